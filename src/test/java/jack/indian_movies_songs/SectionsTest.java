/*
 * Runs the same three flows against each of fifteen sections, one parameter row per section.
 * Screens are identified by class names built from the row's prefix. category is the shared entry
 * for every test: it opens the second category from the home row and checks that its list matches
 * the tapped tile. search and shown drive and count the list. code and liked read the section's
 * own database file and table, so played videos and like flags are checked in storage as well as
 * on screen.
 */
package jack.indian_movies_songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collection;

/**
 * Each section through its own classes: home row, "View All" grid, category list with search,
 * player with like and strip, and Back.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SectionsTest extends AppTestBase {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> sections() {
        // Columns: class prefix under the package, home row id, number of categories the "View
        // All" grid lists, database file and table. Several song sections share the table name
        // hindivideo, but each has its own file.
        return Arrays.asList(new Object[][]{
                {"bhojpurii_movie.BHO", R.id.bhojpuri_recycle, 24, "bhojpuri_movie.db", "bhojpurimovie"},
                {"bhojpurii_song.BS", R.id.bhojpuri_video_recycle, 21, "bhojpuri_song.db", "music_list"},
                {"englishh_movie.ENG", R.id.english_recycle, 20, "english_movie.db", "englishmovie"},
                {"englishh_song.ES", R.id.english_video_recycle, 27, "english_song.db", "english_songg"},
                {"gujaratiii_movie.GUJ", R.id.gujarati_recycle, 19, "gujarati_movie.db", "gujaratimovie"},
                {"gujaratiii_song.GS", R.id.gujarati_video_recycle, 12, "gujarati_song.db", "hindivideo"},
                {"haryanviii_song.HRS", R.id.haryanvi_video_recycle, 33, "haryanvi_song.db", "hindivideo"},
                {"hindiii_movie.HIN", R.id.hindi_recycle, 42, "hindi_movie.db", "hindimovies"},
                {"hindiii_song.HS", R.id.hindi_video_recycle, 75, "hindi_song.db", "hindivideo"},
                {"marathiii_movie.MAR", R.id.marathi_recycle, 42, "marathi_movie.db", "marathimovie"},
                {"marathiii_song.MS", R.id.marathi_video_recycle, 37, "marathi_song.db", "hindivideo"},
                {"punjabiii_song.PS", R.id.punjabi_video_recycle, 49, "punjabi_song.db", "hindivideo"},
                {"rajsthaniii_song.RS", R.id.rajsthani_video_recycle, 12, "rajsthani_song.db", "hindivideo"},
                {"southhh_movie.SOU", R.id.south_recycle, 27, "south_movie.db", "southmovie"},
                {"malayalamm_song.MLS", R.id.malayalam_video_recycle, 25, "malayalam_song.db", "hindivideo"},
        });
    }

    private final String section;
    private final int row;
    private final int categories;
    private final String file;
    private final String table;

    public SectionsTest(String section, int row, int categories, String file, String table) {
        this.section = section;
        this.row = row;
        this.categories = categories;
        this.file = file;
        this.table = table;
    }

    private String screen(String kind) {
        // For example, "southhh_movie.SOU" with "first_activity" gives
        // jack.indian_movies_songs.southhh_movie.SOU_first_activity.
        return "jack.indian_movies_songs." + section + "_" + kind;
    }

    /** Opens category 2 from the home row and checks that its list is the one the row tile named. */
    private Activity category(MainActivity home) throws Exception {
        RecyclerView tiles = home.findViewById(row);
        // Tile position 1 is category id 2. Its title is read before the tap so it can be compared
        // with the list's action bar.
        String name = text(tiles.findViewHolderForAdapterPosition(1).itemView, R.id.title);
        tap(tiles, 1);
        Activity list = follow(home);
        assertEquals(screen("first_activity"), list.getClass().getName());
        assertEquals(name, text(list, R.id.actionbar_title));
        RecyclerView videos = list.findViewById(R.id.recycler_view);
        assertEquals(3, videos.getAdapter().getItemCount());
        // The list title is the tile name trimmed, then " video 1", so a tile name with
        // surrounding spaces still matches.
        assertEquals(name.trim() + " video 1", text(videos.findViewHolderForAdapterPosition(0).itemView, R.id.title));
        return list;
    }

    private void search(Activity list, String key) {
        EditText box = list.findViewById(R.id.search);
        box.setText(key);
        // Filtering runs on the keyboard's search action; setText alone would leave the list
        // unchanged.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private int shown(Activity list) {
        return ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    private String code(int category, int video) {
        // Arguments bind to primary_id and then secondary_id, both one-based, so code(2, 3) is
        // category 2's third video.
        return query(file, "SELECT youtube_code FROM " + table + " WHERE primary_id=? AND secondary_id=?", category, video);
    }

    private String liked(int category, int video) {
        return query(file, "SELECT is_like FROM " + table + " WHERE primary_id=? AND secondary_id=?", category, video);
    }

    @Test
    public void rowTileAndViewAllOpenTheCategoryAndSearchFilters() throws Exception {
        MainActivity home = home();
        Activity list = category(home);

        // Matching ignores case. "VIDEO 2" keeps one item, "video" keeps all three, unknown text
        // keeps none, and an empty key brings back the full list.
        search(list, "VIDEO 2");
        assertEquals(1, shown(list));
        search(list, "video");
        assertEquals(3, shown(list));
        search(list, "no such video");
        assertEquals(0, shown(list));
        search(list, "");
        assertEquals(3, shown(list));

        View rowView = home.findViewById(row);
        ViewGroup rows = (ViewGroup) rowView.getParent();
        // The "View All" link is the second child of the header placed just before the row in the
        // same parent.
        ViewGroup header = (ViewGroup) rows.getChildAt(rows.indexOfChild(rowView) - 1);
        header.getChildAt(1).performClick();
        Activity grid = follow(home);
        assertEquals(screen("main"), grid.getClass().getName());
        RecyclerView all = grid.findViewById(R.id.recycler_view);
        assertEquals(categories, all.getAdapter().getItemCount());
        String name = text(all.findViewHolderForAdapterPosition(1).itemView, R.id.title);
        tap(all, 1);
        // peek leaves the intent queued so follow can still start it. The extra holds the
        // one-based category id as a string: "2" for tile 1.
        Intent intent = shadowOf(grid).peekNextStartedActivity();
        assertEquals("2", intent.getStringExtra("catagoryType"));
        Activity same = follow(grid);
        assertEquals(screen("first_activity"), same.getClass().getName());
        assertEquals(name, text(same, R.id.actionbar_title));
        assertEquals(3, shown(same));
    }

    @Test
    public void playerPlaysLikesShowsStripAndGoesBack() throws Exception {
        Activity list = category(home());
        tap(list.findViewById(R.id.recycler_view), 1);
        Activity player = follow(list);
        assertEquals(screen("second_activity"), player.getClass().getName());
        assertTrue(texts(player.findViewById(R.id.youtube_view)).contains(code(2, 2)));
        assertEquals(text(list, R.id.actionbar_title).trim() + " video 2", text(player, R.id.videoname));
        RecyclerView strip = player.findViewById(R.id.recycler_vieww);
        // The strip under the player lists the category's three videos.
        assertEquals(3, strip.getAdapter().getItemCount());

        View like = player.findViewById(R.id.favoriteBtn);
        assertFalse(like.isSelected());
        like.performClick();
        assertEquals("Item is added to Favorite!", ShadowToast.getTextOfLatestToast());
        assertEquals("1", liked(2, 2));
        // Only row (2, 2) changes, and video 2 of category 1 stays "0", so the like is keyed by
        // both ids.
        assertEquals("0", liked(1, 2));

        // The strip plays another video of the category, with its own like state.
        tap(strip, 2);
        Activity next = follow(player);
        assertTrue(texts(next.findViewById(R.id.youtube_view)).contains(code(2, 3)));
        assertFalse(next.findViewById(R.id.favoriteBtn).isSelected());
        // Going back to video 2 through the strip opens it with the button selected, because its
        // stored like is still set.
        tap(next.findViewById(R.id.recycler_vieww), 1);
        Activity again = follow(next);
        assertTrue(again.findViewById(R.id.favoriteBtn).isSelected());
        again.findViewById(R.id.favoriteBtn).performClick();
        assertEquals("Item is removed from Favorite!", ShadowToast.getTextOfLatestToast());
        assertEquals("0", liked(2, 2));

        again.onBackPressed();
        // Back starts the category list again with the same category extra and finishes the
        // player.
        Intent back = shadowOf(again).getNextStartedActivity();
        assertEquals(screen("first_activity"), back.getComponent().getClassName());
        assertEquals("2", back.getStringExtra("catagoryType"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void likeAfterSearchMarksThePlayedVideo() throws Exception {
        Activity list = category(home());
        search(list, "video 3");
        // After filtering, position 0 is video 3, and the like must land on secondary_id 3 rather
        // than on the unfiltered first video, as the checks on (2, 3) and (2, 1) show.
        tap(list.findViewById(R.id.recycler_view), 0);
        Activity player = follow(list);
        assertTrue(texts(player.findViewById(R.id.youtube_view)).contains(code(2, 3)));
        player.findViewById(R.id.favoriteBtn).performClick();
        assertEquals("1", liked(2, 3));
        assertEquals("0", liked(2, 1));
    }
}
