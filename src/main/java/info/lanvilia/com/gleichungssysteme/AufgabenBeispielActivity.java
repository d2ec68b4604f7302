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
 * Example task with its own check. Page-back and device back lead to MenuAufgabenActivity, and
 * forward leads to AufgabenUebung1Activity.
 */
public class AufgabenBeispielActivity extends AppCompatActivity {

    private Intent intentMenu;
    private TextView textViewHintergrund;
    private TextView textViewTitel;
    private TextView textViewAufgabe1;
    private TextView textViewAufgabe2;
    private TextView textViewAufgabe3;
    private TextView textViewAufgabe4;
    private TextView textViewAufgabe5;
    private TextView textViewAufgabe6;
    private TextView textViewAufgabe7;
    private TextView textViewAufgabe8;
    private Button buttonZurück;
    private Button buttonWeiter;
    private TextView textViewKontrolle;
    private Button buttonKontrolle;
    private EditText editTextLösungx;
    private EditText editTextLösungy;
    private CountDownTimer timer;  // the running message timer; the next check cancels it

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aufgaben_beispiel);

        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        textViewHintergrund = findViewById(R.id.textViewHintergrund);

        textViewAufgabe1 = findViewById(R.id.textViewAufgabe1);
        textViewAufgabe2 = findViewById(R.id.textViewAufgabe2);
        textViewAufgabe3 = findViewById(R.id.textViewAufgabe3);
        textViewAufgabe4 = findViewById(R.id.textViewAufgabe4);
        textViewAufgabe5 = findViewById(R.id.textViewAufgabe5);
        textViewAufgabe6 = findViewById(R.id.textViewAufgabe6);
        textViewAufgabe7 = findViewById(R.id.textViewAufgabe7);
        textViewAufgabe8 = findViewById(R.id.textViewAufgabe8);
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
                // Clears the verdict before every edit of x, so it never stands next to changed
                // input. The visibility is left as it is.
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
                // Same clearing for the y field.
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
        // No focused view means no window token, so there is no keyboard to hide.
        View view = this.getCurrentFocus();
        if (view != null) {
            try{
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }catch (NullPointerException e){
                // A failing lookup is only logged, with the app name in front, and the check goes
                // on.
                System.err.println(getResources().getString(R.string.app_name) + e.toString());
            }
        }
    }

    /**
     * Check button handler, public void (View) as android:onClick requires.
     */
    public void myKontrolle(View v) {
        closeKeyBoard(); //Schließe die zuvor geöffnete Tastatur
        if (timer != null) {
            timer.cancel();  // an older timer must not hide or overwrite the new verdict
        }
        String eingabe1 = editTextLösungx.getText().toString(); //Lese den Inhalt des Editfeldes ein
        String eingabe2 = editTextLösungy.getText().toString(); //Lese den Inhalt des Editfeldes ein

        // parseInt throws NumberFormatException on a lone "-" and on "", so this test and the
        // length test must stay ahead of the parsing.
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

                // Only x = 16 together with y = -4 is right.
                if (lösungx == 16 && lösungy == -4) { //Überprüfe, ob die Eingabe richtig ist
                    textViewKontrolle.setVisibility(View.VISIBLE); //Mache die Kontrollanzeige sichtbar

                    textViewKontrolle.setText(getResources().getString(R.string.textViewEinführungRichtig)); //Schreibe Richtig in des Feld

                    // The interval equals the total time, so onTick runs once, at start. 3000 ms
                    // later onFinish hides the line and leaves textViewKontrolleSystem2 in it for
                    // the next showing.
                    timer = new CountDownTimer(3000, 3000) { //Lasse den CountdownTimer starten
                        public void onTick(long millisUntilFinished) {
                            textViewKontrolle.setVisibility(View.VISIBLE); //Halte die Kontrollanzeige sichtbar
                        }
                        public void onFinish() { //Wenn das erstellte Zeitfenster verstrichen ist, führe ...
                            textViewKontrolle.setVisibility(View.INVISIBLE);  //die Kontrollanzeige unsichtbar machen
                            textViewKontrolle.setText(getResources().getString(R.string.textViewKontrolleSystem2));
                        }
                    }.start();
                } else {
                    // No timer here, so the wrong-answer text stays until an edit clears it or
                    // another check replaces it.
                    textViewKontrolle.setVisibility(View.VISIBLE);
                    textViewKontrolle.setText(getResources().getString(R.string.textViewEinführungFalsch)); //Schreibe Falsch in das Feld
                }
            }else{
                // Empty field: the message becomes visible on the timer's single tick and is
                // hidden after 3 s.
                textViewKontrolle.setText(getResources().getString(R.string.textViewSystemFehler1));

                timer = new CountDownTimer(3000, 3000) {
                    public void onTick(long millisUntilFinished) {
                        textViewKontrolle.setVisibility(View.VISIBLE); //Halte die Kontrollanzeige sichtbar
                    }
                    public void onFinish() {
                        textViewKontrolle.setVisibility(View.INVISIBLE);
                    }
                }.start();
            }
        }else{
            // Field holding only "-": the message is shown for 3 s in the same way.
            textViewKontrolle.setText(getResources().getString(R.string.toastFehler4));//Zeige die Fehlermeldung an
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
     * finish() after startActivity keeps only one page of this chain alive.
     */
    public void vorherigeSeite(View v) {
        Intent intent = new Intent(this, MenuAufgabenActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Forward to AufgabenUebung1Activity, with the same finish() rule.
     */
    public void nächsteSeite(View v) {
        Intent intent = new Intent(this, AufgabenUebung1Activity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Without super, CLEAR_TOP returns to MenuAufgabenActivity below and closes this page, so the
     * stack does not grow.
     */
    @Override
    public void onBackPressed() { //Wenn der Zurück-Button des Nutzers betätigt wird, dann erstelle ein neuen Intent,
        Intent intent = new Intent(getApplicationContext(), MenuAufgabenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);  //starte Activity
        }
}
