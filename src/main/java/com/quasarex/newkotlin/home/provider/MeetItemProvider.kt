/*
 * Binds a home section of view type 3: a title, a "more" link, an optional create button and a
 * horizontal strip of meet and deal items. convert copies the section's items and shows the create
 * button when the first item's action type is 17 or 36. If the RecyclerView already has an
 * adapter, convert gives it the new list through setNewData; if not, it sets up the layout and
 * adapter. The create button calls createMeet, which checks a stored intro flag and the user id
 * before opening an activity, or writeArticle, which posts a request and opens the editor with the
 * returned id. Item taps record a page trace, then navigate through SkipPageUtil.
 */
package com.quasarex.newkotlin.home.provider

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.model.LoginUserInfo
import com.quasarex.newkotlin.article.view.ArticleEditActivity
import com.quasarex.newkotlin.base.BaseModel
import com.quasarex.newkotlin.home.adapter.HomeMeetAndDealAdapter
import com.quasarex.newkotlin.home.model.ActionVo
import com.quasarex.newkotlin.home.model.HomeItemModel
import com.quasarex.newkotlin.home.model.HomeSectionModel
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity
import com.quasarex.ui.activity.deals.MeetIntroduceActivity
import com.quasarex.ui.web.AP
import com.quasarex.ui.web.BonWebViewActivity
import core.util.Constant
import core.util.HttpUtil
import core.util.SkipPageUtil
import core.util.StringUtil
import org.jetbrains.anko.startActivity
import org.json.JSONException

class MeetItemProvider : BaseItemProvider<HomeSectionModel, BaseViewHolder>() {

    override fun viewType(): Int = 3

    override fun layout(): Int = R.layout.home_list_item

    private lateinit var homeMeetAndDealAdapter: HomeMeetAndDealAdapter
    override fun convert(helper: BaseViewHolder, data: HomeSectionModel, position: Int) {

        // The adapter receives this copy, not data.items itself. The click handler below still
        // indexes data.items, which holds the same elements in the same order.
        val items = ArrayList<HomeItemModel>()
        items.clear()
        items.addAll(data.items)

        val recyclerView = helper.getView<RecyclerView>(R.id.home_item_recyclerview)

        //标题
        val homeTitle = helper.getView<TextView>(R.id.home_title)
        //查看更多
        val homeMore = helper.getView<TextView>(R.id.home_more)

        val ivCreate = helper.getView<ImageView>(R.id.iv_create)

        homeTitle.text = data.title
        homeMore.text = data.actionTitle

        // The create button shows only when the first item's action type is 17 (create a meet) or
        // 36 (write an article). Otherwise it is hidden so a recycled row drops it. An empty items
        // list hides it.
        if (items.isNotEmpty() && items.get(0) != null && items.get(0).actionVo != null
                && (items[0].actionVo.type == 17 || items[0].actionVo.type == 36)) {
            ivCreate.visibility = View.VISIBLE
            ivCreate.setOnClickListener {
                //创建meet
                if (items[0].actionVo.type == 17) {
                    createMeet()
                } else if (items[0].actionVo.type == 36) {
                    writeArticle()
                }
            }
        } else {
            ivCreate.visibility = View.GONE
        }

        // A recycled row already carries an adapter, so it is given this section's items. Layout
        // manager, animator and adapter are set up once per RecyclerView.
        if (recyclerView.adapter != null) {
            homeMeetAndDealAdapter = recyclerView.adapter as HomeMeetAndDealAdapter
            homeMeetAndDealAdapter.setNewData(items)
        } else {
            //水平滑动
            val centerLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = centerLayoutManager
            recyclerView.setHasFixedSize(true)
            //影响滑动，取消快速更新
            recyclerView.itemAnimator = null
            //影响惯性滑动
            recyclerView.isNestedScrollingEnabled = false
            homeMeetAndDealAdapter = HomeMeetAndDealAdapter(R.layout.home_meet_section, items)
            recyclerView.adapter = homeMeetAndDealAdapter
        }

        //优化滑动流畅性
        recyclerView.clearOnScrollListeners()
        // Clearing first keeps one listener per RecyclerView across rebinds. Glide stops loading
        // while the strip scrolls and resumes at SCROLL_STATE_IDLE.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).resumeRequests()
                } else {
                    Glide.with(mContext).pauseRequests()
                }
            }
        })

        homeMore.setOnClickListener {
            val type = data!!.actionVo.type
            //跳转
            SkipPageUtil.to(mContext, data!!.actionVo.type, data!!.actionVo.fkId, data!!.actionVo.parameter)

        }

        // The listener is set again on every bind because the adapter may be a reused one that
        // still holds a listener capturing a previous section's data.
        homeMeetAndDealAdapter.setOnItemClickListener { _, _, position ->
            //跳转
            var actionVo: ActionVo? = data.items[position].actionVo
            actionVo?.let {
                //埋点
                val map = hashMapOf<String, String>()
                map.put("itemId", data.items[position].id.toString())
                map.put("sectionId", data.id.toString())
                // The trace sends the tapped item's id and the section id under itemId and
                // sectionId. For example, item 42 in section 7 gives {itemId=42, sectionId=7}.
                AP.gIns().pageTrace(mContext, "ANDROID_MD_HOME_LIST_CLICK", javaClass.simpleName, "", map)

                SkipPageUtil.to(mContext, it.type, it.fkId, it.parameter)
            }
        }

    }

    /**
     * While the HadShowMeetINtroduce preference is false (its default), the intro page opens
     * instead. After that, a user with a non-empty userId opens the create-meet web page, and any
     * other user goes to onboarding with directFinish set to 1.
     */
    private fun createMeet() {
        if (!SPUtil.getInstance().getValue("HadShowMeetINtroduce", false)) {
            //去meet介绍页面
            mContext.startActivity(Intent(mContext, MeetIntroduceActivity::class.java))
        } else {
            //更新用户详细信息
            var userEntity: LoginUserInfo = Constant.getUserEntity()
            if (!StringUtil.isEmpty(userEntity.userId)) {
                //跳转网页
                mContext.startActivity<BonWebViewActivity>("h5_url" to "create-meet")
            } else {
                mContext.startActivity<OnboardStepTwoActivity>("directFinish" to 1)
            }
        }
    }

    /**
     * 写article
     */
    private fun writeArticle() {
        // Posts to the create-article endpoint with no parameters; the response is handled by the
        // callback below.
        HttpUtil.postData(mContext, "@ALAN_NEW@/users/article/create-article", null, object : HttpUtil.HttpCallbackAdapter() {
            @Throws(JSONException::class)
            override fun parseJsonData(content: String) {
                var model: BaseModel? = null
                model = Gson().fromJson(content, BaseModel::class.java)

                // A null model or code 0 skips everything, including the superclass handler. On
                // code 1 the body is parsed as the new article id: a body of "128" opens
                // ArticleEditActivity with articleId 128, and a non-numeric body makes parseInt
                // throw NumberFormatException. Any other nonzero code only reaches
                // super.parseJsonData.
                if (model != null && model.code != 0) {
                    if (model.code == 1) {

                        //去写article
                        var intent = Intent(mContext, ArticleEditActivity::class.java)
                        intent.putExtra("articleId", Integer.parseInt(model.body))
                        mContext.startActivity(intent)
                    }
                    //支持子类继续处理
                    super.parseJsonData(content)
                }
            }

        }, false)
    }

}
