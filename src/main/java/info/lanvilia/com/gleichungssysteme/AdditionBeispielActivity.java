/*
 * Displays the fixed page inflated from activity_addition_beispiel, which sits between
 * AdditionSchrittActivity and AdditionBeispiel2Activity in the page chain. Both page methods open
 * their neighbour and finish this activity, so this page does not stay on the back stack after a
 * page move. The device back button bypasses the chain and returns to MenuAdditionActivity.
 * onCreate only inflates the layout and resolves views by id, and it sets no text or listeners.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AdditionBeispielActivity extends AppCompatActivity {

    private Intent intentMenu;
    private TextView textViewHintergrund;
    private TextView textViewTitel;
    private TextView textViewLinie1;
    private TextView textViewAdditionBeispiel1;
    private TextView textViewAdditionBeispiel2;
    private TextView textViewAdditionBeispiel3;
    private TextView textViewAdditionBeispiel4;
    private TextView textViewAdditionBeispiel5;
    private TextView textViewAdditionBeispiel6;
    private TextView textViewAdditionBeispiel7;
    private TextView textViewAdditionBeispiel8;
    private Button buttonWeiter;
    private Button buttonZurück;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addition_beispiel);

        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        textViewHintergrund = findViewById(R.id.textViewHintergrund);
        textViewTitel = findViewById(R.id.textViewTitel);

        // The eight example rows are looked up in the same layout. Each id must exist in
        // activity_addition_beispiel, or findViewById returns null for that field.
        textViewAdditionBeispiel1 = findViewById(R.id.textViewAdditionBeispiel1);
        textViewAdditionBeispiel2 = findViewById(R.id.textViewAdditionBeispiel2);
        textViewAdditionBeispiel3 = findViewById(R.id.textViewAdditionBeispiel3);
        textViewAdditionBeispiel4 = findViewById(R.id.textViewAdditionBeispiel4);
        textViewAdditionBeispiel5 = findViewById(R.id.textViewAdditionBeispiel5);
        textViewAdditionBeispiel6 = findViewById(R.id.textViewAdditionBeispiel6);
        textViewAdditionBeispiel7 = findViewById(R.id.textViewAdditionBeispiel7);
        textViewAdditionBeispiel8 = findViewById(R.id.textViewAdditionBeispiel8);

        buttonWeiter = findViewById(R.id.buttonWeiter);
        buttonZurück = findViewById(R.id.buttonZurück);
    }

    /**
     * Steps back to AdditionSchrittActivity. The current page is closed right after starting it,
     * so pressing back later does not reach this instance.
     */
    public void vorherigeSeite(View v) {
        Intent intent = new Intent(this, AdditionSchrittActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Moves forward to AdditionBeispiel2Activity and closes this page the same way.
     */
    public void nächsteSeite(View v) {
        Intent intent = new Intent(this, AdditionBeispiel2Activity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The device back button skips the page chain and goes straight to MenuAdditionActivity.
     * CLEAR_TOP returns to the menu below and closes this page.
     */
    @Override
    public void onBackPressed() { //Wenn der Zurück-Button des Nutzers betätigt wird, dann erstelle ein neuen Intent,
        Intent intent = new Intent(getApplicationContext(), MenuAdditionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);  //starte Activity
        }
}
