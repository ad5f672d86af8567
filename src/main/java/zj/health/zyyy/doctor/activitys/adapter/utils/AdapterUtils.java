/*
 * Static helpers with no shared state: hashKey turns a media key into a stable 32-character hex
 * name, and copy and closeQuietly move a download's bytes and release its streams.
 */
package zj.health.zyyy.doctor.activitys.adapter.utils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers for the media rows: the cache file name of a media key, and stream copying for the
 * download.
 */
public final class AdapterUtils {

	private static final char[] HEX = "0123456789abcdef".toCharArray();

	private AdapterUtils() {
	}

	/**
	 * The cache file name of a media key (its URL): the MD5 of the key in lower-case hex, so the same
	 * key always maps to the same file and any URL gives a safe file name.
	 */
	public static String hashKey(String key) {
		try {
			// getBytes with a charset name declares UnsupportedEncodingException, which is an
			// IOException, so the second catch takes it.
			byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
			char[] out = new char[digest.length * 2];
			for (int i = 0; i < digest.length; i++) {
				// The mask drops the sign extension of the shifted byte. For byte 0xA3 (-93): -93
				// >> 4 is -6, and -6 & 0x0f is 10, giving 'a'; then -93 & 0x0f is 3, giving '3'.
				out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
				out[i * 2 + 1] = HEX[digest[i] & 0x0f];
			}
			return new String(out);
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform has MD5; fall back to the hash code all the same.
			return String.valueOf(key.hashCode());
		} catch (IOException e) {
			return String.valueOf(key.hashCode());
		}
	}

	/**
	 * Copies the whole input to the output; neither stream is closed here.
	 */
	public static long copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		long total = 0;
		int n;
		// read returns -1 only at end of stream; a read of 0 bytes just loops again.
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
			total += n;
		}
		// Flushes so buffered bytes reach their target before the caller closes the stream; the
		// return value counts every byte written.
		out.flush();
		return total;
	}

	/**
	 * Closes the stream if there is one, ignoring any error.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException ignored) {
			}
		}
	}
}
