/*
 * Unchecked base for application errors; each subclass supplies a numeric code from ErrorCode and
 * a message text.
 */
package com.quasarex.core.exception;

public abstract class BusinessException extends RuntimeException {
	
	/**
	 * Nothing here passes text to RuntimeException, so callers read getErrorMessage; of the
	 * subclasses shown, only IllegalCodeException fills this field.
	 */
	protected String errorMessage;

	public abstract int getErrorCode();

	public abstract String getErrorMessage();
	
}
