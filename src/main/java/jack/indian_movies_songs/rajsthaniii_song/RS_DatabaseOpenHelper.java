/*
 * Opens rajsthani_song.db through SQLiteAssetHelper, which copies the database shipped in the
 * app's assets on first use; schema version 1.
 */
package jack.indian_movies_songs.rajsthaniii_song;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class RS_DatabaseOpenHelper  extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "rajsthani_song.db";
    private static final int DATABASE_VERSION = 1;

    public RS_DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


}
