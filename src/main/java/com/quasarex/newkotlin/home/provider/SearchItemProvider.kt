/*
 * Binds the home menu section (view type 1) as a paged grid. Items are split into pages of 10,
 * each page is a GridView inside a ViewPager, and a row of dots marks the current page. convert
 * copies the items into categoryList, sets the pager height by item count, rebuilds the pages and
 * dots, and resets curIndex before adding a page-change listener that moves the selected dot. A
 * grid tap becomes a list index (page × 10 + cell), and jumpTop navigates with that item's
 * actionVo. categoryList and curIndex are fields of the provider, so they reflect whichever row
 * was bound last.
 */
package com.quasarex.newkotlin.home.provider

import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.home.adapter.HomeSearchGridAdapter
import com.quasarex.newkotlin.home.adapter.HomeViewPagerAdapter
import com.quasarex.newkotlin.home.model.HomeItemModel
import com.quasarex.newkotlin.home.model.HomeSectionModel
import core.util.LogUtil
import core.util.ScreenUtil
import core.util.SkipPageUtil

class SearchItemProvider : BaseItemProvider<HomeSectionModel, BaseViewHolder>() {

    override fun viewType(): Int = 1
    override fun layout(): Int = R.layout.home_menu_item

    private var curIndex: Int = 0
    private val categoryList = ArrayList<HomeItemModel>()

    override fun convert(helper: BaseViewHolder, data: HomeSectionModel, position: Int) {

        categoryList.clear()
        categoryList.addAll(data.items)

        val homeViewPager = helper.getView<ViewPager>(R.id.home_view_pager)
        val homeLlDot = helper.getView<LinearLayout>(R.id.home_ll_dot)
        val pageSize = 10

        // Page count rounds up: 23 items give ceil(2.3) = 3 pages, 10 items give 1, and 0 items
        // give 0.
        val pageCount = Math.ceil(categoryList.size.let { it * 1.0 / pageSize }).toInt()
        val layoutParams = homeViewPager.layoutParams

        // With 5 items the pager gets 80dp; with 6 or more, for example 12, it gets 160dp.
        if (categoryList.size < 6) {
            layoutParams.height = ScreenUtil.dip2px(mContext, 80f)
        } else {
            layoutParams.height = ScreenUtil.dip2px(mContext, 160f)
        }
        homeViewPager.layoutParams = layoutParams
        if (pageCount < 2) {
            homeLlDot.visibility = View.GONE
        } else {
            homeLlDot.visibility = View.VISIBLE
        }
        val pageViews = ArrayList<View>()
        for (i in 0 until pageCount) {
            val gridView = LayoutInflater.from(mContext).inflate(R.layout.home_grid_view, homeViewPager, false) as GridView
            // Each grid receives the whole list together with its page index and the page size.
            gridView.adapter = HomeSearchGridAdapter(mContext, categoryList, i, pageSize)
            pageViews.add(gridView)
            gridView.setOnItemClickListener { _, _, position, _ ->
                LogUtil.i("首页position:" + position.plus(homeViewPager.currentItem * 10))
                // The index is rebuilt from the visible page: cell 3 on page 2 gives 23. The
                // literal 10 must equal pageSize.
                jumpTop(position.plus(homeViewPager.currentItem * 10))
            }
        }
        homeViewPager.clearOnPageChangeListeners()
        // curIndex must match the dot selected below, which is dot 0.
        curIndex = 0
        homeViewPager.adapter = HomeViewPagerAdapter(pageViews)
        homeLlDot.removeAllViews()
        for (i in 0 until pageCount) {
            homeLlDot.addView(LayoutInflater.from(mContext).inflate(R.layout.dot, null))
        }
        // With no items pageCount is 0, there are no dots, and nothing is selected.
        if (pageCount > 0) {
            homeLlDot.getChildAt(0).isSelected = true
        }
        homeViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // curIndex holds the previously selected page, so only that dot is cleared before
                // the new one is marked.
                homeLlDot!!.getChildAt(curIndex).isSelected = false
                homeLlDot!!.getChildAt(position).isSelected = true
                curIndex = position
            }

            override fun onPageScrollStateChanged(arg0: Int) {
            }
        })

    }

    private fun jumpTop(position: Int) {
        // The position indexes categoryList, the copy made in the most recent convert call.
        var fKId: Int = categoryList[position].actionVo.fkId
        var type: Int = categoryList[position].actionVo.type
        var param: String = categoryList[position].actionVo.parameter
        SkipPageUtil.to(mContext, type, fKId, param, true)
    }

}
