/*
 * Shows the Hindi songs home screen: a three-column grid of category tiles built by
 * HS_catagoryadaptor_main from the label array catArr and the image array drawableArr. onCreate
 * starts the native banner load and may show the shared MainActivity interstitial, either on a
 * time check or on first launch. It then opens HS_MyDBHelper and attaches the grid. ShowFbBanner
 * loads the ad asynchronously, and its listener hands the loaded ad to inflateAd2, which fills the
 * banner container. The first-launch flag lives in the "first_time" preferences shared with
 * HS_first_activity.
 */
package jack.indian_movies_songs.hindiii_song;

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

public class HS_main extends AppCompatActivity {

    TextView actionbar_title;

    private RecyclerView recyclerView;
    /**
     * Singleton helper from getInstance, opened in onCreate before the grid is built.
     */
    private HS_MyDBHelper databaseAccess;
    private HS_catagoryadaptor_main cat_adaptor;

    /**
     * Kept in a field so onAdLoaded can compare the callback's ad with the current one.
     */
    private NativeBannerAd nativeBannerAd;
    private LinearLayout adView2;
    private NativeAdLayout nativeAdLayout2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // setContentView has already run, so inflateAd2 can find the banner container whenever the
        // ad arrives.
        ShowFbBanner();
        FBInter.FullScreen(HS_main.this);

        /*********interstitial once the configured interval has passed***********/
        long curMillisec = System.currentTimeMillis();
        long prvMillisec = config.getDefaults("adtime", HS_main.this);
        // Shows the interstitial once at least config.AdLoadTime has passed since the stored
        // "adtime". For example, with AdLoadTime 300000 and an adtime set 600000 ms ago, the
        // difference of 600000 passes the check and the ad shows.
        long diff_mSec = (curMillisec - prvMillisec);
        if (diff_mSec >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }

        /*********Call for only first time***********/
        SharedPreferences preference = getSharedPreferences("first_time", MODE_PRIVATE);
        // A missing key reads as true. The flag is cleared with commit, synchronously, before the
        // ad shows, so both screens share one first-launch showing. This check and the time check
        // can both pass in the same onCreate, which calls show twice.
        boolean isFirstTime = preference.getBoolean("firstTime", true);
        if (isFirstTime) {

            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();

            MainActivity.mInterstitialAd.show();
        }
        /*********Call for only first time***********/

        actionbar_title = findViewById(R.id.actionbar_title);
        actionbar_title.setText("Hindi Songs");
        recyclerView = findViewById(R.id.recycler_view);

        databaseAccess = HS_MyDBHelper.getInstance(this);
        databaseAccess.open();

