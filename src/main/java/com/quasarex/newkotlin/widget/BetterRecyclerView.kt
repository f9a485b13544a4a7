/*
 * Subclass of RecyclerView that intercepts a touch gesture only after the tracked pointer has
 * moved past a slop distance along an axis the layout manager can scroll, so a tap on an item is
 * less likely to start a scroll. DOWN and POINTER_DOWN record which pointer to track and where it
 * started. MOVE compares the current position against that start while the list is not already
 * dragging. The threshold, touchSlop, is set in the constructor and changed by
 * setScrollingTouchSlop.
 */
package com.quasarex.newkotlin.widget

import android.content.Context
import android.support.v4.view.MotionEventCompat
import android.support.v4.view.ViewConfigurationCompat
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

/**
 * 直接继承 RV
 * 增加对滑动阈值的判断，一定程度上避免因为手指点击 Item 而引发的滚动
 */
class BetterRecyclerView : RecyclerView {
    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    /**
     * touchSlop starts from the system's scaled touch slop, so the threshold matches the default
     * until setScrollingTouchSlop picks another constant.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val viewConfiguration: ViewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop
    }

    private var initialTouchX: Int = 0
    private var initialTouchY: Int = 0
    private var x1 = 0f
    private var x2 = 0f
    private var y1 = 0f
    private var y2 = 0f
    private var scrollPointerId: Int = -1
    /**
     * Distance in pixels the tracked pointer must exceed, with a strict greater-than, on a
     * scrollable axis before this view will intercept.
     */
    private var touchSlop: Int = 0

    override fun setScrollingTouchSlop(slopConstant: Int) {
        super.setScrollingTouchSlop(slopConstant)

        val viewConfiguration: ViewConfiguration = ViewConfiguration.get(this.context)
        // Follows the superclass slop choice so the local threshold stays in step with it; any
        // constant other than these two leaves touchSlop unchanged.
        when(slopConstant) {
            TOUCH_SLOP_DEFAULT ->
                touchSlop = viewConfiguration.scaledTouchSlop
            TOUCH_SLOP_PAGING  ->
                touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(viewConfiguration)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (e == null) {
            return false
        }

        val action: Int = MotionEventCompat.getActionMasked(e)
        val actionIndex: Int = MotionEventCompat.getActionIndex(e)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                scrollPointerId = MotionEventCompat.getPointerId(e, 0)
                // Adding 0.5 before rounding shifts the result up, e.g. x = 10.2 becomes 10.7 and
                // rounds to 11; MOVE applies the same shift, so the differences cancel out.
                initialTouchX = Math.round(e.x + 0.5f)
                initialTouchY = Math.round(e.y + 0.5f)

                return super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger going down becomes the tracked pointer and resets the start
                // point, so the slop is measured from where that finger landed.
                scrollPointerId = MotionEventCompat.getPointerId(e, actionIndex)
                initialTouchX = Math.round(MotionEventCompat.getX(e, actionIndex) + 0.5f)
                initialTouchY = Math.round(MotionEventCompat.getY(e, actionIndex) + 0.5f)
                return super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_MOVE -> {
                val activePointerIndex: Int = MotionEventCompat.findPointerIndex(e, scrollPointerId)
                // The tracked pointer is not in this event, so the gesture is not intercepted.
                if (activePointerIndex < 0) {
                    return false
                }
                val x: Int = Math.round(MotionEventCompat.getX(e, activePointerIndex) + 0.5f)
                val y: Int = Math.round(MotionEventCompat.getY(e, activePointerIndex) + 0.5f)
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx = x.minus(initialTouchX)
                    val dy = y.minus(initialTouchY)
                    var startScroll: Boolean = false
                    // With a horizontal-only layout, slop 8, dx = 12 and dy = 20, dx passes the
                    // slop but is smaller than dy, so no scroll starts and the child keeps the
                    // touch; when both axes scroll, the dominance test is skipped.
                    if (layoutManager!!.canScrollHorizontally() && Math.abs(dx) > touchSlop &&
                            (layoutManager!!.canScrollVertically() || Math.abs(dx) > Math.abs(dy))) {
                        startScroll = true
                    }
                    if (layoutManager!!.canScrollVertically() && Math.abs(dy) > touchSlop &&
                            (layoutManager!!.canScrollHorizontally() || Math.abs(dy) > Math.abs(dx))) {
                        startScroll = true
                    }
                    // The superclass is consulted only once the slop test passes, because && stops
                    // at a false startScroll.
                    return (startScroll && super.onInterceptTouchEvent(e))
                }
                // Once dragging, the slop test no longer applies and the superclass decides.
                return super.onInterceptTouchEvent(e)
            }
            else -> {
                return super.onInterceptTouchEvent(e)
            }
        }
    }

}
