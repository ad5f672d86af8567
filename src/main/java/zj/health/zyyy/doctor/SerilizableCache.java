/*
 * Stores string values in private app files named by key and reads each back whole. Expiry is
 * judged from the file's modification time. I/O errors are printed and swallowed, and load returns
 * null whenever reading fails.
 */
package zj.health.zyyy.doctor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 缓存
 */
public class SerilizableCache {
	
	public SerilizableCache() {
	}
	
	public static void save(String key, String value) {
		FileOutputStream fos = null;
		try {
			// Mode 0 is Context.MODE_PRIVATE without append, so each save replaces the previous
			// contents.
			fos = AppContext.getInstance().openFileOutput(fileName(key), 0);
			fos.write(value.getBytes());
			fos.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
	}

	public static String load(String key) {

		FileInputStream fis = null;
		try {
			fis = AppContext.getInstance().openFileInput(fileName(key));
			byte[] bytes = new byte[fis.available()];
			fis.read(bytes);
			// Decodes with the platform default charset, the same charset save's getBytes used to
			// encode.
			return new String(bytes);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
		return null;
	}

	private static String fileName(String key) {
		// For example, key "news" maps to "cache_news.data" in the app's files directory.
		return "cache_" + key + ".data";
	}

	
	// Expired when the file is missing or older than one hour
	public static boolean isExpired(String key) {
		File file = AppContext.getInstance().getFileStreamPath(fileName(key));
		// A file modified 3,600,001 ms ago is expired; one modified exactly 3,600,000 ms ago is
		// not.
		return (file.exists() && System.currentTimeMillis() - file.lastModified() > 3600000L) ||
				!file.exists();
	}
}
