/*
 * Hosts one search-result fragment chosen by the "routerType" intent extra and shows a search bar
 * above it. initView reads the "param" JSON and "key" extras, fills the bar's text and hint, and
 * commits the matching fragment with the raw param string. Tapping the bar opens SearchActivity
 * for a result with request code 500. onActivityResult writes the returned key into the bar and
 * posts it as a SearchKey on the default EventBus, so any registered subscriber can rerun its
 * search. Other taps go back, open a map screen, or jump to MainActivity.
 */
package com.quasarex.newkotlin.search.views

import android.app.Activity
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View

import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.search.model.all.SearchKey
import com.quasarex.newkotlin.search.model.venues.Parameter
import com.quasarex.ui.activity.MainActivity
import com.quasarex.ui.activity.PublicApplication

import core.util.Constant
import core.util.GsonUtil
import core.util.LogUtil
import core.util.StatusBarUtil

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.activity_search_result.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class SearchResultActivity : BaseActivity(), View.OnClickListener {
    /**
     * Starts as "" but may become null, because the intent can lack a "key" extra.
     */
    private var key: String? = ""
    /**
     * Routing code read from the intent. It picks the fragment in initView and, when it is 25,
     * makes the map icon visible.
     */
    private var routerType: Int = 0

    override fun setContentView(): Int {
        return R.layout.activity_search_result
    }

    override fun init() {
        initView()
        initListener()
    }

    override fun setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.bg_main))
    }

    /**
     * The defaults set here show the back icon and hide cancel. Only routerType 0 swaps them.
     */
    private fun initView() {
        tv_cancel.visibility = View.GONE
        titlebar_left_iv.visibility = View.VISIBLE
        var param = intent.getStringExtra("param")
        key = intent?.getStringExtra("key")
        LogUtil.i("param:$param")
        LogUtil.i("key:$key")
        // Shows the plain key first. If a param is present, its key overwrites this text below.
        edt_search_two_page.setText(key)
        // Keeps the field from taking typed input, so a tap reaches onClick and opens
        // SearchActivity instead.
        edt_search_two_page.isFocusable = false
        // TextUtils.isEmpty is also true for null, so a missing extra becomes "" and each
        // fragment's newInstance gets a non-null string.
        if (TextUtils.isEmpty(param)) {
            param = ""
        } else {
            val parameter = GsonUtil.getGson().fromJson(param, Parameter::class.java)
            edt_search_two_page.setText(parameter.key)
            // The venue-specific hint appears only when a venue name exists and the key is empty.
            // For example, key "" with venueName "X" formats the hint with "X", while a non-empty
            // key falls back to the generic hint.
            if (!TextUtils.isEmpty(parameter.venueName) && TextUtils.isEmpty(parameter.key)) {
                edt_search_two_page.hint = String.format(getString(R.string.SearchAllActivity012), parameter.venueName)
            } else {
                edt_search_two_page.hint = getString(R.string.SearchAllActivity008)
            }
        }
        routerType = intent.getIntExtra("routerType", 0)
        LogUtil.i("routerType:$routerType")
        // 0: all, 25: venues, 26: people, 27: events, 28: lists
        when (routerType) {
            0 -> {
                tv_cancel.visibility = View.VISIBLE
                titlebar_left_iv.visibility = View.GONE
                supportFragmentManager.beginTransaction().replace(R.id.fl_search_result, SearchAllFragment.newInstance(param)).commit()
            }
            28 -> {
                supportFragmentManager.beginTransaction().replace(R.id.fl_search_result, SearchListFragment.newInstance(param)).commit()
            }
            26 -> {
                supportFragmentManager.beginTransaction().replace(R.id.fl_search_result, SearchPeopleFragment.newInstance(param)).commit()
            }
            27 -> {
                supportFragmentManager.beginTransaction().replace(R.id.fl_search_result, SearchEventFragment.newInstance(param)).commit()
            }
            25 -> {
                searchMapIv.visibility = View.VISIBLE
                supportFragmentManager.beginTransaction().replace(R.id.fl_search_result, SearchVenuesFragment.newInstance(param)).commit()
            }
        }
    }

    private fun initListener() {
        tv_cancel.setOnClickListener(this)
        titlebar_left_iv.setOnClickListener(this)
        edt_search_two_page.setOnClickListener(this)
        searchMapIv.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.titlebar_left_iv -> finish()
            R.id.edt_search_two_page -> {
                // The same code 500 is also sent as the "skipCode" extra. onActivityResult only
                // handles results that carry this request code.
                startActivityForResult<SearchActivity>(500, "skipCode" to 500)
                overridePendingTransition(0, 0)
            }
            R.id.searchMapIv -> {
                // A value of 1 opens SearchMapActivity. Any other value opens
                // SearchGoogleMapActivity.
                if (Constant.getIsInChina() == 1)
                    startActivity(Intent(PublicApplication.getInstance(), SearchMapActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                else
                    startActivity(Intent(PublicApplication.getInstance(), SearchGoogleMapActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            R.id.tv_cancel -> {
                // Starts MainActivity without calling finish, so this screen stays in the back
                // stack. Passing 0, 0 turns off the transition animation.
                startActivity<MainActivity>()
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass, so a cancelled search or another request code leaves the bar and
        // subscribers untouched.
        if (Activity.RESULT_OK == resultCode && requestCode == 500) {
            val searchPlaceKey = data!!.getStringExtra("key")
            LogUtil.i("searchPlaceKey:$searchPlaceKey")
            edt_search_two_page.setText(searchPlaceKey)
            // Subscribers get the new key through EventBus rather than through a direct call on
            // the fragment.
            EventBus.getDefault().post(SearchKey(searchPlaceKey))
        }
    }
}
