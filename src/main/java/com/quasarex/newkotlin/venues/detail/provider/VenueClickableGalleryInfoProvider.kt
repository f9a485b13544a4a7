/*
 * Shows a horizontal gallery section in a venue detail list and, when an item is tapped, opens a
 * dialog with that item's details and a like button. `convert` binds the section header and list
 * for one `VenueDetailSection`, and its item click passes the tapped index and the section's list
 * to `setStaffInfoPop`. `setStaffInfoPop` shows either one image or a looping banner, and calls
 * `setSectionItemData` for every page shown. `setSectionItemData` fills the dialog text for the
 * item at that index and wires the like toggle. The like request writes its result back into the
 * same list objects, so later pages and later dialogs see the new like state and count.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.support.constraint.ConstraintLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.adapter.SectionDetailsAdapter
import com.quasarex.newkotlin.venues.detail.adapter.VenueSectionAdapter
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.newkotlin.venues.detail.model.VenueLikeCountModel
import com.quasarex.newkotlin.venues.detail.model.VenueSectionDetailVoBean
import com.quasarex.newkotlin.widget.BannerRecyclerView
import com.quasarex.newkotlin.widget.BannerScaleHelper
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.widget.RoundImageView

import core.util.BonRPsAdapter
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.SkipPageUtil

/**
 * Provider for one item type of a multi-type list adapter. It keeps one adapter reference and one
 * like flag, both shared by every row and dialog it creates.
 */
class VenueClickableGalleryInfoProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {

    /**
     * Replaced with a new adapter on every `convert` call that has items, so it only refers to the
     * section bound most recently.
     */
    private lateinit var venueSectionAdapter: VenueSectionAdapter
    /**
     * Like value sent by the most recent like click from any dialog. Each request copies it into
     * `newLike` so that a later click cannot change what an earlier response applies.
     */
    var isLike = 0

    override
    fun viewType(): Int {
        // Items that report this type value are rendered by this provider.
        return 113
    }

    override
    fun layout(): Int {
        return R.layout.venue_section_info_item
    }

