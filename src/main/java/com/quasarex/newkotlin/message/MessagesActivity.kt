package com.quasarex.newkotlin.message

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.quasarex.R
import com.quasarex.model.PushSuccess
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.follow.view.FollowMainFragment
import com.quasarex.newkotlin.message.model.MessageAmount
import com.quasarex.newkotlin.message.model.MessageTitleModel
import com.quasarex.newkotlin.message.model.RefreshData
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils

import core.util.GsonUtil
import core.util.HttpUtil
import core.util.LogUtil
import core.util.WindowsUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class MessagesActivity : BaseActivity() {

    private var myPagerAdapter: MyPagerAdapter? = null

    private var titles: List<String> = mutableListOf()
    private var positionList: List<Int> = mutableListOf()
    private var targetUserId = "-1"

    private var messagePos = 0
    private var notificationPos = 0
    private var unreadMessagesAmount: Int? = 0
    private var unreadNotificationAmount: Int? = 0
    private var messageTitleModel: MessageTitleModel? = null
    private var isSuccess = 0 // 1:成功

    override fun init() {
        initView()
    }

    override fun setContentView(): Int {
        return R.layout.activity_messages
    }

    private fun initView() {
        EventBus.getDefault().register(this)
        WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.title_trans_view))
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true)
        initData()
    }

    private fun initData() {
        HttpUtil.postData(this, "@ALAN_NEW@/users/message/messageMenu", null, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String?) {
                messageTitleModel = GsonUtil.getGson().fromJson(content, MessageTitleModel::class.java)
                messageTitleModel?.let {
                    it.body?.let { body ->
                        body.menuList?.let {
                            titles = it

                            messageTitleModel?.let {
                                it.body?.let { body ->
                                    body.positionList?.let {
                                        positionList = it
                                        EventBus.getDefault().post(messageTitleModel?.body?.let { MessageAmount(num = it.messageAmount) })
                                        unreadMessagesAmount = messageTitleModel?.body?.unreadMessagesAmount
                                        unreadNotificationAmount = messageTitleModel?.body?.unreadNotificationAmount

                                        if (isSuccess == 1) {
                                            for (i in positionList.indices) {
                                                if (positionList[i] == 1) {
                                                    findViewById<SlidingTabLayout>(R.id.tab_message).getTitleView(i).text = titles[0]
                                                } else if (positionList[i] == 2) {
                                                    messagePos = i
                                                    findViewById<SlidingTabLayout>(R.id.tab_message).getTitleView(i).text = titles[1]
                                                } else if (positionList[i] == 3) {
                                                    notificationPos = i
                                                    findViewById<SlidingTabLayout>(R.id.tab_message).getTitleView(i).text = titles[2]
                                                }
                                            }
                                            setRedPot()
                                            isSuccess = 0
                                        } else {
                                            setTitleUI()
                                        }
                                        super.parseJsonData(content)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, false, false)
    }

    private fun setTitleUI() {
        val fm: FragmentManager = supportFragmentManager
        myPagerAdapter = MyPagerAdapter(fm)
        findViewById<ViewPager>(R.id.vp_message).adapter = myPagerAdapter
        findViewById<ViewPager>(R.id.vp_message).offscreenPageLimit = 2
        findViewById<SlidingTabLayout>(R.id.tab_message).setViewPager(findViewById(R.id.vp_message))
        setRedPot()
    }

    private fun setRedPot() {
        unreadNotificationAmount?.let {
            if (it > 0) {
                findViewById<SlidingTabLayout>(R.id.tab_message).showDot(notificationPos)
            } else {
                findViewById<SlidingTabLayout>(R.id.tab_message).hideMsg(notificationPos)
            }
        } ?: findViewById<SlidingTabLayout>(R.id.tab_message).hideMsg(notificationPos)

        unreadMessagesAmount?.let {
            if (it > 0) {
                findViewById<SlidingTabLayout>(R.id.tab_message).showDot(messagePos)
            } else {
                findViewById<SlidingTabLayout>(R.id.tab_message).hideMsg(messagePos)
            }
        } ?: findViewById<SlidingTabLayout>(R.id.tab_message).hideMsg(messagePos)
    }


    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getPageTitle(position: Int): CharSequence? {
            if (positionList[position] == 1) {
                return titles[0]
            } else if (positionList[position] == 2) {
                messagePos = position
                return titles[1]
            } else if (positionList[position] == 3) {
                notificationPos = position
                return titles[2]
            }

            return titles[0]

        }

        override fun getCount(): Int {
            return positionList.size
        }

        override fun getItem(position: Int): Fragment {
            if (positionList[position] == 1) {
                return FollowMainFragment.getInstance(0, targetUserId)
            } else if (positionList[position] == 2) {
                return MessageFragment.getInstance()
            } else if (positionList[position] == 3) {
                return NotificationFragment.getInstance()
            }

            return FollowMainFragment.getInstance(0, targetUserId)
        }

    }

    /**
     * 接收push，刷新UI
     * @param pushSuccess
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPushSuccess(pushSuccess: PushSuccess) {
        LogUtil.i("pushSuccess:$pushSuccess")
        isSuccess = 1
        initData()
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onRefreshData(refreshData: RefreshData) {
        LogUtil.i("pushSuccess:${refreshData.isRefresh}")
        isSuccess = 1
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
