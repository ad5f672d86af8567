/*
 * Thin wrappers around ButterKnife.inject and findViewById, so callers bind views through one
 * helper.
 */
package zj.health.zyyy.doctor;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

public final class BK {

    /**
     * Butter Kinfe ViewInjector
     */
    public static void bind(Activity activity) {
        ButterKnife.inject(activity);
    }

    /**
     * Butter Kinfe ViewInjector
     */
    public static void bind(Object target, Activity fragment) {
        ButterKnife.inject(target, fragment);
    }

    /**
     * Butter Kinfe ViewInjector
     */
    public static void bind(Object target, View view) {
        ButterKnife.inject(target, view);
    }

    /**
     * Butter Kinfe as ViewById :-)
     */
    public static View findView(View view, int id) {
        return view.findViewById(id);
    }
}
