/*
 * Wraps an AlertDialog built with the My_Dialog style around pop_common_layout, showing an icon, a
 * message and one button. The init block creates the dialog and fills the view, but nothing
 * appears until show() is called. The close icon dismisses with no callback. The button calls
 * dialogPositiveClick, then dismisses.
 */
package com.quasarex.newkotlin.widget

import android.app.Activity
import android.app.Dialog
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.quasarex.R
import com.quasarex.newkotlin.interf.DialogClickListener
import org.jetbrains.anko.imageResource

/**
 * 通用弹窗：图标、内容文字和一个确认按钮
 */
class CommonPopWindow(val context: Activity, val resource: Int, val content: String,
                       private val buttonTv: String,private val dialogClickListener: DialogClickListener) {
    /**
     * Created once in init and reused by every show() call.
     */
    private var dialog: Dialog? = null

    init {
        val mBuilder = AlertDialog.Builder(context, R.style.My_Dialog)
        val contentView: View? = View.inflate(context, R.layout.pop_common_layout, null)
        mBuilder.setView(contentView)
        // Cancelable, so the back key dismisses the dialog without calling the listener.
        mBuilder.setCancelable(true)
        dialog = mBuilder.create()
        val window = dialog?.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        initView(contentView)
    }

    private fun initView(contentView: View?) {
        val iv_close = contentView?.findViewById<ImageView>(R.id.iv_close)
        val view_icon = contentView?.findViewById<ImageView>(R.id.iv_pop)
        val tv_info = contentView?.findViewById<TextView>(R.id.tv_info)
        val bt_sure = contentView?.findViewById<TextView>(R.id.tv_button)
        if (content.contains("*")) {
            // 将第一个 "*" 标成主题色
            val style = SpannableStringBuilder(content)
            val color = ContextCompat.getColor(context, R.color.bg_main)
            val fs = ForegroundColorSpan(color)
            // Only the first "*" is coloured: for "a*b*" the index is 1, the span covers 1 to 2,
            // and the second star stays plain.
            val index = content.indexOf("*")
            style.setSpan(fs, index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tv_info?.text = style
        } else {
            tv_info?.text = content
        }
        // imageResource sets the icon from the drawable id passed as resource.
        view_icon?.imageResource = resource
        bt_sure?.text = buttonTv
        // Closing this way never reaches dialogClickListener.
        iv_close?.setOnClickListener { dialog?.dismiss() }
        bt_sure?.setOnClickListener {
            // The listener runs before the dialog is dismissed.
            dialogClickListener.dialogPositiveClick()
            dialog?.dismiss()
        }

    }

    /**
     * Shows the same dialog instance each time, with the text and icon fixed in init.
     */
    fun show() {
        dialog?.show()
    }
}
