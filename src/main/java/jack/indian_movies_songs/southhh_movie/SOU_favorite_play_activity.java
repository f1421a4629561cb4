/*
 * Plays one liked YouTube video, lets the user toggle its favourite mark, and shows a Facebook
 * native ad card. onCreate starts the ad load, may show the shared interstitial, and reads the
 * video code, title, position and category from the intent. It then starts the player with this
 * activity as its listener, so onInitializationSuccess loads the video once the player is ready.
 * The favourite button's selected state mirrors the like value that SOU_DatabaseAccess stores
 * under position + 1 and cat_id. loadNativeAds adds a hidden card that onAdLoaded fills through
 * inflateAd and then shows, and back returns to SOU_favourite_activity.
 */
package jack.indian_movies_songs.southhh_movie;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import jack.indian_movies_songs.FBInter;
import jack.indian_movies_songs.MainActivity;
import jack.indian_movies_songs.R;
import jack.indian_movies_songs.config;
import jack.indian_movies_songs.hindiii_movie.HIN_second_activity;

import java.util.ArrayList;
import java.util.List;

public class SOU_favorite_play_activity extends YouTubeBaseActivity implements NativeAdListener, YouTubePlayer.OnInitializedListener {
    /**
     * The tag comes from HIN_second_activity's simple name, so this screen's log lines appear
     * under that name.
     */
    protected static final String TAG = HIN_second_activity.class.getSimpleName();
    TextView actionbar_title;
    ImageView backBtn, favoriteBtn;
    /**
     * Category id from the intent, 0 if missing; every like read and write pairs it with position
     * + 1.
     */
    private int cat_id;
    SOU_DatabaseAccess databaseAccess;
    /**
     * Video id handed to loadVideo; null if the "youtubecode" extra is missing.
     */
    private String YoutubeCode;
    /**
     * Zero-based index from the "pos" extra; the database calls use it plus 1.
     */
    private int position;
    String title;
    TextView videoname;
    private YouTubePlayerView youTubeView;
    NativeAd nativeAd;

    LinearLayout nativeAdContainer;
    LinearLayout adChoicesContainer;
    AdChoicesView adChoicesView;

    CardView adView;

