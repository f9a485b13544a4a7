/*
 * Shows a venue's questions as a paged list and lets the user open, delete or ask a question.
 * initData posts the page number in mCurrentPage with a limit of 20 and merges the reply into
 * venueQuestionVoList, which is the list the adapter displays. Pull-to-refresh, the ask screen's
 * OK result and load-more all go back through initData, differing only in whether the page is
 * reset to 1 first. Deletion asks for confirmation, posts the question id and removes the row at
 * itemPosition on success. Tapping a row navigates through SkipPageUtil using the row's
 * clickParameter.
 */
package com.quasarex.newkotlin.venues.detail.view

import android.content.Intent
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.base.BaseVo
import com.quasarex.newkotlin.loadmore.CustomNoFooterLoadView
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils
import com.quasarex.newkotlin.venues.detail.adapter.VenueAllQuestionAdapter
import com.quasarex.newkotlin.venues.detail.model.QuestionModel
import com.quasarex.newkotlin.venues.detail.model.QuestionVo
import com.quasarex.ui.widget.TitleBar

import core.util.BonRPsAdapter
import core.util.DialogUtils
import core.util.HttpUtil
import core.util.SkipPageUtil

import kotlinx.android.synthetic.main.activity_venue_all_question.*

import org.jetbrains.anko.internals.AnkoInternals

