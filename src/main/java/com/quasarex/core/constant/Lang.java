/*
 * Supported languages with int codes: EN is 0 and CN is 1.
 */
package com.quasarex.core.constant;

public enum Lang {

	EN(0),
	CN(1);

	private int type;

	private Lang(int i) {
		type = i;
	}

	public int getType() {
		return type;
	}
}
