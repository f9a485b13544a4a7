/*
 * Builds the pages of an endless home-screen carousel, with one page per HomeItemModel. A page is
 * a video player that starts muted, a review card with the diner's avatar and titles, or a plain
 * image. getCount reports Int.MAX_VALUE and each position is wrapped by modulo, so the pager
 * cycles over the list without end. Every page's click ends in jumpTop, which logs the banner and
 * passes the item's action to SkipPageUtil. Video pages change the system music stream volume and
 * store a per-URL time value; while the current value still matches it, that video is not started
 * automatically.
 */
package com.quasarex.newkotlin.home.adapter

import android.Manifest
import android.content.Context
import android.media.AudioManager
import android.os.Environment
import android.support.constraint.ConstraintLayout
import android.support.v4.view.PagerAdapter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.growingio.android.sdk.collection.GrowingIO
import com.quasarex.R
import com.quasarex.gsyVideoPlayer.StandardVideoListener
import com.quasarex.gsyVideoPlayer.video.FirstUiPlayer
import com.quasarex.newkotlin.home.model.HomeItemModel
import com.quasarex.newkotlin.home.presenter.iPresenter.IVideoFinishListener
import com.quasarex.newkotlin.home.view.HomeActivity
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView
import com.quasarex.ui.web.AP
import core.util.Constant
import core.util.DateUtil
import core.util.ImageUtil
import core.util.LogUtil
import core.util.PermissionUtils
import core.util.ScreenUtil
import core.util.SkipPageUtil
import core.util.StringUtil
import java.io.File
import org.jetbrains.anko.imageResource
import org.json.JSONObject

/**
 * * description   轮播ui
 */
class BannerViewAdapter(internal var iVideoFinishListener: IVideoFinishListener, val context: Context, val list: List<HomeItemModel>) : PagerAdapter() {
    /**
     * One set of Glide options, no animation and center crop, shared by the review mark icon and
     * every setImage load.
     */
    val requestOptions: RequestOptions

    companion object {
        /**
         * Joined with the wrapped position to give each video player its own play tag.
         */
        var TAG = "BannerViewAdapter"
    }

    init {
        requestOptions = RequestOptions()
                .dontAnimate()
                .centerCrop()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Both branches give position % list.size, so position 7 with 3 items maps to item 1. The
        // list must be non-empty, since a modulo by zero throws.
        var pos = if (position % list.size == 0) position % list.size else position % list.size
        //       默认轮播中视频时，音量不打开  默认音量0
        var hasVoice = 0
        // hasVoice is 0 for muted and 1 for sound on. The player callbacks and the voice button
        // below capture it, so it holds that page's mute state.
        LogUtil.i("pos:" + pos)
        LogUtil.i("pos1:" + list[pos].alreadyPlay)
        //取得音频服务
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // setGrowingIo casts context to HomeActivity, so this adapter must be created with that
        // activity as its context.
        setGrowingIo(pos)
        // isVideo is checked before itemType, so a video item is shown as a video page even if its
        // itemType is 2.
        if (list[pos].isVideo == 1) {
            val view = LayoutInflater.from(context).inflate(R.layout.banner_video, null)
            val player = view.findViewById<FirstUiPlayer>(R.id.video_player)
            //            视频音量按钮
            val videoVoice = view.findViewById<ImageView>(R.id.iv_video_voice)

            //           初始化音量按钮状态
            videoVoice.imageResource = R.mipmap.video_voice_open
            //           默认轮播中视频时，音量不打开  默认音量0
            hasVoice = 0

            val videoPath = list[pos].videoPath
            val contentImage = list[pos].contentImage
            // A new ImageView serves as the loading thumbnail. The parent check detaches it before
            // it is handed to the player.
            val imageView = ImageView(context)
            setImage(contentImage, context, imageView)
            if (imageView.parent != null) {
                //取出ImageView
                (imageView.parent as ViewGroup).removeView(imageView)
            }
            //            设置加载中的缩略图
            player.setThumbImageView(imageView)
            // The background uses the same 864x576 clipped URL that setImage loads.
            player.setBackground(context, ImageUtil.setBottomWithClip(contentImage, 864, 576))
            val videoUrl: String = videoPath
            player.setStandardVideoAllCallBack(object : StandardVideoListener() {

                // Marking alreadyPlay lets this item skip autoplay when its page is built again.
                // The volume is then set to match the page's current hasVoice state.
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    iVideoFinishListener.videoPlay(pos)
                    list[pos].alreadyPlay = 1
                    if (hasVoice == 1) {
                        // musicVolume falls back to 0 when nothing is stored, so turning the sound
                        // on may still leave the stream silent.
                        val videoVolume = SPUtil.getInstance().getValue("musicVolume", 0)
                        LogUtil.i("videoVolume:" + videoVolume)
                        manager.setStreamVolume(
                                //音量的类型
                                AudioManager.STREAM_MUSIC,
                                //音量
                                videoVolume,
                                //标志
                                0)
                    } else {
                        manager.setStreamVolume(
                                //音量的类型
                                AudioManager.STREAM_MUSIC,
                                //音量
                                0,
                                //标志
                                0)
                    }

                }

                // When playback finishes, the page goes back to the muted state. The current time
                // is stored under "videoTime"+URL, and the listener is told which position
                // finished.
                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    hasVoice = 0
                    videoVoice.imageResource = R.mipmap.video_voice_open
                    //将时间记录，视频完成
                    SPUtil.getInstance().saveValue("videoTime" + videoUrl, DateUtil.getCurrentTime())
                    iVideoFinishListener.videoFinishPosition(pos)
                }

                // A tap on the player's empty area opens the same target as tapping the image.
                override fun onClickBlank(url: String?, vararg objects: Any?) {
                    jumpTop(pos)
                }
            })
            //            开始加载视频
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/bonvideo"
            val file = File(path)
            //            打开后台缓存
            if (!PermissionUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                player.setUp(ImageUtil.parseUrl(videoUrl), false, null, "")
            } else {
                player.setUp(ImageUtil.parseUrl(videoUrl), true, file, "")
            }

