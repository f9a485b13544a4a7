/*
 * Turns a navigation request into a screen, a web page or a network call that ends in a screen.
 * Callers pass a JSON string, an ActionVo or an explicit route code with fkId and parameter; every
 * overload ends in the eight-argument to, which switches on the integer route codes declared
 * below. Most branches read fields such as pageName, params or feedId from the parameter string as
 * JSON, and fall back to empty strings or zeros when it is absent or malformed. Some routes first
 * check login or GPS, and a few read or write SPUtil values such as the token, the selected city
 * or the referer.
 */
package core.util

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quasarex.R
import com.quasarex.model.LoginUserInfo
import com.quasarex.model.VersionUpdateInfo
import com.quasarex.newkotlin.article.view.ArticleEditActivity
import com.quasarex.newkotlin.article.view.ArticleOtherActivity
import com.quasarex.newkotlin.article.view.ArticlePublishActivity
import com.quasarex.newkotlin.article.view.ArticleRecommendActivity
import com.quasarex.newkotlin.base.BaseModel
import com.quasarex.newkotlin.centerplus.views.CategoryActivity
import com.quasarex.newkotlin.chat.view.PrivateLetterActivity
import com.quasarex.newkotlin.deal.view.DealDetailActivity
import com.quasarex.newkotlin.home.model.ActionVo
import com.quasarex.newkotlin.search.model.prompt.Parameter
import com.quasarex.newkotlin.search.views.SearchActivity
import com.quasarex.newkotlin.search.views.SearchResultActivity
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.venues.action.ActionDetailsActivity
import com.quasarex.newkotlin.venues.detail.view.VenuePropertyActivity
import com.quasarex.newkotlin.venues.detail.view.VenueQuestionDetailsActivity
import com.quasarex.newkotlin.venues.detail.view.VenueQuestionListActivity
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity
import com.quasarex.newkotlin.video.VideoPlayActivity
import com.quasarex.newkotlin.webview.BonThirdNoParamWebActivity
import com.quasarex.ui.activity.MainActivity
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.BadgeMainActivity
import com.quasarex.ui.activity.account.ProfileSeeMoreActivity
import com.quasarex.ui.activity.account.UpdateVersionActivity
import com.quasarex.ui.activity.account.list.ListDetailsActivity
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity
import com.quasarex.ui.activity.account.wallet.WalletActivity
import com.quasarex.ui.activity.deals.MeetDetailActivity
import com.quasarex.ui.activity.deals.MeetIntroduceActivity
import com.quasarex.ui.activity.find.BangdanActivity
import com.quasarex.ui.activity.find.ChooseCityActivity
import com.quasarex.ui.activity.find.FeedDetailActivity
import com.quasarex.ui.activity.find.RestaurantCommentDetailActivity
import com.quasarex.ui.activity.find.RestaurantGalleryMainActivity
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean
import com.quasarex.ui.web.BonWebViewActivity
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity

import core.util.location.LocationUtil

import org.jetbrains.anko.longToast
import org.jetbrains.anko.startActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds only a companion object, so callers use SkipPageUtil.to(...) without an instance; the
 * route codes are either private or public for callers that build routes themselves.
 */
