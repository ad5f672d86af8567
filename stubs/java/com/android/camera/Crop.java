/*
 * Stand-in for the image crop helper (com.android.camera.Crop), written for this build: it builds
 * the system crop intent (action "com.android.camera.action.CROP" with the source as data and
 * output, aspect and size extras) and starts it for result with request code 10
 * (REQUEST_CROP). The cropped image is written to the output Uri, which the caller reads back when
 * the result arrives. Without an app that handles the action, starting throws
 * ActivityNotFoundException as startActivityForResult does.
 */
package com.android.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

public class Crop {

    public static final String ACTION_CROP = "com.android.camera.action.CROP";
    public static final int REQUEST_CROP = 10;

    private final Intent intent;

    /** Starts a crop of the image at source. */
    public Crop(Uri source) {
        intent = new Intent(ACTION_CROP);
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /** Where the cropped image is written. */
    public Crop a(Uri output) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return this;
    }

    /** Output size in pixels; the crop frame keeps the same aspect ratio. */
    public Crop a(int width, int height) {
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        return this;
    }

    /** Starts the crop from an activity; the result comes to its onActivityResult. */
    public void a(Activity activity) {
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Starts the crop from a fragment; the result comes to the fragment's onActivityResult. The
     * context (the fragment's activity) is not needed for that.
     */
    public void a(Context context, Fragment fragment) {
        fragment.startActivityForResult(intent, REQUEST_CROP);
    }
}
