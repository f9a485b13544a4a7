/*
 * Draws a ring-shaped progress bar. A full background circle is drawn first, then a progress arc
 * sweeping clockwise from the top, with up to three centred lines of text inside. init reads the
 * XML attributes and sets up the paints, and setSizeColor can later replace colours, sizes and
 * typefaces. onMeasure sizes the view as a square and computes the circle bounds that onDraw uses.
 * The public setters store state and invalidate, and they synchronize on the same monitor that
 * onDraw holds, so state changes made through them never overlap a draw.
 */
package com.quasarex.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.quasarex.R;
import com.quasarex.core.util.StringUtil;
import com.quasarex.ui.activity.PublicApplication;

import core.util.DensityUtil;
import core.util.ScreenUtil;

/*
* Description : 自定义环形进度条
*/
public class CircularProgressBar extends ProgressBar {

  private static final String TAG = CircularProgressBar.class.getSimpleName();

  /**
   * Bounds of the circle, calculated in {@link #onMeasure}
   */
  private final RectF mCircleBounds = new RectF();// 进度条区间

  /**
   * {@link android.graphics.Paint} object used to draw what color the mProgressColorPaint is.
   */
  private final Paint mProgressColorPaint = new Paint();// 进度条颜色

  /**
   * {@link android.graphics.Paint} object used to draw what color the background is.
   */
  private final Paint mBackgroundColorPaint = new Paint();// 背景颜色

  /**
   * {@link android.graphics.Paint} object used to draw what color the mTitlePaint is.
   */
  private final Paint mTitlePaint = new Paint();//标题画笔

  /**
   * {@link android.graphics.Paint} object used to draw what color the mSubtitlePaint is.
   */
  private final TextPaint mSubtitlePaint = new TextPaint();//副标题画笔

  /**
   * {@link android.graphics.Paint} object used to draw what color the mThirdTitlePaint is.
   */
  private final Paint mThirdTitlePaint = new Paint();// 第三行标题画笔

  /**
   * The stroke width used to paint the circle.
   */
  private int STROKE_WIDTH = 20;

  private String mTitle = "";

  private String mSubTitle = "";

  private String mThirdTitle = "";

  /**
   * Read on every draw to choose whether the progress paint gets a shadow layer.
   */
  private boolean mHasShadow = true;

  /**
   * Shadow colour shared by the progress arc in onDraw and by the text paints that setSizeColor
   * configures.
   */
  private int mShadowColor = Color.WHITE;

  private Context mContext;

  /**
   * Passes null attributes, so every styled attribute falls back to its default value.
   */
  public CircularProgressBar(Context context) {
    super(context);
    init(context, null, 0);
  }

  public CircularProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  /**
   * Takes a colour resource id, not a colour value; needs mContext, which init sets.
   */
  public void setmProgressColorPaint(int resource) {
    mProgressColorPaint.setColor(ContextCompat.getColor(mContext, resource));
  }

  public void init(final Context context, final AttributeSet attrs, final int defStyle) {

    mContext = context;
    // Software rendering lets the shadow layer set on the progress paint show on a non-text arc,
    // which hardware-accelerated canvases on older platforms draw only for text.
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    // Load the styled attributes and set their properties
    final TypedArray attributes =
        getContext().obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, defStyle, 0);
    final Resources res = getResources();

    // Gets ring width
    STROKE_WIDTH = DensityUtil.dip2px(PublicApplication.getInstance(),
        attributes.getInteger(R.styleable.CircularProgressBar_ringWidth, 8));

    // Is shadow
    mHasShadow = attributes.getBoolean(R.styleable.CircularProgressBar_hasShadow, true);

    String pgColor = attributes.getString(R.styleable.CircularProgressBar_progressColor);

    // An absent colour uses the default resource; a present one must be parseable by
    // Color.parseColor, which throws IllegalArgumentException otherwise.
    if (pgColor == null) {
      mProgressColorPaint.setColor(res.getColor(R.color.circular_progress_default_progress));
    } else {
      mProgressColorPaint.setColor(Color.parseColor(pgColor));
    }

    // gets background style
    int bStyle = attributes.getInteger(R.styleable.CircularProgressBar_backgroundStyle, -1);

    // Styles map 0 to stroke, 1 to fill and 2 to fill-and-stroke; any other value, including the
    // -1 used when the attribute is missing, falls back to stroke.
    if (bStyle == 0) {
      mBackgroundColorPaint.setStyle(Paint.Style.STROKE);
    } else if (bStyle == 1) {
      mBackgroundColorPaint.setStyle(Paint.Style.FILL);
    } else if (bStyle == 2) {
      mBackgroundColorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    } else {
      // default
      mBackgroundColorPaint.setStyle(Paint.Style.STROKE);
    }