        // Labels and images go to the adapter together, in the order they are declared below.
        cat_adaptor = new HS_catagoryadaptor_main(this, catArr, drawableArr);
        // Three columns here, against two on the song-list screen.
        int mNoOfColumns = 3;
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(mNoOfColumns, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cat_adaptor);
    }

    public void ShowFbBanner() {
        // The placement id comes from config.facebook_nativebanner_ads. Loading is asynchronous,
        // and results arrive in the listener below.
        nativeBannerAd = new NativeBannerAd(HS_main.this, config.facebook_nativebanner_ads);
        NativeAdListener nativeBannerListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native banner ad failed to load
                Log.e("NativeBanner", "Failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native banner ad is loaded and ready to be displayed
                Log.e("NativeBanner", "Load Ads");
                // Skips callbacks for any ad other than the one held in the field, such as one
                // from an earlier request.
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

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        };
        nativeBannerAd.setAdListener(nativeBannerListener);

        // load the ad
        nativeBannerAd.loadAd();
    }

    private void inflateAd2(NativeBannerAd nativeBannerAd) {

        // Drops any earlier registration so that registerViewForInteraction below starts fresh.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(HS_main.this);
        // Inflate the Ad view.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

        // Adding the Ad Choices icon
        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(HS_main.this, nativeBannerAd, nativeAdLayout2);
        // Clearing first leaves exactly one AdOptionsView in the choices container, however often
        // this runs.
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
        // Hides the call-to-action without collapsing its space when the ad has none.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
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

    /**
     * Tile labels in display order. HS_first_activity keeps an identical array and titles itself
     * with entry catagoryType minus one, so the two must stay in step.
     */
    String[] catArr = {
            "New Songs",
            "Latest Songs",
            "Best Songs",
            "60's Songs",
            "70's Songs",
            "80's Songs",
            "90's Songs",
            "Old Songs",
            "Love Songs",
            "Sad Songs",
            "Evergreen Songs",
            "Classical Songs",
            "Devotional Songs",
            "Lata Mangeshkar",
            "Kishore Kumar",
            "Asha Bhosle",
            "Mukesh",
            "R.D. Burman",
            "Mohammed Rafi",
            "S.P. Balasubrahmanyam",
            "Jagjit Singh",
            "Pankaj Udhas",
            "Kumar Sanu",
            "Suresh Wadkar",
            "Hariharan",
            "Udit Narayan",
            "Sonu Nigam",
            "Alka Yagnik",
            "Anuradha Paudwal",
            "Kavita Krishnamurthy",
            "Shankar Mahadevan",
            "Shreya Ghoshal",
            "Sukhwinder Singh",
            "Himesh Reshammiya",
            "Arijit Singh",
            "Adnan Sami",
            "Rahat Fateh Ali Khan",
            "Atif Aslam",
            "Kanika Kapoor",
            "Sunidhi Chauhan",
            "Mohit Chauhan",
            "Neha Kakkar",
            "Yo Yo Honey Singh",
            "Shaan",
            "Badshah",
            "Armaan Malik",
            "Abhijeet Bhattacharya",
            "Mika Singh",
            "Kailash Kher",
            "Salman Khan",
            "Shah Rukh Khan",
            "Aishwarya Rai",
            "Aamir Khan",
            "Akshay Kumar",
            "Kareena Kapoor",
            "Govinda",
            "Karisma Kapoor",
            "Kajol ",
            "Preity Zinta",
            "Hritik Roshan",
            "Divya Bharti", "Raveena Tandon",
            "Ranbir Kapoor", "Madhuri Dixit",
            "Priyanka Chopra", "Shahid Kapoor",
            "Katrina Kaif", "Abhishek Bachchan",
            "Deepika Padukone", "Varun Dhawan", "Anushka Sharma", "Sonakshi Sinha", "Kids Video", "Comedy Videos", "Others"};


    /**
     * Tile images: 75 entries, the same count as catArr. The sequence runs pc8 to pc52 and then
     * pc1 to pc30, so several categories reuse the same image.
     */
    int[] drawableArr = {

            R.drawable.pc8,
            R.drawable.pc9,
            R.drawable.pc10,
            R.drawable.pc11,
            R.drawable.pc12,
            R.drawable.pc13,
            R.drawable.pc14,
            R.drawable.pc15,
            R.drawable.pc16,
            R.drawable.pc17,
            R.drawable.pc18,
            R.drawable.pc19,
            R.drawable.pc20,
            R.drawable.pc21,
            R.drawable.pc22,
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
            R.drawable.pc11,
            R.drawable.pc12,
            R.drawable.pc13,
            R.drawable.pc14,
            R.drawable.pc15,
            R.drawable.pc16,
            R.drawable.pc17,
            R.drawable.pc18,
            R.drawable.pc19,
            R.drawable.pc20,

            R.drawable.pc21,
            R.drawable.pc22,
            R.drawable.pc23,
            R.drawable.pc24,
            R.drawable.pc25,
            R.drawable.pc26,
            R.drawable.pc27,
            R.drawable.pc28,
            R.drawable.pc29,
            R.drawable.pc30


    };

    /**
     * Only calls onBackPressed, unlike the song-list screen, which also calls finish.
     */
    public void backpress(View view) {
        onBackPressed();
    }
}
