/*
 * Opens the category picker: a three-column staggered grid of 24 names, each paired by index with
 * a drawable and handed to the category adapter. onCreate starts the native banner request, may
 * show the shared interstitial, opens the database helper and builds the grid. As in
 * BHO_first_activity, ShowFbBanner's listener passes a loaded ad to inflateAd2, which renders it
 * into the banner container.
 */
package jack.indian_movies_songs.bhojpurii_movie;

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

public class BHO_main extends AppCompatActivity {
    private RecyclerView recyclerView;
    private BHO_catagoryadaptor_main cat_adaptor;
    TextView actionbar_title;
    /**
     * Obtained as a single shared instance through getInstance and opened in onCreate; nothing
     * else in this class reads it.
     */
    private BHO_MyDBHelper databaseAccess;

    private NativeAdLayout nativeAdLayout2;
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ShowFbBanner();
        FBInter.FullScreen(this);

        // Shows the interstitial only once AdLoadTime milliseconds have passed since the stored
        // "adtime" stamp, e.g. a stamp 90000 ms old against an AdLoadTime of 60000 passes the
        // check.
        long adtime = config.AdLoadTime;
        long lasttime = config.getDefaults("adtime", this);
        if ((System.currentTimeMillis() - lasttime) >= adtime) {
            MainActivity.mInterstitialAd.show();
        }

        // Same preference file and key as BHO_first_activity, so the flag is consumed by whichever
        // of the two screens runs first; commit writes it synchronously before the ad is shown.
        SharedPreferences sharedPreferences = getSharedPreferences("first_time", Context.MODE_PRIVATE);
        boolean isFirstTime = sharedPreferences.getBoolean("firstTime", true);
        if (isFirstTime) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }

        actionbar_title = findViewById(R.id.actionbar_title);
        actionbar_title.setText("Bhojpuri Movies");
        recyclerView = findViewById(R.id.recycler_view);

        databaseAccess = BHO_MyDBHelper.getInstance(BHO_main.this);
        databaseAccess.open();

        // catArr and drawableArr are parallel: position i shows name i with image pc(i+5), so the
        // first name gets pc5 and the last gets pc28. Both arrays hold 24 entries and must stay
        // the same length and order.
        cat_adaptor = new BHO_catagoryadaptor_main(BHO_main.this, catArr, drawableArr);
        // Three spans, vertical scrolling.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cat_adaptor);

    }

    /**
     * Instance initializer, filled during construction, so it is ready before onCreate. It holds
     * the same names in the same order as BHO_first_activity's copy, which maps its 1-based
     * category number back to a name by index.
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
                    "Vijay Verma",
            };

    int[] drawableArr = {R.drawable.pc5, R.drawable.pc6, R.drawable.pc7, R.drawable.pc8, R.drawable.pc9, R.drawable.pc10,
            R.drawable.pc11, R.drawable.pc12, R.drawable.pc13, R.drawable.pc14, R.drawable.pc15, R.drawable.pc16,
            R.drawable.pc17, R.drawable.pc18, R.drawable.pc19, R.drawable.pc20, R.drawable.pc21, R.drawable.pc22,
            R.drawable.pc23, R.drawable.pc24, R.drawable.pc25, R.drawable.pc26, R.drawable.pc27, R.drawable.pc28};

    /**
     * Has the View parameter a layout onClick attribute requires; unlike BHO_first_activity's
     * version it does not call finish afterwards.
     */
    public void backpress(View view) {
        super.onBackPressed();
    }

    /**
     * Requests a native banner asynchronously; the container stays empty until onAdLoaded runs,
     * and a failure is only logged.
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
                // Skips callbacks for any ad other than the instance currently held in the field.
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
     * Inflates native_banner_fb into the banner container and binds the ad's text, icon and click
     * targets; unregisterView drops any earlier binding before the new registration.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false so the returned view is the LinearLayout root, added to the
        // container on the next line.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);
        RelativeLayout adChoicesContainer2 = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView2 = new AdOptionsView(this, nativeBannerAd, nativeAdLayout2);
        // Clearing first leaves exactly one options view in the choices container.
        adChoicesContainer2.removeAllViews();
        adChoicesContainer2.addView(adOptionsView2, 0);
        TextView nativeAdTitle2 = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext2 = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel2 = adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon2 = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction2 = adView2.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction2.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction2.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle2.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext2.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel2.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the button are clickable; the icon is registered separately as the
        // ad's icon view.
        List<View> clickableViews2 = new ArrayList<>();
        clickableViews2.add(nativeAdTitle2);
        clickableViews2.add(nativeAdCallToAction2);
        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIcon2, clickableViews2);
    }
}
