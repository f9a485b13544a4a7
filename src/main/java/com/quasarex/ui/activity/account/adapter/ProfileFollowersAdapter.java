/*
 * Lists people as rows with avatar, name, country, review count and a follow checkbox, and lets
 * the user follow or unfollow from a row. getView reuses the binding kept in the row's tag, and
 * initializeViews fills it from the bean at that position. It then attaches a row click that opens
 * the person's profile and a checkbox click that posts the follow change. The checkbox click
 * writes the new isFollowed into the shared list before the request is sent. If onFailure or
 * resultCodeReturn is called, it flips the value back and refreshes the list, while a parsed
 * response shows any badge result. The checkbox stays unclickable until one of these callbacks
 * runs.
 */
package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.databinding.ViewHotSearchPeopleItemBinding;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.account.model.ProfileFollowersBean;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;

import core.util.AccountUtil;
import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileFollowersAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProfileFollowersBean> mList = new ArrayList<>();
    /**
     * Binding of the row currently being bound, reassigned on every getView; the click helpers
     * take the binding as a parameter, so their listeners never read this field later.
     */
    private ViewHotSearchPeopleItemBinding mBinding;
    private LayoutInflater inflater;

    public ProfileFollowersAdapter(Context context, List<ProfileFollowersBean> list) {
        this.mContext = context;
        mList = list;
       inflater = LayoutInflater.from(context);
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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.view_hot_search_people_item, parent, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ViewHotSearchPeopleItemBinding) convertView.getTag();
        }
        initializeViews(position, mList.get(position));
        return convertView;
    }

    /**
     * Relies on getView having set mBinding to this row's binding just before the call.
     */
    private void initializeViews(final int position, final ProfileFollowersBean bean) {
        // 用户头像展示
        mBinding.findPeopleItemAvatarIv.setUserBean(new UserBeanBuilder()
                .setUserId(String.valueOf(bean.getDinerInfo().getDinerId()))
                .setPowerStatus(bean.getDinerInfo().getPowerStatus())
                .setHeadImg(bean.getDinerInfo().getHeadImage())
                .setUserLevel(bean.getUserLevel())
                .setFollowType(mList.get(position).getFollowType())
        );

        mBinding.findPeopleItemCommentCountryTv.setText(bean.getDinerInfo().getNation());
        // String.valueOf keeps setText from treating the count as a string resource id.
        mBinding.findPeopleItemCommentNumTv.setText(String.valueOf(bean.getDinerInfo().getReviewsAmount()));
        mBinding.findPeopleItemUserNameTv.setText(bean.getDinerInfo().getUserName());

        // 当用户所选地区（国家）有的时候，才显示
        if (StringUtil.isJsonEmpty(bean.getDinerInfo().getNation())) {
            mBinding.findPeopleItemCommentCountryLl.setVisibility(View.GONE);
        } else {
            mBinding.findPeopleItemCommentCountryLl.setVisibility(View.VISIBLE);
        }

        // 展示法则
        mBinding.findPeopleItemFollowCb.setChecked(false);
        // isFollowed 0 shows an unchecked box, 1 a checked box and 2 hides it. Any other value
        // keeps the unchecked state set above and whatever visibility the recycled row already
        // had.
        if (bean.getIsFollowed() == 0) {
            // 选中未关注
            mBinding.findPeopleItemFollowCb.setChecked(false);
            mBinding.findPeopleItemFollowCb.setVisibility(View.VISIBLE);
        } else if (bean.getIsFollowed() == 1) {
            // 选中已经关注
            mBinding.findPeopleItemFollowCb.setChecked(true);
            mBinding.findPeopleItemFollowCb.setVisibility(View.VISIBLE);
        } else if (bean.getIsFollowed() == 2) {
            // 不展示
            mBinding.findPeopleItemFollowCb.setVisibility(View.GONE);
        }
        // 背景点击跳转
        setBackgroundClick(mBinding, position);
        // 关注点击
        setFollowCb(mBinding, position);
    }


    /**
     * Description: 整体背景点击跳转
     */
    private void setBackgroundClick(ViewHotSearchPeopleItemBinding viewHotSearchPeopleItemBinding, final int position) {
        // position is captured at bind time, so a click reads whatever item sits at that index in
        // mList when the click happens.
        viewHotSearchPeopleItemBinding.findPeopleItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                AccountUtil.isMeProfileJump(mContext,mList.get(position).getDinerInfo().getDinerId());
            }
        });
    }

    /**
     * Description: 关注的点击
     */
    private void setFollowCb(final ViewHotSearchPeopleItemBinding viewHotSearchPeopleItemBinding, final int position) {
        viewHotSearchPeopleItemBinding.findPeopleItemFollowCb.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(final View v) {
                VdsAgent.onClick(this, v);
                // By the time onClick runs, the CheckBox has already toggled itself. For a
                // logged-out user it is forced back to unchecked and the login screen opens
                // instead.
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    mContext.startActivity(new Intent(mContext, LoginOne.class));
                    viewHotSearchPeopleItemBinding.findPeopleItemFollowCb.setChecked(false);
                    return;
                }
                // Blocks repeated taps until setBtnCanBeClick runs in one of the request
                // callbacks.
                v.setClickable(false);
                BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
                bonRPsAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                bonRPsAdapter.addBodyParameter("followDinerId", String.valueOf(mList.get(position).getDinerInfo().getDinerId()));
                bonRPsAdapter.addBodyParameter("followType", String.valueOf(mList.get(position).getFollowType()));
                // The bean and the requested state are captured so the callbacks act on this same
                // item even if the list is rebound meanwhile.
                final ProfileFollowersBean followBean = mList.get(position);
                final boolean follow = viewHotSearchPeopleItemBinding.findPeopleItemFollowCb.isChecked();
                // The toggled state decides the request. Example: an unchecked box that is tapped
                // becomes checked, so isAdd is "1" and isFollowed is set to 1 before the reply
                // arrives.
                if (!viewHotSearchPeopleItemBinding.findPeopleItemFollowCb.isChecked()) {
                    bonRPsAdapter.addBodyParameter("isAdd", "0");
                    mList.get(position).setIsFollowed(0);
                } else {
                    bonRPsAdapter.addBodyParameter("isAdd", "1");
                    mList.get(position).setIsFollowed(1);
                }
                HttpUtil.postData(mContext, "/follow/followOrCancel.json", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
                    private void setBtnCanBeClick() {
                        v.setClickable(true);
                    }

                    private void restoreFollowState() {
                        // With follow true the bean goes back to 0, the state before the tap, and
                        // notifyDataSetChanged rebinds the rows so the checkbox matches again.
                        followBean.setIsFollowed(follow ? 0 : 1);
                        ProfileFollowersAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public boolean onFailure(Throwable exception, String errorMsg) {
                        setBtnCanBeClick();
                        restoreFollowState();
                        return super.onFailure(exception, errorMsg);
                    }

                    @Override
                    public boolean resultCodeReturn(String resultCode) {
                        setBtnCanBeClick();
                        restoreFollowState();
                        return super.resultCodeReturn(resultCode);
                    }

                    @Override
                    public void parseJsonData(String body) throws JSONException {
                        // The resultObject field of the body is parsed with Gson into an
                        // EmblemBaseVo and handed to BadgeUtil.showBadge.
                        EmblemBaseVo result = GsonUtil.getGson()
                                .fromJson(new JSONObject(body).optString("resultObject")
                                        , EmblemBaseVo.class);
                        // 添加徽章获得
                        BadgeUtil.showBadge(mContext, result);
                        // The success path only re-enables the checkbox and keeps the isFollowed
                        // value written before the request.
                        setBtnCanBeClick();
                        super.parseJsonData(body);
                    }
                }, false, true);
            }
        });
    }
}
