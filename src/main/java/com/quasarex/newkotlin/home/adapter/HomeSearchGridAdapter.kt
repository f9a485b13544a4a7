/*
 * Backs one page of a paged grid. The adapter sees only the slice of mData for page curIndex,
 * pageSize items long, and turns each local position into a global index by adding curIndex *
 * pageSize. Rows reuse views through a ViewHolder stored in the view tag and show the title and
 * icon of the item at that index.
 */
package com.quasarex.newkotlin.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quasarex.R
import com.quasarex.newkotlin.home.model.HomeItemModel

import core.util.DisplayUtil
import core.util.ImageUtil
import core.util.LogUtil

class HomeSearchGridAdapter(var context: Context, var mData: List<HomeItemModel>, var curIndex: Int, var pageSize: Int) : BaseAdapter() {

    private var inflater: LayoutInflater? = LayoutInflater.from(context)

    override fun getItem(position: Int): Any {
        return mData[position + curIndex * pageSize]
    }

    override fun getItemId(position: Int): Long {
        return (position + curIndex * pageSize).toLong()
    }

    override fun getCount(): Int {
        // the last page may hold fewer than pageSize items
        return if (mData.size <= ((curIndex + 1) * pageSize)) {
            // With 10 items and pageSize 8, page 0 gets 8 items and page 1 gets 10 - 8 = 2.
            mData.size - curIndex * pageSize
        } else {
            pageSize
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var itemView = convertView
        var holder: ViewHolder
        // A null convertView means there is nothing to reuse, so a view is inflated and its holder
        // is saved in the tag. Otherwise the saved holder is reused and findViewById is skipped.
        if (itemView == null) {
            itemView = inflater!!.inflate(R.layout.item_gridview, parent, false)
            holder = ViewHolder(itemView!!)
            itemView.tag = holder
        } else {
            holder = itemView.tag as ViewHolder
        }
        var index = position + curIndex * pageSize

        holder.tv.text = mData[index].title

        var
        options = RequestOptions().placeholder(R.mipmap.icon_black_circle)
                .dontAnimate()
        // The icon loads from ImageUtil.parseUrl of contentImage with a circle placeholder. The
        // sized URL built below is only written to the log.
        Glide.with(context)
                .load(ImageUtil.parseUrl(mData[index].contentImage))
                .apply(options)
                .into(holder.iv)
        LogUtil.i("img" + index + ":" + ImageUtil.parsePicSizeAndURL(mData[index].contentImage
                , DisplayUtil.dip2px(context, 45f),
                DisplayUtil.dip2px(context, 45f)))
        return itemView!!
    }

    inner class ViewHolder(viewItem: View) {
        var tv: TextView = viewItem.findViewById<View>(R.id.home_category_tv) as TextView
        var iv: ImageView = viewItem.findViewById<View>(R.id.home_category_icon) as ImageView
    }
}
