/*
 * Adapts one page of a shared Body list to a grid. Each instance sees only the slice that starts
 * at curIndex * pageSize, so getCount, getItem, getItemId and getView all add that offset to the
 * grid position. getView reuses rows through a ViewHolder kept in the view tag, picks the title by
 * the app language and loads each icon with Glide.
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
import com.quasarex.newkotlin.home.model.category.Body
import com.quasarex.ui.activity.PublicApplication

import core.util.ImageUtil
import core.util.ScreenUtil

class GridViewAdapter(var context: Context, var mData: List<Body>, var curIndex: Int, var pageSize: Int) : BaseAdapter() {

    private var inflater: LayoutInflater? = LayoutInflater.from(context)

    override fun getItem(position: Int): Any {
        return mData[position + curIndex * pageSize]
    }

    override fun getItemId(position: Int): Long {
        return (position + curIndex * pageSize).toLong()
    }

    /**
     * Returns pageSize unless this is the last page, where it returns the remainder; e.g. with 10
     * items and pageSize 8, page 0 gives 8 and page 1 gives 10 - 8 = 2.
     */
    override fun getCount(): Int {
        //判断是否是最后一页
        return if (mData.size > (curIndex + 1) * pageSize) pageSize else mData.size - curIndex * pageSize
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView: View? = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = inflater!!.inflate(R.layout.item_gridview, parent, false)
            holder = ViewHolder(convertView!!)
            // Storing the holder in the tag lets a recycled view skip the findViewById calls on
            // the next bind.
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        val pos = position + curIndex * pageSize
        val instance = PublicApplication.getInstance()
        // A language value of "1" shows cnTitle; any other value, null included, shows title.
        if (instance.lang == "1") {
            holder.tv.text = mData[pos].cnTitle
        } else {
            holder.tv.text = mData[pos].title
        }
        val options = RequestOptions()
            .placeholder(R.mipmap.icon_black_circle)
            .dontAnimate()
        // The icon URL asks for 40dp by 40dp converted to pixels; the placeholder shows until the
        // load finishes.
        Glide.with(context).load(ImageUtil.parsePicSizeAndURL(mData[pos].icon, ScreenUtil.dip2px(context, 40f), ScreenUtil.dip2px(context, 40f))).apply(options).into(holder.iv)
        return convertView
    }

    inner class ViewHolder(viewItem: View) {
        var tv: TextView
        var iv: ImageView

        init {
            tv = viewItem.findViewById<View>(R.id.home_category_tv) as TextView
            iv = viewItem.findViewById<View>(R.id.home_category_icon) as ImageView
        }

    }
}
