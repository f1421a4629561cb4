// Stand-in for the Facebook Audience Network library's AdOptionsView (the "ad options" badge
// shown next to a native banner). With no ad ever served it is an empty View.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
