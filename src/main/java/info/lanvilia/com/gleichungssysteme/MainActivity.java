package info.lanvilia.com.gleichungssysteme;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    Intent intentMenu;
    CountDownTimer timer;  // cancelled in onDestroy


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The intent is set a few lines below. This still works because the timer only uses it
        // after 3 seconds.
        begrüßeUser();  // begrüße den Benutzer mit einem Intro

        // Zuordnung Activity Intent
        intentMenu = new Intent(getApplicationContext(), MenuActivity.class);
    }



    private void begrüßeUser() {
        // The interval equals the total time, so only the final onFinish matters, and it opens the
        // menu after 3 seconds.
        timer = new CountDownTimer(3000, 3000) {
            @Override
            public void onTick(long l) {
            }
            @Override
            public void onFinish() {
                startActivity(intentMenu);
                finish();  // the intro does not stay beneath the menu
            }
        }.start();
    }  // ends begrüße User intro

    @Override
    protected void onDestroy() {
        // After a rotation or leaving the intro early, the old timer opens no menu.
        timer.cancel();
        super.onDestroy();
    }

} // ends activity main
