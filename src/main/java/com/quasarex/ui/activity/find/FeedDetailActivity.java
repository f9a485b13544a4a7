/*
 * Shows the detail screen for one feed entry and keeps it in step with the server and with the
 * screen that opened it. onCreate reads the intent extras, looks up every view in initView, and
 * renders any FeedBean passed in through setData. It then calls loadData, whose response replaces
 * mShowUserActivity and runs setData again. setData chooses the big picture layout or the normal
 * layout, binds background clicks, builds a fresh FeedDetailCommentAdapter over the shared
 * mDataArrays list, and then fills the header for the action type. Praises, comments, deletions,
 * reports, translations and follows are posted through HttpUtil, and each comment added or deleted
 * is reported back with setResult code 2020.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.CommentInMongo;
import com.quasarex.core.bean.GalleryInMongo;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.core.bean.restaurant.RestaurantInActivity;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.model.DinerBean;
import com.quasarex.model.FeedBean;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.core.model.mongo.ShowUserActivity;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.OfficialAccountActivity;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.adapter.FeedDetailCommentAdapter;
import com.quasarex.ui.activity.adapter.FeedFollowersAvatarAdapter;
import com.quasarex.ui.activity.adapter.FeedLikeAvatarAdapter;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.fragment.adapter.RestaurantAdapter;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.CircleImageView;
import com.quasarex.ui.widget.ExpandableTextView;
import com.quasarex.ui.widget.NoScoListView;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;

import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.DialogUtils.TwoBtnDialogCallback;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.HttpUtil.HttpCallbackAdapter;
import core.util.ImageUtil;
import core.util.LoadBadgeIconUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.URLManager;
import core.util.WebJsonObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener so that onClick can serve the send button, the one view initView
 * registers with the activity itself; every other view gets its own anonymous listener.
 */
