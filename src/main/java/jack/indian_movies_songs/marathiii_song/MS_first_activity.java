/*
 * Shows the videos of one category, chosen by the "catagoryType" intent extra, which is a 1-based
 * number in string form. onCreate starts a native banner load and may show an interstitial. It
 * then sets the title from catArr, reads two parallel lists (YouTube codes and song names) for
 * that category id, and hands them to MS_AlbumsAdapter in a two-column grid. Pressing the
 * keyboard's search action calls performSearch, which rebuilds the adapter with only the matching
 * pairs. The banner arrives asynchronously: ShowFbBanner requests it and its listener calls
 * inflateAd2 once loading succeeds.
 */
package jack.indian_movies_songs.marathiii_song;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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

public class MS_first_activity extends AppCompatActivity {

    /**
     * Titles are indexed by category number minus one, so "1" shows "New Marathi Songs" and "37"
     * shows "Ganpati Bappa Marathi Songs". The same number also selects rows by primary_id, so a
     * title's position here and the database id go together.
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


    MS_DatabaseAccess databaseAccess;
    Toolbar toolbar;

    /**
     * This is the raw string from the launching intent. It is parsed to an int for the title
     * lookup and the adapter, and is inserted unchanged into both SQL queries.
     */
    String catagoryType;
    TextView app_title;
    public EditText search;
    /**
     * Parallel to songName: index i in both lists describes the same video, and performSearch
     * relies on that pairing.
     */
    List<String> youtubrVidCode;
    List<String> songName;
    private RecyclerView recyclerView;
    private MS_AlbumsAdapter adapter;


    private LinearLayout adView2;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);

        ShowFbBanner();
        FBInter.FullScreen(this);
        // The interstitial is shown only when at least config.AdLoadTime has passed since the
        // stored "adtime" value, which is compared in the same units as System.currentTimeMillis.
        if (System.currentTimeMillis() - config.getDefaults("adtime", this) >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }


        // This flag is independent of the time check above, so on a first launch both conditions
        // can show the interstitial during the same onCreate.
        SharedPreferences preferences = getSharedPreferences("first_time", MODE_PRIVATE);
        boolean isFirstTime = preferences.getBoolean("firstTime", true);
        if (isFirstTime) {

            SharedPreferences.Editor editor = preferences.edit();
            //statement to check first time
            editor.putBoolean("firstTime", false);
            // commit writes synchronously, so "firstTime" is already false on disk before the ad
            // is shown.
            editor.commit();
            MainActivity.mInterstitialAd.show();

        }


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recycler_view);

        app_title = findViewById(R.id.actionbar_title);
        search = findViewById(R.id.search);
        // This default title stays only if the lookup below is skipped.
        app_title.setText("Catagory");
        catagoryType = getIntent().getStringExtra("catagoryType");

        // For example, "3" gives index 2 and the title "Marathi Famous Songs". A null or
        // non-numeric extra makes parseInt throw NumberFormatException, and a number outside 1–37
        // throws ArrayIndexOutOfBoundsException.
        if (catArr.length > 0 && catArr[Integer.parseInt(catagoryType) - 1] != null) {
            String title = catArr[Integer.parseInt(catagoryType) - 1];
            app_title.setText(title);
        }


        // The database must be opened before getData is called.
        databaseAccess = MS_DatabaseAccess.getInstance(MS_first_activity.this);
        databaseAccess.open();
        // Both queries use the same primary_id filter, and the adapter pairs their results by
        // position.
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM hindivideo where primary_id=" + catagoryType);
        songName = databaseAccess.getData("SELECT song_name FROM hindivideo where primary_id=" + catagoryType);
        adapter = new MS_AlbumsAdapter(MS_first_activity.this, youtubrVidCode, songName, Integer.parseInt(catagoryType));
        // Two vertical columns, with items of differing heights packed in a staggered layout.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        // Only IME_ACTION_SEARCH is consumed. Other editor actions return false so the default
        // handling still runs.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });

    }

    /**
     * Hides the keyboard, then filters by case-insensitive substring on the song name. For
     * example, "love" matches "Marathi Love Song". An empty query matches every entry, because
     * contains("") is true, and so restores the full list.
     */
    public void performSearch() {


        View view = this.getCurrentFocus();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        String filter = search.getText().toString().toLowerCase();
        List<String> songNameSearch = new ArrayList<>();
        List<String> youtubrVidCodeSearch = new ArrayList<>();

        // The name and the code at the same index are copied together, so the filtered lists stay
        // aligned.
        for (int i = 0; i < songName.size(); i++) {
            if (songName.get(i).toLowerCase().contains(filter)) {
                songNameSearch.add(songName.get(i));
                youtubrVidCodeSearch.add(youtubrVidCode.get(i));
            }
        }

        // A fresh adapter replaces the old one rather than updating it, and the category number is
        // passed again as before.
        adapter = new MS_AlbumsAdapter(MS_first_activity.this, youtubrVidCodeSearch, songNameSearch, Integer.parseInt(catagoryType));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * The toolbar's home button closes this screen. Other items fall through to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The load is asynchronous: this method returns immediately, and any display happens later in
     * onAdLoaded.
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

                // Ignores a callback for any ad object other than the one currently held in the
                // field.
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
     * Builds the banner view from the loaded ad's metadata and adds it to
     * native_banner_ad_container. unregisterView runs first so that any earlier view registration
     * on this ad is released before the new one is made.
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
        // The container is cleared before the options view is inserted at index 0, so repeated
        // inflation leaves only one options view.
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
        // INVISIBLE, rather than GONE, keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as clickable. The icon view
        // is passed separately so the ad can render its icon.
        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIconView, clickableViews);

    }


    /**
     * Takes a View argument, the signature used by layout onClick attributes. It runs the normal
     * back handling and then calls finish.
     */
    public void backpress(View view) {
        onBackPressed();
        finish();
    }
}
