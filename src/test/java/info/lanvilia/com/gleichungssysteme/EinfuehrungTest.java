/*
 * Robolectric tests for the introduction topic: its sub-menu and the four pages it opens, which
 * are chained by back and forward buttons. They cover the sum task, the checkbox quiz, the
 * value-table page with its delayed explanations, and the graph image. In the graph test, pixels
 * are sampled in native graphics mode to confirm where each line and axis is drawn.
 */
package info.lanvilia.com.gleichungssysteme;

import static info.lanvilia.com.gleichungssysteme.Seiten.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class EinfuehrungTest {

    @Test
    public void menuOpensItsFourPagesAndBackOpensMainMenu() {
        MenuEinfuehrungActivity menü = starte(MenuEinfuehrungActivity.class);
        // Entries and expected pages are paired by index, so both arrays must keep the same order
        // and length.
        int[] einträge = {R.id.textViewEinführung, R.id.textViewZweiVariable, R.id.textViewGleichungssysteme, R.id.textViewGrafik};
        Class<?>[] seiten = {EinfuehrungActivity.class, VariableActivity.class, GleichungssystemeActivity.class, GrafikActivity.class};
        for (int i = 0; i < einträge.length; i++) {
            klicke(menü, einträge[i]);
            assertEquals(seiten[i], geöffnet(menü));
        }
        menü.onBackPressed();
        assertEquals(MenuActivity.class, geöffnet(menü));
    }

    /**
     * Types the two summands, presses check and returns the verdict text.
     */
    private static String summe(EinfuehrungActivity seite, String a, String b) {
        tippe(seite, R.id.editTextSeiteA, a);
        tippe(seite, R.id.editTextSeiteB, b);
        klicke(seite, R.id.buttonKontrolle);
        return text(seite, R.id.textViewKontrolle);
    }

    @Test
    public void sumTaskJudgesTwoNonZeroNumbersThatMakeTwelve() {
        EinfuehrungActivity seite = starte(EinfuehrungActivity.class);
        // 5 + 7 = 12 is right and 5 + 6 is wrong; 0 + 12 also makes twelve, but it gets its own
        // message because a zero summand is refused.
        assertEquals(string(seite, R.string.textViewEinführungRichtig), summe(seite, "5", "7"));
        assertEquals(string(seite, R.string.textViewEinführungFalsch), summe(seite, "5", "6"));
        assertEquals(string(seite, R.string.toastFehler1Einführung), summe(seite, "0", "12"));

        // Editing a summand after a check blanks the verdict.
        tippe(seite, R.id.editTextSeiteA, "4");
        assertEquals("", text(seite, R.id.textViewKontrolle));
    }

    @Test
    public void sumTaskShowsEmptyFieldMessageForThreeSeconds() {
        EinfuehrungActivity seite = starte(EinfuehrungActivity.class);
        // The empty-field message is visible right after the click and hidden once the looper
        // clock has advanced three seconds.
        assertEquals(string(seite, R.string.toastFehlerEinführung), summe(seite, "5", ""));
        assertTrue(sichtbar(seite, R.id.textViewKontrolle));
        warte(3000);
        assertFalse(sichtbar(seite, R.id.textViewKontrolle));
    }

    @Test
    public void sumTaskPagesLeadOn() {
        EinfuehrungActivity seite = starte(EinfuehrungActivity.class);
        klicke(seite, R.id.buttonZurück);
        assertEquals(MenuEinfuehrungActivity.class, geöffnet(seite));
        // The back button both opens the sub-menu and finishes this page, so the page leaves the
        // back stack.
        assertTrue(seite.isFinishing());

        seite = starte(EinfuehrungActivity.class);
        klicke(seite, R.id.buttonWeiter);
        assertEquals(VariableActivity.class, geöffnet(seite));
        seite = starte(EinfuehrungActivity.class);
        seite.onBackPressed();
        assertEquals(MenuEinfuehrungActivity.class, geöffnet(seite));
    }

    /**
     * Starts a fresh quiz page for each call so that ticks from an earlier call do not carry over,
     * ticks the boxes whose flag is true, checks and returns the verdict; kreuze needs four flags.
     */
    private static String quiz(boolean... kreuze) {
        VariableActivity seite = starte(VariableActivity.class);
        int[] boxen = {R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4};
        for (int i = 0; i < boxen.length; i++) {
            if (kreuze[i]) {
                kreuze(seite, boxen[i]);
            }
        }
        klicke(seite, R.id.buttonKontrolle);
        return text(seite, R.id.textViewKontrolle);
    }

    @Test
    public void variableQuizWantsBoxesOneTwoAndFour() {
        VariableActivity seite = starte(VariableActivity.class);
        String richtig = string(seite, R.string.textViewVariableRichtig);
        String falsch = string(seite, R.string.textViewVariableFalsch);
        // Only boxes one, two and four together are right: ticking all four or none is wrong, so
        // an extra tick counts against the answer.
        assertEquals(richtig, quiz(true, true, false, true));
        assertEquals(falsch, quiz(true, true, true, true));
        assertEquals(falsch, quiz(false, false, false, false));

        klicke(seite, R.id.buttonZurück);
        assertEquals(EinfuehrungActivity.class, geöffnet(seite));
        seite = starte(VariableActivity.class);
        klicke(seite, R.id.buttonWeiter);
        assertEquals(GleichungssystemeActivity.class, geöffnet(seite));
    }

    /**
     * Eight fields in typing order: two rows of three values, then the x and y of the solution.
     */
    private static final int[] TABELLEN = {R.id.editText11, R.id.editText12, R.id.editText13,
            R.id.editText21, R.id.editText22, R.id.editText23, R.id.editTextLösungx, R.id.editTextLösungy};

    private static GleichungssystemeActivity tabellen(String... werte) {
        GleichungssystemeActivity seite = starte(GleichungssystemeActivity.class);
        for (int i = 0; i < TABELLEN.length; i++) {
            tippe(seite, TABELLEN[i], werte[i]);
        }
        klicke(seite, R.id.buttonKontrolle);
        return seite;
    }

    @Test
    public void valueTablesLeadToTheSolutionAndItsExplanation() {
        // With the values 3,2,1,2,0,4 and the solution 2,2, the second line shows the right
        // verdict at once; one second later the four lines hold the four explanation strings, the
        // second one replacing the verdict, and all four are visible.
        GleichungssystemeActivity seite = tabellen("3", "2", "1", "2", "0", "4", "2", "2");
        assertEquals(string(seite, R.string.textViewEinführungRichtig), text(seite, R.id.textViewKontrolle2));
        warte(1000);
        int[] zeilen = {R.id.textViewKontrolle1, R.id.textViewKontrolle2, R.id.textViewKontrolle3, R.id.textViewKontrolle4};
        int[] erklärungen = {R.string.textViewKontrolleSystem1, R.string.textViewKontrolleSystem2,
                R.string.textViewKontrolleSystem3, R.string.textViewKontrolleSystem4};
        for (int i = 0; i < zeilen.length; i++) {
            assertEquals(string(seite, erklärungen[i]), text(seite, zeilen[i]));
            assertTrue(sichtbar(seite, zeilen[i]));
        }

        // Changing any input afterwards empties all four lines.
        tippe(seite, R.id.editTextLösungy, "3");
        for (int zeile : zeilen) {
            assertEquals("", text(seite, zeile));
        }
    }

    @Test
    public void valueTablesRejectAWrongOrMissingValue() {
        // Changing only the last row value from 4 to 5 is judged wrong; leaving y empty gives the
        // missing-value message, which hides after three seconds.
        GleichungssystemeActivity seite = tabellen("3", "2", "1", "2", "0", "5", "2", "2");
        assertEquals(string(seite, R.string.textViewEinführungFalsch), text(seite, R.id.textViewKontrolle2));

        seite = tabellen("3", "2", "1", "2", "0", "4", "2", "");
        assertEquals(string(seite, R.string.textViewSystemFehler1), text(seite, R.id.textViewKontrolle2));
        assertTrue(sichtbar(seite, R.id.textViewKontrolle2));
        warte(3000);
        assertFalse(sichtbar(seite, R.id.textViewKontrolle2));

        klicke(seite, R.id.buttonZurück);
        assertEquals(VariableActivity.class, geöffnet(seite));
        seite = starte(GleichungssystemeActivity.class);
        klicke(seite, R.id.buttonWeiter);
        assertEquals(GrafikActivity.class, geöffnet(seite));
    }

    @Test
    public void sumTaskAndValueTablesRejectWhatIsNoInt() {
        EinfuehrungActivity seite = starte(EinfuehrungActivity.class);
        String ungültig = string(seite, R.string.toastFehler4);
        // A lone minus sign in the sum task cannot be parsed as an int.
        assertEquals(ungültig, summe(seite, "-", "12"));
        // 99999999999 is beyond int range, so the table check rejects it like any other
        // non-number.
        GleichungssystemeActivity tabelle = tabellen("3", "2", "1", "2", "0", "4", "99999999999", "2");
        assertEquals(ungültig, text(tabelle, R.id.textViewKontrolle2));
    }

    /** Whether a pixel near (x, y) is mostly red (rot) or mostly blue (blau): line edges are smoothed. */
    private static boolean nahe(Bitmap bild, int x, int y, boolean rot) {
        // Scans the 5×5 block around (x, y) because smoothed edges leave the exact point only
        // partly coloured; the first pixel that is nearly opaque, strong in the wanted channel and
        // weak in the other two ends the search with true.
        for (int dx = -2; dx <= 2; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                int p = bild.getPixel(x + dx, y + dy);
                int stark = rot ? Color.red(p) : Color.blue(p);
                int schwach = rot ? Color.blue(p) : Color.red(p);
                if (Color.alpha(p) > 200 && stark > 200 && schwach < 60 && Color.green(p) < 60) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void graphDrawsBothLinesCrossingAtTwoTwo() {
        GrafikActivity seite = starte(GrafikActivity.class);
        // The image view must hold a square bitmap; zelle is one tenth of its width, so grid cell
        // n starts at pixel n·zelle, counted from the left and from the top.
        Bitmap bild = ((BitmapDrawable) ((ImageView) seite.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        int breite = bild.getWidth();
        assertEquals(breite, bild.getHeight());
        int zelle = breite / 10;

        // the origin is cell (5, 4): the crossing point S(2|2) lies 7/10 across and 2/10 down
        assertTrue(nahe(bild, 7 * zelle, 2 * zelle, true));
        assertTrue(nahe(bild, 7 * zelle, 2 * zelle, false));
        // f(x) = -0,5x + 3: f(0) = 3, f(4) = 1; not at (0|-2)
        assertTrue(nahe(bild, 5 * zelle, zelle, true));
        assertTrue(nahe(bild, 9 * zelle, 3 * zelle, true));
        assertFalse(nahe(bild, 5 * zelle, 6 * zelle, true));
        // g(x) = 2x - 2: g(0) = -2, g(1) = 0; not at (0|3)
        assertTrue(nahe(bild, 5 * zelle, 6 * zelle, false));
        assertTrue(nahe(bild, 6 * zelle, 4 * zelle, false));
        assertFalse(nahe(bild, 5 * zelle, zelle, false));
        // the black axes, and an empty cell between the grid lines
        int yAchse = bild.getPixel(5 * zelle, 7 * zelle);
        // The y-axis is sampled three cells below the origin at (5, 7), and the x-axis at 1.5
        // cells across on row 4; both pixels must be opaque and dark in red and blue.
        int xAchse = bild.getPixel(zelle * 15 / 10, 4 * zelle);
        assertTrue(Color.alpha(yAchse) > 200 && Color.red(yAchse) < 60 && Color.blue(yAchse) < 60);
        assertTrue(Color.alpha(xAchse) > 200 && Color.red(xAchse) < 60 && Color.blue(xAchse) < 60);
        // The centre of cell (1, 1), at 1.5 cells in each direction, lies between the grid lines
        // and must be fully transparent.
        assertEquals(0, Color.alpha(bild.getPixel(zelle * 15 / 10, zelle * 15 / 10)));

        klicke(seite, R.id.buttonZurück);
        assertEquals(GleichungssystemeActivity.class, geöffnet(seite));
        seite = starte(GrafikActivity.class);
        // System back from the graph goes to the sub-menu, while the back button goes to the
        // previous page.
        seite.onBackPressed();
        assertEquals(MenuEinfuehrungActivity.class, geöffnet(seite));
    }
}
