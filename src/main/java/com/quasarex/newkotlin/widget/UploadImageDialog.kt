/*
 * Bottom dialog built with the My_Dialog style from the view_choose_take_picture_dialog layout,
 * offering pick image, take picture and cancel. Init builds the dialog, sets its window width to
 * 90% of the screen, moves it to the bottom and wires the three buttons to onClick. Callers set a
 * listener with setClickListener and then call show.
 */
package com.quasarex.newkotlin.widget

import android.app.Dialog
import android.content.Context
import android.support.v7.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quasarex.R

import core.util.ScreenUtil

/**
 * <p>上传图片弹框</p>
 *
 * </p>
 */
class UploadImageDialog(val context: Context) : View.OnClickListener{
    private var dialog : Dialog?= null
    private var btnListener : View.OnClickListener?= null

    init {
        val builder = AlertDialog.Builder(context, R.style.My_Dialog)
        val view = View.inflate(context, R.layout.view_choose_take_picture_dialog, null)
        builder.setView(view)
        builder.setCancelable(true)
        dialog = builder.create()
        //获取Dialog所在的窗体
        val dialogWindow = dialog?.window
        //宽度设为屏幕宽度的0.9倍
        val l = dialogWindow?.attributes
        l?.width = (ScreenUtil.getScreenWidth(context) * 0.9).toInt()
        dialogWindow?.attributes = l
        // setBottom calls setLayout with WRAP_CONTENT, which replaces the width assigned just
        // above, so the window wraps its content.
        setBottom()        //设置Dialog从底部弹出

        initView(view)
    }

    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.pick_image).setOnClickListener(this)
        view.findViewById<TextView>(R.id.take_picture).setOnClickListener(this)
        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(this)
    }

    /**
     * The picture options dismiss first, then forward the clicked view so the listener can switch
     * on its id; cancel only dismisses.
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
        val window = dialog!!.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun show() {
        // show does nothing if the dialog was never created.
        if (dialog != null) {
            dialog!!.show()
        }
    }
}
