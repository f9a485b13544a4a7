/*
 * Shows a list of people as rows, each bound through data binding to the bean at its position. A
 * tap on the row opens that person's profile. A tap on the follow checkbox posts a follow or
 * unfollow request, or opens the login screen when no user id is set. The shared mBinding field
 * holds the binding of the row that getView is filling right now, and the helper methods read it
 * from there.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.databinding.ViewFindPeopleItemBinding;
import com.quasarex.model.FindPeopleBean;
import com.quasarex.ui.activity.account.login.LoginOne;

import core.util.AccountUtil;
import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPeopleAdapter extends BaseAdapter {
	private Context mContext;
	private List<FindPeopleBean> mList = new ArrayList<FindPeopleBean>();
	private LayoutInflater inflater;
	/**
	 * Reassigned on every getView call, so it is only valid during that call; click listeners use
	 * the binding passed to them instead.
	 */
	private ViewFindPeopleItemBinding mBinding;

	public FindPeopleAdapter(Context context, List<FindPeopleBean> list) {
		mContext = context;
		// Keeps the caller's list reference, replacing the empty list created at declaration.
		mList = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int i) {
		return mList.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so ids change whenever the list order changes.
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		if (convertView == null) {
			mBinding = DataBindingUtil.inflate(inflater, R.layout.view_find_people_item, viewGroup, false);
			convertView = mBinding.getRoot();
			// The binding is stored in the tag so a recycled view can reuse it without inflating
			// again.
			convertView.setTag(mBinding);
		} else {
			mBinding = (ViewFindPeopleItemBinding) convertView.getTag();
		}
		initializeViews(position, mList.get(position));
		return convertView;
	}

	private void initializeViews(final int position, final FindPeopleBean item) {
		// setHeadImg loads into mBinding, so this must run after getView has set that field.
		setHeadImg(item.getHeadImage());
		mBinding.setPeopleSearchVariable(mList.get(position));
		mBinding.findPeopleItemCommentNumTv.setText(String.valueOf(mList.get(position).getReviewAmount()));
		if (StringUtil.isJsonEmpty(mList.get(position).getNation())) {
			mBinding.findPeopleItemCommentCountryLl.setVisibility(View.GONE);
		} else {
			mBinding.findPeopleItemCommentCountryLl.setVisibility(View.VISIBLE);
		}
		// A value of 0 means not following; any other value shows the box as checked.
		if (mList.get(position).getIsFollowing() == 0) {
			mBinding.findPeopleItemFollowCb.setChecked(false);
		} else {
			mBinding.findPeopleItemFollowCb.setChecked(true);
		}
		// Listeners are attached again on every bind, because a recycled view still holds the
		// listeners for its previous position.
		setBackgroundClick(mBinding, position);
		setFollowCb(mBinding, position);
	}

	private void setBackgroundClick(ViewFindPeopleItemBinding binding, final int position) {
		binding.findPeopleItemLl.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				AccountUtil.isMeProfileJump(mContext, mList.get(position).getDinerId());
			}
		});
	}

	private void setFollowCb(final ViewFindPeopleItemBinding binding, final int position) {
		binding.findPeopleItemFollowCb.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(final View v) {
				VdsAgent.onClick(this, v);
				// The checkbox has already toggled before onClick runs, so it is reset to
				// unchecked when no user is logged in.
				if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
					mContext.startActivity(new Intent(mContext, LoginOne.class));
					binding.findPeopleItemFollowCb.setChecked(false);
					return;
				}
				// Block repeated taps until the request finishes
				v.setClickable(false);
				BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
				bonRPsAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
				bonRPsAdapter.addBodyParameter("followDinerId", String.valueOf(mList.get(position).getDinerId()));
				// isChecked already shows the state after the tap. Unchecked sends isAdd "0" and
				// checked sends "1". The bean's flag is updated before the server replies.
				if (!binding.findPeopleItemFollowCb.isChecked()) {
					bonRPsAdapter.addBodyParameter("isAdd", "0");
					mList.get(position).setIsFollowing(0);
				} else {
					bonRPsAdapter.addBodyParameter("isAdd", "1");
					mList.get(position).setIsFollowing(1);
				}
				// Each callback path (failure, result code and parsed data) makes the box
				// clickable again.
				HttpUtil.postData(mContext, "/follow/followOrCancel.json", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
					private void setBtnCanBeClick() {
						v.setClickable(true);
					}

					@Override
					public boolean onFailure(Throwable t, String errorMsg) {
						setBtnCanBeClick();
						return super.onFailure(t, errorMsg);
					}

					@Override
					public boolean resultCodeReturn(String resultCode) {
						setBtnCanBeClick();
						return super.resultCodeReturn(resultCode);
					}

					@Override
					public void parseJsonData(String resultJson) throws JSONException {
						JSONObject jo = new JSONObject(resultJson);
						// The response's resultObject is parsed as an emblem and passed to
						// BadgeUtil for display.
						EmblemBaseVo emblem = GsonUtil.getGson().fromJson(jo.optString("resultObject"), EmblemBaseVo.class);
						BadgeUtil.showBadge(mContext, emblem);
						setBtnCanBeClick();
						super.parseJsonData(resultJson);
					}
				}, false, true);
			}
		});
	}

	private void setHeadImg(String url) {
		// The placeholder is shown while the image loads, and dontAnimate skips Glide's
		// transition, so the image shows at once on reused rows.
		RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();
		Glide.with(mContext).load(ImageUtil.parseUrl(url)).apply(options).into(mBinding.findPeopleItemAvatarIv);
	}
}
