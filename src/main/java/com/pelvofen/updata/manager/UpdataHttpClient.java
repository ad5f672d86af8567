/*
 * Performs the two network jobs of the update flow: a blocking POST that returns version info as
 * text, and a blocking file download that reports progress and completion through an Android
 * Handler. requestServer builds a POST from an Updataconfig and runs it on a client the config
 * supplies or on one made by createClient, then tears down the static client. createClient,
 * createParams and createConnManager fill the shared static fields httpClient, connManager and
 * httpParams, and shutdownClient clears all three together. Both public methods block the calling
 * thread.
 */
package com.pelvofen.updata.manager;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelvofen.updata.manager.exception.UpdataHttpException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public final class UpdataHttpClient {

    private static final boolean DEBUG = UpdataConstants.DEBUG;

    /**
     * Holds the params object from the latest createParams call; shutdownClient resets it to null.
     */
    private static BasicHttpParams httpParams = null;

    private static ThreadSafeClientConnManager connManager = null;

    /**
     * Set by createClient. shutdownClient only acts when this is non-null, so a client supplied
     * through Updataconfig is never shut down here.
     */
    private static DefaultHttpClient httpClient = null;

    /**
     * Downloads url into file, sending what=1 messages with progress and what=3 on completion.
     * Every failure leaves as a plain Exception, so the handler gets no failure message from this
     * method.
     */
    public static void download(String url, final File file, final Handler handler) throws Exception {
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            final URL httpUrl = new URL(url);
            httpURLConnection = (HttpURLConnection) httpUrl.openConnection();
            // Connect and read waits are each capped at 20 seconds (20 * 1000 ms).
            httpURLConnection.setConnectTimeout(20 * 1000);
            httpURLConnection.setReadTimeout(20 * 1000);
            final int response = httpURLConnection.getResponseCode();
            if (response != HttpURLConnection.HTTP_OK)
                throw new Exception("下载失败");
            // The length is -1 when the server omits it; file.length() is never negative, so an
            // existing file is then always deleted and fetched again.
            final int length = httpURLConnection.getContentLength();
            //判断本地缓存是否存在
            if (file.exists()) {
                // An existing file whose size equals the reported length counts as already
                // downloaded, and completion is signalled without reading the body. E.g. a cached
                // 5242880-byte file with Content-Length 5242880 skips the transfer.
                if (length == file.length()) {
                    handler.sendEmptyMessage(3);
                    return;
                } else {
                    // A size mismatch means a partial or stale file, so it is removed and written
                    // again from the start.
                    file.delete();
                }
            }
            file.createNewFile();
            inputStream = httpURLConnection.getInputStream();
            // Append is false, so the file holds only this response's bytes.
            outputStream = new FileOutputStream(file, false);
            final byte buffer[] = new byte[1024 * 4];
            int readSize = 0;
            int total = 0;
            int count = 0;
            while ((readSize = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, readSize);
                total += readSize;
                count += readSize;
                // Progress is throttled to roughly every 20 KB. With full 4096-byte reads, count
                // reaches 24576 on the sixth read, which exceeds 20480, so one message is sent and
                // count restarts at zero.
                if (count > 20 * 1024) {
                    sendProgress(handler, length, total);
                    count = 0;
                }
            }
            // Sent once the stream reports end of data. A final chunk below the threshold gets no
            // separate progress message.
            handler.sendEmptyMessage(3);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new Exception("下载失败");
        } catch (IOException e) {
            e.printStackTrace();
            throw new Exception("下载失败");
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }

    }

    /**
     * arg1 carries the expected total size (-1 when unknown) and arg2 the bytes written so far.
     */
    private static void sendProgress(Handler handler, int length, int total) {
        Message message = handler.obtainMessage();
        message.what = 1;
        message.arg1 = length;
        message.arg2 = total;
        handler.sendMessage(message);
    }

    /**
     * Posts the configured request and returns the body as text. It returns null after a timeout
     * or other I/O failure and throws UpdataHttpException only for a non-200 status.
     */
    public static String requestServer(Updataconfig updataconfig) throws UpdataHttpException {
        String retval = null;
        DefaultHttpClient client = null;
        HttpResponse response = null;
        // A client from the config is reused as is; otherwise a new one is built and stored in the
        // static httpClient.
        if(updataconfig.getHttpClient() == null){
        	client = createClient();
        }else{
        	client = updataconfig.getHttpClient();
        }
        HttpPost post = createPost(updataconfig.getUrl());
        try {
            // buildHeader yields the key header only for http_version "3".
            post.setHeader(updataconfig.buildHeader());
            post.setEntity(updataconfig.buildEntity());
            response = client.execute(post);
            int status = response.getStatusLine().getStatusCode();
            if (status != HttpStatus.SC_OK) {
                // Aborting releases the connection before the status exception leaves the method,
                // and the shutdownClient call below is then not reached.
                post.abort();
                throw UpdataHttpException.fromStatusCode(status);
            }
            /** read response */
            HttpEntity entity = response.getEntity();
            // The whole body is read into memory as a String; consumeContent then releases the
            // entity's stream.
            retval = EntityUtils.toString(entity);
            entity.consumeContent();

        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
            post.abort();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ignore) {
                // do nothing
            }
        } catch (IOException e) {
            e.printStackTrace();
            post.abort();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ignore) {
            }
        }
        // Runs after success and after the caught I/O failures, so a call that built its own
        // client also disposes of it.
        shutdownClient();
        if (UpdataConstants.DEBUG) {
            Log.d("UpdataHttpClient", "UpdataHttpClient:  " + retval);
        }
        return retval;
    }

    /**
     * Shuts down the static client's connection manager and drops all three static references, so
     * the next createClient starts from scratch.
     */
    private static void shutdownClient() {
        if (httpClient != null) {
            httpClient.getConnectionManager()
                    .shutdown();
            httpClient = null;
            connManager = null;
            httpParams = null;
        }
    }

   

    /**
     * synchronized guards the write to the shared static httpClient. createParams runs twice, so
     * the connection manager and the client each get their own params object, and httpParams ends
     * up pointing at the second.
     */
    public synchronized static DefaultHttpClient createClient() {
        httpClient = new DefaultHttpClient(createConnManager(createParams()),
                createParams());
        return httpClient;
    }

    private static HttpPost createPost(String url) {
        HttpPost post = new HttpPost(url);
        post.addHeader("Content-type", "application/x-www-form-urlencoded;charset=utf-8");
        post.addHeader("Accept",
                "application/xml,application/xhtml+xml,text/html;q=0.9,text/plain;q=0.8,image/png,*/*;q=0.5");
        return post;
    }

    /**
     * Sets 20-second connect and socket timeouts, a 16 KB socket buffer and stale-connection
     * checking, turns off automatic redirects and authentication, and sets a fixed user agent.
     */
    private static BasicHttpParams createParams() {
        httpParams = new BasicHttpParams();
        HttpConnectionParams.setStaleCheckingEnabled(httpParams, true);
        HttpConnectionParams.setConnectionTimeout(httpParams, 20 * 1000);
        HttpConnectionParams.setSoTimeout(httpParams, 20 * 1000);
        HttpConnectionParams.setSocketBufferSize(httpParams, 16 * 1024);
        HttpClientParams.setRedirecting(httpParams, false);
        HttpClientParams.setAuthenticating(httpParams, false);
        HttpProtocolParams.setUserAgent(httpParams, "health");
        return httpParams;
    }

    /**
     * Registers plain http on port 80 and https on port 443, so the pooled manager can serve URLs
     * of either scheme.
     */
    private static ThreadSafeClientConnManager createConnManager(
            BasicHttpParams params) {
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory
                .getSocketFactory(), 80));
        schemeRegistry.register(new Scheme("https", createSocketFactory(), 443));

        connManager = new ThreadSafeClientConnManager(params, schemeRegistry);
        return connManager;
    }

    private static SocketFactory createSocketFactory() {
        SocketFactory sslSocketFactory = SSLSocketFactory.getSocketFactory();
        return sslSocketFactory;
    }

}
