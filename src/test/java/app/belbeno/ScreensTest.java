/*
 * Robolectric tests of the app's screen flow: the splash's timed hand-off, the grid of skins on
 * the main screen, the home button toggling the navigation drawer, the exit confirmation on back,
 * and leaving the install guide. Three helpers share the work: idle drains the main looper,
 * started reads which activity class a screen last launched, and clickHome presses the toolbar's
 * image button and then idles.
 */
package app.belbeno;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.i4_2;
import androidx.core.view.GravityCompat;

import base.BaseActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws NullPointerException when nothing was started, so tests call it only where a launch
     * is expected.
     */
    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static void clickHome(BaseActivity activity) {
        // Reaches the toolbar view through the action bar's decorToolbar, whose field a holds it.
        ViewGroup toolbar = ((i4_2) activity.getSupportActionBar().decorToolbar).a;
        // Clicks each ImageButton child without stopping at the first; the home button is expected
        // to be one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Idling lets posted work run, such as the drawer's deferred open step.
        idle();
    }

    @Test
    public void splashOpensMainScreenAfterTwoAndAHalfSeconds() {
        Starting splash = Robolectric.buildActivity(Starting.class).create().get();
        // 2499 ms and then 1 ms bracket the 2500 ms delay: nothing starts a millisecond early, and
        // MainActivity starts exactly on time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gridShowsThirteenSkinsAndOpensTheTappedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Expects mainContent's first child to hold one row view per grid row, each containing its
        // cells.
        ViewGroup rows = (ViewGroup) ((ViewGroup) main.findViewById(R.id.mainContent)).getChildAt(0);
        int cells = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            cells += ((ViewGroup) rows.getChildAt(i)).getChildCount();
        }
        // Cells are summed across rows, so a short last row still counts toward the 13.
        assertEquals(13, cells);
        ((ViewGroup) rows.getChildAt(2)).getChildAt(1).performClick();
        // If the ID equals the grid position, this implies two columns: row 2, cell 1 is position
        // 2 × 2 + 1 = 5.
        Intent skin = shadowOf(main).getNextStartedActivity();
        assertEquals(SkinActivity.class.getName(), skin.getComponent().getClassName());
        assertEquals(5, skin.getIntExtra("ID", -1));
    }

    @Test
    public void homeTogglesTheDrawerAndItsItemOpensHowToInstall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View drawer = main.findViewById(R.id.navigationView);
        clickHome(main);
        // Checked after clickHome's idle, because the drawer reports open only once its posted
        // step has run.
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(View.VISIBLE, drawer.getVisibility());
        clickHome(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Closing returns the drawer to GONE, the visibility it starts with.
        assertEquals(View.GONE, drawer.getVisibility());

        // Reopens the drawer so its entries are showing; entry 1 of its first child is expected to
        // open HowToInstall.
        clickHome(main);
        ((ViewGroup) ((ViewGroup) drawer).getChildAt(0)).getChildAt(1).performClick();
        assertEquals(HowToInstall.class.getName(), started(main));
    }

    @Test
    public void backAsksBeforeClosing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back shows a confirmation dialog instead of finishing at once.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button dismisses the dialog and leaves the activity running; the positive
        // button in the second round finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeLeavesHowToInstall() {
        HowToInstall screen = Robolectric.buildActivity(HowToInstall.class).setup().get();
        // On this screen the home button finishes the activity instead of toggling a drawer.
        clickHome(screen);
        assertTrue(screen.isFinishing());
    }
}
