/*
 * Stateless helpers: tolerant number parsing and fixed two-decimal formatting for the calculator
 * screens, and builders for call, SMS and new-contact intents. All the intents start through
 * start, which adds NEW_TASK when the context is not an activity.
 */
package zj.health.zyyy.doctor.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;

/**
 * Number parsing and formatting for the calculators, and phone, SMS and contact intents.
 */
public final class Utils {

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
            // parseDouble also accepts forms such as "1e3" (which gives 1000.0), "NaN" and
            // "Infinity", and these reach formatTwoDecimals unchanged.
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
        // Going through Double.toString makes BigDecimal round the shortest decimal text. So 2.675
        // gives "2.68", whereas new BigDecimal(2.675) would see 2.67499... and give "2.67".
        // toPlainString writes 1.0E7 as "10000000.00".
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP)
                .toPlainString();
    }

    /**
     * Calls the number.
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_CALL dials at once, without the dialer's confirmation, and needs the CALL_PHONE
        // permission. The number is trimmed before it goes into the tel URI.
        start(context, new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.trim())));
    }

    /**
     * Opens the messaging app addressed to the number with the body prefilled.
     */
    public static void sendSms(Context context, String phone, String body) {
        // The number goes into the smsto URI without trimming, unlike in callPhone.
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)).putExtra("sms_body", body));
    }

    /**
     * Opens the contacts app's "new contact" screen with the name and phone filled in.
     */
    public static void saveContact(Context context, String name, String phone) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        // With the raw-contact type, the insert action opens the editor for a new contact rather
        // than saving the contact directly.
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        start(context, intent);
    }

    /**
     * Width of the display in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** Starts the intent, adding NEW_TASK outside an activity. */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // A context that is not an activity has no task to start into, and startActivity then
            // requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