            //            setIsTouchWiget设置为false时设为不可滑动快进慢进屏幕
            player.setIsTouchWiget(false)
            //            设置是否全屏的触摸层
            player.setIsTouchWigetFull(false)

            //            设置不能一直循环播放
            player.setLooping(false)

            // For example, position 1 gets the tag "BannerViewAdapter1".
            player.setPlayTag(TAG + pos)

            LogUtil.i("video:" + list[pos].alreadyPlay)
            LogUtil.i("videoTime:" + SPUtil.getInstance().getValue("videoTime" + videoUrl, ""))

            // Autoplay happens only if this item has not played yet in this list and the stored
            // "videoTime" value for the URL differs from the current time value. The stream is
            // muted first.
            if (list[pos].alreadyPlay == 0 && !(DateUtil.getCurrentTime() == SPUtil.getInstance().getValue("videoTime" + videoUrl, ""))) {
                //                开始或继续播放先把视频静音.
                hasVoice = 0
                videoVoice.imageResource = R.mipmap.video_voice_open
                manager.setStreamVolume(
                        //音量的类型
                        AudioManager.STREAM_MUSIC,
                        //音量
                        0,
                        //标志
                        0)
                player.startPlayLogic()
            }
            // Toggles sound. Muting shows video_voice_open and sets volume 0. Turning sound on
            // shows video_voice_close and restores the stored musicVolume.
            videoVoice.setOnClickListener {
                if (hasVoice == 0) {
                    hasVoice = 1
                    videoVoice.imageResource = R.mipmap.video_voice_close
                    val videoVolume = SPUtil.getInstance().getValue("musicVolume", 0)
                    LogUtil.i("videoVolume:" + videoVolume)
                    manager.setStreamVolume(
                            //音量的类型
                            AudioManager.STREAM_MUSIC,
                            //音量
                            videoVolume,
                            //标志
                            0)
                } else {
                    hasVoice = 0
                    videoVoice.imageResource = R.mipmap.video_voice_open
                    manager.setStreamVolume(
                            //音量的类型
                            AudioManager.STREAM_MUSIC,
                            //音量
                            0,
                            //标志
                            0)
                }
            }
            // Tapping the thumbnail opens the same target as tapping the player's empty area.
            imageView.setOnClickListener {
                jumpTop(pos)
            }
            // The inflated view is both added and returned, so isViewFromObject can match it and
            // destroyItem can remove it.
            container.addView(view)
            return view
        } else if (list[pos].itemType == 2) {
            //点评显示
            val view = LayoutInflater.from(context).inflate(R.layout.banner_review, null)
            //            顶评
            val entity = list[pos]
            // sourceDiner may be null. In that case the avatar and name are hidden with INVISIBLE,
            // so the layout keeps their space.
            val sourceDiner = entity.sourceDiner

            val imageViewBg = view.findViewById<ImageView>(R.id.iv_bg)
            val consSkip = view.findViewById<ConstraintLayout>(R.id.cons_skip)
            val contentImage = list[pos].contentImage
            setImage(contentImage, context, imageViewBg)
            var imgBottomLogo = view.findViewById<ImageView>(R.id.iv_mark_icon)
            // The mark icon gets a fixed size of 253x173 pixels, whatever the layout declares.
            val layoutParams = imgBottomLogo.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = 173
            layoutParams.width = 253
            //            设置布局信息
            imgBottomLogo.layoutParams = layoutParams
            //角标
            if (!StringUtil.isEmpty(entity.markIcon)) {
                // The corner mark is loaded only when markIcon is non-empty. Otherwise the view
                // keeps whatever the layout gives it.
                Glide.with(context)
                        .load(ImageUtil.parseUrl(entity.markIcon))
                        .apply(requestOptions)
                        .into(imgBottomLogo)
            }
            consSkip.setOnClickListener {
                jumpTop(pos)
            }

            if (sourceDiner != null) {
                view.findViewById<AvatarView>(R.id.iv_diner_icon).visibility = VISIBLE
                // The avatar is built from the diner's head image, level, status icon and dinerId
                // as a string.
                view.findViewById<AvatarView>(R.id.iv_diner_icon).setUserBean(UserBeanBuilder()
                        .setHeadImg(sourceDiner.headImage)
                        .setUserLevel(sourceDiner.userLevel)
                        .setUserId(sourceDiner.dinerId.toString())
                        .setUserStatusIcon(sourceDiner.userStatusIcon))
            } else {
                view.findViewById<AvatarView>(R.id.iv_diner_icon).visibility = INVISIBLE
            }

            //名字
            if (sourceDiner != null && !TextUtils.isEmpty(sourceDiner.userName)) {
                // The name is shown only when a diner exists and has a non-empty userName.
                view.findViewById<TextView>(R.id.tv_mark_info).visibility = VISIBLE
                view.findViewById<TextView>(R.id.tv_mark_info).text = sourceDiner.userName
            } else {
                view.findViewById<TextView>(R.id.tv_mark_info).visibility = INVISIBLE
            }

            // An empty title or subtitle leaves the text the layout already holds.
            if (!TextUtils.isEmpty(entity.title)) {
                view.findViewById<TextView>(R.id.tv_title).text = entity.title
            }

            //副标题
            if (!TextUtils.isEmpty(entity.subTitle)) {
                view.findViewById<TextView>(R.id.tv_subtitle).text = entity.subTitle
            }

            container.addView(view)
            return view
        } else {
            //图播显示
            val imageView = ImageView(context)
            // Plain image items: the whole page is the image, and tapping it runs jumpTop.
            setImage(list[pos].contentImage, context, imageView)
            //设置顶评点击
            imageView.setOnClickListener {
                jumpTop(pos)
            }
            container.addView(imageView)
            return imageView
        }
    }

    /**
     * 顶评，首页，广告页跳转后任务跳转
     *
     * @param position
     */
    fun jumpTop(position: Int) {
        // The action target comes from the item's actionVo. position must be a wrapped list index,
        // not a raw pager position.
        val fkId = list[position].actionVo.fkId
        val type = list[position].actionVo.type
        val parameter = list[position].actionVo.parameter

        val params = HashMap<String, String>()
        // The tracking value joins the title and fkId with "~", for example "Spring~42".
        params["bannerName"] = list[position].title + "~" + fkId
        AP.gIns().p("android_md_home_banner_view", params)

        // The action type, fkId and parameter go to SkipPageUtil, which picks the destination
        // page.
        SkipPageUtil.to(context, type, fkId, parameter, false)
    }

    /**
     * 轮播图埋点
     *
     * @param position
     */
    private fun setGrowingIo(position: Int) {
        // Called on every instantiateItem, so the page variables describe the banner that was
        // built most recently.
        val growingIO = GrowingIO.getInstance()
        //创建json对象
        val variableMap = JSONObject()
        try {
            if (!TextUtils.isEmpty(list[position].title)) {
                // The banner name is recorded as "title~id", and only when the title is non-empty.
                variableMap.put("ANDROID_PAGE_NEW_HOME_BANNER_NAME", list[position].title + "~" + list[position].id)
            }
            // The city is recorded as the stored selectCity, default "上海", joined with
            // Constant.getCityId() by "~".
            variableMap.put("ANDROID_PAGE_NEW_HOME_CITY", SPUtil.getInstance().getValue("selectCity", "上海") + "~" + Constant.getCityId())
        } catch (e: Exception) {
            // If building the JSON fails, the error is printed and whatever was put so far is
            // still sent.
            e.printStackTrace()
        }
        //为Activity的页面设置jsonobject的值
        growingIO.setPageVariable(context as HomeActivity, variableMap)
    }

    private fun setImage(imageUrl: String
                         , mContext: Context
                         , imageView: ImageView) {
        //  获取屏幕宽度
        ScreenUtil.getScreenWidth(mContext)
        // Glide loads the 864x576 clipped form of the URL into the given view, using the shared
        // options.
        Glide.with(mContext)
                .load(ImageUtil.setBottomWithClip(imageUrl, 864, 576))
                .apply(requestOptions)
                .into(imageView)
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes exactly the view that instantiateItem added and returned.
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page object is the view itself, so the check is a direct equality test.
        return view == `object` as View
    }


    override fun getCount(): Int {
        // A huge count lets the user keep swiping, while instantiateItem wraps every position back
        // into the list.
        return Integer.MAX_VALUE
    }


}
