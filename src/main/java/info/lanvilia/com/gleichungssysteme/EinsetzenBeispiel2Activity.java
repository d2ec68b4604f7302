/*
 * Shows the second worked example of the substitution method, whose text comes from the layout.
 * onCreate only binds views, and nothing on the page changes afterwards. The layout's buttons call
 * vorherigeSeite and nächsteSeite, which start the first example or the substitution exercise and
 * then close this page. The system back key leads to the substitution menu instead of the previous
 * example.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class EinsetzenBeispiel2Activity extends AppCompatActivity {
    private TextView textViewHintergrund, textViewTitel, textViewEinBeispiel9, textViewEinBeispiel10, textViewEinBeispiel11, textViewEinBeispiel12,
            textViewLinie1, textViewEinBeispiel13;
    private Button buttonWeiter, buttonZurück;
    private Intent intentMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_einsetzen_beispiel2);

        //Intent erschaffen
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);


        /**
         * Ressourcen zuordnen
         */

        textViewHintergrund = findViewById(R.id.textViewHintergrund);
        textViewTitel = findViewById(R.id.textViewTitel);
        textViewEinBeispiel9 = findViewById(R.id.textViewEinBeispiel9);
        textViewEinBeispiel10 = findViewById(R.id.textViewEinBeispiel10);
        textViewEinBeispiel11 = findViewById(R.id.textViewEinBeispiel11);
        textViewEinBeispiel12 = findViewById(R.id.textViewEinBeispiel12);
        textViewEinBeispiel13 = findViewById(R.id.textViewEinBeispiel13);
        buttonWeiter = findViewById(R.id.buttonWeiter);
        buttonZurück = findViewById(R.id.buttonZurück);


    }


    /**
     * Auf vorheriger Seite zurückgehen
     *
     * @param v
     */
    public void vorherigeSeite(View v) {
        // Going back starts a new instance of the first example instead of returning to an earlier
        // one, and finish() keeps this page from staying under it.
        Intent intent = new Intent(this, EinsetzenBeispielActivity.class);  //ermögligt das zurückgehen(EinsetzenBeispielActivity)
        startActivity(intent);
        finish();
    }


    /**
     * Auf nächster Seite weitergehen
     *
     * @param v
     */
    public void nächsteSeite(View v) {
        // The exercise page follows directly after this example; finishing here keeps the example
        // off the back stack.
        Intent intent = new Intent(this, EinsetzenUebungActivity.class);  //EinsetzenUebungActivity
        startActivity(intent);
        finish();
    }

    /**
     * super.onBackPressed() is not called, so this page is removed only through CLEAR_TOP, and
     * only when MenuEinsetzungActivity is found below it in the stack.
     */
    @Override
    public void onBackPressed() {
        // System back jumps to the Einsetzung menu rather than to the previous example. CLEAR_TOP
        // returns to the menu below and closes this page.
        startActivity(new Intent(getApplicationContext(), MenuEinsetzungActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
