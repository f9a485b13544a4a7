/*
 * Business error for a registration whose username is already taken, with a fixed code and
 * message.
 */
package com.quasarex.core.exception;

public class UsernameAlreadyExitsException extends BusinessException {
	@Override
	public int getErrorCode() {
		return ErrorCode.USER_NAME_ALREADY_EXISTS;
	}

	@Override
	public String getErrorMessage() {
		return "username already exists";
	}
}
