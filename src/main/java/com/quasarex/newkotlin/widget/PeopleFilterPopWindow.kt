/*
 * Popup filter for people, with a gender radio group and two switches, open to date and open to
 * meet. It reads the layout's initial selections into three fields. On each change it dismisses
 * itself, updates the matching field and posts a MeetPeopleFilterVo with all three values to the
 * default EventBus, so subscribers always receive the whole filter. The popup fills the width,
 * wraps its height and closes on outside touches.
 */
package com.quasarex.newkotlin.widget

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch

import com.quasarex.R
import com.quasarex.newkotlin.meet.model.MeetPeopleFilterVo

import de.greenrobot.event.EventBus

/**
 * <p>User模拟聊天界面--智能匹配用户拼包界面Pop</p>
 *
 * </p>
 */
class PeopleFilterPopWindow(val context: Activity) : PopupWindow(), View.OnClickListener {
    /**
     * The switch flags use 1 for checked and 0 for unchecked; gender uses 2 for all, 1 for male
     * and 0 for female.
     */
    private var openTo: Int = 0
    private var openToDate: Int = 0
    private var gender = 2  //默认是全部

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.pop_filter_view, null)
        //该方法是点击外面PopupWindow消失(要想实现PopupWindow点击屏幕外部消失,还得监听OnDismissListener,并在OnDismiss里面执行dismiss())
        this.setOnDismissListener { dismiss() }
        contentView = rootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        //！！！设置该属性，PopupWindow是填充状态栏的（跟点击外部可消失的属性是相冲突的）
        isClippingEnabled = false
        isOutsideTouchable = true

        initView(rootView)
    }

    private fun initView(rootView: View) {

        //获取 默认当前性别
        val rbGender = rootView.findViewById<View>(R.id.rb_gender) as RadioGroup
        // If no listed button is checked in the layout, gender keeps its default of 2.
        when (rbGender.checkedRadioButtonId) {
            R.id.rb_all -> gender = 2
            R.id.rb_male -> gender = 1
            R.id.rb_female -> gender = 0
        }

        //获取 默认open to date 是否选中
        val swOpenToDate = rootView.findViewById<View>(R.id.open_to_date) as Switch
        // The switch states become the starting flags, so a checked open to date switch gives
        // openToDate = 1.
        this.openToDate = if (swOpenToDate.isChecked) 1 else 0

        //获取 默认open to Meet 是否选中
        val openToMeet = rootView.findViewById<View>(R.id.open_to_meet) as Switch
        this.openTo = if (openToMeet.isChecked) 1 else 0

        //性别选择
        val rbAll = rootView.findViewById<View>(R.id.rb_all) as RadioButton
        rbAll.setOnClickListener(this)
        rootView.findViewById<View>(R.id.rb_male).setOnClickListener(this)
        rootView.findViewById<RadioButton>(R.id.rb_female).setOnClickListener(this)

        //open to date
        rootView.findViewById<Switch>(R.id.open_to_date) .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Dismiss runs first; the field is then updated so that later events from the
                // other controls carry this value.
                dismiss()
                openToDate = if (isChecked) 1 else 0
                EventBus.getDefault().post(MeetPeopleFilterVo(gender, openTo, openToDate))
            }
        })

        //open to meet
        rootView.findViewById<Switch>(R.id.open_to_meet) .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                dismiss()
                openTo = if (isChecked) 1 else 0
                // The posted value is computed from isChecked, which is the same value just stored
                // in openTo.
                EventBus.getDefault().post(MeetPeopleFilterVo(gender, if (isChecked) 1 else 0, openToDate))
            }
        })
    }

    /**
     * Each gender button posts its own code with the current switch values; ids not listed do
     * nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rb_all -> {
                run {
                    dismiss()
                    gender = 2
                    EventBus.getDefault().post(MeetPeopleFilterVo(2, openTo, openToDate))
                    return
                }
            }
            R.id.rb_male -> {
                dismiss()
                gender = 1
                EventBus.getDefault().post(MeetPeopleFilterVo(1, openTo, openToDate))
                return
            }
            R.id.rb_female -> {
                dismiss()
                gender = 0
                EventBus.getDefault().post(MeetPeopleFilterVo(0, openTo, openToDate))
                return
            }
        }
    }
}
