/*
 * Shows a page whose content comes entirely from its layout and links it to two neighbouring
 * pages. onCreate inflates the layout and binds the title, background and seven text views.
 * vorherigeSeite goes back to MenuEinsetzungActivity and nächsteSeite goes forward to
 * EinsetzenBeispielActivity. Each handler starts its target and then finishes this activity, so
 * the page does not stay on the back stack.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class SchrittEinsetzungActivity extends AppCompatActivity {
    private Intent intentMenu;

/** definiert SchrittEinsetzungActivity **/
    private TextView textViewTitel, textViewHintergrund, textViewEinsetzen1, textViewEinsetzen2, textViewEinsetzen3, textViewEinsetzen4;
    private TextView textViewEinsetzen5, textViewEinsetzen6, textViewEinsetzen7;
    private ImageView imageView1;
    private Button buttonZurück, buttonWeiter;

/** Darstellung der Seite **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls, because they look up views in
        // this layout.
        setContentView(R.layout.activity_schritt_einsetzung);

/** Vernküpft die definierten Variablen mit der XML **/
        textViewTitel = findViewById(R.id.textViewTitel);
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        textViewHintergrund = findViewById(R.id.textViewHintergrund);
        textViewEinsetzen1 = findViewById(R.id.textViewEinsetzen1);
        textViewEinsetzen2 = findViewById(R.id.textViewEinsetzen2);
        textViewEinsetzen3 = findViewById(R.id.textViewEinsetzen3);
        textViewEinsetzen4 = findViewById(R.id.textViewEinsetzen4);
        textViewEinsetzen5 = findViewById(R.id.textViewEinsetzen5);
        textViewEinsetzen6 = findViewById(R.id.textViewEinsetzen6);
        textViewEinsetzen7 = findViewById(R.id.textViewEinsetzen7);


    }

/** Öffnet MenuEinsetzungActivity **/
    public void vorherigeSeite (View v){
        // The View parameter is the signature Android needs for a handler named in a layout's
        // onClick attribute.
        Intent intent = new Intent(
                SchrittEinsetzungActivity.this, MenuEinsetzungActivity.class
        );
        startActivity(intent);
        // Finishing after the start replaces this page with the menu instead of stacking the menu
        // above it.
        finish();
    }

/** Öfnet EinsetzenBeispielActivity **/
    public void nächsteSeite (View v){
        Intent intent = new Intent(
                SchrittEinsetzungActivity.this, EinsetzenBeispielActivity.class
        );
        startActivity(intent);
        finish();
    }

/** Definition des Zurück-Buttons **/
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour. super is not called; CLEAR_TOP returns to the menu
        // below and closes this page.
        startActivity(new Intent(getApplicationContext(), MenuEinsetzungActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

}
