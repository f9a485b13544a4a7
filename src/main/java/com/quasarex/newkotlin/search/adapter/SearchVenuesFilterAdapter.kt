/*
 * Binds each filter group Item as a title plus a ChipGroup holding one chip per child item. A chip
 * click flips isSelect on the child, either independently or exclusively depending on
 * multipleChoice. It mirrors each change into the filter Group stored as JSON by
 * SPMenuFilterManager through saveState, then calls notifyItemChanged so convert rebuilds the
 * row's chips from the new flags.
 */
package com.quasarex.newkotlin.search.adapter

import android.support.design.chip.Chip
import android.support.design.chip.ChipGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.search.model.venues.Group
import com.quasarex.newkotlin.search.model.venues.Item
import com.quasarex.newkotlin.spdata.SPMenuFilterManager
import com.quasarex.ui.activity.PublicApplication

import core.util.DisplayUtil
import core.util.GsonUtil
import core.util.LogUtil
import core.util.StringUtil

class SearchVenuesFilterAdapter(layoutResId: Int, data: List<Item>) : BaseQuickAdapter<Item, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Item) {
        val titleView = helper.getView<TextView>(R.id.filter_name)
        val chipGroup = helper.getView<ChipGroup>(R.id.filter_chip_group)
        val app = PublicApplication.getInstance()
        if (app.lang == "1") {
            // A title that StringUtil.isJsonEmpty judges empty is shown as blank text instead of
            // being passed to setText.
            if (StringUtil.isJsonEmpty(item.title1)) {
                titleView.text = ""
            } else {
                titleView.setText(item.title1)
            }
        } else {
            if (StringUtil.isJsonEmpty(item.title0)) {
                titleView.text = ""
            } else {
                titleView.setText(item.title0)
            }
        }
        // Rows are recycled, so old chips are removed first; without this each rebind would append
        // another full set.
        chipGroup.removeAllViews()
        for (i in 0 until item.items.size) {
            val chip = Chip(mContext)
            val app = PublicApplication.getInstance()
            if (app.lang == "1") {
                chip.setText(item.items[i].title1, TextView.BufferType.SPANNABLE)
            } else {
                chip.setText(item.items[i].title0, TextView.BufferType.SPANNABLE)
            }
            chip.setChipStrokeWidthResource(R.dimen.dp1)
            chip.setChipCornerRadiusResource(R.dimen.dp5)
            chip.setChipStrokeColorResource(R.color.BonFDBC11)
            chip.setTextAppearanceResource(R.style.FilterChipText)
            if (item.items[i].isSelect) {
                chip.setChipBackgroundColorResource(R.color.BonFDBC11)
            } else {
                chip.setChipBackgroundColorResource(R.color.white)
            }
            val index = i
            chip.setOnClickListener {
                // multipleChoice 1 toggles just this chip; any other value behaves as single
                // choice.
                if (item.items[index].multipleChoice == 1) {
                    if (!item.items[index].isSelect) {
                        item.items[index].isSelect = true
                        saveState(helper.layoutPosition, index, true)
                        notifyItemChanged(helper.layoutPosition)
                    } else {
                        item.items[index].isSelect = false
                        saveState(helper.layoutPosition, index, false)
                        notifyItemChanged(helper.layoutPosition)
                    }
                } else {
                    // Single choice: every sibling is cleared and saved before the tapped chip is
                    // set. With four chips and a tap on chip 2, saveState runs five times: four
                    // false, then one true.
                    if (!item.items[index].isSelect) {
                        for (i in 0 until item.items.size) {
                            item.items[i].isSelect = false
                            saveState(helper.layoutPosition, i, false)
                        }
                        item.items[index].isSelect = true
                        saveState(helper.layoutPosition, index, true)
                        notifyItemChanged(helper.layoutPosition)
                    } else {
                        // Tapping the already selected chip in single-choice mode clears it,
                        // leaving no chip in the group selected.
                        item.items[index].isSelect = false
                        saveState(helper.layoutPosition, index, false)
                        notifyItemChanged(helper.layoutPosition)
                    }
                }
                LogUtil.i("position" + helper.layoutPosition);
                LogUtil.i(",position" + index);
            }
            chipGroup.addView(chip)
            // layoutParams is read after addView, once the ChipGroup has given the chip its
            // params; the height is then fixed at 30dp converted to pixels.
            val layoutParams = chip.layoutParams
            layoutParams.height = DisplayUtil.dip2px(mContext, 30f)
            chip.layoutParams = layoutParams
        }
    }

    /**
     * Applies one flag change to the stored filter by reading the JSON, parsing it to a Group,
     * setting items[position].items[itemPos] and writing it back. Adapter rows and chips must line
     * up with the stored group's lists; an index beyond either list throws
     * IndexOutOfBoundsException.
     */
    private fun saveState(position: Int, itemPos: Int, isSelect: Boolean) {
        val manager = SPMenuFilterManager()
        LogUtil.i("filterPos：" + manager.filterPos)
        val menuFilterBean = GsonUtil.getGson().fromJson<Group>(manager.menuFilter, Group::class.java)
        menuFilterBean.items[position].items[itemPos].isSelect = isSelect
        manager.menuFilter = GsonUtil.getGson().toJson(menuFilterBean)
    }
}
