/*
 * Shows the songs of one category in a two-column staggered grid and filters them by name.
 * onCreate reads the category number from the launching intent and titles the screen from catArr.
 * It then opens the song database and runs two queries whose results become the parallel lists
 * youtubrVidCode and songName. Those lists feed RS_AlbumsAdapter, and performSearch, run by the
 * keyboard's search action, rebuilds the adapter from the matching subset. Alongside, a native
 * banner ad is requested and, once loaded, inflated into the layout, and an interstitial may be
 * shown depending on elapsed time or a first-launch flag.
 */
package jack.indian_movies_songs.rajsthaniii_song;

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

public class RS_first_activity extends AppCompatActivity {

    /**
     * Text field whose contents performSearch matches against song names; the editor action
     * listener set in onCreate starts that search.
     */
    public EditText search;
    RS_DatabaseAccess databaseAccess;
    /**
     * Video codes and song names from the database, kept index-aligned so that entry i of one
     * belongs to entry i of the other; performSearch relies on this when it copies matches into
     * its own pair of lists.
     */
    List<String> youtubrVidCode;
    List<String> songName;
    private RecyclerView recyclerView;
    private RS_AlbumsAdapter adapter;
    Toolbar toolbar;
    TextView app_title;
    /**
     * Category number read as a string from the intent extra "catagoryType", then parsed to an int
     * for the title lookup and the adapter and spliced into both queries; Integer.parseInt throws
     * on null or non-numeric text, and the title lookup needs a value from 1 to 12.
     */
    String catagoryType;



    //FB native Ads Code
    private NativeAdLayout nativeAdLayout2;
    private LinearLayout adView2;
    private NativeBannerAd nativeBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);
        ShowFbBanner();
        FBInter.FullScreen(RS_first_activity.this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        app_title = findViewById(R.id.actionbar_title);
        search = findViewById(R.id.search);
        // Placeholder title, replaced below when the category lookup finds a name.
        app_title.setText("Catagory");
        catagoryType = getIntent().getStringExtra("catagoryType");
        // catArr is declared further down, but instance field initializers run before onCreate, so
        // it is already filled here; the number is 1-based, so a catagoryType of "3" selects
        // catArr[2], "Rajsthani Sad Song".
        if (catArr.length > 0) {
            if (catArr[Integer.parseInt(catagoryType) - 1] != null) {
                app_title.setText(catArr[Integer.parseInt(catagoryType) - 1]);
            }
        }

        // open the songs database
        databaseAccess = RS_DatabaseAccess.getInstance(this);
        // The database is opened here because both getData calls below need it open.
        databaseAccess.open();

//ads
        long currentTime = System.currentTimeMillis();
        long adTime = config.getDefaults("adtime", this);
        // Shows the interstitial once the time since the stored "adtime" reaches
        // config.AdLoadTime; for example, if AdLoadTime were 60000, an adtime 90000 ms in the past
        // would pass and one 30000 ms in the past would not.
        if (currentTime - adTime >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }
        // RS_main uses the same "first_time" file and "firstTime" key, so whichever of the two
        // screens opens first on a fresh install clears the flag and shows the interstitial;
        // commit writes the change synchronously before show is called.
        SharedPreferences sharedPreferences = getSharedPreferences("first_time", MODE_PRIVATE);
        boolean isFirstTime = sharedPreferences.getBoolean("firstTime", true);
        if (isFirstTime) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }
        // Two separate queries on hindivideo filtered by the same primary_id; the parallel lists
        // stay aligned only while both return their rows in the same order.
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM hindivideo where primary_id=" + catagoryType);
        songName = databaseAccess.getData("SELECT song_name FROM hindivideo where primary_id=" + catagoryType);
        // The adapter receives the category as an int, parsed again from the string extra.
        adapter = new RS_AlbumsAdapter(this, youtubrVidCode, songName, Integer.parseInt(catagoryType));
        // Two columns laid out vertically.
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Only the keyboard's search action runs a search, so typing alone does not filter the
        // list.
        search.setOnEditorActionListener((v, actionId, event) -> {

            // Returning true consumes the key, and other actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();  //calling the performSearch() method
                return true;
            }
            return false;
        });

    }

    /**
     * Filtering always starts from the full songName and youtubrVidCode lists, so each search
     * replaces the previous result instead of narrowing it further.
     */
    public void performSearch() {
        // Hides the soft keyboard using the window token of the focused view, and skips that step
        // when nothing has focus.
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        // The pattern and each name are lowercased, which makes the match case-insensitive, and an
        // empty pattern matches every song because any string contains the empty string; for
        // example, "love" matches a name containing "Love", and the video code at the same index
        // is copied with it.
        String searchPattern = search.getText().toString().toLowerCase();
        List<String> myYoutubrVidCode = new ArrayList<>();
        List<String> mySongName = new ArrayList<>();

        for (int i = 0; i < songName.size(); i++) {
            if (songName.get(i).toLowerCase().contains(searchPattern)) {
                mySongName.add(songName.get(i));
                myYoutubrVidCode.add(youtubrVidCode.get(i));
            }
        }

        // A fresh adapter and layout manager replace the current ones rather than the existing
        // adapter's data being updated.
        adapter = new RS_AlbumsAdapter(this, myYoutubrVidCode, mySongName, Integer.parseInt(catagoryType));
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Category names looked up by catagoryType minus 1; RS_main holds the same list for its
     * category grid, so a reorder in one has to be repeated in the other for titles to match.
     */
    String[] catArr = {
            "Rajsthani Hit Song", "Rajsthani Love Song", "Rajsthani Sad Song", "Rajsthani Dj Song",
            "Devotional Song", "Rajsthani New Song", "Rajsthani Folk Song", "Mame Khan","Illa Arun","Marwadi Song",
            "Rajsthani Hit 2016 Song", "Rajsthani Hit 2017 Song"};


    /**
     * The action bar's Home/Up button ends this activity, and any other item goes to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle the Home/Up button of the action bar.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public void ShowFbBanner() {
        // The placement id comes from config, and the listener is attached before loadAd so the
        // load result reaches it.
        nativeBannerAd = new NativeBannerAd(this, config.facebook_nativebanner_ads);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("NativeBanner", "Failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("NativeBanner", "Load Ads");

                // Ignores a callback for any ad object other than the one currently held in
                // nativeBannerAd, such as one replaced before its load finished.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }

                inflateAd2(nativeBannerAd);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        nativeBannerAd.loadAd();
    }

    /**
     * Unregisters the ad's earlier view bindings first, then builds a fresh view from
     * native_banner_fb inside the container, fills it from the ad's fields and registers it again
     * at the end.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false so the result is the LinearLayout itself, which the
        // cast needs, and then added to the container explicitly.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);


        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout2);
        // Emptied first so the options view ends up as the container's only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView2.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button take clicks; the icon view is passed to the
        // registration as a separate argument.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering clickable view for interaction
        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIconView, clickableViews);
    }

    //backpress
    public void backpress(View view) {
        // Takes a View so it can serve as a click handler; it runs the default back handling and
        // then calls finish as well.
        onBackPressed();
        finish();
    }

}