    override
    /**
     * Views come from a recycled holder, so every branch resets what it uses. For example, the
     * subtitle is cleared when the section has no right-action title.
     */
    fun convert(helper: BaseViewHolder?, data: VenueDetailSection?, position: Int) {
        var ll_venue_section = helper?.getView<LinearLayout?>(R.id.ll_venue_section)
        var ll_venue_common = helper?.getView<LinearLayout?>(R.id.ll_venue_common)
        var tv_venue_common_title = helper?.getView<TextView?>(R.id.tv_venue_common_title)
        var tv_venue_common_subtitle = helper?.getView<TextView?>(R.id.tv_venue_common_subtitle)
        var recycler_venues_common = helper?.getView<RecyclerView?>(R.id.ry_venues_common)

        // A null or empty detail list hides the whole section and skips all binding below,
        // including the click listeners.
        if (data?.venueSectionDetailVo != null && !data.venueSectionDetailVo.isEmpty()) {
            // 展示section模块
            ll_venue_section?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(data.sectionTitle)) {
                ll_venue_common?.visibility = View.VISIBLE
                tv_venue_common_title?.text = data.sectionTitle
                if (!TextUtils.isEmpty(data.sectionRightAction?.title)) {
                    tv_venue_common_subtitle?.text = data.sectionRightAction?.title
                } else {
                    tv_venue_common_subtitle?.text = ""
                }
            } else {
                // Without a section title, the header still shows and uses the fallback string
                // resource as its title.
                ll_venue_common?.visibility = View.VISIBLE
                tv_venue_common_title?.text = this@VenueClickableGalleryInfoProvider.mContext.getString(R.string.RestaurantDetailsActivity048)
            }

            recycler_venues_common?.layoutManager = LinearLayoutManager(this@VenueClickableGalleryInfoProvider.mContext, LinearLayoutManager.HORIZONTAL, false)
            // With nested scrolling off, the inner horizontal list does not take part in nested
            // scrolling with the outer list.
            recycler_venues_common?.isNestedScrollingEnabled = false

            // The adapter gets the section's own list object, not a copy made here. Like updates
            // made in the dialog therefore change the data this list shows.
            venueSectionAdapter = VenueSectionAdapter(R.layout.fragment_venue_section, data.venueSectionDetailVo)
            recycler_venues_common?.adapter = venueSectionAdapter

            // `position` is the adapter index into `venueSectionDetailVo`, and it decides which
            // item the dialog opens on.
            venueSectionAdapter.setOnItemClickListener { adapter, view, position ->
                setStaffInfoPop(position, data.venueSectionDetailVo)
            }

            tv_venue_common_subtitle?.setOnClickListener {
                val type = data?.sectionRightAction?.type ?: null
                val fkId = data?.sectionRightAction?.fkId ?: null
                val parameter = data?.sectionRightAction?.parameter ?: null
                // Navigation happens only when the right action has both a type and an `fkId`;
                // `parameter` may be null.
                if (type != null && fkId != null) {
                    SkipPageUtil.to(this@VenueClickableGalleryInfoProvider.mContext, type, fkId, parameter)
                }
            }
        } else {
            ll_venue_section?.visibility = View.GONE
        }
    }

    /**
     * section item details
     */
    private fun setStaffInfoPop(position: Int, voBeanList: MutableList<VenueSectionDetailVoBean>) {
        var dialog: AlertDialog
        // `builder.show()` builds and shows the dialog in one step. Because it is not cancelable,
        // only the close icon dismisses it.
        val builder = AlertDialog.Builder(mContext, R.style.My_Dialog)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_vanue_staff, null)
        builder.setView(view)
        builder.setCancelable(false)
        dialog = builder.show()

        var recycler_staff_info: BannerRecyclerView = view.findViewById(R.id.recycler_staff_info)
        var iv_staff_info: RoundImageView = view.findViewById(R.id.iv_staff_info)
        val iv_close: ImageView = view.findViewById(R.id.iv_close)
        iv_close.setOnClickListener {
            dialog.dismiss()
        }

        // With a single item, a plain image replaces the banner, so no paging or index wrapping is
        // needed.
        if (voBeanList.size == 1) {
            recycler_staff_info.visibility = View.GONE
            iv_staff_info.visibility = View.VISIBLE
            Glide.with(mContext).load(ImageUtil.parseUrl(voBeanList[0].imageUrl)).into(iv_staff_info)
            setSectionItemData(0, voBeanList, view)
        } else {
            recycler_staff_info.visibility = View.VISIBLE
            iv_staff_info.visibility = View.GONE
            recycler_staff_info.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recycler_staff_info.adapter = SectionDetailsAdapter(mContext, voBeanList)
            BannerScaleHelper().apply {
                setFirstItemPos((voBeanList.size ?: 0) * 200 + position)
            }.attachToRecyclerView(recycler_staff_info)
            // Fills the dialog for the tapped item now; later pages are filled by the page
            // listener below.
            setSectionItemData(position, voBeanList, view)
            recycler_staff_info.setOnPageChangeListener(object : BannerRecyclerView.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    setSectionItemData(position % voBeanList.size, voBeanList, view)
                }
            })
        }
    }

    /**
     * Fills the shared dialog view for one item. The view's tag records which item is showing so
     * that a late like response can tell whether it still applies.
     */
    private fun setSectionItemData(position: Int, voBeanList: MutableList<VenueSectionDetailVoBean>, view: View) {
        view.tag = position
        // Clears every field first, so text from the item shown before does not stay when the new
        // item lacks that field.
        view.findViewById<TextView>(R.id.tv_title).text = ""
        view.findViewById<TextView>(R.id.tv_intro_content).text = ""
        view.findViewById<TextView>(R.id.tv_single_info).text = ""
        view.findViewById<TextView>(R.id.tv_single_info).visibility = View.VISIBLE
        view.findViewById<ConstraintLayout>(R.id.constraint_section).visibility = View.GONE
        // When the app language is "1", the cn-prefixed fields are used first and the plain fields
        // are the fallback. Any other language reverses that order.
        if (PublicApplication.getInstance().lang == "1") {
            if (!TextUtils.isEmpty(voBeanList.get(position).cnTitle)) {
                view.findViewById<TextView>(R.id.tv_title).text = voBeanList.get(position).cnTitle
            } else if (!TextUtils.isEmpty(voBeanList.get(position).title)) {
                view.findViewById<TextView>(R.id.tv_title).text = voBeanList.get(position).title
            }

            // When both mark and extra info exist, they are shown side by side with a separator.
            // When only one exists, it goes into the single text view. When both are empty, no
            // branch runs and the views stay cleared.
            if (!TextUtils.isEmpty(voBeanList.get(position).cnExtraInfo) && !TextUtils.isEmpty(voBeanList.get(position).cnMarkInfo)) {
                view.findViewById<TextView>(R.id.tv_single_info).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.constraint_section).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.line).text = " 丨 "
                view.findViewById<TextView>(R.id.tv_mark_info).text = voBeanList.get(position).cnMarkInfo
                view.findViewById<TextView>(R.id.tv_extra_info).text = voBeanList.get(position).cnExtraInfo
            } else if (!TextUtils.isEmpty(voBeanList.get(position).cnExtraInfo)) {
                view.findViewById<TextView>(R.id.tv_single_info).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.constraint_section).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_single_info).text = voBeanList.get(position).cnExtraInfo
            } else if (!TextUtils.isEmpty(voBeanList.get(position).cnMarkInfo)) {
                view.findViewById<TextView>(R.id.tv_single_info).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.constraint_section).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_single_info).text = voBeanList.get(position).cnMarkInfo
            }

            // If neither description field has text, the intro stays empty from the reset above.
            if (!TextUtils.isEmpty(voBeanList.get(position).cnDescription)) {
                view.findViewById<TextView>(R.id.tv_intro_content).text = voBeanList.get(position).cnDescription
            } else if (!TextUtils.isEmpty(voBeanList.get(position).description)) {
                view.findViewById<TextView>(R.id.tv_intro_content).text = voBeanList.get(position).description
            }
        } else {
            // This branch applies the same title, info and description rules to the plain fields
            // first.
            if (!TextUtils.isEmpty(voBeanList.get(position).title)) {
                view.findViewById<TextView>(R.id.tv_title).text = voBeanList.get(position).title
            } else if (!TextUtils.isEmpty(voBeanList.get(position).cnTitle)) {
                view.findViewById<TextView>(R.id.tv_title).text = voBeanList.get(position).cnTitle
            }

            if (!TextUtils.isEmpty(voBeanList.get(position).extraInfo) && !TextUtils.isEmpty(voBeanList.get(position).markInfo)) {
                view.findViewById<TextView>(R.id.tv_single_info).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.constraint_section).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.line).text = " 丨 "
                view.findViewById<TextView>(R.id.tv_mark_info).text = voBeanList.get(position).markInfo
                view.findViewById<TextView>(R.id.tv_extra_info).text = voBeanList.get(position).extraInfo
            } else if (!TextUtils.isEmpty(voBeanList.get(position).extraInfo)) {
                view.findViewById<TextView>(R.id.tv_single_info).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.constraint_section).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_single_info).text = voBeanList.get(position).extraInfo
            } else if (!TextUtils.isEmpty(voBeanList.get(position).markInfo)) {
                view.findViewById<TextView>(R.id.tv_single_info).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.constraint_section).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_single_info).text = voBeanList.get(position).markInfo
            }

            if (!TextUtils.isEmpty(voBeanList.get(position).description)) {
                view.findViewById<TextView>(R.id.tv_intro_content).text = voBeanList.get(position).description
            } else if (!TextUtils.isEmpty(voBeanList.get(position).cnDescription)) {
                view.findViewById<TextView>(R.id.tv_intro_content).text = voBeanList.get(position).cnDescription
            }
        }

        // The icon follows the item's stored `isLike`: 0 gives the outline icon and any other
        // value gives the solid icon.
        if (voBeanList.get(position).isLike == 0) {
            view.findViewById<ImageView>(R.id.iv_like).setImageResource(R.mipmap.like)
        } else {
            view.findViewById<ImageView>(R.id.iv_like).setImageResource(R.mipmap.like_solid)
        }

        // The like count is inserted into a format string resource.
        view.findViewById<TextView>(R.id.tv_like_num).text = java.lang.String.format(mContext.getString(R.string.RestaurantDetailsActivity153), "" + voBeanList.get(position).likeCount.toString())
        // Each call replaces this listener, so the button always acts on the item passed in most
        // recently, captured here as `position`.
        view.findViewById<ImageView>(R.id.iv_like).setOnClickListener {
            var params = BonRPsAdapter()
            params.addBodyParameter("venueId", voBeanList.get(position).fkVenueId.toString())
            params.addBodyParameter("extraId", voBeanList.get(position).id.toString())
            // The requested state is the opposite of the stored state, not of the icon. For
            // example, stored 0 sends 1.
            if (voBeanList.get(position).isLike == 0) {
                isLike = 1
            } else {
                isLike = 0
            }
            params.addBodyParameter("isLike", isLike.toString())
            val newLike = isLike
            // Sends the venue id, the item id and the requested like state.
            HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/restaurant/extra-click-like", params, object : HttpUtil.HttpCallbackAdapter() {
                override fun parseJsonData(content: String) {
                    var likeCountLikeModel = GsonUtil.getGson().fromJson(content, VenueLikeCountModel::class.java)
                    // Only a response with code 1 changes anything; any other response leaves the
                    // icon, the count and the model unchanged.
                    if (likeCountLikeModel != null && likeCountLikeModel.code == 1) {
                        // The icon follows the value sent with this request, and the view is
                        // updated only while it still shows this item.
                        val shown = view.tag == position
                        if (newLike == 0) {
                            if (shown) view.findViewById<ImageView>(R.id.iv_like).setImageResource(R.mipmap.like)
                            // The model is updated even when the dialog has moved to another item,
                            // so the next toggle of this item inverts the right value.
                            voBeanList.get(position).isLike = 0
                        } else {
                            if (shown) view.findViewById<ImageView>(R.id.iv_like).setImageResource(R.mipmap.like_solid)
                            voBeanList.get(position).isLike = 1
                        }
                        if (shown) view.findViewById<TextView>(R.id.tv_like_num).text = java.lang.String.format(mContext.getString(R.string.RestaurantDetailsActivity153), "" + likeCountLikeModel.body.toString())
                        // The response `body` is stored as the item's new like count, so
                        // revisiting the page shows the count the server returned.
                        voBeanList.get(position).likeCount = likeCountLikeModel.body
                    }
                }
            }


            )
        }
    }
}
