/*
 * Single-recipient push kinds coded 0 to 8; FOLLOW is 2 here but 3 in PushToOneType.
 */
package com.quasarex.core.constant;

public enum PushToOneNewType {
	SEND_VOUCHER(0),
	CLICK_USEFUL(1),
	FOLLOW(2),
	COMMENT(3),
	REPLY_REVIEW(4),
	REPLY_COMMENT(5),
	INVITE_JOIN_MEET(6),
	GOT_VIP(7),
	GOT_BADGE(8);
	
	private int type;
	
	private PushToOneNewType(int i){
		this.type = i;
	}
	
	public int getType(){
		return type;
	}
}
