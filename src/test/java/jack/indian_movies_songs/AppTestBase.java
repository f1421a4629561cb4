/*
 * Drives the app under Robolectric. home() starts MainActivity, follow() builds whatever activity
 * a screen last started using its intent, and tap() clicks list rows. text(), texts() and query()
 * read the resulting screens and database files. Each built activity is followed by idle(), so
 * posted work finishes before assertions. After every test, resetSingletons cancels home timers
 * and nulls each section's static instance fields by reflection.
 */
package jack.indian_movies_songs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts screens the way the app joins them: from the launcher activity, following the intents each
 * screen sends. Resets the app's singletons between tests, since each test gets a new application.
 */
public abstract class AppTestBase {
    /**
     * resetSingletons appends "_DatabaseAccess" and "_MyDBHelper" to each entry, so
     * "southhh_movie.SOU" names SOU_DatabaseAccess and SOU_MyDBHelper. Every such class needs a
     * static field named instance, or the reset throws.
     */
    static final String[] SINGLETONS = {
            "bhojpurii_movie.BHO", "bhojpurii_song.BS", "englishh_movie.ENG", "englishh_song.ES", "gujaratiii_movie.GUJ",
            "gujaratiii_song.GS", "haryanviii_song.HRS", "hindiii_movie.HIN", "hindiii_song.HS", "marathiii_movie.MAR",
            "marathiii_song.MS", "punjabiii_song.PS", "rajsthaniii_song.RS", "southhh_movie.SOU", "malayalamm_song.MLS"};
    private final List<MainActivity> homes = new ArrayList<>();

    @Before
    public void setUpPicasso() {
        // Picasso.get(), used by the adapters, takes its context from this provider, so it must
        // exist before any row binds a thumbnail.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void resetSingletons() throws Exception {
        for (MainActivity home : homes) {
            // Cancelling stops the home screen's scheduled tasks from running on after the test.
            home.timer.cancel();
        }
        for (String section : SINGLETONS) {
            for (String kind : new String[]{"_DatabaseAccess", "_MyDBHelper"}) {
                Field instance = Class.forName("jack.indian_movies_songs." + section + kind).getDeclaredField("instance");
                // The instance fields are private, so access must be opened before setting them to
                // null.
                instance.setAccessible(true);
                instance.set(null, null);
            }
        }
        // This static field would otherwise carry one test's ad into the next.
        MainActivity.mInterstitialAd = null;
    }

    MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        homes.add(home);
        idle();
        // Drops what the start itself sent (the storage permission request).
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        return home;
    }

    /** Creates the activity that the given one started last, with the intent it sent. */
    Activity follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // Only explicit intents work here, because the target class comes from the intent's
        // component.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity next = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return next;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // scroll and idle must come first.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Every text shown inside view, depth first. */
    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Reads one value from a section's database file, as the app left it. */
    static String query(String file, String sql, Object... args) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath(file).getPath();
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = String.valueOf(args[i]);
        }
        // The args are bound in order to the ? placeholders as strings. Both handles close
        // automatically, and null comes back when no row matches.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, values)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
