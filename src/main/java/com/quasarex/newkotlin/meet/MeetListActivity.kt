/*
 * Shows meeting lists in tabs whose categories and date options come from a server filter request
 * made at start-up. When that data arrives, setFilterUI refills the category and calendar lists
 * and builds the pager adapter, which reads those lists. A first tab keyed "people" switches the
 * header into a people mode, with a filter popup and an invite action. In every other mode the
 * header offers a calendar popup and meeting creation. The activity passes itself to that popup as
 * the date callback, and each chosen or cleared range is saved to SPUtil and posted on EventBus as
 * a CalendarFilterVo; onDestroy blanks the saved range.
 */
package com.quasarex.newkotlin.meet

import android.content.Intent
import android.os.Handler
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.app.hubert.guide.model.GuidePage
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.interf.OnClickListener
import com.quasarex.newkotlin.meet.model.CalendarFilterVo
import com.quasarex.newkotlin.meet.model.MeetCalendarVo
import com.quasarex.newkotlin.meet.model.MeetCategoryVo
import com.quasarex.newkotlin.meet.model.MeetFilterModel
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils
import com.quasarex.newkotlin.widget.CalendarPopupWindow
import com.quasarex.newkotlin.widget.PeopleFilterPopWindow
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity
import com.quasarex.ui.activity.deals.MeetIntroduceActivity
import com.quasarex.ui.web.AP
import com.quasarex.ui.web.BonWebViewActivity

import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.LogUtil
import core.util.ScreenUtil
import core.util.StatusBarUtil
import core.util.StringUtil
import core.util.ToWebPageUtil

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.activity_meet_list.*

import org.jetbrains.anko.startActivity
import org.json.JSONException

/**
 * Serves as the click listener for the header views and as the OnClickListener<String, String>
 * that receives the calendar popup's date range through positiveClick and negativeClick.
 */
