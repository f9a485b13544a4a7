/*
 * Binds a list of ReviewComment entries to comment rows for one restaurant, whose id arrives as
 * resId and is sent with every flag request. Rows are inflated once and reused through a holder
 * stored in the view's tag. getView fills the avatar, badge, id, name, time and content, and
 * attaches handlers. Avatar and name open a profile, reply forwards to the registered listener
 * with type "1", and report confirms and then posts a flag. A reply's content starts with a
 * clickable "@name" span that either opens the other profile directly or asks the server whether
 * the target is the current user. All handlers look up mList by position at click time.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.model.ReviewComment;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.quasarex.ui.widget.CircleImageView;
import com.quasarex.ui.widget.TextViewFixTouchConsume;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewCommentAdapter extends BaseAdapter {

	private Context mContext;
	private List<ReviewComment> mList;
	/**
	 * Restaurant id from the constructor, sent as restaurantId when a comment is flagged.
	 */
	private int mResId;
	/**
	 * Overwritten on each getView call, so it only ever points at the last bound row's holder.
	 */
	private ViewHodler viewHolder;
	/**
	 * Reply taps are dropped until setAdapterClickListener supplies a listener.
	 */
	private onReviewCommentAdapterClickListener clickCallback;

	public ReviewCommentAdapter(Context context,
			List<ReviewComment> listCall, int resId) {
		this.mContext = context;
		this.mList = listCall;
		this.mResId = resId;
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
		// Position is used as the id, so ids are not stable when the list changes order.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Child views are looked up only when a row is first inflated; reused rows read the holder
		// back from the tag.
		if (convertView == null) {
			viewHolder = new ViewHodler();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.view_res_reveiw_comment_item, null);
			viewHolder.res_details_comment_reply_tv = (TextView) convertView
					.findViewById(R.id.res_details_comment_reply_tv);
			viewHolder.res_id_tv = (TextView) convertView
					.findViewById(R.id.res_id_tv);
			viewHolder.res_details_comment_avatar_iv = (CircleImageView) convertView
					.findViewById(R.id.res_details_comment_avatar_iv);
			viewHolder.res_details_comment_name_tv = (TextView) convertView
					.findViewById(R.id.res_details_comment_name_tv);
			viewHolder.res_details_comment_time_tv = (TextView) convertView
					.findViewById(R.id.res_details_comment_time_tv);
			viewHolder.res_details_comment_content_tv = (TextView) convertView
					.findViewById(R.id.res_details_comment_content_tv);
			viewHolder.res_details_comment_report_iv = (ImageView) convertView
					.findViewById(R.id.res_details_comment_report_iv);
			viewHolder.res_details_comment_power_user_iv = convertView
					.findViewById(R.id.res_details_comment_power_user_iv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHodler) convertView.getTag();
		}
		ImageUtil.getImageLoader().displayImage(
				ImageUtil.parseUrl(mList.get(position).getHeadImage()),
				viewHolder.res_details_comment_avatar_iv,
				ImageUtil.avatarOptions);
		// The badge is shown only for a non-null status equal to 1, and hidden otherwise. Both
		// branches are needed because rows are recycled.
		if (null != mList.get(position).getPowerStatus()
				&& 1 == mList.get(position).getPowerStatus()) {
			viewHolder.res_details_comment_power_user_iv
					.setVisibility(View.VISIBLE);
		} else {
			viewHolder.res_details_comment_power_user_iv
					.setVisibility(View.GONE);
		}
		// A flag of 0 shows report and reply, and any other value hides them.
		if (0 == mList.get(position).getIsModified()) {
			viewHolder.res_details_comment_report_iv
					.setVisibility(View.VISIBLE);
			viewHolder.res_details_comment_reply_tv.setVisibility(View.VISIBLE);
		} else {
			viewHolder.res_details_comment_report_iv.setVisibility(View.GONE);
			viewHolder.res_details_comment_reply_tv.setVisibility(View.GONE);
		}
		viewHolder.res_details_comment_avatar_iv
				.setOnClickListener(new JumpProfile(position));
		// The hidden id field takes the comment's fkDinerId.
		viewHolder.res_id_tv.setText(String.valueOf(mList.get(position)
				.getFkDinerId()));
		viewHolder.res_details_comment_name_tv.setText(mList.get(position)
				.getUserName());
		viewHolder.res_details_comment_name_tv
				.setOnClickListener(new JumpProfile(position));

		viewHolder.res_details_comment_time_tv.setText(mList.get(position)
				.getCreateDateStr());

		// With no reply target, or a blank target name, the plain content is shown.
		if (mList.get(position).getReplyDiner() == null
				|| StringUtil.isEmpty(mList.get(position).getReplyDiner()
						.getUserName())) {
			viewHolder.res_details_comment_content_tv.setText(mList
					.get(position).getContent());
		} else {
			// For a target "Bo" the prefix is "@Bo  ", five characters, and the span covers all
			// five.
			SpannableString sp = new SpannableString("@"
					+ mList.get(position).getReplyDiner().getUserName() + "  ");
			ClickableSpan cp = new ClickableSpan() {

				@Override
				public void updateDrawState(TextPaint ds) {
					super.updateDrawState(ds);
					ds.setFakeBoldText(true);
					ds.setColor(mContext.getResources().getColor(
							R.color.bg_main));
					ds.setUnderlineText(false);
				}

				@Override
				@Instrumented
				public void onClick(View widget) {
					VdsAgent.onClick(this, widget);
					// Needs a diner id on the reply target; without one the click does nothing.
					if (null != mList.get(position).getReplyDiner()
							&& null != mList.get(position).getReplyDiner()
									.getDinerId()) {
						// A flag of 1 skips the server check and opens the other user's profile.
						if (mList.get(position).getIsModified() == 1) {
							ToWebPageUtil.redirectRequireLogin(
									"other-profile", "{\"userId\":"
											+ mList.get(position)
													.getReplyDiner()
													.getDinerId() + "}", false,
									mContext);
						} else {
							// Otherwise it posts the target's dinerId and the current userId to
							// /user/is_same.json to pick which profile to open.
							final RequestParams params = new RequestParams();
							params.addBodyParameter("dinerId", String
									.valueOf(mList.get(position)
											.getReplyDiner().getDinerId()));
							params.addBodyParameter("userId", Constant
									.getUserEntity().getUserId());
							HttpUtil.postData(mContext,
									"/user/is_same.json", params,
									new HttpUtil.HttpCallbackAdapter() {

										@Override
										public boolean onFailure(
												Throwable error, String content) {
											// A failed check falls back to the other user's
											// profile.
											ToWebPageUtil
													.redirectRequireLogin(
															"other-profile",
															"{\"userId\":"
																	+ mList.get(
																			position)
																			.getReplyDiner()
																			.getDinerId()
																	+ "}",
															false, mContext);
											return super.onFailure(error,
													content);
										}

										@Override
										public void parseJsonData(String content)
												throws JSONException {
											// A missing resultObject reads as 0 through optInt.
											// Only 1 opens the user's own profile, and any other
											// value opens other-profile.
											int resultCode = new JSONObject(
													content)
													.optInt("resultObject");
											if (resultCode == 1) {
												ToWebPageUtil
														.redirectRequireLogin(
																"my-profile",
																true, mContext);
											} else {
												ToWebPageUtil
														.redirectRequireLogin(
																"other-profile",
																"{\"userId\":"
																		+ mList.get(
																				position)
																				.getReplyDiner()
																				.getDinerId()
																		+ "}",
																false, mContext);
											}
											super.parseJsonData(content);
										}
									}, false);

						}
					}
				}
			};
			// The exclusive end stops the appended content from joining the clickable mention.
			sp.setSpan(cp, 0, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			viewHolder.res_details_comment_content_tv.setText(sp);
			viewHolder.res_details_comment_content_tv.append(mList
					.get(position).getContent());
			// A link-aware movement method is what routes touches to the ClickableSpan.
			viewHolder.res_details_comment_content_tv
					.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod
							.getInstance());
		}

		setBottomClickListener(viewHolder, position);
		return convertView;
	}

	private void setBottomClickListener(ViewHodler viewHolder,
			final int position) {
		viewHolder.res_details_comment_reply_tv
				.setOnClickListener(new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						// Type "1" distinguishes these callbacks; the position is passed as a
						// string along with the comment.
						if (clickCallback != null)
							clickCallback.replyBtnClick("1", String
									.valueOf(position), mList.get(position));

					}
				});

		viewHolder.res_details_comment_report_iv
				.setOnClickListener(new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						DialogUtils.twoBtnDialog(mContext, StringUtil
								.getResStr(R.string.RestaurantDetailsActivity035),
								StringUtil.getResStr(R.string.RestaurantDetailsActivity028),
								StringUtil.getResStr(R.string.MSGI0018), StringUtil.getResStr(R.string.MSGI0019),
								new DialogUtils.TwoBtnDialogCallback() {

									// The dialog hands back the position given as its last
									// argument, and that position chooses which comment is
									// flagged.
									@Override
									public void positiveClick(TextView btnOne,
											int position, String extra) {
										RequestParams params = new RequestParams();
										// The flag request carries this adapter's restaurant id,
										// the comment's commentId, and the current user's nickname
										// and id.
										params.addBodyParameter("restaurantId",
												String.valueOf(mResId));
										params.addBodyParameter("commentId",
												String.valueOf(mList.get(
														position)
														.getCommentId()));
										params.addBodyParameter("userName", Constant
												.getUserEntity().getNickName());
										params.addBodyParameter("userId", Constant
												.getUserEntity().getUserId());
										HttpUtil
												.postData(
														mContext,
														"/email/flag_comment.json",
														params,
														new HttpUtil.HttpCallbackAdapter() {
															@Override
															public void parseJsonData(
																	String content)
																	throws JSONException {
																// The confirmation toast appears only on the parse
																// path; there is no failure handling here.
																DialogUtils
																		.showToast(R.string.RestaurantDetailsActivity041);
																super.parseJsonData(content);
															}
														}, false);
									}

									@Override
									public void negativeClick(TextView btnTwo) {
									}
								}, position);
					}
				});
	}

	/**
	 * Opens the author's profile for the position captured at bind time.
	 */
	class JumpProfile implements View.OnClickListener {
		int position;

		JumpProfile(int position) {
			this.position = position;
		}

		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			Intent i = new Intent(mContext, BonappWebviewActivity.class);
			Bundle b = new Bundle();
			// A flag of 0 goes to the other user's profile by fkDinerId. Any other value opens the
			// user's own profile in BonappWebviewActivity with empty parameter and userinfo.
			if (mList.get(position).getIsModified() == 0) {
				ToWebPageUtil.toOtherProfile(mContext, mList.get(position)
						.getFkDinerId());
			} else {
				b.putString("url", "my-profile");
				b.putString("parameter", "");
				b.putString("userinfo", "");
				i.putExtras(b);
				mContext.startActivity(i);
			}
		}
	}

	/**
	 * Caches the eight child views of a row so that rebinding avoids repeated lookups.
	 */
	class ViewHodler {
		private TextView res_id_tv;
		private CircleImageView res_details_comment_avatar_iv;
		private TextView res_details_comment_name_tv;
		private TextView res_details_comment_time_tv;
		private TextView res_details_comment_reply_tv;
		private TextView res_details_comment_content_tv;
		private ImageView res_details_comment_report_iv;
		private View res_details_comment_power_user_iv;
	}

	public interface onReviewCommentAdapterClickListener {
		void replyBtnClick(String type, String extra, ReviewComment comment);
	}

	/**
	 * Replaces any earlier listener; pass null to ignore reply taps.
	 */
	public void setAdapterClickListener(onReviewCommentAdapterClickListener call) {
		this.clickCallback = call;
	}
}
