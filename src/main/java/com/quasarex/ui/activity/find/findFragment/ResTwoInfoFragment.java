/*
 * Shows the information tab of a restaurant detail screen: the restaurant's data is taken from the
 * host activity in onAttach, and onCreateView binds it into the layout and sets up each section.
 * The sections are the meet-deal list, an expandable detail view, a grid of third-party buttons
 * that can open a phone-booking dialog, advert banners, and the address row, which copies the
 * address or opens a map. onAttach must run before onCreateView, because the view is bound only
 * when the bean and its venue base are present. The sex and fkAppointmentId fields are shared
 * between the booking dialog's setup, its radio listener and its submit request.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.collection.GrowingIO;
import com.quasarex.R;
import com.quasarex.databinding.FragmentResTwoInfoBinding;
import com.quasarex.newkotlin.deal.model.DealDetailModel;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.venues.detail.adapter.VenueAdvertAdapter;
import com.quasarex.newkotlin.venues.detail.adapter.VenueBooksAdapter;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.find.RestaurantDetailsActivity;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.activity.find.findModel.ResDetailMeetDealRecyclerAdapter;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.quasarex.ui.fragment.PublicFragment;
import com.quasarex.ui.web.AP;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.ScreenUtil;
import core.util.SkipPageUtil;
import core.util.location.LocationUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the second restaurant tab; the host must be the restaurant details activity and
 * implement OnTwoResTopInteraction, or onAttach throws.
 */
public class ResTwoInfoFragment extends PublicFragment {

    /**
     * Binding created in onCreateView; onPause and onDetach reach the detail view through it.
     */
    private FragmentResTwoInfoBinding mBinding;

    /**
     * Restaurant data taken from the host activity in onAttach; each section reads from it.
     */
    private ResDetailsBean mBean;

    /**
     * Action map from the host activity, handed to the detail view each time it is expanded.
     */
    private Map<String, String> mActionMap;//map集合
    /**
     * Expanded state of the detail view, flipped by the title row click in setResInfo.
     */
    private boolean isShowInfoDetail = false;//是否展开详情

    private OnTwoResTopInteraction mListener;
    /**
     * Context saved in onAttach and used for adapters, dialogs, Glide and navigation.
     */
    private Context context;

    /**
     * Gender sent with a phone booking, "1" or "0"; set from the parsed parameter when the dialog
     * opens and changed by the radio group.
     */
    private String sex = "1";//联系人性别 0女，1男
    /**
     * Appointment id parsed in phoneBook and sent on submit; if a button has an empty parameter,
     * the value from an earlier dialog, or 0, is kept.
     */
    private int fkAppointmentId;//预约Id


    public ResTwoInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, because all data is pulled from the host activity in onAttach.
     */
    public static ResTwoInfoFragment newInstance() {
        return new ResTwoInfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_res_two_info, container, false);
        // Without a bean or venue base the inflated layout is returned unbound, and no listeners
        // or adapters are set.
        if (mBean != null && mBean.getVenueBase() != null){
            mBinding.setVenueBase(mBean.getVenueBase());
            mBinding.setAddressInfo(mBean.getAddressInfo());
            mBinding.setWifiInfo(mBean.getWifiInfo());
            mBinding.setVenueExtraInfo(mBean.getVenueExtraInfo());
            mBinding.setThirdPartInfo(mBean.getThirdPartInfo());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mBinding.resInfoMeetDealRv.setLayoutManager(linearLayoutManager);
            mBinding.resInfoMeetDealRv.setNestedScrollingEnabled(false);
            // The deal list is embedded with nested scrolling off so that it scrolls with the
            // enclosing page rather than on its own.
            mBinding.resInfoMeetDealRv.setAdapter(new ResDetailMeetDealRecyclerAdapter(context, mBean.getVenueDealInfo().getSellItemList()));
            try {
                HashMap<String, String> map = new HashMap<>();
                // Reports the number of deals as an analytics event; any exception here is printed
                // and the setup below still runs.
                map.put("numbers", String.valueOf(mBean.getVenueDealInfo().getSellItemList().size()));
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_MEET_VIEW", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
            setResInfo();
            setThirdPartyBtn();
            setAdvertRecycler();
            setLocationClick();
        }
        return mBinding.getRoot();
    }



