/*
 * Full-screen popup around a CalendarView that lets the user pick one day or a range, from today
 * to the end of the year two years ahead, and reports the choice as yyyy-MM-dd strings. Dates from
 * list are marked with a scheme. The init block inflates the layout and sizes the window, then
 * initView wires the header, the calendar and the buttons. The popup is its own range-select and
 * intercept listener; those callbacks do nothing, and the intercept returns false. Clear calls
 * negativeClick, confirm calls positiveClick with start and end, and tapping the backdrop simply
 * dismisses.
 */
package com.quasarex.newkotlin.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.quasarex.R
import com.quasarex.newkotlin.interf.OnClickListener
import com.quasarex.newkotlin.meet.model.MeetCalendarVo
import com.quasarex.newkotlin.util.MonthUtils
import com.quasarex.ui.activity.PublicApplication
import core.util.LogUtil
import java.text.SimpleDateFormat

class CalendarPopupWindow(val context: Activity, private val onClickListener: OnClickListener<String, String>,
                          val list: MutableList<MeetCalendarVo>)
    : PopupWindow(), CalendarView.OnCalendarRangeSelectListener, CalendarView.OnCalendarInterceptListener {

    init {
        val mInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent; the popup's own width and height, set below, decide its size.
        val contentView: View = mInflater.inflate(R.layout.pop_calendar_view, null)
        this.setOnDismissListener {
            this.dismiss()
        }
        this.contentView = contentView
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.isFocusable = true
        // Disabling clipping lets the full-screen popup extend beyond the screen bounds.
        this.isClippingEnabled = false

        initView(contentView)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(contentView: View?) {
        val calendarView = contentView!!.findViewById<CalendarView>(R.id.calendar_view)
        val layout = contentView.findViewById<ConstraintLayout>(R.id.constraint_calendar)
        val cancelTV = contentView.findViewById<TextView>(R.id.tv_clear_calendar)
        val okTV = contentView.findViewById<TextView>(R.id.tv_ok_calendar)
        val yearMonthTV = contentView.findViewById<TextView>(R.id.tv_year_month)

        // When the app's lang value is "1" the header reads year, 年, month, 月; otherwise
        // MonthUtils supplies the month name and the year follows with no separator added here.
        if (PublicApplication.getInstance().lang == "1") {
            yearMonthTV.text = "${calendarView.curYear}年${calendarView.curMonth}月"
        } else {
            yearMonthTV.text = MonthUtils.getEnMonth(calendarView.curMonth) + "${calendarView.curYear}"
        }
        calendarView.setOnCalendarRangeSelectListener(this)  //设置日期范围选定监听
        calendarView.setOnCalendarInterceptListener(this)   //设置日期拦截事件
        // Keeps the header in step with month paging, using the same two formats as the initial
        // text.
        calendarView.setOnMonthChangeListener { year, month ->
            LogUtil.i("year:" + year + "month:" + month)
            if (PublicApplication.getInstance().lang == "1") {
                yearMonthTV.text = "${year}年${month}月"
            } else {
                yearMonthTV.text = MonthUtils.getEnMonth(month) + "$year"
            }
        }
        // If the current year is Y, the last selectable day is 31 December of Y + 2 and the first
        // is today.
        calendarView.setRange(calendarView.curYear, calendarView.curMonth, calendarView.curDay,
                calendarView.curYear + 2, 12, 31)   //设置可选日期范围

        // Scheme dates for the calendar, keyed by the string form of a Calendar that carries the
        // scheme "meet"; a later entry with the same key replaces an earlier one.
        val map = HashMap<String, Calendar>()
        for (i in 0 until list.size) {
            // Each meetDate is split on "-", and its first three parts are read as year, month and
            // day integers.
            val calendarStr = list.get(i).meetDate?.split("-")
            val key = getSchemeCalendar(calendarStr!![0].toInt(), calendarStr[1].toInt(), calendarStr[2].toInt(),
                    -0x9b3cf, "meet").toString()
            val value = getSchemeCalendar(calendarStr[0].toInt(), calendarStr[1].toInt(), calendarStr[2].toInt(),
                    -0x9b3cf, "")
            map[key] = value
        }
        // Only the dates placed in map get the scheme mark and colour.
        calendarView.setSchemeDate(map)
        layout.setOnClickListener {
            this.dismiss()
        }

        // Clear dismisses, drops any partial range and notifies negativeClick; positiveClick is
        // not called.
        cancelTV.setOnClickListener {
            this.dismiss()
            calendarView.clearSelectRange()
            onClickListener.negativeClick()
        }

        okTV.setOnClickListener {
            val selectCalendar = calendarView.selectedCalendar
            val selectCalendarRange = calendarView.selectCalendarRange
            this.dismiss()
            // With no range chosen, the single selected day is reported as both start and end.
            if (null == selectCalendarRange || selectCalendarRange.size == 0) {
                val startDate = SimpleDateFormat("yyyy-MM-dd").format(selectCalendar.timeInMillis)
                onClickListener.positiveClick(startDate, startDate)
                return@setOnClickListener
            }
            val date = SimpleDateFormat("yyyy-MM-dd")
            // The first and last entries of the range list become start and end, formatted with
            // the default locale and time zone.
            val startDate = date.format(selectCalendarRange[0].timeInMillis)
            val endDate = date.format(selectCalendarRange[selectCalendarRange.size - 1].timeInMillis)
            onClickListener.positiveClick(startDate, endDate)
        }
    }

    /**
     * 自定义Calendar的Scheme(标志)
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        // Builds a Calendar for the given day with the scheme colour and text, then adds one empty
        // Scheme to its scheme list.
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color//如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        calendar.addScheme(Calendar.Scheme())
        return calendar
    }

    //---------------------------------日历控件拦截-----------------------------------------
    //可以根据具体的需求来进行日期的限制,返回true表示拦截此日期，不可选，false可选
    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        return false
    }

    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
    }

    //-----------------------日期范围选定--------------------
    override fun onCalendarSelectOutOfRange(calendar: Calendar?) {
    }

    /**
     * These range callbacks are empty, so out-of-range taps and each step of a range pick trigger
     * nothing here; the result is read only when confirm is tapped.
     */
    override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {
    }

    override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
    }

}
