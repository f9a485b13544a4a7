// Stand-in for CalendarView (com.haibin.calendarview): a month calendar in range-selection mode. Months
// page sideways (OnMonthChangeListener), days outside setRange cannot be chosen (OnCalendarRangeSelect
// Listener.onCalendarSelectOutOfRange), days the OnCalendarInterceptListener intercepts are refused, the
// first tap starts a range and a later one ends it, and setSchemeDate marks days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final int SELECTED_COLOR = 0xFF4A90E2;

    private final Calendar today;
    private Calendar min = Calendar.of(1971, 1, 1);
    private Calendar max = Calendar.of(2055, 12, 31);
    private final Map<String, Calendar> schemes = new HashMap<>();
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private Calendar selected;

    private OnCalendarRangeSelectListener rangeListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthListener;

    private final ViewPager pager;
    private final List<LinearLayout> shownPages = new ArrayList<>();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        LinearLayout week = new LinearLayout(context);
        // Weekday names in the app's locale, Sunday first (DateFormatSymbols counts from 1).
        String[] names = new java.text.DateFormatSymbols(getResources().getConfiguration().locale).getShortWeekdays();
        for (int day = 1; day <= 7; day++) {
            TextView label = new TextView(context);
            label.setText(names[day]);
            label.setGravity(Gravity.CENTER);
            week.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, dp(6 * 44)));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (monthListener != null) {
                    monthListener.onMonthChange(yearOf(position), monthOf(position));
                }
            }
        });
        resetPager();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private int yearOf(int page) {
        return min.getYear() + (min.getMonth() - 1 + page) / 12;
    }

    private int monthOf(int page) {
        return (min.getMonth() - 1 + page) % 12 + 1;
    }

    private int pageOf(int year, int month) {
        return (year - min.getYear()) * 12 + month - min.getMonth();
    }

    private void resetPager() {
        final int count = pageOf(max.getYear(), max.getMonth()) + 1;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Math.max(0, count);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LinearLayout page = new LinearLayout(container.getContext());
                page.setOrientation(VERTICAL);
                page.setTag(position);
                bindMonth(page);
                shownPages.add(page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                shownPages.remove(object);
                container.removeView((View) object);
            }
        });
        int current = pageOf(today.getYear(), today.getMonth());
        pager.setCurrentItem(Math.max(0, Math.min(current, count - 1)), false);
    }

    private void bindMonth(LinearLayout page) {
        page.removeAllViews();
        int position = (Integer) page.getTag();
        int year = yearOf(position);
        int month = monthOf(position);
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int col = 0; col < 7; col++) {
                int day = row * 7 + col - offset + 1;
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                if (day >= 1 && day <= days) {
                    bindDay(cell, Calendar.of(year, month, day));
                }
                line.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            page.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    private void bindDay(TextView cell, final Calendar day) {
        cell.setText(String.valueOf(day.getDay()));
        boolean inRange = day.compareTo(min) >= 0 && day.compareTo(max) <= 0;
        boolean chosen = rangeStart != null && (day.equals(rangeStart)
                || (rangeEnd != null && day.compareTo(rangeStart) >= 0 && day.compareTo(rangeEnd) <= 0));
        cell.setTextColor(chosen ? Color.WHITE : inRange ? Color.BLACK : Color.LTGRAY);
        cell.setBackgroundColor(chosen ? SELECTED_COLOR : Color.TRANSPARENT);
        Calendar scheme = schemes.get(day.toString());
        if (scheme == null) {
            for (Calendar c : schemes.values()) {
                if (c.equals(day)) {
                    scheme = c;
                    break;
                }
            }
        }
        if (scheme != null) {
            cell.setTypeface(Typeface.DEFAULT_BOLD);
            if (!chosen) {
                cell.setTextColor(scheme.getSchemeColor());
            }
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayClick(day);
            }
        });
    }

    private void onDayClick(Calendar day) {
        if (day.compareTo(min) < 0 || day.compareTo(max) > 0) {
            if (rangeListener != null) {
                rangeListener.onCalendarSelectOutOfRange(day);
            }
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        boolean isEnd;
        if (rangeStart == null || rangeEnd != null || day.compareTo(rangeStart) < 0) {
            rangeStart = day;
            rangeEnd = null;
            isEnd = false;
        } else {
            rangeEnd = day;
            isEnd = true;
        }
        selected = day;
        refresh();
        if (rangeListener != null) {
            rangeListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    private void refresh() {
        for (LinearLayout page : shownPages) {
            bindMonth(page);
        }
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        this.rangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
        refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthListener = listener;
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        min = Calendar.of(minYear, minYearMonth, minYearDay);
        max = Calendar.of(maxYear, maxYearMonth, maxYearDay);
        shownPages.clear();
        resetPager();
    }

    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemes.clear();
        if (mSchemeDates != null) {
            schemes.putAll(mSchemeDates);
        }
        refresh();
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        refresh();
    }

    /** The last day tapped (today until one is). */
    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Every day from the start of the chosen range to its end; empty until both are chosen. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        if (rangeStart == null || rangeEnd == null) {
            return days;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(rangeStart.getYear(), rangeStart.getMonth() - 1, rangeStart.getDay());
        while (true) {
            Calendar day = Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            if (day.compareTo(rangeEnd) > 0) {
                break;
            }
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
