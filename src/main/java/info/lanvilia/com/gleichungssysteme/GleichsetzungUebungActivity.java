/*
 * Runs a practice task: the user types x and y, and myKontrolle checks them against the fixed
 * answer x = -3, y = 10, writing the verdict into textViewKontrolle. Every message except the
 * wrong-answer one is driven by a three-second CountDownTimer that keeps the view visible while it
 * ticks and then hides it. The timer field lets the next check cancel a pending timer. Editing
 * either field blanks the message text, and Back or vorherigeSeite leave the task.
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

public class GleichsetzungUebungActivity extends AppCompatActivity {
    private TextView textViewTitel, textViewHintergrund, textViewSchild, textViewKontrolle, textView1, textView2, textView3;
    private EditText editTextLösungx, editTextLösungy;
    private Button buttonKontrolle, buttonZurück;
    private Intent intentMenu;
    private CountDownTimer timer;  // the running message timer; the next check cancels it

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gleichsetzung_uebung);

        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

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

        // Focus starts in the x field, so typing goes there first.
        editTextLösungx.requestFocus();

        // The text is blanked in beforeTextChanged, so an old verdict disappears as soon as the
        // user edits and never sits next to changed input. Visibility is left unchanged; the y
        // watcher does the same.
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
     * Hides the soft keyboard so it does not cover the message. Without a focused view there is no
     * window token to pass, so nothing is done. A NullPointerException, for example from a null
     * service, is only printed to the error stream.
     */
    private void closeKeyBoard(){
        View view = this.getCurrentFocus();
        if(view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }catch (NullPointerException e){
                System.err.println(getResources().getString(R.string.app_name) + e.toString());
            }
        }
    }

    /**
     * Tests run in this order: a field that is exactly "-" gives toastFehler4, an empty field
     * gives textViewSystemFehler1, unparsable text gives toastFehler4, and only then are the
     * numbers compared. Example: "-" in x with y empty hits the first case, because the "-" test
     * comes before the empty test.
     */
    public void myKontrolle(View v){
        closeKeyBoard();
        if (timer != null) {
            timer.cancel();  // an older timer must not hide or overwrite the new verdict
        }
        final String eingabe1 = editTextLösungx.getText().toString();
        final String eingabe2 = editTextLösungy.getText().toString();
        if(!eingabe1.equals("-") && !eingabe2.equals("-")) {
            if(eingabe1.length()>0 && eingabe2.length()>0) {
                final int x, y;
                try {
                    x = Integer.parseInt(eingabe1);
                    y = Integer.parseInt(eingabe2);
                } catch (NumberFormatException e) {
                    // more digits than an int holds
                    textViewKontrolle.setVisibility(View.VISIBLE);
                    textViewKontrolle.setText(getResources().getString(R.string.toastFehler4));
                    return;
                }
                // Only the pair -3 and 10 counts. Input is compared as a number, not as text, so
                // "-03" parses to -3 and is also accepted.
                if (x == -3 && y == 10) {
                    textViewKontrolle.setVisibility(View.VISIBLE);
                    textViewKontrolle.setText(getResources().getString(R.string.textViewEinführungRichtig));

                    // The timer runs three seconds with 50 ms ticks that keep the message shown.
                    // onFinish then hides it and swaps in textViewKontrolleSystem2, which stays
                    // invisible until a later check shows the view, and every such check sets its
                    // own text first.
                    timer = new CountDownTimer(3000, 50) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            textViewKontrolle.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFinish() {
                            textViewKontrolle.setVisibility(View.INVISIBLE);
                            textViewKontrolle.setText(getResources().getString(R.string.textViewKontrolleSystem2));
                        }
                    }.start();
                }else{
                    // A wrong answer starts no timer, so the message stays until an edit blanks it
                    // or the next check replaces it.
                    textViewKontrolle.setVisibility(View.VISIBLE);
                    textViewKontrolle.setText(getResources().getString(R.string.textViewEinführungFalsch));
                }
            }else{
                // Visibility is not set here directly. The ticks show the message, and onFinish
                // hides it after three seconds.
                textViewKontrolle.setText(getResources().getString(R.string.textViewSystemFehler1));
                timer = new CountDownTimer(3000,50) {
                    @Override
                    public void onTick(long l) {
                        textViewKontrolle.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        textViewKontrolle.setVisibility(View.INVISIBLE);
                    }
                }.start();
            }
        }else{
            // This branch is reached whenever either field is exactly "-", even if the other is
            // empty. The message is hidden again after three seconds, like the empty-field
            // message.
            textViewKontrolle.setText(getResources().getString(R.string.toastFehler4));
            timer = new CountDownTimer(3000,50){
                @Override
                public void onTick(long l) {
                    textViewKontrolle.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    textViewKontrolle.setVisibility(View.INVISIBLE);
                }
            }.start();
        }
    }

    /**
     * Goes back to GleichsetzungBeispiel2Activity and finishes this page rather than leaving it
     * below the new one.
     */
    public void vorherigeSeite(View v) {
        Intent intent = new Intent(this, GleichsetzungBeispiel2Activity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Same back handling as the other pages: super is not called, and CLEAR_TOP returns to the
     * Gleichsetzung menu below and closes this activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(),MenuGleichsetzungActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