class VenueQuestionListActivity : BaseActivity(),
        View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Read from the intent extras in initView, defaulting to 0, and sent as the id and type of
     * every list request.
     */
    private var venueId: Int? = 0
    private var type: Int? = 0
    /**
     * Next page to request. It starts at 1, advances only after a non-empty page, and resets to 1
     * on refresh and after a successful ask; after two full pages it is 3.
     */
    private var mCurrentPage = 1
    private lateinit var venueAllQuestionAdapter: VenueAllQuestionAdapter
    // 删除item时需要用到
    private var itemPosition = 0

    /**
     * Passed to the adapter as its data, so mutating this list and calling a notify method updates
     * the rows.
     */
    private var venueQuestionVoList: MutableList<QuestionVo> = ArrayList()

    /**
     * initView must run first because it creates the adapter that iniListener attaches listeners
     * to; initData then loads page 1.
     */
    override fun init() {
        initView()
        iniListener()
        initData()
    }

    private fun initView() {

        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this@VenueQuestionListActivity, true)

        venueId = intent.getIntExtra("venueId", 0)
        type = intent.getIntExtra("type", 0)

        findViewById<TitleBar>(R.id.title_article).setCenterTxv(getString(R.string.quest_list_title))
        ry_question?.layoutManager = LinearLayoutManager(this)
        ry_question?.setHasFixedSize(true)

        venueAllQuestionAdapter = VenueAllQuestionAdapter(R.layout.venue_all_question_item, venueQuestionVoList)
        ry_question?.adapter = venueAllQuestionAdapter
    }

    private fun iniListener() {
        tv_ask.setOnClickListener(this)
        venueAllQuestionAdapter.setOnLoadMoreListener(this, ry_question)
        swipeLayout.setOnRefreshListener(this)
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.swipe_color))
        venueAllQuestionAdapter.onItemClickListener = this
        venueAllQuestionAdapter.onItemChildClickListener = this
        venueAllQuestionAdapter.setLoadMoreView(CustomNoFooterLoadView())
    }

    override fun onRefresh() {
        // Load-more is switched off until the delayed block below re-enables it, so no next-page
        // request starts while the refresh is pending.
        venueAllQuestionAdapter.setEnableLoadMore(false)
        Handler().postDelayed({
            venueAllQuestionAdapter.setNewData(venueQuestionVoList)
            mCurrentPage = 1
            initData()
            swipeLayout.isRefreshing = false
            venueAllQuestionAdapter.setEnableLoadMore(true)
        }, 1000)
    }

    override fun onLoadMoreRequested() {
        // Swipe is disabled while a page loads; the list callback in initData turns it back on.
        swipeLayout.isEnabled = false
        initData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // 提问-删除问题
        itemPosition = position

        // The delete request is sent from negativeClick; positiveClick does nothing.
        DialogUtils.twoBtnDialog(this@VenueQuestionListActivity, getString(R.string.delete_problem), "", getString(R.string.delete_cancel), getString(R.string.delete_sure), object : DialogUtils.TwoBtnDialogCallback {
            override fun negativeClick(btn: TextView) {
                // The id comes from the position of this click, captured by the callback.
                val id = venueQuestionVoList[position].id
                val adapter = BonRPsAdapter()
                adapter.addBodyParameter("id", id.toString())
                adapter.addBodyParameter("type", "10")
                deleteProblem(adapter)
            }

            override fun positiveClick(btn: TextView, pos: Int, extra: String) {
            }
        })
    }

    /**
     * On code 1, removes the row at itemPosition from both the list and the adapter; any other
     * code shows the server message. super.parseJsonData runs only when the reply parses to a
     * non-null BaseVo.
     */
    private fun deleteProblem(bonAdapter: BonRPsAdapter?) {
        HttpUtil.postData(this@VenueQuestionListActivity, "@ALAN_NEW@/restaurant/quest/remove", bonAdapter, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                val vo = Gson().fromJson(content, BaseVo::class.java)
                vo?.let {
                    if (vo.code == 1) {
                        // itemPosition holds the row from the most recent child click, not the
                        // position captured by the dialog callback.
                        venueQuestionVoList.removeAt(itemPosition)
                        venueAllQuestionAdapter.notifyItemRemoved(itemPosition)
                    } else {
                        showLongToast(vo.message)
                    }
                    super.parseJsonData(content)
                }
            }
        }, true)

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val vo = venueQuestionVoList[position]
        // Rows without clickParameter are not tappable and do nothing.
        if (vo.clickParameter == null) {
            return
        }
        val type = vo.clickParameter.type
        val fkId = vo.clickParameter.fkId
        val parameter = vo.clickParameter.parameter
        SkipPageUtil.to(this@VenueQuestionListActivity, type, fkId, parameter)
    }

    /**
     * For page 1 the list is cleared before the reply is appended, so a refresh replaces the rows.
     * Any later page is added after the existing rows.
     */
    private fun initData() {
        val adapter = BonRPsAdapter()
        adapter.addBodyParameter("limit", "20")
        adapter.addBodyParameter("id", venueId.toString())
        adapter.addBodyParameter("type", type.toString())
        adapter.addBodyParameter("page", mCurrentPage.toString())
        HttpUtil.postData(this, "@ALAN_NEW@/restaurant/quest/list", adapter, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String?) {
                super.parseJsonData(content)
                // Re-enables the swipe that onLoadMoreRequested disabled.
                swipeLayout.isEnabled = true
                val model = Gson().fromJson(content, QuestionModel::class.java)
                model?.let {
                    if (mCurrentPage == 1) {
                        venueQuestionVoList.clear()
                    }
                    venueQuestionVoList.addAll(model.body)
                    venueAllQuestionAdapter.notifyDataSetChanged()
                    // Only an empty page ends paging. A short page, for example 7 items, still
                    // advances the page, and the next request, which returns 0 items, calls
                    // loadMoreEnd.
                    if (model.body.isEmpty()) {
                        venueAllQuestionAdapter.loadMoreEnd()
                    } else {
                        mCurrentPage++
                        venueAllQuestionAdapter.loadMoreComplete()
                    }
                }
            }
        }, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_ask -> {
                // Opens the ask screen with isAsk=1 and this venueId under request code 3001,
                // which onActivityResult checks.
                AnkoInternals.internalStartActivityForResult(
                        this@VenueQuestionListActivity,
                        VenueAskOrReplyActivity::class.java,
                        3001,
                        arrayOf("isAsk" to 1, "venueId" to venueId))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the ask screen reloads the list from page 1 so the new question
        // appears.
        if (requestCode == 3001 && resultCode == RESULT_OK) {
            mCurrentPage = 1
            initData()
        }
    }

    override fun setContentView(): Int {
        return R.layout.activity_venue_all_question
    }
}
