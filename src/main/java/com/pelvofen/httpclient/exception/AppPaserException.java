/*
 * Checked error raised when an answer cannot be read; it carries the underlying cause.
 */
package com.pelvofen.httpclient.exception;

/**
 * An answer that can't be read.
 */
public class AppPaserException extends Exception {

	public AppPaserException(String message, Throwable cause) {
		super(message, cause);
	}
}
