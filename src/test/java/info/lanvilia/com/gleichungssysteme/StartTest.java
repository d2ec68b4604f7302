package info.lanvilia.com.gleichungssysteme;

import static info.lanvilia.com.gleichungssysteme.Seiten.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void introOpensMainMenuAfterThreeSeconds() {
        MainActivity intro = starte(MainActivity.class);
        warte(2900);
        assertNull(geöffnet(intro));
        warte(100);
        Intent menü = shadowOf(intro).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menü.getComponent().getClassName());

        MenuActivity hauptmenü = Robolectric.buildActivity(MenuActivity.class, menü).setup().get();
        assertEquals("Gleichungssysteme", text(hauptmenü, R.id.textViewTitel));
    }

    @Test
    public void mainMenuOpensEachTopicMenu() {
        MenuActivity menü = starte(MenuActivity.class);
        int[] einträge = {R.id.textViewEinführung, R.id.textViewEinsetzung, R.id.textViewGleichsetzung,
                R.id.textViewAddition, R.id.textViewAufgaben, R.id.textViewRechner};
        Class<?>[] themen = {MenuEinfuehrungActivity.class, MenuEinsetzungActivity.class, MenuGleichsetzungActivity.class,
                MenuAdditionActivity.class, MenuAufgabenActivity.class, MenuRechnerActivity.class};
        for (int i = 0; i < einträge.length; i++) {
            klicke(menü, einträge[i]);
            assertEquals(themen[i], geöffnet(menü));
        }
    }
}
