/*
 * Shows the main menu from the activity_menu layout and turns six heading views into click
 * targets, each starting one topic's sub-menu through an explicit intent. onCreate inflates the
 * layout, then initButtons attaches the six listeners, then the heading fields are looked up. No
 * click finishes the menu, so it stays on the back stack beneath the sub-menu it opened.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Main menu with the six topics. Each heading TextView doubles as a button that opens the topic's
 * sub-menu.
 */
public class MenuActivity extends AppCompatActivity {

    private TextView textViewTitel;
    private TextView textViewSchild;
    private TextView textViewEinführung;
    private TextView textViewEinsetzung;
    private TextView textViewGleichsetzung;
    private TextView textViewAddition;
    private TextView textViewAufgaben;
    private TextView textViewRechner;

    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before initButtons and the lookups below run; without it
        // findViewById returns null and the first setOnClickListener call throws a
        // NullPointerException.
        setContentView(R.layout.activity_menu);

        // Buttons
        initButtons ();

        // Überschriften
        textViewTitel = findViewById(R.id.textViewTitel);
        textViewSchild = findViewById(R.id.textViewSchild);
        textViewEinführung = findViewById(R.id.textViewEinführung);
        textViewEinsetzung = findViewById(R.id.textViewEinsetzung);
        textViewGleichsetzung = findViewById(R.id.textViewGleichsetzung);
        textViewAddition = findViewById(R.id.textViewAddition);
        textViewAufgaben = findViewById(R.id.textViewAufgaben);
        textViewRechner = findViewById(R.id.textViewRechner);

    }

    // Buttons
    private void initButtons () {

        // initButtons runs before the heading fields are assigned, so it looks each view up again
        // by id instead of reading the fields; a listener set here replaces any click listener the
        // view already had.
        findViewById(R.id.textViewEinführung).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The intent is built from the application context but started through this
                // activity, so no new-task flag is needed and the sub-menu opens in the current
                // task above the menu.
                Intent intent = new Intent(getApplicationContext(), MenuEinfuehrungActivity.class);
                startActivity(intent);

            }
        });

        findViewById(R.id.textViewEinsetzung).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), MenuEinsetzungActivity.class);
                startActivity(intent);

            }
        });

        findViewById(R.id.textViewGleichsetzung).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), MenuGleichsetzungActivity.class);
                startActivity(intent);

            }
        });

        findViewById(R.id.textViewAddition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), MenuAdditionActivity.class);
                startActivity(intent);

            }
        });

        findViewById(R.id.textViewAufgaben).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), MenuAufgabenActivity.class);
                startActivity(intent);

            }
        });

        findViewById(R.id.textViewRechner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), MenuRechnerActivity.class);
                startActivity(intent);

            }
        });
    }
}
