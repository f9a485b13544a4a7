/*
 * Binds a home section whose view type is 100 into a RecyclerView that gets a new
 * HomeVerticalListAdapter over data.items on every bind. No layout manager is set in this code.
 * Tapping an item that has an actionVo records a page trace with list, item and section ids and
 * opens that action through SkipPageUtil.to.
 */
package com.quasarex.newkotlin.home.provider

import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.home.adapter.HomeVerticalListAdapter
import com.quasarex.newkotlin.home.model.HomeSectionModel
import com.quasarex.ui.web.AP
import core.util.SkipPageUtil

class VerticalListItemProvider : BaseItemProvider<HomeSectionModel, BaseViewHolder>() {
    override fun viewType(): Int {
        return 100
    }

    override fun layout(): Int {
        return R.layout.home_vertical_list_item
    }

    override fun convert(helper: BaseViewHolder, data: HomeSectionModel, position: Int) {
        val recyclerview = helper.getView<RecyclerView>(R.id.home_item_recyclerview)
        recyclerview.setHasFixedSize(true)
        // Building a new adapter each bind means no data or listener carries over from the section
        // this view showed before.
        val listAdapter = HomeVerticalListAdapter(R.layout.home_vertical_section, data.items)
        recyclerview.adapter = listAdapter
        listAdapter.notifyDataSetChanged()
        // position indexes data.items, the same list the adapter was built from. Items with no
        // actionVo do nothing.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val actionVo = data.items[position].actionVo
            if (actionVo != null) {
                val eventProperties: MutableMap<String, String?> = HashMap()
                // A null fkId is recorded as the string "null".
                eventProperties["listId"] = actionVo?.fkId.toString()
                eventProperties["itemId"] = data.items[position].id.toString()
                eventProperties["sectionId"] = data.id.toString()
                // javaClass here is the provider's, so the trace carries
                // "VerticalListItemProvider".
                AP.gIns().pageTrace(mContext, "ANDROID_MD_HOME_LIST_CLICK", javaClass.simpleName, "", eventProperties)
                SkipPageUtil.to(mContext, actionVo.type, actionVo.fkId, actionVo.parameter)
            }

        }

    }
}