class SkipPageUtil {
    companion object {

        //点在内容页跳转安卓内的指定的页面  0
        private const val SKIP_NORMAL_CONTENT_PAGE = 0
        //App 版本跟新路由  999
        private const val SKIP_UPDATE_PAGE = 999
        //跳转预约弹窗
        const val SKIP_APPOINTMENT_POP = 35
        //跳转到私信界面
        const val SKIP_PRIVATE_LETTER = 34
        //跳转系统消息-排行分类列表页
        private const val SKIP_SYSTEM_LIST = 33
        //打开第三方web，地址从parameter的pageName中读取
        private const val SKIP_THIRD_WEB_NO_PARAM = 32
        //跳转到分类页面
        private const val SKIP_CATEGORY_MORE = 31
        //分类搜索页
        private const val SKIP_SEARCH_SET = 30
        //跳转到搜索页面
        private const val SKIP_SEARCH = 29
        //跳转到搜索结果页
        const val SKIP_SEARCH_LIST = 28
        //跳转到搜索结果页面约
        const val SKIP_SEARCH_MEET = 27
        //跳转到搜索结果页面人
        const val SKIP_SEARCH_PEOPLE = 26
        //跳转到搜索结果页
        const val SKIP_SEARCH_FILTER = 25
        //城市切换
        private const val SKIP_CITY_CHOOSE = 24
        //跳转到餐馆详情页  fkId：餐馆Id
        private const val SKIP_RESTAURANT_DETAIL = 23
        //广告地址    pageName：路由   params:参数
        private const val SKIP_PPC_WEB = 22
        /**
         * Code 21 opens pageName as an external page. Its params travel inside a JSON object under
         * the key "parameters".
         */
        private const val SKIP_THIRD_WEB = 21
        //Vue配置页面地址    pageName：页面地址   params:参数
        private const val SKIP_VUE = 20
        //打开需要登录的页面    parameter：pageName(地址)   params(参数)
        private const val SKIP_MZ = 19
        /**
         * Code 18 opens the wallet screen; the branch reads neither fkId nor parameter.
         */
        private const val SKIP_WALLET_REMIND = 18
        //跳转到约详情    fkId：约Id
        private const val SKIP_MEET_DETAIL = 17
        //跳转到deal详情    parameter：params(dealId)
        private const val SKIP_DEAL = 16
        //跳转活动页面
        private const val SKIP_PROMOTIONS = 15
        //跳转约详情     fkId：约id
        private const val SKIP_MEET_NOTIFY = 14
        //fkId>0时打开餐馆评论详情页，否则打开动态详情页    fkId：评论ID
        private const val SKIP_AT_ME = 13
        //跳转到评论详情页     fkId：评论id
        private const val SKIP_RESTAURANT_REPLY = 12
        //预约提醒    parameter：pageName(地址)   params(参数)
        private const val SKIP_BOOKING_REMIND = 11
        //跳转到徽章页面
        private const val SKIP_GET_BADGE = 10
        //跳转到会员卡页面
        private const val SKIP_GET_VIP_CARD = 9
        //跳转到优惠券页面
        private const val SKIP_GET_VOUCHER = 8
        //跳转到list详情页     fkId:listId   parameter:listType
        private const val SKIP_SAVE_MY_LIST = 7
        //关联评论或评论     parameter:feedId（隐藏的）
        private const val SKIP_RELATED_COMMENTS = 6
        //吃货圈点赞     parameter:feedId
        private const val SKIP_FEED_LIKE = 5
        //评论点赞点击
        private const val SKIP_GET_REVIEW_COMMENT = 4
        //评论点赞     fkId:点赞的评论ID
        private const val SKIP_REVIEW_LIKE = 3
        //拍照点赞     fkId：点赞的图片iD
        private const val SKIP_PHOTO_LIKE = 2
        //个人中心的关注（diner）和被关注（follower数跳转页面    fkId：用户id
        private const val SKIP_GET_FOLLOWER = 1

        //article详情页
        private const val SKIP_ARTICLE_DETAIL = 36
        //跳转到文章列表  fkId：用户id，0为推荐列表
        private const val SKIP_ARTICLE_LIST = 37
        //去图库页跳转
        //parameter=> galleryType 图片库类型
        //fkId => restaurantId  餐馆Id
        private const val SKIP_TO_VENUE_GALLERY = 38
        //去视频播放页
        //parameter=> videoUrl  视频播放地址
        const val SKIP_TO_VIDEO_ACTIVITY = 39
        //去地点特征页
        //fkId => venueId 餐馆Id
        private const val SKIP_TO_VENUE_FEATURE_INFO = 40
        //去餐馆提问列表
        //parameter => type(1:有图的数据展示  其他:所有动作),id(餐馆Id)
        private const val SKIP_TO_VENUE_ASK_LIST = 41
        //去某个提问的详情
        //fkId  => 提问问题Id
        private const val SKIP_TO_VENUE_ASK_DETAILS = 42
        //去创建Article页面
        private const val SKIP_TO_CREATE_STORY = 43
        //跳转到Post review页面
        private const val SKIP_TO_NEW_REVIEW = 44
        //跳转到Create约页面
        private const val SKIP_TO_NEW_MEET = 45
        //跳转到Check in页面
        private const val SKIP_TO_CHECK_IN = 46

        /**
         * Serves as the starting fkId in the JSON overload and as a route code whose branch does
         * nothing, so a -1 type is ignored without a toast.
         */
        private const val SKIP_NO = -1

        /**
         * Entry point for a raw JSON link such as {"type":23,"fkId":88,"parameter":""}, which ends
         * up opening the venue detail screen with resId "88".
         */
        fun to(context: Context,
                          linkParameter: String?) {
            try {
                // A null or malformed linkParameter throws here. The outer catch only prints the
                // error, so no navigation happens.
                val json = JSONObject(linkParameter)
                var parameter = ""
                var type = SKIP_NORMAL_CONTENT_PAGE
                // The -1 start value is always replaced below, because optInt without a fallback
                // returns 0 for a missing or non-numeric key.
                var fkId = SKIP_NO
                try {
                    // optString returns "" when the key is missing, so parameter never becomes
                    // null here.
                    parameter = json.optString("parameter")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    fkId = json.optInt("fkId")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // A missing or non-numeric "type" yields code 0, which sends the user to tab 3
                    // of MainActivity.
                    type = json.optInt("type", SKIP_NORMAL_CONTENT_PAGE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                to(context, type, fkId, parameter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun to(context: Context,
                          clickParameter: ActionVo) {

            // Forwards the three ActionVo fields unchanged; their types decide which overload
            // receives the call.
            to(context, clickParameter.type, clickParameter.fkId, clickParameter.parameter)
        }

        /**
         * Takes a keyPos and pos pair, which only the venue detail branch reads. Login is assumed
         * true, and no Parameter object is passed.
         */
        fun to(context: Context,
                          routerType: Int, fkId: Int, parameter: String?,
                          keyPos: String?, pos: String?) {

            to(context, routerType, fkId, parameter, null, keyPos, pos,true)
        }

        fun to(context: Context,
                          routerType: Int, fkId: Int, parameter: String?) {

            // The most common short form. It uses empty positions, no Parameter object and a login
            // flag of true.
            to(context, routerType, fkId, parameter, null, "", "",true)
        }

        fun to(context: Context,
                          routerType: Int, fkId: Int, parameter: Parameter?) {

            // Passes an empty string parameter, so the search branches (25 to 28) take their else
            // path and serialize this Parameter with Gson.
            to(context, routerType, fkId, "", parameter, "", "", true)
        }

        fun to(context: Context,
                          routerType: Int, fkId: Int, parameter: String?,
                          isOpenLocation: Boolean) {

            // With isOpenLocation true, navigation waits on the GPS check. If GPS is off, only a
            // dialog appears and the route is not opened.
            if (isOpenLocation) {
                checkInLocation(context, routerType,
                        fkId, parameter, null)
            } else {
                to(context, routerType,
                        fkId, parameter, null,"", "",true)
            }

        }

        /**
         * @param context
         * @param routerType
         * @param fkId
         * @param parameter 跳转信息
         * @param isLogin   1表示需要登录，其它表示不需要登录就可以进入activity
         */
        fun to(context: Context,
                          routerType: Int, fkId: Int, parameter: String?,
                          isLogin: Int) {

            // Only the value 1 maps to true. Any other value, 0 or 2 for example, gives false. The
            // flag matters only for code 19 (SKIP_MZ), which forwards it to redirectRequireLogin.
            if (isLogin == 1) {
                to(context, routerType,
                        fkId, parameter, null,"", "",true)
            } else {
                to(context, routerType,
                        fkId, parameter, null,"", "",false)
            }
        }

        /**
         * Central dispatcher that every other overload reaches. keyPos and pos are read only by
         * code 23, parameters only by codes 25 to 28, and isLogin only by code 19. A route code
         * with no branch shows an error toast.
         */
        fun to(context: Context,
                          routerType: Int, fkId: Int, parameter: String?,
                          parameters: Parameter?,
                          keyPos: String?, pos: String?,
                          isLogin: Boolean) {
            // Logs every dispatched route with all of its inputs before the switch.
            LogUtil.i("routerType:$routerType,fkId:$fkId,parameter:$parameter,parameters:$parameters")
            when (routerType) {

                // Route -1 is an explicit no-op.
                SKIP_NO -> {

                }
                //点在内容页跳转安卓内的指定的页面  0
                SKIP_NORMAL_CONTENT_PAGE -> {
                    val mIntent = Intent(context, MainActivity::class.java)
                    mIntent.putExtra("tabPosition", 3)
                    // NEW_TASK allows starting from a non-Activity context such as the
                    // application. CLEAR_TOP closes any activities above an existing MainActivity
                    // in the task, so that instance is reused.
                    context.startActivity(mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
                //App 版本跟新路由  999
                SKIP_UPDATE_PAGE -> {
                    // Asks the server whether an update exists and opens the update screen only
                    // when the reply code is 1.
                    checkNewVersion(context)
                }
                //个人中心的关注（diner）和被关注（follower数跳转页面    fkId：用户id
                SKIP_GET_FOLLOWER -> {
                    context.startActivity<ProfileSeeMoreActivity>(
                            "profileId" to fkId.toString()
                    )
                }
                //拍照点赞     fkId：点赞的图片iD
                SKIP_PHOTO_LIKE -> {
                    // Fetches the liked image by its id (fkId) before opening the gallery, because
                    // the gallery screen needs the full bean list as JSON.
                    val adapter = BonRPsAdapter()
                    adapter.addBodyParameter("galleryIds", fkId.toString())
                    HttpUtil.postData(context, "@ALAN_NEW@/restaurant/gallery/load_images.json", adapter,
                            object : HttpUtil.HttpCallbackAdapter() {
                                override fun parseJsonData(content: String) {
                                    // Reads the "resultList" array as text and maps it to beans.
                                    // When the key is missing, optString gives "", Gson returns
                                    // null, and no screen opens.
                                    val data = GsonUtil.getGson().fromJson<List<FoodGalleryBean>?>(
                                            JSONObject(content).optString("resultList"),
                                            object : TypeToken<List<FoodGalleryBean>>() {}.type)
                                    // The gallery opens only with at least one image; an empty
                                    // list results in no navigation at all.
                                    if (data != null && !data.isEmpty()) {
                                        context.startActivity<FoodGalleryOfNewActivity>(
                                                "FoodGalleryList" to GsonUtil.getGson().toJson(data),
                                                "type" to 2
                                        )
                                    }
                                    // The adapter's default handling runs after the gallery has
                                    // been started.
                                    super.parseJsonData(content)
                                }
                            }, true)
                }
                //评论点赞     fkId:点赞的评论ID
                SKIP_REVIEW_LIKE -> {
                    // Codes 3 and 4 (both review likes) open the same review detail, and they pass
                    // the id as a string.
                    context.startActivity<RestaurantCommentDetailActivity>(
                            "reviewId" to fkId.toString()
                    )
                }
                //评论点赞点击
                SKIP_GET_REVIEW_COMMENT -> {
                    context.startActivity<RestaurantCommentDetailActivity>(
                            "reviewId" to fkId.toString()
                    )
                }
                // Opens nothing if parameter is empty. If parameter is non-empty but not valid
                // JSON, the feed screen still opens, with an empty feedId.
                SKIP_FEED_LIKE -> {
                    //吃货圈点赞
                    if (!TextUtils.isEmpty(parameter)) {
                        var feedId = ""
                        try {
                            if (!TextUtils.isEmpty(parameter)) {
                                // A parameter of {"feedId":"77"} gives mShowUserActivityId "77". A
                                // JSON array or plain text throws JSONException and leaves feedId
                                // as "".
                                val json = JSONObject(parameter)
                                feedId = json.optString("feedId")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        context.startActivity<FeedDetailActivity>(
                                "mShowUserActivityId" to feedId
                        )
                    }
                }
                // Behaves exactly like code 5: it reads feedId from parameter and opens the feed
                // detail.
                SKIP_RELATED_COMMENTS -> {
                    //关联评论或评论     parameter:feedId（隐藏的）
                    //吃货圈关联点赞/评论
                    if (!TextUtils.isEmpty(parameter)) {
                        var feedId = ""
                        try {
                            if (!TextUtils.isEmpty(parameter)) {
                                val json = JSONObject(parameter)
                                feedId = json.optString("feedId")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        context.startActivity<FeedDetailActivity>(
                                "mShowUserActivityId" to feedId
                        )
                    }
                }
                SKIP_SAVE_MY_LIST -> {
                    //跳转到list详情页     fkId:listId   parameter:listType
                    //list列表
                    var listType = -1
                    try {
                        if (!TextUtils.isEmpty(parameter)) {
                            val json = JSONObject(parameter)
                            listType = json.optInt("listType")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    context.startActivity<ListDetailsActivity>(
                            "listId" to fkId,
                            "listType" to listType
                    )
                }

                SKIP_GET_VOUCHER -> {
                    // Both card routes open the same web page. The tabIndex JSON picks the tab: 0
                    // for coupons here, 1 for the VIP card in code 9.
                    ToWebPageUtil.redirectRequireLogin("my-cards-coupon", "{\"tabIndex\":0}",
                            false, context)
                }
                SKIP_GET_VIP_CARD -> {
                    //跳转到会员卡页面
                    ToWebPageUtil.redirectRequireLogin("my-cards-coupon",
                            "{\"tabIndex\":1}", true, context)
                }
                SKIP_GET_BADGE -> {
                    context.startActivity<BadgeMainActivity>()
                }
                // Opens pageName in the in-app web view with params as its parameter string, the
                // same mapping code 20 uses.
                SKIP_BOOKING_REMIND -> {
                    //预约提醒    parameter：pageName(地址)   params(参数)
                    var pageName = ""
                    var params = ""
                    try {
                        if (!TextUtils.isEmpty(parameter)) {
                            val json = JSONObject(parameter)
                            pageName = json.optString("pageName")
                            params = json.optString("params")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    context.startActivity<BonWebViewActivity>(
                            "h5_url" to pageName,
                            "parameter" to params
                    )
                }
                //跳转到评论详情页     fkId：评论id
                SKIP_RESTAURANT_REPLY -> {
                    //点击回复
                    context.startActivity<RestaurantCommentDetailActivity>(
                            "reviewId" to fkId.toString()
                    )
                }

                //fkId>0时打开餐馆评论详情页，否则打开动态详情页    fkId：评论ID
                SKIP_AT_ME -> {
                    // A positive fkId wins: it opens the review detail. Otherwise the feed id
                    // comes from parameter. An fkId of 0 or less with an empty parameter opens
                    // nothing.
                    if (fkId > 0) {
                        context.startActivity<RestaurantCommentDetailActivity>(
                                "reviewId" to fkId.toString()
                        )
                    } else if (!TextUtils.isEmpty(parameter)) {
                        var feedIds = ""
                        try {
                            if (!TextUtils.isEmpty(parameter)) {
                                val json = JSONObject(parameter)
                                feedIds = json.optString("feedId")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        context.startActivity<FeedDetailActivity>(
                                "mShowUserActivityId" to feedIds
                        )
                    }
                }

                //跳转约详情     fkId：约id
                SKIP_MEET_NOTIFY -> {
                    // Codes 14 and 17 both open the meet detail with fkId as a string.
                    context.startActivity<MeetDetailActivity>(
                            "meetId" to fkId.toString()
                    )
                }
                //跳转活动页面
                SKIP_PROMOTIONS -> {
                    // Only the "params" field is used; it becomes the link data for the
                    // "promotion-detail" web route.
                    var linkpath = ""
                    try {
                        if (!TextUtils.isEmpty(parameter)) {
                            val json = JSONObject(parameter)
                            linkpath = json.optString("params")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    ToWebPageUtil.redirectRequireLogin("promotion-detail", linkpath,
                            true, context)
                }
                //跳转到约详情    fkId：约Id
                SKIP_MEET_DETAIL -> {
                    context.startActivity<MeetDetailActivity>(
                            "meetId" to fkId.toString()
                    )
                }
                //跳转到钱包页面
                SKIP_WALLET_REMIND -> {
                    context.startActivity<WalletActivity>()
                }
                //打开需要登录的页面    parameter：pageName(地址)   params(参数)
                SKIP_MZ -> {
                    // The only branch where the caller's isLogin flag has an effect; it goes to
                    // redirectRequireLogin together with pageName and params.
                    var pageName = ""
                    var params = ""
                    try {
                        if (!TextUtils.isEmpty(parameter)) {
                            val json = JSONObject(parameter)
                            pageName = json.optString("pageName")
                            params = json.optString("params")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    ToWebPageUtil.redirectRequireLogin(pageName, params, isLogin, context, -1)
                }

                //跳转到deal详情    parameter：params(dealId)
                SKIP_DEAL -> {
                    // The deal id is read from parameter's "params" field, not from fkId, and is
                    // passed as a string.
                    var params = ""
                    try {
                        if (!TextUtils.isEmpty(parameter)) {
                            val json = JSONObject(parameter)
                            params = json.optString("params")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    context.startActivity<DealDetailActivity>(
                            "dealIdStr" to params
                    )
                }
                SKIP_ARTICLE_LIST -> {
                    //跳转文章列表
                    if (fkId == 0) {
                        context.startActivity<ArticleRecommendActivity>(
                                "targetUserId" to "0"
                        )
                    } else {
                        context.startActivity<ArticleOtherActivity>(
                                "targetUserId" to fkId.toString()
                        )
                    }
                }
                SKIP_ARTICLE_DETAIL -> {
                    //跳转到指定article详情
                    context.startActivity<ArticlePublishActivity>(
                            "articleId" to fkId
                    )
                }
                SKIP_VUE -> {
                    // Reads pageName as the page route and params as its parameter string, then
                    // opens both in the in-app web view.
                    var linkpath = ""
                    var params = ""
                    try {
                        if (!TextUtils.isEmpty(parameter)) {
                            val json = JSONObject(parameter)
                            linkpath = json.optString("pageName")
                            params = json.optString("params")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    LogUtil.i("type = 20,linkPath=" + linkpath + "，params=" + params)

                    context.startActivity<BonWebViewActivity>(
                            "h5_url" to linkpath,
                            "parameter" to params
                    )
                }
                //打开第三方web    parameter：pageName(地址)   params(参数)
                SKIP_THIRD_WEB -> {
                    var linkpath = ""
                    var params = ""
                    try {
                        if (!TextUtils.isEmpty(parameter)) {
                            val json = JSONObject(parameter)
                            linkpath = json.optString("pageName")
                            params = json.optString("params")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    val mJsonObject = WebJsonObject()
                    // A "parameters" entry is added only when params is non-empty, so the JSON
                    // object may reach the page with no parameters at all.
                    if (!TextUtils.isEmpty(params)) {
                        mJsonObject.put("parameters", params)
                    }

                    LogUtil.i("type = 21,linkPath=" + linkpath + "，params=" + params)
                    // Stores the target address under "Referer" before opening it, so later code
                    // can read which external page was opened last.
                    SPUtil.instance.saveValue("Referer", linkpath)
                    // Uses the application instance instead of the caller's context, and appends
                    // the shared parameters to the address through
                    // Constant.thirdpartAppendCommentParams.
                    ToWebPageUtil.toWebpageCustom(PublicApplication.getInstance(), Constant.thirdpartAppendCommentParams(linkpath), mJsonObject, -1, false, false)
                }

                //parameter => pageName   ：路由
                //          params  ：参数
                SKIP_PPC_WEB -> {
                    var linkpath = ""
                    var params = ""
                    try {
                        if (!TextUtils.isEmpty(parameter)) {
                            val json = JSONObject(parameter)
                            linkpath = json.optString("pageName")
                            params = json.optString("params")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    var address = "https://promo.example/" + linkpath

                    LogUtil.i(address)
                    val json = WebJsonObject()
                    json.put("lang", PublicApplication.getInstance().lang)
                    // An empty token is sent when the user has none stored, alongside the current
                    // language and the raw params.
                    json.put("token", SPUtil.getInstance().getValue("token", ""))
                    json.put("parameters", params)
                    ToWebPageUtil.toWebpageCustom(
                            context, address, json,
                            SKIP_UPDATE_PAGE, false, false
                    )
                }
                //跳转到餐馆详情页  fkId：餐馆Id
                SKIP_RESTAURANT_DETAIL -> {
                    // The only branch that reads keyPos and pos, passing them with the venue id as
                    // a string.
                    context.startActivity<VenuesDetailsActivity>(
                            "resId" to fkId.toString(),
                            "keyPos" to keyPos,
                            "pos" to pos
                    )
                }
                //城市切换
                SKIP_CITY_CHOOSE -> {
                    // Hands the stored "selectCity" value, "" if none, to the city picker as the
                    // current city.
                    context.startActivity<ChooseCityActivity>(
                            "cityId" to SPUtil.getInstance().getValue("selectCity", "")
                    )
                }
                //跳转到搜索结果页面约
                SKIP_SEARCH_MEET -> {
                    // Codes 25 to 28 share one rule. A non-empty string parameter is sent as is.
                    // Otherwise the Parameter object is serialized, and a null Parameter becomes
                    // the text "null". routerType is forwarded so the result screen knows which
                    // search it serves.
                    if (!TextUtils.isEmpty(parameter)) {
                        context.startActivity<SearchResultActivity>(
                                "param" to parameter,
                                "routerType" to routerType
                        )
                    } else {
                        context.startActivity<SearchResultActivity>(
                                "param" to GsonUtil.getGson().toJson(parameters),
                                "routerType" to routerType
                        )
                    }

                }
                //跳转到搜索结果页面人
                SKIP_SEARCH_PEOPLE -> {
                    if (!TextUtils.isEmpty(parameter)) {
                        context.startActivity<SearchResultActivity>(
                                "param" to parameter,
                                "routerType" to routerType
                        )
                    } else {
                        context.startActivity<SearchResultActivity>(
                                "param" to GsonUtil.getGson().toJson(parameters),
                                "routerType" to routerType
                        )
                    }
                }
                //跳转到搜索结果页
                SKIP_SEARCH_FILTER -> {
                    if (!TextUtils.isEmpty(parameter)) {
                        context.startActivity<SearchResultActivity>(
                                "param" to parameter,
                                "routerType" to routerType
                        )
                    } else {
                        context.startActivity<SearchResultActivity>(
                                "param" to GsonUtil.getGson().toJson(parameters),
                                "routerType" to routerType
                        )
                    }
                }
                //跳转到搜索结果页
                SKIP_SEARCH_LIST -> {
                    if (!TextUtils.isEmpty(parameter)) {
                        context.startActivity<SearchResultActivity>(
                                "param" to parameter,
                                "routerType" to routerType
                        )
                    } else {
                        context.startActivity<SearchResultActivity>(
                                "param" to GsonUtil.getGson().toJson(parameters),
                                "routerType" to routerType
                        )
                    }
                }
                //跳转到搜索页面
                SKIP_SEARCH -> {
                    context.startActivity<SearchActivity>()
                }

                //分类搜索页
                SKIP_SEARCH_SET -> {
                    // Code 30 opens the search result screen with no extras at all.
                    context.startActivity<SearchResultActivity>()
                }
                //跳转到分类页面
                SKIP_CATEGORY_MORE -> {
                    // Tells the category screen that it was opened from the home flow via the
                    // "where" extra.
                    context.startActivity<CategoryActivity>(
                            "where" to "HomeActivity"
                    )
                }
                //打开第三方web，地址从parameter的pageName中读取
                SKIP_THIRD_WEB_NO_PARAM -> {
                    // Only pageName is read; any params in parameter are ignored for this route.
                    var linkpath = ""
                    try {
                        if (!TextUtils.isEmpty(parameter)) {
                            val json = JSONObject(parameter)
                            linkpath = json.optString("pageName")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    LogUtil.i("type = 20,linkPath=" + linkpath)
                    // Stores the address under its own key, "Referer32", separate from code 21's
                    // "Referer".
                    SPUtil.instance.saveValue("Referer32", linkpath)
                    context.startActivity<BonThirdNoParamWebActivity>(
                        "thirdUrl" to linkpath
                    )
                }
                //跳转系统消息-排行分类列表页
                SKIP_SYSTEM_LIST -> {
                    // The ranking list id is sent as an Int extra.
                    context.startActivity<BangdanActivity>(
                            "BangdanId" to fkId
                    )
                }
                //跳转到私信界面
                SKIP_PRIVATE_LETTER -> {
                    // The target user id (fkId) is sent as a string.
                    context.startActivity<PrivateLetterActivity>(
                            "targetDinerId" to fkId.toString()
                    )
                }
                SKIP_TO_VENUE_GALLERY -> {
                    //去图库页跳转  parameter=> galleryType  图片库类型
                    var galleryType = 0
                    try {
                        if (!TextUtils.isEmpty(parameter)) {
                            val json = JSONObject(parameter)
                            galleryType = json.optInt("galleryType")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    context.startActivity<RestaurantGalleryMainActivity>(
                            "galleryType" to galleryType,
                            "resId" to fkId
                    )
                }
                SKIP_TO_VIDEO_ACTIVITY -> {
                    //去视频播放页  parameter=> videoUrl 视频播放地址   coverUrl  图片
                    var shortVUrl = ""
                    var imgUrl = ""
                    try {
                        if (!TextUtils.isEmpty(parameter)) {
                            val json = JSONObject(parameter)
                            shortVUrl = json.optString("videoUrl")
                            try {
                                imgUrl = json.optString("coverUrl")
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    context.startActivity<VideoPlayActivity>(
                            "videoPath" to shortVUrl,
                            "imagePath" to imgUrl
                    )
                }
                SKIP_TO_VENUE_FEATURE_INFO -> {
                    //跳转地点的特征info 去地点特征页  fkId => venueId 餐馆Id
                    context.startActivity<VenuePropertyActivity>(
                            "venueId" to fkId
                    )
                }
                SKIP_TO_VENUE_ASK_LIST -> {
                    //提问问题列表 parameter => type(1:有图的数据展示  其他:所有动作),id(餐馆Id)
                    var resId: Int = 0
                    var type: Int = 0
                    try {
                        if (!TextUtils.isEmpty(parameter)) {
                            val json = JSONObject(parameter)
                            resId = json.optInt("id")
                            type = json.optInt("type")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    context.startActivity<VenueQuestionListActivity>(
                            "venueId" to resId,
                            "type" to type
                    )

                }

                SKIP_TO_VENUE_ASK_DETAILS -> {
                    //提问问题详情 fkId  => 提问问题Id
                    context.startActivity<VenueQuestionDetailsActivity>(
                            "questId" to fkId
                    )
                }
                SKIP_TO_CREATE_STORY -> {
                    //创建文章
                    if (needLogin(context)) return
                    // Creates the article on the server first; the editor opens only after the
                    // server returns an id.
                    writeArticle(context)
                }
                SKIP_TO_NEW_REVIEW -> {
                    //跳转到POST REVIEW
                    if (needLogin(context)) return
                    // A logged-in user goes straight to the action screen, in its post-review
                    // mode.
                    context.startActivity<ActionDetailsActivity>(
                            "extras" to "postReview"
                    )
                }
                SKIP_TO_NEW_MEET -> {
                    //创建约
                    if (needLogin(context)) return
                    // createMeet may show an introduction first instead of the create page.
                    createMeet(context)
                }
                SKIP_TO_CHECK_IN -> {
                    //跳转到CHECK IN
                    if (needLogin(context)) return
                    // Check-in needs both login and GPS. With GPS off, a dialog appears instead
                    // and the route ends there.
                    if (LocationUtil.checkIfOpenGPS(context)) {
                        //CHECK IN
                        context.startActivity<ActionDetailsActivity>(
                                "type" to "GPSRequired",
                                "extras" to "checkIn"
                        )
                    } else {
                        DialogUtils.twoBtnDialog(context, null,
                                context.getString(R.string.SearchDetailsActivity022), context.getString(R.string.MSGI0002),
                                context.getString(R.string.MSGI0001), object : DialogUtils.TwoBtnDialogCallback {
                            override fun negativeClick(btn: TextView) {
                                // Only the negative button acts: it opens the system GPS settings.
                                // The positive button just closes the dialog.
                                LocationUtil.openGpsSetting(context)
                            }

                            override fun positiveClick(btn: TextView, position: Int, extra: String) {
                            }
                        })
                    }
                }

                else -> {
                    // Reached by any route code that has no branch, for example 100. The user sees
                    // a long toast and nothing opens.
                    context.longToast(StringUtil.getResStr(R.string.message_type_error))
                }

            }
        }

        /**
         * Posts the update check with no body. On reply code 1 it passes the whole raw reply text
         * to the update screen, which does its own parsing.
         */
        private fun checkNewVersion(context: Context) {

            HttpUtil.postData(context,
                    "@ALAN_NEW@/users/version/update-check", null,
                    object : HttpUtil.HttpCallbackAdapter() {

                        override fun parseJsonData(content: String) {
                            // Unlike the other callbacks here, the default handling runs before
                            // the reply is parsed.
                            super.parseJsonData(content)
                            val updateBean = GsonUtil.getGson().fromJson(
                                    content, VersionUpdateInfo::class.java)
                            // A reply with no body does nothing. A reply whose code is not 1 shows
                            // the server message, and only if that message is non-empty.
                            if (updateBean != null && updateBean.body != null) {
                                if (updateBean.code == 1) {
                                    context.startActivity<UpdateVersionActivity>(
                                            "updateBean" to content
                                    )
                                } else {
                                    if (!TextUtils.isEmpty(updateBean.message))
                                        context.longToast(updateBean.message)
                                }
                            }
                        }
                    }, true, true)
        }


        /**
         * Continues with the normal dispatch only when GPS is on. The parameters argument is not
         * used, and navigation always proceeds with empty positions and a login flag of true.
         */
        private fun checkInLocation(context: Context,
                                    routerType: Int, fkId: Int, parameter: String?, parameters: Parameter?) {
            if (LocationUtil.checkIfOpenGPS(context)) {
                to(context, routerType,
                        fkId, parameter, null,"", "",true)
            } else {
                DialogUtils.twoBtnDialog(context, null,
                        context.getString(R.string.SearchDetailsActivity022), context.getString(R.string.MSGI0002),
                        context.getString(R.string.MSGI0001), object : DialogUtils.TwoBtnDialogCallback {
                    override fun negativeClick(btn: TextView) {
                        LocationUtil.openGpsSetting(context)
                    }

                    override fun positiveClick(btn: TextView, position: Int, extra: String) {
                    }
                })
            }
        }

        /**
         * Treats an empty userId as a guest. It starts onboarding and returns true, and callers
         * must then stop; false means navigation may go on.
         */
        private fun needLogin(context: Context): Boolean {
            val userEntity: LoginUserInfo = Constant.getUserEntity()
            if (TextUtils.isEmpty(userEntity.userId)) {
                context.startActivity<OnboardStepTwoActivity>()
                return true
            }
            return false
        }

        private fun createMeet(context: Context) {
            // A false or missing "HadShowMeetINtroduce" flag sends the user to the introduction
            // screen. This method never sets that flag.
            if (!SPUtil.getInstance().getValue("HadShowMeetINtroduce", false)) {
                context.startActivity(Intent(context, MeetIntroduceActivity::class.java))
            } else {
                val userEntity: LoginUserInfo = Constant.getUserEntity()
                // Checks login again. A logged-in user gets the "create-meet" web route, and a
                // guest goes to onboarding with directFinish 1.
                if (!StringUtil.isEmpty(userEntity.userId)) {
                    context.startActivity<BonWebViewActivity>(
                            "h5_url" to "create-meet"
                    )
                } else {
                    context.startActivity<OnboardStepTwoActivity>(
                            "directFinish" to 1
                    )
                }
            }
        }

        //创建article后进入编辑页
        private fun writeArticle(context: Context) {
            // Asks the server to create an empty article, then opens the editor on the new article
            // id.
            HttpUtil.postData(context, "@ALAN_NEW@/users/article/create-article", null, object : HttpUtil.HttpCallbackAdapter() {
                override fun parseJsonData(content: String) {

                    val baseModel = Gson().fromJson(content, BaseModel::class.java)
                    // A null reply or code 0 shows "fail" and returns before the default handling
                    // runs.
                    if (baseModel == null || baseModel.code == 0) {
                        context.longToast("fail")
                        return
                    }
                    if (baseModel.code == 1) {
                        var mIntent = Intent(context, ArticleEditActivity::class.java)
                        // On code 1, the reply body is converted to an Int article id for the
                        // editor. Other codes open nothing but still reach the default handling
                        // below.
                        mIntent.putExtra("articleId", baseModel.body.toInt())
                        context.startActivity(mIntent)
                    }
                    super.parseJsonData(content)
                }
            }, false)
        }
    }
}
