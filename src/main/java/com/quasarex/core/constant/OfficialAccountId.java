/*
 * Official account ids; BONAPP is the single constant, with id 1.
 */
package com.quasarex.core.constant;

public enum OfficialAccountId {
	BONAPP(1);

    private int id;
    
	private OfficialAccountId(int i) {
		this.id = i;
	}
	
	public int getId() {
		return id;
	}
}
