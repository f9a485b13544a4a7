/*
 * Shows a header and a list of custom listings through ProfileQingdanAdapter, and opens
 * PplsListActivity from the header's third text. setData must run before any click, since it sets
 * the profile flag and id that onClick reads. On the viewer's own profile it first inserts an
 * empty bean at index 0 of the list it was given, and the adapter receives the same flag.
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
import com.quasarex.databinding.WidgetProfileListBinding;
import com.quasarex.ui.activity.account.adapter.ProfileQingdanAdapter;
import com.quasarex.ui.activity.account.list.PplsListActivity;
import com.quasarex.ui.activity.account.model.ProfileDinerBean;
import com.quasarex.ui.web.AP;

import java.util.List;

@SuppressLint("NewApi")
public class ProfileListView extends LinearLayout implements View.OnClickListener {


    private Context mContext;
    private WidgetProfileListBinding mBinding;
    /**
     * Sent as the userId extra, but only when the list belongs to someone else.
     */
    private String mOtherProfileId;// 他人的 profileId
    private boolean mIsMineProfile = false;//是否在自己的profile界面点击
    private List<ProfileDinerBean.UserProfileCustomListingBean.UserCustomListingVoBean> mList;

    public ProfileListView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ProfileListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ProfileListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Inflates the binding with the system LayoutInflater and adds its root; attrs and defStyle
     * are not read.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = WidgetProfileListBinding.inflate(inflater);
        addView(mBinding.getRoot());
    }

    public void setData(String headOne, String headTwo, List<ProfileDinerBean.UserProfileCustomListingBean.UserCustomListingVoBean> data, boolean isMineProfile, String otherProfileId) {
        mIsMineProfile = isMineProfile;
        mOtherProfileId = otherProfileId;
        mList = data;
        mBinding.profileWidgetHeadOneTv.setText(headOne);
        mBinding.profileWidgetHeadTwoTv.setText(headTwo);
        mBinding.profileWidgetHeadThreeTv.setOnClickListener(this);
        // own profile gets an extra leading entry
        if (isMineProfile) {
            // The insert goes into the caller's list itself, so the caller also sees the new first
            // entry.
            data.add(0, new ProfileDinerBean.UserProfileCustomListingBean.UserCustomListingVoBean());
        }
        ProfileQingdanAdapter profileQingdanAdapter = new ProfileQingdanAdapter(mContext, data,isMineProfile);
        // initRV runs before setAdapter on each call, and each call replaces the previous adapter
        // with a new one.
        mBinding.profileListTrending.initRV();
        mBinding.profileListTrending.setAdapter(profileQingdanAdapter);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.profileWidgetHeadThreeTv:
                // The own profile opens the list screen with no id extra, while another user's
                // profile adds the userId extra. Each branch passes its own key string to
                // AP.gIns().p after the start. FLAG_ACTIVITY_NEW_TASK lets the start work from a
                // non-Activity context.
                if (mIsMineProfile) {
                    mContext.startActivity(new Intent(mContext, PplsListActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    AP.gIns().p("ANDROID_MD_ME_LISTS_SEE_MORE_CLICK");

                } else {
                    mContext.startActivity(new Intent(mContext, PplsListActivity.class).putExtra("userId",mOtherProfileId)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_LISTS_SEE_MORE_CLICK");
                }
                break;
        }
    }
}
