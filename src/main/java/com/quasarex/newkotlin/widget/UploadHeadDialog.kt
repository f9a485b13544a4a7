/*
 * Wraps an AlertDialog built with the My_Dialog style from the choose_take_picture_dialog layout,
 * offering pick image, take picture and cancel. Init builds the dialog with a width of 90% of the
 * screen. Callers register a listener with setClickListener, may call setBottom, and then call
 * show.
 */
package com.quasarex.newkotlin.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.quasarex.R

import core.util.ScreenUtil

class UploadHeadDialog(val context: Context) : View.OnClickListener{
    private var dialog : Dialog?= null
    private var btnListener : View.OnClickListener ?= null

    init {
        val builder = android.support.v7.app.AlertDialog.Builder(context, R.style.My_Dialog)
        val view = View.inflate(context, R.layout.choose_take_picture_dialog, null)
        builder.setView(view)
        builder.setCancelable(true)
        dialog = builder.create()
        val window = dialog?.window
        val l = window?.attributes
        if (l != null) {
            // For a 1080 px wide screen this gives 972 px, because toInt truncates the double.
            l.width = (ScreenUtil.getScreenWidth(context) * 0.9).toInt()
        }
        window?.attributes = l

        initView(view)
    }

    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.pick_image).setOnClickListener(this)
        view.findViewById<TextView>(R.id.take_picture).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.btn_cancel).setOnClickListener(this)
    }

    /**
     * Both picture options dismiss the dialog and then pass the clicked view to the registered
     * listener, which tells them apart by id. Cancel only dismisses, and nothing is forwarded if
     * no listener was set.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when(id){
            R.id.pick_image -> {
                dialog?.dismiss()
                btnListener?.onClick(v)
            }
            R.id.take_picture -> {
                dialog?.dismiss()
                btnListener?.onClick(v)
            }
            R.id.btn_cancel -> {
                dialog?.dismiss()
            }
        }
    }

    fun setClickListener(btnListener : View.OnClickListener){
        this.btnListener = btnListener
    }


    /**
     * 设置Dialog出现在底部
     */
    fun setBottom() {
        // setLayout with WRAP_CONTENT replaces the 90% width set in init.
        val window = dialog!!.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun show() {
        if (dialog != null) {
            dialog!!.show()
        }
    }
}
