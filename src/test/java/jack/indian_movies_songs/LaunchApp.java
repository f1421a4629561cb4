/*
 * Boots whatever activity the manifest marks as launcher and prints the home screen. It prints the
 * toolbar title and the current banner page, then walks the scroll column: each header is printed
 * with its text and link, and each row with its laid-out tile titles and adapter count. main runs
 * the single test through JUnitCore, so the class also works as a plain program.
 */
package jack.indian_movies_songs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a launcher would, under Robolectric (there is no device here), and prints what
 * the home screen shows. Run with: mvn -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    public static void main(String[] args) {
        // runClasses honours @RunWith, so start() gets the Robolectric Android environment even
        // when launched from main.
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit status is 0 only when every test passed, which lets a calling script detect a
        // failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Robolectric does not create manifest providers; Picasso needs its own for a context.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is taken from the package manager's launch intent rather than named here.
        // asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible before the views
        // are read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Lets the banner timer post its first tick, then runs it on the main looper.
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("== " + toolbar.getTitle() + " ==");
        ViewPager pager = activity.findViewById(R.id.pager);
        // The page is printed one-based: current item 0 of a seven-page adapter prints "page 1 of
        // 7".
        System.out.println("Banner: page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount());
        // This relies on the layout: the ScrollView is the second child of the toolbar's parent,
        // and its single child is the column of headers and rows. A different layout makes these
        // casts fail.
        ScrollView scroll = (ScrollView) ((ViewGroup) toolbar.getParent()).getChildAt(1);
        ViewGroup rows = (ViewGroup) scroll.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) row;
                StringBuilder tiles = new StringBuilder("   ");
                // Only children the RecyclerView has laid out are listed, so fewer titles than the
                // bracketed item count can appear.
                for (int t = 0; t < list.getChildCount(); t++) {
                    tiles.append(t == 0 ? "" : " | ").append(((TextView) list.getChildAt(t).findViewById(R.id.title)).getText());
                }
                System.out.println(tiles + "   (" + list.getAdapter().getItemCount() + " tiles)");
            } else if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof TextView) {
                ViewGroup header = (ViewGroup) row;
                System.out.println(((TextView) header.getChildAt(0)).getText() + "  [" + ((TextView) header.getChildAt(1)).getText() + "]");
            }
        }
    }
}
