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
 * Exercise page of the addition topic. The learner enters x and y, and myKontrolle checks them.
 */
public class AdditionUebungActivity extends AppCompatActivity {

    private Intent intentMenu;
    private TextView textViewHintergrund;
    private Button buttonZurück;
    private TextView textViewTitel;
    private TextView textView1;
    private Button buttonKontrolle;
    private EditText editTextLösungx;
    private EditText editTextLösungy;
    private TextView textView2;
    private TextView textView3;
    private TextView textViewSchild;
    private TextView textViewKontrolle;
    private CountDownTimer timer;  // the running message timer; the next check cancels it

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addition_uebung);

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
        editTextLösungx.requestFocus(); //Fordere Editfeld bei jedem Bildschirmaufbau auf neue an

        /** Leere die Kontrollanzeige, wenn der Inhalt der Editfelder verändert wird**/
        editTextLösungx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This runs before every edit, so an old verdict never stays next to changed
                // input. Only the text is cleared; the visibility is left as it is.
                textViewKontrolle.setText("");
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        editTextLösungy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textViewKontrolle.setText("");
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**Schließe die Tastatur, falls eine Ansicht den Fokus hat **/
    private void closeKeyBoard() {
        // getCurrentFocus() is null when no view has focus, and then there is no window token to
        // hide the keyboard from.
        View view = this.getCurrentFocus();
        if (view != null) {
            try{
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }catch (NullPointerException e){
                // A failing lookup is only logged, prefixed with the app name, and the check still
                // runs.
                System.err.println(getResources().getString(R.string.app_name) + e.toString());
            }
        }
    }

    public void myKontrolle(View v) {
        closeKeyBoard(); //Schließe die zuvor geöffnete Tastatur
        if (timer != null) {
            timer.cancel();  // an older timer must not hide or overwrite the new verdict
        }
        String eingabe1 = editTextLösungx.getText().toString(); //Lese den Inhalt des Editfeldes ein
        String eingabe2 = editTextLösungy.getText().toString(); //Lese den Inhalt des Editfeldes ein

        // Integer.parseInt throws NumberFormatException on a lone "-" and on "", so this test and
        // the length test must stay ahead of the parsing.
        if( !eingabe1.equals("-") && !eingabe2.equals("-") ){ //Wenn keines der Eingabefelder nur das Zeichen "-" enthält
            if (eingabe1.length() > 0 && eingabe2.length() > 0) {
                int lösungx, lösungy;
                try {
                    lösungx = Integer.parseInt(eingabe1); //wandle die Eingabe in einen int um
                    lösungy = Integer.parseInt(eingabe2); //wandle die Eingabe in einen int um
                } catch (NumberFormatException e) {
                    // more digits than an int holds
                    textViewKontrolle.setVisibility(View.VISIBLE);
                    textViewKontrolle.setText(getResources().getString(R.string.toastFehler4));
                    return;
                }

                // Only x = 2 together with y = -1 counts as right.
                if (lösungx == 2 && lösungy == -1) { //Überprüfe, ob die Eingabe richtig ist
                    textViewKontrolle.setVisibility(View.VISIBLE); //Mache die Kontrollanzeige sichtbar

                    textViewKontrolle.setText(getResources().getString(R.string.textViewEinführungRichtig)); //Schreibe Richtig in des Feld

                    // Ticks every 50 ms for 3000 ms, about 60 times, each re-asserting VISIBLE.
                    // onFinish then hides the line and leaves the textViewKontrolleSystem2 text in
                    // it for the next showing.
                    timer = new CountDownTimer(3000, 50) { //Lasse den CountdownTimer starten
                        public void onTick(long millisUntilFinished) {
                            textViewKontrolle.setVisibility(View.VISIBLE); //Halte die Kontrollanzeige sichtbar
                        }
                        public void onFinish() { //Wenn das erstellte Zeitfenster verstrichen ist, führe ...
                            textViewKontrolle.setVisibility(View.INVISIBLE);  //die Kontrollanzeige unsichtbar machen
                            textViewKontrolle.setText(getResources().getString(R.string.textViewKontrolleSystem2));
                        }
                    }.start();
                } else {
                    // There is no timer here, so the wrong-answer text stays visible until an edit
                    // clears it or another check replaces it.
                    textViewKontrolle.setVisibility(View.VISIBLE);
                    textViewKontrolle.setText(getResources().getString(R.string.textViewEinführungFalsch)); //Schreibe Falsch in das Feld
                }
            }else{
                // Reached when a field is empty. The text is set first, made visible by the
                // timer's first tick, and hidden after 3 s.
                textViewKontrolle.setText(getResources().getString(R.string.textViewSystemFehler1));

                timer = new CountDownTimer(3000, 50) {
                    public void onTick(long millisUntilFinished) {
                        textViewKontrolle.setVisibility(View.VISIBLE); //Halte die Kontrollanzeige sichtbar
                    }
                    public void onFinish() {
                        textViewKontrolle.setVisibility(View.INVISIBLE);
                    }
                }.start();
            }
        }else{
            // Reached when a field holds only "-". It is shown for 3 s, like the empty-field
            // message.
            textViewKontrolle.setText(getResources().getString(R.string.toastFehler4));//Zeige die Fehlermeldung an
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

    /**
     * Back to the second worked example. finish() keeps this page from staying under it.
     */
    public void vorherigeSeite(View v) {
        Intent intent = new Intent(this, AdditionBeispiel2Activity.class);
        startActivity(intent);
        finish(); //beende das Vorgängerlayout
    }

    /**
     * Device back goes to MenuAdditionActivity without super. CLEAR_TOP returns to the menu below
     * and closes this page.
     */
    @Override
    public void onBackPressed() { //Wenn der Zurück-Button des Nutzers betätigt wird, dann erstelle ein neuen Intent,
        Intent intent = new Intent(getApplicationContext(), MenuAdditionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);  //starte Activity
        }
}
