/*
 * Restaurant content events: codes 9 and 10 add points, and 11 and 12 take them away.
 */
package com.quasarex.core.point;

public enum RestaurantPointType {
	
	//加积分
	PIC_UPLOAD(9),
	REVIEW(10),
	//减积分
	PIC_DEL(11),
	REVIEW_DEL(12);
	
	private int type;
	RestaurantPointType(int type){
		this.type=type;
	}
	public int getType(){
		return type;
	}

}
