package com.quasarex.newkotlin.venues.detail.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.ninegrid.ImageInfo
import com.lzy.ninegrid.NineGridView
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.ReviewVo
import com.quasarex.ui.activity.find.RestaurantCommentDetailActivity

import core.util.ImageUtil
import core.util.StringUtil

/**
 * Rows of the venue detail review section (VenueReviewInfoProvider): reviewer, date, text and the
 * review's photos. A photo opens the gallery through NinePhotoViewAdapter; the row opens the
 * review detail by its reviewId.
 */
class VenueReviewAdapter(layoutResId: Int, data: List<ReviewVo>) :
        BaseQuickAdapter<ReviewVo, BaseViewHolder>(layoutResId, data) {
    val options: RequestOptions = RequestOptions().placeholder(R.drawable.icon_profile_avatar_default)
            .dontAnimate()

    override fun convert(helper: BaseViewHolder, item: ReviewVo) {
        val diner = item.createDinerVo
        Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(diner?.headImage, "200", "200")).apply(options)
                .into(helper.getView<ImageView>(R.id.iv_review_avatar))
        helper.getView<TextView>(R.id.tv_review_name).text = diner?.userName ?: ""
        helper.getView<TextView>(R.id.tv_review_date).text = item.createDateStr ?: ""
        helper.getView<TextView>(R.id.tv_review_content).text =
                if (!StringUtil.isJsonEmpty(item.reviewContent)) item.reviewContent else ""

        val imageInfo = ArrayList<ImageInfo>()
        item.galleryList?.forEach {
            val info = ImageInfo()
            info.thumbnailUrl = ImageUtil.parsePicSizeAndURL(it.galleryUrl, "300", "300")
            info.galleryId = it.galleryId
            imageInfo.add(info)
        }
        helper.getView<NineGridView>(R.id.ngv_review_photos).setAdapter(NinePhotoViewAdapter(mContext, imageInfo))

        helper.itemView.setOnClickListener {
            mContext.startActivity(Intent(mContext, RestaurantCommentDetailActivity::class.java)
                    .putExtra("reviewId", item.reviewId.toString()))
        }
    }
}
