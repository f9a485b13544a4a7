package core.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * In a full-screen window adjustResize does not shrink the content when the soft keyboard opens
 * (Android issue 5497). This resizes the content view to the visible area instead.
 */
public class AndroidBug5497Workaround {

	public static void assistActivity(Activity activity) {
		new AndroidBug5497Workaround(activity);
	}

	private final View mChildOfContent;
	private final FrameLayout.LayoutParams frameLayoutParams;
	private int usableHeightPrevious;

	private AndroidBug5497Workaround(Activity activity) {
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
		Rect r = new Rect();
		mChildOfContent.getWindowVisibleDisplayFrame(r);
		int usableHeightNow = r.bottom;
		if (usableHeightNow != usableHeightPrevious) {
			frameLayoutParams.height = usableHeightNow;
			mChildOfContent.requestLayout();
			usableHeightPrevious = usableHeightNow;
		}
	}
}
