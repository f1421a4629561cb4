// Stand-in for the Facebook Audience Network library's NativeAdBase, the shared part of
// NativeAd and NativeBannerAd. There is no ad service behind it: loadAd() always ends in the
// listener's onError with AdError.NO_FILL, the ad's texts are null and it has no call to
// action. Registering views only remembers them; nothing is tracked or reported.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {

    /** Marks which part of an ad a view shows. With nothing to report, tagging has no effect. */
    public enum NativeComponentTag {
        AD_ICON,
        AD_TITLE,
        AD_BODY,
        AD_SOCIAL_CONTEXT,
        AD_CALL_TO_ACTION;

        public static void tagView(View view, NativeComponentTag tag) {
        }
    }

    private NativeAdListener listener;
    private View registeredView;
    private final List<View> clickableViews = new ArrayList<>();

    protected NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** No ad is ever served, so every load ends in onError with NO_FILL. */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public void unregisterView() {
        registeredView = null;
        clickableViews.clear();
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    /** Remembers the ad's view and its clickable parts, for NativeAd and NativeBannerAd. */
    void register(View adView, List<View> clickables) {
        registeredView = adView;
        clickableViews.clear();
        if (clickables != null) {
            clickableViews.addAll(clickables);
        }
    }
}
