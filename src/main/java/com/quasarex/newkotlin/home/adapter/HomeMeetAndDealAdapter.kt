/*
 * Binds each home item into a card. When a URL is present, the content image loads through Glide
 * with one shared RequestOptions. Each text field, and the location row, is hidden when its value
 * is empty. The last card gets an extra margin. onViewRecycled cancels a holder's pending image
 * load.
 */
package com.quasarex.newkotlin.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.home.model.HomeItemModel
import com.quasarex.newkotlin.util.CommonUtils

import core.util.ImageUtil
import core.util.LogUtil
import core.util.ScreenUtil

import java.lang.ref.WeakReference

class HomeMeetAndDealAdapter(layoutResId: Int, data: List<HomeItemModel>) : BaseQuickAdapter<HomeItemModel, BaseViewHolder>(layoutResId,data) {


    /**
     * Used for every load: a placeholder while loading, center-cropped into the view, with Glide's
     * transition turned off.
     */
    val options = RequestOptions().placeholder(R.mipmap.default_image320)
            .centerCrop()
            .dontAnimate()

    /**
     * Each position becomes its own view type, so RecyclerView only hands a recycled holder back
     * to the position it was built for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(helper: BaseViewHolder, item: HomeItemModel) {

        var viewRef = WeakReference<ImageView>(helper.getView<ImageView>(R.id.iv_content_image)).get();
        LogUtil.i("positionImg:" + item.contentImage )
        // An empty URL hides the image view instead of leaving a blank area above the text.
        if (!TextUtils.isEmpty(item.contentImage)&&viewRef != null){
            helper.getView<ImageView>(R.id.iv_content_image).setVisibility(View.VISIBLE);
            // ImageUtil builds the request URL from contentImage with the size strings 630 and 420
            // and the value 75.
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(item.contentImage
                    , "630",
                    "420",75))
                    .apply(options)
                    .into(viewRef!!)
        }else{
            helper.getView<ImageView>(R.id.iv_content_image).setVisibility(View.GONE);
        }

        var curView = helper.getView<LinearLayout>(R.id.home_meet_root);
        // This is 12dp in pixels. It is passed first in both branches and, for the last card only,
        // third as well.
        var yMargin = ScreenUtil.dip2px(mContext,12f);

        // the last item also gets a right margin
        if (helper.layoutPosition == mData.size -1) {
            // layoutPosition is compared with the last data index, so with 5 items only position 4
            // takes this branch.
            CommonUtils.setMargins(curView,yMargin,0,yMargin,3)
        } else {
            CommonUtils.setMargins(curView,yMargin,0,0,3)
        }

        // Each field is filled only when non-empty and set GONE otherwise, so a recycled holder
        // never shows a previous item's text.
        if (!TextUtils.isEmpty(item.title)){
            helper.getView<TextView>(R.id.tv_title).setVisibility(View.VISIBLE);
            helper.getView<TextView>(R.id.tv_title).text = item.title;
        }else{
            helper.getView<TextView>(R.id.tv_title).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.subTitle)){
            helper.getView<TextView>(R.id.tv_subtitle).text = item.subTitle
            helper.getView<TextView>(R.id.tv_subtitle).setVisibility(View.VISIBLE);
        }else{
            helper.getView<TextView>(R.id.tv_subtitle).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.extraInfo)){
            helper.getView<TextView>(R.id.tv_extra_info).text = item.extraInfo
            helper.getView<TextView>(R.id.tv_extra_info).setVisibility(View.VISIBLE);
        }else{
            helper.getView<TextView>(R.id.tv_extra_info).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.markInfo)){
            helper.getView<TextView>(R.id.tv_mark_info).text = item.markInfo
            helper.getView<TextView>(R.id.tv_mark_info).setVisibility(View.VISIBLE);
        }else{
            helper.getView<TextView>(R.id.tv_mark_info).setVisibility(View.GONE);
        }
        // The whole location row, not only the city label, is hidden when activeCity is empty.
        if (!TextUtils.isEmpty(item.activeCity)){
            helper.getView<LinearLayout>(R.id.ll_location).setVisibility(View.VISIBLE);
            helper.getView<TextView>(R.id.tv_active_city).text = item.activeCity
        }else{
            helper.getView<LinearLayout>(R.id.ll_location).setVisibility(View.GONE);
        }

    }

    /**
     * Clearing the request cancels a load still in flight, so it cannot land in the view after the
     * view is reused.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        var img: ImageView? = holder.getView(R.id.iv_content_image);
        if (img != null) {
            Glide.with(mContext).clear(img)
        }
    }



}
