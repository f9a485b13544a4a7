package com.quasarex.ui.widget.calendarcard;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.DateVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Month cards, one page per month from the current one. Each card has the month's name between
 * two arrows and a week-per-row grid of its days (weeks start on Sunday). Days found in the
 * DateVo list are marked, and those whose DateVo is choosed are checked.
 */
public class CalendarCardPager extends ViewPager {

	/** The current month and the six after it: the 180 days the meet dates are asked for. */
	private static final int MONTH_COUNT = 7;

	private List<DateVo> mDateVo = new ArrayList<DateVo>();
	private OnCellItemClick mOnCellItemClick;
	private OnClickListener mLeftArrowListener;
	private OnClickListener mRightArrowListener;
	private final CardPagerAdapter mAdapter = new CardPagerAdapter();

	public CalendarCardPager(Context context) {
		this(context, null);
	}

	public CalendarCardPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setAdapter(mAdapter);
	}

	public void setDateVo(List<DateVo> dateVo) {
		mDateVo = dateVo == null ? new ArrayList<DateVo>() : dateVo;
		notifyDataSetChanged();
	}

	public void setOnCellItemClick(OnCellItemClick onCellItemClick) {
		mOnCellItemClick = onCellItemClick;
	}

	public void setArrowClickListener(OnClickListener left, OnClickListener right) {
		mLeftArrowListener = left;
		mRightArrowListener = right;
		notifyDataSetChanged();
	}

	/** Rebuilds the cards from the current DateVo list. */
	public void notifyDataSetChanged() {
		mAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A ViewPager does not wrap its pages, so the card's own height is used.
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			height = Math.max(height, child.getMeasuredHeight());
		}
		if (height > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private DateVo findDateVo(Calendar day) {
		for (DateVo vo : mDateVo) {
			if (vo != null && vo.getDay() != null && vo.getMonth() != null && vo.getYear() != null
					&& vo.getDay() == day.get(Calendar.DAY_OF_MONTH)
					&& vo.getMonth() == day.get(Calendar.MONTH) + 1
					&& vo.getYear() == day.get(Calendar.YEAR)) {
				return vo;
			}
		}
		return null;
	}

	private View createCard(ViewGroup container, int position) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View card = inflater.inflate(R.layout.view_calendar_card, container, false);
		Calendar month = Calendar.getInstance();
		month.set(Calendar.DAY_OF_MONTH, 1);
		month.add(Calendar.MONTH, position);
		((TextView) card.findViewById(R.id.calendar_card_month_tv)).setText(
				new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
		card.findViewById(R.id.calendar_card_left_iv).setOnClickListener(mLeftArrowListener);
		card.findViewById(R.id.calendar_card_right_iv).setOnClickListener(mRightArrowListener);

		LinearLayout grid = (LinearLayout) card.findViewById(R.id.calendar_card_grid_ll);
		int leading = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
		int rows = (leading + days + 6) / 7;
		for (int row = 0; row < rows; row++) {
			LinearLayout week = new LinearLayout(getContext());
			week.setOrientation(LinearLayout.HORIZONTAL);
			grid.addView(week, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			for (int column = 0; column < 7; column++) {
				int dayOfMonth = row * 7 + column - leading + 1;
				final CheckableLayout cell = (CheckableLayout) inflater.inflate(R.layout.view_calendar_card_cell, week, false);
				week.addView(cell);
				if (dayOfMonth < 1 || dayOfMonth > days) {
					cell.setVisibility(View.INVISIBLE);
					continue;
				}
				Calendar day = (Calendar) month.clone();
				day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				final CardGridItem item = new CardGridItem(day);
				TextView dayTv = (TextView) cell.findViewById(R.id.calendar_card_cell_day_tv);
				dayTv.setText(String.valueOf(dayOfMonth));
				DateVo vo = findDateVo(day);
				if (vo != null) {
					dayTv.setTypeface(Typeface.DEFAULT_BOLD);
					cell.findViewById(R.id.calendar_card_cell_dot).setVisibility(View.VISIBLE);
					cell.setChecked(Boolean.TRUE.equals(vo.getChoosed()));
				}
				cell.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mOnCellItemClick != null) {
							mOnCellItemClick.onCellClick(v, item, cell);
						}
					}
				});
			}
		}
		return card;
	}

	private class CardPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return MONTH_COUNT;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View card = createCard(container, position);
			container.addView(card);
			return card;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}
	}
}
