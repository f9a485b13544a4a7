package com.quasarex.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.DateVo;
import com.quasarex.ui.widget.autowraplistview.CustomListView;
import com.quasarex.ui.widget.calendarcard.CalendarCardPager;
import com.quasarex.ui.widget.calendarcard.CheckableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Rules of the meet filter's calendar card and price range bar, the wallet's password pad and the filter bar. */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    private static List<TextView> texts(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void monthCardStartsOnTheFirstsWeekdayAndChecksChosenDays() {
        LocalDate today = LocalDate.now();
        DateVo chosen = new DateVo();
        chosen.setYear(today.getYear());
        chosen.setMonth(today.getMonthValue());
        chosen.setDay(15);
        chosen.setChoosed(true);
        CalendarCardPager pager = new CalendarCardPager(screen);
        pager.setDateVo(Collections.singletonList(chosen));
        List<Integer> clicked = new ArrayList<>();
        pager.setOnCellItemClick((v, item, cell) -> clicked.add(item.getDayOfMonth()));
        screen.setContentView(pager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), 0);
        pager.layout(0, 0, 700, pager.getMeasuredHeight());

        LinearLayout grid = pager.getChildAt(0).findViewById(R.id.calendar_card_grid_ll);
        List<CheckableLayout> days = new ArrayList<>();
        int firstVisible = -1;
        for (int row = 0; row < grid.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) grid.getChildAt(row);
            for (int column = 0; column < 7; column++) {
                if (week.getChildAt(column).getVisibility() == View.VISIBLE) {
                    firstVisible = firstVisible < 0 ? row * 7 + column : firstVisible;
                    days.add((CheckableLayout) week.getChildAt(column));
                }
            }
        }
        assertEquals(today.withDayOfMonth(1).getDayOfWeek().getValue() % 7, firstVisible);
        assertEquals(today.lengthOfMonth(), days.size());
        assertEquals("15", ((TextView) days.get(14).findViewById(R.id.calendar_card_cell_day_tv)).getText());
        assertTrue(days.get(14).isChecked());
        days.get(2).performClick();
        assertEquals(Collections.singletonList(3), clicked);
    }

    private static void drag(View bar, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    @Test
    public void priceRangeMapsThumbPositionsToValuesAndKeepsMinBelowMax() {
        // as the meet filter builds it: 0 to 1000, told while dragging
        RangeSeekBar<Integer> bar = new RangeSeekBar<Integer>(0, 1000, screen);
        List<String> told = new ArrayList<>();
        bar.setOnRangeSeekBarChangeListener((b, min, max) -> told.add(min + "-" + max));
        bar.setNotifyWhileDragging(true);
        float pad = 12 * screen.getResources().getDisplayMetrics().density;
        bar.layout(0, 0, (int) (1000 + 2 * pad), 40);

        drag(bar, pad, pad + 250);
        assertEquals("250-1000", told.get(told.size() - 1));
        drag(bar, pad + 1000, pad + 100);
        assertEquals("250-250", told.get(told.size() - 1));
    }

    @Test
    public void priceRangeThumbsMetAtTheLowEndCanBeDraggedApart() {
        RangeSeekBar<Integer> bar = new RangeSeekBar<Integer>(0, 1000, screen);
        List<String> told = new ArrayList<>();
        bar.setOnRangeSeekBarChangeListener((b, min, max) -> told.add(min + "-" + max));
        float pad = 12 * screen.getResources().getDisplayMetrics().density;
        bar.layout(0, 0, (int) (1000 + 2 * pad), 40);

        drag(bar, pad + 1000, pad);
        assertEquals("0-0", told.get(told.size() - 1));
        drag(bar, pad, pad + 400);
        assertEquals("0-400", told.get(told.size() - 1));
    }

    /** The filter bar's second tab lists its names, and a name tapped is told with its tab and place. */
    @Test
    public void filterBarTabTwoListsItsNamesToPick() {
        FilterBar bar = new FilterBar(screen);
        List<String> told = new ArrayList<>();
        bar.setOnFilterBarClickListener((view, itemName, filterItem, position, listName) -> told.add(itemName + "@" + filterItem + ":" + position));
        bar.setItemData(null, Arrays.asList("Near", "Far"), Arrays.asList("Top"), 0);
        screen.setContentView(bar);
        bar.findViewById(R.id.filter_two_ll).performClick();
        CustomListView names = bar.findViewById(R.id.filter_detail_lv);
        assertEquals(2, names.getChildCount());
        names.getChildAt(1).performClick();
        assertEquals("Far@2:1", told.get(told.size() - 1));
    }

    @Test
    public void passwordPadTakesSixDigitsAndFinishesOnce() {
        PasswordView pad = new PasswordView(screen);
        List<String> finished = new ArrayList<>();
        pad.setOnFinishInput(() -> finished.add(pad.getStrPassword()));
        List<TextView> keys = texts(pad, new ArrayList<>());
        for (String key : new String[]{"1", "2", "3", "\u232B", "3", "4", "5", "6", "7", "8"}) {
            for (TextView view : keys) {
                if (key.contentEquals(view.getText()) && view.hasOnClickListeners()) {
                    view.performClick();
                }
            }
        }
        assertEquals(Collections.singletonList("123456"), finished);
        assertEquals("123456", pad.getStrPassword());
        pad.clearPassword();
        assertEquals("", pad.getStrPassword());
    }
}
