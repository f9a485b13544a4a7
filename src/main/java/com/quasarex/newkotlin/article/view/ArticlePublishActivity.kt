/*
 * Shows one article fetched by id, either as a preview with publish and edit actions (isPreview 1)
 * or as a live article with share, like, tip and comment actions (isPreview 0). init calls
 * initView, initAdapter, initListener and initData in that order. initData sends the load request,
 * and the reply arrives in showArticleView, which fills the header and body rows and, in view
 * mode, the footer; it then requests tip prices, whose reply in praise builds the tip dialog. The
 * photos and photoItems lists are filled in step so that one index selects the same image in both.
 * EventBus delivers newly posted comments to onCommitSuccess until onDestroy unregisters.
 */
package com.quasarex.newkotlin.article.view

import android.app.Activity
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.support.v7.widget.CardView
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cc.shinichi.library.ImagePreview

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.model.CreateOrderBean
import com.quasarex.model.ResultBean
import com.quasarex.newkotlin.article.adapter.ArticleMultipleItemAdapter
import com.quasarex.newkotlin.article.adapter.CommentAdapter
import com.quasarex.newkotlin.article.adapter.PraiseAdapter
import com.quasarex.newkotlin.article.adapter.PraisePriceAdapter
import com.quasarex.newkotlin.article.adapter.ThemeSelectAdapter
import com.quasarex.newkotlin.article.model.ArticleItem
import com.quasarex.newkotlin.article.model.AwardVo
import com.quasarex.newkotlin.article.model.Body
import com.quasarex.newkotlin.article.model.EventCommentData
import com.quasarex.newkotlin.article.model.PraiseInfo
import com.quasarex.newkotlin.article.model.PraisePriceInfo
import com.quasarex.newkotlin.article.model.SeeArticleModel
import com.quasarex.newkotlin.article.model.UserComment
import com.quasarex.newkotlin.article.model.UserCommentVo
import com.quasarex.newkotlin.article.presenter.CommentPresenter
import com.quasarex.newkotlin.article.presenter.PraisePresenter
import com.quasarex.newkotlin.article.presenter.PublishArticlePresenter
import com.quasarex.newkotlin.article.presenter.SeeArticlePresenter
import com.quasarex.newkotlin.article.view.iview.ICommentView
import com.quasarex.newkotlin.article.view.iview.IPraiseView
import com.quasarex.newkotlin.article.view.iview.ISeeArticleView
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.base.BaseModel
import com.quasarex.newkotlin.base.IBaseView
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity
import com.quasarex.ui.activity.account.ProfileSeeMoreActivity
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView
import com.quasarex.ui.widget.SelectShareChannelPopupWindow

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.ScreenUtil
import core.util.SkipPageUtil
import core.util.StringUtil
import core.util.ToWebPageUtil
import core.util.WebJsonObject
import core.util.WindowsUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_article_publish.*

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.setTextColorResource
import org.json.JSONException
import org.json.JSONObject

