package com.quasarex.ui.widget.touchgallery.touchView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * A gallery page: a TouchImageView that loads its picture from a URL (or a local file path), with
 * a spinner until the picture has arrived.
 */
public class UrlTouchImageView extends FrameLayout {

	private TouchImageView mImageView;
	private ProgressBar mProgressBar;

	public UrlTouchImageView(Context context) {
		super(context);
		init(context);
	}

	public UrlTouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mImageView = new TouchImageView(context);
		addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mProgressBar = new ProgressBar(context);
		addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public TouchImageView getImageView() {
		return mImageView;
	}

	public void setUrl(String url) {
		Object model = url;
		if (url != null && url.startsWith("/")) {
			model = new File(url);
		}
		Glide.with(getContext()).load(model).into(new CustomViewTarget<TouchImageView, Drawable>(mImageView) {
			@Override
			public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
				mProgressBar.setVisibility(GONE);
				mImageView.setImageDrawable(resource);
			}

			@Override
			public void onLoadFailed(@Nullable Drawable errorDrawable) {
				mProgressBar.setVisibility(GONE);
			}

			@Override
			protected void onResourceCleared(@Nullable Drawable placeholder) {
				mImageView.setImageDrawable(placeholder);
			}
		});
	}
}
