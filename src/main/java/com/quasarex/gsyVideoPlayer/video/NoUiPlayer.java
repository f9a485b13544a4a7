package com.quasarex.gsyVideoPlayer.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A player with no controls at all (the splash video): picture only, the back button hidden.
 */
public class NoUiPlayer extends StandardGSYVideoPlayer {

	public NoUiPlayer(Context context) {
		super(context);
		getBackButton().setVisibility(GONE);
	}

	public NoUiPlayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		getBackButton().setVisibility(GONE);
	}
}
