/*
 * Binds a list of diner notifications to rows inflated through data binding, one row per list
 * entry. getView inflates a row or reuses a recycled one, stores its binding in the shared
 * mBinding field, resets the text truncation and then calls initializeViews, which fills the
 * avatar, date, unread marker and message text. setHeadImg loads the avatar into whatever row
 * mBinding currently holds. It therefore relies on being called during that same getView pass.
 * Long messages are cut to five lines, and a "see all" link opens BigTextActivity with the full
 * text.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quasarex.R;
import com.quasarex.databinding.ViewNotificationListItemBinding;
import com.quasarex.model.DinerMessage;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.notification.BigTextActivity;

import core.util.AccountUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class NotificationListAdapter extends BaseAdapter {

	/**
	 * The constructor replaces this empty list with the caller's list, keeping the reference.
	 * Count and items therefore follow whatever that list holds.
	 */
	private List<DinerMessage> mList = new ArrayList<DinerMessage>();
	private LayoutInflater layoutInflater;
	private LayoutInflater inflater;
	private Context mContext;

	/**
	 * Binding of the row most recently passed through getView. initializeViews and setHeadImg
	 * write through it, so they only reach the right row when run right after getView assigns it.
	 */
	private ViewNotificationListItemBinding mBinding;

	public NotificationListAdapter(Context context, List<DinerMessage> list) {
		super();
		mContext = context;
		layoutInflater = LayoutInflater.from(context);
		this.mList = list;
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
	public View getView(final int position, View view, ViewGroup parent) {
		// A new row is inflated via data binding, and its binding is kept as the view tag. A
		// recycled row then gets its binding back without inflating again.
		if (null == view) {
			mBinding = DataBindingUtil
					.inflate(inflater, R.layout.view_notification_list_item, parent, false);
			view = mBinding.getRoot();
			view.setTag(mBinding);
		} else {
			mBinding = (ViewNotificationListItemBinding) view.getTag();
		}
		// The truncation is reset before binding so that a recycled row that showed five lines and
		// the link does not keep them. initializeViews sets both again for this message.
		mBinding.notifyContentTv.setMaxLines(999);
		mBinding.seeAllTv.setVisibility(View.GONE);
		initializeViews(position, mList.get(position));
		return view;
	}

	private void initializeViews(final int position, final DinerMessage mDinerMessage) {
		// Only the follow and saved-listing branches set a listener, so a recycled avatar must be
		// cleared first. The avatar comes from the first non-null sub-message in this fixed order.
		// Admin messages, got-some messages and the no-match case all get an empty URL.
		mBinding.notifyAvatarIv.setOnClickListener(null);
        //头像
		if (null != mList.get(position).getAdminDinerMessage()) {
	        setHeadImg("");
        } else if (null != mList.get(position).getDinerCommentMessage()) {
	        setHeadImg(mList.get(position).getDinerCommentMessage().getCommentHeadImage());
        } else if (null != mList.get(position).getDinerFollowMessage()) {
	        setHeadImg(mList.get(position).getDinerFollowMessage().getFollowerHeadImage());
            if(mList.get(position).getDinerFollowMessage().getFollowerDinerId()!=null){
                // A follower avatar opens that follower's full profile, but only when a follower
                // id is present.
                mBinding.notifyAvatarIv.setOnClickListener(view -> AccountUtil.jumptopMeFullProfile(mContext,mList.get(position).getDinerFollowMessage().getFollowerDinerId()));
            }
        } else if (null != mList.get(position).getDinerGotSomeMessage()) {
	        setHeadImg("");
        } else if (null != mList.get(position).getDinerMeetDtailMessage()) {
	        setHeadImg(mList.get(position).getDinerMeetDtailMessage().getMeetThunbnail());
        } else if (null != mList.get(position).getDinerMeetInviteMessage()) {
	        setHeadImg(mList.get(position).getDinerMeetInviteMessage().getInviteHeadImage());
        } else if (null != mList.get(position).getDinerPraiseMessage()) {
	        setHeadImg(mList.get(position).getDinerPraiseMessage().getPraiseHeadImage());
        } else if (null != mList.get(position).getDinerPromotionMessage()) {
	        setHeadImg(mList.get(position).getDinerPromotionMessage().getThumbnail());
        } else if (null != mList.get(position).getDinerWriteRelevantMessage()) {
	        setHeadImg(mList.get(position).getDinerWriteRelevantMessage().getWriteHeadImage());
        }else if(null !=mList.get(position).getDinerSavedCustomListingMessage() && !StringUtil.isJsonEmpty(mList.get(position).getDinerSavedCustomListingMessage().getUserName())){

            // This branch is taken only when the saved listing's user name is not JSON-empty.
            // Otherwise control reaches the final else and the avatar URL is empty.
            setHeadImg(mList.get(position).getDinerSavedCustomListingMessage().getHeadImage());
            mBinding.notifyAvatarIv.setOnClickListener(view -> AccountUtil.isMeProfileJump(mContext,mList.get(position).getDinerSavedCustomListingMessage().getFkDinerId()));
        }else {
	        setHeadImg("");
        }

        mBinding.notifyDateTv.setText( mList.get(position).getUpdateDate());
        //已读和未读
		if (mDinerMessage.getIsRead() == 0) {
			// isRead 0 shows the unread marker, and any other value hides it. INVISIBLE keeps its
			// space, so the row layout does not shift.
			mBinding.notifyUnreadIv.setVisibility(View.VISIBLE);
		} else {
			mBinding.notifyUnreadIv.setVisibility(View.INVISIBLE);
		}
		//通知内容
		if ("1".equals(PublicApplication.getInstance().getLang())) {
			// Language "1" shows the Chinese message, and every other language shows the default
			// message.
			mBinding.notifyContentTv.setText((mDinerMessage.getCnMessage()));
			// The limit is strict. A 151-character message gets five lines and a "see all" link
			// that starts BigTextActivity with the full text under "BigText". A 150-character
			// message shows in full.
			if (mDinerMessage.getCnMessage().length() > 150) {
				mBinding.notifyContentTv.setMaxLines(5);
				mBinding.seeAllTv.setVisibility(View.VISIBLE);
				mBinding.seeAllTv.setOnClickListener(view -> mContext.startActivity(new Intent(mContext,BigTextActivity.class).putExtra("BigText", mDinerMessage.getCnMessage())));
			} else {
				mBinding.notifyContentTv.setMaxLines(999);
				mBinding.seeAllTv.setVisibility(View.GONE);
			}
		} else {
			mBinding.notifyContentTv.setText((mDinerMessage.getMessage()));
			if (mDinerMessage.getMessage().length() > 150) {
				mBinding.notifyContentTv.setMaxLines(5);
				mBinding.seeAllTv.setVisibility(View.VISIBLE);
				mBinding.seeAllTv.setOnClickListener(view -> mContext.startActivity(new Intent(mContext,BigTextActivity.class).putExtra("BigText", mDinerMessage.getMessage())));
			} else {
				mBinding.notifyContentTv.setMaxLines(999);
				mBinding.seeAllTv.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The URL goes through parsePicSizeAndURL with "500" and "500", then loads with the
	 * notification avatar options into the avatar of the row held by mBinding.
	 */
	private void setHeadImg(String url){
	    ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(url, "500", "500"), mBinding.notifyAvatarIv, ImageUtil.notificationAvatarOptions);
    }
}
