/*
 * Robolectric tests of the launcher screen. They check that the manifest names Startscreen as
 * launcher and that it shows its title and thirteen picture tiles inside a ScrollView. Each tile
 * click must store the tile's code in MainActivity.value, finish the screen and start
 * MainActivity. The back button must ask before exiting, and choosing no must keep the screen
 * open.
 */
package com.fenlelia.dpstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartscreenTest {

    // The tiles in the order of their codes, 1 to 13.
    static final int[] TILES = {R.id.greetings, R.id.mother_family, R.id.love_romance, R.id.love_failure,
            R.id.friendship, R.id.inspiration, R.id.sad_alone, R.id.popular, R.id.emoji, R.id.funny,
            R.id.couple, R.id.memes, R.id.nature};

    // Starts the activity that the manifest names as launcher.
    static Startscreen launch() {
        // getLaunchIntentForPackage resolves the launcher activity from the manifest, so the next
        // line fails if another activity takes that role.
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fenlelia.dpstatus");
        assertEquals(Startscreen.class.getName(), start.getComponent().getClassName());
        // setup drives the activity through create, start and resume, so its views are laid out
        // before any check.
        return Robolectric.buildActivity(Startscreen.class, start).setup().get();
    }

    @Test
    public void startShowsTitleAndThirteenTilesInAScrollingScreen() {
        Startscreen screen = launch();
        assertEquals("Dp & Status", screen.getSupportActionBar().getTitle());
        for (int id : TILES) {
            ImageView tile = screen.findViewById(id);
            assertNotNull(tile.getDrawable());
            // Each tile sits in a container that is the direct child of the ScrollView.
            assertTrue(tile.getParent().getParent() instanceof ScrollView);
        }
    }

    @Test
    public void eachTileStoresItsCodeAndOpensMainActivity() {
        for (int code = 1; code <= TILES.length; code++) {
            // A fresh screen is built for each code because a click finishes the previous one.
            Startscreen screen = launch();
            // Resetting to 0 keeps the code stored by the previous tile from passing the check for
            // this one.
            MainActivity.value = 0;
            screen.findViewById(TILES[code - 1]).performClick();
            assertEquals(code, MainActivity.value);
            // The code picks the asset folder named as the tile.
            assertEquals(screen.getResources().getResourceEntryName(TILES[code - 1]),
                    screen.getResources().getStringArray(R.array.categories)[code - 1]);
            assertTrue(screen.isFinishing());
            assertEquals(MainActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backAsksToExitAndNoStays() {
        Startscreen screen = launch();
        screen.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage());
        // Showing the dialog alone must not finish the screen.
        assertFalse(screen.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the pending main-looper work, so the dismissal has taken effect before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
    }
}