    String bController =
        attributes.getString(R.styleable.CircularProgressBar_backgroundController);

    // A null or empty value selects the white resource; anything else goes through
    // Color.parseColor.
    if (StringUtil.isEmpty(bController)) {// set default
      mBackgroundColorPaint.setColor(res.getColor(R.color.white));
    } else {// custom

      mBackgroundColorPaint.setColor(Color.parseColor(bController));
    }

    mBackgroundColorPaint.setAntiAlias(true);
    mBackgroundColorPaint.setStrokeWidth(STROKE_WIDTH);

    int alpha = attributes.getInteger(R.styleable.CircularProgressBar_alpha, -1);
    // -1 marks the attribute as absent. This step must follow setColor, because setColor replaces
    // the alpha with the colour's own.
    if (alpha != -1) {
      mBackgroundColorPaint.setAlpha(alpha);
    }

    mTitlePaint.setColor(res.getColor(R.color.bg_black));
    mSubtitlePaint.setColor(res.getColor(R.color.bg_black));
    mThirdTitlePaint.setColor(res.getColor(R.color.bg_black));

    // Null attributes keep the empty-string defaults; the third title has no attribute and is set
    // only through setThirdTitle.
    String mTitleAttr = attributes.getString(R.styleable.CircularProgressBar_title);
    if (mTitleAttr != null) {
      mTitle = mTitleAttr;
    }

    String msubTitleAttr = attributes.getString(R.styleable.CircularProgressBar_subTitle);
    if (msubTitleAttr != null) {
      mSubTitle = msubTitleAttr;
    }

    // Recycle
    attributes.recycle();

    // A round cap gives the arc rounded ends; it shares the background's stroke width so both arcs
    // overlap exactly.
    mProgressColorPaint.setAntiAlias(true);
    mProgressColorPaint.setStyle(Paint.Style.STROKE);
    mProgressColorPaint.setStrokeCap(Paint.Cap.ROUND);
    mProgressColorPaint.setStrokeWidth(STROKE_WIDTH);

    // Text sizes are in sp; each title casts a gray shadow offset 1 dp downward.
    mTitlePaint.setTextSize(ScreenUtil.sp2px(this.mContext, 18));
    mTitlePaint.setStyle(Paint.Style.FILL);
    mTitlePaint.setAntiAlias(true);
    mTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
    mTitlePaint.setShadowLayer(DensityUtil.dip2px(context, 0.1f), 0,
        DensityUtil.dip2px(context, 1), Color.GRAY);

    mSubtitlePaint.setTextSize(ScreenUtil.sp2px(this.mContext, 11));
    mSubtitlePaint.setStyle(Paint.Style.FILL);
    mSubtitlePaint.setAntiAlias(true);
    mSubtitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
    mSubtitlePaint.setShadowLayer(DensityUtil.dip2px(context, 0.1f), 0,
        DensityUtil.dip2px(context, 1), Color.GRAY);

