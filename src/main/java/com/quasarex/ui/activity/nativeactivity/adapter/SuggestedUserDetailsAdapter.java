/*
 * Binds SuggestedUserBean entries into data-bound rows showing name, nation, recommendation
 * reason, an avatar and a follow checkbox. getView reuses the binding stored as the view tag, then
 * initializeViews fills every field from the list entry and attaches a row tap, which opens the
 * user's full profile, and a follow toggle. The toggle updates the entry's isFollowing at once and
 * posts the change to /follow/followOrCancel.json. If the request fails or resultCodeReturn is
 * called, the toggle restores the previous value and refreshes the list. Users without a user id
 * are sent to LoginOne instead.
 */
package com.quasarex.ui.activity.nativeactivity.adapter;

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
import com.quasarex.databinding.ViewSuggestedUserDetailsBinding;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.account.model.SuggestedUserBean;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.web.AP;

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

/**
 * Adapter listing suggested users.
 */
public class SuggestedUserDetailsAdapter extends BaseAdapter {

    /**
     * Assigned the caller's list in the constructor; follow taps write isFollowing into these same
     * entries.
     */
    private List<SuggestedUserBean> mList = new ArrayList<>();
    /**
     * Binding of the row being bound, reassigned on each getView call; initializeViews reads this
     * field, so it must be set before that call.
     */
    private ViewSuggestedUserDetailsBinding mBinding;
    private LayoutInflater inflater;
    private LayoutInflater layoutInflater;
    private Context mContext;

