// Stand-in for the Facebook Audience Network library's MediaViewListener: the playback callbacks
// the app implements. The stand-in MediaView never plays anything, so none is ever called.
package com.facebook.ads;

public interface MediaViewListener {

    void onVolumeChange(MediaView mediaView, float volume);

    void onPause(MediaView mediaView);

    void onPlay(MediaView mediaView);

    void onFullscreenBackground(MediaView mediaView);

    void onFullscreenForeground(MediaView mediaView);

    void onExitFullscreen(MediaView mediaView);

    void onEnterFullscreen(MediaView mediaView);

    void onComplete(MediaView mediaView);
}
