package jack.indian_movies_songs.gujaratiii_movie;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Opens gujarati_movie.db, which SQLiteAssetHelper copies from the app's packaged assets when it
 * is first opened.
 */
public class GUJ_DatabaseOpenHelper extends SQLiteAssetHelper{
    private static final String DATABASE_NAME = "gujarati_movie.db";
    private static final int DATABASE_VERSION = 1;
    public GUJ_DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
