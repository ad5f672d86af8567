/*
 * Formats a date as year-month-day text in the device's default time zone, and gives today's date
 * through the same formatter.
 */
package zj.health.zyyy.doctor.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates in the "yyyy-MM-dd" form the server uses, in the device's time zone.
 */
public final class DateUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private DateUtils() {
    }

    /**
     * Today's date, e.g. "2015-03-09".
     */
    public static String getToday() {
        return formatDate(new Date());
    }

    /**
     * The date part of the value, e.g. "2015-03-09"; null gives null.
     */
    public static String formatDate(Date date) {
        if (date == null) {
            return null;
        }
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(date);
    }
}
