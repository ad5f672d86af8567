/*
 * Stand-in for Android-BitmapCache's PicassoBitmapOptions (uk.co.senab.bitmapcache), written for
 * this build: the load settings NetworkedCacheableImageView.a(url, options, listener) uses. Each
 * setter returns the options so calls can be chained.
 */
package uk.co.senab.bitmapcache;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class PicassoBitmapOptions {

    /** Changes a loaded bitmap before it is cached and shown. */
    public interface Transformation {
        /** Returns the changed bitmap (may be the same one). */
        Bitmap a(Bitmap source);

        /** A key for the change, made part of the cache key. */
        String a();
    }

    /** The view the options were made for. */
    public final ImageView view;
    /** Drawable shown while the image loads, 0 for none. */
    public int placeholderResId;
    /** Drawable shown when the image cannot be loaded or the URL is empty, 0 for none. */
    public int errorResId;
    /** Wanted width and height in pixels, 0 when not given; the bitmap is decoded down near it. */
    public int targetWidth;
    public int targetHeight;
    /** Extra text for the cache key, so callers can keep their own entries apart. */
    public String tag;
    public Transformation transformation;

    public PicassoBitmapOptions(ImageView view) {
        this.view = view;
    }

    /** Placeholder drawable shown while loading. */
    public PicassoBitmapOptions a(int resId) {
        placeholderResId = resId;
        return this;
    }

    /** Drawable shown when loading fails or there is nothing to load. */
    public PicassoBitmapOptions b(int resId) {
        errorResId = resId;
        return this;
    }

    /** Wanted width in pixels. */
    public PicassoBitmapOptions c(int width) {
        targetWidth = width;
        return this;
    }

    /** Wanted height in pixels. */
    public PicassoBitmapOptions d(int height) {
        targetHeight = height;
        return this;
    }

    /** Cache key tag. */
    public PicassoBitmapOptions a(String tag) {
        this.tag = tag;
        return this;
    }

    /** Transformation applied to the decoded bitmap. */
    public PicassoBitmapOptions a(Transformation transformation) {
        this.transformation = transformation;
        return this;
    }

    /** The memory cache key of url loaded with these options. */
    public String cacheKey(String url) {
        StringBuilder sb = new StringBuilder(url);
        sb.append('#').append(targetWidth).append('x').append(targetHeight);
        if (tag != null) {
            sb.append('#').append(tag);
        }
        if (transformation != null) {
            sb.append('#').append(transformation.a());
        }
        return sb.toString();
    }
}
