/*
 * Shows the comments on one review in a list, each with the commenter's avatar, id, name, date and
 * text, plus reply and report controls on comments that are not the viewer's own. getView reuses a
 * ViewHodler kept as the row tag and stores it in the viewHolder field, then
 * setBottomClickListener wires that holder's buttons. A comment that replies to a named user
 * starts with a clickable "@name" that opens that user's profile; when the reply target's flag is
 * not 0, /user/is_same.json is asked first. Reply taps go to the listener set with
 * setAdapterClickListener, while report taps open a confirm dialog and post to
 * /email/flag_comment.json.
 */
package com.quasarex.ui.activity.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.activity.account.widget.AvatarView;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.web.BonappWebviewActivity;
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

public class NewReviewCommentAdapter extends BaseAdapter {

    /**
     * Held by reference. Each comment needs a non-null createDiner, because getView and
     * JumpProfile read it without a check.
     */
    private List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean.CommentListBean> mList;

    private Context mContext;

    private onReviewCommentAdapterClickListener clickCallback;

    /**
     * Sent as restaurantId when a comment is reported.
     */
    private int mResId;

    /**
     * Set on each getView call and used right after it for that row only.
     */
    private ViewHodler viewHolder;

    public NewReviewCommentAdapter(Context context,
                                   List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean.CommentListBean> mList, int resid) {
        this.mContext = context;
        this.mList = mList;
        mResId = resid;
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

        if (convertView == null) {
            viewHolder = new ViewHodler();
            // Inflated with a null parent, so the layout_ attributes on the item's root element
            // are not applied against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_res_reveiw_comment_item, null);
            viewHolder.res_details_comment_reply_tv = (TextView) convertView.findViewById(R.id.res_details_comment_reply_tv);
            viewHolder.res_id_tv = (TextView) convertView.findViewById(R.id.res_id_tv);
            viewHolder.res_details_comment_avatar_iv = (AvatarView) convertView.findViewById(R.id.res_details_comment_avatar_iv);
            viewHolder.res_details_comment_name_tv = (TextView) convertView.findViewById(R.id.res_details_comment_name_tv);
            viewHolder.res_details_comment_time_tv = (TextView) convertView.findViewById(R.id.res_details_comment_time_tv);
            viewHolder.res_details_comment_content_tv = (TextView) convertView.findViewById(R.id.res_details_comment_content_tv);
            viewHolder.res_details_comment_report_iv = (ImageView) convertView.findViewById(R.id.res_details_comment_report_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHodler) convertView.getTag();
        }


        viewHolder.res_details_comment_avatar_iv.setUserBean(new UserBeanBuilder()
                .setUserId(String.valueOf(mList.get(position).getCreateDiner().getDinerId()))
                .setUserLevel(mList.get(position).getCreateDiner().getUserLevel())
                .setIsMeAvatar(mList.get(position).getCreateDiner().getIsDinerSelf())
                .setHeadImg(mList.get(position).getCreateDiner().getHeadImage())
                .setPowerStatus(mList.get(position).getCreateDiner().getPowerStatus()));

        // A flag of 0 marks another user's comment, and only those rows get the report icon and
        // reply link. Both are hidden again when a recycled row shows the viewer's own comment.
        if (mList.get(position).getCreateDiner().getIsDinerSelf() == 0) {
            viewHolder.res_details_comment_report_iv.setVisibility(View.VISIBLE);
            viewHolder.res_details_comment_reply_tv.setVisibility(View.VISIBLE);

        } else {
            viewHolder.res_details_comment_report_iv.setVisibility(View.GONE);
            viewHolder.res_details_comment_reply_tv.setVisibility(View.GONE);
        }

        viewHolder.res_id_tv.setText(String.valueOf(mList.get(position).getCreateDiner().getDinerId()));
        viewHolder.res_details_comment_name_tv.setText(mList.get(position).getCreateDiner().getUserName());
        viewHolder.res_details_comment_name_tv.setOnClickListener(new JumpProfile(position));

        viewHolder.res_details_comment_time_tv.setText(mList.get(position).getCreateDateStr());

        // A missing reply target, or one with an empty user name, gives plain comment text; only a
        // named target gets the @ prefix.
        if (mList.get(position).getReplyToDiner() == null) { //回复评论
            viewHolder.res_details_comment_content_tv.setText(mList.get(position).getComment());
        } else if (StringUtil.isEmpty(mList.get(position).getReplyToDiner().getUserName())) {
            viewHolder.res_details_comment_content_tv.setText(mList.get(position).getComment());
        } else {//回复用户评论
            //生成 "@XXXX "
            SpannableString clickable = new SpannableString("@" + mList.get(position).getReplyToDiner().getUserName() + "  ");
            // The span covers the whole prefix. For the name Ann that is "@Ann  ", six characters
            // counting the two trailing spaces, and INCLUSIVE_EXCLUSIVE keeps the comment appended
            // after it out of the link.
            clickable.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint tp) {
                    super.updateDrawState(tp);
                    tp.setFakeBoldText(true);
                    tp.setColor(mContext.getResources().getColor(R.color.bg_main));
                    tp.setUnderlineText(false);//去除textView自带下划线
                }

                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // The list is read again at click time, so a reply target that is null by then
                    // ends the click with no navigation.
                    if (mList.get(position).getReplyToDiner()==null){
                        return;
                    }

                    //跳转至跟帖人的我的页面还是跳转他人的主页
                    if (mList.get(position).getReplyToDiner().getIsDinerSelf() == 0) {
                        // A flag of 0 opens the other user's profile directly, passing the id as
                        // JSON, for example {"userId":42} for id 42. Any other flag first asks
                        // /user/is_same.json whether that diner is the logged-in user.
                        ToWebPageUtil.redirectRequireLogin("other-profile",
                                "{\"userId\":" + mList.get(position).getReplyToDiner().getDinerId() + "}", false, mContext);
                    } else {
                        BonRPsAdapter params = new BonRPsAdapter();
                        params.addBodyParameter("dinerId", String.valueOf(mList.get(position).getReplyToDiner().getDinerId()));
                        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                        HttpUtil.postData(mContext, "/user/is_same.json", params, new HttpUtil.HttpCallbackAdapter() {
                            @Override
                            public boolean onFailure(Throwable t, String strMsg) {
                                // A failed check still navigates, to the other user's profile.
                                ToWebPageUtil.redirectRequireLogin("other-profile",
                                        "{\"userId\":" + mList.get(position).getReplyToDiner().getDinerId() + "}", false, mContext);
                                return super.onFailure(t, strMsg);
                            }

                            @Override
                            public void parseJsonData(String resultObject) throws JSONException {
                                final JSONObject jsonObject = new JSONObject(resultObject);
                                // optInt gives 0 when resultObject is missing or not a number,
                                // which leads to other-profile. Only a value of 1 opens
                                // my-profile.
                                int mResultObject = jsonObject.optInt("resultObject");
                                if (mResultObject == 1) {//其他页面跳转自己需要传true
                                    ToWebPageUtil.redirectRequireLogin("my-profile", true, mContext);
                                } else {
                                    ToWebPageUtil.redirectRequireLogin("other-profile",
                                            "{\"userId\":" + mList.get(position).getReplyToDiner().getDinerId() + "}", false, mContext);
                                }

                                super.parseJsonData(resultObject);
                            }
                        }, false);
                    }
                }
            }, 0, clickable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // setText and then append give "@name  " followed by the comment. The movement method
            // set below is what lets the ClickableSpan receive taps.
            viewHolder.res_details_comment_content_tv.setText(clickable);
            viewHolder.res_details_comment_content_tv.append(mList.get(position).getComment());
            viewHolder.res_details_comment_content_tv.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());
        }
        // Listeners are set on every bind, so a recycled row's buttons act on the position it now
        // shows.
        setBottomClickListener(viewHolder, position);
        return convertView;
    }


    private void setBottomClickListener(final ViewHodler holder, final int position) {

        holder.res_details_comment_reply_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Nothing is sent while no listener has been registered.
                if (clickCallback != null) {
                    clickCallback.replyBtnClick("1", String.valueOf(position), mList.get(position));
                }
            }
        });

        holder.res_details_comment_report_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The row position is given to the dialog as its last argument, and positiveClick
                // reads the comment at the Objectposition it is handed.
                DialogUtils.twoBtnDialog(mContext,
                        StringUtil.getResStr(R.string.RestaurantDetailsActivity035),//title
                        StringUtil.getResStr(R.string.RestaurantDetailsActivity028),//text
                        StringUtil.getResStr(R.string.MSGI0018),//positive button
                        StringUtil.getResStr(R.string.MSGI0019), //negative button
                        new DialogUtils.TwoBtnDialogCallback() {
                            @Override
                            public void positiveClick(TextView view, int Objectposition, String obj) {
                                // The report carries the restaurant id, the comment id, and the
                                // logged-in user's nickname and id. A successful response shows a
                                // toast, and the negative button sends nothing.
                                BonRPsAdapter params = new BonRPsAdapter();
                                params.addBodyParameter("restaurantId", String.valueOf(mResId));
                                params.addBodyParameter("commentId", String.valueOf(mList.get(Objectposition).getCommentId()));

                                params.addBodyParameter("userName", Constant.getUserEntity().getNickName());
                                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                                HttpUtil.postData(mContext, "/email/flag_comment.json", params, new HttpUtil.HttpCallbackAdapter() {
                                    @Override
                                    public void parseJsonData(String resultObject) throws JSONException {
                                        DialogUtils.showToast(R.string.RestaurantDetailsActivity041);
                                        super.parseJsonData(resultObject);
                                    }
                                }, false);

                            }
                            @Override
                            public void negativeClick(TextView view) {

                            }
                        },
                        position);
            }
        });
    }

    /**
     * Caches the row's views so a recycled row needs no findViewById calls.
     */
    class ViewHodler {
        private TextView res_details_comment_content_tv;
        private TextView res_details_comment_time_tv;
        private TextView res_details_comment_name_tv;
        private AvatarView res_details_comment_avatar_iv;
        private TextView res_id_tv;
        private TextView res_details_comment_reply_tv;
        private ImageView res_details_comment_report_iv;

    }

    /**
     * Opens the commenter's profile when the name is tapped, using the position fixed at bind
     * time.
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
            Intent toWebPageIntent = new Intent(mContext, BonappWebviewActivity.class);
            Bundle mBundle = new Bundle();
            // A comment by another user, flag 0, goes through toOtherProfile. Otherwise
            // BonappWebviewActivity opens with url my-profile and an empty parameter and userinfo.
            if (mList.get(position).getCreateDiner().getIsDinerSelf() == 0) {//不能跳转自己
                ToWebPageUtil.toOtherProfile(mContext,mList.get(position).getCreateDiner().getDinerId());

            } else {
                mBundle.putString("url", "my-profile");
                mBundle.putString("parameter", "");
                mBundle.putString("userinfo", "");
                toWebPageIntent.putExtras(mBundle);
                mContext.startActivity(toWebPageIntent);
            }


        }
    }

    /**
     * 点击按钮回调
     */
    public interface onReviewCommentAdapterClickListener {
        /**
         * status tells which button was pressed. position is the row position as a string.
         */
        void replyBtnClick(String status, String position,
                           ResExtrasBean.ReviewInfoBean.ReviewVoListBean.CommentListBean comment);
    }

    /**
     * 点击事件返回的status
     * <p/>
     * <p/>
     * 1.reply btn
     */
    public void setAdapterClickListener(onReviewCommentAdapterClickListener clickCallback) {
        // Read at click time, so it may be set after rows are shown; until it is set, reply taps
        // do nothing.
        this.clickCallback = clickCallback;
    }
}