    mThirdTitlePaint.setTextSize(ScreenUtil.sp2px(this.mContext, 11));
    mThirdTitlePaint.setStyle(Paint.Style.FILL);
    mThirdTitlePaint.setAntiAlias(true);
    mThirdTitlePaint.setTypeface(Typeface.DEFAULT_BOLD);
    mThirdTitlePaint.setShadowLayer(DensityUtil.dip2px(context, 0.1f), 0,
        DensityUtil.dip2px(context, 1), Color.GRAY);
  }

  /**
   * Uses the white resource as the shadow colour.
   */
  public void setSizeColor(int bksStyle, int titleColor, float mainTitleSp, float subTitleSp,
      float descTitleSp) {
    setSizeColor(bksStyle, titleColor, mainTitleSp, subTitleSp, descTitleSp, R.color.white);
  }

  /**
   * Every int argument is a colour resource id, resolved through getResources().getColor. The
   * three sizes go through DensityUtil.dip2px rather than ScreenUtil.sp2px as in init. This
   * replaces the background colour, including any alpha set from the attribute, and swaps the bold
   * typeface for the named family. There is no invalidate here, so changes show at the next
   * redraw.
   */
  public void setSizeColor(int bksStyle, int titleColor, float mainTitleSp, float subTitleSp,
      float descTitleSp, int shadow) {

    // Also changes the progress arc's shadow on the next draw while mHasShadow is true.
    mShadowColor = getResources().getColor(shadow);

    // set background Style
    int res = getResources().getColor(bksStyle);
    mBackgroundColorPaint.setColor(res);

    // set main title appearance
    res = getResources().getColor(titleColor);

    mTitlePaint.setColor(res);
    mTitlePaint.setTextSize(DensityUtil.dip2px(mContext, mainTitleSp));
    mTitlePaint.setStyle(Paint.Style.FILL);
    mTitlePaint.setAntiAlias(true);
    mTitlePaint.setTypeface(android.graphics.Typeface.create("Roboto-Thin", Typeface.NORMAL));
    mTitlePaint.setShadowLayer(DensityUtil.dip2px(mContext, 0.1f), 0,
        DensityUtil.dip2px(mContext, 1), mShadowColor);

    // set sub title appearance
    mSubtitlePaint.setColor(res);
    mSubtitlePaint.setTextSize(DensityUtil.dip2px(mContext, subTitleSp));
    mSubtitlePaint.setStyle(Paint.Style.FILL);
    mSubtitlePaint.setAntiAlias(true);
    mSubtitlePaint.setTypeface(android.graphics.Typeface.create("Roboto-Thin", Typeface.NORMAL));
    mSubtitlePaint.setShadowLayer(DensityUtil.dip2px(mContext, 0.1f), 0,
        DensityUtil.dip2px(mContext, 1), mShadowColor);

    // set third title appearance
    mThirdTitlePaint.setColor(res);
    mThirdTitlePaint.setTextSize(DensityUtil.dip2px(mContext, descTitleSp));
    mThirdTitlePaint.setStyle(Paint.Style.FILL);
    mThirdTitlePaint.setAntiAlias(true);
    mThirdTitlePaint.setTypeface(android.graphics.Typeface.create("Roboto-Thin", Typeface.NORMAL));
    mThirdTitlePaint.setShadowLayer(DensityUtil.dip2px(mContext, 0.1f), 0,
        DensityUtil.dip2px(mContext, 1), mShadowColor);
  }

  /**
   * Holds the same monitor as the synchronized setters, so titles and paints stay consistent for
   * the whole draw.
   */
  @Override protected void onDraw(Canvas canvas) {
    synchronized (this) {
      // Draw the background circle
      canvas.drawArc(mCircleBounds, 0, 360, false, mBackgroundColorPaint);

      // Draw the mProgressColorPaint
      int progress = this.getProgress();

      // For example, progress 25 of max 100 gives 90 degrees. A max of 0 yields 0 instead of
      // dividing by zero.
      float angle =
          getMax() > 0 ? ((float) progress / (float) getMax() * 360) : 0f;

      if (mHasShadow) {
        mProgressColorPaint.setShadowLayer(3.0f, 0.0f, 1.0f, mShadowColor);
      } else {
        mProgressColorPaint.clearShadowLayer();
      }

      // Starts at -90 degrees, the top of the circle, and sweeps clockwise.
      canvas.drawArc(mCircleBounds, -90, angle, false, mProgressColorPaint);// 画进度

      // With an empty title no text is drawn at all, even if the subtitles are set.
      if (!TextUtils.isEmpty(mTitle)) {

        // The three-line layout puts the third title's baseline at one third of the height, the
        // title 1.5 text-heights below it, and the subtitle a further text-height divided by 1.2
        // below that.
        if (!core.util.StringUtil.isEmpty(mThirdTitle)) {
          // Centres horizontally; with a width of 300 and text measuring 80, xPos is 110.
          int xPos = (int) (getMeasuredWidth() / 2 - (mThirdTitlePaint).measureText(mThirdTitle) / 2);
          int yPos = getMeasuredHeight() / 3;
          // Ascent is negative and descent positive, so this is their difference. For example,
          // ascent -20 and descent 5 give 15. The title paint supplies this height for every line.
          float textHeight = Math.abs(mTitlePaint.descent() + (mTitlePaint.ascent()));
          canvas.drawText(mThirdTitle, xPos, yPos, mThirdTitlePaint);

          yPos = (int) (yPos + textHeight * 1.5);

          xPos = (int) (getMeasuredWidth() / 2 - (mTitlePaint).measureText(mTitle) / 2);

          canvas.drawText(mTitle, xPos, yPos, mTitlePaint);

          yPos = (int) (yPos + textHeight / 1.2);
          xPos = (int) (getMeasuredWidth() / 2 - (mSubtitlePaint).measureText(mSubTitle) / 2);
          canvas.drawText(mSubTitle, xPos, yPos, mSubtitlePaint);
        } else {

          int xPos = (int) (getMeasuredWidth() / 2 - (mTitlePaint).measureText(mTitle) / 2);
          // The title baseline sits 2 dp above the vertical centre.
          int yPos = (getMeasuredHeight() / 2) - ScreenUtil.dip2px(mContext, 2);

          float textHeight = Math.abs(mTitlePaint.descent() + (mTitlePaint.ascent()));
          canvas.drawText(mTitle, xPos, yPos, mTitlePaint);

          // Only the first newline splits the subtitle. The second line is drawn 11 dp below the
          // first and reuses the first line's xPos, so it aligns with the top line instead of
          // being centred on its own width.
          if (mSubTitle.contains("\n")) {
            String topTitle = (String) mSubTitle.subSequence(0, mSubTitle.indexOf("\n"));
            yPos = (int) (yPos + (textHeight + ScreenUtil.dip2px(mContext, 1)));
            xPos = (int) (getMeasuredWidth() / 2 - (mSubtitlePaint).measureText(topTitle) / 2);
            canvas.drawText(topTitle, xPos, yPos, mSubtitlePaint);

            String bottomTitle = (String) mSubTitle.subSequence(mSubTitle.indexOf("\n") + 1,
                mSubTitle.length());
            canvas.drawText(bottomTitle, xPos,
                yPos + ScreenUtil.dip2px(mContext, 11.0f), mSubtitlePaint);
          } else {
            // A single-line subtitle sits one title text-height plus 3 dp below the title.
            yPos = (int) (yPos + (textHeight + ScreenUtil.dip2px(mContext, 3)));
            xPos = (int) (getMeasuredWidth() / 2 - (mSubtitlePaint).measureText(mSubTitle) / 2);
            canvas.drawText(mSubTitle, xPos, yPos, mSubtitlePaint);
          }
        }
      }

      // Lets ProgressBar draw its own drawable after the ring and text.
      super.onDraw(canvas);
    }
  }

  /**
   * For example, specs resolving to 400 by 300 with a stroke of 16 give min 300. The view is then
   * measured 332 by 332 and the bounds are (16, 16, 316, 316), so the stroke fits inside the view.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    int min = Math.min(width, height);
    setMeasuredDimension(min + (STROKE_WIDTH * 2), min + (STROKE_WIDTH * 2));
    mCircleBounds.set(STROKE_WIDTH, STROKE_WIDTH, min + STROKE_WIDTH, min + STROKE_WIDTH);
  }

  /**
   * Invalidates so the arc is redrawn with the new sweep angle.
   */
  @Override public synchronized void setProgress(int progress) {
    super.setProgress(progress);
    invalidate();
  }

  public synchronized void setSubTitle(String subTitle) {
    mSubTitle = subTitle;
    invalidate();
  }

  public synchronized void setThirdTitle(String thirdTitle) {
    mThirdTitle = thirdTitle;
    invalidate();
  }

  /**
   * Unlike setSizeColor, these colour setters take colour values, not resource ids.
   */
  public synchronized void setThirdTitleColor(int titleColor) {
    mThirdTitlePaint.setColor(titleColor);
    invalidate();
  }

  public synchronized void setSubTitleColor(int titleColor) {
    mSubtitlePaint.setColor(titleColor);
    invalidate();
  }

  public synchronized void setTitleColor(int titleColor) {
    mTitlePaint.setColor(titleColor);
    invalidate();
  }

  public synchronized void setAllTitleColor(int titleColor) {
    mTitlePaint.setColor(titleColor);
    mSubtitlePaint.setColor(titleColor);
    mThirdTitlePaint.setColor(titleColor);
    invalidate();
  }

  /**
   * Affects the progress arc on the next draw; the text paints keep their shadow colour until
   * setSizeColor runs.
   */
  public synchronized void setShadow(int shadowColor) {
    mShadowColor = shadowColor;
    invalidate();
  }

  public String getTitle() {
    return mTitle;
  }

  /**
   * An empty title hides all text in onDraw.
   */
  public synchronized void setTitle(String title) {
    mTitle = title;
    invalidate();
  }

  public boolean getHasShadow() {
    return mHasShadow;
  }

  public synchronized void setHasShadow(boolean hasShadow) {
    mHasShadow = hasShadow;
    invalidate();
  }
}
