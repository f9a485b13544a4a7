/*
 * Shows a tab strip and pager of article categories for a target user. After styling the title and
 * status bars, it reads targetUserId from the intent and posts isFilter=1 to the article-theme
 * endpoint. A successful response with code 1 and a body refills the category list and builds a
 * fresh pager adapter. That adapter has one ArticleFragment per category, and each tab title is
 * picked by the app language. The pager and tabs get an adapter only after that response, so until
 * then the pager is empty.
 */
package com.quasarex.newkotlin.article.view

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.meet.model.MeetCategoryVo
import com.quasarex.newkotlin.meet.model.MeetFilterModel
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils
import com.quasarex.ui.activity.PublicApplication

import core.util.BonRPsAdapter
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.WindowsUtil

import kotlinx.android.synthetic.main.activity_article_recommend.*

import org.json.JSONException

class ArticleRecommendActivity : BaseActivity() {

    private lateinit var myPagerAdapter: MyPagerAdapter
    private var articleCategoryVoList = mutableListOf<MeetCategoryVo>()
    private var articleFilterModel: MeetFilterModel? = null
    /**
     * The initial "0" is overwritten in initView, with null if the intent lacks the extra.
     */
    private var targetUserId: String? = "0"

    override fun init() {
        initView()
        initListener()
        initData()
    }

    private fun initView() {
        WindowsUtil.setLinearTransTitleBarMargin(title_trans_view)
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true)

        //获取目标人id
        val intent = this.intent
        targetUserId = intent?.getStringExtra("targetUserId")
    }

    private fun initListener() {
        iv_back.setOnClickListener {
            finish()
        }
    }

    private fun initData() {
        val meetParams = BonRPsAdapter()
        meetParams.addBodyParameter("isFilter", "1")
        //接口
        HttpUtil.postData(
            this,
            "@ALAN_NEW@/users/article/article-theme",
            meetParams, object : HttpUtil.HttpCallbackAdapter() {
                @Throws(JSONException::class)
                override fun parseJsonData(content: String?) {
                    // The result is kept in a field because setFilterUI reads it from there, and a
                    // null parse makes setFilterUI do nothing.
                    articleFilterModel = GsonUtil.getGson().fromJson(content,
                        MeetFilterModel::class.java
                    )
                    setFilterUI()
                    super.parseJsonData(content)
                }
            }, false, false
        )
    }

    private fun setFilterUI() {
        // Only code 1 is treated as success; any other code leaves the current tabs as they were.
        if (articleFilterModel != null && articleFilterModel!=null && articleFilterModel!!.code == 1) {
            // The list is cleared before the inner check, so a body with a null or empty category
            // list rebuilds the pager with zero pages.
            articleCategoryVoList.clear()
            if (articleFilterModel?.body != null) {
                if (articleFilterModel!!.body.meetCategoryVoList != null && articleFilterModel!!.body.meetCategoryVoList.isNotEmpty()) {
                    articleCategoryVoList.addAll(articleFilterModel!!.body.meetCategoryVoList)
                }
                // A new adapter is built on every successful response, so tabs and pages match the
                // refilled list.
                initAdapter()
            }

        }
    }

    private fun initAdapter() {
        myPagerAdapter = MyPagerAdapter(supportFragmentManager)
        article_pager.adapter = myPagerAdapter
        // One page on each side of the current one is kept alive.
        article_pager.offscreenPageLimit = 1
        // The tab strip is bound after the adapter is set, since its titles come from the pager's
        // adapter.
        article_tab.setViewPager(article_pager)
    }

    override fun setContentView(): Int =
        R.layout.activity_article_recommend

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Each page gets 0, the target user id and its category's key, so position 2 loads the
            // third category's key.
            return ArticleFragment.getInstance(
                0,
                targetUserId,
                articleCategoryVoList[position].key
            )
        }

        override fun getCount(): Int {
            // The page count follows the list, so an empty category list yields no pages.
            return articleCategoryVoList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            val publicApplication = PublicApplication.getInstance()
            // A lang of "1" selects cnValue, and any other value selects enValue.
            return if (publicApplication!!.lang == "1")
                articleCategoryVoList[position].cnValue
            else
                articleCategoryVoList[position].enValue
        }
    }

}
