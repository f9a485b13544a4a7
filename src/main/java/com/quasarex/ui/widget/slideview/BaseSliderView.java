package com.quasarex.ui.widget.slideview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One slide of an InfiniteIndicatorLayout: a picture loaded from a URL, a bundle of the caller's
 * extras, and a click listener that is handed the slide.
 */
public abstract class BaseSliderView {

	protected final Context mContext;
	private final Bundle mBundle = new Bundle();
	private String mUrl;
	private ScaleType mScaleType = ScaleType.Fit;
	private OnSliderClickListener mOnSliderClickListener;

	public enum ScaleType {
		CenterCrop, CenterInside, Fit, FitCenterCrop
	}

	public interface OnSliderClickListener {
		void onSliderClick(BaseSliderView slider);
	}

	protected BaseSliderView(Context context) {
		mContext = context;
	}

	public BaseSliderView image(String url) {
		mUrl = url;
		return this;
	}

	public BaseSliderView setScaleType(ScaleType type) {
		mScaleType = type;
		return this;
	}

	public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
		mOnSliderClickListener = listener;
		return this;
	}

	public Bundle getBundle() {
		return mBundle;
	}

	public Context getContext() {
		return mContext;
	}

	/**
	 * The slide's view.
	 */
	public abstract View getView();

	/**
	 * Loads the picture into the target with the slide's scale type, and sends taps on the view to
	 * the click listener.
	 */
	protected void bindEventAndShow(View view, ImageView target) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnSliderClickListener != null) {
					mOnSliderClickListener.onSliderClick(BaseSliderView.this);
				}
			}
		});
		switch (mScaleType) {
			case CenterCrop:
			case FitCenterCrop:
				target.setScaleType(ImageView.ScaleType.CENTER_CROP);
				break;
			case CenterInside:
				target.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				break;
			default:
				target.setScaleType(ImageView.ScaleType.FIT_XY);
				break;
		}
		if (mUrl != null) {
			Glide.with(mContext).load(mUrl).into(target);
		}
	}
}