// 发布文章
class ArticlePublishActivity : BaseActivity(), View.OnClickListener, IBaseView<String>, ISeeArticleView, ICommentView, IPraiseView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Not assigned until the publish button is tapped; publishArticle makes a new presenter on
     * every tap.
     */
    private lateinit var publishArticlePresenter : PublishArticlePresenter
    /**
     * Assigned only in view mode by initAdapter. Hide requests do not use it: onItemChildClick
     * builds a separate presenter for each request.
     */
    private lateinit var commentPresenter : CommentPresenter
    /**
     * Read from the intent, with 0 when the extra is missing. It is sent as articleId or sectionId
     * in every article, like, comment and tip request.
     */
    private var articleId: Int = 0
    /**
     * Lists the article body rows in items. It also holds headerView and, in view mode only,
     * footerView.
     */
    private var adapter: ArticleMultipleItemAdapter?=null
    /**
     * Body rows from the last successful load. showArticleView clears this list and refills it
     * before notifying the adapter, so adapter positions index straight into it.
     */
    private var items: MutableList<ArticleItem> = ArrayList()
    private var photoItems:MutableList<ArticleItem> = ArrayList()
    /**
     * Parsed image URLs handed to ImagePreview. Entries are added in step with photoItems.
     */
    private var photos : MutableList<String> = ArrayList()
    private lateinit var headerView: View
    private lateinit var footerView: View
    private var commentAdapter: CommentAdapter?=null
    /**
     * Created only when the load reply has at least one award, so it stays null when there are
     * none.
     */
    private var praiseAdapter: PraiseAdapter?=null
    //评论的集合
    private var comments: MutableList<UserCommentVo> = ArrayList()
    /**
     * lateinit and set by showArticleView even when the body is null. The share click checks
     * isInitialized so that a tap before the first reply does nothing.
     */
    private lateinit var seeArticleModel: SeeArticleModel
    private lateinit var seeArticlePresenter: SeeArticlePresenter
    /**
     * Like state from the server (0 or not 0). like flips it between 0 and 1 after each successful
     * request.
     */
    private var isLike: Int = 0
    /**
     * Local like count. like adds or subtracts 1 on success instead of reading the count back from
     * the server.
     */
    private var likeCount: Int = 0
    //评论id
    private var commentId: Int = 0
    //目标id
    private var targetId: Int = 0
    /**
     * Copied from the tapped comment row just before a hide request is built. The value sent is
     * its opposite.
     */
    private var isHide: Int = 0
    //评论位置
    private var commentPos: Int = 0
    /**
     * Backing list for praiseAdapter. setFootData clears and refills it on each load.
     */
    private var awardVos:MutableList<AwardVo> = ArrayList()
    /**
     * Backing list for praisePriceAdapter and the tip dialog. At most one entry has isSelect 1
     * after a tap.
     */
    private var awardPriceVos:MutableList<PraisePriceInfo> = ArrayList()
    //1预览 0是查看
    private var isPreview: Int = 1
    /**
     * Assigned only in view mode. It serves like, tip list and tip payment requests, so those
     * paths are reached only from footer or dialog views.
     */
    private lateinit var praisePresenter: PraisePresenter
    /**
     * Built by praise but not shown there. It stays null when the tip-price request fails, and
     * then the tip button does nothing.
     */
    private var dialog: AlertDialog? = null
    /**
     * Index into awardPriceVos of the selected price. It starts at 0, so the first price is used
     * if the user never taps one.
     */
    private var awardPricePos: Int = 0
    private var praisePriceAdapter: PraisePriceAdapter?=null
    /**
     * Profile id opened by the author click. It holds 1 until setHeaderData reads sourceDinerVo.
     */
    private var dinerId : Int = 1
    /**
     * Tip label text from the load reply, shown on article_user_praise.
     */
    private var praiseStr: String = ""
    private var shareWindow: SelectShareChannelPopupWindow?=null
    private var userName: String = ""

    /**
     * Layout resource that BaseActivity inflates for this screen.
     */
    override fun setContentView(): Int {
        return R.layout.activity_article_publish
    }


    /**
     * The order matters: initAdapter reads isPreview, which initView sets from the intent, and
     * initListener needs the header and footer views that initAdapter inflates.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
    }
    //初始化View
    private fun initView(){
        // Registered here and unregistered in onDestroy, so onCommitSuccess receives comment
        // events for as long as this screen lives.
        EventBus.getDefault().register(this)
        //布局加上padding值
        WindowsUtil.setLinearTransTitleBarMargin(title_trans_view)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(true)
        // Both values come from the starting intent. A missing isPreview extra means view mode,
        // not preview.
        articleId= intent.getIntExtra("articleId",0)
        isPreview= intent.getIntExtra("isPreview",0)
        // Preview shows a text publish button and an edit button. View mode shows a share icon in
        // the same title-bar slot.
        if(isPreview == 1){
            titlebar_right_tv.visibility= View.VISIBLE
            titlebar_right_iv.visibility= View.GONE
            tv_edit.visibility=View.VISIBLE
            titlebar_right_tv.text = getString(R.string.article_publish)
        }else{
            titlebar_right_tv.visibility= View.GONE
            titlebar_right_iv.visibility= View.VISIBLE
            titlebar_right_iv.setImageResource(R.mipmap.share)
            tv_edit.visibility=View.GONE
        }
        // 设置布局管理器
        val layoutManager =  LinearLayoutManager(this)
        ry_article_info.layoutManager = layoutManager
    }

    //初始化适配器
   private fun initAdapter(){
        // The adapter keeps a reference to items instead of a copy, so later clears and adds
        // followed by a notify redraw the body.
        adapter = ArticleMultipleItemAdapter(items)
        ry_article_info.adapter = adapter
        // Header and footer are inflated with the RecyclerView as parent but not attached, so the
        // adapter can add them as its own header and footer rows.
        headerView= LayoutInflater.from(this).inflate(R.layout.article_view_header_item, ry_article_info, false)
        footerView= LayoutInflater.from(this).inflate(R.layout.article_view_footer_item, ry_article_info, false)
        adapter?.addHeaderView(headerView)
        // View mode only: adds the footer, presenters and comment list. In preview the footer is
        // inflated but never attached, so its listeners set in initListener cannot be reached.
        if(isPreview == 0){
            iv_create_article.visibility = View.VISIBLE
            commentPresenter = CommentPresenter(this)
            praisePresenter = PraisePresenter(this)
            initFooter()
            // Must follow initFooter, which creates commentAdapter. Called earlier, the safe call
            // would skip silently and reply and hide taps would never arrive.
            commentAdapter?.setOnItemChildClickListener(this)
        }else{
            iv_create_article.visibility = View.GONE
        }
       initHeader()
    }

    //初始化header
    private fun initHeader(){
        // Sizes the cover card to the screen width minus 15dp on each side, with a height of
        // screen width divided by 1.6. Example: with a 1080 px screen and dip2px returning 45, the
        // card is 990 by 675 px.
        val widthPixels = ScreenUtil.getScreenWidth(this)
        val height = ((widthPixels * 1.0) / 1.6).toInt()
        val cardCover = headerView.findViewById<CardView>(R.id.card_cover)
        val layoutParams = cardCover.layoutParams
        val left = ScreenUtil.dip2px(this, 15.0f)
        layoutParams.width = widthPixels - left*2
        layoutParams.height = height
        // Looks up card_cover again and reassigns the same params object so that the new size is
        // applied.
        headerView.findViewById<CardView>(R.id.card_cover).layoutParams = layoutParams
    }

   /**
    * The comment list shares the comments list with its adapter. setFootData and onCommitSuccess
    * change that list in place and then notify.
    */
   private fun initFooter(){
        // 设置布局管理器
        val layoutManager =  LinearLayoutManager(this)
       footerView.findViewById<RecyclerView>(R.id.ry_comment).layoutManager = layoutManager
        commentAdapter =  CommentAdapter(R.layout.adapter_comment, comments)
       footerView.findViewById<RecyclerView>(R.id.ry_comment).adapter=commentAdapter
        adapter?.addFooterView(footerView)
    }

    //初始化监听器
    private fun initListener(){
         titlebar_right_tv.setOnClickListener(this)
         titlebar_right_iv.setOnClickListener(this)
         tv_edit.setOnClickListener(this)
         iv_create_article.setOnClickListener(this)
         // These header and footer listeners all route to onClick by view id. tv_praise in the
         // dialog is wired later in praise.
         headerView.findViewById<ImageView>(R.id.iv_cover).setOnClickListener(this)
         headerView.findViewById<TextView>(R.id.tv_author).setOnClickListener(this)
         footerView.findViewById<TextView>(R.id.article_user_praise).setOnClickListener(this)
         footerView.findViewById<TextView>(R.id.tv_like).setOnClickListener(this)
         footerView.findViewById<TextView>(R.id.tv_write_comment).setOnClickListener(this)
         footerView.findViewById<TextView>(R.id.tv_praise_num).setOnClickListener(this)
        // Only body-row taps come here. The comment and price lists register their own listeners.
        adapter?.setOnItemClickListener(this)

    }

    //初始化加载数据
    private fun initData(){
         // Sends articleId and isPreview. The reply is delivered to showArticleView through
         // ISeeArticleView.
         seeArticlePresenter= SeeArticlePresenter(this)
        val params = BonRPsAdapter()
        params.addBodyParameter("articleId",articleId.toString())
        params.addBodyParameter("isPreview",isPreview.toString())
        seeArticlePresenter.getData(this,params)
    }
    /**
     * Dispatches every click registered with this activity, including the tip dialog's pay button,
     * by view id.
     */
    @Instrumented
    override fun onClick(v: View) {
        when(v.id){
            R.id.titlebar_right_tv ->{
                publishArticle()
            }
            R.id.titlebar_right_iv ->{
                // Share data comes from the loaded model, so a tap before the article reply
                // arrives is ignored.
                if(!::seeArticleModel.isInitialized) return
                 val share = seeArticleModel.body.shareVo.wechatShareVo
                // The share image URL is passed through parsePicSizeAndURL with 120 and 120 before
                // it reaches the popup.
                shareWindow= SelectShareChannelPopupWindow(this, share.shareTitle,share.shareContent,share.shareUrl, ImageUtil.parsePicSizeAndURL(share.imageUrl, "120", "120"))
                shareWindow?.showAtLocation(titlebar_right_iv, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
          R.id.tv_edit ->{
              finish()
            }
            R.id.tv_author ->{
                //打开用户的资料详情
                AnkoInternals.internalStartActivity(this, ProfileSeeMoreActivity::class.java, arrayOf( "profileId" to dinerId.toString()))
            }
            R.id.iv_cover ->{
                //预览图片
                if(photos.size> 0){
                    ImagePreview
                            .getInstance()
                            // 上下文
                            .setContext(this)
                            // 设置从第几张开始看（数组指针）；
                            .setIndex(0)
                            // 是否显示“关闭”按钮；
                            .setShowCloseButton(true)
                            // 缩放动画时长，单位ms；
                            .setZoomTransitionDuration(300)
                            // 是否启用拖拽关闭；
                            .setEnableDragClose(true)
                            // 是否显示下载按钮
                            .setShowDownButton(false)
                            // 加载数据源；
                            .setImageList(photos)
                            // 启动；
                            .start();
                }

            }
            R.id.article_user_praise ->{
                //未登录时先去登录，否则显示打赏弹窗
                if(TextUtils.isEmpty(Constant.getUserEntity().userId)){
                    AnkoInternals.internalStartActivity(this, OnboardStepTwoActivity::class.java, arrayOf())
                }else if(dialog != null){
                    if(!dialog!!.isShowing){
                        dialog!!.show()
                    }
                }
            }
            R.id.tv_like ->{
                val params = BonRPsAdapter()
                params.addBodyParameter("type","1")
                // Sends "0" (unlike) only when both the like flag and the count are non-zero, and
                // "1" otherwise. Example: isLike 1 with likeCount 3 sends "0"; isLike 0 sends "1".
                // The local state changes only when like() sees code 1.
                if(isLike != 0 && likeCount != 0){
                    params.addBodyParameter("isLike","0")
                } else{
                    params.addBodyParameter("isLike","1")
                }
                params.addBodyParameter("sectionId",articleId.toString())
                praisePresenter.like(this,params)
            }
            R.id.tv_write_comment ->{
                //打开发表评论页面
                AnkoInternals.internalStartActivity(this, ArticleWriteCommentOrReplyActivity::class.java, arrayOf("sectionId" to articleId,"writeComment" to 1))
            }
            R.id.tv_praise_num ->{
                AnkoInternals.internalStartActivity(this, ArticlePraiseActivity::class.java, arrayOf("articleId" to articleId))
            }
            // Pay button inside the tip dialog. It is wired in praise, after the dialog content is
            // inflated.
            R.id.tv_praise ->{
                //打赏支付
                val params = BonRPsAdapter()
                params.addBodyParameter("purchaseAmount","1")
                // Uses the price at awardPricePos, which onItemClick updates when a price row is
                // tapped. The amount is always "1".
                params.addBodyParameter("priceId",awardPriceVos[awardPricePos].priceId.toString())
                praisePresenter.praisePay(this,params)
            }
            R.id.iv_create_article ->{
                // Returns early when needLogin() reports that login is needed, so the create
                // request is only sent for a logged-in user.
                if(needLogin())return
                writeArticle()
            }
        }
    }


   /**
    * Posts with no body parameters. On code 1 the reply body is read as the new article id and the
    * editor opens with it.
    */
   private  fun writeArticle() {
        HttpUtil.postData(this, "@SERVER_NEW@/users/article/create-article", null as BonRPsAdapter?, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                val baseModel = Gson().fromJson<BaseModel>(content, BaseModel::class.java)
                // Any non-zero code goes on to the base callback. A code of 0 shows the server
                // message, or "Fail" when there is no message.
                if (baseModel != null && baseModel.code != 0) {
                    if (baseModel.code == 1) {
                        val intent = Intent(this@ArticlePublishActivity, ArticleEditActivity::class.java)
                        // Integer.parseInt throws NumberFormatException if the body is not a
                        // decimal integer.
                        intent.putExtra("articleId",Integer.parseInt(baseModel.body))
                        startActivity(intent)
                    }
                    super.parseJsonData(content)
                    return
                } else if (baseModel != null && !TextUtils.isEmpty(baseModel.message)) {
                    showLongToast(baseModel.message)
                } else {
                    showLongToast("Fail")
                }
            }
        }, false)
    }


    //点击事件
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Price list taps are handled as a single choice: every price is cleared, then the tapped
        // one is marked and stored as awardPricePos.
        if(adapter == praisePriceAdapter){
            for(data in awardPriceVos){
                data.isSelect = 0
            }
            awardPriceVos[position].isSelect = 1
            awardPricePos=position
            praisePriceAdapter?.notifyDataSetChanged()
        }else if(adapter == this.adapter){
            // position indexes items. Type 6 rows open venue details, type 1 and 5 rows open the
            // image gallery, and type 9 rows are passed to SkipPageUtil. Other types do nothing.
            when {
                items[position].type == 6 -> //打开场所详情
                    AnkoInternals.internalStartActivity(this@ArticlePublishActivity, VenuesDetailsActivity::class.java, arrayOf("resId" to items[position].venueId.toString()))
                items[position].type == 1 || items[position].type == 5 ->{
                    // Finds the tapped row in photoItems by itemId. Its index p matches the same
                    // image in photos because both lists were filled in step. If no itemId
                    // matches, no preview opens.
                    for((p, data) in photoItems.withIndex()){
                        if(data.itemId == items[position].itemId){
                            //预览图片
                            ImagePreview
                                    .getInstance()
                                    // 上下文
                                    .setContext(this)
                                    // 设置从第几张开始看（数组指针）；
                                    .setIndex(p)
                                    // 是否显示“关闭”按钮；
                                    .setShowCloseButton(true)
                                    // 缩放动画时长，单位ms；
                                    .setZoomTransitionDuration(300)
                                    // 是否启用拖拽关闭；
                                    .setEnableDragClose(true)
                                    // 是否显示下载按钮
                                    .setShowDownButton(false)
                                    // 加载数据源；
                                    .setImageList(photos)
                                    // 启动；
                                    .start();
                            // Stops at the first match, so rows that share an itemId all open at
                            // the first matching image.
                            break
                        }

                    }
                }
                items[position].type == 9 -> {
                    //Skip to the subject SKIP跳转到专题
                    val actionType= items[position].actionType
                    val fkId = items[position].fkId
                    val parameter = items[position].parameter
                    SkipPageUtil.to(this,actionType,fkId,parameter)
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        //Item的子控件点击事件
        if(adapter == commentAdapter){
            // The row position is kept for the row that was last tapped.
            commentPos = position
            when (view.id) {
                R.id.tv_reply_button -> {
                    //回复打开回复文章评论页面
                    commentId= comments[position].commentId
                    targetId= comments[position].sourceDinerVo.dinerId
                    userName = comments[position].sourceDinerVo.userName
                    AnkoInternals.internalStartActivity(this, ArticleWriteCommentOrReplyActivity::class.java, arrayOf("sectionId" to articleId,"writeComment" to 0, "commentId" to commentId,"targetId" to targetId, "userName" to userName))
                }
                R.id.tv_hide_button -> {
                    //评论显示隐藏
                    isHide = comments[position].isHide
                    val params = BonRPsAdapter()
                    params.addBodyParameter("type","1")
                    // A hidden row (isHide 1) is sent isHide 0 and any other value is sent 1, so
                    // each tap asks the server to flip the row's visibility.
                    if(isHide == 1){
                        params.addBodyParameter("isHide","0")
                    }else{
                        params.addBodyParameter("isHide","1")
                    }
                    params.addBodyParameter("sectionId",articleId.toString())
                    params.addBodyParameter("commentId",comments[position].commentId.toString())
                    // Each request gets its own callback with the row and the value it sent.
                    val comment = comments[position]
                    val value = if(isHide == 1) 0 else 1
                    // The object delegates every ICommentView method to this activity except
                    // hideComment. That one is routed to the private overload with the captured
                    // row and the value sent, so the reply updates the tapped row even if the list
                    // changes while the request is in flight.
                    CommentPresenter(object : ICommentView by this {
                        override fun hideComment(hide: String) = hideComment(hide, comment, value)
                    }).hideComment(this,params)
                }
            }
        }
    }

    /**
     * The reply is delivered to showDataView through IBaseView.
     */
    private fun publishArticle(){
        publishArticlePresenter = PublishArticlePresenter(this)
        val params = BonRPsAdapter()
        params.addBodyParameter("articleId",articleId.toString())
        publishArticlePresenter.getData(this,params)
    }

    override fun getCommentList(content: String) {
    }

    /**
     * On code 1, returns RESULT_OK with tabPosition 2 to the caller and closes. Any other code
     * only shows the message. A null parse result is ignored.
     */
    override fun showDataView(content: String) {
        //发布文章
        val baseModel= Gson().fromJson(content, BaseModel::class.java)
        if(baseModel != null){
            if(baseModel.code == 1){
                showLongToast(baseModel.message)
                val intent = Intent()
                intent.putExtra("tabPosition",2)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }else{
                showLongToast(baseModel.message)
            }
        }
    }

    override fun writeReview(content: String) {
    }

    override fun replyComment(content: String) {
    }

    /**
     * On success the icon, text and local count are flipped without reloading. Example: isLike 1
     * with count 5 becomes isLike 0 with count 4 and the grey icon.
     */
    override fun like(content: String) {
        val baseModel= Gson().fromJson(content, BaseModel::class.java)
        if(baseModel != null){
            if(baseModel.code == 1){
                if(isLike == 1){
                    isLike = 0
                    likeCount--
                    val likeDraw=resources.getDrawable(R.mipmap.article_left_like)
                    // setCompoundDrawables needs explicit bounds, so each drawable is given its
                    // intrinsic minimum size first.
                    likeDraw.setBounds(0,0,likeDraw.minimumWidth,likeDraw.minimumHeight)
                    footerView.findViewById<TextView>(R.id.tv_like).setCompoundDrawables(likeDraw,null,null,null);
                    footerView.findViewById<TextView>(R.id.tv_like).text = java.lang.String.format(String.format(getString(R.string.RestaurantDetailsActivity153), likeCount))

                }else{
                    isLike = 1
                    likeCount++
                    val likeDraw=resources.getDrawable(R.mipmap.article_left_like_yellow)
                    likeDraw.setBounds(0,0,likeDraw.minimumWidth,likeDraw.minimumHeight)
                    footerView.findViewById<TextView>(R.id.tv_like).setCompoundDrawables(likeDraw,null,null,null);
                    footerView.findViewById<TextView>(R.id.tv_like).text = java.lang.String.format(String.format(getString(R.string.RestaurantDetailsActivity153), likeCount))
                }
            }else{
                showLongToast(baseModel.message)
            }
        }
    }

    /**
     * Rebuilds the price list and a new dialog on each successful reply but does not show it. The
     * tip button on article_user_praise shows it.
     */
    override fun praise(content: String) {
        //获取打赏列表
        val praiseInfo= Gson().fromJson(content, PraiseInfo::class.java)
        if(praiseInfo != null){
            if(praiseInfo.code == 1){
                val awardVoList = praiseInfo.body
                awardPriceVos.clear()
                awardPriceVos.addAll(awardVoList)
                val builder = AlertDialog.Builder(this, R.style.My_Dialog)
                val contentView = View.inflate(this, R.layout.praise_list_dialog, null)
                praisePriceAdapter= PraisePriceAdapter(R.layout.adapter_praise_price, awardPriceVos)
                contentView.findViewById<RecyclerView>(R.id.ry_awards).adapter = praisePriceAdapter
                // The price adapter and the dialog's pay button both report to this activity,
                // where onItemClick and onClick tell them apart by adapter and view id.
                praisePriceAdapter?.setOnItemClickListener(this)
                contentView.findViewById<TextView>(R.id.tv_praise).setOnClickListener(this)
                builder.setView(contentView)
                builder.setCancelable(true)//可返回
                dialog = builder.create()
            }
        }
    }

    /**
     * The dialog is hidden, not dismissed, so it can be shown again for another tip. onDestroy
     * dismisses it.
     */
    override fun praisePay(content: String) {
        //打赏支付
        if(dialog != null){
            if(dialog!!.isShowing){
                dialog!!.hide()
            }
        }
        // Nothing happens unless the reply parses and has a body. The order id is sent twice, as a
        // field and inside the parameters JSON string.
        val resultBean: ResultBean<CreateOrderBean>? = GsonUtil.toBean(content, object : TypeToken<ResultBean<CreateOrderBean>>(){}.type)
        if(resultBean?.body != null){
            val createOrderBean = resultBean?.body
            val webjson= WebJsonObject()
            val jsonObject = JSONObject()
            try {
                if (createOrderBean != null) {
                    if (createOrderBean.orderId != null) {
                        jsonObject.put("orderId", createOrderBean.orderId)
                        webjson.put("orderId", createOrderBean.orderId)
                    }
                }

            }catch (e:JSONException ){

            }
            webjson.put("parameters", jsonObject.toString())
            if (createOrderBean != null) {
                // payStatus 1 opens the success page. Any other value, including null, opens the
                // payment method page.
                if(createOrderBean.payStatus != null &&createOrderBean.payStatus == 1){
                    ToWebPageUtil.toWebpageCustom(this, "product-pay-success", webjson, -1, true, true)
                }else{
                    ToWebPageUtil.toWebpageCustom(this, "product-payment-method", webjson, -1, true, true)
                }
            }

        }
    }

    /**
     * Left empty so that the interface is satisfied. Hide replies are handled by the private
     * overload instead.
     */
    override fun hideComment(content: String) {
        // Replies to hide requests go to the callback each request is sent with.
    }

    /**
     * Updates the captured row object, not a position, and then looks up its current index by
     * identity. If the list was refilled with new objects meanwhile, pos is -1 and no redraw is
     * requested.
     */
    private fun hideComment(content: String, comment: UserCommentVo, value: Int) {
        val baseModel= Gson().fromJson(content, BaseModel::class.java)
        if(baseModel != null){
            if(baseModel.code == 1){
                // The row gets the isHide value that was sent in the request.
                comment.isHide = value
                // Uses === so that an equal-looking but different row object cannot match.
                val pos = comments.indexOfFirst { it === comment }
                if(pos >= 0) commentAdapter?.notifyItemChanged(pos)
            }else{
                showLongToast(baseModel.message)
            }
        }

    }

    /**
     * Stores the model before checking body, so a reply with a null body still sets
     * seeArticleModel and then stops without touching the view.
     */
    override fun showArticleView(content: String) {
        //获取条目
        val seeArticleModel= Gson().fromJson(content, SeeArticleModel::class.java)
        if(seeArticleModel != null){
            this.seeArticleModel = seeArticleModel
            if(this.seeArticleModel.body ==  null){
                return
            }
            if(this.seeArticleModel.code == 1) {
                ry_article_info.visibility = View.VISIBLE
                val body = this.seeArticleModel.body
                //赋值
                if(isPreview == 0){
                    setFootData(body)
                    //请求打赏数据
                    getPraisePriceData()
                }
                setHeaderData(body)
                if(!TextUtils.isEmpty(this.seeArticleModel.body.coverPath)){
                    photos.add(ImageUtil.parseUrl(this.seeArticleModel.body.coverPath))
                    photoItems.add(ArticleItem(-1,articleId,1,-1,this.seeArticleModel.body.coverPath,"","",-1,0,0,"",null))
                    Glide.with(this).load(ImageUtil.parseUrl(this.seeArticleModel.body.coverPath)).into(
                            headerView.findViewById<ImageView>(R.id.iv_cover)
                    )
                }
                //设置headline
                if (!TextUtils.isEmpty(this.seeArticleModel.body.headline)) {
                    headerView.findViewById<TextView>(R.id.tv_text).text=this.seeArticleModel.body.headline
                }
                // Body rows are replaced each time, but photos and photoItems are only added to
                // here.
                this.items.clear()
                if (this.seeArticleModel.body.articleItems != null) {
                    if(!this.seeArticleModel.body.articleItems.isEmpty()){
                        this.items.addAll(this.seeArticleModel.body.articleItems)
                    }
                }
                adapter?.notifyDataSetChanged()
                //提前解析图片
                if(this.items.size > 0){
                    // Only type 1 and 5 rows count as images. Their imgPath is parsed now so that
                    // a later tap can open the gallery at once.
                    for (i in 0 until  this.items.size ){
                        if(this.items[i].type == 1 || this.items[i].type == 5){
                            photos.add(ImageUtil.parseUrl(this.items[i].imgPath))
                            photoItems.add(this.items[i])
                        }
                    }
                }
            }else{
                showLongToast(this.seeArticleModel.message)
            }
        }
    }
    //打赏
    private fun getPraisePriceData(){
        // The reply is delivered to praise through IPraiseView and builds the tip dialog.
        val params = BonRPsAdapter()
        params.addBodyParameter("articleId",articleId.toString())
        praisePresenter.praise(this,params)
    }
    private fun setHeaderData(bodyBean: Body){
        headerView.findViewById<LinearLayout>(R.id.ll_publish).visibility=View.VISIBLE
            // An empty publishDate clears the date text instead of leaving an old value.
            if(!StringUtil.isEmpty(bodyBean.publishDate)){
                headerView.findViewById<TextView>(R.id.tv_date).text=bodyBean.publishDate
            }else{
                headerView.findViewById<TextView>(R.id.tv_date).text=""
            }

        if(bodyBean.sourceDinerVo != null) {
            // Sets the profile id used by the author click. Without a sourceDinerVo, the previous
            // value (initially 1) is kept.
            dinerId = bodyBean.sourceDinerVo.dinerId
            headerView.findViewById<AvatarView>(R.id.at_user_head).setUserBean(UserBeanBuilder()
                    .setHeadImg(bodyBean.sourceDinerVo.headImage).setUserLevel(bodyBean.sourceDinerVo.userLevel)
                    .setUserId(bodyBean.sourceDinerVo.dinerId.toString()).setUserStatusIcon(bodyBean.sourceDinerVo.userStatusIcon))
            if(!TextUtils.isEmpty(bodyBean.sourceDinerVo.userName)){
                headerView.findViewById<TextView>(R.id.tv_author).text = bodyBean.sourceDinerVo.userName
            }
        }

        // The theme list is shown only when it is non-null and non-empty, and each load gets a new
        // adapter.
        if( bodyBean.themeList != null&& bodyBean.themeList.size > 0){
            headerView.findViewById<RecyclerView>(R.id.ry_theme).visibility = View.VISIBLE
            val adapter = ThemeSelectAdapter(R.layout.app_adapter_tag_theme, bodyBean.themeList)
            headerView.findViewById<RecyclerView>(R.id.ry_theme).adapter=adapter
        }else{
            headerView.findViewById<RecyclerView>(R.id.ry_theme).visibility = View.GONE
        }
    }

   /**
    * Fills the view-mode footer from the load reply: tip label, view count, like state, award
    * avatars and the first page of comments.
    */
   private fun setFootData(bodyBean: Body){
       praiseStr = bodyBean.praise
        footerView.findViewById<TextView>(R.id.article_user_praise).text=praiseStr
        //查看更多评论
        footerView.findViewById<TextView>(R.id.tv_comment).text=bodyBean.seeMore
        //文章是否点赞
        isLike = bodyBean.isLike
        likeCount = bodyBean.likeCount
        if(!TextUtils.isEmpty(bodyBean.awardAmount)){
            footerView.findViewById<TextView>(R.id.tv_praise_num).visibility = View.VISIBLE
            footerView.findViewById<TextView>(R.id.tv_praise_num).text = bodyBean.awardAmount
        }else{
            footerView.findViewById<TextView>(R.id.tv_praise_num).visibility = View.GONE
        }
        footerView.findViewById<TextView>(R.id.tv_view).text = bodyBean.viewCount
        //设置打赏头像列表
        awardVos.clear()
        if(bodyBean.awardVoList != null && !bodyBean.awardVoList.isEmpty()){
            awardVos.addAll(bodyBean.awardVoList)
            // Uses one column per award up to 7 and caps at 7 columns from 8 awards. Example: 3
            // awards give 3 columns; 10 awards give 7 columns over 2 rows. The empty check above
            // keeps the span from ever being 0.
            val  gridLayoutManager = if (bodyBean.awardVoList.size < 8) GridLayoutManager(this, bodyBean.awardVoList.size) else GridLayoutManager(this, 7)
            footerView.findViewById<RecyclerView>(R.id.ry_praise).layoutManager = gridLayoutManager
            praiseAdapter =  PraiseAdapter(R.layout.adapter_praise, awardVos)
            footerView.findViewById<RecyclerView>(R.id.ry_praise).adapter=praiseAdapter
            footerView.findViewById<RecyclerView>(R.id.ry_praise).visibility = View.VISIBLE
        }else{
            footerView.findViewById<RecyclerView>(R.id.ry_praise).visibility = View.GONE
        }

        //赞
        footerView.findViewById<TextView>(R.id.tv_like).text=String.format(getString(R.string.RestaurantDetailsActivity153), bodyBean.likeCount)
        if(isLike == 0){
            val likeDraw=resources.getDrawable(R.mipmap.article_left_like)
            likeDraw.setBounds(0,0,likeDraw.minimumWidth,likeDraw.minimumHeight)
            footerView.findViewById<TextView>(R.id.tv_like).setCompoundDrawables(likeDraw,null,null,null);
        }else{
            val likeDraw=resources.getDrawable(R.mipmap.article_left_like_yellow)
            likeDraw.setBounds(0,0,likeDraw.minimumWidth,likeDraw.minimumHeight)
            footerView.findViewById<TextView>(R.id.tv_like).setCompoundDrawables(likeDraw,null,null,null);
        }
        //评论列表
        comments.clear()
        if(bodyBean.userCommentVos != null && !bodyBean.userCommentVos.isEmpty()){
            comments.addAll(bodyBean.userCommentVos)
        }
        commentAdapter?.notifyDataSetChanged()
        //是否有新增数据
        if(bodyBean.hasDate == 1){
            footerView.findViewById<TextView>(R.id.tv_comment).setTextColorResource(R.color.bg_main)
            footerView.findViewById<TextView>(R.id.tv_comment).setOnClickListener {
                AnkoInternals.internalStartActivity(this, ArticleCommentActivity::class.java, arrayOf("sectionId" to articleId.toString(),"type" to 1))
            }
        }else{
            footerView.findViewById<TextView>(R.id.tv_comment).setTextColorResource(R.color.text_959595)
        }
    }

    /**
     * Receives each comment posted or replied to from the write screen, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onCommitSuccess(eventBusData: EventCommentData){
        // Ignored in preview, where commentAdapter does not exist. An empty returned list keeps
        // the current comments instead of clearing them.
        if(isPreview == 0) {
            val userComment = Gson().fromJson(eventBusData.content, UserComment::class.java)
            if (userComment != null && userComment.code ==1) {
                if(userComment.body != null){
                    if(!userComment.body.userCommentVoList.isEmpty()){
                        comments.clear()
                        comments.addAll(userComment.body.userCommentVoList)
                        commentAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Unregisters from EventBus first. The dialog and share popup are dismissed and released only
     * if they are showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if(dialog != null){
            if(dialog!!.isShowing){
                dialog!!.dismiss()
                dialog = null
            }
        }
        if(shareWindow!= null){
            if(shareWindow!!.isShowing){
                shareWindow!!.dismiss()
                shareWindow = null
            }
        }
    }

}
