/*
 * Shows a bottom popup listing the signed-in user's saved lists, so a restaurant can be saved into
 * one of them or a new list can be started with it. The constructor checks login, inflates the
 * layout, fills it through setListData and dims the host window until the popup is dismissed.
 * setListData first shows lists cached in preferences under "myList", then requests the current
 * lists and replaces both the cache and the shown rows when any come back. Tapping a row posts a
 * save request, and on success it notifies the ListPopupCallback and dismisses; tapping the header
 * opens list creation with the restaurant. The onClick handler routes four other action views to
 * check-in, photo, review or add-venue screens behind a login check.
 */
package com.quasarex.ui.activity.account.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.RestaurantDetailVo;
import com.quasarex.model.AccountListItemBean;
import com.quasarex.newkotlin.centerplus.views.AddVenueActivity;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.venues.action.ActionDetailsActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.adapter.MyListPopupAdapter;
import com.quasarex.ui.activity.account.list.ListCreateOrUpdateActivity;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 弹出“我的List”列表，可将餐厅加入其中或新建List
 */
public class ListShowPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Preferences store that keeps the last fetched lists as a raw JSON string under the key
     * "myList".
     */
    private SPUtil mLsm = null;
    private View mMenuView;
    private Context mContext = null;
    private MyListPopupAdapter mAdapter;
    /**
     * Sent as the page label with the check-in, photo and review click events in onClick.
     */
    private String mActionPage = "";  // 用来统计跳转页面
    /**
     * One list shared by the adapter and both network callbacks; it is cleared and refilled in
     * place so the adapter keeps pointing at it.
     */
    private List<AccountListItemBean> mDataArrays = new ArrayList<>();
    /**
     * Optional; it is read only when a save request succeeds, so a callback set after construction
     * still applies.
     */
    private ListPopupCallback mCallback ;
    /**
     * Header row that starts a new list; it takes ListView position 0 and shifts every data row
     * down by one.
     */
    private View headLayout;

    public ListShowPopupWindow(Context mContext, String actionPage, String venueName, RestaurantDetailVo resBean) {
        // Without a user id, the login screen is started as a new task and the constructor returns
        // early, leaving the popup with no content, size or dismiss listener.
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            mContext.startActivity(new Intent(mContext, LoginOne.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        mLsm = SPUtil.getInstance(this.mContext);
        mActionPage = actionPage;
        // backgroundAlpha and setListData cast the context to Activity, so callers must pass an
        // Activity.
        if (mContext != null) {
            this.mContext = mContext;
        } else {
            this.mContext = PublicApplication.getInstance().getApplicationContext();
        }
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.view_list_show_popupwindow, null);
        // Reads the mLsm and mContext fields set above, fills the inflated view and starts the
        // list request.
        setListData(mContext, venueName, resBean);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 设置背景色
        backgroundAlpha(0.7f);
        // 关闭时恢复背景透明度
        this.setOnDismissListener(() -> backgroundAlpha(1f));
    }

    //设置屏幕透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole host window's alpha, dimming everything behind the popup: 0.7 on show
        // and 1 on dismiss. The cast throws ClassCastException if the context is not an Activity.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void setmCallback(ListPopupCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Builds the header, venue line, adapter and listeners, then shows the cached lists at once
     * and refreshes them from the server asynchronously.
     */
    private void setListData(Context mContext, String venueName, RestaurantDetailVo resBean) {
        ListView listView = mMenuView.findViewById(R.id.list_popup_my_list_lv);
        ImageView closeIv = mMenuView.findViewById(R.id.list_popup_close_iv);

        TextView resNameTv = mMenuView.findViewById(R.id.listPopupResNameTv);
        View resNameLl = mMenuView.findViewById(R.id.listPopupResNameLl);
        headLayout = (( Activity ) mContext).getLayoutInflater().inflate(R.layout.view_list_mine_head_create, null);
        // isJsonEmpty decides whether the venue line is shown; when it is, the name is formatted
        // into a string resource.
        if (!StringUtil.isJsonEmpty(venueName)) {
            resNameLl.setVisibility(View.VISIBLE);
            resNameTv.setText(String.format(mContext.getString(R.string.LoginStepOne048), venueName));
        } else {
            resNameLl.setVisibility(View.GONE);
        }

        // Cached lists appear before the network reply arrives; the adapter is created after this,
        // so no refresh call is needed here.
        if (!StringUtil.isEmpty(mLsm.getValue("myList", ""))) {
            List<AccountListItemBean> dblList = GsonUtil.getGson().fromJson(mLsm.getValue("myList", ""), new TypeToken<List<AccountListItemBean>>() {
            }.getType());

            mDataArrays.clear();
            mDataArrays.addAll(dblList);
        }

        // Added before setAdapter, which older Android releases require for header views.
        listView.addHeaderView(headLayout);

        // The adapter gets the restaurant id along with the shared row list; resBean must be
        // non-null here and in both listeners below.
        mAdapter = new MyListPopupAdapter(mContext, mDataArrays, resBean.getRestaurantId());
        listView.setAdapter(mAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // 列表有头部，position 需减 1
                BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
                bonRPsAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                // The row index is position minus one for the header: tapping the first list row
                // gives position 1, which reads mDataArrays index 0.
                bonRPsAdapter.addBodyParameter("listId", String.valueOf(mDataArrays.get(position - 1).getListId()));
                bonRPsAdapter.addBodyParameter("listType", String.valueOf(mDataArrays.get(position - 1).getListType()));
                bonRPsAdapter.addBodyParameter("restaurantId", String.valueOf(resBean.getRestaurantId()));
                bonRPsAdapter.addBodyParameter("isLoginUser", "1");

                // Saves the restaurant into the chosen list; when the reply is parsed, the user
                // sees a toast, the callback fires, and then the popup closes.
                HttpUtil.postData(mContext, "@ROBIN_NEW@/restaurant/customListingRestaurant/save.json", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {

                    @Override public void parseJsonData(String result) throws JSONException {
                        DialogUtils.showToast(R.string.LoginStepOne062);
                        if (mCallback != null) mCallback.onAddSuccess();
                        dismiss();
                        super.parseJsonData(result);
                    }
                }, true);
            }
        });

        closeIv.setOnClickListener(v -> dismiss());

        // Dismisses first, then opens list creation with a one-element JSON array holding this
        // restaurant under "resList".
        headLayout.setOnClickListener(v -> {
            dismiss();
            List<RestaurantDetailVo> resList = new ArrayList<>();
            resList.add(resBean);
            mContext.startActivity(new Intent(mContext, ListCreateOrUpdateActivity.class).putExtra("resList", GsonUtil.getGson().toJson(resList)));
        });

        // Requests the user's current lists whether or not a cached copy was shown.
        BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
        bonRPsAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(mContext, "@ROBIN_NEW@/restaurant/customListing/filter_list.json", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {

            @Override public void parseJsonData(String result) throws JSONException {
                JSONObject resultOBJ = new JSONObject(result);
                List<AccountListItemBean> dblList = GsonUtil.getGson().fromJson(resultOBJ.optString("resultList"), new TypeToken<List<AccountListItemBean>>() {
                }.getType());
                // An empty or missing result returns early, keeping both the cached string and the
                // rows already shown.
                if (dblList == null || dblList.size() == 0) return;
                // The raw resultList JSON is cached so the next popup can show it before its own
                // request completes.
                mLsm.saveValue("myList", resultOBJ.optString("resultList"));
                mDataArrays.clear();
                mDataArrays.addAll(dblList);
                // Needed because the adapter already exists by the time this reply arrives.
                mAdapter.notifyDataSetChanged();
                super.parseJsonData(result);
            }
        }, false);
    }

    /**
     * 为弹出窗口实现监听类
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to VdsAgent before any handling.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        Intent intent;
        switch (id) {
            // Check-in posts its click event before the login check, so the event is sent even for
            // signed-out users.
            case R.id.home_plus_pop_check_in_ll:

                ActionPoster.getInstance().postEvent("CLICK_CHECKIN", mActionPage);

                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    mContext.startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }
                // Starts the action screen with type "GPSRequired" and extras "checkIn".
                mContext.startActivity(new Intent(mContext,
                        ActionDetailsActivity.class).putExtra("type", "GPSRequired").putExtra(
                        "extras", "checkIn"));

                dismiss();
                break;
            // Photo and review post their events only after the login check passes.
            case R.id.home_plus_pop_post_photo_ll:
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    mContext.startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }
                ActionPoster.getInstance().postEvent("CLICK_ADD_PHOTO", mActionPage);

                ((Activity) mContext).startActivityForResult(new Intent(mContext,
                        ActionDetailsActivity.class).putExtra("extras", "addPhoto"), 6872);
                // Photo and review both use request code 6872, so the host Activity's
                // onActivityResult receives the result under that code.
                dismiss();
                break;
            case R.id.home_plus_pop_post_review_ll:
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    mContext.startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }
                ActionPoster.getInstance().postEvent("CLICK_POST_REVIEW", mActionPage);

                ((Activity) mContext).startActivityForResult(new Intent(mContext,
                        ActionDetailsActivity.class).putExtra("extras", "postReview"), 6872);
                dismiss();
                break;
            // Add venue records its click through AP before the login check, and it starts its
            // screen without asking for a result.
            case R.id.home_plus_pop_add_venue_ll:
                AP.gIns().p("ANDROID_MD_PLUS_ADD_A_VENUE_CLICK");
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    mContext.startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }

                intent = new Intent(mContext, AddVenueActivity.class);
                mContext.startActivity(intent);
                dismiss();
                break;
        }

    }

    /**
     * Implemented by callers that need to know when the restaurant was saved to a list.
     */
    public interface ListPopupCallback {
        void onAddSuccess();
    }
}
