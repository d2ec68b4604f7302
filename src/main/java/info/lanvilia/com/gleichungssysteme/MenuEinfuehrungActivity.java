/*
 * Shows a submenu of four tappable entries, each opening one screen: EinfuehrungActivity,
 * VariableActivity, GleichungssystemeActivity or GrafikActivity. onCreate inflates the layout
 * first, keeps an Intent to the main menu for later and then registers the click handlers; the
 * heading fields are looked up after that, so the handlers never depend on them. Every tap creates
 * a fresh explicit Intent, so the chosen screen stacks above this menu and its own back press
 * returns here. Back from this menu goes to the main menu through the stored Intent.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class MenuEinfuehrungActivity extends AppCompatActivity {

    private Intent intentMenu;
    private TextView textViewTitel;
    private TextView textViewSchild;
    private TextView textViewEinführung;
    private TextView textViewZweiVariable;
    private TextView textViewGleichungssysteme;
    private TextView textViewGrafik;

    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Has to precede every view lookup in this class, the ones in initButtons too, since
        // before inflation they find nothing.
        setContentView(R.layout.activity_menu_einfuehrung);

        // The application context only supplies the package name for this explicit component; the
        // launch itself goes through this activity's startActivity, so it stays in the same task.
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        // Buttons
        initButtons ();

        // Überschriften
        textViewTitel = findViewById(R.id.textViewTitel);
        textViewSchild = findViewById(R.id.textViewSchild);
        textViewEinführung = findViewById(R.id.textViewEinführung);
        textViewZweiVariable = findViewById(R.id.textViewZweiVariable);
        textViewGleichungssysteme = findViewById(R.id.textViewGleichungssysteme);
        textViewGrafik = findViewById(R.id.textViewGrafik);

    }

    // Buttons
    private void initButtons () {

        // Found again by id rather than through textViewEinführung, which is not yet assigned here
        // because initButtons is called before the heading lookups.
        findViewById(R.id.textViewEinführung).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), EinfuehrungActivity.class);
                startActivity(intent);

            }
        });

        findViewById(R.id.textViewZweiVariable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), VariableActivity.class);
                startActivity(intent);

            }
        });

        findViewById(R.id.textViewGleichungssysteme).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), GleichungssystemeActivity.class);
                startActivity(intent);

            }
        });

        findViewById(R.id.textViewGrafik).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), GrafikActivity.class);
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
