/*
 * Loads the selectable themes for one article, lets the user mark at most two of them, and on the
 * title bar button submits the chosen keys and hands the joined display names back to the caller.
 * `init` builds the view and adapter, wires the listeners, then `initData` posts the load request.
 * The response refills `articleThemeVoList` in place; the adapter was built over that same list,
 * so it shows the new items. Selection lives only in each item's `isSelect` flag.
 * `updateArticleTheme` reads those flags to build `theme` and `themeKey` and sends them through
 * `CommitItemPresenter`. On success, `showDataView` returns `theme` as the "theme" extra with
 * `RESULT_OK` and closes.
 */
package com.quasarex.newkotlin.article.view

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.newkotlin.article.adapter.ThemeAdapter
import com.quasarex.newkotlin.article.presenter.CommitItemPresenter
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.base.BaseModel
import com.quasarex.newkotlin.base.IBaseView
import com.quasarex.newkotlin.meet.model.MeetCategoryVo
import com.quasarex.newkotlin.meet.model.MeetFilterModel
import com.quasarex.ui.activity.PublicApplication

import core.util.BonRPsAdapter
import core.util.GsonUtil
import core.util.HttpUtil

import kotlinx.android.synthetic.main.activity_article_theme.*

class ArticleThemeActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener, View.OnClickListener, IBaseView<String> {

    override fun setContentView(): Int = R.layout.activity_article_theme

    // `initAdapter` must run before `initListener`, since `themeAdapter` is lateinit. `initView`
    // must run before `initData`, because it reads `articleId` from the intent.
    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
    }

    private var articleId: Int = 0
    // The adapter holds this exact list instance, so it must be changed in place (clear/addAll),
    // never reassigned.
    private var articleThemeVoList: MutableList<MeetCategoryVo> = mutableListOf();
    private lateinit var themeAdapter: ThemeAdapter
    private fun initView() {
        titlebar_right_tv.visibility = View.VISIBLE
        titlebar_right_tv.text = getString(R.string.edit_save)
        titleBar.setCenterTxv(getString(R.string.article_theme))
        articleId = intent.getIntExtra("articleId", 0)
        var layoutManager = LinearLayoutManager(this)
        ry_theme.layoutManager = layoutManager
        ry_theme.setHasFixedSize(true)
    }

    private fun initAdapter() {
        themeAdapter = ThemeAdapter(R.layout.app_adapter_select_theme, articleThemeVoList)
        ry_theme.adapter = themeAdapter
    }

    private fun initListener() {
        themeAdapter.onItemClickListener = this
        titlebar_right_tv.setOnClickListener(this)
    }

    // A tap on a selected item always clears it; a tap on an unselected one is allowed only while
    // fewer than two are selected.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (articleThemeVoList[position].isSelect == 1) {
            articleThemeVoList[position].isSelect = 0
        } else {
            var count = 0
            for (i in 0 until articleThemeVoList.size) {
                if (articleThemeVoList[i].isSelect == 1) {
                    count++
                }
            }
            // With two items already selected, a third tap shows the limit toast and returns
            // before `notifyItemChanged`, so nothing changes.
            if (count >= 2) {
                showLongToast(getString(R.string.article_theme_num))
                return;
            }
            articleThemeVoList[position].isSelect = 1
        }
        // If `adapter` is null, the flag still changes but the row is not redrawn.
        adapter?.notifyItemChanged(position)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.titlebar_right_tv -> {
                updateArticleTheme()
            }
        }
    }

    private lateinit var commitItemPresenter: CommitItemPresenter
    private var theme = ""
    private var themeKey = ""
    private fun updateArticleTheme() {
        // The separator used for display names is "，" when lang is "1" and ", " otherwise; keys
        // always use a plain ",".
        val splitSymbol = if (PublicApplication.getInstance().lang == "1") {
            "，"
        } else {
            ", "
        }
        // 每次提交都重新拼接
        theme = ""
        themeKey = ""
        if (!articleThemeVoList.isEmpty()) {
            for (i in 0 until articleThemeVoList.size) {
                if (articleThemeVoList[i].isSelect == 1) {
                    theme += if (PublicApplication.getInstance().lang == "1") {
                        articleThemeVoList[i].cnValue + splitSymbol
                    } else {
                        articleThemeVoList[i].enValue + splitSymbol
                    }
                    themeKey += articleThemeVoList[i].key + ","
                }
            }
            if (!TextUtils.isEmpty(themeKey)) {
                // Drops the trailing comma, e.g. keys "3" and "7" give "3,7," then "3,7".
                themeKey = themeKey.substring(0, themeKey.length - 1)
            }
            if (!TextUtils.isEmpty(theme)) {
                // Cuts the separator's own length (1 or 2 characters), so "A，B，" becomes "A，B" and
                // "A, B, " becomes "A, B".
                theme = theme.substring(0, theme.length - splitSymbol.length)
            }
        }
        // A new presenter is created on every submit; its reply arrives in `showDataView`.
        commitItemPresenter = CommitItemPresenter(this)
        var adapter = BonRPsAdapter()
        adapter.addBodyParameter("articleId", articleId.toString())
        adapter.addBodyParameter("type", 8.toString())
        // Only the keys go to the server; `theme` is kept for the result intent. With nothing
        // selected, `content` is an empty string.
        adapter.addBodyParameter("content", themeKey)
        commitItemPresenter.getData(this, adapter)
    }

    private fun initData() {
        var adapter = BonRPsAdapter()
        adapter.addBodyParameter("isFilter", "0")
        adapter.addBodyParameter("articleId", articleId.toString())
        HttpUtil.postData(this, "@ALAN_NEW@/users/article/article-theme", adapter, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String?) {
                val filterModel = GsonUtil.getGson().fromJson(content, MeetFilterModel::class.java)
                // A null body or missing list leaves the current items and selections untouched.
                if (filterModel?.body?.meetCategoryVoList != null) {
                    articleThemeVoList.clear()
                    articleThemeVoList.addAll(filterModel!!.body.meetCategoryVoList)
                    themeAdapter.notifyDataSetChanged()
                }
                super.parseJsonData(content)
            }
        }, false, false)
    }

    // A null model does nothing. Any code other than 1 only shows the message and keeps the screen
    // open for another try.
    override fun showDataView(content: String) {
        val baseModel = Gson().fromJson(content, BaseModel::class.java)
        if (baseModel != null) {
            if (baseModel.code == 1) {
                showLongToast(baseModel.message)
                val intent = Intent()
                intent.putExtra("theme", theme)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                showLongToast(baseModel.message)
            }
        }
    }
}
