/*
 * Business error whose code and message are both chosen by the caller at construction, rather than
 * fixed by the subclass; it stores them unchanged and returns them.
 */
package com.quasarex.core.exception;

public class BaseParamException extends  BusinessException{

    private String message;
    private int code;


    public BaseParamException(int code,String message){
        this.message = message;
        this.code = code;
    }

    @Override
    public int getErrorCode() {
        return code;
    }

    @Override
    public String getErrorMessage() {
        return message;
    }
}
