// Stand-in for the Facebook Audience Network library's NativeAdLayout: the container the app
// puts its native banner views into. Here it is a plain FrameLayout with no ad logic.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
