/*
 * Null-tolerant visibility switch that returns its argument, so it can wrap a findViewById result
 * inline.
 */
package com.pelvofen.utils;

import android.view.View;

/**
 * Visibility helper of the shared library. A null view is ignored and the view is returned.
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
        // Returned unchanged, null included, with its concrete type kept by the generic parameter.
        return view;
    }
}
