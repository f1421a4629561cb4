package jack.indian_movies_songs.malayalamm_song;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Opens malayalam_song.db, which SQLiteAssetHelper copies from the app's packaged assets when it
 * is first opened.
 */
public class MLS_DatabaseOpenHelper extends SQLiteAssetHelper{
    private static final String DATABASE_NAME = "malayalam_song.db";
    private static final int DATABASE_VERSION = 1;
    public MLS_DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
