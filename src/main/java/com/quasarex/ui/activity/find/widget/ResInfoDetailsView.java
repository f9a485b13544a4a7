/*
 * Fills a restaurant "details info" panel from a ResDetailsBean. init inflates a data-bound layout
 * once, and each setData call shows or hides the phone, metro, taxi, hours, open-now, payment,
 * dietary, amenities, delivery, website, branch and menu rows depending on which fields of the
 * bean's extra info are present. Row clicks usually log an event through AP, then dial, show a
 * text dialog, open a web page or start another activity. The payment, dietary and amenities rows
 * share chooseResExtraInfo, which edits the bean's option list, posts the chosen keys and calls
 * setData again to redraw. The menu strip's adapter holds the same list that refreshMenuData later
 * refills, so setData must run before refreshMenuData; the host forwards pause and destroy to the
 * embedded metro WebView.
 */
package com.quasarex.ui.activity.find.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.SnapHelper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.WidgetResDetailsInfoBinding;
import com.quasarex.ui.activity.adapter.HorizonSpacesItemDecoration;
import com.quasarex.ui.activity.find.FoodGalleryUploadActivity;
import com.quasarex.ui.activity.find.OtherBranchesActivity;
import com.quasarex.ui.activity.find.RestaurantGalleryMainActivity;
import com.quasarex.ui.activity.find.adapter.ResMenuRecyclerAdapter;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.quasarex.ui.web.AP;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.HttpUtil;
import core.util.LogUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class ResInfoDetailsView extends LinearLayout {
    private Context mContext;
    private WidgetResDetailsInfoBinding mBinding;
    /**
     * Menu items shown by the horizontal strip; this exact list instance is handed to
     * resMenuRecyclerAdapter, so refreshMenuData changes it in place instead of replacing it.
     */
    private List<FoodGalleryBean> mMenuDataList;
    private ResMenuRecyclerAdapter resMenuRecyclerAdapter;
    /**
     * Event parameters reused by several click handlers, which put "restaurantId" into it before
     * logging; it is stored only while still null, so the first non-null map passed to setData is
     * kept.
     */
    private Map<String, String> mActionMap = null;

    /**
     * Passes a null context to LinearLayout and skips init, so mBinding is left unset.
     */
    public ResInfoDetailsView() {
        super(null);
    }


    public ResInfoDetailsView(Context context) {
        super(context);
        // In the layout editor init is skipped, so the data-binding inflate never runs in preview.
        if (!isInEditMode()) {
            init(context, null, 0);
        }
    }

    public ResInfoDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context, attrs, 0);
        }
    }

    public ResInfoDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            init(context, attrs, defStyle);
        }

    }

    /**
     * Forwards onPause to the metro WebView; meant to be called from the host's own pause
     * callback.
     */
    public void InfoWebviewPause() {
        mBinding.resMetroInfoWv.onPause();
    }

    /**
     * Destroys the metro WebView; after this it should not be used, so setData should not be
     * called again for this view.
     */
    public void InfoWebviewDestory() {
        mBinding.resMetroInfoWv.destroy();
    }

    /**
     * Inflates the binding with no parent and adds its root as this layout's child; attrs and
     * defStyle are accepted but not read.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = WidgetResDetailsInfoBinding.inflate(inflater);
        addView(mBinding.getRoot());

    }

    /**
     * Overload without an action map; chooseResExtraInfo also uses it to redraw after an edit,
     * leaving mActionMap as it is.
     */
    public void setData(ResDetailsBean mBean) {
        setData(mBean, null);
    }

    public void setData(ResDetailsBean mBean, Map<String, String> actionMap) {
        // A map passed after one is already stored is ignored, so later calls cannot swap the
        // event parameters.
        if (mActionMap == null) {
            mActionMap = actionMap;
        }

        // Phone row appears only when the telephone string is not empty according to isJsonEmpty;
        // otherwise it is hidden and keeps whatever listener an earlier call set.
        if (!StringUtil.isJsonEmpty(mBean.getVenueExtraInfo().getTelephone())) {
            mBinding.resPhoneInfoTv.setText(mBean.getVenueExtraInfo().getTelephone());
            mBinding.resPhoneInfoRl.setOnClickListener(v -> {
                mActionMap.put("restaurantId",String.valueOf(mBean.getVenueBase().getRestaurantId()));
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_INFO_PHONE_CLICK", mActionMap);
                // Spaces are stripped for the URI, e.g. "021 1234 5678" becomes "tel:02112345678";
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBean.getVenueExtraInfo().getTelephone().replaceAll(" ", "")));
                // NEW_TASK lets the dial intent start even when mContext is not an Activity.
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(callIntent);
            });
            mBinding.resPhoneInfoRl.setVisibility(View.VISIBLE);
        } else {
            mBinding.resPhoneInfoRl.setVisibility(View.GONE);
        }

        // Both the raw markup and its rendered text must be non-empty, so markup that renders to
        // no text, such as "<p></p>", hides the row.
        if(!StringUtil.isJsonEmpty(mBean.getVenueExtraInfo().getMetroInfo()) && !StringUtil.isJsonEmpty(Html.fromHtml(mBean.getVenueExtraInfo().getMetroInfo()).toString())){
            LogUtil.i("metro:"+mBean.getVenueExtraInfo().getMetroInfo().toString());
            LogUtil.i("metro2:"+Html.fromHtml(mBean.getVenueExtraInfo().getMetroInfo()).toString());
            // Every "8px" in the markup becomes "2px" before loading, e.g. "padding:8px" turns
            // into "padding:2px".
            String metroHtml = mBean.getVenueExtraInfo().getMetroInfo().replaceAll("8px","2px");
            // Setup and load are posted to the WebView's message queue, so the row becomes visible
            // only when that runnable runs later, while the hide branch takes effect at once.
            mBinding.resMetroInfoWv.post(() -> {
                WebChromeClient chromeClient = new WebChromeClient();
                mBinding.resMetroInfoWv.setWebChromeClient(chromeClient);
                VdsAgent.setWebChromeClient(mBinding.resMetroInfoWv, chromeClient);
                mBinding.resMetroInfoWv.setWebViewClient(new WebViewClient());
                mBinding.resMetroInfoWv.getSettings().setJavaScriptEnabled(true);
                mBinding.resMetroInfoWv.getSettings().setTextZoom(90);

                WebView webView = mBinding.resMetroInfoWv;
                String mime = "text/html; charset=UTF-8";
                // The HTML is loaded with the given MIME and charset and a null encoding, then the
                // same load is reported to the VdsAgent hook when either of its isRightClass
                // checks accepts the WebView class.
                webView.loadData(metroHtml, mime, null);
                if (VdsAgent.isRightClass("android/webkit/WebView","loadData","(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V","com/tencent/smtt/sdk/WebView")) {
                    VdsAgent.loadData(webView, metroHtml, mime,null);
                } else if (VdsAgent.isRightClass("android/webkit/WebView","loadData","(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V","android/webkit/WebView")) {
                    VdsAgent.loadData(webView, metroHtml, mime,null);
                }
                mBinding.resMetroInfoRl.setVisibility(View.VISIBLE);
            });
        }else {
            mBinding.resMetroInfoRl.setVisibility(View.GONE);
        }

        // Taxi row requires a TaxiPrintoutInfo object and a non-empty take-me string.
        if (mBean.getVenueExtraInfo().getTaxiPrintoutInfo() != null && !StringUtil.isJsonEmpty(mBean.getVenueExtraInfo().getTaxiPrintoutInfo().getTakeMeString())) {
            mBinding.resTaxiInfoRl.setOnClickListener(v -> {
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_INFO_TAXI_PRINTOUT_CLICK");
                // Payload sent as a JSON string: "location" and "cnlocation" both carry the
                // take-me string, "x" carries the latitude and "y" the longitude.
                JSONObject value = new JSONObject();
                try {
                    value.put("location", mBean.getVenueExtraInfo().getTaxiPrintoutInfo().getTakeMeString());
                    value.put("cnlocation", mBean.getVenueExtraInfo().getTaxiPrintoutInfo().getTakeMeString());
                    value.put("x", mBean.getVenueExtraInfo().getTaxiPrintoutInfo().getLat());
                    value.put("y", mBean.getVenueExtraInfo().getTaxiPrintoutInfo().getLng());
                    ToWebPageUtil.redirectRequireLogin("taxt-printout", value.toString(), false, mContext);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            mBinding.resTaxiInfoRl.setVisibility(View.VISIBLE);
        } else {
            mBinding.resTaxiInfoRl.setVisibility(View.GONE);
        }

        // Hours dialog turns separators into line breaks in order: every comma, then "; ", "<br>"
        // and "<br/>"; e.g. "Mon 9-5, Tue 9-5<br>Wed closed" shows as three lines.
        if (!StringUtil.isJsonEmpty(mBean.getVenueExtraInfo().getOpenHours())) {
            mBinding.resHoursInfoRl.setOnClickListener(v -> {
                new AlertDialog.Builder(mContext).setMessage(mBean.getVenueExtraInfo().getOpenHours().replaceAll(",", "\n").
                        replaceAll("; ", "\n").
                        replaceAll("<br>", "\n").
                        replaceAll("<br/>", "\n")).setPositiveButton(R.string.MSGI0001, null).show();

                mActionMap.put("restaurantId",String.valueOf(mBean.getVenueBase().getRestaurantId()));
                AP.gIns().p("ANDROID_MD_CLICK_HOURS", mActionMap);
                //自定义event
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_INFO_HOUR_CLICK");
            });
            mBinding.resHoursInfoRl.setVisibility(View.VISIBLE);
        } else {
            mBinding.resHoursInfoRl.setVisibility(View.GONE);
        }

        // Open-now label is driven by its own string and toggled independently of the hours row
        // above.
        if (mBean.getVenueExtraInfo() != null && !StringUtil.isJsonEmpty(mBean.getVenueExtraInfo().getOpenNowStr())) {
            mBinding.resHoursOpenNowTv.setVisibility(View.VISIBLE);
            mBinding.resHoursOpenNowTv.setText(mBean.getVenueExtraInfo().getOpenNowStr());
        } else {
            mBinding.resHoursOpenNowTv.setVisibility(View.GONE);
        }

        // Hands the extra-info object to the binding so layout expressions can show the remaining
        // fields directly.
        mBinding.setVenueExtraInfo(mBean.getVenueExtraInfo());

        // Cleared first because the loop below appends to the current text; without this a redraw
        // after chooseResExtraInfo would add to the old list.
        mBinding.resPaymentInfoTv.setText("");
        if (mBean.getVenueExtraInfo() != null && mBean.getVenueExtraInfo().getPaymentLists() != null && mBean.getVenueExtraInfo().getPaymentLists().getKeyValueVoList() != null && mBean.getVenueExtraInfo().getPaymentLists().getKeyValueVoList().size() > 0) {
            for (ResDetailsBean.KeyValueVoListBean bean : mBean.getVenueExtraInfo().getPaymentLists().getKeyValueVoList()) {
                // Only entries with selected == 1 are joined, e.g. Cash(1), Card(0), Voucher(1)
                // gives "Cash, Voucher".
                if (bean.getSelected() == 1) {
                    if (StringUtil.isEmpty(mBinding.resPaymentInfoTv.getText().toString())) {
                        mBinding.resPaymentInfoTv.setText(bean.getValue());
                    } else {
                        mBinding.resPaymentInfoTv.append(", " + bean.getValue());
                    }
                }
            }
            // With nothing selected a grey placeholder is shown; the dark colour is set again
            // otherwise because the same TextView may still be grey from an earlier call.
            if (StringUtil.isEmpty(mBinding.resPaymentInfoTv.getText().toString())) {
                mBinding.resPaymentInfoTv.setTextColor(getResources().getColor(R.color.common_grey));
                mBinding.resPaymentInfoTv.setText(getResources().getText(R.string.RestaurantDetailsActivity120));
            } else {
                mBinding.resPaymentInfoTv.setTextColor(getResources().getColor(R.color.text_main_dark));
            }


            // Logs the click, then opens the shared option dialog using the payment list and its
            // property name, which serves as both the dialog title and the posted typeName.
            mBinding.resPaymentInfoRl.setOnClickListener(v -> {
                Map<String,String> mapMdVenueDetailPhoneLog = new HashMap<>();
                mapMdVenueDetailPhoneLog.put("restaurantId",String.valueOf(mBean.getVenueBase().getRestaurantId()));
                AP.gIns().p("ANDROID_MD_CLICK_VENUE_ADDRESS",mapMdVenueDetailPhoneLog);
                List<ResDetailsBean.KeyValueVoListBean> resExtraInfoParaList = mBean.getVenueExtraInfo().getPaymentLists().getKeyValueVoList();
                chooseResExtraInfo(mBean, mBean.getVenueExtraInfo().getPaymentLists().getPropertyName(), resExtraInfoParaList);
            });

        }
        // Row is hidden without a payment list; with one, the arrow icon shows only when
        // isEditable == 1, and the row stays visible either way. An empty list still shows the
        // row, but this call attaches no listener.
        if (mBean.getVenueExtraInfo() != null && mBean.getVenueExtraInfo().getPaymentLists() == null) {
            mBinding.resPaymentInfoRl.setVisibility(View.GONE);
        } else if (mBean.getVenueExtraInfo().getPaymentLists() != null && mBean.getVenueExtraInfo().getPaymentLists().getIsEditable() == 1) {
            mBinding.resPaymentInfoRightIv.setVisibility(View.VISIBLE);
            mBinding.resPaymentInfoRl.setVisibility(View.VISIBLE);
        } else {
            mBinding.resPaymentInfoRightIv.setVisibility(View.GONE);
            mBinding.resPaymentInfoRl.setVisibility(View.VISIBLE);
        }

        // A view event is logged at bind time whenever the delivery row has data, separate from
        // the click event logged below.
        if (!StringUtil.isJsonEmpty(mBean.getVenueExtraInfo().getDeliveryInfo())) {
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_DELIVERY_VIEW");
            mBinding.resDeliveryInfoRl.setOnClickListener(v -> {
                mActionMap.put("restaurantId",String.valueOf(mBean.getVenueBase().getRestaurantId()));
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_DELIVERY_CLICK", mActionMap);
                // Same separator-to-newline conversion as the hours dialog.
                new AlertDialog.Builder(mContext).setMessage(mBean.getVenueExtraInfo().getDeliveryInfo().replaceAll(",", "\n").
                        replaceAll("; ", "\n").
                        replaceAll("<br>", "\n").
                        replaceAll("<br/>", "\n")
                ).setPositiveButton(R.string.MSGI0001, null).show();
            });
            mBinding.resDeliveryInfoRl.setVisibility(View.VISIBLE);
        } else {
            mBinding.resDeliveryInfoRl.setVisibility(View.GONE);
        }

        if (!StringUtil.isJsonEmpty(mBean.getVenueExtraInfo().getWebsite())) {
            // Logs two click events, then opens the raw website string through toWebpageCustom;
            // JSONException is caught and printed.
            mBinding.resWebInfoRl.setOnClickListener(v -> {
                try {
                    mActionMap.put("restaurantId",String.valueOf(mBean.getVenueBase().getRestaurantId()));
                    AP.gIns().p("ANDROID_MD_CLICK_VENUE_WEBSEITE", mActionMap);
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_INFO_WEBSITE_CLICK");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("redirectUrl", Constant.thirdpartAppendCommentParams(mBean.getVenueExtraInfo().getWebsite()));
                    ToWebPageUtil.toWebpageCustom(mContext, mBean.getVenueExtraInfo().getWebsite(), null, -1, false, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            mBinding.resWebInfoRl.setVisibility(View.VISIBLE);
        } else {
            mBinding.resWebInfoRl.setVisibility(View.GONE);
        }
        // Dietary text is rebuilt from scratch with the same join-and-placeholder steps as
        // payment, using its own placeholder string.
        mBinding.resDietaryInfoTv.setText("");
        if (mBean.getVenueExtraInfo() != null && mBean.getVenueExtraInfo().getDietRestrictions() != null && mBean.getVenueExtraInfo().getDietRestrictions().getKeyValueVoList() != null && mBean.getVenueExtraInfo().getDietRestrictions().getKeyValueVoList().size() > 0) {
            for (ResDetailsBean.KeyValueVoListBean bean : mBean.getVenueExtraInfo().getDietRestrictions().getKeyValueVoList()) {
                if (bean.getSelected() == 1) {
                    if (StringUtil.isEmpty(mBinding.resDietaryInfoTv.getText().toString())) {
                        mBinding.resDietaryInfoTv.setText(bean.getValue());
                    } else {
                        mBinding.resDietaryInfoTv.append(", " + bean.getValue());
                    }
                }
            }

            if (StringUtil.isEmpty(mBinding.resDietaryInfoTv.getText().toString())) {
                mBinding.resDietaryInfoTv.setTextColor(getResources().getColor(R.color.common_grey));
                mBinding.resDietaryInfoTv.setText(getResources().getText(R.string.RestaurantDetailsActivity121));
            } else {
                mBinding.resDietaryInfoTv.setTextColor(getResources().getColor(R.color.text_main_dark));
            }


            // Dietary click goes straight to the option dialog with no event logging.
            mBinding.resDietaryInfoRl.setOnClickListener(v -> {
                List<ResDetailsBean.KeyValueVoListBean> dietRestrictList = mBean.getVenueExtraInfo().getDietRestrictions().getKeyValueVoList();
                chooseResExtraInfo(mBean, mBean.getVenueExtraInfo().getDietRestrictions().getPropertyName(), dietRestrictList);
            });

        }
        // Same visibility rules as the payment row: hidden without a list, arrow only when
        // editable.
        if (mBean.getVenueExtraInfo() != null && mBean.getVenueExtraInfo().getDietRestrictions() == null) {
            mBinding.resDietaryInfoRl.setVisibility(View.GONE);
        } else if (mBean.getVenueExtraInfo().getDietRestrictions() != null && mBean.getVenueExtraInfo().getDietRestrictions().getIsEditable() == 1) {
            mBinding.resDietaryInfoRightIv.setVisibility(View.VISIBLE);
            mBinding.resDietaryInfoRl.setVisibility(View.VISIBLE);
        } else {
            mBinding.resDietaryInfoRightIv.setVisibility(View.GONE);
            mBinding.resDietaryInfoRl.setVisibility(View.VISIBLE);
        }


        // Amenities are built from the venue features list with the same join, placeholder and
        // colour steps.
        mBinding.resAmentiesInfoTv.setText("");
        if (mBean.getVenueExtraInfo() != null && mBean.getVenueExtraInfo().getVenueFeatures() != null && mBean.getVenueExtraInfo().getVenueFeatures().getKeyValueVoList() != null && mBean.getVenueExtraInfo().getVenueFeatures().getKeyValueVoList().size() > 0) {
            for (ResDetailsBean.KeyValueVoListBean bean : mBean.getVenueExtraInfo().getVenueFeatures().getKeyValueVoList()) {
                if (bean.getSelected() == 1) {
                    if (StringUtil.isEmpty(mBinding.resAmentiesInfoTv.getText().toString())) {
                        mBinding.resAmentiesInfoTv.setText(bean.getValue());
                    } else {
                        mBinding.resAmentiesInfoTv.append(", " + bean.getValue());
                    }
                }
            }
            if (StringUtil.isEmpty(mBinding.resAmentiesInfoTv.getText().toString())) {
                mBinding.resAmentiesInfoTv.setTextColor(getResources().getColor(R.color.common_grey));
                mBinding.resAmentiesInfoTv.setText(getResources().getText(R.string.RestaurantDetailsActivity122));
            } else {
                mBinding.resAmentiesInfoTv.setTextColor(getResources().getColor(R.color.text_main_dark));
            }


            // Opens the option dialog for the features list; the local name reads paymentLists but
            // holds the features entries.
            mBinding.resAmentiesInfoRl.setOnClickListener(v -> {
                List<ResDetailsBean.KeyValueVoListBean> paymentLists = mBean.getVenueExtraInfo().getVenueFeatures().getKeyValueVoList();
                chooseResExtraInfo(mBean, mBean.getVenueExtraInfo().getVenueFeatures().getPropertyName(), paymentLists);
            });

        }
        // Same visibility rules as the other option rows.
        if (mBean.getVenueExtraInfo() != null && mBean.getVenueExtraInfo().getVenueFeatures() == null) {
            mBinding.resAmentiesInfoRl.setVisibility(View.GONE);
        } else if (mBean.getVenueExtraInfo().getVenueFeatures() != null && mBean.getVenueExtraInfo().getVenueFeatures().getIsEditable() == 1) {
            mBinding.resAmentiesInfoRightIv.setVisibility(View.VISIBLE);
            mBinding.resAmentiesInfoRl.setVisibility(View.VISIBLE);
        } else {
            mBinding.resAmentiesInfoRightIv.setVisibility(View.GONE);
            mBinding.resAmentiesInfoRl.setVisibility(View.VISIBLE);
        }


        if (mBean.getVenueExtraInfo() != null) {
            // Branch row is shown only when hasBranch == 1; the listener is attached either way,
            // but a GONE row cannot be tapped.
            if (mBean.getVenueExtraInfo().getHasBranch() == 1) {
                mBinding.resBranchInfoRl.setVisibility(View.VISIBLE);
            } else {
                mBinding.resBranchInfoRl.setVisibility(View.GONE);
            }

            mBinding.resBranchInfoRl.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // Reports the click to the VdsAgent hook, then opens OtherBranchesActivity
                    // with the restaurant id under "ResId".
                    VdsAgent.onClick(this, v);
                    Intent goBranches = new Intent(mContext, OtherBranchesActivity.class);
                    goBranches.putExtra("ResId", mBean.getVenueBase().getRestaurantId());
                    mContext.startActivity(goBranches);
                }
            });
        }

        // The whole menu section depends only on whether RestaurantMenuInfo exists, while the
        // branches below depend on whether its list has items.
        if (mBean.getVenueExtraInfo().getRestaurantMenuInfo() == null) {
            mBinding.resDetailMenuLl.setVisibility(View.GONE);
        } else {
            mBinding.resDetailMenuLl.setVisibility(View.VISIBLE);
        }
        //餐厅菜单图片
        if (mBean.getVenueExtraInfo() != null && mBean.getVenueExtraInfo().getRestaurantMenuInfo() != null && mBean.getVenueExtraInfo().getRestaurantMenuInfo().getMenuList() != null && mBean.getVenueExtraInfo().getRestaurantMenuInfo().getMenuList().size() > 0) {
            // With menus present the upload prompt is hidden and the bean's own list becomes the
            // adapter data; "see all" logs two events and opens the gallery with isMenu set.
            mBinding.resMenuLL.setVisibility(View.GONE);
            mMenuDataList = mBean.getVenueExtraInfo().getRestaurantMenuInfo().getMenuList();
            mBinding.resMenuSeeAllTv.setVisibility(View.VISIBLE);
            mBinding.resMenuSeeAllTv.setOnClickListener(v -> {
                Map<String,String> mapEventMdMenuLog = new HashMap<>();
                mapEventMdMenuLog.put("restaurantId",String.valueOf(mBean.getVenueBase().getRestaurantId()));
                AP.gIns().p("ANDROID_MD_CLICK_VENUE_MENUES", mapEventMdMenuLog);
                AP.gIns().p("ANDROID_MD_VENUE_PHOTO_CLICK",mapEventMdMenuLog);
                mContext.startActivity(new Intent(mContext, RestaurantGalleryMainActivity.class).putExtra("resId", mBean.getVenueBase().getRestaurantId()).putExtra("isMenu", true));
            });
        } else {
            // Without menus a fresh empty list is created, so refreshMenuData always has a list to
            // fill, and the upload prompt is shown instead.
            mMenuDataList = new ArrayList<>();
            mBinding.resMenuLL.setVisibility(View.VISIBLE);
            mBinding.resMenuSeeAllTv.setVisibility(View.GONE);
            // The upload screen is started for a result, which requires mContext to be an Activity
            // because of the cast; the restaurant id is passed as a String.
            mBinding.resMenuLL.setOnClickListener(v -> {
                //上传菜单
                ((Activity) mContext).startActivityForResult(new Intent(mContext, FoodGalleryUploadActivity.class).putExtra("comeType", 4).putExtra("mResId", String.valueOf(mBean.getVenueBase().getRestaurantId())), 0x944);
            });
        }
        // The strip is configured again on every setData call: horizontal, no nested scrolling and
        // no overscroll glow.
        mBinding.resMenuViewRv.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));
        // Clears any fling listener before attaching the snap helper, since
        // SnapHelper.attachToRecyclerView throws if one is already set, as happens after a
        // previous setData attached its own helper.
        mBinding.resMenuViewRv.setOnFlingListener(null);
        mBinding.resMenuViewRv.addItemDecoration(new HorizonSpacesItemDecoration(0));
        mBinding.resMenuViewRv.setNestedScrollingEnabled(false);

        mBinding.resMenuViewRv.setOverScrollMode(OVER_SCROLL_NEVER);
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.resMenuViewRv);

        // A new adapter is created each time over the current mMenuDataList and restaurant id,
        // replacing the previous one.
        resMenuRecyclerAdapter = new ResMenuRecyclerAdapter(mContext, mMenuDataList, mBean.getVenueBase().getRestaurantId());
        mBinding.resMenuViewRv.setAdapter(resMenuRecyclerAdapter);

    }


    /**
     * Existing items are cleared only when new ones arrive: with 3 shown, passing 2 leaves 2,
     * while passing an empty list keeps the 3; setData must have run first so the list and adapter
     * exist.
     */
    public void refreshMenuData(List<FoodGalleryBean> foodGalleryBeans) {
        if (foodGalleryBeans.size() > 0) {
            mMenuDataList.clear();
        }
        mMenuDataList.addAll(foodGalleryBeans);
        resMenuRecyclerAdapter.notifyDataSetChanged();
    }


    /**
     * Builds parallel label and checked arrays indexed like paramsBeanList, so index j in the
     * dialog maps to entry j of the list.
     */
    private void chooseResExtraInfo(ResDetailsBean bean, String typerName, List<ResDetailsBean.KeyValueVoListBean> paramsBeanList) {
        CharSequence[] charSequences = new CharSequence[paramsBeanList.size()];
        boolean[] checkedItems = new boolean[paramsBeanList.size()];
        for (int i = 0, count = paramsBeanList.size(); i < count; i++) {
            charSequences[i] = String.valueOf(paramsBeanList.get(i).getValue());
            checkedItems[i] = paramsBeanList.get(i).getSelected() == 1;
        }
        new AlertDialog.Builder(mContext)
                .setTitle(typerName)
                .setMultiChoiceItems(charSequences, checkedItems, (dialogInterface, i, b) -> {
                    // Toggles change only the local array, so pressing the negative button leaves
                    // the bean list unchanged.
                    checkedItems[i] = b;
                })
                .setPositiveButton(R.string.MSGI0001, (dialogInterface, i) -> {
                    String keyValue = "";
                    // On confirm, each entry's selected flag is written back and checked keys are
                    // joined, e.g. keys 1 and 3 give "1,3,".
                    for (int j = 0; j < checkedItems.length; j++) {
                        if (checkedItems[j]) {
                            paramsBeanList.get(j).setSelected(1);
                            keyValue = keyValue + paramsBeanList.get(j).getKey() + ",";
                        } else {
                            paramsBeanList.get(j).setSelected(0);
                        }
                    }
                    // Drops the trailing comma, so "1,3," becomes "1,3"; with nothing checked,
                    // keys is sent as an empty string.
                    if (keyValue.length() > 0) {
                        keyValue = keyValue.substring(0, keyValue.length() - 1);
                    }
                    //设置数据
                    BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
                    // Posts the restaurant id, the property name and the joined keys; the callback
                    // adapter overrides nothing, so the response is not handled here.
                    bonRPsAdapter.addBodyParameter("restaurantId", String.valueOf(bean.getVenueBase().getRestaurantId()));
                    bonRPsAdapter.addBodyParameter("typeName", typerName);
                    bonRPsAdapter.addBodyParameter("keys", keyValue);
                    HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/restaurant/updateInfo", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
                    }, false);
                    // Redraws right away from the locally updated bean without waiting for the
                    // server, so the row text shows the new choice even if the post fails.
                    setData(bean);
                }).setNegativeButton(R.string.MSGI0002, null).show();
    }

}
