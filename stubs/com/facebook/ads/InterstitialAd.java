// Stand-in for the Facebook Audience Network library's full-screen InterstitialAd. There is no
// ad service behind it: loadAd() always ends in the listener's onError with AdError.NO_FILL,
// and show() has nothing to show and does nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** No ad is ever served, so every load ends in onError with NO_FILL. */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show() {
    }
}
