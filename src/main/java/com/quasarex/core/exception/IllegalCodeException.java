/*
 * Business error for a rejected code, reporting ILLEGAL_CODE and a message built from a fixed
 * prefix and caller text.
 */
package com.quasarex.core.exception;

public class IllegalCodeException extends BusinessException {

	public IllegalCodeException(String errorMessage) {
		// Stores the text in the inherited field, so it is visible to subclasses through
		// BusinessException.
		super.errorMessage = errorMessage;
	}

	@Override
	public String getErrorMessage() {
		// No separator is added: passing ": 42" gives "illegal code: 42", while "x" gives "illegal
		// codex" and null gives "illegal codenull".
		return "illegal code" + super.errorMessage;
	}

	@Override
	public int getErrorCode() {
		return ErrorCode.ILLEGAL_CODE;
	}

}
