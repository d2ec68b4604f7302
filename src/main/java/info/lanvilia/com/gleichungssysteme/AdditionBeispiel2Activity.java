/*
 * Displays the fixed page inflated from activity_addition_beispiel2 as one step in a chain of
 * pages: vorherigeSeite goes back to AdditionBeispielActivity and nächsteSeite moves on to
 * AdditionUebungActivity. Each page move starts the target and then finishes this activity, so the
 * chain replaces pages instead of stacking them. The device back button leaves the chain for
 * MenuAdditionActivity. onCreate only inflates the layout and looks up views; no view content is
 * changed in code.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AdditionBeispiel2Activity extends AppCompatActivity {

    private Intent intentMenu;
    private TextView textViewAdditionBeispiel10;
    private TextView textViewAdditionBeispiel11;
    private TextView textViewAdditionBeispiel12;
    private TextView textViewAdditionBeispiel13;
    private TextView textViewAdditionBeispiel14;
    private TextView textViewAdditionBeispiel9;
    private TextView textViewHintergrund;
    private TextView textViewLinie1;
    private TextView textViewTitel;
    private Button buttonZurück;
    private Button buttonWeiter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addition_beispiel2);

        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        // These lookups must follow setContentView, because before it findViewById has no layout
        // to search and returns null.
        textViewHintergrund = findViewById(R.id.textViewHintergrund);
        textViewTitel = findViewById(R.id.textViewTitel);

        textViewAdditionBeispiel9 = findViewById(R.id.textViewAdditionBeispiel9);
        textViewAdditionBeispiel10 = findViewById(R.id.textViewAdditionBeispiel10);
        textViewAdditionBeispiel11 = findViewById(R.id.textViewAdditionBeispiel11);
        textViewAdditionBeispiel12 = findViewById(R.id.textViewAdditionBeispiel12);
        textViewAdditionBeispiel13 = findViewById(R.id.textViewAdditionBeispiel13);
        textViewAdditionBeispiel14 = findViewById(R.id.textViewAdditionBeispiel14);

        buttonWeiter = findViewById(R.id.buttonWeiter);
        buttonZurück = findViewById(R.id.buttonZurück);
    }

    /**
     * The View argument is ignored. Calling finish() after startActivity removes this page from
     * the back stack, so moving back and forth never piles up copies.
     */
    public void vorherigeSeite(View v) {
        Intent intent = new Intent(this, AdditionBeispielActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Leads to the exercise page, and as in vorherigeSeite this page is finished once the next one
     * is started.
     */
    public void nächsteSeite(View v) {
        Intent intent = new Intent(this, AdditionUebungActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * There is no super call, so the default back action does not run. CLEAR_TOP returns to the
     * menu below and closes this page, so the back stack does not grow.
     */
    @Override
    public void onBackPressed() { //Wenn der Zurück-Button des Nutzers betätigt wird, dann erstelle ein neuen Intent,
        Intent intent = new Intent(getApplicationContext(), MenuAdditionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);  //starte Activity
        }
}
