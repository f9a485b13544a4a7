/*
 * Social events coded 7, 8 and 21; getType returns these codes, not the ordinals.
 */
package com.quasarex.core.point;

public enum SocialPointType {
	
	PROFILE(7),	//完善资料
	CHECKIN(8),		//签到
	REFER(21);		//引荐

	private int type;
	SocialPointType(int type) { this.type = type; }

	public int getType() {
		return type;
	}
	
}
