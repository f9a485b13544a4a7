/*
 * Shows combined search results for a key that is first read from SPUtil and later replaced by
 * SearchKey events arriving over EventBus. init builds the request URL, SearchAllPresenter fetches
 * it, and the presenter calls back into showSearchAllData with the raw JSON. That JSON is parsed
 * into allData, a single list shared by the tag adapter and the result adapter, so one update
 * refreshes both lists. Tag taps and "more" taps both pass the tapped group's clickParameter to
 * SkipPageUtil for navigation.
 */
package com.quasarex.newkotlin.search.views

import android.os.Bundle
import android.support.design.button.MaterialButton
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseFragment
import com.quasarex.newkotlin.centerplus.views.AddVenueActivity
import com.quasarex.newkotlin.search.adapter.SearchAllAdapter
import com.quasarex.newkotlin.search.adapter.SearchAllTagAdapter
import com.quasarex.newkotlin.search.model.all.SearchAllModel
import com.quasarex.newkotlin.search.model.all.SearchKey
import com.quasarex.newkotlin.search.model.all.SearchResultGroupVo
import com.quasarex.newkotlin.search.presenter.SearchAllPresenter
import com.quasarex.newkotlin.search.views.iviews.ISearchAllView
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.ui.activity.account.login.LoginOne
import core.util.Constant
import core.util.GsonUtil
import core.util.LogUtil
import core.util.SkipPageUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals
import java.net.URLEncoder

class SearchAllFragment : BaseFragment(), ISearchAllView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    companion object {
        fun newInstance(param: String): Fragment {
            val fragment = SearchAllFragment()
            val args = Bundle()
            args.putString("param", param)
            fragment.arguments = args
            return fragment
        }
    }

    private var param: String? = ""
    private var key: String = ""

    private lateinit var searchAllTagAdapter: SearchAllTagAdapter
    private lateinit var searchAllAdapter: SearchAllAdapter

    private lateinit var searchAllPresenter: SearchAllPresenter

    private lateinit var notDataView: View
    /**
     * Both adapters are built on this same list instance, so clearing or filling it changes what
     * both show, and each adapter must be notified afterwards.
     */
    private val allData: MutableList<SearchResultGroupVo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so searchKey events reach the fragment
        // for its whole lifetime, not just while its view is visible.
        EventBus.getDefault().register(this)
        arguments?.let {
            param = it.getString("param")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setContentView(): Int {
        return R.layout.fragment_search_all
    }

    /**
     * The order matters. The key must be loaded before initAdapter formats it into the empty-view
     * texts. The adapters must exist before listeners attach to them. The request is sent last, so
     * the callback finds both adapters ready.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
    }

    private fun initView() {
        key = SPUtil.getInstance().getValue("search_key", "")
    }

    private fun initListener() {
        searchAllTagAdapter.setOnItemClickListener(this)
        searchAllAdapter.setOnItemChildClickListener(this)
    }

    private fun initAdapter() {
        // Inflated against the result list's parent without attaching it, so layout params resolve
        // but the view stays free for setEmptyView to place later.
        notDataView = layoutInflater.inflate(R.layout.no_data_view, view!!.findViewById<RecyclerView>(R.id.search_all_list).parent as ViewGroup, false)
        notDataView.findViewById<TextView>(R.id.tv_no_data).text = String.format(getString(R.string.SearchDetailsActivity032), key)
        notDataView.findViewById<TextView>(R.id.tv_prompt).text = String.format(getString(R.string.SearchDetailsActivity033), key)
        notDataView.findViewById<MaterialButton>(R.id.tv_add_business).setOnClickListener {
            // Not logged in: go to login, otherwise open the add-venue page with the search key
            if (TextUtils.isEmpty(Constant.getUserEntity().userId)) {
                AnkoInternals.internalStartActivity(activity!!, LoginOne::class.java, arrayOf())
            } else {
                AnkoInternals.internalStartActivity(activity!!, AddVenueActivity::class.java, arrayOf("name" to key.toString()))
            }
        }
        // The tag adapter and the result adapter are both built on allData.
        searchAllTagAdapter = SearchAllTagAdapter(R.layout.adapter_search_all_tag, allData)
        view!!.findViewById<RecyclerView>(R.id.search_all_tag).adapter = searchAllTagAdapter

        searchAllAdapter = SearchAllAdapter(R.layout.adapter_search_all, allData)
        view!!.findViewById<RecyclerView>(R.id.search_all_list).adapter = searchAllAdapter
    }

    private fun initData() {
        searchAllPresenter = SearchAllPresenter(this)
        // The key is URL-encoded as UTF-8, so a key such as "a b" is sent as "a+b" and cannot
        // break the query string.
        val url = "@ALAN_NEW@/search/compound/do_search?key=" + URLEncoder.encode(key, "UTF-8")
        searchAllPresenter.showAllData(mContext, url)
    }


    /**
     * Replaces the whole result set rather than appending. A new search's groups therefore never
     * mix with the previous search's groups.
     */
    override fun showSearchAllData(data: String) {
        LogUtil.i("all2" + data)
        val s = GsonUtil.getGson().fromJson(data, SearchAllModel::class.java)
        allData.clear()
        allData.addAll(s.body.searchResultGroupVoList)
        // The empty view is attached only when the parsed list has no groups.
        if (allData.size < 1) {
            searchAllAdapter.setEmptyView(notDataView)
        }
        LogUtil.i("请求:" + allData)
        searchAllAdapter.notifyDataSetChanged()
        searchAllTagAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Only taps on the tag list navigate. Position indexes allData directly because the tag
        // adapter displays that same list.
        if (adapter == searchAllTagAdapter) {
            SkipPageUtil.to(context!!, allData[position].clickParameter.type, allData[position].clickParameter.fkId, allData[position].clickParameter.parameter)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Of the child views in a result item, only the one with id item_more triggers navigation,
        // using the tapped group's clickParameter.
        if (view.id == R.id.item_more) {
            SkipPageUtil.to(context!!, allData[position].clickParameter.type, allData[position].clickParameter.fkId, allData[position].clickParameter.parameter)
        }
    }


    /**
     * Runs on the main thread because it rewrites view texts. It then re-runs initData, which
     * creates a new presenter and requests results for the new key.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun searchKey(searchKey: SearchKey) {
        // The key is updated first so that both the empty-view texts and the new request URL use
        // the new value.
        key = searchKey.key
        notDataView.findViewById<TextView>(R.id.tv_no_data).text = String.format(getString(R.string.SearchDetailsActivity032), key)
        notDataView.findViewById<TextView>(R.id.tv_prompt).text = String.format(getString(R.string.SearchDetailsActivity033), key)
        initData()
    }
}
