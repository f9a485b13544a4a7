/*
 * Handles the reply to a check-in request on the venue details screen and plays one effect per
 * reply. A gift object takes priority over an emblem. An emblem takes priority over the boss
 * effect or the plain points animation. The boss branch passes control to
 * CheckInImageLoadingListener, which shows its popup once the user's head image has loaded or
 * failed.
 */
package com.quasarex.newkotlin.venues.detail.view

import android.widget.LinearLayout
import com.quasarex.R
import com.quasarex.core.bean.vo.EmblemBaseVo
import com.quasarex.core.bean.vo.GiftVo
import com.quasarex.ui.web.AP
import core.util.BadgeUtil
import core.util.Constant
import core.util.DialogUtils
import core.util.GsonUtil
import core.util.ImageUtil
import core.util.StringUtil
import org.json.JSONException
import org.json.JSONObject

class CheckInCallback(val activity: VenuesDetailsActivity) : core.util.HttpUtil.HttpCallbackAdapter() {

    /**
     * Shows the content text as an icon notice centered on the check-in button, then returns true
     * to the adapter.
     */
    override fun resultCodeReturn(content: String): Boolean {
        DialogUtils.showIconInCenter(
                activity,
                activity.findViewById<LinearLayout>(R.id.res_details_check_in),
                R.drawable.icon_feed_post_checked_in,
                content)
        return true
    }

    @Throws(JSONException::class)
    override fun parseJsonData(content: String) {
        AP.gIns().p("ANDROID_MD_BACKEND_DATA_VENUE_DETAIL_CHECKIN_SUCCESS")
        val root = JSONObject(content)
        val addPoint = root.optInt("resultData")
        val resultObject = root.optString("resultObject")
        val emblems = root.optString("emblems")
        val emblem: List<EmblemBaseVo>? = GsonUtil.getGson().fromJson<List<EmblemBaseVo>>(emblems, EmblemBaseVoTypeToken().type)
        // Requiring a length above 2 skips short bodies such as "{}" or "[]" that hold no gift
        // fields.
        if (!StringUtil.isJsonEmpty(resultObject) && resultObject.length > 2) {
            val giftVo = GsonUtil.getGson().fromJson(resultObject, GiftVo::class.java)
            activity.loadAddPointPraiseAnim(addPoint, giftVo)
        } else if (emblem != null && emblem.isNotEmpty() && emblem[0] != null) {
            BadgeUtil.showBadge(activity, emblem[0])
        } else {
            // The boss effect runs only when neither a gift nor a first emblem is present and
            // isBoss is nonzero. A missing isBoss reads as 0 and falls through to the points
            // animation.
            if (root.optInt("isBoss") != 0) {
                //Boss显示效果
                val imageLoader = ImageUtil.getImageLoader()
                val user = Constant.getUserEntity()
                imageLoader.loadImage(ImageUtil.parseUrl(user.headImage), CheckInImageLoadingListener(this))
            } else {
                activity.loadAddPointAnim(addPoint, root)
            }
        }
        // The base class handling runs only after an effect has started. A JSONException thrown by
        // the JSONObject constructor skips both.
        super.parseJsonData(content)
    }

}
