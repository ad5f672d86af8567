package zj.health.zyyy.doctor.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Number parsing and formatting for the calculators, and phone, SMS and contact intents.
 */
public final class Utils {

    private static final String TAG = "Utils";

    private Utils() {
    }

    /**
     * Parses the trimmed text as a double. Null, empty or unparsable text gives 0.
     */
    public static double safeParseDouble(String text) {
        if (text == null) {
            return 0d;
        }
        String s = text.trim();
        if (s.length() == 0) {
            return 0d;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * Formats the value with exactly two decimals, rounding half up and without grouping, e.g.
     * 0.4 gives "0.40", 22.857 gives "22.86" and 1696 gives "1696.00". NaN and the infinities,
     * which a zero divisor produces, come back as "NaN", "Infinity" and "-Infinity".
     */
    public static String formatTwoDecimals(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP)
                .toPlainString();
    }

    /**
     * Calls the number: a direct call when the app holds CALL_PHONE, otherwise the dialer opens
     * with the number filled in. An empty number does nothing.
     */
    public static void callPhone(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone) || phone.trim().length() == 0) {
            return;
        }
        Uri uri = Uri.parse("tel:" + phone.trim());
        boolean canCall = context.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, uri);
        if (!start(context, intent) && canCall) {
            start(context, new Intent(Intent.ACTION_DIAL, uri));
        }
    }

    /**
     * Opens the messaging app addressed to the number with the body prefilled; a null body opens
     * an empty message. A null number opens the app without a recipient.
     */
    public static void sendSms(Context context, String phone, String body) {
        if (context == null) {
            return;
        }
        String to = phone == null ? "" : phone.trim();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + to));
        if (body != null) {
            intent.putExtra("sms_body", body);
        }
        start(context, intent);
    }

    /**
     * Opens the contacts app's "new contact" screen with the name and phone filled in.
     */
    public static void saveContact(Context context, String name, String phone) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        if (name != null) {
            intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        }
        if (phone != null) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        }
        start(context, intent);
    }

    /**
     * Width of the display in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** Starts the intent, adding NEW_TASK outside an activity; false when nothing handles it. */
    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no activity for " + intent, e);
            return false;
        } catch (SecurityException e) {
            Log.w(TAG, "not allowed: " + intent, e);
            return false;
        }
    }
}
