// Stand-in for the Facebook Audience Network library's InterstitialAdListener. Adds the
// full-screen callbacks the app implements; the stand-in InterstitialAd is never filled, so
// they are never called.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
