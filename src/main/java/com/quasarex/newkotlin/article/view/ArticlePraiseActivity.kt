/*
 * Shows the award entries given to one article as an eight-column grid. The article id comes from
 * the launching intent and is sent as the "articleId" body parameter through PraiseListPresenter.
 * The presenter answers through praiseList with raw JSON. That JSON sets the header text and
 * replaces the contents of the list the adapter was built on.
 */
package com.quasarex.newkotlin.article.view

import android.support.v7.widget.GridLayoutManager

import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.newkotlin.article.adapter.PraiseAdapter
import com.quasarex.newkotlin.article.model.AwardVo
import com.quasarex.newkotlin.article.model.PraiseListInfo
import com.quasarex.newkotlin.article.presenter.PraiseListPresenter
import com.quasarex.newkotlin.article.view.iview.IPraiseListView
import com.quasarex.newkotlin.base.BaseActivity

import core.util.BonRPsAdapter

import kotlinx.android.synthetic.main.activity_article_praise.*

class ArticlePraiseActivity : BaseActivity(), IPraiseListView {

    private var articleId: Int = 0
    private lateinit var praiseListPresenter: PraiseListPresenter
    // This one instance is given to PraiseAdapter and later cleared and refilled in place rather
    // than reassigned.
    private val awardVos = mutableListOf<AwardVo>()
    private lateinit var praiseAdapter: PraiseAdapter

    // initAdapter runs before initData so the lateinit praiseAdapter already exists when the
    // presenter's callback refreshes it.
    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
    }

    private fun initView() {
        // A missing extra falls back to 0, which is then sent to the server as "0".
        articleId = intent.getIntExtra("articleId",0)
        // Eight spans per row; with default span sizes each award takes one cell.
        val gridLayoutManager = GridLayoutManager(this, 8)
        ry_praise.layoutManager = gridLayoutManager
    }

    private fun initAdapter() {
        praiseAdapter = PraiseAdapter(R.layout.adapter_praise, awardVos)
        ry_praise.adapter = praiseAdapter
    }

    private fun initData() {
        praiseListPresenter = PraiseListPresenter(this)
        val adapter = BonRPsAdapter()
        adapter.addBodyParameter("articleId",articleId.toString())
        praiseListPresenter.praiseList(this,adapter)
    }

    override fun praiseList(content: String) {
        val praiseListInfo = Gson().fromJson(content,PraiseListInfo::class.java)
        // Gson can return null, for example on empty content, and then the screen is left
        // unchanged.
        if(praiseListInfo != null){
            tv_praise_num.text = praiseListInfo.body.title
            val awardVoList = praiseListInfo.body.awardVoList
            // Clearing before adding replaces the entries, so a repeated callback does not
            // duplicate them.
            awardVos.clear()
            awardVos.addAll(awardVoList)
            praiseAdapter.notifyDataSetChanged()
        }
    }

    private fun initListener() {

    }

    override fun setContentView(): Int {
        return R.layout.activity_article_praise
    }
}
