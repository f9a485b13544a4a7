/*
 * Onboarding screen that asks for location access, works out the current city, then lets the user
 * move on to the next onboarding step. A single button drives the flow. Before a city is known, it
 * shows a one-time prompt and then requests permission or reloads the city. After the presenter
 * hands a city to loadCity, the same button saves the city id and moves on. Loads are triggered by
 * both the permission callback and EventBus location events, and isClickLocation and isRequest
 * decide which one starts a load. If loading fails, a fixed city id is saved and onboarding goes
 * on anyway.
 */
package com.quasarex.newkotlin.home.view

import android.Manifest
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.TextView

import com.quasarex.R
import com.quasarex.model.LocationSuccessOnboard
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.home.model.CityModel
import com.quasarex.newkotlin.home.model.SearchCityModel
import com.quasarex.newkotlin.home.presenter.CurrentCityPresenter
import com.quasarex.newkotlin.home.view.ivews.ICurrentCityView
import com.quasarex.newkotlin.interf.OnLocationListener
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.util.LangUtils
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity

import core.util.AccountUtil
import core.util.BonRPsAdapter
import core.util.Constant
import core.util.GsonUtil
import core.util.LogUtil
import core.util.PermissionUtils
import core.util.URLManager
import core.util.location.LocationUtil
import core.util.permission.PermissionActivity

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.activity_open_location.*

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity

/**
 * 打开地理位置
 */
class OpenLocationActivity : BaseActivity(), View.OnClickListener, OnLocationListener, PermissionActivity.CheckPermListener, ICurrentCityView{
    /**
     * Becomes 1 once the user taps to locate; reloads, event-driven loads and the permission
     * request in onRestart all require it.
     */
    private var isClickLocation = 0//已点击定位
    /**
     * Becomes 1 when the permission callback has started a load, after which onLocationSuccess no
     * longer loads.
     */
    private var isRequest = 0//已获取定位权限
    /**
     * Turns true only in loadCity after a city is stored, which changes what the button does from
     * locating to moving on.
     */
    private var isNext:Boolean = false
    private lateinit var currentCityPresenter: CurrentCityPresenter
    private var dialog: AlertDialog? = null
    /**
     * City from the last successful load; it is read when the user moves on.
     */
    private var searchCityModel: SearchCityModel? = null
    override fun setContentView(): Int {
        return R.layout.activity_open_location
    }

    override fun init() {
        initView()
        initListener()
    }

    private fun initView() {
        EventBus.getDefault().register(this)
        val instance = PublicApplication.getInstance()
        if(instance.lang == "1"){
            iv_location_intro.imageResource =R.mipmap.cn_location_intro
        }else{
            iv_location_intro.imageResource =R.mipmap.en_location_intro
        }
        currentCityPresenter = CurrentCityPresenter(this)
    }

