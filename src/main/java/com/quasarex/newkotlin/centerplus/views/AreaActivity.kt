/*
 * Shows area choices from filter data passed as JSON in the launching intent, laid out as chips,
 * and returns the tapped area's title to the caller. init runs the setup steps in a fixed order:
 * the lateinit adapter is built before listeners attach to it and before initData notifies it.
 * initData fills the shared list thirdFilterDataArea, and onItemClick reads that same list by
 * position. Titles use title1 when the app language is "1" and title0 otherwise.
 */
package com.quasarex.newkotlin.centerplus.views

import android.support.v4.content.ContextCompat
import android.view.View
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.search.adapter.SearchVenuesAreaRightAdapter
import com.quasarex.newkotlin.search.model.venues.FilterModel
import com.quasarex.newkotlin.search.model.venues.Item
import com.quasarex.ui.activity.PublicApplication
import core.util.GsonUtil
import core.util.StatusBarUtil
import kotlinx.android.synthetic.main.activity_area.*

class AreaActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    private lateinit var searchVenuesAreaRightAdapter: SearchVenuesAreaRightAdapter
    // The adapter is built on this same list and never given a copy, so adapter positions index
    // straight into it.
    private val thirdFilterDataArea = mutableListOf<Item>()
    override fun init() {
        initView()
        // initAdapter must come before initListener and initData, because reading the lateinit
        // adapter earlier would throw.
        initAdapter()
        initListener()
        initData()
    }

    private fun initView() {
        val layoutManager: ChipsLayoutManager = ChipsLayoutManager.newBuilder(this)
            .setScrollingEnabled(true)
            .build()
        venues_area_recycler.layoutManager = layoutManager
    }

    private fun initListener() {
        searchVenuesAreaRightAdapter.onItemClickListener = this
        iv_back_area.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back_area -> {
                finish()
            }

            else -> {
            }
        }

    }

    override fun setContentView(): Int {
        return R.layout.activity_area
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val lang = PublicApplication.getInstance().lang
        var title:String
        title = if(lang=="1"){
            thirdFilterDataArea[position].title1
        }else{
            thirdFilterDataArea[position].title0
        }
        // The result reuses the activity's launching intent, so the caller gets back the original
        // "filterData" extra along with "area".
        intent.putExtra("area", title)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.white))
    }

    private fun initAdapter() {
        searchVenuesAreaRightAdapter =
            SearchVenuesAreaRightAdapter(R.layout.adapter_search_venues_right_area, thirdFilterDataArea)
        venues_area_recycler.adapter = searchVenuesAreaRightAdapter
    }

    // Collects the sub-items of every "Area" item found in the root groups of the passed filter data
    private fun initData() {
        val filterData = intent.getStringExtra("filterData")
        val filterModel = GsonUtil.getGson().fromJson(filterData, FilterModel::class.java)
        val size = filterModel.body.groupList.size
        for (i in 0 until size) {
            // Only groups with root equal to 1 are searched. If several items have a searchKey
            // containing "Area", all their sub-items are appended in order, and the header shows
            // the title of the last match.
            if (filterModel.body.groupList[i].root == 1) {
                val itemsSize = filterModel.body.groupList[i].items.size
                for (j in 0 until itemsSize) {
                    if (filterModel.body.groupList[i].items[j].searchKey.contains("Area")) {
                        val lang = PublicApplication.getInstance().lang
                        if(lang=="1"){
                            tv_title.text = filterModel.body.groupList[i].items[j].title1
                        }else{
                            tv_title.text = filterModel.body.groupList[i].items[j].title0
                        }
                        thirdFilterDataArea.addAll(filterModel.body.groupList[i].items[j].items)
                        // This runs once for each matching item, after that item's sub-items are
                        // added.
                        searchVenuesAreaRightAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
