/*
 * Lets the user choose a solution (x1, x2) and generates a random system of two linear equations
 * with that solution, shown as six text pieces in two rows of three. myZufallsZahl reads both
 * fields and rejects empty or lone minus input with a message that disappears after three seconds.
 * It then draws nonzero coefficients, fixes a zero determinant and formats the terms. The two
 * TextWatchers put the six views back to their resource texts as soon as either field changes, so
 * a shown system never stays beside inputs it was not built from. allesLöschen empties the fields,
 * which fires those watchers.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class KonfiguratorActivity extends AppCompatActivity {
    private Intent intentMenu;

    private TextView textViewHintergrund;
    private TextView textViewAufgabe;
    private TextView textViewTitel;
    private TextView textViewFehler;
    private TextView textView11, textView12, textView13;
    private TextView textView21, textView22, textView23;

    private Button buttonSystem;
    private Button buttonLöschen;

    private Button buttonStartseite;
    private EditText editTextX1;
    private EditText editTextX2;

    private String eingabe1, eingabe2;
    /**
     * Size and start of the random range; myZufallsZahl sets them to 40 and -20, which gives -20
     * to 19.
     */
    private Integer intAnzahl, intAnfang;

    /**
     * Display strings: 1 to 3 form row one, 4 to 6 row two, each as first term, signed second
     * term, right-hand side.
     */
    private String zahlAnzeige1;
    private String zahlAnzeige2;
    private String zahlAnzeige3;
    private String zahlAnzeige4;
    private String zahlAnzeige5;
    private String zahlAnzeige6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konfigurator);
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        textViewHintergrund = findViewById(R.id.textViewHintergrund);
        textViewAufgabe = findViewById(R.id.textViewAufgabe);
        textViewTitel = findViewById(R.id.textViewTitel);
        editTextX1 = findViewById(R.id.editTextX1);
        editTextX2 = findViewById(R.id.editTextX2);
        buttonSystem = findViewById(R.id.buttonSystem);
        buttonLöschen = findViewById(R.id.buttonLöschen);
        buttonStartseite = findViewById(R.id.buttonStartseite);

        textView11 = findViewById(R.id.textView11);
        textView12 = findViewById(R.id.textView12);
        textView13 = findViewById(R.id.textView13);

        textView21 = findViewById(R.id.textView21);
        textView22 = findViewById(R.id.textView22);
        textView23 = findViewById(R.id.textView23);

        textViewFehler = findViewById(R.id.textViewFehler);


        editTextX1.addTextChangedListener( new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            // Runs after every change, whether typed or set by setText, so any edit resets the
            // displayed system.
            public void afterTextChanged(Editable s) {
                textView11.setText(getResources().getString(R.string.textView11));
                textView12.setText(getResources().getString(R.string.textView12));
                textView13.setText(getResources().getString(R.string.textView13));

                textView21.setText(getResources().getString(R.string.textView21));
                textView22.setText(getResources().getString(R.string.textView22));
                textView23.setText(getResources().getString(R.string.textView23));
            }
        });

        // Same reset for the second field, so changing either value clears the display.
        editTextX2.addTextChangedListener( new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public void afterTextChanged(Editable s) {
                textView11.setText(getResources().getString(R.string.textView11));
                textView12.setText(getResources().getString(R.string.textView12));
                textView13.setText(getResources().getString(R.string.textView13));

                textView21.setText(getResources().getString(R.string.textView21));
                textView22.setText(getResources().getString(R.string.textView22));
                textView23.setText(getResources().getString(R.string.textView23));
            }
        });


    } // ends on Create

    public void allesLöschen(View view) {
        textView11.getResources().getString(R.string.editText11);
        textView12.getResources().getString(R.string.editText12);
        textView13.getResources().getString(R.string.editText13);

        textView21.getResources().getString(R.string.editText21);
        textView22.getResources().getString(R.string.editText22);
        textView23.getResources().getString(R.string.editText23);

        // Emptying both fields fires both watchers, which restore the six views; focus then
        // returns to the first field.
        editTextX1.setText("");
        editTextX2.setText("");
        editTextX1.requestFocus();
    }

    public void myZufallsZahl(View view) {

        // Tastatur ausblenden
        try {
            // Hiding the keyboard is wrapped so a NullPointerException here is printed to stderr
            // and generation still goes on.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(findViewById(R.id.buttonSystem).getWindowToken(), 0);
        } catch (NullPointerException e) {
            System.err.println(e.toString());
        }

            eingabe1 = editTextX1.getText().toString();
            eingabe2 = editTextX2.getText().toString();

        // A lone minus sign passes the length check below but is no number, so it gets its own
        // message here.
        if (eingabe1.equals("-") || eingabe2.equals("-")) {
            textViewFehler.setText(getResources().getString(R.string.toastFehler4));

            // Shows the message for 3 s: onTick keeps it visible every 50 ms and onFinish hides
            // it.
            new CountDownTimer(3000, 50) {
                public void onTick(long millisUntilFinished) {
                    textViewFehler.setVisibility(View.VISIBLE);
                }

                public void onFinish() {
                    textViewFehler.setVisibility(View.INVISIBLE);
                }
            }.start();
        } else {
            // Both fields need text; otherwise message toastFehler3 is shown for 3 s.
            if ((eingabe1.length() > 0) && (eingabe2.length() > 0)) {

                int x1, x2;
                try {
                    x1 = Integer.parseInt(eingabe1);
                    x2 = Integer.parseInt(eingabe2);
                } catch (NumberFormatException e) {
                    // more digits than an int holds
                    textViewFehler.setVisibility(View.VISIBLE);
                    // This path makes the message visible without a timer, so it stays until a
                    // later timer's onFinish hides it.
                    textViewFehler.setText(getResources().getString(R.string.toastFehler4));
                    return;
                }

                // Zufallszahlen im Bereich -20 bis 19, ohne 0
                intAnzahl = 40; intAnfang = -20;

                // (int) (Math.random() * 40) is 0 to 39, and adding -20 gives -20 to 19. A 0 is
                // raised to 1, so no coefficient is 0 and 1 comes up twice as often as other
                // values.
                int a1 = ((int) (Math.random() * intAnzahl) + intAnfang);
                if (a1 == 0) {a1++;}

                int a2 = ((int) (Math.random() * intAnzahl) + intAnfang);
                if (a2 == 0) {a2++;}

                // b is built from the chosen solution, so x1 and x2 satisfy row one by
                // construction; e.g. a1 = 3, a2 = -2, x1 = 4, x2 = 5 gives b = 12 - 10 = 2.
                int b = (a1 * x1) + (a2 * x2);

                int c1 = ((int) (Math.random() * intAnzahl) + intAnfang);
                if (c1 == 0) {c1++;}

                int c2 = ((int) (Math.random() * intAnzahl) + intAnfang);
                if (c2 == 0) {c2++;}
                // Same construction for row two, so x1 and x2 satisfy it as well.
                int d = c1 * x1 + c2 * x2;

                // prüfe auf Determinante = 0
                int detCoeffs = (a1 * c2) - (c1 * a2);
                // With det 0 the system has no unique solution. Raising a1 by 1 changes det to det
                // + c2 = c2, which is never 0. For example, a1=2, a2=4, c1=1, c2=2 gives det 0;
                // with a1=3 it gives 6 - 4 = 2. b is recomputed so the solution still holds.
                // An a1 of -1 is lowered instead (det becomes -c2), so it does not turn into 0.
                if (detCoeffs == 0) {
                    a1 = a1 == -1 ? a1 - 1 : a1 + 1;
                    b = (a1 * x1) + (a2 * x2);
                }

                zahlAnzeige1 = a1 + "x\u2081 ";  // erstelle den String für die Anzeige
                zahlAnzeige3 = "= " + b;

                zahlAnzeige4 = c1 + "x\u2081 ";  // erstelle den String für die Anzeige
                zahlAnzeige6 = "= " + d;

                // The second term gets a spaced sign and the absolute value: a2 = -4 gives "- 4x₂
                // ", a2 = 4 gives "+ 4x₂ ".
                if (a2 >= 0) {zahlAnzeige2 = "+ " + a2 + "x\u2082 ";} else
                    {zahlAnzeige2 = "- " + Math.abs(a2) + "x\u2082 ";}

                if (c2 >= 0) {zahlAnzeige5 = "+ " + c2 + "x\u2082 ";} else
                    {zahlAnzeige5 = "- " + Math.abs(c2) + "x\u2082 ";}

                textView11.setText(zahlAnzeige1);
                textView12.setText(zahlAnzeige2);
                textView13.setText(zahlAnzeige3);

                textView21.setText(zahlAnzeige4);
                textView22.setText(zahlAnzeige5);
                textView23.setText(zahlAnzeige6);

            }
            else {
                textViewFehler.setText(getResources().getString(R.string.toastFehler3));

                new CountDownTimer(3000, 50) {
                    public void onTick(long millisUntilFinished) {
                        textViewFehler.setVisibility(View.VISIBLE);
                    }

                    public void onFinish() {
                        textViewFehler.setVisibility(View.INVISIBLE);
                    }
                }.start();
            }
        }
    } // end my Zufallszahl



    /**
     * Click handler; opens the calculator menu and finishes this screen.
     */
    public void startSeite(View view) {
        Intent intent = new Intent(this, MenuRechnerActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        // super is not called. CLEAR_TOP returns to the calculator menu below and closes this screen.
        startActivity(new Intent(getApplicationContext(), MenuRechnerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
