package jack.indian_movies_songs.gujaratiii_song;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Opens gujarati_song.db, which SQLiteAssetHelper copies from the app's packaged assets when it
 * is first opened.
 */
public class GS_DatabaseOpenHelper extends SQLiteAssetHelper{
    private static final String DATABASE_NAME = "gujarati_song.db";
    private static final int DATABASE_VERSION = 1;
    public GS_DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
