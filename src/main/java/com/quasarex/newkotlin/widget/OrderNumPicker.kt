/*
 * NumberPicker whose inner EditText gets the b384351 text color and a size of 15. Each addView
 * overload passes the new child to updateView, so the styling applies whichever overload the
 * picker uses to add its input field. Children that are not EditText are left unchanged.
 */
package com.quasarex.newkotlin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker

import com.quasarex.R

import org.jetbrains.anko.setTextColorResource

/**
 * <p>订单参加活动人数选择器，只需要改变京都选择器字体颜色便可</p>
 *
 * </p>
 */
class OrderNumPicker : NumberPicker {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun addView(child: View) {
        super.addView(child)
        updateView(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        updateView(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        super.addView(child, params)
        updateView(child)
    }

    private fun updateView(view: View) {
        if (view is EditText) {
            view.setTextColorResource(R.color.b384351)
            // setTextSize with a plain float uses scaled pixels, so this is 15sp.
            view.textSize = 15f
        }
    }
}
