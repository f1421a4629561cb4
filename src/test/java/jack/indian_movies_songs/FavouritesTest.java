/*
 * Drives the South movie favourites flow through the UI and checks the like tables of two other
 * sections by calling their helpers directly. like goes from a home row tile to a category list
 * and then to the player, where it presses the like button. favourites goes from the drawer's
 * favourites item to a hub screen, found by its "South Movies" label, and on to the South
 * favourites list. Each helper begins with its own home() call, so likes made by earlier like()
 * calls are what a later favourites() list shows.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import jack.indian_movies_songs.bhojpurii_movie.BHO_MyDBHelper;
import jack.indian_movies_songs.rajsthaniii_song.RS_MyDBHelper;
import jack.indian_movies_songs.southhh_movie.SOU_favorite_play_activity;
import jack.indian_movies_songs.southhh_movie.SOU_favourite_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends AppTestBase {

    /** Likes video `video` (0-based) of South category `category` (0-based) through the player. */
    private void like(int category, int video) throws Exception {
        MainActivity home = home();
        // Indices are adapter positions, so like(2, 1) taps the third South tile and then the
        // second video in that category's list.
        tap(home.findViewById(R.id.south_recycle), category);
        Activity list = follow(home);
        tap(list.findViewById(R.id.recycler_view), video);
        Activity player = follow(list);
        player.findViewById(R.id.favoriteBtn).performClick();
    }

    private Activity favourites() throws Exception {
        MainActivity home = home();
        ((NavigationView) home.findViewById(R.id.navigationvieww)).getMenu().performIdentifierAction(R.id.nav_fav, 0);
        Activity hub = follow(home);
        // The hub entry is looked up by its visible label anywhere under the content view, since
        // it is not reached by an id here.
        View south = find(hub.findViewById(android.R.id.content), "South Movies");
        south.performClick();
        Activity favourites = follow(hub);
        assertTrue(favourites instanceof SOU_favourite_activity);
        return favourites;
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals text
     * exactly, or null when none does; contentEquals compares a Spanned or any other CharSequence
     * by content.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> titles(RecyclerView list) {
        idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for a position with no bound holder, so
            // this reads every title only when all items are laid out after idle().
            titles.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.title));
        }
        return titles;
    }

    @Test
    public void favouritesListTheLikedSouthMoviesAndPlayThem() throws Exception {
        like(2, 1);
        like(0, 2);
        Activity favourites = favourites();
        RecyclerView list = favourites.findViewById(R.id.recycler_view);
        // Allu Arjun video 3 was liked second but is listed first. Database ids are one-based: the
        // like at positions (2, 1) is row primary_id 3, secondary_id 2, as the query below shows.
        assertEquals(List.of("Allu Arjun video 3", "Mahesh Babu video 2"), titles(list));

        tap(list, 1);
        Activity player = follow(favourites);
        assertTrue(player instanceof SOU_favorite_play_activity);
        assertEquals("Mahesh Babu video 2", text(player, R.id.videoname));
        // Matching the row's youtube_code ties the played video to its database row, not just to
        // its title.
        assertTrue(texts(player.findViewById(R.id.youtube_view)).contains(
                query("south_movie.db", "SELECT youtube_code FROM southmovie WHERE primary_id=3 AND secondary_id=2")));
        View like = player.findViewById(R.id.favoriteBtn);
        // Coming from favourites, the button opens selected, and one click clears the like.
        assertTrue(like.isSelected());
        like.performClick();
        assertFalse(like.isSelected());

        player.onBackPressed();
        // Back from this player starts the favourites list again and finishes itself, and the
        // reopened list no longer holds the unliked video.
        Intent back = shadowOf(player).getNextStartedActivity();
        assertEquals(SOU_favourite_activity.class.getName(), back.getComponent().getClassName());
        assertTrue(player.isFinishing());
        assertEquals(List.of("Allu Arjun video 3"), titles(favourites().findViewById(R.id.recycler_view)));
    }

    @Test
    public void likesAreStoredInTheFreshFavouriteTables() {
        home();
        // The home screen opens both helpers; their favourite tables start empty.
        BHO_MyDBHelper.insertLike(4, "1");
        assertEquals("1", BHO_MyDBHelper.getLikes(4));
        BHO_MyDBHelper.insertLike(4, "0");
        // A second insertLike for the same id is what getLikes then reports.
        assertEquals("0", BHO_MyDBHelper.getLikes(4));
        RS_MyDBHelper.insertLike(2, "1");
        assertEquals("1", RS_MyDBHelper.getLikes(2));
        // An id that was never liked reads as an empty string.
        assertEquals("", RS_MyDBHelper.getLikes(3));
    }
}
