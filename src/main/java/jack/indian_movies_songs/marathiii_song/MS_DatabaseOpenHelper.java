package jack.indian_movies_songs.marathiii_song;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Opens marathi_song.db, which SQLiteAssetHelper copies from the app's packaged assets when it
 * is first opened.
 */
public class MS_DatabaseOpenHelper extends SQLiteAssetHelper{
    private static final String DATABASE_NAME = "marathi_song.db";
    private static final int DATABASE_VERSION = 1;
    public MS_DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
