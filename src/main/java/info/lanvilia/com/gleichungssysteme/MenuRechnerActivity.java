/*
 * Shows a submenu of three tappable entries that open RechnerActivity, KonfiguratorActivity and
 * TrainerActivity. onCreate inflates the layout, stores an Intent to the main menu, registers the
 * listeners and then stores the heading views. Each tap starts its screen with a fresh Intent
 * above this menu; RechnerActivity comes back here both through its own back press and through its
 * startSeite button. Back from this menu reuses the stored Intent with CLEAR_TOP.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class MenuRechnerActivity extends AppCompatActivity {

    private Intent intentMenu;
    private TextView textViewTitel;
    private TextView textViewSchild;
    private TextView textViewRechner;
    private TextView textViewKonfigurator;
    private TextView textViewTrainer;

    @Override
    protected void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Needed before any findViewById call, including those in initButtons, or they find no
        // views.
        setContentView(R.layout.activity_menu_rechner);

        // Reused by onBackPressed; each press ORs CLEAR_TOP into it again, which leaves the flags
        // unchanged after the first time.
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        // Buttons
        initButtons ();

        // Überschriften
        textViewTitel = findViewById(R.id.textViewTitel);
        textViewSchild = findViewById(R.id.textViewSchild);
        textViewRechner = findViewById(R.id.textViewRechner);
        textViewKonfigurator = findViewById(R.id.textViewKonfigurator);
        textViewTrainer = findViewById(R.id.textViewTrainer);

    }

    // Buttons
    private void initButtons () {

        // Looked up directly because textViewRechner is assigned only after initButtons returns.
        findViewById(R.id.textViewRechner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), RechnerActivity.class);
                startActivity(intent);

            }
        });

        findViewById(R.id.textViewKonfigurator).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), KonfiguratorActivity.class);
                startActivity(intent);

            }
        });

        findViewById(R.id.textViewTrainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), TrainerActivity.class);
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
