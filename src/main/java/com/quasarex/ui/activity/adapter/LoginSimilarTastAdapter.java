/*
 * Backs a list of users with similar taste, one row per entry showing avatar, name, review count,
 * similarity percentage, id and a follow button. getView binds each row from the list. Tapping the
 * button calls followFun, which posts a follow request and writes the button's label into
 * mFollowState by dinerId, so a row rebuilt later shows the pending or done label instead of the
 * default. The button's tag holds the dinerId the row currently shows. The request callbacks check
 * that tag before touching the view, because the row may have been recycled for another user while
 * the request was in flight.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.diner.DinerRecommendBySimilar;
import com.quasarex.core.bean.vo.EmblemBaseVo;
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

/**
 * 登录 first page 相似口味的詞條
 * 
 */
public class LoginSimilarTastAdapter extends BaseAdapter{
	private Context mContext;
	private List<DinerRecommendBySimilar> mList;
	// Label of the follow button for each dinerId whose request is pending or done.
	private Map<Integer, Integer> mFollowState = new HashMap<Integer, Integer>();
	/**
	 * Shared by every getView call and reassigned on each one, so it only holds the holder of the
	 * row being bound at that moment.
	 */
	private ViewHodler viewHolder;

	public LoginSimilarTastAdapter(Context mContext, List<DinerRecommendBySimilar> mList) {
		super();
		this.mContext = mContext;
		this.mList = mList;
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
		// A new row is inflated only when the list supplies no recycled view; otherwise the holder
		// saved in the tag is reused and all its views are rebound below.
		if (convertView == null) {
			viewHolder = new ViewHodler();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_login_active_user_item, null);
			viewHolder.login_compl_avatar_iv = (CircleImageView) convertView.findViewById(R.id.login_compl_avatar_iv);
			viewHolder.login_compl_text_1 = (TextView) convertView.findViewById(R.id.login_compl_text_1);
			viewHolder.login_compl_text_2 = (TextView) convertView.findViewById(R.id.login_compl_text_2);
			viewHolder.login_compl_text_3 = (TextView) convertView.findViewById(R.id.login_compl_text_3);
			viewHolder.lgoin_follow_tv = (TextView) convertView.findViewById(R.id.lgoin_follow_tv);
			viewHolder.login_id_tv = (TextView) convertView.findViewById(R.id.login_id_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHodler) convertView.getTag();
		}
		Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getHeadImage())).into(viewHolder.login_compl_avatar_iv);
		viewHolder.login_compl_text_1.setText(mList.get(position).getUserName());
		viewHolder.login_compl_text_2.setText(String.valueOf(mList.get(position).getReviewAmount()));
		// The similarity is scaled by 100 and rounded to a whole number, e.g. 0.876 becomes 87.6,
		// then 88, shown as "88%".
		viewHolder.login_compl_text_3.setText(String.valueOf(Math.round(mList.get(position).getSimilarPercent() * 100) + "%"));
		viewHolder.login_id_tv.setText(String.valueOf(mList.get(position).getDinerId()));
		// A null result means no request is pending or finished for this user, so the default
		// label is shown; otherwise the stored label is used.
		Integer followLabel = mFollowState.get(mList.get(position).getDinerId());
		// Records which user this button now stands for, so followFun's callbacks can tell whether
		// the view was recycled before they update it.
		viewHolder.lgoin_follow_tv.setTag(mList.get(position).getDinerId());
		viewHolder.lgoin_follow_tv.setText(followLabel == null ? R.string.LoginSixComplexest001 : followLabel);
		
		viewHolder.lgoin_follow_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				/**
				 * 关注
				 */
				followFun(mList.get(position).getDinerId(),v);
			}
		});
		// Only users with no recorded state can be tapped, which stops a second request for a user
		// who is pending or already followed.
		viewHolder.lgoin_follow_tv.setClickable(followLabel == null);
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
	 * Marks the user as pending in both the map and the button before posting, so a rebind during
	 * the request keeps the button disabled; isAdd "1" is always sent here.
	 */
	protected void followFun(final Integer dinerId, final View v) {
		mFollowState.put(dinerId, R.string.LoginSixComplexest002);
		v.setClickable(false);
		((TextView)v).setText(R.string.LoginSixComplexest002);
		BonRPsAdapter params = new BonRPsAdapter();
		params.addBodyParameter("userId", Constant.getUserId());
		params.addBodyParameter("followDinerId", String.valueOf(dinerId));
		params.addBodyParameter("isAdd", "1");
		HttpUtil.postData(mContext, "/follow/followOrCancel.json", params, new HttpUtil.HttpCallbackAdapter() {
			
			@Override
			public boolean onFailure(Throwable e, String errorMsg) {
				// Failure and a result-code return both undo the pending state through
				// setBtnCanBeClick, then defer to the superclass handling.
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
				// On success the done label is stored even if the row was recycled, and the view
				// is updated only when its tag still matches; the button stays unclickable.
				mFollowState.put(dinerId, R.string.LoginSixComplexest003);
				if (Objects.equals(v.getTag(), dinerId)) {
					((TextView)v).setText(R.string.LoginSixComplexest003);
				}
				// The response's "resultObject" field is read with optString, which does not throw
				// when the key is missing, and is parsed by Gson into the badge passed to
				// BadgeUtil.
				JSONObject json2 = new JSONObject(json);
				String badgeJson = json2.optString("resultObject");
				EmblemBaseVo mEmblemBaseVo = GsonUtil.getGson().fromJson(badgeJson, EmblemBaseVo.class);
				BadgeUtil.showBadge(mContext, mEmblemBaseVo);
				super.parseJsonData(json);
			}

			// Removing the entry makes this user fall back to the default, clickable label on the
			// next bind. The early return leaves a recycled button alone when it now belongs to
			// someone else.
			private void setBtnCanBeClick() {
				mFollowState.remove(dinerId);
				if (!Objects.equals(v.getTag(), dinerId)) {
					return;
				}
				v.setClickable(true);
				((TextView)v).setText(R.string.LoginSixComplexest001);
			}
			
		}, false, true);
		
	}

	class ViewHodler {
		private CircleImageView login_compl_avatar_iv;
		private TextView login_compl_text_1;
		private TextView login_compl_text_2;
		private TextView login_compl_text_3;
		private TextView lgoin_follow_tv;
		private TextView login_id_tv;
		
	}

}
