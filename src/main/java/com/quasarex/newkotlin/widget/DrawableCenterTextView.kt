package com.quasarex.newkotlin.widget

import android.content.Context
import android.graphics.Canvas
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet

/**
 * A text view whose left drawable and text are centred together, instead of the drawable sitting
 * at the left edge.
 */
class DrawableCenterTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
        AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawables[0]
        if (left != null) {
            val textWidth = paint.measureText(text.toString())
            val bodyWidth = textWidth + compoundDrawablePadding + left.intrinsicWidth
            canvas.save()
            canvas.translate((width - paddingLeft - paddingRight - bodyWidth) / 2, 0f)
            super.onDraw(canvas)
            canvas.restore()
            return
        }
        super.onDraw(canvas)
    }
}
