/*
 * Renders the home banner section as a paged carousel with one indicator dot per item,
 * auto-advancing every four seconds. convert sizes the layout, builds the dots, gives a
 * BannerViewAdapter this provider, and restarts a Timer. Each TimerTask tick runs on the timer's
 * thread and posts a message to mHandler, which moves the pager. onPageSelected keeps the dots and
 * autoCurrIndex in step and restarts the timer. videoPlay stops the ticks, and videoFinishPosition
 * moves on to the next page. The fields data, banner, autoCurrIndex and timer are shared by all
 * these paths and are overwritten on each bind.
 */
package com.quasarex.newkotlin.home.provider

import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.home.adapter.BannerViewAdapter
import com.quasarex.newkotlin.home.model.HomeSectionModel
import com.quasarex.newkotlin.home.presenter.iPresenter.IVideoFinishListener
import com.quasarex.newkotlin.widget.FixViewpager
import com.quasarex.newkotlin.widget.LazyViewPager

import core.util.ScreenUtil

import java.util.Timer
import java.util.TimerTask

class BannerItemProvider : BaseItemProvider<HomeSectionModel, BaseViewHolder>(), IVideoFinishListener {
    /**
     * Cancelling only the task stops further ticks while the video plays; the Timer object itself
     * is replaced on the next page selection.
     */
    override fun videoPlay(position: Int) {
        if (timerTask != null) {
            timerTask!!.cancel()
        }
    }

    override fun viewType(): Int {
        return 0
    }

    override fun layout(): Int {
        return R.layout.home_banner_item
    }

    private lateinit var banner: FixViewpager

    override fun convert(helper: BaseViewHolder, data: HomeSectionModel, position: Int) {
        this.data = data
        banner = helper.getView(R.id.home_banner)
        val bannerLayout = helper.getView<FrameLayout>(R.id.home_banner_layout)
        val bannerDotLayout = helper.getView<LinearLayout>(R.id.home_banner_dot)
        val width = ScreenUtil.getScreenWidth(mContext)
        val params = bannerLayout.layoutParams
        params.width = width
        // The height keeps a 892:1242 ratio to the screen width: a 1080-pixel screen gives
        // 1080*892/1242 = 775.65, truncated to 775.
        params.height = (width.toDouble() * 892 / 1242).toInt()
        bannerLayout.layoutParams = params
        banner.offscreenPageLimit = 1
        val adapter = BannerViewAdapter(this, mContext, data.items)
        bannerDotLayout.removeAllViews()
        val bannerSize = data.items.size
        // One dot per item, so dot indexes line up with position % size in onPageSelected.
        for (i in 0 until bannerSize) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.banner_dot, null)
            bannerDotLayout.addView(view)
        }
        if (bannerSize > 0) {
            val view = bannerDotLayout.getChildAt(0)
            view.isSelected = true
        }
        banner.adapter = adapter
        // INITIAL_INDEX times the item count is a page whose remainder is 0, for example page 150
        // for 3 items, which matches the first lit dot.
        banner.setCurrentItem(INITIAL_INDEX * bannerSize, false)
        banner.setOnPageChangeListener(object : LazyViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // A value of -1 means the rotation wrapped past the last item, so the last dot is
                // the one still lit.
                if (autoCurrIndex == -1) {
                    val view = bannerDotLayout.getChildAt(bannerSize - 1)
                    view.isSelected = false
                } else {
                    val view = bannerDotLayout.getChildAt(autoCurrIndex)
                    view.isSelected = false
                }
                val index = position % data.items.size
                val view = bannerDotLayout.getChildAt(index)
                view.isSelected = true
                autoCurrIndex = index
                // A running timer is restarted unless the new page is item 0 and its alreadyPlay
                // is not 1; then no timer runs until a later page selection.
                if (timer != null) {
                    timer!!.cancel()
                    timer = null
                    if (index != 0 || data.items[index].alreadyPlay == 1) {
                        if (timerTask != null) {
                            timerTask!!.cancel()
                            timerTask = null
                            createTimerTask()
                        }
                        timer = Timer()
                        timer!!.schedule(timerTask, duration, duration)
                    }
                } else {
                    // With no timer running, a fresh task and timer always start, and the first
                    // tick comes after duration.
                    createTimerTask()
                    timer = Timer()
                    timer!!.schedule(timerTask, duration, duration)
                }
            }

        })
        // Any timer from an earlier bind is cancelled. A new one starts here only when this
        // section is not at adapter position 0; otherwise rotation waits for the first
        // onPageSelected.
        timer?.cancel()
        timer = null
        if (position != 0) {
            createTimerTask()
            timer = Timer()
            timer!!.schedule(timerTask, duration, duration)
        }
    }

    /**
     * Handler() without a looper argument binds to the constructing thread's looper, so the pager
     * is moved there and not on the Timer thread.
     */
    private val mHandler = object : Handler() {
        /*
                 * handleMessage为处理消息的方法
                 */
        override fun handleMessage(msg: Message) {
            if (msg.what == UPTATE_VIEWPAGER) {
                // arg1 is the page to show. A nonzero value scrolls with animation, and 0 (after
                // wrapping from the last item) jumps without it.
                if (msg.arg1 != 0) {
                    banner.currentItem = msg.arg1
                } else {// false  当从末页调到首页是，不显示翻页动画效果，
                    banner.setCurrentItem(msg.arg1, false)
                }
            }
        }
    }


    fun createTimerTask() {
        // Runs on the Timer's thread. With 3 items, an autoCurrIndex of 2 becomes -1, so arg1 is
        // 0; otherwise arg1 is the next index.
        timerTask = object : TimerTask() {
            override fun run() {
                val msg = Message()
                msg.what = UPTATE_VIEWPAGER
                if (autoCurrIndex == data.items.size - 1) {
                    autoCurrIndex = -1
                }
                msg.arg1 = autoCurrIndex + 1
                mHandler.sendMessage(msg)
            }
        }
    }


    override fun videoFinishPosition(position: Int) {
        // Earlier items advance one page with animation. The last item resets autoCurrIndex to -1
        // so onPageSelected clears the last dot, then jumps to page size*INITIAL_INDEX, for
        // example 150 for 3 items.
        if (position != data.items.size - 1) {
            banner.currentItem = position + 1
        } else {
            autoCurrIndex = -1
            banner.setCurrentItem(data.items.size * INITIAL_INDEX, false)
        }
    }

    companion object {
        const val UPTATE_VIEWPAGER = 0
        private const val INITIAL_INDEX = 50
    }

    /**
     * Index of the lit dot, or -1 when the last dot is lit and the next page is item 0.
     */
    private var autoCurrIndex: Int = 0
    /**
     * Milliseconds, used as both the first delay and the period of every scheduled timer.
     */
    private val duration: Long = 4000
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private lateinit var data: HomeSectionModel
}
