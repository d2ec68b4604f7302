/*
 * Shows a submenu of three tappable entries and sends each to its own screen:
 * SchrittEinsetzungActivity, EinsetzenBeispielActivity or EinsetzenUebungActivity. onCreate
 * inflates the layout, then initButtons registers one listener per entry, then the heading views
 * are stored in fields. Each listener starts its screen with a new Intent, so that screen lies
 * above this menu on the back stack. Unlike the menus that reuse intentMenu, the back press here
 * builds a new Intent to the main menu each time, so no flags collect on a shared object.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class MenuEinsetzungActivity extends AppCompatActivity {

    private Intent intentMenu;
    private TextView textViewTitel;
    private TextView textViewSchild;
    private TextView textViewSchrittfolge;
    private TextView textViewBeispiel;
    private TextView textViewÜbung;

    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before every findViewById call, including those in initButtons, or the lookups
        // return null.
        setContentView(R.layout.activity_menu_einsetzung);

        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        // Buttons
        initButtons ();

        // Überschriften
        textViewTitel = findViewById(R.id.textViewTitel);
        textViewSchild = findViewById(R.id.textViewSchild);
        textViewSchrittfolge = findViewById(R.id.textViewSchrittfolge);
        textViewBeispiel = findViewById(R.id.textViewBeispiel);
        textViewÜbung = findViewById(R.id.textViewÜbung);

    }

    // Buttons
    private void initButtons () {

        // Looked up by id, not through textViewSchrittfolge, because the fields are assigned only
        // after initButtons returns.
        findViewById(R.id.textViewSchrittfolge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), SchrittEinsetzungActivity.class);
                startActivity(intent);

            }
        });

        findViewById(R.id.textViewBeispiel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), EinsetzenBeispielActivity.class);
                startActivity(intent);

            }
        });

        findViewById(R.id.textViewÜbung).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), EinsetzenUebungActivity.class);
                startActivity(intent);

            }
        });
    }

    // Zurück zum Hauptmenü
    @Override
    public void onBackPressed() {

        // super is not called. CLEAR_TOP returns to the main menu below and closes everything
        // above it, this menu too, so the back stack does not grow.
        Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

}
