package com.quasarex.ui.widget.horizonwidget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A NestedScrollView that leaves mostly-sideways drags to its children, so horizontal lists and
 * pagers inside it can be swiped.
 */
public class HorizonViewInsideNestedScrollView extends NestedScrollView {

	private final int mTouchSlop;
	private float mDownX;
	private float mDownY;

	public HorizonViewInsideNestedScrollView(Context context) {
		this(context, null);
	}

	public HorizonViewInsideNestedScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				mDownX = ev.getX();
				mDownY = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				float dx = Math.abs(ev.getX() - mDownX);
				float dy = Math.abs(ev.getY() - mDownY);
				if (dx > mTouchSlop && dx > dy) {
					return false;
				}
				break;
			default:
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
