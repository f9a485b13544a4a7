/*
 * Shows a paged list of articles in a RecyclerView with pull-to-refresh and load-more, and lets
 * the user open, like, delete or start a new article. init runs initView, initAdapter,
 * initListener and initData in that order, because the adapter needs targetUserId from the
 * arguments and the listeners need the adapter. List and delete requests go through
 * ArticleListPresenter, and the replies come back to showDataView and showDeleteArticleView. items
 * is the one list shared by the adapter and every handler, so adapter positions index straight
 * into it, and currentPage decides whether a reply replaces or extends it.
 */
package com.quasarex.newkotlin.article.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.newkotlin.article.adapter.ArticleListAdapter
import com.quasarex.newkotlin.article.model.ArticleModel
import com.quasarex.newkotlin.article.model.UserArticle
import com.quasarex.newkotlin.article.presenter.ArticleListPresenter
import com.quasarex.newkotlin.article.view.iview.IDeleteVIew
import com.quasarex.newkotlin.base.BaseFragment
import com.quasarex.newkotlin.base.BaseModel
import com.quasarex.newkotlin.loadmore.CustomLoadMoreView

import core.util.BonRPsAdapter
import core.util.DialogUtils
import core.util.HttpUtil

import kotlinx.android.synthetic.main.fragment_article.*
import org.jetbrains.anko.startActivity

/**
 * Acts as its own listener for load-more, refresh, item taps, child taps and the two create
 * buttons, and as the IDeleteVIew that the presenter reports back to.
 */
class ArticleFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, IDeleteVIew,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        View.OnClickListener {


    private lateinit var adapter: ArticleListAdapter
    private lateinit var articleListPresenter: ArticleListPresenter
    private var position: Int? = 0
    /**
     * Row index of the last child click; showDeleteArticleView removes this index when the delete
     * reply arrives.
     */
    private var itemPosition: Int? = 0
    /**
     * Sent as targetId with every list request and passed to the adapter; showDataView compares it
     * with "-1" and "0" to choose which empty and create views to show.
     */
    private var targetUserId: String? = "0"
    private var articleTheme: String? = ""
    /**
     * Sent as status with each list request; onItemClick uses 1 to open the publish screen instead
     * of the editor.
     */
    private var status = 1
    private var items: MutableList<UserArticle> = mutableListOf()
    /**
     * Page number sent with the next request, starting at 1; showDataView advances it only after a
     * full page of 20.
     */
    private var currentPage = 1
    private var isShowDialog = true


