/*
 * Shows the first worked example of the substitution method, whose text comes from the layout.
 * onCreate binds the views, and no code changes them after that. The buttons wired in the layout
 * move back to the step overview (SchrittEinsetzungActivity) or on to the second example, and in
 * both cases this page finishes itself after starting the target. The system back key skips both
 * and opens the substitution menu.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class EinsetzenBeispielActivity extends AppCompatActivity {
    private TextView textViewHintergrund, textViewTitel, textViewEinBeispiel1, textViewEinBeispiel2, textViewEinBeispiel3, textViewEinBeispiel4,
            textViewLinie1, textViewEinBeispiel5, textViewEinBeispiel6, textViewEinBeispiel7, textViewEinBeispiel8;
    private Button buttonWeiter, buttonZurück;
    private Intent intentMenu;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_einsetzen_beispiel);

        //Intent erschaffen
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);


        /**
         * Ressourcen zuordnen
         */

        textViewHintergrund= findViewById(R.id.textViewHintergrund);
        textViewTitel = findViewById(R.id.textViewTitel);
        textViewEinBeispiel1=findViewById(R.id.textViewEinBeispiel1);
        textViewEinBeispiel2=findViewById(R.id.textViewEinBeispiel2);
        textViewEinBeispiel3=findViewById(R.id.textViewEinBeispiel3);
        textViewEinBeispiel4=findViewById(R.id.textViewEinBeispiel4);
        textViewEinBeispiel5=findViewById(R.id.textViewEinBeispiel5);
        textViewEinBeispiel6=findViewById(R.id.textViewEinBeispiel6);
        textViewEinBeispiel7=findViewById(R.id.textViewEinBeispiel7);
        textViewEinBeispiel8=findViewById(R.id.textViewEinBeispiel8);
        buttonWeiter=findViewById(R.id.buttonWeiter);
        buttonZurück=findViewById(R.id.buttonZurück);





    }


    /**
     * Auf vorheriger Seite zurückgehen
     *
     * @param v
     */
    public void vorherigeSeite(View v) {
        // A new step-overview page is started and this one is finished, so backward navigation
        // builds a fresh page instead of popping the stack.
        Intent intent = new Intent(this, SchrittEinsetzungActivity.class);  //ermögligt das zurückgehen(SchrittEinsetzungActivity)
        startActivity(intent);
        finish();
    }


    /**
     * Auf nächster Seite weitergehen
     *
     * @param v
     */
    public void nächsteSeite(View v) {

        // Forward navigation works the same way: the second example starts and this page closes.
        Intent intent = new Intent(this, EinsetzenBeispiel2Activity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The default back handling is replaced; without a super call this page stays open unless
     * CLEAR_TOP finds the menu below it and clears everything above it.
     */
    @Override
    public void onBackPressed() {
        // System back leaves the example sequence for the Einsetzung menu. CLEAR_TOP returns to the
        // menu below and closes this page.
        startActivity(new Intent(getApplicationContext(), MenuEinsetzungActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
