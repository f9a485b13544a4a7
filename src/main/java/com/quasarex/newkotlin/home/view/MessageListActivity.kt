/*
 * Hosts the notification center fragment on a titled screen with dark status-bar icons. init sets
 * up the title and status bar first, then places the fragment in the fl_message_list container.
 */
package com.quasarex.newkotlin.home.view

import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.message.NotificationCenterFragment
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils

import kotlinx.android.synthetic.main.activity_message_list.*

/**
 * 消息列表集合
 */
class MessageListActivity : BaseActivity() {
    override fun setContentView(): Int {
        return R.layout.activity_message_list
    }

    override fun init() {
        initView()
        initData()
    }

    private fun initView() {
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true)
        title_article.setCenterTxv(getString(R.string.MainActivity005))
    }

    private fun initData() {
        // Adding only while the container is empty stops a fragment restored after recreation from
        // getting a second copy stacked on top of it.
        if (supportFragmentManager.findFragmentById(R.id.fl_message_list) == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fl_message_list, NotificationCenterFragment.newInstance())
                    .commit()
        }
    }


}
