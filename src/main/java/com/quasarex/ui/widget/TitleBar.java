/*
 * A reusable title bar. It inflates the title layout, binds its child views once in initTitleInfo,
 * and applies three boolean style attributes. Its setters show, hide, fill and attach listeners to
 * the left icon, the left icon-and-text group, the center text or image, the right text, the two
 * right icons and an unread badge. Most setters log and return when their view was never found.
 * The built-in back action and several casts need the context to be an Activity. The bar's own
 * onClick goes back to the home activity and records an event.
 */
package com.quasarex.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.web.AP;

import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.ScreenUtil;
import core.util.StringUtil;
import core.util.WindowsUtil;

@SuppressLint("NewApi")
public class TitleBar extends LinearLayout implements View.OnClickListener {

	private Context mContext;
	/**
	 * Filled by initTitleInfo. If the view lookup throws there, these fields stay null, and the
	 * setters' null guards rely on that.
	 */
	public TextView titlebar_title_tv, titlebar_right_tv;
	protected ImageView titlebar_left_iv, titlebar_right_iv,
			titlebar_right_second_iv, titlebar_title_iv;

	private TextView titlebar_right_unread_tv;

	public ImageView titlebar_left_tv, titlebar_lefttv_iv;
	private TextView titlebar_lefttv_tv;
	private View titlebar_right_rl;
	/**
	 * titlebar_top_high_view is a spacer that is hidden at start and then given a margin by
	 * WindowsUtil when style attribute 1 allows it.
	 */
	private View titlebar_lefttv_ll, titlebar_top_high_view;
	private LinearLayout mLayout;

	private ImageView titlebar_right_lv;

	public TitleBar() {
		super(null);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public TitleBar(Context context) {
		super(context);
		init(context, null, 0);
	}

	public TitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	private void init(Context context, AttributeSet attrs, int defStyle) {
		mContext = context;

		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mLayout = (LinearLayout) inflater.inflate(R.layout.view_title_pic,
				null);
		// The bar wraps its content with weight 1 inside this LinearLayout. The inflated root gets
		// its params here because it was inflated with no parent.
		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f);

		mLayout.setLayoutParams(mLayoutParams);
		initTitleInfo(mLayout, attrs, defStyle);

		addView(mLayout);
	}

	public void setMainBackground(int background, float alpha) {
		mLayout.setBackgroundResource(background);
		mLayout.setAlpha(alpha);
	}

	/**
	 * w and h are in dp and are turned into pixels by ScreenUtil.dip2px before they are applied.
	 * The image is then center-cropped to that box.
	 */
	public void setCenterIconSize(int w, int h) {//dp值
		LinearLayout.LayoutParams layoutParms = new LinearLayout.LayoutParams(
				new LinearLayout.LayoutParams(
						ScreenUtil.dip2px(mContext, w),
						ScreenUtil.dip2px(mContext, h)));
		titlebar_title_iv.setLayoutParams(layoutParms);
		titlebar_title_iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}

	/**
	 * resColor is passed to setBackgroundResource, so it must be a resource id and not a color
	 * value.
	 */
	public void setTopBackgroud(int resColor, float alpha) {
		LogUtil.i("resColor:" + resColor + ",alpha" + alpha);
		titlebar_top_high_view.setBackgroundResource(resColor);
		titlebar_top_high_view.setAlpha(alpha);
	}

