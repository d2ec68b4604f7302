/*
 * Shows one fixed page in a chain of pages. onCreate loads the layout and looks up the views, and
 * the two page methods move to the neighbouring page, calling finish() so pages do not pile up on
 * the stack. Back skips the chain and goes straight to MenuGleichsetzungActivity.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class GleichsetzungSchrittActivity extends AppCompatActivity {
    private TextView textViewTitel, textViewHintergrund, textViewGleichsetzen1, textViewGleichsetzen2, textViewGleichsetzen3,
            textViewGleichsetzen4, textViewGleichsetzen5, textViewGleichsetzen6, textViewGleichsetzen7;
    private Button buttonWeiter, buttonZurück;
    private Intent intentMenu;
    private ImageView imageView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views can only be found after setContentView has put this layout in the window;
        // before that, findViewById returns null.
        setContentView(R.layout.activity_gleichsetzung_schritt);

        textViewTitel = findViewById(R.id.textViewTitel);
        intentMenu = new Intent(getApplicationContext(),MenuActivity.class);

        textViewHintergrund = findViewById(R.id.textViewHintergrund);
        textViewGleichsetzen1 = findViewById(R.id.textViewGleichsetzen1);
        textViewGleichsetzen2 = findViewById(R.id.textViewGleichsetzen2);
        textViewGleichsetzen3 = findViewById(R.id.textViewGleichsetzen3);
        textViewGleichsetzen4 = findViewById(R.id.textViewGleichsetzen4);
        textViewGleichsetzen5 = findViewById(R.id.textViewGleichsetzen5);
        textViewGleichsetzen6 = findViewById(R.id.textViewGleichsetzen6);
        textViewGleichsetzen7 = findViewById(R.id.textViewGleichsetzen7);
    }

    /**
     * Returns to MenuGleichsetzungActivity. finish() after startActivity removes this page, so
     * Back from the menu does not lead here again. The View parameter is unused and only gives the
     * method the shape of a click handler.
     */
    public void vorherigeSeite(View v) {
        Intent intent = new Intent(this, MenuGleichsetzungActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Moves on to GleichsetzungBeispielActivity and finishes this page in the same way.
     */
    public void nächsteSeite(View v) {
        Intent intent = new Intent(this, GleichsetzungBeispielActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Replaces the default back handling because super is not called. CLEAR_TOP returns to the
     * Gleichsetzung menu below and closes this activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(),MenuGleichsetzungActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
