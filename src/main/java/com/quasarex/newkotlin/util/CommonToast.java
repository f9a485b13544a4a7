package com.quasarex.newkotlin.util;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short message shown in a rounded box next to a view (above or below it), built step by step
 * and shown with show(). The box has no arrow and no shadow: the only caller asks for none.
 */
public class CommonToast {

	public enum ALIGN {
		LEFT, CENTER, RIGHT
	}

	public enum Position {
		TOP, BOTTOM
	}

	private final Activity activity;
	private final View anchor;
	private final TextView textView;
	private final GradientDrawable background = new GradientDrawable();
	private boolean autoHide;
	private long duration;
	private boolean clickToHide;
	private ALIGN align = ALIGN.CENTER;
	private Position position = Position.TOP;
	private int distance;

	private CommonToast(Activity activity, View anchor) {
		this.activity = activity;
		this.anchor = anchor;
		this.textView = new TextView(activity);
		textView.setBackground(background);
	}

	public static <T> CommonToast on(Activity activity, View anchor) {
		return new CommonToast(activity, anchor);
	}

	public CommonToast autoHide(boolean autoHide, long duration) {
		this.autoHide = autoHide;
		this.duration = duration;
		return this;
	}

	public CommonToast clickToHide(boolean clickToHide) {
		this.clickToHide = clickToHide;
		return this;
	}

	public CommonToast align(ALIGN align) {
		this.align = align;
		return this;
	}

	public CommonToast position(Position position) {
		this.position = position;
		return this;
	}

	public CommonToast text(String text) {
		textView.setText(text);
		return this;
	}

	public CommonToast textColor(int color) {
		textView.setTextColor(color);
		return this;
	}

	public CommonToast padding(int left, int top, int right, int bottom) {
		textView.setPadding(left, top, right, bottom);
		return this;
	}

	public CommonToast setTextGravity(int gravity) {
		textView.setGravity(gravity);
		return this;
	}

	public CommonToast color(int color) {
		background.setColor(color);
		return this;
	}

	public CommonToast border(int color, int width) {
		background.setStroke(width, color);
		return this;
	}

	public CommonToast corner(int radius) {
		background.setCornerRadius(radius);
		return this;
	}

	public CommonToast arrowWidth(int width) {
		return this;
	}

	public CommonToast arrowHeight(int height) {
		return this;
	}

	public CommonToast distanceWithView(int distance) {
		this.distance = distance;
		return this;
	}

	public CommonToast withShadow(boolean shadow) {
		return this;
	}

	public void show() {
		if (activity.isFinishing()) {
			return;
		}
		final PopupWindow popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		if (clickToHide) {
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					popup.dismiss();
				}
			});
		}
		textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int w = textView.getMeasuredWidth();
		int h = textView.getMeasuredHeight();
		int x;
		if (align == ALIGN.LEFT) {
			x = 0;
		} else if (align == ALIGN.RIGHT) {
			x = anchor.getWidth() - w;
		} else {
			x = (anchor.getWidth() - w) / 2;
		}
		int y = position == Position.TOP ? -(anchor.getHeight() + h + distance) : distance;
		popup.showAsDropDown(anchor, x, y);
		if (autoHide) {
			anchor.postDelayed(new Runnable() {
				@Override
				public void run() {
					popup.dismiss();
				}
			}, duration);
		}
	}
}
