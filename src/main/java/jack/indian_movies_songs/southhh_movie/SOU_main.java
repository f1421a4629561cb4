/*
 * Shows the grid of south-movie actor categories, three columns wide, with each cell pairing a
 * name from catArr and an image from drawableArr through SOU_catagoryadaptor_main. onCreate sets
 * the layout, starts the native banner request and may show the shared interstitial. It then opens
 * the SOU_MyDBHelper instance and attaches the adapter to the RecyclerView. The banner path
 * matches SOU_first_activity: ShowFbBanner requests the ad, and its listener calls inflateAd2 once
 * the current ad has loaded.
 */
package jack.indian_movies_songs.southhh_movie;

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

public class SOU_main extends AppCompatActivity {

    TextView actionbar_title;
    private RecyclerView recyclerView;
    private SOU_catagoryadaptor_main cat_adaptor;
    private SOU_MyDBHelper databaseAccess;

    /**
     * Holds the same 27 names in the same order as SOU_first_activity's catArr, which titles
     * category number n with entry n-1, so reordering one array without the other mislabels
     * screens.
     */
    String[] catArr = {"Allu Arjun","Ajith Kumar","Mahesh Babu","Prabhas","Jr. Ntr","Rajnikanth","Kamal Hassan","Dhanush","Chiranjivi","Mohanlal","Nagarjuna","Ram Charan","Pawan Kalyan","Ravi Teja","Surya","Vijay","Mammootty","Puneeth Rajkumar","Karthik","Vikram ","Sudeep","Vishal","Gopichand","Yash","Naga Chaitanya","Nithiin","Sai Dharam Tej"};

    /**
     * Parallel to catArr with 27 entries: the image at index i belongs to the name at index i, so
     * the two arrays must change together.
     */
    int[] drawableArr = {R.drawable.pc29,R.drawable.pc30,R.drawable.pc31,R.drawable.pc32,R.drawable.pc33,R.drawable.pc34,R.drawable.pc35,R.drawable.pc36,R.drawable.pc37,R.drawable.pc38,R.drawable.pc39,R.drawable.pc40,R.drawable.pc41,R.drawable.pc42,R.drawable.pc43,R.drawable.pc44,R.drawable.pc45,R.drawable.pc46,R.drawable.pc47,R.drawable.pc48,R.drawable.pc49,R.drawable.pc50,R.drawable.pc51,R.drawable.pc52,R.drawable.pc1,R.drawable.pc2,R.drawable.pc3};

    // Fb
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adView2;
    private NativeAdLayout nativeAdLayout2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ShowFbBanner();
        FBInter.FullScreen(this);

        // Same interstitial gate as the category screen: the ad is shown once the time since the
        // "adtime" value reaches config.AdLoadTime.
        if (System.currentTimeMillis() - config.getDefaults("adtime", this) >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }

        // Shares the "first_time" file and "firstTime" key with SOU_first_activity, so whichever
        // screen opens first clears the flag for both.
        SharedPreferences prefs = getSharedPreferences("first_time", MODE_PRIVATE);
        if (prefs.getBoolean("firstTime", true)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }

        actionbar_title = findViewById(R.id.actionbar_title);
        actionbar_title.setText("South Movies");
        recyclerView = findViewById(R.id.recycler_view);

        databaseAccess = SOU_MyDBHelper.getInstance(this);

        databaseAccess.open();

        cat_adaptor = new SOU_catagoryadaptor_main(this,catArr,drawableArr);

        // Three vertical columns here, against two on the song screen.
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(cat_adaptor);

    }
    /**
     * Requests a native banner; nothing is added to the layout unless onAdLoaded fires for this
     * same ad object, and a load failure is only logged.
     */
    public void ShowFbBanner()
    {
        nativeBannerAd = new NativeBannerAd(SOU_main.this, config.facebook_nativebanner_ads);
        nativeBannerAd.setAdListener(new NativeAdListener() {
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
                // Drops callbacks from an ad no longer held in nativeBannerAd.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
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
     * Fills native_banner_ad_container from the loaded ad: unregisters old views, inflates
     * native_banner_fb, inserts the AdChoices view, sets the texts and registers the title and
     * button for clicks.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        // The view was inflated with attachToRoot false, so adding it here is what shows it; each
        // call appends another child.
        nativeAdLayout2.addView(adView2);

        // Add the AdChoices icon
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
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView2, nativeAdIconView, clickableViews);
    }

    /**
     * The View parameter fits a click-handler signature; unlike the song screen's version, this
     * one relies on onBackPressed alone to leave.
     */
    public void backpress(View v)
    {
        onBackPressed();
    }
}
