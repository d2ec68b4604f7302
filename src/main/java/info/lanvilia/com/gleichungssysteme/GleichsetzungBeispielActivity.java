/*
 * Shows the first worked example of the equating method, whose text comes from the layout.
 * onCreate binds the views but does not change them. Moving backward starts the equating step
 * overview (GleichsetzungSchrittActivity) and moving forward starts the second example, and both
 * finish this page right after starting the target, so the sequence does not stack up. The system
 * back key opens the equating menu instead of following the page order.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class GleichsetzungBeispielActivity extends AppCompatActivity {
    private TextView textViewHintergrund, textViewTitel, textViewGleichsetzenBeispiel1, textViewGleichsetzenBeispiel2, textViewGleichsetzenBeispiel3,
            textViewGleichsetzenBeispiel4, textViewLinie1, textViewGleichsetzenBeispiel5, textViewGleichsetzenBeispiel6, textViewGleichsetzenBeispiel7,
            textViewGleichsetzenBeispiel8;
    private Button buttonWeiter, buttonZurück;
    private Intent intentMenu;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gleichsetzung_beispiel);

        //Intent erschaffen
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);


        /**
         * Ressourcen zuordnen
         */

        textViewHintergrund= findViewById(R.id.textViewHintergrund);
        textViewTitel = findViewById(R.id.textViewTitel);
        textViewGleichsetzenBeispiel1=findViewById(R.id.textViewGleichsetzenBeispiel1);
        textViewGleichsetzenBeispiel2=findViewById(R.id.textViewGleichsetzenBeispiel2);
        textViewGleichsetzenBeispiel3=findViewById(R.id.textViewGleichsetzenBeispiel3);
        textViewGleichsetzenBeispiel4=findViewById(R.id.textViewGleichsetzenBeispiel4);
        textViewGleichsetzenBeispiel5=findViewById(R.id.textViewGleichsetzenBeispiel5);
        textViewGleichsetzenBeispiel6=findViewById(R.id.textViewGleichsetzenBeispiel6);
        textViewGleichsetzenBeispiel7=findViewById(R.id.textViewGleichsetzenBeispiel7);
        textViewGleichsetzenBeispiel8=findViewById(R.id.textViewGleichsetzenBeispiel8);
        buttonWeiter=findViewById(R.id.buttonWeiter);
        buttonZurück=findViewById(R.id.buttonZurück);


    }


    /**
     * Auf vorheriger Seite zurückgehen
     *
     * @param v Zurückbutton
     */
    public void vorherigeSeite(View v) {
        // Backward navigation creates a new step-overview page instead of popping back to one;
        // finish() then removes this example from the stack.
        Intent intent = new Intent(this, GleichsetzungSchrittActivity.class);  //ermögligt das zurückgehen(GleichsetzungSchrittActivity)
        startActivity(intent);
        finish();
    }


    /**
     * Auf nächster Seite weitergehen
     *
     * @param v Weiterbutton
     */
    public void nächsteSeite(View v) {

        // The second example replaces this page in the same way, started first and followed by
        // finish().
        Intent intent = new Intent(this, GleichsetzungBeispiel2Activity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The default back behaviour is overridden without a super call, so this activity is not
     * finished here; it disappears only when CLEAR_TOP clears it because MenuGleichsetzungActivity
     * is below it in the stack.
     */
    @Override
    public void onBackPressed() {
        // System back goes straight to the Gleichsetzung menu instead of the previous step.
        // CLEAR_TOP returns to the menu below and closes this page.
        startActivity(new Intent(getApplicationContext(), MenuGleichsetzungActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
