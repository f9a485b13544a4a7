/*
 * Push-to-many kinds coded 1 to 9; the same number can mean another kind in PushToManyNewType,
 * such as 3.
 */
package com.quasarex.core.constant;

public enum PushToManyType {

	PROMOTION(1),
	RELEVANT_REVIEW(2),
	NEW_PHONE_CONTRACT_JOIN(3),
	NEW_MEET_CHAT(4),
	RESTAURANT_IN_MEET(5),
	WISHLIST_IN_MEET(6),
	SPIN_GAME(7),
	REMIND_EXPIRE_CREDIT(8),
	NEW_MEET(9);
	
	private int type;
	
	private PushToManyType(int i){
		this.type = i;
	}
	
	public int getType(){
		return type;
	}
}