    public SuggestedUserDetailsAdapter(Context context, List<SuggestedUserBean> lists) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.mList = lists;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            // Inflated against the parent without attaching, so the list supplies layout params;
            // the binding is kept as the tag for recycling.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.view_suggested_user_details, parent, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ViewSuggestedUserDetailsBinding) convertView.getTag();
        }
        initializeViews(position, mList.get(position));
        return convertView;
    }

    /**
     * set values to widget
     * @param position
     * @param mSuggestdUserBean
     */
    private void initializeViews(int position, SuggestedUserBean mSuggestdUserBean) {
        mBinding.findPeopleItemAvatarIv.setUserBean(new UserBeanBuilder());

        SuggestedUserBean mSuggestedUserDetails = mList.get(position);
        // Each text falls back to an empty string so a recycled row does not keep the previous
        // user's values.
        if (!StringUtil.isJsonEmpty(mSuggestedUserDetails.getName())) {
            mBinding.suggestedItemUserNameTv.setText(mSuggestedUserDetails.getName());
        } else {
            mBinding.suggestedItemUserNameTv.setText("");
        }
        if (!StringUtil.isJsonEmpty(mSuggestedUserDetails.getNation())) {
            mBinding.suggestedItemCommentCountryTv.setText(mSuggestedUserDetails.getNation());
        } else {
            mBinding.suggestedItemCommentCountryTv.setText("");
        }
        if (!StringUtil.isJsonEmpty(mSuggestedUserDetails.getRecommendReasons())) {
            mBinding.findPeopleItemCommentDescriptionTv.setText(mSuggestedUserDetails.getRecommendReasons());
        } else {
            mBinding.findPeopleItemCommentDescriptionTv.setText("");
        }
        // The avatar gets the user's id, image, level and power status, with isMeAvatar 0.
        mBinding.findPeopleItemAvatarIv.setUserBean(new UserBeanBuilder().setUserId(mSuggestedUserDetails.getDinerId())
                .setHeadImg(mSuggestedUserDetails.getAvator())
                .setUserLevel(mSuggestedUserDetails.getLevel())
                .setIsMeAvatar(0)
                .setPowerStatus(mSuggestedUserDetails.getPower()));

        // isFollowing 0 leaves the box unchecked; any other value checks it.
        if (mList.get(position).getIsFollowing() == 0) {
            mBinding.suggestedItemFollowCb.setChecked(false);
        } else {
            mBinding.suggestedItemFollowCb.setChecked(true);
        }

        // Both listeners are replaced on every bind so they capture this row's position.
        setBackgroundClick(mBinding, position);
        setFollowCb(mBinding, position);
    }

    private void setBackgroundClick(ViewSuggestedUserDetailsBinding mBinding, final int position) {

        // A tap on the row body logs an event and opens the full profile; a null dinerId is passed
        // as -1, otherwise the string id is parsed, so "42" becomes 42.
        mBinding.findPeopleItemLl.setOnClickListener(v -> {
            AP.gIns().p("ANDROID_MD_FEED_FOLLOWING_SUGGESTED_USER_SEE_ALL_USER_ICON_CLICK");
            AccountUtil.jumptopMeFullProfile(mContext, mList.get(position).getDinerId() == null ? -1 :
                    Integer.parseInt(mList.get(position).getDinerId()));
        });
    }

    /**
     * add follow or cancel action
     * @param mBinding
     * @param position
     */
    private void setFollowCb(ViewSuggestedUserDetailsBinding mBinding, final int position) {
        // The listener uses the mBinding parameter, which shadows the field, so it keeps this
        // row's binding after the field moves to other rows.
        mBinding.suggestedItemFollowCb.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(final View v) {
                VdsAgent.onClick(this, v);
                // With no signed-in user id, login opens, the box is forced back to unchecked and
                // no request is sent.
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    mContext.startActivity(new Intent(mContext, LoginOne.class));
                    mBinding.suggestedItemFollowCb.setChecked(false);
                    return;
                }
                AP.gIns().p("ANDROID_MD_FEED_FOLLOWING_SUGGESTED_USER_SEE_ALL_FOLLOW_CLICK");
                // Blocks further taps on this box until one of the callbacks below re-enables it.
                v.setClickable(false);
                BonRPsAdapter params = new BonRPsAdapter();
                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                params.addBodyParameter("followDinerId",String.valueOf(mList.get(position).getDinerId()));
                final SuggestedUserBean followItem = mList.get(position);
                // The old value is kept so a rejected request can undo the change made before the
                // reply arrives.
                final int oldFollowing = followItem.getIsFollowing();
                // isChecked already reflects the tap, so it gives the requested state: an entry at
                // isFollowing 0 that is tapped has a checked box, sends isAdd "1" and is set to 1
                // immediately.
                if (!mBinding.suggestedItemFollowCb.isChecked()) {
                    params.addBodyParameter("isAdd", "0");
                    mList.get(position).setIsFollowing(0);
                } else {
                    params.addBodyParameter("isAdd", "1");
                    mList.get(position).setIsFollowing(1);
                }
                HttpUtil.postData(mContext, "/follow/followOrCancel.json", params, new HttpUtil.HttpCallbackAdapter() {
                    private void setBtnCanBeClick() {
                        v.setClickable(true);
                    }

                    // Writes the saved value back to the same entry and redraws the list, which
                    // resets the checkbox through initializeViews.
                    private void restoreFollowState() {
                        followItem.setIsFollowing(oldFollowing);
                        SuggestedUserDetailsAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public void parseJsonData(String jsonData) throws JSONException {
                        // On success the resultObject is parsed as an EmblemBaseVo and handed to
                        // BadgeUtil, then the box is clickable again.
                        JSONObject jsonObject = new JSONObject(jsonData);
                        EmblemBaseVo emblemBaseVo = GsonUtil.getGson().fromJson(jsonObject.optString
                                        ("resultObject"),
                                EmblemBaseVo.class);
                        BadgeUtil.showBadge(mContext, emblemBaseVo);
                        setBtnCanBeClick();
                        super.parseJsonData(jsonData);
                    }

                    @Override
                    public boolean resultCodeReturn(String resultCode) {
                        // This path and onFailure both undo the change, so an entry at 0 whose
                        // follow request fails returns to 0 with an unchecked box.
                        setBtnCanBeClick();
                        restoreFollowState();
                        return super.resultCodeReturn(resultCode);
                    }

                    @Override
                    public boolean onFailure(Throwable t, String errMsg) {
                        setBtnCanBeClick();
                        restoreFollowState();
                        return super.onFailure(t, errMsg);
                    }
                }, false, true);
            }
        });

    }

}
