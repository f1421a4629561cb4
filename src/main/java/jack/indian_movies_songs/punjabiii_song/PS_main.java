/*
 * Opening screen for Punjabi songs. It sets the title, opens the PS_MyDBHelper singleton, and
 * fills a three-column grid through PS_catagoryadaptor_main, which gets two index-paired arrays:
 * category names and their images. It loads the same com.facebook.ads native banner as
 * PS_first_activity. It also applies the same two rules for showing MainActivity's interstitial: a
 * stored timestamp and a first-launch flag in shared preferences.
 */
package jack.indian_movies_songs.punjabiii_song;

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

public class PS_main extends AppCompatActivity {

    TextView actionbar_title;
    private RecyclerView recyclerView;
    private PS_MyDBHelper databaseAccess;
    private PS_catagoryadaptor_main cat_adaptor;

    private LinearLayout adView2;
    private NativeAdLayout nativeAdLayout2;
    private NativeBannerAd nativeBannerAd;

    /**
     * Category names, paired by index with drawableArr. Both arrays hold 49 entries, and the order
     * matches PS_first_activity's catArr, which looks titles up by category number minus one.
     */
    String[] catArr = {"Latest Punjabi", "Bhangra", "Romantic", "Punjabi Old", "Punjabi Love", "Gurdas Maan", "Diljit Singh Dosanjh", "Badshah", "Honey Singh",
            "Miss Pooja", "Gippy Grewal", "Garry Sandhu", "Master Saleem", "Raftaar", "Kanika Kapoor", "Bilal Saeed", "Hardy Sandhu", "Rahat Fateh Ali Khan", "Mika Singh", "Kanth Kaler",
            "Neha Kakkar", "Roshan Prince", "Kuldeep Manak", "Jazzy B", "Nachhatar Gill", "Dr Zeus", "Preet Harpal", "Sharry  Mann", "Amrinder Gill", "Sukhi", "Satinder Sartaaj", "Jasmine Sandlas",
            "Kaur B", "Ninja", "Bohemia", "Babbu Maan", "Babbal Rai", "Jaspinder Narula", "Jenny Johal", "Akhil", "Ranjit Bawa", "Surinder Shinda", "Debi Makhsoospuri", "Manmohan Waris", "Geeta Zaildar",
            "Dharampreet", "Jassi Gill Ban", "Harbhajan Mann", "Daler Mehndi"};

    /**
     * Images in the same order as catArr: the first five are pc48 to pc52, then pc1 to pc44, so
     * "Latest Punjabi" gets pc48 and "Gurdas Maan" gets pc1.
     */
    int[] drawableArr = {R.drawable.pc48, R.drawable.pc49, R.drawable.pc50, R.drawable.pc51, R.drawable.pc52,
            R.drawable.pc1, R.drawable.pc2, R.drawable.pc3, R.drawable.pc4, R.drawable.pc5,
            R.drawable.pc6, R.drawable.pc7, R.drawable.pc8, R.drawable.pc9, R.drawable.pc10,
            R.drawable.pc11, R.drawable.pc12, R.drawable.pc13, R.drawable.pc14, R.drawable.pc15,
            R.drawable.pc16, R.drawable.pc17, R.drawable.pc18, R.drawable.pc19, R.drawable.pc20,
            R.drawable.pc21, R.drawable.pc22, R.drawable.pc23, R.drawable.pc24, R.drawable.pc25,
            R.drawable.pc26, R.drawable.pc27, R.drawable.pc28, R.drawable.pc29, R.drawable.pc30,
            R.drawable.pc31, R.drawable.pc32, R.drawable.pc33, R.drawable.pc34, R.drawable.pc35,
            R.drawable.pc36, R.drawable.pc37, R.drawable.pc38, R.drawable.pc39, R.drawable.pc40,
            R.drawable.pc41, R.drawable.pc42, R.drawable.pc43, R.drawable.pc44
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        ShowFbBanner();
        FBInter.FullScreen(this);

        // Shows the interstitial when the time since the stored "adtime" value is at least
        // config.AdLoadTime.
        if ((System.currentTimeMillis() - config.getDefaults("adtime", this)) >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();

        }
        // This "first_time" file and "firstTime" key are shared with PS_first_activity, so the
        // first-launch interstitial is shown by whichever screen opens first, and after that by
        // neither.
        SharedPreferences mPrefs = this.getSharedPreferences("first_time", MODE_PRIVATE);

        boolean isFirstTime = mPrefs.getBoolean("firstTime", true);
        if (isFirstTime) {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();

            MainActivity.mInterstitialAd.show();

        }

        actionbar_title = findViewById(R.id.actionbar_title);

        actionbar_title.setText("Punjabi Songs");

        recyclerView = findViewById(R.id.recycler_view);

        // The helper is a singleton and is opened here before the screen is used.
        databaseAccess = PS_MyDBHelper.getInstance(this);
        databaseAccess.open();

        // The adapter receives both arrays, which must stay the same length and order.
        cat_adaptor = new PS_catagoryadaptor_main(this, catArr, drawableArr);
        // Three columns for the category tiles, against two on the song list screen.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(cat_adaptor);

    }


    /**
     * The request is asynchronous: the banner view is built only in onAdLoaded, and a failure just
     * logs, leaving the container empty.
     */
    public void ShowFbBanner() {

        nativeBannerAd = new NativeBannerAd(this, config.facebook_nativebanner_ads);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("NativeBanner", "Failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.e("NativeBanner", "Load Ads");

                // Skips callbacks for any ad object other than the one held in nativeBannerAd.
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
        });
        // Request an ad
        nativeBannerAd.loadAd();

    }

    /**
     * Unregisters earlier views, inflates the banner layout without attaching it, adds it to the
     * ad container, and fills the text from the ad's metadata.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {

        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflate the Ad view.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        // The ad-choices holder is cleared so that only this options view sits at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout2);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        TextView nativeAdTitle = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView2.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // The title and the call-to-action button are the only click targets; the icon goes to
        // registration separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIconView, clickableViews);
    }

      /**
       * Unlike the song list screen, this handler calls only onBackPressed, with no finish after
       * it.
       */
      public void backpress(View view) {
          onBackPressed();
    }

}
