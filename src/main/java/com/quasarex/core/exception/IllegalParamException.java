/*
 * Business error for a bad parameter, reporting ILLEGAL_PARAM with the caller's message returned
 * as given.
 */
package com.quasarex.core.exception;

public class IllegalParamException extends BusinessException {

	/**
	 * This field hides BusinessException.errorMessage, so the inherited field stays null for this
	 * class.
	 */
	private String errorMessage;

	public IllegalParamException(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	@Override
	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public int getErrorCode() {
		return ErrorCode.ILLEGAL_PARAM;
	}

}
