/*
 * Null-tolerant wrappers that set a view's visibility or enabled state and hand the same view
 * back. A keyboard hider takes a window token from the focused view or, when nothing has focus,
 * from the decor view.
 */
package zj.health.zyyy.doctor.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small helpers for view visibility and the soft keyboard.
 *
 * <p>The boolean of each visibility helper means what the method name says: {@link #setGone}
 * takes "gone" and {@link #setInvisible} takes "invisible".
 * A null view is ignored, and every helper returns the view it was given.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * true makes the view {@link View#GONE}, false makes it {@link View#VISIBLE}.
     */
    public static <V extends View> V setGone(V view, boolean gone) {
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
        // Returning the argument typed as V lets calls chain without a cast, as in
        // setGone(textView, false).setText(...).
        return view;
    }

    /**
     * true makes the view {@link View#INVISIBLE} (it keeps its layout space), false makes it
     * {@link View#VISIBLE}.
     */
    public static <V extends View> V setInvisible(V view, boolean invisible) {
        if (view != null) {
            view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        }
        return view;
    }

    /**
     * Sets the enabled state of the view.
     */
    public static <V extends View> V setEnabled(V view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
        return view;
    }

    /**
     * Hides the soft keyboard of the activity's window, whichever view has the focus. Does
     * nothing for a null activity or when no keyboard is shown.
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Any view in the window carries the window's token, so the focused view is used first,
        // and the decor view only when nothing has focus.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            // With flags 0 the keyboard is hidden whether it was shown explicitly or implicitly.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            return;
        }
        if (activity.getWindow() != null) {
            // peekDecorView does not create the decor, so a window that has never been set up
            // yields null and nothing is hidden.
            View decor = activity.getWindow().peekDecorView();
            if (decor != null) {
                imm.hideSoftInputFromWindow(decor.getWindowToken(), 0);
            }
        }
    }
}
