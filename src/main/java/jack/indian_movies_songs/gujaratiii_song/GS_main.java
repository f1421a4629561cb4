/*
 * Shows the Gujarati songs home screen, a three-column grid of the twelve categories. Each card
 * pairs a title from catArr with the image at the same index in drawableArr, and both arrays go to
 * GS_catagoryadaptor_main. onCreate also runs the same interstitial checks as GS_first_activity.
 * It then starts an asynchronous native banner, whose listener fills the ad container once the ad
 * loads.
 */
package jack.indian_movies_songs.gujaratiii_song;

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

public class GS_main extends AppCompatActivity {

    TextView actionbar_title;
    private GS_MyDBHelper databaseAccess;
    private RecyclerView recyclerView;
    private GS_catagoryadaptor_main cat_adaptor;
    private NativeAdLayout nativeAdLayout2;
    private LinearLayout adView2;
    private NativeBannerAd nativeBannerAd;

    /**
     * Position i is category number i + 1, the 1-based numbering GS_first_activity uses to pick
     * its title from an identical list.
     */
    String[] catArr = {"નવા ગીત",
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

    /**
     * Card images in the same order as catArr; the two arrays must stay the same length and
     * aligned index by index.
     */
    int[] drawableArr = {R.drawable.pc22,
            R.drawable.pc23,
            R.drawable.pc24,
            R.drawable.pc25,
            R.drawable.pc26,
            R.drawable.pc27,
            R.drawable.pc28,
            R.drawable.pc29,
            R.drawable.pc30,
            R.drawable.pc31,
            R.drawable.pc32,
            R.drawable.pc33,
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ShowFbBanner();
        FBInter.FullScreen(GS_main.this);
        // Shows the interstitial once config.AdLoadTime has elapsed since the time stored under
        // "adtime".
        if (System.currentTimeMillis() - config.getDefaults("adtime", GS_main.this) >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }

        // This flag lives in the same file and key as the one in GS_first_activity, so the
        // first-launch interstitial fires on whichever of the two screens opens first.
        SharedPreferences settings = getSharedPreferences("first_time", MODE_PRIVATE);
        boolean firstTime = settings.getBoolean("firstTime", true);
        if (firstTime) {
            SharedPreferences.Editor e = settings.edit();
            e.putBoolean("firstTime", false);
            e.commit();
            MainActivity.mInterstitialAd.show();
        }
        actionbar_title=findViewById(R.id.actionbar_title);
        actionbar_title.setText("Gujarati Songs");
        recyclerView=findViewById(R.id.recycler_view);
        // Gets the shared helper instance and opens it when the home screen is created.
        databaseAccess =GS_MyDBHelper.getInstance(this);
        databaseAccess.open();
        cat_adaptor=new GS_catagoryadaptor_main(this,catArr,drawableArr);
        // Three columns here, against two in the song list screen.
        StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cat_adaptor);
    }

    ///////////Fb banner ads //////////

    public void ShowFbBanner() {
        // Loads a native banner with the configured placement id; inflateAd2 runs from onAdLoaded
        // only for this same ad object, and failures are only logged.
        nativeBannerAd = new NativeBannerAd(this, config.facebook_nativebanner_ads);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("NativeBanner", "Failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("NativeBanner", "Load Ads");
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
     * Inflates native_banner_fb into native_banner_ad_container and fills the title, social
     * context, sponsored label and call to action from the ad. It then registers the title and the
     * button as click targets.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {
        // Drops any earlier registration before the views are registered again.
        nativeBannerAd.unregisterView();
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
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
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                adView2, nativeAdIconView, clickableViews);

    }
    /**
     * The View parameter lets it act as a click handler; it delegates to onBackPressed.
     */
    public void backpress(View view) {
        onBackPressed();
    }
}
