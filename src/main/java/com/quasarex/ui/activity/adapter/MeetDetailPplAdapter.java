/*
 * Lists meet attendees in data-binding rows: avatar with a "+N" extra-ticket badge, gender icon,
 * two info lines and a follow checkbox. getView inflates or reuses a binding and stores it in the
 * shared mBinding field. initializeViews and setHeadImg then write into that field, so they must
 * run right after it is set. A checkbox tap first requires a logged-in user. It then updates
 * isFollow on every list entry with that dinerId, tells the owner through
 * CustomAdapterCallback.onNotify, and posts the follow request, keeping the checkbox unclickable
 * until a response arrives.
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
import com.quasarex.databinding.ViewMeetPeopleItemBinding;
import com.quasarex.model.BonappMeetPplBean;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.web.ActionPoster;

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

/**
 * 找达人  item adapter
 */

public class MeetDetailPplAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater layoutInflater;
	private LayoutInflater inflater;
	private ViewMeetPeopleItemBinding mBinding;
	/**
	 * The empty list here is replaced by the constructor argument, so the adapter works on the
	 * caller's list, and changes it makes show up there.
	 */
	private List<BonappMeetPplBean> mList = new ArrayList<BonappMeetPplBean>();
	private CustomAdapterCallback callback;

	public MeetDetailPplAdapter(Context mContext, List<BonappMeetPplBean> mList) {
		this.mContext = mContext;
		this.layoutInflater = LayoutInflater.from(mContext);
		this.mList = mList;
		inflater = LayoutInflater.from(mContext);
	}

	/**
	 * Optional; while it is null the follow toggle updates the list but sends no refresh
	 * notification.
	 */
	public void setCallback(CustomAdapterCallback callback) {
		this.callback = callback;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflating with the parent but without attaching gives the row correct layout params;
			// the binding is kept in the tag for reuse.
			mBinding = DataBindingUtil.inflate(inflater, R.layout.view_meet_people_item, parent, false);
			convertView = mBinding.getRoot();
			convertView.setTag(mBinding);
		} else {
			mBinding = (ViewMeetPeopleItemBinding) convertView.getTag();
		}
		initializeViews(position, mList.get(position));
		return convertView;
	}

	private void initializeViews(final int position, BonappMeetPplBean mBonappPeopleSearchBean) {
		setHeadImg(mBonappPeopleSearchBean);
		
		// The bean becomes the layout's binding variable; the views set by hand below are not
		// driven by it.
		mBinding.setPeopleSearchVariable(mList.get(position));
		
		// isFollow -1 hides the checkbox, 0 shows it unchecked, and any other value shows it
		// checked.
		if(mList.get(position).getIsFollow() != -1){
			mBinding.findPeopleItemFollowCb.setVisibility(View.VISIBLE);
	        if(mList.get(position).getIsFollow() == 0){
	        	mBinding.findPeopleItemFollowCb.setChecked(false);
	        } else {
	        	mBinding.findPeopleItemFollowCb.setChecked(true);
	        }
		 } else {
			 mBinding.findPeopleItemFollowCb.setVisibility(View.GONE);
		 }
		// Gender 1 gets the male icon; every other value, including unknown ones, gets the female
		// icon.
		if(mBonappPeopleSearchBean.getGender() == 1){
			mBinding.imgGender.setImageResource(R.drawable.icon_male_yellow);
		} else {
			mBinding.imgGender.setImageResource(R.drawable.icon_female_yellow);
		}
		mBinding.meetPeopleInfo1.setText(mBonappPeopleSearchBean.getCombineInfo1());
		mBinding.meetPeopleInfo2.setText(mBonappPeopleSearchBean.getCombineInfo2());

		// Listeners are reattached on every bind so they capture this row's current position
		// rather than one from an earlier use of the view.
		setBackgroundClick(mBinding, position);
		setFollowCb(mBinding, position);
	}

	private void setBackgroundClick(ViewMeetPeopleItemBinding mBinding, final int position) {

		mBinding.findPeopleItemLl.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				ActionPoster.getInstance().postEvent("CLICK_MEET_DISORLIVE","MEET_ATTENDEELIST");
				AccountUtil.isMeProfileJump(mContext, mList.get(position).getDinerId());
			}
		});
	}

	private void setFollowCb(final ViewMeetPeopleItemBinding mBinding, final int position) {
		mBinding.findPeopleItemFollowCb.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(final View v) {
				VdsAgent.onClick(this, v);
				// Without a user id the login screen opens and the checkbox is set back to
				// unchecked, since the click has already changed it; no request is sent.
				if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
					mContext.startActivity(new Intent(mContext, LoginOne.class));
					mBinding.findPeopleItemFollowCb.setChecked(false);
					return;
				}
				final int dinerId = mList.get(position).getDinerId();
				// Blocks repeated taps until one of the callbacks below restores clickability.
				v.setClickable(false);
				BonRPsAdapter params = new BonRPsAdapter();
				params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
				params.addBodyParameter("followDinerId", String.valueOf(mList.get(position).getDinerId()));
				// Checked at click time sends isAdd "0" and sets isFollow 1; unchecked sends isAdd
				// "1" and sets isFollow 0. Every entry with the same dinerId is updated so
				// duplicate rows agree.
				if (mBinding.findPeopleItemFollowCb.isChecked()) {
					params.addBodyParameter("isAdd", "0");
					for (BonappMeetPplBean a : mList) {
						if (a.getDinerId() == dinerId) {
							a.setIsFollow(1);
						}
					}
					if (callback != null)
						callback.onNotify();
				} else {
					params.addBodyParameter("isAdd", "1");
					for (BonappMeetPplBean a : mList) {
						if (a.getDinerId() == dinerId) {
							a.setIsFollow(0);
						}
					}
					if (callback != null)
						callback.onNotify();
				}
				// The list and checkbox are changed before this request; the callbacks only make
				// the checkbox clickable again.
				HttpUtil.postData(mContext, "/follow/followOrCancel.json", params, new HttpUtil.HttpCallbackAdapter() {
					@Override
					public boolean onFailure(Throwable e, String errorMsg) {
						setBtnCanBeClick();
						return super.onFailure(e, errorMsg);
					}

					@Override
					public boolean resultCodeReturn(String resultCode) {
						setBtnCanBeClick();
						return super.resultCodeReturn(resultCode);
					}

					@Override
					public void parseJsonData(String json) throws JSONException {
						// The "resultObject" field is parsed by Gson into a badge and shown, then
						// clickability is restored.
						JSONObject json2 = new JSONObject(json);
						String badgeJson = json2.optString("resultObject");
						EmblemBaseVo mEmblemBaseVo = GsonUtil.getGson().fromJson(badgeJson, EmblemBaseVo.class);
						BadgeUtil.showBadge(mContext, mEmblemBaseVo);
						setBtnCanBeClick();

						super.parseJsonData(json);
					}

					private void setBtnCanBeClick() {
						v.setClickable(true);
					}

				}, false, true);
			}
		});
	}

	/**
	 * Shows a placeholder while loading. The "+N" label counts tickets beyond the first, e.g. 3
	 * tickets shows "+2", and 1 or fewer hides the label.
	 */
	private void setHeadImg(BonappMeetPplBean bonappMeetPplBean) {
		RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_profile_head_big).dontAnimate();
		Glide.with(mContext).load(ImageUtil.parseUrl(bonappMeetPplBean.getHeadImage())).apply(options).into(mBinding.findPeopleItemAvatarIv);

		int ticketAmount = bonappMeetPplBean.getTicketAmount();
		if (ticketAmount > 1) {
			mBinding.findPeopleItemAvatarPlusTv.setText("+" + (ticketAmount - 1));
			mBinding.findPeopleItemAvatarPlusTv.setVisibility(View.VISIBLE);
		} else {
			mBinding.findPeopleItemAvatarPlusTv.setVisibility(View.GONE);

		}
	}

}
