/*
 * Business error for a registration whose email is already taken, with a fixed code and a fixed
 * message.
 */
package com.quasarex.core.exception;

public class EmailAlreadyExitsException extends BusinessException {
	@Override
	public int getErrorCode() {
		return ErrorCode.EMAIL_ALREADY_EXISTS;
	}

	@Override
	public String getErrorMessage() {
		return "email already exists";
	}
}
