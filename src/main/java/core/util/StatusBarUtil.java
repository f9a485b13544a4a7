package core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and see-through modes (Android 5.0 and later draw the bar themselves).
 */
public class StatusBarUtil {

	/**
	 * The system's status_bar_height dimension, or 0 where the system has none.
	 */
	public static int getStatusBarHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	/**
	 * A solid status bar of the given colour; the content starts below it.
	 */
	public static void setColorNoTranslucent(Activity activity, int color) {
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(color);
	}

	/**
	 * The content is drawn under a fully transparent status bar.
	 */
	public static void setTransparent(Activity activity) {
		setTranslucentForImageView(activity, 0, null);
	}

	public static void setTransparentForImageView(Activity activity, View needOffsetView) {
		setTranslucentForImageView(activity, 0, needOffsetView);
	}

	/**
	 * The content (usually a header image) is drawn under a status bar of black at the given alpha
	 * (0 to 255). needOffsetView, if any, is moved down by the status bar height so that it is
	 * not covered.
	 */
	public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
		if (needOffsetView != null && needOffsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
			lp.topMargin += getStatusBarHeight(activity);
			needOffsetView.setLayoutParams(lp);
		}
	}
}
