// Stand-in for the Google Mobile Ads (AdMob) library's InterstitialAd. It keeps the unit id and
// listener it is given, but there is no ad service behind it: loadAd never produces an ad, so
// the listener is never told an ad loaded, and show() has nothing to show and does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Ends without an ad: no request leaves the device and nothing is loaded. */
    public void loadAd(AdRequest request) {
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public void show() {
    }
}
