/*
 * Shows the songs of one Bhojpuri category and lets the user filter them by name. The category
 * number arrives as the "catagoryType" intent extra and serves two purposes: it is a 1-based index
 * into catArr for the toolbar title, and it is the primary_id used in two queries. Those queries
 * return YouTube codes and song names, which are fed as index-matched lists to BS_AlbumsAdapter in
 * a two-column grid. A keyboard search action rebuilds the adapter from the matching pairs.
 * Creation also loads a native banner ad and may show the shared interstitial.
 */
package jack.indian_movies_songs.bhojpurii_song;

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

public class BS_first_activity extends AppCompatActivity {
    /**
     * Read as parallel to songName: performSearch pairs the two lists by index, so entry i of each
     * must describe the same song.
     */
    List<String> youtubrVidCode;
    List<String> songName;
    /**
     * Kept as the raw string extra; it is parsed to int wherever an index or the adapter needs a
     * number.
     */
    String catagoryType;
    Toolbar toolbar;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout2;
    private LinearLayout adView2;
    TextView app_title;
    public EditText search;
    private RecyclerView recyclerView;
    private BS_AlbumsAdapter adapter;
    BS_DatabaseAccess databaseAccess;

    /**
     * Holds 21 titles, and the title for category n sits at index n-1.
     */
    String[] catArr = {"Bhojpuri Dj Remix", "Bhojpuri Folk Song", "Bhojpuri Mix Song", "Anjana Singh", "Monalisa", "Manoj Tiwari", "Devi Bhojpuri Song", "Amrapali Dubey", "Bhojpuri Aarti Song", "Priyanka Pandit", "Ravi Kishan", "Mohan Rathore Holi Song", "Rani Chetaraji", "Pawan Singh", "Khesari Lal Yadav", "Sharda Sinha", "Dinesh Lal Yadav", "Kajal Raghavani", "Bhojpuri Sad Song", "Udit Narayan Bhojpuri Song", "Bhojpuri Bhakti Song"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.fav_wrapper);

        ShowFbBanner();
        FBInter.FullScreen(this);


        // Gives the milliseconds elapsed since the value config.getDefaults returns for "adtime";
        // the interstitial shows only once that gap reaches config.AdLoadTime.
        long ltime= System.currentTimeMillis()-config.getDefaults("adtime",this) ;

        if (ltime>= config.AdLoadTime){
            MainActivity.mInterstitialAd.show();
        }


        // BS_main uses the same preference file and key, so whichever of the two screens opens
        // first consumes the flag. commit() writes it synchronously before the interstitial is
        // shown.
        SharedPreferences prefs = getSharedPreferences("first_time", Context.MODE_PRIVATE);
        //  Create a new boolean and preference and set it to true
        boolean isFirstStart = prefs.getBoolean("firstTime", true);

