/*
 * Checks phone numbers and passwords against anchored regular expressions, with one pattern
 * compiled once per rule and shared by all calls.
 */
package zj.health.zyyy.doctor.util;

import java.util.regex.Pattern;

/**
 * Format checks for phone numbers and passwords. Input is checked as given, without trimming;
 * null is never valid.
 */
public final class ValidUtils {

    /** Mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Landline: optional area code (0 plus 2 or 3 digits, optionally followed by "-"), a 7 or 8
     * digit number and an optional "-" extension of up to 6 digits.
     */
    private static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");

    /** Password: 6 to 16 letters or digits. */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    private ValidUtils() {
    }

    /**
     * true for a mainland mobile number, e.g. "13812345678".
     */
    public static boolean isValidPhone(String phone) {
        // For example, "12812345678" fails on its second digit, and " 13812345678" fails on its
        // untrimmed leading space.
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * true for a landline number, e.g. "0571-87654321", "057187654321" or "87654321".
     */
    public static boolean isPhone(String phone) {
        // An area code without a dash, as in "01012345678", also matches. "0571-8765432-123"
        // matches with a seven-digit number and the extension 123.
        return phone != null && LANDLINE.matcher(phone).matches();
    }

    /**
     * true for a password of 6 to 16 letters or digits.
     */
    public static boolean isValidPassword(String password) {
        // Only the length and the character set are checked. "123456" passes, while "abc12" (5
        // characters) and "abc_123" (underscore) fail.
        return password != null && PASSWORD.matcher(password).matches();
    }
}
