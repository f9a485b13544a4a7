package com.quasarex.gsyVideoPlayer.utils;

/**
 * How players fit the picture into their view; shared by all players.
 */
public class GSYVideoType {

	/** The whole picture, its aspect kept. */
	public static final int SCREEN_TYPE_DEFAULT = 0;

	private static int sShowType = SCREEN_TYPE_DEFAULT;

	public static int getShowType() {
		return sShowType;
	}

	public static void setShowType(int type) {
		sShowType = type;
	}
}
