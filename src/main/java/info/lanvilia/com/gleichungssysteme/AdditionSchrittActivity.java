/*
 * Displays the first page of the addition chain, inflated from activity_addition_schritt, with its
 * text rows looked up in onCreate. nächsteSeite moves on to AdditionBeispielActivity, and
 * vorherigeSeite goes back to MenuAdditionActivity. Each button method starts its target and
 * finishes this activity, while the device back button reaches the same menu through CLEAR_TOP
 * instead.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class AdditionSchrittActivity extends AppCompatActivity {

    private Intent intentMenu;
    private TextView textViewHintergrund;
    private TextView textViewTitel;
    private TextView textViewAddition1;
    private TextView textViewAddition2;
    private TextView textViewAddition3;
    private TextView textViewAddition4;
    private TextView textViewAddition5;
    private TextView textViewAddition6;
    private TextView textViewAddition7;
    private Button buttonWeiter;
    private Button buttonZurück;
    private ImageView imageView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addition_schritt);

        textViewTitel = findViewById(R.id.textViewTitel);

        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        textViewHintergrund = findViewById(R.id.textViewHintergrund);

        textViewAddition1 = findViewById(R.id.textViewAddition1);
        textViewAddition2 = findViewById(R.id.textViewAddition2);
        textViewAddition3 = findViewById(R.id.textViewAddition3);
        textViewAddition4 = findViewById(R.id.textViewAddition4);
        textViewAddition5 = findViewById(R.id.textViewAddition5);
        textViewAddition6 = findViewById(R.id.textViewAddition6);
        textViewAddition7 = findViewById(R.id.textViewAddition7);
    }

    /**
     * Unlike onBackPressed, this starts MenuAdditionActivity without CLEAR_TOP. With the default
     * launch mode, any menu instance already lower in the stack stays, and a new one is placed on
     * top.
     */
    public void vorherigeSeite(View v) {
        Intent intent = new Intent(this, MenuAdditionActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Goes on to the first example page and finishes this one.
     */
    public void nächsteSeite(View v) {
        Intent intent = new Intent(this, AdditionBeispielActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * No super call: CLEAR_TOP returns to the menu below and closes this page.
     */
    @Override
    public void onBackPressed() { //Wenn der Zurück-Button des Nutzers betätigt wird, dann erstelle ein neuen Intent,
        Intent intent = new Intent(getApplicationContext(), MenuAdditionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);  //starte Activity
        }
}
