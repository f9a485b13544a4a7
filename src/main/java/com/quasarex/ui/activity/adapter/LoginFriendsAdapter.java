/*
 * Lists phone-contact users (MobileContract) with avatar, user name, contact name and a follow
 * button, with an avatar tap opening the user's profile through ToWebPageUtil. A follow tap posts
 * a follow request and keeps the button's label per dinerId in followStates, so a recycled row
 * shows the right label and clickability for the user it now holds. Each bind writes the row's
 * dinerId into the follow button's tag, and the request callbacks compare it with the dinerId they
 * were started for before changing the view, because the row may show another user by the time the
 * reply arrives. Failure or a result-code reply clears the entry and restores the default label;
 * success stores a third label and shows a badge from the response.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.core.model.MobileContract;
import com.quasarex.ui.widget.CircleImageView;

import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.ToWebPageUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFriendsAdapter extends BaseAdapter{
	private List<MobileContract> mList;
	private Context mContext;
	// Label of the follow button for each dinerId with a pending or completed follow request.
	private final Map<Integer, Integer> followStates = new HashMap<Integer, Integer>();
	public LoginFriendsAdapter(Context context,List<MobileContract> list){
		this.mContext=context;
		this.mList=list;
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
	/**
	 * Reassigned on every getView call; each row's own holder lives in its tag.
	 */
	private ViewHodler viewHolder;
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			viewHolder = new ViewHodler();
			convertView=LayoutInflater.from(mContext).inflate(R.layout.view_login_friends_item, null);
			viewHolder.login_compl_avatar_iv = (CircleImageView) convertView.findViewById(R.id.login_compl_avatar_iv);
			viewHolder.login_compl_text_1 = (TextView) convertView.findViewById(R.id.login_compl_text_1);
			viewHolder.login_compl_text_2 = (TextView) convertView.findViewById(R.id.login_compl_text_2);
			viewHolder.lgoin_follow_tv = (TextView) convertView.findViewById(R.id.lgoin_follow_tv);
			viewHolder.login_id_tv = (TextView) convertView.findViewById(R.id.login_id_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHodler) convertView.getTag();
		}
		// Built on every bind: the placeholder shows while the avatar loads, and dontAnimate skips
		// Glide's fade when the image appears.
		RequestOptions options = new RequestOptions()
				.placeholder(R.drawable.bg_placeholder)
				.dontAnimate();
		Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getHeadImage())).apply(options)
				.into(viewHolder.login_compl_avatar_iv);
		viewHolder.login_compl_text_1.setText(mList.get(position).getUserName());
		viewHolder.login_compl_text_2.setText(String.valueOf(mList.get(position).getContractName()));
		viewHolder.login_id_tv.setText(String.valueOf(mList.get(position).getDinerId()));
		viewHolder.lgoin_follow_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// The dinerId is read from the list at click time, using the position captured at
				// this bind.
				followFun(mList.get(position).getDinerId(), v);
			}
		});
		// No entry means no request pending or done: the button shows the default label and takes
		// taps; an entry means its stored label shows and taps are ignored.
		Integer followState = followStates.get(mList.get(position).getDinerId());
		// The tag lets the follow request's callbacks check whether this button still shows the
		// dinerId they were started for.
		viewHolder.lgoin_follow_tv.setTag(mList.get(position).getDinerId());
		viewHolder.lgoin_follow_tv.setText(followState != null ? followState : R.string.LoginSixComplexest001);
		viewHolder.lgoin_follow_tv.setClickable(followState == null);
		viewHolder.login_compl_avatar_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				ToWebPageUtil.toOtherProfile(mContext, mList.get(position).getDinerId());
			}
		});
		return convertView;
	}
	
	/**
	 * The pending label is recorded and the button disabled before posting, so a repeat tap cannot
	 * send a second request while the first is pending.
	 */
	protected void followFun(final Integer followDinerId, final View v) {
		followStates.put(followDinerId, R.string.LoginSixComplexest002);
		v.setClickable(false);
		((TextView)v).setText(R.string.LoginSixComplexest002);
		BonRPsAdapter ajaxParams=new BonRPsAdapter();
		// Body parameters are the current user's id, the followed dinerId and isAdd "1".
		ajaxParams.addBodyParameter("userId",Constant.getUserId());
		ajaxParams.addBodyParameter("followDinerId",String.valueOf(followDinerId));
		ajaxParams.addBodyParameter("isAdd","1");
		HttpUtil.postData(mContext,"/follow/followOrCancel.json",ajaxParams,new HttpUtil.HttpCallbackAdapter(){

			// The entry is removed even when the view has moved on, so a later bind for this user
			// shows the default, clickable button.
			private void setBtnCanBeClick() {
				followStates.remove(followDinerId);
				// Objects.equals compares Integer values; with == two boxed 500s are separate
				// objects and would never match.
				if (!Objects.equals(v.getTag(), followDinerId)) {
					return;
				}
				v.setClickable(true);
				((TextView)v).setText(R.string.LoginSixComplexest001);
			}

			@Override
			public boolean onFailure(Throwable t, String strMsg) {
				setBtnCanBeClick();
				return super.onFailure(t, strMsg);
			}

			@Override
			public boolean resultCodeReturn(String resultCode) {
				setBtnCanBeClick();
				return super.resultCodeReturn(resultCode);
			}


			@Override
			public void parseJsonData(String json) throws JSONException {
				// Stored before the response is parsed, so the followed label stays even if the
				// JSON parsing below throws.
				followStates.put(followDinerId, R.string.LoginSixComplexest003);
				if (Objects.equals(v.getTag(), followDinerId)) {
					((TextView)v).setText(R.string.LoginSixComplexest003);
				}
				JSONObject jsonObject = new org.json.JSONObject(json);
				EmblemBaseVo vo = GsonUtil.getGson().fromJson(jsonObject.optString("resultObject"), EmblemBaseVo.class);
				BadgeUtil.showBadge(mContext,vo);
				super.parseJsonData(json);
			}

		},false,true);
	}
	
	/**
	 * Filled once per inflated row so that each bind reuses the looked-up views.
	 */
	class ViewHodler{
		private CircleImageView login_compl_avatar_iv;
		private TextView login_compl_text_1;
		private TextView login_compl_text_2;
		private TextView lgoin_follow_tv;
		private TextView login_id_tv;
	}
}
