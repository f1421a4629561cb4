/*
 * Shows the songs of one south-movie category in a two-column staggered grid and lets the user
 * filter them by name. onCreate reads the category number from the launching intent and titles the
 * screen from catArr. It then pulls video codes and song names for that number through
 * SOU_DatabaseAccess and hands both lists to SOU_AlbumsAdapter. performSearch later rebuilds the
 * adapter from a subset of those same two lists, so the lists are state shared between the two
 * methods. Alongside this, onCreate requests a native banner ad, which inflateAd2 draws into the
 * banner container once it loads; interstitials may also be shown on entry.
 */
package jack.indian_movies_songs.southhh_movie;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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

public class SOU_first_activity extends AppCompatActivity {

    SOU_DatabaseAccess databaseAccess;
    /**
     * Index-aligned with songName: entry i of each list describes the same song, and performSearch
     * depends on this when it copies matching pairs.
     */
    List<String> youtubrVidCode;
    List<String> songName;
    private RecyclerView recyclerView;
    private SOU_AlbumsAdapter adapter;
    public EditText search;
    /**
     * Category number as a decimal string from the intent extra; every use parses it with
     * Integer.parseInt, so the extra must hold an integer.
     */
    String catagoryType;
    Toolbar toolbar;
    TextView app_title;
    /**
     * Category names are indexed from zero while category numbers start at one, so category number
     * n is titled with catArr[n-1].
     */
    String[] catArr = {"Allu Arjun","Ajith Kumar","Mahesh Babu","Prabhas","Jr. Ntr","Rajnikanth","Kamal Hassan","Dhanush","Chiranjivi","Mohanlal","Nagarjuna","Ram Charan","Pawan Kalyan","Ravi Teja","Surya","Vijay","Mammootty","Puneeth Rajkumar","Karthik","Vikram ","Sudeep","Vishal","Gopichand","Yash","Naga Chaitanya","Nithiin","Sai Dharam Tej"};

    // Fb
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adView2;
    private NativeAdLayout nativeAdLayout2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);
        ShowFbBanner();
        FBInter.FullScreen(this);

        // Shows the interstitial held by MainActivity once the time since the value stored under
        // "adtime" reaches config.AdLoadTime.
        if (System.currentTimeMillis() - config.getDefaults("adtime",this) >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }

        // SOU_main reads the same "first_time" file and "firstTime" key, so only the first of the
        // two screens to open sees true; commit writes the false flag synchronously before the ad
        // is shown.
        SharedPreferences prefs = getSharedPreferences("first_time", MODE_PRIVATE);
        if (prefs.getBoolean("firstTime", true)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }
        // toolbar settings
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        recyclerView = findViewById(R.id.recycler_view);

        app_title = findViewById(R.id.actionbar_title);
        search = findViewById(R.id.search);
        app_title.setText("Catagory");

        catagoryType = getIntent().getStringExtra("catagoryType");

        // Title example: an extra of "3" gives index 2 and the title "Mahesh Babu", replacing the
        // placeholder text set just above.
        if(catArr.length > 0 && catArr[Integer.parseInt(catagoryType)-1]!=null) {
            app_title.setText(catArr[Integer.parseInt(catagoryType)-1]);
        }

        // Initialize the database access class.
        databaseAccess = SOU_DatabaseAccess.getInstance(this);

        // below line is used to open our database.
        databaseAccess.open();

        // load the video codes and song names of the selected category
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM southmovie where primary_id="+catagoryType);
        // This is a second query on the same primary_id, and performSearch expects both queries to
        // return rows in matching order and in equal number.
        songName = databaseAccess.getData("SELECT song_name FROM southmovie where primary_id="+catagoryType);


        adapter = new SOU_AlbumsAdapter(this,youtubrVidCode,songName, Integer.parseInt(catagoryType));

        // Two vertical columns, whose items may differ in height.
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Only the keyboard's search action triggers filtering; returning true consumes it, while
        // returning false leaves other actions to default handling.
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Creates a new native banner ad for config.facebook_nativebanner_ads, attaches a listener and
     * starts loading; views are built only in onAdLoaded, so nothing appears when loading fails,
     * and the error is just logged.
     */
    public void ShowFbBanner()
    {
        nativeBannerAd = new NativeBannerAd(SOU_first_activity.this, config.facebook_nativebanner_ads);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("NativeBanner", "Failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.e("NativeBanner", "Load Ads");
                // Ignores a callback for any ad other than the one currently held in
                // nativeBannerAd, such as one replaced by a later ShowFbBanner call.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd2(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });
        // Request an ad
        nativeBannerAd.loadAd();
    }
    /**
     * Builds the banner from the loaded ad's metadata. It unregisters earlier views, inflates
     * native_banner_fb, puts the AdChoices view first in its container and fills the text fields.
     * It then registers the views for clicks, and it touches views, so it runs after the ad has
     * loaded.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        // Inflation passed attachToRoot false so the container's layout params apply, and this
        // explicit add is what puts the banner on screen; each call adds one more child.
        nativeAdLayout2.addView(adView2);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout2);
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
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are clickable; the icon view is passed
        // separately for the ad library to fill.
        nativeBannerAd.registerViewForInteraction(
                adView2, nativeAdIconView, clickableViews);
    }


    /**
     * Filters the song list by the text in the search field.
     */
    public void performSearch() {
        // hides the keyboard
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // Lower-casing both the query and each name makes matching case-insensitive; an empty
        // query matches every song and restores the full list.
        String query = search.getText().toString().toLowerCase();

        List<String> songNameSearch=new ArrayList<String>();
        List<String> youtubrVidCodeSearch=new ArrayList<String>();
        // Example: query "dil" keeps "Dil Se" at index 4 and appends youtubrVidCode.get(4) at the
        // same position, which preserves the pairing.
        for (int i = 0; i < songName.size(); i++) {
            if (songName.get(i).toLowerCase().contains(query)) {
                songNameSearch.add(songName.get(i));
                youtubrVidCodeSearch.add(youtubrVidCode.get(i));
            }
        }
        // A fresh adapter and layout manager replace the old ones instead of updating data in
        // place; songName and youtubrVidCode stay untouched, so each search filters from every
        // song of the category.
        adapter=new SOU_AlbumsAdapter(this,youtubrVidCodeSearch,songNameSearch, Integer.parseInt(catagoryType));
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home/up button closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Takes a View so it fits a click-handler signature; runs the default back handling, then
     * finish.
     */
    public void backpress(View v)
    {
        onBackPressed();
        finish();
    }
}
