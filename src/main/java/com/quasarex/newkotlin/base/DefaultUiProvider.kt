/*
 * Supplies a fallback list item with a fixed view type and layout; convert binds no data, so the
 * layout shows as inflated.
 */
package com.quasarex.newkotlin.base

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R

/**
 *Description: 默认layout
 */
class DefaultUiProvider : BaseItemProvider<Any, BaseViewHolder>() {
    override fun viewType() = 8888888

    override fun layout() = R.layout.default_item_view

    override fun convert(helper: BaseViewHolder, data: Any, position: Int) {
    }

}
