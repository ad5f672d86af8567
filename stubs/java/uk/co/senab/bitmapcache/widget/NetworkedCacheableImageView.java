/*
 * Stand-in for Android-BitmapCache's NetworkedCacheableImageView (uk.co.senab.bitmapcache.widget),
 * written for this build: an ImageView that loads an image URL on a background thread
 * (HttpURLConnection, or a local file for "/..." and "file:" paths), keeps it in the shared
 * BitmapLruCache and shows it on the main thread. The shared cache comes from the Application when
 * it implements BitmapLruCacheListener; otherwise a small memory-only cache is used.
 */
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;

public class NetworkedCacheableImageView extends ImageView {

    /** Implemented by the Application to share one cache with every view. */
    public interface BitmapLruCacheListener {
        BitmapLruCache a_();
    }

    /** Told on the main thread when a load ends; the bitmap is null when it failed. */
    public interface OnImageLoadedListener {
        void a(Bitmap bitmap);
    }

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static BitmapLruCache fallbackCache;

    /** Cache key of the newest request; older results that arrive later are dropped. */
    private volatile String currentKey;

    public NetworkedCacheableImageView(Context context) {
        super(context);
    }

    public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads url into this view. A null or empty url shows the error drawable, or the placeholder
     * when there is none. May be called from any thread.
     */
    public void a(final String url, PicassoBitmapOptions options, final OnImageLoadedListener listener) {
        final PicassoBitmapOptions opts = options != null ? options : new PicassoBitmapOptions(this);
        if (url == null || url.trim().length() == 0) {
            currentKey = null;
            onMain(() -> {
                showResource(opts.errorResId != 0 ? opts.errorResId : opts.placeholderResId);
                if (listener != null) {
                    listener.a(null);
                }
            });
            return;
        }
        final String key = opts.cacheKey(url);
        currentKey = key;
        final BitmapLruCache cache = cache();
        Bitmap cached = cache.getBitmap(key);
        if (cached != null) {
            onMain(() -> finish(key, cached, opts, listener));
            return;
        }
        onMain(() -> {
            if (key.equals(currentKey)) {
                showResource(opts.placeholderResId);
            }
        });
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = load(url, opts, cache);
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
                bitmap = null;
            }
            if (bitmap != null) {
                cache.putBitmap(key, bitmap);
            }
            final Bitmap result = bitmap;
            MAIN.post(() -> finish(key, result, opts, listener));
        });
    }

    private void finish(String key, Bitmap bitmap, PicassoBitmapOptions opts, OnImageLoadedListener listener) {
        if (!key.equals(currentKey)) {
            return;
        }
        if (bitmap != null) {
            setImageBitmap(bitmap);
        } else if (opts.errorResId != 0) {
            setImageResource(opts.errorResId);
        }
        if (listener != null) {
            listener.a(bitmap);
        }
    }

    private void showResource(int resId) {
        if (resId != 0) {
            setImageResource(resId);
        } else {
            setImageDrawable(null);
        }
    }

    private static void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    private BitmapLruCache cache() {
        Context app = getContext().getApplicationContext();
        if (app instanceof BitmapLruCacheListener) {
            BitmapLruCache shared = ((BitmapLruCacheListener) app).a_();
            if (shared != null) {
                return shared;
            }
        }
        synchronized (NetworkedCacheableImageView.class) {
            if (fallbackCache == null) {
                fallbackCache = new BitmapLruCache.Builder(getContext()).setMemoryCacheEnabled(true).setMemoryCacheMaxSizeUsingHeapSize().build();
            }
            return fallbackCache;
        }
    }

    /** Runs on the loader thread: reads the bytes, decodes near the wanted size, transforms. */
    private Bitmap load(String url, PicassoBitmapOptions opts, BitmapLruCache cache) throws IOException {
        byte[] data;
        if (url.startsWith("/") || url.startsWith("file:")) {
            String path = url.startsWith("/") ? url : Uri.parse(url).getPath();
            try (InputStream in = new FileInputStream(new File(path))) {
                data = readAll(in);
            }
        } else {
            data = cache.getFile(url);
            if (data == null) {
                data = download(url);
                cache.putFile(url, data);
            }
        }

        int width = opts.targetWidth;
        int height = opts.targetHeight;
        if (width <= 0 || height <= 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            width = width > 0 ? width : metrics.widthPixels;
            height = height > 0 ? height : metrics.heightPixels;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decode);
        if (bitmap != null && opts.transformation != null) {
            bitmap = opts.transformation.a(bitmap);
        }
        return bitmap;
    }

    private static byte[] download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
