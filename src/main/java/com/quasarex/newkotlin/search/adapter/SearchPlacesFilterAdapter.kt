/*
 * Renders each filter Section as a title and a group of chips, one per item, and keeps each item's
 * isSelect flag in step with a JSON copy of the menu stored by SPMenuFilterManager. A chip click
 * reads the current filter tab (filterPos "0" to "3"), changes the flag in memory, recolours the
 * chip and calls saveState. saveState parses that tab's stored MenuGroup, sets the same section
 * and item, and writes it back. The adapter position of a row is used as the section index in the
 * stored MenuGroup, so both lists must have the same order.
 */
package com.quasarex.newkotlin.search.adapter

import android.support.design.chip.Chip
import android.support.design.chip.ChipGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.search.model.places.MenuGroup
import com.quasarex.newkotlin.search.model.places.Section
import com.quasarex.newkotlin.search.model.places.SelectedSuccessFilter
import com.quasarex.newkotlin.spdata.SPMenuFilterManager
import com.quasarex.ui.activity.PublicApplication

import core.util.DisplayUtil
import core.util.GsonUtil
import core.util.LogUtil

import de.greenrobot.event.EventBus

class SearchPlacesFilterAdapter(layoutResId: Int, data: MutableList<Section>) : BaseQuickAdapter<Section, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Section) {
        val filterName = helper.getView<TextView>(R.id.filter_name)
        val filterChipGroup = helper.getView<ChipGroup>(R.id.filter_chip_group)
        val application = PublicApplication.getInstance()
        // The language flag "1" selects title1; any other value falls back to title0, and the
        // chips below follow the same rule.
        if (application.lang == "1") {
            filterName.text = item.title1
        } else {
            filterName.text = item.title0
        }
        // Holders are recycled, so without clearing, chips from a previously bound section would
        // pile up in this group.
        filterChipGroup.removeAllViews()
        val size = item.items.size
        // 动态添加Chip
        for (i in 0 until size) {
            // Chips are added in item order after the clear, so child index i in the group matches
            // item index i, which the single-choice branch relies on.
            val filterChip = Chip(mContext)
            filterChip.setChipStrokeWidthResource(R.dimen.line)
            filterChip.setChipCornerRadiusResource(R.dimen.dp5)
            filterChip.setChipStrokeColorResource(R.color.BonFDBC11)
            filterChip.setTextAppearanceResource(R.style.FilterChipText)
            // 给Chip赋值
            val app = PublicApplication.getInstance()
            if (app.lang == "1") {
                filterChip.chipText = item.items[i].title1
            } else {
                filterChip.chipText = item.items[i].title0
            }
            // 给选中的Chip赋值
            if (item.items[i].isSelect == 1) {
                filterChip.setChipBackgroundColorResource(R.color.BonFDBC11)
            } else {
                filterChip.setChipBackgroundColorResource(R.color.white)
            }
            // filterPos is read at click time, not at bind time. Tabs "0", "1" and "2" toggle the
            // item: 0 becomes 1 and any other value becomes 0. Any other filterPos changes nothing
            // and only logs.
            filterChip.setOnClickListener {
                val spMenuFilterManager = SPMenuFilterManager()
                when (spMenuFilterManager.filterPos) {
                    "0" -> {
                        if (item.items[i].isSelect == 0) {
                            item.items[i].isSelect = 1
                            // layoutPosition is taken when the click happens and serves as the
                            // section index in the stored MenuGroup.
                            this.saveState(helper.layoutPosition, i, 1)
                            filterChip.setChipBackgroundColorResource(R.color.BonFDBC11)
                        } else {
                            item.items[i].isSelect = 0
                            this.saveState(helper.layoutPosition, i, 0)
                            filterChip.setChipBackgroundColorResource(R.color.white)
                        }
                    }
                    "1" -> {
                        if (item.items[i].isSelect == 0) {
                            item.items[i].isSelect = 1
                            this.saveState(helper.layoutPosition, i, 1)
                            filterChip.setChipBackgroundColorResource(R.color.BonFDBC11)
                        } else {
                            item.items[i].isSelect = 0
                            this.saveState(helper.layoutPosition, i, 0)
                            filterChip.setChipBackgroundColorResource(R.color.white)
                        }
                    }
                    "2" -> {
                        if (item.items[i].isSelect == 0) {
                            item.items[i].isSelect = 1
                            this.saveState(helper.layoutPosition, i, 1)
                            filterChip.setChipBackgroundColorResource(R.color.BonFDBC11)
                        } else {
                            item.items[i].isSelect = 0
                            this.saveState(helper.layoutPosition, i, 0)
                            filterChip.setChipBackgroundColorResource(R.color.white)
                        }
                    }
                    "3" -> if (item.items[i].multipleChoice == 1) {
                        if (item.items[i].isSelect == 0) {
                            item.items[i].isSelect = 1
                            this.saveState(helper.layoutPosition, i, 1)
                            filterChip.setChipBackgroundColorResource(R.color.BonFDBC11)
                        } else {
                            item.items[i].isSelect = 0
                            this.saveState(helper.layoutPosition, i, 0)
                            filterChip.setChipBackgroundColorResource(R.color.white)
                        }
                    } else {
                        // Each saveState call re-reads and re-writes the stored JSON, so a section
                        // of n items costs n+1 parse and write cycles here.
                        for (i1 in 0 until item.items.size) {
                            item.items[i1].isSelect = 0
                            this.saveState(helper.layoutPosition, i1, 0)
                            // The cast assumes the group holds only Chips, one per item.
                            val indexChip = filterChipGroup.getChildAt(i1) as Chip
                            indexChip.setChipBackgroundColorResource(R.color.white)
                        }
                        item.items[i].isSelect = 1
                        this.saveState(helper.layoutPosition, i, 1)
                        filterChip.setChipBackgroundColorResource(R.color.BonFDBC11)
                    }
                }
                LogUtil.i("position" + helper.layoutPosition)
                LogUtil.i(",position$i")
            }
            filterChipGroup.addView(filterChip)
            val layoutParams = filterChip.layoutParams
            // The height is set after addView because the group supplies the layout params when
            // the chip is added. Before that, layoutParams is null.
            layoutParams.height = DisplayUtil.dip2px(mContext, 30f)
            filterChip.layoutParams = layoutParams
        }
    }

    // 保存当前选中的菜单
    private fun saveState(position: Int, itemPos: Int, isSelect: Int) {
        // This requires the stored JSON for the current tab to be present and to contain a section
        // at position with an item at itemPos.
        val spMenuFilterManager = SPMenuFilterManager()
        LogUtil.i("filterPos：" + spMenuFilterManager.filterPos)
        when (spMenuFilterManager.filterPos) {
            "0" -> {
                val menuArea = spMenuFilterManager.menuArea
                val menuGroup = GsonUtil.getGson().fromJson(menuArea, MenuGroup::class.java)
                val size = menuGroup.section.size
                // For tab "0", every item in every section is cleared first, so the stored area
                // keeps at most one selection. When isSelect is 0, it keeps none.
                for (i in 0 until size) {
                    for (item in menuGroup.section[i].items) {
                        item.isSelect = 0
                    }
                }
                menuGroup.section[position].items[itemPos].isSelect = isSelect
                spMenuFilterManager.menuArea = GsonUtil.getGson().toJson(menuGroup)
                val selectedSuccessFilter = SelectedSuccessFilter(1)
                // post delivers the event only to subscribers registered right now.
                EventBus.getDefault().post(selectedSuccessFilter)
            }
            "1" -> {
                val promoPreference = spMenuFilterManager.menuPromo
                val promoGroup = GsonUtil.getGson().fromJson(promoPreference, MenuGroup::class.java)
                // Tabs "1" and "3" change only the one item and leave the other stored selections
                // as they are.
                promoGroup.section[position].items[itemPos].isSelect = isSelect
                spMenuFilterManager.menuPromo = GsonUtil.getGson().toJson(promoGroup)
            }
            "2" -> {
                val cuisinePreference = spMenuFilterManager.menuCuisine
                val cuisineGroup = GsonUtil.getGson().fromJson(cuisinePreference, MenuGroup::class.java)
                val groupSize = cuisineGroup.section.size
                // Tab "2" clears everything in the same way as tab "0".
                for (j in 0 until groupSize) {
                    for (selectItem in cuisineGroup.section[j].items) {
                        selectItem.isSelect = 0
                    }
                }
                cuisineGroup.section[position].items[itemPos].isSelect = isSelect
                spMenuFilterManager.menuCuisine = GsonUtil.getGson().toJson(cuisineGroup)
                val successFilter = SelectedSuccessFilter(1)
                // postSticky keeps the event, so subscribers that register later still receive the
                // latest one.
                EventBus.getDefault().postSticky(successFilter)
            }
            "3" -> {
                val filterPreference = spMenuFilterManager.menuFilter
                val filterGroup = GsonUtil.getGson().fromJson(filterPreference, MenuGroup::class.java)
                filterGroup.section[position].items[itemPos].isSelect = isSelect
                spMenuFilterManager.menuFilter = GsonUtil.getGson().toJson(filterGroup)
            }
        }
    }
}
