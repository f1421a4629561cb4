/*
 * Shows the videos of one category as a two-column grid with a name filter, plus ad display.
 * onCreate reads the one-based "catagoryType" extra and uses it for two things: it picks the
 * toolbar title from catArr, and it is the primary_id for two queries through GUJ_DatabaseAccess.
 * The resulting name and code lists go to GUJ_AlbumsAdapter. performSearch later rebuilds the
 * adapter from those same fields, so they stay loaded for the activity's life. ShowFbBanner starts
 * an asynchronous native banner load, and its callback fills the banner container through
 * inflateAd2.
 */
package jack.indian_movies_songs.gujaratiii_movie;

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

public class GUJ_first_activity extends AppCompatActivity {

    private LinearLayout adView2;
    private NativeAdLayout nativeAdLayout2;
    private NativeBannerAd nativeBannerAd;
    private RecyclerView recyclerView;
    private GUJ_AlbumsAdapter adapter;
    TextView app_title;
    Toolbar toolbar;
    /**
     * Category titles are indexed from zero while catagoryType counts from one, so type 1 reads
     * element 0. With 19 entries, the valid types are 1 to 19. The same array is written out in
     * GUJ_main, and both copies must keep the same order for the titles to agree.
     */
    String[] catArr = {"નવા ગુજરાતી ફિલ્મો", "જુના ગુજરાતી ફિલ્મો", "ગુજરાતી નાટક", "ગુજરાતી ડાયરો", "ગુજરાતી જોક્સ", "ગુજરાતી વિડીયો ગીત", "ગુજરાતી વાર્તા", "નરેશ કનોડિયા", "ઉપેન્દ્ર ત્રિવેદી", "અરવિંદ ત્રિવેદી", "રમેશ મહેતા",
            "રોમા માણેક", "સ્નેહલતા", "વિક્રમ ઠાકોર", "હિતેન કુમાર", "હિતુ કનોડિયા", "મોના થીબા", "કિરણ કુમાર", "ચંદન રાઠોડ"};
    GUJ_DatabaseAccess databaseAccess;

    /**
     * youtubrVidCode and songName are parallel lists: entry i of one belongs to entry i of the
     * other, and performSearch relies on that pairing when it copies matches.
     */
    List<String> youtubrVidCode;
    List<String> songName;
    String catagoryType;
    public EditText search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);

        ShowFbBanner();
        FBInter.FullScreen(GUJ_first_activity.this);
        // The shared interstitial is shown only when at least config.AdLoadTime has passed since
        // the value stored under "adtime", measured in System.currentTimeMillis units. For
        // example, if AdLoadTime were 60000 and the stored time lay 45000 earlier, nothing would
        // be shown.
        if ((System.currentTimeMillis() - config.getDefaults("adtime", this)) >= config.AdLoadTime) {
            MainActivity.mInterstitialAd.show();
        }

        // GUJ_main reads the same "first_time" file and key, so whichever of the two screens opens
        // first clears the flag and the other never sees it set. commit() writes synchronously, so
        // the flag is saved before the ad is shown.
        SharedPreferences prefs = getSharedPreferences("first_time", MODE_PRIVATE);
        boolean firstTime = prefs.getBoolean("firstTime", true);

        if (firstTime) {
            // This is first launch..
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("firstTime", false);  // make next runs false
            editor.commit();

            MainActivity.mInterstitialAd.show();
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        recyclerView = findViewById(R.id.recycler_view);
        app_title = findViewById(R.id.actionbar_title);
        search = findViewById(R.id.search);
        app_title.setText("Catagory");

        // The extra must be a numeric string from 1 to 19. A missing or non-numeric value makes
        // parseInt throw NumberFormatException, and an out-of-range value throws
        // ArrayIndexOutOfBoundsException. Example: "3" sets the title to catArr[2] and queries
        // rows with primary_id=3.
        catagoryType = getIntent().getStringExtra("catagoryType");
        if (catArr.length > 0 && catArr[Integer.parseInt(catagoryType) - 1] != null) {
            app_title.setText(catArr[Integer.parseInt(catagoryType) - 1]);
        }

        databaseAccess = GUJ_DatabaseAccess.getInstance(GUJ_first_activity.this);
        // open() has to run before the getData calls below.
        databaseAccess.open();

        // The two columns come from separate queries on the same rows. Pairing them by index
        // assumes both queries return the rows in the same order.
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM gujaratimovie where primary_id=" + catagoryType);
        songName = databaseAccess.getData("SELECT song_name FROM gujaratimovie where primary_id=" + catagoryType);
        adapter = new GUJ_AlbumsAdapter(GUJ_first_activity.this, youtubrVidCode, songName, Integer.parseInt(catagoryType));
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Only the keyboard's search action triggers filtering, and returning true consumes that
        // action. Every other action returns false, so the default handling still runs.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * Filters the full lists loaded in onCreate rather than the results on screen, so each search
     * starts over from all items. Matching is a case-insensitive substring test. With names "Love
     * Song" and "Dance" and the query "SONG", only "Love Song" and the code at its index are kept.
     * An empty query matches every name and restores the full list.
     */
    public void performSearch() {
        // Hide the keyboard on search
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        String searchTxt = search.getText().toString().toLowerCase();
        List<String> nameList = new ArrayList<>();
        List<String> codeList = new ArrayList<>();
        for (int i = 0; i < songName.size(); i++) {
            if (songName.get(i).toLowerCase().contains(searchTxt)) {
                nameList.add(songName.get(i));
                codeList.add(youtubrVidCode.get(i));
            }
        }
        // A new adapter and layout manager are installed instead of changing the old adapter's
        // data, which is how the grid comes to show the filtered lists.
        adapter = new GUJ_AlbumsAdapter(GUJ_first_activity.this, codeList, nameList, Integer.parseInt(catagoryType));
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen. Every other item falls through to the
        // superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Starts an asynchronous load using the placement ID from config. Nothing is drawn until
     * onAdLoaded fires, and a failed load only logs, leaving the container empty.
     */
    public void ShowFbBanner() {
        nativeBannerAd = new NativeBannerAd(GUJ_first_activity.this, config.facebook_nativebanner_ads);
        nativeBannerAd.setAdListener(new NativeAdListener() {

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
                // Ignores callbacks for any ad other than the one currently held in the field.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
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
        nativeBannerAd.loadAd();
    }

    /**
     * Unregisters views from any earlier registration, inflates native_banner_fb into the banner
     * container, and fills in the title, social context, sponsored label and call-to-action text.
     * It then registers the view so the ad library can handle clicks and impressions.
     */
    private void inflateAd2(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        nativeAdLayout2 = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(GUJ_first_activity.this);
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_fb, nativeAdLayout2, false);
        nativeAdLayout2.addView(adView2);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(GUJ_first_activity.this, nativeBannerAd, nativeAdLayout2);
        // Clearing the container first leaves exactly one AdOptionsView inside it.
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
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as clickable. The icon view
        // is passed separately as the ad's icon.
        nativeBannerAd.registerViewForInteraction(adView2, nativeAdIconView, clickableViews);
    }

    /**
     * The public (View) signature is the form an android:onClick layout attribute requires. It
     * delegates to the normal back handling.
     */
    public void backpress(View view) {
        onBackPressed();
    }


}
