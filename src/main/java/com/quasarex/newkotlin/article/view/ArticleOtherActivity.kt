/*
 * Hosts one ArticleFragment listing a single user's articles, or all articles when no user is
 * given, under a matching title. init reads the intent extras before adding the fragment, so the
 * fragment receives the target id.
 */
package com.quasarex.newkotlin.article.view

import android.text.TextUtils

import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils

import kotlinx.android.synthetic.main.activity_article_list.*

class ArticleOtherActivity : BaseActivity() {
    private var targetUserId: String? = "0"
    private var userName: String? = "Great"

    override fun setContentView(): Int {
        return R.layout.activity_article_list
    }

    override fun init() {
        initView()
        initData()

    }

    private fun initView() {
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true)
        // Replaces the defaults with the extras, so a missing extra leaves null here.
        targetUserId = intent?.getStringExtra("targetUserId")
        userName = intent?.getStringExtra("userName")
        // An empty or null id, or "0", gets the all-articles title; any other id has userName
        // formatted into other_article.
        if (TextUtils.isEmpty(targetUserId) || targetUserId == "0") {
            title_article.setCenterTxv(getString(R.string.all_article))
        } else {
            title_article.setCenterTxv(String.format(getString(R.string.other_article), userName))
        }
    }

    private fun initData() {
        // Position 0 makes the fragment request status 1, and the empty string goes out as
        // articleTheme.
        supportFragmentManager.beginTransaction().add(R.id.fl_article_list, ArticleFragment
                .getInstance(0, this.targetUserId, "")).commit()
    }
}
