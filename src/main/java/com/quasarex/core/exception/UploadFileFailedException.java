/*
 * Business error for a failed picture upload, with fixed code UPLOAD_FILE_FAILED and a fixed
 * message.
 */
package com.quasarex.core.exception;

public class UploadFileFailedException extends BusinessException{
	 @Override
	    public int getErrorCode() {
	        return ErrorCode.UPLOAD_FILE_FAILED;
	    }

	    @Override
	    public String getErrorMessage() {
	        return "upload pic error!";
	    }
}
