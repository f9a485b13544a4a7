/*
 * Business error for a failed call to another service, reporting REMOTE_SERVICE_ERROR with a
 * default or caller-supplied message.
 */
package com.quasarex.core.exception;

public class RemoteServiceException extends BusinessException {

	/**
	 * The no-argument constructor keeps this default.
	 */
	private String errorMessage = "Looks like Something went wrong,please try again";

	public RemoteServiceException() {

	}

    /**
     * Replaces the default text entirely.
     */
    public RemoteServiceException(String errorMessage) {

        this.errorMessage = errorMessage;
    }

    @Override
	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public int getErrorCode() {
		return ErrorCode.REMOTE_SERVICE_ERROR;
	}
}
