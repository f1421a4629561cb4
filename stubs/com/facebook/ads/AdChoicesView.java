// Stand-in for the Facebook Audience Network library's AdChoicesView (the "AdChoices" badge
// shown on a native ad). With no ad ever served it is an empty View.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAdBase ad, boolean expandable) {
        super(context);
    }
}
