// Stand-in for the Facebook Audience Network library's NativeBannerAd (a small native ad with an
// icon). Like every stand-in ad it is never filled (see NativeAdBase); the views it is given
// are only kept.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View adView, AdIconView iconView, List<View> clickableViews) {
        register(adView, clickableViews);
    }
}