class MeetListActivity : BaseActivity(), View.OnClickListener,
    OnClickListener<String, String> {
    /**
     * 日历
     */
    private var calendarPopupWindow: CalendarPopupWindow? = null

    /**
     * 顶部过滤筛选
     */
    private var peopleFilterPopWindow: PeopleFilterPopWindow? = null

    /**
     * viewPager切换的页面index
     */
    private var pos: Int = 0

    /**
     * 根据屏幕宽度，计算出自定义布局的高度
     */
    private var windowHeight: Int = 0
    /**
     * Screen width in pixels. windowHeight is derived from it as two fifths, so a 1080 px wide
     * screen gives 432.
     */
    private var layoutWidth: Int = 0

    /**
     * toolbar透明度渐变的滑动距离
     */
    private var offsetHeight: Int = 0

    /**
     * Holds the parsed filter response and stays null until the request in getFilterData returns.
     */
    private var meetFilterModel: MeetFilterModel? = null

    /**
     * 0没有筛选
     */
    private var isShowFilter: Int = 0
    /**
     * Both positiveClick and negativeClick set this to 1, and nothing in this class resets it to
     * 0.
     */
    private var isFilterAction: Int = 0

    /**
     * Assigned only in initAdapter, after filter data arrives. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myPagerAdapter: MyPagerAdapter
    /**
     * Cleared and refilled in place by setFilterUI. The same list object is handed to the
     * CalendarPopupWindow the first time that popup is built.
     */
    private var meetCalendarVoList:MutableList<MeetCalendarVo> = mutableListOf()
    /**
     * Drives the pager's page count, tab titles and fragment choice, so every index into it relies
     * on the pager count equalling its size.
     */
    private var meetCategoryVoList:MutableList<MeetCategoryVo> = mutableListOf()
    /**
     * An empty startTime and endTime mean no date filter. Both values are passed to each
     * MeetListFragment when it is created.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    /**
     * Runs the delayed newbie guide. Its pending callbacks are removed in onDestroy.
     */
    private val guideHandler = Handler()

    /**
     * Views are sized and listeners attached before the fetch starts; the pager receives no
     * adapter until filter data returns.
     */
    override fun init() {
        initView()

        initListener()

        initData()
    }

    private fun initView() {
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true)

        // The toolbar gets status bar height plus 45dp and top padding equal to the status bar, so
        // its content sits below it. For example, a 72 px status bar at density 3 gives 72 + 135 =
        // 207 px, and the banner then gets 207 + 45 = 252 px.
        layoutWidth = ScreenUtil.getScreenWidth(this)
        //获取系统statusBar高度
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        //设置过度沉浸式statusBar到toolBar的布局
        val layoutParams = toolBar.layoutParams
        val bannerLp = banner_layout.layoutParams
        val height = statusBarHeight + ScreenUtil.dip2px(this, 45f)
        layoutParams.height = height
        toolBar.layoutParams = layoutParams
        toolBar.setPadding(0, statusBarHeight, 0, 0)

        windowHeight = (layoutWidth * 2.0 / 5.0).toInt()

        bannerLp.height = height + ScreenUtil.dip2px(this, 15f)
        // This is the scroll distance over which the toolbar fades in, 15dp, which is 45 px at
        // density 3.
        offsetHeight = ScreenUtil.dip2px(this, 15f)

        banner_layout.layoutParams = bannerLp
    }

    private fun initListener() {
        // verticalOffset is zero or negative while the app bar collapses, so it is made positive.
        // With offsetHeight 45, offset 30 gives alpha 0.67 and the toolbar stays GONE, while
        // offset 42 gives 0.93 and it turns VISIBLE. The toolbar therefore appears only near the
        // end of the fade.
        app_bar_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val offset = Math.abs(verticalOffset)
            LogUtil.i("offset:$offset")

            if (offset < offsetHeight) {
                //offset < offsetHeight 时 透明度渐变
                val f = offset.toFloat() / offsetHeight
                toolBar.alpha = f
                if (f > 0.9) {
                    toolBar.visibility = View.VISIBLE
                } else {
                    toolBar.visibility = View.GONE
                }

                toolBar.setBackgroundColor(ContextCompat.getColor(this@MeetListActivity, R.color.bg_main))
            } else {
                //其他情况 完全不透明
                if (toolBar.alpha != 1f) {
                    toolBar.alpha = 1f
                }

                toolBar.visibility = View.VISIBLE
                toolBar.setBackgroundColor(ContextCompat.getColor(this@MeetListActivity, R.color.bg_main))
            }
        })

        meet_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // The people-mode header is used only when page 0 is selected and its category key is
            // "people"; every other page gets the calendar and create header. The index is valid
            // because the pager count equals meetCategoryVoList.size.
            override fun onPageSelected(index: Int) {
                pos = index
                if (pos == 0 && "people" == meetCategoryVoList[index].key) {
                    iv_calendar_one.setImageResource(R.mipmap.filter_white)
                    iv_calendar.setImageResource(R.mipmap.filter_white)
                    invite_friend_top.setImageResource(R.mipmap.icon_white_invite)
                    ll_meet_create.visibility = View.GONE
                    ll_people.visibility = View.VISIBLE
                } else {
                    iv_calendar.setImageResource(R.mipmap.calendar)
                    iv_calendar_one.setImageResource(R.mipmap.calendar)
                    invite_friend_top.setImageResource(R.mipmap.icon_list_add)
                    ll_meet_create.visibility = View.VISIBLE
                    ll_people.visibility = View.GONE
                }
            }
        })

        iv_calendar.setOnClickListener(this)
        fl_image_one.setOnClickListener(this)
        ll_meet_create.setOnClickListener(this)
        invite_friend_top.setOnClickListener(this)
        iv_people.setOnClickListener(this)
    }

    override fun onClick(maps: View?) {
        when (maps?.id) {
            R.id.ll_meet_create->{
                createMeet()
            }
            R.id.iv_calendar, R.id.fl_image_one -> {
                // firstOrNull avoids an exception when the category list is still empty, so a
                // click before data loads falls into the calendar branch with an empty date list.
                if (pos == 0 && "people" == meetCategoryVoList.firstOrNull()?.key) {
                    //美桌筛选
                    if (peopleFilterPopWindow == null) {
                        peopleFilterPopWindow = PeopleFilterPopWindow(this@MeetListActivity)
                        peopleFilterPopWindow?.showAsDropDown(meet_tab)
                    } else {
                        peopleFilterPopWindow?.showAsDropDown(meet_tab)
                    }
                } else {
                    //日历筛选
                    if (calendarPopupWindow == null) {
                        // The popup receives this activity as its callback and the shared calendar
                        // list, and it is centred on ll_meet.
                        calendarPopupWindow =
                            CalendarPopupWindow(this@MeetListActivity, this, meetCalendarVoList)
                        calendarPopupWindow?.showAtLocation(ll_meet, Gravity.CENTER, 0, 0)
                    } else {
                        calendarPopupWindow?.showAtLocation(ll_meet, Gravity.CENTER, 0, 0)
                    }
                }
            }

            R.id.invite_friend_top, R.id.iv_people -> {
                // In people mode this records an analytics event and opens the invite page through
                // a login-requiring redirect; otherwise it behaves like the create button.
                if (pos == 0 && "people" == meetCategoryVoList.firstOrNull()?.key) {
                    //邀请美桌
                    AP.gIns().p("ANDROID_MD_ME_INVITE_CLICK")
                    ToWebPageUtil.redirectRequireLogin(
                        "invite_home",
                        "",
                        true,
                        this@MeetListActivity,
                        -1
                    )
                } else {
                    createMeet()
                }
            }
        }
    }

    /**
     * The introduction screen is shown until the "HadShowMeetINtroduce" flag is true, and this
     * class only reads that flag. After that, a non-empty userId opens the create-meet web page,
     * and an empty one opens onboarding with directFinish set to 1.
     */
    private fun createMeet() {
        //未展示过介绍时，先跳转介绍界面
        val hadShowMeetIntroduce =
            SPUtil.getInstance().getValue("HadShowMeetINtroduce", false)
        if (!hadShowMeetIntroduce) {
            startActivity(
                Intent(
                    this@MeetListActivity,
                    MeetIntroduceActivity::class.java
                )
            )
        } else {
            val userEntity = Constant.getUserEntity()
            if (!StringUtil.isEmpty(userEntity.userId)) {
                startActivity<BonWebViewActivity>("h5_url" to "create-meet")
            } else {
                startActivity<OnboardStepTwoActivity>("directFinish" to 1)
            }
        }
    }

    /**
     * Called on every successful filter response. Each call builds a new adapter over the current
     * lists. offscreenPageLimit 1 keeps one neighbouring page alive on each side.
     */
    private fun initAdapter() {
        myPagerAdapter = MyPagerAdapter(supportFragmentManager)
        meet_pager.adapter = myPagerAdapter
        meet_pager.offscreenPageLimit = 1
        meet_tab.setViewPager(meet_pager)

        // Applies the same header switch as onPageSelected for the initial page. The guide is
        // scheduled only in people mode.
        if ("people" == meetCategoryVoList.firstOrNull()?.key) {
            iv_calendar.setImageResource(R.mipmap.filter_white)
            iv_calendar_one.setImageResource(R.mipmap.filter_white)
            invite_friend_top.setImageResource(R.mipmap.icon_white_invite)
            ll_meet_create.visibility = View.GONE
            ll_people.visibility = View.VISIBLE

            //新手引导
            newUserGuide()
        } else {
            iv_calendar.setImageResource(R.mipmap.calendar)
            iv_calendar_one.setImageResource(R.mipmap.calendar)
            invite_friend_top.setImageResource(R.mipmap.icon_list_add)
            ll_meet_create.visibility = View.VISIBLE
            ll_people.visibility = View.GONE
        }
    }

    /**
     * 新用户引导功能
     */
    private fun newUserGuide() {
        // The 2000 ms delay gives the highlighted views time to be laid out. The guide then
        // highlights the invite icon, the filter button and tab title 1, in that order. On the
        // last page, the done button switches to tab 1 and removes the guide itself.
        guideHandler.postDelayed({
            NewbieGuide.with(this@MeetListActivity)
                .setLabel("GUIDE_MEET")//设置引导层标示区分多个引导层
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                    .addHighLight(iv_people)
                    .setEverywhereCancelable(false)
                    .setLayoutRes(R.layout.view_guide_invite, R.id.tv_invite_done)
                )
                .addGuidePage(GuidePage.newInstance()
                    .addHighLight(fl_image_one)
                    .setEverywhereCancelable(false)
                    .setLayoutRes(R.layout.view_guide_filter, R.id.tv_interest_done)
                )
                .addGuidePage(GuidePage.newInstance()
                    .addHighLight(meet_tab.getTitleView(1) as View)
                    .setEverywhereCancelable(false)
                    .setLayoutRes(R.layout.view_guide_all_meet, R.id.tv_meet_done)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View, controller: Controller) {
                            val tvView = view.findViewById<TextView>(R.id.tv_meet_done)
                            tvView.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    meet_tab.currentTab = 1
                                    controller.remove()
                                }
                            })
                        }
                    })
                )
                .show()
        }, 2000)
    }

    private fun initData() {
        getFilterData()
    }

    /**
     * 获取过滤筛选数据
     */
    private fun getFilterData() {
        // parseJsonData parses the response into meetFilterModel and updates the UI before
        // delegating to the adapter's default handling.
        val dataCallback: HttpUtil.HttpCallback = object : HttpUtil.HttpCallbackAdapter() {
            @Throws(JSONException::class)
            override fun parseJsonData(content: String?) {
                meetFilterModel = GsonUtil.getGson().fromJson(content, MeetFilterModel::class.java)
                setFilterUI()
                super.parseJsonData(content)
            }
        }
        HttpUtil.postData(
            this@MeetListActivity,
            "@ALAN_NEW@/event/bonappEvent/meet-filter",
            null,
            dataCallback,
            false,
            false
        )
    }

    /**
     * 数据加载完毕，设置UI
     */
    private fun setFilterUI() {
        // Only a response with code 1 changes anything. Both lists are cleared before refilling,
        // so a repeated response does not duplicate entries. initAdapter still runs when body is
        // null, which leaves an empty pager.
        if (meetFilterModel != null) {
            if (meetFilterModel!!.code == 1) {
                meetCalendarVoList.clear()
                meetCategoryVoList.clear()
                val body = meetFilterModel?.body
                if (body != null) {
                    //时间状态的集合
                    val meetCalendarList = body.meetCalendarVoList
                    meetCalendarList?.run {
                        if (isNotEmpty()) {
                            meetCalendarVoList?.addAll(this)
                        }
                    }

                    //类型的筛选
                    val meetCategoryList = body.meetCategoryVoList
                    meetCategoryList?.run {
                        if (isNotEmpty()) {
                            // isShowFilter becomes 1 only for a non-empty category list; an empty
                            // or null list sets it to 0.
                            isShowFilter = 1
                            meetCategoryVoList.addAll(this)
                        } else {
                            isShowFilter = 0
                        }
                    } ?: run {
                        isShowFilter = 0
                    }
                }
                initAdapter()

            }
        }
    }

    /**
     * An empty endDate means a single-day pick, so start and end become equal.
     */
    override fun positiveClick(startDate: String, endDate: String) {
        // Both badges mark that a date filter is active. negativeClick hides them again with
        // INVISIBLE, so the layout keeps their space.
        calendar_change.visibility = View.VISIBLE
        calendar_change_one.visibility = View.VISIBLE
        startTime = startDate
        if (!TextUtils.isEmpty(endDate)) {
            endTime = endDate
        } else {
            endTime = startDate
        }
        isFilterAction = 1

        postTimeFilter()
    }

    /**
     * 时间筛选结果
     */
    private fun postTimeFilter() {
        // The range is saved before the event is posted, so anything reading these keys while
        // handling the CalendarFilterVo already sees the new values.
        SPUtil.instance.saveValue("startTime", startTime)
        SPUtil.instance.saveValue("endTime", endTime)
        EventBus.getDefault().post(CalendarFilterVo(startTime, endTime))
    }

    /**
     * Clearing the popup resets the range to empty strings and posts it, which tells listeners
     * that no date filter applies.
     */
    override fun negativeClick() {
        calendar_change.visibility = View.INVISIBLE
        calendar_change_one.visibility = View.INVISIBLE
        startTime = ""
        endTime = ""
        isFilterAction = 1

        postTimeFilter()
    }

    /**
     * Pending guide callbacks are dropped first so the guide never runs on a destroyed activity.
     * The stored range is blanked so the next screen starts unfiltered.
     */
    override fun onDestroy() {
        guideHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        SPUtil.instance.saveValue("startTime", "")
        SPUtil.instance.saveValue("endTime", "")
    }

    override fun setContentView(): Int {
        return R.layout.activity_meet_list
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
     * startTime and endTime reach a fragment only at creation. Later ranges arrive through the
     * EventBus post instead.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return if (position == 0 && "people" == meetCategoryVoList[position].key) {
                MeetPeopleFragment.getInstance(0)
            } else {
                MeetListFragment.getInstance(
                    position,
                    meetCategoryVoList[position].key,
                    startTime,
                    endTime
                )
            }
        }

        override fun getCount(): Int {
            return meetCategoryVoList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // A lang value of "1" selects cnValue, and any other value selects enValue.
            return if (PublicApplication.getInstance().lang == "1") {
                meetCategoryVoList[position].cnValue
            } else {
                meetCategoryVoList[position].enValue
            }
        }
    }
}
