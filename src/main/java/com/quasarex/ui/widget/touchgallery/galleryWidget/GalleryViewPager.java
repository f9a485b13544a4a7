/*
 * A ViewPager that lets a zoomed TouchImageView pan before the pager turns the page. Both touch
 * handlers take the drag offset since the last ACTION_DOWN from handleMotionEvent and pass the
 * event to ViewPager only when there is no current view, when that view reports the pager may
 * scroll, or when the image sits at an edge and the drag moves away from it. In every other case
 * they return false and leave the gesture to the image. The adapter sets mCurrentView whenever the
 * current page changes, and setScrollable(false) turns off interception.
 */
package com.quasarex.ui.widget.touchgallery.galleryWidget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.quasarex.ui.widget.touchgallery.touchView.TouchImageView;

public class GalleryViewPager extends ViewPager {

    /**
     * Touch point at the last ACTION_DOWN; offsets are measured from here, not from the previous
     * move.
     */
    PointF last;
    private boolean mScrollable = true;
    public TouchImageView mCurrentView;

    public GalleryViewPager() {
        super(null);
    }

    public GalleryViewPager(Context context) {
        super(context);
    }


    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns {dx, dy} for MOVE and UP and null for DOWN or any other action, e.g. down at x=300
     * then a move to x=250 gives dx=-50. A MOVE arriving with no earlier DOWN throws on the null
     * start point, is caught, and also yields null.
     */
    private float[] handleMotionEvent(MotionEvent event) {
        float dx = 0;
        float dy = 0;

        try {
            int action = event.getAction();
            int evtCode = action & MotionEvent.ACTION_MASK;
            switch (evtCode) {
                case MotionEvent.ACTION_DOWN:
                    last = new PointF(event.getX(0), event.getY(0));
                    break;

                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:

                    PointF cur = new PointF(event.getX(0), event.getY(0));

                    dx = cur.x - last.x;
                    dy = cur.y - last.y;
                    return new float[]{dx, dy};
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The up event is always passed to the pager first, so it can end its drag even when the
        // branches below return false.
        if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            super.onTouchEvent(ev);
        }

        float distance[] = handleMotionEvent(ev);

        if (mCurrentView == null) {
            return super.onTouchEvent(ev);
        }

        if (mCurrentView.pagerCanScroll()) {
            return super.onTouchEvent(ev);
        }
        // image began from right side drag to left
        if ((distance != null) && mCurrentView.onRightSide && (distance[0] < 0)) {
            return super.onTouchEvent(ev);
        } else if ((distance != null) && mCurrentView.onLeftSide && (distance[0] > 0)) {
            return super.onTouchEvent(ev);
        } else if ((distance == null)
                && (mCurrentView.onLeftSide || mCurrentView.onRightSide)) {
            return super.onTouchEvent(ev);
        } else {
            // The pager ignores the event, so the image keeps panning.
            return false;
        }
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling turned off the pager never intercepts, so child views get every event.
        if (!mScrollable) return false;

        // Same up handling and edge rules as onTouchEvent, but here they decide whether the pager
        // takes the gesture from the image.
        if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            super.onInterceptTouchEvent(ev);
        }

        float distance[] = handleMotionEvent(ev);

        if (mCurrentView == null) {
            return super.onInterceptTouchEvent(ev);
        }

        if (mCurrentView.pagerCanScroll()) {
            return super.onInterceptTouchEvent(ev);
        }
        // image began from right side drag to left
        if ((distance != null) && mCurrentView.onRightSide && (distance[0] < 0)) {
            return super.onInterceptTouchEvent(ev);
        } else if ((distance != null) && mCurrentView.onLeftSide && (distance[0] > 0)) {
            return super.onInterceptTouchEvent(ev);
        } else if ((distance == null)
                && (mCurrentView.onLeftSide || mCurrentView.onRightSide)) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }
}
