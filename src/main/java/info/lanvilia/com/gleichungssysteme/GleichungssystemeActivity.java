/*
 * Presents a task with eight number fields: the six entries editText11 to editText23 and the two
 * solution fields x and y. myKontrolle requires all eight, parses them and compares them with one
 * fixed set of values. On a match it shows the correct-answer message for one second, then fills
 * textViewKontrolle1 to 4 with the textViewKontrolleSystem1 to 4 strings; any miss shows the
 * wrong-answer message in textViewKontrolle2. Each field's watcher blanks all four feedback texts
 * on edit, and the timer field lets a new check cancel a pending message timer.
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

public class GleichungssystemeActivity extends AppCompatActivity {
    /**
     * After setup, only textViewKontrolle1 to 4 are written to; the other views are only looked
     * up.
     */
    private TextView textViewTitel, textViewHintergrund, textViewSystem1, textViewGleichung1, textViewPunkt1a, textViewPunkt1b,
            textViewPunkt1c, textViewGleichung2, textViewPunkt2a, textViewPunkt2b, textViewPunkt2c, textViewVergleich, textViewLösungen,
            textViewKontrolle1, textViewKontrolle2, textViewKontrolle3, textViewKontrolle4;
    private Button buttonWeiter, buttonKontrolle, buttonZurück;
    private Intent intentMenu;
    private CountDownTimer timer;  // the running message timer; the next check cancels it
    private ImageView imageViewPfeil;
    private EditText editText11, editText12, editText13, editText21, editText22, editText23, editTextLösungx, editTextLösungy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout having been set first.
        setContentView(R.layout.activity_gleichungssysteme);

        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        textViewTitel = findViewById(R.id.textViewTitel);
        textViewHintergrund = findViewById(R.id.textViewHintergrund);
        textViewSystem1 = findViewById(R.id.textViewSystem1);
        textViewGleichung1 = findViewById(R.id.textViewGleichung1);
        textViewPunkt1a = findViewById(R.id.textViewPunkt1a);
        textViewPunkt1b = findViewById(R.id.textViewPunkt1b);
        textViewPunkt1c = findViewById(R.id.textViewPunkt1c);
        textViewGleichung2 = findViewById(R.id.textViewGleichung2);
        textViewPunkt2a = findViewById(R.id.textViewPunkt2a);
        textViewPunkt2b = findViewById(R.id.textViewPunkt2b);
        textViewPunkt2c = findViewById(R.id.textViewPunkt2c);
        textViewVergleich = findViewById(R.id.textViewVergleich);
        textViewLösungen = findViewById(R.id.textViewLösungen);
        imageViewPfeil = findViewById(R.id.imageViewPfeil);
        textViewKontrolle1 = findViewById(R.id.textViewKontrolle1);
        textViewKontrolle2 = findViewById(R.id.textViewKontrolle2);
        textViewKontrolle3 = findViewById(R.id.textViewKontrolle3);
        textViewKontrolle4 = findViewById(R.id.textViewKontrolle4);
        buttonWeiter = findViewById(R.id.buttonWeiter);
        buttonKontrolle = findViewById(R.id.buttonKontrolle);
        buttonZurück = findViewById(R.id.buttonZurück);
        editText11 = findViewById(R.id.editText11);
        editText12 = findViewById(R.id.editText12);
        editText13 = findViewById(R.id.editText13);
        editText21 = findViewById(R.id.editText21);
        editText22 = findViewById(R.id.editText22);
        editText23 = findViewById(R.id.editText23);
        editTextLösungx = findViewById(R.id.editTextLösungx);
        editTextLösungy = findViewById(R.id.editTextLösungy);

        // Focus starts in editText11, so the keyboard targets it first.
        editText11.requestFocus();

        // All eight watchers do the same thing: before any change, they blank all four feedback
        // texts. So after a correct check, the whole explanation vanishes as soon as one field is
        // edited, while the views keep their visibility.
        editText11.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textViewKontrolle1.setText("");
                textViewKontrolle2.setText("");
                textViewKontrolle3.setText("");
                textViewKontrolle4.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editText12.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textViewKontrolle1.setText("");
                textViewKontrolle2.setText("");
                textViewKontrolle3.setText("");
                textViewKontrolle4.setText("");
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
                textViewKontrolle2.setText("");
                textViewKontrolle3.setText("");
                textViewKontrolle4.setText("");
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
                textViewKontrolle2.setText("");
                textViewKontrolle3.setText("");
                textViewKontrolle4.setText("");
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
                textViewKontrolle2.setText("");
                textViewKontrolle3.setText("");
                textViewKontrolle4.setText("");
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
                textViewKontrolle2.setText("");
                textViewKontrolle3.setText("");
                textViewKontrolle4.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editTextLösungx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textViewKontrolle1.setText("");
                textViewKontrolle2.setText("");
                textViewKontrolle3.setText("");
                textViewKontrolle4.setText("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The watchers differ only in the field they are attached to. A new input field needs its
        // own copy to keep this blanking rule.
        editTextLösungy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textViewKontrolle1.setText("");
                textViewKontrolle2.setText("");
                textViewKontrolle3.setText("");
                textViewKontrolle4.setText("");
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
     * Hides the soft keyboard before a verdict is shown. Nothing happens when no view has focus,
     * and a NullPointerException is only printed to the error stream.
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
     * Validation runs in three stages: any empty field gives textViewSystemFehler1, any field that
     * Integer.parseInt rejects gives toastFehler4, and only then are the eight values compared.
     * Every message goes to textViewKontrolle2; the other three feedback views are touched only
     * after a correct answer.
     */
    public void myKontrolle(View v){
        closeKeyBoard();
        if (timer != null) {
            timer.cancel();  // an older timer must not hide or overwrite the new verdict
        }
        // The read order matches the comparison below: eingabe1 and eingabe2 are x and y, eingabe3
        // to 5 come from editText11 to 13, and eingabe6 to 8 from editText21 to 23.
        final String eingabe1 = editTextLösungx.getText().toString();
        final String eingabe2 = editTextLösungy.getText().toString();
        final String eingabe3 = editText11.getText().toString();
        final String eingabe4 = editText12.getText().toString();
        final String eingabe5 = editText13.getText().toString();
        final String eingabe6 = editText21.getText().toString();
        final String eingabe7 = editText22.getText().toString();
        final String eingabe8 = editText23.getText().toString();
        // A lone "-" is not tested on its own here. It has length 1, passes this check and is
        // caught by the parse below.
        if(eingabe1.length()>0 && eingabe2.length()>0 && eingabe3.length()>0 && eingabe4.length()>0 && eingabe5.length()>0 &&
                eingabe6.length()>0 && eingabe7.length()>0 && eingabe8.length()>0) {
            int x, y, x1, y1, z1, x2, y2, z2;
            try {
                x = Integer.parseInt(eingabe1);
                y = Integer.parseInt(eingabe2);
                x1 = Integer.parseInt(eingabe3);
                y1 = Integer.parseInt(eingabe4);
                z1 = Integer.parseInt(eingabe5);
                x2 = Integer.parseInt(eingabe6);
                y2 = Integer.parseInt(eingabe7);
                z2 = Integer.parseInt(eingabe8);
            } catch (NumberFormatException e) {
                // a lone "-" or more digits than an int holds
                textViewKontrolle2.setVisibility(View.VISIBLE);
                textViewKontrolle2.setText(getResources().getString(R.string.toastFehler4));
                return;
            }

            // All eight must match exactly: x = 2, y = 2, then 3, 2, 1 in editText11 to 13 and 2,
            // 0, 4 in editText21 to 23. One wrong field, for example 1 in editText22, makes the
            // whole answer wrong without saying which field failed.
            if (x == 2 && y == 2 && x1 == 3 && y1 == 2 && z1 == 1 && x2 == 2 && y2 == 0 && z2 == 4) {
                textViewKontrolle2.setVisibility(View.VISIBLE);
                textViewKontrolle2.setText(getResources().getString(R.string.textViewEinführungRichtig));
                // The timer keeps the correct-answer message visible for one second at 50 ms
                // ticks. Edits during that second blank the text but do not stop the timer; only
                // the next myKontrolle call cancels it.
                timer = new CountDownTimer(1000,50) {
                    @Override
                    public void onTick(long l) {
                        textViewKontrolle2.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        // textViewKontrolle2 is hidden here and made visible again a few
                        // statements later, so it ends up visible with the new
                        // textViewKontrolleSystem2 text. All four views are filled in the same
                        // callback, so the explanation appears at once.
                        textViewKontrolle2.setVisibility(View.INVISIBLE);
                        textViewKontrolle2.setText(getResources().getString(R.string.textViewKontrolleSystem2));

                        textViewKontrolle1.setVisibility(View.VISIBLE);
                        textViewKontrolle1.setText(getResources().getString(R.string.textViewKontrolleSystem1));
                        textViewKontrolle2.setVisibility(View.VISIBLE);
                        textViewKontrolle3.setVisibility(View.VISIBLE);
                        textViewKontrolle3.setText(getResources().getString(R.string.textViewKontrolleSystem3));
                        textViewKontrolle4.setVisibility(View.VISIBLE);
                        textViewKontrolle4.setText(getResources().getString(R.string.textViewKontrolleSystem4));
                    }
                }.start();
            } else {
                // No timer here: the wrong-answer text stays until an edit blanks it or another
                // check replaces it.
                textViewKontrolle2.setVisibility(View.VISIBLE);
                textViewKontrolle2.setText(getResources().getString(R.string.textViewEinführungFalsch));
            }
        }else{
            // The message is not made visible directly; only onTick does that. onFinish hides it
            // once the three seconds have passed.
            textViewKontrolle2.setText(getResources().getString(R.string.textViewSystemFehler1));
            timer = new CountDownTimer(3000,3000) {
                @Override
                public void onTick(long l) {
                    textViewKontrolle2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    textViewKontrolle2.setVisibility(View.INVISIBLE);
                }
            }.start();
        }
    }

    /**
     * Returns to VariableActivity and finishes this page, so it does not stay below the previous
     * one.
     */
    public void vorherigeSeite(View v) {
        Intent intent = new Intent(this, VariableActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Continues to GrafikActivity the same way, removing this page from the stack.
     */
    public void nächsteSeite(View v) {
        Intent intent = new Intent(this, GrafikActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Back returns to the introduction menu below without calling super; CLEAR_TOP closes this page.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(),MenuEinfuehrungActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
