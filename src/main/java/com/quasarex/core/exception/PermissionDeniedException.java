/*
 * Business error for a denied action, reporting PERMISSION_DENIED with either a generic message or
 * one naming the action.
 */
package com.quasarex.core.exception;

public class PermissionDeniedException extends BusinessException {

	private String errorMessage;

	@Override
	public String getErrorMessage() {
		return errorMessage;
	}

	public PermissionDeniedException() {
		errorMessage = "you don't have the permission !";
	}

	/**
	 * The action is spliced into the sentence: "delete" gives "you don't have the permission to
	 * delete!".
	 */
	public PermissionDeniedException(String action) {
		this.errorMessage = "you don't have the permission to " + action + "!";
	}

	@Override
	public int getErrorCode() {
		return ErrorCode.PERMISSION_DENIED;
	}
}
