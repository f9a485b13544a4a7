/*
 * Collects the details for a new venue and posts them to the server to create it. The cuisine, the
 * map location and the photo each come back asynchronously: the cuisine and map location arrive in
 * onActivityResult, and the photo arrives through the upload callbacks. Each result is stored in a
 * field (cuisine, mLat/mLon, mediaPath), and createVenue reads those fields together with the text
 * inputs when Submit is tapped. The status dialog updates businessStatus as its wheel turns. On
 * success, the new id is either returned to the caller or used to open the details screen,
 * depending on the home_plus extra.
 */
package com.quasarex.newkotlin.centerplus.views

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.Switch
import android.widget.TextView
import android.app.Dialog

import com.bumptech.glide.Glide
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.centerplus.presenter.AddBusinessPresenter
import com.quasarex.newkotlin.centerplus.views.iviews.IAddBusinessView
import com.quasarex.newkotlin.constant.KotlinConstant
import com.quasarex.newkotlin.search.model.gloabal.CreateVenue
import com.quasarex.newkotlin.search.model.venues.Parameter
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity
import com.quasarex.newkotlin.widget.DrawableCenterTextView
import com.quasarex.newkotlin.widget.OrderNumPicker
import com.quasarex.ui.activity.PermissionClickListener
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.web.QiniuUploadPicCallback
import com.quasarex.ui.widget.SelectPicPopupWindow
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.qiniu.android.http.ResponseInfo

import core.util.BonRPsAdapter
import core.util.DialogUtils
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.LogUtil
import core.util.PermissionUtils
import core.util.WindowsUtil
import core.util.location.LocationUtil
import core.util.location.MapSearchUtil
import core.util.permission.PermissionActivity

import java.net.URLEncoder

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.json.JSONObject

