/*
 * Keeps favourite flags in a local table named favourite, which maps an integer id to a text
 * is_fav value. The table is created on first use by the nested SQLiteOpenHelper. The database
 * handle and helper are static, so getLikes and insertLike work without an instance. They only
 * work after open() has assigned m_db. Every constructor call replaces the shared helper, and
 * close() releases both the handle and the helper.
 */
package jack.indian_movies_songs.bhojpurii_movie;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class BHO_MyDBHelper {

    /**
     * Assigned only by open(); the static read and write methods use it directly, so it must be
     * non-null before they run.
     */
    public static SQLiteDatabase m_db;
    private final Context m_context;
    /**
     * Static and overwritten by every constructor call, so the most recently built instance
     * decides which helper open() uses.
     */
    private static DatabaseHandler m_dbHelper;
    private static BHO_MyDBHelper instance;
    public static BHO_MyDBHelper getInstance(Context context){
        if(instance==null){
            instance=new BHO_MyDBHelper(context);
        }
        return instance;
    }



    private static final String DATABASE_NAME = "bho_favouritedb";
    private static final String TABLE_FAV = "favourite";
    private static final int DATABASE_VERSION = 1;
    private static final String KEY_ID = "id";
    private static final String IS_FAV = "is_fav";

    private static class DatabaseHandler extends SQLiteOpenHelper {
        DatabaseHandler(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase Db) {
            // id is the INTEGER PRIMARY KEY, so there is at most one row per id; is_fav stores the
            // flag as text.
            String Query = "CREATE TABLE " + TABLE_FAV + "("
                    + KEY_ID + " INTEGER PRIMARY KEY,"
                    +IS_FAV + " TEXT )";
            Db.execSQL(Query);
        }

        @Override
        public void onUpgrade(SQLiteDatabase Db, int i, int i1) {
            // Any version change drops the table and recreates it empty, discarding all stored
            // favourites.
            Db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAV);
            onCreate(Db);
        }
    }

    public BHO_MyDBHelper(Context ctx) {
        this.m_context = ctx;
        m_dbHelper = new DatabaseHandler(m_context);
    }

    /**
     * Returns the is_fav text for the id, or an empty string when no row exists. For example, an
     * id that was never stored yields "". The query runs on m_db, not on the database returned by
     * getReadableDatabase.
     */
    public static String  getLikes(int id) {
        m_dbHelper.getReadableDatabase();
        String fav="";
        Log.e("testerrrrr :","here :"+id);
        Cursor c = m_db.rawQuery("SELECT "+IS_FAV+" FROM " + TABLE_FAV+" WHERE "+KEY_ID+"=" + id, null);
        c.moveToFirst();
        Log.e("kakakakakka", c.getCount()+"");
        if (c != null && c.moveToFirst()){
            fav=c.getString(0);

        }
        c.close();
        return fav;
    }
    /**
     * Updates the id's row, or adds it when the id has no row yet.
     */
    public static void insertLike(int id, String values) {
        ContentValues contentValues = new ContentValues();
        String whereClause = KEY_ID + "=" + id;
        contentValues.put(IS_FAV, values);
        // update returns the number of rows changed. A result of 0 means the id has no row yet, so
        // the id is added to the values and a row is inserted. A first call with (7, "1") inserts,
        // and a later call with (7, "0") updates.
        if (m_db.update(TABLE_FAV, contentValues, whereClause, null) == 0) {
            contentValues.put(KEY_ID, id);
            m_db.insert(TABLE_FAV, null, contentValues);
        }

    }

    public void open(){
        m_db = m_dbHelper.getWritableDatabase();
    }
    /**
     * Closes both the handle and the helper; open() must be called again before the static methods
     * are used.
     */
    public void close(){
        if(m_db!=null){
            m_db.close();
        }
        if(m_dbHelper!=null){
            m_dbHelper.close();
        }
    }
}
