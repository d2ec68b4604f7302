/*
 * Robolectric tests for the exercise topic: the exercise sub-menu's navigation, the worked problem
 * and the two exercises. Each test starts a page through the Seiten helpers, types into fields,
 * clicks a check button and compares the verdict text with string resources. warte advances the
 * main looper clock, which shows which messages disappear after three seconds and which remain.
 */
package info.lanvilia.com.gleichungssysteme;

import static info.lanvilia.com.gleichungssysteme.Seiten.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AufgabenTest {

    @Test
    public void menuOpensExampleAndBothExercises() {
        // The menu activity stays the same across the clicks; geöffnet takes the next recorded
        // start each time, so each assertion sees only the page that the preceding click opened.
        MenuAufgabenActivity menü = starte(MenuAufgabenActivity.class);
        klicke(menü, R.id.textViewBeispiel);
        assertEquals(AufgabenBeispielActivity.class, geöffnet(menü));
        klicke(menü, R.id.textViewÜbung1);
        assertEquals(AufgabenUebung1Activity.class, geöffnet(menü));
        klicke(menü, R.id.textViewÜbung2);
        assertEquals(AufgabenUebung2Activity.class, geöffnet(menü));
        // Back from the exercise menu is expected to start the main menu explicitly, not just to
        // finish.
        menü.onBackPressed();
        assertEquals(MenuActivity.class, geöffnet(menü));
    }

    /**
     * Fills both solution fields, presses the given check button and returns the text of the given
     * verdict view; the worked problem and both exercises share these solution field ids.
     */
    private static String lösung(Activity seite, int knopf, int kontrolle, String x, String y) {
        tippe(seite, R.id.editTextLösungx, x);
        tippe(seite, R.id.editTextLösungy, y);
        klicke(seite, knopf);
        return text(seite, kontrolle);
    }

    @Test
    public void workedProblemChecksItsSolution() {
        AufgabenBeispielActivity seite = starte(AufgabenBeispielActivity.class);
        int k = R.id.textViewKontrolle;
        // (16, -4) is accepted, and even this right verdict is hidden once three seconds have
        // passed.
        assertEquals(string(seite, R.string.textViewEinführungRichtig), lösung(seite, R.id.buttonKontrolle, k, "16", "-4"));
        warte(3000);
        assertFalse(sichtbar(seite, k));

        // The swapped pair (-4, 16) is rejected, so x and y are judged separately; typing into x
        // afterwards blanks the verdict.
        assertEquals(string(seite, R.string.textViewEinführungFalsch), lösung(seite, R.id.buttonKontrolle, k, "-4", "16"));
        assertTrue(sichtbar(seite, k));
        tippe(seite, R.id.editTextLösungx, "1");
        assertEquals("", text(seite, k));

        // An empty x gives the missing-input message and a lone minus sign in y gives the
        // invalid-number message; both hide after three seconds.
        assertEquals(string(seite, R.string.textViewSystemFehler1), lösung(seite, R.id.buttonKontrolle, k, "", "-4"));
        warte(3000);
        assertFalse(sichtbar(seite, k));
        assertEquals(string(seite, R.string.toastFehler4), lösung(seite, R.id.buttonKontrolle, k, "16", "-"));
        assertTrue(sichtbar(seite, k));
        warte(3000);
        assertFalse(sichtbar(seite, k));
    }

    @Test
    public void workedProblemLeadsOn() {
        // The back button returns to the exercise menu, forward opens exercise one, and system
        // back also opens the exercise menu; a fresh page is started for each step because
        // geöffnet consumes the recorded start.
        AufgabenBeispielActivity seite = starte(AufgabenBeispielActivity.class);
        klicke(seite, R.id.buttonZurück);
        assertEquals(MenuAufgabenActivity.class, geöffnet(seite));
        seite = starte(AufgabenBeispielActivity.class);
        klicke(seite, R.id.buttonWeiter);
        assertEquals(AufgabenUebung1Activity.class, geöffnet(seite));
        seite = starte(AufgabenBeispielActivity.class);
        seite.onBackPressed();
        assertEquals(MenuAufgabenActivity.class, geöffnet(seite));
    }

    /**
     * Field ids of the two equation rows: the three fields of the first row, then the three of the
     * second.
     */
    private static final int[] ZEILEN = {R.id.editText11, R.id.editText12, R.id.editText13,
            R.id.editText21, R.id.editText22, R.id.editText23};

    /**
     * Types the values into the row fields in ZEILEN order, presses the row check and returns its
     * verdict; werte needs at least six entries or the loop throws ArrayIndexOutOfBoundsException.
     */
    private static String zeilen(Activity seite, String... werte) {
        for (int i = 0; i < ZEILEN.length; i++) {
            tippe(seite, ZEILEN[i], werte[i]);
        }
        klicke(seite, R.id.buttonKontrolle1);
        return text(seite, R.id.textViewKontrolle1);
    }

    @Test
    public void exerciseOneChecksRowsAndSolutionApart() {
        AufgabenUebung1Activity seite = starte(AufgabenUebung1Activity.class);
        String richtig = string(seite, R.string.textViewEinführungRichtig);
        String falsch = string(seite, R.string.textViewEinführungFalsch);
        // Rows 1,1,2 and 3,2,10 are accepted; read as a·x + b·y = c, they hold for the accepted
        // solution (6, -4): 6 - 4 = 2 and 18 - 8 = 10. The same rows in swapped order are
        // rejected, so row order counts.
        assertEquals(richtig, zeilen(seite, "1", "1", "2", "3", "2", "10"));
        assertEquals(falsch, zeilen(seite, "3", "2", "10", "1", "1", "2"));
        assertEquals(string(seite, R.string.textViewSystemFehler1), zeilen(seite, "1", "1", "2", "3", "2", ""));
        // Unlike on the worked problem, this row message is still visible three seconds later.
        assertEquals(string(seite, R.string.toastFehler4), zeilen(seite, "1", "1", "2", "-", "2", "10"));
        warte(3000);
        assertTrue(sichtbar(seite, R.id.textViewKontrolle1));

        // The solution has its own button and verdict view, so it is checked independently of the
        // rows.
        assertEquals(richtig, lösung(seite, R.id.buttonKontrolle2, R.id.textViewKontrolle2, "6", "-4"));
        assertEquals(falsch, lösung(seite, R.id.buttonKontrolle2, R.id.textViewKontrolle2, "-4", "6"));

        // typing in a row field clears only the row verdict, in a solution field only the solution verdict
        zeilen(seite, "1", "1", "2", "3", "2", "10");
        tippe(seite, R.id.editText11, "2");
        assertEquals("", text(seite, R.id.textViewKontrolle1));
        assertEquals(falsch, text(seite, R.id.textViewKontrolle2));
        zeilen(seite, "1", "1", "2", "3", "2", "10");
        tippe(seite, R.id.editTextLösungy, "5");
        assertEquals("", text(seite, R.id.textViewKontrolle2));
        assertEquals(richtig, text(seite, R.id.textViewKontrolle1));

        klicke(seite, R.id.buttonZurück);
        assertEquals(AufgabenBeispielActivity.class, geöffnet(seite));
        seite = starte(AufgabenUebung1Activity.class);
        klicke(seite, R.id.buttonWeiter);
        assertEquals(AufgabenUebung2Activity.class, geöffnet(seite));
    }

    @Test
    public void exerciseOneShowsSolutionInputErrorsForThreeSeconds() {
        AufgabenUebung1Activity seite = starte(AufgabenUebung1Activity.class);
        int k = R.id.textViewKontrolle2;
        assertEquals(string(seite, R.string.textViewSystemFehler1), lösung(seite, R.id.buttonKontrolle2, k, "6", ""));
        warte(3000);
        assertFalse(sichtbar(seite, k));
        assertEquals(string(seite, R.string.toastFehler4), lösung(seite, R.id.buttonKontrolle2, k, "-", "-4"));
        assertTrue(sichtbar(seite, k));
    }

    @Test
    public void exerciseOneRejectsNumbersTooLongForAnInt() {
        AufgabenUebung1Activity seite = starte(AufgabenUebung1Activity.class);
        String ungültig = string(seite, R.string.toastFehler4);
        // 99999999999 exceeds Integer.MAX_VALUE (2147483647), so both the row check and the
        // solution check report the invalid-number message instead of a verdict.
        assertEquals(ungültig, zeilen(seite, "1", "1", "2", "3", "2", "99999999999"));
        assertEquals(ungültig, lösung(seite, R.id.buttonKontrolle2, R.id.textViewKontrolle2, "99999999999", "-4"));
    }

    @Test
    public void exerciseTwoAcceptsTheSecondRowEitherWay() {
        AufgabenUebung2Activity seite = starte(AufgabenUebung2Activity.class);
        String richtig = string(seite, R.string.textViewEinführungRichtig);
        String falsch = string(seite, R.string.textViewEinführungFalsch);
        // The second row is accepted as -1,1,8 and as its negation 1,-1,-8, but not with only the
        // constant negated; the first row must be exactly 2,2,32, because the halved 1,1,16 is
        // rejected. The accepted solution (4, 12) fits both: 8 + 24 = 32 and -4 + 12 = 8.
        assertEquals(richtig, zeilen(seite, "2", "2", "32", "-1", "1", "8"));
        assertEquals(richtig, zeilen(seite, "2", "2", "32", "1", "-1", "-8"));
        assertEquals(falsch, zeilen(seite, "2", "2", "32", "-1", "1", "-8"));
        assertEquals(falsch, zeilen(seite, "1", "1", "16", "-1", "1", "8"));
        assertEquals(string(seite, R.string.textViewSystemFehler1), zeilen(seite, "", "2", "32", "-1", "1", "8"));
        assertEquals(string(seite, R.string.toastFehler4), zeilen(seite, "2", "2", "32", "-", "1", "8"));

        assertEquals(richtig, lösung(seite, R.id.buttonKontrolle2, R.id.textViewKontrolle2, "4", "12"));
        assertEquals(falsch, lösung(seite, R.id.buttonKontrolle2, R.id.textViewKontrolle2, "12", "4"));

        // Back from exercise two leads to exercise one, not to the menu.
        klicke(seite, R.id.buttonZurück);
        assertEquals(AufgabenUebung1Activity.class, geöffnet(seite));
    }
}
