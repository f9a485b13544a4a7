/*
 * Adds a skip control to the screen that hosts it. The widget inflates the skip layout, and a tap
 * on its text runs the optional callback, calls AccountUtil.loginFinishJump when
 * Constant.LOGIN_TYPE is 1, and then finishes the activity. The context it is built with is cast
 * to Activity on every click.
 */
package com.quasarex.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;

import core.util.AccountUtil;
import core.util.Constant;

/**
 * 跳过按钮
 * 
 */
@SuppressLint("NewApi")
public class SkipBtn extends LinearLayout implements View.OnClickListener {
	private Context mContext;
	/**
	 * Optional listener. When it is null, a tap still runs the login-type check and finishes the
	 * activity.
	 */
	private SkipCallback mSkipCallback;

	public SkipBtn() {
		super(null);
	}

	public SkipBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SkipBtn(Context context) {
		super(context);
		init(context);
	}

	public SkipBtn(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	private void init(Context context) {
		// Kept for onClick, which casts it to Activity.
		mContext = context;

		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with no parent, so the root's XML layout params are not applied; that is why
		// explicit params are set below.
		LinearLayout mlayout = (LinearLayout) inflater.inflate(
				R.layout.widget_skip_btn, null);

		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f);

		mlayout.setLayoutParams(mLayoutParams);

		// 跳过
		mlayout.findViewById(R.id.login_skip_step_tv).setOnClickListener(this);

		addView(mlayout);
	}

	public void setGone() {
		this.setVisibility(View.GONE);
	}

	public void setSkipCallback(SkipCallback pSkipCallback) {
		this.mSkipCallback = pSkipCallback;
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		if (mSkipCallback != null) {
			mSkipCallback.onSkip();
		}
		// Order on a tap: the callback runs first, then the jump (only for login type 1), and the
		// finish comes last in every case.
		if (Constant.LOGIN_TYPE == 1) {
			AccountUtil.loginFinishJump((Activity) mContext);
		}
		((Activity) mContext).finish();
	}

	public interface SkipCallback {
		void onSkip();
	}

}
