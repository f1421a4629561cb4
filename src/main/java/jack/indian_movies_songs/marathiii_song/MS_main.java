/*
 * Entry screen for the Marathi section that shows 37 category titles with images in a three-column
 * grid. onCreate requests a native banner and may show an interstitial under the same time and
 * first-launch rules as MS_first_activity. It then opens MS_MyDBHelper and hands catArr and
 * drawableArr to MS_catagoryadaptor_main. The banner follows the same path: ShowFbBanner requests
 * it, and the listener calls inflateAd2 on success.
 */
package jack.indian_movies_songs.marathiii_song;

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

public class MS_main extends AppCompatActivity {

    /**
     * The same 37 titles, in the same order, as in MS_first_activity. The trailing numbers are the
     * category numbers that screen receives.
     */
    String[] catArr = {
            "New Marathi Songs",                //1
            "All Marathi Videos",               //2
            "Marathi Famous Songs",             //3
            "Marathi Hit Songs",                //4
            "Marathi Cover Songs",              //5
            "OLD Marathi Songs",                //6
            "Marathi Mashup Songs",             //7
            "Latest Marathi Songs",             //8
            "Marathi Lokgeet Songs",            //9
            "Marathi Pop Songs",                //10
            "Marathi Devotional Songs",         //11
            "Marathi Folk Songs",               //12
            "Marathi Mitwa Songs",              //13
            "Evergreen Marathi Songs",          //14
            "Marathi Garba Songs",              //15
            "Marathi Kids Songs",               //16
            "Marathi Instrumental Songs",       //17
            "Shankar Mahadevan Songs",          //18
            "Marathi Love Songs",               //19
            "Rekha Bhardwaj Songs",             //20
            "Lata Mangeshkar Songs",            //21
            "Marathi Sad Songs",                //22
            "Marathi Rock Songs",               //23
            "Marathi Movie Songs",              //24
            "Best Marathi Songs",               //25
            "Mohammad Rafi Songs",              //26
            "Mukesh's Marathi Songs",           //27
            "Marathi Classic Songs",            //28
            "Marathi Unplugged Songs",          //29
            "Marathi Bhajan Songs",             //30
            "Urmila Dhangar Songs",             //31
            "Marathi Chavat Songs",             //32
            "Uttara Kelkar Songs",              //33
            "Marathi Bhupali Songs",            //34
            "Marathi Lavani Videos",            //35
            "Marathi Natak Videos",             //36
            "Ganpati Bappa Marathi Songs"       //37
    };

    /**
     * Runs from pc27 to pc52 (26 entries) and then from pc1 to pc11 (11 entries), 37 in all,
     * matching the length of catArr. Both arrays go to the adapter side by side.
     */
    int[] drawableArr = {
            R.drawable.pc27,
            R.drawable.pc28,
            R.drawable.pc29,
            R.drawable.pc30,
            R.drawable.pc31,
            R.drawable.pc32,
            R.drawable.pc33,
            R.drawable.pc34,
            R.drawable.pc35,
            R.drawable.pc36,
            R.drawable.pc37,
            R.drawable.pc38,
            R.drawable.pc39,
            R.drawable.pc40,
            R.drawable.pc41,
            R.drawable.pc42,
            R.drawable.pc43,
            R.drawable.pc44,
            R.drawable.pc45,
            R.drawable.pc46,
            R.drawable.pc47,
            R.drawable.pc48,
            R.drawable.pc49,
            R.drawable.pc50,
            R.drawable.pc51,
            R.drawable.pc52,
            R.drawable.pc1,
            R.drawable.pc2,
            R.drawable.pc3,
            R.drawable.pc4,
            R.drawable.pc5,
            R.drawable.pc6,
            R.drawable.pc7,
            R.drawable.pc8,
            R.drawable.pc9,
            R.drawable.pc10,
            R.drawable.pc11
    };
    private MS_MyDBHelper databaseAccess;
    private RecyclerView recyclerView;
    private MS_catagoryadaptor_main cat_adaptor;
    TextView actionbar_title;

    private LinearLayout adView2;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        ShowFbBanner();
        FBInter.FullScreen(this);
        // The interstitial is shown only once config.AdLoadTime has elapsed since the stored
        // "adtime", measured against System.currentTimeMillis.
        if (System.currentTimeMillis() - config.getDefaults("adtime", this) >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }

        // This uses the same "first_time" file and "firstTime" key as MS_first_activity, so
        // whichever of the two screens runs first on a fresh install clears the flag. The other
        // screen then skips its first-launch ad.
        SharedPreferences preferences = getSharedPreferences("first_time", MODE_PRIVATE);
        boolean isFirstTime = preferences.getBoolean("firstTime", true);
        if (isFirstTime) {

            SharedPreferences.Editor editor = preferences.edit();
            //statement to check first time
            editor.putBoolean("firstTime", false);
            // commit persists the cleared flag synchronously before the interstitial is shown.
            editor.commit();
            MainActivity.mInterstitialAd.show();

        }


        actionbar_title = findViewById(R.id.actionbar_title);
        actionbar_title.setText("Marathi Songs");

        recyclerView = findViewById(R.id.recycler_view);

        // The helper is obtained through getInstance and opened when the section starts.
        databaseAccess = MS_MyDBHelper.getInstance(MS_main.this);
        databaseAccess.open();

        cat_adaptor = new MS_catagoryadaptor_main(MS_main.this, catArr, drawableArr);
        // Three vertical columns, one more than the song list screen uses.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cat_adaptor);

    }

    /**
     * Creates the banner, attaches a listener, and starts an asynchronous load. Failures are only
     * logged, and the screen works without a banner.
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
                Log.e("NativeBanner", "Load Ads");

                // Skips the callback if the field no longer holds this exact ad object.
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
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * Inflates native_banner_fb into the banner container and fills it from the ad's metadata.
     * unregisterView is called first so that any earlier view registration on this ad is released.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {


        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        // Clearing the choices container before inserting at index 0 leaves exactly one options
        // view.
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
        // Keeps the button's space when there is no call to action, so the banner layout does not
        // shift.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button trigger the ad click. The icon view is
        // supplied so the ad can draw its icon.
        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIconView, clickableViews);

    }

    /**
     * Unlike the version in MS_first_activity, this only delegates to onBackPressed and does not
     * call finish itself.
     */
    public void backpress(View view) {
        onBackPressed();
    }

}