    /**
     * 设置地址操作
     */
    private void setLocationClick() {
        //拷贝地址
        mBinding.resLocationInfoRl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                HashMap<String, String> stringHashMap = new HashMap<>();
                // Long press reports an event, copies the displayed address text to the clipboard
                // and shows a toast; returning true consumes the press, so the click handler that
                // opens the map does not also fire.
                stringHashMap.put("restaurantId", mBinding.getVenueBase().getRestaurantId() + "");
                AP.gIns().p("ANDROID_MD_CLICK_VENUE_ADDRESS", stringHashMap);
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, mBinding.resLocationTv.getText());
                cmb.setPrimaryClip(clip);
                showToast(R.string.MSGI0016);
                return true;
            }
        });
        mBinding.resLocationInfoRl.setOnClickListener(v -> {
            try {
                HashMap<String, String> stringHashMap = new HashMap<>();
                stringHashMap.put("restaurantId", mBinding.getVenueBase().getRestaurantId() + "");
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_INFO_ADDRESS_CLICK", stringHashMap);


                // Opens the map from the venue's coordinates to the user's stored coordinates; the
                // user's values are strings parsed with Double.valueOf, and any exception skips
                // the jump.
                String vRestName = mBean.getVenueBase().getName();
                String vAddress = mBean.getVenueBase().getArea();
                //跳转到地图页面
                LocationUtil.jumpToMapActivity(mBean.getAddressInfo().getLat(),
                        mBean.getAddressInfo().getLng(),
                        Double.valueOf(Constant.getUserEntity().getLatitude()),
                        Double.valueOf(Constant.getUserEntity().getLongitude()),
                        vAddress,
                        vRestName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * 设置第三方按钮
     */
    private void setThirdPartyBtn() {
        // The grid is built only when the second-version third-party info has a non-empty link
        // list; otherwise the grid gets no adapter.
        if (mBean.getThirdPartInfoVoV2() != null && mBean.getThirdPartInfoVoV2().getLinkWidgetVoList() != null && mBean.getThirdPartInfoVoV2().getLinkWidgetVoList().size() > 0) {
            VenueBooksAdapter venueBooksAdapter = new VenueBooksAdapter(R.layout.adapter_venue_thirdpart, mBean.getThirdPartInfoVoV2().getLinkWidgetVoList());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            mBinding.resInfoThirdPartyTwo.setAdapter(venueBooksAdapter);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    LogUtil.i("position:" + position);
                    LogUtil.i("position1:" + mBean.getThirdPartInfoVoV2().getLinkWidgetVoList().size() % 2);
                    // An odd-sized list gives its last item both columns. For example, with 5
                    // items the rows are (0,1), (2,3) and then 4 alone at full width; with 4 items
                    // every item spans 1.
                    if (mBean.getThirdPartInfoVoV2().getLinkWidgetVoList().size() % 2 != 0 && position == mBean.getThirdPartInfoVoV2().getLinkWidgetVoList().size() - 1) {//最后一个
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            mBinding.resInfoThirdPartyTwo.setLayoutManager(gridLayoutManager);
            venueBooksAdapter.setOnItemClickListener((adapter, view, position) -> {
                // An empty user id sends the user to the login screen; otherwise type 35 opens the
                // phone-booking dialog and any other type is routed by SkipPageUtil with the
                // item's type, fkId and parameter.
                if (TextUtils.isEmpty(Constant.getUserEntity().getUserId())) {
                    Intent intent = new Intent(context, LoginOne.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    ResDetailsBean.ThirdPartInfoVoV2.LinkWidgetVoListBean bean = mBean.getThirdPartInfoVoV2().getLinkWidgetVoList().get(position);
                    if (bean != null) {
                        if (bean.getType() == 35) {
                            phoneBook(bean);
                        } else {
                            SkipPageUtil.Companion.to(context, bean.getType(), bean.getFkId(), bean.getParameter());
                        }
                    }
                }
            });
        }
    }

    /**
     * On Res BookClick Update
     * 电话订位
     */
    private void phoneBook(ResDetailsBean.ThirdPartInfoVoV2.LinkWidgetVoListBean bean) {
        // Builds a bottom sheet-style dialog from the button's JSON parameter, prefilled with
        // title, description, name, phone and gender, and posts the booking update when the submit
        // view is clicked.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.My_Dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the builder attaches it through setView.
        View dialog_view = inflater.inflate(R.layout.dialog_venue_phone_book, null);
        TextView dialog_venue_book_title_tv = dialog_view.findViewById(R.id.venue_dialog_book_title_tv);
        TextView dialog_venue_book_description_tv = dialog_view.findViewById(R.id.venue_dialog_book_description_tv);

        RadioGroup rg_sex = dialog_view.findViewById(R.id.rg_sex);
        RadioButton rb_man = dialog_view.findViewById(R.id.rb_man);
        RadioButton rb_woman = dialog_view.findViewById(R.id.rb_woman);
        EditText et_name = dialog_view.findViewById(R.id.et_name);// 显示填写姓名
        EditText et_phone = dialog_view.findViewById(R.id.et_mobile);// 显示填写手机号
        EditText et_notice = dialog_view.findViewById(R.id.et_note);// 备注
        TextView tv_reservation = dialog_view.findViewById(R.id.tv_book);// 提交
        // The layout shows the other callers' et_phone: this dialog reads et_mobile.
        dialog_view.findViewById(R.id.et_phone).setVisibility(View.GONE);
        et_phone.setVisibility(View.VISIBLE);

        String title = "";
        String description = "";

        String name = "";
        String phone = "";
        int gender = 1;//男
        // Each field is read in its own try so that one failure leaves the others; optString
        // returns an empty string for missing keys, and optInt returns 0 for a missing
        // fkAppointmentId.
        if (!TextUtils.isEmpty(bean.getParameter())) {
            try {
                JSONObject json = new JSONObject(bean.getParameter());
                try {
                    description = json.optString("description");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    title = json.optString("title");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fkAppointmentId = json.optInt("fkAppointmentId");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // When "gender" is absent, the default of 1 above is kept.
                    gender = json.optInt("gender", gender);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    phone = json.optString("phoneNum");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    name = json.optString("name");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The submit view keeps its layout text unless the button supplies a title.
        String buttonTitle = bean.getButtonTitle();
        if (!TextUtils.isEmpty(buttonTitle)) {
            tv_reservation.setText(buttonTitle);
        }
        if (!TextUtils.isEmpty(title)) {
            dialog_venue_book_title_tv.setText(title);
            dialog_venue_book_title_tv.setVisibility(View.VISIBLE);
        } else {
            dialog_venue_book_title_tv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(description)) {
            dialog_venue_book_description_tv.setText(description);
            dialog_venue_book_description_tv.setVisibility(View.VISIBLE);
        } else {
            dialog_venue_book_description_tv.setVisibility(View.GONE);
        }
        // Only a gender of exactly 1 selects male; any other number, such as 0 or 2, selects
        // female and sets sex to "0".
        if (gender == 1) {
            sex = "1";
            rb_man.setChecked(true);
            rb_woman.setChecked(false);
        } else {
            sex = "0";
            rb_man.setChecked(false);
            rb_woman.setChecked(true);
        }
        et_phone.setText(phone);
        // Places the cursor after the prefilled text; phone and name are never null here, since
        // they start as "" and optString does not return null.
        et_phone.setSelection(phone.length());

        et_name.setText(name);
        et_name.setSelection(name.length());

        builder.setView(dialog_view);
        builder.setCancelable(true);
        // The window is adjusted after show(), because the dialog window is sized then; it is
        // pinned to the bottom at the full display width with wrapped height.
        AlertDialog dialog = builder.show();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager windowManager = dialogWindow.getWindowManager();
            int width = windowManager.getDefaultDisplay().getWidth();
            dialogWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Keeps sex in step with the user's choice, so the submit request sends the gender
        // currently shown.
        rg_sex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_man:
                    sex = "1";
                    rb_man.setChecked(true);
                    rb_woman.setChecked(false);
                    break;
                case R.id.rb_woman:
                    sex = "0";
                    rb_man.setChecked(false);
                    rb_woman.setChecked(true);
                    break;
            }
        });
        // Reads the edited fields at click time, trimmed, together with the restaurant id,
        // appointment id and selected gender; several clicks send several requests.
        tv_reservation.setOnClickListener(v -> {
            BonRPsAdapter params = new BonRPsAdapter();
            params.addBodyParameter("restaurantId", mBean.getVenueBase().getRestaurantId() + "");
            params.addBodyParameter("phoneNumber", et_phone.getText().toString().trim());
            params.addBodyParameter("name", et_name.getText().toString().trim());
            params.addBodyParameter("fkAppointmentId", fkAppointmentId + "");
            params.addBodyParameter("gender", sex);
            params.addBodyParameter("note", et_notice.getText().toString().trim());

            HttpUtil.postData(context, "@ALAN_NEW@/restaurant/restaurant/booking-phone-update", params, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public void parseJsonData(String json) {
                    // A response with code 1 closes the dialog and shows the server message; other
                    // codes show the message and leave the dialog open for correction, and an
                    // unparsed null response does nothing.
                    DealDetailModel entity = GsonUtil.getGson().fromJson(json, DealDetailModel.class);
                    if (entity != null) {
                        if (entity.getCode() == 1) {//成功
                            dialog.dismiss();
                            showToast(entity.getMessage());
                        } else {
                            showToast(entity.getMessage());
                        }
                    }
                }
            });
        });
    }


    /**
     * 设置广告位
     */
    private void setAdvertRecycler() {
        // With no advert list the advert area is hidden; one advert uses a single sized image, and
        // two or more use a horizontal list.
        ResDetailsBean.VenueAdvListVo venueAdvListVo = mBean.getVenueAdvListVo();
        if (venueAdvListVo != null && venueAdvListVo.getAdvList() != null && venueAdvListVo.getAdvList().size() > 0) {
            mBinding.resImgAdvertiseLayout.setVisibility(View.VISIBLE);
            if (venueAdvListVo.getAdvList().size() == 1) {
                RequestOptions myOptions = new RequestOptions()
                        .placeholder(R.drawable.bg_placeholder)
                        .dontAnimate();
                //根据宽高比例得到高度。宽度==屏幕宽度，高度==宽度*  (150/640)
                String advSizeWidth = "640";
                String advSizeHeight = "150";
                ViewGroup.LayoutParams params = mBinding.resImgAdvertiseShow.getLayoutParams();
                int width = ScreenUtil.getScreenWidth(context);
                params.width = width;
                // The height keeps the 640:150 ratio at screen width, using integer division. For
                // example, a width of 1080 gives 1080*150/640 = 253.
                params.height = width * Integer.valueOf(advSizeHeight) / Integer.valueOf(advSizeWidth);
                mBinding.resImgAdvertiseShow.setLayoutParams(params);
                Glide.with(context)
                        .load(ImageUtil.parsePicSizeAndURL(venueAdvListVo.getAdvList().get(0).getAdvImage(),advSizeWidth,advSizeHeight))
                        .apply(myOptions)
                        .into(mBinding.resImgAdvertiseShow);

                mBinding.resImgAdvertiseShow.setOnClickListener(v -> {
                    ResDetailsBean.VenueAdvListVo.AdvList advList = venueAdvListVo.getAdvList().get(0);
                    String clickParameters = advList.getClickParameters();
                    if (!TextUtils.isEmpty(clickParameters)) {
                        // If the click parameters fail to parse, jsonObject stays null, and each
                        // opt call below throws into its catch. Navigation then still happens with
                        // the defaults: parameter "", fkId -1 and type 0.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(clickParameters);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String parameterString = "";
                        try {
                            parameterString = jsonObject.optString("parameter");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        int fkId = -1;
                        try {
                            // optInt returns 0 when "fkId" is absent, so -1 remains only when the
                            // read throws.
                            fkId = jsonObject.optInt("fkId");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        int type = 0;
                        try {
                            type = jsonObject.optInt("type", 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Analytics are recorded only when click parameters exist, just before
                        // navigating; position 0 is passed because there is a single advert.
                        setGrowingIo(0, advList);
                        SkipPageUtil.Companion.to(context, type, fkId, parameterString);

                    }
                });
            } else {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                mBinding.resAdvertiseShowRecycler.setLayoutManager(linearLayoutManager);
                VenueAdvertAdapter venueAdvertAdapter = new VenueAdvertAdapter(R.layout.adapter_venue_advert, venueAdvListVo.getAdvList());
                mBinding.resAdvertiseShowRecycler.setAdapter(venueAdvertAdapter);

                // Unlike the single-advert case, analytics are recorded before any check, and a
                // parse failure of the click parameters skips navigation entirely.
                venueAdvertAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ResDetailsBean.VenueAdvListVo.AdvList advList = venueAdvListVo.getAdvList().get(position);
                    setGrowingIo(position, advList);
                    try {
                        String clickParameters = advList.getClickParameters();
                        if (!TextUtils.isEmpty(clickParameters)) {
                            JSONObject jsonObject = new JSONObject(clickParameters);
                            String parameterString = "";
                            try {
                                parameterString = jsonObject.optString("parameter");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            int fkId = -1;
                            try {
                                fkId = jsonObject.optInt("fkId");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            int type = 0;
                            try {
                                type = jsonObject.optInt("type", 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            LogUtil.i("parameterString:" + parameterString + ",fkId:" + fkId + ",type" + type);
                            SkipPageUtil.Companion.to(context, type, fkId, parameterString);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }

        } else {
            mBinding.resImgAdvertiseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets page-level analytics variables on this fragment: a banner name made of the advert title
     * plus its position, and the selected city joined to the city id with "~".
     */
    private void setGrowingIo(int position, ResDetailsBean.VenueAdvListVo.AdvList advList) {
        GrowingIO growingIOInstance = GrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        // For example, an untitled advert at position 2 gives "2", and one titled "Summer" gives
        // "Summer2".
        String title = "" + position;
        if (!TextUtils.isEmpty(advList.getTitle())) {
            title = advList.getTitle() + position;
        }
        try {
            jsonObject.put("ANDROID_PAGE_NEW_VENUE_DETAIL_BANNER_NAME", title);
            jsonObject.put("ANDROID_PAGE_NEW_HOME_CITY", SPUtil.getInstance().getValue("selectCity", "上海") + "~" + Constant.getCityId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        growingIOInstance.setPageVariable(this, jsonObject);
    }


    /**
     * Toggles the detail view on title clicks; data is pushed to it again on every expand, and the
     * arrow icon shows the state.
     */
    private void setResInfo() {
        mBinding.resInfoTitleRl.setOnClickListener(v -> {
            if (isShowInfoDetail) {
                isShowInfoDetail = false;
                mBinding.resInfoDetailsView.setVisibility(View.GONE);
                mBinding.resInfoTitleIv.setImageResource(R.mipmap.arrow_black_down);
            } else {
                isShowInfoDetail = true;
                mBinding.resInfoDetailsView.setVisibility(View.VISIBLE);
                mBinding.resInfoDetailsView.setData(mBean, mActionMap);
                mBinding.resInfoTitleIv.setImageResource(R.mipmap.arrow_black_up);
            }
        });
    }

    // 刷新菜单图片
    public void refreshMenuPhoto() {
        // Public refresh called from outside; it requires a bound view and a non-null bean, and
        // does nothing when the menu info or its list is missing or empty.
        if (mBean.getRestaurantMenuInfo() != null) {
            List<FoodGalleryBean> foodGalleryBeen = mBean.getRestaurantMenuInfo().getMenuList();
            if (foodGalleryBeen != null && foodGalleryBeen.size() > 0) {
                mBinding.resInfoDetailsView.refreshMenuData(foodGalleryBeen);
            }
        }
    }

    // 暂停webview
    @Override
    public void onPause() {
        // Pauses the web view inside the detail view whenever the fragment pauses.
        super.onPause();
        if (mBinding.resInfoDetailsView != null) {
            mBinding.resInfoDetailsView.InfoWebviewPause();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for later use; the bean and action map are read here, so they
        // reflect the activity's data at attach time.
        this.context = context;
        if (context instanceof OnTwoResTopInteraction) {
            mListener = (OnTwoResTopInteraction) context;
            RestaurantDetailsActivity resDetailsAct = (RestaurantDetailsActivity) context;
            mBean = resDetailsAct.getResBean();
            mActionMap = resDetailsAct.getActionMap();
        } else {
            // A host that does not implement the interaction interface fails fast, with its own
            // description in the message.
            throw new RuntimeException(context.toString() + "on restaurant attach two error");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference and destroys the detail view's web view; this relies on
        // mBinding having been created in onCreateView.
        mListener = null;
        if (mBinding.resInfoDetailsView != null) {
            mBinding.resInfoDetailsView.InfoWebviewDestory();
        }
    }


    /**
     * Callback contract the host activity must implement; it is checked in onAttach.
     */
    public interface OnTwoResTopInteraction {
        void onTwoInteraction(String tag);
    }
}
