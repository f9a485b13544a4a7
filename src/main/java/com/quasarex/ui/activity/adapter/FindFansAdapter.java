/*
 * Lists diners through data binding and lets the user send them the voucher whose id was given at
 * construction. Each row shows the avatar, the bound bean and the review count, and hides the
 * country row when the nation is empty. Tapping a row opens that diner's profile. Tapping the send
 * button asks for confirmation, then posts the target diner's id and the voucher id. After a
 * successful response it closes the Activity and shows a toast.
 */
package com.quasarex.ui.activity.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ViewFindFansItemBinding;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.activity.find.findModel.CreateDinerBean;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.DialogUtils;
import core.util.HttpUtil;
import core.util.StringUtil;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class FindFansAdapter extends BaseAdapter {

    private List<CreateDinerBean> mList = new ArrayList<>();
    /**
     * Reassigned in getView for the row being bound, and initializeViews and setHead read this
     * field, so they must only run right after getView sets it for the same position.
     */
    private ViewFindFansItemBinding mBinding;
    private LayoutInflater inflater;
    /**
     * Fixed for the adapter's lifetime, so every row sends the same voucher.
     */
    private final String mVoucherId;
    Activity mActivity;

    public FindFansAdapter(Activity activity, List<CreateDinerBean> list, String voucherId) {
        this.mActivity = activity;
        // Replaces the empty default with the caller's list, held by reference, so the caller's
        // later changes appear after notifyDataSetChanged.
        this.mList = list;
        mVoucherId = voucherId;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching it applies the XML layout params
            // while leaving it to the list to add the view; the binding is kept in the tag so
            // recycled rows can reach it.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.view_find_fans_item, parent, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ViewFindFansItemBinding) convertView.getTag();
        }
        // Runs after mBinding has been set for this row, which the helper methods depend on.
        initializeViews(position, mList.get(position));
        return convertView;
    }

    private void initializeViews(int position, CreateDinerBean mPeopleBeen) {
        setHead(mPeopleBeen);
        mBinding.setPeopleSearchVariable(mList.get(position));
        mBinding.findPeopleItemCommentNumTv.setText(String.valueOf(mList.get(position).getReviewsAmount()));
        // The country container is hidden only when StringUtil.isJsonEmpty judges the nation value
        // empty; it is shown again in the other branch, because recycled rows keep their old
        // visibility.
        if (StringUtil.isJsonEmpty(mList.get(position).getNation())) {
            mBinding.findPeopleItemCommentCountryLl.setVisibility(View.GONE);
        } else {
            mBinding.findPeopleItemCommentCountryLl.setVisibility(View.VISIBLE);
        }
        setBackgroundClick(mBinding, position);
        setSendVoucher(mBinding, position);
    }

    private void setSendVoucher(ViewFindFansItemBinding mBinding, int position) {
        // Each tap builds a new confirmation dialog whose message fills the diner's user name into
        // the AccountActivity071 format string; the negative button passes null, so it only
        // dismisses.
        mBinding.sendVoucherTv.setOnClickListener(v -> new AlertDialog.Builder(mActivity)
                .setTitle(R.string.AccountActivity070)
                .setMessage(String.format(mActivity.getString(R.string.AccountActivity071), mList.get(position).getUserName()))
                .setPositiveButton(R.string.MSGI0001, (dialog, which) -> {
                    BonRPsAdapter params = new BonRPsAdapter();
                    // The diner id goes as a string form field next to the voucher id.
                    params.addBodyParameter("targetDinerId", String.valueOf(mList.get(position).getDinerId()));
                    params.addBodyParameter("voucherId", mVoucherId);
                    HttpUtil.postData(mActivity, "@ALAN_NEW@/restaurant/voucher/sendVoucherToOthers", params, new HttpUtil.HttpCallbackAdapter() {

                        @Override
                        public void parseJsonData(String data) throws JSONException {
                            super.parseJsonData(data);
                            // Runs after the base parsing: the whole screen closes once the send
                            // has gone through, then the confirmation toast is shown.
                            mActivity.finish();
                            DialogUtils.showToast(R.string.AccountActivity069);
                        }
                    }, true);
                }).setNegativeButton(R.string.MSGI0002, null).show());
    }

    /**
     * Row taps hand the diner id to AccountUtil.isMeProfileJump, which chooses the profile page to
     * open.
     */
    private void setBackgroundClick(ViewFindFansItemBinding mBinding, final int position) {
        mBinding.findPeopleItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                AccountUtil.isMeProfileJump(mActivity, mList.get(position).getDinerId());
            }
        });
    }


    private void setHead(CreateDinerBean mPeopleBeen) {
        // Passes the builder itself to the avatar view, with the id turned into a string and the
        // power status, image, self flag and level copied from the bean.
        mBinding.findPeopleItemAvatarIv.setUserBean(new UserBeanBuilder()
                .setUserId(String.valueOf(mPeopleBeen.getDinerId()))
                .setPowerStatus(mPeopleBeen.getPowerStatus())
                .setHeadImg(mPeopleBeen.getHeadImage())
                .setIsMeAvatar(mPeopleBeen.getIsDinerSelf())
                .setUserLevel(mPeopleBeen.getUserLevel()));
    }
}
