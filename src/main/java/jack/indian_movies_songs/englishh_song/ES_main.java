/*
 * Shows the English-song category menu as a three-column staggered grid, passing the names in
 * catArr and the images in drawableArr to ES_catagoryadaptor_main. onCreate also opens the
 * ES_MyDBHelper instance. It requests a native banner ad, which inflateAd2 lays out once loaded.
 * It may show the shared interstitial using the same elapsed-time and first-run checks as
 * ES_first_activity.
 */
package jack.indian_movies_songs.englishh_song;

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

public class ES_main extends AppCompatActivity {
    TextView actionbar_title;

    /**
     * Same names and order as in ES_first_activity, which looks a title up by category number
     * minus one.
     */
    String[] catArr = {"New","Popular", "Pop","Hot", "Love","Dance","Baby","Justin Bieber", "Katy Perry", "Snoop", "Shakira", "Steven Tyler", "Rihanna", "Christina Perr", "Selena Gomez", "Miley Cyrus", "Eminem", "Michael Jackson", "Taylor Swift", "Lady Gaga", "Pitbull", "Bruno Mars", "Justin Timberlake", "Madonna", "Adele", "Enrique Iglesias", "Akon"};

    /**
     * Holds 27 images, the same count as catArr; at each index a name and an image go to the
     * adapter together, so index 0 pairs "New" with pc50.
     */
    int[] drawableArr = {R.drawable.pc50, R.drawable.pc51, R.drawable.pc52, R.drawable.pc1, R.drawable.pc2, R.drawable.pc3, R.drawable.pc4, R.drawable.pc5, R.drawable.pc6, R.drawable.pc7, R.drawable.pc8, R.drawable.pc9, R.drawable.pc10, R.drawable.pc11, R.drawable.pc12, R.drawable.pc13, R.drawable.pc14, R.drawable.pc15, R.drawable.pc16, R.drawable.pc17, R.drawable.pc18, R.drawable.pc19, R.drawable.pc20, R.drawable.pc21, R.drawable.pc22, R.drawable.pc23, R.drawable.pc24};


    private RecyclerView recyclerView;
    private ES_catagoryadaptor_main cat_adaptor;
    private ES_MyDBHelper databaseAccess;

    private NativeBannerAd nativeBannerAd;
    private LinearLayout adView2;
    private NativeAdLayout nativeAdLayout2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        ShowFbBanner();
        FBInter.FullScreen(this);

        // Same elapsed-time test as in ES_first_activity: the interstitial shows when the gap
        // since the stored "adtime" is at least config.AdLoadTime.
        long pastTime = config.getDefaults("adtime",ES_main.this);

        long currentTime = System.currentTimeMillis();
        long dif = currentTime - pastTime;


        if(dif >= config.AdLoadTime) {

            MainActivity.mInterstitialAd.show();
        }


        // Shares the "first_time" preferences file and key with ES_first_activity, so whichever of
        // the two screens opens first on a fresh install clears the flag and shows the
        // interstitial.
        SharedPreferences pref = getSharedPreferences("first_time", MODE_PRIVATE);
        boolean firstTime = pref.getBoolean("firstTime", true);
        if (firstTime) {
            SharedPreferences.Editor t = pref.edit();
            t.putBoolean("firstTime", false);
            t.commit();

            MainActivity.mInterstitialAd.show();


        }

        actionbar_title = findViewById(R.id.actionbar_title);
        actionbar_title.setText("English Songs");
        recyclerView = findViewById(R.id.recycler_view);

        databaseAccess = ES_MyDBHelper.getInstance(this);
        databaseAccess.open();

        cat_adaptor = new ES_catagoryadaptor_main(this, catArr, drawableArr);

        // Three columns, scrolling vertically, hold the category tiles.
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cat_adaptor);

    }

    public void ShowFbBanner() {
        nativeBannerAd = new NativeBannerAd(ES_main.this, config.facebook_nativebanner_ads);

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
                Log.e("NativeBanner", "Load Ads");

                // Skips callbacks for any ad other than the one held in the field.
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
        });

        // Request an ad
        nativeBannerAd.loadAd();

    }

    private void inflateAd2(NativeBannerAd nativeBannerAd) {
        // Clears any earlier registration before the new view is registered at the end of this
        // method.
        nativeBannerAd.unregisterView(); // Unregister last ad


        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(ES_main.this);
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);


        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(ES_main.this, nativeBannerAd, nativeAdLayout2);
        // Cleared first so that only one options view sits in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView2.findViewById(R.id.native_ad_call_to_action);
        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's layout space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // The title and the button are the tap targets; the icon goes to the registration call
        // separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);


        // Register the ad view with its icon and clickable views
        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIcon, clickableViews);
    }
    /**
     * Has the signature a layout onClick handler needs, and acts like the back button.
     */
    public void backpress(View view) {
        onBackPressed();
    }
}
