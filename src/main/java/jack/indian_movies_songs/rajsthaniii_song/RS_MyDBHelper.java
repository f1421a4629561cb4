/*
 * Keeps a separate favourites database whose favourite table maps an integer id to a text is_fav
 * value. The helper and the writable database sit in static fields, so every instance shares them.
 * The static getLikes and insertLike work only after some instance has called open. getLikes
 * returns the stored text, or an empty string when the id has no row, and insertLike updates first
 * and inserts as a fallback.
 */
package jack.indian_movies_songs.rajsthaniii_song;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class RS_MyDBHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "raj_song_favouritedb";
    private static final String TABLE_FAV = "favourite";
    private static final String KEY_ID = "id";
    private static final String IS_FAV = "is_fav";
    private final Context m_context;
    private static DatabaseHandler m_dbHelper;
    public static SQLiteDatabase m_db;
    private static RS_MyDBHelper instance;

    private static class DatabaseHandler extends SQLiteOpenHelper {

        DatabaseHandler(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase sqldb) {
            String query = "CREATE TABLE " + TABLE_FAV + "("
                    + KEY_ID + " INTEGER PRIMARY KEY," + IS_FAV + " TEXT " + ")";
            sqldb.execSQL(query);

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
            // An upgrade drops the table and recreates it empty, so every stored favourite is
            // lost.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAV);
            onCreate(db);
        }

    }

    /**
     * Each construction replaces the static helper, including a direct construction that bypasses
     * getInstance.
     */
    public RS_MyDBHelper(Context context) {
        this.m_context = context;
        m_dbHelper = new DatabaseHandler(m_context);
    }

    public static RS_MyDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RS_MyDBHelper(context);
        }
        return instance;
    }

    //check Video is like or not
    public static String getLikes(int id) {
        // The readable database opened here is not kept; the query runs on the m_db that open set.
        m_dbHelper.getReadableDatabase();
        Log.e("kaushikkkkk :", "here :" + id);
        String fav = "";
        String sql = "SELECT is_fav FROM " + TABLE_FAV
                + " WHERE " + KEY_ID + "=" + id;
        Cursor cursor = m_db.rawQuery(sql, null);
        cursor.moveToFirst();
        Log.e("kakakakakka", "" + cursor.getCount());
        if (cursor != null && cursor.moveToFirst()) {
            fav = cursor.getString(0);
        }
        cursor.close();
        return fav;
    }

    public static void insertLike(int id, String isfav)

    {
        // Updates the id's row, or adds it when the id has no row yet.
        ContentValues cv = new ContentValues();
        String condition = KEY_ID + "=" + id;
        cv.put(IS_FAV, isfav);
        // For example, insertLike(5, "1") with no row for id 5 updates zero rows, then inserts id
        // 5 with is_fav "1".
        if (m_db.update(TABLE_FAV, cv, condition, null) == 0) {
            cv.put(KEY_ID, id);
            m_db.insert(TABLE_FAV, null, cv);
        }
    }

    public void open() {

        m_db = m_dbHelper.getWritableDatabase();
    }

    /**
     * After this, m_db is closed but still referenced, so open must run again before the static
     * methods are used.
     */
    public void close() {
        if (m_db != null) {
            m_db.close();
        }
        if (m_dbHelper != null) {
            m_dbHelper.close();
        }
    }


}
