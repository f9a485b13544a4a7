package com.quasarex.newkotlin.widget

import android.content.Context
import android.util.AttributeSet
import com.quasarex.ui.widget.draggableSquareView.DraggableSquareView

/**
 * The profile editor's image squares: a DraggableSquareView, whose screen gets the pick and take
 * requests when it is a DraggableItemView.TakeOrPickImage.
 */
class DragSquareCropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        DraggableSquareView(context, attrs, defStyleAttr)
