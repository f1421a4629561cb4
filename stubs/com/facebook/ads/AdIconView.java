// Stand-in for the Facebook Audience Network library's AdIconView. The real view shows the
// advertiser's icon; with no ad ever served this one is an empty View.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
