// Stand-in for the YouTube Android Player API's YouTubePlayerView. There is no YouTube service
// behind it: initialize() reports success at once, and the player it hands out does not stream
// anything; loadVideo(code) shows the video code as text inside this view, so a screen (or a
// test walking the view's children) can see which video was asked for.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private TextView screen;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new Player(), false);
    }

    /** "Plays" a video by writing its code into a TextView child, added on first use. */
    private void show(String videoId) {
        if (screen == null) {
            screen = new TextView(getContext());
            screen.setGravity(Gravity.CENTER);
            addView(screen, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        screen.setText(videoId);
    }

    private class Player implements YouTubePlayer {

        @Override
        public void loadVideo(String videoId) {
            show(videoId);
        }
    }
}
