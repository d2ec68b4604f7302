/*
 * Shows the second worked example of the equating method, taken from the layout text. onCreate
 * binds the views, and nothing updates them later. The layout's buttons call vorherigeSeite and
 * nächsteSeite, which start the first equating example or the equating exercise and then finish
 * this page so it does not stay underneath. The system back key bypasses both and opens the
 * equating menu.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class GleichsetzungBeispiel2Activity extends AppCompatActivity {
    private TextView textViewHintergrund, textViewTitel, textViewLinie1, textViewGleichsetzenBeispiel9, textViewGleichsetzenBeispiel10,
            textViewGleichsetzenBeispiel11, textViewGleichsetzenBeispiel12, textViewGleichsetzenBeispiel13;
    private Button buttonWeiter, buttonZurück;
    private Intent intentMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gleichsetzung_beispiel2);

        //Intent erschaffen
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);


        /**
         * Ressourcen zuordnen
         */

        textViewHintergrund = findViewById(R.id.textViewHintergrund);
        textViewTitel = findViewById(R.id.textViewTitel);
        textViewGleichsetzenBeispiel9 = findViewById(R.id.textViewGleichsetzenBeispiel9);
        textViewGleichsetzenBeispiel10 = findViewById(R.id.textViewGleichsetzenBeispiel10);
        textViewGleichsetzenBeispiel11 = findViewById(R.id.textViewGleichsetzenBeispiel11);
        textViewGleichsetzenBeispiel12 = findViewById(R.id.textViewGleichsetzenBeispiel12);
        textViewGleichsetzenBeispiel13 = findViewById(R.id.textViewGleichsetzenBeispiel13);
        buttonWeiter = findViewById(R.id.buttonWeiter);
        buttonZurück = findViewById(R.id.buttonZurück);
    }

    /**
     * Auf vorheriger Seite zurückgehen
     *
     * @param v Zurückbutton
     */
    public void vorherigeSeite(View v) {
        // The first example is started fresh and this page is finished, so going back does not
        // depend on what is on the back stack.
        Intent intent = new Intent(this, GleichsetzungBeispielActivity.class);  //ermögligt das zurückgehen(GleichsetzungBeispielActivity)
        startActivity(intent);
        finish();
    }


    /**
     * Auf nächster Seite weitergehen
     *
     * @param v Weiterbutton
     */
    public void nächsteSeite(View v) {
        // The exercise follows this example; finish() removes the example page once the exercise
        // has been started.
        Intent intent = new Intent(this, GleichsetzungUebungActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * There is no super call, so this page is cleared only if CLEAR_TOP finds a
     * MenuGleichsetzungActivity below it; otherwise the menu opens on top and this page remains in
     * the stack.
     */
    @Override
    public void onBackPressed() {
        // System back skips the example sequence and opens the Gleichsetzung menu. CLEAR_TOP
        // returns to the menu below and closes this page.
        startActivity(new Intent(getApplicationContext(), MenuGleichsetzungActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
