/*
 * Shows the English-movie category menu as a three-column staggered grid, built by
 * ENG_catagoryadaptor_main from the parallel catArr titles and drawableArr images. onCreate also
 * opens ENG_MyDBHelper before building the grid. It uses the same ad flow as the category screen:
 * a native banner is requested on create and inflated when it loads, and an interstitial is shown
 * by elapsed time or by the first-run flag.
 */
package jack.indian_movies_songs.englishh_movie;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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

public class ENG_main extends AppCompatActivity {
    TextView actionbar_title;

    /**
     * The same 20 titles as in ENG_first_activity, which maps a category type n to catArr[n-1].
     */
    String[] catArr = new String[]{"Random Movies", "2018's Movies", "2017's Movies", "2016's Movies", "2015's Movies", "2014's Movies", "2013's Movies", "2012's Movies", "2011's Movies", "2010's Movies", "2009's Movies", "2008's Movies", "2007's Movies", "2006's Movies", "2005's Movies", "2004's Movies", "2003's Movies", "2002's Movies", "2001's Movies", "2000's Movies"};
    /**
     * Parallel to catArr with 20 entries, so image i goes with title i; both arrays must keep the
     * same length and order.
     */
    int[] drawableArr = new int[]{R.drawable.pc43, R.drawable.pc44, R.drawable.pc45, R.drawable.pc46, R.drawable.pc47, R.drawable.pc48, R.drawable.pc49, R.drawable.pc50, R.drawable.pc51, R.drawable.pc52, R.drawable.pc1, R.drawable.pc2, R.drawable.pc3, R.drawable.pc4, R.drawable.pc5, R.drawable.pc6, R.drawable.pc7, R.drawable.pc8, R.drawable.pc9, R.drawable.pc10};
    private ENG_catagoryadaptor_main cat_adaptor;
    private RecyclerView recyclerView;
    private ENG_MyDBHelper databaseAccess;

    private NativeAdLayout nativeAdLayout2;
    private LinearLayout adView2;
    private NativeBannerAd nativeBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        ShowFbBanner();
        FBInter.FullScreen(ENG_main.this);

        // Shows the shared interstitial once config.AdLoadTime milliseconds have passed since the
        // stored "adtime" value.
        if (System.currentTimeMillis() - config.getDefaults("adtime", this) >= config.AdLoadTime) {

            MainActivity.mInterstitialAd.show();

        }
        // Uses the same preference file and key as ENG_first_activity, so whichever screen runs
        // first clears the flag and shows this extra interstitial.
        SharedPreferences preferences = getSharedPreferences("first_time", Context.MODE_PRIVATE);
        if (preferences.getBoolean("firstTime", true)) {

            preferences.edit().putBoolean("firstTime", false).commit();

            MainActivity.mInterstitialAd.show();
        }
        actionbar_title = findViewById(R.id.actionbar_title);
        actionbar_title.setText("English Movies");
        recyclerView = findViewById(R.id.recycler_view);
        // The helper is obtained as a single instance and opened before the grid is built.
        databaseAccess = ENG_MyDBHelper.getInstance(this);
        databaseAccess.open();
        cat_adaptor = new ENG_catagoryadaptor_main(this, catArr, drawableArr);
        // Three columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cat_adaptor);

    }

    /**
     * Creates the banner with the configured placement id and requests it; the listener builds the
     * view only after an asynchronous load succeeds.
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
     * Inflates native_banner_fb into the banner container, adds the ad options view, fills the
     * text from ad metadata, and registers the title and button as the clickable views.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {

        // Detaches the ad from any earlier view before registering the new one.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(ENG_main.this);
        // Inflate the Ad view.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(ENG_main.this, nativeBannerAd, nativeAdLayout2);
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
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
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
     * Has the View signature that a layout onClick attribute needs, and delegates to normal back
     * navigation.
     */
    public void backpress(View view) {
        onBackPressed();
    }
}
