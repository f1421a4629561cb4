/*
 * Shows the songs of one category, chosen by the number in the "catagoryType" intent extra, as a
 * two-column staggered grid, and lets the user filter them by name. onCreate loads two parallel
 * lists (video codes and song names) from HRS_DatabaseAccess for that number and hands them to
 * HRS_AlbumsAdapter. It also wires the search box so the keyboard's search action calls
 * performSearch, which builds a filtered adapter from those same lists. Along the way it requests
 * a Facebook native banner through ShowFbBanner, whose load callback fills the banner container
 * via inflateAd2, and it may show the shared interstitial held by MainActivity.
 */
package jack.indian_movies_songs.haryanviii_song;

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

public class HRS_first_activity extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * Song titles for the category; index i matches index i of youtubrVidCode, and performSearch
     * relies on that pairing to keep each name with its video code.
     */
    List<String> songName;
    List<String> youtubrVidCode;
    /**
     * Category titles, where category number n maps to catArr[n-1]; there are 33 entries, so valid
     * numbers run from 1 to 33.
     */
    String[] catArr = {"New Haryanvi Songs","Haryanvi Video Songs","Best Haryanvi Songs","Sapna Choudhary Video Songs","Latest Haryanvi Songs",
            "Top Haryanvi Songs","Haryanvi Love Songs","Haryanvi Sad Songs","Popular Haryanvi Songs","Haryanvi DJ Songs","Pooja Hooda Songs","Andy Dahiya Songs","Haryanvi Folk Dance",
            "Anjali Raghav Songs","Haryanvi Hit Songs","Preeti Choudhary Ragni","Anu Kadyan Songs","Rajbala Haryanvi Songs","All Haryanvi Songs","Old Haryanvi Songs","Ajay Hooda Songs",
            "Binder Danoda Songs","Kavita Joshi Songs","Aakash Jangra Songs","Dev Kumar Deva Songs","Haryanvi Gane Video","Haryanvi Hot Songs","New Haryanvi Video Songs","Haryanvi Ragni",
            "Haryanvi Dance Videos","RC Upadhyay Dance","Top Haryanvi Dance","Manvi Haryanvi Dance"};
    private RecyclerView recyclerView;
    private HRS_AlbumsAdapter adapter;
    HRS_DatabaseAccess databaseAccess;
    String catagoryType;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout2;
    private LinearLayout adView2;
    public EditText search;
    TextView app_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);
        ShowFbBanner();
        FBInter.FullScreen(this);

        final long currentTime = System.currentTimeMillis();
        long lastTime = config.getDefaults("adtime", HRS_first_activity.this);

        // Shows the interstitial when at least config.AdLoadTime has passed since the time stored
        // under "adtime"; e.g. a stored 1000 and a current 61000 give a gap of 60000, which
        // qualifies if AdLoadTime is 60000 or less.
        if (currentTime - lastTime >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }

        // On the very first launch the flag defaults to true; it is written back as false with
        // commit(), which saves synchronously, so later launches skip this extra interstitial.
        SharedPreferences prefs = getSharedPreferences("first_time", Context.MODE_PRIVATE);
        boolean firstTime = prefs.getBoolean("firstTime", true);
        if (firstTime) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();
            MainActivity.mInterstitialAd.show();
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        recyclerView = findViewById(R.id.recycler_view);
        app_title = findViewById(R.id.actionbar_title);
        search = findViewById(R.id.search);

        // Placeholder title, kept only if the category lookup below does not replace it.
        app_title.setText("Catagory");
        catagoryType = getIntent().getStringExtra("catagoryType");

        // The extra must be a numeric string; Integer.parseInt throws on null or non-digits, and a
        // value outside 1..33 puts catArr[n-1] out of range. For the extra "4" the title becomes
        // catArr[3].
        if (catArr.length>0 && catArr[Integer.parseInt(catagoryType)-1]!=null){
            app_title.setText(catArr[Integer.parseInt(catagoryType)-1]);
        }

        databaseAccess = HRS_DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // Two separate queries run for the same primary_id; both lists come back in the database's
        // row order and are paired by position afterwards.
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM hindivideo where primary_id="+catagoryType);
        songName = databaseAccess.getData("SELECT song_name FROM hindivideo where primary_id="+catagoryType);



        // The parsed category number is passed to the adapter along with both lists.
        adapter = new HRS_AlbumsAdapter(this,youtubrVidCode, songName, Integer.parseInt(catagoryType));
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


//search editText edited text listener
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers filtering; returning true consumes
                // it, while any other action returns false and falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }

        });



    }


//search editText edited text listener and the work we perform is below

    public void performSearch() {




        // Hides the soft keyboard from whichever view has focus; if nothing is focused there is no
        // window token to use, so this step is skipped.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        String newText = search.getText().toString();


        final List<String> songNameSearch = new ArrayList<>();
        final List<String> youtubrVidCodeSearch = new ArrayList<>();
        // Case-insensitive substring match over the full unfiltered lists, copying each hit's name
        // and video code together so the pairs stay aligned; e.g. "love" matches "Haryanvi Love
        // Song". An empty query matches every name, which restores the full list.
        for (int i=0; i<songName.size(); i++){
            if (songName.get(i).toLowerCase().contains(newText.toLowerCase())){
                songNameSearch.add(songName.get(i));
                youtubrVidCodeSearch.add(youtubrVidCode.get(i));
            }
        }

        // A fresh adapter and layout manager are built on the filtered copies, so songName and
        // youtubrVidCode still hold the complete category for the next search.
        adapter = new HRS_AlbumsAdapter(this, youtubrVidCodeSearch, songNameSearch, Integer.parseInt(catagoryType));
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home/up button closes this screen instead of using the default menu
        // handling.
        if (id == android.R.id.home) {

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    public void ShowFbBanner(){
        nativeBannerAd = new NativeBannerAd(this, config.facebook_nativebanner_ads);

        NativeAdListener nativeAdListener = new NativeAdListener() {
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
                // Ignores callbacks for any ad object other than the one currently held in
                // nativeBannerAd.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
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
        };
        nativeBannerAd.setAdListener(nativeAdListener);

        // Request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * Builds the banner from native_banner_fb and adds it to native_banner_ad_container. It fills
     * the title, social context, sponsored label and call-to-action from the ad, then registers
     * the title and button as the clickable views, with the icon view as the ad icon. Each call
     * adds another view to the container.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIconView, clickableViews);
    }




//back button click event for the button placed at the top of the activity

    public void backpress(View view) {
        onBackPressed();
    }


}
