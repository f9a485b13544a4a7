/*
 * Binds a list of FeedBean activity-feed entries to rows of one shared item layout. For each entry
 * it chooses between a normal card and a large-picture card, then fills the header, pictures,
 * comments and action bar according to the entry's action type. getView inflates or reuses a row
 * and stores its holder in the viewHolder field. setData then resets the row through
 * setNormalLayout or setPicLayout, installs the default row tap, and runs a switch on the type
 * that shows again only the views that type needs. Several helpers read the viewHolder and
 * mIsNormalLayout fields instead of taking parameters, so they are only correct while getView is
 * binding that row. Taps start activities, open web pages through ToWebPageUtil, post analytics
 * events, or send HTTP posts whose callbacks update the row or open a gallery.
 */
package com.quasarex.ui.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.CommentInMongo;
import com.quasarex.core.bean.GalleryInMongo;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.core.bean.diner.DinerInMongo;
import com.quasarex.core.bean.restaurant.RestaurantInActivity;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.core.model.RestaurantGallery;
import com.quasarex.model.FeedBean;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.core.model.mongo.ShowUserActivity;
import com.quasarex.ui.activity.account.OfficialAccountActivity;
import com.quasarex.ui.activity.find.FeedDetailActivity;
import com.quasarex.ui.activity.find.RestaurantDetailsActivity;
import com.quasarex.ui.fragment.adapter.RestaurantAdapter;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.CircleImageView;
import com.quasarex.ui.widget.ExpandableTextView;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;
import com.quasarex.ui.widget.touchgallery.GalleryUrlActivity;
import com.lidroid.xutils.http.RequestParams;
import com.ta.utdid2.android.utils.StringUtils;

import core.util.BadgeUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.FeedAdapterUtil;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LoadBadgeIconUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.URLManager;
import core.util.WebJsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter needs a Context that is an Activity, because the comment, detail and wishlist taps
 * cast mContext to Activity. It also needs an onAdapterClickListener set through
 * setAdapterClickListener before any view-all or useful tap, because those handlers call
 * clickCallback without a null check. Feed entries are read from mList at tap time, not copied at
 * bind time, so a listener acts on whatever entry holds its position when it fires.
 */
public class NativeActivityAdapter extends BaseAdapter {
	//应用支持17及以下类型
	public static final int SUPPORTED_FEED_TYPE = 17;
	/**
	 * This is the same list object the caller passed in. The constructor and notifyDataSetChanged
	 * remove unsupported entries from it in place. Tap handlers write isFollowing, flag,
	 * isWishlisted and isNoShowViewAll back into its entries, so a later rebind of the row shows
	 * the changed state.
	 */
	private List<FeedBean> mList;
    /**
     * Used for inflating, resources, strings, image options and starting activities. Several taps
     * cast it to Activity.
     */
    private Context mContext;
    /**
     * Stays null until the public setAdapterClickListener(onAdapterClickListener) is called. The
     * view-all handler and the useful toggle both dereference it directly.
     */
    private onAdapterClickListener clickCallback;
    /**
     * Holds the holder of the row currently being bound. getView assigns it before calling
     * setData. Helpers such as showLikeOrDislikLable, showHidePictureText, picShowHide,
     * setResItemData, setBackgroundClick and setResRightAvatar read this field rather than a
     * parameter, so they are only valid during that bind.
     */
    private ViewHolder viewHolder;
    /**
     * Set only by the constructor that takes a boolean. It picks the POPULAR_FEED or FOLLOW_FEED
     * label on every analytics event, and setNormalLayout uses it to decide whether the follow
     * checkbox appears at all.
     */
    private boolean isPopular = false;
    /**
     * setData writes this from isShowBigPicLayout for each row. The type switch reads it to choose
     * between normal-card and picture-card views, and setBackgroundClick reads it to choose
     * case_item_ll or feed_item_qipa_iv as the tap target.
     */
    private boolean mIsNormalLayout;
    /**
     * Replaced each time a row with praises is laid out, inside a posted runnable. It therefore
     * refers only to the adapter of the most recently laid-out such row; the same holds for
     * mFollowersAdapter.
     */
    private FeedLikeAvatarAdapter mLikeAdapter;
    private FeedFollowersAvatarAdapter mFollowersAdapter;
    private FeedAdapterUtil mFeedAdapterUtil = new FeedAdapterUtil();
    /**
     * Main界面标识、专辑详情文字列表类型
     */
    private int mFeedType=-1;
    /**
     * The list must not be null, because its size is read without a check. No copy is made, so
     * removals here shrink the caller's list as well.
     */
    public NativeActivityAdapter(Context context, List<FeedBean> list) {
    	this.mContext = context;
    	this.mList = list;
    	//去除大于SUPPORTED_FEED_TYPE的类型
    	for(int i=0;i<mList.size();i++){
			if(mList.get(i).getActionType() > SUPPORTED_FEED_TYPE){
				mList.remove(i);
				// The index is stepped back after each removal so that the element sliding into
				// the freed slot is still checked. For types [3, 20, 18, 5], index 1 removes 20,
				// the step back makes the loop recheck index 1, which now holds 18 and removes it
				// too, leaving [3, 5]. Without the step back, 18 would be skipped.
				i--;
			}
		}
    }
    
    /**
     * Main界面标识、专辑详情文字列表类型
     * @param context
     * @param list
     * @param feedType
     */
	public NativeActivityAdapter(Context context, List<FeedBean> list, int feedType) {
		// Delegates to the two-argument constructor, so the list is filtered before the type is
		// stored. Only the value 1 is tested later. For type 14 entries it hides the top
		// background, the avatar block and the like row, and leaves the title in text_main instead
		// of white.
		this(context, list);
		mFeedType = feedType;
	}

	public NativeActivityAdapter(Context context, List<FeedBean> list,
			boolean isPopular) {
		// Also delegates first, so filtering happens before isPopular is stored. Rows bound
		// afterwards show the follow checkbox and report analytics under the popular label.
		this(context, list);
		this.isPopular = isPopular;
	}
	
	@Override
	public void notifyDataSetChanged() {
		// Repeats the constructor's filtering, using the same step-back loop, for entries appended
		// to the shared list after construction. It runs before super.notifyDataSetChanged, so the
		// observers that react to that call see the filtered size through getCount.
		if(mList != null){
			//去除大于SUPPORTED_FEED_TYPE的类型
			for(int i=0;i<mList.size();i++){
				if(mList.get(i).getActionType() > SUPPORTED_FEED_TYPE){
					mList.remove(i);
					i--;
				}
			}
		}
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Counts the already filtered list. There is no null guard, because the constructor has
		// already required a list.
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns the position as the id, so an id names a slot rather than a particular entry and
		// changes when entries are removed ahead of it.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when the ListView offers no recycled view. The holder caches
		// every lookup and is stored as the row's tag, so reused rows skip findViewById.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// Because the parent passed is null, the inflater does not apply the layout parameters
			// declared on the item layout's root element.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_native_activity_item, null);

			viewHolder.icon_profile_badge_level_tv = (TextView) convertView.findViewById(R.id.icon_badge_level_tv);
			viewHolder.native_activity_comment_avatar_ll = convertView.findViewById(R.id.native_activity_comment_avatar_ll);
			viewHolder.native_activity_comment_avatar_iv = (CircleImageView) convertView.findViewById(R.id.native_activity_comment_avatar_iv);
			viewHolder.native_activity_right_avatar_iv = (CircleImageView) convertView.findViewById(R.id.native_activity_right_avatar_iv);
			viewHolder.native_activity_right_avatar_ll = convertView.findViewById(R.id.native_activity_right_avatar_ll);
			viewHolder.native_activity_right_avatar_tv = (TextView) convertView.findViewById(R.id.native_activity_right_avatar_tv);
			viewHolder.native_activity_comment_city_tv = (TextView) convertView.findViewById(R.id.native_activity_comment_city_tv);
			viewHolder.native_activity_comment_city_view = convertView.findViewById(R.id.native_activity_comment_city_view);
			viewHolder.native_activity_comment_city_qipa_view = convertView.findViewById(R.id.native_activity_comment_city_qipa_view);
			viewHolder.feed_item_read_more_tv = (TextView) convertView.findViewById(R.id.feed_item_read_more_tv);
			viewHolder.native_activity_comment_name_tv = (TextView) convertView.findViewById(R.id.native_activity_comment_name_tv);
			viewHolder.native_activity_comment_like_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_like_iv);
			viewHolder.native_activity_comment_like_tv = (TextView) convertView.findViewById(R.id.native_activity_comment_like_tv);
			viewHolder.feed_item_comment_like_ll = convertView.findViewById(R.id.feed_item_comment_like_ll);
			viewHolder.native_activity_comment_time_tv = (TextView) convertView.findViewById(R.id.native_activity_comment_time_tv);
			viewHolder.native_activity_comment_content_tv = (ExpandableTextView) convertView.findViewById(R.id.native_activity_comment_content_tv);
			viewHolder.feed_comment_translate_tv = (TextView) convertView.findViewById(R.id.feed_comment_translate_tv);
			viewHolder.feed_comment_translated_tv = (TextView) convertView.findViewById(R.id.res_details_translated_tv);
			viewHolder.feed_comment_translated_ll = convertView.findViewById(R.id.res_details_translated_ll);
			
			viewHolder.comment_one_comment_tv = (TextView)convertView.findViewById(R.id.comment_one_comment_tv);
			viewHolder.comment_two_comment_tv = (TextView)convertView.findViewById(R.id.comment_two_comment_tv);
			
			viewHolder.native_activity_head_first_one_tv = (TextView) convertView.findViewById(R.id.native_activity_head_first_one_tv);
			viewHolder.comment_comment_iv = (ImageView)convertView.findViewById(R.id.comment_comment_iv);
			viewHolder.comment_share_ll = convertView.findViewById(R.id.comment_share_ll);
			viewHolder.comment_share_cb = (CheckBox) convertView.findViewById(R.id.comment_share_iv);
			viewHolder.comment_share_tv = (TextView)convertView.findViewById(R.id.comment_share_tv);
			viewHolder.comment_edit_ll = convertView.findViewById(R.id.comment_edit_ll);
			viewHolder.comment_comment_ll = convertView.findViewById(R.id.comment_comment_ll);
			
			viewHolder.feed_item_all_ll = convertView.findViewById(R.id.feed_item_all_ll);
			viewHolder.feed_item_view_all = convertView.findViewById(R.id.feed_item_view_all);
			viewHolder.feed_item_pic_line_two = convertView.findViewById(R.id.feed_item_pic_line_two);
			viewHolder.feed_item_pic_line_three = convertView.findViewById(R.id.feed_item_pic_line_three);
			viewHolder.feed_item_tv_line_one = convertView.findViewById(R.id.feed_item_tv_line_one);
			viewHolder.feed_item_tv_line_two = convertView.findViewById(R.id.feed_item_tv_line_two);
			viewHolder.feed_item_tv_line_three = convertView.findViewById(R.id.feed_item_tv_line_three);
			
