package com.quasarex.gsyVideoPlayer;

/**
 * Told what a video player does: the video is ready and playing (onPrepared), it played to its
 * end (onAutoComplete), the picture was tapped (onClickBlank). Override the ones needed.
 */
public abstract class StandardVideoListener {

	public void onPrepared(String url, Object... objects) {
	}

	public void onAutoComplete(String url, Object... objects) {
	}

	public void onClickBlank(String url, Object... objects) {
	}
}
