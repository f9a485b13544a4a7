/*
 * Registers the headline layout for view type 2 in the article list; its bind step is empty, so
 * rows show whatever the layout itself defines.
 */
package com.quasarex.newkotlin.article.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.article.model.ArticleItem

class HeadlineItemProvider : BaseItemProvider<ArticleItem, BaseViewHolder>(){


    override fun viewType(): Int {
        return 2
    }

    override fun layout(): Int {
        return R.layout.article_headline_item
    }

    override fun convert(helper: BaseViewHolder?, data: ArticleItem?, position: Int) {

    }

}
