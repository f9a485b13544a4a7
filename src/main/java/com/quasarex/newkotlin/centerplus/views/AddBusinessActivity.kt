/*
 * Collects the details of a new venue in one form and posts them to AddBusinessPresenter. The
 * details are names, two cuisines, a map location with address, an area, a price range, a business
 * status, a phone number, opening hours and one photo. init() first fills the names from the
 * launching intent, then wires the clicks, then creates the presenters and requests the search
 * filter data. Cuisines, area, map position and the photo come back through onActivityResult. The
 * photo is then uploaded, and the upload callbacks store the returned path. The price and status
 * pickers share one bottom dialog; their pending choice sits in fields until Done copies it into
 * the form. Submit reads every view and field at that moment, and showSuccessData closes the
 * screen.
 */
package com.quasarex.newkotlin.centerplus.views

import android.Manifest
import android.app.Activity
import android.app.Dialog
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
import android.widget.NumberPicker
import android.widget.TextView

import com.bumptech.glide.Glide
import com.quasarex.R
import com.quasarex.core.util.StringUtil
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.centerplus.presenter.AddBusinessPresenter
import com.quasarex.newkotlin.centerplus.views.iviews.IAddBusinessView
import com.quasarex.newkotlin.constant.KotlinConstant
import com.quasarex.newkotlin.search.model.venues.FilterModel
import com.quasarex.newkotlin.search.model.venues.Item
import com.quasarex.newkotlin.search.model.venues.Parameter
import com.quasarex.newkotlin.search.presenter.SearchPlacesPresenter
import com.quasarex.newkotlin.search.views.iviews.ISearchPlacesView
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils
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
import core.util.ImageUtil
import core.util.LogUtil
import core.util.PermissionUtils
import core.util.location.LocationUtil
import core.util.location.MapSearchUtil
import core.util.permission.PermissionActivity

import kotlinx.android.synthetic.main.activity_add_business.*
import kotlinx.android.synthetic.main.number_picker.view.*
import org.jetbrains.anko.startActivityForResult
import org.json.JSONObject

