/*
 * Shows a venue-detail section of third-party link widgets as a two-column grid, and turns a tap
 * on a widget into a login prompt, a phone-booking dialog or a page jump. convert hides the
 * section when its widget list is null or empty. Otherwise it builds a new VenueThirdPartyAdapter
 * and GridLayoutManager on every bind, and attaches a click listener that uses that bind's data.
 * Widgets of type 35 open phoneBook, which fills a bottom-anchored form from the widget's JSON
 * parameter and posts the entered details together with the venue id. Every other type is handed
 * to SkipPageUtil.to.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.content.Intent
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.deal.model.DealDetailModel
import com.quasarex.newkotlin.venues.detail.adapter.VenueThirdPartyAdapter
import com.quasarex.newkotlin.venues.detail.model.LinkWidgetVoListBean
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.ui.activity.account.login.LoginOne

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.SkipPageUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * @诠释 三方订阅
 */
class VenueThirdPartyProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {

    /**
     * Replaced on every convert call, so it only holds the adapter of the section bound most
     * recently; reading it before the first convert throws.
     */
    private lateinit var venueThirdPartyAdapter: VenueThirdPartyAdapter

    override fun viewType(): Int {
        // The multi-type adapter routes items of view type 112 to this provider, so the number
        // must not clash with other providers registered on the same adapter.
        return 112
    }

