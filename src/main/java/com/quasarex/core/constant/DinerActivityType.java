/*
 * Kinds of diner activity, each pairing a display label with an integer code from 1 to 17 in
 * declaration order. getType returns the code, and findByType turns a code back into a constant.
 */
package com.quasarex.core.constant;

public enum DinerActivityType {
	RESTAURANT_LIKE("rating", 1),
	RESTAURANT_DISLIKE("rating", 2),
	RESTAURANT_FAVORITE("favorite", 3),
	RESTAURANT_WISHLIST("wishlist", 4),
	POST_REVIEW("review", 5),
	UPLOAD_IMAGE("picture(s)", 6),
	LIKE_PIECTURE("Like Picture", 7),
	FOLLOW("following", 8),
	MEET("meet", 9),
	MEET_WISH("wishlisted meet", 10),
	CHECK_IN("checked in", 11),
	LEVEL_UP("Level Up", 12),
	CLICK_BOSS("Like a Boss", 13),
	OFFICAL_ACCOUNT("Bon App!", 14),
	SURPRISE_CHECKIN_GENERAL("Surprise Check-in", 15),
	SURPRISE_CHECKIN("Surprise Check-in", 16),
	GOT_EMBLEM("GOT EMBLEM",17);

	/**
	 * Labels repeat: RESTAURANT_LIKE and RESTAURANT_DISLIKE both use rating, and the two surprise
	 * check-in kinds share one label, so only the type code tells those kinds apart.
	 */
	private String name;
	private int type;

	private DinerActivityType(String name, int type) {
		this.name = name;
		this.type = type;
	}

	/**
	 * Resolves the code through a chain of equality checks. For example, 11 returns CHECK_IN. A
	 * code that no branch matches, such as 0 or a negative, returns null, so callers must test for
	 * null.
	 */
	public static DinerActivityType findByType(int type) {
		if (type == 1) {
			return DinerActivityType.RESTAURANT_LIKE;
		} else if (type == 2) {
			return DinerActivityType.RESTAURANT_DISLIKE;
		} else if (type == 3) {
			return DinerActivityType.RESTAURANT_FAVORITE;
		} else if (type == 4) {
			return DinerActivityType.RESTAURANT_WISHLIST;
		} else if (type == 5) {
			return DinerActivityType.POST_REVIEW;
		} else if (type == 6) {
			return DinerActivityType.UPLOAD_IMAGE;
		} else if (type == 7) {
			return DinerActivityType.LIKE_PIECTURE;
		}else if (type == 8) {
			return DinerActivityType.FOLLOW;
		}else if (type == 9) {
			return DinerActivityType.MEET;
		}else if (type == 10) {
			return DinerActivityType.MEET_WISH;
		}else if (type == 11) {
			return DinerActivityType.CHECK_IN;
		}else if (type == 12) {
			return DinerActivityType.LEVEL_UP;
		}else if (type == 13) {
			return DinerActivityType.CLICK_BOSS;
		}else if (type == 14) {
			return DinerActivityType.OFFICAL_ACCOUNT;
		}else if (type == 15) {
			return DinerActivityType.SURPRISE_CHECKIN_GENERAL;
		}else if (type == 16) {
			return DinerActivityType.SURPRISE_CHECKIN;
		}
		return null;
	}

	public String getName() {
		return name;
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
