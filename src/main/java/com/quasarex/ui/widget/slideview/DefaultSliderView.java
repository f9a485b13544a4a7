package com.quasarex.ui.widget.slideview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A slide showing its picture full size, with an optional caption (setText) at the bottom.
 */
public class DefaultSliderView extends BaseSliderView {

	private CharSequence mText;

	public DefaultSliderView(Context context) {
		super(context);
	}

	public DefaultSliderView setText(CharSequence text) {
		mText = text;
		return this;
	}

	@Override
	public View getView() {
		FrameLayout frame = new FrameLayout(mContext);
		frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		ImageView image = new ImageView(mContext);
		frame.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		if (mText != null && mText.length() > 0) {
			TextView caption = new TextView(mContext);
			caption.setText(mText);
			caption.setTextColor(Color.WHITE);
			caption.setBackgroundColor(0x66000000);
			frame.addView(caption, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		}
		bindEventAndShow(frame, image);
		return frame;
	}
}
