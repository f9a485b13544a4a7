package com.quasarex.newkotlin.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

public class CommonUtils {

	private static final Random RANDOM = new Random();

	/**
	 * Sets the view's margins in pixels, when its layout params take margins.
	 */
	public static void setMargins(View view, int left, int top, int right, int bottom) {
		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			lp.setMargins(left, top, right, bottom);
			view.requestLayout();
		}
	}

	/**
	 * A random whole number from 0 to bound - 1.
	 */
	public static int getRandomNum(int bound) {
		return RANDOM.nextInt(bound);
	}
}
