/*
 * Shows the songs of one category. The category number arrives as the string extra "catagoryType"
 * and is used three ways: it picks the toolbar title from catArr, it filters two queries on the
 * hindivideo table through PS_DatabaseAccess, and it is passed to PS_AlbumsAdapter, which lays out
 * the song names and YouTube codes as parallel lists in a two-column grid. A keyboard search
 * action filters those lists by song name into new lists and swaps in a new adapter. Alongside
 * this, a com.facebook.ads native banner loads into the layout's ad container, and the
 * interstitial held by MainActivity may be shown, based on a stored timestamp or a first-launch
 * flag.
 */
package jack.indian_movies_songs.punjabiii_song;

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

public class PS_first_activity extends AppCompatActivity {

    Toolbar toolbar;

    private LinearLayout adView2;
    private NativeAdLayout nativeAdLayout2;
    private NativeBannerAd nativeBannerAd;

    PS_DatabaseAccess databaseAccess;
    /**
     * Parallel to songName: entry i here is the YouTube code for song i, and performSearch depends
     * on that pairing.
     */
    List<String> youtubrVidCode;
    List<String> songName;
    private PS_AlbumsAdapter adapter;
    private RecyclerView recyclerView;
    TextView app_title;
    public EditText search;

    /**
     * The category number as text, 1-based; it is parsed with Integer.parseInt every time it is
     * needed.
     */
    String catagoryType;
    /**
     * Category titles, looked up by category number minus one, so "3" gives "Romantic"; it holds
     * 49 entries in the same order as PS_main's catArr.
     */
    String[] catArr = {"Latest Punjabi", "Bhangra", "Romantic", "Punjabi Old", "Punjabi Love", "Gurdas Maan", "Diljit Singh Dosanjh", "Badshah", "Honey Singh",
            "Miss Pooja", "Gippy Grewal", "Garry Sandhu", "Master Saleem", "Raftaar", "Kanika Kapoor", "Bilal Saeed", "Hardy Sandhu", "Rahat Fateh Ali Khan", "Mika Singh", "Kanth Kaler",
            "Neha Kakkar", "Roshan Prince", "Kuldeep Manak", "Jazzy B", "Nachhatar Gill", "Dr Zeus", "Preet Harpal", "Sharry  Mann", "Amrinder Gill", "Sukhi", "Satinder Sartaaj", "Jasmine Sandlas",
            "Kaur B", "Ninja", "Bohemia", "Babbu Maan", "Babbal Rai", "Jaspinder Narula", "Jenny Johal", "Akhil", "Ranjit Bawa", "Surinder Shinda", "Debi Makhsoospuri", "Manmohan Waris", "Geeta Zaildar",
            "Dharampreet", "Jassi Gill Ban", "Harbhajan Mann", "Daler Mehndi"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);

        ShowFbBanner();
        FBInter.FullScreen(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        recyclerView = findViewById(R.id.recycler_view);

        app_title = findViewById(R.id.actionbar_title);
        search = findViewById(R.id.search);
        // Placeholder title, replaced just below whenever the category number maps to an entry.
        app_title.setText("Catagory");

        catagoryType = getIntent().getStringExtra("catagoryType");

        // catArr is a non-empty literal, so the length test always passes; category "1" reads
        // index 0, "Latest Punjabi".
        if (catArr.length > 0)
            if (catArr[Integer.parseInt(catagoryType) - 1] != null) {
                app_title.setText(catArr[Integer.parseInt(catagoryType) - 1]);
            }

        // The database must be open before the getData calls further down.
        databaseAccess = PS_DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // Shows the interstitial once the time since the stored "adtime" value reaches
        // config.AdLoadTime. For example, a stored value of 1,000,000 and a clock of 1,030,000
        // give 30,000 ms, which shows the ad if AdLoadTime is 30,000 or less.
        if ((System.currentTimeMillis() - config.getDefaults("adtime", this)) >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();

        }
        // PS_main uses the same preferences file and key, so the flag is consumed by whichever of
        // the two screens opens first; commit writes it synchronously before the ad is shown.
        SharedPreferences mPrefs = this.getSharedPreferences("first_time", MODE_PRIVATE);

        boolean isFirstTime = mPrefs.getBoolean("firstTime", true);
        if (isFirstTime) {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putBoolean("firstTime", false);
            editor.commit();

            MainActivity.mInterstitialAd.show();

        }

        // Both queries use the same table and filter, and each name stays paired with its code
        // only if the two queries return rows in the same order.
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM hindivideo where primary_id=" + catagoryType);

        songName = databaseAccess.getData("SELECT song_name FROM hindivideo where primary_id=" + catagoryType);

        adapter = new PS_AlbumsAdapter(PS_first_activity.this, youtubrVidCode, songName, Integer.parseInt(catagoryType));

        // Two columns that scroll vertically; performSearch sets the same layout again.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(adapter);

        // Only the keyboard's search action is handled; returning false leaves every other action
        // to the default handling.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                performSearch();
                return true;
            }
            return false;
        });
    }

    /**
     * Filters by case-insensitive substring. Query "ISHQ" becomes "ishq" and matches a name such
     * as "Tera Ishq". An empty query matches every name, because contains("") is true, so the full
     * list comes back. The full songName and youtubrVidCode lists are never changed, so each
     * search filters the whole category rather than the previous result.
     */
    public void performSearch() {

        // The keyboard is hidden only when some view holds focus, because its window token is
        // needed.
        View view = this.getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        String searchQuery = search.getText().toString().toLowerCase();

        List<String> songNameSearch = new ArrayList<>();
        List<String> youtubrVidCodeSearch = new ArrayList<>();
        // A name and its code are copied at the same index i, so the filtered lists stay parallel.
        for (int i = 0; i < songName.size(); i++) {
            if (songName.get(i).toLowerCase().contains(searchQuery)) {
                // Get the data from array.
                String youtube_code = youtubrVidCode.get(i);
                String song_name = songName.get(i);

                songNameSearch.add(song_name);
                youtubrVidCodeSearch.add(youtube_code);

            }
        }
        // A new adapter is built over the filtered lists instead of changing the old one's data.
        adapter = new PS_AlbumsAdapter(PS_first_activity.this, youtubrVidCodeSearch, songNameSearch, Integer.parseInt(catagoryType));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home button closes this screen; any other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Loads asynchronously: loadAd only starts the request, and the view is built later in
     * onAdLoaded. Failures are only logged, so the ad container stays empty.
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
                // Native ad is loaded and ready to be displayed
                Log.e("NativeBanner", "Load Ads");

                // Ignores a callback for any ad other than the instance currently held in the
                // field.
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
        });
        // Request an ad
        nativeBannerAd.loadAd();

    }


    /**
     * Unregisters the ad from any earlier views first, so it can be registered with the new views
     * built here. The view is inflated with attachToRoot false and then added to the container by
     * hand.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {

        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(PS_first_activity.this);

        // Inflate the Ad view.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        // The ad-choices container is cleared before the options view goes in at index 0, leaving
        // only this view inside it.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout2);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        TextView nativeAdTitle = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView2.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button respond to clicks; the icon is passed to registration on
        // its own.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIconView, clickableViews);
    }


    /**
     * The public method with a single View parameter matches the signature an XML android:onClick
     * handler needs; finish runs after onBackPressed.
     */
    public void backpress(View view) {
        onBackPressed();
        finish();
    }

}
