/*
 * Runs one exercise on a system of two linear equations: the learner types the integer
 * coefficients of both equations into six fields and the solution x, y into two more. myKontrolle1
 * and myKontrolle2 each reject a lone minus sign, empty fields or text that parseInt refuses, then
 * compare the numbers with fixed expected values and write a verdict into textViewKontrolle1 or
 * textViewKontrolle2. Watchers set in onCreate clear the matching verdict on any edit. The
 * solution check keeps one CountDownTimer field, which shows some messages for three seconds and
 * is cancelled by the next check.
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
 * The view references below are looked up once in onCreate, and every handler reads them, so no
 * handler may run before onCreate has finished.
 */
public class AufgabenUebung1Activity extends AppCompatActivity {

    private Intent intentMenu;
    /**
     * Stays null until myKontrolle2 first starts a timer, which is why the cancel there tests for
     * null first.
     */
    private CountDownTimer timer;  // the running message timer; the next check cancels it

    /**
     * textViewKontrolle1 receives the verdict on the six coefficient fields and textViewKontrolle2
     * the verdict on the two solution fields.
     */
    private TextView textViewHintergrund,textViewTitel,textViewÜbung1a,textViewÜbung1b,textViewÜbung1c,textViewÜbung1d,textViewÜbung1e,textViewKontrolle1,textViewKontrolle2;

    private Button buttonKontrolle1, buttonKontrolle2, buttonWeiter, buttonZurück;

    /**
     * Read as x-coefficient, y-coefficient and right-hand side per row (editText11–13 first
     * equation, editText21–23 second), the expected values in both checks fit together: the
     * expected solution satisfies the expected system.
     */
    private EditText editText11, editText12, editText13, editText21, editText22, editText23, editTextLösungx, editTextLösungy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which otherwise find nothing
        // and leave the fields null.
        setContentView(R.layout.activity_aufgaben_uebung1);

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

        buttonWeiter = findViewById(R.id.buttonWeiter);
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
                // beforeTextChanged fires before every edit, deletions included, so a stale
                // verdict vanishes as soon as this field changes; only the text is emptied, and
                // the view's visibility stays as it was.
                textViewKontrolle1.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The other five coefficient fields get the same watcher; all six clear only
        // textViewKontrolle1, so editing the system leaves the verdict on the solution alone.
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

