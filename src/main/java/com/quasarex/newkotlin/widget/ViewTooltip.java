package com.quasarex.newkotlin.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A speech-bubble tip shown over an activity next to one of its views: text on a rounded, bordered
 * box with an arrow pointing at the view. Built step by step (on(...).text(...)...show()).
 */
public class ViewTooltip {

    public enum ALIGN {
        CENTER
    }

    public enum Position {
        TOP
    }

    private final Activity activity;
    private final View anchor;
    private final TooltipView tooltipView;
    private ALIGN align = ALIGN.CENTER;
    private Position position = Position.TOP;
    private boolean autoHide;
    private long duration;
    private boolean clickToHide;
    private int distanceWithView;

    private ViewTooltip(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
        this.tooltipView = new TooltipView(activity);
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip align(ALIGN align) {
        this.align = align;
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip text(String text) {
        tooltipView.setText(text);
        return this;
    }

    public ViewTooltip textColor(int color) {
        tooltipView.setTextColor(color);
        return this;
    }

    public ViewTooltip setTextGravity(int gravity) {
        tooltipView.setGravity(gravity);
        return this;
    }

    public ViewTooltip color(int color) {
        tooltipView.fillPaint.setColor(color);
        return this;
    }

    public ViewTooltip border(int color, int width) {
        tooltipView.borderPaint.setColor(color);
        tooltipView.borderPaint.setStrokeWidth(width);
        return this;
    }

    public ViewTooltip corner(int corner) {
        tooltipView.corner = corner;
        return this;
    }

    public ViewTooltip arrowWidth(int arrowWidth) {
        tooltipView.arrowWidth = arrowWidth;
        return this;
    }

    public ViewTooltip arrowHeight(int arrowHeight) {
        tooltipView.arrowHeight = arrowHeight;
        return this;
    }

    public ViewTooltip distanceWithView(int distance) {
        this.distanceWithView = distance;
        return this;
    }

    public ViewTooltip withShadow(boolean withShadow) {
        tooltipView.setElevation(withShadow ? 6 : 0);
        return this;
    }

    public void show() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int screenWidth = decor.getWidth() > 0 ? decor.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        int padding = tooltipView.corner + 10;
        tooltipView.setPadding(padding, padding, padding, padding + tooltipView.arrowHeight);
        tooltipView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = tooltipView.getMeasuredWidth();
        int height = tooltipView.getMeasuredHeight();

        int[] anchorOnScreen = new int[2];
        anchor.getLocationOnScreen(anchorOnScreen);
        int[] decorOnScreen = new int[2];
        decor.getLocationOnScreen(decorOnScreen);
        int anchorLeft = anchorOnScreen[0] - decorOnScreen[0];
        int anchorTop = anchorOnScreen[1] - decorOnScreen[1];

        // ALIGN.CENTER and Position.TOP: centred above the view, kept on the screen.
        int left = anchorLeft + anchor.getWidth() / 2 - width / 2;
        left = Math.max(0, Math.min(left, screenWidth - width));
        int top = anchorTop - height - distanceWithView;
        tooltipView.arrowX = anchorLeft + anchor.getWidth() / 2f - left;

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = Math.max(0, top);
        decor.addView(tooltipView, params);

        if (clickToHide) {
            tooltipView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove(decor);
                }
            });
        }
        if (autoHide) {
            tooltipView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    remove(decor);
                }
            }, duration);
        }
    }

    private void remove(ViewGroup decor) {
        if (tooltipView.getParent() == decor) {
            decor.removeView(tooltipView);
        }
    }

    /** The bubble: a rounded box with an arrow at its bottom edge, pointing down at arrowX. */
    private static class TooltipView extends TextView {

        final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int corner = 15;
        int arrowWidth = 15;
        int arrowHeight = 15;
        float arrowX;
        private final Path path = new Path();

        TooltipView(Context context) {
            super(context);
            fillPaint.setColor(Color.BLACK);
            fillPaint.setStyle(Paint.Style.FILL);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(0);
            setTextColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float inset = borderPaint.getStrokeWidth() / 2;
            float bottom = getHeight() - arrowHeight - inset;
            path.reset();
            path.addRoundRect(new RectF(inset, inset, getWidth() - inset, bottom), corner, corner, Path.Direction.CW);
            Path arrow = new Path();
            arrow.moveTo(arrowX - arrowWidth / 2f, bottom - inset);
            arrow.lineTo(arrowX, getHeight() - inset);
            arrow.lineTo(arrowX + arrowWidth / 2f, bottom - inset);
            arrow.close();
            path.op(arrow, Path.Op.UNION);
            canvas.drawPath(path, fillPaint);
            if (borderPaint.getStrokeWidth() > 0) {
                canvas.drawPath(path, borderPaint);
            }
            super.onDraw(canvas);
        }
    }
}
