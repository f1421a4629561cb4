// Stand-in for the Facebook Audience Network library's MediaView. The real view shows an ad's
// image or video; with no ad ever served this one is an empty View that only keeps the
// listener it is given (it never plays, so the listener is never called).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    private MediaViewListener listener;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MediaViewListener listener) {
        this.listener = listener;
    }
}
