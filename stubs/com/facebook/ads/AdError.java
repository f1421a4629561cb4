// Stand-in for the Facebook Audience Network library's AdError. The stand-in ads are never
// filled, so the only error there is is NO_FILL, which every loadAd() reports.
package com.facebook.ads;

public class AdError {

    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
