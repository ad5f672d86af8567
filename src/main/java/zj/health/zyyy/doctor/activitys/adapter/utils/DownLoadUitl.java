/*
 * Downloads a URL into a file under the given directory and returns that file, or null on any
 * failure. The file name comes from AdapterUtils.hashKey of the URL plus ".amr", and an existing
 * file with that name is deleted before writing. The input stream, output stream and connection
 * are closed in finally on the success path and the failure path alike.
 */
package zj.health.zyyy.doctor.activitys.adapter.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownLoadUitl {

	public static File downloadFile(String xurl,File parentfile) {
		Log.i("DownLoadUitl", String.format("url:%s", xurl));
		InputStream in = null;
		FileOutputStream out = null;
		HttpURLConnection urlConnection = null;
		try {
			URL url = new URL(xurl);
			urlConnection = (HttpURLConnection) url.openConnection();
			Log.i("DownLoadUitl", "<<<<<<<<<<<<<open connection");
			// A stalled connect or read fails after 20 seconds; the exception is caught below and
			// turned into a null result.
			urlConnection.setConnectTimeout(20000);
			urlConnection.setReadTimeout(20000);
			urlConnection.setInstanceFollowRedirects(true);
			in = urlConnection.getInputStream();
			String filename = AdapterUtils.hashKey(xurl)+ ".amr" ;
			File file = new File(parentfile, filename);
			if(file.exists()){
				file.delete();
			}
			out = new FileOutputStream(file);
			AdapterUtils.copy(in, out);
			Log.i("DownLoadUitl", ">>>>>>>>>>>>>>down load file end");
			return file;
		} catch (Throwable t) {
			Log.i("DownLoadUitl", "<<<<<<<<download exception");
			return null;
		} finally {
			AdapterUtils.closeQuietly(in);
			AdapterUtils.closeQuietly(out);
			if(urlConnection != null){
				urlConnection.disconnect();
			}
		}
	}

}
