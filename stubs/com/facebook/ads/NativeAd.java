// Stand-in for the Facebook Audience Network library's NativeAd (a full native ad with media).
// Like every stand-in ad it is never filled (see NativeAdBase); its body text is null and the
// views and touch listener it is given are only kept, never wired up.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

    private View.OnTouchListener touchListener;

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdBodyText() {
        return null;
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView,
                                           List<View> clickableViews) {
        register(adView, clickableViews);
    }

    public void setOnTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
