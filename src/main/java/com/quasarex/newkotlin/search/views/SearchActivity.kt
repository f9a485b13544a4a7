/*
 * Search screen that sends each edit of the query box as a "suggestion" event over a Socket.IO
 * connection, and fills a prompt list from the "receiveSuggestionResults" replies, next to a
 * history list read from SPUtil. The socket is created once, connected in init and again in
 * onResume when not connected, and disconnected in onPause and onDestroy. A committed search is
 * saved to history and then either returned to the caller with setResult or opened in
 * SearchResultActivity, depending on the skipCode extra. It can come from the footer row, the
 * keyboard search action or a list tap.
 */
package com.quasarex.newkotlin.search.views

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasarex.R
import com.quasarex.core.query.SearchRestaurantQuery
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.search.adapter.SearchHistoryAdapter
import com.quasarex.newkotlin.search.adapter.SearchPromptAdapter
import com.quasarex.newkotlin.search.model.prompt.SearchListModel
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.ui.activity.PublicApplication

import core.util.Constant
import core.util.GsonUtil
import core.util.LogUtil
import core.util.SkipPageUtil
import core.util.StatusBarUtil
import core.util.StringUtil
import core.util.exception.FileLogger

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.lang.ref.WeakReference
import java.net.URISyntaxException

import kotlinx.android.synthetic.main.activity_search.*
import org.jetbrains.anko.startActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SearchActivity  : BaseActivity(), View.OnClickListener, BaseQuickAdapter.OnItemClickListener, TextView.OnEditorActionListener{

    /**
     * Null until initConnectSocket succeeds; stopSocket never clears it, so later initSocket calls
     * reuse the same instance and only re-register the listener and reconnect.
     */
    private var mSocket: Socket? = null
    private var searchKey: String? = ""
    private lateinit var mLsm: SPUtil
    internal lateinit var searchPromptAdapter: SearchPromptAdapter
    private lateinit var searchHistoryAdapter: SearchHistoryAdapter
    /**
     * Backing list shared with searchPromptAdapter; it is cleared on every text change and
     * refilled on each socket reply, and onItemClick positions index into it.
     */
    internal var searchData: MutableList<SearchListModel> = ArrayList()
    /**
     * Backing list of searchHistoryAdapter, filled by initData from the stored comma-joined
     * history and emptied by the clear button.
     */
    private val searchHistoryData = ArrayList<String>()
    private lateinit var footerView: View
    private var routerType: Int = 0
    /**
     * Chooses what a committed search does: 500, 510 and 604 hand a result back to the caller, and
     * any other value, including the default 0, opens SearchResultActivity.
     */
    private var skipCode: Int = 0

    override fun setContentView(): Int {
        return R.layout.activity_search
    }

    override fun setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.bg_main))
    }

    override fun onResume() {
        super.onResume()
        // Setup is skipped only when a socket exists and is already connected; otherwise
        // initSocket registers the reply listener and connects.
        if (mSocket != null) {
            if (mSocket!!.connected()) {
                return
            }
            initSocket()
        } else {
            initSocket()
        }
    }

    override fun onPause() {
        super.onPause()
        // Disconnecting here means no suggestion replies arrive while the screen is hidden;
        // onResume connects again.
        stopSocket()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSocket()
    }

    /**
     * Order matters: initView sets mLsm and footerView, which initAdapter and initListener use,
     * and initData needs searchHistoryAdapter from initAdapter.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
        initSocket()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.search_delete ->
                edt_search_two_page.setText("")
            R.id.titlebar_left_iv -> {
                closeInput()
                // With skipCode 604, leaving by the back icon reports result code 10 to the
                // caller.
                if (skipCode == 604) {
                    setResult(10)
                }
                finish()
            }
            R.id.tv_search_key -> {
                // Empty trimmed text is kept out of history, but it is still saved as
                // "search_key", replacing the previous value.
                if (!TextUtils.isEmpty(edt_search_two_page.text.toString().trim())) {
                    mLsm.updateListSearchKey(edt_search_two_page.text.toString().trim())
                }
                mLsm.saveValue("search_key", edt_search_two_page.text.toString().trim())
                // 500 and 510 return the key to the caller, 604 returns a restaurant query
                when (skipCode) {
                    500 ->{
                        intent.putExtra("key", edt_search_two_page.text.toString().trim())
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    604 ->{
                        val searchRestaurantQuery = SearchRestaurantQuery()
                        // The caller receives the Gson JSON of the query under
                        // "searchRestaurantQuery", with the name passed through
                        // StringUtil.encodeString.
                        searchRestaurantQuery.name = StringUtil.encodeString(edt_search_two_page.text.toString().trim())
                        intent.putExtra("searchRestaurantQuery", GsonUtil.getGson().toJson(searchRestaurantQuery))
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    510 ->{
                        intent.putExtra("key", edt_search_two_page.text.toString().trim())
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    else ->
                        startActivity<SearchResultActivity>(
                                "routerType" to routerType,
                                "key" to edt_search_two_page.text.toString().trim())
                }
            }
            R.id.tv_search_clear ->{
                mLsm.clearListSearchKey()
                searchHistoryData.clear()
                searchHistoryAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Follows the same save and skipCode branches as the footer row in onClick; returning false
     * leaves the action unconsumed for every actionId.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH ->{
                if (!TextUtils.isEmpty(edt_search_two_page.text.toString().trim())) {
                    mLsm.updateListSearchKey(edt_search_two_page.text.toString().trim())
                }

                mLsm.saveValue("search_key", edt_search_two_page.text.toString().trim())

                when (skipCode) {
                    500 ->{
                        intent.putExtra("key", edt_search_two_page.text.toString().trim())
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    604 ->{
                        val searchRestaurantQuery = SearchRestaurantQuery()
                        searchRestaurantQuery.name = StringUtil.encodeString(edt_search_two_page.text.toString().trim())
                        intent.putExtra("searchRestaurantQuery", GsonUtil.getGson().toJson(searchRestaurantQuery))
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    510 -> {
                        intent.putExtra("key", edt_search_two_page.text.toString().trim())
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    else ->
                        startActivity<SearchResultActivity>("routerType" to routerType, "key" to edt_search_two_page!!.text.toString().trim())
                }
            }
        }
        return false
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The two adapters are told apart by identity, so position indexes searchData for prompts
        // and searchHistoryData for history.
        if (adapter == searchPromptAdapter) {
            closeInput()
            if (!TextUtils.isEmpty(searchData!![position].contentVo.title)) {
                mLsm.updateListSearchKey(searchData!![position].contentVo.title)
            }
            // A prompt tap clears the saved "search_key", whereas a history tap below saves the
            // tapped entry.
            mLsm.saveValue("search_key", "")

            if (skipCode == 604){
                var searchRestaurantQuery = SearchRestaurantQuery()
                searchRestaurantQuery.name = StringUtil.encodeString(searchData!![position].contentVo.title)
                intent.putExtra("searchRestaurantQuery", GsonUtil.getGson().toJson(searchRestaurantQuery))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }else{
                // Unless skipCode is 604, a prompt tap, including with 500 or 510, navigates by
                // the item's clickParameter instead of returning a result.
                SkipPageUtil.to(this, searchData!![position].clickParameter.type, searchData!![position].clickParameter.fkId, searchData!![position].clickParameter.parameter)
            }
        } else if (adapter == searchHistoryAdapter) {
            closeInput()
            mLsm.saveValue("search_key", searchHistoryData!![position])

            when (skipCode) {
                604 ->{
                    var searchRestaurantQuery = SearchRestaurantQuery()
                    searchRestaurantQuery.name = StringUtil.encodeString(searchHistoryData!![position])
                    intent.putExtra("searchRestaurantQuery", GsonUtil.getGson().toJson(searchRestaurantQuery))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                500 ->{
                    intent.putExtra("key", searchHistoryData!![position])
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                510 ->{
                    intent.putExtra("key", searchHistoryData!![position])
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                else -> startActivity<SearchResultActivity>("routerType" to routerType, "key" to searchHistoryData!![position])
            }
        }
    }

    private fun initView() {
        routerType = intent.getIntExtra("routerType", 0)
        skipCode = intent.getIntExtra("skipCode", 0)
        // getStringExtra yields null when the extra is absent; the isJsonEmpty check below can
        // turn that into "".
        searchKey = intent.getStringExtra("searchKey")

        if (StringUtil.isJsonEmpty(searchKey)){
            searchKey = ""
        }

        LogUtil.i("searchKey:" + searchKey)
        LogUtil.i("searchKey1:" + searchKey?.length)
        // This runs before initListener adds the TextWatcher, so a prefilled key does not send a
        // suggestion request.
        edt_search_two_page.setText(searchKey)
        // For a prefilled key such as "abc", the cursor goes to position 3 and the delete button
        // is shown; an empty key leaves both alone.
        searchKey?.takeIf { it.isNotEmpty() }?.let {
            edt_search_two_page.setSelection(it.length)
            search_delete.visibility = View.VISIBLE
        }
        if (skipCode == 604){
            edt_search_two_page.hint = getString(R.string.SearchActivity001)
        }
        LogUtil.i("routerType1:$routerType")
        mLsm = SPUtil.getInstance(this)
        // Inflated with no parent; it holds tv_search_key, whose label afterTextChanged updates
        // and whose click onClick handles.
        footerView = layoutInflater.inflate(R.layout.search_footer_view, null)
        edt_search_two_page.requestFocus()
    }

    private fun initAdapter() {
        searchPromptAdapter = SearchPromptAdapter(searchData)
        searchHistoryAdapter = SearchHistoryAdapter(R.layout.adapter_search_history, searchHistoryData)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_custom_divider)!!)
        recyclerview_prompt.addItemDecoration(divider)
        searchPromptAdapter.addFooterView(footerView)
        recyclerview_prompt.adapter = searchPromptAdapter
        recycler_view_history.adapter = searchHistoryAdapter
    }

    private fun initData() {
        // History is stored under "recentListSearch" as one comma-joined string.
        val searchKey = mLsm.getSearchKey("recentListSearch")
        LogUtil.i("searchKey:$searchKey")
        if (!TextUtils.isEmpty(searchKey)) {
            // For example, "pizza,sushi," splits to ["pizza", "sushi", ""], and dropLastWhile
            // removes the trailing empty part, leaving two entries.
            val strArray: List<String> = searchKey.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            searchHistoryData.addAll(strArray)
            searchHistoryAdapter.notifyDataSetChanged()
        }
    }

    private fun initListener() {

        footerView.findViewById<View>(R.id.tv_search_key).setOnClickListener(this)
        search_delete.setOnClickListener(this)
        tv_search_clear.setOnClickListener(this)
        titlebar_left_iv.setOnClickListener(this)
        searchPromptAdapter.onItemClickListener = this
        searchHistoryAdapter.onItemClickListener = this
        edt_search_two_page.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                LogUtil.i("key1:" + s.toString().trim())
                // Old prompts are cleared at once, so the list stays empty until the reply for the
                // new text arrives; loadData sends the untrimmed text.
                searchData.clear()
                searchPromptAdapter.notifyDataSetChanged()
                loadData(s)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                LogUtil.i("key2:" + s.toString().trim())
                // Whitespace-only text counts as empty here and hides both the prompt list and the
                // delete button.
                if (s.toString().trim() == "") {
                    recyclerview_prompt.visibility = View.GONE
                    search_delete.visibility = View.GONE
                } else {
                    // The footer label is the R.string.search_key format filled with the trimmed
                    // text.
                    footerView.findViewById<TextView>(R.id.tv_search_key).text = String.format(StringUtil.getResStr(R.string.search_key), s.toString().trim())
                    recyclerview_prompt.visibility = View.VISIBLE
                    search_delete.visibility = View.VISIBLE
                    // Every non-blank edit overwrites "search_key", even before a search is
                    // committed.
                    mLsm.saveValue("search_key", s.toString().trim())

                    // typing ":log:" shows the stored log file
                    if (s.toString() == ":log:") {
                        // Only the exact untrimmed text ":log:" shows the log panel; any other
                        // non-blank text hides it again.
                        sl_log.visibility = View.VISIBLE
                        tv_log.text = "log" + FileLogger.readFile(s.toString().replace(":log:", ""))

                        val weakHandler: WeakHandler

                        weakHandler = WeakHandler(this@SearchActivity)

                    } else {
                        sl_log.visibility = View.GONE
                    }
                }
            }
        })

        edt_search_two_page.setOnEditorActionListener(this)
    }

    /**
     * Builds the suggestion request from the stored city, the user entity's coordinates, the app
     * language and the raw key.
     */
    private fun loadData(s: CharSequence) {
        val params = JSONObject()
        try {
            params.put("cityId", Constant.getCityId(mLsm!!))
            params.put("lat", Constant.getUserEntity().latitude)
            params.put("lng", Constant.getUserEntity().longitude)
            // Integer.valueOf expects the app's lang to be a numeric string.
            params.put("lang", Integer.valueOf(PublicApplication.getInstance().lang))
            params.put("key", s.toString())
            // When no socket exists, the safe call skips the emit and no prompts appear.
            mSocket?.emit("suggestion", params)
        } catch (e: JSONException) {
            // JSONObject.put throws JSONException for a NaN or infinite coordinate; the request is
            // then not sent.
            e.printStackTrace()
        }

    }

    private fun initSocket() {
        try {
            if (mSocket == null) {
                // If creation fails, mSocket stays null and the !! below throws, which the catch
                // of Exception absorbs, so the screen runs without suggestions.
                initConnectSocket()
            }
            mSocket!!.on("receiveSuggestionResults", onSearchNewMessage)
            mSocket!!.connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initConnectSocket() {
        try {
            val url = "https://suggest.example"
            // IO.socket only parses the URL and builds the client; connecting happens later in
            // initSocket.
            mSocket = IO.socket(url)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

    }

    private fun stopSocket() {
        // Safe to call repeatedly, as onPause and onDestroy both do, since it only checks for a
        // non-null socket.
        if (mSocket != null) {
            mSocket!!.disconnect()
            // 关闭为receiveSuggestionResults的监听
            mSocket!!.off("receiveSuggestionResults", onSearchNewMessage)
            // The same listener instance given to on must be passed to off, which is why
            // onSearchNewMessage is a single stored val.
            mSocket!!.close()
        }
    }

    companion object {
        /**
         * Holds the activity only weakly, so a queued message cannot keep a finished activity
         * alive; handleMessage scrolls sl_log to the bottom only if the activity still exists.
         */
        private class WeakHandler: Handler {

            internal var weakReference: WeakReference<SearchActivity>

            constructor(activity: SearchActivity){
                weakReference = WeakReference(activity)
            }

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val activity = weakReference.get()
                if (activity !=null ){
                    activity.sl_log?.fullScroll(ScrollView.FOCUS_DOWN)
                }
            }
        }
    }

    /**
     * Socket.IO calls listeners off the main thread, so all list and adapter changes are posted
     * through runOnUiThread.
     */
    private val onSearchNewMessage = Emitter.Listener {args ->
        val weakReference = WeakReference(this)
        weakReference.get()?.runOnUiThread(Runnable {
            LogUtil.i("args[0]:" + args[0])
            searchData.clear()
            // A null payload still clears the list and refreshes the adapter, so stale prompts are
            // not left on screen.
            if (args[0] == null) {
                searchPromptAdapter.notifyDataSetChanged()
                return@Runnable
            }
            // Each element of the array is turned back into JSON text and parsed by Gson; for a
            // three-object array, up to three models are added, and any that parse to null are
            // skipped.
            val getResult = args[0] as JSONArray
            LogUtil.i("result:" + getResult.toString())
            for (i in 0 until getResult.length()) {
                val mItem = getResult.get(i).toString()
                val searchListModel: SearchListModel? = GsonUtil.getGson().fromJson(mItem, SearchListModel::class.java)
                if (searchListModel != null) {
                    searchData.add(searchListModel)
                }
            }

            searchPromptAdapter.notifyDataSetChanged()
            LogUtil.i("result:" + searchData.toString())
        })
    }
}
