package com.quasarex.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;

/**
 * A bar with two thumbs that pick a range between an absolute minimum and maximum, for example a
 * price range 0 to 1000. Thumb positions are kept normalized (0 at the left end, 1 at the right)
 * and turned back into values of the bar's number type. The listener hears the chosen range when a
 * thumb is released, and while dragging too after setNotifyWhileDragging(true).
 */
public class RangeSeekBar<T extends Number> extends View {

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final T absoluteMinValue;
	private final T absoluteMaxValue;
	private final NumberType numberType;
	private final double absoluteMinValuePrim;
	private final double absoluteMaxValuePrim;
	private double normalizedMinValue = 0d;
	private double normalizedMaxValue = 1d;
	private Boolean pressedMinThumb;
	private boolean notifyWhileDragging = false;
	private OnRangeSeekBarChangeListener<T> listener;

	public RangeSeekBar(T absoluteMinValue, T absoluteMaxValue, Context context) {
		super(context);
		this.absoluteMinValue = absoluteMinValue;
		this.absoluteMaxValue = absoluteMaxValue;
		absoluteMinValuePrim = absoluteMinValue.doubleValue();
		absoluteMaxValuePrim = absoluteMaxValue.doubleValue();
		numberType = NumberType.fromNumber(absoluteMinValue);
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	public void setNotifyWhileDragging(boolean flag) {
		this.notifyWhileDragging = flag;
	}

	public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
		this.listener = listener;
	}

	public T getSelectedMinValue() {
		return normalizedToValue(normalizedMinValue);
	}

	public T getSelectedMaxValue() {
		return normalizedToValue(normalizedMaxValue);
	}

	private float thumbRadius() {
		return 12 * getResources().getDisplayMetrics().density;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 200;
		if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(widthMeasureSpec)) {
			width = MeasureSpec.getSize(widthMeasureSpec);
		}
		int height = (int) (thumbRadius() * 2 + 0.5f);
		if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(heightMeasureSpec)) {
			height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
		}
		setMeasuredDimension(width, height);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				float minDistance = Math.abs(event.getX() - normalizedToScreen(normalizedMinValue));
				float maxDistance = Math.abs(event.getX() - normalizedToScreen(normalizedMaxValue));
				pressedMinThumb = minDistance < maxDistance || (minDistance == maxDistance && (normalizedMaxValue >= 1d
						|| (normalizedMinValue > 0d && event.getX() < normalizedToScreen(normalizedMinValue))));
				setPressed(true);
				trackTouchEvent(event);
				if (getParent() != null) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (pressedMinThumb != null) {
					trackTouchEvent(event);
					if (notifyWhileDragging && listener != null) {
						listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (pressedMinThumb != null) {
					trackTouchEvent(event);
				}
				pressedMinThumb = null;
				setPressed(false);
				invalidate();
				if (listener != null) {
					listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
				}
				break;
			default:
				break;
		}
		return true;
	}

	private void trackTouchEvent(MotionEvent event) {
		double value = screenToNormalized(event.getX());
		if (Boolean.TRUE.equals(pressedMinThumb)) {
			normalizedMinValue = Math.max(0d, Math.min(value, normalizedMaxValue));
		} else {
			normalizedMaxValue = Math.min(1d, Math.max(value, normalizedMinValue));
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float radius = thumbRadius();
		float cy = getHeight() / 2f;
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setStrokeWidth(radius / 3);
		mPaint.setColor(0xFFCCCCCC);
		canvas.drawLine(radius, cy, getWidth() - radius, cy, mPaint);
		mPaint.setColor(0xFFFFC107);
		canvas.drawLine(normalizedToScreen(normalizedMinValue), cy, normalizedToScreen(normalizedMaxValue), cy, mPaint);
		canvas.drawCircle(normalizedToScreen(normalizedMinValue), cy, radius * (Boolean.TRUE.equals(pressedMinThumb) ? 1f : 0.8f), mPaint);
		canvas.drawCircle(normalizedToScreen(normalizedMaxValue), cy, radius * (Boolean.FALSE.equals(pressedMinThumb) ? 1f : 0.8f), mPaint);
	}

	@SuppressWarnings("unchecked")
	private T normalizedToValue(double normalized) {
		return (T) numberType.toNumber(absoluteMinValuePrim + normalized * (absoluteMaxValuePrim - absoluteMinValuePrim));
	}

	private float normalizedToScreen(double normalizedCoord) {
		float padding = thumbRadius();
		return (float) (padding + normalizedCoord * (getWidth() - 2 * padding));
	}

	private double screenToNormalized(float screenCoord) {
		float padding = thumbRadius();
		int width = getWidth();
		if (width <= 2 * padding) {
			return 0d;
		}
		double result = (screenCoord - padding) / (width - 2 * padding);
		return Math.min(1d, Math.max(0d, result));
	}

	/**
	 * Told of the chosen range, in the bar's own number type.
	 */
	public interface OnRangeSeekBarChangeListener<T> {
		void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
	}

	private enum NumberType {
		LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;

		static <E extends Number> NumberType fromNumber(E value) {
			if (value instanceof Long) return LONG;
			if (value instanceof Double) return DOUBLE;
			if (value instanceof Integer) return INTEGER;
			if (value instanceof Float) return FLOAT;
			if (value instanceof Short) return SHORT;
			if (value instanceof Byte) return BYTE;
			if (value instanceof BigDecimal) return BIG_DECIMAL;
			throw new IllegalArgumentException("Number class '" + value.getClass().getName() + "' is not supported");
		}

		Number toNumber(double value) {
			switch (this) {
				case LONG: return Math.round(value);
				case DOUBLE: return value;
				case INTEGER: return (int) Math.round(value);
				case FLOAT: return (float) value;
				case SHORT: return (short) Math.round(value);
				case BYTE: return (byte) Math.round(value);
				default: return BigDecimal.valueOf(value);
			}
		}
	}
}
