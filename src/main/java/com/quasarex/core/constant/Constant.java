package com.quasarex.core.constant;

public class Constant {

	/**
	 * How long (ms) a reset code made by Base64Tool stays valid: one day.
	 */
	public static final long RESET_DISTANCE_TIME = 24L * 60 * 60 * 1000;
}
