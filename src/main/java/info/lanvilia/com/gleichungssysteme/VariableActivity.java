/*
 * Shows a quiz page in which four checkboxes are graded together, with links to
 * EinfuehrungActivity and GleichungssystemeActivity. onCreate binds the views. myKontrolle reads
 * the four checkbox states and writes one of two result strings into textViewKontrolle. Both page
 * buttons finish this activity after starting the next page, while the back key returns to
 * MenuEinfuehrungActivity.
 */
package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class VariableActivity extends AppCompatActivity {
    private Intent intentMenu;

/** definiert VariableActivity **/
    private TextView textViewHintergrund, textViewTitel, textViewVariable1, textViewVariable1a, textViewVariable1b;
    private TextView textViewVariable2, textViewGleichung, textViewKontrolle, textViewLinie1;
    private Button buttonKontrolle, buttonZurück, buttonWeiter;
    private CheckBox checkBox1,checkBox2,checkBox3,checkBox4;
    private ImageView imageView1;


/** Darstellung der Seite **/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_variable);

/** Vernküpft die definierten Variablen mit der XML **/
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);

        textViewTitel = findViewById(R.id.textViewTitel);
        textViewHintergrund = findViewById(R.id.textViewHintergrund);

        textViewVariable1 = findViewById(R.id.textViewVariable1);
        textViewVariable1a = findViewById(R.id.textViewVariable1a);
        textViewVariable1b = findViewById(R.id.textViewVariable1b);

        textViewVariable2 = findViewById(R.id.textViewVariable2);

        textViewGleichung = findViewById(R.id.textViewGleichung);
        textViewKontrolle = findViewById(R.id.textViewKontrolle);
        textViewLinie1 = findViewById(R.id.textViewLinie1);

        checkBox1 = findViewById(R.id.checkBox1);
        checkBox2 = findViewById(R.id.checkBox2);
        checkBox3 = findViewById(R.id.checkBox3);
        checkBox4 = findViewById(R.id.checkBox4);
    }

/** Funktion die Kontrolliert ob alle Eingaben korrekt waren und zeigt es am Bildschirm an **/
    public void myKontrolle (View v) {
        // Only one combination passes: boxes 1, 2 and 4 checked and box 3 unchecked. Checking all
        // four fails because box 3 is set, and checking only 1 and 2 fails because box 4 is
        // missing.
        if ( checkBox1.isChecked() && checkBox2.isChecked() && checkBox4.isChecked() &&
                ( ! checkBox3.isChecked())){
            textViewKontrolle.setText(getResources().getString(R.string.textViewVariableRichtig));
        } else { textViewKontrolle.setText(getResources().getString(R.string.textViewVariableFalsch));  }

    }

/** Öfnet EinfuehrungActivity **/
    public void vorherigeSeite (View v){
        // Calling finish() after startActivity removes this page from the back stack, so back from
        // EinfuehrungActivity does not return here.
        Intent intent = new Intent(
                VariableActivity.this, EinfuehrungActivity.class
        );
        startActivity(intent);
        finish();
    }

/** Öfnet GleichungssystemeActivity **/
    public void nächsteSeite (View v){
        // The forward button uses the same pattern: the next page replaces this one rather than
        // stacking on top of it.
        Intent intent = new Intent(
                VariableActivity.this, GleichungssystemeActivity.class
        );
        startActivity(intent);
        finish();
    }

    /** Definition des Zurück-Buttons **/
    @Override
    public void onBackPressed() {
        // The back key opens MenuEinfuehrungActivity, not EinfuehrungActivity as vorherigeSeite
        // does. CLEAR_TOP returns to that menu below and closes this page.
        startActivity(new Intent(getApplicationContext(), MenuEinfuehrungActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
