/*
 * Serves a fixed list of prebuilt pages to a ViewPager, adding and removing the same View objects
 * as pages enter and leave.
 */
package com.quasarex.newkotlin.home.adapter

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

class HomeViewPagerAdapter(mViewList: ArrayList<View>) : PagerAdapter() {

    private val mViewList: ArrayList<View>? = mViewList

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(mViewList!![position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(mViewList!![position])
        // The view itself is the page key, which is why isViewFromObject compares by identity.
        return mViewList[position]
    }

    override fun getCount(): Int {
        return mViewList?.size ?: 0
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }
}
