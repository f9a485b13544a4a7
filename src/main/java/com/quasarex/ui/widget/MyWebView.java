/*
 * Pauses and resumes the web view along with its window's visibility, and destroys it on detach
 * only if the window was last reported gone. The is_gone flag carries that state from the
 * visibility callback to the detach callback.
 */
package com.quasarex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {
	private boolean is_gone = false;

	public MyWebView(Context context) {
		super(context);
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		if (visibility == GONE) {
			try {
				// Calls onPause through reflection. Any failure is printed, and pauseTimers below
				// still runs.
				WebView.class.getMethod("onPause").invoke(this);
				System.out.println("ppppppppppppppppppppppppppppp");
			} catch (Exception e) {
				e.printStackTrace();
			}
			pauseTimers();
			is_gone = true;
		} else if (visibility == VISIBLE) {
			try {
				WebView.class.getMethod("onResume").invoke(this);
				System.out.println("rrrrrrrrrrrrrrrrrrrrrrrrrrrrr");
			} catch (Exception e) {
				e.printStackTrace();
			}
			resumeTimers();
			is_gone = false;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// A view detached while its window was last seen visible is left undestroyed.
		if (is_gone) {
			try {
				destroy();
				System.out.println("ddddddddddddddddddddddddddddddddddddddd");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

}
