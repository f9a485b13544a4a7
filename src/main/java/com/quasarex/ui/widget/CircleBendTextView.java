/*
 * Draws a text string along a fixed circle in white bold text. XML construction reads the text
 * attribute and, when it is non-empty, passes it to setCBT. setCBT builds the path and paints and
 * then requests a redraw. onDraw draws nothing until setCBT has run, so a view built from code
 * alone stays blank until it is called.
 */
package com.quasarex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.quasarex.R;

import core.util.StringUtil;

/*
* Description : 圆弧文字
*/
public class CircleBendTextView extends View {

  private Path circle;

  private Paint cPaint, tPaint;

  /**
   * Default text, drawn only once setCBT has created the path and paint.
   */
  private String mText="sdflsdf";

  public CircleBendTextView(Context context) {
    super(context);
  }

  public CircleBendTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    loadCircleBend(context, attrs, 0);
  }

  public CircleBendTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    loadCircleBend(context, attrs, defStyleAttr);
  }

  private void loadCircleBend(Context context, AttributeSet attrs, int defStyleAttr) {
    TypedArray ta =
        context.obtainStyledAttributes(attrs, R.styleable.CircleBendTextView, defStyleAttr, 0);
    String text = ta.getString(R.styleable.CircleBendTextView_text);
    ta.recycle();
    // An empty or absent text attribute skips setCBT, leaving the view blank.
    if (!StringUtil.isEmpty(text)) {
      setCBT(text);
    }
  }

  public void setCBT(String text) {
    mText = text;
    circle = new Path();

    // Circle centred at (10, 150) in pixels with radius 150, traced clockwise.
    circle.addCircle(10, 150, 150, Path.Direction.CW);

    cPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    cPaint.setStyle(Paint.Style.STROKE);
    cPaint.setColor(Color.LTGRAY);
    cPaint.setStrokeWidth(3);

    tPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    tPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    tPaint.setColor(Color.WHITE);
    tPaint.setTextSize(this.getResources().getDimension(R.dimen.sp14));
    tPaint.setFakeBoldText(true);//设置字体为粗体
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    // Guards against drawing before setCBT has run.
    if (circle == null || tPaint == null) {
      return;
    }
    // The text starts 20 px along the path and sits 20 px off it.
    canvas.drawTextOnPath(mText, circle, 20, 20, tPaint);
  }
}
