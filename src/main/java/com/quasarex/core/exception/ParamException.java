/*
 * Parameter error with a caller-supplied message and fixed code PARAM_EXCEPTION; in
 * BaseParamException the code varies too.
 */
package com.quasarex.core.exception;

public class ParamException extends BusinessException {

	private String message;

	public ParamException(String message) {
		this.message = message;
	}

	@Override
	public String getErrorMessage() {
		return this.message;
	}

	@Override
	public int getErrorCode() {
		return ErrorCode.PARAM_EXCEPTION;
	}

}
