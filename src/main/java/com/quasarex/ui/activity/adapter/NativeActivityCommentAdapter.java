/*
 * Binds a list of CommentInMongo entries to comment rows for an adapter-backed list, reusing each
 * inflated row through a holder kept in the view's tag. Each getView call fills the avatar, power
 * badge, id, name, time and content, then attaches the click handlers. Avatar and name open a
 * profile through JumpProfile. The reply text forwards to the listener given to
 * setAdapterClickListener, and the report icon opens a confirm dialog that posts a flag request. A
 * reply comment's content starts with a clickable "@name" span, which opens a profile either
 * directly or after asking the server whether that user is the current one. Every handler reads
 * mList by position only when clicked, so that index must still exist then.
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
import com.quasarex.core.bean.CommentInMongo;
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

public class NativeActivityCommentAdapter extends BaseAdapter {

	private Context mContext;
	private List<CommentInMongo> mList;
	/**
	 * Holds only the holder of the row bound most recently, because each getView call overwrites
	 * it; setBottomClickListener therefore takes the holder as a parameter.
	 */
	private ViewHodler viewHolder;
	/**
	 * Stays null until setAdapterClickListener is called, and reply clicks are ignored while it is
	 * null.
	 */
	private onCommentAdapterClickListener clickCallback;
	private String mShowUserActivityId;

	public NativeActivityCommentAdapter(Context context,
			List<CommentInMongo> listCall, String showUserActivityId) {
		this.mContext = context;
		// The caller's list is stored by reference, so changes to it show up here once the adapter
		// is told to refresh.
		this.mList = listCall;
		this.mShowUserActivityId = showUserActivityId;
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
		// The position doubles as the id, so an id names a row slot rather than a particular
		// comment, and it changes when the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The findViewById lookups run only when a row is first inflated; recycled rows get their
		// holder back from the tag.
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
		// Only the value 1 shows the badge. Both branches set visibility because a recycled row
		// may still carry the previous comment's state.
		if (mList.get(position).getPowerStatus() == 1) {
			viewHolder.res_details_comment_power_user_iv
					.setVisibility(View.VISIBLE);
		} else {
			viewHolder.res_details_comment_power_user_iv
					.setVisibility(View.GONE);
		}

		// A null or zero flag shows the report and reply controls, and any other value hides them.
		// Both are set either way for the same recycling reason.
		if (mList.get(position).getIsModified() != null
				&& mList.get(position).getIsModified() != 0) {
			// not show flag and reply.
			viewHolder.res_details_comment_report_iv.setVisibility(View.GONE);
			viewHolder.res_details_comment_reply_tv.setVisibility(View.GONE);
		} else {
			viewHolder.res_details_comment_report_iv.setVisibility(View.VISIBLE);
			viewHolder.res_details_comment_reply_tv.setVisibility(View.VISIBLE);
		}

		// Avatar and name each get a new JumpProfile on every bind, so the listener always holds
		// this row's current position.
		viewHolder.res_details_comment_avatar_iv
				.setOnClickListener(new JumpProfile(position));
		viewHolder.res_id_tv.setText(String.valueOf(mList.get(position)
				.getDinerId()));
		viewHolder.res_details_comment_name_tv.setText(mList.get(position)
				.getUserName());
		viewHolder.res_details_comment_name_tv
				.setOnClickListener(new JumpProfile(position));

		viewHolder.res_details_comment_time_tv.setText(mList.get(position)
				.getCreateDate());

		// Falls back to the plain comment when there is no reply target or its name is empty.
		if (mList.get(position).getReplyDiner() == null
				|| StringUtil.isEmpty(mList.get(position).getReplyDiner()
						.getUserName())) {
			viewHolder.res_details_comment_content_tv.setText(mList
					.get(position).getComment());
		} else {
			// The prefix is "@" plus the name plus two spaces. For a name "Ann" that gives "@Ann
			// ", six characters, and the span covers indexes 0 to 6.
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
					// Does nothing unless the reply target carries a diner id, because both
					// navigation paths need that id.
					if (null != mList.get(position).getReplyDiner()
							&& null != mList.get(position).getReplyDiner()
									.getDinerId()) {
						// A flag equal to 1 opens the other user's profile straight away, with no
						// server round trip.
						if (null != mList.get(position).getIsModified()
								&& mList.get(position).getIsModified().equals(1)) {
							ToWebPageUtil.redirectRequireLogin(
									"other-profile", "{\"userId\":"
											+ mList.get(position)
													.getReplyDiner()
													.getDinerId() + "}", false,
									mContext);
						} else {
							// Otherwise it asks /user/is_same.json whether the reply target's
							// dinerId belongs to the logged-in userId.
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
											// When the check fails, the code still opens the other
											// user's profile, so the click always goes somewhere.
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
											// optInt returns 0 when resultObject is absent. So
											// only an explicit 1 opens the user's own profile, and
											// anything else opens other-profile with the target's
											// id.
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
			// The exclusive end keeps the span from spreading onto the comment text appended next.
			sp.setSpan(cp, 0, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			viewHolder.res_details_comment_content_tv.setText(sp);
			// Appending after setText keeps the mention span on the prefix while the comment text
			// follows as unstyled text.
			viewHolder.res_details_comment_content_tv.append(mList
					.get(position).getComment());
			// Without a link-aware movement method the ClickableSpan never receives touches.
			viewHolder.res_details_comment_content_tv
					.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod
							.getInstance());
		}

		// Runs on every bind so that recycled rows get listeners bound to their new position.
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
						// Passes an empty type, the position as a string, and the comment itself
						// to the host's listener.
						if (clickCallback != null)
							clickCallback.replyBtnClick("", String
									.valueOf(position), mList.get(position));

					}
				});

		viewHolder.res_details_comment_report_iv
				.setOnClickListener(new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						// The row position is passed as the dialog's last argument and comes back
						// as positiveClick's position parameter, which shadows the outer one and
						// selects the comment to flag.
						DialogUtils.twoBtnDialog(mContext, StringUtil
								.getResStr(R.string.RestaurantDetailsActivity035),
								StringUtil.getResStr(R.string.RestaurantDetailsActivity028),
								StringUtil.getResStr(R.string.MSGI0018), StringUtil.getResStr(R.string.MSGI0019),
								new DialogUtils.TwoBtnDialogCallback() {

									@Override
									public void positiveClick(TextView btnOne,
											int position, String extra) {
										// The flag request sends the comment's uuid as
										// activityCommentId, together with the current user's
										// nickname and id.
										RequestParams params = new RequestParams();
										params.addBodyParameter("activityCommentId",
												String.valueOf(mList.get(
														position).getUuid()));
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
																// The toast shows only when the response reaches
																// parseJsonData; no failure handler is overridden
																// here.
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
	 * Opens the profile of the comment's author for the position captured when the row was bound.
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
			// A non-null, non-zero flag opens the user's own profile in BonappWebviewActivity with
			// an empty parameter and userinfo. Otherwise it goes to the other user's profile by
			// dinerId.
			if (mList.get(position).getIsModified() != null
					&& mList.get(position).getIsModified() != 0) {
				b.putString("url", "my-profile");
				b.putString("parameter", "");
				b.putString("userinfo", "");
				i.putExtras(b);
				mContext.startActivity(i);
			} else {
				ToWebPageUtil.toOtherProfile(mContext, mList.get(position)
						.getDinerId());
			}
		}
	}

	/**
	 * Caches the row's eight child views so that rebinding a recycled row skips findViewById.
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

	/**
	 * Lets the host react to reply taps. It receives a type, the row position as text, and the
	 * comment.
	 */
	public interface onCommentAdapterClickListener {
		void replyBtnClick(String type, String extra, CommentInMongo comment);
	}

	public void setAdapterClickListener(onCommentAdapterClickListener call) {
		this.clickCallback = call;
	}
}
