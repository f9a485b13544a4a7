package com.quasarex.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The payment password pad: six boxes that fill with a dot per digit, and a number pad below them
 * (1-9, 0 and delete). When the sixth digit is entered, the OnPasswordInputFinish listener is told.
 */
public class PasswordView extends LinearLayout {

	/** Digits in a payment password. */
	private static final int PASSWORD_LENGTH = 6;

	private final StringBuilder mPassword = new StringBuilder();
	private final TextView[] mBoxes = new TextView[PASSWORD_LENGTH];
	private OnPasswordInputFinish mOnFinishInput;

	public interface OnPasswordInputFinish {
		void inputFinish();
	}

	public PasswordView(Context context) {
		super(context);
		init(context);
	}

	public PasswordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PasswordView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		int boxSize = dp(44);
		LinearLayout boxRow = new LinearLayout(context);
		boxRow.setGravity(Gravity.CENTER);
		for (int i = 0; i < PASSWORD_LENGTH; i++) {
			TextView box = new TextView(context);
			box.setGravity(Gravity.CENTER);
			box.setTextColor(Color.BLACK);
			box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			box.setBackgroundColor(0xFFEEEEEE);
			LayoutParams lp = new LayoutParams(boxSize, boxSize);
			lp.setMargins(dp(2), dp(2), dp(2), dp(2));
			boxRow.addView(box, lp);
			mBoxes[i] = box;
		}
		addView(boxRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232B"};
		LinearLayout keyRow = null;
		for (int i = 0; i < keys.length; i++) {
			if (i % 3 == 0) {
				keyRow = new LinearLayout(context);
				addView(keyRow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(52)));
			}
			final String key = keys[i];
			TextView keyView = new TextView(context);
			keyView.setText(key);
			keyView.setGravity(Gravity.CENTER);
			keyView.setTextColor(Color.BLACK);
			keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
			keyView.setBackgroundColor(key.length() == 0 ? 0xFFDDDDDD : Color.WHITE);
			LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
			lp.setMargins(1, 1, 1, 1);
			keyRow.addView(keyView, lp);
			if (key.length() == 0) {
				continue;
			}
			keyView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if ("\u232B".equals(key)) {
						deleteDigit();
					} else {
						inputDigit(key.charAt(0));
					}
				}
			});
		}
	}

	private int dp(int value) {
		return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
	}

	private void inputDigit(char digit) {
		if (mPassword.length() >= PASSWORD_LENGTH) {
			return;
		}
		mPassword.append(digit);
		showBoxes();
		if (mPassword.length() == PASSWORD_LENGTH && mOnFinishInput != null) {
			mOnFinishInput.inputFinish();
		}
	}

	private void deleteDigit() {
		if (mPassword.length() > 0) {
			mPassword.deleteCharAt(mPassword.length() - 1);
			showBoxes();
		}
	}

	private void showBoxes() {
		for (int i = 0; i < PASSWORD_LENGTH; i++) {
			mBoxes[i].setText(i < mPassword.length() ? "\u25CF" : "");
		}
	}

	public void setOnFinishInput(OnPasswordInputFinish onFinishInput) {
		mOnFinishInput = onFinishInput;
	}

	public String getStrPassword() {
		return mPassword.toString();
	}

	public void clearPassword() {
		mPassword.setLength(0);
		showBoxes();
	}
}
