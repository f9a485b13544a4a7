/*
 * Fills a list of hot-searched users from SearchPplsHotSearchBean entries, with each row showing
 * an avatar, name, review count, nation and a follow checkbox. getView inflates or reuses a
 * data-binding row and stores it in the shared mBinding field, and initializeViews then fills that
 * same binding, so the two must run in that order for one row at a time. Tapping the row opens the
 * user's profile through AccountUtil. Tapping the checkbox either sends a follow or unfollow
 * request to /follow/followOrCancel.json or, when nobody is logged in, opens LoginOne.
 */
package com.quasarex.ui.activity.find.adapter;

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
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.activity.find.findModel.SearchPplsHotSearchBean;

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

public class HotSearchPeopleAdapter extends BaseAdapter {
    private List<SearchPplsHotSearchBean> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Points at the binding of whichever row getView handled last. It is overwritten on every
     * call, so only code that runs right after getView may rely on it.
     */
    private ViewHotSearchPeopleItemBinding mBinding;

    public HotSearchPeopleAdapter(Context context, List<SearchPplsHotSearchBean> list) {
        mContext = context;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The binding is kept as the row view's tag, so a recycled convertView gives back its
        // binding without a new inflate.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.view_hot_search_people_item, parent,
                    false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ViewHotSearchPeopleItemBinding) convertView.getTag();
        }

        initializeViews(position, mList.get(position));
        return convertView;
    }

    private void initializeViews(int pos, SearchPplsHotSearchBean object) {
        mBinding.findPeopleItemAvatarIv.setUserBean(new UserBeanBuilder()
                .setUserId(String.valueOf(object.getDinerId()))
                .setPowerStatus(object.getPowerStatus())
                .setHeadImg(object.getHeadImage())
                .setUserLevel(object.getUserLevel()));

        mBinding.findPeopleItemCommentCountryTv.setText(mList.get(pos).getNation());
        mBinding.findPeopleItemCommentNumTv.setText(String.valueOf(mList.get(pos).getReviewAmount()));
        mBinding.findPeopleItemUserNameTv.setText(mList.get(pos).getUserName());
        // A nation that isJsonEmpty treats as empty hides the whole country row rather than
        // leaving a blank label.
        if (StringUtil.isJsonEmpty(mList.get(pos).getNation())) {
            mBinding.findPeopleItemCommentCountryLl.setVisibility(View.GONE);
        } else {
            mBinding.findPeopleItemCommentCountryLl.setVisibility(View.VISIBLE);
        }
        // Every bind resets the checkbox to unchecked, whatever state a previous use of this
        // recycled row left.
        mBinding.findPeopleItemFollowCb.setChecked(false);

        setBackgroundClick(mBinding, pos);
        setFollowCb(mBinding, pos);
    }

    private void setBackgroundClick(final ViewHotSearchPeopleItemBinding binding, final int position) {
        binding.findPeopleItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                AccountUtil.isMeProfileJump(mContext, mList.get(position).getDinerId());
            }
        });
    }

    private void setFollowCb(final ViewHotSearchPeopleItemBinding binding, final int position) {
        binding.findPeopleItemFollowCb.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(final View v) {
                VdsAgent.onClick(this, v);
                // With no logged-in user id, the login screen opens and the checkbox, which the
                // tap has just toggled, is set back to unchecked. No request is sent in that case.
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    mContext.startActivity(new Intent(mContext, LoginOne.class));
                    binding.findPeopleItemFollowCb.setChecked(false);
                    return;
                }
                // Blocks repeat taps while the request runs. The failure, result-code and
                // parsed-data callbacks below each make the view clickable again.
                v.setClickable(false);

                BonRPsAdapter params = new BonRPsAdapter();
                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                params.addBodyParameter("followDinerId", String.valueOf(mList.get(position).getDinerId()));

                // The checkbox has already toggled when this listener runs, so a box that is now
                // checked sends isAdd 0 and an unchecked one sends isAdd 1.
                if (binding.findPeopleItemFollowCb.isChecked()) {
                    params.addBodyParameter("isAdd", "0");
                } else {
                    params.addBodyParameter("isAdd", "1");
                }

                HttpUtil.postData(mContext, "/follow/followOrCancel.json", params,
                        new HttpUtil.HttpCallbackAdapter() {

                    private void setBtnCanBeClick(){
                        v.setClickable(true);
                    }

                    @Override
                    public boolean onFailure(Throwable t, String strMsg) {
                        setBtnCanBeClick();
                        return super.onFailure(t,strMsg);
                    }

                    @Override
                    public boolean resultCodeReturn(String resultObject) {
                        setBtnCanBeClick();
                        return super.resultCodeReturn(resultObject);
                    }

                    @Override
                    public void parseJsonData(String resultObject) throws JSONException {
                        // The response's resultObject field is parsed as an EmblemBaseVo and
                        // passed to BadgeUtil.showBadge. After that the view is made clickable
                        // again and the default handling runs.
                        JSONObject jsonObject = new JSONObject(resultObject);
                        String data = jsonObject.optString("resultObject");
                        EmblemBaseVo vo = GsonUtil.getGson().fromJson(data, EmblemBaseVo.class);
                        BadgeUtil.showBadge(mContext, vo);
                        setBtnCanBeClick();
                        super.parseJsonData(resultObject);
                    }
                }, false, true);
            }
        });
    }
}
