package com.quasarex.gsyVideoPlayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quasarex.gsyVideoPlayer.GSYVideoManager;
import com.quasarex.gsyVideoPlayer.StandardVideoListener;
import com.quasarex.gsyVideoPlayer.utils.GSYVideoType;

import java.io.File;
import java.io.IOException;

/**
 * A video player on the platform MediaPlayer: the picture goes to a TextureView, a thumbnail
 * covers it until the video plays, a back button sits in the corner. setUp gives the URL,
 * startPlayLogic starts it; the listener hears onPrepared, onAutoComplete and taps on the picture
 * (onClickBlank). One video plays at a time (GSYVideoManager); releaseAllVideos stops it.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

	private TextureView mTextureView;
	private FrameLayout mThumbContainer;
	private ImageView mBackButton;
	private Surface mSurface;
	private MediaPlayer mMediaPlayer;
	private StandardVideoListener mListener;
	private String mUrl;
	private boolean mCacheWithPlay;
	private File mCachePath;
	private String mTitle;
	private boolean mLooping;
	private boolean mNeedShowWifiTip = true;
	private boolean mIsTouchWiget = true;
	private boolean mIsTouchWigetFull = true;
	private String mPlayTag = "";
	private int mVideoWidth;
	private int mVideoHeight;

	public StandardGSYVideoPlayer(Context context) {
		super(context);
		init(context);
	}

	public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mTextureView = new TextureView(context);
		mTextureView.setSurfaceTextureListener(this);
		addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
		mThumbContainer = new FrameLayout(context);
		addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mBackButton = new ImageView(context);
		mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
		int size = (int) (40 * getResources().getDisplayMetrics().density);
		addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onClickBlank(mUrl, mTitle, StandardGSYVideoPlayer.this);
				}
			}
		});
	}

	/**
	 * Sets the video. cacheWithPlay and cachePath ask for the video to be kept while it plays;
	 * the platform player streams it without a copy.
	 */
	public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
		mUrl = url;
		mCacheWithPlay = cacheWithPlay;
		mCachePath = cachePath;
		mTitle = title;
		return true;
	}

	public void setStandardVideoAllCallBack(StandardVideoListener listener) {
		mListener = listener;
	}

	public void setLooping(boolean looping) {
		mLooping = looping;
		if (mMediaPlayer != null) {
			mMediaPlayer.setLooping(looping);
		}
	}

	public void setNeedShowWifiTip(boolean needShowWifiTip) {
		mNeedShowWifiTip = needShowWifiTip;
	}

	/**
	 * Whether drags on the picture seek and change volume; this player has no such gestures.
	 */
	public void setIsTouchWiget(boolean isTouchWiget) {
		mIsTouchWiget = isTouchWiget;
	}

	public void setIsTouchWigetFull(boolean isTouchWigetFull) {
		mIsTouchWigetFull = isTouchWigetFull;
	}

	public void setPlayTag(String playTag) {
		mPlayTag = playTag;
	}

	/**
	 * This player has no full-screen button to show or hide.
	 */
	public void setFullScreenVisible(int visibility) {
	}

	/**
	 * Shows the view over the picture until the video plays.
	 */
	public void setThumbImageView(View view) {
		mThumbContainer.removeAllViews();
		mThumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		if (view instanceof ImageView) {
			((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
	}

	protected FrameLayout getThumbContainer() {
		return mThumbContainer;
	}

	public ImageView getBackButton() {
		return mBackButton;
	}

	/**
	 * Starts loading the video; it plays as soon as it is ready (and the view has its surface).
	 */
	public void startPlayLogic() {
		if (mUrl == null) {
			return;
		}
		final MediaPlayer player = new MediaPlayer();
		mMediaPlayer = player;
		GSYVideoManager.instance().setMediaPlayer(player, new Runnable() {
			@Override
			public void run() {
				if (mMediaPlayer == player) {
					mMediaPlayer = null;
					mThumbContainer.setVisibility(VISIBLE);
				}
			}
		});
		try {
			player.setDataSource(mUrl);
		} catch (IOException | IllegalArgumentException | IllegalStateException e) {
			GSYVideoManager.instance().releaseMediaPlayer();
			return;
		}
		player.setLooping(mLooping);
		if (mSurface != null) {
			player.setSurface(mSurface);
		}
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				if (mMediaPlayer != mp) {
					return;
				}
				mp.start();
				mThumbContainer.setVisibility(GONE);
				if (mListener != null) {
					mListener.onPrepared(mUrl, mTitle, StandardGSYVideoPlayer.this);
				}
			}
		});
		player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
			@Override
			public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
				mVideoWidth = width;
				mVideoHeight = height;
				requestLayout();
			}
		});
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				if (mMediaPlayer != mp || mp.isLooping()) {
					return;
				}
				if (mListener != null) {
					mListener.onAutoComplete(mUrl, mTitle, StandardGSYVideoPlayer.this);
				}
			}
		});
		player.prepareAsync();
	}

	/**
	 * Stops and frees the playing video of any player.
	 */
	public static void releaseAllVideos() {
		GSYVideoManager.instance().releaseMediaPlayer();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		int width = right - left;
		int height = bottom - top;
		if (GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_DEFAULT && mVideoWidth > 0 && mVideoHeight > 0
				&& width > 0 && height > 0) {
			float scale = Math.min((float) width / mVideoWidth, (float) height / mVideoHeight);
			int w = (int) (mVideoWidth * scale);
			int h = (int) (mVideoHeight * scale);
			mTextureView.layout((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
		}
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		mSurface = new Surface(surface);
		if (mMediaPlayer != null) {
			mMediaPlayer.setSurface(mSurface);
		}
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		if (mMediaPlayer != null && GSYVideoManager.instance().getMediaPlayer() == mMediaPlayer) {
			mMediaPlayer.setSurface(null);
		}
		if (mSurface != null) {
			mSurface.release();
		}
		mSurface = null;
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
	}
}