			viewHolder.feed_item_tv_line_one_one_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_one_one_tv);
			viewHolder.feed_item_tv_line_one_two_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_one_two_tv);
			viewHolder.feed_item_tv_line_one_three_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_one_three_tv);
			viewHolder.feed_item_tv_line_two_one_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_two_one_tv);
			viewHolder.feed_item_tv_line_two_two_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_two_two_tv);
			viewHolder.feed_item_tv_line_two_three_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_two_three_tv);
			viewHolder.feed_item_tv_line_three_one_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_three_one_tv);
			viewHolder.feed_item_tv_line_three_two_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_three_two_tv);
			viewHolder.feed_item_tv_line_three_three_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_three_three_tv);
			viewHolder.feed_item_qipa_rl = convertView.findViewById(R.id.feed_item_qipa_rl);
			viewHolder.feed_item_qipa_iv = (ImageView) convertView.findViewById(R.id.feed_item_qipa_iv);
			viewHolder.native_activity_comment_avatar_qipa_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_avatar_qipa_iv);
			viewHolder.native_activity_power_user_qipa_iv = (ImageView) convertView.findViewById(R.id.native_activity_power_user_qipa_iv);
			viewHolder.feed_item_qipa_type_iv = (ImageView) convertView.findViewById(R.id.feed_item_qipa_type_iv);
			viewHolder.native_activity_official_account_space_view = convertView.findViewById(R.id.native_activity_official_account_space_view);
			
			viewHolder.native_activity_comment_name_qipa_tv = (TextView) convertView.findViewById(R.id.native_activity_comment_name_qipa_tv);
			viewHolder.native_activity_head_detail_qipa_tv = (TextView) convertView.findViewById(R.id.native_activity_head_detail_qipa_tv);
			viewHolder.native_activity_head_label_two_qipa_tv = (TextView) convertView.findViewById(R.id.native_activity_head_label_two_qipa_tv);
			viewHolder.native_activity_comment_time_qipa_tv = (TextView) convertView.findViewById(R.id.native_activity_comment_time_qipa_tv);
			viewHolder.native_activity_comment_city_qipa_tv = (TextView) convertView.findViewById(R.id.native_activity_comment_city_qipa_tv);
			viewHolder.native_activity_head_first_two_tv = (TextView) convertView.findViewById(R.id.native_activity_head_first_two_tv);
			viewHolder.feed_item_like_tv = (TextView) convertView.findViewById(R.id.feed_item_like_tv);
			viewHolder.feed_item_comment_tv = (TextView) convertView.findViewById(R.id.feed_item_comment_tv);
			viewHolder.discovery_lv = (ListView) convertView.findViewById(R.id.discovery_lv);
			viewHolder.feed_fun_bar_ll = convertView.findViewById(R.id.feed_fun_bar_ll);
			
			viewHolder.native_activity_head_second_one_tv = (TextView) convertView.findViewById(R.id.native_activity_head_second_one_tv);
			viewHolder.native_activity_head_second_two_tv = (TextView) convertView.findViewById(R.id.native_activity_head_second_two_tv);
			
			viewHolder.native_activity_head_third_one_tv = (TextView) convertView.findViewById(R.id.native_activity_head_third_one_tv);
			viewHolder.native_activity_comment_gallery_ll = convertView.findViewById(R.id.native_activity_comment_gallery_ll);
			viewHolder.native_activity_comment_gallery_one_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_one_iv);
			viewHolder.native_activity_comment_gallery_two_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_two_iv);
			viewHolder.native_activity_comment_gallery_three_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_three_iv);
			
			viewHolder.native_activity_comment_gallery_four_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_four_iv);
			viewHolder.native_activity_comment_gallery_five_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_five_iv);
			viewHolder.native_activity_comment_gallery_six_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_six_iv);
			
			viewHolder.native_activity_comment_gallery_seven_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_seven_iv);
			viewHolder.native_activity_comment_gallery_eight_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_eight_iv);
			viewHolder.native_activity_comment_gallery_nine_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_nine_iv);
			
			viewHolder.native_activity_right_rect_avatar_iv = (ImageView) convertView.findViewById(R.id.native_activity_right_rect_avatar_iv);
			viewHolder.native_activity_head_icon_iv = (ImageView) convertView.findViewById(R.id.native_activity_head_icon_iv);
			viewHolder.feed_item_liker_avatar_iv = (ImageView) convertView.findViewById(R.id.feed_item_liker_avatar_iv);
			viewHolder.feed_item_liker_avatar_gv = (GridView) convertView.findViewById(R.id.feed_item_liker_avatar_gv);
			
			viewHolder.comment_useful_iv = (CheckBox) convertView.findViewById(R.id.comment_useful_iv);
			viewHolder.feed_item_follow_cb = (CheckBox) convertView.findViewById(R.id.feed_item_follow_cb);
			
			viewHolder.comment_useful_ll = convertView.findViewById(R.id.comment_useful_ll);
			viewHolder.native_activity_power_user_iv = convertView.findViewById(R.id.native_activity_power_user_iv);
			viewHolder.case_item_ll = convertView.findViewById(R.id.case_item_ll);
			viewHolder.comment_bottom_line = convertView.findViewById(R.id.comment_bottom_line);
			viewHolder.comment_more_comment_ll = convertView.findViewById(R.id.comment_more_comment_ll);
			
			viewHolder.feed_comment_ll = convertView.findViewById(R.id.feed_comment_ll);
			
			viewHolder.case_top_bg_iv = (ImageView) convertView.findViewById(R.id.case_top_bg_iv);
			// The tag is what lets the else branch below recover this holder when the ListView
			// hands the row back for reuse.
			convertView.setTag(viewHolder);
		} else {
			// A recycled row still shows the previous entry's text, images, visibility and
			// listeners. This is why setNormalLayout, setPicLayout and picShowHide reset state
			// before anything is filled.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// Any exception during binding is printed, and the row is returned partly bound instead of
		// breaking the list. One example is a type that reads getRestaurants().get(0) on an entry
		// without restaurants.
		try {
			// A type above the limit can still be present if entries were added to the shared list
			// without calling notifyDataSetChanged. Such a row's outer container is collapsed, but
			// setData still runs for it.
			if(mList.get(position).getActionType() > SUPPORTED_FEED_TYPE){
				viewHolder.feed_item_all_ll.setVisibility(View.GONE);
			}
			
			// The freshly assigned holder is passed as a parameter. The anonymous listeners and
			// runnables inside setData capture this parameter, not the field.
			setData(viewHolder, mList.get(position).getActionType(), position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	/**
	 * The order of steps matters. The layout method runs first and hides or resets most optional
	 * views. setBackgroundClick then installs the default row tap. Only then does the switch show
	 * and fill the views for this type, and it may replace that tap. A null entry leaves the
	 * recycled row unchanged.
	 */
	private void setData(final ViewHolder viewHolder, final int type, final int position) {
		if (mList.get(position) != null) {
			//图片布局排版
			if(isShowBigPicLayout(type, position)){
				// Kept in a field rather than a local because setBackgroundClick and the switch
				// below both read it.
				mIsNormalLayout = false;
				setPicLayout(viewHolder, type, position);
			}else{
				mIsNormalLayout = true;
				setNormalLayout(viewHolder, type, position);
			}
			//设置背景
			setBackgroundClick(position);
			//初始化标题栏
			switch (type) {
			// Type 1 reaches the normal card only when its restaurants list is null or holds at
			// least two entries, because isShowBigPicLayout sends a single restaurant to the
			// picture card. The header then shows the first restaurant's name, and
			// showHidePictureText lays out the restaurant thumbnails.
			case 1 :
				//喜欢餐厅  ：一张图 文字排版
				if(mIsNormalLayout){
					viewHolder.native_activity_head_first_two_tv.setText(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName());
                    Drawable littleTextViewPic = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                    // setCompoundDrawables draws with the drawable's own bounds. The bounds are
                    // therefore set to the icon's minimum size first; with empty bounds the icon
                    // would not appear.
                    littleTextViewPic.setBounds(0, 0, littleTextViewPic.getMinimumWidth(), littleTextViewPic.getMinimumHeight());
                    viewHolder.native_activity_head_first_two_tv.setCompoundDrawables(littleTextViewPic, null, null, null);
					viewHolder.native_activity_head_first_two_tv.setVisibility(View.VISIBLE);
					showLikeOrDislikLable(type, mList.get(position).getLikeIt());
					viewHolder.native_activity_right_avatar_iv.setVisibility(View.GONE);
					viewHolder.native_activity_right_avatar_tv.setVisibility(View.GONE);
					// The thumbnails, their names and their taps all come from the restaurants
					// list, not from the gallery list that types 5, 6 and 14 use.
					showHidePictureText(position);
				}else{
					// This is the picture card for exactly one restaurant. The qipa header gets
					// the type icon, the type text and the restaurant name with its icon, while
					// setPicLayout has already loaded the large image.
					viewHolder.feed_item_qipa_type_iv.setImageResource(R.drawable.icon_feed_liked);
					viewHolder.native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity017);
					viewHolder.native_activity_head_label_two_qipa_tv.setText(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName());
                    Drawable textViewPic = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                    textViewPic.setBounds(0, 0, textViewPic.getMinimumWidth(), textViewPic.getMinimumHeight());
                    viewHolder.native_activity_head_label_two_qipa_tv.setCompoundDrawables(textViewPic, null, null, null);
				}
				break;
			// Type 2 never takes the picture card, because isShowBigPicLayout returns true only
			// for types 1, 3, 4, 9 and 10. Only normal-card views are filled here, and
			// setResRightAvatar puts the first restaurant's thumbnail on the right.
			case 2 :
				//不喜欢餐厅   ：一张图 文字排版
				viewHolder.native_activity_head_second_two_tv.setText(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName());
                Drawable bigTextViewPic = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                bigTextViewPic.setBounds(0, 0, bigTextViewPic.getMinimumWidth(), bigTextViewPic.getMinimumHeight());
                viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(bigTextViewPic, null, null, null);
				viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
				showLikeOrDislikLable(type, mList.get(position).getLikeIt());
				setResRightAvatar(position);
				break;
			case 3 :
				if(type == 3){
					//加入餐厅  ：一张图 文字排版
					if(mIsNormalLayout){
						//两行图
						viewHolder.native_activity_head_first_one_tv.setText(R.string.NativeActivity004);
			            viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_new_favourite);
			            viewHolder.native_activity_head_icon_iv.setVisibility(View.VISIBLE);
			            viewHolder.native_activity_head_icon_iv.setImageResource(R.drawable.favoritedetailed_icon);
			            showHidePictureText(position);
			            //餐厅和评论
			            viewHolder.native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
			            // The restaurant name row is shown only when the first restaurant has a
			            // name; otherwise it stays hidden from setNormalLayout.
			            if(!StringUtil.isEmpty(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName())){
			            	viewHolder.native_activity_head_second_two_tv.setText(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName());
                            Drawable littleSecondTextViewPic = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                            littleSecondTextViewPic.setBounds(0, 0, littleSecondTextViewPic.getMinimumWidth(), littleSecondTextViewPic.getMinimumHeight());
                            viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(littleSecondTextViewPic, null, null, null);
			            	viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
	            		}
			            if(!StringUtil.isEmpty(mList.get(position).getReviewContent())){
			            	// Review text is rendered as HTML here and for types 4 and 6. Types 5
			            	// and 14 set it as plain text.
			            	viewHolder.native_activity_comment_content_tv.setText(Html.fromHtml(mList.get(position).getReviewContent()));
			            	viewHolder.native_activity_comment_content_tv.setVisibility(View.VISIBLE);
	            		}
					}else{
						viewHolder.feed_item_qipa_type_iv.setImageResource(R.drawable.favoritedetailed_icon);
						viewHolder.native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity004);
						// The second setImageResource replaces the first, so the picture card ends
						// up showing icon_new_favourite.
						viewHolder.feed_item_qipa_type_iv.setImageResource(R.drawable.icon_new_favourite);
						viewHolder.native_activity_head_label_two_qipa_tv.setText(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName());
		                Drawable littleBigTextViewPic = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
		                littleBigTextViewPic.setBounds(0, 0, littleBigTextViewPic.getMinimumWidth(), littleBigTextViewPic.getMinimumHeight());
		                viewHolder.native_activity_head_label_two_qipa_tv.setCompoundDrawables(littleBigTextViewPic, null, null, null);
					}
				}
				break;
			case 4 :
				if(type == 4){
					//想去餐厅  ：一张图 文字排版
					if(mIsNormalLayout){
						//两行图
						viewHolder.native_activity_head_first_one_tv.setText(R.string.NativeActivity003);
			            viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_new_wishlist);
			            viewHolder.native_activity_head_icon_iv.setVisibility(View.VISIBLE);
			            viewHolder.native_activity_head_icon_iv.setImageResource(R.drawable.icon_feed_wishlist);
			            showHidePictureText(position);
			            //餐厅和评论
			            viewHolder.native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
			            if(!StringUtil.isEmpty(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName())){
			            	viewHolder.native_activity_head_second_two_tv.setText(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName());
                            Drawable littleResTextViewPic = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                            littleResTextViewPic.setBounds(0, 0, littleResTextViewPic.getMinimumWidth(), littleResTextViewPic.getMinimumHeight());
                            viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(littleResTextViewPic, null, null, null);
			            	viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
	            		}
			            if(!StringUtil.isEmpty(mList.get(position).getReviewContent())){
			            	viewHolder.native_activity_comment_content_tv.setText(Html.fromHtml(mList.get(position).getReviewContent()));
			            	viewHolder.native_activity_comment_content_tv.setVisibility(View.VISIBLE);
	            		}
					}else{
						viewHolder.feed_item_qipa_type_iv.setImageResource(R.drawable.icon_feed_wishlist);
						viewHolder.native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity003);
						viewHolder.feed_item_qipa_type_iv.setImageResource(R.drawable.icon_new_wishlist);
						viewHolder.native_activity_head_label_two_qipa_tv.setText(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName());
		                Drawable bigResTextViewPic = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
		                bigResTextViewPic.setBounds(0, 0, bigResTextViewPic.getMinimumWidth(), bigResTextViewPic.getMinimumHeight());
		                viewHolder.native_activity_head_label_two_qipa_tv.setCompoundDrawables(bigResTextViewPic, null, null, null);
					}
				}
				break;
			// Type 5 is never a picture card. The fun bar shows like and comment counts, the
			// header shows the first restaurant, and the gallery shows the review's photos through
			// showHidePicture.
			case 5 :
				//单独的评论   喜欢/不喜欢/标题/多图  评论
				viewHolder.feed_fun_bar_ll.setVisibility(View.VISIBLE);
				//初始化标题栏 评论内容
				if(mList.get(position).getPraises() == null || mList.get(position).getPraises().size() == 0){
					// When the praise list is null or empty, the plain label is used; otherwise
					// the count fills the format, so three praises put 3 into the
					// NativeActivity023 text. Comments follow the same rule below.
					viewHolder.feed_item_like_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity016));
				}else{
					viewHolder.feed_item_like_tv.setText(String.format(mContext.getString(R.string.NativeActivity023), mList.get(position).getPraises().size()));
				}
				
				if(mList.get(position).getComments() == null || mList.get(position).getComments().size() == 0){
					viewHolder.feed_item_comment_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity017));
				}else{
					viewHolder.feed_item_comment_tv.setText(String.format(mContext.getString(R.string.NativeActivity024), mList.get(position).getComments().size()));
				}
				
				// For type 5 this follows likeIt. A null likeIt hides the like row, while 0 and 1
				// pick the dislike or like icon and text.
				showLikeOrDislikLable(type, mList.get(position).getLikeIt());
				showHidePicture(position);
				
				if(!StringUtil.isEmpty(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName())){
					viewHolder.native_activity_head_second_two_tv.setText(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName());
	            	Drawable smallResTextViewPic = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
	            	smallResTextViewPic.setBounds(0, 0, smallResTextViewPic.getMinimumWidth(), smallResTextViewPic.getMinimumHeight());
	            	viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(smallResTextViewPic, null, null, null);
	            	viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
	            }
				if(!StringUtil.isEmpty(mList.get(position).getReviewContent())){
					viewHolder.native_activity_comment_content_tv.setVisibility(View.VISIBLE);
					viewHolder.native_activity_comment_content_tv.setText(mList.get(position).getReviewContent());
				
					// Posted so it runs after the text view has been laid out; getLineCount is
					// only meaningful once the text has been measured. If the text needs more than
					// ExpandableTextView.MIN_LINE_NUM lines, it is cut to that many and the
					// read-more label is linked to the view. That label was hidden in
					// setNormalLayout, so short texts on a reused row show none.
					viewHolder.native_activity_comment_content_tv.post(new Runnable() {
						@Override
						public void run() {
							if (viewHolder.native_activity_comment_content_tv.getLineCount() > ExpandableTextView.MIN_LINE_NUM) {
								viewHolder.feed_item_read_more_tv.setVisibility(View.VISIBLE);
								viewHolder.native_activity_comment_content_tv.setMaxLines(ExpandableTextView.MIN_LINE_NUM,false);
								viewHolder.feed_item_read_more_tv.setText(NativeActivityAdapter.this.mContext.getString(R.string.FeedMainActivity006));
								// setTextView hands the label to the expandable view so
								// onClickReadMore can change its text when the content expands or
								// collapses.
								viewHolder.native_activity_comment_content_tv.setTextView(viewHolder.feed_item_read_more_tv);
								viewHolder.feed_item_read_more_tv.setOnClickListener(new View.OnClickListener() {
									@Override
									@Instrumented
									public void onClick(View v) {
										VdsAgent.onClick(this, v);
										viewHolder.native_activity_comment_content_tv.onClickReadMore(viewHolder.feed_item_read_more_tv);
									}
								});
							}
						}
					});
					
					// The translate button and the translated panel were both hidden by
					// setNormalLayout. Here the button is shown and the panel's text is preset to
					// a placeholder string, so a reused row does not show an earlier translation.
					viewHolder.feed_comment_translate_tv.setVisibility(View.VISIBLE);
	            	viewHolder.feed_comment_translated_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity060));
	            	viewHolder.feed_comment_translate_tv.setOnClickListener(new View.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							ActionPoster.getInstance().postEvent("CLICK_TRANSLATE");
							// The button hides itself and the panel appears at once. The raw
							// review text is then posted to /translate/en2cn.json, and the
							// callback replaces the placeholder with resultObject rendered as
							// HTML. An empty or missing resultObject gives an empty string from
							// optString.
							v.setVisibility(View.GONE);
							viewHolder.feed_comment_translated_ll.setVisibility(View.VISIBLE);
							RequestParams params = new RequestParams();
							params.addBodyParameter("text", mList.get(position).getReviewContent());
							HttpUtil.postData(mContext, "/translate/en2cn.json", params, new HttpUtil.HttpCallbackAdapter(){
								@Override
								public void parseJsonData(String content) throws JSONException {
									JSONObject data = new JSONObject(content);
									String translatedStr = data.optString("resultObject");
									viewHolder.feed_comment_translated_tv.setText(Html.fromHtml(translatedStr));
									super.parseJsonData(content);
								}
							}, false);
						}
					});
				}
				break;
			// isShowBigPicLayout returns false for type 6, so the mIsNormalLayout branch below
			// always runs for it. The header count comes from getGalleries, which must be non-null
			// here; eight galleries fill NativeActivity001 with 8.
			case 6 :
				// 餐厅的多张图及标题和评论   喜欢/不喜欢/标题/多图  评论
				viewHolder.feed_fun_bar_ll.setVisibility(View.VISIBLE);
				if(type == 6){
					//多张图
					viewHolder.native_activity_head_first_one_tv.setText(
							String.format(mContext.getString(R.string.NativeActivity001), mList.get(position).getGalleries().size()));
					//初始化标题栏
					if(mList.get(position).getPraises() == null || mList.get(position).getPraises().size() == 0){
						viewHolder.feed_item_like_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity016));
					}else{
						viewHolder.feed_item_like_tv.setText(String.format(mContext.getString(R.string.NativeActivity023), mList.get(position).getPraises().size()));
					}
					
					if(mList.get(position).getComments() == null || mList.get(position).getComments().size() == 0){
						viewHolder.feed_item_comment_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity017));
					}else{
						viewHolder.feed_item_comment_tv.setText(String.format(mContext.getString(R.string.NativeActivity024), mList.get(position).getComments().size()));
					}
				}
				if(mIsNormalLayout){
					viewHolder.native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
					viewHolder.native_activity_head_icon_iv.setVisibility(View.VISIBLE);
					viewHolder.native_activity_head_icon_iv.setImageResource(R.drawable.add_photos);
					if(!StringUtil.isEmpty(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName())){
						viewHolder.native_activity_head_second_two_tv.setText(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName());
		            	Drawable littleTextViewPic3 = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
		            	littleTextViewPic3.setBounds(0, 0, littleTextViewPic3.getMinimumWidth(), littleTextViewPic3.getMinimumHeight());
		            	viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(littleTextViewPic3, null, null, null);
		            	viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
		            }
					
					if(!StringUtil.isEmpty(mList.get(position).getReviewContent())){
						viewHolder.native_activity_comment_content_tv.setText(Html.fromHtml(mList.get(position).getReviewContent()));
						viewHolder.native_activity_comment_content_tv.setVisibility(View.VISIBLE);
					}
					
					// Uses the gallery list of the entry. Tapping a picture opens the large-image
					// viewer through picOnClick, not restaurant details.
					showHidePicture(position);
				}
				break;
			// With a single followed diner, that diner's name appears in the header and the avatar
			// and name go on the right; both open the diner's profile. With several, the grid that
			// setNormalLayout prepared shows all the avatars, and tapping the row opens a web list
			// of them.
			case 8 :
				// 你有xx个人关注  头像
				if(mList.get(position).getShowFollowings() != null){
					viewHolder.native_activity_head_first_one_tv.setText(R.string.NativeActivity002);
					viewHolder.native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
					// Clears any restaurant icon that a reused row left on this text view, because
					// a diner name is shown here.
					viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(null, null, null, null);
					viewHolder.native_activity_head_icon_iv.setVisibility(View.VISIBLE);
					viewHolder.native_activity_head_icon_iv.setImageResource(R.drawable.icon_feed_following);
					// get(0) throws on an empty list, so this branch needs at least one following.
					// The exception would be caught in getView.
					final DinerInMongo diner = mList.get(position).getShowFollowings().get(0);
					if(mList.get(position).getShowFollowings().size() == 1){
						// The avatar grid prepared by setNormalLayout is hidden again for a single
						// following, because that diner is shown on the right instead.
						viewHolder.feed_item_liker_avatar_gv.setVisibility(View.GONE);
						if(!StringUtil.isEmpty(diner.getUserName())){
							viewHolder.native_activity_head_second_two_tv.setText(diner.getUserName());
							viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
							setLikeAvatarBgClick(diner);
						}
					}else{
						viewHolder.case_item_ll.setOnClickListener(new View.OnClickListener() {
							@Override
							@Instrumented
							public void onClick(View v) {
								VdsAgent.onClick(this, v);
								//你有xx个人关注，点击去列表页
								List<Integer> idList = new ArrayList<Integer>();
								for(DinerInMongo dim : mList.get(position).getShowFollowings()){
									idList.add(dim.getDinerId());
								}
								String param = idList.toString();
								// A length of more than 2 skips an empty id list, whose toString
								// is "[]".
								if(param.length() > 2){
									param = param.substring(1, param.length()-1).replace(" ", "");
									try {
										WebJsonObject webJsonObject = new WebJsonObject();
										JSONObject jsonObject = new JSONObject();
										jsonObject.put("dinerIdString", param);
										webJsonObject.put("parameters", jsonObject.toString());
										ToWebPageUtil.toWebpageCustom(mContext, "feed-follow-list", webJsonObject, -1, true, true);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
						});
						if(!StringUtil.isEmpty(diner.getUserName())){
							viewHolder.native_activity_head_first_two_tv.setText(diner.getUserName());
							viewHolder.native_activity_head_first_two_tv.setVisibility(View.VISIBLE);
						}
						// With four followings, the header shows the first name followed by
						// NativeActivity020 and NativeActivity021 filled with 3, the number of
						// other diners.
						if(mList.get(position).getShowFollowings().size() -1 > 0){
							viewHolder.native_activity_head_second_one_tv.setText(mContext.getString(R.string.NativeActivity020));
							viewHolder.native_activity_head_second_one_tv.setVisibility(View.VISIBLE);
							
							viewHolder.native_activity_head_second_two_tv.setText(String.format(mContext.getString(R.string.NativeActivity021), mList.get(position).getShowFollowings().size() -1));
							viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
						}
					}
				}
				break;
			// Types 9 and 10 always use the picture card. The label is the entry's review text,
			// and setPicLayout loaded the image from the entry's own thumbnail rather than a
			// restaurant's.
			case 9 :
				//相约就餐-我想和他一起吃  双列布局
				viewHolder.feed_item_qipa_type_iv.setImageResource(R.drawable.icon_feed_going_meet);
				viewHolder.native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity016);
				viewHolder.native_activity_head_label_two_qipa_tv.setText(mList.get(position).getReviewContent());
				break;
			case 10 :
				//我有一个想去的地方  双列布局
				viewHolder.feed_item_qipa_type_iv.setImageResource(R.drawable.icon_new_wishlist);
				viewHolder.native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity019);
				viewHolder.native_activity_head_label_two_qipa_tv.setText(mList.get(position).getReviewContent());
				break;
			// Check-in uses the normal card. The first restaurant's name is shown with its icon,
			// the like row is reused with the checked-in icon and text, and the restaurant
			// thumbnail is placed on the right.
			case 11 :
				// Check-in（签到）
				viewHolder.native_activity_head_second_two_tv.setText(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName());
            	Drawable littleTextViewPic4 = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
            	littleTextViewPic4.setBounds(0, 0, littleTextViewPic4.getMinimumWidth(), littleTextViewPic4.getMinimumHeight());
            	viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(littleTextViewPic4, null, null, null);
            	viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
				viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_post_checked_in);
				viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity027));
				viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
				setResRightAvatar(position);
				break;
			// Level-up message. It reuses the like row as a bold header and shows the level as a
			// colored badge label.
			case 12 :
				// 你获得了一枚徽章(通知小哈你的徽章升等级了) 
				viewHolder.feed_fun_bar_ll.setVisibility(View.VISIBLE);
				
				viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity029));
				viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_level_up);
				viewHolder.native_activity_comment_like_iv.setVisibility(View.VISIBLE);
	            viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);

				viewHolder.native_activity_right_avatar_iv.setVisibility(View.GONE);
				viewHolder.native_activity_right_avatar_tv.setVisibility(View.GONE);
				
				// setNormalLayout turns fake bold off again on every bind, so other types reusing
				// this row get normal weight.
				viewHolder.native_activity_comment_like_tv.getPaint().setFakeBoldText(true);
				if(mList.get(position).getDiner() != null){
					if(!StringUtil.isEmpty(mList.get(position).getDiner().getUserName())){
						// The message uses the entry's getUserName when the diner has a user name,
						// and otherwise a fixed prefix plus the diner id. With a null diner, the
						// text keeps whatever the reused view held, yet it is still made visible.
						viewHolder.native_activity_head_third_one_tv.setText(Html.fromHtml(String.format(mContext.getString(R.string.NativeActivity030), mList.get(position).getUserName(),mList.get(position).getCurrentLevelName())));
					}else{
						viewHolder.native_activity_head_third_one_tv.setText(Html.fromHtml(String.format(mContext.getString(R.string.NativeActivity030), "BonApp " + mList.get(position).getDiner().getDinerId(),mList.get(position).getCurrentLevelName())));
					}
				}
				viewHolder.native_activity_head_third_one_tv.setVisibility(View.VISIBLE);
				
				viewHolder.native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
				viewHolder.native_activity_right_avatar_tv.setVisibility(View.GONE);
				
				
				if(mList.get(position).getCurrentLevel() != null){
					viewHolder.icon_profile_badge_level_tv.setVisibility(View.VISIBLE);
					viewHolder.icon_profile_badge_level_tv.setText(mList.get(position).getCurrentLevelName());
					// calcuColor maps the current level to a color name. Each of the six names
					// matched here picks a rounded background, and any other string leaves
					// whatever background the reused view already had.
					switch(LoadBadgeIconUtil.calcuColor(mList.get(position).getCurrentLevel())){
							case "green":
								viewHolder.icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_green_corners);
								break;
							case "blue":
								viewHolder.icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_blue_corners);
								break;
							case "orange":
								viewHolder.icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_orange_corners);
								break;
							case "red":
								viewHolder.icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_red_corners);
								break;
							case "novice":
								viewHolder.icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_novice_corners);
								break;
							case "gold":
								viewHolder.icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_gold_corners);
								break;
					}
				}
				break;
			// Badge-topper card. The header is the restaurant name and opens that restaurant, the
			// like row shows NativeActivity028 without an icon, and the right avatar is a fixed
			// image.
			case 13 :
				//Badge Topper（徽章霸主）
				viewHolder.feed_fun_bar_ll.setVisibility(View.VISIBLE);
				viewHolder.feed_item_read_more_tv.setVisibility(View.GONE);
            	Drawable littleTextViewPic5 = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
            	littleTextViewPic5.setBounds(0, 0, littleTextViewPic5.getMinimumWidth(), littleTextViewPic5.getMinimumHeight());
            	viewHolder.native_activity_head_first_two_tv.setCompoundDrawables(littleTextViewPic5, null, null, null);
            	viewHolder.native_activity_head_first_two_tv.setVisibility(View.VISIBLE);
            	viewHolder.native_activity_head_first_two_tv.setText(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName());
            	// This listener is on the header text, not the row. setNormalLayout clears it on
            	// the next bind, so other types reusing the row do not open this restaurant.
            	viewHolder.native_activity_head_first_two_tv.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
						.putExtra("resId", String.valueOf(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getRestaurantId())));
					}
				});
            	viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity028));
				viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
				viewHolder.native_activity_comment_like_iv.setVisibility(View.GONE);
				viewHolder.native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
				viewHolder.native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
				viewHolder.native_activity_right_avatar_tv.setVisibility(View.GONE);
				viewHolder.native_activity_right_avatar_iv.setImageResource(R.drawable.icon_feed_the_boss);
				break;
			// The official-account card. An embedded restaurant list is filled from the entry's
			// restaurants, the title is shown over a top background image, and the review text
			// gets read-more and translate controls like type 5.
			case 14 :
				//美食工厂公众号消息 同喜欢一样的样式
				viewHolder.feed_fun_bar_ll.setVisibility(View.VISIBLE);
				setResItemData(position);
				//初始化标题栏
				viewHolder.native_activity_comment_name_tv.setVisibility(View.GONE);
				viewHolder.native_activity_comment_time_tv.setTextColor(mContext.getResources().getColor(R.color.text_main));
				viewHolder.native_activity_comment_city_tv.setTextColor(mContext.getResources().getColor(R.color.text_main));
				viewHolder.feed_fun_bar_ll.setVisibility(View.VISIBLE);
				
				// mFeedType 1 hides the avatar block, the like row and the background, so the card
				// shows only content.
				if(mFeedType == 1){
					//Official Account专辑中的 则不显示
					viewHolder.native_activity_official_account_space_view.setVisibility(View.GONE);
					viewHolder.native_activity_comment_avatar_ll.setVisibility(View.GONE);
					viewHolder.feed_item_comment_like_ll.setVisibility(View.GONE);
					viewHolder.case_top_bg_iv.setVisibility(View.GONE);
				}else{
					viewHolder.native_activity_official_account_space_view.setVisibility(View.VISIBLE);
					viewHolder.case_top_bg_iv.setVisibility(View.VISIBLE);
					//喜欢美食工厂Case
					viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
					
					viewHolder.native_activity_comment_like_iv.setVisibility(View.GONE);
					
					// getDiner must be non-null here, because its head image is read without a
					// check.
					ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mList.get(position).getDiner().getHeadImage()),
							viewHolder.native_activity_comment_avatar_iv, ImageUtil.avatarOptions);
					
					ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mList.get(position).getBackground()),
							viewHolder.case_top_bg_iv);
					
					// The like row carries the account name and falls back to FeedMainActivity008
					// when the entry has no user name.
					if(StringUtil.isEmpty(mList.get(position).getUserName())){
		        		viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.FeedMainActivity008));
        			}else{
        				viewHolder.native_activity_comment_like_tv.setText(mList.get(position).getUserName());
        			}
				}
				
				//初始化标题栏 评论内容
				if(mList.get(position).getPraises() == null || mList.get(position).getPraises().size() == 0){
					viewHolder.feed_item_like_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity016));
				}else{
					viewHolder.feed_item_like_tv.setText(String.format(mContext.getString(R.string.NativeActivity023), mList.get(position).getPraises().size())); 
				}
				
				if(mList.get(position).getComments() == null || mList.get(position).getComments().size() == 0){
					viewHolder.feed_item_comment_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity017));
				}else{
					viewHolder.feed_item_comment_tv.setText(String.format(mContext.getString(R.string.NativeActivity024), mList.get(position).getComments().size()));
				}
				
				showHidePicture(position);
				if(!StringUtil.isEmpty(mList.get(position).getTitle())){
					viewHolder.native_activity_head_second_one_tv.setVisibility(View.GONE);
					viewHolder.native_activity_head_second_two_tv.setText(mList.get(position).getTitle());
					viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(null, null, null, null);
					
					// Outside mFeedType 1 the title is drawn white, because it sits over the top
					// background image. setNormalLayout restores text_main on every bind.
					if(mFeedType != 1){
						viewHolder.native_activity_head_second_two_tv.setTextColor(mContext.getResources().getColor(R.color.white));
					}
					viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
				}
				if(!StringUtil.isEmpty(mList.get(position).getReviewContent())){
					viewHolder.native_activity_comment_content_tv.setVisibility(View.VISIBLE);
					viewHolder.native_activity_comment_content_tv.setText(mList.get(position).getReviewContent());
					
					// Same read-more measurement as type 5: it runs after layout, and longer text
					// is collapsed to ExpandableTextView.MIN_LINE_NUM lines.
					viewHolder.native_activity_comment_content_tv.post(new Runnable() {
						@Override
						public void run() {
							if (viewHolder.native_activity_comment_content_tv.getLineCount() > ExpandableTextView.MIN_LINE_NUM) {
								viewHolder.feed_item_read_more_tv.setVisibility(View.VISIBLE);
								viewHolder.native_activity_comment_content_tv.setMaxLines(ExpandableTextView.MIN_LINE_NUM,false);
								viewHolder.feed_item_read_more_tv.setText(NativeActivityAdapter.this.mContext.getString(R.string.FeedMainActivity006));
								viewHolder.native_activity_comment_content_tv.setTextView(viewHolder.feed_item_read_more_tv);
								viewHolder.feed_item_read_more_tv.setOnClickListener(new View.OnClickListener() {
									@Override
									@Instrumented
									public void onClick(View v) {
										VdsAgent.onClick(this, v);
										viewHolder.native_activity_comment_content_tv.onClickReadMore(viewHolder.feed_item_read_more_tv);
									}
								});
							}
						}
					});
					
					viewHolder.feed_comment_translate_tv.setVisibility(View.VISIBLE);
	            	viewHolder.feed_comment_translated_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity060));
	            	// Same translate flow as type 5. The raw review text is posted and
	            	// resultObject fills the panel as HTML.
	            	viewHolder.feed_comment_translate_tv.setOnClickListener(new View.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							ActionPoster.getInstance().postEvent("CLICK_TRANSLATE");
							v.setVisibility(View.GONE);
							viewHolder.feed_comment_translated_ll.setVisibility(View.VISIBLE);
							RequestParams params = new RequestParams();
							params.addBodyParameter("text", mList.get(position).getReviewContent());
							HttpUtil.postData(mContext, "/translate/en2cn.json", params, new HttpUtil.HttpCallbackAdapter(){
								@Override
								public void parseJsonData(String content) throws JSONException {
									JSONObject data = new JSONObject(content);
									String translatedStr = data.optString("resultObject");
									viewHolder.feed_comment_translated_tv.setText(Html.fromHtml(translatedStr));
									super.parseJsonData(content);
								}
							}, false);
						}
					});
				}
				break;
			// Little-surprise card. The header is the first restaurant, the like row shows the
			// checked-in icon with NativeActivity031, and setResRightAvatar prefers the gift image
			// when getGiftVo is non-null.
			case 15 :
				//Little Surprise（小惊喜）  文字、图片布局、评论
				viewHolder.feed_fun_bar_ll.setVisibility(View.VISIBLE);
            	viewHolder.native_activity_head_second_two_tv.setText(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName());
            	Drawable littleSurpriseTextViewPic = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
            	littleSurpriseTextViewPic.setBounds(0, 0, littleSurpriseTextViewPic.getMinimumWidth(), littleSurpriseTextViewPic.getMinimumHeight());
            	viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(littleSurpriseTextViewPic, null, null, null);
            	viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
				viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_post_checked_in);
				viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity031));
				viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
				setResRightAvatar(position);
				break;
			// Big-surprise card. getGiftVo is read without a null check, so type 16 entries need a
			// gift; its name heads the card and its image fills the square right avatar.
			case 16 :
				//Big Surprise（大惊喜）  文字、1:1布局、评论
				viewHolder.feed_fun_bar_ll.setVisibility(View.VISIBLE);
				viewHolder.native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
            	viewHolder.native_activity_head_second_two_tv.setText(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getName());
            	Drawable bigSurpriseTextViewPic = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
            	bigSurpriseTextViewPic.setBounds(0, 0, bigSurpriseTextViewPic.getMinimumWidth(), bigSurpriseTextViewPic.getMinimumHeight());
            	viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(bigSurpriseTextViewPic, null, null, null);
            	viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
            	
            	viewHolder.native_activity_head_first_one_tv.setText(mList.get(position).getGiftVo().getGiftName());
            	viewHolder.native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
            	
				viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_gift_little);
				viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity032));
				
				viewHolder.native_activity_head_icon_iv.setVisibility(View.VISIBLE);
				viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
				
				// Loads into the square image view, not the circular one that setResRightAvatar
				// uses. That circular view stays hidden from setNormalLayout for this type.
				ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mList.get(position).getGiftVo().getGiftImage()),
						viewHolder.native_activity_right_rect_avatar_iv, ImageUtil.avatarOptionsWithEmptyLoading);
				
				viewHolder.native_activity_right_rect_avatar_iv.setVisibility(View.VISIBLE);
				
				viewHolder.native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
				break;
			// getSimpleActicity supplies the header title here and the right image in
			// setResRightAvatar, so type 17 entries need it to be non-null.
			case 17 :
				//徽章消息  文字+评论
				viewHolder.feed_fun_bar_ll.setVisibility(View.VISIBLE);
				viewHolder.native_activity_head_icon_iv.setVisibility(View.VISIBLE);
				viewHolder.native_activity_head_icon_iv.setImageResource(R.drawable.icon_feed_got_badge_msg);
				
				viewHolder.native_activity_head_first_two_tv.setText(mList.get(position).getSimpleActicity().getTitle());
				viewHolder.native_activity_head_first_two_tv.setCompoundDrawables(null, null, null, null);
				viewHolder.native_activity_head_first_two_tv.setVisibility(View.VISIBLE);
				//美食工厂 Case
				viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_got_badge);
				viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity033));
				viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
				//头像
				setResRightAvatar(position);
				break;
			}  //switch ends
			
		}
	}

	/**
	 * Converts the restaurants by a Gson round trip. The RestaurantInActivity list is serialized
	 * and parsed back as RestaurantSearchResultVo, copying the fields whose JSON names match,
	 * because that is the element type RestaurantAdapter is given. A null or empty result returns
	 * early, leaving discovery_lv hidden by setNormalLayout.
	 */
	private void setResItemData(int position) {
		List<RestaurantSearchResultVo> list = GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(mList.get(position).getRestaurants()), new TypeToken<List<RestaurantSearchResultVo>>() {}.getType());
		if(list == null || list.size() == 0){
			return;
		}
		viewHolder.discovery_lv.setVisibility(View.VISIBLE);	
		// A new adapter is created on each bind, so a reused row never keeps the previous entry's
		// restaurants.
		RestaurantAdapter mAdapter = new RestaurantAdapter(mContext, list, true);
		viewHolder.discovery_lv.setAdapter(mAdapter);
		// The click listener keeps the original restaurant objects. Their positions line up with
		// the adapter rows because the round trip keeps list order.
		viewHolder.discovery_lv.setOnItemClickListener(new restItemClick(mList.get(position).getRestaurants()));
	}
	
	/**
	 * Opens restaurant details for a tapped row of the embedded list. The id is read from the
	 * row's res_id_tv text, and the RestaurantInActivity at the same position is passed as JSON
	 * under resBaseEntity.
	 */
	private class restItemClick implements AdapterView.OnItemClickListener{
		
		List<RestaurantInActivity> mRes;
		restItemClick(List<RestaurantInActivity> restaurants){
			this.mRes = restaurants;
		}
		
		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			VdsAgent.onItemClick(this, parent, view, position, id);
			mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
			.putExtra("resId", ((TextView)view.findViewById(R.id.res_id_tv)).getText().toString())
			.putExtra("resBaseEntity", GsonUtil.getGson().toJson(mRes.get(position))));
		}

	}

	/**
	 * Resets the normal card for a reused row and fills what every normal-layout type shares:
	 * colors, share bar, avatar, name, time, city, bottom-bar state, liker or follower grid,
	 * follow box and the last two comments. The long run of GONE calls near the end hides every
	 * optional header, gallery and name cell, so the type switch in setData starts from a clean
	 * card. This method must run before that switch.
	 */
	private void setNormalLayout(final ViewHolder viewHolder, final int type, final int position) {
		viewHolder.native_activity_comment_time_tv.setTextColor(mContext.getResources().getColor(R.color.common_grey));
		viewHolder.native_activity_comment_city_tv.setTextColor(mContext.getResources().getColor(R.color.common_grey));
		viewHolder.native_activity_head_second_two_tv.setTextColor(mContext.getResources().getColor(R.color.text_main));
		// Clears a background image that a type 14 row may have left on this reused view.
		viewHolder.case_top_bg_iv.setImageResource(R.color.transparent);
		//恢复背景色
		viewHolder.native_activity_comment_like_iv.setVisibility(View.VISIBLE);
		viewHolder.native_activity_comment_name_tv.setVisibility(View.VISIBLE);
		viewHolder.discovery_lv.setVisibility(View.GONE);
		viewHolder.icon_profile_badge_level_tv.setVisibility(View.GONE);
		
		viewHolder.feed_comment_translated_ll.setVisibility(View.GONE);
		viewHolder.feed_comment_translate_tv.setVisibility(View.GONE);
		viewHolder.native_activity_official_account_space_view.setVisibility(View.GONE);
		viewHolder.native_activity_comment_like_tv.getPaint().setFakeBoldText(false);
		
		viewHolder.feed_item_qipa_rl.setVisibility(View.GONE);
		viewHolder.feed_item_liker_avatar_iv.setVisibility(View.GONE);
		viewHolder.case_item_ll.setVisibility(View.VISIBLE);
		viewHolder.native_activity_head_third_one_tv.setVisibility(View.GONE);
		viewHolder.feed_item_read_more_tv.setVisibility(View.GONE);
		// Removes the restaurant-opening listener that type 13 sets on this header, so other types
		// do not inherit it.
		viewHolder.native_activity_head_first_two_tv.setOnClickListener(null);
		
		
		//设置网络文字版的分享栏
		if(mList.get(position).getActionType() == 14){
			 viewHolder.comment_share_cb.setBackgroundResource(R.drawable.icon_share_off);
			 viewHolder.comment_share_tv.setText(R.string.RestaurantDetailsActivity013);
			 viewHolder.comment_share_ll.setVisibility(View.VISIBLE);
		}else if(mList.get(position).getActionType() == 17 || mList.get(position).getActionType() == 12){
			 viewHolder.comment_share_ll.setVisibility(View.INVISIBLE);
		}else{
			 viewHolder.comment_share_cb.setBackgroundResource(R.drawable.btn_check_wishlist);
			 viewHolder.comment_share_tv.setText(R.string.RestaurantDetailsActivity026);
			 viewHolder.comment_share_ll.setVisibility(View.VISIBLE);
		}
		
		//头像
		if(mList.get(position).getDiner() != null){
			if(mList.get(position).getDiner().getHeadImage()!=null){
				ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mList.get(position).getDiner().getHeadImage()),
						viewHolder.native_activity_comment_avatar_iv, ImageUtil.avatarOptionsWithEmptyLoading);
			}else{
				viewHolder.native_activity_comment_avatar_iv.setImageResource(R.drawable.ic_launcher);	
			}
		}else{
			viewHolder.native_activity_comment_avatar_iv.setImageResource(R.drawable.ic_launcher);	
		}
		if(mList.get(position).getDiner() != null){
			if(mList.get(position).getDiner().getPowerStatus() == 1){
				viewHolder.native_activity_power_user_iv.setVisibility(View.VISIBLE);
			}else{
				viewHolder.native_activity_power_user_iv.setVisibility(View.GONE);
			}
		}else{
			viewHolder.native_activity_power_user_iv.setVisibility(View.GONE);
		}
		
		// JumpProfile captures the position now. Its click then reads the entry at that position,
		// sending type 14 to the official account and others to a profile.
		viewHolder.native_activity_comment_avatar_iv.setOnClickListener(new JumpProfile(position));
		if(mList.get(position).getDiner() != null){
			if(!StringUtil.isEmpty(mList.get(position).getDiner().getUserName())){
				viewHolder.native_activity_comment_name_tv.setText(mList.get(position).getDiner().getUserName());
			}else{
				// Without a user name, the label is a fixed prefix plus the diner id. With no
				// diner at all, the name keeps the reused row's text.
				viewHolder.native_activity_comment_name_tv.setText("BonApp " + mList.get(position).getDiner().getDinerId());
			}
		}
		viewHolder.native_activity_comment_name_tv.setOnClickListener(new JumpProfile(position));
		viewHolder.native_activity_comment_time_tv.setText(mList.get(position).getCreateDate());
		
		if(!StringUtil.isEmpty(mList.get(position).getCityName())){
			// The city separator is made visible only when a city exists. Otherwise it is hidden
			// and the text cleared, so a reused row drops the old city.
			if(viewHolder.native_activity_comment_city_view.getVisibility() == View.GONE){
				viewHolder.native_activity_comment_city_view.setVisibility(View.VISIBLE);
			}
			viewHolder.native_activity_comment_city_tv.setText(mList.get(position).getCityName());
		}else{
			viewHolder.native_activity_comment_city_view.setVisibility(View.GONE);
			viewHolder.native_activity_comment_city_tv.setText("");
		}
		//设置按钮监听
		setAdapterClickListener(viewHolder, position);
		
		// A comment flag of 0 shows the off icon, and any other value shows the on icon.
		if(mList.get(position).getCommentFlag() == 0){
			viewHolder.comment_comment_iv.setImageResource(R.drawable.icon_comment_off);
		}else{
			viewHolder.comment_comment_iv.setImageResource(R.drawable.icon_comment_on);
		}
		if(mList.get(position).getComments() == null || mList.get(position).getComments().size() == 0){
			viewHolder.feed_item_comment_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity017));
		}else{
			viewHolder.feed_item_comment_tv.setText(String.format(mContext.getString(R.string.NativeActivity024), mList.get(position).getComments().size()));
		}
		
		// Any non-zero flag counts as already marked useful. The useful tap later writes 1 or 0
		// back into this flag.
		if(mList.get(position).getFlag() != 0){
			viewHolder.comment_useful_iv.setChecked(true);
		}else{
			viewHolder.comment_useful_iv.setChecked(false);
		}
		
		// Any non-zero isWishlisted value checks the share checkbox, which doubles as the wishlist
		// toggle for non-14 types.
		if(mList.get(position).getIsWishlisted() != 0){
			viewHolder.comment_share_cb.setChecked(true);
		}else{
			viewHolder.comment_share_cb.setChecked(false);
		}
		
		// The divider is hidden by default. It is shown again when likers, followers or comments
		// appear below.
		viewHolder.comment_bottom_line.setVisibility(View.GONE);
		//加载头像
		if(mList.get(position).getPraises() != null && mList.get(position).getPraises().size() > 0){
			//点过赞用户
			viewHolder.feed_item_liker_avatar_gv.setVisibility(View.VISIBLE);
			viewHolder.feed_item_liker_avatar_iv.setVisibility(View.VISIBLE);
			viewHolder.comment_bottom_line.setVisibility(View.VISIBLE);
    		viewHolder.feed_item_liker_avatar_gv.setColumnWidth(mContext.getResources().getDimensionPixelSize(R.dimen.dp30));
          	viewHolder.feed_item_liker_avatar_gv.post(new Runnable() {
				@Override
				public void run() {
					 mLikeAdapter = new FeedLikeAvatarAdapter(mContext, mList.get(position).getPraises(), viewHolder.feed_item_liker_avatar_gv.getNumColumns(), true);
					 viewHolder.feed_item_liker_avatar_gv.setAdapter(mLikeAdapter);
				}
			});
		}else{
			if(mList.get(position).getShowFollowings() != null && mList.get(position).getShowFollowings().size() != 0){
				//关注用户
				viewHolder.feed_item_liker_avatar_gv.setVisibility(View.VISIBLE);
				viewHolder.comment_bottom_line.setVisibility(View.VISIBLE);
	    		viewHolder.feed_item_liker_avatar_gv.setColumnWidth(mContext.getResources().getDimensionPixelSize(R.dimen.dp50));
	          	viewHolder.feed_item_liker_avatar_gv.post(new Runnable() {
					@Override
					public void run() {
						 mFollowersAdapter = new FeedFollowersAvatarAdapter(mContext, mList.get(position).getShowFollowings(), viewHolder.feed_item_liker_avatar_gv.getNumColumns(), true);
						 viewHolder.feed_item_liker_avatar_gv.setAdapter(mFollowersAdapter);
					}
				});
			}else{
				viewHolder.feed_item_liker_avatar_gv.setVisibility(View.GONE);
			}
		}
		viewHolder.native_activity_right_avatar_tv.setVisibility(View.GONE);
		viewHolder.native_activity_comment_gallery_ll.setVisibility(View.GONE);
		viewHolder.feed_item_comment_like_ll.setVisibility(View.GONE);
		viewHolder.feed_fun_bar_ll.setVisibility(View.GONE);
		
		viewHolder.native_activity_head_second_two_tv.setVisibility(View.GONE);
		viewHolder.native_activity_head_first_two_tv.setVisibility(View.GONE);
		viewHolder.native_activity_comment_content_tv.setVisibility(View.GONE);
		
		viewHolder.native_activity_head_first_one_tv.setVisibility(View.GONE);
		viewHolder.native_activity_right_rect_avatar_iv.setVisibility(View.GONE);
		viewHolder.native_activity_right_avatar_iv.setVisibility(View.GONE);
		viewHolder.native_activity_right_avatar_ll.setVisibility(View.GONE);
		viewHolder.native_activity_head_second_one_tv.setVisibility(View.GONE);
		viewHolder.comment_one_comment_tv.setVisibility(View.GONE);
		viewHolder.comment_two_comment_tv.setVisibility(View.GONE);
		
		viewHolder.feed_item_tv_line_one.setVisibility(View.GONE);
		viewHolder.feed_item_tv_line_two.setVisibility(View.GONE);
		viewHolder.feed_item_tv_line_three.setVisibility(View.GONE);
		viewHolder.feed_item_tv_line_one_one_tv.setVisibility(View.GONE);
		viewHolder.feed_item_tv_line_one_two_tv.setVisibility(View.GONE);
		viewHolder.feed_item_tv_line_one_three_tv.setVisibility(View.GONE);
		viewHolder.feed_item_tv_line_two_one_tv.setVisibility(View.GONE);
		viewHolder.feed_item_tv_line_two_two_tv.setVisibility(View.GONE);
		viewHolder.feed_item_tv_line_two_three_tv.setVisibility(View.GONE);
		viewHolder.feed_item_tv_line_three_one_tv.setVisibility(View.GONE);
		viewHolder.feed_item_tv_line_three_two_tv.setVisibility(View.GONE);
		viewHolder.feed_item_tv_line_three_three_tv.setVisibility(View.GONE);
		viewHolder.native_activity_head_icon_iv.setVisibility(View.GONE);
		viewHolder.feed_item_view_all.setVisibility(View.GONE);
		// The follow box appears only for popular feeds. An isFollowing value of 4 hides it, and
		// any value above 0 shows it checked.
		if(isPopular){
			if(mList.get(position).getIsFollowing() == 4){
				viewHolder.feed_item_follow_cb.setVisibility(View.GONE);
			}else{
				viewHolder.feed_item_follow_cb.setVisibility(View.VISIBLE);
				if(mList.get(position).getIsFollowing() > 0){
					viewHolder.feed_item_follow_cb.setChecked(true);
				}else{
					viewHolder.feed_item_follow_cb.setChecked(false);
				}
				
				viewHolder.feed_item_follow_cb.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						// The local flag is flipped before the request, so isAdd carries the new
						// state. Following becomes 0 and sends "0", and not following becomes 1
						// and sends "1". The response's resultObject is parsed as an EmblemBaseVo
						// and handed to BadgeUtil.showBadge.
						if(mList.get(position).getIsFollowing() > 0){
							mList.get(position).setIsFollowing(0);
						}else{
							mList.get(position).setIsFollowing(1);
						}
						
				          RequestParams params = new RequestParams();
				          params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
				          params.addBodyParameter("followDinerId", String.valueOf(mList.get(position).getDinerId()));
				          params.addBodyParameter("isAdd", mList.get(position).getIsFollowing() > 0 ? "1" : "0");
				          HttpUtil.postData(mContext, "/follow/followOrCancel.json", params, new HttpUtil.HttpCallbackAdapter() {
				        	  @Override
				        	public void parseJsonData(String content) throws JSONException {
				        		JSONObject data = new JSONObject(content);
								EmblemBaseVo emblemBaseVo = GsonUtil.getGson().fromJson(data.optString("resultObject"), EmblemBaseVo.class);
								BadgeUtil.showBadge(mContext, emblemBaseVo);
								super.parseJsonData(content);
				        	}
				          }, false);
					}
				});
			}
		}else{
			viewHolder.feed_item_follow_cb.setVisibility(View.GONE);
		}
		// These run last because they show again the comment views that the GONE block above hid.
		setClickMoreComment(viewHolder, type, position);
		showOneCommentMsg(viewHolder, type, position);
	}
	
	
	/**
	 * Shows the picture card and hides the normal card container. Only the avatar, power badge,
	 * name, time, city and large image are filled; none of setNormalLayout's resets run for this
	 * layout.
	 */
	private void setPicLayout(ViewHolder viewHolder, int type, final int position) {
		viewHolder.feed_item_qipa_rl.setVisibility(View.VISIBLE);
		viewHolder.case_item_ll.setVisibility(View.GONE);
		//头像
		if(mList.get(position).getDiner() != null){
			if(mList.get(position).getDiner().getHeadImage()!=null){
				ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mList.get(position).getDiner().getHeadImage()),
						viewHolder.native_activity_comment_avatar_qipa_iv, ImageUtil.avatarOptionsWithEmptyLoading);
			}else{
				viewHolder.native_activity_comment_avatar_qipa_iv.setImageResource(R.drawable.ic_launcher);	
			}
		}else{
			viewHolder.native_activity_comment_avatar_qipa_iv.setImageResource(R.drawable.ic_launcher);	
		}
		
		// The power badge appears only for a diner whose power status is exactly 1; any other
		// value or a null diner hides it.
		if(mList.get(position).getDiner() != null && mList.get(position).getDiner().getPowerStatus() == 1){
			viewHolder.native_activity_power_user_qipa_iv.setVisibility(View.VISIBLE);
		}else{
			viewHolder.native_activity_power_user_qipa_iv.setVisibility(View.GONE);
		}
		viewHolder.native_activity_comment_avatar_qipa_iv.setOnClickListener(new JumpProfile(position));
		//名字
		if(mList.get(position).getDiner() != null){
			if(!StringUtil.isEmpty(mList.get(position).getDiner().getUserName())){
				viewHolder.native_activity_comment_name_qipa_tv.setText(mList.get(position).getDiner().getUserName());
			}else{
				viewHolder.native_activity_comment_name_qipa_tv.setText("BonApp " + mList.get(position).getDiner().getDinerId());
			}
		}
		
		viewHolder.native_activity_comment_name_qipa_tv.setOnClickListener(new JumpProfile(position));
		viewHolder.native_activity_comment_time_qipa_tv.setText(mList.get(position).getCreateDate());
		if(!StringUtil.isEmpty(mList.get(position).getCityName())){
			viewHolder.native_activity_comment_city_qipa_tv.setText(mList.get(position).getCityName());
		}
		
		// Same city handling as the normal card: the separator is shown only with a city, and the
		// text is cleared without one.
		if(!StringUtil.isEmpty(mList.get(position).getCityName())){
			if(viewHolder.native_activity_comment_city_qipa_view.getVisibility() == View.GONE){
				viewHolder.native_activity_comment_city_qipa_view.setVisibility(View.VISIBLE);
			}
			viewHolder.native_activity_comment_city_qipa_tv.setText(mList.get(position).getCityName());
		}else{
			viewHolder.native_activity_comment_city_qipa_view.setVisibility(View.GONE);
			viewHolder.native_activity_comment_city_qipa_tv.setText("");
		}
		
		viewHolder.feed_item_qipa_type_iv.setVisibility(View.VISIBLE);
		//加载图片
		if(type == 9 || type == 10){
			//相约就餐-我想和他一起吃  双列布局
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					mList.get(position).getThumbnail(), "550", "444"), viewHolder.feed_item_qipa_iv, ImageUtil.getBigResOnlySimpleOption());
		}else{
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getThumbnail(), "550", "444"), viewHolder.feed_item_qipa_iv, ImageUtil.getBigResOnlySimpleOption());
		}
		
		
	}

	/**
	 * 是否展示大图布局
	 * @param type
	 * @param position
	 * @return
	 */
	private boolean isShowBigPicLayout(int type , int position){
		// Returns true for types 9 and 10, and for types 1, 3 and 4 whose restaurants list is
		// non-null with fewer than two entries. Type 3 with one restaurant gives the picture card,
		// type 3 with two gives the normal card, type 1 with a null list gives the normal card,
		// and type 5 always gives the normal card.
		if(type!=1&&type!=3&&type!=4||mList.get(position).getRestaurants()==null||(mList.get(position).getRestaurants()!=null&&mList.get(position).getRestaurants().size()>=2)){
			if(type == 9 || type == 10){
				return true;
			}else{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 展示最后两条评论
	 * @param viewHolder
	 * @param type
	 */
	private void showOneCommentMsg(final ViewHolder viewHolder, int type, final int position) {
		// Shows up to the last two comments in list order. With comments [a, b, c], the first line
		// shows b and the second c; with a single comment, the first line shows it and the second
		// is hidden. Each line is a bold name with a colon, an optional bold @reply name, and the
		// text. Without comments, both lines stay hidden from setNormalLayout.
		final List<CommentInMongo> commentList = mList.get(position).getComments();
		SpannableString spanText;
		if(commentList != null && commentList.size() > 0){
			viewHolder.comment_one_comment_tv.setVisibility(View.VISIBLE);
			viewHolder.comment_bottom_line.setVisibility(View.VISIBLE);
			
			CommentInMongo firstComment;
			if(commentList.size() > 1){
				spanText = new SpannableString(commentList.get(commentList.size()-2).getUserName() + ":");
				firstComment = commentList.get(commentList.size()-2);
			}else{
				spanText = new SpannableString(commentList.get(commentList.size()-1).getUserName() + ":");
				firstComment = commentList.get(commentList.size()-1);
			}
			
			if(!StringUtil.isEmpty(spanText)){
				setCommentSpan(spanText);
			}
			// setText followed by append keeps the spans on the name, while the rest is added as
			// plain text after it.
			viewHolder.comment_one_comment_tv.setText(spanText);
			
			if(firstComment.getReplyDiner() != null && !StringUtil.isEmpty(firstComment.getReplyDiner().getUserName())){
				//有turn的情况
				SpannableString atString = new SpannableString("  @" + firstComment.getReplyDiner().getUserName());
				// The span's click only reports to the analytics agent. It is used for its bold,
				// bg_main-colored, non-underlined drawing of the reply name.
				atString.setSpan(new ClickableSpan() {
					@Override
					public void updateDrawState(TextPaint ds) {
						super.updateDrawState(ds);
						ds.setFakeBoldText(true);
						ds.setColor(mContext.getResources().getColor(R.color.bg_main));
						ds.setUnderlineText(false);
					}
					@Override
					@Instrumented
					public void onClick(View widget) {
						VdsAgent.onClick(this, widget);
					}
				}, 0, atString.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
				viewHolder.comment_one_comment_tv.append(atString);
				viewHolder.comment_one_comment_tv.append("  " + firstComment.getComment());
			}else{
				viewHolder.comment_one_comment_tv.append("  " + firstComment.getComment());
			}
			if(commentList.size() > 1){
				viewHolder.comment_two_comment_tv.setVisibility(View.VISIBLE);
				
				SpannableString spanText1 = new SpannableString(commentList.get(commentList.size()-1).getUserName() + ":");
				if(!StringUtil.isEmpty(spanText1)){
					setCommentSpan(spanText1);
				}
				viewHolder.comment_two_comment_tv.setText(spanText1);
				
				CommentInMongo secondComment = commentList.get(commentList.size()-1);
				if(secondComment.getReplyDiner() != null && !StringUtil.isEmpty(secondComment.getReplyDiner().getUserName())){
					//有turn的情况
					SpannableString atString = new SpannableString("  @" + secondComment.getReplyDiner().getUserName());
					atString.setSpan(new ClickableSpan() {
						@Override
						public void updateDrawState(TextPaint ds) {
							super.updateDrawState(ds);
							ds.setFakeBoldText(true);
							ds.setColor(mContext.getResources().getColor(R.color.bg_main));
							ds.setUnderlineText(false);
						}
						@Override
						@Instrumented
						public void onClick(View widget) {
							VdsAgent.onClick(this, widget);
						}
					}, 0, atString.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
					viewHolder.comment_two_comment_tv.append(atString);
					viewHolder.comment_two_comment_tv.append("  " + secondComment.getComment());
				}else{
					viewHolder.comment_two_comment_tv.append("  " + secondComment.getComment());
				}
				
			}else{
				viewHolder.comment_two_comment_tv.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Styles the whole string bold in bg_black without an underline. The span runs from 0 to the
	 * full length, so it covers the name and its colon.
	 */
	private void setCommentSpan(SpannableString spanText){
		spanText.setSpan(new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setFakeBoldText(true);
				ds.setColor(mContext.getResources().getColor(R.color.bg_black));
				ds.setUnderlineText(false);
			}
			@Override
			@Instrumented
			public void onClick(View widget) {
				VdsAgent.onClick(this, widget);
			}
		}, 0, spanText.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
	}
	
	
	/**
	 * Tapping the comment area opens FeedDetailActivity for result with request code 2011, passing
	 * the entry's id, the entry itself as Serializable, and its position. This needs mContext to
	 * be an Activity and the FeedBean to be Serializable; with an empty id the tap does nothing.
	 */
	private void setClickMoreComment(ViewHolder viewHolder, final int type, final int position) {
		viewHolder.feed_comment_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if(!StringUtil.isEmpty(mList.get(position).getId())){
					((Activity)mContext).startActivityForResult(new Intent(mContext, FeedDetailActivity.class)
					.putExtra("ShowUserActivityId", mList.get(position).getId())
					.putExtra("ShowUserActivity", (Serializable)mList.get(position))
					.putExtra("position", position), 2011);
				}
			}
		});
		// The more link appears only with three or more comments, since showOneCommentMsg already
		// shows the last two. For three comments, 3 - 2 = 1 > 0. The link reports the analytics
		// event before opening the same detail screen.
		if(mList.get(position).getComments() != null && mList.get(position).getComments() != null && mList.get(position).getComments().size() - 2 > 0){
			viewHolder.comment_more_comment_ll.setVisibility(View.VISIBLE);
			viewHolder.comment_more_comment_ll.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					if (isPopular) {
						ActionPoster.getInstance().postEvent("CLICK_MORE_CONTENT", "POPULAR_FEED");
					} else {
						ActionPoster.getInstance().postEvent("CLICK_MORE_CONTENT", "FOLLOW_FEED");
					}
					if(!StringUtil.isEmpty(mList.get(position).getId())){
						((Activity)mContext).startActivityForResult(new Intent(mContext, FeedDetailActivity.class)
						.putExtra("ShowUserActivityId", mList.get(position).getId())
						.putExtra("ShowUserActivity", (Serializable)mList.get(position))
						.putExtra("position", position), 2011);
					}
				}
			});
		}else{
			viewHolder.comment_more_comment_ll.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示喜欢/不喜欢
	 * @param type
	 * @param likeIt
	 */
	private void showLikeOrDislikLable(int type, Integer likeIt) {
		// Writes through the holder field. Type 2 shows dislike and type 1 like, whatever likeIt
		// holds. Type 5 follows likeIt and hides the row when it is null. A likeIt other than 0 or
		// 1 leaves the previous icon and text but still shows the row, and every other type only
		// makes the row visible.
		if (type == 2) {
			//不喜欢
			viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_dislike);
			viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity018));
		} else if (type == 1) {
			//喜欢
			viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_liked);
			viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity017));
		} else if(type == 5){
			if(likeIt == null){
				viewHolder.feed_item_comment_like_ll.setVisibility(View.GONE);
				return;
			}else if(likeIt == 0){
				viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_dislike);
				viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity018));
			}
			else if(likeIt == 1){
				viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_liked);
				viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity017));
			}
		}
		viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
	}
	
	
	/**
	 * Lays out the restaurant thumbnails of a multi-restaurant entry. The count label shows the
	 * size minus one, so five restaurants give 4. With more than three restaurants on an entry not
	 * yet expanded, view-all appears, and tapping it marks the entry expanded and asks the host to
	 * rebind through refreshListener. The loop stops after the third restaurant until the entry is
	 * expanded, so picShowHide gets at most three pictures before and all of them after.
	 */
	private void showHidePictureText(final int position) {
		final List<RestaurantInActivity> commentPhoto = mList.get(position).getRestaurants();
		//显示到底什么状态，剩余几个 隐藏
		viewHolder.native_activity_head_third_one_tv.setText(String.format(mContext.getString(R.string.NativeActivity025), commentPhoto.size()-1));
        viewHolder.native_activity_head_third_one_tv.setVisibility(View.VISIBLE);
		if(commentPhoto.size() > 3){
			if(!mList.get(position).isNoShowViewAll()){
				//viewall显示状态，设监听
				viewHolder.feed_item_view_all.setVisibility(View.VISIBLE);
				viewHolder.feed_item_view_all.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						mList.get(position).setIsNoShowViewAll(true);
						clickCallback.refreshListener();
					}
				});
			}
		}
		// With no restaurants, the gallery block is hidden and nothing else is filled.
		if(commentPhoto != null && commentPhoto.size() >= 1){
			viewHolder.native_activity_comment_gallery_ll.setVisibility(View.VISIBLE);
		}else{
			viewHolder.native_activity_comment_gallery_ll.setVisibility(View.GONE);
			return;
		}
		
		String mGalleryUrlString = "";
		final List<RestaurantInActivity> resList = new ArrayList<>();
		List<String> picList = new ArrayList<>();
		List<Integer> resIdList = new ArrayList<>();
		for (int i = 0; i < commentPhoto.size(); i++) {
			mGalleryUrlString = mGalleryUrlString + ImageUtil.parseUrl(commentPhoto.get(i).getThumbnail()) + ",";
			resIdList.add(commentPhoto.get(i).getRestaurantId());
			resList.add(commentPhoto.get(i));
			picList.add(commentPhoto.get(i).getThumbnail());
			if(!mList.get(position).isNoShowViewAll() && i == 2){
				break;
			}
		}
		// Picture cells, then name cells, then the tap listeners are filled from the same trimmed
		// lists built above.
		picShowHide(picList);
		//设置图名详情
		resNameShowHide(resList);
		//设置点击进详情
		picTextOnClick(mGalleryUrlString, resIdList);
	}
	
	/**
	 * Arranges the name cells under the thumbnail grid. More than six names fill three rows,
	 * exactly four fill two rows of two, five or six fill two rows of three, and one to three fill
	 * one row. Cells set INVISIBLE keep their column width so a short last row lines up under the
	 * pictures, while cells left GONE from setNormalLayout take no space.
	 */
	private void resNameShowHide(List<RestaurantInActivity> resList) {
		switch (resList.size()) {
		case 4:
			viewHolder.feed_item_tv_line_two_two_tv.setVisibility(View.INVISIBLE);
			break;
		case 5:
			viewHolder.feed_item_tv_line_two_three_tv.setVisibility(View.INVISIBLE);
			break;
		case 7:
			viewHolder.feed_item_tv_line_three_two_tv.setVisibility(View.INVISIBLE);
			viewHolder.feed_item_tv_line_three_three_tv.setVisibility(View.INVISIBLE);
			break;
		case 8:
			viewHolder.feed_item_tv_line_three_three_tv.setVisibility(View.INVISIBLE);
			break;
		}
		//初始化比较复杂写了一个方法
		if (resList.size()>6) {
			viewHolder.feed_item_tv_line_one.setVisibility(View.VISIBLE);
			viewHolder.feed_item_tv_line_two.setVisibility(View.VISIBLE);
			viewHolder.feed_item_tv_line_three.setVisibility(View.VISIBLE);
			setNormalName(resList);
			return;
		}
		// Four names are placed two per row, matching the 2 by 2 picture grid that picShowHide
		// uses for four pictures.
		if (resList.size()==4) {
			viewHolder.feed_item_tv_line_one.setVisibility(View.VISIBLE);
			viewHolder.feed_item_tv_line_two.setVisibility(View.VISIBLE);
			viewHolder.feed_item_tv_line_one_one_tv.setText(resList.get(0).getName());
            viewHolder.feed_item_tv_line_one_one_tv.setVisibility(View.VISIBLE);
            viewHolder.feed_item_tv_line_one_two_tv.setText(resList.get(1).getName());
            viewHolder.feed_item_tv_line_one_two_tv.setVisibility(View.VISIBLE);
            viewHolder.feed_item_tv_line_two_one_tv.setText(resList.get(2).getName());
            viewHolder.feed_item_tv_line_two_one_tv.setVisibility(View.VISIBLE);
            viewHolder.feed_item_tv_line_two_two_tv.setText(resList.get(3).getName());
            viewHolder.feed_item_tv_line_two_two_tv.setVisibility(View.VISIBLE);
            return;
		}
		if (resList.size()>3) {
			viewHolder.feed_item_tv_line_one.setVisibility(View.VISIBLE);
			viewHolder.feed_item_tv_line_two.setVisibility(View.VISIBLE);
			setNormalName(resList);
			return;
		}
		viewHolder.feed_item_tv_line_one.setVisibility(View.VISIBLE);
		setNormalName(resList);
	}
	
	/**
	 * Fills cells in reading order, three per row, for up to nine names. Index 9 and beyond have
	 * no cell and are ignored.
	 */
	private void setNormalName(List<RestaurantInActivity> resList){
		for(int i = 0;i < resList.size();i++){
			switch (i) {
			case 0:
				viewHolder.feed_item_tv_line_one_one_tv.setText(resList.get(i).getName());
                viewHolder.feed_item_tv_line_one_one_tv.setVisibility(View.VISIBLE);
                break;
			case 1:
				viewHolder.feed_item_tv_line_one_two_tv.setText(resList.get(i).getName());
	            viewHolder.feed_item_tv_line_one_two_tv.setVisibility(View.VISIBLE);
	            break;
			case 2:
				viewHolder.feed_item_tv_line_one_three_tv.setText(resList.get(i).getName());
	            viewHolder.feed_item_tv_line_one_three_tv.setVisibility(View.VISIBLE);
	            break;
			case 3:
				viewHolder.feed_item_tv_line_two_one_tv.setText(resList.get(i).getName());
	            viewHolder.feed_item_tv_line_two_one_tv.setVisibility(View.VISIBLE);
	            break;
			case 4:
				viewHolder.feed_item_tv_line_two_two_tv.setText(resList.get(i).getName());
	            viewHolder.feed_item_tv_line_two_two_tv.setVisibility(View.VISIBLE);
	            break;
			case 5:
				viewHolder.feed_item_tv_line_two_three_tv.setText(resList.get(i).getName());
	            viewHolder.feed_item_tv_line_two_three_tv.setVisibility(View.VISIBLE);
	            break;
			case 6:
				viewHolder.feed_item_tv_line_three_one_tv.setText(resList.get(i).getName());
	            viewHolder.feed_item_tv_line_three_one_tv.setVisibility(View.VISIBLE);
	            break;
			case 7:
				viewHolder.feed_item_tv_line_three_two_tv.setText(resList.get(i).getName());
	            viewHolder.feed_item_tv_line_three_two_tv.setVisibility(View.VISIBLE);
	            break;
			case 8:
				viewHolder.feed_item_tv_line_three_three_tv.setText(resList.get(i).getName());
	            viewHolder.feed_item_tv_line_three_three_tv.setVisibility(View.VISIBLE);
	            break;
			}
		}
	}

	/**
	 * Builds two comma-joined strings from the gallery list: big-image URLs and gallery ids. Ids
	 * 11 and 12 become "11,12" once the trailing comma is cut. A null gallery id is concatenated
	 * as "null"; when it comes first, loadBigGalleryUseful detects it and opens the URL string
	 * instead of requesting images by id.
	 */
	private void showHidePicture(final int position) {
		List<GalleryInMongo> commentPhoto = mList.get(position).getGalleries();
		if(commentPhoto != null && commentPhoto.size() >= 1){
			viewHolder.native_activity_comment_gallery_ll.setVisibility(View.VISIBLE);
		}else{
			viewHolder.native_activity_comment_gallery_ll.setVisibility(View.GONE);
			return;
		}
		
		String mGalleryUrlString = "";
		String ids = "";
		List<String> picList = new ArrayList<>();
		for (int i = 0; i < commentPhoto.size(); i++) {
			mGalleryUrlString = mGalleryUrlString + ImageUtil.parseUrl(commentPhoto.get(i).getGalleryBigUrl()) + ",";
			ids = ids + commentPhoto.get(i).getGalleryId() + ",";
			// The grid shows getGalleryUrl images, while the viewer receives getGalleryBigUrl
			// ones.
			picList.add(commentPhoto.get(i).getGalleryUrl());
		}
		
		picShowHide(picList);
		
		if(StringUtil.isEmpty(mGalleryUrlString)){
			return;
		}else{
			mGalleryUrlString = mGalleryUrlString.substring(0, mGalleryUrlString.length() - 1);
			ids = ids.substring(0, ids.length() - 1);
		}
		picOnClick(mGalleryUrlString, ids);
	}
	
	/**
	 * Shapes a grid of up to nine image views in three rows for the given count. All cells and
	 * rows are first made visible to undo a reused row; then unused cells are hidden and the
	 * container height set. One picture uses dp366 and is requested at 600, two use dp183 at 300,
	 * three use dp120 at 200, and four form a 2 by 2 grid at dp366 and 300. Larger counts fill
	 * cells in order at 200.
	 */
	private void picShowHide(List<String> picList) {
		ViewGroup.LayoutParams lp = viewHolder.native_activity_comment_gallery_ll.getLayoutParams();
		int bigestPicSize = 600;
		viewHolder.native_activity_comment_gallery_one_iv.setVisibility(View.VISIBLE);
		viewHolder.native_activity_comment_gallery_two_iv.setVisibility(View.VISIBLE);
		viewHolder.native_activity_comment_gallery_three_iv.setVisibility(View.VISIBLE);
		
		viewHolder.native_activity_comment_gallery_four_iv.setVisibility(View.VISIBLE);
		viewHolder.native_activity_comment_gallery_five_iv.setVisibility(View.VISIBLE);
		viewHolder.native_activity_comment_gallery_six_iv.setVisibility(View.VISIBLE);
		
		viewHolder.native_activity_comment_gallery_seven_iv.setVisibility(View.VISIBLE);
		viewHolder.native_activity_comment_gallery_eight_iv.setVisibility(View.VISIBLE);
		viewHolder.native_activity_comment_gallery_nine_iv.setVisibility(View.VISIBLE);
		viewHolder.feed_item_pic_line_two.setVisibility(View.VISIBLE);
		viewHolder.feed_item_pic_line_three.setVisibility(View.VISIBLE);
		// A single picture takes the first cell of the first row, and both lower rows are removed.
		if(picList.size() == 1){
			viewHolder.feed_item_pic_line_two.setVisibility(View.GONE);
			viewHolder.feed_item_pic_line_three.setVisibility(View.GONE);
			int height = (int) mContext.getResources().getDimension(R.dimen.dp366);
			lp.height = height;
			viewHolder.native_activity_comment_gallery_ll.setLayoutParams(lp);
			viewHolder.native_activity_comment_gallery_two_iv.setVisibility(View.GONE);
			viewHolder.native_activity_comment_gallery_three_iv.setVisibility(View.GONE);
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					picList.get(0), bigestPicSize, bigestPicSize), viewHolder.native_activity_comment_gallery_one_iv, ImageUtil.getBigResOnlySimpleOption());
			
		}else if(picList.size() == 2){
			viewHolder.native_activity_comment_gallery_three_iv.setVisibility(View.GONE);
			viewHolder.feed_item_pic_line_two.setVisibility(View.GONE);
			viewHolder.feed_item_pic_line_three.setVisibility(View.GONE);
			int height = (int) mContext.getResources().getDimension(R.dimen.dp183);
			lp.height = height;
			viewHolder.native_activity_comment_gallery_ll.setLayoutParams(lp);
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					picList.get(0), 300, 300), viewHolder.native_activity_comment_gallery_one_iv, ImageUtil.getBigResOnlySimpleOption());
			
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					picList.get(1), 300, 300), viewHolder.native_activity_comment_gallery_two_iv, ImageUtil.getBigResOnlySimpleOption());
		}else if(picList.size() == 3){
			viewHolder.feed_item_pic_line_two.setVisibility(View.GONE);
			viewHolder.feed_item_pic_line_three.setVisibility(View.GONE);
			int height = (int) mContext.getResources().getDimension(R.dimen.dp120);
			lp.height = height;
			viewHolder.native_activity_comment_gallery_ll.setLayoutParams(lp);
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					picList.get(0), 200, 200), viewHolder.native_activity_comment_gallery_one_iv, ImageUtil.getBigResOnlySimpleOption());
			
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					picList.get(1), 200, 200), viewHolder.native_activity_comment_gallery_two_iv, ImageUtil.getBigResOnlySimpleOption());
			
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					picList.get(2), 200, 200), viewHolder.native_activity_comment_gallery_three_iv, ImageUtil.getBigResOnlySimpleOption());
		}else if(picList.size() == 4){
			// For four pictures, the third column is hidden so that cells one, two, four and five
			// form a 2 by 2 grid.
			viewHolder.native_activity_comment_gallery_three_iv.setVisibility(View.GONE);
			viewHolder.native_activity_comment_gallery_six_iv.setVisibility(View.GONE);
			viewHolder.feed_item_pic_line_three.setVisibility(View.GONE);
			int height = (int) mContext.getResources().getDimension(R.dimen.dp366);
			lp.height = height;
			viewHolder.native_activity_comment_gallery_ll.setLayoutParams(lp);
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					picList.get(0), 300, 300), viewHolder.native_activity_comment_gallery_one_iv, ImageUtil.getBigResOnlySimpleOption());
			
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					picList.get(1), 300, 300), viewHolder.native_activity_comment_gallery_two_iv, ImageUtil.getBigResOnlySimpleOption());
			
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					picList.get(2), 300, 300), viewHolder.native_activity_comment_gallery_four_iv, ImageUtil.getBigResOnlySimpleOption());
			
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					picList.get(3), 300, 300), viewHolder.native_activity_comment_gallery_five_iv, ImageUtil.getBigResOnlySimpleOption());
			
		}else if(picList.size() > 4){
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					picList.get(0), 200, 200), viewHolder.native_activity_comment_gallery_one_iv, ImageUtil.getBigResOnlySimpleOption());
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					picList.get(1), 200, 200), viewHolder.native_activity_comment_gallery_two_iv, ImageUtil.getBigResOnlySimpleOption());
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					picList.get(2), 200, 200), viewHolder.native_activity_comment_gallery_three_iv, ImageUtil.getBigResOnlySimpleOption());
			
			ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
					picList.get(3), 200, 200), viewHolder.native_activity_comment_gallery_four_iv, ImageUtil.getBigResOnlySimpleOption());
			// The branch that places the last picture sets the final height: five or six pictures
			// use two rows at dp243, and seven to nine use three rows at dp366. Pictures past the
			// ninth are not shown, because the loop stops at index 8.
			for(int i = 4;i < picList.size();i ++) {
				if(i == 4){
					ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
							picList.get(i), 200, 200), viewHolder.native_activity_comment_gallery_five_iv, ImageUtil.getBigResOnlySimpleOption());
					if(i == picList.size() - 1){
						viewHolder.feed_item_pic_line_three.setVisibility(View.GONE);
						// INVISIBLE rather than GONE keeps the empty sixth cell's width, so the
						// fifth picture matches the column width of the row above.
						viewHolder.native_activity_comment_gallery_six_iv.setVisibility(View.INVISIBLE);
						int height = (int) mContext.getResources().getDimension(R.dimen.dp243);
						lp.height = height;
						viewHolder.native_activity_comment_gallery_ll.setLayoutParams(lp);
						break;
					}
				}else if(i == 5){
					ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
							picList.get(i), 200, 200), viewHolder.native_activity_comment_gallery_six_iv, ImageUtil.getBigResOnlySimpleOption());
					if(i == picList.size() - 1){
						viewHolder.feed_item_pic_line_three.setVisibility(View.GONE);
						int height = (int) mContext.getResources().getDimension(R.dimen.dp243);
						lp.height = height;
						viewHolder.native_activity_comment_gallery_ll.setLayoutParams(lp);
						break;
					}
				} else if(i == 6){
					ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
							picList.get(i), 200, 200), viewHolder.native_activity_comment_gallery_seven_iv, ImageUtil.getBigResOnlySimpleOption());
					if(i == picList.size() - 1){
						viewHolder.native_activity_comment_gallery_eight_iv.setVisibility(View.INVISIBLE);
						viewHolder.native_activity_comment_gallery_nine_iv.setVisibility(View.INVISIBLE);
						int height = (int) mContext.getResources().getDimension(R.dimen.dp366);
						lp.height = height;
						viewHolder.native_activity_comment_gallery_ll.setLayoutParams(lp);
						break;
					}
				} else if(i == 7){
					ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
							picList.get(i), 200, 200), viewHolder.native_activity_comment_gallery_eight_iv, ImageUtil.getBigResOnlySimpleOption());
					if(i == picList.size() - 1){
						viewHolder.native_activity_comment_gallery_nine_iv.setVisibility(View.INVISIBLE);
						int height = (int) mContext.getResources().getDimension(R.dimen.dp366);
						lp.height = height;
						viewHolder.native_activity_comment_gallery_ll.setLayoutParams(lp);
						break;
					}
				} else if(i == 8){
					ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
							picList.get(i), 200, 200), viewHolder.native_activity_comment_gallery_nine_iv, ImageUtil.getBigResOnlySimpleOption());
					int height = (int) mContext.getResources().getDimension(R.dimen.dp366);
					lp.height = height;
					viewHolder.native_activity_comment_gallery_ll.setLayoutParams(lp);
					break;
				}
			}
		}
	}

	/**
	 * Installs the default tap for the row before the type switch runs, so case 8 and
	 * setLikeAvatarBgClick can still replace it. Type 14 opens the official account, type 12 the
	 * diner's profile, and type 13 the venue check-in list for the first restaurant with isVenue
	 * "0". Other types tap through to a meet or a restaurant, on case_item_ll for the normal card
	 * and on the large image for the picture card.
	 */
	private void setBackgroundClick(final int position) {
		try {
			 if(mList.get(position).getActionType() == 14){
				 viewHolder.case_item_ll.setOnClickListener(new View.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							mContext.startActivity(new Intent(mContext, OfficialAccountActivity.class));
						}
				 });
			}else if(mList.get(position).getActionType() == 12){
				viewHolder.case_item_ll.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						directToProfile(mList.get(position).getDiner());
					}
				});
			}else if(mList.get(position).getActionType() == 13){
				viewHolder.case_item_ll.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						try{
							JSONObject reviewJsonObject = new JSONObject();
							reviewJsonObject.put("restaurantId",String.valueOf(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getRestaurantId()));
							reviewJsonObject.put("isVenue", "0");
							ToWebPageUtil.redirectRequireLogin("venue-checkinlist",reviewJsonObject.toString(),false,mContext);
						}catch(JSONException e){
							e.printStackTrace();
						}
					}
				}); 
			}else if(mIsNormalLayout){
				if((mList.get(position).getActionType() == 9 || mList.get(position).getActionType() == 10) && mList.get(position).getFkId() != null){
					viewHolder.case_item_ll.setOnClickListener(new View.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							// The meet id is written into hand-built JSON, so an fkId of 42
							// produces {"meetId":42}.
							ToWebPageUtil.redirectRequireLogin("meet-detail","{\"meetId\":" + mList.get(position).getFkId() + "}", true ,mContext, -1);
						}
					});
				}else{
					// A row whose restaurant list is missing or empty, or whose first restaurant
					// or its id is null or 0, gets a listener that does nothing. This replaces any
					// listener left from a previous binding of the reused row.
					if(mList.get(position).getRestaurants() == null || mList.get(position).getRestaurants().isEmpty() || mList.get(position).getRestaurants().get(0) == null || mList.get(position).getRestaurants().get(0).getRestaurantId() == null || mList.get(position).getRestaurants().get(0).getRestaurantId() == 0){
						viewHolder.case_item_ll.setOnClickListener(new View.OnClickListener() {
							@Override
							@Instrumented
							public void onClick(View v) {
								VdsAgent.onClick(this, v);
							}
						});
					}else{
						viewHolder.case_item_ll.setOnClickListener(new View.OnClickListener() {
							@Override
							@Instrumented
							public void onClick(View v) {
								VdsAgent.onClick(this, v);
								mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
								.putExtra("resId", String.valueOf(mList.get(position).getRestaurants().get(0).getRestaurantId())));
							}
						});
					}
				}
			}else{
				if((mList.get(position).getActionType() == 9 || mList.get(position).getActionType() == 10) && mList.get(position).getFkId() != null){
					viewHolder.feed_item_qipa_iv.setOnClickListener(new View.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + mList.get(position).getFkId() + "}", true ,mContext, -1);
						}
					});
				}else{
					// On the picture card the restaurant list is read without the null and empty
					// checks used above. An exception is caught by this method's try block.
					if(mList.get(position).getRestaurants().get(0).getRestaurantId() == 0){
						viewHolder.feed_item_qipa_iv.setOnClickListener(new View.OnClickListener() {
							@Override
							@Instrumented
							public void onClick(View v) {
								VdsAgent.onClick(this, v);
							}
						});
					}else{
						viewHolder.feed_item_qipa_iv.setOnClickListener(new View.OnClickListener() {
							@Override
							@Instrumented
							public void onClick(View v) {
								VdsAgent.onClick(this, v);
								mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
								.putExtra("resId", String.valueOf(mList.get(position).getRestaurants().get(0).getRestaurantId())));
							}
						});
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * The right thumbnail shows the activity image for type 17, the gift image for type 15 when it
	 * carries one, and otherwise the first restaurant's thumbnail, with the launcher icon when it
	 * is empty. A tap opens the first restaurant only when that restaurant and its id exist.
	 */
	private void setResRightAvatar(final int position) {
        if(mList.get(position).getActionType() == 17){
        	ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(
					mList.get(position).getSimpleActicity().getImageUrl()), viewHolder.native_activity_right_avatar_iv, ImageUtil.avatarOptionsWithEmptyLoading);
        }else if(mList.get(position).getActionType() == 15 && mList.get(position).getGiftVo() != null){
        	ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(
        			mList.get(position).getGiftVo().getGiftImage()), viewHolder.native_activity_right_avatar_iv, ImageUtil.avatarOptionsWithEmptyLoading);
        }else{
        	if(!StringUtil.isEmpty(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getThumbnail())){
        		ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(
        				((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getThumbnail()), viewHolder.native_activity_right_avatar_iv, ImageUtil.avatarOptionsWithEmptyLoading);
        	}else{
        		viewHolder.native_activity_right_avatar_iv.setImageResource(R.drawable.ic_launcher);
        	}
        }
        // Both are made visible here because setNormalLayout hid the image and its container.
        viewHolder.native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
        viewHolder.native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
        viewHolder.native_activity_right_avatar_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if(mList.get(position) != null && mList.get(position).getRestaurants() != null && 
						mList.get(position).getRestaurants().get(0) != null && ((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getRestaurantId() != null){
					mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
					.putExtra("resId",String.valueOf(((RestaurantInActivity)mList.get(position).getRestaurants().get(0)).getRestaurantId())));
				}
			}
		});
	}
	
	/**
	 * For a single followed diner, shows their head image or the launcher icon on the right, and
	 * their name under it when present. One listener goes on both the row and the avatar and opens
	 * the profile through directToProfile when the diner id is set, replacing the row tap that
	 * setBackgroundClick installed. A null diner changes nothing.
	 */
	private void setLikeAvatarBgClick(final DinerInMongo diner) {
		if(diner != null){
			 if(!StringUtil.isEmpty(diner.getHeadImage())){
				 ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(
						 diner.getHeadImage()), viewHolder.native_activity_right_avatar_iv, ImageUtil.avatarOptionsWithEmptyLoading);
			 }else{
	        	viewHolder.native_activity_right_avatar_iv.setImageResource(R.drawable.ic_launcher);
			}
        	viewHolder.native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
	        viewHolder.native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
	        View.OnClickListener jumpInProfile=  new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					if(diner.getDinerId() != null){
						directToProfile(diner);
					}
				}
			};
			viewHolder.case_item_ll.setOnClickListener(jumpInProfile);
	        viewHolder.native_activity_right_avatar_iv.setOnClickListener(jumpInProfile);
			if(!StringUtil.isEmpty(diner.getUserName())){
				viewHolder.native_activity_right_avatar_tv.setVisibility(View.VISIBLE);
				viewHolder.native_activity_right_avatar_tv.setText(diner.getUserName());
			}else{
				viewHolder.native_activity_right_avatar_tv.setVisibility(View.GONE);
			}
        	
		}
	}
	
	/**
	 * Chooses between the user's own profile and another user's. With no logged-in user id it
	 * opens other-profile with a parameter such as {"userId":7}. Otherwise it asks
	 * /user/is_same.json: resultObject 1 opens my-profile, and any other value or a failed request
	 * opens other-profile. A null diner id becomes the text null in that JSON.
	 */
	private void directToProfile(final DinerInMongo diner){
		if(StringUtils.isEmpty(Constant.getUserEntity().getUserId())){
        	ToWebPageUtil.redirectRequireLogin("other-profile","{\"userId\":" + diner.getDinerId() + "}",false,mContext);
        }else{
        	RequestParams params = new RequestParams();
  	        params.addBodyParameter("dinerId", String.valueOf(diner.getDinerId()));
  	        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
  	        HttpUtil.postData(mContext, "/user/is_same.json", params, new HttpUtil.HttpCallbackAdapter(){
  			@Override
  			public boolean onFailure(Throwable error, String msg) {
  				ToWebPageUtil.redirectRequireLogin("other-profile","{\"userId\":" + diner.getDinerId() + "}",false,mContext);
  				return super.onFailure(error, msg);
  			}
  			@Override
  			public void parseJsonData(String content) throws JSONException {
  				JSONObject data = new JSONObject(content);
  				if(data.optInt("resultObject") == 1){
  					ToWebPageUtil.redirectRequireLogin("my-profile", true, mContext);
  				}else{
  					ToWebPageUtil.redirectRequireLogin("other-profile","{\"userId\":" + diner.getDinerId() + "}",false,mContext);
  				}
  				super.parseJsonData(content);
  			}
  	        }, true);
        }
	}
	
	/**
	 * Shows a meet thumbnail on the right, or the launcher icon when it is empty. A tap opens the
	 * meet-detail page for its fkId, and a null fkId makes the tap do nothing.
	 */
	private void setResRightMeetClick(final ShowUserActivity showUserActivity) {
		if(!StringUtil.isEmpty(showUserActivity.getThumbnail())){
			ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(
					showUserActivity.getThumbnail()), viewHolder.native_activity_right_avatar_iv, ImageUtil.avatarOptionsWithEmptyLoading);
		}else{
			viewHolder.native_activity_right_avatar_iv.setImageResource(R.drawable.ic_launcher);
		}
		viewHolder.native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
        viewHolder.native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
        viewHolder.native_activity_right_avatar_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if(showUserActivity.getFkId() != null){
					ToWebPageUtil.redirectRequireLogin("meet-detail","{\"meetId\":" + showUserActivity.getFkId() + "}", true ,mContext, -1);
				}
			}
		});
		
	}
	
	
	/**
	 * Each of the nine cells passes its own fixed index, 0 to 8, as the starting image, together
	 * with the joined id and URL strings from showHidePicture. The listeners are set on every
	 * bind, so cells hidden for this entry carry them too.
	 */
	private void picOnClick(final String mGalleryUrlString, final String ids) {
		viewHolder.native_activity_comment_gallery_one_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(0,ids,mGalleryUrlString );
			}
		});
		viewHolder.native_activity_comment_gallery_two_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(1,ids,mGalleryUrlString);
			}
		});
		viewHolder.native_activity_comment_gallery_three_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(2,ids,mGalleryUrlString);
			}
		});
		viewHolder.native_activity_comment_gallery_four_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(3,ids,mGalleryUrlString);
			}
		});
		viewHolder.native_activity_comment_gallery_five_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(4,ids,mGalleryUrlString);
			}
		});
		viewHolder.native_activity_comment_gallery_six_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(5,ids,mGalleryUrlString);
			}
		});
		viewHolder.native_activity_comment_gallery_seven_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(6,ids,mGalleryUrlString);
			}
		});
		viewHolder.native_activity_comment_gallery_eight_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(7,ids,mGalleryUrlString);
			}
		});
		viewHolder.native_activity_comment_gallery_nine_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(8,ids,mGalleryUrlString);
			}
		});
		
	}
	
	/**
	 * Each cell opens restaurant details for the id at its fixed index in resIdList, converted to
	 * text with String.valueOf. The try block covers only installing the listeners, not what
	 * happens when one fires.
	 */
	private void picTextOnClick(final String mGalleryUrlString, final List<Integer> resIdList) {
		try {
			viewHolder.native_activity_comment_gallery_one_iv.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
					.putExtra("resId", String.valueOf(resIdList.get(0))));
				}
			});
			viewHolder.native_activity_comment_gallery_two_iv.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
					.putExtra("resId", String.valueOf(resIdList.get(1))));
				}
			});
			viewHolder.native_activity_comment_gallery_three_iv.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
					.putExtra("resId", String.valueOf(resIdList.get(2))));
				}
			});
			viewHolder.native_activity_comment_gallery_four_iv.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
					.putExtra("resId", String.valueOf(resIdList.get(3))));
				}
			});
			viewHolder.native_activity_comment_gallery_five_iv.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
					.putExtra("resId", String.valueOf(resIdList.get(4))));
				}
			});
			viewHolder.native_activity_comment_gallery_six_iv.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
					.putExtra("resId", String.valueOf(resIdList.get(5))));
				}
			});
			viewHolder.native_activity_comment_gallery_seven_iv.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
					.putExtra("resId", String.valueOf(resIdList.get(6))));
				}
			});
			viewHolder.native_activity_comment_gallery_eight_iv.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
					.putExtra("resId", String.valueOf(resIdList.get(7))));
				}
			});
			viewHolder.native_activity_comment_gallery_nine_iv.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
					.putExtra("resId", String.valueOf(resIdList.get(8))));
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
		/**
		 * Reports the picture tap, then opens GalleryUrlActivity at the given picture index; here
		 * position means that index, not the list row. When ids is non-empty and does not start
		 * with "null", the gallery objects are first loaded from /gallery/load_images.json.
		 * Otherwise the comma-joined URL string from showHidePicture is passed directly.
		 */
		protected void loadBigGalleryUseful(final int position,
				final String ids, final String mGalleryUrlString) {
			if (isPopular) {
				ActionPoster.getInstance().postEvent("CLICK_PIC", "POPULAR_FEED");
			} else {
				ActionPoster.getInstance().postEvent("CLICK_PIC", "FOLLOW_FEED");
			}
			
			if (!StringUtil.isEmpty(ids) && !ids.startsWith("null")) {
				RequestParams params = new RequestParams();
				params.addBodyParameter("userId", Constant.getUserId());
				params.addBodyParameter("ids", ids);
				HttpUtil.postData(mContext, "/gallery/load_images.json", params, new HttpUtil.HttpCallbackAdapter(){
					@Override
					public boolean onFailure(Throwable error, String msg) {
						return super.onFailure(error, msg);
					}

					@Override
					public void parseJsonData(String content)
							throws JSONException {
						JSONObject data = new JSONObject(content);
						// Each RestaurantGallery is serialized back to JSON and the objects are
						// joined with commas. GalleryUrlActivity therefore receives JSON objects
						// under imageUrls on this path, and plain URLs on the fallback path. An
						// empty resultList leaves bigUrl empty and starts nothing.
						List<RestaurantGallery> galleries = GsonUtil.getGson().fromJson(data.optString("resultList"), new TypeToken<List<RestaurantGallery>>() {}.getType()); 
						String bigUrl = "";
						for(RestaurantGallery restaurantGallery : galleries){
							restaurantGallery.getGalleryUrl();
							bigUrl += GsonUtil.getGson().toJson(restaurantGallery)+",";
						}
						if(!StringUtil.isEmpty(bigUrl)){
							bigUrl=bigUrl.substring(0, bigUrl.length()-1);
							Intent intent = new Intent();
							intent.putExtra("imageUrls", bigUrl);
							intent.putExtra("current", position);
							intent.setClass(mContext, GalleryUrlActivity.class);
							mContext.startActivity(intent);
						}
						super.parseJsonData(content);
					}
				}, true);
			} else {
				Intent intent = new Intent();
				intent.putExtra("imageUrls", mGalleryUrlString);
				intent.putExtra("current", position);
				intent.setClass(mContext, GalleryUrlActivity.class);
				mContext.startActivity(intent);
			}
		}
	
	
	/**
	 * The comment button opens FeedDetailActivity with isShowKeyboard true, under the same request
	 * code 2011 as the comment area, but it does not check that the id is non-empty first.
	 */
	private void setAdapterClickListener(final ViewHolder viewHolder, final int position) {
		viewHolder.comment_comment_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (isPopular) {
					ActionPoster.getInstance().postEvent("CLICK_COMMENT", "POPULAR_FEED");
				} else {
					ActionPoster.getInstance().postEvent("CLICK_COMMENT", "FOLLOW_FEED");
				}
				

				((Activity) mContext).startActivityForResult(new Intent(mContext, FeedDetailActivity.class)
							.putExtra("ShowUserActivityId", mList.get(position).getId())
							.putExtra("ShowUserActivity", (Serializable) mList.get(position))
							.putExtra("position", position)
							.putExtra("isShowKeyboard", true), 2011);

			}
		});
		
		// Installed on every bind, so the useful and share taps act on the entry now at this
		// position.
		setBottomBarClickListener(viewHolder, position);
		
	}
	
	/**
	 * The useful tap toggles from the checkbox's current state and mirrors it into the entry's
	 * flag. A PraiseInMongo for the current user goes to clickCallback.usefulClickListener; it is
	 * named by user name or else first name, has dinerId -1 and isModified 1. The same praise.json
	 * request is then sent for both directions.
	 */
	private void setBottomBarClickListener(final ViewHolder viewHolder, final int position) {
		viewHolder.comment_useful_ll.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					if (isPopular) {
						ActionPoster.getInstance().postEvent("CLICK_USEFUL", "POPULAR_FEED");
					} else {
						ActionPoster.getInstance().postEvent("CLICK_USEFUL", "FOLLOW_FEED");
					}
					if (!viewHolder.comment_useful_iv.isChecked()) {
						viewHolder.comment_useful_iv.setChecked(true);
						mList.get(position).setFlag(1);
					} else {
						viewHolder.comment_useful_iv.setChecked(false);
						mList.get(position).setFlag(0);
					}
					PraiseInMongo p = new PraiseInMongo();
					if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
						p.setUserName(Constant.getUserEntity().getUserName());
					} else if (!StringUtil.isEmpty(Constant.getUserEntity().getFirstName())) {
						p.setUserName(Constant.getUserEntity().getFirstName());
					}
					p.setHeadImage(Constant.getUserEntity().getHeadImage());
					p.setDinerId(-1);
					p.setIsModified(1);
					clickCallback.usefulClickListener(p, position);

					RequestParams params = new RequestParams();
					params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
					params.addBodyParameter("id", mList.get(position).getId());
					HttpUtil.postData(mContext, "/new_activity/praise.json", params, new HttpUtil.HttpCallbackAdapter() {

					}, true, true, false, null, null);
				}
			});
		viewHolder.comment_share_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (isPopular) {
					ActionPoster.getInstance().postEvent("CLICK_SHARE", "POPULAR_FEED");
				} else {
					ActionPoster.getInstance().postEvent("CLICK_SHARE", "FOLLOW_FEED");
				}
				// The share checkbox's label decides the action, as set in setNormalLayout. Type
				// 14 rows carry the share text and open the share window, and every other type
				// that shows the bar toggles the wishlist.
				if(viewHolder.comment_share_tv.getText().equals(mContext.getString(R.string.RestaurantDetailsActivity013))){
					String shareMsg;
					String content;
					String sharePic="";
					if(StringUtil.isEmpty(mList.get(position).getTitle())){
						shareMsg = "";
					}else{
						shareMsg = mList.get(position).getTitle();
					}
					if(StringUtil.isEmpty(mList.get(position).getReviewContent())){
						content = "";
					}else{
						content = mList.get(position).getReviewContent();
					}
					// The share picture is the first restaurant's thumbnail at 160 by 160, or
					// stays empty when there is none.
					if(mList.get(position).getRestaurants().size()>0&&!StringUtil.isEmpty(mList.get(position).getRestaurants().get(0).getThumbnail())){
						sharePic = ImageUtil.parsePicSizeAndURL(mList.get(position).getRestaurants().get(0).getThumbnail(),"160","160");
					}
					JSONObject jsonParameters = new JSONObject();
					try {
						jsonParameters.put("officialId", mList.get(position).getId());
						jsonParameters.put("lang", Constant.getUserEntity().getLangStr());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// The share link is the application URL followed by
					// official-account-wechat?parameters= and the JSON object holding the entry id
					// as officialId and the user's language as lang.
					String shareUrl  = URLManager.getApplicationUrl()+ "official-account-wechat?parameters=" + jsonParameters.toString();
					SelectShareChannelPopupWindow mCenterMenuWindow = new SelectShareChannelPopupWindow(mContext, shareMsg,
							content , shareUrl, sharePic);
					View view1 = viewHolder.comment_share_ll;
					// When the share window is a PopupWindow, it is shown through
					// VdsAgent.showAtLocation; otherwise showAtLocation is called directly. Both
					// anchor it at the bottom centre relative to the share button.
					if (!(mCenterMenuWindow instanceof PopupWindow)) {
						mCenterMenuWindow.showAtLocation(view1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
					} else {
						VdsAgent.showAtLocation(mCenterMenuWindow, view1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
					}
				}else{
					ActionPoster.getInstance().postEvent("CLICK_WISHLIST");
					// The toggle follows the checkbox's current state. A checked box shows the
					// removed icon and message, unchecks, and stores 0; an unchecked box shows the
					// added icon, checks, and stores 1.
					if (viewHolder.comment_share_cb.isChecked()) {
						DialogUtils.showIconInCenter(((Activity) mContext).getParent(), viewHolder.comment_share_cb, R.drawable.wishlistdetail_icon,
								R.string.RestaurantDetailsActivity040);
						viewHolder.comment_share_cb.setChecked(false);
						mList.get(position).setIsWishlisted(0);
					} else {
						DialogUtils.showIconInCenter(((Activity) mContext).getParent(), viewHolder.comment_share_cb, R.drawable.wishlistdetailed_icon,
								R.string.RestaurantDetailsActivity037);
						viewHolder.comment_share_cb.setChecked(true);
						mList.get(position).setIsWishlisted(1);
					}
					
					RequestParams params = new RequestParams();
					// Uses the first restaurant's id, and sends the same /wish/add.json request
					// with type "1" whether adding or removing.
					params.addBodyParameter("restaurantId", String.valueOf(mList.get(position).getRestaurants().get(0).getRestaurantId()));
					params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
					params.addBodyParameter("type", "1");
					HttpUtil.postData(mContext, "/wish/add.json", params, new HttpUtil.HttpCallbackAdapter() {

					}, true, true, false, null, null);
				}
				
			}
		});
	}
	
	/**
	 * Toggles the current user's praise in the entry's list by user name. The first praise whose
	 * name equals the current user's is removed; if none matches, p is appended. Praises [Ann, Me]
	 * become [Ann], while [Ann] becomes [Ann, p]. A null list is replaced by a new empty one
	 * before adding.
	 */
	private void loadNewUseful(PraiseInMongo p, int position) {
		List<PraiseInMongo> praList = mList.get(position).getPraises();
		boolean isUsefuledByYourself = false;
		if (praList != null) {
			for (int i = 0; i < praList.size(); i++) {
				if (praList.get(i).getUserName().equals(Constant.getUserEntity().getUserName())) {
					praList.remove(i);
					isUsefuledByYourself = true;
					break;
				}
			}
		} else {
			mList.get(position).setPraises(new ArrayList<PraiseInMongo>());
			praList = mList.get(position).getPraises();
		}

		if (!isUsefuledByYourself) {
			praList.add(p);
		}

	}

	/**
	 * Must be called before any view-all or useful tap, which call this callback without checking
	 * it.
	 */
	public void setAdapterClickListener(onAdapterClickListener clickCallback) {
		this.clickCallback = clickCallback;
	}

	/**
	 * Callbacks to the host. refreshListener is called after view-all expands an entry, and
	 * usefulClickListener after a useful toggle, with the praise built for the current user.
	 */
	public interface onAdapterClickListener {
		public void commentLayoutClick(String commentContent, String dinerId, FeedBean feed);

		public void commentLongclickListener(FeedBean info, int Position);

		public void refreshListener();

		public void usefulClickListener(PraiseInMongo p, int Position);
	}

	/**
	 * Caches the views of one row. It is attached as the row's tag and reused with the row, so
	 * every field keeps the last entry's state until the binding code resets it. Fields with qipa
	 * in their name belong to the picture card, and most others to the normal card.
	 */
	class ViewHolder {
		private View feed_comment_ll;
		private CircleImageView native_activity_comment_avatar_iv;
		private ImageView native_activity_comment_avatar_qipa_iv;
		private TextView native_activity_comment_city_tv;
		private View native_activity_comment_city_view;
		private View native_activity_comment_city_qipa_view;
		private TextView feed_item_read_more_tv;
		private TextView native_activity_comment_name_tv;
		private TextView native_activity_comment_time_tv;
		private ExpandableTextView native_activity_comment_content_tv;
		private View feed_comment_translated_ll;
   		private TextView feed_comment_translated_tv;
   		private TextView feed_comment_translate_tv;
		private View native_activity_comment_gallery_ll;
		private ImageView native_activity_comment_gallery_one_iv;
		private ImageView native_activity_comment_gallery_two_iv;
		private ImageView native_activity_comment_gallery_three_iv;
		
		private ImageView native_activity_comment_gallery_four_iv;
		private ImageView native_activity_comment_gallery_five_iv;
		private ImageView native_activity_comment_gallery_six_iv;
		
		private ImageView native_activity_comment_gallery_seven_iv;
		private ImageView native_activity_comment_gallery_eight_iv;
		private ImageView native_activity_comment_gallery_nine_iv;
		
		private ImageView native_activity_comment_like_iv;
		private TextView native_activity_comment_like_tv;
		private ImageView comment_comment_iv;
		private TextView comment_share_tv;
		private CheckBox comment_share_cb;
		private View comment_share_ll;
		private View comment_edit_ll;
		private View comment_comment_ll;
		
		private TextView comment_one_comment_tv;
		private TextView comment_two_comment_tv;
		
		private ImageView case_top_bg_iv;
		private View case_item_ll;
		
		private View feed_item_all_ll;
		private View feed_item_view_all;
		private View feed_item_pic_line_two;
		private View feed_item_pic_line_three;
		private View feed_item_tv_line_one;
		private View feed_item_tv_line_two;
		private View feed_item_tv_line_three;
		
		private TextView feed_item_tv_line_one_one_tv;
		private TextView feed_item_tv_line_one_two_tv;
		private TextView feed_item_tv_line_one_three_tv;
		private TextView feed_item_tv_line_two_one_tv;
		private TextView feed_item_tv_line_two_two_tv;
		private TextView feed_item_tv_line_two_three_tv;
		private TextView feed_item_tv_line_three_one_tv;
		private TextView feed_item_tv_line_three_two_tv;
		private TextView feed_item_tv_line_three_three_tv;
		
		private CheckBox comment_useful_iv;
		private CheckBox feed_item_follow_cb;
		private View comment_useful_ll;
		private View native_activity_power_user_iv;
		private ImageView native_activity_power_user_qipa_iv;
    	private TextView native_activity_head_first_two_tv;
    	private TextView native_activity_head_second_one_tv;
    	private TextView native_activity_head_second_two_tv;
    	private CircleImageView native_activity_right_avatar_iv;
    	private View native_activity_right_avatar_ll;
    	private TextView native_activity_right_avatar_tv;
    	
    	private ImageView native_activity_head_icon_iv;
    	private TextView native_activity_head_first_one_tv;
    	private TextView native_activity_head_third_one_tv;
    	private ImageView native_activity_right_rect_avatar_iv;
    	
    	private View feed_item_qipa_rl;
    	private ImageView feed_item_qipa_iv;
    	private ImageView feed_item_qipa_type_iv;
    	
    	private TextView native_activity_comment_name_qipa_tv;
    	private TextView native_activity_comment_time_qipa_tv;
    	private TextView native_activity_comment_city_qipa_tv;
    	private TextView native_activity_head_detail_qipa_tv;
    	private TextView native_activity_head_label_two_qipa_tv;
    	
    	private View comment_bottom_line;
    	private ImageView feed_item_liker_avatar_iv;
    	private GridView feed_item_liker_avatar_gv;
    	private View comment_more_comment_ll;
    	
    	private ListView discovery_lv;
    	
    	private View feed_fun_bar_ll;
    	private View feed_item_comment_like_ll;
    	private TextView feed_item_like_tv;
    	private TextView feed_item_comment_tv;

		private View native_activity_official_account_space_view;
    	
    	private TextView icon_profile_badge_level_tv;
    	private View native_activity_comment_avatar_ll;
	}
	

	/**
	 * Tap handler for the avatar and name that remembers the row position at bind time. Type 14
	 * opens OfficialAccountActivity. Other types resolve own versus other profile the way
	 * directToProfile does, but by the entry's getDinerId rather than a diner object.
	 */
	class JumpProfile implements View.OnClickListener{
		int position;
		JumpProfile(int pos){
			this.position = pos;
		}
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			if (isPopular) {
				ActionPoster.getInstance().postEvent("CLICK_AVATAR", "POPULAR_FEED");
			} else {
				ActionPoster.getInstance().postEvent("CLICK_AVATAR", "FOLLOW_FEED");
			}
			// Type 14 opens the account screen and reports an extra avatar event instead of
			// resolving a profile.
			if(mList.get(position).getActionType() == 14){
				mContext.startActivity(new Intent(mContext, OfficialAccountActivity.class));
				ActionPoster.getInstance().postEvent("CLICK_OFFICAL_AVATOR");
			}else{
				// Without a logged-in user id, the other-profile page opens directly with the
				// entry's diner id, for example {"userId":7}.
				if (StringUtils.isEmpty(Constant.getUserEntity().getUserId())) {
					ToWebPageUtil.redirectRequireLogin("other-profile",
							"{\"userId\":" + mList.get(position).getDinerId() + "}", false, mContext);
				} else {
					RequestParams params = new RequestParams();
					params.addBodyParameter("dinerId", String.valueOf(mList.get(position).getDinerId()));
					params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
					HttpUtil.postData(mContext, "/user/is_same.json", params, new HttpUtil.HttpCallbackAdapter(){
						@Override
						public boolean onFailure(Throwable error, String msg) {
							ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + mList.get(position).getDinerId() + "}", false, mContext);
							return super.onFailure(error, msg);
						}

						@Override
						public void parseJsonData(String content) throws JSONException {
							JSONObject data = new JSONObject(content);
							// resultObject 1 means the tapped diner is the current user, and opens
							// my-profile. Any other value, and a failed request through onFailure,
							// open other-profile.
							if(data.optInt("resultObject") == 1){
								ToWebPageUtil.redirectRequireLogin("my-profile", true, mContext);
							}else{
								ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + mList.get(position).getDinerId() + "}", false, mContext);
							}
							super.parseJsonData(content);
						}
					}, true);
				}
				
			}
		}	
	}
	
}
