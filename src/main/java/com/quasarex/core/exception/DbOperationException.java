/*
 * Wraps an exception thrown by a database call, reporting code DB_OPERATION_EXCEPTION and the
 * wrapped exception's own message as its text.
 */
package com.quasarex.core.exception;

public class DbOperationException extends BusinessException {
	
	private Exception e;  

	public DbOperationException(Exception e) {
		this.e = e;
	}

	@Override
	public String getErrorMessage() {
		// The text is read from the wrapped exception each time; if that exception has no message,
		// this returns null.
		return e.getMessage();
	}

	@Override
	public int getErrorCode() {
		return ErrorCode.DB_OPERATION_EXCEPTION;
	}
}
