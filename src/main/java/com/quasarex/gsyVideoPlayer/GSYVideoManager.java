package com.quasarex.gsyVideoPlayer;

import android.media.MediaPlayer;

/**
 * Holds the one MediaPlayer that plays at a time and the mute setting all players follow.
 */
public class GSYVideoManager {

	private static GSYVideoManager sInstance;

	private MediaPlayer mMediaPlayer;
	private Runnable mOnRelease;
	private boolean mNeedMute;

	public static synchronized GSYVideoManager instance() {
		if (sInstance == null) {
			sInstance = new GSYVideoManager();
		}
		return sInstance;
	}

	public boolean isNeedMute() {
		return mNeedMute;
	}

	/**
	 * Mutes (or unmutes) the playing video and every later one.
	 */
	public void setNeedMute(boolean needMute) {
		mNeedMute = needMute;
		applyVolume();
	}

	public MediaPlayer getMediaPlayer() {
		return mMediaPlayer;
	}

	/**
	 * Makes this the playing MediaPlayer, releasing the one before. onRelease runs when it is
	 * released.
	 */
	public void setMediaPlayer(MediaPlayer mediaPlayer, Runnable onRelease) {
		if (mMediaPlayer != null && mMediaPlayer != mediaPlayer) {
			releaseMediaPlayer();
		}
		mMediaPlayer = mediaPlayer;
		mOnRelease = onRelease;
		applyVolume();
	}

	private void applyVolume() {
		if (mMediaPlayer != null) {
			float volume = mNeedMute ? 0f : 1f;
			mMediaPlayer.setVolume(volume, volume);
		}
	}

	/**
	 * Stops and frees the playing MediaPlayer; its player is told through the Runnable it gave.
	 */
	public void releaseMediaPlayer() {
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		Runnable onRelease = mOnRelease;
		mOnRelease = null;
		if (onRelease != null) {
			onRelease.run();
		}
	}
}
