/*
 * Runs the second exercise on a system of two linear equations, built like the first: six fields
 * take the integer coefficients of both equations and two more take the solution x, y.
 * myKontrolle1 and myKontrolle2 screen out a lone minus sign, empty fields and text that parseInt
 * refuses, then compare against fixed expected values and write the verdict to textViewKontrolle1
 * or textViewKontrolle2. Here the second equation is also accepted with all its signs flipped.
 * Editing a field clears its verdict, one CountDownTimer field times some solution messages, and
 * vorherigeSeite returns to the first exercise.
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

/**
 * All view references are filled in onCreate and read by the check handlers, so those handlers
 * depend on onCreate having run.
 */
public class AufgabenUebung2Activity extends AppCompatActivity {

    private Intent intentMenu;
    /**
     * Null until myKontrolle2 starts its first timer; the null test before cancel covers that
     * first call.
     */
    private CountDownTimer timer;  // the running message timer; the next check cancels it

    /**
     * textViewKontrolle1 holds the verdict on the coefficients and textViewKontrolle2 the verdict
     * on the solution.
     */
    private TextView textViewHintergrund,textViewTitel,textViewÜbung1a,textViewÜbung1b,textViewÜbung1c,textViewÜbung1d,textViewÜbung1e,textViewKontrolle1,textViewKontrolle2;

    private Button buttonKontrolle1, buttonKontrolle2, buttonZurück;

    /**
     * Per row the three fields read as x-coefficient, y-coefficient and right-hand side; with that
     * reading the expected solution x = 4, y = 12 satisfies the expected rows, e.g. 2·4 + 2·12 =
     * 32.
     */
    private EditText editText11, editText12, editText13, editText21, editText22, editText23, editTextLösungx, editTextLösungy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, which find no views until the layout is set.
        setContentView(R.layout.activity_aufgaben_uebung2);

        //Intent Klasse MenuActivity
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        //Zuweisung des Tasteneingabe
        textViewHintergrund = findViewById(R.id.textViewHintergrund);
        textViewTitel = findViewById(R.id.textViewTitel);
        textViewÜbung1a = findViewById(R.id.textViewÜbung1a);
        textViewÜbung1b = findViewById(R.id.textViewÜbung1b);
        textViewÜbung1c = findViewById(R.id.textViewÜbung1c);
        textViewÜbung1d = findViewById(R.id.textViewÜbung1d);
        textViewÜbung1e = findViewById(R.id.textViewÜbung1e);
        textViewKontrolle1 = findViewById(R.id.textViewKontrolle1);
        textViewKontrolle2 = findViewById(R.id.textViewKontrolle2);

        buttonZurück = findViewById(R.id.buttonZurück);

        editTextLösungx = findViewById(R.id.editTextLösungx);
        editTextLösungy = findViewById(R.id.editTextLösungy);

        editText11 = findViewById(R.id.editText11);
        editText12 = findViewById(R.id.editText12);
        editText13 = findViewById(R.id.editText13);
        editText21 = findViewById(R.id.editText21);
        editText22 = findViewById(R.id.editText22);
        editText23 = findViewById(R.id.editText23);

        //Setze Cursor auf Feld 11
        editText11.requestFocus();

        //Textänderungen leeren die Kontroll-TextViews
        editText11.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before each edit of this field, deletions included, and empties the
                // coefficient verdict; its visibility is not touched.
                textViewKontrolle1.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The same clearing watcher is repeated for the remaining coefficient fields; none of them
        // touches textViewKontrolle2.
        editText12.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textViewKontrolle1.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editText13.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textViewKontrolle1.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editText21.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textViewKontrolle1.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editText22.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textViewKontrolle1.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editText23.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textViewKontrolle1.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the two solution fields clear textViewKontrolle2, so a verdict on the coefficients
        // survives edits to the solution.
        editTextLösungx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textViewKontrolle2.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editTextLösungy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textViewKontrolle2.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    //Funktion das Tastatur verschwindet
    private void closeKeyBoard() {
        // With no focused view there is no window token to hide the keyboard from, so the method
        // does nothing.
        View view = getCurrentFocus();
        if (view != null) {
            try {
                // If the lookup yields null the resulting NullPointerException is caught and
                // written to standard error, prefixed with the app name, and the check continues.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (NullPointerException e) {
                System.err.println(getResources().getString(R.string.app_name) + e.toString());
            }
        }
    }

