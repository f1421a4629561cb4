/*
 * Builds the home screen: a side drawer, a seven-image banner that advances on a timer and stays
 * in step with a group of radio buttons, an interstitial ad that is reloaded after every close,
 * and fifteen horizontal card rows. onCreate wires these in a fixed order, finding every
 * RecyclerView before the set methods that fill them. Each set method pairs an array of labels
 * with an array of drawable ids, opens that category's database helper and attaches the category's
 * adapter to its row. Fifteen click handlers that take a View each open one category's full
 * screen. The drawer menu, a two-press back exit and cancelling the banner timer in onDestroy
 * complete the screen's life cycle.
 */
package jack.indian_movies_songs;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.rupins.drawercardbehaviour.CardDrawerLayout;
import com.squareup.picasso.Picasso;

import jack.indian_movies_songs.bhojpurii_movie.BHO_MyDBHelper;
import jack.indian_movies_songs.bhojpurii_movie.BHO_catagoryadaptor;
import jack.indian_movies_songs.bhojpurii_movie.BHO_main;
import jack.indian_movies_songs.bhojpurii_song.BS_MyDBHelper;
import jack.indian_movies_songs.bhojpurii_song.BS_catagoryadaptor;
import jack.indian_movies_songs.bhojpurii_song.BS_main;
import jack.indian_movies_songs.englishh_movie.ENG_MyDBHelper;
import jack.indian_movies_songs.englishh_movie.ENG_catagoryadaptor;
import jack.indian_movies_songs.englishh_movie.ENG_main;
import jack.indian_movies_songs.englishh_song.ES_MyDBHelper;
import jack.indian_movies_songs.englishh_song.ES_catagoryadaptor;
import jack.indian_movies_songs.englishh_song.ES_main;
import jack.indian_movies_songs.gujaratiii_movie.GUJ_MyDBHelper;
import jack.indian_movies_songs.gujaratiii_movie.GUJ_catagoryadaptor;
import jack.indian_movies_songs.gujaratiii_movie.GUJ_main;
import jack.indian_movies_songs.gujaratiii_song.GS_MyDBHelper;
import jack.indian_movies_songs.gujaratiii_song.GS_catagoryadaptor;
import jack.indian_movies_songs.gujaratiii_song.GS_main;
import jack.indian_movies_songs.haryanviii_song.HRS_MyDBHelper;
import jack.indian_movies_songs.haryanviii_song.HRS_catagoryadaptor;
import jack.indian_movies_songs.haryanviii_song.HRS_main;
import jack.indian_movies_songs.hindiii_movie.HIN_MyDBHelper;
import jack.indian_movies_songs.hindiii_movie.HIN_catagoryadaptor;
import jack.indian_movies_songs.hindiii_movie.HIN_main;
import jack.indian_movies_songs.hindiii_song.HS_MyDBHelper;
import jack.indian_movies_songs.hindiii_song.HS_catagoryadaptor;
import jack.indian_movies_songs.hindiii_song.HS_main;
import jack.indian_movies_songs.malayalamm_song.MLS_MyDBHelper;
import jack.indian_movies_songs.malayalamm_song.MLS_catagoryadaptor;
import jack.indian_movies_songs.malayalamm_song.MLS_main;
import jack.indian_movies_songs.marathiii_movie.MAR_MyDBHelper;
import jack.indian_movies_songs.marathiii_movie.MAR_catagoryadaptor;
import jack.indian_movies_songs.marathiii_movie.MAR_main;
import jack.indian_movies_songs.marathiii_song.MS_MyDBHelper;
import jack.indian_movies_songs.marathiii_song.MS_catagoryadaptor;
import jack.indian_movies_songs.marathiii_song.MS_main;
import jack.indian_movies_songs.punjabiii_song.PS_MyDBHelper;
import jack.indian_movies_songs.punjabiii_song.PS_catagoryadaptor;
import jack.indian_movies_songs.punjabiii_song.PS_main;
import jack.indian_movies_songs.rajsthaniii_song.RS_MyDBHelper;
import jack.indian_movies_songs.rajsthaniii_song.RS_catagoryadaptor;
import jack.indian_movies_songs.rajsthaniii_song.RS_main;
import jack.indian_movies_songs.southhh_movie.SOU_MyDBHelper;
import jack.indian_movies_songs.southhh_movie.SOU_catagoryadaptor;
import jack.indian_movies_songs.southhh_movie.SOU_main;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Registers itself as the drawer's item listener in onCreate, so onNavigationItemSelected below
 * receives every menu tap; every view field is null until onCreate has assigned it.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener  {

    /**
     * Drawer pieces looked up in onCreate: the navigation menu view, the toolbar that becomes the
     * action bar, and the card-style drawer layout that wraps the screen.
     */
    NavigationView navigationView;
    Toolbar toolbar;
    CardDrawerLayout drawer;
    /**
     * Background timer that drives the banner. It is created in onCreate and cancelled in
     * onDestroy. Its tasks run on the timer's own thread, so they only post work to a main-thread
     * Handler and never touch views directly.
     */
    Timer timer;
    /**
     * Initial wait before the first banner step, in milliseconds, passed to the timer as its
     * delay.
     */
    final long DELAY_MS = 500;
    /**
     * Gap between banner steps in milliseconds; with a 500 ms delay the steps fall at about 0.5 s,
     * 5.5 s, 10.5 s and so on.
     */
    final long PERIOD_MS = 5000;
    /**
     * Index of the next page the timer will show, not of the page now on screen. It runs 0 to 6
     * and is reset to 0 once it reaches 7, the banner's page count. Manual swipes leave it
     * unchanged, so the next timed step goes to this index whatever page is showing.
     */
    int currentPage = 0;
    /**
     * Static, so a single interstitial reference is held at class level and each new MainActivity
     * replaces it in onCreate. Reloads are requested from onAdClosed.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * Armed by the first back press and cleared by a delayed task 2000 ms later; a second press
     * while it is true leaves the screen.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Movie rows, each filled by the movie set method of the same prefix.
     */
    RecyclerView hindi_recycle,south_recycle,gujarati_recycle,english_recycle,marathi_recycle,bhojpuri_recycle;
    /**
     * Song and video rows, each filled by the video set method of the same prefix.
     */
    RecyclerView hindi_video_recycle,bhojpuri_video_recycle,english_video_recycle,gujarati_video_recycle,
            haryanvi_video_recycle,malayalam_video_recycle,punjabi_video_recycle,marathi_video_recycle,rajsthani_video_recycle;

    /**
     * Sets the screen up in a fixed order: layout, drawer and toolbar, storage permission request,
     * interstitial ad, banner pager, and finally the fifteen rows. The row views are looked up
     * before any set method runs because those methods dereference the fields without checks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, since those lookups search this layout.
        setContentView(R.layout.activity_main);
        navigationView = findViewById(R.id.navigationvieww);
        navigationView.setNavigationItemSelectedListener(this);
        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar lets the drawer toggle place its icon on it.
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        // Turns on the card drawer behaviour for both the start and end edges. The calls that
        // follow tune only the start edge: content scale 0.9, elevation 20, a transparent scrim,
        // drawer elevation and corner radius 25.
        drawer.useCustomBehavior(GravityCompat.START);
        drawer.useCustomBehavior(GravityCompat.END);
        drawer.setViewScale(GravityCompat.START, 0.9f);
        drawer.setViewElevation(GravityCompat.START, 20);
        drawer.setViewScrimColor(GravityCompat.START, Color.TRANSPARENT);
        drawer.setDrawerElevation(GravityCompat.START);
        drawer.setRadius(GravityCompat.START, 25);
        // Links the drawer to the toolbar's navigation icon; the two strings are the accessibility
        // descriptions for the open and close actions.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Brings the toggle icon in line with the drawer's current open or closed state right
        // after creation.
        toggle.syncState();

        // Tints the toggle icon with the app's white colour resource.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.white));
        // Runtime permission checks apply only from API 23; on older versions the manifest grant
        // applies and no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both storage permissions are requested together when either is missing. For example,
            // read granted with write denied still asks for both. Request code 1 identifies this
            // request in the result callback.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }

        // The interstitial is built for this activity and given the ad unit id from config before
        // the first load request is issued.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(config.admob_inter_ads);
        // The first load starts right away; every later load comes from onAdClosed.
        loadInterstitial();
        // Keeps one ad in play at a time: each close triggers a fresh load, and each successful
        // load records when it finished.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // An interstitial can be shown once only, so a new request is made here so that
                // the next one can be ready.
                loadInterstitial();
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Stores the load moment, in milliseconds since the epoch, under the key adtime
                // through config.setDefaults, with this activity passed as the context.
                config.setDefaults("adtime", System.currentTimeMillis(), MainActivity.this);
            }
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

        // The banner has seven pages, supplied by ImagePagerAdapter and mirrored by seven radio
        // buttons.
        final ViewPager pager = findViewById(R.id.pager);
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter();
        final RadioGroup radioGroup = findViewById(R.id.radiogroup);
        // Listener attachment is skipped when the layout has no pager view.
        if (pager != null) {
            // Pager to radio direction: whatever makes a page current, a swipe or the timer,
            // checks the matching button.
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {}
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
                @Override
                public void onPageSelected(int position) {
                    // Positions 0 to 6 map in order to radioButton through radioButton7; any other
                    // position leaves the group unchanged.
                    switch(position){
                        case 0:
                            radioGroup.check(R.id.radioButton);
                            break;
                        case 1:
                            radioGroup.check(R.id.radioButton2);
                            break;
                        case 2:
                            radioGroup.check(R.id.radioButton3);
                            break;
                        case 3:
                            radioGroup.check(R.id.radioButton4);
                            break;
                        case 4:
                            radioGroup.check(R.id.radioButton5);
                            break;
                        case 5:
                            radioGroup.check(R.id.radioButton6);
                            break;
                        case 6:
                            radioGroup.check(R.id.radioButton7);
                            break;
                     }
                }
            });
        }
        // Radio to pager direction, the mirror of the page listener above.
        if (radioGroup != null) {
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.radioButton:
                        // This check breaks the loop between the two listeners. When the timer
                        // selects page 3, onPageSelected checks radioButton4, this listener runs,
                        // finds getCurrentItem() already 3, and starts no second scroll. The same
                        // check guards every case below.
                        if (pager.getCurrentItem()!= 0) {
                            pager.setCurrentItem(0, true);
                        }
                        break;
                    case R.id.radioButton2:
                        if (pager.getCurrentItem()!= 1) {
                            pager.setCurrentItem(1, true);
                        }
                        break;
                    case R.id.radioButton3:
                        if (pager.getCurrentItem()!= 2) {
                            pager.setCurrentItem(2, true);
                        }
                        break;
                    case R.id.radioButton4:
                        if (pager.getCurrentItem()!= 3) {
                            pager.setCurrentItem(3, true);
                        }
                        break;
                    case R.id.radioButton5:
                        if (pager.getCurrentItem()!= 4) {
                            pager.setCurrentItem(4, true);
                        }
                        break;
                    case R.id.radioButton6:
                        if (pager.getCurrentItem()!= 5) {
                            pager.setCurrentItem(5, true);
                        }
                        break;
                    case R.id.radioButton7:
                        if (pager.getCurrentItem()!= 6) {
                            pager.setCurrentItem(6, true);
                        }
                        break;
                    default:
                        break;
                }
            });
        }
        // The adapter is attached only after both listeners are in place.
        pager.setAdapter(pagerAdapter);

        // Loads the first banner drawable into the backdrop view. Any exception is printed and
        // onCreate carries on, so the rows still get built.
        try {
            Picasso.get().load(R.drawable.radio1).into((ImageView) findViewById(R.id.backdrop));
        }catch (Exception e){
            e.printStackTrace();
        }

        // Auto-advances the banner pager, wrapping back to the first page
        final Handler handler = new Handler();
        // Post-increment shows the current index and then advances it. Trace: the first run sees
        // 0, shows page 0 and leaves 1; the seventh run shows page 6 and leaves 7; the eighth run
        // resets to 0 and shows page 0 again. One full cycle is seven steps, about 35 s at a 5000
        // ms period.
        final Runnable update = () -> {
            if (currentPage == 7) {
                currentPage = 0;
            }
            pager.setCurrentItem(currentPage++, true);
        };
        // Fixed-delay schedule: the first run comes after DELAY_MS, and each later run comes
        // PERIOD_MS after the previous one.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task only posts. The Handler was created on the main thread, so update runs
                // on the UI thread, where changing the pager is allowed.
                handler.post(update);
            }
        }, DELAY_MS, PERIOD_MS);

        // These lookups must come before the set calls below, which use the fields directly.
        hindi_recycle=findViewById(R.id.hindi_recycle);
        south_recycle=findViewById(R.id.south_recycle);
        gujarati_recycle=findViewById(R.id.gujarati_recycle);
        english_recycle=findViewById(R.id.english_recycle);
        marathi_recycle=findViewById(R.id.marathi_recycle);
        bhojpuri_recycle=findViewById(R.id.bhojpuri_recycle);

        hindi_video_recycle=findViewById(R.id.hindi_video_recycle);
        bhojpuri_video_recycle=findViewById(R.id.bhojpuri_video_recycle);
        english_video_recycle=findViewById(R.id.english_video_recycle);
        gujarati_video_recycle=findViewById(R.id.gujarati_video_recycle);
        haryanvi_video_recycle=findViewById(R.id.haryanvi_video_recycle);
        malayalam_video_recycle=findViewById(R.id.malayalam_video_recycle);
        punjabi_video_recycle=findViewById(R.id.punjabi_video_recycle);
        marathi_video_recycle=findViewById(R.id.marathi_video_recycle);
        rajsthani_video_recycle=findViewById(R.id.rajsthani_video_recycle);

        // Fills the six movie rows first, then the nine song rows.
        hindi_movie_set();
        south_movie_set();
        english_movie_set();
        gujarati_movie_set();
        marathi_movie_set();
        bhojpuri_movie_set();
        bhojpuri_video_set();
        english_video_set();
        gujarati_video_set();
        haryanvi_video_set();
        hindi_video_set();
        malayalam_video_set();
        marathi_video_set();
        punjabi_video_set();
        rajsthani_video_set();
    }

    /**
     * Builds a default request with no extra options and hands it to the static interstitial. The
     * outcome is reported to whatever AdListener the ad holds at that time.
     */
    private void loadInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Fills the first movie row. Its 42 labels and the 42 drawables pc1 to pc42 go to
     * HIN_catagoryadaptor after that category's database helper is opened. The row is laid out as
     * a single line that scrolls sideways.
     */
    public void hindi_movie_set(){

        // Labels shown on the cards. This array and images are passed to the adapter as a pair,
        // and here they both hold 42 entries.
        String[] bigname = {"Amitabh Bachhan","Salman Khan","Shah Rukh Khan","Aamir Khan","Akshay Kumar",
                "Sanjay Dutt","Ajay Devgn","Naseeruddin Shah","Anil Kapoor","Nana Patekar","Sunny Deol","Mithun Chakraborty","Rishi Kapoor","Govinda",
                "Arshad Warshi","Saif Ali Khan","Sunil Shetty","Nawazuddin Siddiqui","Ritesh Deshmukh","Manoj Bajpayee","Arjun Rampal","Randeep Hooda","Bobby Deol"
                ,"Hritik Roshan","Jackie Shroff","Abhishek Bachhan","Emran Hashmi","Irrfan Khan","Sahid kapoor","John Abraham","Sonu Sood","Akshay Khanna",
                "Imran Khan","Sidharth Malhotra","Sushant Singh Rajput","Farhan Akhtar","Abhay Deol","Ranbir Kapoor","Ranveer Singh","Varun Dhawan","Kartik Aaryan","Tiger Shroff" };
        // Drawables pc1 through pc42, in order. Adding a label without a drawable, or the reverse,
        // leaves the two arrays with different lengths.
        int[] images = {R.drawable.pc1,
                R.drawable.pc2,
                R.drawable.pc3,
                R.drawable.pc4,
                R.drawable.pc5,
                R.drawable.pc6,
                R.drawable.pc7,
                R.drawable.pc8,
                R.drawable.pc9,
                R.drawable.pc10,
                R.drawable.pc11,
                R.drawable.pc12,
                R.drawable.pc13,
                R.drawable.pc14,
                R.drawable.pc15,
                R.drawable.pc16,
                R.drawable.pc17,
                R.drawable.pc18,
                R.drawable.pc19,
                R.drawable.pc20,
                R.drawable.pc21,
                R.drawable.pc22,
                R.drawable.pc23,
                R.drawable.pc24,
                R.drawable.pc25,
                R.drawable.pc26,
                R.drawable.pc27,
                R.drawable.pc28,
                R.drawable.pc29,
                R.drawable.pc30,
                R.drawable.pc31,
                R.drawable.pc32,
                R.drawable.pc33,
                R.drawable.pc34,
                R.drawable.pc35,
                R.drawable.pc36,
                R.drawable.pc37,
                R.drawable.pc38,
                R.drawable.pc39,
                R.drawable.pc40,
                R.drawable.pc41,
                R.drawable.pc42

        };
        // The helper comes from getInstance and is opened before the adapter is built. The
        // reference is local and is not kept after the method returns.
        HIN_MyDBHelper bd= HIN_MyDBHelper.getInstance(this);
        bd.open();
        HIN_catagoryadaptor adapter=new HIN_catagoryadaptor(this,bigname,images);
        // A single span with horizontal orientation gives one row of cards that scrolls sideways.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        hindi_recycle.setLayoutManager(staggeredGridLayoutManager);
        // Uses the default animations for item additions, removals and moves.
        hindi_recycle.setItemAnimator(new DefaultItemAnimator());
        // The adapter is attached last, so the layout manager and animator are already set when
        // items are first laid out.
        hindi_recycle.setAdapter(adapter);
    }

    /**
     * Fills the first song row with 75 labels and 75 drawables through HS_catagoryadaptor, using
     * the same steps as every other row setter.
     */
    public void hindi_video_set(){
        String[] bigname = {"New Songs","Latest Songs","Best Songs","60's Songs","70's Songs","80's Songs","90's Songs","Old Songs",
                "Love Songs","Sad Songs","Evergreen Songs","Classical Songs","Devotional Songs","Lata Mangeshkar","Kishore Kumar",
                "Asha Bhosle","Mukesh","R.D. Burman","Mohammed Rafi","S.P. Balasubrahmanyam","Jagjit Singh","Pankaj Udhas","Kumar Sanu",
                "Suresh Wadkar","Hariharan","Udit Narayan","Sonu Nigam","Alka Yagnik","Anuradha Paudwal","Kavita Krishnamurthy",
                "Shankar Mahadevan","Shreya Ghoshal","Sukhwinder Singh","Himesh Reshammiya","Arijit Singh","Adnan Sami","Rahat Fateh Ali Khan",
                "Atif Aslam","Kanika Kapoor","Sunidhi Chauhan","Mohit Chauhan",
                "Neha Kakkar","Yo Yo Honey Singh","Shaan","Badshah","Armaan Malik","Abhijeet Bhattacharya","Mika Singh","Kailash Kher","Salman Khan","Shah Rukh Khan",
                "Aishwarya Rai","Aamir Khan","Akshay Kumar","Kareena Kapoor","Govinda","Karisma Kapoor","Kajol ","Preity Zinta","Hritik Roshan",
                "Divya Bharti","Raveena Tandon","Ranbir Kapoor","Madhuri Dixit","Priyanka Chopra","Shahid Kapoor","Katrina Kaif","Abhishek Bachchan",
                "Deepika Padukone","Varun Dhawan","Anushka Sharma","Sonakshi Sinha","Kids Video","Comedy Videos","Others"};
        // Drawables run pc8 to pc52 (45 entries) and then wrap to pc1 to pc30 (30 entries), 75 in
        // all to match the labels. For example, the 46th label gets pc1. The trailing comma adds
        // no element.
        int[] images = {
                R.drawable.pc8,
                R.drawable.pc9,
                R.drawable.pc10,
                R.drawable.pc11,
                R.drawable.pc12,
                R.drawable.pc13,
                R.drawable.pc14,
                R.drawable.pc15,
                R.drawable.pc16,
                R.drawable.pc17,
                R.drawable.pc18,
                R.drawable.pc19,
                R.drawable.pc20,
                R.drawable.pc21,
                R.drawable.pc22,
                R.drawable.pc23,
                R.drawable.pc24,
                R.drawable.pc25,
                R.drawable.pc26,
                R.drawable.pc27,
                R.drawable.pc28,
                R.drawable.pc29,
                R.drawable.pc30,
                R.drawable.pc31,
                R.drawable.pc32,
                R.drawable.pc33,
                R.drawable.pc34,
                R.drawable.pc35,
                R.drawable.pc36,
                R.drawable.pc37,
                R.drawable.pc38,
                R.drawable.pc39,
                R.drawable.pc40,
                R.drawable.pc41,
                R.drawable.pc42,
                R.drawable.pc43,
                R.drawable.pc44,
                R.drawable.pc45,
                R.drawable.pc46,
                R.drawable.pc47,
                R.drawable.pc48,
                R.drawable.pc49,
                R.drawable.pc50,
                R.drawable.pc51,
                R.drawable.pc52,
                R.drawable.pc1,
                R.drawable.pc2,
                R.drawable.pc3,
                R.drawable.pc4,
                R.drawable.pc5,
                R.drawable.pc6,
                R.drawable.pc7,
                R.drawable.pc8,
                R.drawable.pc9,
                R.drawable.pc10,
                R.drawable.pc11,
                R.drawable.pc12,
                R.drawable.pc13,
                R.drawable.pc14,
                R.drawable.pc15,
                R.drawable.pc16,
                R.drawable.pc17,
                R.drawable.pc18,
                R.drawable.pc19,
                R.drawable.pc20,
                R.drawable.pc21,
                R.drawable.pc22,
                R.drawable.pc23,
                R.drawable.pc24,
                R.drawable.pc25,
                R.drawable.pc26,
                R.drawable.pc27,
                R.drawable.pc28,
                R.drawable.pc29,
                R.drawable.pc30,
        };
        // The HS helper is opened the same way as in the other setters before its adapter is made.
        HS_MyDBHelper bd= HS_MyDBHelper.getInstance(this);
        bd.open();
        HS_catagoryadaptor adapter=new HS_catagoryadaptor(this,bigname,images);
        // Same one-span horizontal layout as every other row, here for hindi_video_recycle.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        hindi_video_recycle.setLayoutManager(staggeredGridLayoutManager);
        hindi_video_recycle.setItemAnimator(new DefaultItemAnimator());
        hindi_video_recycle.setAdapter(adapter);

    }

    /**
     * Fills a movie row whose 19 labels are in Gujarati script. They are paired with pc15 to pc33
     * through GUJ_catagoryadaptor.
     */
    public void gujarati_movie_set(){

        // The comma after the last label adds no element, so the array still holds 19 entries.
        String[] bigname = {"નવા ગુજરાતી ફિલ્મો","જુના ગુજરાતી ફિલ્મો","ગુજરાતી નાટક","ગુજરાતી ડાયરો","ગુજરાતી જોક્સ","ગુજરાતી વિડીયો ગીત",
                "ગુજરાતી વાર્તા","નરેશ કનોડિયા","ઉપેન્દ્ર ત્રિવેદી","અરવિંદ ત્રિવેદી","રમેશ મહેતા","રોમા માણેક","સ્નેહલતા","વિક્રમ ઠાકોર","હિતેન કુમાર",
                "હિતુ કનોડિયા","મોના થીબા","કિરણ કુમાર","ચંદન રાઠોડ",};
        // pc15 to pc33 give 19 drawables, one per label. The trailing comma adds no entry here
        // either.
        int[] images = {R.drawable.pc15,
                R.drawable.pc16,
                R.drawable.pc17,
                R.drawable.pc18,
                R.drawable.pc19,
                R.drawable.pc20,
                R.drawable.pc21,
                R.drawable.pc22,
                R.drawable.pc23,
                R.drawable.pc24,
                R.drawable.pc25,
                R.drawable.pc26,
                R.drawable.pc27,
                R.drawable.pc28,
                R.drawable.pc29,
                R.drawable.pc30,
                R.drawable.pc31,
                R.drawable.pc32,
                R.drawable.pc33,};
        // The GUJ helper is fetched and opened before its adapter is made, as in the other
        // setters.
        GUJ_MyDBHelper bd= GUJ_MyDBHelper.getInstance(this);
        bd.open();
        GUJ_catagoryadaptor adapter=new GUJ_catagoryadaptor(this,bigname,images);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        gujarati_recycle.setLayoutManager(staggeredGridLayoutManager);
        gujarati_recycle.setItemAnimator(new DefaultItemAnimator());
        gujarati_recycle.setAdapter(adapter);

    }

    /**
     * Fills a song row with 12 Gujarati-script labels, paired with pc22 to pc33 through
     * GS_catagoryadaptor.
     */
    public void gujarati_video_set(){
        String[] bigname = {"નવા ગીત","ગરબા","ડાયરો","લોક ગીત","ભજન","જોક્સ","ભક્તિ ગીત","કીર્તિદાન ગઢવી","ઓસમાણ મીર",
                "કિંજલ દવે","જીગ્નેશ કવિરાજ","ગીતા રબારી"};
        // pc22 to pc33 give exactly 12 drawables, matching the 12 labels.
        int[] images = {
                R.drawable.pc22,
                R.drawable.pc23,
                R.drawable.pc24,
                R.drawable.pc25,
                R.drawable.pc26,
                R.drawable.pc27,
                R.drawable.pc28,
                R.drawable.pc29,
                R.drawable.pc30,
                R.drawable.pc31,
                R.drawable.pc32,
                R.drawable.pc33,};
         // The GS helper is opened before the adapter that uses the two arrays is built.
         GS_MyDBHelper bd= GS_MyDBHelper.getInstance(this);
        bd.open();
        GS_catagoryadaptor adapter=new GS_catagoryadaptor(this,bigname,images);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        gujarati_video_recycle.setLayoutManager(staggeredGridLayoutManager);
        gujarati_video_recycle.setItemAnimator(new DefaultItemAnimator());
        gujarati_video_recycle.setAdapter(adapter);

    }

    /**
     * Fills a movie row with 27 labels through SOU_catagoryadaptor, after opening the SOU helper.
     */
    public void south_movie_set(){

        String[] bigname = {"Allu Arjun","Ajith Kumar","Mahesh Babu","Prabhas","Jr. Ntr","Rajnikanth","Kamal Hassan","Dhanush",
                "Chiranjivi","Mohanlal","Nagarjuna","Ram Charan","Pawan Kalyan","Ravi Teja","Surya","Vijay","Mammootty","Puneeth Rajkumar",
                "Karthik","Vikram ","Sudeep","Vishal","Gopichand","Yash","Naga Chaitanya","Nithiin","Sai Dharam Tej"};
        // pc29 to pc52 (24 entries) followed by pc1 to pc3 (3 entries) make 27, one per label. The
        // 25th label is the first to get pc1.
        int[] images = {
                R.drawable.pc29,
                R.drawable.pc30,
                R.drawable.pc31,
                R.drawable.pc32,
                R.drawable.pc33,
                R.drawable.pc34,
                R.drawable.pc35,
                R.drawable.pc36,
                R.drawable.pc37,
                R.drawable.pc38,
                R.drawable.pc39,
                R.drawable.pc40,
                R.drawable.pc41,
                R.drawable.pc42,
                R.drawable.pc43,
                R.drawable.pc44,
                R.drawable.pc45,
                R.drawable.pc46,
                R.drawable.pc47,
                R.drawable.pc48,
                R.drawable.pc49,
                R.drawable.pc50,
                R.drawable.pc51,
                R.drawable.pc52,
                R.drawable.pc1,
                R.drawable.pc2,
                R.drawable.pc3
        };
        // Same open-then-attach sequence as the other setters, with the SOU classes.
        SOU_MyDBHelper bd= SOU_MyDBHelper.getInstance(this);
        bd.open();
        SOU_catagoryadaptor adapter=new SOU_catagoryadaptor(this,bigname,images);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        south_recycle.setLayoutManager(staggeredGridLayoutManager);
        south_recycle.setItemAnimator(new DefaultItemAnimator());
        south_recycle.setAdapter(adapter);


    }

    /**
     * Fills a song row with 25 labels through MLS_catagoryadaptor and the MLS helper.
     */
    public void malayalam_video_set(){
        String[] bigname = {"Shareya Ghosal","Mamata Mohandas","Kamal Hasan","Manoj K Jayan","Vineeth Sreenivasan","Unni Menon",
                "Afsal","K. J. Yesudas","G. Venugopal","Sudheep","Love","Jayachnadaran","S. janaki","P. susheela","P. madhuri",
                "K S chithara","M G Shrekumar","Bhavana Radhakrishnan","Sujatha","New hit","Sreya Jayadeep","Gopi sundar","Vishu partap",
                "Mix","Anitha shaiq"};
        // pc36 to pc52 (17 entries) then pc1 to pc8 (8 entries) give 25, matching the labels. The
        // trailing comma adds nothing.
        int[] images = {
                R.drawable.pc36,
                R.drawable.pc37,
                R.drawable.pc38,
                R.drawable.pc39,
                R.drawable.pc40,
                R.drawable.pc41,
                R.drawable.pc42,
                R.drawable.pc43,
                R.drawable.pc44,
                R.drawable.pc45,
                R.drawable.pc46,
                R.drawable.pc47,
                R.drawable.pc48,
                R.drawable.pc49,
                R.drawable.pc50,
                R.drawable.pc51,
                R.drawable.pc52,
                R.drawable.pc1,
                R.drawable.pc2,
                R.drawable.pc3,
                R.drawable.pc4,
                R.drawable.pc5,
                R.drawable.pc6,
                R.drawable.pc7,
                R.drawable.pc8,
        };
         // The MLS helper is opened before the adapter is built.
         MLS_MyDBHelper bd= MLS_MyDBHelper.getInstance(this);
        bd.open();
        MLS_catagoryadaptor adapter=new MLS_catagoryadaptor(this,bigname,images);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        malayalam_video_recycle.setLayoutManager(staggeredGridLayoutManager);
        malayalam_video_recycle.setItemAnimator(new DefaultItemAnimator());
        malayalam_video_recycle.setAdapter(adapter);

    }

    /**
     * Fills a movie row with 20 labels, one general entry followed by 19 by-year entries, through
     * ENG_catagoryadaptor.
     */
    public void english_movie_set(){

        String[] bigname = {"Random Movies","2018's Movies","2017's Movies","2016's Movies","2015's Movies","2014's Movies","2013's Movies",
                "2012's Movies","2011's Movies","2010's Movies","2009's Movies","2008's Movies","2007's Movies","2006's Movies",
                "2005's Movies","2004's Movies","2003's Movies","2002's Movies","2001's Movies","2000's Movies"};
        // pc43 to pc52 (10) then pc1 to pc10 (10) give 20 drawables for the 20 labels.
        int[] images = {
                R.drawable.pc43,
                R.drawable.pc44,
                R.drawable.pc45,
                R.drawable.pc46,
                R.drawable.pc47,
                R.drawable.pc48,
                R.drawable.pc49,
                R.drawable.pc50,
                R.drawable.pc51,
                R.drawable.pc52,
                R.drawable.pc1,
                R.drawable.pc2,
                R.drawable.pc3,
                R.drawable.pc4,
                R.drawable.pc5,
                R.drawable.pc6,
                R.drawable.pc7,
                R.drawable.pc8,
                R.drawable.pc9,
                R.drawable.pc10
        };
        // Same helper-then-adapter sequence with the ENG classes.
        ENG_MyDBHelper bd= ENG_MyDBHelper.getInstance(this);
        bd.open();
        ENG_catagoryadaptor adapter=new ENG_catagoryadaptor(this,bigname,images);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        english_recycle.setLayoutManager(staggeredGridLayoutManager);
        english_recycle.setItemAnimator(new DefaultItemAnimator());
        english_recycle.setAdapter(adapter);


    }

    /**
     * Fills a song row with 27 labels through ES_catagoryadaptor.
     */
    public void english_video_set(){
        String[] bigname = {"New","Popular","Pop","Hot","Love","Dance","Baby","Justin Bieber","Katy Perry","Snoop","Shakira","Steven Tyler",
                "Rihanna","Christina Perr","Selena Gomez","Miley Cyrus","Eminem","Michael Jackson","Taylor Swift","Lady Gaga","Pitbull",
                "Bruno Mars","Justin Timberlake","Madonna","Adele","Enrique Iglesias","Akon"};
        // pc50 to pc52 (3) then pc1 to pc24 (24) give 27, so the fourth label is the first to get
        // pc1.
        int[] images = {
                R.drawable.pc50,
                R.drawable.pc51,
                R.drawable.pc52,
                R.drawable.pc1,
                R.drawable.pc2,
                R.drawable.pc3,
                R.drawable.pc4,
                R.drawable.pc5,
                R.drawable.pc6,
                R.drawable.pc7,
                R.drawable.pc8,
                R.drawable.pc9,
                R.drawable.pc10,
                R.drawable.pc11,
                R.drawable.pc12,
                R.drawable.pc13,
                R.drawable.pc14,
                R.drawable.pc15,
                R.drawable.pc16,
                R.drawable.pc17,
                R.drawable.pc18,
                R.drawable.pc19,
                R.drawable.pc20,
                R.drawable.pc21,
                R.drawable.pc22,
                R.drawable.pc23,
                R.drawable.pc24
        };
        // The ES helper is opened before its adapter is created.
        ES_MyDBHelper bd= ES_MyDBHelper.getInstance(this);
        bd.open();
        ES_catagoryadaptor adapter=new ES_catagoryadaptor(this,bigname,images);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        english_video_recycle.setLayoutManager(staggeredGridLayoutManager);
        english_video_recycle.setItemAnimator(new DefaultItemAnimator());
        english_video_recycle.setAdapter(adapter);

    }

    /**
     * Fills a movie row with 24 labels through BHO_catagoryadaptor.
     */
    public void bhojpuri_movie_set(){

        String[] bigname = {"Pawan Singh","Monalisa","Dinesh Lal Yadav","Ravi Kishan","Khesari Lal Yadav","Anjana Singh","Manoj Tiwari",
                "Rani Chatterjee","Viraj Bhatt","Kajal Raghwani","Pakkhi Hegde","Sanjay Pandey","Shubhi Sharma","Yash Kumar","Tanushree Chatterjee",
                "Amrapali Dubey","Pradeep Pandey","Rakesh Mishra","Priyanka Pandit","Nidhi Jha","Arvind Akela","Pravesh Lal Yadav","Manoj Pandey","Vijay Verma"};
        // A plain run, pc5 to pc28, gives 24 drawables with no wrap.
        int[] images = {
                R.drawable.pc5,
                R.drawable.pc6,
                R.drawable.pc7,
                R.drawable.pc8,
                R.drawable.pc9,
                R.drawable.pc10,
                R.drawable.pc11,
                R.drawable.pc12,
                R.drawable.pc13,
                R.drawable.pc14,
                R.drawable.pc15,
                R.drawable.pc16,
                R.drawable.pc17,
                R.drawable.pc18,
                R.drawable.pc19,
                R.drawable.pc20,
                R.drawable.pc21,
                R.drawable.pc22,
                R.drawable.pc23,
                R.drawable.pc24,
                R.drawable.pc25,
                R.drawable.pc26,
                R.drawable.pc27,
                R.drawable.pc28
        };
        // Same open-then-attach sequence with the BHO classes.
        BHO_MyDBHelper bd= BHO_MyDBHelper.getInstance(this);
        bd.open();
        BHO_catagoryadaptor adapter=new BHO_catagoryadaptor(this,bigname,images);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        bhojpuri_recycle.setLayoutManager(staggeredGridLayoutManager);
        bhojpuri_recycle.setItemAnimator(new DefaultItemAnimator());
        bhojpuri_recycle.setAdapter(adapter);

    }

    /**
     * Fills a song row with 21 labels through BS_catagoryadaptor.
     */
    public void bhojpuri_video_set(){
        String[] bigname = {"Bhojpuri Dj Remix","Bhojpuri Folk Song","Bhojpuri Mix Song","Anjana Singh","Monalisa","Manoj Tiwari",
                "Devi Bhojpuri Song","Amrapali Dubey","Bhojpuri Aarti Song","Priyanka Pandit","Ravi Kishan","Mohan Rathore Holi Song","Rani Chetaraji",
                "Pawan Singh","Khesari Lal Yadav","Sharda Sinha","Dinesh Lal Yadav","Kajal Raghavani","Bhojpuri Sad Song","Udit Narayan Bhojpuri Song",
                "Bhojpuri Bhakti Song"};
        // pc13 to pc33 give 21 drawables. The trailing comma adds no element.
        int[] images = {
                R.drawable.pc13,
                R.drawable.pc14,
                R.drawable.pc15,
                R.drawable.pc16,
                R.drawable.pc17,
                R.drawable.pc18,
                R.drawable.pc19,
                R.drawable.pc20,
                R.drawable.pc21,
                R.drawable.pc22,
                R.drawable.pc23,
                R.drawable.pc24,
                R.drawable.pc25,
                R.drawable.pc26,
                R.drawable.pc27,
                R.drawable.pc28,
                R.drawable.pc29,
                R.drawable.pc30,
                R.drawable.pc31,
                R.drawable.pc32,
                R.drawable.pc33,
        };
        // The BS helper is opened before its adapter is made.
        BS_MyDBHelper bd= BS_MyDBHelper.getInstance(this);
        bd.open();
        BS_catagoryadaptor adapter=new BS_catagoryadaptor(this,bigname,images);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        bhojpuri_video_recycle.setLayoutManager(staggeredGridLayoutManager);
        bhojpuri_video_recycle.setItemAnimator(new DefaultItemAnimator());
        bhojpuri_video_recycle.setAdapter(adapter);

    }

    /**
     * Fills a movie row with 42 labels through MAR_catagoryadaptor.
     */
    public void marathi_movie_set(){

        String[] bigname = {"Old & New","Ashok saraf","Laxmikant Berde","Makarand Anaspure","Jayshree Gadkar","Nilu Phule","Sachin Pilgaonkar",
                "Ankush Chaudhari","Bharat Jadhav","Arun Sarnaik","Prasad Oak","Mukta Barve","Siddhartha Jadhav","Arun Nalawade","Prashant Damle",
                "Vijay Chavan","Subodh Bhave","Sonalee Kulkarni","Ashok Shinde","Dilip Prabhavalkar","Jitendra Joshi","Bhau Kadam","Milind Gawali",
                "Girish Oak","Umesh Kamat","Nagesh Bhonsle","Amruta Subhash","Ashwini Bhave","Pooja Sawant","Upendra Limaye","Usha Naik","Hrishikesh Joshi",
                "Bhushan Pradhan","Ramesh Bhatkar","Swapnil Joshi","Chinmay Mandlekar","Kishor Kadam","Adinath Kothare","Girish Kulkarni","Vaibhav Tatwawaadi",
                "Alok Rajwade","Dada Kondke"};
        // pc20 to pc52 (33) then pc1 to pc9 (9) give 42, one per label.
        int[] images = {
                R.drawable.pc20,
                R.drawable.pc21,
                R.drawable.pc22,
                R.drawable.pc23,
                R.drawable.pc24,
                R.drawable.pc25,
                R.drawable.pc26,
                R.drawable.pc27,
                R.drawable.pc28,
                R.drawable.pc29,
                R.drawable.pc30,
                R.drawable.pc31,
                R.drawable.pc32,
                R.drawable.pc33,
                R.drawable.pc34,
                R.drawable.pc35,
                R.drawable.pc36,
                R.drawable.pc37,
                R.drawable.pc38,
                R.drawable.pc39,
                R.drawable.pc40,
                R.drawable.pc41,
                R.drawable.pc42,
                R.drawable.pc43,
                R.drawable.pc44,
                R.drawable.pc45,
                R.drawable.pc46,
                R.drawable.pc47,
                R.drawable.pc48,
                R.drawable.pc49,
                R.drawable.pc50,
                R.drawable.pc51,
                R.drawable.pc52,
                R.drawable.pc1,
                R.drawable.pc2,
                R.drawable.pc3,
                R.drawable.pc4,
                R.drawable.pc5,
                R.drawable.pc6,
                R.drawable.pc7,
                R.drawable.pc8,
                R.drawable.pc9,
        };
        // Same sequence with the MAR classes.
        MAR_MyDBHelper bd= MAR_MyDBHelper.getInstance(this);
        bd.open();
        MAR_catagoryadaptor adapter=new MAR_catagoryadaptor(this,bigname,images);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        marathi_recycle.setLayoutManager(staggeredGridLayoutManager);
        marathi_recycle.setItemAnimator(new DefaultItemAnimator());
        marathi_recycle.setAdapter(adapter);


    }

    /**
     * Fills a song row with 37 labels through MS_catagoryadaptor.
     */
    public void marathi_video_set(){
        String[] bigname = {"New Marathi Songs","All Marathi Videos","Marathi Famous Songs","Marathi Hit Songs","Marathi Cover Songs",
                "OLD Marathi Songs","Marathi Mashup Songs","Latest Marathi Songs","Marathi Lokgeet Songs","Marathi Pop Songs","Marathi Devotional Songs",
                "Marathi Folk Songs","Marathi Mitwa Songs","Evergreen Marathi Songs","Marathi Garba Songs","Marathi Kids Songs","Marathi Instrumental Songs",
                "Shankar Mahadevan Songs","Marathi Love Songs","Rekha Bhardwaj Songs","Lata Mangeshkar Songs","Marathi Sad Songs","Marathi Rock Songs",
                "Marathi Movie Songs","Best Marathi Songs","Mohammad Rafi Songs","Mukesh's Marathi Songs","Marathi Classic Songs","Marathi Unplugged Songs",
                "Marathi Bhajan Songs","Urmila Dhangar Songs","Marathi Chavat Songs","Uttara Kelkar Songs","Marathi Bhupali Songs","Marathi Lavani Videos",
                "Marathi Natak Videos","Ganpati Bappa Marathi Songs"};
        // pc27 to pc52 (26) then pc1 to pc11 (11) give 37. The blank line and trailing comma add
        // no element.
        int[] images = {
                R.drawable.pc27,
                R.drawable.pc28,
                R.drawable.pc29,
                R.drawable.pc30,
                R.drawable.pc31,
                R.drawable.pc32,
                R.drawable.pc33,
                R.drawable.pc34,
                R.drawable.pc35,
                R.drawable.pc36,
                R.drawable.pc37,
                R.drawable.pc38,
                R.drawable.pc39,
                R.drawable.pc40,
                R.drawable.pc41,
                R.drawable.pc42,
                R.drawable.pc43,
                R.drawable.pc44,
                R.drawable.pc45,
                R.drawable.pc46,
                R.drawable.pc47,
                R.drawable.pc48,
                R.drawable.pc49,
                R.drawable.pc50,
                R.drawable.pc51,
                R.drawable.pc52,
                R.drawable.pc1,
                R.drawable.pc2,
                R.drawable.pc3,
                R.drawable.pc4,
                R.drawable.pc5,
                R.drawable.pc6,
                R.drawable.pc7,
                R.drawable.pc8,
                R.drawable.pc9,
                R.drawable.pc10,
                R.drawable.pc11,

        };
         // The MS helper is opened before its adapter is built.
         MS_MyDBHelper bd= MS_MyDBHelper.getInstance(this);
        bd.open();
        MS_catagoryadaptor adapter=new MS_catagoryadaptor(this,bigname,images);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        marathi_video_recycle.setLayoutManager(staggeredGridLayoutManager);
        marathi_video_recycle.setItemAnimator(new DefaultItemAnimator());
        marathi_video_recycle.setAdapter(adapter);

    }

    /**
     * Fills a song row with 33 labels through HRS_catagoryadaptor.
     */
    public void haryanvi_video_set(){

        String[] bigname = {"New Haryanvi Songs","Haryanvi Video Songs","Best Haryanvi Songs","Sapna Choudhary Video Songs","Latest Haryanvi Songs","Top Haryanvi Songs",
                "Haryanvi Love Songs","Haryanvi Sad Songs","Popular Haryanvi Songs","Haryanvi DJ Songs","Pooja Hooda Songs","Andy Dahiya Songs","Haryanvi Folk Dance",
                "Anjali Raghav Songs","Haryanvi Hit Songs","Preeti Choudhary Ragni","Anu Kadyan Songs","Rajbala Haryanvi Songs","All Haryanvi Songs",
                "Old Haryanvi Songs","Ajay Hooda Songs","Binder Danoda Songs","Kavita Joshi Songs","Aakash Jangra Songs","Dev Kumar Deva Songs","Haryanvi Gane Video",
                "Haryanvi Hot Songs","New Haryanvi Video Songs","Haryanvi Ragni","Haryanvi Dance Videos","RC Upadhyay Dance","Top Haryanvi Dance","Manvi Haryanvi Dance"};
        // pc35 to pc52 (18) then pc1 to pc15 (15) give 33, matching the labels.
        int[] images = {
                R.drawable.pc35,
                R.drawable.pc36,
                R.drawable.pc37,
                R.drawable.pc38,
                R.drawable.pc39,
                R.drawable.pc40,
                R.drawable.pc41,
                R.drawable.pc42,
                R.drawable.pc43,
                R.drawable.pc44,
                R.drawable.pc45,
                R.drawable.pc46,
                R.drawable.pc47,
                R.drawable.pc48,
                R.drawable.pc49,
                R.drawable.pc50,
                R.drawable.pc51,
                R.drawable.pc52,
                R.drawable.pc1,
                R.drawable.pc2,
                R.drawable.pc3,
                R.drawable.pc4,
                R.drawable.pc5,
                R.drawable.pc6,
                R.drawable.pc7,
                R.drawable.pc8,
                R.drawable.pc9,
                R.drawable.pc10,
                R.drawable.pc11,
                R.drawable.pc12,
                R.drawable.pc13,
                R.drawable.pc14,
                R.drawable.pc15,
        };
        // Same helper-then-adapter sequence with the HRS classes.
        HRS_MyDBHelper bd= HRS_MyDBHelper.getInstance(this);
        bd.open();
        HRS_catagoryadaptor adapter=new HRS_catagoryadaptor(this,bigname,images);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        haryanvi_video_recycle.setLayoutManager(staggeredGridLayoutManager);
        haryanvi_video_recycle.setItemAnimator(new DefaultItemAnimator());
        haryanvi_video_recycle.setAdapter(adapter);

    }

    /**
     * Fills a song row with 12 labels through RS_catagoryadaptor.
     */
    public void rajsthani_video_set(){
        String[] bigname = {"Rajsthani Hit Song","Rajsthani Love Song","Rajsthani Sad Song","Rajsthani Dj Song","Devotional Song","Rajsthani New Song",
                "Rajsthani Folk Song","Mame Khan","Illa Arun","Marwadi Song","Rajsthani Hit 2016 Song","Rajsthani Hit 2017 Song"};
        // pc41 to pc52 give exactly 12 drawables with no wrap.
        int[] images = {
                R.drawable.pc41,
                R.drawable.pc42,
                R.drawable.pc43,
                R.drawable.pc44,
                R.drawable.pc45,
                R.drawable.pc46,
                R.drawable.pc47,
                R.drawable.pc48,
                R.drawable.pc49,
                R.drawable.pc50,
                R.drawable.pc51,
                R.drawable.pc52,
        };
         // The RS helper is opened before its adapter is made.
         RS_MyDBHelper bd= RS_MyDBHelper.getInstance(this);
        bd.open();
        RS_catagoryadaptor adapter=new RS_catagoryadaptor(this,bigname,images);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        rajsthani_video_recycle.setLayoutManager(staggeredGridLayoutManager);
        rajsthani_video_recycle.setItemAnimator(new DefaultItemAnimator());
        rajsthani_video_recycle.setAdapter(adapter);

    }

    /**
     * Fills a song row with 49 labels through PS_catagoryadaptor, the largest row after the
     * 75-entry one.
     */
    public void punjabi_video_set(){
        // The comma at the start of the second line only continues the same list. The double space
        // inside one label is kept as written and is shown as is.
        String[] bigname = {"Latest Punjabi","Bhangra","Romantic","Punjabi Old","Punjabi Love","Gurdas Maan","Diljit Singh Dosanjh"
                ,"Badshah","Honey Singh","Miss Pooja","Gippy Grewal","Garry Sandhu","Master Saleem","Raftaar","Kanika Kapoor","Bilal Saeed",
                "Hardy Sandhu","Rahat Fateh Ali Khan","Mika Singh","Kanth Kaler","Neha Kakkar","Roshan Prince","Kuldeep Manak","Jazzy B","Nachhatar Gill","Dr Zeus",
                "Preet Harpal","Sharry  Mann","Amrinder Gill","Sukhi","Satinder Sartaaj","Jasmine Sandlas","Kaur B","Ninja","Bohemia","Babbu Maan","Babbal Rai","Jaspinder Narula",
                "Jenny Johal","Akhil","Ranjit Bawa","Surinder Shinda","Debi Makhsoospuri","Manmohan Waris","Geeta Zaildar","Dharampreet","Jassi Gill Ban","Harbhajan Mann","Daler Mehndi"
        };
        // pc48 to pc52 (5) then pc1 to pc44 (44) give 49 drawables, one per label.
        int[] images = {
                R.drawable.pc48,
                R.drawable.pc49,
                R.drawable.pc50,
                R.drawable.pc51,
                R.drawable.pc52,
                R.drawable.pc1,
                R.drawable.pc2,
                R.drawable.pc3,
                R.drawable.pc4,
                R.drawable.pc5,
                R.drawable.pc6,
                R.drawable.pc7,
                R.drawable.pc8,
                R.drawable.pc9,
                R.drawable.pc10,
                R.drawable.pc11,
                R.drawable.pc12,
                R.drawable.pc13,
                R.drawable.pc14,
                R.drawable.pc15,
                R.drawable.pc16,
                R.drawable.pc17,
                R.drawable.pc18,
                R.drawable.pc19,
                R.drawable.pc20,
                R.drawable.pc21,
                R.drawable.pc22,
                R.drawable.pc23,
                R.drawable.pc24,
                R.drawable.pc25,
                R.drawable.pc26,
                R.drawable.pc27,
                R.drawable.pc28,
                R.drawable.pc29,
                R.drawable.pc30,
                R.drawable.pc31,
                R.drawable.pc32,
                R.drawable.pc33,
                R.drawable.pc34,
                R.drawable.pc35,
                R.drawable.pc36,
                R.drawable.pc37,
                R.drawable.pc38,
                R.drawable.pc39,
                R.drawable.pc40,
                R.drawable.pc41,
                R.drawable.pc42,
                R.drawable.pc43,
                R.drawable.pc44
        };
        // The PS helper is opened before the adapter, as in every other setter.
        PS_MyDBHelper bd= PS_MyDBHelper.getInstance(this);
        bd.open();
        PS_catagoryadaptor adapter=new PS_catagoryadaptor(this,bigname,images);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,LinearLayoutManager.HORIZONTAL);
        punjabi_video_recycle.setLayoutManager(staggeredGridLayoutManager);
        punjabi_video_recycle.setItemAnimator(new DefaultItemAnimator());
        punjabi_video_recycle.setAdapter(adapter);

    }

    /**
     * Each handler ignores the View it receives and starts one category's full screen. This
     * activity is not finished, so it stays beneath the new screen.
     */
    public void hindi_all(View v){
        startActivity(new Intent(this, HIN_main.class));
    }
    public void south_all(View v){
        startActivity(new Intent(this, SOU_main.class));
    }
    public void gujarati_all(View v){
        startActivity(new Intent(this, GUJ_main.class));
    }
    public void english_all(View v){
        startActivity(new Intent(this, ENG_main.class));
    }
    public void marathi_all(View v){
        startActivity(new Intent(this, MAR_main.class));
    }
    public void bhojpuri_all(View v){
        startActivity(new Intent(this, BHO_main.class));
    }
    /**
     * The song-category handlers follow the same pattern, one for each row filled by a video set
     * method.
     */
    public void hindi_video_all(View v){
        startActivity(new Intent(this, HS_main.class));
    }
    public void gujarati_video_all(View v){
        startActivity(new Intent(this, GS_main.class));
    }
    public void english_video_all(View v){
        startActivity(new Intent(this, ES_main.class));
    }
    public void malayalam_video_all(View v){
        startActivity(new Intent(this, MLS_main.class));
    }
    public void bhojpuri_video_all(View v){
        startActivity(new Intent(this, BS_main.class));
    }
    public void marathi_video_all(View v){
        startActivity(new Intent(this, MS_main.class));
    }
    public void haryanvi_video_all(View v){
        startActivity(new Intent(this, HRS_main.class));
    }
    public void rajsthani_video_all(View v){
        startActivity(new Intent(this, RS_main.class));
    }
    public void punjabi_video_all(View v){
        startActivity(new Intent(this,PS_main.class));
    }

    /**
     * Handles a tap on any drawer item and closes the start drawer afterward in every branch,
     * including taps that match no id. Returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            // Home starts a new instance of this screen and finishes the current one. onCreate
            // then runs again with a new timer and ad, while this instance's timer is cancelled in
            // its onDestroy.
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
            finish();
        }else if(id == R.id.nav_fav){
            // Favourites replaces this screen rather than stacking on it, so this screen is not
            // left beneath the favourites screen.
            Intent i = new Intent(this, FavouriteActivity.class);
            startActivity(i);
            finish();
        } else if (id == R.id.nav_moreapp) {
            // Opens a store listing through whatever app handles ACTION_VIEW for that address.
            // This screen stays open.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
            startActivity(browserIntent);
        } else if (id == R.id.nav_share) {
            // Any exception while building or launching the share chooser is swallowed, and the
            // drawer still closes below.
            try {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                // The shared text is this app's store page address, built from getPackageName().
                String sAux = "https://play.google.com/store/apps/details?id=" + getPackageName();
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(i, "choose one"));
            } catch (Exception ignored) {
            }
        }  else if (id == R.id.nav_rate) {
            // Rate opens this app's own store page, built from the package name in the same way.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
            this.startActivity(i);
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Two-press exit. The first press only shows a toast and arms the flag; a second press within
     * 2000 ms runs the default back handling and finishes. For example, presses at 0 s and 1.5 s
     * leave the screen, while presses at 0 s and 2.5 s each show the toast because the flag was
     * cleared in between.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            finish();
            return;
        }
        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please Click BACK again to Exit", Toast.LENGTH_SHORT).show();
        // A new main-thread Handler clears the flag 2000 ms after the first press, whether or not
        // a second press came.
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }
    @Override
    protected void onDestroy() {
        // The banner timer's thread would otherwise keep posting to this destroyed screen.
        timer.cancel();
        super.onDestroy();
    }
    /**
     * Supplies the seven banner pages, each a single ImageView created when the pager asks for
     * that position and removed when the pager drops it.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        /**
         * Seven entries, matching the seven radio buttons and the reset at 7 in the timer
         * runnable. The trailing comma adds no element.
         */
        private int[] mImages = new int[]{
                R.drawable.radio1,R.drawable.radio2,R.drawable.radio3,R.drawable.radio4,R.drawable.radio5,R.drawable.radio6,R.drawable.radio7,};
        @Override
        public int getCount() {
            // The page count comes straight from the array, so adding a drawable here adds a page.
            // The radio cases and the timer's wrap value are separate and stay at seven.
            return mImages.length;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key returned by instantiateItem is the ImageView itself, so a plain
            // identity comparison identifies the page.
            return view == object;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FIT_XY stretches each banner image to fill the page without keeping its aspect
            // ratio.
            ImageView imageView = new ImageView(MainActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Picasso loads the drawable resource into the view.
            Picasso.get().load(mImages[position]).into(imageView);
            // The view is added to the container here and returned as the page key that
            // isViewFromObject and destroyItem later receive.
            container.addView(imageView, 0);
            return imageView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same ImageView that instantiateItem added and returned for this
            // position.
            container.removeView((ImageView) object);
        }
    }
}