    /**
     * create method called
     *
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before loadNativeAds, which looks up native_ad_container in it.
        setContentView(R.layout.second);


        //facebook ads***************
        loadNativeAds();

        FBInter.FullScreen(this);

        // interstitial ad once the configured interval has passed
        // Elapsed time is now minus the stored "adtime". For example, with "adtime" saved 90000 ms
        // ago and AdLoadTime 60000, the interstitial is shown.
        if (System.currentTimeMillis() - config.getDefaults("adtime", this) >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }

        //AdMob Interstitial ads

        SharedPreferences preferences = getSharedPreferences("first_time", MODE_PRIVATE);
        // SOU_favourite_activity also reads and clears these "first_time" preferences, so
        // whichever of the two screens opens first shows this one-time interstitial. The interval
        // check above can fire in the same call. commit writes the flag synchronously before the
        // ad is shown.
        if (preferences.getBoolean("firstTime", true)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }

        favoriteBtn = findViewById(R.id.favoriteBtn);
        actionbar_title = findViewById(R.id.actionbar_title);
        backBtn = findViewById(R.id.backbtn);
        Intent intent = getIntent();
        // Missing "pos" and "cat_id" extras default to 0, so such a start reads row 1 of category
        // 0.
        position = intent.getIntExtra("pos", 0);
        cat_id = intent.getIntExtra("cat_id", 0);
        YoutubeCode = intent.getStringExtra("youtubecode");
        title = intent.getStringExtra("title");
        videoname = findViewById(R.id.videoname);
        videoname.setText(title);
        videoname.setSelected(true);
        youTubeView = findViewById(R.id.youtube_view);
        // Initialization is asynchronous; its result comes back through onInitializationSuccess or
        // onInitializationFailure on this activity.
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
        databaseAccess = SOU_DatabaseAccess.getInstance(this);
        // The database must be open before getLikes here and the insertLike calls in the click
        // handler.
        databaseAccess.open();
        // Only a stored 1 marks a favourite; any other value leaves the button unselected. With
        // pos 2, the lookup uses row 3.
        if (databaseAccess.getLikes(position + 1, cat_id) == 1) {
            favoriteBtn.setSelected(true);
        } else {
            favoriteBtn.setSelected(false);
        }

        favoriteBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The toggle uses the button state: a selected button writes 0 (unlike), otherwise
                // it writes 1. Both writes use the same position + 1 and cat_id as the read.
                if (favoriteBtn.isSelected()) {
                    Toast.makeText(SOU_favorite_play_activity.this, "Item is removed from Favorite!", Toast.LENGTH_SHORT).show();
                    favoriteBtn.setSelected(false);
                    databaseAccess.insertLike(position + 1, 0, cat_id);
                    return;
                }
                Toast.makeText(SOU_favorite_play_activity.this, "Item is added to Favorite!", Toast.LENGTH_SHORT).show();
                favoriteBtn.setSelected(true);
                databaseAccess.insertLike(position + 1, 1, cat_id);
            }
        });
        // Without a backbtn view, only the system back key reaches onBackPressed.
        if (backBtn != null) {
            backBtn.setOnClickListener(view -> onBackPressed());
        }
    }

    /**
     * init success in youtube player
     *
     */
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // When the player restored its own state it keeps its video, so loadVideo runs only for a
        // fresh player.
        if (!wasRestored) {
            youTubePlayer.loadVideo(YoutubeCode);
        }
    }

    /**
     * init failure in youtube player
     *
     */
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // Recoverable errors show the library's own dialog with request code 1. Other errors show
        // a long toast containing the result text.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, 1).show();
            return;
        }
        // error_player is used as a format pattern that receives the result's text.
        Toast.makeText(this, String.format(getString(R.string.error_player), errorReason.toString()), Toast.LENGTH_LONG).show();
    }

    /**
     * when user press back button
     *
     */
    public void onBackPressed() {
        Intent intent = new Intent(this, SOU_favourite_activity.class);
        // An existing favourites list is brought forward and the screens above it are closed,
        // instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // finish removes this player so it does not stay below the favourites list.
        finish();
    }


    /**
     * Adds the ad card to native_ad_container but keeps the container GONE until onAdLoaded fills
     * it. It then starts an asynchronous load whose result arrives in onAdLoaded or onError on
     * this activity.
     */
    public void loadNativeAds() {

        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater layoutInflater = getLayoutInflater();
        adView = (CardView) layoutInflater.inflate(R.layout.fcp_native_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adView);
        nativeAdContainer.setVisibility(View.GONE);

        nativeAd = new NativeAd(getApplicationContext(), config.facebook_native_ads);

        // Set a listener to get notified on changes or when the user interact with the ad.
        nativeAd.setAdListener(this);
        nativeAd.loadAd();
    }


    /**
     * Needs the card created in loadNativeAds. It then puts a new AdChoicesView first in the
     * card's ad_choices_container, makes the container visible and fills the card through
     * inflateAd.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        if (nativeAd == null || nativeAd != ad) {
            // Race condition, load() called again before last ad was displayed
            return;
        }
        if (adView == null) {
            return;
        }
        // Unregister last ad
        nativeAd.unregisterView();

        adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Each successful load adds a new AdChoicesView at index 0 of the container.
        adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);


        nativeAdContainer.setVisibility(View.VISIBLE);
        inflateAd(nativeAd, adView, getApplicationContext());

        // Setting the Touch listener for the main view of the Native ad.
        nativeAd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN is logged, by the id of the touched view; returning false
                // leaves the touch to the ad's own click handling.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    int id = view.getId();
                    if (id == R.id.native_ad_call_to_action) {
                        Log.d(TAG, "Call to action button clicked");
                    } else if (id == R.id.native_ad_media) {
                        Log.d(TAG, "Main image clicked");
                    } else {
                        Log.d(TAG, "Other ad component clicked");
                    }
                }
                return false;
            }
        });
    }

    /**
     * A failed load is ignored, so the ad container stays GONE.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /*
     * Gets all the UI elements from the inflated ad layout,
     * sets the various elements of the UI (i.e ad's title, body etc)
     * and registers the views for interaction with the native ad.
     */


    public static void inflateAd(NativeAd nativeAd, View view, Context context) {

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = view.findViewById(R.id.native_ad_icon);
        // Each of these ids must be present in view, since the results are used below without null
        // checks.
        TextView nativeAdTitle = view.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = view.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = view.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = view.findViewById(R.id.native_ad_sponsored_label);

        // Log media view events.
        nativeAdMedia.setListener(new MediaViewListener() {
            @Override
            public void onVolumeChange(MediaView mediaView, float volume) {
                Log.i(TAG, "MediaViewEvent: Volume " + volume);
            }

            @Override
            public void onPause(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: Paused");
            }

            @Override
            public void onPlay(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: Play");
            }

            @Override
            public void onFullscreenBackground(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: FullscreenBackground");
            }

            @Override
            public void onFullscreenForeground(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: FullscreenForeground");
            }

            @Override
            public void onExitFullscreen(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: ExitFullscreen");
            }

            @Override
            public void onEnterFullscreen(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: EnterFullscreen");
            }

            @Override
            public void onComplete(MediaView mediaView) {
                Log.i(TAG, "MediaViewEvent: Completed");

            }
        });
        TextView nativeAdSocialContext = view.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = view.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // Without a call to action the button is hidden but keeps its space.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

//  Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Title, body and social context are not in this list, so taps on them are not registered
        // as ad clicks; they are only tagged below.
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);

        // Register the icon, media and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                view,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

        // Optional: tag views
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    /**
     * Clicks, impressions and media downloads need no action here; these bodies only satisfy
     * NativeAdListener.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

}
