/*
 * Reads trimmed text from a view and tests strings for emptiness, treating blank input from a form
 * as absent.
 */
package zj.health.zyyy.doctor.util;

import android.widget.TextView;

/**
 * String helpers for form input.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * The view's text with surrounding whitespace removed, or null when the view is null or the
     * trimmed text is empty.
     */
    public static String getTextOrNull(TextView view) {
        if (view == null || view.getText() == null) {
            return null;
        }
        String text = view.getText().toString().trim();
        // Whitespace-only input such as "  " becomes null, so callers can check a single value for
        // both the empty case and the blank case.
        return text.length() == 0 ? null : text;
    }

    /**
     * true for null or "".
     */
    public static boolean isEmpty(String s) {
        // There is no trimming here, so " " is not empty.
        return s == null || s.length() == 0;
    }
}