    companion object {
        /**
         * Packs the tab index, target user and theme into the fragment arguments, which initView
         * reads back, so the values survive recreation of the fragment.
         */
        fun getInstance(position: Int, targetUserId: String?, articleTheme: String?): ArticleFragment {
            val fragment = ArticleFragment()
            val bundle = Bundle()
            bundle.apply {
                putInt("position", position)
                putString("targetUserId", targetUserId)
                putString("articleTheme", articleTheme)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
    }

    private fun initView() {
        if (arguments != null) {
            position = arguments?.getInt("position")
            articleTheme = arguments?.getString("articleTheme")
            // position 0/1/2 对应请求的 status 1/2/3
            when (position) {
                0 -> status = 1
                1 -> status = 2
                2 -> status = 3
            }
            targetUserId = arguments?.getString("targetUserId")
        }
    }

    private fun initAdapter() {
        //1. 进行列表样式和适配器设置
        val layoutManager = LinearLayoutManager(this@ArticleFragment.mContext)
        ry_article_list.layoutManager = layoutManager
        // The adapter is built on the same items instance, so changes made to items followed by a
        // notify call are what update the rows.
        adapter = ArticleListAdapter(R.layout.adapter_article_my_list, items, targetUserId)
        adapter.setLoadMoreView(CustomLoadMoreView())
        ry_article_list.adapter = adapter

    }

    private fun initListener() {
        //2. 拖动，加载更多回调的监听设置
        adapter.setOnLoadMoreListener(this, ry_article_list)
        swipeLayout.setOnRefreshListener(this)
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this@ArticleFragment.mContext, R.color.swipe_color))
        adapter.onItemClickListener = this
        adapter.onItemChildClickListener = this
        iv_create_article.setOnClickListener(this)
        card_create_article.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_create_article, R.id.card_create_article -> {
                // Stops before any request whenever needLogin returns true.
                if (needLogin()) return
                writeArticle()
            }
        }
    }

    /**
     * Posts a create request with no parameters; a reply with code 1 carries the new article id in
     * body, and that id is opened in ArticleEditActivity.
     */
    private fun writeArticle() {
        val params: BonRPsAdapter? = null
        HttpUtil.postData(context, "@ALAN_NEW@/users/article/create-article",
                params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(strData: String) {
                val bean = Gson().fromJson(strData,
                        BaseModel::class.java)
                // A null parse or code 0 counts as failure: it shows the server message if there
                // is one, otherwise "Fail", and skips the base handler.
                if (bean == null || bean.code == 0) {
                    if (bean != null && !TextUtils.isEmpty(bean.message)) {
                        showLongToast(bean.message)
                    } else showLongToast("Fail")
                    return
                }
                //1 : body 是文章id
                if (bean.code == 1) {
                    val intent = Intent(this@ArticleFragment.context, ArticleEditActivity::class.java)
                    intent.putExtra("articleId", bean.body.toInt())
                    startActivity(intent)
                }
                // Codes other than 0 and 1 open nothing but still reach the base handler.
                super.parseJsonData(strData)
            }
        }, false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val articleId = items[position].articleId
        // Status 1 items open in ArticlePublishActivity with isPreview 0; status 2 and 3 items
        // open in the editor.
        if (status == 1) {
            activity.startActivity<ArticlePublishActivity>("articleId" to articleId, "isPreview" to 0)
        } else {
            //其余状态进入编辑界面
            activity.startActivity<ArticleEditActivity>("articleId" to articleId)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Saved before the dialog opens so that showDeleteArticleView knows which row to drop once
        // the server confirms.
        itemPosition = position
        when (view.id) {
            R.id.tv_delete_article -> {//删除
                DialogUtils.twoBtnDialog(this@ArticleFragment.mContext,
                        getString(R.string.delete_article), "", getString(R.string.delete_cancel),
                        getString(R.string.delete_sure), object : DialogUtils.TwoBtnDialogCallback {
                    // The delete request is sent from negativeClick; positiveClick below does
                    // nothing.
                    override fun negativeClick(btn: TextView) {
                        val articleId = this@ArticleFragment.items[position].articleId
                        val params = BonRPsAdapter().apply { addBodyParameter("articleId", articleId.toString()) }
                        articleListPresenter.deleteArticle(this@ArticleFragment.mContext, params)
                    }

                    override fun positiveClick(btn: TextView, pos: Int, extra: String) {

                    }
                })
            }
            R.id.ll_like -> { //点赞
                val params = BonRPsAdapter().apply {
                    //1.点赞文章
                    addBodyParameter("type", 1.toString())
                    // Sends isLike 0 when the item is liked and its count is nonzero, otherwise 1;
                    // for example isLike 1 with likeCount 0 sends 1.
                    addBodyParameter("isLike", when (items[position].isLike != 0 && items[position].likeCount != 0) {
                        true -> 0.toString()
                        else -> 1.toString()
                    })
                    addBodyParameter("sectionId", items[position].articleId.toString())
                }
                HttpUtil.postData(this.mContext, "@ALAN_NEW@/users/action/like-action", params, object : HttpUtil.HttpCallbackAdapter() {

                    override fun parseJsonData(strData: String) {
                        Gson().fromJson(strData, BaseModel::class.java)?.let {
                            if (it.code == 1) {
                                // Mirrors the toggle locally only after code 1, using the same
                                // condition as the request. For example, isLike 1 with likeCount 5
                                // becomes 0 and 4, and any other item becomes 1 with the count
                                // plus one.
                                when (this@ArticleFragment.items[position].isLike != 0 && this@ArticleFragment.items[position].likeCount != 0) {
                                    true -> {
                                        this@ArticleFragment.items[position].isLike = 0
                                        this@ArticleFragment.items[position].apply {
                                            likeCount -= 1
                                        }
                                    }
                                    else -> {
                                        this@ArticleFragment.items[position].isLike = 1
                                        this@ArticleFragment.items[position].apply {
                                            likeCount += 1
                                        }
                                    }
                                }
                                // Redraws only this row, because items was changed in place.
                                adapter.notifyItemChanged(position)

                            } else showLongToast(it.message)
                            // Runs for both success and failure codes, but not when Gson returns
                            // null.
                            super.parseJsonData(strData)
                        }
                    }
                }, true)
            }
        }
    }

    /**
     * Builds a new presenter on every call, so each first load, refresh and load-more request goes
     * through a fresh ArticleListPresenter bound to this view.
     */
    private fun initData() {
        articleListPresenter = ArticleListPresenter(this)
        val params = BonRPsAdapter().apply {
            addBodyParameter("status", status.toString())
            addBodyParameter("targetId", targetUserId)
            addBodyParameter("page", currentPage.toString())
            addBodyParameter("articleTheme", articleTheme)
            // The page size is fixed at 20, which matches the full-page check in showDataView.
            addBodyParameter("limit", 20.toString())
        }
        articleListPresenter.getData(this.mContext, params)
    }

    override fun onRefresh() {
        //禁止了加载更多
        adapter.setEnableLoadMore(false)
        // After 1000 ms, page 1 is requested again; since currentPage is 1, showDataView clears
        // items when that reply arrives.
        Handler().postDelayed({
            adapter.setNewData(items)
            currentPage = 1
            initData()
            isShowDialog = false
            swipeLayout.isRefreshing = false
            adapter.setEnableLoadMore(true)//加载更多
        }, 1000)

    }

    override fun onLoadMoreRequested() {
        // Pull-to-refresh stays disabled until showDataView enables it again, so a refresh cannot
        // reset currentPage while a page request is pending.
        swipeLayout.isEnabled = false
        isShowDialog = false
        initData()
    }

    override fun showDataView(strData: String) {
        val articleModel = Gson().fromJson(strData, ArticleModel::class.java)
        if (articleModel?.body?.articleList == null || articleModel.body.articleList.isEmpty()) {
            // For targetUserId "-1", an empty first page shows the create card in place of the
            // floating create icon; for any other target, an empty reply shows the no-article
            // text.
            if (currentPage == 1 && targetUserId == "-1") {
                card_create_article.visibility = View.VISIBLE
                iv_create_article.visibility = View.GONE
            } else if (targetUserId != "-1") {
                tv_no_article.visibility = View.VISIBLE
            }
        } else {
            tv_no_article.visibility = View.GONE
            // Once articles are present, targetUserId "-1" or "0" switches back to the floating
            // create icon.
            if (targetUserId == "-1" || targetUserId == "0") {
                card_create_article.visibility = View.GONE
                iv_create_article.visibility = View.VISIBLE
            }
        }

        // A null model or null list counts as zero articles, so the paging steps below still run.
        val articleList = articleModel?.body?.articleList ?: emptyList<UserArticle>()
        // Page 1 replaces the list and later pages append to it.
        if (currentPage == 1) items.clear()
        items.addAll(articleList)
        adapter.notifyDataSetChanged()
        // A short page is the last one: for example, 12 rows ends load-more and leaves currentPage
        // unchanged, while exactly 20 rows moves on to the next page.
        if (articleList.size < 20) {
            swipeLayout.isEnabled = true
            adapter.loadMoreEnd()
        } else {
            currentPage++
            adapter.loadMoreComplete()
            swipeLayout.isEnabled = true
        }
    }


    override fun showDeleteArticleView(strData: String) {
        // Drops the row that onItemChildClick saved, if one is set.
        itemPosition?.let { items.removeAt(it) }
        adapter.notifyDataSetChanged()
    }

    override fun setContentView(): Int {
        return R.layout.fragment_article
    }
}
