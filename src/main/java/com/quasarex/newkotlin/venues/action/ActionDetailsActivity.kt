/*
 * A venue picker that runs a paged restaurant search, falls back to a deep search when the primary
 * search fails with code 2, and then acts on the chosen venue according to the mode received in
 * the launching intent. The mode can post an article item, open venue details, upload photos,
 * write a review or check in. init calls initReceiveData, initView, initAdapter, initListener and
 * iniData in that order. The two result lists, the paging cursor and the venueId/venueName pair
 * are shared between the search callbacks, the click handlers and relativeAction. Camera, gallery,
 * search-screen, review, upload and add-venue results all come back through onActivityResult.
 */
package com.quasarex.newkotlin.venues.action

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.support.design.button.MaterialButton
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quasarex.R
import com.quasarex.core.bean.vo.EmblemBaseVo
import com.quasarex.core.bean.vo.GiftVo
import com.quasarex.core.query.SearchRestaurantQuery
import com.quasarex.model.RestaurantSearchResultVo
import com.quasarex.newkotlin.article.presenter.CommitItemPresenter
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.base.BaseIntVo
import com.quasarex.newkotlin.base.IBaseView
import com.quasarex.newkotlin.centerplus.views.AddVenueActivity
import com.quasarex.newkotlin.constant.KotlinConstant
import com.quasarex.newkotlin.loadmore.CustomNoFooterLoadView
import com.quasarex.newkotlin.search.adapter.GlobalSearchVenuesAdapter
import com.quasarex.newkotlin.search.adapter.SearchPlacesResultAdapter
import com.quasarex.newkotlin.search.model.gloabal.CreateVenue
import com.quasarex.newkotlin.search.model.gloabal.GlobalSearchVenue
import com.quasarex.newkotlin.search.model.gloabal.SearchResult
import com.quasarex.newkotlin.search.model.places.Result
import com.quasarex.newkotlin.search.views.SearchActivity
import com.quasarex.newkotlin.util.LangUtils
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity
import com.quasarex.ui.activity.account.login.LoginOne
import com.quasarex.ui.activity.find.AddReviewActivity
import com.quasarex.ui.activity.find.FoodGalleryChoiceUploadActivity
import com.quasarex.ui.activity.find.FoodGalleryUploadActivity
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean
import com.quasarex.ui.web.AP
import com.quasarex.ui.widget.image.FileUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener

import core.util.AccountUtil
import core.util.BadgeUtil
import core.util.BonRPsAdapter
import core.util.Constant
import core.util.DialogUtils
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.LogUtil
import core.util.MzImageUploader
import core.util.PermissionUtils
import core.util.StringUtil
import core.util.ToWebPageUtil
import core.util.permission.PermissionActivity

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

import kotlinx.android.synthetic.main.activity_action_details.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements its own permission, load-more, click, item-click and presenter-view callbacks, so
 * every adapter and dialog in this screen reports back to this one instance.
 */
