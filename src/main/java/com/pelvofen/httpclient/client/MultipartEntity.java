/*
 * Builds a multipart/form-data body entirely in memory. Each add*Part call appends a boundary
 * line, part headers and the part's bytes to a ByteArrayOutputStream. The closing boundary is
 * appended once, the first time getContentLength() is called, so every part must be added before
 * that call. The boundary is 30 random characters chosen at construction and repeated in the
 * Content-Type header. writeTo and getContent replay the buffered bytes through a
 * ProgressInputStream, so the entity can be sent more than once.
 */
package com.pelvofen.httpclient.client;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

public class MultipartEntity implements HttpEntity {

	static boolean enabled = true;
	/**
	 * Alphabet for the random boundary: 64 characters made of '-', '_', the digits and both letter
	 * cases.
	 */
	private static final char[] BOUNDARY_CHARS = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
	private String boundary = null;
	ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	boolean finished = false;
	boolean headerWritten = false;

	public MultipartEntity() {
		super();
		StringBuffer buf = new StringBuffer();
		Random rand = new Random();
		for (int i = 0; i < 30; i++) {
			buf.append(BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)]);
		}
		this.boundary = buf.toString();
	}

	public void writeStartBoundary() {
		// The first part opens the body; each later part first ends the part before it.
		try {
			buffer.write(((headerWritten ? "\r\n--" : "--") + boundary + "\r\n").getBytes());
		} catch (IOException e) {
			Log.e(MultipartEntity.class.getSimpleName(), e.getMessage(), e);
		}
		headerWritten = true;
	}

	public void writeEndBoundary() {
		// The finished flag means repeated getContentLength calls append the closing boundary only
		// once.
		if (!finished) {
			try {
				buffer.write(("\r\n--" + boundary + "--\r\n").getBytes());
			} catch (IOException e) {
				Log.e(MultipartEntity.class.getSimpleName(), e.getMessage(), e);
			}
			finished = true;
		}
	}

	public void addTextPart(String name, String value) {
		addTextPartWithCharset(name, value, "utf-8");
	}

	public void addTextPartWithCharset(String name, String value, String charset) {
		writeStartBoundary();
		try {
			buffer.write(("Content-Disposition: form-data; name=\"" + name + "\"\r\n").getBytes());
			buffer.write(("Content-Type: text/plain; charset=" + charset + "\r\n").getBytes());
			buffer.write("Content-Transfer-Encoding: 8bit\r\n\r\n".getBytes());
			// Value bytes use the declared charset, while the header lines use getBytes() with the
			// platform default.
			buffer.write(value.getBytes(charset));
		} catch (IOException e) {
			Log.e(MultipartEntity.class.getSimpleName(), e.getMessage(), e);
		}
	}

	public void addStreamPart(String name, String filename, InputStream in) {
		addStreamPartWithType(name, filename, in, "application/octet-stream");
	}

	public void addStreamPartWithType(String name, String filename, InputStream in, String contentType) {
		writeStartBoundary();
		try {
			String type = "Content-Type: "+contentType+"\r\n";
			// A part ends after its data; the next part or the closing boundary follows it.
			buffer.write(("Content-Disposition: form-data; name=\""+name+"\"; filename=\"" + filename + "\"\r\n").getBytes());
			buffer.write(type.getBytes());
			buffer.write("Content-Transfer-Encoding: binary\r\n\r\n".getBytes());

			final int bufferSize = 4096;
			byte[] tmp = new byte[bufferSize];
			int l;
			// Copies the whole stream into memory in 4096-byte chunks; an IOException is logged
			// and the part keeps whatever was read up to that point.
			while ((l = in.read(tmp)) != -1) {
				buffer.write(tmp, 0, l);
			}
			buffer.flush();
		} catch (IOException e) {
			Log.e(MultipartEntity.class.getSimpleName(), e.getMessage(), e);
		} finally {
			try {
				// The stream is closed here in every case, so callers hand ownership of it to this
				// method.
				in.close();
			} catch (IOException e) {
				Log.e(MultipartEntity.class.getSimpleName(), e.getMessage(), e);
			}
		}
	}

	public void addFilePart(String name, File file) {
		try {
			addStreamPart(name, file.getName(), new FileInputStream(file));
		} catch (FileNotFoundException e) {
			// A file that cannot be opened is logged, and no part is written for it, not even a
			// boundary.
			Log.e(MultipartEntity.class.getSimpleName(), e.getMessage(), e);
		}
	}

	@Override
	public long getContentLength() {
		// Closes the body before measuring, so the length includes the final boundary.
		writeEndBoundary();
		return buffer.toByteArray().length;
	}

	public Header getContentType() {
		return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
	}

	public boolean isChunked() {
		return false;
	}

	public boolean isRepeatable() {
		return true;
	}

	public boolean isStreaming() {
		return false;
	}

	public void writeTo(OutputStream out) throws IOException {
		// Does not call writeEndBoundary itself, so the body ends with the closing boundary only
		// if getContentLength ran first.
		ProgressInputStream in = new ProgressInputStream(new ByteArrayInputStream(buffer.toByteArray()), buffer.toByteArray().length);
		final int bufferSize = 4096;
		byte[] tmp = new byte[bufferSize];
        int l;
        while((l = in.read(tmp)) != -1) {
            out.write(tmp, 0, l);
        }
        out.flush();
	}

	public Header getContentEncoding() {
		return null;
	}

	@Override
	public void consumeContent() throws IOException, UnsupportedOperationException {
		// isStreaming is always false, so this returns without doing anything.
		if (isStreaming()) {
			throw new UnsupportedOperationException("Streaming entity does not implement #consumeContent()");
		}
	}

	@Override
	public InputStream getContent() throws IOException, IllegalStateException {
		ProgressInputStream in = new ProgressInputStream(new ByteArrayInputStream(buffer.toByteArray()), buffer.toByteArray().length);
		return in;
	}
	
    /**
     * Counts the bytes read and reports each new position to onProgressUpdated, which is empty
     * here.
     */
    class ProgressInputStream extends FilterInputStream {
        private int mPosition;
        private final int mTotal;

        protected ProgressInputStream(InputStream in, int size) {
            super(in);
            mTotal = size;
        }
        @Override
        public int read() throws IOException {
            int result = super.read();
            // At end of stream the single-byte read reports the total instead of advancing the
            // position.
            onProgressUpdated(result == -1 ? mTotal : ++mPosition);
            return result;
        }

        @Override
        public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
            int result = super.read(buffer, byteOffset, byteCount);
            // A -1 from the bulk read leaves the position unchanged but still reports it.
            mPosition += (result == -1 ? 0 : result);
            onProgressUpdated(mPosition);
            return result;
        }

        /**
         * Mark and reset are disabled, so the position count cannot be rewound.
         */
        public boolean markSupported() {
            return false;
        }

        public void mark(int readLimit) {
        }

        public void reset() {
        }
        
        private void onProgressUpdated(int position){
        }
    }
}
