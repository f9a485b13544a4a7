/*
 * Business error for a login with a wrong username or password, with a fixed code and message.
 */
package com.quasarex.core.exception;

public class LoginFailedException extends BusinessException {
	@Override
	public int getErrorCode() {
		return ErrorCode.LOGIN_FAILED;
	}

	@Override
	public String getErrorMessage() {
		return "username/password incorrect";
	}
}
