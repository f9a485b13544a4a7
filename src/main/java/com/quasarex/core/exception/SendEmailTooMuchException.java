/*
 * Business error for sending too many emails, with fixed code SEND_EMAIL_TOO_MUCH and a fixed
 * retry message.
 */
package com.quasarex.core.exception;

public class SendEmailTooMuchException extends BusinessException{


    @Override
    public int getErrorCode() {
        return ErrorCode.SEND_EMAIL_TOO_MUCH;
    }

    @Override
    public String getErrorMessage() {
        return  "can not send email any more,please try again in 10 minutes!";
    }
}
