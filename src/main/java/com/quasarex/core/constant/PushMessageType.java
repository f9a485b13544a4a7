/*
 * Push message kinds: FEED is code 1 and POPUP_LP is code 2.
 */
package com.quasarex.core.constant;

public enum PushMessageType {
	FEED(1),
	POPUP_LP(2);

	private int type;

	private PushMessageType(int i) {
		type = i;
	}

	public int getType() {
		return type;
	}
}
