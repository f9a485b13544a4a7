/*
 * Birthday picker dialog built from three NumberPickers whose indexes map to year, month and day
 * strings. initView sets up the pickers and listeners and keeps the selection in mYear, mMonth
 * (1-based) and mDay. Year and month changes resize the day range. Confirming checks for an age of
 * at least 18, and only then dismisses and passes "year-month-day" to the CallBack. showDialog
 * opens the dialog that the constructor built.
 */
package core.util;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quasarex.R;

import java.util.Calendar;

public class DialogDateTimePicker {

    private int mYear;
    private int mMonth;
    private int mDay;

    private Context mContext;
    private AlertDialog mDialog;

    private CallBack mCallBack;

    /**
     * The callback is stored after initView, which only registers listeners, so it is set before
     * any confirm click can read it.
     */
    public DialogDateTimePicker(Context context, CallBack mCallBack) {
        this.mContext = context;
        initView();
        this.mCallBack = mCallBack;
    }

    /**
     * Labels "1" to "12"; index i shows month i + 1.
     */
    public String[] getMonthArray() {
        String monthName[] = new String[12];
        for (int i = 0; i < 12; i++) {
            monthName[i] = (i + 1 + "");
        }
        return monthName;
    }

    public String[] getDayArray() {
        String monthName[] = new String[31];
        for (int i = 0; i < 31; i++) {
            monthName[i] = (i + 1 + "");
        }
        return monthName;
    }

    /**
     * Lists 1901 up to the current year minus 18: with current year Y there are Y - 1918 entries,
     * and index i shows 1901 + i.
     */
    public String[] getYearArray() {

        Calendar calendar = Calendar.getInstance();
        int minAge = 18;
        int yearCount = calendar.get(Calendar.YEAR) - 1900 - minAge;
        int beginYear = 1900;
        String yearName[] = new String[yearCount];
        for (int i = 0; i < yearCount; i++) {
            yearName[i] = (i + 1 + beginYear + "");
        }
        return yearName;
    }

    /**
     * Returns the number of days in the given month; month is zero-based as Calendar expects.
     * clear() drops the current date's other fields so only year and month decide the result.
     */
    private int getDateNum(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.view_dialog_time_picker, null);

        final String[] yearName = getYearArray();
        NumberPicker npYear = (NumberPicker) view.findViewById(R.id.pickYear);
        npYear.setMinValue(0);
        npYear.setMaxValue(yearName.length - 1);
        npYear.setDisplayedValues(yearName);
        npYear.setOnValueChangedListener(((picker, oldVal, newVal) -> {
            mYear = Integer.parseInt(yearName[newVal]);
            updateDayRange((NumberPicker) view.findViewById(R.id.pickDay));
        }));
        npYear.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Index 89 is 1990 (1901 + 89), so the year array needs more than 89 entries, that is Y -
        // 1918 > 89.
        npYear.setValue(89);
        mYear = Integer.parseInt(yearName[89]);

        final String[] monthName = getMonthArray();
        NumberPicker npMonth = (NumberPicker) view
                .findViewById(R.id.pickMonth);
        npMonth.setMinValue(0);
        npMonth.setMaxValue(monthName.length - 1);
        npMonth.setDisplayedValues(monthName);

        npMonth.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        npMonth.setValue(0);
        // Month and day state start at 1 to match index 0 on each picker.
        mMonth = 1;

        final String[] dayName = getDayArray();
        final NumberPicker npDay = (NumberPicker) view.findViewById(R.id.pickDay);

        npDay.setMinValue(0);
        npDay.setMaxValue(dayName.length - 1);
        npDay.setDisplayedValues(dayName);
        // Maps the chosen index back to its day number.
        npDay.setOnValueChangedListener((picker, oldVal, newVal) -> mDay = Integer.parseInt(dayName[newVal]));
        npDay.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        npDay.setValue(0);
        mDay = 1;

        // A month or year change recomputes the day range for the selected year and month.
        // February 1990 gives 28 days, so the max index is 27.
        npMonth.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mMonth = Integer.parseInt(monthName[newVal]);
            updateDayRange(npDay);
        });

        view.findViewById(R.id.txvCancle).setOnClickListener(v -> mDialog.dismiss());
        view.findViewById(R.id.txvSure).setOnClickListener(v -> {
            // getAge compares against Calendar.MONTH, which is zero-based
            int age = getAge(mYear, mMonth - 1, mDay);
            // An age under 18 shows a toast and returns, leaving the dialog open for another
            // choice.
            if (age < 18) {
                Toast toast = Toast.makeText(mContext,mContext.getString(R.string.birthday_alert),
                        Toast.LENGTH_LONG);
                toast.show();
                VdsAgent.showToast(toast);
                return;
            }
            mDialog.dismiss();
            // No zero padding, so the string reads like "1990-2-5".
            mCallBack.choicedValue(mYear + "-" + mMonth + "-" + mDay);
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.My_Dialog);
        builder.setView(view);
        mDialog = builder.create();
    }

    /** Days 1 to the month's length of the selected year and month; day index i shows i + 1. */
    private void updateDayRange(NumberPicker npDay) {
        // Reading the value back after setting the max keeps mDay matching the day the picker
        // shows.
        npDay.setMaxValue(getDateNum(mYear, mMonth - 1) - 1);
        mDay = npDay.getValue() + 1;
    }


    /**
     * Counts whole years between the date and today, subtracting one when this year's birthday is
     * still ahead. A birthday at month index 5, day 10, checked on month index 5, day 9, counts
     * one year less.
     */
    private int getAge(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH);
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);

        int age = curYear - year;
        if (curMonth < month || (curMonth == month && curDay < dayOfMonth)) {
            age--;
        }
        return age;
    }


    public void showDialog() {
        // Does nothing while the dialog is already showing; VdsAgent is told of each show.
        if (mDialog.isShowing()) {
            return;
        }
        mDialog.show();
        VdsAgent.showDialog(mDialog);
    }

    public interface CallBack {
        void choicedValue(String valueString);
    }
}
