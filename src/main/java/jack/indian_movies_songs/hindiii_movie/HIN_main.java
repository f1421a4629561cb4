/*
 * Shows the top-level Hindi movie screen: a three-column staggered grid of categories, each
 * pairing a title from catArr with a picture from drawableArr through HIN_catagoryadaptor_main.
 * onCreate first starts the native banner load and may show MainActivity's shared interstitial. It
 * then binds the title, opens the HIN_MyDBHelper singleton and attaches the adapter. The banner
 * works the same way as in HIN_first_activity: ShowFbBanner's listener calls inflateAd2, which
 * builds the ad view into the layout's banner container.
 */
package jack.indian_movies_songs.hindiii_movie;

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

public class HIN_main extends AppCompatActivity {

    TextView actionbar_title;
    private HIN_MyDBHelper databaseAccess;
    private HIN_catagoryadaptor_main cat_adaptor;
    private RecyclerView recyclerView;

    /**
     * The 42 titles, in the same order as in HIN_first_activity, where the category number n maps
     * to index n - 1.
     */
    String catArr[] = {"Amitabh Bachhan", "Salman Khan", "Shah Rukh Khan", "Aamir Khan", "Akshay Kumar", "Sanjay Dutt", "Ajay Devgn", "Naseeruddin Shah",
            "Anil Kapoor", "Nana Patekar", "Sunny Deol", "Mithun Chakraborty", "Rishi Kapoor", "Govinda", "Arshad Warshi", "Saif Ali Khan",
            "Sunil Shetty", "Nawazuddin Siddiqui", "Ritesh Deshmukh", "Manoj Bajpayee", "Arjun Rampal", "Randeep Hooda", "Bobby Deol", "Hritik Roshan",
            "Jackie Shroff", "Abhishek Bachhan", "Emran Hashmi", "Irrfan Khan", "Sahid kapoor", "John Abraham", "Sonu Sood", "Akshay Khanna",
            "Imran Khan", "Sidharth Malhotra", "Sushant Singh Rajput", "Farhan Akhtar", "Abhay Deol", "Ranbir Kapoor", "Ranveer Singh", "Varun Dhawan", "Kartik Aaryan", "Tiger Shroff"};

    /**
     * Holds 42 images, matching catArr by position: index i pairs the title at catArr[i] with pc(i
     * + 1), so the two arrays must change together.
     */
    int drawableArr[] = {R.drawable.pc1, R.drawable.pc2, R.drawable.pc3, R.drawable.pc4, R.drawable.pc5, R.drawable.pc6, R.drawable.pc7, R.drawable.pc8, R.drawable.pc9
            , R.drawable.pc10, R.drawable.pc11, R.drawable.pc12, R.drawable.pc13, R.drawable.pc14, R.drawable.pc15, R.drawable.pc16, R.drawable.pc17, R.drawable.pc18,
            R.drawable.pc19, R.drawable.pc20, R.drawable.pc21, R.drawable.pc22, R.drawable.pc23, R.drawable.pc24, R.drawable.pc25, R.drawable.pc26, R.drawable.pc27,
            R.drawable.pc28, R.drawable.pc29, R.drawable.pc30, R.drawable.pc31, R.drawable.pc32, R.drawable.pc33, R.drawable.pc34, R.drawable.pc35, R.drawable.pc36,
            R.drawable.pc37, R.drawable.pc38, R.drawable.pc39, R.drawable.pc40, R.drawable.pc41, R.drawable.pc42};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Starts the asynchronous ad load; the banner is inflated later in the listener, after
        // setContentView has run.
        ShowFbBanner();
        FBInter.FullScreen(this);

        // Shows the interstitial when at least config.AdLoadTime milliseconds have passed since
        // the stored "adtime" value.
        long lastTime = config.getDefaults("adtime", HIN_main.this);
        if (System.currentTimeMillis() - lastTime >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }

        // Shares the "first_time" file and "firstTime" key with HIN_first_activity, so the
        // interstitial is shown for a first run only by whichever of the two screens opens first.
        // The key defaults to true when absent.
        SharedPreferences sharedPreferences = getSharedPreferences("first_time", Context.MODE_PRIVATE);
        boolean isFirstTime = sharedPreferences.getBoolean("firstTime", true);
        if (isFirstTime) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }

        actionbar_title = findViewById(R.id.actionbar_title);
        actionbar_title.setText("Hindi Movies");

        recyclerView = findViewById(R.id.recycler_view);
        // Opens the helper's shared instance; HIN_first_activity works with HIN_DatabaseAccess
        // instead.
        databaseAccess = HIN_MyDBHelper.getInstance(HIN_main.this);
        databaseAccess.open();

        cat_adaptor = new HIN_catagoryadaptor_main(this, catArr, drawableArr);
        // Three columns laid out vertically, against two on the song screen.
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(3, LinearLayout.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cat_adaptor);

    }

    private NativeAdLayout nativeAdLayout2;
    private LinearLayout adView2;

    private NativeBannerAd nativeBannerAd;

    /**
     * Creates the banner with the placement id from config and loads it; nothing is shown until
     * onAdLoaded fires.
     */
    public void ShowFbBanner() {
        nativeBannerAd = new NativeBannerAd(HIN_main.this, config.facebook_nativebanner_ads);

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

                // Acts only when the loaded ad is the instance held in the field, so callbacks
                // from any other ad object are ignored.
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

        // Unbinds the ad from any earlier views before binding it to the new layout.
        nativeBannerAd.unregisterView();

        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(HIN_main.this);
        // Inflated without attaching and then added explicitly, so each successful load appends
        // another banner view to the container.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(HIN_main.this, nativeBannerAd, nativeAdLayout2);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView2.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // A missing call to action hides the button but keeps its space.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());

        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());


        // Only the title and the button are registered as clickable; the icon view is handed over
        // separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);


        nativeBannerAd.registerViewForInteraction(
                adView2,
                nativeAdIconView,
                clickableViews);
    }

    /**
     * Takes a View so it can serve as an XML onClick handler; unlike the song screen's version, it
     * does not call finish after onBackPressed.
     */
    public void backpress(View view) {
        onBackPressed();
    }
}
