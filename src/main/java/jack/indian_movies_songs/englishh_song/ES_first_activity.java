/*
 * Shows the songs of one English-song category in a two-column staggered grid and filters them by
 * name. onCreate reads a 1-based category number from the launching intent and sets the title from
 * catArr. It loads song names and video codes from the database as two parallel lists and hands
 * both to ES_AlbumsAdapter; performSearch later rebuilds the adapter from the matching subset. On
 * creation it also requests a native banner ad, which inflateAd2 lays out once onAdLoaded fires.
 * It may also show the shared interstitial, based on elapsed time or a first-run flag.
 */
package jack.indian_movies_songs.englishh_song;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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

public class ES_first_activity extends AppCompatActivity {


    /**
     * Titles are indexed by category number minus one, so category 1 is "New" and 3 is "Pop";
     * ES_main holds the same names in the same order.
     */
    String[] catArr = {"New","Popular", "Pop","Hot", "Love","Dance","Baby","Justin Bieber", "Katy Perry", "Snoop", "Shakira", "Steven Tyler", "Rihanna", "Christina Perr", "Selena Gomez", "Miley Cyrus", "Eminem", "Michael Jackson", "Taylor Swift", "Lady Gaga", "Pitbull", "Bruno Mars", "Justin Timberlake", "Madonna", "Adele", "Enrique Iglesias", "Akon"};
    private RecyclerView recyclerView;
    /**
     * Entry i holds the video code for songName entry i, and performSearch relies on both lists
     * having matching order and length.
     */
    List<String> youtubrVidCode;
    List<String> songName;
    TextView app_title;
    public EditText search;
    private ES_AlbumsAdapter adapter;
    Toolbar toolbar;
    ES_DatabaseAccess databaseAccess;
    /**
     * The category number is kept as text from the intent so performSearch can pass the same
     * category to each new adapter.
     */
    String catagoryType;

    private NativeBannerAd nativeBannerAd;
    private LinearLayout adView2;
    private NativeAdLayout nativeAdLayout2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);

        ShowFbBanner();
        FBInter.FullScreen(this);

        // Compares now against the time stored under "adtime": a stored 1000 and a current 5000
        // give dif 4000, and the interstitial shows only when dif reaches config.AdLoadTime.
        long pastTime = config.getDefaults("adtime",ES_first_activity.this);

        long currentTime = System.currentTimeMillis();
        long dif = currentTime - pastTime;


        if(dif >= config.AdLoadTime) {

            MainActivity.mInterstitialAd.show();
        }


        // The "first_time" flag is read and cleared in the same preferences file and key that
        // ES_main uses, so only the first of these screens to open on a fresh install takes this
        // branch; commit writes the flag synchronously before show().
        SharedPreferences pref = getSharedPreferences("first_time", MODE_PRIVATE);
        boolean firstTime = pref.getBoolean("firstTime", true);
        if (firstTime) {
            SharedPreferences.Editor t = pref.edit();
            t.putBoolean("firstTime", false);
            t.commit();
            MainActivity.mInterstitialAd.show();
        }


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        app_title = findViewById(R.id.actionbar_title);
        search = findViewById(R.id.search);




        // Placeholder title, replaced below when catArr has an entry for the category.
        app_title.setText("Catagory");

        catagoryType = getIntent().getStringExtra("catagoryType");

        if (catArr.length>0) {
            // The intent extra is 1-based: catagoryType "8" selects catArr[7], "Justin Bieber".
            if (catArr[Integer.parseInt(catagoryType)-1] != null)
                app_title.setText(catArr[Integer.parseInt(catagoryType)-1]);
        }




        databaseAccess = ES_DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // Both queries filter on the same primary_id, which gives the two parallel lists that the
        // adapter and the search expect.
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM english_songg where primary_id=" + catagoryType);
        songName = databaseAccess.getData("SELECT song_name FROM english_songg where primary_id=" + catagoryType);

        adapter = new ES_AlbumsAdapter(this, youtubrVidCode, songName, Integer.parseInt(catagoryType));

        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action triggers filtering; returning false for other
                // actions leaves them to the field's normal handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

    }


    public void performSearch(){

        // Hides the soft keyboard before showing results, using the window token of whichever view
        // holds focus; with no focused view there is no token, so this step is skipped.
        View view = this.getCurrentFocus();
        if (view != null) { // to hide keyboard
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // Matching is a case-insensitive substring test; an empty query is contained in every
        // name, so searching with an empty field restores the full list.
        String enteredName = search.getText().toString().toLowerCase();
        List<String> foundSongList = new ArrayList<>();
        List<String> foundVideoCodeList = new ArrayList<>();

        // Copies each matching name together with the video code at the same index, which keeps
        // the filtered lists aligned; the query "love" keeps "Love Story" and its code and skips
        // names without "love".
        for (int i = 0 ; i < songName.size() ; i++) {

            if (songName.get(i).toLowerCase().contains(enteredName)) {
                foundSongList.add(songName.get(i));
                foundVideoCodeList.add(youtubrVidCode.get(i));
            }
        }

        // A fresh adapter over the filtered lists replaces the old one, while songName and
        // youtubrVidCode stay unchanged, so every search filters the full category rather than the
        // previous result.
        adapter = new ES_AlbumsAdapter(this,foundVideoCodeList,foundSongList, Integer.parseInt(catagoryType));

        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    /**
     * Handling the toolbar home button
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen; other items fall through to the default
        // handling.
        if(id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void ShowFbBanner() {
        // Creates the banner request; its view is built only later, when the listener's onAdLoaded
        // fires.
        nativeBannerAd = new NativeBannerAd(ES_first_activity.this, config.facebook_nativebanner_ads);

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

                // Ignores callbacks for any ad other than the one this activity currently holds in
                // its field.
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
        // Detaches any earlier registration before new views are registered at the end of this
        // method.
        nativeBannerAd.unregisterView(); // Unregister last ad


        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(ES_first_activity.this);
        // Inflated without attaching (false) and then added explicitly to the container from the
        // activity layout.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);


        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(ES_first_activity.this, nativeBannerAd, nativeAdLayout2);
        // Clearing first leaves a single options view in the container even if this method runs
        // again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView2.findViewById(R.id.native_ad_call_to_action);
        // Setting the Text
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button respond to taps; the icon is passed separately in the
        // registration call.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);


        // Register the ad view with its icon and clickable views
        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIcon, clickableViews);
    }
    /**
     * Has the public void (View) signature that a layout onClick handler needs, and behaves like
     * the system back button.
     */
    public void backpress(View view) {
        onBackPressed();
    }
}
