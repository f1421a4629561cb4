package jack.indian_movies_songs.punjabiii_song;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Opens punjabi_song.db, which SQLiteAssetHelper copies from the app's packaged assets when it
 * is first opened.
 */
public class PS_DatabaseOpenHelper extends SQLiteAssetHelper{
    private static final String DATABASE_NAME = "punjabi_song.db";
    private static final int DATABASE_VERSION = 1;
    public PS_DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
