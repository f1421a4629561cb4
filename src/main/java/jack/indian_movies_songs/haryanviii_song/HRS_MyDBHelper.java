/*
 * Provides one shared helper for a separate favourites database. getInstance builds the helper,
 * whose constructor prepares the open helper, and open() must run before m_db is read, since m_db
 * stays null until then.
 */
package jack.indian_movies_songs.haryanviii_song;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Favourites live in their own database, hrs_favouritedb, in table favourite(id INTEGER PRIMARY
 * KEY, is_fav TEXT). open() sets the static m_db.
 */
public class HRS_MyDBHelper {

    public static SQLiteDatabase m_db;
    private final Context m_context;
    /**
     * This field is static, so each constructor call replaces the handler for all users.
     */
    private static DatabaseHandler m_dbHelper;
    private static HRS_MyDBHelper instance;
    /**
     * Only the first caller's context builds the instance, and later contexts are ignored.
     */
    public static HRS_MyDBHelper getInstance(Context context){
        if(instance==null){
            instance=new HRS_MyDBHelper(context);
        }
        return instance;
    }



    private static final String DATABASE_NAME = "hrs_favouritedb";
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
            // SQLiteOpenHelper runs this only when the database file does not yet exist.
            String Query = "CREATE TABLE " + TABLE_FAV + "("
                    + KEY_ID + " INTEGER PRIMARY KEY,"
                    +IS_FAV + " TEXT )";
            Db.execSQL(Query);
        }

        @Override
        public void onUpgrade(SQLiteDatabase Db, int i, int i1) {
            // Raising DATABASE_VERSION drops the table and recreates it empty, so every stored
            // favourite is lost.
            Db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAV);
            onCreate(Db);
        }
    }

    public HRS_MyDBHelper(Context ctx) {
        this.m_context = ctx;
        m_dbHelper = new DatabaseHandler(m_context);
    }

    public void open(){
        // The first call creates or upgrades the file, which is when onCreate or onUpgrade runs.
        m_db = m_dbHelper.getWritableDatabase();
    }
}
