package info.lanvilia.com.gleichungssysteme;

import android.content.Context;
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

/**
 * Solves a 2×2 linear system from six entered coefficients. It shows x₁ and x₂ rounded to three
 * decimals, or a three-second error message.
 */
public class RechnerActivity extends AppCompatActivity {

    private Intent intentMenu;
    private TextView textViewTitel;
    private TextView textViewHintergrund;
    private TextView textViewAufgabe;
    private TextView textViewLösung;
    private TextView textViewLösungX;
    private TextView textViewLösungY;
    private TextView textView1x;
    private TextView textView2x;
    private TextView textView1y;
    private TextView textView2y;
    private EditText editText11;
    private EditText editText12;
    private EditText editText13;
    private EditText editText21;
    private EditText editText22;
    private EditText editText23;
    private Button buttonLösung;
    private Button buttonLöschen;
    private Button buttonStartseite;
    /**
     * Row one is zahl11·x₁ + zahl12·x₂ = zahl13, row two zahl21·x₁ + zahl22·x₂ = zahl23. Each
     * value is read from the editText with the same digits.
     */
    double zahl11;
    double zahl12;
    double zahl13;
    double zahl21;
    double zahl22;
    double zahl23;
    /**
     * Determinant zahl11·zahl22 − zahl12·zahl21. Zero means there is no unique solution.
     */
    double fehler;
    double lösungX;
    double lösungY;

    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechner);

        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        // Überschriften etc.
        textViewTitel = findViewById(R.id.textViewTitel);
        textViewHintergrund = findViewById(R.id.textViewHintergrund);
        textViewAufgabe = findViewById(R.id.textViewAufgabe);
        textViewLösung = findViewById(R.id.textViewLösung);
        textViewLösungX = findViewById(R.id.textViewLösungX);
        textViewLösungY = findViewById(R.id.textViewLösungY);
        textView1x = findViewById(R.id.textView1x);
        textView2x = findViewById(R.id.textView2x);
        textView1y = findViewById(R.id.textView1y);
        textView2y = findViewById(R.id.textView2y);
        editText12 = findViewById(R.id.editText12);
        editText11 = findViewById(R.id.editText11);
        editText13 = findViewById(R.id.editText13);
        editText21 = findViewById(R.id.editText21);
        editText22 = findViewById(R.id.editText22);
        editText23 = findViewById(R.id.editText23);
        buttonLösung = findViewById(R.id.buttonLösung);
        buttonLöschen = findViewById(R.id.buttonLöschen);
        buttonStartseite = findViewById(R.id.buttonStartseite);
        // Typing starts in the first coefficient.
        editText11.requestFocus ();

        // Löschen der Lösungstexte bei Nutzereingabe der ersten Variablen
        editText11.addTextChangedListener(new TextWatcher() {

            // ungewünschte Funktionen des TextWatchers
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            // An edit makes any shown result stale, so all six watchers put both solution labels
            // back to their default text.
            @Override
            public void afterTextChanged(Editable editable) {

                // normale Lösungstexte
                textViewLösungX.setText(getResources ().getString (R.string.textViewLösungX));
                textViewLösungY.setText(getResources ().getString (R.string.textViewLösungY));

            }
        });

        // Löschen der Lösungstexte bei Nutzereingabe der zweiten Variablen
        editText12.addTextChangedListener(new TextWatcher() {

            // ungewünschte Funktionen des TextWatchers
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {

                // normale Lösungstexte
                textViewLösungX.setText(getResources ().getString (R.string.textViewLösungX));
                textViewLösungY.setText(getResources ().getString (R.string.textViewLösungY));

            }
        });

        // Löschen der Lösungstexte bei Nutzereingabe der dritten Variablen
        editText13.addTextChangedListener(new TextWatcher() {

            // ungewünschte Funktionen des TextWatchers
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {

                // normale Lösungstexte
                textViewLösungX.setText(getResources ().getString (R.string.textViewLösungX));
                textViewLösungY.setText(getResources ().getString (R.string.textViewLösungY));

            }
        });

        // Löschen der Lösungstexte bei Nutzereingabe der vierten Variablen
        editText21.addTextChangedListener(new TextWatcher() {

            // ungewünschte Funktionen des TextWatchers
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {

                // normale Lösungstexte
                textViewLösungX.setText(getResources ().getString (R.string.textViewLösungX));
                textViewLösungY.setText(getResources ().getString (R.string.textViewLösungY));

            }
        });

        // Löschen der Lösungstexte bei Nutzereingabe der fünften Variablen
        editText22.addTextChangedListener(new TextWatcher() {

            // ungewünschte Funktionen des TextWatchers
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {

                // normale Lösungstexte
                textViewLösungX.setText(getResources ().getString (R.string.textViewLösungX));
                textViewLösungY.setText(getResources ().getString (R.string.textViewLösungY));

            }
        });

        // Löschen der Lösungstexte bei Nutzereingabe der sechsten Variablen
        editText23.addTextChangedListener(new TextWatcher() {

            // ungewünschte Funktionen des TextWatchers
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {

                // normale Lösungstexte
                textViewLösungX.setText(getResources ().getString (R.string.textViewLösungX));
                textViewLösungY.setText(getResources ().getString (R.string.textViewLösungY));

            }
        });
    }

    // Logik der Knöpfe
    public void myBerechnung (View v) {

        // Tastatur ausblenden
        try {
            // Hiding the keyboard is best effort. A null manager or button is caught and the
            // calculation still runs.
            InputMethodManager imm = (InputMethodManager) getSystemService (Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow (findViewById (R.id.buttonLösung).getWindowToken (), 0);}
        catch (NullPointerException e) {
            System.err.println (e.toString ());
        }

        // Only two cases are screened before parsing: empty text and a sign or point with no digit.
        String eingabe1 = editText11.getText().toString();
        String eingabe2 = editText12.getText().toString();
        String eingabe3 = editText13.getText().toString();
        String eingabe4 = editText21.getText().toString();
        String eingabe5 = editText22.getText().toString();
        String eingabe6 = editText23.getText().toString();

        // Rückmeldung für nicht vollständige Eingabe: nur "-", "." oder "-."
        String keineZahl = "-|-?\\.";
        if (eingabe1.matches(keineZahl) || eingabe2.matches(keineZahl) || eingabe3.matches(keineZahl)
                || eingabe4.matches(keineZahl) || eingabe5.matches(keineZahl) || eingabe6.matches(keineZahl)) {

            // Fehlermeldung für drei Sekunden anstelle der Lösung anzeigen
            new CountDownTimer(3000L, 50L) {
                // A lone minus or point is not empty, so it would pass the non-empty test below,
                // but parseDouble rejects it. That is why it is checked first. onTick runs at start
                // and then every 50 ms, so the message shows at once.
                public void onTick(long millisUntilFinished) {

                    textViewLösung.setText(getResources ().getString (R.string.toastFehler4));
                    textViewLösungX.setVisibility(View.INVISIBLE);
                    textViewLösungY.setVisibility(View.INVISIBLE);}
                // After three seconds the message is cleared and the result rows become visible
                // again.
                public void onFinish() {

                    textViewLösung.setText("");
                    textViewLösungX.setVisibility(View.VISIBLE);
                    textViewLösungY.setVisibility(View.VISIBLE);}
            }.start ();}
        else {if (eingabe1.length () > 0 && eingabe2.length () > 0 && eingabe3.length () > 0 && eingabe4.length () > 0
                && eingabe5.length () > 0 && eingabe6.length () > 0) {

            // Reached only when all six fields are non-empty.
            zahl11 = Double.parseDouble(eingabe1);
            zahl12 = Double.parseDouble(eingabe2);
            zahl13 = Double.parseDouble(eingabe3);
            zahl21 = Double.parseDouble(eingabe4);
            zahl22 = Double.parseDouble(eingabe5);
            zahl23 = Double.parseDouble(eingabe6);

            // Fehler wenn Nenner 0
            fehler = zahl11 * zahl22 - zahl12 * zahl21;

            // Cramer's rule. Example: 2x₁ + x₂ = 5 and x₁ − x₂ = 1 give fehler = 2·(−1) − 1·1 =
            // −3, x₁ = (5·(−1) − 1·1) / (−3) = 2 and x₂ = (2·1 − 5·1) / (−3) = 1.
            lösungX = (zahl13 * zahl22 - zahl12 * zahl23) / (zahl11 * zahl22 - zahl12 * zahl21);
            // Rundung auf drei Nachkommastellen
            lösungX = Math.round(lösungX * 1000.0) / 1000.0;

            // Rounding keeps three decimals, e.g. 1/3 → 333.33… → 333 → 0.333.
            lösungY = (zahl11 * zahl23 - zahl13 * zahl21) / (zahl11 * zahl22 - zahl12 * zahl21);
            // Rundung auf drei Nachkommastellen
            lösungY = Math.round(lösungY * 1000.0) / 1000.0;

            // This is an exact comparison, so only a determinant of exactly 0.0 counts as
            // singular.
            if (fehler == 0) {

                // The "/" labels remain after the timer ends. The next edit or calculation
                // replaces them.
                textViewLösungX.setText("x₁ = /");
                textViewLösungY.setText("x₂ = /");

                // Fehlermeldung für drei Sekunden anstelle der Lösung anzeigen
                new CountDownTimer(3000L, 3000L) {
                    // With the interval equal to the duration, onTick fires once at start, so the
                    // message still appears immediately.
                    public void onTick(long millisUntilFinished) {

                        textViewLösung.setText(getResources ().getString (R.string.toastFehler2));
                        textViewLösungX.setVisibility(View.INVISIBLE);
                        textViewLösungY.setVisibility(View.INVISIBLE);}
                    public void onFinish() {

                        textViewLösung.setText("");
                        textViewLösungX.setVisibility(View.VISIBLE);
                        textViewLösungY.setVisibility(View.VISIBLE);}
                }.start();}
            // Ausgabe der Lösung
            else {

                // A double always prints with a decimal point, e.g. 2.0.
                textViewLösungX.setText("x₁ = " + lösungX);
                textViewLösungY.setText("x₂ = " + lösungY);
            }
        }
        else {

            // Fehlermeldung für drei Sekunden anstelle der Lösung anzeigen
            new CountDownTimer(3000L, 50L) {
                // Reached when some field is empty. It uses the same timed pattern with a
                // different message.
                public void onTick(long millisUntilFinished) {

                    textViewLösung.setText (getResources ().getString (R.string.toastFehler1));
                    textViewLösungX.setVisibility(View.INVISIBLE);
                    textViewLösungY.setVisibility(View.INVISIBLE);}
                public void onFinish() {

                    textViewLösung.setText("");
                    textViewLösungX.setVisibility(View.VISIBLE);
                    textViewLösungY.setVisibility(View.VISIBLE);}
            }.start();
        }}

    }

    // Löschen sämtlicher Eingabe- und Ausgabefelder
    public void allesLöschen (View v) {

        // Emptying the fields below fires their watchers, which set these same defaults again.
        textViewLösungX.setText(getResources ().getString (R.string.textViewLösungX));
        textViewLösungY.setText(getResources ().getString (R.string.textViewLösungY));
        editText11.setText ("");
        editText12.setText ("");
        editText13.setText ("");
        editText21.setText ("");
        editText22.setText ("");
        editText23.setText ("");
        editText11.requestFocus ();
    }

    // Startseite
    public void startSeite (View v) {

        // This finishes the calculator, so it leaves the back stack.
        Intent intent = new Intent(this, MenuRechnerActivity.class);
        startActivity(intent);
        finish ();
    }

    @Override
    public void onBackPressed() {

        // super is not called. CLEAR_TOP returns to the calculator menu below and closes the calculator.
        Intent intent = new Intent(getApplicationContext(), MenuRechnerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