    //Kontrolltaste Zahl1
    public void myKontrolle1(View v) {
        //Aufgerufen wenn fertig getippt
        closeKeyBoard();

        //1. Schritt: Ablesen der Eingabe und parsen + Fehlerabfrage
        String eingabe1= editText11.getText().toString();
        // The six strings are all read up front; the tests below take them in the order minus
        // sign, emptiness, parse.
        String eingabe2= editText12.getText().toString();
        String eingabe3= editText13.getText().toString();
        String eingabe4= editText21.getText().toString();
        String eingabe5= editText22.getText().toString();
        String eingabe6= editText23.getText().toString();

        //Prüfung, ob Feld nur ein Minuszeichen enthält
        if (eingabe1.equals("-") || eingabe2.equals("-") || eingabe3.equals("-") || eingabe4.equals("-") || eingabe5.equals("-") || eingabe6.equals("-")) {
            // Checked before emptiness because "-" has length 1 and would otherwise reach
            // parseInt; only the text is set here, visibility is left unchanged.
            textViewKontrolle1.setText(getResources().getString(R.string.toastFehler4));
        }
        else {
            //Prüfung, ob Feld leer
            if (eingabe1.length() > 0 && eingabe2.length() > 0 && eingabe3.length() > 0 && eingabe4.length() > 0 && eingabe5.length() > 0 && eingabe6.length() > 0) {
                int nume1, nume2, nume3, nume4, nume5, nume6;
                try {
                    // A leading sign is allowed, so "-1" parses to -1; anything else that is not a
                    // base-10 int, e.g. "8.0" or a number past 2147483647, throws and aborts with
                    // the format message.
                    nume1= Integer.parseInt(eingabe1);
                    nume2= Integer.parseInt(eingabe2);
                    nume3= Integer.parseInt(eingabe3);
                    nume4= Integer.parseInt(eingabe4);
                    nume5= Integer.parseInt(eingabe5);
                    nume6= Integer.parseInt(eingabe6);
                } catch (NumberFormatException e) {
                    // more digits than an int holds
                    textViewKontrolle1.setVisibility(View.VISIBLE);
                    textViewKontrolle1.setText(getResources().getString(R.string.toastFehler4));
                    return;
                }

                //erste Zeile muss stimmen, zweite Zeile darf mit -1 multipliziert sein
                if (nume1 == 2 && nume2 == 2 && nume3 == 32 && (nume4 == -1 && nume5 == 1 && nume6 == 8
                        || nume4 == 1 && nume5 == -1 && nume6 == -8)){
                    // Reached for first row 2, 2, 32 with second row either −1, 1, 8 or 1, −1, −8;
                    // && binds tighter than ||, so each alternative is a complete row.
                    textViewKontrolle1.setVisibility(View.VISIBLE);
                    textViewKontrolle1.setText(getResources().getString(R.string.textViewEinführungRichtig));
                }
                else{
                    // Any other combination lands here, e.g. 1, 1, 16 with −1, 1, 8, which is the
                    // same system with the first row halved.
                    textViewKontrolle1.setVisibility(View.VISIBLE);
                    textViewKontrolle1.setText(getResources().getString(R.string.textViewEinführungFalsch));
                }

            } else {
                // Some field is empty; the lone-minus case was already caught above.
                textViewKontrolle1.setText(getResources().getString(R.string.textViewSystemFehler1));
            }
        }
    }

