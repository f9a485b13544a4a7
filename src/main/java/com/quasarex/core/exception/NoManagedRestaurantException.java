/*
 * Business error raised when the caller manages no restaurant, with fixed code
 * DO_NOT_MANAGED_RESTAURANT and a fixed message.
 */
package com.quasarex.core.exception;

public class NoManagedRestaurantException extends BusinessException{

    @Override
    public int getErrorCode() {
        return ErrorCode.DO_NOT_MANAGED_RESTAURANT;
    }

    @Override
    public String getErrorMessage() {
        return "you don't managed any restaurant ,please contact admin/manager";
    }
}
