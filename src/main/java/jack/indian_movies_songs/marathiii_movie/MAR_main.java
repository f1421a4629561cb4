/*
 * Shows the Marathi movie category grid: 42 names, each paired with a drawable, in a three-column
 * staggered grid through MAR_catagoryadaptor_main. On creation it requests a native banner ad,
 * applies the same timed and first-run interstitial checks as MAR_first_activity, and opens the
 * MAR_MyDBHelper singleton. ShowFbBanner loads the banner asynchronously, and its listener hands
 * the loaded ad to inflateAd2, which builds the banner view and registers its clickable parts.
 */
package jack.indian_movies_songs.marathiii_movie;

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
import androidx.recyclerview.widget.LinearLayoutManager;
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

public class MAR_main extends AppCompatActivity {
    TextView actionbar_title;
    private RecyclerView recyclerView;
    private MAR_catagoryadaptor_main cat_adaptor;
    private MAR_MyDBHelper databaseAccess;
    private LinearLayout adView2;
    private NativeAdLayout nativeAdLayout2;
    private NativeBannerAd nativeBannerAd;

    /**
     * Zero-based category titles passed to the adapter; MAR_first_activity keeps the same 42 names
     * in the same order and looks a title up as catagoryType minus one.
     */
    String[] catArr = new String[]{"Old & New","Ashok saraf","Laxmikant Berde","Makarand Anaspure","Jayshree Gadkar","Nilu Phule","Sachin Pilgaonkar","Ankush Chaudhari","Bharat Jadhav","Arun Sarnaik","Prasad Oak","Mukta Barve","Siddhartha Jadhav","Arun Nalawade","Prashant Damle","Vijay Chavan","Subodh Bhave","Sonalee Kulkarni","Ashok Shinde","Dilip Prabhavalkar","Jitendra Joshi","Bhau Kadam","Milind Gawali","Girish Oak","Umesh Kamat","Nagesh Bhonsle","Amruta Subhash","Ashwini Bhave","Pooja Sawant","Upendra Limaye","Usha Naik","Hrishikesh Joshi","Bhushan Pradhan","Ramesh Bhatkar","Swapnil Joshi","Chinmay Mandlekar","Kishor Kadam","Adinath Kothare","Girish Kulkarni","Vaibhav Tatwawaadi","Alok Rajwade","Dada Kondke"};

    /**
     * Holds 42 images, pc20 to pc52 followed by pc1 to pc9, matching catArr's 42 titles; both
     * arrays go to the adapter together, so a new category needs an entry at the same position in
     * each.
     */
    int[] drawableArr = new int[]{R.drawable.pc20,R.drawable.pc21,R.drawable.pc22,R.drawable.pc23,R.drawable.pc24,R.drawable.pc25,R.drawable.pc26,R.drawable.pc27,R.drawable.pc28,R.drawable.pc29, R.drawable.pc30,R.drawable.pc31,R.drawable.pc32,R.drawable.pc33,R.drawable.pc34,R.drawable.pc35,R.drawable.pc36,R.drawable.pc37,R.drawable.pc38,R.drawable.pc39,R.drawable.pc40,R.drawable.pc41,R.drawable.pc42,R.drawable.pc43,R.drawable.pc44,R.drawable.pc45,R.drawable.pc46,R.drawable.pc47,R.drawable.pc48,R.drawable.pc49,R.drawable.pc50,R.drawable.pc51,R.drawable.pc52

            ,R.drawable.pc1,R.drawable.pc2,R.drawable.pc3,R.drawable.pc4,R.drawable.pc5,R.drawable.pc6,R.drawable.pc7,R.drawable.pc8,R.drawable.pc9};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        ShowFbBanner();



        FBInter.FullScreen(MAR_main.this);
        // Same rule as the detail screen: the stored "adtime" value is treated as a millisecond
        // timestamp, and the interstitial is shown once at least config.AdLoadTime has passed
        // since it.
        if (System.currentTimeMillis() - config.getDefaults("adtime",MAR_main.this) >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }


        // Shares the "first_time" flag with MAR_first_activity, so the first-run interstitial
        // appears only on whichever of the two screens opens first; later runs read false.
        SharedPreferences pref = getSharedPreferences("first_time", Context.MODE_PRIVATE);
        boolean firstTime = pref.getBoolean("firstTime", true);
        if (firstTime) {

            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }
        actionbar_title = findViewById(R.id.actionbar_title);
        actionbar_title.setText("Marathi Movies");
        recyclerView = findViewById(R.id.recycler_view);

        // The singleton is opened here, but the category grid is built only from the two in-memory
        // arrays.
        databaseAccess =  MAR_MyDBHelper.getInstance(MAR_main.this);
        databaseAccess.open();

        cat_adaptor = new MAR_catagoryadaptor_main(MAR_main.this,catArr,drawableArr);
        // StaggeredGridLayoutManager accepts LinearLayoutManager.VERTICAL because both constants
        // have the value 1, which gives three vertical columns.
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cat_adaptor);


    }

    /**
     * Creates a banner for the config.facebook_nativebanner_ads placement and starts an
     * asynchronous load; nothing appears until onAdLoaded runs.
     */
    public void ShowFbBanner(){
        nativeBannerAd = new NativeBannerAd(this, config.facebook_nativebanner_ads);

        nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Advertisement failed to load
                Log.e("NativeBanner", "Failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Banner ad is ready to show
                Log.e("NativeBanner", "Load Ads");
                // Drops callbacks for any ad other than the one currently held in the field.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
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

        // request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * On each call, appends a newly inflated native_banner_fb view to native_banner_ad_container
     * and clears the ad-choices container before placing the options view at index 0. It then
     * fills the texts from the ad and registers the title and the call-to-action button as click
     * targets.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout2= findViewById(R.id.native_banner_ad_container);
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
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Ad view and clickable views
        nativeBannerAd.registerViewForInteraction(
                adView2,nativeAdIconView,clickableViews);

    }


    /**
     * Has the View parameter of a click handler and hands off to the standard back behaviour.
     */
    public void backpress(View view) {
        onBackPressed();
    }
}
