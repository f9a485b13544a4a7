/*
 * Registers the cover layout for view type 1 in the article list; its bind step is empty, so rows
 * show whatever the layout itself defines.
 */
package com.quasarex.newkotlin.article.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.article.model.ArticleItem

class CoverItemProvider : BaseItemProvider<ArticleItem, BaseViewHolder>(){

    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.article_cover_item
    }

    override fun convert(helper: BaseViewHolder?, data: ArticleItem?, position: Int) {

    }

}
