/*
 * An IOException that carries an HTTP status code and appends it to the message. Every constructor
 * funnels into the three-argument one, which sets both the message and the code.
 */
package app.transform;

import java.io.IOException;

public final class HttpStatusException extends IOException {
	private static final long serialVersionUID = 1L;
	private final int statusCode;
	/**
	 * Marks an unknown status; the message-only constructor passes the same -1.
	 */
	public static final int UNKNOWN = -1;

	public HttpStatusException(int statuCode) {
		this("Http request failed", statuCode);
	}

	public int getStatusCode() {
		return this.statusCode;
	}

	public HttpStatusException(String message, int statusCode) {
		this(message, statusCode, null);
	}

	public HttpStatusException(String message, int statusCode,
			Throwable cause) {
		super(message + ", status code: " + statusCode, cause);
		this.statusCode = statusCode;
	}

	@Deprecated
	public HttpStatusException(String message) {
		this(message, -1);
	}
}
