package jack.indian_movies_songs.southhh_movie;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Opens south_movie.db, which SQLiteAssetHelper copies from the app's packaged assets when it
 * is first opened.
 */
public class SOU_DatabaseOpenHelper extends SQLiteAssetHelper{
    private static final String DATABASE_NAME = "south_movie.db";
    private static final int DATABASE_VERSION = 1;
    public SOU_DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
