/*
 * Lists the liked south movies in a two-column grid, with a Facebook native banner and, under the
 * same conditions as the player screen, the shared interstitial. onCreate opens
 * SOU_DatabaseAccess, runs four queries and hands their results to SOU_favourite_adaptor, whose
 * items open SOU_favorite_play_activity. ShowFbBanner starts an asynchronous banner load whose
 * onAdLoaded builds the banner view through inflateAd2. Back, from the key or from backpress,
 * returns to FavouriteActivity and closes this screen.
 */
package jack.indian_movies_songs.southhh_movie;

import android.content.Intent;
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import jack.indian_movies_songs.FBInter;
import jack.indian_movies_songs.FavouriteActivity;
import jack.indian_movies_songs.MainActivity;
import jack.indian_movies_songs.R;
import jack.indian_movies_songs.config;

import java.util.ArrayList;
import java.util.List;

public class SOU_favourite_activity extends AppCompatActivity {
    private SOU_favourite_adaptor adapter;
    private LinearLayout adView2;
    TextView app_title;
    SOU_DatabaseAccess databaseAccess;
    // facebook native banner
    private NativeAdLayout nativeAdLayout2;
    private NativeBannerAd nativeBannerAd;
    private RecyclerView recyclerView;
    Toolbar toolbar;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_layout);
        ShowFbBanner();
        FBInter.FullScreen(this);

        // Same interval test as the player screen: milliseconds since the stored "adtime" value
        // compared with config.AdLoadTime.
        if (System.currentTimeMillis() - config.getDefaults("adtime", this) >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }

        //AdMob Interstitial ads

        SharedPreferences preferences = getSharedPreferences("first_time", MODE_PRIVATE);
        // SOU_favorite_play_activity reads and clears the same "first_time" flag, so once either
        // screen clears it, neither shows this one-time interstitial again.
        if (preferences.getBoolean("firstTime", true)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }

        recyclerView = findViewById(R.id.recycler_view);
        databaseAccess = SOU_DatabaseAccess.getInstance(this);
        // open must run before the queries below.
        databaseAccess.open();
        toolbar = findViewById(R.id.tool2);
        setSupportActionBar(toolbar);
        app_title = findViewById(R.id.actionbar_title);
        app_title.setText("Favourite South Movie");
        // The adapter indexes four separate query results by position, so they must return the
        // same rows in the same order; getAllLikes sets the item count. youtube_code gives the
        // thumbnails and the video to play, song_name gives the titles, and primary_id gives the
        // cat_id extra.
        adapter = new SOU_favourite_adaptor(this, databaseAccess.getData("SELECT youtube_code FROM southmovie where is_like=1"), databaseAccess.getData("SELECT song_name FROM southmovie where is_like=1"), databaseAccess.getAllLikes(), databaseAccess.getDataInt("SELECT primary_id FROM southmovie where is_like=1"));
        // Two columns, so items fill left to right in rows of two.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /* Facebook Native Banner Ads */

    public void ShowFbBanner() {
        nativeBannerAd = new NativeBannerAd(this, config.facebook_nativebanner_ads);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            public void onError(Ad ad, AdError adError) {
                Log.e("NativeBanner", "Failed to load");
            }

            public void onAdLoaded(Ad ad) {
                Log.e("NativeBanner", "Load Ads");
                // Callbacks for any ad other than the banner created here are ignored.
                if (nativeBannerAd != null && nativeBannerAd == ad) {
                    inflateAd2(nativeBannerAd);
                }
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        nativeBannerAd.loadAd();
    }

    private void inflateAd2(NativeBannerAd bannerAd) {
        // Clears any earlier view registration before the new views are registered at the end.
        bannerAd.unregisterView();
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);
        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, bannerAd, nativeAdLayout2);
        // Removes an older options view so only the new one sits first in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView titleView = adView2.findViewById(R.id.native_ad_title);
        TextView socialContextView = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabelView = adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView adIconView = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView2.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        // A hidden button still keeps its space.
        nativeAdCallToAction.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        titleView.setText(bannerAd.getAdvertiserName());
        socialContextView.setText(bannerAd.getAdSocialContext());
        sponsoredLabelView.setText(bannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button take clicks; the icon view is passed
        // separately as the ad's icon.
        clickableViews.add(titleView);
        clickableViews.add(nativeAdCallToAction);
        bannerAd.registerViewForInteraction(adView2, adIconView, clickableViews);
    }

    public void onBackPressed() {
        Intent intent = new Intent(this, FavouriteActivity.class);
        // An existing FavouriteActivity is reused and the screens above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Public and taking one View, the form an XML onClick attribute calls; it acts like the back
     * key.
     */
    public void backpress(View view) {
        onBackPressed();
    }
}
