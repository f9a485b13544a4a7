package com.quasarex.newkotlin.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: three rows visible, the middle one selected. One blank row pads each end (the
 * offset), so the selected index it reports counts that blank row: the first item is index 1.
 * Scrolling snaps to a row and then reports it.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int OFFSET = 1;
    private static final int DISPLAY_COUNT = OFFSET * 2 + 1;

    private final LinearLayout views;
    private final List<String> items = new ArrayList<String>();
    private OnWheelViewListener onWheelViewListener;
    private int itemHeight;
    private int selectedIndex = OFFSET;
    private final Runnable scrollStopCheck = new Runnable() {
        private int lastY = -1;

        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastY) {
                lastY = y;
                postDelayed(this, 50);
                return;
            }
            lastY = -1;
            snapTo(Math.round((float) y / Math.max(1, itemHeight)));
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public void setItems(List<String> list) {
        items.clear();
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        items.addAll(list);
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        views.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (String item : items) {
            TextView tv = new TextView(getContext());
            tv.setText(item);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding, padding, padding, padding);
            views.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        View first = views.getChildAt(0);
        first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemHeight = first.getMeasuredHeight();
        setLayoutParams(getLayoutParams() == null
                ? new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * DISPLAY_COUNT)
                : resize(getLayoutParams()));
        selectedIndex = OFFSET;
        refreshColors();
        scrollTo(0, 0);
    }

    private android.view.ViewGroup.LayoutParams resize(android.view.ViewGroup.LayoutParams params) {
        params.height = itemHeight * DISPLAY_COUNT;
        return params;
    }

    /** Scrolls so that row (top visible index) + OFFSET is in the middle, and reports it. */
    private void snapTo(int topIndex) {
        int max = Math.max(0, items.size() - DISPLAY_COUNT);
        topIndex = Math.max(0, Math.min(topIndex, max));
        smoothScrollTo(0, topIndex * itemHeight);
        int newIndex = topIndex + OFFSET;
        if (newIndex != selectedIndex) {
            selectedIndex = newIndex;
            refreshColors();
            if (onWheelViewListener != null) {
                onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
            }
        }
    }

    private void refreshColors() {
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex ? Color.BLACK : Color.parseColor("#BBBBBB"));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(scrollStopCheck);
            postDelayed(scrollStopCheck, 50);
        }
        return super.onTouchEvent(ev);
    }
}