	/**
	 * 初始化标题栏的信息
	 * 
	 * @param titlebarLayout
	 */
	private void initTitleInfo(LinearLayout titlebarLayout, AttributeSet attrs, int defStyle) {
		// Any exception from a lookup or from reading attributes is printed and swallowed. The bar
		// is still added, and fields assigned after the failure stay null.
		try {

			titlebar_left_iv = (ImageView) titlebarLayout
					.findViewById(R.id.titlebar_left_iv);
			titlebar_title_iv = (ImageView) titlebarLayout
					.findViewById(R.id.titlebar_title_iv);
			titlebar_right_iv = (ImageView) titlebarLayout
					.findViewById(R.id.titlebar_right_iv);
			titlebar_right_rl = titlebarLayout
					.findViewById(R.id.titlebar_right_rl);
			titlebar_right_second_iv = (ImageView) titlebarLayout
					.findViewById(R.id.titlebar_right_second_iv);

			titlebar_right_unread_tv = (TextView) titlebarLayout
					.findViewById(R.id.titlebar_right_unread_tv);

			titlebar_title_tv = (TextView) titlebarLayout
					.findViewById(R.id.titlebar_title_tv);
			titlebar_right_tv = (TextView) titlebarLayout
					.findViewById(R.id.titlebar_right_tv);
			// 小标题栏左按钮
			titlebar_left_tv = (ImageView) titlebarLayout
					.findViewById(R.id.titlebar_left_tv);
			titlebar_lefttv_iv = (ImageView) titlebarLayout
					.findViewById(R.id.titlebar_lefttv_iv);
			titlebar_lefttv_tv = (TextView) titlebarLayout
					.findViewById(R.id.titlebar_lefttv_tv);
			titlebar_lefttv_ll = titlebarLayout
					.findViewById(R.id.titlebar_lefttv_ll);

			titlebar_top_high_view = titlebarLayout
					.findViewById(R.id.titlebar_top_high_view);
			titlebar_top_high_view.setVisibility(View.GONE);

			// The attributes are read by their index in R.styleable.TitleBar. Index 2 shows the
			// default back button (default false), index 1 applies the top spacer margin (default
			// true), and index 0 hides the center image (default false). recycle returns the
			// TypedArray to the framework.
			TypedArray a = getContext().obtainStyledAttributes(attrs,
					R.styleable.TitleBar, defStyle, 0);
			//是否作为二级页面使用左上角返回按钮
			if (a.getBoolean(2, false)) {
				showLeftIv();
			}
			if (a.getBoolean(1, true)) {
				// 设置顶部高度
				WindowsUtil.setLinearTransTitleBarMargin(titlebar_top_high_view);
			}
			if (a.getBoolean(0, false)) {
				titlebar_title_iv.setVisibility(View.GONE);
			}
			a.recycle();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 控制titlebar的高度
	 */
	public void setTitleBarHeightTitleStyle(boolean isShort) {
		// false does nothing here; it does not undo a margin that was already applied.
		if (isShort) {
			WindowsUtil.setLinearTransTitleBarMargin(titlebar_top_high_view);
		}
	}

	// *****右边TextView控件*******//
	/**
	 * 设置右边按钮标题
	 * @param resID 传文字资源id
	 */
	public void setRightTvTitle(int resID) {
		// getText may return styled text, and toString drops any spans before the String overload
		// runs.
		String value = getResources().getText(resID).toString();
		setRightTvTitle(value);
	}
	
	/**
	 * 设置右边按钮标题
	 * @param title 带格式的文本
	 */
	public void setRightTvTitle(CharSequence title) {
		// Converted to String so the call goes to the String overload, and any formatting in the
		// text is lost.
		String value = title.toString();
		setRightTvTitle(value);
	}
	
	/**
	 * 设置右边按钮标题
	 * @param title 文本
	 */
	public void setRightTvTitle(String title) {
		if (titlebar_right_tv == null) {
			Log.i("TitleBar", "titlebar_right_tv is null");
			return;
		}
		titlebar_right_tv.setVisibility(View.VISIBLE);
		// Two spaces are added to the text, so "Save" is shown as "Save  ". getRightTv returns
		// those spaces too.
		titlebar_right_tv.setText(title + "  ");
	}
	
	/**
	 * 
	 * 设置右边按钮的监听事件
	 */
	public void setRightTvClick(OnClickListener listener) {
		if (titlebar_right_tv == null) {
			Log.i("TitleBar", "titlebar_right_tv is null");
			return;
		}
		titlebar_right_tv.setOnClickListener(listener);
	}

	/**
	 * 设置标题+点击监听
	 * 
	 * @param title
	 * @param listener
	 */
	public void setRightTvTitleAndClick(String title, OnClickListener listener) {
		// The listener is set first. The title setter is the one that makes the right text
		// visible.
		setRightTvClick(listener);
		setRightTvTitle(title);
	}

	public void setRightTvTitleAndClick(int titleId, OnClickListener listener) {
		setRightTvClick(listener);
		setRightTvTitle(titleId);
	}
	
	public void setRightTvTitleBoldClick(int titleId, OnClickListener listener, boolean isBold) {
		setRightTvClick(listener);
		setRightTvTitle(titleId);
		// Fake bold is set on the text's Paint, so it stays in effect for later titles until it is
		// set to false again.
		titlebar_right_tv.getPaint().setFakeBoldText(isBold);
	}

	/**
	 * 获取右边按钮标题文本内容
	 * 
	 * @return
	 */
	public String getRightTv() {
		// Returns "" when the view is missing or its text is empty. Otherwise the text is returned
		// with the spacing added by setRightTvTitle.
		if (titlebar_right_tv == null) {
			return "";
		} else {
			if (StringUtil.isEmpty(titlebar_right_tv.getText())) {
				return "";
			}
			return titlebar_right_tv.getText().toString();
		}
	}

	/**
	 * 设置左边导航按钮(为ImageView,TextView合体)
	 * 
	 * @param iconId
	 * @param title
	 * @param listener
	 */
	public void setLeftIvClickListener(int iconId, int title,
			OnClickListener listener) {
		if (titlebar_lefttv_ll == null) {
			Log.i("TitleBar", "titlebar_left_iv is null");
			return;
		}
		titlebar_lefttv_ll.setVisibility(View.VISIBLE);
		titlebar_lefttv_ll.setOnClickListener(listener);
		// -1 means "none" for iconId and title and hides that part. A later call with a real id
		// sets the content but never makes a hidden part visible again.
		if (iconId != -1) {
			titlebar_lefttv_iv.setImageResource(iconId);

		} else {
			titlebar_lefttv_iv.setVisibility(View.GONE);
		}
		if (title != -1) {
			titlebar_lefttv_tv.setText(title);
		} else {
			titlebar_lefttv_tv.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置右边(ImageView)按钮的监听事件
	 * 
	 * @param listener
	 */
	public void setRightIvClickListener(OnClickListener listener) {
		if (titlebar_right_iv == null) {
			Log.i("TitleBar", "titlebar_right_iv is null");
			return;
		}
		titlebar_right_iv.setVisibility(View.VISIBLE);
		titlebar_right_iv.setOnClickListener(listener);
	}

	/**
	 * Toggles the whole right container, so every icon inside it is affected together.
	 */
	public void setRightIvVisibility(int visibility) {
		if (titlebar_right_rl == null) {
			Log.i("TitleBar", "titlebar_right_rl is null");
			return;
		}
		titlebar_right_rl.setVisibility(visibility);
	}
	
	public void setRightSecondIvVisibility(int visibility) {
		if (titlebar_right_second_iv == null) {
			Log.i("TitleBar", "titlebar_right_rl is null");
			return;
		}
		titlebar_right_second_iv.setVisibility(visibility);
	}

	public void setLeftTvIvVisibility(int visibility) {
		if (titlebar_lefttv_ll == null) {
			Log.i("TitleBar", "titlebar_left_iv is null");
			return;
		}
		titlebar_lefttv_ll.setVisibility(visibility);
	}

	public void setTitlebarLeftIvClickLister(int resId, OnClickListener listener) {
		if (titlebar_left_iv != null) {
			titlebar_left_iv.setVisibility(View.VISIBLE);
			titlebar_left_iv.setImageResource(resId);
			titlebar_left_iv.setOnClickListener(listener);
		}
	}

	public void hideTitlebarLeftIv() {
		if (titlebar_left_iv != null) {
			titlebar_left_iv.setVisibility(View.GONE);
		}
	}

	public void setRightIvClickListener(int resId, OnClickListener listener) {
		if (titlebar_right_iv == null) {
			Log.i("TitleBar", "titlebar_right_iv is null");
			return;
		}
		titlebar_right_iv.setVisibility(View.VISIBLE);
		// The container is shown as well, because a visible icon inside a hidden container would
		// still not appear.
		titlebar_right_rl.setVisibility(View.VISIBLE);
		titlebar_right_iv.setImageResource(resId);
		titlebar_right_iv.setOnClickListener(listener);
	}

	public void setRightSecondIvClickListener(int resId,
			OnClickListener listener) {
		if (titlebar_right_second_iv == null) {
			Log.i("TitleBar", "titlebar_right_second_iv is null");
			return;
		}
		titlebar_right_second_iv.setVisibility(View.VISIBLE);
		titlebar_right_second_iv.setImageResource(resId);
		titlebar_right_second_iv.setOnClickListener(listener);
	}

	public void setRightSecondIv(int resId) {
		if (titlebar_right_second_iv == null) {
			Log.i("TitleBar", "titlebar_right_second_iv is null");
			return;
		}
		titlebar_right_second_iv.setVisibility(View.VISIBLE);
		titlebar_right_second_iv.setImageResource(resId);
	}

	public void setRightIv(int resId) {
		if (titlebar_right_iv == null) {
			Log.i("TitleBar", "titlebar_right_iv is null");
			return;
		}
		// Visibility is only changed when the icon is hidden; an icon that is already visible
		// keeps its state.
		int visibility = titlebar_right_iv.getVisibility();
		if (visibility == View.INVISIBLE || visibility == View.GONE) {
			titlebar_right_iv.setVisibility(View.VISIBLE);
		}

		titlebar_right_iv.setImageResource(resId);
	}

	public void setRightUnreadText(String value) {
		if (titlebar_right_iv == null) {
			Log.i("TitleBar", "titlebar_right_iv is null");
			return;
		}

		// The string "0" hides the badge. Any other value, such as "12" or "", is shown as given.
		if (!"0".equals(value)) {
			int visibility = titlebar_right_unread_tv.getVisibility();
			if (visibility == View.INVISIBLE || visibility == View.GONE) {
				titlebar_right_unread_tv.setVisibility(View.VISIBLE);
			}

			titlebar_right_unread_tv.setText(value);
		} else {
			if (titlebar_right_unread_tv.getVisibility() == View.VISIBLE) {
				titlebar_right_unread_tv.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 设置中心文字,并隐藏中心icon.
	 * 
	 * @param title
	 */
	public void setCenterText(String title) {
		// Hides the center icon so text and icon are not both shown; setCenterTxv leaves the icon
		// as it is.
		titlebar_title_iv.setVisibility(View.GONE);
		titlebar_title_tv.setVisibility(View.VISIBLE);
		titlebar_title_tv.setText(title);
	}

	public void setCenterImage(int iconRes, OnClickListener listener) {
		// -1 hides the icon and ignores the listener. Any other id is shown and made clickable.
		if (iconRes == -1) {
			titlebar_title_iv.setVisibility(View.GONE);
		} else {
			titlebar_title_iv.setVisibility(View.VISIBLE);
			titlebar_title_iv.setImageResource(iconRes);
			titlebar_title_iv.setOnClickListener(listener);
		}
	}

	public void setCenterImage(Context context, String iconUrl,
			OnClickListener listener) {
		if (TextUtils.isEmpty(iconUrl)) {
			titlebar_title_iv.setVisibility(View.GONE);
		} else {
			titlebar_title_iv.setVisibility(View.VISIBLE);
			// Shows a placeholder while loading, decodes at a fixed 30dp square and skips the fade
			// animation. Sizes come from mContext, while the load is tied to the context that is
			// passed in.
			RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_placeholder)
					.override(ScreenUtil.dip2px(mContext, 30.0F), ScreenUtil.dip2px(mContext, 30.0F))
					.dontAnimate();
			Glide.with(context).load(ImageUtil.parseUrl(iconUrl)).apply(options).into(titlebar_title_iv);
			titlebar_title_iv.setOnClickListener(listener);
		}
	}

	public void setCenterTxv(String title) {
		titlebar_title_tv.setVisibility(View.VISIBLE);
		titlebar_title_tv.setText(title);
	}

	public void setCenterTxvColor(int color) {
		titlebar_title_tv.setTextColor(color);
	}

	public void showLeftIv() {
		if (titlebar_left_iv == null) {
			Log.i("TitleBar", "titlebar_left_iv is null");
			return;
		}
		titlebar_left_iv.setVisibility(View.VISIBLE);
		// Default back action: hide the soft keyboard, set result code 4444 for the caller, then
		// finish. Both casts need mContext to be an Activity.
		titlebar_left_iv.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// 隐藏键盘
				InputMethodManager imm = (InputMethodManager) mContext
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// A window token is only available from a focused view, so the keyboard is hidden
				// only when the activity has one.
				if (imm != null
						&& ((Activity) mContext).getCurrentFocus() != null)
					imm.hideSoftInputFromWindow(((Activity) mContext)
							.getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				((Activity) mContext).setResult(4444);
				((Activity) mContext).finish();
			}
		});
	}

	public void showLeftIv(int resId, OnClickListener mandatoryActivity) {
		// -1 leaves the left icon exactly as it was. Any other id replaces its image and listener
		// and shows it.
		if(resId == -1){
			return ;
		}
		titlebar_left_iv.setImageResource(resId);
		titlebar_left_iv.setOnClickListener(mandatoryActivity);
		titlebar_left_iv.setVisibility(View.VISIBLE);
	}

	public void showLeftIv(OnClickListener listener) {
		if (titlebar_left_iv == null) {
			Log.i("TitleBar", "titlebar_left_iv is null");
			return;
		}
		titlebar_left_iv.setVisibility(View.VISIBLE);
		titlebar_left_iv.setOnClickListener(listener);
	}

	public void setLeftImgSrc(int resId) {
		// 0 and -1 are both treated as "no image" and leave the current icon unchanged.
		if (resId != 0 && resId != -1) {
			titlebar_left_iv.setImageResource(resId);
		}
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// Returns to the home activity first, then reports the named event through AP.
		PublicApplication.getInstance().backToHomeActivity();
		AP.gIns().p("ANDROID_MD_BON_APP_ICON_CLICK");
	}

}
