/*
 * Business error for a missing restaurant, reporting RESTAURANT_NOT_EXISTS with the id in its
 * message.
 */
package com.quasarex.core.exception;

public class RestaurantNotExistsException extends BusinessException {

	private int restaurantId = 0;

	public RestaurantNotExistsException(int restaurantId) {
		this.restaurantId = restaurantId;
	}

	@Override
	public String getErrorMessage() {
		// The id is spliced in: id 7 gives "restaurant: 7 not exists,please contact admin!".
		return "restaurant: " + this.restaurantId
				+ " not exists,please contact admin!";
	}

	@Override
	public int getErrorCode() {
		return ErrorCode.RESTAURANT_NOT_EXISTS;
	}
}