public class FeedDetailActivity extends PublicActivity implements
		OnClickListener {
	/**
	 * Scrolled to the top in onCreate and to the bottom when the keyboard opens, so the comment
	 * input row comes into view.
	 */
	private ScrollView native_activity_sv;
	/**
	 * The feed entry being shown. It starts as the intent's serialized bean, and loadData replaces
	 * it with the server copy. Almost every method and listener reads it, and the click listeners
	 * read it when clicked rather than when bound, so they always see the latest bean.
	 */
	private FeedBean mShowUserActivity;// 信息对象
	/**
	 * Decides whether setNormalLayout shows the follow checkbox, and which event name the share
	 * button posts.
	 */
	private boolean isPopular = false;// 判断是否是popular
	private ImageView native_activity_right_rect_avatar_iv;

	private View native_activity_comment_city_view;

	/**
	 * comment_useful_iv mirrors the bean's flag: setNormalLayout checks it when the flag is
	 * non-zero, and the useful click toggles both together.
	 */
	private CheckBox comment_useful_iv, feed_item_follow_cb;// 赞
	private ImageView comment_comment_iv,feed_item_qipa_iv,feed_item_liker_avatar_iv, comment_share_iv,
			comment_share_cb;// 评论
	private TextView native_activity_comment_time_tv,
			native_activity_comment_name_tv, native_activity_comment_city_tv,
			native_activity_right_avatar_tv,icon_profile_badge_level_tv,comment_share_tv,native_activity_comment_like_tv,
			native_activity_comment_name_qipa_tv,native_activity_comment_time_qipa_tv,native_activity_head_third_one_tv,feed_item_read_more_tv;// 用户名字
			
	/**
	 * One grid serves two purposes. checkLikeGridView fills it with praise avatars at 30dp
	 * columns, or with followed users' avatars at 50dp columns when the entry has no praises.
	 */
	private GridView feed_item_liker_avatar_gv;// 显示点击的人的头像
	private ImageView native_activity_head_icon_iv, native_activity_power_user_qipa_iv, feed_item_qipa_type_iv;
	private TextView native_activity_head_first_one_tv,
			native_activity_head_first_two_tv,feed_item_like_tv,feed_item_tv_line_one_one_tv,native_activity_head_detail_qipa_tv,
			native_activity_head_second_one_tv,feed_item_comment_tv,native_activity_head_label_two_qipa_tv,feed_item_tv_line_one_two_tv,
			feed_item_tv_line_one_three_tv,feed_item_tv_line_two_one_tv,feed_item_tv_line_two_two_tv,feed_item_tv_line_two_three_tv,
			feed_item_tv_line_three_one_tv,feed_item_tv_line_three_two_tv,feed_item_tv_line_three_three_tv;
	
	private TextView native_activity_head_second_two_tv;
	/**
	 * In action types 14 and 5 the text is cut to ExpandableTextView.MIN_LINE_NUM lines once it
	 * has been laid out, and feed_item_read_more_tv becomes its expand control.
	 */
	private ExpandableTextView native_activity_comment_content_tv;// 显示文本
	/**
	 * Nine cells in three rows of three. They show gallery pictures through showHidePicture, or
	 * restaurant thumbnails through showHidePictureText. picShowHide decides which cells are
	 * visible and how tall the block is.
	 */
	private ImageView native_activity_comment_gallery_one_iv,
			native_activity_comment_gallery_two_iv,
			native_activity_comment_gallery_three_iv,
			native_activity_comment_gallery_four_iv,
			native_activity_comment_gallery_five_iv,
			native_activity_comment_gallery_six_iv,
			native_activity_comment_gallery_seven_iv,
			native_activity_comment_gallery_eight_iv,
			native_activity_comment_gallery_nine_iv,
			native_activity_comment_like_iv,native_activity_comment_avatar_qipa_iv;// 显示图片
	private View native_activity_comment_gallery_ll;// 图片的线性布局
	/**
	 * feed_item_pic_line_two and three are the second and third picture rows. The
	 * feed_item_tv_line views are the rows of restaurant names under the thumbnails, filled by
	 * resNameShowHide and setNormalName.
	 */
	private View feed_item_pic_line_two,feed_item_pic_line_three,feed_item_tv_line_one,feed_item_tv_line_two,feed_item_tv_line_three;
	private View comment_share_ll,feed_item_qipa_rl,case_item_ll,feed_item_comment_like_ll,feed_item_view_all;// 分享的点击事件
	private View comment_useful_ll;// 有用的
	private View comment_comment_ll,feed_fun_bar_ll;// 评论的
	private View comment_report_ll;// 举报
	private View comment_edit_ll;// 编辑
	/**
	 * Built only inside a posted runnable in checkLikeGridView, so it stays null until the grid
	 * has been laid out. usefulClickListener tests for null to decide whether to build the grid or
	 * just refresh it.
	 */
	private FeedLikeAvatarAdapter mLikeAdapter;// 点赞头像的适配器
	private FeedFollowersAvatarAdapter mFollowersAdapter;

	private ListView discovery_lv;
	private NoScoListView res_review_comment_lv;// 评论的列表
	private Button res_review_comment_btn;// 评论按钮
	private EditText res_review_comment_et;// 评论输入框
	private View res_review_comment_three_ll;
	/**
	 * Holds the comment area. initView hides it and setData shows it, so a screen whose bean never
	 * arrives shows no comment area.
	 */
	private View res_review_comment_include;
	/**
	 * setData replaces this adapter on every call, but each new adapter wraps the same mDataArrays
	 * list. Code that changes the list only needs notifyDataSetChanged on the current adapter.
	 */
	private FeedDetailCommentAdapter commentAdapter;
	private CircleImageView native_activity_comment_avatar_iv,
			native_activity_right_avatar_iv;// 用户头像
	private View comment_more_comment_ll,
			native_activity_power_user_iv,native_activity_right_avatar_ll;

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Data flows from the intent extras to the views, then from the server response to the views
	 * again. onCreate always ends with loadData unless the action-type guard below returns first.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_native_activity_comment_details);
		native_activity_sv = (ScrollView) findViewById(R.id.native_activity_sv);
		// Starts at the top, because the comment list below the header could otherwise leave the
		// view scrolled partway down.
		native_activity_sv.smoothScrollTo(0, 0);
		// The comment input row is handed to the base activity's keyboard handling, which calls
		// back through publicActivityAdapter below.
		List<View> list = new ArrayList<View>();
		list.add(findViewById(R.id.res_review_comment_three_ll));
		keyboardControl(list);
		// When the keyboard appears, the scroll view jumps to its bottom and the input gets focus,
		// so the row being typed into is not covered. Nothing happens when the keyboard closes.
		publicActivityAdapter = new PublicActivityAdapter() {
			@Override
			public void showKeyboardCallback() {
				if (native_activity_sv != null) {
					native_activity_sv.fullScroll(ScrollView.FOCUS_DOWN);
					res_review_comment_et.requestFocus();
				}

				super.showKeyboardCallback();
			}

			@Override
			public void closeKeyboardCallback() {
			}

		};
		TitleBar mTitleBar = (TitleBar) findViewById(R.id.title_bar);
		mTitleBar.showLeftIv();
		// The serialized bean is optional. Without it, the screen is drawn only after loadData's
		// response.
		mShowUserActivity = (FeedBean) getIntent().getSerializableExtra(
				"ShowUserActivity");
		// An id passed explicitly wins. The bean's own id is used only when the extra is empty, as
		// checked just below.
		mShowUserActivityId = getIntent().getStringExtra("mShowUserActivityId");
		// A non-empty actionType extra makes loadData send the id as fkId together with this type
		// instead of as id.
		mActionType = getIntent().getStringExtra("actionType");
		// When true, loadData focuses the comment input and opens the keyboard once the response
		// has been drawn.
		isShowKeyboard = getIntent().getBooleanExtra("isShowKeyboard", false);
		// Defaults to -1. The value is sent back unchanged as "mPosition" in every result intent.
		mPosition = getIntent().getIntExtra("position", -1);
		if (StringUtil.isEmpty(mShowUserActivityId)) {
			if (mShowUserActivity != null) {
				mShowUserActivityId = mShowUserActivity.getId();
			}
		}
		
		initView();
		try {
			// A type above 24 returns from onCreate itself, so neither setData nor loadData runs.
			// For type 25 the screen keeps only the initial state set in initView, and no request
			// is made.
			if (mShowUserActivity != null && mShowUserActivity.getActionType() > 24) {
				return;
			}
			// Drawing the passed bean at once fills the screen while the detail request is still
			// pending.
			if (mShowUserActivity != null) {
				setData(mShowUserActivity.getActionType());
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		loadData();
	}

	/**
	 * Does nothing when no id is known. Otherwise it posts to the detail endpoint with the current
	 * user id. For id "abc" and actionType "14" the body holds fkId=abc and actionType=14. Without
	 * an actionType it holds id=abc.
	 */
	private void loadData() {
		BonRPsAdapter adapter = new BonRPsAdapter();
		if (!StringUtil.isEmpty(mShowUserActivityId)) {
			if (!StringUtil.isEmpty(mActionType)) {
				adapter.addBodyParameter("fkId", mShowUserActivityId);
				adapter.addBodyParameter("actionType", mActionType);
			} else {
				adapter.addBodyParameter("id", mShowUserActivityId);
			}
			adapter.addBodyParameter("userId", Constant.getUserEntity()
					.getUserId());
			HttpUtil.postData(mContext, "/new_activity/detail.json", adapter,
					new HttpCallbackAdapter() {
						@Override
						public void parseJsonData(String data)
								throws JSONException {
							JSONObject json = new JSONObject(data);
							// A response without a result object keeps the current bean. Otherwise
							// the field holds the server object even when the code returns early below.
							FeedBean result = GsonUtil.getGson().fromJson(
									json.optString("resultObject"),
									FeedBean.class);
							if (result == null) {
								return;
							}
							mShowUserActivity = result;
							if (mShowUserActivity.getComments() == null) {
								return;
							}
							// setData runs before the list is refilled. It creates the new
							// commentAdapter over mDataArrays, and the clear and addAll below
							// change that same list in place. The notify call then shows the
							// server's comments in the new adapter.
							setData(mShowUserActivity.getActionType());
							mDataArrays.clear();
							mDataArrays.addAll(mShowUserActivity.getComments());
							commentAdapter.notifyDataSetChanged();
							// The keyboard opens only after the response has been drawn, so the
							// scroll-to-bottom in showKeyboardCallback lands below the loaded
							// comments.
							if (isShowKeyboard) {
								res_review_comment_et.requestFocus();
								showInput();
							}
							super.parseJsonData(data);
						}

						@Override
						public boolean onFailure(Throwable error, String msg) {
							return super.onFailure(error, msg);
						}
					}, true);
		}
	}

	/**
	 * The translate button and the container it reveals. Both are wired in action types 14 and 5,
	 * and setNormalLayout hides the container on every render.
	 */
	private TextView feed_comment_translate_tv,feed_comment_translated_tv;
	private View feed_comment_translated_ll;
	/**
	 * Only looks up views and sets their starting visibility. The comment include, the translate
	 * button, the top background and three comment text views start hidden, and setData or the
	 * action-type cases show them again. The send button is the only view registered with this
	 * activity as its listener.
	 */
	private void initView() {
		icon_profile_badge_level_tv = (TextView) findViewById(R.id.icon_badge_level_tv);
		native_activity_comment_city_view = findViewById(R.id.native_activity_comment_city_view);
		native_activity_comment_city_tv = (TextView) findViewById(R.id.native_activity_comment_city_tv);
		findViewById(R.id.case_top_bg_iv).setVisibility(View.GONE);
		feed_comment_translate_tv = (TextView) findViewById(R.id.feed_comment_translate_tv);
		feed_comment_translate_tv.setVisibility(View.GONE);
		feed_comment_translated_tv = (TextView) findViewById(R.id.res_details_translated_tv);
		feed_comment_translated_ll = findViewById(R.id.res_details_translated_ll);
		native_activity_right_rect_avatar_iv = (ImageView)findViewById(R.id.native_activity_right_rect_avatar_iv);
		discovery_lv = (ListView) findViewById(R.id.discovery_lv);
		res_review_comment_et = (EditText) findViewById(R.id.res_review_comment_et);
		res_review_comment_three_ll = findViewById(R.id.res_review_comment_three_ll);
		res_review_comment_btn = (Button) findViewById(R.id.res_review_comment_btn);
		res_review_comment_btn.setOnClickListener(this);
		res_review_comment_lv = (NoScoListView) findViewById(R.id.res_review_comment_lv);
		res_review_comment_include = findViewById(R.id.res_review_comment_include);
		res_review_comment_include.setVisibility(View.GONE);
		findViewById(R.id.comment_one_comment_tv).setVisibility(View.GONE);
		findViewById(R.id.comment_two_comment_tv).setVisibility(View.GONE);
		findViewById(R.id.comment_more_comment_tv).setVisibility(View.GONE);
		native_activity_comment_avatar_iv = (CircleImageView) findViewById(R.id.native_activity_comment_avatar_iv);
		native_activity_right_avatar_iv = (CircleImageView) findViewById(R.id.native_activity_right_avatar_iv);
		native_activity_right_avatar_tv = (TextView) findViewById(R.id.native_activity_right_avatar_tv);
		native_activity_comment_name_tv = (TextView) findViewById(R.id.native_activity_comment_name_tv);
		native_activity_comment_like_iv = (ImageView) findViewById(R.id.native_activity_comment_like_iv);
		native_activity_comment_like_tv = (TextView) findViewById(R.id.native_activity_comment_like_tv);
		feed_item_comment_like_ll = findViewById(R.id.feed_item_comment_like_ll);
		native_activity_comment_time_tv = (TextView) findViewById(R.id.native_activity_comment_time_tv);
		native_activity_comment_content_tv = (ExpandableTextView) findViewById(R.id.native_activity_comment_content_tv);
		native_activity_head_first_one_tv = (TextView) findViewById(R.id.native_activity_head_first_one_tv);
		comment_comment_iv = (ImageView) findViewById(R.id.comment_comment_iv);
		comment_share_ll = findViewById(R.id.comment_share_ll);
		comment_share_tv = (TextView) findViewById(R.id.comment_share_tv);
		comment_share_cb = (ImageView) findViewById(R.id.comment_share_iv);
		comment_edit_ll = findViewById(R.id.comment_edit_ll);
		comment_report_ll = findViewById(R.id.comment_report_ll);
		comment_comment_ll = findViewById(R.id.comment_comment_ll);
		feed_item_all_ll = findViewById(R.id.feed_item_all_ll);
		feed_item_view_all = findViewById(R.id.feed_item_view_all);
		feed_item_pic_line_two = findViewById(R.id.feed_item_pic_line_two);
		feed_item_pic_line_three = findViewById(R.id.feed_item_pic_line_three);
		feed_item_tv_line_one = findViewById(R.id.feed_item_tv_line_one);
		feed_item_tv_line_two = findViewById(R.id.feed_item_tv_line_two);
		feed_item_tv_line_three = findViewById(R.id.feed_item_tv_line_three);
		feed_item_tv_line_one_one_tv = (TextView)findViewById(R.id.feed_item_tv_line_one_one_tv);
		feed_item_tv_line_one_two_tv = (TextView)findViewById(R.id.feed_item_tv_line_one_two_tv);
		feed_item_tv_line_one_three_tv = (TextView)findViewById(R.id.feed_item_tv_line_one_three_tv);
		feed_item_tv_line_two_one_tv = (TextView)findViewById(R.id.feed_item_tv_line_two_one_tv);
		feed_item_tv_line_two_two_tv = (TextView)findViewById(R.id.feed_item_tv_line_two_two_tv);
		feed_item_tv_line_two_three_tv = (TextView)findViewById(R.id.feed_item_tv_line_two_three_tv);
		feed_item_tv_line_three_one_tv = (TextView)findViewById(R.id.feed_item_tv_line_three_one_tv);
		feed_item_tv_line_three_two_tv = (TextView)findViewById(R.id.feed_item_tv_line_three_two_tv);
		feed_item_tv_line_three_three_tv = (TextView)findViewById(R.id.feed_item_tv_line_three_three_tv);
		feed_item_qipa_rl = findViewById(R.id.feed_item_qipa_rl);
		feed_item_qipa_iv = (ImageView)findViewById(R.id.feed_item_qipa_iv);
		native_activity_comment_avatar_qipa_iv = (ImageView)findViewById(R.id.native_activity_comment_avatar_qipa_iv);
		native_activity_power_user_qipa_iv = (ImageView)findViewById(R.id.native_activity_power_user_qipa_iv);
		feed_item_qipa_type_iv = (ImageView)findViewById(R.id.feed_item_qipa_type_iv);
		native_activity_comment_name_qipa_tv = (TextView)findViewById(R.id.native_activity_comment_name_qipa_tv);
		native_activity_head_detail_qipa_tv = (TextView)findViewById(R.id.native_activity_head_detail_qipa_tv);
		native_activity_head_label_two_qipa_tv = (TextView)findViewById(R.id.native_activity_head_label_two_qipa_tv);
		native_activity_comment_time_qipa_tv = (TextView)findViewById(R.id.native_activity_comment_time_qipa_tv);
		native_activity_head_first_two_tv = (TextView) findViewById(R.id.native_activity_head_first_two_tv);
		feed_item_like_tv = (TextView)findViewById(R.id.feed_item_like_tv);
		feed_item_comment_tv = (TextView)findViewById(R.id.feed_item_comment_tv);
		feed_fun_bar_ll = findViewById(R.id.feed_fun_bar_ll);
		native_activity_head_second_one_tv = (TextView) findViewById(R.id.native_activity_head_second_one_tv);
		native_activity_head_second_two_tv = (TextView) findViewById(R.id.native_activity_head_second_two_tv);
		native_activity_comment_gallery_ll = findViewById(R.id.native_activity_comment_gallery_ll);
		native_activity_comment_gallery_one_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_one_iv);
		native_activity_comment_gallery_two_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_two_iv);
		native_activity_comment_gallery_three_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_three_iv);
		native_activity_comment_gallery_four_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_four_iv);
		native_activity_comment_gallery_five_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_five_iv);
		native_activity_comment_gallery_six_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_six_iv);
		native_activity_comment_gallery_seven_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_seven_iv);
		native_activity_comment_gallery_eight_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_eight_iv);
		native_activity_comment_gallery_nine_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_nine_iv);
		feed_item_liker_avatar_gv = (GridView) findViewById(R.id.feed_item_liker_avatar_gv);
		comment_useful_iv = (CheckBox) findViewById(R.id.comment_useful_iv);
		feed_item_follow_cb = (CheckBox)findViewById(R.id.feed_item_follow_cb);
		comment_share_iv = (ImageView) findViewById(R.id.comment_share_iv);
		comment_useful_ll = findViewById(R.id.comment_useful_ll);
		native_activity_power_user_iv = findViewById(R.id.native_activity_power_user_iv);
		case_item_ll = findViewById(R.id.case_item_ll);
		comment_more_comment_ll = findViewById(R.id.comment_more_comment_ll);
		native_activity_head_icon_iv = (ImageView)findViewById(R.id.native_activity_head_icon_iv);
		feed_item_liker_avatar_iv = (ImageView) findViewById(R.id.feed_item_liker_avatar_iv);
		feed_comment_ll = findViewById(R.id.feed_comment_ll);
		native_activity_head_third_one_tv = (TextView)findViewById(R.id.native_activity_head_third_one_tv);
		feed_item_read_more_tv = (TextView)findViewById(R.id.feed_item_read_more_tv);
		native_activity_right_avatar_ll = findViewById(R.id.native_activity_right_avatar_ll);
	}

	/**
	 * Renders mShowUserActivity in four stages whose order matters. First it picks and resets a
	 * layout. Next, setBackgroundClick reads mIsNormalLayout, which the first stage has just set.
	 * Then it builds a new comment adapter. Last, it fills the header for the type. Action-type
	 * cases that set a listener on case_item_ll run after setBackgroundClick and replace its
	 * listener. loadData calls this method a second time, and setNormalLayout's resets clear what
	 * the first call drew.
	 */
	private void setData(int actionType) {
		res_review_comment_include.setVisibility(View.VISIBLE);
		// Types 9 and 10 always use the picture layout. Types 1, 3 and 4 use it only when the
		// entry has fewer than two restaurants. For example, type 1 with one restaurant takes the
		// picture layout, and type 1 with two takes the normal layout.
		if (isShowBigPicLayout(actionType)) {
			mIsNormalLayout = false;
			setPicLayout(actionType);
		} else {
			mIsNormalLayout = true;
			setNormalLayout();
		}
		setBackgroundClick();
		
	
		commentAdapter = new FeedDetailCommentAdapter(mContext,
				mDataArrays, mShowUserActivityId);
		commentAdapter.setAdapterClickListener(adapterClickListener);
		res_review_comment_lv.setAdapter(commentAdapter);

		// Per-type header filling. Types 1, 3 and 4 each have a branch for either layout, types 9
		// and 10 only write the picture-layout header, and the rest assume the normal layout. Any
		// other type changes nothing here beyond the stages above.
		switch (actionType) {

		// Type 17 shows the simple activity's title with its compound drawables cleared, a fixed
		// badge icon and label, and the right-hand image from setResRightAvatar.
		case 17:
			feed_fun_bar_ll.setVisibility(View.VISIBLE);
			native_activity_head_icon_iv.setVisibility(View.VISIBLE);
			native_activity_head_icon_iv.setImageResource(R.drawable.icon_feed_got_badge_msg);
			native_activity_head_first_two_tv.setText(mShowUserActivity.getSimpleActicity().getTitle());
			native_activity_head_first_two_tv.setCompoundDrawables(null, null, null, null);
			native_activity_head_first_two_tv.setVisibility(View.VISIBLE);
			native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_got_badge);
			native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity033));
			feed_item_comment_like_ll.setVisibility(View.VISIBLE);
			setResRightAvatar();
			break;
		// Type 14 shows the restaurant list through setResItemData and hides the author name. It
		// switches time and city to the main text color, which setNormalLayout had set to grey. It
		// also shows the gallery, an optional title, collapsible content and a translate button.
		case 14:
			setResItemData();
			native_activity_comment_name_tv.setVisibility(View.GONE);
			native_activity_comment_time_tv.setTextColor(mContext.getResources().getColor(R.color.text_main));
			native_activity_comment_city_tv.setTextColor(mContext.getResources().getColor(R.color.text_main));
			
			ImageUtil.getImageLoader().displayImage( ImageUtil.parseUrl(mShowUserActivity.getDiner().getHeadImage()), native_activity_comment_avatar_iv, ImageUtil.avatarOptions);
			feed_fun_bar_ll.setVisibility(View.VISIBLE);
			feed_item_comment_like_ll.setVisibility(View.VISIBLE);
			native_activity_comment_like_iv.setVisibility(View.GONE);
			native_activity_comment_like_tv.setText(mContext.getString(R.string.FeedMainActivity008));
			// Zero or missing praises show a fixed label; otherwise the count is formatted into
			// NativeActivity023, so three praises format the number 3. The comment label below
			// follows the same rule.
			if(mShowUserActivity.getPraises() == null ||mShowUserActivity.getPraises().size() == 0){
				feed_item_like_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity016));
			}else{
				feed_item_like_tv.setText(String.format(mContext.getString(R.string.NativeActivity023), mShowUserActivity.getPraises().size()));
			}
			if(mShowUserActivity.getComments() == null ||mShowUserActivity.getComments().size() == 0){
				feed_item_comment_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity017));
			}else{
				feed_item_comment_tv.setText(String.format(mContext.getString(R.string.NativeActivity024), mShowUserActivity.getComments().size()));
			}
			showHidePicture();
			if(!StringUtil.isEmpty(mShowUserActivity.getTitle())){
				native_activity_head_second_one_tv.setVisibility(View.GONE);
				native_activity_head_second_two_tv.setText(mShowUserActivity.getTitle());
				native_activity_head_second_two_tv.setCompoundDrawables(null, null, null, null);
				native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
			}
			if(!StringUtil.isEmpty(mShowUserActivity.getReviewContent())){
				native_activity_comment_content_tv.setVisibility(View.VISIBLE);
				native_activity_comment_content_tv.setText(mShowUserActivity.getReviewContent());
				// getLineCount is only meaningful after layout, so the check is posted to run once
				// the text view has measured the content. A review with more lines than
				// MIN_LINE_NUM is collapsed, and the read-more view is shown and tied to it.
				native_activity_comment_content_tv.post(new Runnable() {
					@Override
					public void run() {
						if(native_activity_comment_content_tv.getLineCount()>ExpandableTextView.MIN_LINE_NUM){
							feed_item_read_more_tv.setVisibility(View.VISIBLE);
							native_activity_comment_content_tv.setMaxLines(ExpandableTextView.MIN_LINE_NUM, false);
							feed_item_read_more_tv.setText(mContext.getString(R.string.FeedMainActivity006));
							native_activity_comment_content_tv.setTextView(feed_item_read_more_tv);
							feed_item_read_more_tv.setOnClickListener(new View.OnClickListener() {
								@Override
								@Instrumented
								public void onClick(View view) {
									VdsAgent.onClick(this, view);
									native_activity_comment_content_tv.onClickReadMore(feed_item_read_more_tv);
								}
							});
						}
					}
				});
				// The translated view is pre-filled with a fixed resource string, which the
				// translation response later overwrites.
				feed_comment_translate_tv.setVisibility(View.VISIBLE);
				feed_comment_translated_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity060));
				feed_comment_translate_tv.setOnClickListener(new OnClickListener() {
					
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						ActionPoster.getInstance().postEvent("CLICK_TRANSLATE");
						// The button hides itself on click, so each render allows one translation
						// request. The review text is posted, and the response's resultObject is
						// shown as HTML in the revealed container.
						v.setVisibility(View.GONE);
						feed_comment_translated_ll.setVisibility(View.VISIBLE);
						BonRPsAdapter adapter = new BonRPsAdapter();
						adapter.addBodyParameter("text", mShowUserActivity.getReviewContent());
						HttpUtil.postData(mContext, "/translate/en2cn2.json", adapter, new HttpCallbackAdapter(){
							@Override
							public void parseJsonData(String data)
									throws JSONException {
								JSONObject ob = new JSONObject(data);
								String reviewTranslated = ob.optString("resultObject");
								feed_comment_translated_tv.setText(Html.fromHtml(reviewTranslated));
								super.parseJsonData(data);
							}
							
						}, false);
					}
				});
			}
			break;
		// Type 15 names the first restaurant next to a restaurant icon, shows a fixed check-in
		// icon and label, and takes its right-hand image from setResRightAvatar.
		case 15:
			feed_fun_bar_ll.setVisibility(View.VISIBLE);
			native_activity_head_second_two_tv.setText(mShowUserActivity.getRestaurants().get(0).getName());
			Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
			// setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to
			// the drawable's minimum size first; without bounds the icon would not appear. Every
			// icon in this method repeats this step.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			native_activity_head_second_two_tv.setCompoundDrawables(drawable, null, null, null);
			native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
			native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_post_checked_in);
			native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity031));
			feed_item_comment_like_ll.setVisibility(View.VISIBLE);
			setResRightAvatar();
			break;
		// Type 16 shows the first restaurant's name, the gift's name, and the gift image in the
		// rectangular right-hand image view.
		case 16: {
			feed_fun_bar_ll.setVisibility(View.VISIBLE);
			native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
			native_activity_head_second_two_tv.setText(mShowUserActivity.getRestaurants().get(0).getName());
			Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
			drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
			native_activity_head_second_two_tv.setCompoundDrawables(drawable1, null, null, null);
			native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
			native_activity_head_first_one_tv.setText(mShowUserActivity.getGiftVo().getGiftName());
			native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
			native_activity_comment_like_iv.setImageResource(R.drawable.icon_gift_little);
			native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity032));
			native_activity_head_icon_iv.setVisibility(View.VISIBLE);
			feed_item_comment_like_ll.setVisibility(View.VISIBLE);
			ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mShowUserActivity.getGiftVo().getGiftImage()), native_activity_right_rect_avatar_iv, ImageUtil.avatarOptionsWithEmptyLoading);
			native_activity_right_rect_avatar_iv.setVisibility(View.VISIBLE);
			native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
			break;
		}
		// Types 9 and 10 only ever reach the picture layout, so they write only the picture-layout
		// header: a type icon, a fixed label and the review text.
		case 9:
			feed_item_qipa_type_iv.setImageResource(R.drawable.icon_feed_going_meet);
			native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity016);
			native_activity_head_label_two_qipa_tv.setText(mShowUserActivity.getReviewContent());
			break;
		// Type 12 shows a bold level label and hides the round avatar and its caption. It shows a
		// sentence built from NativeActivity030 with the name and the level name, and a level
		// badge.
		case 12:
			feed_fun_bar_ll.setVisibility(View.VISIBLE);
			native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity029));
			native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_level_up);
			native_activity_comment_like_iv.setVisibility(View.VISIBLE);
			feed_item_comment_like_ll.setVisibility(View.VISIBLE);
			native_activity_right_avatar_iv.setVisibility(View.GONE);
			native_activity_right_avatar_tv.setVisibility(View.GONE);
			native_activity_comment_like_tv.getPaint().setFakeBoldText(true);
			// When the diner has a user name, the bean's user name fills the sentence. Otherwise a
			// fixed prefix followed by the diner id is used. Without a diner the sentence keeps
			// its previous text.
			if(mShowUserActivity.getDiner() != null){
				if(!StringUtil.isEmpty(mShowUserActivity.getDiner().getUserName())){
					native_activity_head_third_one_tv.setText(Html.fromHtml(String.format(mContext.getString(R.string.NativeActivity030), mShowUserActivity.getUserName(),mShowUserActivity.getCurrentLevelName())));
				}else{
					native_activity_head_third_one_tv.setText(Html.fromHtml(String.format(mContext.getString(R.string.NativeActivity030), "BonApp "+mShowUserActivity.getDiner().getDinerId(),mShowUserActivity.getCurrentLevelName())));
				}
				
			}
			native_activity_head_third_one_tv.setVisibility(View.VISIBLE);
			native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
			native_activity_right_avatar_tv.setVisibility(View.GONE);
			
			// LoadBadgeIconUtil.calcuColor turns the current level into a color name, and each
			// known name picks a matching rounded background. An unknown name leaves the badge
			// background as it was.
			if(mShowUserActivity.getCurrentLevel()!=null){
				icon_profile_badge_level_tv.setVisibility(View.VISIBLE);
				icon_profile_badge_level_tv.setText(mShowUserActivity.getCurrentLevelName());
				String color = LoadBadgeIconUtil.calcuColor(mShowUserActivity.getCurrentLevel());
				switch (color) {
				case "red":
					icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_red_corners);
					break;
				case "orange":
					icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_orange_corners);
					break;
				case "blue":
					icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_blue_corners);
					break;
				case "green":
					icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_green_corners);
					break;
				case "novice":
					icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_novice_corners);
					break;
				case "gold":
					icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_gold_corners);
					break;
				default:
					break;
				}
			}
			break;
		// Type 2 shows the first restaurant's name with its icon, the dislike label from
		// showLikeOrDislikLable, and the restaurant thumbnail on the right.
		case 2: {
			native_activity_head_second_two_tv.setText(mShowUserActivity.getRestaurants().get(0).getName());
			Drawable drawable2 = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
			drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
			native_activity_head_second_two_tv.setCompoundDrawables(drawable2, null, null, null);
			native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
			showLikeOrDislikLable(actionType, mShowUserActivity.getLikeIt());
			setResRightAvatar();
			break;
		}
		// In the normal layout, type 1 shows the first restaurant, the liked label and the
		// restaurant thumbnail grid from showHidePictureText. In the picture layout it only sets
		// the type icon, the label and the restaurant name.
		case 1:
			if (mIsNormalLayout) {
				native_activity_head_first_two_tv
						.setText(mShowUserActivity.getRestaurants().get(0)
								.getName());
				Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
				drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
				native_activity_head_first_two_tv.setCompoundDrawables(drawable1, null, null, null);
				native_activity_head_first_two_tv.setVisibility(View.VISIBLE);
				showLikeOrDislikLable(actionType, mShowUserActivity.getLikeIt());
				native_activity_right_avatar_iv.setVisibility(View.GONE);
				native_activity_right_avatar_tv.setVisibility(View.GONE);
				showHidePictureText();
			} else {
				feed_item_qipa_type_iv.setImageResource(R.drawable.icon_feed_liked);
				native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity017);
				native_activity_head_label_two_qipa_tv.setText(mShowUserActivity.getRestaurants().get(0).getName());
				Drawable drawable2 = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
				drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
				native_activity_head_label_two_qipa_tv.setCompoundDrawables(drawable2, null, null, null);
			}
			break;
		// Type 3 in the normal layout shows a fixed header text and icon, the restaurant
		// thumbnails, the first restaurant's name when it is not empty, and the review content as
		// HTML. The picture layout sets only its header icon, label and restaurant name.
		case 3:
			if (actionType == 3) {
				if (mIsNormalLayout) {
					native_activity_head_first_one_tv.setText(R.string.NativeActivity004);
					native_activity_comment_like_iv.setImageResource(R.drawable.icon_new_favourite);
					native_activity_head_icon_iv.setVisibility(View.VISIBLE);
					native_activity_head_icon_iv.setImageResource(R.drawable.favoritedetailed_icon);
					showHidePictureText();
					native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
					if (!StringUtil.isEmpty(mShowUserActivity.getRestaurants().get(0).getName())) {
						native_activity_head_second_two_tv.setText(mShowUserActivity.getRestaurants().get(0).getName());
						Drawable drawable3 = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
						drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
						native_activity_head_second_two_tv.setCompoundDrawables(drawable3, null, null, null);
						native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
					}
					if(!StringUtil.isEmpty(mShowUserActivity.getReviewContent())){
						native_activity_comment_content_tv.setText(Html.fromHtml(mShowUserActivity.getReviewContent()));
						native_activity_comment_content_tv.setVisibility(View.VISIBLE);
					}
				} else {
					feed_item_qipa_type_iv.setImageResource(R.drawable.favoritedetailed_icon);
					native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity004);
					feed_item_qipa_type_iv.setImageResource(R.drawable.icon_new_favourite);
					native_activity_head_label_two_qipa_tv.setText(mShowUserActivity.getRestaurants().get(0).getName());
					Drawable drawable3 = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
					drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
					native_activity_head_label_two_qipa_tv.setCompoundDrawables(drawable3, null, null, null);
				}
			}
			break;
		// Type 4 follows the same pattern as type 3 with the wishlist text and icons: thumbnails,
		// the first restaurant's name when present, and the review as HTML in the normal layout,
		// or the header fields only in the picture layout.
		case 4:
			if (actionType == 4) {
				if (mIsNormalLayout) {
					native_activity_head_first_one_tv
							.setText(R.string.NativeActivity003);
					native_activity_comment_like_iv
							.setImageResource(R.drawable.icon_new_wishlist);
					native_activity_head_icon_iv.setVisibility(View.VISIBLE);
					native_activity_head_icon_iv
							.setImageResource(R.drawable.icon_feed_wishlist);
					showHidePictureText();
					native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
					if(!StringUtil.isEmpty(mShowUserActivity.getRestaurants().get(0).getName())){
						native_activity_head_second_two_tv
						.setText(mShowUserActivity.getRestaurants().get(0).getName());
				Drawable drawable4 = mContext.getResources()
						.getDrawable(R.drawable.icon_feed_res_icon);
				drawable4.setBounds(0, 0, drawable4.getMinimumWidth(),
						drawable4.getMinimumHeight());
				native_activity_head_second_two_tv.setCompoundDrawables(
						drawable4, null, null, null);
				native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
					}
					if(!StringUtil.isEmpty(mShowUserActivity.getReviewContent())){
						native_activity_comment_content_tv.setText(Html.fromHtml(mShowUserActivity.getReviewContent()));
						native_activity_comment_content_tv.setVisibility(View.VISIBLE);
					}
				}else{
					feed_item_qipa_type_iv.setImageResource(R.drawable.icon_feed_wishlist);
					native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity003);
					feed_item_qipa_type_iv.setImageResource(R.drawable.icon_new_wishlist);
					native_activity_head_label_two_qipa_tv.setText(mShowUserActivity.getRestaurants().get(0).getName());
					Drawable drawable3 = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
					drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
					native_activity_head_label_two_qipa_tv.setCompoundDrawables(drawable3, null, null, null);
				}
				
			}
			break;
		// Type 5 shows the action bar with the report button, the praise and comment counts, the
		// like label chosen by likeIt, the gallery pictures, the first restaurant's name and the
		// collapsible review.
		case 5:
			feed_fun_bar_ll.setVisibility(View.VISIBLE);
			comment_report_ll.setVisibility(View.VISIBLE);
			if(mShowUserActivity.getPraises() == null ||mShowUserActivity.getPraises().size() == 0){
				feed_item_like_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity016));
			}else{
				feed_item_like_tv.setText(String.format(mContext.getString(R.string.NativeActivity023), mShowUserActivity.getPraises().size()));
			}
			if(mShowUserActivity.getComments() == null ||mShowUserActivity.getComments().size() == 0){
				feed_item_comment_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity017));
			}else{
				feed_item_comment_tv.setText(String.format(mContext.getString(R.string.NativeActivity024), mShowUserActivity.getComments().size()));
			}
			showLikeOrDislikLable(actionType, mShowUserActivity.getLikeIt());
			showHidePicture();
			if(!StringUtil.isEmpty(mShowUserActivity.getRestaurants().get(0).getName())){
				native_activity_head_second_two_tv
						.setText(mShowUserActivity.getRestaurants().get(0).getName());
				Drawable drawable4 = mContext.getResources()
						.getDrawable(R.drawable.icon_feed_res_icon);
				drawable4.setBounds(0, 0, drawable4.getMinimumWidth(),
						drawable4.getMinimumHeight());
				native_activity_head_second_two_tv.setCompoundDrawables(
						drawable4, null, null, null);
				native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
			}
			if(!StringUtil.isEmpty(mShowUserActivity.getReviewContent())){
				native_activity_comment_content_tv.setVisibility(View.VISIBLE);
				native_activity_comment_content_tv.setText(mShowUserActivity.getReviewContent());
				native_activity_comment_content_tv.post(new Runnable() {
					@Override
					public void run() {
						if(native_activity_comment_content_tv.getLineCount()>ExpandableTextView.MIN_LINE_NUM){
							feed_item_read_more_tv.setVisibility(View.VISIBLE);
							native_activity_comment_content_tv.setMaxLines(ExpandableTextView.MIN_LINE_NUM, false);
							feed_item_read_more_tv.setText(mContext.getString(R.string.FeedMainActivity006));
							native_activity_comment_content_tv.setTextView(feed_item_read_more_tv);
							feed_item_read_more_tv.setOnClickListener(new View.OnClickListener() {
								@Override
								@Instrumented
								public void onClick(View view) {
									VdsAgent.onClick(this, view);
									native_activity_comment_content_tv.onClickReadMore(feed_item_read_more_tv);
								}
							});
						}
					}
				});
			}
			// Unlike type 14, type 5 wires the translate button even when the review is empty.
			feed_comment_translate_tv.setVisibility(View.VISIBLE);
			feed_comment_translated_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity060));
			feed_comment_translate_tv.setOnClickListener(new OnClickListener() {
				
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					ActionPoster.getInstance().postEvent("CLICK_TRANSLATE");
					v.setVisibility(View.GONE);
					feed_comment_translated_ll.setVisibility(View.VISIBLE);
					BonRPsAdapter adapter = new BonRPsAdapter();
					adapter.addBodyParameter("text", mShowUserActivity.getReviewContent());
					HttpUtil.postData(mContext, "/translate/en2cn2.json", adapter, new HttpCallbackAdapter(){
						@Override
						public void parseJsonData(String data)
								throws JSONException {
							JSONObject ob = new JSONObject(data);
							String reviewTranslated = ob.optString("resultObject");
							feed_comment_translated_tv.setText(Html.fromHtml(reviewTranslated));
							super.parseJsonData(data);
						}
						
					}, false);
				}
			});
			break;
		// Type 6 is never sent to the picture layout by isShowBigPicLayout, so mIsNormalLayout is
		// always true when this case runs. The header counts the galleries: with four galleries,
		// NativeActivity001 is formatted with 4.
		case 6:
			feed_fun_bar_ll.setVisibility(View.VISIBLE);
			comment_report_ll.setVisibility(View.VISIBLE);
				if (actionType == 6) {
					native_activity_head_first_one_tv.setText(String.format(
							mContext.getString(R.string.NativeActivity001), mShowUserActivity.getGalleries().size()));
					if (mShowUserActivity.getPraises() == null
							|| mShowUserActivity.getPraises().size() == 0) {
						feed_item_like_tv
								.setText(mContext
										.getString(R.string.RestaurantDetailsActivity016));
					} else {
						feed_item_like_tv.setText(String.format(mContext
								.getString(R.string.NativeActivity023),
								mShowUserActivity.getPraises().size()));
					}
					if (mShowUserActivity.getComments() == null
							|| mShowUserActivity.getComments().size() == 0) {
						feed_item_comment_tv
								.setText(mContext
										.getString(R.string.RestaurantDetailsActivity017));
					} else {
						feed_item_comment_tv
								.setText(String.format(
										mContext.getString(R.string.NativeActivity024),
										mShowUserActivity.getComments().size()));
					}
				}
                // Shows the header icon and text, the first restaurant's name when present, the
                // review as HTML, and the gallery grid.
                if(mIsNormalLayout){
                	native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
        			native_activity_head_icon_iv.setVisibility(View.VISIBLE);
        			native_activity_head_icon_iv.setImageResource(R.drawable.add_photos);
                	if(!StringUtil.isEmpty(mShowUserActivity.getRestaurants().get(0).getName())){
        				native_activity_head_second_two_tv.setText(mShowUserActivity.getRestaurants().get(0).getName());
        				Drawable drawable1 = mContext.getResources()
        						.getDrawable(R.drawable.icon_feed_res_icon);
        				drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
        						drawable1.getMinimumHeight());
        				native_activity_head_second_two_tv.setCompoundDrawables(
        						drawable1, null, null, null);
        				native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
        			}
        			if(!StringUtil.isEmpty(mShowUserActivity.getReviewContent())){
        				native_activity_comment_content_tv.setText(Html.fromHtml(mShowUserActivity.getReviewContent()));
        				native_activity_comment_content_tv.setVisibility(View.VISIBLE);
        			}
        			showHidePicture();
                }
				break;
		// Type 8 lists followed users. Without a followings list it returns at once; the switch is
		// the last step of setData, so nothing else is skipped.
		case 8:
			if (mShowUserActivity.getShowFollowings() == null) {
				return;
			}
			native_activity_head_first_one_tv.setText(R.string.NativeActivity002);
			native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
			native_activity_head_icon_iv.setVisibility(View.VISIBLE);
			native_activity_head_icon_iv.setImageResource(R.drawable.icon_feed_following);

			// The first followed diner supplies the name shown in either branch below.
			final DinerBean bean = mShowUserActivity.getShowFollowings().get(0);
			// With exactly one followed user, the avatar grid is hidden. The name and a round
			// avatar take its place, and setLikeAvatarBgClick makes both open that user's profile.
			if (mShowUserActivity.getShowFollowings().size() == 1) {
				feed_item_liker_avatar_gv.setVisibility(View.GONE);
				if (!StringUtil.isEmpty(bean.getUserName())) {
					native_activity_head_second_two_tv.setText(bean.getUserName());
					native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
					setLikeAvatarBgClick(bean);
				}
			} else {
				// With several followed users, tapping the item opens a web page listing all of
				// them. This listener replaces the one setBackgroundClick may have set on
				// case_item_ll.
				case_item_ll.setOnClickListener(new OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						List<Integer> list = new ArrayList<Integer>();
						for (DinerBean dinerBean : mShowUserActivity.getShowFollowings()) {
							list.add(dinerBean.getDinerId());
						}
						// List.toString gives a form like "[12, 34]". A length above 2 means the
						// list is not empty. Cutting off the brackets and removing spaces leaves
						// "12,34", which is sent as dinerIdString.
						String ids = list.toString();
						if (ids.length() > 2) {
							ids = ids.substring(1, ids.length() - 1).replace(" ", "");
							try {
								WebJsonObject params = new WebJsonObject();
								JSONObject json = new JSONObject();
								json.put("dinerIdString", ids);
								params.put("parameters", json.toString());
								ToWebPageUtil.toWebpageCustom(mContext,
										"feed-follow-items", params, -1, true, true);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				});
				if (!StringUtil.isEmpty(bean.getUserName())) {
					native_activity_head_first_two_tv
							.setText(bean.getUserName());
					native_activity_head_first_two_tv.setVisibility(View.VISIBLE);
				}
				// This branch always has at least two followings, so the count of the others is
				// shown: three followings format the number 2 into NativeActivity021.
				if(mShowUserActivity.getShowFollowings().size() - 1 > 0){
					native_activity_head_second_one_tv
					.setText(mContext.getString(R.string.NativeActivity020));
					native_activity_head_second_one_tv
					.setVisibility(View.VISIBLE);
					native_activity_head_second_two_tv
					.setText(String
							.format(mContext
									.getString(R.string.NativeActivity021),
									mShowUserActivity.getShowFollowings().size() - 1));
					native_activity_head_second_two_tv
					.setVisibility(View.VISIBLE);
				}
			}
			break;
		// Type 10 writes only the picture-layout header, with the wishlist icon, a fixed label and
		// the review text.
		case 10:
			feed_item_qipa_type_iv.setImageResource(R.drawable.icon_new_wishlist);
			native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity019);
			native_activity_head_label_two_qipa_tv.setText(mShowUserActivity.getReviewContent());
			break;
		// Type 11 shows the first restaurant's name and icon, a fixed check-in icon and label, and
		// the restaurant thumbnail on the right.
		case 11:
			native_activity_head_second_two_tv.setText(mShowUserActivity
					.getRestaurants().get(0).getName());
			Drawable drawable6 = mContext.getResources().getDrawable(
					R.drawable.icon_feed_res_icon);
			drawable6.setBounds(0, 0, drawable6.getMinimumWidth(),
					drawable6.getMinimumHeight());
			native_activity_head_second_two_tv.setCompoundDrawables(drawable6,
					null, null, null);
			native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
			native_activity_comment_like_iv
					.setImageResource(R.drawable.icon_feed_post_checked_in);
			native_activity_comment_like_tv
					.setText(mContext.getString(R.string.NativeActivity027));
			feed_item_comment_like_ll.setVisibility(View.VISIBLE);
			setResRightAvatar();
			break;
		// Type 13 shows the first restaurant's name in the first header line and makes it open the
		// venue details screen for that restaurant's id. The right avatar shows a fixed drawable
		// with no caption.
		case 13:
				feed_fun_bar_ll.setVisibility(View.VISIBLE);
				Drawable drawablethirteen = mContext.getResources()
						.getDrawable(R.drawable.icon_feed_res_icon);
				drawablethirteen.setBounds(0, 0, drawablethirteen.getMinimumWidth(),
						drawablethirteen.getMinimumHeight());
				native_activity_head_first_two_tv.setCompoundDrawables(drawablethirteen,
						null, null, null);
				native_activity_head_first_two_tv.setVisibility(View.VISIBLE);
				native_activity_head_first_two_tv.setText(mShowUserActivity.getRestaurants().get(0).getName());
				native_activity_head_first_two_tv.setOnClickListener(new OnClickListener() {
					
					@Override
					@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						mContext.startActivity(new Intent(mContext,VenuesDetailsActivity.class).putExtra("resId",String.valueOf(mShowUserActivity.getRestaurants().get(0).getRestaurantId())));
					}
				});
				native_activity_comment_like_tv
						.setText(mContext.getString(R.string.NativeActivity028));
				feed_item_comment_like_ll.setVisibility(View.VISIBLE);
				native_activity_comment_like_iv.setVisibility(View.GONE);
				native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
				native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
				native_activity_right_avatar_tv.setVisibility(View.GONE);
				native_activity_right_avatar_iv
						.setImageResource(R.drawable.icon_feed_the_boss);
				break;
		default:
			break;
		}
	}
	/**
	 * The restaurant list needs RestaurantSearchResultVo items, so the bean's restaurants are
	 * serialized with Gson and parsed back into that type, keeping their order. An empty result
	 * leaves the list hidden, as setNormalLayout left it. Item clicks use the bean's original
	 * list, whose positions match the converted copy.
	 */
	private void setResItemData(){
		List<RestaurantSearchResultVo> resVo = GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(mShowUserActivity.getRestaurants()), 
				new TypeToken<List<RestaurantSearchResultVo>>() { }.getType());
		if(resVo == null || resVo.size() == 0){
			return;
		}
			discovery_lv.setVisibility(View.VISIBLE);
			RestaurantAdapter rAdapter = new RestaurantAdapter(mContext, resVo, true);
			discovery_lv.setAdapter(rAdapter);
			discovery_lv.setOnItemClickListener(new restItemClick(mShowUserActivity.getRestaurants()));
	}

	/**
	 * Resets the normal layout and fills the author header, the comment icon, the praise state and
	 * the avatar grid. It then hides every optional header view, so the action-type cases in
	 * setData start from a known state. This matters because loadData calls setData a second time.
	 */
	private void setNormalLayout(){
		native_activity_comment_city_tv.setTextColor(mContext.getResources().getColor(R.color.common_grey));
		native_activity_comment_time_tv.setTextColor(mContext.getResources().getColor(R.color.common_grey));
		icon_profile_badge_level_tv.setVisibility(View.GONE);
		native_activity_comment_name_tv.setVisibility(View.VISIBLE);
		feed_item_qipa_rl.setVisibility(View.GONE);
		feed_item_liker_avatar_iv.setVisibility(View.GONE);
		case_item_ll.setVisibility(View.VISIBLE);
		native_activity_head_third_one_tv.setVisibility(View.GONE);
		feed_item_read_more_tv.setVisibility(View.GONE);
		native_activity_comment_like_iv.setVisibility(View.VISIBLE);//showlike
		discovery_lv.setVisibility(View.GONE);
		feed_comment_translated_ll.setVisibility(View.GONE);
		// Falls back to the launcher icon when the diner or its head image is missing. A power
		// status of 1 shows the power-user mark.
		if (mShowUserActivity.getDiner() != null && mShowUserActivity.getDiner().getHeadImage() != null) {
			ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mShowUserActivity.getDiner().getHeadImage()), native_activity_comment_avatar_iv, ImageUtil.avatarOptionsWithNoAlpha);
		} else {
			native_activity_comment_avatar_iv.setImageResource(R.drawable.ic_launcher);
		}
		if(mShowUserActivity.getDiner() != null && mShowUserActivity.getDiner().getPowerStatus() == 1){
			native_activity_power_user_iv.setVisibility(View.VISIBLE);
		}else{
			native_activity_power_user_iv.setVisibility(View.GONE);
		}
		// The avatar and the name both open a profile through JumpProfile, which decides the
		// target when clicked.
		native_activity_comment_avatar_iv.setOnClickListener(new JumpProfile());
		if(mShowUserActivity.getDiner() != null){
			if(!StringUtil.isEmpty(mShowUserActivity.getDiner().getUserName())){
				native_activity_comment_name_tv.setText(mShowUserActivity.getDiner().getUserName());
			}else{
				// A diner without a user name is shown as a fixed prefix followed by its diner id.
				// Without a diner the name view keeps its previous text.
				native_activity_comment_name_tv.setText("BonApp "+mShowUserActivity.getDiner().getDinerId());
			}
		}
		
		native_activity_comment_name_tv.setOnClickListener(new JumpProfile());
		native_activity_comment_time_tv.setText(mShowUserActivity
				.getCreateDate());
		// A non-empty city name shows the city row. An empty one hides it and clears the text, so
		// a redraw cannot leave an old city behind.
		if (!StringUtil.isEmpty(mShowUserActivity.getCityName())) {
			if(native_activity_comment_city_view.getVisibility() == View.GONE){
				native_activity_comment_city_view.setVisibility(View.VISIBLE);
			}
			native_activity_comment_city_tv.setText(mShowUserActivity.getCityName());
		} else {
			native_activity_comment_city_view.setVisibility(View.GONE);
			native_activity_comment_city_tv.setText("");
		}
		setAdapterClickListener();
		// A comment flag of 0 shows the off icon, and any other value shows the on icon.
		if (mShowUserActivity.getCommentFlag() == 0) {
			comment_comment_iv.setImageResource(R.drawable.icon_comment_off);
		} else {
			comment_comment_iv.setImageResource(R.drawable.icon_comment_on);
		}
		if(mShowUserActivity.getComments() == null || mShowUserActivity.getComments().size() == 0){
			feed_item_comment_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity017));
		}else{
			feed_item_comment_tv.setText(String.format(mContext.getString(R.string.NativeActivity024), mShowUserActivity.getComments().size()));
		}
		// Any non-zero flag checks the useful box. The useful click keeps the flag at 1 or 0 as it
		// toggles the box.
		if (mShowUserActivity.getFlag() != 0) {
			comment_useful_iv.setChecked(true);
		} else {
			comment_useful_iv.setChecked(false);
		}
		// checkLikeGridView runs before the resets below, and none of those resets touch the grid.
		checkLikeGridView();
		native_activity_right_avatar_tv.setVisibility(View.GONE);
		native_activity_comment_gallery_ll
				.setVisibility(View.GONE);
		feed_item_comment_like_ll.setVisibility(View.GONE);
		feed_fun_bar_ll.setVisibility(View.GONE);
		native_activity_head_second_two_tv
				.setVisibility(View.GONE);
		native_activity_head_first_two_tv.setVisibility(View.GONE);
		comment_report_ll.setVisibility(View.GONE);
		native_activity_comment_content_tv
				.setVisibility(View.GONE);
		native_activity_head_first_one_tv.setVisibility(View.GONE);
		native_activity_right_rect_avatar_iv.setVisibility(View.GONE);
		native_activity_right_avatar_iv.setVisibility(View.GONE);
		native_activity_right_avatar_ll.setVisibility(View.GONE);
		native_activity_head_second_one_tv.setVisibility(View.GONE);
		feed_item_tv_line_one.setVisibility(View.GONE);
		feed_item_tv_line_two.setVisibility(View.GONE);
		feed_item_tv_line_three.setVisibility(View.GONE);
		feed_item_tv_line_one_one_tv.setVisibility(View.GONE);
		feed_item_tv_line_one_two_tv.setVisibility(View.GONE);
		feed_item_tv_line_one_three_tv.setVisibility(View.GONE);
		feed_item_tv_line_two_one_tv.setVisibility(View.GONE);
		feed_item_tv_line_two_two_tv.setVisibility(View.GONE);
		feed_item_tv_line_two_three_tv.setVisibility(View.GONE);
		feed_item_tv_line_three_one_tv.setVisibility(View.GONE);
		feed_item_tv_line_three_two_tv.setVisibility(View.GONE);
		feed_item_tv_line_three_three_tv.setVisibility(View.GONE);
		native_activity_head_icon_iv.setVisibility(View.GONE);
		feed_item_view_all.setVisibility(View.GONE);
		// Only in the popular view, and only when isFollowing is not 4, the follow checkbox
		// appears, checked for any value above 0.
		if(isPopular && mShowUserActivity.getIsFollowing() != 4){
			feed_item_follow_cb.setVisibility(View.VISIBLE);
			if(mShowUserActivity.getIsFollowing() > 0){
				feed_item_follow_cb.setChecked(true);
			}else{
				feed_item_follow_cb.setChecked(false);
			}
			// The local following state flips before the request, and isAdd comes from the new
			// state. For example, isFollowing 2 becomes 0 and sends isAdd "0", while 0 becomes 1
			// and sends "1". The response's resultObject is parsed as an EmblemBaseVo and passed
			// to BadgeUtil.showBadge.
			feed_item_follow_cb.setOnClickListener(new OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View view) {
					VdsAgent.onClick(this, view);
					if(mShowUserActivity.getIsFollowing() > 0){
						mShowUserActivity.setIsFollowing(0);
					}else{
						mShowUserActivity.setIsFollowing(1);
					}
					
					BonRPsAdapter followAdapter = new BonRPsAdapter();
					followAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
					followAdapter.addBodyParameter("followDinerId", String.valueOf(mShowUserActivity.getDinerId()));
					followAdapter.addBodyParameter("isAdd", mShowUserActivity.getIsFollowing() > 0 ? "1" : "0");
					HttpUtil.postData(mContext, "/follow/followOrCancel.json", followAdapter, new HttpUtil.HttpCallbackAdapter() {
						@Override
						public void parseJsonData(String data) throws JSONException {							
							JSONObject json = new JSONObject(data);
							EmblemBaseVo emblemBaseVo = GsonUtil.getGson().fromJson(json.optString("resultObject"), EmblemBaseVo.class);			
							BadgeUtil.showBadge(mContext, emblemBaseVo);
							super.parseJsonData(data);
						}
					}, false, true);
				}
			});
		}else{
			feed_item_follow_cb.setVisibility(View.GONE);
		}
	}
	/**
	 * Set by setData before any layout work. setData's cases and setBackgroundClick read it to
	 * pick which views to fill and which view receives the background click.
	 */
	private boolean mIsNormalLayout;
	/**
	 * Praises take precedence over followings. Column width is set at once, but the adapter is
	 * built in a posted runnable because getNumColumns only returns the real count after the grid
	 * has been laid out. The follower adapter gets no click listener. With neither list, the grid
	 * and the liker icon are hidden.
	 */
	private void checkLikeGridView(){
		if (mShowUserActivity.getPraises() != null
				&& mShowUserActivity.getPraises().size() > 0) {
			feed_item_liker_avatar_gv.setVisibility(View.VISIBLE);
			feed_item_liker_avatar_iv.setVisibility(View.VISIBLE);
			feed_item_liker_avatar_gv
					.setColumnWidth(mContext
							.getResources().getDimensionPixelSize(
									R.dimen.dp30));
			feed_item_liker_avatar_gv.post(new Runnable() {
				@Override
				public void run() {
					mLikeAdapter = new FeedLikeAvatarAdapter(mContext,
							mShowUserActivity.getPraises(),
							feed_item_liker_avatar_gv.getNumColumns(), false);
					mLikeAdapter
							.setAdapterClickListener(likeAdapterClickListener);
					feed_item_liker_avatar_gv.setAdapter(mLikeAdapter);
				}
			});
		} else if (mShowUserActivity.getShowFollowings() != null && mShowUserActivity.getShowFollowings().size()!=0) {
			feed_item_liker_avatar_gv.setVisibility(View.VISIBLE);
			feed_item_liker_avatar_gv
					.setColumnWidth(mContext
							.getResources().getDimensionPixelSize(
									R.dimen.dp50));
			feed_item_liker_avatar_gv.post(new Runnable() {
				@Override
				public void run() {
					mFollowersAdapter = new FeedFollowersAvatarAdapter(mContext,
							mShowUserActivity.getShowFollowings(),
							feed_item_liker_avatar_gv.getNumColumns(), true);
					
					feed_item_liker_avatar_gv.setAdapter(mFollowersAdapter);
				}
			});
		} else {
			feed_item_liker_avatar_gv.setVisibility(View.GONE);
			feed_item_liker_avatar_iv.setVisibility(View.GONE);
		}
	}
	/**
	 * Starts comment deletion after a long press. A null comment, or one whose isModified is not
	 * 1, is ignored. Otherwise a two-button dialog asks for confirmation, and the positive button
	 * posts the comment's uuid with the user id to the delete endpoint.
	 */
	private void commentLongclickListener(final CommentInMongo commentInMongo,
			final int deletePositon) {
		if (commentInMongo == null) {
			return;
		}
		if (commentInMongo.getIsModified() == null
				|| commentInMongo.getIsModified().intValue() != 1) {
			return;
		}
		String beEditedStr = mContext.getResources().getString(
				R.string.MSGI0020);
		String deleteStr = mContext.getResources().getString(
				R.string.RestaurantReviewComment001);
		DialogUtils.twoBtnDialog(mContext, beEditedStr, deleteStr, mContext
				.getResources().getString(R.string.MSGI0020), mContext
				.getResources().getString(R.string.MSGI0002),
				new TwoBtnDialogCallback() {

					@Override
					public void positiveClick(TextView btn, int type,
							String obj) {
						BonRPsAdapter adapter = new BonRPsAdapter();
						adapter.addBodyParameter("uuid",
								commentInMongo.getUuid());
						adapter.addBodyParameter("userId", Constant
								.getUserEntity().getUserId());
						HttpUtil.postData(mContext,
								"/new_activity/delete.json", adapter,
								new HttpCallbackAdapter() {
									@Override
									public void parseJsonData(String data) {
										// On success the comment is recorded as deleted and
										// mCommentAmount goes down by one. The result intent
										// carries both change lists as JSON, so the caller can
										// apply them.
										mDeletedCommentData
												.add(commentInMongo);
										Intent intent = new Intent();
										
										mCommentAmount--;
										intent.putExtra("mCommentAmount", mCommentAmount);
										intent.putExtra("mPosition", mPosition);
										intent.putExtra("NewAddCommentData", GsonUtil.getGson().toJson(mNewAddCommentData));
										intent.putExtra("DeletedCommentData", GsonUtil.getGson().toJson(mDeletedCommentData));
										setResult(2020,intent);
										if (mShowUserActivity != null && mShowUserActivity.getComments() != null) {
											// The comment is removed from the bean by object and
											// from mDataArrays by index. deletePositon must
											// therefore be the comment's index in mDataArrays,
											// which is the adapter's row index.
											mShowUserActivity.getComments().remove(commentInMongo);
										}
										mDataArrays.remove(deletePositon);
										recheckCommentAfterDelete();
										commentAdapter.notifyDataSetChanged();
									}
									// Counts from mDataArrays, not from the bean. An empty list
									// hides the more-comments row; otherwise the row stays visible
									// and the count label is rewritten.
									private void recheckCommentAfterDelete(){
										if(mDataArrays == null || mDataArrays.size() <=0){
											comment_more_comment_ll.setVisibility(View.GONE);
										}else{
											comment_more_comment_ll.setVisibility(View.VISIBLE);
											feed_item_comment_tv.setText(String.format(mContext.getString(R.string.NativeActivity024), mDataArrays.size()));
										}
									}
								}, true, true, false, null, null);
					}

					@Override
					public void negativeClick(TextView btn) {

					}
				});

	}
	/**
	 * Shows the picture-layout header and hides the normal item container, then fills avatar,
	 * power mark, name and time the same way setNormalLayout does for its own views. Types 9 and
	 * 10 load the bean's thumbnail and other types the first restaurant's thumbnail, both
	 * requested at 620 by 500.
	 */
	private void setPicLayout(int actionType){
		feed_item_qipa_rl.setVisibility(View.VISIBLE);
		case_item_ll.setVisibility(View.GONE);
		if (mShowUserActivity.getDiner() != null && mShowUserActivity.getDiner().getHeadImage() != null) {
			ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mShowUserActivity.getDiner().getHeadImage()), native_activity_comment_avatar_qipa_iv, ImageUtil.avatarOptionsWithNoAlpha);
		} else {
			native_activity_comment_avatar_qipa_iv.setImageResource(R.drawable.ic_launcher);
		}

		if (mShowUserActivity.getDiner() != null && mShowUserActivity.getDiner().getPowerStatus() == 1) {
			native_activity_power_user_qipa_iv.setVisibility(View.VISIBLE);
		} else {
			native_activity_power_user_qipa_iv.setVisibility(View.GONE);
		}
		
		native_activity_comment_avatar_qipa_iv.setOnClickListener(new JumpProfile());
		if(mShowUserActivity.getDiner() != null){
			if(!StringUtil.isEmpty(mShowUserActivity.getDiner().getUserName())){
				native_activity_comment_name_qipa_tv.setText(mShowUserActivity.getDiner().getUserName());
			}else{
				native_activity_comment_name_qipa_tv.setText("BonApp "+mShowUserActivity.getDiner().getDinerId());
			}
		}
		native_activity_comment_name_qipa_tv.setOnClickListener(new JumpProfile());
		native_activity_comment_time_qipa_tv.setText(mShowUserActivity.getCreateDate());
		
		feed_item_qipa_type_iv.setVisibility(View.VISIBLE);
		if(actionType == 9 || actionType ==10){
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(mShowUserActivity.getThumbnail(),"620","500"), feed_item_qipa_iv, ImageUtil.emptyloadingOptions);
		}else{
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(mShowUserActivity.getRestaurants().get(0).getThumbnail(),"620","500"), feed_item_qipa_iv, ImageUtil.emptyloadingOptions);
			
		}
	}
	// 见面类动态及只含一家餐厅的喜欢/收藏/想去动态使用大图布局
	private boolean isShowBigPicLayout(int actionType) {
		if (actionType == 9 || actionType == 10) {
			return true;
		}
		if (actionType == 1 || actionType == 3 || actionType == 4) {
			if (mShowUserActivity.getRestaurants() != null
					&& mShowUserActivity.getRestaurants().size() < 2) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Type 2 always shows dislike and type 1 always shows liked. For type 5, likeIt 2 shows
	 * dislike and 1 shows liked; null hides the label row and returns, and any other value leaves
	 * the current icon and text. Every path except the null one shows the row.
	 */
	private void showLikeOrDislikLable(int actionType,Integer likeOrDislike) {
		if (actionType == 2) {
			native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_dislike);
			native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity018));
		} else if (actionType == 1) {
			native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_liked);
			native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity017));
		} else if (actionType == 5) {
			if(likeOrDislike == null){
				feed_item_comment_like_ll.setVisibility(View.GONE);
				return;
			}
			if(likeOrDislike.intValue() == 2){
				native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_dislike);
				native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity018));
			}else if(likeOrDislike.intValue() == 1){
				native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_liked);
				native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity017));
			}
		}
		feed_item_comment_like_ll.setVisibility(View.VISIBLE);
	}
	/**
	 * Draws the restaurants of types 1, 3 and 4 as thumbnails. The third header line gets the
	 * count of the other restaurants: five restaurants format the number 4.
	 */
	private void showHidePictureText(){
		List<RestaurantInActivity> res = mShowUserActivity.getRestaurants();
		Log.i(TAG, "showHidePictureText: "+mShowUserActivity);
		native_activity_head_third_one_tv.setText(String.format(mContext.getString(R.string.NativeActivity025),res.size()-1));
		native_activity_head_third_one_tv.setVisibility(View.VISIBLE);
		// With more than three restaurants, and the bean not yet marked to show all, the view-all
		// control appears. Clicking it sets the bean's isNoShowViewAll flag, which the loop below
		// reads on the next render.
		if(res.size()>3 && !mShowUserActivity.isNoShowViewAll()){
			feed_item_view_all.setVisibility(View.VISIBLE);
			feed_item_view_all.setOnClickListener(new OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mShowUserActivity.setIsNoShowViewAll(true);
				}
			});
		}
		if(res == null || res.size()<1){
			native_activity_comment_gallery_ll.setVisibility(View.GONE);
			return;
		}else{
			native_activity_comment_gallery_ll.setVisibility(View.VISIBLE);
		}
		String url = "";
		List<RestaurantInActivity> resForItemClick = new ArrayList<RestaurantInActivity>();
		List<Integer> resIdList = new ArrayList<Integer>();
		List<String> picList = new ArrayList<String>();
		// Collects thumbnails, ids and names, stopping after the third restaurant unless
		// isNoShowViewAll is set. With five restaurants and the flag unset, three are used; with
		// the flag set, all five are.
		for(int i=0;i<res.size();i++){
			url += ImageUtil.parseUrl(res.get(i).getThumbnail())+ ",";
			resIdList.add(res.get(i).getRestaurantId());
			resForItemClick.add(res.get(i));
			picList.add(res.get(i).getThumbnail());
			if(!mShowUserActivity.isNoShowViewAll() && i == 2){
				break;
			}
		}
		// The grid cells, the name rows and the click targets are all filled from the same capped
		// list, so cell i, name i and id i describe the same restaurant.
		picShowHide(picList);
		resNameShowHide(resForItemClick);
		picTextOnClick(url,resIdList);
	}
	/**
	 * Chooses how many name rows to show. More than six names use three rows. Exactly four use two
	 * rows of two, in the cells picShowHide uses for four pictures. Five or six use two rows. Up
	 * to three use one row.
	 */
	private void resNameShowHide(List<RestaurantInActivity> res){
		if(res.size()>6){
			feed_item_tv_line_one.setVisibility(View.VISIBLE);
			feed_item_tv_line_two.setVisibility(View.VISIBLE);
			feed_item_tv_line_three.setVisibility(View.VISIBLE);
			setNormalName(res);
		}else if(res.size() == 4){
			feed_item_tv_line_one.setVisibility(View.VISIBLE);
			feed_item_tv_line_two.setVisibility(View.VISIBLE);
			feed_item_tv_line_one_one_tv.setText(res.get(0).getName());
			feed_item_tv_line_one_one_tv.setVisibility(View.VISIBLE);
			feed_item_tv_line_one_two_tv.setText(res.get(1).getName());
			feed_item_tv_line_one_two_tv.setVisibility(View.VISIBLE);
			feed_item_tv_line_two_one_tv.setText(res.get(2).getName());
			feed_item_tv_line_two_one_tv.setVisibility(View.VISIBLE);
			feed_item_tv_line_two_two_tv.setText(res.get(3).getName());
			feed_item_tv_line_two_two_tv.setVisibility(View.VISIBLE);
		}else if(res.size()>3){
			feed_item_tv_line_one.setVisibility(View.VISIBLE);
			feed_item_tv_line_two.setVisibility(View.VISIBLE);
			setNormalName(res);
		}else{
			feed_item_tv_line_one.setVisibility(View.VISIBLE);
			setNormalName(res);
		}
	}
	
	/**
	 * Places name i at row i / 3, column i % 3 of the name grid. For example, index 4 goes to row
	 * two, column two. Names past the ninth are skipped.
	 */
	private void setNormalName(List<RestaurantInActivity> res){
		for(int i=0;i<res.size();i++){
			switch(i){
			case 0:
				feed_item_tv_line_one_one_tv.setText(res.get(i).getName());
				feed_item_tv_line_one_one_tv.setVisibility(View.VISIBLE);
				break;
			case 1:
				feed_item_tv_line_one_two_tv.setText(res.get(i).getName());
				feed_item_tv_line_one_two_tv.setVisibility(View.VISIBLE);
				break;
			case 2:
				feed_item_tv_line_one_three_tv.setText(res.get(i).getName());
				feed_item_tv_line_one_three_tv.setVisibility(View.VISIBLE);
				break;
			case 3:
				feed_item_tv_line_two_one_tv.setText(res.get(i).getName());
				feed_item_tv_line_two_one_tv.setVisibility(View.VISIBLE);
				break;
			case 4:
				feed_item_tv_line_two_two_tv.setText(res.get(i).getName());
				feed_item_tv_line_two_two_tv.setVisibility(View.VISIBLE);
				break;
			case 5:
				feed_item_tv_line_two_three_tv.setText(res.get(i).getName());
				feed_item_tv_line_two_three_tv.setVisibility(View.VISIBLE);
				break;
			case 6:
				feed_item_tv_line_three_one_tv.setText(res.get(i).getName());
				feed_item_tv_line_three_one_tv.setVisibility(View.VISIBLE);
				break;
			case 7:
				feed_item_tv_line_three_two_tv.setText(res.get(i).getName());
				feed_item_tv_line_three_two_tv.setVisibility(View.VISIBLE);
				break;
			case 8:
				feed_item_tv_line_three_three_tv.setText(res.get(i).getName());
				feed_item_tv_line_three_three_tv.setVisibility(View.VISIBLE);
				break;
			}
		}
	}
	/**
	 * Draws the bean's galleries. Big-picture URLs and gallery ids are joined with commas and the
	 * trailing comma is cut, so ids 7 and 9 become "7,9". The grid cells show the normal gallery
	 * URLs, and a tap passes the id list and the cell index to loadBigGalleryUseful.
	 */
	private void showHidePicture(){
		List<GalleryInMongo> gallery = mShowUserActivity.getGalleries();
		if(gallery == null || gallery.size()<1){
			native_activity_comment_gallery_ll.setVisibility(View.GONE);
			return;
		}else{
			native_activity_comment_gallery_ll.setVisibility(View.VISIBLE);
		}
		String url = "";
		String galleryId = "";
		List<String> picList = new ArrayList<String>();
		for(int i=0;i<gallery.size();i++){
			url += ImageUtil.parseUrl(gallery.get(i).getGalleryBigUrl())+ ",";
			galleryId += gallery.get(i).getGalleryId()+ ",";
			picList.add(gallery.get(i).getGalleryUrl());
		}
		picShowHide(picList);
		// Each gallery adds at least a comma to url, so when this runs the string is never empty
		// and the substring that drops the last comma is in range.
		if(!StringUtil.isEmpty(url)){
			picOnClick(url.substring(0, url.length() - 1),galleryId.substring(0, galleryId.length() - 1));
		}

	}
	/**
	 * First makes every cell and row visible, then hides and sizes for the count. 1 picture uses
	 * one cell at 600px and 366dp. 2 use two cells at 300px and 183dp. 3 use a row of three at
	 * 200px and 120dp. 4 form a 2x2 block in cells one, two, four and five at 300px and 366dp.
	 */
	private void picShowHide(List<String> pic){
		ViewGroup.LayoutParams p = native_activity_comment_gallery_ll.getLayoutParams();
		
		native_activity_comment_gallery_one_iv.setVisibility(View.VISIBLE);
		native_activity_comment_gallery_two_iv.setVisibility(View.VISIBLE);
		native_activity_comment_gallery_three_iv.setVisibility(View.VISIBLE);
		native_activity_comment_gallery_four_iv.setVisibility(View.VISIBLE);
		native_activity_comment_gallery_five_iv.setVisibility(View.VISIBLE);
		native_activity_comment_gallery_six_iv.setVisibility(View.VISIBLE);
		native_activity_comment_gallery_seven_iv.setVisibility(View.VISIBLE);
		native_activity_comment_gallery_eight_iv.setVisibility(View.VISIBLE);
		native_activity_comment_gallery_nine_iv.setVisibility(View.VISIBLE);
		feed_item_pic_line_two.setVisibility(View.VISIBLE);
		feed_item_pic_line_three.setVisibility(View.VISIBLE);
		if(pic.size() == 1){
			feed_item_pic_line_two.setVisibility(View.GONE);
			feed_item_pic_line_three.setVisibility(View.GONE);
			p.height = (int)mContext.getResources().getDimension(R.dimen.dp366);
			native_activity_comment_gallery_ll.setLayoutParams(p);
			native_activity_comment_gallery_two_iv.setVisibility(View.GONE);
			native_activity_comment_gallery_three_iv.setVisibility(View.GONE);
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(0),600,600), native_activity_comment_gallery_one_iv, ImageUtil.emptyloadingOptions);
		}else if(pic.size() == 2){
			native_activity_comment_gallery_three_iv.setVisibility(View.GONE);
			feed_item_pic_line_two.setVisibility(View.GONE);
			feed_item_pic_line_three.setVisibility(View.GONE);
			p.height = (int)mContext.getResources().getDimension(R.dimen.dp183);
			native_activity_comment_gallery_ll.setLayoutParams(p);
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(0),300,300), native_activity_comment_gallery_one_iv, ImageUtil.emptyloadingOptions);
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(1),300,300), native_activity_comment_gallery_two_iv, ImageUtil.emptyloadingOptions);
		}else if(pic.size() == 3){
			feed_item_pic_line_two.setVisibility(View.GONE);
			feed_item_pic_line_three.setVisibility(View.GONE);
			p.height = (int)mContext.getResources().getDimension(R.dimen.dp120);
			native_activity_comment_gallery_ll.setLayoutParams(p);
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(0),200,200), native_activity_comment_gallery_one_iv, ImageUtil.emptyloadingOptions);
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(1),200,200), native_activity_comment_gallery_two_iv, ImageUtil.emptyloadingOptions);
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(2),200,200), native_activity_comment_gallery_three_iv, ImageUtil.emptyloadingOptions);
		}else if(pic.size() == 4){
			native_activity_comment_gallery_three_iv.setVisibility(View.GONE);
			native_activity_comment_gallery_six_iv.setVisibility(View.GONE);
			feed_item_pic_line_three.setVisibility(View.GONE);
			p.height = (int)mContext.getResources().getDimension(R.dimen.dp366);
			native_activity_comment_gallery_ll.setLayoutParams(p);
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(0),300,300), native_activity_comment_gallery_one_iv, ImageUtil.emptyloadingOptions);
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(1),300,300), native_activity_comment_gallery_two_iv, ImageUtil.emptyloadingOptions);
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(2),300,300), native_activity_comment_gallery_four_iv, ImageUtil.emptyloadingOptions);
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(3),300,300), native_activity_comment_gallery_five_iv, ImageUtil.emptyloadingOptions);
		}else if(pic.size()>4){
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(0),200,200), native_activity_comment_gallery_one_iv, ImageUtil.emptyloadingOptions);
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(1),200,200), native_activity_comment_gallery_two_iv, ImageUtil.emptyloadingOptions);
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(2),200,200), native_activity_comment_gallery_three_iv, ImageUtil.emptyloadingOptions);
			ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(3),200,200), native_activity_comment_gallery_four_iv, ImageUtil.emptyloadingOptions);
			for(int i=4;i<pic.size();i++){
				if(i == 4){
					ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(i),200,200), native_activity_comment_gallery_five_iv, ImageUtil.emptyloadingOptions);
					if(i == pic.size()-1){
						feed_item_pic_line_three.setVisibility(View.GONE);
						native_activity_comment_gallery_six_iv.setVisibility(View.INVISIBLE);
						p.height = (int)mContext.getResources().getDimension(R.dimen.dp243);
						native_activity_comment_gallery_ll.setLayoutParams(p);
					}
				}else if(i == 5){
					ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(i),200,200), native_activity_comment_gallery_six_iv, ImageUtil.emptyloadingOptions);
					if(i == pic.size()-1){
						feed_item_pic_line_three.setVisibility(View.GONE);
						p.height = (int)mContext.getResources().getDimension(R.dimen.dp243);
						native_activity_comment_gallery_ll.setLayoutParams(p);
					}
				}else if(i == 6){
					ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(i),200,200), native_activity_comment_gallery_seven_iv, ImageUtil.emptyloadingOptions);
					if(i == pic.size()-1){
						native_activity_comment_gallery_eight_iv.setVisibility(View.INVISIBLE);
						native_activity_comment_gallery_nine_iv.setVisibility(View.INVISIBLE);
						p.height = (int)mContext.getResources().getDimension(R.dimen.dp366);
						native_activity_comment_gallery_ll.setLayoutParams(p);
					}
				}else if(i == 7){
					ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(i),200,200), native_activity_comment_gallery_eight_iv, ImageUtil.emptyloadingOptions);
					if(i == pic.size()-1){
						native_activity_comment_gallery_nine_iv.setVisibility(View.INVISIBLE);
						p.height = (int)mContext.getResources().getDimension(R.dimen.dp366);
						native_activity_comment_gallery_ll.setLayoutParams(p);
					}
				}else if(i == 8){
					ImageUtil.getImageLoader().displayImage( ImageUtil.parsePicSizeAndURL(pic.get(i),200,200), native_activity_comment_gallery_nine_iv, ImageUtil.emptyloadingOptions);
					p.height = (int)mContext.getResources().getDimension(R.dimen.dp366);
					native_activity_comment_gallery_ll.setLayoutParams(p);
				}
			}
		}
	}
	/**
	 * Binds the tap on the entry's main view: case_item_ll in the normal layout, feed_item_qipa_iv
	 * in the picture layout. Type 9 or 10 with an fkId opens the meet-detail page; otherwise a
	 * non-zero first restaurant id opens the venue details screen. A restaurant id of 0 installs a
	 * listener that does nothing, replacing any earlier one.
	 */
	private void setBackgroundClick(){
		try{
			// Passes only when the entry is a meet (type 9 or 10) with an fkId, or when its first
			// restaurant exists with a non-null id. Any exception, such as get(0) on an empty
			// list, is caught below, and no listener is set.
			if(!(mShowUserActivity != null && (mShowUserActivity.getActionType() == 9 || mShowUserActivity.getActionType() == 10) && mShowUserActivity.getFkId() != null) && (mShowUserActivity == null || mShowUserActivity.getRestaurants() == null || mShowUserActivity.getRestaurants().get(0) == null || mShowUserActivity.getRestaurants().get(0).getRestaurantId() == null)){
				return;
			}
			if(mIsNormalLayout){
				if((mShowUserActivity.getActionType() == 9 || mShowUserActivity.getActionType() == 10) && mShowUserActivity.getFkId() != null){
					case_item_ll.setOnClickListener(new OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							// The meet id is inserted into a small JSON string, so an fkId of 55
							// sends {"meetId":55}.
							ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + mShowUserActivity.getFkId() + "}", true, mContext, -1);
						}
					});
				}else{
					if(mShowUserActivity.getRestaurants().get(0).getRestaurantId() != 0){
						case_item_ll.setOnClickListener(new OnClickListener() {
							@Override
							@Instrumented
							public void onClick(View v) {
								VdsAgent.onClick(this, v);
								mContext.startActivity(new Intent(mContext,VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mShowUserActivity.getRestaurants().get(0).getRestaurantId())));
							}
						});
					}else{
						case_item_ll.setOnClickListener(new OnClickListener() {
							@Override
							@Instrumented
							public void onClick(View v) {
								VdsAgent.onClick(this, v);
							}
						});
					}
				}
				
			}else{
				if((mShowUserActivity.getActionType() == 9 || mShowUserActivity.getActionType() == 10) && mShowUserActivity.getFkId() != null){
					feed_item_qipa_iv.setOnClickListener(new OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + mShowUserActivity.getFkId() + "}", true, mContext, -1);
						}
					});
				}else{
					if(mShowUserActivity.getRestaurants().get(0).getRestaurantId() != 0){
						feed_item_qipa_iv.setOnClickListener(new OnClickListener() {
							@Override
							@Instrumented
							public void onClick(View v) {
								VdsAgent.onClick(this, v);
								mContext.startActivity(new Intent(mContext,VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mShowUserActivity.getRestaurants().get(0).getRestaurantId())));
							}
						});
					}else{
						feed_item_qipa_iv.setOnClickListener(new OnClickListener() {
							@Override
							@Instrumented
							public void onClick(View v) {
								VdsAgent.onClick(this, v);
							}
						});
					}
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Type 17 shows its activity image and type 15 its gift image when it carries one. Other
	 * types show the first restaurant's thumbnail, or the launcher icon when it has none.
	 */
	private void setResRightAvatar(){
		if (mShowUserActivity.getActionType() == 17) {
			ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mShowUserActivity.getSimpleActicity().getImageUrl()), native_activity_right_avatar_iv, ImageUtil.avatarOptionsWithEmptyLoading);
		}else if (mShowUserActivity.getActionType() == 15 && mShowUserActivity.getGiftVo() != null) {
			ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mShowUserActivity.getGiftVo().getGiftImage()), native_activity_right_avatar_iv, ImageUtil.avatarOptionsWithEmptyLoading);
		} else if (!StringUtil.isEmpty(mShowUserActivity.getRestaurants().get(0).getThumbnail())) {
			ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mShowUserActivity.getRestaurants().get(0).getThumbnail()), native_activity_right_avatar_iv, ImageUtil.avatarOptionsWithNoAlpha);
		} else {
			native_activity_right_avatar_iv.setImageResource(R.drawable.ic_launcher);
		}
		native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
		native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
		native_activity_right_avatar_iv.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (mShowUserActivity != null && mShowUserActivity.getRestaurants() != null && mShowUserActivity.getRestaurants().get(0) != null && mShowUserActivity.getRestaurants().get(0).getRestaurantId() != null) {
					mContext.startActivity(new Intent(mContext,
							VenuesDetailsActivity.class).putExtra(
							"resId", String.valueOf(mShowUserActivity.getRestaurants().get(0).getRestaurantId())));
				}
			}
		});
	}
	/**
	 * Used by type 8 with one followed user. It shows that diner's avatar, with the launcher icon
	 * as fallback, and the name when there is one. One listener is shared by the item container
	 * and the avatar.
	 */
	private void setLikeAvatarBgClick(final DinerBean diner) {
		if(diner == null)return;
		if (!StringUtil.isEmpty(diner.getHeadImage())) {
			ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(diner.getHeadImage()), native_activity_right_avatar_iv, ImageUtil.avatarOptionsWithNoAlpha);
		} else {
			native_activity_right_avatar_iv.setImageResource(R.drawable.ic_launcher);
		}
		native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
		OnClickListener jumpProfile = new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// A diner id of 0 opens nothing. Otherwise the server is asked whether the diner
				// is the current user: resultObject 1 opens the own-profile page, and any other
				// answer or a failed request opens the other-profile page for that id.
				if(diner.getDinerId() == 0){
					return;
				}
				BonRPsAdapter sameRPsAdapter = new BonRPsAdapter();
				sameRPsAdapter.addBodyParameter("dinerId", String.valueOf(diner.getDinerId()));
				sameRPsAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
				HttpUtil.postData(mContext, "/user/is_same.json", sameRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
					@Override
					public void parseJsonData(String data) throws JSONException {
						JSONObject json = new JSONObject(data);
						if (json.optInt("resultObject") == 1) {
							ToWebPageUtil.redirectRequireLogin("my-profile", true, mContext);
						} else {
							ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + diner.getDinerId() + "}", false, mContext);
						}
						super.parseJsonData(data);
					}

					@Override
					public boolean onFailure(Throwable error, String msg) {
						ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + diner.getDinerId() + "}", false, mContext);
						return super.onFailure(error, msg);
					}
				}, true);
			}
		};
		case_item_ll.setOnClickListener(jumpProfile);
		native_activity_right_avatar_iv.setOnClickListener(jumpProfile);
		if (!StringUtil.isEmpty(diner.getUserName())) {
			native_activity_right_avatar_tv.setVisibility(View.VISIBLE);
			native_activity_right_avatar_tv.setText(diner.getUserName());
		} else {
			native_activity_right_avatar_tv.setVisibility(View.GONE);
		}
	}
	/**
	 * Shows the given activity's thumbnail, or the launcher icon, on the right avatar, and makes a
	 * tap open the meet-detail page for its fkId. Without an fkId the tap does nothing.
	 */
	private void setResRightMeetClick(final ShowUserActivity act) {
		if (!StringUtil.isEmpty(act.getThumbnail())) {
			ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(act.getThumbnail()), native_activity_right_avatar_iv, ImageUtil.avatarOptionsWithNoAlpha);
		} else {
			native_activity_right_avatar_iv.setImageResource(R.drawable.ic_launcher);
		}
		native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
		native_activity_right_avatar_iv.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (act.getFkId() == null) {
					return;
				}
				ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + act.getFkId() + "}", true, mContext, -1);
			}
		});
	}
	
	/**
	 * Decides the author tap when clicked. Type 14 opens OfficialAccountActivity and posts an
	 * event. Every other type opens the profile of the bean's diner id.
	 */
	class JumpProfile implements OnClickListener{
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			if(mShowUserActivity.getActionType() == 14){
				mContext.startActivity(new Intent(mContext,OfficialAccountActivity.class));
				ActionPoster.getInstance().postEvent("CLICK_OFFICAL_AVATOR");
				return;
			}
			ToWebPageUtil.toOtherProfile(mContext, mShowUserActivity.getDinerId());
		}
	}
	
	
	/**
	 * Binds cell i (0 to 8) to open the gallery viewer at index i, with the comma-joined gallery
	 * ids. Only galleryId is forwarded.
	 */
	private void picOnClick(final String pictureString,final String galleryId){
		native_activity_comment_gallery_one_iv.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(0,galleryId);
			}
		});
		native_activity_comment_gallery_two_iv.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(1,galleryId);
			}
		});
		native_activity_comment_gallery_three_iv.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(2,galleryId);
			}
		});
		native_activity_comment_gallery_four_iv.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(3,galleryId);
			}
		});
		native_activity_comment_gallery_five_iv.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(4,galleryId);
			}
		});
		native_activity_comment_gallery_six_iv.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(5,galleryId);
			}
		});
		native_activity_comment_gallery_seven_iv.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(6,galleryId);
			}
		});
		native_activity_comment_gallery_eight_iv.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(7,galleryId);
			}
		});
		native_activity_comment_gallery_nine_iv.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(8,galleryId);
			}
		});
	}
	/**
	 * Binds cell i to the venue details screen for resIdList.get(i). The index is looked up only
	 * when the cell is tapped, so the try block covers only the binding.
	 */
	private void picTextOnClick(String pictureString,final List<Integer> resIdList){
		try {
			native_activity_comment_gallery_one_iv.setOnClickListener(new OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext,VenuesDetailsActivity.class).putExtra("resId", String.valueOf(resIdList.get(0))));
				}
			});
			native_activity_comment_gallery_two_iv.setOnClickListener(new OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext,VenuesDetailsActivity.class).putExtra("resId", String.valueOf(resIdList.get(1))));
				}
			});
			native_activity_comment_gallery_three_iv.setOnClickListener(new OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext,VenuesDetailsActivity.class).putExtra("resId", String.valueOf(resIdList.get(2))));
				}
			});
			native_activity_comment_gallery_four_iv.setOnClickListener(new OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext,VenuesDetailsActivity.class).putExtra("resId", String.valueOf(resIdList.get(3))));
				}
			});
			native_activity_comment_gallery_five_iv.setOnClickListener(new OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext,VenuesDetailsActivity.class).putExtra("resId", String.valueOf(resIdList.get(4))));
				}
			});
			native_activity_comment_gallery_six_iv.setOnClickListener(new OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext,VenuesDetailsActivity.class).putExtra("resId", String.valueOf(resIdList.get(5))));
				}
			});
			native_activity_comment_gallery_seven_iv.setOnClickListener(new OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext,VenuesDetailsActivity.class).putExtra("resId", String.valueOf(resIdList.get(6))));
				}
			});
			native_activity_comment_gallery_eight_iv.setOnClickListener(new OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext,VenuesDetailsActivity.class).putExtra("resId", String.valueOf(resIdList.get(7))));
				}
			});
			native_activity_comment_gallery_nine_iv.setOnClickListener(new OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					mContext.startActivity(new Intent(mContext,VenuesDetailsActivity.class).putExtra("resId", String.valueOf(resIdList.get(8))));
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Posts the gallery ids with the user id and parses resultList as FoodGalleryBean items. When
	 * the list is not empty, it opens FoodGalleryOfNewActivity with the list as JSON, the tapped
	 * index as "current" and type 2. An empty or missing list opens nothing.
	 */
	protected void loadBigGalleryUseful(final int current,String ids) {
		BonRPsAdapter galleryAdapter = new BonRPsAdapter();
		galleryAdapter.addBodyParameter("userId", Constant.getUserId());
		galleryAdapter.addBodyParameter("galleryIds", ids);
		HttpUtil.postData(mContext, "@JORAN_NEW@/restaurant/gallery/load_images.json", galleryAdapter, new HttpCallbackAdapter(){
			
			@Override
			public boolean onFailure(Throwable error, String msg) {
				return super.onFailure(error, msg);
			}

			@Override
			public void parseJsonData(String data) throws JSONException {
				JSONObject json = new JSONObject(data);
				List<FoodGalleryBean> galleriesNew = GsonUtil.getGson().fromJson(
						json.optString("resultList"), new TypeToken<List<FoodGalleryBean>>(){}.getType());
				if (galleriesNew != null && galleriesNew.size() > 0) {
					Intent intent = new Intent();
					intent.putExtra("FoodGalleryList", GsonUtil.getGson().toJson(galleriesNew));
					intent.putExtra("current", current);
					intent.putExtra("type", 2);
					intent.setClass(mContext, FoodGalleryOfNewActivity.class);
					mContext.startActivity(intent);
				}
				super.parseJsonData(data);
			}
		}, true);
	}
	
	private View feed_item_all_ll;

	private View feed_comment_ll;

	/**
	 * A callback contract for comment taps, refreshes, praise taps and comment long presses, each
	 * receiving the FeedBean or praise it concerns.
	 */
	public interface onAdapterClickListener {
		public void commentLayoutClick(String uuid, String content,
				FeedBean activityId);

		public void refreshListener();

		public void usefulClickListener(PraiseInMongo praise, int praiseLocalId);

		public void commentLongclickListener(FeedBean activity, int deletePosition);

	}

	/**
	 * Called from setNormalLayout, so the bottom bar is only wired when the normal layout is
	 * drawn.
	 */
	private void setAdapterClickListener() {
		setBottomBarClickListener();
	
	}
	/**
	 * Lets the praise avatar adapter ask for a redraw of itself.
	 */
	FeedLikeAvatarAdapter.onAdapterClickListener likeAdapterClickListener = new FeedLikeAvatarAdapter.onAdapterClickListener() {
		@Override
		public void refreshListener() {
			mLikeAdapter.notifyDataSetChanged();
		}
	};
	
	/**
	 * The one comment list shared by every FeedDetailCommentAdapter this screen creates. It is
	 * only changed in place (clear, add, remove) and never reassigned, so the current adapter
	 * always wraps it.
	 */
	private List<CommentInMongo> mDataArrays = new ArrayList<CommentInMongo>();// 创建一个评论数据的集合变量
	/**
	 * Starts at -1. It goes up by one for each comment sent and down by one for each comment
	 * deleted, and each result intent carries it as "mCommentAmount".
	 */
	private int mCommentAmount = -1;
	/**
	 * Comments deleted on this screen, serialized with Gson into every result intent as
	 * "DeletedCommentData".
	 */
	private List<CommentInMongo> mDeletedCommentData = new ArrayList<CommentInMongo>();// 删除留言
	/**
	 * Comments added on this screen, newest first, serialized into every result intent as
	 * "NewAddCommentData".
	 */
	private List<CommentInMongo> mNewAddCommentData = new ArrayList<CommentInMongo>();// 新添留言
	/**
	 * Reply taps set the input hint to "@" plus the commenter's name and store the name and diner
	 * id. The send button then adds the id as replyDinerId. Long presses go to the delete flow.
	 */
	FeedDetailCommentAdapter.onCommentAdapterClickListener adapterClickListener = new FeedDetailCommentAdapter.onCommentAdapterClickListener() {
		@Override
		public void replyBtnClick(String userName, String userId,
				final CommentInMongo cm) {
			if(res_review_comment_et != null && cm != null && !StringUtil.isEmpty(cm.getUserName())){
				res_review_comment_et.setHint("@"+cm.getUserName());
				mReplayDinerName = cm.getUserName();
				mReplayDinerId = String.valueOf(cm.getDinerId());
				res_review_comment_et.requestFocus();
				res_review_comment_et.setText("");
				showInput();
			}
		}

		@Override
		public void replyLongclick(CommentInMongo cm, int deletePosition) {
			commentLongclickListener(cm, deletePosition);
		}

	};
	/**
	 * Wires comment, useful, report and share on the bottom bar. Each listener reads
	 * mShowUserActivity when tapped, so it sees the bean loadData installed.
	 */
	private void setBottomBarClickListener() {
		comment_comment_ll.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				commentLayoutClick();
			}
		});
		comment_useful_ll.setOnClickListener(new OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// A user who is not logged in gets no change to the check state and no request.
				if(!LoginOne.checkIsLoginAndTrans(FeedDetailActivity.this)){
					return;
				}
				// The box and the bean's flag flip before the request is sent, and the same
				// request is sent whether checking or unchecking.
				if (!comment_useful_iv.isChecked()) {
					comment_useful_iv.setChecked(true);
					mShowUserActivity.setFlag(1);
				} else {
					comment_useful_iv.setChecked(false);
					mShowUserActivity.setFlag(0);
				}
				// Builds a local praise for the current user, named by user name, then first name,
				// else left unnamed. isModified 1 marks it as the local entry, which
				// usefulClickListener finds and removes on the next tap.
				PraiseInMongo tempL = new PraiseInMongo();
				if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
					tempL.setUserName(Constant.getUserEntity().getUserName());
				} else if (!StringUtil.isEmpty(Constant.getUserEntity()
						.getFirstName())) {
					tempL.setUserName(Constant.getUserEntity().getFirstName());

				} 
				tempL.setHeadImage(Constant.getUserEntity().getHeadImage());
				tempL.setDinerId(-1);
				tempL.setIsModified(1);
				usefulClickListener(tempL);
				BonRPsAdapter adapter = new BonRPsAdapter();
				adapter.addBodyParameter("userId", Constant.getUserEntity()
						.getUserId());
				adapter.addBodyParameter("id", mShowUserActivity.getId());
				HttpUtil.postData(mContext, "/new_activity/praise.json", adapter,
						new HttpCallbackAdapter() {
						}, false, false, false, null, null);
			}
		});
		// After confirmation, the report posts the first restaurant's id, the bean's fkId as
		// reviewId, agentType "2", and the user's nickname and id. A toast confirms success.
		comment_report_ll.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);

				// 举报接口
				DialogUtils.twoBtnDialog(mContext, StringUtil
						.getResStr(R.string.RestaurantDetailsActivity035),
						StringUtil
								.getResStr(R.string.RestaurantDetailsActivity028),
						StringUtil.getResStr(R.string.MSGI0018), StringUtil
								.getResStr(R.string.MSGI0019),
						new TwoBtnDialogCallback() {

							@Override
							public void negativeClick(TextView btn) {

							}

							@Override
							public void positiveClick(TextView btn, int type,
									String obj) {
								BonRPsAdapter adapter = new BonRPsAdapter();
								adapter.addBodyParameter("restaurantId", String
										.valueOf(mShowUserActivity
												.getRestaurants().get(0).getRestaurantId()));
								adapter.addBodyParameter("reviewId",
										String.valueOf(mShowUserActivity.getFkId()));
								adapter.addBodyParameter("agentType", "2");
								adapter.addBodyParameter("userName",
										Constant.getUserEntity().getNickName());
								adapter.addBodyParameter("userId",
										Constant.getUserEntity().getUserId());
								HttpUtil.postData(mContext,
										"/email/flag_review.json", adapter,
										new HttpCallbackAdapter() {
											@Override
											public void parseJsonData(String data)
													throws JSONException {
												DialogUtils
														.showToast(R.string.RestaurantDetailsActivity041);
												super.parseJsonData(data);
											}
										}, false);
							}
						});

			}
		});

		// The share event is posted before the restaurant check, so it is posted even when nothing
		// is shared. The share window gets the first restaurant's name, the review text or an
		// empty string, a venue-detail-pre link with that restaurant's id, and its thumbnail at
		// 120 by 120.
		comment_share_ll.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if(isPopular){
					ActionPoster.getInstance().postEvent("CLICK_SHARE","POPULAR_FEED");
				}else{
					ActionPoster.getInstance().postEvent("CLICK_SHARE","FOLLOW_FEED");
				}
				if(mShowUserActivity.getRestaurants() == null || mShowUserActivity.getRestaurants().size() <=0){
					return;
				}
				RestaurantInActivity temp = mShowUserActivity.getRestaurants().get(0);
				String shareDesc = StringUtil.isEmpty(mShowUserActivity.getReviewContent())?"":mShowUserActivity.getReviewContent();
				SelectShareChannelPopupWindow shareWindow = 
				new SelectShareChannelPopupWindow(mContext, temp.getName(), 
						shareDesc, 
						URLManager.getApplicationUrl()
						+ "venue-detail-pre?restaurantId="
						+ temp.getRestaurantId(), ImageUtil
						.parsePicSizeAndURL(temp.getThumbnail(),
								"120", "120"));
				shareWindow.showAtLocation(comment_share_ll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				VdsAgent.showAtLocation((PopupWindow) shareWindow, comment_share_ll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				
			}
		});

	}

	/**
	 * Toggles the local praise in the bean's list. The first entry with isModified 1 is removed,
	 * which counts as a cancel; otherwise tempL is inserted first. For example, [A with isModified
	 * 1, B] becomes [B], and the label then formats 1. A missing list is replaced by a new empty
	 * one before the insert.
	 */
	public void usefulClickListener(PraiseInMongo tempL) {
		List<PraiseInMongo> temp = mShowUserActivity.getPraises();
		boolean isCancel = false;
		if(temp != null){
			for (int i = 0; i < temp.size(); i++) {
				if (temp.get(i).getIsModified() != null
						&& temp.get(i).getIsModified().intValue() == 1) {
					isCancel = true;
					temp.remove(i);
					break;
				}
			}
		}else{
			mShowUserActivity.setPraises(new ArrayList<PraiseInMongo>());
			temp = mShowUserActivity.getPraises();
		}
		
		if (!isCancel) {
			temp.add(0, tempL);
		}
		if(mShowUserActivity.getPraises() == null ||mShowUserActivity.getPraises().size() == 0){
			feed_item_like_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity016));
		}else{
			feed_item_like_tv.setText(String.format(mContext.getString(R.string.NativeActivity023), mShowUserActivity.getPraises().size()));
		}
		if(mShowUserActivity.getComments() == null ||mShowUserActivity.getComments().size() == 0){
			feed_item_comment_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity017));
		}else{
			feed_item_comment_tv.setText(String.format(mContext.getString(R.string.NativeActivity024), mShowUserActivity.getComments().size()));
		}
		// Without a praise adapter yet, checkLikeGridView builds one, after layout. With one, the
		// adapter is refreshed, and the liker icon is hidden when the list is empty and shown
		// again when it has entries.
		if (mLikeAdapter == null) {
			checkLikeGridView();
		} else {
			mLikeAdapter.notifyDataSetChanged();
			if ((mShowUserActivity.getPraises() == null || mShowUserActivity
					.getPraises().size() == 0)) {
				feed_item_liker_avatar_iv.setVisibility(View.GONE);
			}
			if (mShowUserActivity.getPraises() != null
					&& mShowUserActivity.getPraises().size() > 0
					&& feed_item_liker_avatar_iv.getVisibility() == View.GONE) {
				feed_item_liker_avatar_iv.setVisibility(View.VISIBLE);
			}

		}
	}

	/**
	 * Opens an empty comment input with no hint. Nothing happens while no bean has been loaded.
	 */
	public void commentLayoutClick() {
		if(mShowUserActivity == null || StringUtil.isEmpty(mPosition)){
			return;
		}
		res_review_comment_et.requestFocus();
		res_review_comment_et.setText("");
		res_review_comment_et.setHint("");
		
		showInput();
	
		
	}
	/**
	 * Set by a reply tap. The id is sent once as replyDinerId and then cleared; the name is stored
	 * only.
	 */
	private String mReplayDinerId;
	private String mReplayDinerName;
	private String mShowUserActivityId;
	private int mPosition;
	private String mActionType = "";
	/**
	 * Only the send button reaches the branch below. The text is trimmed and URL-encoded, the
	 * input is cleared and the keyboard closed, and only then is the text checked. Rejected text
	 * is not kept.
	 */
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		if(v.getId() == R.id.res_review_comment_btn){
			String comment = "";
			EditText req = res_review_comment_et;
			try {
				// 编码前先把空格换成占位符, 编码后再还原成空格
				String replaceToSpace = req.getText().toString().trim().replaceAll(" ", "tihuanfu112");
				comment = URLEncoder.encode(replaceToSpace, "UTF-8");
				// URLEncoder turns spaces into '+', so the marker keeps them through encoding and
				// they come back as real spaces. "good food" is sent as "good food", not
				// "good+food".
				comment = comment.replaceAll("tihuanfu112", " ");
			} catch (Exception e) {
				e.printStackTrace();
			}
			req.setText("");
			req.setHint("");
			closeInput();
			if(StringUtil.isEmpty(comment)){
				showToast(R.string.RestaurantDetailsActivity034);
				return;
			}
			// The length check runs on the encoded text. "abcd" is 4 characters and is rejected,
			// while one three-byte UTF-8 character becomes nine characters such as "%E4%BD%A0" and
			// passes.
			if(comment.length()<5){
				showToast(R.string.NativeActivity014);
				return;
			}
			BonRPsAdapter adapter = new BonRPsAdapter();
			adapter.addBodyParameter("comment", comment);
			adapter.addBodyParameter("id", mShowUserActivityId);
			adapter.addBodyParameter("userId", Constant
					.getUserEntity().getUserId());
			if(!StringUtil.isEmpty(mReplayDinerId)){
				adapter.addBodyParameter("replyDinerId", mReplayDinerId);
				mReplayDinerId = "";
			}
			HttpUtil.postData(mContext, "/new_activity/comment.json", adapter, new HttpUtil.HttpCallbackAdapter() {
				@Override
				public boolean onFailure(Throwable error, String msg) {
					return super.onFailure(error, msg);
				}

				@Override
				public void parseJsonData(String data) throws JSONException {
					JSONObject json = new JSONObject(data);
					CommentInMongo temp = GsonUtil.getGson().fromJson(
							json.optString("resultObject"),
							CommentInMongo.class);
					if( temp == null )return;
					if(mDataArrays.size() == 0){
						mDataArrays.add(temp);
					}else{
						mDataArrays.add(mDataArrays.size(), temp);
					}
					commentAdapter.notifyDataSetChanged();
					if(mShowUserActivity.getComments() != null){
						mShowUserActivity.getComments().add(temp);
					}
					// Updates the count label and the more-comments row from the bean's comments
					// before the result intent is built.
					recheckCommentCount();
					mCommentAmount++;
					mNewAddCommentData.add(0, temp);
					// The result intent repeats the position and the running amount, and includes
					// the new comment itself as "ReviewComment" along with both change lists. Each
					// later add or delete replaces it with a fuller one.
					Intent intent = new Intent();
					
					intent.putExtra("mCommentAmount", mCommentAmount);
					intent.putExtra("mPosition", mPosition);
					intent.putExtra("ReviewComment", temp);
					intent.putExtra("NewAddCommentData", GsonUtil.getGson().toJson(mNewAddCommentData));
					intent.putExtra("DeletedCommentData", GsonUtil.getGson().toJson(mDeletedCommentData));
					setResult(2020,intent);
					super.parseJsonData(data);
				}
				
			}, true, true, true, null, null);
		}
	}
	/**
	 * Counts from the bean's comment list: a non-empty list shows the more-comments row and the
	 * formatted count, and a missing or empty one hides the row.
	 */
	private void recheckCommentCount() {
		if(mShowUserActivity != null && mShowUserActivity.getComments() != null && mShowUserActivity.getComments().size()>0){
			comment_more_comment_ll.setVisibility(View.VISIBLE);
			feed_item_comment_tv.setText(String.format(mContext.getString(R.string.NativeActivity024),mShowUserActivity.getComments().size()));
		}else{
			comment_more_comment_ll.setVisibility(View.GONE);
		}
	}
	private int mVisibleHeight = 0;
	private boolean mIsShowKeyBoard = false;
	/**
	 * Copied from the intent in onCreate. loadData reads it after a successful response to focus
	 * the input and open the keyboard.
	 */
	private boolean isShowKeyboard = false;
	private boolean isWritereview = false;
	
    /**
     * Opens the venue details screen for a row of the restaurant list. The id comes from the row's
     * res_id_tv text, and the restaurant at the same position in mRes is passed along as JSON.
     * This works because setResItemData built the adapter from a Gson copy of this list in the
     * same order.
     */
    private class restItemClick implements AdapterView.OnItemClickListener{
		List<RestaurantInActivity> mRes;
		
    	restItemClick(List<RestaurantInActivity> res){
    		this.mRes = res;
    	}
    	@Override
    	@Instrumented
    	public void onItemClick(AdapterView<?> parent, View view, int position,
    			long id) {
    		VdsAgent.onItemClick(this, parent, view, position, id);
    		mContext.startActivity(new Intent(mContext,VenuesDetailsActivity.class).putExtra("resId", ((TextView)view.findViewById(R.id.res_id_tv)).getText().toString()).putExtra("resBaseEntity", GsonUtil.getGson().toJson(mRes.get(position))));
    	}
    }
}
