/*
 * Each call builds a new interstitial from config.facebook_inter_ads, attaches a listener, then
 * starts the load. Display happens only in the load callback, so a failed load shows nothing and
 * the screen carries on as if no ad had been requested.
 */
package jack.indian_movies_songs;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Full-screen Facebook interstitial that each screen requests as it opens.
 */
public class FBInter {
    /**
     * Requests one interstitial and shows it as soon as it has loaded.
     */
    public static void FullScreen(Activity activity) {
        // The listener below reads this local, so it must be final to be captured by the anonymous
        // class.
        final InterstitialAd interstitialAd = new InterstitialAd(activity, config.facebook_inter_ads);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            // A failed load ends here, and nothing is shown or retried.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // The listener is attached before the load starts, so the load callback reaches it.
        interstitialAd.loadAd();
    }
}
