/*
 * Shows the songs of one English-movie category, chosen by the "catagoryType" intent extra, which
 * is a 1-based index into catArr. It sets the screen title from catArr, loads the YouTube codes
 * and song names for rows whose primary_id matches, and shows them in a two-column staggered grid
 * through ENG_AlbumsAdapter. The keyboard search action filters both lists together and installs a
 * new adapter. A native banner ad is requested on create and inflated into its container once it
 * loads. An interstitial is shown on create when enough time has passed or on first run.
 */
package jack.indian_movies_songs.englishh_movie;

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

public class ENG_first_activity extends AppCompatActivity {

    /**
     * Parallel lists: index i of songName and index i of youtubrVidCode describe the same row, and
     * performSearch and the adapter rely on that pairing.
     */
    List<String> songName, youtubrVidCode;
    private RecyclerView recyclerView;
    TextView app_title;
    ENG_DatabaseAccess databaseAccess;
    String catagoryType;
    public EditText search;
    Toolbar toolbar;
    private NativeAdLayout nativeAdLayout2;
    private LinearLayout adView2;
    private NativeBannerAd nativeBannerAd;
    private ENG_AlbumsAdapter adapter;
    /**
     * Titles indexed by catagoryType minus one, so type "1" gives "Random Movies" and "3" gives
     * "2017's Movies".
     */
    String[] catArr = new String[]{"Random Movies", "2018's Movies", "2017's Movies", "2016's Movies", "2015's Movies", "2014's Movies", "2013's Movies", "2012's Movies", "2011's Movies", "2010's Movies", "2009's Movies", "2008's Movies", "2007's Movies", "2006's Movies", "2005's Movies", "2004's Movies", "2003's Movies", "2002's Movies", "2001's Movies", "2000's Movies"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);

        ShowFbBanner();
        FBInter.FullScreen(ENG_first_activity.this);

        // Shows the shared interstitial when at least config.AdLoadTime milliseconds have passed
        // since the stored "adtime" value.
        if (System.currentTimeMillis() - config.getDefaults("adtime", this) >= config.AdLoadTime) {

            MainActivity.mInterstitialAd.show();

        }
        // ENG_main reads the same preference file and key, so whichever of the two screens runs
        // first clears the flag; commit writes it synchronously before the extra interstitial is
        // shown.
        SharedPreferences preferences = getSharedPreferences("first_time", Context.MODE_PRIVATE);
        if (preferences.getBoolean("firstTime", true)) {

            preferences.edit().putBoolean("firstTime", false).commit();

            MainActivity.mInterstitialAd.show();
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recycler_view);

        app_title = findViewById(R.id.actionbar_title);
        search = findViewById(R.id.search);
        // Fallback title, replaced just below when catagoryType maps into catArr.
        app_title.setText("Catagory");


        catagoryType = getIntent().getStringExtra("catagoryType");

        if (catArr.length > 0) {
            // The extra must be a numeric string from 1 to 20, since both parseInt and the array
            // index depend on it; for example "2" reads catArr[1], "2018's Movies".
            if (catArr[Integer.parseInt(catagoryType) - 1] != null) {
                app_title.setText(catArr[Integer.parseInt(catagoryType) - 1]);
            }

        }

        databaseAccess = ENG_DatabaseAccess.getInstance(this);

        // The database must be open before the getData calls below.
        databaseAccess.open();

        // Both queries use the same primary_id filter, and the adapter pairs their results by
        // index.
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM englishmovie where primary_id=" + catagoryType);
        songName = databaseAccess.getData("SELECT song_name FROM englishmovie where primary_id=" + catagoryType);


        adapter = new ENG_AlbumsAdapter(this, youtubrVidCode, songName, Integer.parseInt(catagoryType));

        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(adapter);

        // Only the IME search action runs performSearch; returning false for any other action
        // leaves it to default handling.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });
    }

    /**
     * Keeps every song whose lowercased name contains the lowercased query, together with the code
     * at the same index, then shows the result. For example, "love" keeps "Love Story" and "Crazy
     * Love" with their codes. An empty query matches every name and restores the full list.
     * songName and youtubrVidCode are never changed, so each search starts from all loaded rows.
     */
    public void performSearch() {

        // Hiding Keyboard when pressing search button
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocussedView = getCurrentFocus();
        if (currentFocussedView != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocussedView.getWindowToken(), 0);
        }

        String query = search.getText().toString().toLowerCase();
        List<String> nameList = new ArrayList<>();
        List<String> codeList = new ArrayList<>();

        for (int i = 0; i < songName.size(); i++) {
            if (songName.get(i).toLowerCase().contains(query)) {
                nameList.add(songName.get(i));
                codeList.add(youtubrVidCode.get(i));
            }
        }
        // A fresh adapter and layout manager replace the old ones, and the adapter field now
        // refers to the filtered list.
        adapter = new ENG_AlbumsAdapter(this, codeList, nameList, Integer.parseInt(catagoryType));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Creates the banner with the configured placement id, attaches the listener and requests a
     * load; loading is asynchronous, and the view is built only in onAdLoaded.
     */
    public void ShowFbBanner() {
        nativeBannerAd = new NativeBannerAd(this, config.facebook_nativebanner_ads);
        nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("NativeBanner", "Failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("NativeBanner", "Load Ads");
                // Ignores callbacks for any ad other than the one currently held in the field.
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
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * Builds the banner view: it inflates native_banner_fb into the container, adds the ad options
     * view, fills the text from ad metadata, and registers the title and button for clicks.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {

        // Detaches the ad from any view it was registered with before registering a new one.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(ENG_first_activity.this);
        // Inflate the Ad view.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(ENG_first_activity.this, nativeBannerAd, nativeAdLayout2);
        // Clears the container so it holds only this options view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native view using the ad metadata.
        TextView nativeAdTitle = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView2.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE, so the button keeps its space in the layout when the ad has
        // no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIconView, clickableViews);

    }

    /**
     * Takes a View so a layout onClick attribute can call it; it delegates to normal back
     * navigation.
     */
    public void backpress(View view) {
        onBackPressed();
    }
}
