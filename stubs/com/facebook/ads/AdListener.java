// Stand-in for the Facebook Audience Network library's AdListener: the callbacks the app
// implements. With the stand-in ads only onError is ever called (with AdError.NO_FILL).
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
