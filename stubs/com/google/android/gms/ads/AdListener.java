// Stand-in for the Google Mobile Ads (AdMob) library's AdListener. Only the callbacks the app
// overrides are declared; they do nothing by default. Since no ad is ever served by the
// stand-in InterstitialAd, none of them is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
