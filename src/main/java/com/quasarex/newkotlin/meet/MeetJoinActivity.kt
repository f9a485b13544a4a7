/*
 * Shows a two-page tabbed screen. init reads the starting tab, the meet id and the filter values
 * from the launching intent, wires the back button, and then attaches a pager adapter to the
 * ViewPager and links the SlidingTabLayout to it. The adapter builds each page through
 * JoinMeetFragment.getInstance, passing the page index together with the stored intent values.
 * Because of that, init must read the extras before initTableView creates any page. The page count
 * comes from titles, and the tab labels switch to cnTitles when the application's lang is "1".
 */
package com.quasarex.newkotlin.meet

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.widget.ImageView

import com.flyco.tablayout.SlidingTabLayout
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils
import com.quasarex.ui.activity.PublicApplication

import core.util.WindowsUtil

class MeetJoinActivity : BaseActivity() {
    /**
     * Assigned in initTableView, so it must not be read before init has run.
     */
    private lateinit var myPagerAdapter: MyPagerAdapter
    /**
     * Read from the "pos" extra and defaulting to 0, it is passed unchanged to every page fragment
     * alongside that page's own position.
     */
    private  var tabPosition: Int = 0
    private var meetId = "0"
    private var filterClassify: String? = ""
    private var filterKey: String? = ""

    override fun setContentView(): Int {
        return R.layout.activity_meet_join
    }

    override fun init() {
        WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.title_trans_view))
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true)
        tabPosition = intent.getIntExtra("pos", 0)
        meetId = intent.getStringExtra("meetId")
        filterClassify = intent.getStringExtra("filterClassify")
        filterKey = intent.getStringExtra("filterKey")
        initListener()
        initTableView()
    }


    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    /**
     * Both arrays are indexed by page position, and getCount uses titles.size, so they must keep
     * the same length.
     */
    private val cnTitles = arrayOf("已加入", "已加入心愿单")
    private val titles = arrayOf("Joined", "Wishlisted")
    private fun initTableView() {
        val fragmentManager = supportFragmentManager
        myPagerAdapter = MyPagerAdapter(fragmentManager)
        findViewById<ViewPager>(R.id.meet_join_vp).adapter = myPagerAdapter
        val mTabLayout = findViewById<SlidingTabLayout>(R.id.meet_join_tab)
        // The adapter is set on the pager first so that the tab layout can read the page count and
        // titles from it.
        mTabLayout.setViewPager(findViewById(R.id.meet_join_vp))
    }

    inner class MyPagerAdapter : FragmentPagerAdapter {
        constructor(fm: FragmentManager) : super(fm) {}

        override fun getItem(position: Int): Fragment {
            // A new fragment is built only when the FragmentManager holds none for this position,
            // so the intent values are captured at first creation.
            return JoinMeetFragment.getInstance(position, tabPosition, meetId, filterClassify, filterKey)
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            val application = PublicApplication.getInstance()
            // For example, lang "1" at position 1 gives cnTitles[1], while any other lang value
            // gives "Wishlisted".
            return if (application.lang == "1") cnTitles[position] else titles[position]
        }
    }
}
