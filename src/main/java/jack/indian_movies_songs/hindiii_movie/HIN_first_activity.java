/*
 * Shows the songs for one category, picked by the "catagoryType" intent extra, as a two-column
 * staggered grid with a search box, plus a native banner ad and possibly an interstitial. onCreate
 * reads two lists from the hindimovies table, song names and YouTube codes. Both use the same
 * primary_id filter and are kept aligned by index. They go to HIN_AlbumsAdapter. performSearch
 * later rebuilds the adapter from a filtered copy of those lists. ShowFbBanner starts an
 * asynchronous ad load, and its listener calls inflateAd2 to fill the banner container once an ad
 * arrives.
 */
package jack.indian_movies_songs.hindiii_movie;

import android.content.Context;
import android.content.Intent;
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

public class HIN_first_activity extends AppCompatActivity {

    /**
     * Parallel lists filled in onCreate: entry i of youtubrVidCode belongs to entry i of songName,
     * and performSearch relies on that pairing.
     */
    List<String> youtubrVidCode, songName;
    HIN_DatabaseAccess databaseAccess;
    String catagoryType;
    Toolbar toolbar;
    TextView app_title;
    public EditText search;
    private RecyclerView recyclerView;
    private HIN_AlbumsAdapter adapter;

    /**
     * Category titles in the same order as the catArr in HIN_main, so category number n shows the
     * title at index n - 1.
     */
    String catArr[] = {"Amitabh Bachhan", "Salman Khan", "Shah Rukh Khan", "Aamir Khan", "Akshay Kumar", "Sanjay Dutt", "Ajay Devgn", "Naseeruddin Shah",
            "Anil Kapoor", "Nana Patekar", "Sunny Deol", "Mithun Chakraborty", "Rishi Kapoor", "Govinda", "Arshad Warshi", "Saif Ali Khan",
            "Sunil Shetty", "Nawazuddin Siddiqui", "Ritesh Deshmukh", "Manoj Bajpayee", "Arjun Rampal", "Randeep Hooda", "Bobby Deol", "Hritik Roshan",
            "Jackie Shroff", "Abhishek Bachhan", "Emran Hashmi", "Irrfan Khan", "Sahid kapoor", "John Abraham", "Sonu Sood", "Akshay Khanna",
            "Imran Khan", "Sidharth Malhotra", "Sushant Singh Rajput", "Farhan Akhtar", "Abhay Deol", "Ranbir Kapoor", "Ranveer Singh", "Varun Dhawan", "Kartik Aaryan", "Tiger Shroff"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);
        // The ad load only starts here; inflateAd2 runs later from the listener, after
        // setContentView, so the banner container already exists by then.
        ShowFbBanner();
        FBInter.FullScreen(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        app_title = findViewById(R.id.actionbar_title);
        search = findViewById(R.id.search);

        app_title.setText("Catagory");

        Intent intent = getIntent();
        // Must hold a decimal integer from 1 to catArr.length: it is parsed here, used as an array
        // index, pasted into both queries and parsed again for the adapter.
        catagoryType = intent.getStringExtra("catagoryType");
        // catagoryType is a 1-based index into catArr
        if (catArr.length > 0) {
            if (catArr[Integer.parseInt(catagoryType) - 1] != null) {
                app_title.setText(catArr[Integer.parseInt(catagoryType) - 1]);
            }
        }

        databaseAccess = HIN_DatabaseAccess.getInstance(HIN_first_activity.this);
        databaseAccess.open();

        // Shows the interstitial held in MainActivity when at least config.AdLoadTime milliseconds
        // have passed since the stored "adtime" value.
        long lastTime = config.getDefaults("adtime", HIN_first_activity.this);
        if (System.currentTimeMillis() - lastTime >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }
        // The "first_time" preference file and "firstTime" key are the same ones HIN_main uses, so
        // whichever of the two screens opens first clears the flag and the other never sees it as
        // true. The flag starts true when the key is absent.
        SharedPreferences sharedPreferences = getSharedPreferences("first_time", Context.MODE_PRIVATE);
        boolean isFirstTime = sharedPreferences.getBoolean("firstTime", true);
        if (isFirstTime) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }

        // Both queries use the same WHERE clause, and the index pairing between the two lists
        // depends on them returning rows in matching order.
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM hindimovies where primary_id=" + catagoryType);
        songName = databaseAccess.getData("SELECT song_name FROM hindimovies where primary_id=" + catagoryType);

        adapter = new HIN_AlbumsAdapter(HIN_first_activity.this, youtubrVidCode, songName, Integer.parseInt(catagoryType));

        // Two columns laid out vertically; HIN_main uses three for its category grid.
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, LinearLayout.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Filtering runs only for the keyboard's search action; returning false for other actions
        // leaves them to the default handling.
        search.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                performSearch();
                return true;
            }
            return false;

        });

    }

    /**
     * Rebuilds the grid from the rows whose song name contains the search text, leaving the full
     * lists untouched so a later search starts from all songs again.
     */
    public void performSearch() {

        // Hides the soft keyboard only if some view has focus, since the window token comes from
        // that view.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // Both sides are lower-cased, so matching ignores case; an empty box matches every song
        // because every string contains "".
        String input = search.getText().toString().toLowerCase();

        List<String> songNameSearch = new ArrayList<>();
        List<String> youtubrVidCodeSearch = new ArrayList<>();

        // Copies matching pairs at the same index, e.g. text "dil" over names ["Dil Se", "Tum Hi
        // Ho"] keeps only "Dil Se" together with the code at index 0.
        for (int i = 0; i < songName.size(); i++) {
            if (songName.get(i).toLowerCase().contains(input)) {
                songNameSearch.add(songName.get(i));
                youtubrVidCodeSearch.add(youtubrVidCode.get(i));
            }

        }

        // A fresh adapter and layout manager replace the old ones on every search; the category
        // number is passed on unchanged.
        adapter = new HIN_AlbumsAdapter(HIN_first_activity.this, youtubrVidCodeSearch, songNameSearch, Integer.parseInt(catagoryType));
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, LinearLayout.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home button closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private NativeAdLayout nativeAdLayout2;
    private LinearLayout adView2;

    private NativeBannerAd nativeBannerAd;

    public void ShowFbBanner() {
        // The placement id comes from config; the same id is used by HIN_main.
        nativeBannerAd = new NativeBannerAd(HIN_first_activity.this, config.facebook_nativebanner_ads);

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

                // Ignores callbacks for any ad object other than the one currently held in the
                // field.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                inflateAd2(nativeBannerAd);


            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };


        nativeBannerAd.setAdListener(nativeAdListener);


        nativeBannerAd.loadAd();
    }

    private void inflateAd2(NativeBannerAd nativeBannerAd) {

        // Detaches the ad from any views it was bound to before, so it is bound afresh below.
        nativeBannerAd.unregisterView();

        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(HIN_first_activity.this);
        // Inflated with attachToRoot false and then added by hand, so every successful load adds
        // one more banner view to the container.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        // The ad choices view is put first in its cleared container, so only one such view is
        // shown.
        AdOptionsView adOptionsView = new AdOptionsView(HIN_first_activity.this, nativeBannerAd, nativeAdLayout2);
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


        // Only the title and the button react to taps; the icon view is passed separately as the
        // ad icon.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);


        nativeBannerAd.registerViewForInteraction(
                adView2,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Has the single View parameter that Android's XML onClick attribute expects; it calls
     * onBackPressed and then finish.
     */
    public void backpress(View view) {
        onBackPressed();
        finish();
    }
}
