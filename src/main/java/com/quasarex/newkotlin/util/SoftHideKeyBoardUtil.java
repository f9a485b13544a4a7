package com.quasarex.newkotlin.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps an input above the soft keyboard in a full-screen (translucent status bar) window, where
 * adjustResize has no effect: the content view is made as tall as the area the keyboard leaves.
 */
public class SoftHideKeyBoardUtil {

	public static void assistActivity(Activity activity) {
		new SoftHideKeyBoardUtil(activity);
	}

	private final View mChildOfContent;
	private final FrameLayout.LayoutParams frameLayoutParams;
	private int usableHeightPrevious;
	private int contentHeight;

	private SoftHideKeyBoardUtil(Activity activity) {
		FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
		mChildOfContent = content.getChildAt(0);
		mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				possiblyResizeChildOfContent();
			}
		});
		frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
	}

	private void possiblyResizeChildOfContent() {
		if (contentHeight == 0) {
			contentHeight = mChildOfContent.getHeight();
		}
		Rect r = new Rect();
		mChildOfContent.getWindowVisibleDisplayFrame(r);
		int usableHeightNow = r.bottom;
		if (usableHeightNow != usableHeightPrevious) {
			int keyboard = mChildOfContent.getRootView().getHeight() - usableHeightNow;
			// More than a quarter of the screen hidden means the keyboard is up.
			frameLayoutParams.height = keyboard > mChildOfContent.getRootView().getHeight() / 4
					? usableHeightNow : contentHeight;
			mChildOfContent.requestLayout();
			usableHeightPrevious = usableHeightNow;
		}
	}
}
