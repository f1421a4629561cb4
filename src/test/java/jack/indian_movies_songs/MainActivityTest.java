/*
 * Checks the home screen: the toolbar, the seven-page banner with its matching dots, fifteen rows
 * of seven tiles, the banner timer's lifetime, the drawer items, and the two-press Back exit. The
 * banner turns on a Timer thread, so tick sleeps in real time between looper idles. The drawer
 * slide moves only as it is drawn, so settle draws a frame after each step of the looper clock.
 */
package jack.indian_movies_songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.rupins.drawercardbehaviour.CardDrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsToolbarBannerAndFifteenRows() {
        MainActivity home = home();
        assertEquals("Indian Movies and Songs", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
        // Page count and dot count must agree, one dot per banner page.
        assertEquals(7, ((ViewPager) home.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(7, ((RadioGroup) home.findViewById(R.id.radiogroup)).getChildCount());
        int[] rows = {R.id.hindi_recycle, R.id.south_recycle, R.id.english_recycle, R.id.gujarati_recycle, R.id.marathi_recycle,
                R.id.bhojpuri_recycle, R.id.bhojpuri_video_recycle, R.id.english_video_recycle, R.id.gujarati_video_recycle,
                R.id.haryanvi_video_recycle, R.id.hindi_video_recycle, R.id.malayalam_video_recycle, R.id.marathi_video_recycle,
                R.id.punjabi_video_recycle, R.id.rajsthani_video_recycle};
        String[] firstTiles = {"Amitabh Bachhan", "Allu Arjun", "Random Movies", "નવા ગુજરાતી ફિલ્મો", "Old & New", "Pawan Singh",
                "Bhojpuri Dj Remix", "New", "નવા ગીત", "New Haryanvi Songs", "New Songs", "Shareya Ghosal", "New Marathi Songs",
                "Latest Punjabi", "Rajsthani Hit Song"};
        // rows and firstTiles are parallel: entry i of each describes the same row, so a new row
        // needs an entry in both.
        for (int i = 0; i < rows.length; i++) {
            RecyclerView row = home.findViewById(rows[i]);
            assertEquals(7, row.getAdapter().getItemCount());
            // This reads position 0 through its bound holder, which is null until the row has been
            // laid out.
            assertEquals(firstTiles[i], text(row.findViewHolderForAdapterPosition(0).itemView, R.id.title));
        }
    }

    /** Waits, in real time, for the banner timer to show the page (at most one period and a bit). */
    private static void tick(ViewPager pager, int page) throws InterruptedException {
        // Polls every 50 ms until the page shows or 6000 ms have passed. It does not fail on a
        // timeout, so the caller's assert is what reports it.
        for (int waited = 0; waited < 6000 && pager.getCurrentItem() != page; waited += 50) {
            Thread.sleep(50);
            // Each idle runs whatever the timer posted to the main looper, and the page only
            // changes when that happens.
            idle();
        }
    }

    @Test
    public void bannerAdvancesWrapsAndFollowsItsDots() throws Exception {
        MainActivity home = home();
        ViewPager pager = home.findViewById(R.id.pager);
        RadioGroup dots = home.findViewById(R.id.radiogroup);
        // Each tick shows the page the timer holds next, then moves that on by one.
        home.currentPage = 6;
        tick(pager, 6);
        assertEquals(6, pager.getCurrentItem());
        assertEquals(R.id.radioButton7, dots.getCheckedRadioButtonId());
        // The next tick, 5 s later, wraps to the first page.
        tick(pager, 0);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.radioButton, dots.getCheckedRadioButtonId());

        // Dots and pager follow each other both ways: checking the third dot shows page 2, and
        // page 4 checks the fifth dot.
        dots.check(R.id.radioButton3);
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(4);
        assertEquals(R.id.radioButton5, dots.getCheckedRadioButtonId());
    }

    @Test
    public void bannerTimerEndsWithTheScreen() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // The timer is read before recreate, so the one checked belongs to the old screen.
        Timer timer = screen.get().timer;
        screen.recreate();
        // A cancelled Timer takes no more tasks.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
        // Cancels the new screen's timer so its thread stops when the test ends.
        screen.get().timer.cancel();
    }

    /** Runs the drawer's slide to its end: it moves on each frame that draws it. */
    private static void settle(View drawer) {
        // Forty frames of 20 ms cover 800 ms of looper time; the canvas only gives draw() a
        // target.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ((View) drawer.getParent()).draw(canvas);
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() throws Exception {
        MainActivity home = home();
        CardDrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        NavigationView navigation = home.findViewById(R.id.navigationvieww);
        drawer.openDrawer(GravityCompat.START);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The item fires a view intent and also closes the drawer, which the following settle lets
        // finish.
        navigation.getMenu().performIdentifierAction(R.id.nav_moreapp, 0);
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", more.getDataString());
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        navigation.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertEquals("https://play.google.com/store/apps/details?id=jack.indian_movies_songs",
                shadowOf(home).getNextStartedActivity().getDataString());

        navigation.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share is wrapped in a chooser, and the inner intent carries the store link as plain
        // text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=jack.indian_movies_songs", share.getStringExtra(Intent.EXTRA_TEXT));

        navigation.getMenu().performIdentifierAction(R.id.nav_fav, 0);
        assertTrue(follow(home) instanceof FavouriteActivity);
        // Opening favourites also finishes home; nav_home does the same below with a new
        // MainActivity.
        assertTrue(home.isFinishing());

        // A new home is needed because the first one was finished.
        MainActivity other = home();
        ((NavigationView) other.findViewById(R.id.navigationvieww)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        assertTrue(follow(other) instanceof MainActivity);
        assertTrue(other.isFinishing());
    }

    @Test
    public void backExitsOnlyOnASecondPressWithinTwoSeconds() {
        MainActivity home = home();
        // A single press only shows the toast and leaves the screen open.
        home.onBackPressed();
        assertEquals("Please Click BACK again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // After 2 s the first press is forgotten.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // With the earlier press forgotten, this counts as a first press again, and only the next
        // one exits.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
