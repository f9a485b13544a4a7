/*
 * User order kinds: MEET is 1, ECHO 2 and EAT 3.
 */
package com.quasarex.core.constant;

public enum UserOrderType {

	MEET(1),
	ECHO(2),
	EAT(3);

	private int type;

	private UserOrderType(int i) {
		type = i;
	}

	public int getType() {
		return type;
	}


}
