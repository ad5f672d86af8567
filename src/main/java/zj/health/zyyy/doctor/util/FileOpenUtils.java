/*
 * Maps a file path or URL to its extension and then to a MIME type, and wraps a local file in a
 * view intent of that type so the system can choose an app. getOpenFileIntent goes through
 * getMimeType, which relies on getExtension. It falls back to a wildcard type whenever no type is
 * known.
 */
package zj.health.zyyy.doctor.util;

import java.io.File;
import java.util.Locale;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

/**
 * Opening downloaded files with a suitable app.
 */
public final class FileOpenUtils {

    private static final String ANY_TYPE = "*/*";

    private FileOpenUtils() {
    }

    /**
     * The extension of the last path segment of a URL or path, without the dot and with query
     * and fragment ignored, e.g. "apk" for "http://h/x/app.apk?v=2". "" when there is none.
     */
    public static String getExtension(String url) {
        if (url == null) {
            return "";
        }
        String s = url;
        // The fragment is cut before the query so that a '?' inside the fragment, as in
        // "a.pdf#p?x", does no harm; cutting the query first would leave the extension "pdf#p".
        int cut = s.indexOf('#');
        if (cut >= 0) {
            s = s.substring(0, cut);
        }
        cut = s.indexOf('?');
        if (cut >= 0) {
            s = s.substring(0, cut);
        }
        int slash = s.lastIndexOf('/');
        String name = slash >= 0 ? s.substring(slash + 1) : s;
        int dot = name.lastIndexOf('.');
        // A trailing dot ("file.") or a path ending in '/' gives "". A leading dot still counts,
        // so ".bashrc" gives "bashrc".
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        return name.substring(dot + 1);
    }

    /**
     * An ACTION_VIEW intent for the file, typed by its extension ("*&#47;*" when unknown; an .apk
     * opens the package installer).
     */
    public static Intent getOpenFileIntent(String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Uri.fromFile(file), getMimeType(file.getName()));
        return intent;
    }

    private static String getMimeType(String name) {
        // The extension is lowercased with Locale.US so that "APK" and "Pdf" still match, and a
        // Turkish device locale cannot change how the letter i is lowercased.
        String extension = getExtension(name).toLowerCase(Locale.US);
        if (extension.length() == 0) {
            return ANY_TYPE;
        }
        if ("apk".equals(extension)) {
            return "application/vnd.android.package-archive";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : ANY_TYPE;
    }
}