        // The two solution fields clear only textViewKontrolle2.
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
        View view = getCurrentFocus();
        // getCurrentFocus returns null when no view in this window has focus; then there is no
        // keyboard target and nothing is done.
        if (view != null) {
            try {
                // A NullPointerException here, for example if the service lookup yields null, is
                // caught and printed to standard error with the app name as prefix, so the calling
                // check still goes on.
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
        // All six raw strings are read first; the tests then run in a fixed order: lone minus
        // sign, then emptiness, then parsing.
        String eingabe2= editText12.getText().toString();
        String eingabe3= editText13.getText().toString();
        String eingabe4= editText21.getText().toString();
        String eingabe5= editText22.getText().toString();
        String eingabe6= editText23.getText().toString();

        //Prüfung, ob Feld nur ein Minuszeichen enthält
        if (eingabe1.equals("-") || eingabe2.equals("-") || eingabe3.equals("-") || eingabe4.equals("-") || eingabe5.equals("-") || eingabe6.equals("-")) {
            // A lone "-" is non-empty, so the emptiness test would pass it on to parseInt;
            // catching it first gives the format message. This branch, like the empty branch
            // below, sets only the text and does not change visibility.
            textViewKontrolle1.setText(getResources().getString(R.string.toastFehler4));
        }
        else {
            //Prüfung, ob Feld leer
            if (eingabe1.length() > 0 && eingabe2.length() > 0 && eingabe3.length() > 0 && eingabe4.length() > 0 && eingabe5.length() > 0 && eingabe6.length() > 0) {
                int nume1, nume2, nume3, nume4, nume5, nume6;
                try {
                    // parseInt accepts an optional leading sign, so "-3" becomes -3, but throws on
                    // any other text that is not a base-10 int, such as "1.5" or "2147483648"; one
                    // failure aborts the check with the format message and no verdict.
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

                // Read row by row, the expected system is x + y = 2 and 3x + 2y = 10. Every value
                // is compared exactly, so an equivalent but scaled row such as 2, 2, 4 counts as
                // wrong here.
                if (nume1 == 1 && nume2 == 1 && nume3 == 2 && nume4 == 3 && nume5 == 2 && nume6 == 10){
                    textViewKontrolle1.setVisibility(View.VISIBLE);
                    textViewKontrolle1.setText(getResources().getString(R.string.textViewEinführungRichtig));
                }
                else{
                    textViewKontrolle1.setVisibility(View.VISIBLE);
                    textViewKontrolle1.setText(getResources().getString(R.string.textViewEinführungFalsch));
                }

            } else {
                // Reached when any of the six fields is empty, since a lone minus sign was already
                // handled above.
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
        // Both solution fields are read before any test, and the tests run in the same order as in
        // myKontrolle1: minus sign, emptiness, parsing.
        String eingabe2= editTextLösungy.getText().toString();

        //Prüfung, ob Feld nur ein Minuszeichen enthält
        if (eingabe1.equals("-") || eingabe2.equals("-")) {
            // Unlike the wrong-answer branch, this message gets a timer: 3000 ms in total with a
            // tick every 50 ms.
            textViewKontrolle2.setText(getResources().getString(R.string.toastFehler4));
            //3 Sekunden angezeigt
            timer = new CountDownTimer(3000, 50) {

                // Every tick sets the view visible again, so the message stays on screen for the
                // whole three seconds even if the view started hidden.
                public void onTick(long millisUntilFinished) {
                    textViewKontrolle2.setVisibility(View.VISIBLE);
                }

                public void onFinish() {
                    // Hides the message after three seconds but keeps its text.
                    textViewKontrolle2.setVisibility(View.INVISIBLE);
                }

            }.start();
        }
        else {
            //Prüfung, ob Feld leer
            if (eingabe1.length() > 0 && eingabe2.length() > 0) {
                int nume1, nume2;
                try {
                    // Same parsing rules as in myKontrolle1; a failure returns before any new
                    // timer starts, and the old one was cancelled above, so this format message
                    // stays visible until the next edit or check.
                    nume1= Integer.parseInt(eingabe1);
                    nume2= Integer.parseInt(eingabe2);
                } catch (NumberFormatException e) {
                    // more digits than an int holds
                    textViewKontrolle2.setVisibility(View.VISIBLE);
                    textViewKontrolle2.setText(getResources().getString(R.string.toastFehler4));
                    return;
                }

                // x = 6, y = −4 solves the system checked in myKontrolle1: 6 + (−4) = 2 and 3·6 +
                // 2·(−4) = 18 − 8 = 10.
                if (nume1 == 6 && nume2 == -4){
                    textViewKontrolle2.setVisibility(View.VISIBLE);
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
                    // A wrong solution starts no timer, so this verdict stays visible until an
                    // edit clears it or the next check replaces it.
                    textViewKontrolle2.setVisibility(View.VISIBLE);
                    textViewKontrolle2.setText(getResources().getString(R.string.textViewEinführungFalsch));
                }

            } else {
                // Reached when either solution field is empty; like the minus-sign case it is
                // shown for three seconds and then hidden.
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
        // Opens the worked-example screen and finishes this one, so a return later creates a fresh
        // instance without the values typed here.
        Intent intent = new Intent(this, AufgabenBeispielActivity.class);
        startActivity(intent);
        AufgabenUebung1Activity.this.finish();
    }

    public void nächsteSeite(View v){
        // Opens the second exercise and finishes this one; that screen's vorherigeSeite comes back
        // by starting a new instance of this one.
        Intent intent = new Intent(this, AufgabenUebung2Activity.class);
        startActivity(intent);
        AufgabenUebung1Activity.this.finish();
    }

    //beim Button Zurück Funktion aufrufen
    @Override
    public void onBackPressed() {
        //MenuAufgabenActivity öffnen
        // CLEAR_TOP returns to the menu below and closes this page, so the back stack does not grow.
        startActivity(new Intent(getApplicationContext(), MenuAufgabenActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }

}
