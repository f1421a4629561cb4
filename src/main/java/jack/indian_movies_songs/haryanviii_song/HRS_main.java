/*
 * Shows the Haryanvi song categories as a three-column staggered grid, pairing each title in
 * catArr with the drawable at the same index in drawableArr through HRS_catagoryadaptor_main.
 * onCreate starts a Facebook native banner request via ShowFbBanner, whose load callback fills the
 * banner container through inflateAd2. It may also show the shared interstitial held by
 * MainActivity, and it calls open() on the HRS_MyDBHelper instance before setting up the grid.
 */
package jack.indian_movies_songs.haryanviii_song;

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

public class HRS_main extends AppCompatActivity {

    TextView actionbar_title;
    private RecyclerView recyclerView;
    private HRS_MyDBHelper databaseAccess;
    private HRS_catagoryadaptor_main cat_adaptor;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout2;
    private LinearLayout adView2;

    /**
     * Same 33 titles, in the same order, as catArr in HRS_first_activity, which looks a title up
     * by category number n at index n-1.
     */
    String[] catArr = {"New Haryanvi Songs","Haryanvi Video Songs","Best Haryanvi Songs","Sapna Choudhary Video Songs","Latest Haryanvi Songs",
            "Top Haryanvi Songs","Haryanvi Love Songs","Haryanvi Sad Songs","Popular Haryanvi Songs","Haryanvi DJ Songs","Pooja Hooda Songs","Andy Dahiya Songs","Haryanvi Folk Dance",
            "Anjali Raghav Songs","Haryanvi Hit Songs","Preeti Choudhary Ragni","Anu Kadyan Songs","Rajbala Haryanvi Songs","All Haryanvi Songs","Old Haryanvi Songs","Ajay Hooda Songs",
            "Binder Danoda Songs","Kavita Joshi Songs","Aakash Jangra Songs","Dev Kumar Deva Songs","Haryanvi Gane Video","Haryanvi Hot Songs","New Haryanvi Video Songs","Haryanvi Ragni",
            "Haryanvi Dance Videos","RC Upadhyay Dance","Top Haryanvi Dance","Manvi Haryanvi Dance"};

    /**
     * 33 images, one per title in catArr; the two arrays must keep the same length and order,
     * since the adapter receives them as a pair and matches them by index.
     */
    int[] drawableArr = {R.drawable.pc35,R.drawable.pc36,R.drawable.pc37,R.drawable.pc38,R.drawable.pc39,R.drawable.pc40,R.drawable.pc41,R.drawable.pc42,
            R.drawable.pc43,R.drawable.pc44,R.drawable.pc45,R.drawable.pc46,R.drawable.pc47,R.drawable.pc48,R.drawable.pc49,R.drawable.pc50,R.drawable.pc51,
            R.drawable.pc52,R.drawable.pc1,R.drawable.pc2,R.drawable.pc3,R.drawable.pc4,R.drawable.pc5,R.drawable.pc6,R.drawable.pc7,R.drawable.pc8,R.drawable.pc9,
            R.drawable.pc10,R.drawable.pc11,R.drawable.pc12,R.drawable.pc13,R.drawable.pc14,R.drawable.pc15};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ShowFbBanner();
        FBInter.FullScreen(this);

        final long currentTime = System.currentTimeMillis();
        long lastTime = config.getDefaults("adtime", HRS_main.this);

        // Same timing rule as the song list screen: the interstitial shows once the time elapsed
        // since the saved "adtime" reaches config.AdLoadTime.
        if (currentTime - lastTime >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }

        // Shares the "first_time" preference file and "firstTime" key with HRS_first_activity, so
        // whichever of the two screens opens first clears the flag and the other no longer shows
        // this extra interstitial.
        SharedPreferences prefs = getSharedPreferences("first_time", Context.MODE_PRIVATE);
        boolean firstTime = prefs.getBoolean("firstTime", true);
        if (firstTime) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }

        actionbar_title = findViewById(R.id.actionbar_title);
        actionbar_title.setText("Haryanvi Songs");
        recyclerView = findViewById(R.id.recycler_view);

        databaseAccess = HRS_MyDBHelper.getInstance(this);
        databaseAccess.open();

        cat_adaptor = new HRS_catagoryadaptor_main(this,catArr,drawableArr);
        // Three columns here against two on the song list screen; the staggered layout lets items
        // in a row differ in height.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cat_adaptor);

    }



    public void ShowFbBanner(){
        nativeBannerAd = new NativeBannerAd(this, config.facebook_nativebanner_ads);

        NativeAdListener nativeAdListener = new NativeAdListener() {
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
                // Skips callbacks for any ad other than the one currently stored in
                // nativeBannerAd, so only the current request fills the container.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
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
        };
        nativeBannerAd.setAdListener(nativeAdListener);

        // Request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * Unregisters the ad's previous views, inflates native_banner_fb into
     * native_banner_ad_container, fills it from the ad's metadata and registers the title and
     * call-to-action button as clickable, with the icon view as the ad icon. A further call would
     * append a second banner view.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

        // Add the AdOptionsView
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
        // INVISIBLE keeps the button's space reserved when the ad provides no call to action.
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
     * Public with a single View parameter, the form a layout's android:onClick attribute requires;
     * it delegates to the activity's normal back handling.
     */
    public void backpress(View view) {
        onBackPressed();
    }


}
