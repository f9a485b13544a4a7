/*
 * Business error for a caller who is already logged in, with fixed code ALREADY_LOGIN and a fixed
 * message.
 */
package com.quasarex.core.exception;

public class AlreadyLoginException extends BusinessException {
	@Override
	public int getErrorCode() {
		return ErrorCode.ALREADY_LOGIN;
	}

	@Override
	public String getErrorMessage() {
		return "you already login!";
	}
}
