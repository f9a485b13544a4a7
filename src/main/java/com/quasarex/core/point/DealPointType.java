/*
 * Maps three meet and deal events to the fixed integer codes 0 to 2.
 */
package com.quasarex.core.point;

public enum DealPointType {
	MEET_HOST(0),	//主持饭聚加积分
	MEET_ATTEND(1),	//参加饭聚加积分
	DEAL_REDEEM(2);	//使用折扣加积分
	
	private int type;
	DealPointType(int type){
		this.type = type;
	}
	public int getType() {
		return type;
	}

	
}
