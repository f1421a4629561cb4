package jack.indian_movies_songs;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * App-wide settings: the ad unit ids, the gap between interstitials and the small helpers the
 * screens share. The ids are placeholders, to be replaced by the real unit ids.
 */
public class config {
    public static String admob_inter_ads = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String facebook_inter_ads = "YOUR_FACEBOOK_INTERSTITIAL_ID";
    public static String facebook_native_ads = "YOUR_FACEBOOK_NATIVE_ID";
    public static String facebook_nativebanner_ads = "YOUR_FACEBOOK_NATIVE_BANNER_ID";
    /**
     * Milliseconds that must pass after the stored "adtime" before the interstitial shows again.
     */
    public static long AdLoadTime = 60000;

    /**
     * The long stored under key, or 0 before any write.
     */
    public static long getDefaults(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0);
    }

    public static void setDefaults(String key, long value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }

    /**
     * Thumbnail image of the video with this code.
     */
    public static String getThumbnailFromURL(String code) {
        return "https://img.youtube.com/vi/" + code + "/0.jpg";
    }

    /**
     * Fades the view in over 300 ms, as a tile is bound.
     */
    public static void setAnimation(View view) {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(300);
        view.startAnimation(animation);
    }
}
