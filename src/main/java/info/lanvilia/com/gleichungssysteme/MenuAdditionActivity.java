package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class MenuAdditionActivity extends AppCompatActivity {
    private Intent intentMenu;

    private TextView textViewTitel;
    private TextView textViewSchrittfolge;
    private TextView textViewBeispiel;
    private TextView textViewÜbung;
    private TextView textViewSchild;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_addition);
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);
        // The listeners look their views up themselves, so this call does not depend on the fields
        // assigned below.
        initButtons();
        textViewTitel = findViewById(R.id.textViewTitel);
        textViewSchild = findViewById(R.id.textViewSchild);
        textViewSchrittfolge = findViewById(R.id.textViewSchrittfolge);
        textViewBeispiel = findViewById(R.id.textViewBeispiel);
        textViewÜbung = findViewById(R.id.textViewÜbung);
    }// ends On Create

    /**
     * The three text views act as buttons. Each one opens its own Addition screen and keeps this
     * menu on the back stack.
     */
    private void initButtons(){
        // dieser Button öffnet die Schrittfolge zur Addition
        findViewById(R.id.textViewSchrittfolge).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), AdditionSchrittActivity.class));
            }
        });

        // dieser Button öffnet ein Beispiel zur Addition
        findViewById(R.id.textViewBeispiel).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), AdditionBeispielActivity.class));
            }
        });

        // dieser Button führt zur Übungseinheit
        findViewById(R.id.textViewÜbung).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), AdditionUebungActivity.class));
            }
        });

    } // ends initButtons


    @Override
    public void onBackPressed() {
        // super is not called. CLEAR_TOP returns to the main menu below and closes everything
        // above it, this menu too, so the back stack does not grow.
        intentMenu.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intentMenu);
    }
}
