package jack.indian_movies_songs.englishh_song;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Opens english_song.db, which SQLiteAssetHelper copies from the app's packaged assets when it
 * is first opened.
 */
public class ES_DatabaseOpenHelper extends SQLiteAssetHelper{
    private static final String DATABASE_NAME = "english_song.db";
    private static final int DATABASE_VERSION = 1;
    public ES_DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
