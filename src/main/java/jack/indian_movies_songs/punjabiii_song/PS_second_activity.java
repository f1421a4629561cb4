/*
 * Plays one YouTube video in an embedded player and shows the other songs of its category in a
 * horizontal row below it, together with a favourite toggle and a native ad card. onCreate reads
 * the video code, title and category id from the launching intent and starts the player. The
 * player callback loads that code once initialisation succeeds. onCreate also reads the category's
 * codes and names from the song database and derives the row key used for the favourite flag. The
 * ad is requested at start and shown only from onAdLoaded, and Back always reopens the first
 * screen for the same category.
 */
package jack.indian_movies_songs.punjabiii_song;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for both the native ad and the player, so the callbacks below receive
 * events for the single nativeAd and youTubeView fields.
 */
public class PS_second_activity extends YouTubeBaseActivity implements NativeAdListener, YouTubePlayer.OnInitializedListener {

    /**
     * Song names read with the same primary_id filter as youtubrVidCode; the adapter pairs the two
     * lists by index.
     */
    List<String> songName;
    PS_LastViewAdapter adapter;
    ImageView backBtn;
    CardView adView;
    LinearLayout nativeAdContainer, adChoicesContainer;
    protected static final String TAG = PS_second_activity.class.getSimpleName();
    NativeAd nativeAd;
    AdChoicesView adChoicesView;
    /**
     * Fills the ad layout from the loaded ad's advertiser name, body, sponsored label, social
     * context and call to action. It registers only the icon, media view and button as clickable.
     * It reads loaded ad data, so it runs from onAdLoaded after the AdChoices view has been
     * attached.
     */
    public static void inflateAd(NativeAd nativeAd, View adView, Context context) {

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);

