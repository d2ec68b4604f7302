package info.lanvilia.com.gleichungssysteme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import org.robolectric.Robolectric;

/** Drives the app's pages as a user would: start, type, click, wait. */
final class Seiten {

    private Seiten() {
    }

    static <T extends Activity> T starte(Class<T> seite) {
        return Robolectric.buildActivity(seite).setup().get();
    }

    static void tippe(Activity seite, int id, String eingabe) {
        EditText feld = seite.findViewById(id);
        feld.setText(eingabe);
    }

    /** Clicks, then lets the main thread run what the click posted, such as a timer's first tick. */
    static void klicke(Activity seite, int id) {
        seite.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void kreuze(Activity seite, int id) {
        ((CompoundButton) seite.findViewById(id)).setChecked(true);
    }

    static String text(Activity seite, int id) {
        return ((TextView) seite.findViewById(id)).getText().toString();
    }

    static boolean sichtbar(Activity seite, int id) {
        return seite.findViewById(id).getVisibility() == android.view.View.VISIBLE;
    }

    static String string(Activity seite, int id) {
        return seite.getString(id);
    }

    static void warte(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The page that the last action opened, or null. */
    static Class<?> geöffnet(Activity seite) {
        Intent intent = shadowOf(seite).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
