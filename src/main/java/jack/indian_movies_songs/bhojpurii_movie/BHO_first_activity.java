/*
 * Shows the songs of one category in a two-column staggered grid and lets the user filter them by
 * name. The category number comes from the launching intent, and the video codes and song names
 * for it are read from the bundled database into two parallel lists. onCreate starts the native
 * banner request, may show the shared interstitial, then wires the toolbar, title, lists, adapter
 * and search box. performSearch rebuilds the adapter from the full lists each time, so filters
 * never stack. ShowFbBanner and inflateAd2 form a load-then-render pair: the listener's onAdLoaded
 * hands the loaded ad to inflateAd2, which fills the banner container.
 */
package jack.indian_movies_songs.bhojpurii_movie;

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

public class BHO_first_activity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private BHO_AlbumsAdapter adapter;
    /**
     * Parallel lists: index i of youtubrVidCode belongs to the song at index i of songName; both
     * are filled once in onCreate and only read afterwards.
     */
    List<String> youtubrVidCode,songName;
    /**
     * Category number as a decimal string from the intent extra; it is parsed with
     * Integer.parseInt wherever it is used, so it must hold an integer.
     */
    String catagoryType;
    Toolbar toolbar;
    public EditText search;
    BHO_DatabaseAccess databaseAccess;
    TextView app_title;


    private NativeAdLayout nativeAdLayout2;
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adView2;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);
        ShowFbBanner();
        FBInter.FullScreen(this);
        // Interstitial throttle: the ad shows only once at least AdLoadTime milliseconds have
        // passed since the stored "adtime" stamp, e.g. with AdLoadTime 60000 and a stamp 90000 ms
        // old, 90000 >= 60000 and the ad shows.
        long adtime = config.AdLoadTime;
        long lasttime = config.getDefaults("adtime", this);
        if ((System.currentTimeMillis() - lasttime) >= adtime) {
            MainActivity.mInterstitialAd.show();
        }

        // The "first_time" file and "firstTime" key are the same ones BHO_main uses, so whichever
        // of the two screens opens first clears the flag and the other never sees it as true;
        // commit writes synchronously before the ad is shown.
        SharedPreferences sharedPreferences = getSharedPreferences("first_time", Context.MODE_PRIVATE);
        boolean isFirstTime = sharedPreferences.getBoolean("firstTime", true);
        if (isFirstTime) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        app_title = findViewById(R.id.actionbar_title);
        search = findViewById(R.id.search);
        app_title.setText("Catagory");
        catagoryType = getIntent().getStringExtra("catagoryType");
        // The extra is 1-based: "3" selects catArr[2], the third name, so it must lie between 1
        // and catArr.length (24) for the index to stay inside the array.
        if (catArr.length > 0) {
            if (catArr[Integer.parseInt(catagoryType) - 1] != null) {
                app_title.setText(catArr[Integer.parseInt(catagoryType) - 1]);
            }
        }
        databaseAccess = BHO_DatabaseAccess.getInstance(BHO_first_activity.this);
        databaseAccess.open();
        // The category number is concatenated into the SQL text, and two separate queries fill the
        // lists, so pairing by index relies on both returning the same rows in the same order.
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM bhojpurimovie where primary_id=" + catagoryType);
        songName = databaseAccess.getData("SELECT song_name FROM bhojpurimovie where primary_id=" + catagoryType);
        adapter = new BHO_AlbumsAdapter(BHO_first_activity.this, youtubrVidCode, songName, Integer.parseInt(catagoryType));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Only the keyboard's search action triggers filtering; returning false for other actions
        // leaves them to the default handling.
        search.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });

    }

    public void performSearch() {
        // Hiding the keyboard needs a window token, taken from whichever view has focus; with no
        // focused view the keyboard step is skipped.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Case-insensitive substring match: the key "ra" matches a name "Raja" because both sides
        // are lowercased. An empty key matches every name and so restores the full list.
        String key = search.getText().toString().toLowerCase();
        List<String> youtubrVidCodeSearch = new ArrayList<>();
        List<String> songNameSearch = new ArrayList<>();
        // Scans the full lists rather than the previous result, so each search starts fresh; the
        // video code at the same index is copied along to keep each pair together.
        for (int i = 0; i < songName.size(); i++) {
            String tempStr = songName.get(i);
            if (tempStr.toLowerCase().contains(key)) {
                songNameSearch.add(songName.get(i));
                youtubrVidCodeSearch.add(youtubrVidCode.get(i));
            }
        }
        // A new adapter and layout manager replace the old ones instead of the data being updated
        // in place.
        adapter = new BHO_AlbumsAdapter(BHO_first_activity.this, youtubrVidCodeSearch, songNameSearch, Integer.parseInt(catagoryType));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * android.R.id.home is the toolbar's home button; it closes this screen, and any other item
     * goes to the default handling.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Category display names, indexed by the 1-based category number minus one. As an instance
     * initializer it is filled during construction, so it is ready before onCreate reads it even
     * though it appears later in the class.
     */
    String[] catArr =
            {
                    "Pawan Singh",
                    "Monalisa",
                    "Dinesh Lal Yadav",
                    "Ravi Kishan",
                    "Khesari Lal Yadav",
                    "Anjana Singh",
                    "Manoj Tiwari",
                    "Rani Chatterjee",
                    "Viraj Bhatt",
                    "Kajal Raghwani",
                    "Pakkhi Hegde",
                    "Sanjay Pandey",
                    "Shubhi Sharma",
                    "Yash Kumar",
                    "Tanushree Chatterjee",
                    "Amrapali Dubey",
                    "Pradeep Pandey",
                    "Rakesh Mishra",
                    "Priyanka Pandit",
                    "Nidhi Jha",
                    "Arvind Akela",
                    "Pravesh Lal Yadav",
                    "Manoj Pandey",
                    "Vijay Verma",};


    /**
     * Requests a native banner asynchronously; nothing is shown until onAdLoaded runs, and a
     * failed load is only logged, leaving the container empty.
     */
    public void ShowFbBanner() {
        nativeBannerAd = new NativeBannerAd(this, config.facebook_nativebanner_ads);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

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
                // Ignores callbacks for any ad other than the one this activity currently holds,
                // such as an earlier request replaced by a later call.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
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
     * Builds the banner view from native_banner_fb and binds it to the loaded ad; unregisterView
     * clears any earlier binding before registerViewForInteraction binds again.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false so the result is the LinearLayout root itself, which is
        // then added to the container explicitly.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);
        RelativeLayout adChoicesContainer2 = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView2 = new AdOptionsView(this, nativeBannerAd, nativeAdLayout2);
        // Clearing first keeps only one options view in the choices container.
        adChoicesContainer2.removeAllViews();
        adChoicesContainer2.addView(adOptionsView2, 0);
        TextView nativeAdTitle2 = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext2 = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel2 = adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon2 = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction2 = adView2.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction2.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction2.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle2.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext2.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel2.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the button take clicks; the icon is passed to the registration
        // separately, and the social context and sponsored label stay non-clickable.
        List<View> clickableViews2 = new ArrayList<>();
        clickableViews2.add(nativeAdTitle2);
        clickableViews2.add(nativeAdCallToAction2);
        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIcon2, clickableViews2);
    }

    /**
     * Has the single View parameter that a layout onClick attribute requires; it runs the normal
     * back handling and then finishes the activity.
     */
    public void backpress(View view) {
        super.onBackPressed();
        finish();
    }
}