    override fun layout(): Int {
        return R.layout.venue_section_info_item
    }

    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection?, position: Int) {
        val llVenueSection = helper?.getView<LinearLayout>(R.id.ll_venue_section)//section模块
        val llVenueCommon = helper?.getView<LinearLayout>(R.id.ll_venue_common)//section模块类型
        val tvTitle = helper?.getView<TextView>(R.id.tv_venue_common_title)//section模块类型名（outer）
        val tvSubtitle = helper?.getView<TextView>(R.id.tv_venue_common_subtitle)//section模块类型名（inner）
        val mReserveRecyclerView = helper?.getView<RecyclerView>(R.id.ry_venues_common)

        // A null or empty widget list collapses the whole section and returns before any adapter
        // or listener is set up.
        if (data?.linkWidgetVoList == null || data.linkWidgetVoList.isEmpty()) {
            llVenueSection?.visibility = View.GONE
            return
        } else {
            llVenueSection?.visibility = View.VISIBLE

            // Both the outer and the inner title views get the same sectionTitle; an empty title
            // hides the header row but still leaves the grid visible.
            if (!TextUtils.isEmpty(data.sectionTitle)) {
                llVenueCommon?.visibility = View.VISIBLE
                tvTitle?.text = data.sectionTitle
                tvSubtitle?.text = data.sectionTitle
            } else {
                llVenueCommon?.visibility = View.GONE
            }

            venueThirdPartyAdapter = VenueThirdPartyAdapter(R.layout.adapter_venue_thirdpart, data.linkWidgetVoList)
            val gridLayoutManager = GridLayoutManager(mContext, 2)
            mReserveRecyclerView?.adapter = venueThirdPartyAdapter
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Example: with 5 widgets, positions 0 to 3 take one column each and fill two
                // rows, and position 4 takes both columns; with 4 widgets every span is 1.
                override fun getSpanSize(position: Int): Int {
                    //当长度为单数，且处于该list最后一个item时，占两格
                    return if (data.linkWidgetVoList.size % 2 != 0 && position == (data.linkWidgetVoList.size - 1)) 2 else 1
                }
            }

            mReserveRecyclerView?.layoutManager = gridLayoutManager
            venueThirdPartyAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                    // An empty userId is taken as logged out. The login screen is started with
                    // FLAG_ACTIVITY_NEW_TASK so the start also works when mContext is not an
                    // Activity.
                    val mLoginUserInfo = Constant.getUserEntity()
                    if (TextUtils.isEmpty(mLoginUserInfo.userId)) {
                        val login = Intent(mContext, LoginOne::class.java)
                        login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(login)
                    } else {
                        // position indexes the same linkWidgetVoList given to the adapter in this
                        // bind, so the clicked item and the looked-up bean match.
                        val widgetVoListBean = data.linkWidgetVoList[position]
                        if (widgetVoListBean != null) {
                            if (widgetVoListBean.type == 35)// 35预定电话弹窗
                            {
                                phoneBook(widgetVoListBean, data.venueId)
                            } else {
                                //其他跳转类型
                                SkipPageUtil.to(mContext, widgetVoListBean.type,
                                        widgetVoListBean.fkId, widgetVoListBean.parameter, true)
                            }
                        }
                    }
                }
            })

        }
    }

    /**
     * 预定电话弹窗
     */
    private fun phoneBook(widgetVoListBean: LinkWidgetVoListBean, venueId: Int?) {
        // The layout is inflated with no parent because the dialog supplies its own container once
        // setView is called.
        val builder = AlertDialog.Builder(mContext, R.style.My_Dialog)
        val view = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_venue_phone_book, null)
        val title = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val rgSex = view.findViewById<RadioGroup>(R.id.rg_sex)
        val rbMale = view.findViewById<RadioButton>(R.id.rb_male)
        val rbFemale = view.findViewById<RadioButton>(R.id.rb_female)
        val etName = view.findViewById<EditText>(R.id.et_name)
        val etPhone = view.findViewById<EditText>(R.id.et_phone)
        val etNote = view.findViewById<EditText>(R.id.et_note)
        val tvTitle = view.findViewById<TextView>(R.id.tv_book)
        // The layout shows the other callers' Male/Female pair: this dialog reads rb_male/rb_female.
        view.findViewById<View>(R.id.rb_man).visibility = View.GONE
        view.findViewById<View>(R.id.rb_woman).visibility = View.GONE
        rbMale.visibility = View.VISIBLE
        rbFemale.visibility = View.VISIBLE

        // These defaults remain when parameter is empty or not valid JSON: fkAppointmentId 1,
        // gender 1 and empty texts.
        val jsonObject: JSONObject
        var description = ""
        var titleContent = ""
        var sex = "1"// param gender
        var fkAppointmentId = 1
        var phone = ""
        var name = ""
        var gender = 1

        if (!TextUtils.isEmpty(widgetVoListBean.parameter)) {
            try {
                // A malformed parameter makes this constructor throw JSONException, which skips
                // every read below. A missing key does not throw: optString gives an empty string,
                // and optInt gives 0 unless a fallback is passed, as it is for gender.
                jsonObject = JSONObject(widgetVoListBean.parameter)
                description = try {
                    jsonObject.optString("description")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                titleContent = try {
                    jsonObject.optString("title")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                fkAppointmentId = try {
                    jsonObject.optInt("fkAppointmentId")
                } catch (e: Exception) {
                    e.printStackTrace()
                    1
                }
                // A parameter without "gender" keeps the default of 1.
                gender = try {
                    jsonObject.optInt("gender", 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    1
                }
                phone = try {
                    jsonObject.optString("phoneNum")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                name = try {
                    jsonObject.optString("name")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // get button title
        val buttonTitle = widgetVoListBean.buttonTitle
        // Without a buttonTitle the submit button keeps the text from the layout.
        if (!TextUtils.isEmpty(buttonTitle)) {
            tvTitle.text = buttonTitle
        }

        // set title
        if (!TextUtils.isEmpty(titleContent)) {
            // Title and description are each shown only when non-empty, so the dialog shrinks to
            // the form fields when the parameter has neither.
            title.text = titleContent
            title.visibility = View.VISIBLE
        } else {
            title.visibility = View.GONE
        }

        // set description
        if (!TextUtils.isEmpty(description)) {

            tvContent.text = description
            tvContent.visibility = View.VISIBLE
        } else {
            tvContent.visibility = View.GONE
        }

        // Only 1 means male; any other value selects female. sex holds the string that is
        // actually sent.
        if (gender == 1) {
            sex = "1"
            rbMale.isChecked = true
            rbFemale.isChecked = false
        } else {
            sex = "0"
            rbMale.isChecked = false
            rbFemale.isChecked = true
        }
        // setSelection uses the length of the same string just set, which puts the cursor at the
        // end of the prefilled text and stays within range.
        etPhone.setText(phone)
        etPhone.setSelection(phone.length)
        etName.setText(name)
        etName.setSelection(name.length)
        // sex is a captured local that the submit click reads later, so the value posted is always
        // the radio button last checked here. Both buttons are also set explicitly.
        rgSex.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_female -> run {
                    sex = "0"
                    rbMale.isChecked = false
                    rbFemale.isChecked = true
                }
                R.id.rb_male -> run {
                    sex = "1"
                    rbMale.isChecked = true
                    rbFemale.isChecked = false
                }
            }
        }
        builder.setView(view)
        builder.setCancelable(true)
        // show() creates the window, so gravity and size can only be changed after it. The dialog
        // sits at the bottom of the screen.
        val dialog = builder.show()
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val m = window.windowManager
            val d = m.defaultDisplay // 获取屏幕宽、高
            // The display width in pixels makes the dialog span the full screen width, while its
            // height follows the content.
            window.setLayout(d.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Every field is read and trimmed at click time, so edits made after the dialog opens are
        // sent. A null venueId is sent as the text "null", since Int?.toString() gives that.
        tvTitle.setOnClickListener {
            val bonRPsAdapter = BonRPsAdapter()
            bonRPsAdapter.addBodyParameter("restaurantId", venueId.toString())
            bonRPsAdapter.addBodyParameter("phoneNumber", etPhone.text.toString().trim())
            bonRPsAdapter.addBodyParameter("name", etName.text.toString().trim())
            bonRPsAdapter.addBodyParameter("fkAppointmentId", fkAppointmentId.toString())
            bonRPsAdapter.addBodyParameter("gender", sex)
            bonRPsAdapter.addBodyParameter("note", etNote.text.toString().trim())

            // Only code and message of the DealDetailModel are used. A code of 1 closes the
            // dialog, and any other code keeps it open for another try. The message is toasted in
            // both cases, and a null parse result does nothing.
            HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/restaurant/booking-phone-update", bonRPsAdapter, object : HttpUtil.HttpCallbackAdapter() {
                override fun parseJsonData(content: String) {
                    val code = GsonUtil.getGson().fromJson<DealDetailModel>(content, DealDetailModel::class.java)
                    if (code != null) {
                        if (code.code == 1) {
                            dialog.dismiss()
                        }
                        Toast.makeText(mContext, code.message, Toast.LENGTH_LONG).show()
                    }
                }
            })
        }
    }
}