class AddVenueActivity : BaseActivity(), View.OnClickListener, PermissionActivity.CheckPermListener, IAddBusinessView,
        QiniuUploadPicCallback {
    /**
     * Set true by the location button and set false by the first photo-menu item. superPermission
     * only continues to the map screen while this is true.
     */
    private var isLocation = false
    /**
     * Created on the first photo tap and reused for every later tap.
     */
    private var mSelectPicMenuWindow: SelectPicPopupWindow? = null
    private var addBusinessPresenter: AddBusinessPresenter? = null
    /**
     * Kept so the Done button inside the status dialog can dismiss it.
     */
    private var dialog: Dialog? = null
    private var mPath: String = ""
    /**
     * The searchKey of the first entry returned by the category screen. It is sent to the server
     * without URL encoding, and stays empty if no cuisine was picked.
     */
    private var cuisine: String? = ""

    /**
     * Views are set up first, then click listeners, then the presenter.
     */
    override fun init() {
        initView()
        initListener()
        initData()
    }

    /**
     * Only the name extra pre-fills the form, and it goes into both name fields. The cursor is
     * placed at the end of each field.
     */
    private fun initView() {
        WindowsUtil.setLinearTransTitleBarMargin(find<View>(R.id.title_add_venue))
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true)
        val homeIntent = intent
        name = homeIntent?.getStringExtra("name")
        // Defaults to 0 when the extra is missing. Only the value 1 changes what happens after a
        // successful create.
        homePlus = homeIntent?.getIntExtra("home_plus", 0)
        if (!TextUtils.isEmpty(name)) {
            find<EditText>(R.id.edit_business_en_name).setText(name, TextView.BufferType.NORMAL)
            find<EditText>(R.id.edit_business_en_name).setSelection(name!!.length)
            find<EditText>(R.id.edit_business_cn_name).setText(name, TextView.BufferType.NORMAL)
            find<EditText>(R.id.edit_business_cn_name).setSelection(name!!.length)
        }

    }

    private fun initListener() {
        find<ImageView>(R.id.iv_back_add_business).setOnClickListener(this)
        find<LinearLayout>(R.id.ll_first_cuisines).setOnClickListener(this)
        find<LinearLayout>(R.id.ll_upload_photo).setOnClickListener(this)
        find<DrawableCenterTextView>(R.id.add_business_location).setOnClickListener(this)
        find<EditText>(R.id.et_show_address).setOnClickListener(this)
        find<LinearLayout>(R.id.layout_option_info).setOnClickListener(this)
        find<LinearLayout>(R.id.ll_business_status).setOnClickListener(this)
        find<TextView>(R.id.txv_submit).setOnClickListener(this)

    }

    /**
     * Stay at 0.0 until the map screen returns coordinates. They are passed to the map as its
     * starting point and are also sent unchanged in createVenue.
     */
    private var mLat = 0.0
    private var mLon = 0.0

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back_add_business -> finish()
            // Expands or collapses the optional-info section and flips the arrow icon to match.
            R.id.layout_option_info -> {
                if (find<LinearLayout>(R.id.layout_option_info_contain).visibility == View.GONE) {
                    find<LinearLayout>(R.id.layout_option_info_contain).visibility = View.VISIBLE
                    find<ImageView>(R.id.img_option).setImageResource(R.mipmap.arrow_gray_up)
                } else {
                    find<LinearLayout>(R.id.layout_option_info_contain).visibility = View.GONE
                    find<ImageView>(R.id.img_option).setImageResource(R.mipmap.arrow_gray_down)
                }
            }

            // The request code 601 is matched in onActivityResult to read the chosen cuisine.
            R.id.ll_first_cuisines -> startActivityForResult<CategoryActivity>(601)
            R.id.ll_upload_photo -> {
                if (mSelectPicMenuWindow == null) {
                    mSelectPicMenuWindow = SelectPicPopupWindow(this, itemsOnClick, R.drawable.detail_camera_icon, R.drawable.detail_album_icon, R.string.MSGC0006, R.string.MSGC0007)
                }
                mSelectPicMenuWindow!!.showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                // Dims the window behind the popup while it is showing.
                setBgDarken(mSelectPicMenuWindow)
            }
            R.id.add_business_location -> {
                // Set before the permission check, so that superPermission can resume this flow
                // once permissions are granted.
                isLocation = true
                // Both coarse location and external-storage write permissions must already be
                // granted before the map can open.
                if (PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) &&
                        PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (LocationUtil.checkIfOpenGPS(this)) {
                        val bundle = Bundle()
                        val address = find<EditText>(R.id.et_show_address).text.toString()
                        bundle.putDouble("lat", mLat)
                        bundle.putDouble("lon", mLon)
                        bundle.putString("address", address)
                        MapSearchUtil.jumpToMapLocateActivity(this, KotlinConstant.SKIP_TO_MAP, bundle)
                    } else {
                        // GPS is off, so a dialog is shown. Only the negative button does
                        // anything: it opens the GPS settings. The positive button just closes the
                        // dialog.
                        DialogUtils.twoBtnDialog(this, null, getString(R.string.SearchDetailsActivity022), getString(R.string.MSGI0002), getString(R.string.MSGI0001), object : DialogUtils.TwoBtnDialogCallback {
                            override fun negativeClick(btn: TextView) {
                                LocationUtil.openGpsSetting(this@AddVenueActivity)
                            }

                            override fun positiveClick(btn: TextView, position: Int, extra: String) {
                            }
                        })
                    }
                } else {
                    // Requests both permissions. A full grant arrives in superPermission.
                    checkPermission(this, this, R.string.RequestPermission001, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION)
                }
            }

            R.id.ll_business_status -> {
                showPriceOrStateDialog()
            }

            R.id.txv_submit -> createVenue()
        }
    }

    /**
     * Builds a form body from the current inputs and fields. The name and address are URL-encoded
     * as UTF-8, venueUuid is sent empty, and thumbnail is empty if no upload succeeded. For
     * example, a user who never opens the status dialog sends venueStatus "0", while opening it
     * sends at least "1".
     */
    private fun createVenue() {
        val adapter = BonRPsAdapter()
        adapter.addBodyParameter("venueName", URLEncoder.encode(find<EditText>(R.id.edit_business_en_name).text.toString(), "UTF-8"))
        adapter.addBodyParameter("location", URLEncoder.encode(find<EditText>(R.id.et_show_address).text.toString(), "UTF-8"))
        adapter.addBodyParameter("lat", mLat.toString())
        adapter.addBodyParameter("lng", mLon.toString())
        adapter.addBodyParameter("venueUuid", "")
        adapter.addBodyParameter("cuisine", cuisine)
        adapter.addBodyParameter("phone", find<EditText>(R.id.edit_phone_number).text.toString())
        adapter.addBodyParameter("thumbnail", mediaPath)
        // The delivery-only switch is sent as the string "1" when checked and "0" otherwise.
        adapter.addBodyParameter("isDeliveryOnly",if (find<Switch>(R.id.rb_is_delivery).isChecked) "1" else "0")
        adapter.addBodyParameter("venueStatus", businessStatus.toString())
        val url = "@ALAN_NEW@/restaurant/venue/create"
        // The request goes straight through HttpUtil, not through addBusinessPresenter.
        HttpUtil.postData(this@AddVenueActivity, url, adapter, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                val venue = GsonUtil.getGson().fromJson<CreateVenue>(content, CreateVenue::class.java)
                // Success requires code 1 and a non-null body. Any other response leaves the
                // screen open with no message.
                if (venue != null && venue.code == 1 && venue.body != null) {
                    val resId = venue.body!!.restaurantId
                    // When opened with home_plus 1, the new id and the English-field name go back
                    // to the caller as RESULT_OK. Otherwise the details screen is opened with the
                    // id as a string. The activity finishes in both cases.
                    if (homePlus != null && homePlus == 1) {
                        val intent = Intent()
                        intent.putExtra("venueId", resId)
                        intent.putExtra("venueName", find<EditText>(R.id.edit_business_en_name).text.toString())
                        setResult(Activity.RESULT_OK, intent)
                    } else {
                        startActivity<VenuesDetailsActivity>("resId" to resId.toString())
                    }
                    finish()
                }
            }
        }, true, false)
    }

    /**
     * Shows the status wheel as a full-width dialog anchored to the bottom. The window gravity and
     * layout are set after show(), because that call creates the dialog.
     */
    private fun showPriceOrStateDialog() {
        val builder = AlertDialog.Builder(this, R.style.My_Dialog)
        val view = View.inflate(this, R.layout.number_picker, null)
        builder.setView(view)
        initBusinessStateData(view)
        builder.setCancelable(true)
        dialog = builder.show()
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Done only copies the label into the form. businessStatus has already been updated by the
        // wheel listener, so cancelling after scrolling still keeps the new code.
        view.findViewById<TextView>(R.id.tv_done).setOnClickListener {
            find<TextView>(R.id.txv_business_status).text = businessStatusStr
            dialog!!.dismiss()
        }
    }

    /**
     * Stays 0 until the status dialog is first opened, which sets it to 1.
     */
    private var businessStatus: Int? = 0
    private var homePlus: Int? = 0
    private var name: String? = ""
    private var businessStatusStr = ""
    /**
     * Resets the wheel to the first entry and the status to 1 each time the dialog opens. Blocking
     * descendant focus keeps the wheel's inner text field from taking focus. For example,
     * scrolling to index 3 gives the label "Temporarily closed", which statueValue maps to 6.
     */
    private fun initBusinessStateData(view: View) {
        view.findViewById<OrderNumPicker>(R.id.num_picker).descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // A language setting of "1" selects the Chinese labels; any other value selects English.
        if (PublicApplication.getInstance().lang == "1") { // 中文
            businessStatus = 1
            businessStatusStr = Business.BUSINESS_STATUE_CN[0]
            view.findViewById<OrderNumPicker>(R.id.num_picker).displayedValues = Business.BUSINESS_STATUE_CN
            view.findViewById<OrderNumPicker>(R.id.num_picker).value = 0
            view.findViewById<OrderNumPicker>(R.id.num_picker).maxValue = Business.BUSINESS_STATUE_CN.size - 1
            view.findViewById<OrderNumPicker>(R.id.num_picker).minValue = 0
            setNumberPickerDividerColor(view.findViewById(R.id.num_picker) as OrderNumPicker)
            // Maps the label at the new index back to its status code, rather than using the index
            // itself.
            view.findViewById<OrderNumPicker>(R.id.num_picker).setOnValueChangedListener { _, _, newVal ->
                businessStatus = Business.statueValue(Business.BUSINESS_STATUE_CN[newVal])
                businessStatusStr = Business.BUSINESS_STATUE_CN[newVal]

            }
        } else {
            // The English branch applies the same steps as the Chinese one, using the English
            // label array.
            businessStatus = 1
            businessStatusStr = Business.BUSINESS_STATUE_EN[0]
            view.findViewById<OrderNumPicker>(R.id.num_picker).displayedValues = Business.BUSINESS_STATUE_EN
            view.findViewById<OrderNumPicker>(R.id.num_picker).value = 0
            view.findViewById<OrderNumPicker>(R.id.num_picker).maxValue = Business.BUSINESS_STATUE_CN.size - 1
            view.findViewById<OrderNumPicker>(R.id.num_picker).minValue = 0
            setNumberPickerDividerColor(view.findViewById(R.id.num_picker) as OrderNumPicker)
            view.findViewById<OrderNumPicker>(R.id.num_picker).setOnValueChangedListener { _, _, newVal ->
                businessStatus = Business.statueValue(Business.BUSINESS_STATUE_EN[newVal])
                businessStatusStr = Business.BUSINESS_STATUE_EN[newVal]
            }
        }
    }

    /**
     * Uses reflection on NumberPicker's private fields to recolour the selection divider and to
     * write 2 into its integer height field. If a field name is not found, its loop ends without
     * any change. Errors are printed and then ignored.
     */
    private fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    pf.set(numberPicker, ColorDrawable(ContextCompat.getColor(this, R.color.bg_color_dark)))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                break
            }
        }
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDividerHeight") {
                pf.isAccessible = true
                try {
                    pf.set(numberPicker, 2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                break
            }
        }
    }

    /**
     * Dismisses the popup first. Both items open the same picker, which also offers the camera.
     * Only the first item clears isLocation.
     */
    private val itemsOnClick = object : PermissionClickListener() {
        override fun onClick(v: View) {
            mSelectPicMenuWindow!!.dismiss()
            when (v.id) {
                R.id.bottom_popup_first_ll -> {
                    isLocation = false
                    uploadImage()
                }
                R.id.bottom_popup_second_ll -> {
                    uploadImage()
                }
            }
        }
    }

    /**
     * Opens the picker for exactly one image, with free-style cropping and compression. The result
     * returns under SKIP_TO_CAMERA.
     */
    private fun uploadImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .freeStyleCropEnabled(true)
                .minimumCompressSize(800)
                .compress(true)
                .forResult(KotlinConstant.SKIP_TO_CAMERA)
    }


    /**
     * Repeats the location button's GPS check and map jump, but only when the permission request
     * came from that button.
     */
    override fun superPermission() {
        // 所有动态权限都授权了
        if (isLocation) {
            if (LocationUtil.checkIfOpenGPS(this)) {
                val bundle = Bundle()
                val address = find<EditText>(R.id.et_show_address).text.toString()
                bundle.putDouble("lat", mLat)
                bundle.putDouble("lon", mLon)
                bundle.putString("address", address)
                MapSearchUtil.jumpToMapLocateActivity(this, KotlinConstant.SKIP_TO_MAP, bundle)
            } else {
                DialogUtils.twoBtnDialog(this, null, getString(R.string.SearchDetailsActivity022), getString(R.string.MSGI0002), getString(R.string.MSGI0001), object : DialogUtils.TwoBtnDialogCallback {
                    override fun negativeClick(btn: TextView) {
                        LocationUtil.openGpsSetting(this@AddVenueActivity)
                    }

                    override fun positiveClick(btn: TextView, position: Int, extra: String) {

                    }
                })
            }
        }
    }

    /**
     * The local file path of the chosen image, holding the cropped path when the image was
     * cropped. uploadFileToQiNiu reads it.
     */
    private var path: String = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, including a cancel, is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            KotlinConstant.SKIP_TO_CAMERA -> {
                // Both a null list and an empty list end without uploading.
                val selectList = PictureSelector.obtainMultipleResult(data) ?: return
                if (null != selectList && selectList.size > 0) {
                    path = selectList[0].path
                    if (selectList[0].isCut) {
                        path = selectList[0].cutPath
                    }
                    LogUtil.i("ImagePath1:" + this.path)
                    // The progress dialog is dismissed by whichever upload callback fires.
                    DialogUtils.showProgressDialog(this)
                    uploadFileToQiNiu()
                }
            }
            601 -> {
                val param = data!!.getStringExtra("param")
                if (!TextUtils.isEmpty(param)) {
                    // Only the first entry of paramList is used. Its title1 is shown for the
                    // Chinese language setting and title0 otherwise.
                    val parameter = GsonUtil.getGson().fromJson<Parameter>(param, Parameter::class.java)
                    if (parameter != null) {
                        cuisine = parameter.paramList[0]!!.searchKey
                        if (PublicApplication.getInstance().lang == "1") {
                            find<TextView>(R.id.txv_first_cuisines).text = parameter.paramList[0]!!.title1
                        } else {
                            find<TextView>(R.id.txv_first_cuisines).text = parameter.paramList[0]!!.title0
                        }
                    }
                }
            }
            // The coordinates are always replaced. The returned address only fills the field when
            // it is empty, so text the user typed is kept.
            KotlinConstant.SKIP_TO_MAP -> {
                if (null != data) {
                    mLat = data.getDoubleExtra("lat", 0.0)
                    mLon = data.getDoubleExtra("lon", 0.0)
                    val cityResult = data.getStringExtra("address")
                    if (TextUtils.isEmpty(find<EditText>(R.id.et_show_address).text.toString())) {
                        find<EditText>(R.id.et_show_address).setText(cityResult)
                    }
                }
            }
        }
    }

    private fun initData() {
        addBusinessPresenter = AddBusinessPresenter(this)
    }

    /**
     * The path returned by the upload, sent as the thumbnail in createVenue.
     */
    private var mediaPath: String? = ""

    // 上传成功回调函数
    override fun uploadPicSuccessCallback(mediaPath: String?) {
        LogUtil.i("filePath2:" + mediaPath)
        DialogUtils.dismissProgressDialog()
        if (TextUtils.isEmpty(mediaPath)) {
            val content = getString(R.string.MSGI0005)
            showLongToast(content)
        } else {
            find<ImageView>(R.id.img_take_phone).visibility = View.VISIBLE
            this.mediaPath = mediaPath
            Glide.with(this).load(ImageUtil.parsePicSizeAndURL(mediaPath, 750, 750)).into(find<ImageView>(R.id.img_take_phone))
        }
    }

    // 上传失败回调函数
    override fun uploadPicFailCallback(context: Context?, content: String?, info: ResponseInfo?, response: JSONObject?) {
        DialogUtils.dismissProgressDialog()
        val content = getString(R.string.MSGI0005)
        showLongToast(content)
    }

    private fun uploadFileToQiNiu() {
        ImageUtil.getInstance().uploadImage(this, path, this, "3", "new_venue")
    }

    /**
     * Called by the presenter's view interface. It shows a toast and closes the screen.
     */
    override fun showSuccessData() {
        val content = getString(R.string.AccountActivity051)
        showLongToast(content)
        finish()
    }

    override fun setContentView(): Int = R.layout.activity_add_venue

    /**
     * Status codes are not contiguous (1, 3, 5 to 10, then 21), so a code cannot be worked out
     * from a picker index.
     */
    enum class Business(private val status: Int) {

        RESTAURANT_STATUS_NORMAL(1), // 已开业
        RESTAURANT_STATUS_CLOSE(3), // 停止营业
        RESTAURANT_STATUS_REOPEN(5), // 重新营业
        RESTAURANT_STATUS_SUSPEND(6), // 暂停营业
        RESTAURANT_STATUS_TRIAL(7), // 试营业
        RESTAURANT_STATUS_MOVE(8), // 已搬迁
        RESTAURANT_STATUS_NEW_LOCATION(9), // 新地址
        RESTAURANT_STATUS_UPCOMING(10), // 即将营业
        RESTAURANT_STATUS_NEW(21); // 新开业
        companion object {
            /**
             * Both arrays follow the order of the enum constants, so index i in either array names
             * the i-th constant.
             */
            val BUSINESS_STATUE_CN = arrayOf("已开业", "停止营业", "重新营业", "暂停营业", "试营业", "已搬迁", "新地址", "即将营业", "新开业")
            val BUSINESS_STATUE_EN = arrayOf("Open", "Permanently closed", "Reopened", "Temporarily closed", "Trial business", "Has relocated", "New location", "Coming soon", "New business")
            /**
             * Accepts a label in either language and returns its code, or -1 for any other string.
             * For example, "试营业" and "Trial business" both return 7.
             */
            fun statueValue(name: String): Int {
                return when (name) {
                    "已开业", "Open" -> RESTAURANT_STATUS_NORMAL.status
                    "停止营业", "Permanently closed" -> RESTAURANT_STATUS_CLOSE.status
                    "重新营业", "Reopened" -> RESTAURANT_STATUS_REOPEN.status
                    "暂停营业", "Temporarily closed" -> RESTAURANT_STATUS_SUSPEND.status
                    "试营业", "Trial business" -> RESTAURANT_STATUS_TRIAL.status
                    "已搬迁", "Has relocated" -> RESTAURANT_STATUS_MOVE.status
                    "新地址", "New location" -> RESTAURANT_STATUS_NEW_LOCATION.status
                    "即将营业", "Coming soon" -> RESTAURANT_STATUS_UPCOMING.status
                    "新开业", "New business" -> RESTAURANT_STATUS_NEW.status
                    else -> -1
                }
            }
        }
    }
}
