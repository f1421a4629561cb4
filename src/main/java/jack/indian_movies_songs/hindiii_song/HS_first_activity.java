/*
 * Shows the songs of one category, chosen by the "catagoryType" intent extra. Each song's name and
 * video code are read from HS_DatabaseAccess into two lists matched by index, and those lists feed
 * HS_AlbumsAdapter in a two-column grid. onCreate sets the title from catArr, may show the shared
 * interstitial, and wires the keyboard search action to performSearch, which rebuilds the adapter
 * from a filtered copy of the lists. A native banner loads asynchronously through ShowFbBanner,
 * and its listener calls inflateAd2 once the ad arrives. The "first_time" preference flag is
 * shared with HS_main, so whichever screen opens first uses up the first-launch interstitial.
 */
package jack.indian_movies_songs.hindiii_song;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import jack.indian_movies_songs.FBInter;
import jack.indian_movies_songs.MainActivity;
import jack.indian_movies_songs.R;
import jack.indian_movies_songs.config;

import java.util.ArrayList;
import java.util.List;

public class HS_first_activity extends AppCompatActivity {
    /**
     * Opened in onCreate before the two queries that read the song lists.
     */
    HS_DatabaseAccess databaseAccess;
    private RecyclerView recyclerView;
    private HS_AlbumsAdapter adapter;
    /**
     * Category number as a decimal string from the intent; it is parsed for the title index and
     * the adapter, and inserted directly into both SQL queries.
     */
    String catagoryType;
    TextView app_title;
    /**
     * These are parallel lists: entry i of youtubrVidCode belongs to entry i of songName, and
     * performSearch relies on that pairing when it filters.
     */
    List<String> youtubrVidCode, songName;
    Toolbar toolbar;
    /**
     * Held in a field so onAdLoaded can ignore callbacks for any ad other than the current one.
     */
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adView2;
    private NativeAdLayout nativeAdLayout2;
    /**
     * Its IME search action is what triggers performSearch within this class.
     */
    public EditText search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);
        ShowFbBanner();
        FBInter.FullScreen(HS_first_activity.this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        app_title = findViewById(R.id.actionbar_title);
        search = findViewById(R.id.search);
        // Fallback title, kept when the category's slot in catArr is null.
        app_title.setText("Catagory");
        catagoryType = getIntent().getStringExtra("catagoryType");
        // The extra is 1-based, so "3" becomes index 2 and titles the screen "Best Songs". A
        // missing or non-numeric extra makes Integer.parseInt throw here. catArr is ready because
        // field initializers run before onCreate.
        if (catArr.length > 0) {
            if (catArr[Integer.parseInt(catagoryType) - 1] != null) {
                app_title.setText(catArr[Integer.parseInt(catagoryType) - 1]);
            }
        }
        databaseAccess = HS_DatabaseAccess.getInstance(this);
        databaseAccess.open();
        /*********interstitial once the configured interval has passed***********/
        long curMillisec = System.currentTimeMillis();
        // Compares the milliseconds elapsed since the time stored under "adtime" with
        // config.AdLoadTime; this class only reads that stored time and never writes it.
        long prvMillisec = config.getDefaults("adtime", HS_first_activity.this);
        long diff_mSec = (curMillisec - prvMillisec);
        if (diff_mSec >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }

        /*********Call for only first time***********/
        SharedPreferences preference = getSharedPreferences("first_time", MODE_PRIVATE);
        // A missing key defaults to true, so it counts as the first launch. commit writes
        // synchronously, so the flag is cleared before the ad shows. HS_main reads and clears the
        // same file and key.
        boolean isFirstTime = preference.getBoolean("firstTime", true);
        if (isFirstTime) {

            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }
        /*********Call for only first time***********/
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM hindivideo where primary_id=" + catagoryType);
        songName = databaseAccess.getData("SELECT song_name FROM hindivideo where primary_id=" + catagoryType);
        // The category number is passed as an int alongside the two lists.
        adapter = new HS_AlbumsAdapter(this, youtubrVidCode, songName, Integer.parseInt(catagoryType));
        int mNoOfColumns = 2;
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(mNoOfColumns, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Returning true consumes the search action; any other action returns false, so the field
        // keeps its default handling.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });
    }

    public void performSearch() {
        // Hides the keyboard using the focused view's window token; when nothing has focus, this
        // step is skipped.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Lowercasing both the keyword and each name makes this a case-insensitive substring
        // match: "love" matches both "First LOVE" and "Love Story". An empty keyword matches every
        // song, which restores the full list.
        String keyword = search.getText().toString().toLowerCase();
        List<String> songNameSearch = new ArrayList<>();
        List<String> youtubrVidCodeSearch = new ArrayList<>();
        // Filtering always starts from the full lists held in the fields, not from the previous
        // result. Each match adds its name and code at the same index, so the pairing survives.
        for (int i = 0; i < songName.size(); i++) {
            if (songName.get(i).toLowerCase().contains(keyword)) {
                songNameSearch.add(songName.get(i));
                youtubrVidCodeSearch.add(youtubrVidCode.get(i));
            }
        }
        // A new adapter and layout manager replace the old ones rather than updating the data in
        // place.
        adapter = new HS_AlbumsAdapter(this, youtubrVidCodeSearch, songNameSearch, Integer.parseInt(catagoryType));
        int mNoOfColumns = 2;
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(mNoOfColumns, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Category labels, indexed by catagoryType minus one; HS_main holds an identical array for its
     * tiles.
     */
    String[] catArr = {
            "New Songs",
            "Latest Songs",
            "Best Songs",
            "60's Songs",
            "70's Songs",
            "80's Songs",
            "90's Songs",
            "Old Songs",
            "Love Songs",
            "Sad Songs",
            "Evergreen Songs",
            "Classical Songs",
            "Devotional Songs",
            "Lata Mangeshkar",
            "Kishore Kumar",
            "Asha Bhosle",
            "Mukesh",
            "R.D. Burman",
            "Mohammed Rafi",
            "S.P. Balasubrahmanyam",
            "Jagjit Singh",
            "Pankaj Udhas",
            "Kumar Sanu",
            "Suresh Wadkar",
            "Hariharan",
            "Udit Narayan",
            "Sonu Nigam",
            "Alka Yagnik",
            "Anuradha Paudwal",
            "Kavita Krishnamurthy",
            "Shankar Mahadevan",
            "Shreya Ghoshal",
            "Sukhwinder Singh",
            "Himesh Reshammiya",
            "Arijit Singh",
            "Adnan Sami",
            "Rahat Fateh Ali Khan",
            "Atif Aslam",
            "Kanika Kapoor",
            "Sunidhi Chauhan",
            "Mohit Chauhan",
            "Neha Kakkar",
            "Yo Yo Honey Singh",
            "Shaan",
            "Badshah",
            "Armaan Malik",
            "Abhijeet Bhattacharya",
            "Mika Singh",
            "Kailash Kher",
            "Salman Khan",
            "Shah Rukh Khan",
            "Aishwarya Rai",
            "Aamir Khan",
            "Akshay Kumar",
            "Kareena Kapoor",
            "Govinda",
            "Karisma Kapoor",
            "Kajol ",
            "Preity Zinta",
            "Hritik Roshan",
            "Divya Bharti", "Raveena Tandon",
            "Ranbir Kapoor", "Madhuri Dixit",
            "Priyanka Chopra", "Shahid Kapoor",
            "Katrina Kaif", "Abhishek Bachchan",
            "Deepika Padukone", "Varun Dhawan", "Anushka Sharma", "Sonakshi Sinha", "Kids Video", "Comedy Videos", "Others"};

    public void ShowFbBanner() {
        // The placement id comes from config.facebook_nativebanner_ads. loadAd returns at once,
        // and the listener receives the result later.
        nativeBannerAd = new NativeBannerAd(HS_first_activity.this, config.facebook_nativebanner_ads);
        NativeAdListener nativeBannerListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native banner ad failed to load
                Log.e("NativeBanner", "Failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native banner ad is loaded and ready to be displayed
                Log.e("NativeBanner", "Load Ads");
                // Ignores a callback whose ad is not the one now held in the field, such as one
                // from an earlier ShowFbBanner call.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd2(nativeBannerAd);
            }


            @Override
            public void onAdClicked(Ad ad) {
            }


            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        };
        nativeBannerAd.setAdListener(nativeBannerListener);

        // load the ad
        nativeBannerAd.loadAd();
    }

    private void inflateAd2(NativeBannerAd nativeBannerAd) {

        // Clears any earlier click registration before the views are registered again below.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(HS_first_activity.this);
        // Inflate the Ad view.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

        // Adding the Ad Choices icon
        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(HS_first_activity.this, nativeBannerAd, nativeAdLayout2);
        // Emptying the container first keeps a single AdOptionsView even if this method runs more
        // than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView2.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView2,
                nativeAdIconView,
                clickableViews);

    }

    /**
     * Calls onBackPressed and then finish as well.
     */
    public void backpress(View view) {
        onBackPressed();
        finish();
    }
}
