package jack.indian_movies_songs.englishh_movie;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Opens english_movie.db, which SQLiteAssetHelper copies from the app's packaged assets when it
 * is first opened.
 */
public class ENG_DatabaseOpenHelper extends SQLiteAssetHelper{
    private static final String DATABASE_NAME = "english_movie.db";
    private static final int DATABASE_VERSION = 1;
    public ENG_DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
