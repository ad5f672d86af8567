/*
 * pickPhoto picks a gallery intent, with a fallback, and launches it. getPath resolves the
 * returned Uri in order: the plain path for file Uris, then the document-provider rules, then the
 * media store's data column, and finally a byte copy into the cache when no readable path was
 * found. The helpers return null instead of throwing when a lookup fails.
 */
package com.pelvofen.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

/**
 * Picking a photo from the gallery and turning the picked Uri into a file path.
 *
 * <p>The pick result arrives in the caller's onActivityResult under the request code it passed,
 * with the picked image's Uri as {@code data.getData()}; {@link #getPath(Context, Uri)} then gives
 * a readable file for it.
 */
public final class PickUtils {

    private static final String TAG = "PickUtils";
    private static final String IMAGE_TYPE = "image/*";

    private PickUtils() {
    }

    /**
     * Opens the gallery from an activity; the result goes to the activity's onActivityResult.
     */
    public static void pickPhoto(Activity activity, int requestCode) {
        // A null activity is ignored silently, with no launch and no log.
        if (activity == null) {
            return;
        }
        Intent intent = pickIntent(activity);
        try {
            // A missing handler app is logged rather than thrown, so the caller simply never gets
            // a result.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no gallery app", e);
        }
    }

    /**
     * Opens the gallery from a fragment; the result goes to the fragment's onActivityResult.
     */
    public static void pickPhoto(Fragment fragment, int requestCode) {
        // A detached fragment has no activity to resolve the intent against, so nothing is
        // launched.
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        Intent intent = pickIntent(fragment.getActivity());
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no gallery app", e);
        }
    }

    /**
     * A file path for the picked Uri: the path itself for a file Uri, the media store's file for a
     * gallery or document Uri, and otherwise (or when that file cannot be read) a copy of the
     * content in the app's cache directory. Null when the Uri is null or its content cannot be
     * read.
     */
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is treated like a file Uri, so a bare path parsed as a Uri comes
        // back as it is.
        if (scheme == null || ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Document Uris are tested before the generic content branch because they are content Uris
        // too but need per-provider id handling.
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            path = getDocumentPath(context, uri);
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            path = queryDataColumn(context, uri, null, null);
        }
        // A path is used only if the file exists and can be read; otherwise, for example for a
        // path on storage the app cannot read, the content is copied instead.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static Intent pickIntent(Context context) {
        // ACTION_PICK on the images collection is preferred, and resolveActivity tests whether any
        // app handles it.
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType(IMAGE_TYPE);
        if (pick.resolveActivity(context.getPackageManager()) != null) {
            return pick;
        }
        // Fallback: GET_CONTENT with CATEGORY_OPENABLE limits choices to content that can be
        // opened as a stream.
        Intent content = new Intent(Intent.ACTION_GET_CONTENT);
        content.setType(IMAGE_TYPE);
        content.addCategory(Intent.CATEGORY_OPENABLE);
        return content;
    }

    @TargetApi(19)
    private static String getDocumentPath(Context context, Uri uri) {
        String authority = uri.getAuthority();
        String docId = DocumentsContract.getDocumentId(uri);
        if ("com.android.externalstorage.documents".equals(authority)) {
            // Ids look like volume:relative path, and the limit of 2 keeps further colons inside
            // the path. For example, primary:DCIM/a.jpg maps to DCIM/a.jpg under external storage,
            // while any other volume gives null.
            String[] split = docId.split(":", 2);
            if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            return null;
        }
        if ("com.android.providers.downloads.documents".equals(authority)) {
            if (docId.startsWith("raw:")) {
                // Drops the four-character raw: prefix, so raw:/storage/x.pdf gives
                // /storage/x.pdf.
                return docId.substring(4);
            }
            try {
                // Numeric ids are resolved through the public downloads collection; a non-numeric
                // id gives null.
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                return queryDataColumn(context, contentUri, null, null);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if ("com.android.providers.media.documents".equals(authority)) {
            // Media ids look like type:number; for example, image:42 queries the images collection
            // for the row whose _id is 42.
            String[] split = docId.split(":", 2);
            if (split.length != 2) {
                return null;
            }
            Uri contentUri;
            if ("image".equals(split[0])) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(split[0])) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(split[0])) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            } else {
                // Other media types give null and so end in the cache copy.
                return null;
            }
            return queryDataColumn(context, contentUri, "_id=?", new String[] { split[1] });
        }
        // Unknown providers give null, leaving getPath to copy the content.
        return null;
    }

    private static String queryDataColumn(Context context, Uri uri, String selection,
            String[] selectionArgs) {
        // Reads this one column from the first matching row only; an empty value counts as
        // missing.
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[] { column }, selection,
                    selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    String value = cursor.getString(index);
                    return TextUtils.isEmpty(value) ? null : value;
                }
            }
        } catch (RuntimeException e) {
            // Provider errors, such as a permission or unknown-column exception, are logged and
            // reported as null.
            Log.w(TAG, "cannot query " + uri, e);
        } finally {
            if (cursor != null) {
                // The cursor is closed on every path, including the early return of a value.
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        InputStream in = null;
        OutputStream out = null;
        // A timestamped name keeps earlier copies from being overwritten; the .jpg extension is
        // fixed.
        File target = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try {
            in = context.getContentResolver().openInputStream(uri);
            // No stream means no content, and the target file has not been created yet at this
            // point.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            Log.w(TAG, "cannot copy " + uri, e);
            // The partial copy is deleted so a failed copy leaves no truncated file behind.
            target.delete();
            return null;
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot copy " + uri, e);
            target.delete();
            return null;
        } finally {
            // Both streams are closed after any early return or exception; out is still null if
            // opening the input failed.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Close errors are ignored because the outcome has already been decided by then.
     */
    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }
}
