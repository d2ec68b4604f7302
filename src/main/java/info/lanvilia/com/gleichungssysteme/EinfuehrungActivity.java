/*
 * Shows the introduction exercise, where the learner enters two numbers that must add up to 12,
 * and myKontrolle writes the result into textViewKontrolle. onCreate binds the views and focuses
 * the first field. It also attaches a watcher to each field that clears the message on every edit,
 * so a message never stays next to numbers that have since changed. The layout's buttons call
 * myKontrolle, vorherigeSeite and nächsteSeite, and the last two replace this page with the
 * introduction menu or the variable page. The timer field carries the message timer from one check
 * to the next, so a new check can cancel it.
 */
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
import android.widget.ImageView;
import android.widget.TextView;

public class EinfuehrungActivity extends AppCompatActivity {
    /**
     * Views are bound once in onCreate; after that, only textViewKontrolle is written to.
     */
    private TextView textViewTitel, textViewHintergrund, textViewAufgabe, textViewZeile1a, textViewZeile1b, textViewZeile2a, textViewZeile2b, textViewZeile3a,
            textViewZeile3b, textViewGleichung, textViewBeispiel, textViewSeiteA, textViewSeiteB, textViewKontrolle;
    private EditText editTextSeiteA, editTextSeiteB;
    private Button buttonWeiter, buttonKontrolle;
    private ImageView imageViewPfeil;
    private Intent intentMenu;
    private CountDownTimer timer;  // the running message timer; the next check cancels it


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_einfuehrung);

        //Intent erschaffen
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);


        /**
         * Ressourcen zuordnen
         */

        textViewTitel = findViewById(R.id.textViewTitel);
        textViewHintergrund = findViewById(R.id.textViewHintergrund);
        textViewAufgabe = findViewById(R.id.textViewAufgabe);
        textViewBeispiel = findViewById(R.id.textViewBeispiel);
        buttonWeiter = findViewById(R.id.buttonWeiter);
        buttonKontrolle = findViewById(R.id.buttonKontrolle);
        imageViewPfeil = findViewById(R.id.imageViewPfeil);
        textViewSeiteA = findViewById(R.id.textViewSeiteA);
        textViewSeiteB = findViewById(R.id.textViewSeiteB);
        textViewZeile1a = findViewById(R.id.textViewZeile1a);
        textViewZeile1b = findViewById(R.id.textViewZeile1b);
        textViewZeile2a = findViewById(R.id.textViewZeile2a);
        textViewZeile2b = findViewById(R.id.textViewZeile2b);
        textViewZeile3a = findViewById(R.id.textViewZeile3a);
        textViewZeile3b = findViewById(R.id.textViewZeile3b);
        textViewGleichung = findViewById(R.id.textViewGleichung);
        editTextSeiteA = findViewById(R.id.editTextSeiteA);
        editTextSeiteB = findViewById(R.id.editTextSeiteB);
        textViewKontrolle = findViewById(R.id.textViewKontrolle);


        //Fokus auf editTextSeiteA für virtueller Numerator ermöglichen
        editTextSeiteA.requestFocus();


        // beforeTextChanged fires before every change, deletions included, so any keystroke in
        // either field wipes the last message; the other two callbacks are left empty.
        editTextSeiteA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textViewKontrolle.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        editTextSeiteB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textViewKontrolle.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Tastatur nach Eingabe schließen lassen
     */
    private void closeKeyBoard() {
        // getCurrentFocus returns null when no view in the window has focus; there is then no
        // window token to pass, and the method does nothing.
        View view = this.getCurrentFocus();
        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (NullPointerException e) {
                // The exception is only logged to standard error with the app name as prefix, and
                // myKontrolle carries on with the check either way.
                System.err.println(getResources().getString(R.string.app_name) + e.toString());
            }
        }
    }


    /**
     * Beide Eingaben kontrollieren
     *
     * @param v
     */
    public void myKontrolle(View v) {

        // Hiding the keyboard and cancelling the old timer happen before any branch, so every path
        // below starts from the same state.
        closeKeyBoard();
        if (timer != null) {
            timer.cancel();  // an older timer must not hide or overwrite the new verdict
        }

        // Both inputs are read as strings so that an empty field can be caught before parsing,
        // since Integer.parseInt would throw on "".
        String eingabe1 = editTextSeiteA.getText().toString();
        String eingabe2 = editTextSeiteB.getText().toString();

        if ((eingabe1.length() > 0) && (eingabe2.length() > 0)) {                 //wenn Eingabe nicht leer ist

            int zahl1, zahl2;
            try {
                // parseInt accepts a leading sign, so negative entries get through: -3 and 15 are
                // both nonzero and add up to 12, so they count as correct.
                zahl1 = Integer.parseInt(eingabe1);
                zahl2 = Integer.parseInt(eingabe2);
            } catch (NumberFormatException e) {
                // a lone "-" or more digits than an int holds
                textViewKontrolle.setVisibility(View.VISIBLE);
                textViewKontrolle.setText(getResources().getString(R.string.toastFehler4));
                return;
            }

            // Zero is rejected before the sum is tested, so 0 and 12 get the
            // toastFehler1Einführung message rather than the correct verdict.
            if ((zahl1 != 0) && (zahl2 != 0)) {                             //wenn Eingabe nicht als 0 eingefügt wird

                // Any pair with sum 12 passes in either order: 5 and 7 or 7 and 5 are right, while
                // 4 and 9 give 13 and are wrong. These verdicts have no timer and stay until an
                // edit clears them.
                if ((zahl1 + zahl2) == 12) {                              //wenn Z.1 + Z.2 == 12, Lösung ist richtig

                    textViewKontrolle.setVisibility(View.VISIBLE);
                    textViewKontrolle.setText(getResources().getString(R.string.textViewEinführungRichtig));

                } else {                                                        //wenn Z.1 + Z.2 != 12, Lösung ist falsch

                    textViewKontrolle.setVisibility(View.VISIBLE);
                    textViewKontrolle.setText(getResources().getString(R.string.textViewEinführungFalsch));

                }

            } else {                                                          //wenn Eingabe Z.1 oder 2 als 0 eingefügt wird

                textViewKontrolle.setVisibility(View.VISIBLE);

                textViewKontrolle.setText(getResources().getString(R.string.toastFehler1Einführung));

            }

        } else {

            // Only the empty-field message is timed; onFinish hides it after about 3000 ms, while
            // the other messages in this method stay visible.
            textViewKontrolle.setText(getResources().getString(R.string.toastFehlerEinführung));
            // The tick interval equals the whole duration, so the timer is mainly a delay that
            // ends in onFinish.
            timer = new CountDownTimer(3000, 3000) {
                public void onTick(long millisUntilFinished) {
                    textViewKontrolle.setVisibility(View.VISIBLE);
                }

                public void onFinish() {
                    textViewKontrolle.setVisibility(View.INVISIBLE);
                }
            }.start();
        }
    }


    /**
     * Auf vorheriger Seite zurückgehen
     *
     * @param v
     */
    public void vorherigeSeite(View v) {
        // Calling finish() after startActivity takes this page off the back stack, so moving
        // between pages does not pile up copies of it.
        Intent intent = new Intent(this, MenuEinfuehrungActivity.class);  //ermögligt das zurückgehen(EinfuehrungMenu)
        startActivity(intent);
        finish();
    }


    /**
     * Auf nächster Seite weitergehen
     *
     * @param v
     */
    public void nächsteSeite(View v) {

        // As with the back button, the next page replaces this one instead of being stacked on top
        // of it.
        Intent intent = new Intent(this, VariableActivity.class);  //ermögligt das weitergehen(VariableActivity)
        startActivity(intent);
        finish();
    }

    /**
     * super.onBackPressed() is never called, so the back key does not finish this activity itself;
     * the page only leaves the stack if CLEAR_TOP finds a MenuEinfuehrungActivity below it.
     */
    @Override
    public void onBackPressed() {
        // System back opens the introduction menu instead of the default back handling. CLEAR_TOP
        // returns to the menu below and closes this page.
        startActivity(new Intent(getApplicationContext(), MenuEinfuehrungActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