        //  Check either activity or app is open very first time or not and do action
        if (isFirstStart) {
            isFirstStart = false;

            //  Make a new preferences editor
            SharedPreferences.Editor e = prefs.edit();

            //  Edit preference to make it false because we don't want this to run again
            e.putBoolean("firstTime", isFirstStart);

            //  Apply changes
            e.commit();

            MainActivity.mInterstitialAd.show();
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        recyclerView = findViewById(R.id.recycler_view);


        app_title=findViewById(R.id.actionbar_title);
        search = findViewById(R.id.search);


        app_title.setText("Catagory");
        // This must be a decimal string from 1 to catArr.length, because the parse and the index
        // below depend on it.
        catagoryType = getIntent().getStringExtra("catagoryType");

        // For example, catagoryType "3" parses to 3 and selects catArr[2], "Bhojpuri Mix Song".
        // Otherwise the title stays "Catagory".
        if ((catArr.length > 0) && (catArr[Integer.parseInt(catagoryType) - 1] != null)) {
            app_title.setText(catArr[Integer.parseInt(catagoryType) - 1]);

        }




        // The shared instance must be opened before getData runs the queries below.
        databaseAccess = BS_DatabaseAccess.getInstance(BS_first_activity.this);
        databaseAccess.open();

        // Both queries filter on the same primary_id, and these full lists stay in the fields so
        // that each search starts again from every song in the category.
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM music_list where primary_id=" + catagoryType);
        songName = databaseAccess.getData("SELECT song_name FROM music_list where primary_id=" + catagoryType);

        adapter = new BS_AlbumsAdapter(this, youtubrVidCode, songName, Integer.parseInt(catagoryType));

        // Two vertical columns; performSearch builds an identical layout manager so the grid keeps
        // its shape after filtering.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key triggers filtering. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Hides the keyboard for the focused view, then keeps each song whose lower-cased name
     * contains the lower-cased query. An empty query matches every name, because contains("") is
     * true, so searching with a blank box restores the full list. For example, the query "Geet"
     * becomes "geet" and matches a song named "Chhath Geet".
     */
    public void performSearch() {
        // Hide the keyboard
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        String searchString = search.getText().toString().toLowerCase();

        List<String> youtubrVidCodeTemp = new ArrayList<>();
        List<String> songNameTemp = new ArrayList<>();

        // The same index i is used for both lists, which keeps each kept code aligned with its
        // kept name.
        for (int i = 0; i < songName.size(); i++) {     //songName.size() and youtubrVidCode.size() are the same.
            // Search for the query string in song names
            if (songName.get(i).toLowerCase().contains(searchString)) {
                songNameTemp.add(songName.get(i));
                youtubrVidCodeTemp.add(youtubrVidCode.get(i));
            }
        }

        // A new adapter is built over the filtered copies instead of editing the fields, so
        // songName and youtubrVidCode always hold the whole category.
        adapter = new BS_AlbumsAdapter(this, youtubrVidCodeTemp, songNameTemp, Integer.parseInt(catagoryType));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home/up item closes the screen; every other item goes to the
        // superclass.
        int id = item.getItemId();
        if (id != android.R.id.home)
            return super.onOptionsItemSelected(item);
        finish();
        return true;
    }


    /**
     * Creates a native banner for the placement id in config and starts an asynchronous load. The
     * layout is only built later, in inflateAd2, from onAdLoaded. A failed load only logs, so the
     * ad container stays as the layout left it.
     */
    public  void ShowFbBanner(){

        nativeBannerAd = new NativeBannerAd(this, config.facebook_nativebanner_ads);
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                Log.e("NativeBanner", "Failed to load");

            }

            @Override
            public void onAdLoaded(Ad ad) {


                Log.e("NativeBanner", "Load Ads");
                // Ignores callbacks for any ad object other than the one this activity currently
                // holds.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }


                inflateAd2(nativeBannerAd);

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) { }
        };
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();

    }

    /**
     * Clears any earlier registration, then inflates native_banner_fb into the
     * native_banner_ad_container. It places the ad options view first in its container, copies the
     * ad's text into the views, and registers the title and call-to-action button as the clickable
     * parts, with the icon view as the media view.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {

        nativeBannerAd.unregisterView();

        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(BS_first_activity.this);

// Add the Ad view into the ad container.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

// Add the AdOptionsView
        RelativeLayout adChoicesContainer2 = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout2);
        // Emptying the container first means only one options view is shown.
        adChoicesContainer2.removeAllViews();
        adChoicesContainer2.addView(adOptionsView, 0);

// Create native UI using the ad metadata.
        TextView nativeAdTitle = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel =adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView2.findViewById(R.id.native_ad_call_to_action);

// Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE, so the button keeps its space in the layout when the ad has
        // no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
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
     * Takes a View so it can act as a click handler; finish() closes this screen even if
     * onBackPressed did not.
     */
    public void backpress(View view) {
        onBackPressed();
        finish();
    }
}
