package com.quasarex.newkotlin.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.quasarex.ui.activity.account.widget.SpeedRecyclerView;

/**
 * A slowed card gallery that tells its listener which page it came to rest on (the adapter
 * position; a looping adapter reduces it modulo its list).
 */
public class BannerRecyclerView extends SpeedRecyclerView {

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private OnPageChangeListener mOnPageChangeListener;

    public BannerRecyclerView(Context context) {
        super(context);
    }

    public BannerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.mOnPageChangeListener = onPageChangeListener;
    }

    void dispatchPageSelected(int position) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(position);
        }
    }
}
