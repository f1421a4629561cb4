// Stand-in for the Google Mobile Ads (AdMob) library's AdRequest. A request carries no
// targeting data here: it only exists so loadAd(...) can be called as the app does.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
