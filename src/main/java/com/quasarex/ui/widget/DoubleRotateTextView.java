/*
 * Draws its text tilted by rotating the canvas before the normal text drawing runs.
 */
package com.quasarex.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class DoubleRotateTextView extends AppCompatTextView {
    private int mRotate = -15;

    public DoubleRotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleRotateTextView(Context context, AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        //绕视图中心旋转画布
       canvas.rotate(mRotate, getMeasuredWidth() / 2,
               getMeasuredHeight() / 2);
        super.onDraw(canvas);
    }

}
