/*
 * Business error for a request made without login, with fixed code USER_NOT_LOGIN and a fixed
 * message.
 */
package com.quasarex.core.exception;

public class UserNotLoginException extends  BusinessException {
	@Override
	public int getErrorCode() {
		return ErrorCode.USER_NOT_LOGIN;
	}

	@Override
	public String getErrorMessage() {
		return "user not login";
	}
}
