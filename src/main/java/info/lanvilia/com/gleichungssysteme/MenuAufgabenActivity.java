/*
 * Shows a submenu of three tappable text entries and sends each to its own screen. onCreate
 * inflates the layout, stores an Intent to the main menu, wires the entries through initButtons
 * and only then stores the heading views. Each tap builds a fresh explicit Intent, so the opened
 * screen sits above this menu and its own back press returns here. Back from this menu reuses the
 * stored Intent with CLEAR_TOP instead of popping normally.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class MenuAufgabenActivity extends AppCompatActivity {

    private Intent intentMenu;
    private TextView textViewTitel;
    private TextView textViewSchild;
    private TextView textViewBeispiel;
    private TextView textViewÜbung1;
    private TextView textViewÜbung2;

    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, including those inside initButtons, or the
        // lookups return null and setOnClickListener throws.
        setContentView(R.layout.activity_menu_aufgaben);

        // Kept for onBackPressed, which adds its flag to this same object; adding CLEAR_TOP again
        // on later presses changes nothing because flags are OR-ed together.
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        // Buttons
        initButtons ();

        // Überschriften
        textViewTitel = findViewById(R.id.textViewTitel);
        textViewSchild = findViewById(R.id.textViewSchild);
        textViewÜbung1 = findViewById(R.id.textViewÜbung1);
        textViewBeispiel = findViewById(R.id.textViewBeispiel);
        textViewÜbung2 = findViewById(R.id.textViewÜbung2);

    }

    // Buttons
    private void initButtons () {

        // Looked up by id instead of through textViewBeispiel, because that field is still
        // unassigned while initButtons runs.
        findViewById(R.id.textViewBeispiel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), AufgabenBeispielActivity.class);
                startActivity(intent);

            }
        });

        findViewById(R.id.textViewÜbung1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), AufgabenUebung1Activity.class);
                startActivity(intent);

            }
        });

        findViewById(R.id.textViewÜbung2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), AufgabenUebung2Activity.class);
                startActivity(intent);

            }
        });
    }

    // Zurück zum Hauptmenü
    @Override
    public void onBackPressed() {
        // super is not called. CLEAR_TOP returns to the main menu below and closes everything
        // above it, this menu too, so the back stack does not grow.
        intentMenu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intentMenu);
    }
}
