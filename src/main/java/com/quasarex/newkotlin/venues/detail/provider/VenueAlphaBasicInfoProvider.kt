/*
 * Fills the basic-info row of a venue detail list: avatar, name, second name, category and a
 * horizontal gallery strip from one VenueDetailSection. The row's book button is driven by the
 * first link widget. A logged-out user is sent to the login screen. Widget type 35 opens a
 * phone-booking dialog that is pre-filled from the widget's JSON parameter and posts the form to
 * booking-phone-update. Any other type is handed to SkipPageUtil.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.content.Intent
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.deal.model.DealDetailModel
import com.quasarex.newkotlin.venues.detail.adapter.VenuePointAdapter
import com.quasarex.newkotlin.venues.detail.model.LinkWidgetVoListBean
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.ui.activity.account.login.LoginOne
import com.quasarex.ui.web.AP

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.SkipPageUtil
import core.util.StringUtil

import org.json.JSONException
import org.json.JSONObject

class VenueAlphaBasicInfoProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {
    /**
     * One shared set of Glide options for every bind; dontAnimate shows the avatar without a
     * transition.
     */
    val options = RequestOptions()
            .dontAnimate()
    /**
     * This is replaced on every bind that has gallery items, so it only refers to the most
     * recently bound gallery.
     */
    private var venuePointAdapter: VenuePointAdapter? = null
    override fun layout(): Int {
        return R.layout.venue_alpha_basic_info_item
    }

    override fun viewType(): Int {
        // Identifies this provider to the multi-type adapter, which routes rows of view type 204
        // here.
        return 204
    }

    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection?, position: Int) {
        val headerLy = helper?.getView<LinearLayout>(R.id.ll_header)
        val icon = helper?.getView<ImageView>(R.id.venue_icon)
        val resNameT = helper?.getView<TextView>(R.id.resNameTv)
        val resNameSecondT = helper?.getView<TextView>(R.id.resNameSecondTv)
        val resCategoryT = helper?.getView<TextView>(R.id.resCategoryTv)
        val resBook = helper?.getView<TextView>(R.id.tv_book)
        val pointRecycler = helper?.getView<RecyclerView>(R.id.ry_point)

        //点击查看更多
        helper?.addOnClickListener(R.id.tv_alpha_basic_see_more)
        //pointRecycler
        if (data?.restaurantGalleryVoList != null && data.restaurantGalleryVoList!!.size > 0) {
            pointRecycler?.visibility = View.VISIBLE
            pointRecycler?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // Nested scrolling is turned off so the horizontal strip does not join the outer
            // list's nested scrolling.
            pointRecycler?.isNestedScrollingEnabled = false
            venuePointAdapter = VenuePointAdapter(R.layout.adapter_venue_point, data.restaurantGalleryVoList)
            pointRecycler?.adapter = venuePointAdapter
        } else {
            pointRecycler?.visibility = View.GONE
        }


        if (icon != null) {
            Glide.with(mContext).load(ImageUtil.parseUrl(data?.venueAvatar)).apply(options).into(icon)
        }

        // Each text field is hidden when StringUtil.isJsonEmpty reports its value empty. The else
        // branch sets VISIBLE again because a recycled row may still be GONE from an earlier
        // venue.
        if (StringUtil.isJsonEmpty(data?.venueName)) {
            resNameT?.visibility = View.GONE
        } else {
            resNameT?.text = data?.venueName
            resNameT?.visibility = View.VISIBLE
        }

        if (StringUtil.isJsonEmpty(data?.venueSecName)) {
            resNameSecondT?.visibility = View.GONE
        } else {
            resNameSecondT?.text = data?.venueSecName
            resNameSecondT?.visibility = View.VISIBLE
        }

        if (StringUtil.isJsonEmpty(data?.category)) {
            resCategoryT?.visibility = View.GONE
        } else {
            resCategoryT?.text = data?.category
            resCategoryT?.visibility = View.VISIBLE
        }

        //book
        if (data?.linkWidgetVoList != null && data.linkWidgetVoList.size > 0) {
            resBook?.visibility = View.VISIBLE
            val linkWidgetVoListBean = data.linkWidgetVoList[0]
            resBook?.text = linkWidgetVoListBean.buttonTitle
            resBook?.setOnClickListener {
                val headUserInfo = Constant.getUserEntity()
                // An empty userId counts as logged out. FLAG_ACTIVITY_NEW_TASK is added because
                // mContext is used to start the activity and may not be an Activity.
                if (TextUtils.isEmpty(headUserInfo.userId)) {
                    val intent = Intent(mContext, LoginOne::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)
                } else {
                    // The widget is read again at tap time from the captured data, and a null
                    // entry ends the tap without any action.
                    val linkWidgetVoListBeans = data.linkWidgetVoList[0]
                    if (null == linkWidgetVoListBeans) {
                        return@setOnClickListener
                    }
                    val map = HashMap<String, String>()
                    map["restaurantId"] = data.venueId.toString()
                    // The inquiry event is logged with the venue id before branching, so both
                    // booking paths are counted.
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_INQUIRY_CLICK", map)

                    val type = linkWidgetVoListBeans.type
                    // Type 35 stays in-app with the phone dialog. Any other type goes to
                    // SkipPageUtil with the widget's type, fkId and parameter.
                    if (type == 35) {
                        phoneBook(linkWidgetVoListBeans, data.venueId)
                    } else {
                        SkipPageUtil.to(mContext, linkWidgetVoListBeans.type, linkWidgetVoListBeans.fkId, linkWidgetVoListBeans.parameter)
                    }
                }
            }
        } else {
            resBook?.visibility = View.GONE
        }

    }

    /**
     * Builds and shows a bottom dialog for booking by phone, then posts the form for venueId. Its
     * title, description, gender, phone and name come from the widget's parameter JSON, and the
     * widget's buttonTitle labels the submit view. If venueId is null, the literal "null" is sent
     * as restaurantId.
     */
    private fun phoneBook(linkWidgetVoListBean: LinkWidgetVoListBean, venueId: Int?) {
        val dialog: AlertDialog
        val builder: AlertDialog.Builder
        builder = AlertDialog.Builder(mContext, R.style.My_Dialog)
        val dialogView: View
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_venue_phone_book, null)
        val pop_tv_one = dialogView.findViewById(R.id.pop_tv_one) as TextView
        val pop_tv_one_des = dialogView.findViewById(R.id.pop_tv_one_des) as TextView
        val rgSex = dialogView.findViewById(R.id.rg_sex) as RadioGroup
        val rbMan = dialogView.findViewById(R.id.rb_man) as RadioButton
        val rbWoman = dialogView.findViewById(R.id.rb_woman) as RadioButton
        val pop_et_name = dialogView.findViewById(R.id.et_name) as EditText
        val pop_et_phone = dialogView.findViewById(R.id.et_phone) as EditText
        val pop_et_note = dialogView.findViewById(R.id.et_note) as EditText
        val popCancel = dialogView.findViewById(R.id.tv_book) as TextView

        // gender is the string sent to the server ("1" or "0"); genderCode is the number read from
        // the JSON.
        var gender = "1"
        var genderCode = 1
        var phoneNum = ""
        var userName = ""
        var fkAppointmentId = 1
        var description = ""
        var title = ""
        var parameter = linkWidgetVoListBean.parameter
        // If the parameter is empty or is not valid JSON, every default above stays. Otherwise
        // org.json's optString gives "" for a missing key and optInt gives 0. For example,
        // {"title":"A"} leaves fkAppointmentId at 0, not 1.
        if (!TextUtils.isEmpty(parameter)) {
            try {
                val jsonObject = JSONObject(parameter)
                try {
                    description = jsonObject.optString("description")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    title = jsonObject.optString("title")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    fkAppointmentId = jsonObject.optInt("fkAppointmentId")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    // The current genderCode is the fallback here, so a missing "gender" keeps the
                    // code at 1.
                    genderCode = jsonObject.optInt("gender", genderCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    phoneNum = jsonObject.optString("phoneNum")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    userName = jsonObject.optString("name")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
        }


        // popCancel is the view that submits the booking; it keeps its layout text when
        // buttonTitle is empty.
        if (!TextUtils.isEmpty(linkWidgetVoListBean.buttonTitle)) {
            popCancel.text = linkWidgetVoListBean.buttonTitle
        }
        if (!TextUtils.isEmpty(title)) {
            pop_tv_one.setText(title)
            pop_tv_one.visibility = View.VISIBLE
        } else {
            pop_tv_one.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(description)) {
            pop_tv_one_des.setText(description)
            pop_tv_one_des.visibility = View.VISIBLE
        } else {
            pop_tv_one_des.visibility = View.GONE
        }

        // Only code 1 selects man, and a missing "gender" keeps it. Any other value selects
        // woman with gender "0".
        if (genderCode == 1) {
            gender = "1"
            rbMan.isChecked = true
            rbWoman.isChecked = false
        } else {
            gender = "0"
            rbMan.isChecked = false
            rbWoman.isChecked = true
        }
        pop_et_phone.setText(phoneNum)
        // 将光标移到文字结尾
        pop_et_phone.setSelection(phoneNum.length)
        pop_et_name.setText(userName)
        pop_et_name.setSelection(userName.length)

        builder.setView(dialogView)
        builder.setCancelable(true)
        // builder.show() creates and shows the dialog. The window can only be adjusted after this
        // call, which is why the gravity and size changes follow it.
        dialog = builder.show()

        // 在底部，宽度填满屏幕
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val windowManager = window.windowManager
            val defaultDisplay = windowManager.defaultDisplay

            // The width is set to the full display width, and the height wraps the dialog content.
            window.setLayout(defaultDisplay.width, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // Keeps gender in step with the radio buttons and sets both buttons explicitly, the same
        // way as the initial selection above.
        rgSex.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_woman) {
                gender = "0"
                rbMan.isChecked = false
                rbWoman.isChecked = true
            } else if (checkedId == R.id.rb_man) {
                gender = "1"
                rbMan.isChecked = true
                rbWoman.isChecked = false
            }
        }
        // A fixed copy of the parsed id is taken for the click listener below.
        val finalFkAppointmentId = fkAppointmentId
        // Every tap posts a new request. Nothing stops repeat taps while a request is in flight.
        // The phone, name and note fields are trimmed before sending.
        popCancel.setOnClickListener {
            val params = BonRPsAdapter()
            params.addBodyParameter("restaurantId", venueId.toString())
            params.addBodyParameter("phoneNumber", pop_et_phone.text.toString().trim())
            params.addBodyParameter("name", pop_et_name.text.toString().trim())
            params.addBodyParameter("fkAppointmentId", finalFkAppointmentId.toString())
            params.addBodyParameter("gender", gender)
            params.addBodyParameter("note", pop_et_note.text.toString().trim())

            HttpUtil.postData(mContext, "@EXAMPLE_NEW@/restaurant/restaurant/booking-phone-update", params, object : HttpUtil.HttpCallbackAdapter() {

                override fun parseJsonData(content: String) {
                    // The reply is parsed as a DealDetailModel. Code 1 closes the dialog, and the
                    // server message is toasted for any code. If the parsed model is null, nothing
                    // is shown and the dialog stays open.
                    val dealDetailModel = GsonUtil.getGson().fromJson(content, DealDetailModel::class.java)
                    if (dealDetailModel != null) {
                        if (dealDetailModel.code == 1) {
                            dialog.dismiss()
                        }
                        val toast = Toast.makeText(mContext, dealDetailModel.message, Toast.LENGTH_LONG)
                        toast.show()
                    }
                }
            })

        }
    }


}
