/*
 * Business error for a missing user, reporting USER_NOT_EXISTS with a default or caller-supplied
 * message.
 */
package com.quasarex.core.exception;

public class UserNotExistsException extends BusinessException{

    private String message;

    /**
     * The no-argument form uses this fixed text; the other constructor replaces it entirely.
     */
    public UserNotExistsException(){
        this.message="user not exists!";
    }

    public UserNotExistsException(String messge){
        this.message = messge;
    }

    @Override
    public String getErrorMessage() {
        return message;
    }

    @Override
    public int getErrorCode() {
        return ErrorCode.USER_NOT_EXISTS;
    }
}