    private fun initListener() {
        fl_location.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fl_location -> {
                //下一步
                if(isNext){
                    val lsm = URLManager.getLsm()
                    // searchCityModel is non-null here, because isNext is set only after it has
                    // been assigned; the id is written to URLManager's store as well as to the
                    // SPUtil store used in loadCity.
                    lsm.saveValue("cityId", searchCityModel?.id!!)
                    startActivity<OnboardStepTwoActivity>("tabPosition" to SPUtil.getInstance().getValue("tabPosition", 0))
                    finish()
                }else{
                    // The explanation dialog appears only while the stored flag is 0; dismissing
                    // it by either button sets the flag to 1, so later taps go straight to the
                    // permission check.
                    if (SPUtil.instance.getValue("dialog_permission_promt", 0) == 0) {
                        val builder = AlertDialog.Builder(this, R.style.My_Dialog)
                        val view = View.inflate(this, R.layout.dialog_permission_promt, null)
                        builder.setView(view)
                        builder.setCancelable(false)
                        dialog = builder.create()
                        dialog?.show()
                        dialog?.setOnDismissListener {
                            SPUtil.instance.saveValue("dialog_permission_promt", 1)
                        }

                        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
                        val tv_next = view.findViewById<TextView>(R.id.tv_next)
                        tv_cancel.setOnClickListener {
                            dialog?.dismiss()
                        }
                        tv_next.setOnClickListener {
                            dialog?.dismiss()
                            // The city is reloaded only when permission is already granted and the
                            // user has tapped before; otherwise the tap is recorded and permission
                            // is requested, with this activity receiving both callbacks.
                            if (PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) && isClickLocation == 1) {
                                //重新加载
                                currentCityPresenter.loadCity(this, BonRPsAdapter())
                            } else {
                                isClickLocation = 1
                                LocationUtil.requestPermission(this, this, this)
                            }
                        }
                    }else{
                        // Same decision as the dialog's next button, used once the dialog has
                        // already been seen.
                        if (PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) && isClickLocation == 1) {
                            //重新加载
                            currentCityPresenter.loadCity(this, BonRPsAdapter())
                        } else {
                            isClickLocation = 1
                            LocationUtil.requestPermission(this, this, this)
                        }
                    }
                }
            }
        }
    }

    override fun superPermission() {
        LocationUtil.requestPermission(this, this, this)
    }

    override fun onRestart() {
        super.onRestart()
        // onStop unregisters from EventBus, so registration is renewed here; a user who tapped
        // before gets the permission request again when returning.
        EventBus.getDefault().register(this)
        LogUtil.i("onRestart")
        if (isClickLocation == 1) {
            LocationUtil.requestPermission(this, this, this)
        }
    }

    override fun onOpenPermissionSuccess() {
        // A load starts only when AccountUtil.isHaveGPS() is true; isRequest is set to 1 first, so
        // the EventBus handler does not start a second load.
        if (AccountUtil.isHaveGPS()) {
            isRequest = 1
            //重新加载
            currentCityPresenter.loadCity(this, BonRPsAdapter())
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onLocationSuccess(locationSuccess: LocationSuccessOnboard) {
        // Both branches load the city, so with isRequest 0 and a prior tap, any location event
        // starts a load whether it reports success or failure.
        if (isRequest == 0) {
            if (locationSuccess.isLocationSuccess && isClickLocation == 1) {
                //重新加载
                currentCityPresenter.loadCity(this, BonRPsAdapter())
            } else if (!locationSuccess.isLocationSuccess && isClickLocation == 1) {
                //重新加载
                currentCityPresenter.loadCity(this, BonRPsAdapter())
            }
        }
    }

    /**
     * load city data
     */
    override fun loadCity(data: String) {
        // The JSON string is parsed as a CityModel; a null model or body leaves the screen and
        // isNext unchanged.
        val cityModel = GsonUtil.getGson().fromJson(data, CityModel::class.java)
        if (cityModel != null && cityModel.body != null) {
            searchCityModel = cityModel.body
            //Save city
            if (searchCityModel != null) {
                // Only a city marked isRealLocation 1 becomes the current city id, but any
                // returned city is still stored and lets the user move on.
                if (searchCityModel?.isRealLocation == 1) {
                    if (searchCityModel != null) {
                        Constant.setCurrentCityId(searchCityModel?.id!!)
                    }
                }
                isNext = true
                tv_city.text =  LangUtils.setText(searchCityModel?.enName,searchCityModel?.cnName)
                tv_where.visibility = View.VISIBLE
                // The city is stored as JSON under chooseCity and its id under cityId, both in
                // SPUtil.
                SPUtil.getInstance().saveValue("chooseCity", GsonUtil.getGson().toJson(searchCityModel))
                SPUtil.getInstance().saveValue("cityId", searchCityModel?.id!!)
                tv_location.text =getString(R.string.AccountActivity050)
                // The button's drawables are cleared and its text replaced, so it shows the
                // continue action instead of the locate prompt.
                tv_location.setCompoundDrawables(null,null,null,null)
                tv_location.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * get city error
     */
    override fun loadCityFail() {
        val lsm = URLManager.getLsm()
        // On failure, city id 21 is saved and onboarding continues without the tabPosition extra
        // the other paths pass.
        lsm.saveValue("cityId", 21)
        startActivity<OnboardStepTwoActivity>()
        finish()
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with the registration in initView on first start and in
        // onRestart afterwards.
        EventBus.getDefault().unregister(this)
    }
}
