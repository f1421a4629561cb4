// Stand-in for the YouTube Android Player API's YouTubePlayer interface, with the nested types
// the app uses. The only player is the one inside the stand-in YouTubePlayerView.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    /** Whatever hands out players; here that is the YouTubePlayerView. */
    interface Provider {
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
