/*
 * Wraps the bundled song database behind one shared instance, and open must be called before any
 * query. The list readers return the first column of every row. The like helpers read and update
 * the is_like column of hindivideo for the row matched by secondary_id and primary_id. Queries are
 * SQL text with the values concatenated in.
 */
package jack.indian_movies_songs.rajsthaniii_song;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class RS_DatabaseAccess {

    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    private static RS_DatabaseAccess instance;

    private RS_DatabaseAccess(Context context) {
        this.openHelper = new RS_DatabaseOpenHelper(context);
    }

    /**
     * The first caller's context creates the single instance; contexts passed later are ignored.
     */
    public static RS_DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new RS_DatabaseAccess(context);
        }
        return instance;
    }

    public void open() {
        this.database = openHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            this.database.close();
        }
    }

    /**
     * Returns an empty list for an empty result, because isAfterLast is already true after
     * moveToFirst.
     */
    public List<String> getData(String sql) {

        List<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public List<Integer> getDataInt(String sql) {

        List<Integer> list = new ArrayList<>();
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            list.add(cursor.getInt(0));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Returns secondary_id of every liked row across all categories, so the same id can appear
     * once for each primary_id.
     */
    public ArrayList<Integer> getAllLikes() {
        String sql = "SELECT secondary_id FROM hindivideo where is_like=1";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        ArrayList<Integer> ids = new ArrayList<>();
        while (!cursor.isAfterLast()) {
            ids.add(cursor.getInt(cursor.getColumnIndex("secondary_id")));
            cursor.moveToNext();
        }
        cursor.close();
        return ids;
    }

    /**
     * Expects a matching row; with none the cursor is empty and getInt(0) throws.
     */
    public int getLikes(int secondaryId, int primaryId) {
        String sql = "SELECT is_like FROM hindivideo where secondary_id=" + secondaryId + " AND primary_id=" + primaryId;
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        int isLiked = cursor.getInt(0);
        cursor.close();
        return isLiked;
    }

    /**
     * Only updates an existing row; when no row matches both ids, nothing is written.
     */
    public void insertLike(int secondaryId, int isFav, int primaryId) {
        ContentValues cv = new ContentValues();
        String condition = "secondary_id=" + secondaryId + " AND primary_id=" + primaryId;
        cv.put("is_like", isFav);
        database.update("hindivideo", cv, condition, null);
    }

}
