package com.quasarex.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.util.AppLanguageUtils;
import com.quasarex.newkotlin.util.Density;
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import core.util.permission.PermissionActivity;

/**
 * Base of the app's screens: local storage (mLsm), the screen as a context (mContext), toasts,
 * the soft keyboard, the status bar and locating the user (a fix comes as a LocationSuccess
 * event). Each screen is on the application's list of open
 * screens while it exists.
 */
public class PublicActivity extends PermissionActivity {

	/** Log tag; some screens log from static methods, so it is the app's, not the screen's. */
	protected static final String TAG = "QuasaRex";

	public SPUtil mLsm = SPUtil.getInstance(PublicApplication.getInstance());
	public Context mContext;
	public LocationClient mLocationClient = PublicApplication.getInstance().mLocationClient;

	private WeakReference<Activity> mReference;
	/** Touches on these views leave the keyboard open; touches elsewhere close it. */
	private List<View> mKeyboardViews;
	/** Told when the soft keyboard shows or hides. */
	public PublicActivityAdapter publicActivityAdapter;
	private boolean mKeyboardShown;

	/**
	 * Keyboard callbacks; screens override the ones they need.
	 */
	public static class PublicActivityAdapter {
		public void showKeyboardCallback() {
		}

		public void closeKeyboardCallback() {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		Density.setCustomDensity(this, PublicApplication.getInstance());
		AppLanguageUtils.changeAppLanguage(this, AppLanguageUtils.getSupportLanguage(mLsm.getValue("appLanguage", "en")));
		mReference = new WeakReference<Activity>(this);
		PublicApplication.getInstance().addActivity(mReference);
		final View decorView = getWindow().getDecorView();
		decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The keyboard is taken to be up when it covers more than a quarter of the window.
				Rect visible = new Rect();
				decorView.getWindowVisibleDisplayFrame(visible);
				int height = decorView.getRootView().getHeight();
				boolean shown = height > 0 && height - visible.bottom > height / 4;
				if (shown != mKeyboardShown) {
					mKeyboardShown = shown;
					if (publicActivityAdapter != null) {
						if (shown) {
							publicActivityAdapter.showKeyboardCallback();
						} else {
							publicActivityAdapter.closeKeyboardCallback();
						}
					}
				}
			}
		});
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		setStatusBar();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Density.setCustomDensity(this, PublicApplication.getInstance());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		PublicApplication.getInstance().removeActivity(mReference);
	}

	public void startLocation() {
		mLocationClient.start();
	}

	public Context getContext() {
		return mContext;
	}

	public String getResStr(int resId) {
		return getResources().getString(resId);
	}

	public void showToast(String text) {
		Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		toast.show();
		VdsAgent.showToast(toast);
	}

	public void showToast(int text) {
		Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		toast.show();
		VdsAgent.showToast(toast);
	}

	public void showLongToast(String text) {
		Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
		toast.show();
		VdsAgent.showToast(toast);
	}

	public void closeInput() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public void showInput() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && getCurrentFocus() != null) {
			imm.showSoftInput(getCurrentFocus(), 0);
		}
	}

	/**
	 * From now on a touch outside these views closes the keyboard.
	 */
	public void keyboardControl(List<View> views) {
		mKeyboardViews = views;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (mKeyboardViews != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
			boolean inside = false;
			Rect rect = new Rect();
			for (View view : mKeyboardViews) {
				if (view != null && view.getGlobalVisibleRect(rect)
						&& rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
					inside = true;
					break;
				}
			}
			if (!inside) {
				closeInput();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Dims the screen while the popup shows.
	 */
	public void setBgDarken(PopupWindow popWindow) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = 0.5f;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setAttributes(lp);
		if (popWindow != null) {
			popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					WindowManager.LayoutParams lp = getWindow().getAttributes();
					lp.alpha = 1f;
					getWindow().setAttributes(lp);
				}
			});
		}
	}

	/**
	 * Dark status bar icons, for screens with a light top.
	 */
	public void StatusBarLightMode(Activity activity) {
		FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(activity, true);
	}
}
