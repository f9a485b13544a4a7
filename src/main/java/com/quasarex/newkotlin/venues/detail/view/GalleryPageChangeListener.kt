/*
 * Keeps the gallery selection flags in step with the banner. When a page is selected, only that
 * index is flagged as selected in the first section's gallery list, and adapter item 0 is redrawn.
 */
package com.quasarex.newkotlin.venues.detail.view

import android.support.v4.view.ViewPager

class GalleryPageChangeListener(private val callback: InitDataCallback) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // data must be non-null or this throws. An empty data list, or a first section with no
        // gallery, skips the loop but item 0 is still redrawn.
        val restaurantGalleryVoList = callback.activity.data!!.getOrNull(0)?.restaurantGalleryVoList
        if (restaurantGalleryVoList != null) {
            var i = 0
            val length = restaurantGalleryVoList.size
            while (i < length) {
                val restaurantGalleryVo = restaurantGalleryVoList[i]
                // A position past the end of the list leaves every item at 0.
                if (i == position) {
                    restaurantGalleryVo.isSelect = 1
                } else {
                    restaurantGalleryVo.setIsSelect(0)
                }
                i++
            }
        }
        callback.activity.venueMultipleItemAdapter!!.notifyItemChanged(0)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
