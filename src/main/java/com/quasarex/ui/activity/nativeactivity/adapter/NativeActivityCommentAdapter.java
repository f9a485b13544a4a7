/*
 * A list adapter that renders the comments on a native activity, one row per CommentInMongo.
 * getView reuses rows through a holder kept in the view tag, fills the avatar, badge, id, name,
 * time and text, and rebinds every click listener for the current position. Avatar and name open a
 * profile. A reply to another diner gets a clickable "@name" prefix that decides between the
 * viewer's own profile and the other profile, sometimes by asking the server. The reply button
 * forwards to the listener set through setAdapterClickListener. The report icon confirms through a
 * dialog before posting a flag request.
 */
package com.quasarex.ui.activity.nativeactivity.adapter;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.CommentInMongo;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.quasarex.ui.widget.CircleImageView;
import com.quasarex.ui.widget.TextViewFixTouchConsume;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * a {@link BaseAdapter} for show comments from native activity
 */
public class NativeActivityCommentAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so edits by the caller change what the rows show. A null list
     * makes getCount throw NullPointerException.
     */
    private List<CommentInMongo> mList;
	private Context mContext;
    private String mShowUserActivityId;
	/**
	 * Optional. While it is null, tapping reply does nothing.
	 */
	private onCommentAdapterClickListener clickCallback;
    /**
     * Reassigned at the start of every getView call before it is used, so it only refers to the
     * holder of the row most recently bound and carries no state between rows.
     */
    private ViewHodler viewHolder;

	public NativeActivityCommentAdapter(Context context,
			List<CommentInMongo> mList, String userActivityId) {
		this.mContext = context;
		this.mList = mList;
        this.mShowUserActivityId = userActivityId;
	}
	
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	/**
	 * Ids are plain positions, so they do not stay attached to a comment when the list changes.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated and its eight child views are looked up once and cached in the
		// tag. A recycled row takes its holder back from the tag instead.
		if(convertView==null){
            viewHolder = new ViewHodler();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_native_activity_comment_item, null);
            viewHolder.res_details_comment_reply_tv = (TextView)convertView.findViewById(R.id.res_details_comment_reply_tv);
            viewHolder.res_id_tv  = (TextView)convertView.findViewById(R.id.res_id_tv);
            viewHolder.res_details_comment_avatar_iv  = (CircleImageView)convertView.findViewById(R.id.res_details_comment_avatar_iv);
            viewHolder.res_details_comment_name_tv  = (TextView)convertView.findViewById(R.id.res_details_comment_name_tv);
            viewHolder.res_details_comment_time_tv  = (TextView)convertView.findViewById(R.id.res_details_comment_time_tv);
            viewHolder.res_details_comment_content_tv  = (TextView)convertView.findViewById(R.id.res_details_comment_content_tv);
            viewHolder.res_details_comment_report_iv  = (ImageView)convertView.findViewById(R.id.res_details_comment_report_iv);
            viewHolder.res_details_comment_power_user_iv  = (View)convertView.findViewById(R.id.res_details_comment_power_user_iv);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHodler) convertView.getTag();
        }
        // Issued on every bind, so a recycled row starts a new load for the current comment's
        // image.
        Glide.with(mContext).load(mList.get(position).getHeadImage()).into(viewHolder.res_details_comment_avatar_iv);
        // Only power status 1 shows the badge. Both branches set visibility so a recycled row
        // never keeps the previous row's state.
        if(mList.get(position).getPowerStatus() == 1){
            viewHolder.res_details_comment_power_user_iv.setVisibility(View.VISIBLE);
        }else{
            viewHolder.res_details_comment_power_user_iv.setVisibility(View.GONE);
        }
        // A non-null, non-zero isModified hides report and reply. This is the same test that makes
        // JumpProfile open my-profile.
        if(mList.get(position).getIsModified()!=null&&mList.get(position).getIsModified()!=0){
            viewHolder.res_details_comment_report_iv.setVisibility(View.GONE);
            viewHolder.res_details_comment_reply_tv.setVisibility(View.GONE);
        }else{
            viewHolder.res_details_comment_report_iv.setVisibility(View.VISIBLE);
            viewHolder.res_details_comment_reply_tv.setVisibility(View.VISIBLE);
        }
        // A new listener is created per bind so it carries the current position rather than the
        // one a recycled row was first bound to.
        viewHolder.res_details_comment_avatar_iv.setOnClickListener(new JumpProfile(position));
        viewHolder.res_id_tv.setText(String.valueOf(mList.get(position).getDinerId()));
        viewHolder.res_details_comment_name_tv.setText(mList.get(position).getUserName());
        viewHolder.res_details_comment_name_tv.setOnClickListener(new JumpProfile(position));
        viewHolder.res_details_comment_time_tv.setText(mList.get(position).getCreateDate());
        // The prefix is added only when the reply diner, its id and a non-empty user name are all
        // present; otherwise the plain comment is shown.
        if (mList.get(position).getReplyDiner() != null
                && mList.get(position).getReplyDiner().getDinerId() != null
                && !StringUtil.isEmpty(mList.get(position).getReplyDiner()
                .getUserName())) {
            // For a reply to "chef" with comment "hi", the text becomes "@chef  hi". The two
            // spaces are part of the clickable span.
            SpannableString ss = new SpannableString("@"+ mList.get(position).getReplyDiner()
					.getUserName()+ "  ");
            // The span covers the whole prefix, from 0 to its length including the trailing
            // spaces. Text appended later falls outside it.
            ss.setSpan(new ClickableSpan() {
                           @Override
                           public void updateDrawState(TextPaint ds) {
                               super.updateDrawState(ds);
                               ds.setFakeBoldText(true);
                               ds.setColor(mContext.getResources()
                                       .getColor(R.color.bg_main));
                               ds.setUnderlineText(false);
                           }

                           @Override
                           @Instrumented
                           public void onClick(View widget) {
                               VdsAgent.onClick(this, widget);
                               // The reply diner is checked again because the click runs later
                               // against the list as it is then.
                               if (mList.get(position).getReplyDiner() != null
                                       && mList.get(position).getReplyDiner()
                                       .getDinerId() != null) {
                                   // Only the value 1 takes the direct route to the other profile.
                                   // Any other value, including null, asks the server whether the
                                   // replied-to diner is the current user.
                                   if (mList.get(position).getIsModified() != null
                                           && mList.get(position)
                                           .getIsModified().equals(1)) {
                                       ToWebPageUtil.redirectRequireLogin(
                                               "other-profile",
                                               "{\"userId\":"
                                                       + mList.get(position)
                                                       .getReplyDiner()
                                                       .getDinerId() + "}",
                                               false,
                                               mContext);
                                   } else {
                                       // Sends the replied-to dinerId and the current user's id
                                       // read from Constant.getUserEntity().
                                       BonRPsAdapter params = new BonRPsAdapter();
                                       params.addBodyParameter("dinerId",
                                               String.valueOf(mList.get(position)
                                                       .getReplyDiner().getDinerId()));
                                       params.addBodyParameter("userId", Constant
                                               .getUserEntity().getUserId());
                                       HttpUtil.postData(
                                               mContext,
                                               "/user/is_same.json",
                                               params, new HttpUtil.HttpCallbackAdapter() {
                                                   @Override
                                                   public void parseJsonData(String json)
                                                           throws JSONException {
                                                       JSONObject jsonObject = new JSONObject(
                                                               json);
                                                       // A resultObject of 1 opens my-profile. Any other
                                                       // value goes to other-profile, including a missing
                                                       // key, since optInt then yields 0. The profile is
                                                       // addressed with a JSON parameter such as
                                                       // {"userId":42}.
                                                       if (jsonObject
                                                               .optInt("resultObject") == 1) {
                                                           ToWebPageUtil.redirectRequireLogin(
                                                                   "my-profile",
                                                                   true,
                                                                   mContext);
                                                       } else {
                                                           ToWebPageUtil.redirectRequireLogin(
                                                                   "other-profile",
                                                                   "{\"userId\":"
                                                                           + mList.get(
                                                                           position)
                                                                           .getReplyDiner()
                                                                           .getDinerId() + "}",
                                                                   false,
                                                                   mContext);
                                                       }
                                                       // The base handling runs after the redirect has
                                                       // already been started.
                                                       super.parseJsonData(json);
                                                   }

                                                   @Override
                                                   public boolean onFailure(
                                                           Throwable t, String strMsg) {
                                                       // On a failed request the tap still opens the other
                                                       // profile, so the user is never left without
                                                       // navigation.
                                                       ToWebPageUtil.redirectRequireLogin(
                                                               "other-profile",
                                                               "{\"userId\":"
                                                                       + mList.get(position)
                                                                       .getReplyDiner()
                                                                       .getDinerId()
                                                                       + "}", false,
                                                               mContext);
                                                       return super.onFailure(t,
                                                               strMsg);
                                                   }
                                               }, false);

                                   }
                               }
                           }
                       },
                    0,
                    ss.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The prefix is set first and the comment appended after it, so the span stays at the
            // start. The movement method is what lets the TextView pass taps to the ClickableSpan.
            viewHolder.res_details_comment_content_tv.setText(ss);
            viewHolder.res_details_comment_content_tv.append(mList
                    .get(position).getComment());
            viewHolder.res_details_comment_content_tv
                    .setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod
                            .getInstance());
        }else{
            viewHolder.res_details_comment_content_tv.setText(mList.get(position).getComment());
        }
        // Reply and report listeners are rebound on every bind for the same recycled-row reason as
        // the profile listeners.
        setBottomClickListener(viewHolder,position);
		return convertView;
	}

  /**
   * Wires the reply and report controls of one row. Both listeners capture the row position.
   */
  private void setBottomClickListener(ViewHodler viewholder, final int position) {
      viewholder.res_details_comment_reply_tv.setOnClickListener(
                      new View.OnClickListener(){
                          @Override
                          @Instrumented
                          public void onClick(View view) {
                              VdsAgent.onClick(this, view);
                              if (clickCallback != null) {
                                  // The dinerId argument is always an empty string here; the
                                  // position goes as a string together with the comment item.
                                  clickCallback.replyBtnClick("",
                                          String.valueOf(position),
                                          mList.get(position));
                              }
                          }
                      }
              );
      viewholder.res_details_comment_report_iv.setOnClickListener(
                      new View.OnClickListener() {
                          @Override
                          @Instrumented
                          public void onClick(View view) {
                              VdsAgent.onClick(this, view);
                              // The row position is passed as the dialog's callback value and
                              // comes back as callbackValue in positiveClick, which uses it to
                              // pick the comment.
                              DialogUtils.twoBtnDialog(mContext,StringUtil.getResStr(R.string.RestaurantDetailsActivity035),
                                      StringUtil.getResStr(R.string.RestaurantDetailsActivity028),
                                      StringUtil.getResStr(R.string.MSGI0018),
                                      StringUtil.getResStr(R.string.MSGI0019),
                                      new DialogUtils.TwoBtnDialogCallback() {

                                          @Override
                                          public void positiveClick(TextView view, int callbackValue, String callbackText)
                                          {
                                              BonRPsAdapter params = new BonRPsAdapter();
                                              // The flag request identifies the comment by its
                                              // uuid and the reporter by the current user's
                                              // nickname and id.
                                              params.addBodyParameter("activityCommentId", String.valueOf(
                                                      mList.get(callbackValue).getUuid()));
                                              params.addBodyParameter("userName", Constant
                                                      .getUserEntity().getNickName());
                                              params.addBodyParameter("userId", Constant
                                                      .getUserEntity().getUserId());
                                              HttpUtil.postData(mContext,
                                                      "/email/flag_comment.json",
                                                      params, new HttpUtil.HttpCallbackAdapter() {
                                                          @Override
                                                          public void parseJsonData(String json)
                                                                  throws JSONException {
                                                              // The confirmation toast appears only once a
                                                              // response is parsed. Failures fall to the base
                                                              // callback's handling.
                                                              DialogUtils.showToast(R.string.RestaurantDetailsActivity041);
                                                              super.parseJsonData(json);
                                                          }
                                                      }, false);
                                          }

                                          // Choosing the negative button sends nothing.
                                          @Override
                                          public void negativeClick(TextView view) {

                                          }

                                      }, position);

                          }
                      }
              );
    }

	/**
	 * Replaces any earlier listener. Passing null turns reply taps into no-ops.
	 */
	public void setAdapterClickListener(onCommentAdapterClickListener clickcallback) {
		this.clickCallback = clickcallback;
	}

	/**
	 * Caches the row's child views so findViewById runs only when a row is inflated.
	 */
	class ViewHodler{

        private TextView res_details_comment_reply_tv;
        private TextView res_id_tv;
        private CircleImageView res_details_comment_avatar_iv;
        private TextView res_details_comment_name_tv;
        private TextView res_details_comment_time_tv;
        private TextView res_details_comment_content_tv;
        private ImageView res_details_comment_report_iv;
        private View res_details_comment_power_user_iv;
	}

    /**
     * Opens a profile for the comment at the position captured when the row was bound.
     */
    class JumpProfile implements View.OnClickListener{
        int position;

        JumpProfile(int position1) {
            position = position1;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            Intent intent = new Intent(mContext,
                    BonappWebviewActivity.class);
            Bundle bundle = new Bundle();
            // A non-null, non-zero isModified opens my-profile in BonappWebviewActivity with empty
            // parameter and userinfo extras. Otherwise the comment's dinerId is passed to
            // ToWebPageUtil.toOtherProfile.
            if (mList.get(position).getIsModified() != null
                    && mList.get(position).getIsModified() != 0) {
                bundle.putString("url", "my-profile");
                bundle.putString("parameter", "");
                bundle.putString("userinfo", "");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            } else {
                ToWebPageUtil.toOtherProfile(mContext,
                        mList.get(position).getDinerId());
            }
        }
    }


	/**
	 * Receives reply taps with an empty dinerId, the row position as a string and the comment
	 * being replied to.
	 */
	public interface onCommentAdapterClickListener{
		void replyBtnClick(String dinerId, String position, CommentInMongo commentInMongo);
	}
	
}
