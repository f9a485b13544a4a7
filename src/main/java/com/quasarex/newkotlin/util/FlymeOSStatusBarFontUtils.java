package com.quasarex.newkotlin.util;

import android.app.Activity;
import android.view.View;

/**
 * Dark (black) or light status bar icons and text, through the system's light-status-bar flag
 * (Android 6.0 and later; Flyme and other systems honour it too).
 */
public class FlymeOSStatusBarFontUtils {

	public static void setStatusBarDarkIcon(Activity activity, boolean dark) {
		View decor = activity.getWindow().getDecorView();
		int flags = decor.getSystemUiVisibility();
		if (dark) {
			flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		} else {
			flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		}
		decor.setSystemUiVisibility(flags);
	}
}
