package com.quasarex.newkotlin.util;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: layouts are designed 360dp wide, so the density is set to make the screen
 * width exactly 360dp, in the application's and the activity's metrics alike. Text keeps the
 * user's font scale.
 */
public class Density {

	private static final float DESIGN_WIDTH_DP = 360f;

	public static void setCustomDensity(Activity activity, Application application) {
		DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
		float fontScale = appMetrics.scaledDensity / appMetrics.density;
		float targetDensity = appMetrics.widthPixels / DESIGN_WIDTH_DP;
		float targetScaledDensity = targetDensity * fontScale;
		int targetDensityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);

		appMetrics.density = targetDensity;
		appMetrics.scaledDensity = targetScaledDensity;
		appMetrics.densityDpi = targetDensityDpi;

		DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
		activityMetrics.density = targetDensity;
		activityMetrics.scaledDensity = targetScaledDensity;
		activityMetrics.densityDpi = targetDensityDpi;
	}
}
