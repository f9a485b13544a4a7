/*
 * Hosts the follow screen: a search box, a tab strip and a pager with one FollowMainFragment page
 * per title sent by the server. init registers with EventBus, reads otherUserId and asks
 * UserRelativePresenter for the header data. The callback either builds the pager or, after a
 * FollowSuccess event, only rewrites the existing tab titles. Searches are not passed to a
 * fragment directly; they are broadcast as sticky FollowSearch events. The isSuccess flag links
 * the event handler to the next callback and is cleared once the titles are updated.
 */
package com.quasarex.newkotlin.follow.view

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.follow.model.FollowSearch
import com.quasarex.newkotlin.follow.model.FollowSuccess
import com.quasarex.newkotlin.follow.model.UserRelativeModel
import com.quasarex.newkotlin.follow.presenter.UserRelativePresenter
import com.quasarex.newkotlin.follow.view.iview.IUserRelativeView
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils

import core.util.BonRPsAdapter
import core.util.WindowsUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_follow_main.*

import java.util.ArrayList

/**
 * 关注大页面
 */

class FollowMainActivity : BaseActivity() , IUserRelativeView, View.OnClickListener,TextView.OnEditorActionListener {
    private lateinit var myPagerAdapter: MyPagerAdapter
    private lateinit var userRelativePresenter: UserRelativePresenter
    /**
     * "-1" stands for "no target user" whenever the otherUserId extra is missing or empty.
     */
    private var targetUserId: String? = "-1"
    private var titles: List<String> = ArrayList()
    /**
     * Set to 1 so that the next header response only relabels the tabs instead of rebuilding the
     * pager.
     */
    private var isSuccess = 0//关注成功

    override fun init() {
        // Required for onFollowSuccess to receive events; it is balanced by unregister in
        // onDestroy.
        EventBus.getDefault().register(this)

        // 绑定状态栏
        WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.title_trans_view))
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true)
        targetUserId = intent?.getStringExtra("otherUserId")
        if (TextUtils.isEmpty(targetUserId)) {
            targetUserId = "-1"
        }

        initListener()
        initData()
    }

    private fun initListener() {
        iv_back.setOnClickListener {
            finish()
        }

        iv_search.setOnClickListener(this)
        follow_vp.setOnClickListener(this)
        search_delete.setOnClickListener(this)
        et_search.setOnEditorActionListener(this)

        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val editText = s.toString()
                // Text made only of whitespace counts as empty, so the delete button is hidden.
                if (editText.trim() == "") {
                    search_delete.visibility = View.GONE
                } else {
                    search_delete.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun setContentView(): Int {
        return R.layout.activity_follow_main
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_search -> {
                closeInput()
                // A sticky post stays on the bus, so a subscriber that registers later still
                // receives the latest search text.
                EventBus.getDefault().postSticky(FollowSearch(et_search.text.toString(),0))
            }
            R.id.search_delete -> et_search.setText("")
            R.id.follow_vp -> closeInput()
            else -> {
            }
        }

    }

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        var handled = false
        // Only the IME search action is consumed; any other action returns false and falls through
        // to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            closeInput()
            EventBus.getDefault().postSticky(FollowSearch(et_search.text.toString(),0))
            handled = true
        }
        return handled
    }

    //获取关注列表的头部数据
    private fun initData() {
        userRelativePresenter = UserRelativePresenter(this)
        val bonRPsAdapter = BonRPsAdapter()
        bonRPsAdapter.addBodyParameter("queryType", "0")
        // Asks for one record on page 1, since only body.titles is read from this response.
        bonRPsAdapter.addBodyParameter("limit", "1")
        bonRPsAdapter.addBodyParameter("page", "1")
        bonRPsAdapter.addBodyParameter("targetUserId", targetUserId)
        userRelativePresenter.showFollowRelativeData(this, bonRPsAdapter, false)
    }

    override fun showFollowRelativeData(userRelativeModel: UserRelativeModel) {
        titles = userRelativeModel.body.titles
        // Relabel-only path: it relies on the tab strip already having a view for every index in
        // the new titles list.
        if (isSuccess == 1){
            val size = titles.size
            for (i in 0 until size) {
                val textView : TextView = follow_tab.getTitleView(i)
                textView.text = titles[i]
            }
            isSuccess = 0

        }else{
            initTableView()
        }
    }

    private fun initTableView() {
        val fragmentManager = supportFragmentManager
        myPagerAdapter = MyPagerAdapter(fragmentManager)
        follow_vp.adapter = myPagerAdapter
        // Keeps two pages on each side of the current one alive, so neighbouring fragments are not
        // recreated when the user swipes.
        follow_vp.offscreenPageLimit = 2
        follow_tab.setViewPager(follow_vp)
        // Opens on the tab index passed as choosedPosition, or on the first tab if none was given.
        follow_vp.currentItem = intent.getIntExtra("choosedPosition", 0)

    }

    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // FragmentPagerAdapter reuses fragments it has already created, so this runs only for
            // pages that do not exist yet.
            return FollowMainFragment.getInstance(position, targetUserId)
        }


        override fun getCount(): Int {
            // The page count follows titles, and titles is replaced on every header response.
            return titles.size
        }


        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 监听关注成功
     */
    @Subscribe
    fun onFollowSuccess(followSuccess: FollowSuccess) {
        // The flag is set before initData so that the coming callback takes the relabel branch
        // instead of building a new adapter.
        if (followSuccess.isSuccess == 1){

            isSuccess = 1
            initData()
        }

    }

}
