/*
 * Robolectric tests for app start and the main menu. The intro page opens the main menu after
 * three seconds and finishes, and it does so only once when it is recreated partway through. The
 * main menu opens each of the six topic menus, and back from each topic menu starts the main menu
 * again with FLAG_ACTIVITY_CLEAR_TOP.
 */
package info.lanvilia.com.gleichungssysteme;

import static info.lanvilia.com.gleichungssysteme.Seiten.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void introOpensMainMenuAfterThreeSeconds() {
        MainActivity intro = starte(MainActivity.class);
        // At 2.9 seconds nothing has been started; 100 ms more reaches three seconds, and the menu
        // intent appears.
        warte(2900);
        assertNull(geöffnet(intro));
        warte(100);
        Intent menü = shadowOf(intro).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menü.getComponent().getClassName());
        assertTrue(intro.isFinishing());

        // The captured intent is used to build the menu, which confirms that it leads to a working
        // MenuActivity.
        MenuActivity hauptmenü = Robolectric.buildActivity(MenuActivity.class, menü).setup().get();
        assertEquals("Gleichungssysteme", text(hauptmenü, R.id.textViewTitel));
    }

    @Test
    public void introRotatedOpensTheMenuOnce() {
        ActivityController<MainActivity> intro = Robolectric.buildActivity(MainActivity.class).setup();
        warte(1000);
        // Recreating after one second stands in for a rotation; three seconds later exactly one
        // start is recorded for the whole application, so the destroyed instance must not start
        // the menu as well.
        intro.recreate();
        warte(3000);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertNotNull(app.getNextStartedActivity());
        assertNull(app.getNextStartedActivity());
    }

    /**
     * Topic menus in the order of the main menu's entries; both tests below rely on this order.
     */
    private static final Class<?>[] THEMEN = {MenuEinfuehrungActivity.class, MenuEinsetzungActivity.class,
            MenuGleichsetzungActivity.class, MenuAdditionActivity.class, MenuAufgabenActivity.class, MenuRechnerActivity.class};

    @Test
    public void mainMenuOpensEachTopicMenu() {
        MenuActivity menü = starte(MenuActivity.class);
        int[] einträge = {R.id.textViewEinführung, R.id.textViewEinsetzung, R.id.textViewGleichsetzung,
                R.id.textViewAddition, R.id.textViewAufgaben, R.id.textViewRechner};
        for (int i = 0; i < einträge.length; i++) {
            klicke(menü, einträge[i]);
            assertEquals(THEMEN[i], geöffnet(menü));
        }
    }

    @Test
    public void backFromATopicMenuReturnsToTheMainMenuBelow() {
        for (Class<?> thema : THEMEN) {
            Activity menü = starte(thema.asSubclass(Activity.class));
            menü.onBackPressed();
            Intent intent = shadowOf(menü).getNextStartedActivity();
            assertEquals(MenuActivity.class.getName(), intent.getComponent().getClassName());
            // CLEAR_TOP brings an existing main menu forward and closes the topic menu above it,
            // instead of stacking a second main menu.
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
    }
}
