/*
 * Shows text limited to MIN_LINE_NUM lines and switches between that limit and MAX_LINE_NUM on
 * each click, keeping an optional label TextView and the expanded flag in step. lineNum drives the
 * switch: the click handler or onClickReadMore flips it, then setMaxLines(int) applies it and,
 * through setMaxLines(int, boolean), rewrites the label from two string resources and updates
 * mIsExpanded. A caller's click listener is only stored, so the internal toggle runs first and
 * then forwards the click.
 */
package com.quasarex.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;

/**
 * 可以实现文字超过5行后进行收起功能的TextView
 */

public class ExpandableTextView extends TextView {
    final private Context mContext;
    private static int MAX_LINE_NUM = 9999;
    public static int MIN_LINE_NUM = 5;
    private int lineNum = MIN_LINE_NUM;
    private boolean mIsExpanded = false;
    private TextView feed_item_read_more_tv;
    private View.OnClickListener mOnClickListener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setMaxLines(lineNum);

        // Registered on super because the overridden setOnClickListener only stores the listener,
        // so calling it here would leave no toggling handler.
        super.setOnClickListener(new OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // Any lineNum other than MIN_LINE_NUM, such as 3 set through setMaxLine, counts as
                // open here, so the click collapses to MIN_LINE_NUM.
                if (lineNum == MIN_LINE_NUM) {
                    lineNum = MAX_LINE_NUM;
                    setMaxLines(lineNum);
                } else {
                    lineNum = MIN_LINE_NUM;
                    setMaxLines(lineNum);
                }

                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        if (!isClickable())
            setClickable(true);

        this.mOnClickListener = l;
    }

    public void setTextView(TextView textView) {
        feed_item_read_more_tv = textView;
    }

    public void onClickReadMore(TextView textView) {
        feed_item_read_more_tv = textView;
        if (lineNum == MIN_LINE_NUM) {
            lineNum = MAX_LINE_NUM;
            setMaxLines(lineNum);
        } else {
            lineNum = MIN_LINE_NUM;
            textView.setText(mContext.getString(R.string.FeedMainActivity007));
            setMaxLines(lineNum);
        }
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        setMaxLines(maxlines, true);
    }

    /**
     * 用来控制TextView的最大行数和更新文字的方法
     *
     * @param maxlines   最大的行数
     * @param updateText 是否要更新TextView的文字
     */
    public void setMaxLines(int maxlines, boolean updateText) {
        super.setMaxLines(maxlines);
        // The label and flag follow lineNum, not maxlines, so lineNum must be set before this
        // call. With false, lineNum takes maxlines and the view counts as collapsed.
        if (updateText) {
            if (lineNum == MAX_LINE_NUM) {
                if (feed_item_read_more_tv != null)
                    feed_item_read_more_tv.setText(mContext.getString(R.string.FeedMainActivity007));
                mIsExpanded = true;
            } else {
                if (feed_item_read_more_tv != null)
                    feed_item_read_more_tv.setText(mContext.getString(R.string.FeedMainActivity006));
                mIsExpanded = false;
            }
        } else {
            lineNum = maxlines;
            mIsExpanded = false;
        }
    }

    /**
     * 判断TextView是否开启
     *
     * @return 是否开启
     */
    public boolean isExpanded() {
        return mIsExpanded;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int realLines = getLineCount();
        if (realLines <= MIN_LINE_NUM) {
            super.onDraw(canvas);
            return;
        }
        super.onDraw(canvas);
    }

    /**
     * Any limit other than MAX_LINE_NUM gets the collapsed label and leaves mIsExpanded false.
     */
    public void setMaxLine(int maximum_number_of_lines) {
        lineNum = maximum_number_of_lines;
        setMaxLines(lineNum);
    }

}
