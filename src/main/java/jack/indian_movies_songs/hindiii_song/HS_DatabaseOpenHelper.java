package jack.indian_movies_songs.hindiii_song;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Opens hindi_song.db, which SQLiteAssetHelper copies from the app's packaged assets when it
 * is first opened.
 */
public class HS_DatabaseOpenHelper extends SQLiteAssetHelper{
    private static final String DATABASE_NAME = "hindi_song.db";
    private static final int DATABASE_VERSION = 1;
    public HS_DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
