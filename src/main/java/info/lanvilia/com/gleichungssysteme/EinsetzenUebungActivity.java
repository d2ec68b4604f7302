/*
 * Checks the learner's answer to the substitution exercise, where myKontrolle accepts only x = 8
 * together with y = 5. onCreate binds the views, focuses the x field and adds watchers that clear
 * the message on any edit. The timer field holds the most recent CountDownTimer, and each check
 * cancels it first so an old onFinish cannot hide or overwrite the new message. Messages for a
 * lone "-", an empty field or a correct answer disappear after about three seconds, while the
 * wrong-answer and number-format messages stay until an edit clears them. Back navigation leads to
 * the second example, and the system back key leads to the substitution menu.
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
import android.widget.TextView;

public class EinsetzenUebungActivity extends AppCompatActivity {
    private TextView textViewHintergrund, textViewTitel, textViewSchild, textView1, textView2, textView3, textViewKontrolle;
    private Button buttonZurück, buttonKontrolle;
    private EditText editTextLösungx, editTextLösungy;
    private Intent intentMenu;
    private CountDownTimer timer;  // the running message timer; the next check cancels it




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_einsetzen_uebung);

        //Intent erschaffen
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);


        /**
         * Ressourcen zuordnen
         */

        textViewHintergrund = findViewById(R.id.textViewHintergrund);
        textViewTitel = findViewById(R.id.textViewTitel);
        textView1 = findViewById(R.id.textView1);
        textView2 = findViewById(R.id.textView2);
        textView3 = findViewById(R.id.textView3);
        textViewSchild = findViewById(R.id.textViewSchild);
        textViewKontrolle = findViewById(R.id.textViewKontrolle);
        buttonKontrolle = findViewById(R.id.buttonKontrolle);
        buttonZurück = findViewById(R.id.buttonZurück);
        editTextLösungx = findViewById(R.id.editTextLösungx);
        editTextLösungy = findViewById(R.id.editTextLösungy);


        //Fokus auf editTextLösungx für virtueller Numerator ermöglichen
        editTextLösungx.requestFocus();


        // Any change to x, deletions included, blanks the message before the change is applied;
        // the y field below does the same.
        editTextLösungx.addTextChangedListener(new TextWatcher() {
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


        editTextLösungy.addTextChangedListener(new TextWatcher() {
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
        // When no view has focus, getCurrentFocus returns null and there is no keyboard window to
        // close, so nothing happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (NullPointerException e) {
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

        // The keyboard is closed and any running timer is cancelled before the inputs are read, on
        // every path through the method.
        closeKeyBoard();
        if (timer != null) {
            timer.cancel();  // an older timer must not hide or overwrite the new verdict
        }

        String eingabe1 = editTextLösungx.getText().toString();
        String eingabe2 = editTextLösungy.getText().toString();

        // This test runs before the length check because "-" is not empty but would make parseInt
        // throw. It also fires when one field holds "-" and the other is empty, giving the
        // toastFehler4 message rather than the empty-field one.
        if ((eingabe1.equals("-"))||(eingabe2.equals("-"))){ //wenn Eingabe "-" ist

            textViewKontrolle.setText(getResources().getString(R.string.toastFehler4));
            // Visibility is not set before the timer starts; the ticks every 50 ms keep the
            // message shown for about 3000 ms, after which onFinish hides it.
            timer = new CountDownTimer(3000, 50) {

                public void onTick(long millisUntilFinished) {
                    textViewKontrolle.setVisibility(View.VISIBLE);
                }

                public void onFinish() {
                    textViewKontrolle.setVisibility(View.INVISIBLE);
                }

            }.start();

        } else { // wenn keine Eingabe nur "-" ist

            // This point is reached only when neither field is exactly "-"; both fields still have
            // to be non-empty before parsing.
            if ((eingabe1.length() > 0) && (eingabe2.length() > 0)) {

                int x, y;
                try {
                    // parseInt accepts a sign, so an entry such as -8 parses and is judged below
                    // as a wrong answer rather than rejected.
                    x = Integer.parseInt(eingabe1);
                    y = Integer.parseInt(eingabe2);
                } catch (NumberFormatException e) {
                    // more digits than an int holds
                    textViewKontrolle.setVisibility(View.VISIBLE);
                    textViewKontrolle.setText(getResources().getString(R.string.toastFehler4));
                    return;
                }

                // Both values must match in the right fields: 8 and 5 is right, but 5 and 8, or 8
                // and -5, is wrong.
                if ((x == 8) && (y == 5)) {  //wenn Lösung richtig ist

                    textViewKontrolle.setVisibility(View.VISIBLE);
                    textViewKontrolle.setText(getResources().getString(R.string.textViewEinführungRichtig));

                    // After about 3000 ms the correct message is hidden and replaced with
                    // textViewKontrolleSystem2. That text stays invisible until a later path sets
                    // VISIBLE, and an edit in between clears it through the watchers.
                    timer = new CountDownTimer(3000, 50) {
                        public void onTick(long millisUntilFinished) {
                            textViewKontrolle.setVisibility(View.VISIBLE);
                        }

                        public void onFinish() {
                            textViewKontrolle.setVisibility(View.INVISIBLE);
                            textViewKontrolle.setText(getResources().getString(R.string.textViewKontrolleSystem2));
                        }
                    }.start();

                } else {                                    //wenn Lösung falsch ist

                    textViewKontrolle.setVisibility(View.VISIBLE);
                    // The wrong-answer message has no timer and stays until an edit or the next
                    // check replaces it.
                    textViewKontrolle.setText(getResources().getString(R.string.textViewEinführungFalsch));
                }

            } else {                                       //wenn Feld nicht ausgefüllt ist

                // At least one field is empty; this message is timed like the "-" message and
                // hidden by onFinish after about three seconds.
                textViewKontrolle.setText(getResources().getString(R.string.textViewSystemFehler1));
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



    /**
     * Auf vorheriger Seite zurückgehen
     *
     * @param v
     */
    public void vorherigeSeite(View v) {
        // The second example is started anew and this exercise page is finished, so the previous
        // page is rebuilt rather than returned to.
        Intent intent = new Intent(this, EinsetzenBeispiel2Activity.class);  //ermögligt das zurückgehen(EinsetzenBeispiel2Activity)
        startActivity(intent);
        finish();
    }


    /**
     * Since super.onBackPressed() is skipped, the back key itself never finishes this page; only
     * CLEAR_TOP can remove it when the menu already lies below it.
     */
    @Override
    public void onBackPressed() {
        // System back returns to the Einsetzung menu below; CLEAR_TOP closes this page.
        startActivity(new Intent(getApplicationContext(), MenuEinsetzungActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
