// Stand-in for the YouTube Android Player API's YouTubeInitializationResult, the reason a player
// failed to start. The stand-in player always starts, so no failure is ever reported and the
// enum has no values; its methods are there for the app's failure handler.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    ;

    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("The video player is not available.")
                .create();
    }
}
