package com.quasarex.newkotlin.widget

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter

/**
 * A multi-row-type adapter (rows from item providers) whose rows can be dragged into a new order.
 */
abstract class MultipleItemDragAdapter<T, V : BaseViewHolder>(data: List<T>) : MultipleItemRvAdapter<T, V>(data)
