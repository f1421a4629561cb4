/*
 * Shows the top-level screen: a three-column grid of 19 categories handed to
 * GUJ_catagoryadaptor_main, pairing each title in catArr with the image at the same index in
 * drawableArr. onCreate first starts the native banner load and the interstitial checks, then
 * opens GUJ_MyDBHelper and builds the grid. The banner path matches GUJ_first_activity:
 * ShowFbBanner loads asynchronously, and its onAdLoaded callback passes the ad to inflateAd2,
 * which fills the banner container.
 */
package jack.indian_movies_songs.gujaratiii_movie;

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

public class GUJ_main extends AppCompatActivity {

    private LinearLayout adView2;
    private NativeAdLayout nativeAdLayout2;
    private NativeBannerAd nativeBannerAd;
    private RecyclerView recyclerView;
    private GUJ_catagoryadaptor_main cat_adaptor;
    /**
     * This title list is also written out in GUJ_first_activity, which maps category number n to
     * element n-1. Keep both copies identical so the two screens agree.
     */
    String[] catArr = {"નવા ગુજરાતી ફિલ્મો", "જુના ગુજરાતી ફિલ્મો", "ગુજરાતી નાટક", "ગુજરાતી ડાયરો", "ગુજરાતી જોક્સ", "ગુજરાતી વિડીયો ગીત", "ગુજરાતી વાર્તા", "નરેશ કનોડિયા", "ઉપેન્દ્ર ત્રિવેદી", "અરવિંદ ત્રિવેદી", "રમેશ મહેતા",
            "રોમા માણેક", "સ્નેહલતા", "વિક્રમ ઠાકોર", "હિતેન કુમાર", "હિતુ કનોડિયા", "મોના થીબા", "કિરણ કુમાર", "ચંદન રાઠોડ"};
    /**
     * Titles and images are matched by position, so both arrays must keep the same length (19) and
     * order. The images start at pc8 and wrap to pc1 after pc19, so title 1 uses pc8 and title 13
     * uses pc1.
     */
    int[] drawableArr = new int[]{R.drawable.pc8, R.drawable.pc9, R.drawable.pc10, R.drawable.pc11, R.drawable.pc12, R.drawable.pc13, R.drawable.pc14, R.drawable.pc15, R.drawable.pc16, R.drawable.pc17
            , R.drawable.pc18, R.drawable.pc19, R.drawable.pc1, R.drawable.pc2, R.drawable.pc3, R.drawable.pc4, R.drawable.pc5, R.drawable.pc6, R.drawable.pc7};
    TextView actionbar_title;
    private GUJ_MyDBHelper databaseAccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        ShowFbBanner();    // to show facebook banner ads

        FBInter.FullScreen(GUJ_main.this);    //to show facebook full screen interstitial ads

        // This is the same time gate as in GUJ_first_activity. The shared interstitial appears
        // only once the time elapsed since "adtime" reaches config.AdLoadTime.
        if ((System.currentTimeMillis() - config.getDefaults("adtime", this)) >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }


        // GUJ_first_activity uses the same "first_time" file and key, so only the first of these
        // screens ever to open takes this branch. commit() stores the flag before the ad is shown.
        SharedPreferences prefs = getSharedPreferences("first_time", MODE_PRIVATE);
        boolean firstTime = prefs.getBoolean("firstTime", true);

        if (firstTime) {
            // This is first launch..
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstTime", false);  // make next runs false
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }


        actionbar_title = findViewById(R.id.actionbar_title);
        actionbar_title.setText("Gujarati Movies");

        recyclerView = findViewById(R.id.recycler_view);


        // The helper is opened before the grid is set up.
        databaseAccess = GUJ_MyDBHelper.getInstance(GUJ_main.this);
        databaseAccess.open();


        cat_adaptor = new GUJ_catagoryadaptor_main(GUJ_main.this, catArr, drawableArr);
        // Three columns laid out vertically, each cell coming from the category adapter.
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cat_adaptor);
    }


    public void ShowFbBanner() {
        // Starts an asynchronous load using the placement ID from config. A failed load only logs,
        // leaving the banner container empty.
        nativeBannerAd = new NativeBannerAd(GUJ_main.this, config.facebook_nativebanner_ads);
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
                // Drops callbacks for any ad other than the one currently held in the field.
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
        nativeBannerAd.loadAd();
    }

    /**
     * Unregisters earlier views, inflates native_banner_fb into the container and fills it from
     * the ad's metadata. It then registers the view so the ad library can handle clicks and
     * impressions.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(GUJ_main.this);
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(GUJ_main.this, nativeBannerAd, nativeAdLayout2);
        // Clearing the container first leaves exactly one AdOptionsView inside it.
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
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button react to clicks. The icon view is passed
        // separately.
        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIconView, clickableViews);
    }

    /**
     * The public (View) signature is what an android:onClick layout attribute requires. It falls
     * back to the normal back handling.
     */
    public void backpress(View view) {
        onBackPressed();
    }


}
