/*
 * Robolectric tests for the calculator topic: its sub-menu, the solver for a 2×2 linear system,
 * the generator that builds a system for a chosen solution, and the trainer that shows systems and
 * checks answers. zahl reads each generated system back from its six term views as integers, and
 * löstGenau confirms that the expected pair solves it uniquely. Each generated system is checked
 * over 200 successive rounds.
 */
package info.lanvilia.com.gleichungssysteme;

import static info.lanvilia.com.gleichungssysteme.Seiten.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RechnerTest {

    @Test
    public void menuOpensSolverGeneratorAndTrainer() {
        MenuRechnerActivity menü = starte(MenuRechnerActivity.class);
        klicke(menü, R.id.textViewRechner);
        assertEquals(RechnerActivity.class, geöffnet(menü));
        klicke(menü, R.id.textViewKonfigurator);
        assertEquals(KonfiguratorActivity.class, geöffnet(menü));
        klicke(menü, R.id.textViewTrainer);
        assertEquals(TrainerActivity.class, geöffnet(menü));
        menü.onBackPressed();
        assertEquals(MenuActivity.class, geöffnet(menü));
    }

    /**
     * Coefficient fields in row order: a, b and c of the first equation, then of the second.
     */
    private static final int[] FELDER = {R.id.editText11, R.id.editText12, R.id.editText13,
            R.id.editText21, R.id.editText22, R.id.editText23};

    /**
     * Types the six coefficients, presses solve and joins the two result texts with one space.
     */
    private static String löse(RechnerActivity rechner, String... werte) {
        for (int i = 0; i < FELDER.length; i++) {
            tippe(rechner, FELDER[i], werte[i]);
        }
        klicke(rechner, R.id.buttonLösung);
        return text(rechner, R.id.textViewLösungX) + " " + text(rechner, R.id.textViewLösungY);
    }

    @Test
    public void solverSolvesTheSystem() {
        RechnerActivity rechner = starte(RechnerActivity.class);
        // 2x₁ + x₂ = 5 and x₁ - x₂ = 1 give x₁ = 2, x₂ = 1; decimal inputs such as 0.5 are
        // accepted; 3x₁ = 1 gives 1/3, which the page shows as 0.333.
        assertEquals("x₁ = 2.0 x₂ = 1.0", löse(rechner, "2", "1", "5", "1", "-1", "1"));
        assertEquals("x₁ = 2.0 x₂ = 1.0", löse(rechner, "0.5", "1", "2", "-1", "2", "0"));
        assertEquals("x₁ = 0.333 x₂ = 2.0", löse(rechner, "3", "0", "1", "0", "1", "2"));

        // Editing any field resets both result views to their placeholder strings.
        tippe(rechner, R.id.editText23, "3");
        String leer = string(rechner, R.string.textViewLösungX) + " " + string(rechner, R.string.textViewLösungY);
        assertEquals(leer, text(rechner, R.id.textViewLösungX) + " " + text(rechner, R.id.textViewLösungY));

        löse(rechner, "2", "1", "5", "1", "-1", "1");
        // The clear button empties every input and resets both results.
        klicke(rechner, R.id.buttonLöschen);
        assertEquals(leer, text(rechner, R.id.textViewLösungX) + " " + text(rechner, R.id.textViewLösungY));
        for (int feld : FELDER) {
            assertEquals("", text(rechner, feld));
        }

        klicke(rechner, R.id.buttonStartseite);
        assertEquals(MenuRechnerActivity.class, geöffnet(rechner));
        // The home button opens the calculator menu and finishes the solver.
        assertTrue(rechner.isFinishing());
    }

    @Test
    public void solverReportsSingularSystemsAndBadInputForThreeSeconds() {
        RechnerActivity rechner = starte(RechnerActivity.class);
        // The second row is twice the first, so the determinant is 1·4 - 2·2 = 0: both results
        // show '/', and the singular message clears after three seconds while the result views
        // stay visible.
        assertEquals("x₁ = / x₂ = /", löse(rechner, "1", "2", "3", "2", "4", "6"));
        assertEquals(string(rechner, R.string.toastFehler2), text(rechner, R.id.textViewLösung));
        warte(3000);
        assertEquals("", text(rechner, R.id.textViewLösung));
        assertTrue(sichtbar(rechner, R.id.textViewLösungX));

        // An empty field gives the missing-input message and hides the result views.
        löse(rechner, "1", "2", "3", "2", "", "6");
        assertEquals(string(rechner, R.string.toastFehler1), text(rechner, R.id.textViewLösung));
        assertFalse(sichtbar(rechner, R.id.textViewLösungX));
        warte(3000);
        assertEquals("", text(rechner, R.id.textViewLösung));

        // A lone minus sign and a lone dot are both rejected as non-numbers.
        löse(rechner, "1", "-", "3", "2", "4", "6");
        assertEquals(string(rechner, R.string.toastFehler4), text(rechner, R.id.textViewLösung));
        warte(3000);
        assertEquals("", text(rechner, R.id.textViewLösung));
        löse(rechner, "1", "2", "3", ".", "4", "6");
        assertEquals(string(rechner, R.string.toastFehler4), text(rechner, R.id.textViewLösung));
    }

    /** Reads "a x₁", "± b x₂", "= c" back into numbers. */
    private static int zahl(Activity seite, int id) {
        // Removes whitespace, x, both subscripts and '=' before parsing, so a term shown as "- 3
        // x₂" becomes -3.
        return Integer.parseInt(text(seite, id).replaceAll("[\\sx₁₂=]", ""));
    }

    /** The system shown in textView11 to textView23 is solved by (x1, x2), and only by it. */
    private static void löstGenau(Activity seite, int x1, int x2) {
        // Coefficients are read in layout order: a, b and c of each row.
        int a1 = zahl(seite, R.id.textView11), b1 = zahl(seite, R.id.textView12), c1 = zahl(seite, R.id.textView13);
        int a2 = zahl(seite, R.id.textView21), b2 = zahl(seite, R.id.textView22), c2 = zahl(seite, R.id.textView23);
        assertEquals(c1, a1 * x1 + b1 * x2);
        assertEquals(c2, a2 * x1 + b2 * x2);
        // A nonzero determinant a1·b2 - b1·a2 makes the solution unique, so passing both equations
        // with (x1, x2) proves that it is the only solution.
        assertNotEquals(0, a1 * b2 - b1 * a2);
    }

    @Test
    public void generatorBuildsASystemWithTheWantedSolution() {
        KonfiguratorActivity konfigurator = starte(KonfiguratorActivity.class);
        tippe(konfigurator, R.id.editTextX1, "3");
        tippe(konfigurator, R.id.editTextX2, "-2");
        // Each click generates a system again, and every result must be solved exactly by (3, -2).
        for (int i = 0; i < 200; i++) {
            klicke(konfigurator, R.id.buttonSystem);
            löstGenau(konfigurator, 3, -2);
        }

        // Typing into a solution field resets the displayed terms to their placeholders, checked
        // here on textView22.
        tippe(konfigurator, R.id.editTextX2, "-1");
        assertEquals(string(konfigurator, R.string.textView22), text(konfigurator, R.id.textView22));
        klicke(konfigurator, R.id.buttonSystem);
        // Clear empties both inputs and resets all six terms.
        klicke(konfigurator, R.id.buttonLöschen);
        assertEquals("", text(konfigurator, R.id.editTextX1));
        assertEquals("", text(konfigurator, R.id.editTextX2));
        int[] terme = {R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView21, R.id.textView22, R.id.textView23};
        int[] platzhalter = {R.string.textView11, R.string.textView12, R.string.textView13,
                R.string.textView21, R.string.textView22, R.string.textView23};
        for (int i = 0; i < terme.length; i++) {
            assertEquals(string(konfigurator, platzhalter[i]), text(konfigurator, terme[i]));
        }

        klicke(konfigurator, R.id.buttonStartseite);
        assertEquals(MenuRechnerActivity.class, geöffnet(konfigurator));
    }

    @Test
    public void generatorShowsInputErrorsForThreeSeconds() {
        KonfiguratorActivity konfigurator = starte(KonfiguratorActivity.class);
        tippe(konfigurator, R.id.editTextX1, "3");
        klicke(konfigurator, R.id.buttonSystem);
        // With x₂ empty the missing-value message appears and hides after three seconds; a lone
        // minus sign then gives the invalid-number message, which hides the same way.
        assertEquals(string(konfigurator, R.string.toastFehler3), text(konfigurator, R.id.textViewFehler));
        warte(3000);
        assertFalse(sichtbar(konfigurator, R.id.textViewFehler));

        tippe(konfigurator, R.id.editTextX2, "-");
        klicke(konfigurator, R.id.buttonSystem);
        assertEquals(string(konfigurator, R.string.toastFehler4), text(konfigurator, R.id.textViewFehler));
        assertTrue(sichtbar(konfigurator, R.id.textViewFehler));
        warte(3000);
        assertFalse(sichtbar(konfigurator, R.id.textViewFehler));
    }

    /**
     * Types both answers, presses check and returns the verdict text.
     */
    private static String antworte(TrainerActivity trainer, String x1, String x2) {
        tippe(trainer, R.id.editTextLösung1, x1);
        tippe(trainer, R.id.editTextLösung2, x2);
        klicke(trainer, R.id.buttonKontrolle);
        return text(trainer, R.id.textViewKontrolle);
    }

    @Test
    public void trainerPosesSystemsAndChecksTheAnswer() {
        TrainerActivity trainer = starte(TrainerActivity.class);
        int[] eingaben = {R.id.buttonKontrolle, R.id.editTextLösung1, R.id.editTextLösung2};
        for (int id : eingaben) {
            // The check button and both answer fields start disabled and must be enabled once a
            // system has been generated.
            assertFalse(trainer.findViewById(id).isEnabled());
        }
        for (int i = 0; i < 200; i++) {
            klicke(trainer, R.id.buttonSystem);
            // The shown solution is split on whitespace; the first token is x₁ and the second is
            // x₂.
            String[] lösung = text(trainer, R.id.textViewLösung).trim().split("\\s+");
            löstGenau(trainer, Integer.parseInt(lösung[0]), Integer.parseInt(lösung[1]));
        }
        for (int id : eingaben) {
            assertTrue(trainer.findViewById(id).isEnabled());
        }

        String[] lösung = text(trainer, R.id.textViewLösung).trim().split("\\s+");
        assertEquals(string(trainer, R.string.textViewRichtig), antworte(trainer, lösung[0], lösung[1]));
        // Adding one to x₁ always gives a wrong pair, because löstGenau has just shown that the
        // solution is unique.
        String anders = String.valueOf(Integer.parseInt(lösung[0]) + 1);
        assertEquals(string(trainer, R.string.textViewFalsch), antworte(trainer, anders, lösung[1]));

        klicke(trainer, R.id.buttonStartseite);
        assertEquals(MenuRechnerActivity.class, geöffnet(trainer));
    }

    @Test
    public void trainerShowsInputErrorsForThreeSeconds() {
        TrainerActivity trainer = starte(TrainerActivity.class);
        klicke(trainer, R.id.buttonSystem);
        // An empty second answer gives the missing-input message and a lone minus sign the
        // invalid-number message; each hides after three seconds.
        assertEquals(string(trainer, R.string.toastFehler1), antworte(trainer, "1", ""));
        warte(3000);
        assertFalse(sichtbar(trainer, R.id.textViewKontrolle));
        assertEquals(string(trainer, R.string.toastFehler4), antworte(trainer, "-", "1"));
        assertTrue(sichtbar(trainer, R.id.textViewKontrolle));
        warte(3000);
        assertFalse(sichtbar(trainer, R.id.textViewKontrolle));
    }
}
