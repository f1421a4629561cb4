/*
 * Entry screen of the Bhojpuri section: it shows the 21 categories as a three-column grid of
 * titles with images. catArr and drawableArr are index-matched and handed together to
 * BS_catagoryadaptor_main. Creation follows the same ad steps as BS_first_activity: a native
 * banner, the elapsed-time interstitial check, and the shared first-run flag. It also opens the
 * BS_MyDBHelper instance.
 */
package jack.indian_movies_songs.bhojpurii_song;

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

public class BS_main extends AppCompatActivity {
    private RecyclerView recyclerView;
    private BS_catagoryadaptor_main cat_adaptor;
    private BS_MyDBHelper databaseAccess;
    TextView actionbar_title;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout2;
    private LinearLayout adView2;

    /**
     * Holds the same 21 titles, in the same order, as BS_first_activity.catArr.
     */
    String[] catArr = {"Bhojpuri Dj Remix", "Bhojpuri Folk Song", "Bhojpuri Mix Song", "Anjana Singh", "Monalisa", "Manoj Tiwari", "Devi Bhojpuri Song", "Amrapali Dubey", "Bhojpuri Aarti Song", "Priyanka Pandit", "Ravi Kishan", "Mohan Rathore Holi Song", "Rani Chetaraji", "Pawan Singh", "Khesari Lal Yadav", "Sharda Sinha", "Dinesh Lal Yadav", "Kajal Raghavani", "Bhojpuri Sad Song", "Udit Narayan Bhojpuri Song", "Bhojpuri Bhakti Song"};
    /**
     * Holds 21 images in the same order as catArr, so index i pairs a title with its picture; both
     * arrays must keep the same length.
     */
    int[] drawableArr = {R.drawable.pc13, R.drawable.pc14, R.drawable.pc15, R.drawable.pc16, R.drawable.pc17, R.drawable.pc18, R.drawable.pc19, R.drawable.pc20, R.drawable.pc21, R.drawable.pc22, R.drawable.pc23, R.drawable.pc24, R.drawable.pc25, R.drawable.pc26, R.drawable.pc27, R.drawable.pc28, R.drawable.pc29, R.drawable.pc30, R.drawable.pc31, R.drawable.pc32, R.drawable.pc33};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);


        ShowFbBanner();
        FBInter.FullScreen(this);


        // Shows the interstitial only when at least config.AdLoadTime milliseconds have passed
        // since the "adtime" value.
        long ltime= System.currentTimeMillis()-config.getDefaults("adtime",this) ;


        if (ltime>= config.AdLoadTime){
            MainActivity.mInterstitialAd.show();
        }


        // Uses the same "first_time"/"firstTime" flag as BS_first_activity, so the first-run
        // interstitial fires once across both screens. commit() saves the flag before the ad is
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

        actionbar_title=findViewById(R.id.actionbar_title);
        actionbar_title.setText("Bhojpuri Songs");
        recyclerView = findViewById(R.id.recycler_view);

        // Opens the shared helper here; no queries run in this class.
        databaseAccess = BS_MyDBHelper.getInstance(this);
        databaseAccess.open();
        cat_adaptor = new BS_catagoryadaptor_main(this, catArr, drawableArr);

        // Three vertical columns for the category tiles.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cat_adaptor);

    }

    /**
     * Only delegates to onBackPressed and, unlike BS_first_activity, does not call finish itself.
     */
    public void backpress(View view) {

        onBackPressed();
    }

    /**
     * Loads the native banner asynchronously; the layout is built in inflateAd2 only after a
     * successful load, and a failure only logs.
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
                // Drops callbacks from an ad object other than the one this activity currently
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
     * Clears the earlier view registration, inflates native_banner_fb into the banner container,
     * puts the options view at position 0, copies the ad's text, and registers the title and
     * button as clickable, with the icon view as the media view.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {

        nativeBannerAd.unregisterView();

// Add the Ad view into the ad container.
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(BS_main.this);
// Inflate the Ad view.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

// Add the AdOptionsView
        RelativeLayout adChoicesContainer2 = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout2);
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
        // INVISIBLE keeps the button's space when there is no call to action.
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

}
