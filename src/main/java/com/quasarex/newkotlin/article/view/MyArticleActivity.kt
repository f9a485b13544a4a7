/*
 * Shows a user's articles in three swipeable tabs, each an `ArticleFragment` chosen by tab index.
 * `init` reads the target user and the starting tab from the intent and then builds the pager.
 * When no user id is given, "-1" is passed down to every fragment instead. Tab titles come from
 * one of two parallel arrays, picked by the app's lang value.
 */
package com.quasarex.newkotlin.article.view

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.text.TextUtils

import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils
import com.quasarex.ui.activity.PublicApplication

import core.util.WindowsUtil

import kotlinx.android.synthetic.main.activity_article.*

class MyArticleActivity : BaseActivity() {
    private lateinit var myPagerAdapter: MyPagerAdapter

    // Must stay the same length as `titles`: `getCount` uses `titles.size`, but `getPageTitle`
    // indexes this array.
    private val cnTitles = arrayOf("已发布", "草稿箱", "审核中")
    private val titles = arrayOf("Published", "Draft", "Pending")

    override fun setContentView(): Int = R.layout.activity_article

    private var targetUserId: String? = "-1"
    private var tabPosition = 0
    override fun init() {
        WindowsUtil.setLinearTransTitleBarMargin(title_trans_view)
        //状态栏使用深色图标
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true)
        // A missing intent or extra gives null, and an empty string is possible too; both are
        // replaced with "-1" just below.
        targetUserId = intent?.getStringExtra("otherUserId")
        tabPosition = intent.getIntExtra("tabPosition", 0)
        if (TextUtils.isEmpty(targetUserId)) {
            targetUserId = "-1"
        }
        initListener()
        initTableView()
    }

    private fun initListener() {
        iv_back.setOnClickListener {
            finish()
        }
    }

    private fun initTableView() {
        myPagerAdapter = MyPagerAdapter(supportFragmentManager)
        story_vp.adapter = myPagerAdapter

        // The tab strip must be bound to the pager before `setCurrentTab`, otherwise there are no
        // tabs to select. An out-of-range `tabPosition` is passed through unchecked.
        story_tab.setViewPager(story_vp)
        story_tab.setCurrentTab(tabPosition, true)
    }

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // `FragmentPagerAdapter` calls this only when it has no fragment for the position yet,
            // so each tab keeps the `targetUserId` it was created with.
            return ArticleFragment.getInstance(position, targetUserId, "")
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return if (PublicApplication.getInstance().lang == "1") {
                cnTitles[position]
            } else {
                titles[position]
            }
        }
    }
}
