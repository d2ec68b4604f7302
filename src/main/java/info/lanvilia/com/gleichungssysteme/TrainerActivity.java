/*
 * Generates random two-variable linear systems with a known integer solution and checks the user's
 * answers against it. neuSystem picks the solution pair first, then random nonzero coefficients,
 * and derives the right-hand sides from them. It forces a nonzero determinant, so that pair is the
 * only solution, and writes the equations into six text views. myKontrolle compares the two input
 * fields with the stored pair and reports in textViewKontrolle, using the shared timer field to
 * hide short hints after three seconds. Both exits lead to MenuRechnerActivity.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class TrainerActivity extends AppCompatActivity {
    private Intent intentMenu;
    private CountDownTimer timer;  // the running message timer; the next check cancels it

/** definiert TrainerActivity **/
    private TextView textViewHintergrund, textViewAufgabe, textViewTitel, textViewKontrolle, textViewLösung;
    private TextView textView11, textView21, textView12, textView22, textView13, textView23;
    private Button buttonSystem, buttonStartseite, buttonKontrolle;
    private EditText editTextLösung1, editTextLösung2;


    /**
     * intLösung1 and intLösung2 hold the pair from the last neuSystem call, and myKontrolle
     * compares against them, so they stay null until neuSystem has run once. intAnzahl and
     * intAnfang set the coefficient range.
     */
    private Integer intLösung1, intLösung2, intAnzahl, intAnfang;

    private String zahlAnzeige1, zahlAnzeige2, zahlAnzeige4, zahlAnzeige5, zahlAnzeige3, zahlAnzeige6;

/** Darstellung der Seite **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer);

/** Vernküpft die definierten Variablen mit der XML **/
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        textViewHintergrund = findViewById(R.id.textViewHintergrund);
        textViewAufgabe = findViewById(R.id.textViewAufgabe);
        textViewTitel = findViewById(R.id.textViewTitel);
        textViewKontrolle = findViewById(R.id.textViewKontrolle);
        textViewLösung = findViewById(R.id.textViewLösung);
        buttonSystem = findViewById(R.id.buttonSystem);
        buttonStartseite = findViewById(R.id.buttonStartseite);

        buttonKontrolle = findViewById(R.id.buttonKontrolle);

        textView11 = findViewById(R.id.textView11);
        textView12 = findViewById(R.id.textView12);
        textView13 = findViewById(R.id.textView13);

        textView21 = findViewById(R.id.textView21);
        textView22 = findViewById(R.id.textView22);
        textView23 = findViewById(R.id.textView23);

        editTextLösung1 = findViewById(R.id.editTextLösung1);
        editTextLösung2 = findViewById(R.id.editTextLösung2);
    }

/** Funktion zum erstellen eines neuen Gleichungssystems **/
/** definiert die Breite der Zahlen in den Gleichungen **/
    public void neuSystem (View v){

        // Restores the default prompt, replacing any verdict left from the previous system.
        textViewKontrolle.setText(getResources().getString(R.string.textViewKontrolle));

        editTextLösung1.setFocusableInTouchMode(true);
        editTextLösung2.setFocusableInTouchMode(true);
        buttonKontrolle.setEnabled(true);
        editTextLösung1.setEnabled(true);
        editTextLösung2.setEnabled(true);
        editTextLösung1.setText("");
        editTextLösung2.setText("");
        editTextLösung1.setEnabled(true);
        editTextLösung2.setEnabled(true);
        editTextLösung1.requestFocus();
        buttonKontrolle.setEnabled(true);

        intAnzahl = 19; // definiert die Breite für alle Zahlen in den Gleichungen

        intAnfang = -9; // Fängt bei -9 an

/** erzeugt die Zufallszahl **/
        intLösung1 = (int)(Math.random()*(21)) -10; // Bereich -10 bis 10
        intLösung2 = (int)(Math.random()*(21)) -10;

        textViewLösung.setText(intLösung1 + "   " + intLösung2);

/** Fertigstellung der Gleichungen **/

        int zufallszahl1 = (int)(Math.random()*(intAnzahl)) + intAnfang;
        // (int)(Math.random()*19) - 9 yields -9..9, and a 0 is turned into 1. Every coefficient is
        // therefore nonzero, and 1 comes up twice as often as any other value; the same bump
        // follows each draw.
        if (zufallszahl1 == 0) zufallszahl1++;
        int zufallszahl2 = (int)(Math.random()*(intAnzahl)) + intAnfang;
        if (zufallszahl2 == 0) zufallszahl2++;
        // The right-hand side is computed from the chosen solution, so the pair satisfies the
        // equation by construction. Example: solution (2, -3) with coefficients 4 and 5 gives 4·2
        // + 5·(-3) = -7.
        int zufallszahl3 = intLösung1*zufallszahl1 + intLösung2*zufallszahl2;

        int zufallszahl4 = (int)(Math.random()*(intAnzahl)) + intAnfang;
        if (zufallszahl4 == 0) zufallszahl4++;
        int zufallszahl5 = (int)(Math.random()*(intAnzahl)) + intAnfang;
        if (zufallszahl5 == 0) zufallszahl5++;
        int zufallszahl6 = intLösung1*zufallszahl4 + intLösung2*zufallszahl5;

        // This is the determinant of the coefficients; at 0 the equations are parallel or
        // identical. Example: 2x₁ + 4x₂ and 1x₁ + 2x₂ give 2·2 − 4·1 = 0, and raising 2 to 3 gives
        // 3·2 − 4·1 = 2.
        int fehler = zufallszahl1*zufallszahl5 - zufallszahl2*zufallszahl4;
        if (fehler == 0) {
            // Adding 1 to zufallszahl1 adds zufallszahl5, which is never 0, to the determinant, so
            // it becomes nonzero. zufallszahl3 must be recomputed to keep the solution. A -1 is
            // lowered instead, so that it does not become 0.
            if (zufallszahl1 == -1) zufallszahl1--; else zufallszahl1++;
            // After the bump zufallszahl1 can reach 10 (from 9), just outside the drawn range.
            zufallszahl3 = intLösung1*zufallszahl1 + intLösung2*zufallszahl2;
        }

        zahlAnzeige1 = zufallszahl1 + "x\u2081";
        zahlAnzeige4 = zufallszahl4 + "x\u2081";

        zahlAnzeige3 = "= " + zufallszahl3;
        zahlAnzeige6 = "= " + zufallszahl6;

        // The second term gets an explicit operator and its absolute value, so -3 becomes "- 3x₂
        // ".
        if (zufallszahl2>=0){
            zahlAnzeige2 = "+ " + zufallszahl2 + "x\u2082 ";
        } else {
            zahlAnzeige2 = "- " + Math.abs(zufallszahl2) + "x\u2082 ";
        }

        if (zufallszahl5>=0){
            zahlAnzeige5 = "+ " + zufallszahl5 + "x\u2082 ";
        } else {
            zahlAnzeige5 = "- " + Math.abs(zufallszahl5) + "x\u2082 ";
        }

        textView11.setText(zahlAnzeige1);
        textView12.setText(zahlAnzeige2);
        textView13.setText(zahlAnzeige3);

        textView21.setText(zahlAnzeige4);
        textView22.setText(zahlAnzeige5);
        textView23.setText(zahlAnzeige6);
    }

