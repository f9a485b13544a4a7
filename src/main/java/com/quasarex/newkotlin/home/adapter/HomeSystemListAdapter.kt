/*
 * Binds each system list item into a card. The image loads through Glide when a URL is present,
 * and the title and subtitle are set as text. Extra info is shown or made invisible. Every card
 * gets the same margins, the last card an extra one, and onViewRecycled cancels a recycled
 * holder's image load.
 */
package com.quasarex.newkotlin.home.adapter

import android.support.v7.widget.CardView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.home.model.HomeItemModel
import com.quasarex.newkotlin.util.CommonUtils

import core.util.ImageUtil
import core.util.ScreenUtil

import java.lang.ref.WeakReference

class HomeSystemListAdapter(layoutResId: Int, data: List<HomeItemModel>) : BaseQuickAdapter<HomeItemModel, BaseViewHolder>(layoutResId,data) {




    /**
     * Shared by every bind: a placeholder, center crop, and no transition.
     */
    val options = RequestOptions().placeholder(R.drawable.bg_placeholder)
            .centerCrop()
            .dontAnimate()


    override fun convert(helper: BaseViewHolder, item: HomeItemModel) {

        var viewRef = WeakReference<ImageView>(helper.getView<ImageView>(R.id.iv_content_image)).get()  ;
        if (viewRef != null&&!TextUtils.isEmpty(item.contentImage)){
            // ImageUtil builds the URL from contentImage with the size strings 420 and 780 and the
            // value 85.
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(item.contentImage
                    , "420",
                    "780",85))
                    .apply(options)
                    .into(viewRef)
        }

        var curView = helper.getView<CardView>(R.id.card_view);
        // This is 12dp in pixels. Both branches pass it first and 24 fourth, and only the last
        // card passes it third as well.
        var yMargin = ScreenUtil.dip2px(mContext,12f);

        // the last item also gets a right margin
        if (helper.layoutPosition == mData.size -1) {
            CommonUtils.setMargins(curView,yMargin,0,yMargin,24)

        } else {
            CommonUtils.setMargins(curView,yMargin,0,0,24)
        }

        if (!TextUtils.isEmpty(item.title)){
               helper.getView<TextView>(R.id.tv_title).text = (item.title);
        }else{
            // An empty title or subtitle becomes empty text rather than hidden, so the card keeps
            // its layout and drops a recycled item's text.
            helper.getView<TextView>(R.id.tv_title).text = ("");
        }

        if (!TextUtils.isEmpty(item.subTitle)){
            helper.getView<TextView>(R.id.tv_subtitle).text = (item.subTitle);
        }else{
            helper.getView<TextView>(R.id.tv_subtitle).text = ("");
        }

        if (!TextUtils.isEmpty(item.extraInfo)){
            helper.getView<TextView>(R.id.tv_extra_info).text = (item.extraInfo);
            helper.getView<TextView>(R.id.tv_extra_info).visibility = View.VISIBLE;
        }else{
            // INVISIBLE, unlike GONE, keeps the space the view takes in the layout.
            helper.getView<TextView>(R.id.tv_extra_info).visibility = View.INVISIBLE;
        }
    }

    /**
     * Clearing the request cancels a load still running for this holder's image view.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        var img : ImageView? = holder.getView(R.id.iv_content_image);
        if (img != null) {
            Glide.with(mContext).clear(img)
        }
    }


}