class ActionDetailsActivity:BaseActivity(),PermissionActivity.CheckPermListener,
    BaseQuickAdapter.RequestLoadMoreListener,View.OnClickListener,
    IBaseView<String>,BaseQuickAdapter.OnItemClickListener{
    /**
     * Index of the last clicked row; showDataView reads placedata at this index after the article
     * item is saved.
     */
    private var position:Int = 0
    private lateinit var searchPlacesResultAdapter: SearchPlacesResultAdapter
    private lateinit var globalSearchVenuesAdapter: GlobalSearchVenuesAdapter
    private var mChoosedRes: RestaurantSearchResultVo? = null

    private lateinit var notDataView: View
    /**
     * Id of the chosen venue, set by a list click, by the venue-create response or by the
     * add-venue result, and read by relativeAction and sendArticleItem.
     */
    var venueId: Int = 0// 餐厅ID
    /**
     * Mode string from the "extras" intent extra; initReceiveData turns it into the flags below.
     */
    private var type: String? = ""
    /**
     * Paging cursor returned by the server and shared by both searches; the empty string means
     * there is no further page, or that the search is on its first page.
     */
    private var nextPageToken: String = ""
    /**
     * Search text decoded from the search screen's result; the deep search sends this value, not
     * the text shown in tv_key_search.
     */
    private var searchKey: String = ""
    /**
     * Target file of the current camera capture, saved before the camera starts so that the 10007
     * result can add it to foodGalleryBeanList.
     */
    private var path: String = ""
    private var mIsPostChooseRes = false
    private var mIsPostCheckIn = false
    private var mIsAddPhoto = false
    private var mIsArticle = false
    private var venueName: String? = ""
    private var location: String? = ""
    private var mzImageLoader: MzImageUploader? = null
    private lateinit var footerView: View
    /**
     * Page number for the primary search; it only advances after a non-empty page arrives.
     */
    private var mCurrentPage = 1

    private var itemType: Int?=0

    private var articleId: Int?=0

    private var itemId: Int?=0

    private var itemPosition: Int?=0

    private var searchPlace:Int? =0

    /**
     * Result type from the server's resultQuery; when it is 2 and no cursor came back, iniData
     * stops requesting pages after the first.
     */
    private var dataType:Int?=1

    /**
     * Backing list of searchPlacesResultAdapter, passed by reference, so it is always changed in
     * place and then followed by a notify call.
     */
    private  var  placedata:MutableList<Result> = mutableListOf()

    /**
     * Order matters: views must be inflated and the lateinit adapters created before initListener
     * touches them, and iniData needs both.
     */
    override fun init() {
        initReceiveData()
        initView()
        initAdapter()
        initListener()
        iniData()
    }

    /**
     * Backing list of globalSearchVenuesAdapter for deep-search results, shared by reference like
     * placedata.
     */
    private var mGlobalItems: MutableList<SearchResult> = mutableListOf()

    /**
     * Photos picked or taken before a venue is chosen; relativeAction later sends them as JSON to
     * the upload-choice screen.
     */
    private var foodGalleryBeanList: MutableList<FoodGalleryBean> = mutableListOf()

    /**
     * Reads the article fields and maps the mode to flags. For example, "addPhoto" sets both
     * mIsAddPhoto and mIsPostChooseRes, and "postReview" sets only mIsPostChooseRes. A null or
     * unknown mode leaves every flag false, so relativeAction just opens venue details.
     */
    private fun initReceiveData() {
        type = intent?.getStringExtra("extras")
        itemType = intent?.getIntExtra("itemType",0)
        articleId = intent?.getIntExtra("articleId",0)
        itemId = intent?.getIntExtra("itemId",0)
        itemPosition = intent?.getIntExtra("position",0)
        type?.let {
            when(type){
                "checkIn"->{
                    searchPlace = 4
                    mIsPostCheckIn = true
                }
                "addPhoto"->{
                    mIsAddPhoto = true
                    mIsPostChooseRes = true
                }
                "postReview"->{
                    searchPlace = 7
                    mIsPostChooseRes = true
                }
                "article"->{
                    searchPlace = 5
                    mIsArticle = true
                }
                else ->{

                }
            }
        }

        // The intent must carry extras because of the !!; a missing key reads as 0, and then
        // neither the camera nor the gallery opens.
        val intExtra = intent.extras!!.getInt("选择照片的方式")
        // 1 starts the camera and 2 opens the gallery, so photos are collected before any venue is
        // picked.
        if (intExtra == 1) {
            // With both permissions already granted the capture starts at once; otherwise
            // checkPermission asks for them, and superPermission starts the capture after they are
            // granted.
            if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA) && PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                takePhoto()
            else
                checkPermission(this, this, R.string.RequestPermission001, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)


        } else if (intExtra == 2) {
            if (foodGalleryBeanList.size == 9) {
                showLongToast(getString(R.string.ProfileActivity019))
                return
            }
            // Allows up to Constant.MAX_CHOOSED_PIC minus the photos already held, uses
            // multi-select mode 2 and compresses the picks; the selection returns under request
            // code 10007's sibling code 10008.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(Constant.MAX_CHOOSED_PIC - foodGalleryBeanList.size)
                    .selectionMode(2)
                    .previewImage(false)
                    .isCamera(false)
                    .compress(true)
                    .forResult(10008)
        }
    }

    /**
     * Creates the folder if needed and names the file with the current time so that captures never
     * overwrite each other.
     */
    private fun takePhoto() {
        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH)
        val file = File(FileUtils.SD_PIC_PATH, "CameraTemp${System.currentTimeMillis()}.jpg")
        path = file.path
        //适配Android 7.0相机
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val newPath = file.absolutePath
            doTakePhotoIn7(newPath)
        } else {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
            startActivityForResult(intent, 10007)
        }
    }

    /**
     * Permission-granted callback of checkPermission; it resumes the capture that initReceiveData
     * asked for.
     */
    override fun superPermission() {
        takePhoto()
    }

    /**
     * 适配Android 7.0相机
     */
    private fun doTakePhotoIn7(path: String) {
        // Inserts a MediaStore row whose DATA column points at the file path, so the camera writes
        // the image to the same path the field holds. Any exception is only printed, and no
        // capture starts.
        try {
            val contentValues = ContentValues(1)
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
            contentValues.put(MediaStore.Images.Media.DATA, path)
            takePhoto(10007, contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Starts the camera for the given request code with read and write URI grants. If the insert
     * returned a null URI, no output extra is set.
     */
    fun takePhoto(requestCode: Int, uri: Uri?) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        if (uri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Inflates the empty-result view and the deep-search footer unattached; the search callbacks
     * later add them as adapter footers.
     */
    private fun initView() {
        notDataView = View.inflate(this,R.layout.no_search_places_view,null)
        val linearLayoutManager = LinearLayoutManager(this)
        search_venues_recyclerView.layoutManager = linearLayoutManager
        val globalSearchLayoutManager = LinearLayoutManager(this)
        ry_deeply_search.layoutManager = globalSearchLayoutManager
        footerView = View.inflate(this,R.layout.deep_search_footer_view,null)

    }

    /**
     * Both adapters share this activity as their load-more and item-click listener; the handlers
     * tell the two lists apart by which view is visible or by comparing the adapter.
     */
    private fun initListener() {
        tv_key_search.setOnClickListener(this)
        notDataView.findViewById<MaterialButton>(R.id.tv_add_business).setOnClickListener(this)
        footerView.findViewById<MaterialButton>(R.id.deep_search).setOnClickListener(this)
        searchPlacesResultAdapter.setOnLoadMoreListener(this,search_venues_recyclerView)
        globalSearchVenuesAdapter.setOnLoadMoreListener(this,ry_deeply_search)
        searchPlacesResultAdapter.onItemClickListener=this
        globalSearchVenuesAdapter.onItemClickListener=this

    }

    /**
     * Each adapter wraps a field list directly, so later clear/addAll calls on placedata and
     * mGlobalItems change what is shown.
     */
    private fun initAdapter() {
        searchPlacesResultAdapter = SearchPlacesResultAdapter(R.layout.adapter_search_places,placedata)
        search_venues_recyclerView.adapter = searchPlacesResultAdapter

        globalSearchVenuesAdapter = GlobalSearchVenuesAdapter(R.layout.global_search_venue,mGlobalItems)
        ry_deeply_search.adapter = globalSearchVenuesAdapter

        searchPlacesResultAdapter.setLoadMoreView(CustomNoFooterLoadView())
        globalSearchVenuesAdapter.setLoadMoreView(CustomNoFooterLoadView())
    }

    /**
     * Requests one page of the primary search, showing the primary list and hiding and clearing
     * the deep-search list first. It sends 20 items per page, the current page number,
     * distance-ascending order and the text in the search field.
     */
    private fun iniData() {
        search_venues_recyclerView.visibility = View.VISIBLE
        ry_deeply_search.visibility = View.GONE
        mGlobalItems.clear()
        searchPlacesResultAdapter.removeAllFooterView()
        globalSearchVenuesAdapter.removeAllFooterView()
        globalSearchVenuesAdapter.notifyDataSetChanged()
        val params = BonRPsAdapter()
        params.addBodyParameter("limit",20.toString())
        params.addBodyParameter("page",mCurrentPage.toString())
        params.addBodyParameter("searchPlace",4.toString())
        params.addBodyParameter("sort","distance.asc")
        params.addBodyParameter("name", tv_key_search.text.toString())

        // Any value that StringUtil.isJsonEmpty treats as empty is sent as the empty string.
        if (StringUtil.isJsonEmpty(nextPageToken)) {
            nextPageToken = ""
        }
        params.addBodyParameter("nextPageToken", nextPageToken)

        // On later pages, when the server marked the data as type 2 and returned no cursor,
        // nothing is requested. For example, page 3 with dataType 2 and an empty cursor returns
        // here.
        if (mCurrentPage != 1) {//第一页 不需要这里判断
            if (dataType != null && dataType == 2 && StringUtil.isJsonEmpty(nextPageToken)) {
                return
            }
        }

        HttpUtil.postData(this, "@ALAN_NEW@/search/restaurant/do_search", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun onFailure(error: Throwable?, msg: String?): Boolean {
                if (!StringUtil.isJsonEmpty(msg)) {
                    try {
                        val result = JSONObject(msg)
                        // A failure body with resultCode or code equal to 2 switches the screen to
                        // the deep search; any other failure is only passed to the default
                        // handler.
                        if (result.optInt("resultCode") == 2 || result.optInt("code") == 2) {
                            doGlobalSearch()
                            return super.onFailure(error, msg)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
                return super.onFailure(error, msg)
            }

            override fun parseJsonData(content: String?) {
                super.parseJsonData(content)
                val resNObject = JSONObject(content)
                try {
                    // The cursor and data type sit in a nested JSON string; if it cannot be
                    // parsed, both keep their previous values.
                    val resultQuery = resNObject.optString("resultQuery")
                    val resultQueryJson = JSONObject(resultQuery)

                    nextPageToken = resultQueryJson.optString("nextPageToken")
                    // optInt gives 0 when the key is missing, which counts as the non-stopping
                    // type.
                    dataType = resultQueryJson.optInt("dataType")

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val data = resNObject.optString("resultList")
                val listType = object : TypeToken<List<Result>>() {
                }.type
                val searchData = GsonUtil.getGson().fromJson<List<Result>>(data, listType)

                // Page 1 replaces the list and later pages append to it.
                if (mCurrentPage == 1) {
                    placedata.clear()
                }
                placedata.addAll(searchData.filterNotNull())

                //底部新增：在最后一页添加的时候提供搜索更多的选项
                searchPlacesResultAdapter.notifyDataSetChanged()

                // An empty page adds the deep-search footer and ends loading; a non-empty page
                // advances the page. For example, 20 rows on page 1 make mCurrentPage 2, and an
                // empty reply for page 2 then shows the footer while the page stays at 2.
                if(searchData.isEmpty()){
                    searchPlacesResultAdapter.addFooterView(footerView)
                    searchPlacesResultAdapter.loadMoreEnd()
                }else{
                    mCurrentPage++
                    searchPlacesResultAdapter.loadMoreComplete()
                }
            }
        },false)
    }

    /**
     * Switches to the deep-search list, resetting the primary page to 1 and clearing its rows,
     * then requests the next deep-search page for searchKey using the shared cursor.
     */
    private fun doGlobalSearch() {
        mCurrentPage = 1
        placedata.clear()
        searchPlacesResultAdapter.removeAllFooterView()
        globalSearchVenuesAdapter.removeAllFooterView()
        searchPlacesResultAdapter.notifyDataSetChanged()
        search_venues_recyclerView.visibility = View.GONE
        ry_deeply_search.visibility = View.VISIBLE
        val params = BonRPsAdapter()
        if(StringUtil.isJsonEmpty(searchKey)){
            searchKey = ""
        }
        params.addBodyParameter("name", searchKey)


        if (StringUtil.isJsonEmpty(nextPageToken)) {
            nextPageToken = ""
        }
        params.addBodyParameter("nextPageToken", nextPageToken)

        // No cursor while deep results already exist means every page has been read, so the
        // add-business footer is shown without a request.
        if (StringUtil.isJsonEmpty(nextPageToken) && mGlobalItems.size > 0) {
            globalSearchVenuesAdapter.addFooterView(notDataView)
            globalSearchVenuesAdapter.loadMoreEnd()
            return
        }
        HttpUtil.postData(this, "@ALAN_NEW@/search/restaurant/deepSearch", params, object : HttpUtil.HttpCallbackAdapter() {
            // Any deep-search failure ends loading and offers to add the business instead.
            override fun onFailure(error: Throwable, msg: String): Boolean {
                globalSearchVenuesAdapter.addFooterView(notDataView)
                globalSearchVenuesAdapter.loadMoreEnd()
                return super.onFailure(error, msg)
            }

            override fun parseJsonData(content: String) {

                LogUtil.i("content1$content")

                val result = GsonUtil.getGson().fromJson<GlobalSearchVenue>(content, GlobalSearchVenue::class.java)

                if (result != null) {
                    LogUtil.i("content2$content")
                    if (result.code == 1) {
                        // This is only true on the first page: no cursor yet and nothing loaded.
                        if (StringUtil.isJsonEmpty(nextPageToken) && mGlobalItems.size < 1) {//搜索第一页
                            mGlobalItems.clear()
                        }

                        // The cursor is replaced before rows are appended, so the next load-more
                        // asks for the page after this one; an empty cursor here makes the next
                        // load-more stop at the check above.
                        nextPageToken = result.body.nextPageToken

                        mGlobalItems.addAll(result.body.searchResultList)

                        // A first page with no rows and no cursor shows the add-business footer.
                        if (StringUtil.isJsonEmpty(nextPageToken) && mGlobalItems.size < 1) {
                            globalSearchVenuesAdapter.addFooterView(notDataView)
                            globalSearchVenuesAdapter.loadMoreEnd()

                            return
                        }

                        LogUtil.i("size:" + mGlobalItems.size)
                        globalSearchVenuesAdapter.notifyDataSetChanged()
                        globalSearchVenuesAdapter.loadMoreComplete()

                    } else {
                        globalSearchVenuesAdapter.addFooterView(notDataView)
                        globalSearchVenuesAdapter.loadMoreEnd()
                    }

                } else {
                    globalSearchVenuesAdapter.addFooterView(notDataView)
                    globalSearchVenuesAdapter.loadMoreEnd()
                }
            }
        },false,false)
    }

    /**
     * Both lists call this; the visible one decides which search continues.
     */
    override fun onLoadMoreRequested() {
        if(search_venues_recyclerView.visibility == View.GONE){
            doGlobalSearch()
        }else {
            iniData()
        }
    }


    override fun onClick(v: View) {
        when(v.id){
            // Opens the search screen with the current text; its answer comes back under request
            // code 604.
            R.id.tv_key_search->{
                //触发search
                AP.gIns().p("ANDROID_MD_PLUS_CHECKIN_SEARCH_FIELD_CLICK")
                val intent = Intent(this,SearchActivity::class.java)
                intent.putExtra("skipCode", 604)
                intent.putExtra("searchKey",tv_key_search.text.toString())
                startActivityForResult(intent,604)
            }
            // Button in the footer that iniData adds when the primary search runs out of rows.
            R.id.deep_search->{
                //去deeply search
                doGlobalSearch()
            }
            R.id.tv_add_business->{//only for global search
                //添加餐厅
                if (TextUtils.isEmpty(Constant.getUserEntity().userId)) {
                    startActivity<LoginOne>()
                    return
                }



                // The new venue comes back under request code 2201 and then goes through
                // relativeAction.
                startActivityForResult<AddVenueActivity>(2201,"name" to tv_key_search.text.toString(),"home_plus" to 1)
            }
            else->{

            }
        }
    }


    /**
     * Remembers the row and sets the venue's display name and location. A primary row with
     * restaurantId 0 has no venue record yet, so one is created from its venueUuid; when that uuid
     * is empty, the click does nothing. Deep-search rows always go through venue creation.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        this.position = position
        if(adapter == searchPlacesResultAdapter){
            venueName = LangUtils.setText(placedata[position].name, placedata[position].cnName)
            location = LangUtils.setText(placedata[position].location, placedata[position].cnLocation)
            if (placedata[position].restaurantId == 0) {
                if (!StringUtil.isJsonEmpty(placedata[position].venueUuid)) {
                    createVenue(position,placedata)
                }
            } else {
                venueId = placedata[position].restaurantId
                //做相对的事情
                relativeAction()
            }

        }else if(adapter == globalSearchVenuesAdapter){
            venueName = mGlobalItems[position].venueName
            location = mGlobalItems[position].location
            createVenueFromPromt(position, mGlobalItems)
        }
    }

    /**
     * Registers a primary-search row as a venue, with the name and location URL-encoded as UTF-8.
     * On code 1 with a body, the returned restaurantId becomes venueId and relativeAction runs;
     * any other reply does nothing.
     */
    private fun createVenue(position: Int,mGlobalItems: MutableList<Result>) {

        val params = BonRPsAdapter()
        params.addBodyParameter("venueName", URLEncoder.encode(mGlobalItems[position].name, "UTF-8"))
        params.addBodyParameter("location", URLEncoder.encode(mGlobalItems[position].location, "UTF-8"))
        // The row's x is sent as lat and its y as lng.
        params.addBodyParameter("lat", mGlobalItems[position].x.toString() + "")
        params.addBodyParameter("lng", mGlobalItems[position].y.toString() + "")
        params.addBodyParameter("venueUuid", mGlobalItems[position].venueUuid)

        HttpUtil.postData(this, "@ALAN_NEW@/restaurant/venue/create", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                val result = GsonUtil.getGson().fromJson<CreateVenue>(content, CreateVenue::class.java)
                if (result != null && result.code == 1) {
                    if (result.body != null) {
                        venueId = result.body.restaurantId
                        //做相对的事情
                        relativeAction()
                    }

                }
            }
        }, true,false)
    }

    /**
     * Same creation request for a deep-search row, except that the venue name from the response
     * also replaces venueName.
     */
    private fun createVenueFromPromt(position: Int,mGlobalItems: MutableList<SearchResult>) {

        val params = BonRPsAdapter()
        params.addBodyParameter("venueName", URLEncoder.encode(mGlobalItems[position].venueName, "UTF-8"))
        params.addBodyParameter("location", URLEncoder.encode(mGlobalItems[position].location, "UTF-8"))
        params.addBodyParameter("lat", mGlobalItems[position].lat.toString())
        params.addBodyParameter("lng", mGlobalItems[position].lng.toString())
        params.addBodyParameter("venueUuid", mGlobalItems[position].venueUuid)

        HttpUtil.postData(this, "@ALAN_NEW@/restaurant/venue/create", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                val result = GsonUtil.getGson().fromJson<CreateVenue>(content, CreateVenue::class.java)
                if (result != null && result.code == 1) {
                    if (result.body != null) {
                        venueId = result.body.restaurantId
                        venueName = result.body.venueName
                        //做相对的事情
                        relativeAction()
                    }

                }
            }
        }, true,false)
    }

    /**
     * Dispatches on the mode flags in priority order: article, then venue details when neither
     * choose nor check-in is set, then photos, review and check-in. Because "addPhoto" also sets
     * mIsPostChooseRes, the mIsAddPhoto check has to come before the review branch.
     */
    private fun relativeAction() {
        if(mIsArticle){
            sendArticleItem()
        }else if( !mIsPostChooseRes && !mIsPostCheckIn){
            startActivity(
                Intent(this, VenuesDetailsActivity::class.java).putExtra("resId", venueId.toString())
            )
        }else{
            if (mIsAddPhoto) {
                // When this login check returns true, nothing more happens here.
                if(AccountUtil.isNeedshowLogin(null,null,"resId" ,venueId.toString()+""))
                    return
                // The boolean extra chooses between the upload-choice screen, which receives the
                // collected photos as JSON and answers under request code 200, and the plain
                // upload screen.
                if (intent.getBooleanExtra("列表选择后是否再跳转其他", false)) {
                    val intent1 = Intent(this@ActionDetailsActivity, FoodGalleryChoiceUploadActivity::class.java)
                    val b = Bundle()
                    b.putString("ResId", venueId.toString() + "")
                    b.putString("picList", GsonUtil.getGson().toJson(foodGalleryBeanList))
                    LogUtil.i("picList2:" + foodGalleryBeanList.size)
                    intent1.putExtras(b)
                    startActivityForResult(intent1, 200)
                } else {
                    startActivity(
                        Intent(this, FoodGalleryUploadActivity::class.java).putExtra("mResId", venueId.toString())
                    )
                }

            } else if (mIsPostChooseRes) {
                startActivityForResult(
                    Intent(this, AddReviewActivity::class.java).putExtra("mResId", venueId.toString()).putExtra("mResName", venueName),KotlinConstant.REQUEST_ADD_REVIEW_PAGE)
            } else if (mIsPostCheckIn) {
                // Asks the user to confirm the check-in; the check-in request is sent only from
                // negativeClick, and positiveClick does nothing.
                DialogUtils.twoBtnDialog(this@ActionDetailsActivity,
                    String.format(getString(R.string.RestaurantDetailsActivity148), venueName), "",
                    getString(R.string.MSGI0002), getString(R.string.MSGI0001),
                    object : DialogUtils.TwoBtnDialogCallback {
                        override fun negativeClick(btn: TextView) {
                            val param = BonRPsAdapter()
                            param.addBodyParameter("restaurantId", venueId.toString())
                            param.addBodyParameter("type", "1")
                            HttpUtil.postData(this@ActionDetailsActivity, "/restaurantlist/add.json", param, object : HttpUtil.HttpCallbackAdapter() {
                                override fun parseJsonData(content: String) {
                                    AP.gIns().p("ANDROID_MD_BACKEND_DATA_PLUS_CHECKIN_SUCCESS")
                                    val data = JSONObject(content)
                                    val pointAdd = data.optInt("resultData")
                                    val gift = data.optString("resultObject")
                                    val mBadgeArrays = GsonUtil.getGson().fromJson<MutableList<EmblemBaseVo>>(data.optString("emblems"), object : TypeToken<List<EmblemBaseVo>>() {
                                    }.type)
                                    // Reward display order: a gift object, then the first badge,
                                    // then the boss popup, then points alone. The gift must be
                                    // non-empty, longer than 2 characters and not "null"; for
                                    // example, "{}" has length 2 and falls through to the badge
                                    // check.
                                    if (!StringUtil.isJsonEmpty(gift) && gift.length > 2 && "null" != gift) {//领到礼物
                                        val gift1 = GsonUtil.getGson().fromJson(gift, GiftVo::class.java)
                                        loadAddPointPraiseAnim(pointAdd, gift1)
                                    } else if (mBadgeArrays?.firstOrNull() != null) {//勋章
                                        BadgeUtil.showBadge(this@ActionDetailsActivity,mBadgeArrays?.firstOrNull())
                                    } else if(data.optInt("isBoss")!=0){
                                        // The boss popup shows whether the avatar loads or not; on
                                        // failure, or with a null bitmap, it falls back to the
                                        // default head drawable.
                                        ImageUtil.getImageLoader().loadImage(ImageUtil.parseUrl(Constant.getUserEntity().headImage),object :
                                            SimpleImageLoadingListener(){
                                            override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                                                val popBossView = LayoutInflater.from(this@ActionDetailsActivity).inflate(R.layout.view_boss_popupwindow, null)
                                                popBossView.findViewById<ImageView>(R.id.badge_title_iv).setImageResource(R.drawable.icon_profile_head_big)
                                                DialogUtils.showBigShadowNotify(this@ActionDetailsActivity,popBossView,2000)
                                            }
                                            override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                                                val popBossView = LayoutInflater.from(this@ActionDetailsActivity).inflate(R.layout.view_boss_popupwindow, null)
                                                if (loadedImage != null) {
                                                    popBossView.findViewById<ImageView>(R.id.badge_title_iv).setImageBitmap(loadedImage)
                                                } else
                                                    popBossView.findViewById<ImageView>(R.id.badge_title_iv).setImageResource(R.drawable.icon_profile_head_big)
                                                DialogUtils.showBigShadowNotify(this@ActionDetailsActivity,popBossView,2000)
                                            }

                                        })
                                    } else {
                                        loadAddPointAnim(pointAdd)
                                    }
                                    super.parseJsonData(content)
                                }
                            }, true)
                        }

                        override fun positiveClick(btn: TextView, position: Int, extra: String) {}
                    }, -1)
            }
        }
    }

    /**
     * Links the chosen venue to the article item using the fields read from the intent. The
     * presenter gets this activity as its IBaseView, whose String callback is showDataView.
     */
    private fun sendArticleItem() {
        val params = BonRPsAdapter()
        params.addBodyParameter("articleId",""+ articleId)
        params.addBodyParameter("type",""+itemType)
        params.addBodyParameter("position",""+itemPosition)
        params.addBodyParameter("articleItemId",""+itemId)
        params.addBodyParameter("venueId",""+venueId.toString())
        val  presenter =  CommitItemPresenter(this)
        presenter.getData(this,params)

    }

    /**
     * A null reply or code 0 shows the server message, if there is one, and keeps the screen open.
     * Code 1 returns the venue to the caller with RESULT_OK and closes. Any other code is ignored.
     */
    override fun showDataView(content: String) {
        LogUtil.i("content$content")
        val result = Gson().fromJson(content,BaseIntVo::class.java)
        if (result == null || result.code == 0) {
            if( result != null && !TextUtils.isEmpty(result.message))
                showLongToast(result.message)
            return
        } else if (result.code == 1) {
            LogUtil.i("content1$content")

            val intent = Intent()
            intent.putExtra("venueId",venueId)
            // Picture and price come only from primary rows, because position indexes placedata
            // only while that list is visible; the deep search clears placedata.
            if(search_venues_recyclerView.visibility == View.VISIBLE) {
                intent.putExtra("venuePic",placedata[position].thumbnail)
                intent.putExtra("venueAveragePrice",placedata[position].averagePrice)
            }
            intent.putExtra("position",""+itemPosition)
            // An empty body is sent as the Int 0, otherwise the body string itself.
            if(TextUtils.isEmpty(result.body)){
            intent.putExtra("itemId",0)
            }else{
                intent.putExtra("itemId",result.body)
            }
            intent.putExtra("venueName",venueName)
            intent.putExtra("location",location)
            setResult(Activity.RESULT_OK,intent)
            finish()


        }

    }

    /**
     * Shows the added points together with a gift popup. Its button opens the coupons page at the
     * tab given by the gift type, and it only logs when that type is null.
     */
    internal fun loadAddPointPraiseAnim(point: Int, gift: GiftVo){
        val popPointView = LayoutInflater.from(this).inflate(R.layout.view_center_point, null)
        val pointTv = popPointView.findViewById<TextView>(R.id.profile_point_num_tv)
        pointTv.text = "+$point"

        val popPraiseView = LayoutInflater.from(this).inflate(R.layout.view_center_praise, null)
        DialogUtils.showBigShadowNotify(this, popPointView, popPraiseView,
            object : DialogUtils.PopupCallback {
                override fun onPopBtnClick() {
                    if (gift.getGitfType() == null) {
                        DialogUtils.printLog("", "领取礼物的类型为空")
                        return
                    }
                    ToWebPageUtil.redirectRequireLogin("my-cards-coupon", "{\"tabIndex\":" + gift.getGitfType() + "}", false, this@ActionDetailsActivity)

                }
            })
    }

    internal fun loadAddPointAnim(point: Int) {
        val popPointView = LayoutInflater.from(this).inflate(R.layout.view_center_point, null)
        val pointTv = popPointView.findViewById<TextView>(R.id.profile_point_num_tv)
        pointTv.text = "+$point"
        DialogUtils.showBigShadowNotify(this, popPointView)
    }



    /**
     * Routes each returned screen by request code; super runs at the end for every code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == KotlinConstant.REQUEST_ADD_REVIEW_PAGE && resultCode == AddReviewActivity.ADD_REVIEW_SUCCESS) {
            AP.gIns().p("ANDROID_MD_BACKEND_DATA_VENUE_DETAIL_REVIEW_SUCCESS")

            val intent = Intent()
            // Needs a non-null result intent; the points default to 4 when the extra is missing.
            intent.putExtra("point", data!!.getIntExtra("point", 4))
            setResult(KotlinConstant.FEED_POST_CHECK_IN_SUCCESS, intent)
            finish()
        } else if (requestCode == KotlinConstant.REQUEST_ADD_REVIEW_PAGE && resultCode == AddReviewActivity.ADD_REVIEW_SHARE_SUCCESS) {

            val intent = Intent()
            intent.putExtra("choosedRes", mChoosedRes)
            intent.putExtra("point", data!!.getIntExtra("point", 4))
            setResult(KotlinConstant.FEED_POST_SHARE_WECHAT_MOMENT, intent)
            finish()

        } else if (mzImageLoader != null && (requestCode == 11 || requestCode == 10008)) {
            mzImageLoader!!.handleActivityResult(requestCode, resultCode, data)

        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (data == null)
                return
            val mBundle = data.extras

            if (mBundle != null) {
                if (mBundle.getBoolean("isFinish")) {//这里为true表示需要关闭
                    finish()
                    return
                }
                val picJson = mBundle.getString("choicedPics")

                if (!StringUtil.isEmpty(picJson)) {
                    val listType2 = object : TypeToken<List<FoodGalleryBean>>() {
                    }.type
                    val beans = GsonUtil.getGson().fromJson<MutableList<FoodGalleryBean>>(picJson, listType2)
                    foodGalleryBeanList.clear()
                    foodGalleryBeanList.addAll(beans)
                }
            }


        } else if (requestCode == 10008) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            val size = selectList.size
            for (i in 0 until size) {
                val bean = FoodGalleryBean()
                val localMedia = selectList[i]
                bean.picFile = localMedia.compressPath
                foodGalleryBeanList.add(bean)
            }
            LogUtil.i("picList1:" + foodGalleryBeanList.size)

        } else if (requestCode == 10007 && resultCode == Activity.RESULT_OK) {
            val bean = FoodGalleryBean()
            bean.picFile = path
            foodGalleryBeanList.add(bean)
        } else if(requestCode == 604){//搜索餐厅
            if(resultCode == Activity.RESULT_OK){
                val query = data!!.getStringExtra("searchRestaurantQuery")
                if (!com.quasarex.core.util.StringUtil.isEmpty(query)) {
                    val searchQuery = GsonUtil.getGson().fromJson<SearchRestaurantQuery>(query, SearchRestaurantQuery::class.java)
                    mCurrentPage = 1
                    try {
                        // If decoding fails, searchKey keeps its previous value.
                        searchKey = URLDecoder.decode(searchQuery.name, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                    if(StringUtil.isJsonEmpty(searchKey)){
                        searchKey = ""
                    }

                    nextPageToken = ""
                    tv_key_search.text = searchKey
                    mGlobalItems.clear()
                    iniData()
                }

            }else if(resultCode == Activity.RESULT_CANCELED){
                finish()
            }
        }else if(requestCode == 2201){
            if(resultCode == Activity.RESULT_OK){
                if(data!=null){
                    venueId = data.getIntExtra("venueId",0)
                    venueName = data.getStringExtra("venueName")
                    if(venueId!=0){
                        relativeAction()
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Layout that holds tv_key_search and both result lists.
     */
    override fun setContentView() = R.layout.activity_action_details

}
