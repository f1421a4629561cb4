/*
 * Opens the Rajsthani songs section as a three-column grid of twelve categories, built by
 * RS_catagoryadaptor_main from the catArr names and drawableArr images. onCreate requests a native
 * banner ad and may show an interstitial when enough time has passed since the stored ad time or
 * on first launch. It then sets the title and opens the RS_MyDBHelper database before binding the
 * grid. Once the banner loads, inflateAd2 fills a layout with the ad's title, social context,
 * sponsored label, icon and call to action and registers it for clicks.
 */
package jack.indian_movies_songs.rajsthaniii_song;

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

public class RS_main extends AppCompatActivity {
    TextView actionbar_title;
    private RecyclerView recyclerView;
    private RS_catagoryadaptor_main cat_adaptor;
    /**
     * Obtained through getInstance and opened in onCreate before the grid is bound.
     */
    private RS_MyDBHelper databaseAccess;

    //New Fb
    private LinearLayout adView2;
    /**
     * Container and banner ad that inflateAd2 fills once the load callback fires.
     */
    private NativeAdLayout nativeAdLayout2;
    private NativeBannerAd nativeBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        ShowFbBanner();
        FBInter.FullScreen(RS_main.this);

//interstitial Ads
        long currentTime = System.currentTimeMillis();
        long adTime = config.getDefaults("adtime", this);
        // Same elapsed-time rule as the song list screen: the interstitial shows once the time
        // since the stored "adtime" reaches config.AdLoadTime.
        if (currentTime - adTime >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }
        // RS_first_activity reads and clears this same flag, so the first-launch interstitial
        // appears on whichever of the two screens opens first.
        SharedPreferences sharedPreferences = getSharedPreferences("first_time", MODE_PRIVATE);
        boolean isFirstTime = sharedPreferences.getBoolean("firstTime", true);
        if (isFirstTime) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }
        // Fixed title for the section's entry screen.
        actionbar_title = findViewById(R.id.actionbar_title);
        actionbar_title.setText("Rajsthani Songs");

//catagory_initilization
        recyclerView = findViewById(R.id.recycler_view);
        //handel Database
        databaseAccess = RS_MyDBHelper.getInstance(this);
        databaseAccess.open();
        // category names and images
        cat_adaptor = new RS_catagoryadaptor_main(this, catArr, drawableArr);
        // Three columns here, against two on the song list screen.
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(cat_adaptor);
    }

    /**
     * Twelve names in the same order as RS_first_activity's catArr, which it indexes by category
     * number minus 1, so the two lists have to change together.
     */
    String[] catArr = {
            "Rajsthani Hit Song", "Rajsthani Love Song", "Rajsthani Sad Song", "Rajsthani Dj Song",
            "Devotional Song", "Rajsthani New Song", "Rajsthani Folk Song", "Mame Khan","Illa Arun","Marwadi Song",
            "Rajsthani Hit 2016 Song", "Rajsthani Hit 2017 Song"

    };

   /**
    * Twelve image ids, one per catArr entry in the same order, since the adapter receives both
    * arrays as a pair; adding a category means adding to both.
    */
   int[] drawableArr = {R.drawable.pc41,R.drawable.pc42,R.drawable.pc43,R.drawable.pc44,R.drawable.pc45,
           R.drawable.pc46,R.drawable.pc47,R.drawable.pc48,R.drawable.pc49,R.drawable.pc50,R.drawable.pc51,R.drawable.pc52};

//FbNativeBanner
   public void ShowFbBanner() {
       // The placement id comes from config, and the listener is attached before loadAd so the
       // load result reaches it.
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

               // Ignores a callback for any ad object other than the one currently held in
               // nativeBannerAd.
               if (nativeBannerAd == null || nativeBannerAd != ad) {
                   return;
               }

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
       nativeBannerAd.loadAd();
   }

    /**
     * Clears the ad's earlier view bindings, then builds, fills and registers a fresh
     * native_banner_fb view inside the banner container.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false so the result is the LinearLayout itself for the cast, and it is
        // added to the container explicitly on the next line.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);


        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout2);
        // Emptied so the options view is the only child, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView2.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button take clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering clickable view for interaction
        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIconView, clickableViews);
    }


    //backpress
    public void backpress(View view) {
        // Unlike backpress on the song list screen, no explicit finish follows, so the default
        // back handling alone decides whether this screen closes.
        onBackPressed();
    }
}
