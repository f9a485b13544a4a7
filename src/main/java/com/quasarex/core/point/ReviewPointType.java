/*
 * Review kinds coded 1 to 3; codes 1 and 2 are also used by DealPointType.
 */
package com.quasarex.core.point;

public enum ReviewPointType {
	MEET(1),
	FREE_TASTING(2),
	MEET_TASTING(3);
	
	private int type;
	ReviewPointType(int type) { this.type = type; }
	public int getType() { return type; }
}
