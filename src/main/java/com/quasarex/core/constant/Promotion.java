package com.quasarex.core.constant;

public enum Promotion {

	HappyHour("Happy Hour",1), Ladies("Ladies Night",2), NightDrink("Drink Deal",3), Event("Special Event",4), SpecialSetMenu("Dining Deal",5);

	private String name;

	private int type;

	private Promotion(String name, int type) {
		this.name = name;
		this.type = type;
	}
	
	/**
	 * Maps a stored type number back to its constant; anything outside 1 to 5 gives null, so
	 * callers must check.
	 */
	public static Promotion findByType(int type){
		return type == 1 ? HappyHour :
			type == 2 ? Ladies : 
			type == 3 ? NightDrink :
			type == 4 ? Event : 
			type == 5 ? SpecialSetMenu : 
			null ;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
