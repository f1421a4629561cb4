/*
 * Shows the songs of one category in a two-column grid, with a search over song names and a native
 * banner ad. onCreate reads a 1-based category number from the launching intent. It uses that
 * number to pick the toolbar title from catArr and to query song names and video codes for that
 * primary_id, then hands both lists to GS_AlbumsAdapter. The two lists are paired by index:
 * performSearch filters them together and rebuilds the adapter with the matches. The banner loads
 * asynchronously, and its listener fills the ad container once the requested ad arrives.
 */
package jack.indian_movies_songs.gujaratiii_song;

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

public class GS_first_activity extends AppCompatActivity {

    TextView app_title;
    GS_DatabaseAccess databaseAccess;
    /**
     * Filled by the two queries in onCreate; entry i of youtubrVidCode belongs to entry i of
     * songName, and performSearch relies on that pairing.
     */
    List<String> youtubrVidCode, songName;
    private GS_AlbumsAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Category number as a decimal string from the intent extra; it is parsed for the catArr index
     * and the adapter, and spliced into the SQL as is.
     */
    String catagoryType;
    public EditText search;
    Toolbar toolbar;
    private LinearLayout adView2;
    private NativeAdLayout nativeAdLayout2;
    private NativeBannerAd nativeBannerAd;
    /**
     * Category titles in category-number order, so number n shows catArr[n - 1]; GS_main holds the
     * same list in the same order.
     */
    String[] catArr={"નવા ગીત",
            "ગરબા",
            "ડાયરો",
            "લોક ગીત",
            "ભજન",
            "જોક્સ",
            "ભક્તિ ગીત",
            "કીર્તિદાન ગઢવી",
            "ઓસમાણ મીર",
            "કિંજલ દવે",
            "જીગ્નેશ કવિરાજ",
            "ગીતા રબારી"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);
        ShowFbBanner();
        FBInter.FullScreen(GS_first_activity.this);
        // Shows the shared interstitial when at least config.AdLoadTime has passed since the time
        // stored under "adtime"; this check and the first-launch check below are independent, so
        // both can fire in one onCreate.
        if (System.currentTimeMillis() - config.getDefaults("adtime", GS_first_activity.this) >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }

        // GS_main uses the same file and key, so only whichever of the two screens opens first sees
        // this branch.
        SharedPreferences settings = getSharedPreferences("first_time", MODE_PRIVATE);
        boolean firstTime = settings.getBoolean("firstTime", true);
        if (firstTime) {
            SharedPreferences.Editor e = settings.edit();
            e.putBoolean("firstTime", false);
            e.commit();
            MainActivity.mInterstitialAd.show();
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        app_title = findViewById(R.id.actionbar_title);
        search=findViewById(R.id.search);

        // Default title, kept only when the lookup below does not replace it.
        app_title.setText("Catagory");
        catagoryType = getIntent().getStringExtra("catagoryType");
        // E.g. an extra of "3" gives catArr[2], the third title; the number must lie between 1 and
        // catArr.length for the index to exist.
        if (catArr.length > 0 && catArr[Integer.parseInt(catagoryType) - 1] != null) {
            app_title.setText(catArr[Integer.parseInt(catagoryType) - 1]);
        }

        databaseAccess =GS_DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // Both queries filter on the same primary_id, and the adapter and performSearch treat the
        // two resulting lists as aligned row by row.
        youtubrVidCode =databaseAccess.getData("SELECT youtube_code FROM hindivideo where primary_id=" + catagoryType);
        songName = databaseAccess.getData("SELECT song_name FROM hindivideo where primary_id=" + catagoryType);

        adapter = new GS_AlbumsAdapter(this, youtubrVidCode, songName, Integer.parseInt(catagoryType));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Only the keyboard's search action starts filtering; returning false leaves other actions
        // to the default handling.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * Keeps the songs whose lowercased name contains the lowercased typed text. The full lists are
     * never modified, so each search starts again from every song in the category.
     */
    public void performSearch() {
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
        String key = search.getText().toString().toLowerCase();
        List<String> songNameSearch = new ArrayList<>();
        List<String> youtubrVidCodeSearch = new ArrayList<>();
        // The code at the same index is added with each matching name, keeping the pair aligned.
        // E.g. key "garba" matches "New Garba Song", and an empty key matches every song,
        // restoring the full list.
        for (int i = 0; i < songName.size(); i++) {
            String item = songName.get(i).toLowerCase();
            if (item.contains(key)) {
                songNameSearch.add(songName.get(i));
                youtubrVidCodeSearch.add(youtubrVidCode.get(i));
            }
        }

        // A fresh adapter replaces the old one instead of changing its data, with the category
        // number passed again as in onCreate.
        adapter = new GS_AlbumsAdapter(this, youtubrVidCodeSearch, songNameSearch, Integer.parseInt(catagoryType));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home/up button closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    ///////////Fb banner ads //////////

    public void ShowFbBanner() {
        // The result arrives through the listener below, not as a return value; a failure is only
        // logged.
        nativeBannerAd = new NativeBannerAd(this, config.facebook_nativebanner_ads);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("NativeBanner", "Failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("NativeBanner", "Load Ads");
                // Ignores a callback for any ad object other than the one this activity last
                // created.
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

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        nativeBannerAd.loadAd();
    }

    /**
     * Builds the banner view from native_banner_fb, fills it from the loaded ad and registers it
     * so the ad SDK tracks impressions and clicks.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {
        // Detaches any earlier view registration before the views are registered again below.
        nativeBannerAd.unregisterView();
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false so its layout params come from the container, then
        // added explicitly.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);
        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout2);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView2.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are click targets; the icon view is passed
        // separately for the ad image.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView2, nativeAdIconView, clickableViews);

    }
    /**
     * Takes a View so it can serve as a click handler; it runs the normal back navigation.
     */
    public void backpress(View view) {
        onBackPressed();
    }
}
