/*
 * Builds a photo-source picker dialog from the pop_photo_view layout and routes its album, camera
 * and cancel buttons to the given listener. Choosing album or camera dismisses the dialog before
 * calling fromAlbum or fromCamera, and cancel only dismisses it. The dialog is created once in
 * init, and show displays it. setBottom can move it to the bottom edge.
 */
package com.quasarex.newkotlin.widget

import android.app.Activity
import android.app.Dialog
import android.support.v7.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.newkotlin.interf.OnUploadImageListener

/**
 * Acts as its own click listener, so one onClick handles all three buttons registered in initView.
 */
class UploadPhotoDialog(val context: Activity, private val onUploadImageListener: OnUploadImageListener) : View.OnClickListener {
    private var dialog: Dialog? = null

    init {
        val builder = AlertDialog.Builder(context, R.style.My_Dialog)
        val view = View.inflate(context, R.layout.pop_photo_view, null)
        builder.setView(view)
        builder.setCancelable(true)

        dialog = builder.create()

        // Makes the window full width, while setBottom replaces this with a content-sized width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        initView(view)
    }

    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.tv_album).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_camera).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)

    }

    @Instrumented
    override fun onClick(view: View?) {
        VdsAgent.onClick(this, view)
        // A null view or an unregistered id matches no branch, so nothing happens.
        when (view?.id) {
            R.id.tv_album -> {
                // Dismissing first means the dialog is already closed when the listener starts the
                // album or camera flow.
                dialog?.dismiss()
                onUploadImageListener.fromAlbum()
            }
            R.id.tv_camera -> {
                dialog?.dismiss()
                onUploadImageListener.fromCamera()
            }
            R.id.tv_cancel -> dialog?.dismiss()
        }
    }

    fun setBottom() {
        // Anchors the window to the bottom edge and shrinks its width to the content, replacing
        // the full-width layout set in init.
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun show() {
        dialog?.let {
            it.show()
            // Reports the dialog to the GrowingIO SDK after it is shown.
            VdsAgent.showDialog(it)
        }
    }
}
