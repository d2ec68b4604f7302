/*
 * Runs the same navigation and exercise checks against three parallel sets of pages, one test
 * instance per row that verfahren returns. Each row supplies a menu class, four pages in order,
 * and the exercise's expected x and y answers. The constructor packs the four pages into kette, so
 * index 0 is the steps page and index 3 is the exercise. Navigation tests start a page, press a
 * view or back, and compare the class that geöffnet reports; exercise tests fill both inputs
 * through prüfe and compare the message shown.
 */
package info.lanvilia.com.gleichungssysteme;

import static info.lanvilia.com.gleichungssysteme.Seiten.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

/** The three methods, each with its menu, steps page, two example pages and exercise. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class VerfahrenTest {

    /**
     * The name pattern labels each parameterized run with its menu class.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> verfahren() {
        // Row order must match the constructor's parameters; the two strings are the exercise
        // solution, and they are also used swapped as a wrong answer, so x and y must differ (for
        // example "8","5" becomes "5","8").
        return Arrays.asList(new Object[][] {
                {MenuEinsetzungActivity.class, SchrittEinsetzungActivity.class, EinsetzenBeispielActivity.class,
                        EinsetzenBeispiel2Activity.class, EinsetzenUebungActivity.class, "8", "5"},
                {MenuGleichsetzungActivity.class, GleichsetzungSchrittActivity.class, GleichsetzungBeispielActivity.class,
                        GleichsetzungBeispiel2Activity.class, GleichsetzungUebungActivity.class, "-3", "10"},
                {MenuAdditionActivity.class, AdditionSchrittActivity.class, AdditionBeispielActivity.class,
                        AdditionBeispiel2Activity.class, AdditionUebungActivity.class, "2", "-1"},
        });
    }

    private final Class<? extends Activity> menü;
    private final Class<? extends Activity>[] kette;
    private final String x;
    private final String y;

    /**
     * Java forbids creating a generic array, so the raw Class array built for kette needs this
     * suppression.
     */
    @SuppressWarnings("unchecked")
    public VerfahrenTest(Class<? extends Activity> menü, Class<? extends Activity> schritte, Class<? extends Activity> beispiel,
            Class<? extends Activity> beispiel2, Class<? extends Activity> übung, String x, String y) {
        this.menü = menü;
        this.kette = new Class[] {schritte, beispiel, beispiel2, übung};
        this.x = x;
        this.y = y;
    }

    @Test
    public void menuOpensStepsExampleAndExercise() {
        Activity seite = starte(menü);
        klicke(seite, R.id.textViewSchrittfolge);
        // From the menu only indices 0, 1 and 3 are checked; the second example page is reached
        // only through chaining in the next test.
        assertEquals(kette[0], geöffnet(seite));
        klicke(seite, R.id.textViewBeispiel);
        assertEquals(kette[1], geöffnet(seite));
        klicke(seite, R.id.textViewÜbung);
        assertEquals(kette[3], geöffnet(seite));
        // System back from a method menu leads to the main MenuActivity.
        seite.onBackPressed();
        assertEquals(MenuActivity.class, geöffnet(seite));
    }

    @Test
    public void pagesAreChainedAndBackOpensTheMenu() {
        // Each check starts the page anew, because every click is expected to finish the page, so
        // one instance cannot be reused.
        for (int i = 0; i < kette.length; i++) {
            Activity seite = starte(kette[i]);
            klicke(seite, R.id.buttonZurück);
            // Zurück leads to the previous page, or to the menu from the first; for i = 2 it
            // expects kette[1].
            assertEquals(i == 0 ? menü : kette[i - 1], geöffnet(seite));
            assertTrue(seite.isFinishing());

            // The exercise is the last page, so it has no Weiter target.
            if (i < kette.length - 1) {
                seite = starte(kette[i]);
                klicke(seite, R.id.buttonWeiter);
                assertEquals(kette[i + 1], geöffnet(seite));
                assertTrue(seite.isFinishing());
            }

            seite = starte(kette[i]);
            // Unlike Zurück, system back on any page returns straight to the menu.
            seite.onBackPressed();
            assertEquals(menü, geöffnet(seite));
        }
    }

    /**
     * Enters both values, presses the check button and returns the message text.
     */
    private String prüfe(Activity übung, String eingabeX, String eingabeY) {
        tippe(übung, R.id.editTextLösungx, eingabeX);
        tippe(übung, R.id.editTextLösungy, eingabeY);
        klicke(übung, R.id.buttonKontrolle);
        return text(übung, R.id.textViewKontrolle);
    }

    @Test
    public void exerciseAcceptsOnlyItsSolution() {
        Activity übung = starte(kette[3]);
        assertEquals(string(übung, R.string.textViewEinführungRichtig), prüfe(übung, x, y));
        assertTrue(sichtbar(übung, R.id.textViewKontrolle));
        // A correct answer's message disappears after three seconds, whereas the wrong-answer
        // message below stays visible.
        warte(3000);
        assertFalse(sichtbar(übung, R.id.textViewKontrolle));

        String falsch = string(übung, R.string.textViewEinführungFalsch);
        assertEquals(falsch, prüfe(übung, y, x));
        assertTrue(sichtbar(übung, R.id.textViewKontrolle));
        warte(3000);
        assertEquals(falsch, text(übung, R.id.textViewKontrolle));
        assertTrue(sichtbar(übung, R.id.textViewKontrolle));

        // Editing an input clears the message.
        tippe(übung, R.id.editTextLösungx, "1");
        assertEquals("", text(übung, R.id.textViewKontrolle));
    }

    @Test
    public void exerciseShowsInputErrorsForThreeSeconds() {
        Activity übung = starte(kette[3]);
        // An empty y field yields the first system error.
        assertEquals(string(übung, R.string.textViewSystemFehler1), prüfe(übung, x, ""));
        assertTrue(sichtbar(übung, R.id.textViewKontrolle));
        warte(3000);
        assertFalse(sichtbar(übung, R.id.textViewKontrolle));

        // A lone minus sign is not a number and yields the fourth error.
        assertEquals(string(übung, R.string.toastFehler4), prüfe(übung, "-", y));
        assertTrue(sichtbar(übung, R.id.textViewKontrolle));
        warte(3000);
        assertFalse(sichtbar(übung, R.id.textViewKontrolle));
    }

    @Test
    public void exerciseRejectsANumberTooLongForAnInt() {
        Activity übung = starte(kette[3]);
        // Eleven digits exceed the int maximum 2147483647, which has ten, so this expects the same
        // error as the minus sign.
        assertEquals(string(übung, R.string.toastFehler4), prüfe(übung, "99999999999", y));
        assertTrue(sichtbar(übung, R.id.textViewKontrolle));
    }
}