class AddBusinessActivity : BaseActivity(), View.OnClickListener,
        PermissionActivity.CheckPermListener, ISearchPlacesView, IAddBusinessView, QiniuUploadPicCallback {

    /**
     * Raw filter JSON kept by showFilterData; the area screen only opens once this is non-empty,
     * and it receives this string as "filterData".
     */
    private var data: String? = null
    private lateinit var searchPlacesPresenter: SearchPlacesPresenter
    /**
     * Created lazily on the first photo tap and then reused for every later tap.
     */
    private var mSelectPicMenuWindow: SelectPicPopupWindow? = null
    /**
     * Set true by the location tap and false by the first photo option; superPermission only opens
     * the map flow while this is true.
     */
    private var isLocation = false
    /**
     * Longitude and latitude stay 0.0 until a map result arrives, and they are submitted as they
     * are.
     */
    private var mLon: Double = 0.0
    private var mLat: Double = 0.0
    private lateinit var addBusinessPresenter: AddBusinessPresenter
    private var dialog: Dialog? = null
    /**
     * Pending price label: set to the first entry when the picker opens, replaced on each scroll,
     * and copied to txv_price_range only by Done.
     */
    private var priceStr = ""
    /**
     * Status code sent as venueStatus: 0 until the status picker opens, then the Business code of
     * the chosen label, or -1 if the label is unknown.
     */
    private var businessStatus: Int? = 0
    private var name: String? = ""
    private var businessStatusStr = ""
    /**
     * Local file of the picked image, or of its cropped copy when cropping happened; this is what
     * gets uploaded.
     */
    private var path = ""
    /**
     * Path returned by a successful upload, submitted as bizCardImgUrl; it stays empty until an
     * upload succeeds.
     */
    private var mediaPath:String?="";

    /**
     * Pairs each venue status with the numeric code the server form uses; the codes are not
     * consecutive, so they cannot be derived from the picker index.
     */
    enum class Business constructor(private val status: Int) {
        RESTAURANT_STATUS_NORMAL(1),//已开业
        RESTAURANT_STATUS_CLOSE(3),  //停止营业
        RESTAURANT_STATUS_REOPEN(5),  //重新营业
        RESTAURANT_STATUS_SUSPEND(6),  //暂停营业
        RESTAURANT_STATUS_TRIAL(7), //试营业
        RESTAURANT_STATUS_MOVE(8),  //已搬迁
        RESTAURANT_STATUS_NEW_LOCATION(9),  //新地址
        RESTAURANT_STATUS_UPCOMING(10),//即将营业
        RESTAURANT_STATUS_NEW(21);//新开业

        companion object {
            /**
             * Picker labels for language "1". The order matches BUSINESS_STATUE_EN entry by entry,
             * so the same picker index names the same status in both arrays.
             */
            val BUSINESS_STATUE_CN = arrayOf("已开业", "停止营业", "重新营业", "暂停营业", "试营业",
                    "已搬迁", "新地址", "即将营业", "新开业")

            val BUSINESS_STATUE_EN = arrayOf("Open", "Permanently closed", "Reopened",
                    "Temporarily closed", "Trial business", "Has relocated", "New location",
                    "Coming soon", "New business")


            /**
             * Maps a label in either language to its code; for example the CN index 4 "试营业" and
             * the EN index 4 "Trial business" both give 7, while any other string gives -1.
             */
            fun statueValue(name: String): Int {
                when (name) {
                    "已开业", "Open" -> return RESTAURANT_STATUS_NORMAL.status
                    "新开业", "New business" -> return RESTAURANT_STATUS_NEW.status
                    "停止营业", "Permanently closed" -> return RESTAURANT_STATUS_CLOSE.status
                    "试营业", "Trial business" -> return RESTAURANT_STATUS_TRIAL.status
                    "重新营业", "Reopened" -> return RESTAURANT_STATUS_REOPEN.status
                    "即将营业", "Coming soon" -> return RESTAURANT_STATUS_UPCOMING.status
                    "暂停营业", "Temporarily closed" -> return RESTAURANT_STATUS_SUSPEND.status
                    "已搬迁", "Has relocated" -> return RESTAURANT_STATUS_MOVE.status
                    "新地址", "New location" -> return RESTAURANT_STATUS_NEW_LOCATION.status
                    else -> return -1
                }
            }
        }
    }



    /**
     * The order matters: the view and click setup run before initData creates
     * addBusinessPresenter, which submit needs.
     */
    override fun init() {
        initView()
        initListener()
        initData()
    }


    override fun setContentView(): Int {
        return R.layout.activity_add_business
    }

    /**
     * Place search results are not used on this screen, so both search callbacks do nothing.
     */
    override fun showSearchPlaceData(placeData: String) {

    }

    override fun showSearchPlaceFailData() {

    }


    private val itemsOnClick =
            object : PermissionClickListener() {
                override fun onClick(v: View) {
                    mSelectPicMenuWindow!!.dismiss()
                    when (v.id) {
                        R.id.bottom_popup_first_ll -> {
                            // Clears the location flag, so a later permission callback does not
                            // open the map.
                            isLocation = false
                            uploadImage()
                        }
                        R.id.bottom_popup_second_ll -> uploadImage()
                        else -> {
                        }
                    }
                }
            }

    private fun initView() {
        // Asks for storage access up front with no listener, so a grant here triggers no follow-up
        // action.
        checkPermission(this, null, R.string.RequestPermission001, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true)
        name = intent?.getStringExtra("name")
        // The "name" extra fills both the English and the local name fields, with the cursor
        // placed after the text.
        if(!TextUtils.isEmpty(name)){
            edit_business_en_name.setText(name, TextView.BufferType.NORMAL)
            edit_business_en_name.setSelection(name!!.length)
            edit_business_cn_name.setText(name, TextView.BufferType.NORMAL)
            edit_business_cn_name.setSelection(name!!.length)
        }

    }

    private fun initListener() {
        iv_back_add_business.setOnClickListener(this)
        txv_first_cuisines.setOnClickListener(this)
        txv_second_cuisine.setOnClickListener(this)
        txv_upload_photo.setOnClickListener(this)
        add_business_location.setOnClickListener(this)
        txv_show_address.setOnClickListener(this)
        txv_area.setOnClickListener(this)
        layout_option_info.setOnClickListener(this)
        txv_price_range.setOnClickListener(this)
        txv_business_status.setOnClickListener(this)
        txv_submit.setOnClickListener(this)
    }

    /**
     * Dispatches every form click. Cuisine and area choices use request codes 601, 602 and 603,
     * which onActivityResult tells apart.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back_add_business -> finish()
            R.id.txv_first_cuisines -> startActivityForResult<CategoryActivity>(601)
            R.id.txv_second_cuisine -> startActivityForResult<CategoryActivity>(602)
            R.id.txv_upload_photo -> {
                if (mSelectPicMenuWindow == null) {
                    mSelectPicMenuWindow = SelectPicPopupWindow(this, itemsOnClick
                            , R.drawable.detail_camera_icon, R.drawable.detail_album_icon,
                            R.string.MSGC0006, R.string.MSGC0007)
                }
                mSelectPicMenuWindow!!.showAtLocation(v, Gravity.BOTTOM, 0, 0)
                setBgDarken(mSelectPicMenuWindow!!)
            }
            R.id.add_business_location -> {
                //地址位置
                isLocation = true
                // The map screen needs coarse location and storage access as well as GPS; each
                // missing piece takes a different branch below.
                val isHaveCorsePermission = PermissionUtils.hasPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                val hasExternalPermission = PermissionUtils.hasPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val open = LocationUtil.checkIfOpenGPS(this)
                if (hasExternalPermission && isHaveCorsePermission) {
                    if (open) {
                        // The current coordinates and address are handed to the map so it opens at
                        // the last chosen point, or at 0.0/0.0 before any pick.
                        val bundle = Bundle()
                        val address = txv_show_address.text.toString()
                        bundle.putDouble("lat", mLat)
                        bundle.putDouble("lon", mLon)
                        bundle.putString("address", address)
                        MapSearchUtil.jumpToMapLocateActivity(this, KotlinConstant.SKIP_TO_MAP, bundle)
                    } else {
                        // When GPS is off, the negative button of this dialog is the one that
                        // opens the GPS settings; the positive button does nothing.
                        DialogUtils.twoBtnDialog(this, null, getString(R.string.SearchDetailsActivity022), getString(R.string.MSGI0002), getString(R.string.MSGI0001), object : DialogUtils.TwoBtnDialogCallback {
                            override fun negativeClick(btn: TextView) {
                                LocationUtil.openGpsSetting(this@AddBusinessActivity)
                            }

                            override fun positiveClick(btn: TextView, position: Int, extra: String) {

                            }
                        })
                    }
                } else {
                    // Passing this as the listener routes a successful request to superPermission,
                    // which continues the location flow.
                    checkPermission(this,
                            this,
                            R.string.RequestPermission001,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION)
                }
            }
            R.id.txv_area -> {
                // Before the filter JSON has arrived, tapping the area does nothing.
                if(!TextUtils.isEmpty(data))
                startActivityForResult<AreaActivity>(603,"filterData" to data)
            }
            R.id.layout_option_info -> {
                // Toggles the optional section and flips the arrow icon so it matches the visible
                // state.
                if (layout_option_info_contain.visibility == View.GONE) {
                    layout_option_info_contain.visibility = View.VISIBLE
                    img_option.setImageResource(R.drawable.arrow_mini_yellow_up)
                } else {
                    layout_option_info_contain.visibility = View.GONE
                    img_option.setImageResource(R.drawable.arrow_mini_yellow_down)
                }
            }

            R.id.txv_price_range -> {
                //价格范围
                showPriceOrStateDialog(1)
            }
            R.id.txv_business_status -> {
                //营业状态
                showPriceOrStateDialog(2)
            }
            R.id.txv_submit -> {
                // Builds the body from the views as they read now. Empty fields are sent as empty
                // strings, and the two radio buttons become "1" or "0".
                val params = BonRPsAdapter()
                //英文名字
                params.addBodyParameter("venueEnName", edit_business_en_name.text.toString())
                //中文名字
                params.addBodyParameter("venueLocalName", edit_business_cn_name.text.toString())
                //菜系1
                params.addBodyParameter("cuisine1", txv_first_cuisines.text.toString())
                //菜系2
                params.addBodyParameter("cuisine2", txv_second_cuisine.text.toString())
                //是否支持外卖
                params.addBodyParameter("deliveryStatus", if (rb_is_delivery.isChecked) "1" else "0")
                //地址
                params.addBodyParameter("address", txv_show_address.text.toString())
                //区域
                params.addBodyParameter("district", txv_area.text.toString())
                //纬度
                params.addBodyParameter("lat", mLat.toString())
                //经度
                params.addBodyParameter("lng", mLon.toString())
                //营业执照地址
                params.addBodyParameter("bizCardImgUrl", mediaPath)
                //联系电话
                params.addBodyParameter("phone", edit_phone_number.text.toString())
                //价格范围
                params.addBodyParameter("priceRange", txv_price_range.text.toString())
                //营业起止时间
                params.addBodyParameter("openHour", edit_open_hour.text.toString())
                //是否24小时营业
                params.addBodyParameter("wholeDayOpenStatus", if (rb_is_day_open.isChecked) "1" else "0")
                //餐厅状态
                if (txv_business_status.text == null) {
                    params.addBodyParameter("venueStatus", "0")
                } else {
                    // The status is sent as the numeric code in businessStatus, not as the label
                    // shown in txv_business_status.
                    params.addBodyParameter("venueStatus", businessStatus.toString())
                }

                // On success the presenter is expected to call showSuccessData, which shows a
                // toast and finishes the screen.
                addBusinessPresenter.showSuccessData(this, params, true)
            }
        }
    }

    /**
     * pos 1 builds the price picker, and any other value builds the status picker. Both use the
     * same layout, shown full-width at the bottom.
     */
    private fun showPriceOrStateDialog(pos: Int) {
        val builder = AlertDialog.Builder(this,
                R.style.My_Dialog)
        val view = View.inflate(this@AddBusinessActivity, R.layout.number_picker, null)
        builder.setView(view)
        if(pos==1){
            initPriceData(view)
        }else{
            initBusinessStateData(view)
        }

        builder.setCancelable(true)
        dialog = builder.show()
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Done copies only the pending label for the picker shown into its text view. Closing the
        // dialog any other way leaves the text unchanged.
        view.findViewById<TextView>(R.id.tv_done).setOnClickListener(View.OnClickListener {
            if(pos==1){
                txv_price_range.text = priceStr
            }else{
                txv_business_status.text = businessStatusStr
            }

            dialog!!.dismiss()
        })

    }

    /**
     * Labels come from the title0 of each price item collected by showFilterData. With no items,
     * the picker is left empty and Done writes the current priceStr.
     */
    private fun initPriceData(view: View) {
        view.num_picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        val displayedValues = arrayOfNulls<String>(thirdFilterDataArea.size)
        if (thirdFilterDataArea.size >= 1 && displayedValues != null && displayedValues.isNotEmpty()) {
            for (i in thirdFilterDataArea.indices) {
                displayedValues[i] = thirdFilterDataArea[i].title0
            }
            // The first label is preset, so Done without scrolling still picks it. With titles A,
            // B and C, the range is 0 to 2, and scrolling to 1 sets priceStr to B.
            priceStr = displayedValues[0].toString()
            view.num_picker.displayedValues = displayedValues
            view.num_picker.value = 0
            view.num_picker.maxValue = displayedValues.size - 1
            view.num_picker.minValue = 0
            setNumberPickerDividerColor(view.num_picker!!)
            // newVal is the index into displayedValues, because minValue is 0 and the values match
            // the label positions.
            view.num_picker.setOnValueChangedListener(NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
                priceStr = displayedValues[newVal].toString()
            })
        }
    }

    private fun initBusinessStateData(view: View) {
        view.num_picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // Language "1" shows the CN labels and every other value shows the EN labels. The first
        // status, code 1, is preset in both cases.
        if (PublicApplication.getInstance().lang == "1") {
            businessStatus = Business.statueValue(Business.BUSINESS_STATUE_CN[0])
            businessStatusStr = Business.BUSINESS_STATUE_CN[0]
            view.num_picker.displayedValues = Business.BUSINESS_STATUE_CN
            view.num_picker.value = 0
            view.num_picker.maxValue = Business.BUSINESS_STATUE_CN.size - 1
            view.num_picker.minValue = 0
            setNumberPickerDividerColor(view.num_picker!!)
            view.num_picker.setOnValueChangedListener(NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
                businessStatus = Business.statueValue(Business.BUSINESS_STATUE_CN[newVal])
                businessStatusStr = Business.BUSINESS_STATUE_CN[newVal]
            })

        } else {
            businessStatus = Business.statueValue(Business.BUSINESS_STATUE_EN[0])
            businessStatusStr = Business.BUSINESS_STATUE_EN[0]
            view.num_picker.displayedValues = Business.BUSINESS_STATUE_EN
            view.num_picker.value = 0
            view.num_picker.maxValue = Business.BUSINESS_STATUE_CN.size - 1
            view.num_picker.minValue = 0
            setNumberPickerDividerColor(view.num_picker!!)
            view.num_picker.setOnValueChangedListener(NumberPicker.OnValueChangeListener { picker, oldVal, newVal ->
                businessStatus = Business.statueValue(Business.BUSINESS_STATUE_EN[newVal])
                businessStatusStr = Business.BUSINESS_STATUE_EN[newVal]
            })
        }

    }

    /**
     * Recolors the picker's selection divider by replacing private NumberPicker fields through
     * reflection. If a field is not found, the loop ends and the default stays.
     */
    private fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
        val pickerFields = NumberPicker::class.java!!.declaredFields
        for (pf in pickerFields) {
            // The divider drawable is swapped for a solid bg_color_dark color. Any failure is
            // printed and the picker keeps its default look.
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    val colorDrawable = ColorDrawable(ContextCompat.getColor(this, R.color.bg_color_dark))
                    pf.set(numberPicker, colorDrawable)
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
                    // The height field holds a raw int, so 2 is written as it stands, with no
                    // conversion.
                    pf.set(numberPicker, 2)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                break
            }
        }
    }

    /**
     * Opens the gallery for one image, with a camera button, free-form crop and compression. The
     * result returns under SKIP_TO_CAMERA.
     */
    private fun uploadImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .selectionMode(PictureConfig.SINGLE)// 单选 or 多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)//是否开启自由裁剪
                .minimumCompressSize(800)// 小于800kb的图片不压缩
                .compress(true)// 是否压缩
                .forResult(KotlinConstant.SKIP_TO_CAMERA)
    }


    /**
     * Runs after the permission request made by the location tap. It repeats that tap's GPS check,
     * so a grant leads on to the map or to the GPS dialog.
     */
    override fun superPermission() {
        if (isLocation) {
            val open = LocationUtil.checkIfOpenGPS(this)
            if (open) {
                val bundle = Bundle()
                val address = txv_show_address.text.toString()
                bundle.putDouble("lat", mLat)
                bundle.putDouble("lon", mLon)
                bundle.putString("address", address)
                MapSearchUtil.jumpToMapLocateActivity(this, KotlinConstant.SKIP_TO_MAP, bundle)
            } else {
                DialogUtils.twoBtnDialog(this, null, getString(R.string.SearchDetailsActivity022), getString(R.string.MSGI0002), getString(R.string.MSGI0001), object : DialogUtils.TwoBtnDialogCallback {
                    override fun negativeClick(btn: TextView) {
                        LocationUtil.openGpsSetting(this@AddBusinessActivity)
                    }

                    override fun positiveClick(btn: TextView, position: Int, extra: String) {

                    }
                })
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            601 -> {
                //菜品
                val param = data!!.getStringExtra("param")
                if (!TextUtils.isEmpty(param)) {
                    var parameter = GsonUtil.getGson().fromJson(param, Parameter::class.java)
                    if (PublicApplication.getInstance().lang == "1") {
                        txv_first_cuisines.text = parameter.paramList[0].title1
                    } else {
                        txv_first_cuisines.text = parameter.paramList[0].title0
                    }
                }
            }
            602 -> {
                //菜系
                val param = data!!.getStringExtra("param")
                if (!TextUtils.isEmpty(param)) {
                    var parameter = GsonUtil.getGson().fromJson(param, Parameter::class.java)
                    if (PublicApplication.getInstance().lang == "1") {
                        txv_second_cuisine.text = parameter.paramList[0].title1
                    } else {
                        txv_second_cuisine.text = parameter.paramList[0].title0
                    }

                }
            }
            603 -> {
                //地址区域
                val area = data!!.getStringExtra("area")
                txv_area.text = area
            }

            KotlinConstant.SKIP_TO_MAP -> {
                //地址
                if(data!=null){
                    // The coordinates always take the new point, with 0.0 when an extra is
                    // missing.
                    mLat = data.getDoubleExtra("lat", 0.0)
                    mLon = data.getDoubleExtra("lon", 0.0)
                    val address = data.getStringExtra("address")
                    // A typed or earlier address is kept: the map's address only fills an empty
                    // field.
                    if(!StringUtil.isEmpty(txv_show_address.text.toString())) return
                    txv_show_address.setText(address)
                }

            }
            KotlinConstant.SKIP_TO_CAMERA -> {
                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                // The first selected item is used; when it was cropped, the cropped file replaces
                // the original path.
                if (selectList != null && selectList!!.size > 0) {
                    path = selectList[0].path//拿到的原图
                    if (selectList[0].isCut) {
                        path = selectList[0].cutPath
                    }
                    LogUtil.i("ImagePath1:" + path)
                    // The progress dialog stays up while the upload runs, and either upload
                    // callback dismisses it.
                    DialogUtils.showProgressDialog(this)
                    uploadFileToQiNiu()
                }
            }

        }


    }

    /**
     * An empty path counts as a failed upload. It shows the same message as uploadPicFailCallback
     * and keeps any earlier photo.
     */
    override fun uploadPicSuccessCallback(mediaPath: String?) {
        LogUtil.i("filePath2:" + mediaPath)
        DialogUtils.dismissProgressDialog()
        if (TextUtils.isEmpty(mediaPath)) {
            showLongToast(getString(R.string.MSGI0005))
            return
        }
        img_take_phone.visibility = View.VISIBLE
        this.mediaPath = mediaPath
        // The preview loads a 750 by 750 sized form of the uploaded path into the image view made
        // visible above.
        Glide.with(this).load(ImageUtil.parsePicSizeAndURL(mediaPath, 750, 750)).into(img_take_phone)
    }

    override fun uploadPicFailCallback(context: Context?, content: String?, info: ResponseInfo?, response: JSONObject?) {
        DialogUtils.dismissProgressDialog()
        showLongToast(getString(R.string.MSGI0005))
    }

    private fun uploadFileToQiNiu() {
        // This activity serves as both the context and the QiniuUploadPicCallback, so one of the
        // two upload callbacks above dismisses the progress dialog.
        ImageUtil.getInstance().uploadImage(this, path, this, "2", "new_venue")
    }

    private fun initData() {
        // Passes this activity as the view and requests the search filter data; showFilterData is
        // where that JSON is read.
        searchPlacesPresenter = SearchPlacesPresenter(this)
        searchPlacesPresenter.showSearchPlaceFilter(false)
        addBusinessPresenter = AddBusinessPresenter(this)
    }

    /**
     * Price items taken from the filter data, in the order they arrive, and shown as the price
     * picker's rows.
     */
    private var thirdFilterDataArea: MutableList<Item> = ArrayList()
    /**
     * Keeps the raw JSON for the area screen. Then, in every group whose root is 3, it adds the
     * sub-items of each item whose searchKey contains "Filter by Price".
     */
    override fun showFilterData(filterData: String) {
        data = filterData
        val filterModel = GsonUtil.getGson().fromJson(filterData, FilterModel::class.java)
        for (i in filterModel.body.groupList.indices) {
            if (filterModel.body.groupList[i].root == 3) {
                for (j in filterModel.body.groupList[i].items.indices) {
                    if (filterModel.body.groupList[i].items[j].searchKey.contains("Filter by Price")) {
                        thirdFilterDataArea.addAll(filterModel.body.groupList[i].items[j].items)
                    }
                }
            }

        }

    }

    /**
     * Called after a successful submit: it confirms with a toast and closes the form.
     */
    override fun showSuccessData() {
        showLongToast(getString(R.string.AccountActivity051))
        finish()
    }

}
