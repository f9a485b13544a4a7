package com.quasarex.core.constant;

/**
 * Codes 0 to 4 equal ordinal() here; still read them through getType() so reordering stays
 * harmless.
 */
public enum InviteType {

	defualt(0),	
	event(1),  // find  BonApp  Events Page 
	credit(2),  // find  BonApp Credits  page
	m_restaurant_detail(3),  //  find  BonApp Restaurant  page  m point
	nb_restaurant_detail(4);   //  find  BonApp Restaurant  page no m point
	
	private int type;

	private InviteType(int i) {
		this.type = i;
	}

	public int getType() {
		return type;
	}
	

}
