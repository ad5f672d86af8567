/*
 * Stand-in for Android-BitmapCache's BitmapLruCache (uk.co.senab.bitmapcache), written for this
 * build: decoded bitmaps are kept in an in-memory LruCache sized in bytes, and downloaded image
 * files are kept in a disk directory, one file per URL named by the MD5 of the URL. The disk
 * directory is not size-limited.
 */
package uk.co.senab.bitmapcache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BitmapLruCache {

    private final LruCache<String, Bitmap> memoryCache;
    private final File diskDir;

    BitmapLruCache(int memorySize, File diskDir) {
        if (memorySize > 0) {
            memoryCache = new LruCache<String, Bitmap>(memorySize) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
        } else {
            memoryCache = null;
        }
        if (diskDir != null) {
            diskDir.mkdirs();
        }
        this.diskDir = diskDir;
    }

    /** Returns the bitmap kept in memory under key, or null. */
    public Bitmap getBitmap(String key) {
        if (memoryCache == null || key == null) {
            return null;
        }
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap != null && bitmap.isRecycled()) {
            memoryCache.remove(key);
            return null;
        }
        return bitmap;
    }

    /** Keeps bitmap in memory under key; does nothing when the memory cache is off. */
    public void putBitmap(String key, Bitmap bitmap) {
        if (memoryCache != null && key != null && bitmap != null) {
            memoryCache.put(key, bitmap);
        }
    }

    /** Returns the bytes stored on disk for url, or null when the disk cache is off or has none. */
    public byte[] getFile(String url) {
        File file = diskFile(url);
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Stores the bytes for url on disk. The data goes to a temporary file first and is renamed into
     * place, so a reader never sees half a file.
     */
    public void putFile(String url, byte[] data) {
        File file = diskFile(url);
        if (file == null || data == null) {
            return;
        }
        File tmp = new File(diskDir, file.getName() + ".tmp" + Thread.currentThread().getId());
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
        }
    }

    private File diskFile(String url) {
        if (diskDir == null || url == null) {
            return null;
        }
        return new File(diskDir, md5(url));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            return Integer.toHexString(text.hashCode());
        }
    }

    /**
     * Collects the cache settings; nothing is enabled until asked for.
     */
    public static class Builder {

        private final Context context;
        /**
         * This stays false until setMemoryCacheEnabled(true) is called, so build() makes no memory
         * cache by default, while the library's own Builder starts with its memory cache on.
         */
        private boolean memoryEnabled;
        private int memorySize;
        private boolean diskEnabled;
        private File diskDir;

        public Builder(Context context) {
            this.context = context;
        }

        /** Memory cache enabled or not. */
        public Builder setMemoryCacheEnabled(boolean enabled) {
            memoryEnabled = enabled;
            return this;
        }

        /** Use the default memory cache size: an eighth of the heap the VM may use. */
        public Builder setMemoryCacheMaxSizeUsingHeapSize() {
            memorySize = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
            return this;
        }

        /** Disk cache enabled or not. */
        public Builder setDiskCacheEnabled(boolean enabled) {
            diskEnabled = enabled;
            return this;
        }

        /** Directory of the disk cache. */
        public Builder setDiskCacheLocation(File dir) {
            diskDir = dir;
            return this;
        }

        /**
         * Builds the cache. A memory cache without a size uses the default size; an enabled disk
         * cache without a directory uses the app's cache directory.
         */
        public BitmapLruCache build() {
            int size = 0;
            if (memoryEnabled) {
                if (memorySize <= 0) {
                    setMemoryCacheMaxSizeUsingHeapSize();
                }
                size = memorySize;
            }
            File dir = null;
            if (diskEnabled) {
                dir = diskDir != null ? diskDir : new File(context.getCacheDir(), "bitmaps");
            }
            return new BitmapLruCache(size, dir);
        }
    }
}
