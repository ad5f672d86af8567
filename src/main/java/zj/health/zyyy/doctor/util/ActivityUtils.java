/*
 * Opens another screen through one helper that builds the intent, sets its launch flags, lets the
 * caller add extras and then starts it. The two-argument form passes no listener.
 */
package zj.health.zyyy.doctor.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a screen of the app, bringing an existing instance to the front.
 *
 * <p>The intent carries FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP: when the target is
 * already in the task, the screens above it are closed and it gets the intent through
 * onNewIntent; otherwise a new instance starts.
 */
public final class ActivityUtils {

    /**
     * Lets the caller put extras into the intent before it is started.
     */
    public interface OnIntentPutListener {
        void onIntentPut(Intent intent);
    }

    private ActivityUtils() {
    }

    public static void startActivity(Context context, Class<?> target) {
        startActivity(context, target, null);
    }

    /**
     * @param listener may be null; otherwise it is called with the intent just before it starts
     */
    public static void startActivity(Context context, Class<?> target, OnIntentPutListener listener) {
        // A null context or target makes the call return without doing anything, so the caller
        // gets no sign that nothing started.
        if (context == null || target == null) {
            return;
        }
        Intent intent = new Intent(context, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A context that is not an activity has no task of its own, so Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The listener runs after the flags are set and before startActivity, so any extras it
        // puts travel with this intent.
        if (listener != null) {
            listener.onIntentPut(intent);
        }
        context.startActivity(intent);
    }
}
