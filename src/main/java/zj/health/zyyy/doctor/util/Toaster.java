/*
 * Shows short toasts from any thread. The resource overload resolves the text and hands it to the
 * text overload, which either shows the toast at once on the main thread or posts it to a handler
 * on the main looper.
 */
package zj.health.zyyy.doctor.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from a string or a string resource. Safe to call from any thread: off the main
 * thread the toast is posted to the main looper. The application context is used, so a toast
 * outlives a finishing activity without leaking it.
 */
public final class Toaster {

    private Toaster() {
    }

    /**
     * Shows the string resource. A null context or a resource id of 0 shows nothing.
     */
    public static void showToast(Context context, int resId) {
        // Resource id 0 is rejected before getString is called, because getString would throw for
        // an id that names no resource.
        if (context == null || resId == 0) {
            return;
        }
        showToast(context, context.getString(resId));
    }

    /**
     * Shows the text. A null context or an empty text shows nothing.
     */
    public static void showToast(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        // This falls back to the given context if getApplicationContext returns null.
        final Context target = appContext != null ? appContext : context;
        final CharSequence message = text;
        // Comparing loopers, rather than only checking for any looper, also sends a background
        // thread that has its own looper over to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(target, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(target, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