/** blendet die Tastatur aus nach eingabe einer Schaltfläche **/
/** Kontrolliert ob die Eingabe des Lösungswertes einen Wert hat **/
    public void myKontrolle (View v) {

        try {
            // Hides the soft keyboard using the button's window token. A NullPointerException here
            // is only printed, so the check still runs.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(findViewById(R.id.buttonKontrolle).getWindowToken(), 0);
        } catch ( NullPointerException  e) {
            System.err.println(e.toString());
        }
        if (timer != null) {
            timer.cancel();  // an older timer must not hide or overwrite the new verdict
        }

        final String eingabe1 = editTextLösung1.getText().toString();
        final String eingabe2 = editTextLösung2.getText().toString();

        // A lone "-" is a started negative number without digits. It gets toastFehler4 for three
        // seconds instead of being parsed.
        if (eingabe1.equals ("-") || eingabe2.equals ("-")) {

            textViewKontrolle.setText(getResources().getString(R.string.toastFehler4));
            // Ticks every 50 ms keep the hint visible, and onFinish hides it after 3000 ms. The
            // instance is kept in timer so the next check can cancel it.
            timer = new CountDownTimer(3000, 50) {
                public void onTick(long millisUntilFinished) {
                    textViewKontrolle.setVisibility(View.VISIBLE);
                }
                public void onFinish() {
                    textViewKontrolle.setVisibility(View.INVISIBLE);
                }
            }.start();
        }
        else {
/**  wenn die Antwort eingetragen wurde          **/
            if ( eingabe1.length()>0 && eingabe2.length()>0 ) {

/**  Antworten werden kontrolliert                 **/
                int intAntwort1, intAntwort2;
                try {
                    intAntwort1 = Integer.parseInt(eingabe1);
                    intAntwort2 = Integer.parseInt(eingabe2);
                } catch (NumberFormatException e) {
                    // more digits than an int holds
                    textViewKontrolle.setVisibility(View.VISIBLE);
                    textViewKontrolle.setText(getResources().getString(R.string.toastFehler4));
                    // No timer starts on this path, so the message stays visible until the next
                    // check replaces it.
                    return;
                }

                if ( intAntwort1 == intLösung1 && intAntwort2 == intLösung2 ) {
                    // Visibility is set explicitly because a finished hint timer may have left the
                    // view invisible. The verdict then stays without a timer.
                    textViewKontrolle.setVisibility(View.VISIBLE);

                    textViewKontrolle.setText(getResources().getString(R.string.textViewRichtig));

                    }
                else {
                    textViewKontrolle.setVisibility(View.VISIBLE);

                    textViewKontrolle.setText(getResources().getString(R.string.textViewFalsch));

                    }
                } else {    // Nutzer wird auf die fehlende Eingabe hingewiesen

                    textViewKontrolle.setText(getResources().getString(R.string.toastFehler1));
                    // One field or both are empty, so toastFehler1 gets the same three-second
                    // timer as the lone-minus case.
                    timer = new CountDownTimer(3000, 50) {
                        public void onTick(long millisUntilFinished) {
                            textViewKontrolle.setVisibility(View.VISIBLE);
                        }
                        public void onFinish() {
                            textViewKontrolle.setVisibility(View.INVISIBLE);
                        }
                    }.start();
            }
        }
    }

    /** Öfnet MenuRechnerActivity **/
    public void startSeite (View v){
        // Finishing drops the current system and answers. Unlike onBackPressed, this path adds no
        // CLEAR_TOP flag.
        Intent intent = new Intent(
                TrainerActivity.this, MenuRechnerActivity.class
        );
        startActivity(intent);
        finish();
    }

    /** Definition des Zurück-Buttons **/
    @Override
    public void onBackPressed() {
        // super is not called. CLEAR_TOP returns to MenuRechnerActivity below and closes the
        // trainer.
        startActivity(new Intent(getApplicationContext(), MenuRechnerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