    //Kontrolltaste Zahl2
    public void myKontrolle2(View v) {
        //Aufgerufen wenn fertig getippt
        closeKeyBoard();
        if (timer != null) {
            timer.cancel();  // an older timer must not hide or overwrite the new verdict
        }

        //1. Schritt: Ablesen der Eingabe und parsen + Fehlerabfrage
        String eingabe1= editTextLösungx.getText().toString();
        // Read before any test, in the same order of tests as in myKontrolle1.
        String eingabe2= editTextLösungy.getText().toString();

        //Prüfung, ob Feld nur ein Minuszeichen enthält
        if (eingabe1.equals("-") || eingabe2.equals("-")) {
            // This message is timed: 3000 ms overall, with a tick every 50 ms.
            textViewKontrolle2.setText(getResources().getString(R.string.toastFehler4));
            //3 Sekunden angezeigt
            timer = new CountDownTimer(3000, 50) {

                // Re-setting VISIBLE on every tick keeps the message shown for the full three
                // seconds.
                public void onTick(long millisUntilFinished) {
                    textViewKontrolle2.setVisibility(View.VISIBLE);
                }

                public void onFinish() {
                    // Hides the view at the end; the format message stays as its text.
                    textViewKontrolle2.setVisibility(View.INVISIBLE);
                }

            }.start();
        }
        else {
            //Prüfung, ob Feld leer
            if (eingabe1.length() > 0 && eingabe2.length() > 0) {
                int nume1, nume2;
                try {
                    // On a parse failure the method returns without starting a timer, and the
                    // previous timer is already cancelled, so this message stays until an edit or
                    // the next check.
                    nume1= Integer.parseInt(eingabe1);
                    nume2= Integer.parseInt(eingabe2);
                } catch (NumberFormatException e) {
                    // more digits than an int holds
                    textViewKontrolle2.setVisibility(View.VISIBLE);
                    textViewKontrolle2.setText(getResources().getString(R.string.toastFehler4));
                    return;
                }

                // x = 4, y = 12 solves the system checked in myKontrolle1: 2·4 + 2·12 = 8 + 24 =
                // 32 and −4 + 12 = 8.
                if (nume1 == 4 && nume2 == 12){
                    textViewKontrolle2.setVisibility(View.VISIBLE);
                    // Shown for three seconds; then onFinish hides the view and leaves
                    // textViewKontrolleSystem2 as its text.
                    textViewKontrolle2.setText(getResources().getString(R.string.textViewEinführungRichtig));
                    //3 Sekunden angezeigt
                    timer = new CountDownTimer(3000, 50) {

                        public void onTick(long millisUntilFinished) {
                            textViewKontrolle2.setVisibility(View.VISIBLE);
                        }

                        public void onFinish() {
                            textViewKontrolle2.setVisibility(View.INVISIBLE);
                            textViewKontrolle2.setText(getResources().getString(R.string.textViewKontrolleSystem2));
                        }

                    }.start();
                }
                else{
                    // No timer here, so the wrong verdict stays until a solution edit clears it or
                    // another check overwrites it.
                    textViewKontrolle2.setVisibility(View.VISIBLE);
                    textViewKontrolle2.setText(getResources().getString(R.string.textViewEinführungFalsch));
                }

            } else {
                // One of the two solution fields is empty; the message shows for three seconds and
                // is then hidden.
                textViewKontrolle2.setText(getResources().getString(R.string.textViewSystemFehler1));
                //3 Sekunden angezeigt
                timer = new CountDownTimer(3000, 50) {

                    public void onTick(long millisUntilFinished) {
                        textViewKontrolle2.setVisibility(View.VISIBLE);
                    }

                    public void onFinish() {
                        textViewKontrolle2.setVisibility(View.INVISIBLE);
                    }

                }.start();
            }
        }
    }

    public void vorherigeSeite(View v){
        // Starts a new instance of the first exercise and finishes this one, so the values typed
        // here are not carried over.
        Intent intent = new Intent(this, AufgabenUebung1Activity.class);
        startActivity(intent);
        AufgabenUebung2Activity.this.finish();
    }

    //beim Button Zurück Funktion aufrufen
    @Override
    public void onBackPressed() {
        //MenuAufgabenActivity öffnen
        // CLEAR_TOP returns to the menu below and closes this page, so the back stack does not grow.
        startActivity(new Intent(getApplicationContext(), MenuAufgabenActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }

}
