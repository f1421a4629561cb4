/*
 * Shows the songs of one Marathi movie category, chosen by the numeric catagoryType extra, with a
 * native banner ad and interstitial checks on entry. onCreate reads two parallel columns,
 * youtube_code and song_name, for that primary_id. It hands both lists to MAR_AlbumsAdapter in a
 * two-column staggered grid and routes the keyboard's search action to performSearch, which
 * filters the stored lists by song name and swaps in a new adapter. ShowFbBanner requests the
 * banner, and its listener calls inflateAd2 once the ad loads to build and register the banner
 * view.
 */
package jack.indian_movies_songs.marathiii_movie;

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

public class MAR_first_activity extends AppCompatActivity {
    TextView app_title;
    MAR_DatabaseAccess databaseAccess;
    String catagoryType;
    private RecyclerView recyclerView;
    private MAR_AlbumsAdapter adapter;
    /**
     * Parallel lists filled in onCreate: index i of youtubrVidCode is the video code for the song
     * at index i of songName, and performSearch depends on this pairing.
     */
    List<String> youtubrVidCode;
    List<String> songName;
    Toolbar toolbar;
    private LinearLayout adView2;
    private NativeAdLayout nativeAdLayout2;
    private NativeBannerAd nativeBannerAd;
    public EditText search;


    /**
     * Titles are indexed from zero while catagoryType counts from one, so "1" gives "Old & New"
     * and "42" gives "Dada Kondke"; MAR_main holds the same 42 names in the same order.
     */
    String[] catArr = new String[]{"Old & New","Ashok saraf","Laxmikant Berde","Makarand Anaspure","Jayshree Gadkar","Nilu Phule","Sachin Pilgaonkar","Ankush Chaudhari","Bharat Jadhav","Arun Sarnaik","Prasad Oak","Mukta Barve","Siddhartha Jadhav","Arun Nalawade","Prashant Damle","Vijay Chavan","Subodh Bhave","Sonalee Kulkarni","Ashok Shinde","Dilip Prabhavalkar","Jitendra Joshi","Bhau Kadam","Milind Gawali","Girish Oak","Umesh Kamat","Nagesh Bhonsle","Amruta Subhash","Ashwini Bhave","Pooja Sawant","Upendra Limaye","Usha Naik","Hrishikesh Joshi","Bhushan Pradhan","Ramesh Bhatkar","Swapnil Joshi","Chinmay Mandlekar","Kishor Kadam","Adinath Kothare","Girish Kulkarni","Vaibhav Tatwawaadi","Alok Rajwade","Dada Kondke"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);



        ShowFbBanner();



        FBInter.FullScreen(this);

        // The stored "adtime" value is subtracted from the current epoch milliseconds, so it is
        // read as a timestamp; once config.AdLoadTime or more milliseconds have passed since it,
        // the interstitial held statically by MainActivity is shown.
        if (System.currentTimeMillis() - config.getDefaults("adtime",MAR_first_activity.this) >= config.AdLoadTime)
        {
            MainActivity.mInterstitialAd.show();

        }

        // The "first_time" preference file and key are shared with MAR_main, so of these two
        // screens only the first one opened shows this extra interstitial; commit() writes
        // synchronously, so the flag is already false on any later run.
        SharedPreferences pref = getSharedPreferences("first_time", Context.MODE_PRIVATE);
        boolean firstTime = pref.getBoolean("firstTime", true);
        if (firstTime) {

            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }


        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        recyclerView = findViewById(R.id.recycler_view);
        app_title = findViewById(R.id.actionbar_title);
        search = findViewById(R.id.search);


        app_title.setText("Catagory");

        // catagoryType must be a numeric string from 1 to catArr.length: it is parsed for the
        // title lookup, concatenated into both queries and parsed again for the adapter.
        catagoryType = getIntent().getStringExtra("catagoryType");
        // A title found here replaces the placeholder "Catagory" set just above; for "3" the index
        // is 2 and the title becomes "Laxmikant Berde".
        if (catArr.length > 0 && catArr[Integer.parseInt(catagoryType) - 1] != null){
            app_title.setText(catArr[Integer.parseInt(catagoryType)-1]);
        }

        databaseAccess = MAR_DatabaseAccess.getInstance(MAR_first_activity.this);
        databaseAccess.open();
        // Both queries use the same primary_id filter, so each list has one entry per matching
        // row; positions line up only while the database returns the rows in the same order for
        // both queries.
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM marathimovie where primary_id="+catagoryType);
        songName = databaseAccess.getData("SELECT song_name FROM marathimovie where primary_id="+catagoryType);


        adapter = new MAR_AlbumsAdapter(MAR_first_activity.this, youtubrVidCode,songName,Integer.parseInt(catagoryType));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(adapter);

        // Only the keyboard's search action triggers filtering; any other action returns false so
        // the default editor handling still runs.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });

    }

    /**
     * Matches the search text against each song name as a case-insensitive substring, so the key
     * "majha" keeps "Tu Majha" but drops "Sakhi", and copies the video code at the same index so
     * each pair stays together. The full lists are never modified, so each search starts again
     * from every song in the category.
     */
    public void performSearch() {
        // getCurrentFocus returns null when no view holds focus, and then the keyboard-hiding step
        // is skipped.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        String key = search.getText().toString().toLowerCase();
        List<String> songNameSearch = new ArrayList<>();
        List<String> youtubrVidCodeSearch = new ArrayList<>();

        for (int i = 0; i < songName.size(); i++) {
            if (songName.get(i).toLowerCase().contains(key)) {
                songNameSearch.add(songName.get(i));
                youtubrVidCodeSearch.add(youtubrVidCode.get(i));
            }
        }

        // A fresh adapter replaces the old one rather than updating its data, and the layout
        // manager is rebuilt with the same two-column setup.
        adapter = new MAR_AlbumsAdapter(MAR_first_activity.this, youtubrVidCodeSearch, songNameSearch,Integer.parseInt(catagoryType));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged(); // Refresh the adapter
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()){
            // The toolbar's up button closes this screen, returning to whichever activity started
            // it.
            case android.R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(menuItem);
    }

    public void ShowFbBanner(){
        // The placement id comes from config.facebook_nativebanner_ads; loading is asynchronous
        // and the result arrives in the listener below.
        nativeBannerAd = new NativeBannerAd(this, config.facebook_nativebanner_ads);
        nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Advertisement failed to load
                Log.e("NativeBanner", "Failed to load");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Banner ad is ready to show
                Log.e("NativeBanner", "Load Ads");
                // Ignores a callback for any ad other than the one currently held in the field.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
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

        // request an ad
        nativeBannerAd.loadAd();
    }


    /**
     * Each call inflates native_banner_fb and appends it to native_banner_ad_container, fills the
     * advertiser name, social context, sponsored label and call-to-action text from the loaded ad,
     * and registers the view so the title and the button are the listed click targets.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout2= findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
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
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action,
        // so the banner layout does not shift.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Ad view and clickable views
        nativeBannerAd.registerViewForInteraction(
                adView2,nativeAdIconView,clickableViews);

    }

    /**
     * Takes a View so it can act as a click handler; finish() follows onBackPressed() to close
     * this activity.
     */
    public void backpress(View view) {
        onBackPressed();
        finish();

    }

}
