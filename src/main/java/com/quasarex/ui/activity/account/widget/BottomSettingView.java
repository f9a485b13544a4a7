/*
 * A profile footer that inflates a row layout with rewards, meet, wallet and settingOrderLl
 * entries and routes their clicks. init connects rewards, meet and wallet to the shared onClick
 * switch, which opens login-gated web pages through ToWebPageUtil or starts WalletActivity.
 * settingOrderLl gets its own listener only in setDinerProfile. That listener opens
 * ListDetailsActivity with the id and type of the profile's first custom listing.
 */
package com.quasarex.ui.activity.account.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.WidgetProfileSettingBinding;
import com.quasarex.ui.activity.account.list.ListDetailsActivity;
import com.quasarex.ui.activity.account.model.ProfileDinerBean;
import com.quasarex.ui.activity.account.wallet.WalletActivity;
import com.quasarex.ui.web.AP;

import core.util.LogUtil;
import core.util.ToWebPageUtil;

@SuppressLint("NewApi")
public class BottomSettingView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private String mOtherProfileId;
    private ProfileDinerBean mDinerProfile; //个人信息bean
    private boolean mIsOfficialAccount = false; //标记是否是官方账户
    private boolean mIsMineProfile = false;
    private int mLevel;
    private WidgetProfileSettingBinding mBinding;
    /**
     * Public handle to the meet row; it is the same view as mBinding.settingMeetLl, so callers can
     * change it directly.
     */
    public LinearLayout settingMeetLl;

    public BottomSettingView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BottomSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BottomSettingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // In the layout editor nothing is inflated and mBinding stays null.
        if (isInEditMode()) return;
        mContext = context;
        final LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and attached through addView below.
        mBinding = WidgetProfileSettingBinding.inflate(layoutInflater);
        mBinding.settingRewardLl.setOnClickListener(this);
        settingMeetLl = mBinding.settingMeetLl;
        settingMeetLl.setOnClickListener(this);
        mBinding.settingWalletLl.setOnClickListener(this);
        addView(mBinding.getRoot());
    }

    public BottomSettingView() {
        super(null);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.settingRewardLl:
                // Opens the rewards web page with login required, then records an analytics event
                // under the given key.
                ToWebPageUtil.redirectRequireLogin("my-cards-coupon",true,mContext,-1);
                AP.gIns().p("ANDROID_MD_ME_REWARDS_CLICK");
                break;
            case R.id.settingOrderLl:
                // Reads the first listing of mDinerProfile, so setDinerProfile must have run; a
                // null profile or an empty listing throws here.
                ProfileDinerBean.UserProfileCustomListingBean.UserCustomListingVoBean list =
                        mDinerProfile.getUserProfileCustomListing().getUserCustomListingVo().get(0);
                LogUtil.i("ListId:" + list.getListId());
                LogUtil.i("listType:" + list.getListType());
                mContext.startActivity(new Intent(mContext, ListDetailsActivity.class)
                        .putExtra("listId", list.getListId())
                        .putExtra("listType", list.getListType()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.settingWalletLl:
                // Unlike the list page, this starts without FLAG_ACTIVITY_NEW_TASK, so mContext
                // must be an Activity context for the start to succeed.
                mContext.startActivity(new Intent(mContext, WalletActivity.class));
                break;
            case R.id.settingMeetLl:
                // Opens the meet list web page with login required through the overload that takes
                // an extra string argument.
                ToWebPageUtil.redirectRequireLogin("meet-my-list", "", true,mContext,-1);
                break;
        }
    }

    public void setDinerProfile(ProfileDinerBean dinerProfile) {
        // Stores the profile and binds the settingOrderLl row to its first custom listing; get(0)
        // needs at least one listing.
        mDinerProfile = dinerProfile;
        ProfileDinerBean.UserProfileCustomListingBean.UserCustomListingVoBean
                list = mDinerProfile.getUserProfileCustomListing().getUserCustomListingVo().get(0);
        LogUtil.i("list:" + list.toString());
        LogUtil.i("listId:" + list.getListId());
        LogUtil.i("listType:" + list.getListType());
        // The lambda captures this listing, so a later profile needs another call to rebind the
        // row.
        mBinding.settingOrderLl.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, ListDetailsActivity.class)
                    .putExtra("listId", list.getListId())
                    .putExtra("listType", list.getListType()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
    }

}
