package com.quasarex.gsyVideoPlayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The home banner's player: no back button, and a background picture (setBackground) shown behind
 * the thumbnail until the video plays.
 */
public class FirstUiPlayer extends StandardGSYVideoPlayer {

	private ImageView mBackgroundView;

	public FirstUiPlayer(Context context) {
		super(context);
		init(context);
	}

	public FirstUiPlayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		getBackButton().setVisibility(GONE);
		mBackgroundView = new ImageView(context);
		mBackgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		getThumbContainer().addView(mBackgroundView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setThumbImageView(android.view.View view) {
		super.setThumbImageView(view);
		getThumbContainer().addView(mBackgroundView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Loads the picture at url as the background.
	 */
	public void setBackground(Context context, String url) {
		Glide.with(context).load(url).into(mBackgroundView);
	}
}
