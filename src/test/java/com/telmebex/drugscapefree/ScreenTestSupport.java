package com.telmebex.drugscapefree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** Starts a screen with the extras CustomAdapter passes, types, taps and reads what it shows. */
final class ScreenTestSupport {

    private ScreenTestSupport() {
    }

    /** extras: key, value pairs, as CustomAdapter puts them. */
    static <T extends Activity> T start(Class<T> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            String key = (String) extras[i];
            Object value = extras[i + 1];
            if (value instanceof Integer) {
                intent.putExtra(key, (int) (Integer) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (double) (Double) value);
            } else {
                intent.putExtra(key, (String) value);
            }
        }
        forgetSnackbarsOfEarlierTests();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** An earlier test's Snackbar never times out, as its timeout left with that test's looper. */
    private static void forgetSnackbarsOfEarlierTests() {
        try {
            Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void check(Activity activity, int id) {
        ((RadioButton) activity.findViewById(id)).performClick();
    }

    /**
     * Taps a button, after letting a Snackbar still up time out: while one is up, the Snackbar
     * manager holds the next one only weakly, and a garbage collection in between loses it.
     */
    static void press(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the Snackbar shown, or null when none is. */
    static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView view = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return view == null ? null : view.getText().toString();
    }

    /** The plain text of a string resource that holds HTML, as the screens show it. */
    static String html(Activity activity, int stringId) {
        return Html.fromHtml(activity.getString(stringId)).toString();
    }
}
