/*
 * Runs an article editor screen: a RecyclerView lists the article's items under a header holding
 * cover, headline and theme, and footer buttons add subtitles, text, photos, videos, venues and
 * meet items. Loading goes through SeeArticlePresenter into showArticleView, which refills the
 * items list that the adapter shares and displays. Each edit is split across a launch and its
 * result: before starting a picker or editor the activity stores type, isAdd, position and
 * articleItemId in fields, and onActivityResult reads those same fields to decide whether to patch
 * an entry, append one or reload the article. Picked images and videos are uploaded first, the
 * returned remote path is then sent by sendArticleItem, and showDataView applies the server's
 * answer to the list. Deletes and drag moves go to their own presenters and are mirrored in the
 * local list only when the server reports code 1.
 */
package com.quasarex.newkotlin.article.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.newkotlin.article.adapter.ArticleMultipleItemDragAdapter
import com.quasarex.newkotlin.article.model.ArticleItem
import com.quasarex.newkotlin.article.model.SeeArticleModel
import com.quasarex.newkotlin.article.model.VenueInfo
import com.quasarex.newkotlin.article.presenter.ChangeItemPosPresenter
import com.quasarex.newkotlin.article.presenter.CommitItemPresenter
import com.quasarex.newkotlin.article.presenter.DeleteOrDragItemPresenter
import com.quasarex.newkotlin.article.presenter.SeeArticlePresenter
import com.quasarex.newkotlin.article.view.iview.IDeleteOrDragItemView
import com.quasarex.newkotlin.article.view.iview.IItemDragView
import com.quasarex.newkotlin.article.view.iview.ISeeArticleView
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.base.BaseModel
import com.quasarex.newkotlin.base.IBaseView
import com.quasarex.newkotlin.util.CollectionsUtil
import com.quasarex.newkotlin.util.FileSizeUtil
import com.quasarex.newkotlin.venues.action.ActionDetailsActivity
import com.quasarex.newkotlin.widget.MultipleItemDragAndSwipeCallback
import com.quasarex.ui.activity.PermissionClickListener
import com.quasarex.ui.web.QiniuUploadPicCallback
import com.quasarex.ui.widget.SelectPicPopupWindow
import com.quasarex.ui.widget.image.FileUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.qiniu.android.http.ResponseInfo

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.DialogUtils
import core.util.ImageUtil
import core.util.LogUtil
import core.util.ScreenUtil
import core.util.StringUtil
import core.util.WindowsUtil

import java.io.File

import kotlinx.android.synthetic.main.activity_article_edit.*
import kotlinx.android.synthetic.main.article_header_item.view.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.json.JSONObject

/**
 * Acts as its own click listener, upload callback and view for every presenter it creates, so
 * server answers and upload results all land in the override methods below.
 */