        TextView sponsoredLabel =adView.findViewById(R.id.native_ad_sponsored_label);
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // The listener only logs media playback events; none of them changes the layout or the ad.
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

        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);


        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);
        // Registering the whole card together with the media and icon views lets the ad SDK render
        // into them and handle taps on the listed views.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        // The tags mark each view with the ad component it displays.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);

    }

    /**
     * Opened in onCreate and used again later by the favourite click handler.
     */
    PS_DatabaseAccess databaseAccess;
    private static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
    /**
     * Request code passed to the recovery dialog shown when player initialisation fails with a
     * recoverable error.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    private int cat_id;
    /**
     * Index of the playing code in youtubrVidCode; it stays 0 until onCreate sets it from indexOf,
     * and becomes -1 when the code is absent, which makes the row key 0.
     */
    private int position;
    private YouTubePlayerView youTubeView;
    /**
     * Video code from the intent, loaded into the player once initialisation succeeds.
     */
    private String YoutubeCode;
    String title;
    List<String> youtubrVidCode;
    RecyclerView recyclerView;
    ImageView favoriteBtn;
    TextView actionbar_title,videoname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second);
        // The ad card is inflated and the request started before the rest of the screen is set up;
        // the card stays hidden until onAdLoaded.
        loadNativeAds();
        FBInter.FullScreen(this);

        // Compares milliseconds since the time stored under adtime with config.AdLoadTime. For
        // example, with AdLoadTime 30000 and a stored time 40000 ms ago, 40000 >= 30000 and the
        // interstitial is shown.
        if (System.currentTimeMillis() - config.getDefaults("adtime", this) >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }
        // While the first_time preferences hold no firstTime flag, the default true shows the
        // interstitial once. The flag is then written as false with commit, which stores it
        // synchronously.
        SharedPreferences prefs = getSharedPreferences("first_time",
                MODE_PRIVATE);
        boolean isFirstTime = prefs.getBoolean("firstTime", true);
        if(isFirstTime)
        {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstTime",false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }
        favoriteBtn = findViewById(R.id.favoriteBtn);
        actionbar_title = findViewById(R.id.actionbar_title);
        backBtn=findViewById(R.id.backbtn);
        recyclerView = findViewById(R.id.recycler_vieww);



        Intent intent = getIntent();
        // A missing "cat_id" defaults to 0 and a missing code or title to null.
        cat_id = intent.getIntExtra("cat_id", 0);
        YoutubeCode = intent.getStringExtra("youtubecode");
        title = intent.getStringExtra("title");
        videoname=findViewById(R.id.videoname);
        videoname.setText(title);
        videoname.setSelected(true);

        Log.e("kksjxksjxslk", " cat_id " + cat_id + " title " + title + " codee " + YoutubeCode);
        youTubeView = findViewById(R.id.youtube_view);
        // Initialisation is asynchronous; the outcome arrives in onInitializationSuccess or
        // onInitializationFailure on this activity.
        youTubeView.initialize(DEVELOPER_KEY, this);

        // Must be opened before the getData and like calls below, which all use this same
        // instance.
        databaseAccess = PS_DatabaseAccess.getInstance(this);
        databaseAccess.open();

        Log.e("kaushikkk:", position + "cat_id=" + cat_id);

        // Both queries select the rows of one category by primary_id, for example primary_id=3;
        // their results feed the adapter and the position lookup.
        String sql = "SELECT youtube_code FROM hindivideo where primary_id=" + cat_id;
        youtubrVidCode = databaseAccess.getData(sql);

        String sql2 = "SELECT song_name FROM hindivideo where primary_id=" + cat_id;

        songName = databaseAccess.getData(sql2);

        // "pos" indexes the list the tap came from, which a search may have filtered, so the row
        // is found from the played code in the whole category. The row key is position + 1; for
        // example, index 0 maps to secondary_id 1. insertLike below uses the same offset.
        position = youtubrVidCode.indexOf(YoutubeCode);
        // A stored value of 1 marks the song as a favourite; any other value leaves the button
        // unselected.
        if (databaseAccess.getLikes(position +1, cat_id) == 1) {
            favoriteBtn.setSelected(true);
        } else {
            favoriteBtn.setSelected(false);
        }
        // The button's selected state mirrors the stored flag: a tap flips it and writes 0 or 1
        // under the same position + 1 key that was read above.
        favoriteBtn.setOnClickListener(v -> {
            if (favoriteBtn.isSelected()) {
                Toast.makeText(PS_second_activity.this, "Item is removed from Favorite!", Toast.LENGTH_SHORT).show();
                favoriteBtn.setSelected(false);
                databaseAccess.insertLike(position +1, 0, cat_id);
            } else {
                Toast.makeText(PS_second_activity.this, "Item is added to Favorite!", Toast.LENGTH_SHORT).show();
                favoriteBtn.setSelected(true);
                databaseAccess.insertLike(position +1, 1, cat_id);
            }
        });


        adapter = new PS_LastViewAdapter(PS_second_activity.this, youtubrVidCode, songName,cat_id);
        // One horizontal span gives a single scrolling row.
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // findViewById returns null when the layout has no such id, so the listener is only
        // attached when the button exists.
        if (backBtn!=null){
            backBtn.setOnClickListener(v ->
                    {
                        onBackPressed();
                    }
            );
        }
    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // When the player has restored its own state, the video is not loaded again; it is loaded
        // only on a fresh initialisation.
        if (!wasRestored) {
            player.loadVideo(YoutubeCode);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // Recoverable errors get the library's error dialog; others show the reason formatted into
        // R.string.error_player in a long toast.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            String error = String.format(getString(R.string.error_player), errorReason.toString());
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour by starting the first screen with the category id as
        // the string extra catagoryType. CLEAR_TOP with SINGLE_TOP reuses an existing instance of
        // that screen in the task and delivers the intent to it, and this screen then finishes.
        Intent main = new Intent(PS_second_activity.this, PS_first_activity.class);
        main.putExtra("catagoryType", String.valueOf(cat_id));
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        main.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(main);
        finish();
    }






    /**
     * Inflates the ad card without attaching it, adds it to the container, and hides the container
     * until onAdLoaded shows it. The ad is requested with the application context and the
     * placement id from config, and this activity receives the callbacks.
     */
    public void loadNativeAds() {
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = getLayoutInflater();
        adView=  (CardView) inflater.inflate(R.layout.fcp_native_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adView);
        nativeAdContainer.setVisibility(View.GONE);

        nativeAd = new NativeAd(getApplicationContext(), config.facebook_native_ads);
        nativeAd.setAdListener(this);
        nativeAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check ignores callbacks for any ad other than the current nativeAd, and the
        // adView check stops binding when no card was inflated.
        if (nativeAd != null && nativeAd == ad) {
            if (adView == null) {
                return;
            }
            // Unregister the previously registered ad before showing the new one.
            nativeAd.unregisterView();


            adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // The AdChoices view is added at index 0, so it comes first in its container.
            adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
            adChoicesContainer.addView(adChoicesView, 0);
            nativeAdContainer.setVisibility(View.VISIBLE);
            inflateAd(nativeAd, adView, getApplicationContext());

            // Returning false leaves the touch unconsumed, so this logging does not block the ad's
            // own click handling.
            nativeAd.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        switch (view.getId()) {
                            case R.id.native_ad_call_to_action:
                                Log.d(TAG, "Call to action button clicked");
                                break;
                            case R.id.native_ad_media:
                                Log.d(TAG, "Main image clicked");
                                break;
                            default:
                                Log.d(TAG, "Other ad component clicked");
                                break;
                        }
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Errors, clicks, impressions and media downloads are not acted on; after an error the ad
     * container simply stays hidden.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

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









}
