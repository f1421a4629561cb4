/*
 * Reads and writes the hindivideo table through one shared instance. Only the first getInstance
 * call builds the open helper, and later calls ignore their context. open then gets a writable
 * database, which getData, getLikes and insertLike all use. Those two methods address a single row
 * by the pair secondary_id and primary_id, reading or setting its is_like value.
 */
package jack.indian_movies_songs.punjabiii_song;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Single shared wrapper around the bundled hindivideo table. The database field stays null
 * until open() runs, so call open() before any query.
 */
public class PS_DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    private static PS_DatabaseAccess instance;


    private PS_DatabaseAccess(Context context) {
        this.openHelper = new PS_DatabaseOpenHelper(context);
    }

    public static PS_DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new PS_DatabaseAccess(context);
        }
        return instance;
    }

    public void open() {
        this.database = this.openHelper.getWritableDatabase();
    }

    /**
     * Returns column 0 of every row in cursor order. A query with no rows gives an empty list,
     * because isAfterLast is already true after moveToFirst on an empty cursor.
     */
    public List<String> getData(String query) {
        List<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }
    public int getLikes(int secondary_id,int primary_id) {
        // The ids are joined into the SQL as int text. Only the first matching row is read, so
        // such a row must exist before this is called.
        Cursor cursor = database.rawQuery("SELECT is_like FROM hindivideo where secondary_id="+secondary_id+" AND primary_id="+primary_id, null);
        cursor.moveToFirst();

        int i = cursor.getInt(0);
        cursor.close();
        return i;
    }




    /**
     * Sets is_like to values through an update on rows matching both ids. No row is created, so if
     * none match, nothing is written.
     */
    public void insertLike(int secondary_id,int values,int primary_id) {
        ContentValues contentValues = new ContentValues();
        String whereClause = "secondary_id" + "=" + secondary_id+" AND primary_id="+primary_id;
        contentValues.put("is_like", values);
        database.update("hindivideo", contentValues, whereClause, null);

    }

}