class ArticleEditActivity : BaseActivity(), View.OnClickListener, QiniuUploadPicCallback,
        IBaseView<String>, ISeeArticleView, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, IDeleteOrDragItemView, IItemDragView {
    /**
     * Created on the first tv_media tap and reused after that.
     */
    private var mSelectPicMenuWindow: SelectPicPopupWindow? = null
    /**
     * Read from the launching intent, with 0 when absent; every request and every launched editor
     * carries it.
     */
    private var articleId: Int = 0
    /**
     * Handles the media popup: the first entry starts a video pick (type 7), the second a photo
     * pick (type 5), both as additions, and cancel only closes the popup.
     */
    private val itemsOnClick: PermissionClickListener = object : PermissionClickListener() {

        override fun onClick(view: View) {
            if (mSelectPicMenuWindow != null) {
                mSelectPicMenuWindow!!.dismiss()
            }

            when (view.id) {
                R.id.bottom_popup_first_ll ->
                {
                    isAdd = 1
                    type = 7
                    uploadVideo()
                }
                R.id.bottom_popup_second_ll ->
                        //开启相册
                {
                    isAdd = 1
                    type = 5
                    uploadImage()
                }
                R.id.bottom_popup_cancel_tv -> {
                    if (mSelectPicMenuWindow != null && mSelectPicMenuWindow!!.isShowing) {
                        if (mSelectPicMenuWindow != null) {
                            mSelectPicMenuWindow!!.dismiss()
                        }
                    }
                }
            }
        }
    }
    private lateinit var adapter: ArticleMultipleItemDragAdapter
    private lateinit var headerView: View
    private lateinit var footerView: View
    private lateinit var mItemDragAndSwipeCallback: ItemDragAndSwipeCallback
    private lateinit var mItemTouchHelper: ItemTouchHelper
    private lateinit var seeArticlePresenter: SeeArticlePresenter
    private lateinit var commitItemPresenter: CommitItemPresenter
    private lateinit var deleteOrDragItemPresenter: DeleteOrDragItemPresenter
    private lateinit var changeItemPosPresenter: ChangeItemPosPresenter
    /**
     * Assigned only in showDataView when a new photo or video item is appended.
     */
    private lateinit var articleItem: ArticleItem

    /**
     * Filled by the drag listener, start index into oldPosition and drop index into newPosition;
     * changeItemPos and itemDragView both read them.
     */
    private var newPosition: Int = 0
    private var oldPosition: Int = 0
    private var itemId: Int = 0
    /**
     * The same list object is handed to the adapter, so changing it and then calling a notify
     * method is how the screen updates.
     */
    private var items: MutableList<ArticleItem> = mutableListOf()
    /**
     * Besides the listed codes, 3 and 4 come from tv_subtitle and tv_text and open the text
     * editor, 5 marks a photo and 8 the theme card.
     */
    private var type = 1 //1封面，2标题，7视频，6场馆推荐，9约饭
    /**
     * Index in items of the entry being edited; for additions it is set to items.size so the new
     * entry goes last.
     */
    private var position = 0
    /**
     * 1 when the pending action adds a new item, 0 when it edits the entry at position; the result
     * handlers branch on it.
     */
    private var isAdd = 0
    /**
     * Server id of the entry being edited, reset to 0 before an addition.
     */
    private var articleItemId = 0
    /**
     * Filled from the preview result and passed to MyArticleActivity from onDestroy.
     */
    private var tabPosition: Int? = 1
    private var content: String? = ""


    /**
     * Set in onItemClick for a photo or video entry and written in showDataView after the upload
     * is accepted, so an edit must start from a tap on that entry.
     */
    private lateinit var iv: ImageView
    private lateinit var videoIv: ImageView
    /**
     * Remote path returned by the upload; sendArticleItem sends it and showDataView stores it on
     * the item.
     */
    private var mediaPath: String = ""
    /**
     * Local path of the picked image (cropped or compressed copy when available); the cover
     * preview and onDestroy read it.
     */
    private var path: String = ""
    private var videoPath: String = ""


    override fun setContentView(): Int {
        return R.layout.activity_article_edit
    }

    /**
     * initListener runs after initAdapter because it registers clicks on the header views and on
     * the adapter, which initAdapter creates.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
    }

    private fun initView() {
        titlebar_right_tv.visibility = View.VISIBLE
        tv_right_second_tv.visibility = View.VISIBLE

        titlebar_right_tv.text = getString(R.string.article_preview)
        tv_right_second_tv.text = getString(R.string.edit_save)
        articleId = intent.getIntExtra("articleId", 0)
        WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.title_trans_view))
        val linearLayoutManager = LinearLayoutManager(this)
        ry_article.layoutManager = linearLayoutManager
        // The meet button is shown only when this constant flag is set.
        if (Constant.IS_SHOW_MASTER_TEST){
            tv_meet.visibility=View.VISIBLE
        }else{
            tv_meet.visibility=View.GONE
        }
    }

    /**
     * Drag works because ItemTouchHelper is attached both to ry_article and to the adapter through
     * enableDragItem; the header and footer are added through the adapter, so they sit outside
     * items.
     */
    private fun initAdapter() {
        adapter = ArticleMultipleItemDragAdapter(items)
        mItemDragAndSwipeCallback = MultipleItemDragAndSwipeCallback(adapter)
        mItemTouchHelper = ItemTouchHelper(mItemDragAndSwipeCallback)
        mItemTouchHelper.attachToRecyclerView(ry_article)
        adapter.enableDragItem(mItemTouchHelper)
        ry_article.itemAnimator = null
        ry_article.isNestedScrollingEnabled = false
        ry_article.adapter = adapter

        //编辑头部
        headerView = LayoutInflater.from(this).inflate(R.layout.article_header_item, ry_article, false)
        //编辑脚部
        footerView = LayoutInflater.from(this).inflate(R.layout.article_footer_item, ry_article, false)
        adapter.addHeaderView(headerView)
        adapter.addFooterView(footerView)
        initHeader()


    }

    /**
     * commitItemPresenter is created here before any upload can finish, since sendArticleItem uses
     * it; seeArticlePresenter is reused when a meet item comes back under request 704.
     */
    private fun initData() {
        commitItemPresenter = CommitItemPresenter(this)
        seeArticlePresenter = SeeArticlePresenter(this)
        val bonRPsAdapter = BonRPsAdapter()
        bonRPsAdapter.addBodyParameter("articleId", articleId.toString())
        seeArticlePresenter.getData(this, bonRPsAdapter)
    }


    /**
     * Sizes the cover card at a 1.6 ratio, matching the 16:10 crop used for the cover. With a 1080
     * px wide screen the height is 1080 / 1.6 = 675, and if dip2px(15f) gives 45 the width is 1080
     * - 90 = 990.
     */
    private fun initHeader() {
        val setSize = ScreenUtil.getScreenWidth(this)
        val setHeight = (setSize * 1.0 / 1.6).toInt()
        val layoutParams = headerView.card_cover.layoutParams
        layoutParams.width = setSize - ScreenUtil.dip2px(this, 15f) * 2
        layoutParams.height = setHeight
        headerView.card_cover.layoutParams = layoutParams

    }

    private fun initListener() {
        tv_subtitle.setOnClickListener(this)
        tv_media.setOnClickListener(this)
        tv_text.setOnClickListener(this)
        tv_venue.setOnClickListener(this)
        tv_meet.setOnClickListener(this)
        titlebar_right_tv.setOnClickListener(this)
        tv_right_second_tv.setOnClickListener(this)
        headerView.card_cover.setOnClickListener(this)
        headerView.card_headline.setOnClickListener(this)
        headerView.card_theme.setOnClickListener(this)
        // A drop only sends a request when its index differs from the start index; see
        // changeItemPos.
        adapter.setOnItemDragListener(object : OnItemDragListener {

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                LogUtil.i("drag start:" + pos)
                oldPosition = pos
            }

            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int,
                                          target: RecyclerView.ViewHolder, to: Int) {
                LogUtil.i("move from: " + source.adapterPosition + " to: " + target.adapterPosition)
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                LogUtil.i("drag end:" + pos)
                newPosition = pos
                changeItemPos()
            }
        })
        adapter.onItemClickListener = this
        adapter.onItemChildClickListener = this
    }

    /**
     * Records type, itemId and index of the tapped entry with isAdd = 0, then routes by type: text
     * types open the text editor, photo and video reopen the picker and keep the view to refresh,
     * venue and meet open their editors.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        type = items[position].type
        articleItemId = items[position].itemId
        this.position = position
        isAdd = 0
        when (type) {
            // Catches the subtitle (3) and text (4) codes.
            3, 4 ->
                skipToEditItem()

            5 -> {
                iv = view.findViewById(R.id.iv_photo)
                uploadImage()
            }
            6 -> {
                skipToVenueItem()
            }
            7 -> {
                videoIv = view.findViewById(R.id.full_video)
                uploadVideo()
            }
            9 -> skipToMeetItem()
        }
    }

    /**
     * Skips the request when the entry was dropped where it started.
     */
    private fun changeItemPos() {
        if (newPosition == oldPosition) {
            return
        }
        changeItemPosPresenter = ChangeItemPosPresenter(this)
        val bonRPsAdapter = BonRPsAdapter()
        bonRPsAdapter.addBodyParameter("articleId", articleId.toString())
        bonRPsAdapter.addBodyParameter("newPosition", newPosition.toString())
        bonRPsAdapter.addBodyParameter("oldPosition", oldPosition.toString())
        // Reads the entry now at newPosition, which is the dragged one because the adapter
        // reorders the shared items list during the drag.
        bonRPsAdapter.addBodyParameter("itemId", items[newPosition].itemId.toString())
        changeItemPosPresenter.getData(this, bonRPsAdapter)
    }

    /**
     * Only the delete icon is handled. The delete runs after a confirm dialog, and its result
     * arrives in showDeleteItemView, which removes items[position].
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, index: Int) {
        LogUtil.i("deletePos" + index)
        type = items[index].type
        articleItemId = items[index].itemId
        position = index
        isAdd = 0

        when (view.id) {
            R.id.iv_delete -> {
                DialogUtils.twoBtnDialog(this@ArticleEditActivity,
                        getString(R.string.delete_article_item), "",
                        getString(R.string.delete_cancel), getString(R.string.delete_sure), object : DialogUtils.TwoBtnDialogCallback {
                    // The delete request is sent from negativeClick; positiveClick does nothing.
                    override fun negativeClick(btn: TextView) {
                        val itemId = items[index].itemId
                        position = index
                        deleteOrDragItemPresenter = DeleteOrDragItemPresenter(this@ArticleEditActivity)
                     val bonRPsAdapter =  BonRPsAdapter()
                        bonRPsAdapter.addBodyParameter("articleId",articleId.toString())
                        bonRPsAdapter.addBodyParameter("position",index.toString())
                        bonRPsAdapter.addBodyParameter("itemId",itemId.toString())
                        deleteOrDragItemPresenter.deleteArticleItem(this@ArticleEditActivity, bonRPsAdapter)
                    }
                    override fun positiveClick(btn: TextView, pos: Int, extra: String) {
                    }

                })
            }
        }
    }

    /**
     * Meet entries pass their fkId as the "content" extra (0 when adding); the result comes back
     * as 704, which reloads the whole article rather than patching the list.
     */
    private fun skipToMeetItem() {
        var fkId = 0
        if (isAdd == 1) {
            position = items.size //添加时传一个position过去（按列表的顺序自定）
            articleItemId = 0
        } else {
            fkId = items[position].fkId
        }
        startActivityForResult<ArticleTextEditActivity>(704,
                "type" to type,
                "content" to fkId.toString(),
                "position" to position,
                "articleId" to articleId,
                "itemId" to articleItemId
        )
    }

    /**
     * For edits the existing text is passed so the editor opens filled, with "" instead of null;
     * additions get an empty text, index items.size and item id 0.
     */
    private fun skipToEditItem() {
        if (isAdd == 1) {
            position = items.size //添加时传一个position过去（按列表的顺序自定）
            articleItemId = 0
            content = ""
        } else {
            content = if (!TextUtils.isEmpty(items[position].content)) items[position].content else ""
        }
        startActivityForResult<ArticleTextEditActivity>(700,
                "type" to type,
                "content" to content,
                "position" to position,
                "articleId" to articleId,
                "itemId" to articleItemId
        )

    }


    /**
     * When editing, the current position and articleItemId are passed unchanged, so the venue
     * screen updates that entry.
     */
    private fun skipToVenueItem() {
        if (isAdd == 1) {
            position = items.size //添加时传一个position过去（按列表的顺序自定）
            articleItemId = 0
        }
        startActivityForResult<ActionDetailsActivity>(702,
                "extras" to "article",
                "articleId" to articleId,
                "itemId" to articleItemId,
                "itemType" to type,
                "position" to position)

    }


    /**
     * Uses request code 1, the same as the cover pick; the two are told apart by the type field,
     * which is 5 here and 1 for the cover. Images under 500 KB skip compression.
     */
    private fun uploadImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .freeStyleCropEnabled(true)// true为用户自由裁剪
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .compress(true)
                .forResult(1)
    }

    /**
     * Accepts only clips of 3 to 16 seconds and disables the camera; the result arrives under code
     * 7.
     */
    private fun uploadVideo() {
        val msg = getString(R.string.article_video_duration)
        showLongToast(msg)
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .selectionMode(1)
                .previewVideo(true)
                .isCamera(false)
                .enableCrop(true)
                .freeStyleCropEnabled(true)// true为用户自由裁剪
                .videoMaxSecond(16)
                .videoMinSecond(3)
                .forResult(7)

    }

    /**
     * Dispatches header and footer taps; footer actions set isAdd = 1 and the type before
     * launching, because the result handlers depend on those fields.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The cover pick is fixed to a 16:10 crop, and images under 1500 KB are not
            // compressed.
            R.id.card_cover -> {
                type = 1
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(false)
                        .enableCrop(true)
                        .withAspectRatio(16, 10)
                        .freeStyleCropEnabled(true)// true为用户自由裁剪
                        .minimumCompressSize(1500)
                        .compress(true)
                        .forResult(1)

            }
            // Opens the publish screen in preview mode; an OK result with code 701 ends this
            // editor.
            R.id.titlebar_right_tv -> {
                startActivityForResult<ArticlePublishActivity>(701,
                        "articleId" to articleId,
                        "isPreview" to 1)
            }

            R.id.tv_meet -> {
                isAdd = 1
                type = 9
                skipToMeetItem()
            }

            // Sends no position or item id; the 700 result with type 2 only updates the header
            // text.
            R.id.card_headline -> {
                type = 2
                content = if (!TextUtils.isEmpty(headerView.tv_text.text)) headerView.tv_text.text.toString() else ""
                startActivityForResult<ArticleTextEditActivity>(700,
                        "type" to type,
                        "content" to content,
                        "articleId" to articleId
                )

            }
            // setBgDarken is called on every tap, after the window is shown.
            R.id.tv_media -> {
                if (mSelectPicMenuWindow == null) {
                    mSelectPicMenuWindow = SelectPicPopupWindow(this
                            , itemsOnClick, R.drawable.detail_camera_icon, R.drawable.detail_album_icon,
                            R.string.add_video, R.string.add_photo)
                }
                if (mSelectPicMenuWindow != null) {
                    mSelectPicMenuWindow!!.showAtLocation(v, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                }
                setBgDarken(mSelectPicMenuWindow)
            }
            // Passes items.size as the target index without an item id; the 702 result sets
            // position to items.size again before appending.
            R.id.tv_venue -> {
                isAdd = 1
                type = 6
                startActivityForResult<ActionDetailsActivity>(702,
                        "extras" to "article",
                        "articleId" to articleId,
                        "itemType" to type,
                        "position" to items.size)
            }
            // The theme editor's result under 703 only changes the header label.
            R.id.card_theme -> {
                type = 8
                startActivityForResult<ArticleThemeActivity>(703,
                        "articleId" to articleId)
            }
            R.id.tv_subtitle -> {
                isAdd = 1
                type = 3
                skipToEditItem()
            }
            R.id.tv_text -> {
                isAdd = 1
                type = 4
                skipToEditItem()
            }
            // Only shows the save message for 4200 ms; no request is sent here.
            R.id.tv_right_second_tv -> {
                val tvToast = findViewById<View>(R.id.toast_save)
                val message = getString(R.string.article_save)
                showCustomToast(tvToast, message, 4200L)
            }
        }

    }

    /**
     * Every branch relies on the fields set before the launch (type, isAdd, position), so they
     * must not change while a child screen is open. Results other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            700 -> {
                val content = data?.getStringExtra("content")
                // Assumes the text editor always returns the extras; a missing intent or content
                // throws here.
                val itemId = data?.getIntExtra("itemId", 0)!!
                val newItem = ArticleItem(itemId, articleId, type, position,
                        "", "", content!!, -1, 0, 0, "", null)
                // A headline (type 2) changes only the header; other text either replaces the
                // content of items[position] or is appended as a new item.
                if (type == 2) {
                    headerView.tv_text.text = content
                } else {
                    if (isAdd == 0) {
                        items[position].content = content

                        adapter.notifyDataSetChanged()
                        return
                    }
                    // For example, with 3 items the new entry gets position 3, is added at index
                    // 3, and the list scrolls to the last adapter row, which counts the header and
                    // footer too.
                    newItem.position = items.size //添加时传一个position过去（按列表的顺序自定）
                    items.add(newItem)
                    adapter.notifyDataSetChanged()
                    ry_article.scrollToPosition(adapter.itemCount - 1)
                }

            }

            // Keeps the tab index for onDestroy, then finishes this screen.
            701 -> {
                tabPosition = data?.getIntExtra("tabPosition", 1)
                finish()
            }
            // Builds a VenueInfo from the returned extras. When editing, it replaces the venue of
            // items[position]; when adding, it appends a new entry whose id is the returned
            // itemId.
            702 -> {
                val itemId = data?.getIntExtra("itemId", 0)
                val venueId = data?.getIntExtra("venueId", 0)
                val venuePic = data?.getStringExtra("venuePic")
                val venueName = data?.getStringExtra("venueName")
                val location = data?.getStringExtra("location")
                val averagePrice = data?.getStringExtra("venueAveragePrice")
                val venueInfo = VenueInfo(venueId, venuePic, venueName, location, averagePrice)
                if (isAdd == 0) {
                    items[position].venueId = venueId!!
                    items[position].venueInfo = venueInfo
                    adapter.notifyDataSetChanged()
                    return
                }
                position = items.size //添加时传一个position过去（按列表的顺序自定）
                val item = ArticleItem(itemId!!, articleId, type, position,
                        "", "", "", venueId!!, 0, 0, "", venueInfo)
                items.add(item)
                adapter.notifyDataSetChanged()
                ry_article.scrollToPosition(adapter.itemCount - 1)
            }
            // Sets the label to whatever comes back, which may be null.
            703 -> {
                val theme = data?.getStringExtra("theme")
                headerView.tv_theme.text = theme
            }
            // Meet edits are not applied locally; the article is fetched again and showArticleView
            // rebuilds the list.
            704 -> {
                val presenter = BonRPsAdapter()
                presenter.addBodyParameter("articleId", articleId.toString())
                seeArticlePresenter.getData(this, presenter)
            }

            // Picks the crop output when the image was cut, and switches to the compressed copy
            // when FileSizeUtil reports more than 2 and a compressed file exists. It then shows
            // the progress dialog and starts the upload, whose callback continues in
            // sendArticleItem.
            1, 5 -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // An empty or missing selection leaves the method without uploading.
                path = if (selectList == null || selectList.size <= 0) {
                    return
                } else {
                    selectList[0].path
                }
                if (selectList[0].isCut) {
                    path = selectList[0].cutPath
                }
                val fileSize = FileSizeUtil.getFileOrFilesSize(path, 3)
                if (fileSize > 2) {
                    if (selectList[0].isCompressed) {
                        path = selectList[0].compressPath
                    }
                }
                LogUtil.i("ImagePath1:" + path)
                DialogUtils.showProgressDialog(this)
                uploadFileToQiNiu()
            }

            // The picked video is uploaded from its original path; the returned remote path then
            // follows the same sendArticleItem and showDataView route as images.
            7 -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList != null && selectList.size > 0) {
                    // The progress dialog is dismissed in showDataView, or in the upload
                    // callbacks when the upload fails.
                    DialogUtils.showProgressDialog(this)
                    val media = selectList[0]
                    val localVideoPath = media.path
                    LogUtil.i("VideoPath1:" + localVideoPath)
                    val filePath2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                            .toString() + "/bonApp/videos"
                    val videoFile = File(filePath2)
                    val fileSize = FileSizeUtil.getFileOrFilesSize(localVideoPath, 3)
                    videoPath = localVideoPath
                    uploadVideoToQiNiu()
                }
            }
        }
    }

    /**
     * When anything was picked or entered (image path, headline, theme or at least one item),
     * leaving this screen opens MyArticleActivity with the stored tab index.
     */
    override fun onDestroy() {
        if (!StringUtil.isJsonEmpty(path) || !StringUtil.isJsonEmpty(headerView.tv_text.text.toString()) || !StringUtil.isJsonEmpty(headerView.tv_theme.text.toString()) || items.isNotEmpty()) {
            startActivity<MyArticleActivity>("tabPosition" to tabPosition)
        }
        super.onDestroy()
    }

    /**
     * Passes this activity as the upload callback, so the result comes back in
     * uploadPicSuccessCallback or uploadPicFailCallback.
     */
    private fun uploadFileToQiNiu() {
        ImageUtil.getInstance().uploadImage(this, path, this, "3", articleId.toString())
    }

    private fun uploadVideoToQiNiu() {
        FileUtils.uploadOneFile(File(videoPath), this, "3", articleId.toString())
    }

    /**
     * 上传图片的回调
     */
    override fun uploadPicSuccessCallback(mediaPath: String) {
        // An empty remote path counts as a failure: the dialog closes and the error message is
        // shown, with nothing sent to the server.
        LogUtil.i("filePath2:" + mediaPath)
        if (TextUtils.isEmpty(mediaPath)) {
            DialogUtils.dismissProgressDialog()
            val message = getString(R.string.MSGI0005)
            showLongToast(message)
            return
        }
        this.mediaPath = mediaPath
        sendArticleItem()

    }

    /**
     * 上传图片的回调
     */
    override fun uploadPicFailCallback(context: Context?, content: String?,
                                       info: ResponseInfo?, response: JSONObject?) {
        // Only closes the dialog and reports; type, isAdd and position stay as they were.
        DialogUtils.dismissProgressDialog()
        val message = getString(R.string.MSGI0005)
        showLongToast(message)
    }

    /**
     * Registers the uploaded media with the article. Additions send items.size as the position;
     * edits send the item id and its current index. Type 1 and 5 send the path as imgPath, 7 as
     * videoPath.
     */
    private fun sendArticleItem() {
        val bonRPsAdapter = BonRPsAdapter()
        bonRPsAdapter.addBodyParameter("articleId", articleId.toString())
        bonRPsAdapter.addBodyParameter("type", type.toString())
        if (isAdd == 1) {
            bonRPsAdapter.addBodyParameter("position", items.size.toString())
        } else {
            bonRPsAdapter.addBodyParameter("articleItemId", articleItemId.toString())
            bonRPsAdapter.addBodyParameter("position", position.toString())

        }
        if (type == 1 || type == 5) {
            bonRPsAdapter.addBodyParameter("imgPath", mediaPath)
        } else if (type == 7) {
            bonRPsAdapter.addBodyParameter("videoPath", mediaPath)
        }
        commitItemPresenter.getData(this, bonRPsAdapter)
    }

    /**
     * Handles the commit answer. Code 1 closes the dialog and applies the change by type: the
     * cover shows the local file, an edited photo or video updates its item and stored view, and
     * an added one becomes a new item whose id is the response body parsed as an Int. Any other
     * code closes the dialog and shows the message.
     */
    override fun showDataView(content: String) {
        val model = Gson().fromJson(content, BaseModel::class.java)
        model?.let {
            if (it.code == 1) {
                DialogUtils.dismissProgressDialog()
                if (type == 1) {
                    headerView.iv_cover.setImageURI(Uri.fromFile(File(path)))
                } else {
                    // position is reset to items.size for additions, so the new entry carries the
                    // index it is appended at.
                    if (isAdd == 1) {
                        position = items.size
                    }
                    if (isAdd == 0) {
                        if (type==5){
                            items[position].imgPath = mediaPath
                            // The local file is shown at once instead of waiting for the remote
                            // image to load.
                            iv.setImageURI(Uri.fromFile(File(path)))
                        }else if (type==7){
                            items[position].videoPath = mediaPath
                            LogUtil.i("videoPath:"+ mediaPath)

                            Glide.with(this)
                                    .load(ImageUtil.parseVideoUrl(mediaPath))
                                    .into(videoIv)
                        }

                    } else {
                        // Photo items get the remote path in the image field and video items in
                        // the video field; the other constructor arguments are the same
                        // placeholders used for text items.
                        if (type == 5) {
                            articleItem = ArticleItem(model.body.toInt(), articleId, type, position, mediaPath,
                                    "", "", -1, 0, 0, "", null)
                        } else if (type == 7) {
                            articleItem = ArticleItem(model.body.toInt(), articleId, type, position, "",
                                    mediaPath, "", -1, 0, 0, "", null)
                        }
                        items.add(articleItem)
                        adapter.notifyDataSetChanged()
                        ry_article.scrollToPosition(adapter.itemCount - 1)
                    }
                }

            } else {
                DialogUtils.dismissProgressDialog()
                showLongToast(it.message)
            }
        }
    }

    /**
     * On code 1 removes items[position]. For a middle entry it animates the removal and lowers the
     * stored position of every later entry by one: with 4 items and position 1, index 1 is removed
     * and indices 1 and 2 of the remaining 3 go down by one. The first or last entry, or a list of
     * one, is removed with a full refresh instead.
     */
    override fun showDeleteItemView(content: String) {
        val model = Gson().fromJson(content, BaseModel::class.java)
        model?.let {
            if (it.code == 1) {
                if (items.size > 1) {
                    if (items.size != position + 1 && position != 0) {
                        if (items.size > 1) {
                            items.removeAt(position)
                            adapter.notifyItemRemoved(position)
                            adapter.notifyItemRangeChanged(position, items.size - position)
                            if (position < items.size) {
                                for (i in position until items.size) {
                                    items[i].position = items[i].position - 1
                                }
                            }
                        }
                        return
                    }
                }
                // This branch leaves the stored positions of the remaining entries unchanged.
                items.removeAt(position)
                adapter.notifyDataSetChanged()
            } else if (!TextUtils.isEmpty(it.message)) {
                showLongToast(it.message)
            }
        }
    }

    /**
     * On code 1 shifts the stored positions to match the move the adapter already made. From old 4
     * to new 1, indices 1, 2 and 3 each gain 1. From old 1 to new 4, indices 1 through 4 each lose
     * 1.
     */
    override fun itemDragView(content: String) {
        val model = Gson().fromJson(content, BaseModel::class.java)
        model?.let {
            if (it.code == 1) {
                if (oldPosition > newPosition) {
                    for (i in newPosition until oldPosition) {
                        items[i].position = items[i].position + 1
                    }
                }
                if (oldPosition < newPosition) {
                    for (i in oldPosition..newPosition) {
                        items[i].position = items[i].position - 1
                    }
                }
                showLongToast(it.message)
            } else {
                if (!TextUtils.isEmpty(it.message)) {
                    showLongToast(it.message)
                }
                // When the server rejects the move, the moved entry is put back at its old index so
                // the list matches the server order again.
                items.add(oldPosition, items.removeAt(newPosition))
                // A full refresh is needed because the list was changed directly rather than
                // through the adapter.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A missing body ends handling without a message. Code 1 fills the header fields that are not
     * empty and replaces the whole items list with the server's list, or empties it when none is
     * sent; any other code shows the server message.
     */
    override fun showArticleView(content: String) {
        val model = Gson().fromJson(content, SeeArticleModel::class.java)
        model?.let {
            if (it.body == null) return

            if (it.code == 1) {
                if (!TextUtils.isEmpty(it.body.coverPath)) {
                    Glide.with(this)
                            .load(ImageUtil.parseUrl(model.body.coverPath))
                            .into(headerView.iv_cover)
                }
                if (!TextUtils.isEmpty(it.body.headline)) {
                    headerView.tv_text.text = it.body.headline
                }
                if (!TextUtils.isEmpty(it.body.theme)) {
                    headerView.tv_theme.text = it.body.theme
                }
                // Clearing first keeps entries from being duplicated when this runs again after a
                // 704 result.
                items.clear()
                if (it.body.articleItems != null && it.body.articleItems.isNotEmpty()) {
                    items.addAll(it.body.articleItems)
                }
                adapter.notifyDataSetChanged()
            } else {
                showLongToast(it.message)
            }
        }
    }

}
