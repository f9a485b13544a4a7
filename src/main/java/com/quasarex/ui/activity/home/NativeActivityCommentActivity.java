/*
 * Shows one activity-feed entry with its thread of comments. It lets the signed-in user post,
 * reply to and delete comments, toggle a thumbs-up on type 5 entries, and open photos, profiles,
 * restaurants or meets from the header. onCreate reads the ShowUserActivity bean and id from the
 * Intent, binds the views, copies the bean's comments into mDataArrays (the same list the adapter
 * reads) and renders the header by action type; onResume then reloads the entry from the server
 * and renders it again. Every successful add or delete records the change and sets an activity
 * result so the caller can patch its own copy. A layout listener tracks whether the soft keyboard
 * is open, and touch dispatch uses that flag to close it on taps outside the input row.
 */
package com.quasarex.ui.activity.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.bean.CommentInMongo;
import com.quasarex.core.bean.GalleryInMongo;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.core.bean.diner.DinerInMongo;
import com.quasarex.core.model.RestaurantGallery;
import com.quasarex.core.model.mongo.ShowUserActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.NativeActivityCommentAdapter;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.quasarex.ui.widget.CircleImageView;
import com.quasarex.ui.widget.NoScoListView;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.touchgallery.GalleryUrlActivity;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.NetUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the send button, which initView registers, and for the report
 * row; each branch of onClick is chosen by view id.
 */
public class NativeActivityCommentActivity extends PublicActivity implements View.OnClickListener {

	/**
	 * Author avatar of the entry; showData attaches a JumpProfile listener to it and to the name
	 * label.
	 */
	private CircleImageView native_activity_comment_avatar_iv;
	private TextView native_activity_comment_name_tv;// 用户名
	private ImageView native_activity_comment_like_iv;// 点赞不点赞
	private TextView native_activity_comment_time_tv;// 时间
	private TextView native_activity_comment_content_tv;// 评论内容
	private TextView comment_useful_tv;// 有用人名称
	private ImageView comment_comment_iv;// 评论图
	private ImageView comment_more_comment_iv;
	private TextView comment_comment_tv;// 用户评论
	private TextView comment_one_comment_tv;
	private TextView comment_more_comment_tv;
	private TextView native_activity_head_detail_tv;
	private TextView native_activity_head_label_two_tv;
	private View native_activity_head_ll;

	private View comment_more_comment_ll;

	private View comment_useful_ll;
	private View comment_useful_new_ll;

	private ImageView native_activity_comment_gallery_one_iv;
	private ImageView native_activity_comment_gallery_two_iv;
	private ImageView native_activity_comment_gallery_three_iv;
	private ImageView native_activity_comment_gallery_four_iv;

	private Button res_review_comment_btn;

	private CircleImageView native_activity_right_avatar_iv;
	private TextView native_activity_right_avatar_tv;
	private View native_activity_comment_gallery_ll;

	private EditText res_review_comment_et;
	private NoScoListView res_review_comment_lv;

	private NativeActivityCommentAdapter commentAdapter;
	/**
	 * Comments shown in the list. The adapter is built over this same list instance, so it is only
	 * ever changed in place (add, remove, clear, addAll) and each change must be followed by
	 * notifyDataSetChanged.
	 */
	private List<CommentInMongo> mDataArrays = new ArrayList<CommentInMongo>();
	/**
	 * The entry being shown; loadData replaces it with the server copy, and listeners that read
	 * this field at click time then use the new object.
	 */
	private ShowUserActivity mShowUserActivity;
	/**
	 * Id sent with detail reloads, new comments and reports; taken from the Intent or, when that
	 * extra is empty, from the bean.
	 */
	private String ShowUserActivityId;
	private View native_activity_power_user_iv;
	private ScrollView native_activity_sv;
	private View case_item_ll;
	/**
	 * Running change in comment count reported back to the caller: starts at -1, goes up by one
	 * per posted comment and down by one per deletion, so one post followed by one deletion
	 * reports -1 again.
	 */
	private int mCommentAmount = -1;
	/**
	 * Comments deleted in this session; serialized with Gson into the DeletedCommentData result
	 * extra on every add or delete.
	 */
	private List<CommentInMongo> mDeletedCommentData = new ArrayList<CommentInMongo>();
	/**
	 * Comments posted in this session, newest first; serialized into the NewAddCommentData result
	 * extra.
	 */
	private List<CommentInMongo> mNewAddCommentData = new ArrayList<CommentInMongo>();
	/**
	 * Position extra from the caller, -1 when absent; echoed back unchanged in the result Intent.
	 */
	private int mPosition;
	private View comment_bottom_line;
	/**
	 * Diner id of the comment being replied to; empty or null means a plain comment. Cleared after
	 * a send and on a tap outside the input row.
	 */
	private String mReplayDinerId;
	private String mReplayDinerName;

	/**
	 * Last accepted height of the visible window frame; 0 means not measured yet, so the first
	 * layout pass only records a baseline.
	 */
	private int mVisibleHeight = 0;

	/**
	 * True while the soft keyboard is judged open; set only by the layout listener in
	 * keyboardListener.
	 */
	private boolean mIsShowKeyBoard = false;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// With the keyboard closed, touches go through untouched, so list taps and long presses
		// work normally.
		if (!mIsShowKeyBoard) {
			return super.dispatchTouchEvent(ev);
		}
		// Only the start of a gesture is checked, so a drag that begins inside the input row never
		// dismisses the keyboard.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = findViewById(R.id.res_review_comment_three_ll);
			// A down event outside the input row closes the keyboard and drops the draft, its
			// @name hint and any pending reply target.
			if (isShouldHideInput(v, ev)) {
				closeInput();
				res_review_comment_et.setText("");
				res_review_comment_et.setHint("");
				mReplayDinerId = "";
				// Returning true consumes the tap, so the view under the finger does not also
				// react to it.
				return true;
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Returns true when the touch lies outside v's rectangle in window coordinates, and false when
	 * v is null. Example: a row at left 0, top 1500, 1080 wide and 150 high gives the box 0..1080
	 * by 1500..1650, so a tap at y 800 returns true. The comparisons are strict, so a tap exactly
	 * on the border also counts as outside.
	 */
	private boolean isShouldHideInput(View v, MotionEvent event) {
		boolean flag = false;
		if (v != null) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0];
			int top = l[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				flag = false;
			} else {
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * Setup order matters: the id must be resolved before initView because the adapter is built
	 * with it, and views must be bound before setData and showData use them.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_native_activity_comment_details);
		native_activity_sv = (ScrollView) findViewById(R.id.native_activity_sv);
		// Starts the page at the top instead of at whatever child takes focus first.
		native_activity_sv.smoothScrollTo(0, 0);
		keyboardListener();// 监听软件盘
		TitleBar titleBar = (TitleBar) findViewById(R.id.view_title);
		titleBar.showLeftIv();
		findViewById(R.id.comment_useful_lv).setVisibility(View.GONE);
		// The bean may be absent; when it is, the id extra must be present, because the fallback
		// below reads the id from the bean.
		mShowUserActivity = (ShowUserActivity) getIntent().getSerializableExtra(
				"ShowUserActivity");
		ShowUserActivityId = getIntent().getStringExtra("ShowUserActivityId");
		mPosition = getIntent().getIntExtra("position", -1);
		if (StringUtil.isEmpty(ShowUserActivityId)) {
			ShowUserActivityId = mShowUserActivity.getId();
		}
		initView();
		if (mShowUserActivity != null) {
			if (mShowUserActivity.getCommentInMongos() != null
					&& mShowUserActivity.getCommentInMongos().size() > 0) {
				// Copies the bean's comments into the shared list so the adapter shows them before
				// the server reload returns.
				mDataArrays.addAll(mShowUserActivity.getCommentInMongos());
			}
			// Registers the long-press delete handler; loadData calls it again, and since a list
			// view holds one long-click listener the listeners do not pile up.
			setData();
			showData(mShowUserActivity.getActionType());
			// Only an entry with an empty, non-null comment list gets focus on the input, inviting
			// the first comment.
			if (mShowUserActivity.getCommentInMongos() != null
					&& mShowUserActivity.getCommentInMongos().size() == 0) {
				res_review_comment_et.requestFocus();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, including the first one and returns from the gallery, profile
		// or restaurant screens, so counts and comments stay current.
		loadData();
	}

	/**
	 * Infers keyboard state from height changes of the visible frame. Example: baseline 1920,
	 * keyboard opens and the frame is 1100, the difference of 820 marks it shown and the baseline
	 * becomes 1100; closing returns 1920, a difference of -820 marks it hidden. Changes smaller
	 * than 100 in either direction keep both the flag and the baseline; a difference of exactly
	 * 100 counts as a toggle.
	 */
	private void keyboardListener() {
		native_activity_sv.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						Rect r = new Rect();
						native_activity_sv.getWindowVisibleDisplayFrame(r);
						final int visibleHeight = r.height();
						if (mVisibleHeight == 0) {
							mVisibleHeight = visibleHeight;
						} else {
							if (mVisibleHeight != visibleHeight) {
								int diff = mVisibleHeight - visibleHeight;
								if (diff > 0 && diff < 100) {
									// small height changes are not a keyboard toggle
								} else if (diff < 0 && -diff < 100) {
									// small height changes are not a keyboard toggle
								} else {
									if (mVisibleHeight > visibleHeight) {
										mIsShowKeyBoard = true;
									} else {
										mIsShowKeyBoard = false;
									}
									// The baseline moves only on an accepted toggle, so several
									// small changes are each measured against the last toggle
									// height.
									mVisibleHeight = visibleHeight;
								}
							}
						}
					}
				});
	}

	/**
	 * Binds every view once and hides the blocks that only some action types use; showData then
	 * decides what becomes visible.
	 */
	private void initView() {
		res_review_comment_et = (EditText) findViewById(R.id.res_review_comment_et);
		res_review_comment_lv = (NoScoListView) findViewById(R.id.res_review_comment_lv);
		res_review_comment_btn = (Button) findViewById(R.id.res_review_comment_btn);
		res_review_comment_btn.setOnClickListener(this);
		native_activity_comment_avatar_iv = (CircleImageView) findViewById(R.id.native_activity_comment_avatar_iv);
		native_activity_right_avatar_iv = (CircleImageView) findViewById(R.id.native_activity_right_avatar_iv);
		native_activity_right_avatar_tv = (TextView) findViewById(R.id.native_activity_right_avatar_tv);
		native_activity_comment_name_tv = (TextView) findViewById(R.id.native_activity_comment_name_tv);
		native_activity_comment_like_iv = (ImageView) findViewById(R.id.native_activity_comment_like_iv);
		native_activity_comment_time_tv = (TextView) findViewById(R.id.native_activity_comment_time_tv);
		native_activity_comment_content_tv = (TextView) findViewById(R.id.native_activity_comment_content_tv);
		native_activity_comment_content_tv.setVisibility(View.GONE);
		comment_useful_tv = (TextView) findViewById(R.id.comment_useful_tv);
		comment_comment_iv = (ImageView) findViewById(R.id.comment_comment_iv);
		comment_comment_iv.setVisibility(View.GONE);
		comment_more_comment_iv = (ImageView) findViewById(R.id.comment_more_comment_iv);
		findViewById(R.id.comment_comment_ll).setVisibility(View.GONE);
		comment_comment_tv = (TextView) findViewById(R.id.comment_comment_tv);
		comment_one_comment_tv = (TextView) findViewById(R.id.comment_one_comment_tv);
		comment_comment_tv.setVisibility(View.GONE);
		comment_more_comment_tv = (TextView) findViewById(R.id.comment_more_comment_tv);
		native_activity_head_detail_tv = (TextView) findViewById(R.id.native_activity_head_detail_tv);
		native_activity_head_label_two_tv = (TextView) findViewById(R.id.native_activity_head_label_two_tv);
		native_activity_comment_gallery_ll = findViewById(R.id.native_activity_comment_gallery_ll);
		native_activity_comment_gallery_one_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_one_iv);
		comment_useful_iv = (ImageView) findViewById(R.id.comment_useful_iv);
		native_activity_comment_gallery_two_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_two_iv);
		native_activity_comment_gallery_three_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_three_iv);
		native_activity_comment_gallery_four_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_four_iv);

		native_activity_power_user_iv = findViewById(R.id.native_activity_power_user_iv);
		native_activity_head_ll = findViewById(R.id.native_activity_head_ll);
		case_item_ll = findViewById(R.id.case_item_ll);
		comment_bottom_line = findViewById(R.id.comment_bottom_line);
		comment_more_comment_ll = findViewById(R.id.comment_more_comment_ll);
		comment_useful_ll = findViewById(R.id.comment_useful_ll);
		comment_useful_new_ll = findViewById(R.id.comment_useful_new_ll);
		// Tapping a comment row starts a reply to that row's author, but only when the comment's
		// modified flag is null or 0.
		res_review_comment_lv
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> paramAdapterView,
							View paramView, int paramInt, long paramLong) {
						if (mDataArrays.get(paramInt).getIsModified() == null
								|| mDataArrays.get(paramInt).getIsModified() == 0) {
							// Name and id are read from the row's own TextViews, so the adapter's
							// row layout must contain res_details_comment_name_tv and res_id_tv.
							res_review_comment_et.setHint("@"
									+ ((TextView) paramView
											.findViewById(R.id.res_details_comment_name_tv))
											.getText());
							mReplayDinerId = ((TextView) paramView
									.findViewById(R.id.res_id_tv)).getText()
									.toString();
							res_review_comment_et.requestFocus();
							res_review_comment_et.setText("");
							showInput();
						}
					}
				});

		// The adapter receives mDataArrays itself, not a copy; that is why every later update
		// mutates this list.
		commentAdapter = new NativeActivityCommentAdapter(mContext,
				mDataArrays, ShowUserActivityId);
		commentAdapter.setAdapterClickListener(adapterClickListener);
		res_review_comment_lv.setAdapter(commentAdapter);
	}

	/**
	 * Long press on a comment row offers deletion after a confirmation dialog, and on server
	 * success updates the list, the counts and the activity result.
	 */
	private void setData() {
		res_review_comment_lv
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> arg0,
							View view, final int itemPosition, long arg3) {
						// Rows without an id view, or with an empty id, are ignored; deletion is
						// offered only when the row's report icon is hidden.
						if (view.findViewById(R.id.res_id_tv) != null) {
							final String id = ((TextView) view
									.findViewById(R.id.res_id_tv)).getText()
									.toString();
							if (!StringUtil.isEmpty(id)
									&& view.findViewById(
											R.id.res_details_comment_report_iv)
											.getVisibility() == View.GONE) {
								DialogUtils.twoBtnDialog(
										mContext,
										getResStr(R.string.MSGI0020),
										getResStr(R.string.RestaurantReviewComment001),
										getResStr(R.string.MSGI0020),
										getResStr(R.string.MSGI0002),
										new DialogUtils.TwoBtnDialogCallback() {
											@Override
											public void positiveClick(
													Button btn, int position,
													String extra) {
												// The request names the entry, the comment's uuid
												// and the current user.
												RequestParams params = new RequestParams();
												params.addBodyParameter(
														"id",
														mShowUserActivity
																.getId());
												params.addBodyParameter(
														"commentId",
														mDataArrays.get(
																itemPosition)
																.getUuid());
												params.addBodyParameter(
														"userId",
														Constant.getUserEntity()
																.getUserId());
												HttpUtil.postData(mContext,
														"/activity/delete_comment.json",
														params,
														new HttpUtil.HttpCallbackAdapter() {
															@Override
															public void parseJsonData(
																	String content)
																	throws JSONException {
																// The comment is recorded and read at itemPosition
																// before it is removed from mDataArrays, because
																// after removal that index points at the next
																// comment.
																mDeletedCommentData
																		.add(mDataArrays
																				.get(itemPosition));
																Intent accountIntent = new Intent();
																// The result Intent is rebuilt each time with the
																// full running lists, so the caller always receives
																// the session's cumulative changes, not only the
																// latest one.
																mCommentAmount--;
																accountIntent
																		.putExtra(
																				"mCommentAmount",
																				mCommentAmount);
																accountIntent
																		.putExtra(
																				"mPosition",
																				mPosition);
																accountIntent
																		.putExtra(
																				"NewAddCommentData",
																				GsonUtil.getGson()
																						.toJson(mNewAddCommentData));
																accountIntent
																		.putExtra(
																				"DeletedCommentData",
																				GsonUtil.getGson()
																						.toJson(mDeletedCommentData));
																setResult(
																		2020,
																		accountIntent);
																if (mShowUserActivity.getCommentInMongos() != null) {
																	// Removal from the bean's list relies on equals; the
																	// bean and mDataArrays hold the same objects, since
																	// the list was filled from the bean with addAll.
																	mShowUserActivity.getCommentInMongos().remove(mDataArrays.get(itemPosition));
																}
																mDataArrays
																		.remove(itemPosition);
																// The count is taken from mDataArrays here, the list
																// the comment was just removed from.
																recheckCommentAfterDelete();

																commentAdapter
																		.notifyDataSetChanged();
															}
														}, true, true, false,
														null, null);
											}

											@Override
											public void negativeClick(Button btn) {

											}
										}, id);
							}
						}
						// Returning true consumes the long press so the item click handler does
						// not also start a reply.
						return true;
					}
				});

	}

	/**
	 * Renders the header for one action type. Every optional view is first reset to hidden, then
	 * the branch for the type turns on what it needs; types without a branch show only the avatar,
	 * name, time and comment count. Because of the reset, calling it again after a reload never
	 * leaves views from a previous render visible.
	 */
	private void showData(int type) {
		comment_bottom_line.setVisibility(View.GONE);
		// The count row reads the bean's comment list, not mDataArrays.
		recheckCommentCount();

		ImageUtil.getImageLoader().displayImage(
				ImageUtil.parseUrl(mShowUserActivity.getHeadImage()),// 头像
				native_activity_comment_avatar_iv, ImageUtil.avatarOptions);
		// A power status of exactly 1 shows the badge; any other value hides it.
		if (mShowUserActivity.getPowerStatus() == 1) {
			native_activity_power_user_iv.setVisibility(View.VISIBLE);
		} else {
			native_activity_power_user_iv.setVisibility(View.GONE);
		}
		native_activity_comment_avatar_iv.setOnClickListener(new JumpProfile());
		native_activity_comment_name_tv.setText(mShowUserActivity
				.getUserName()); // 昵称
		native_activity_comment_name_tv.setOnClickListener(new JumpProfile());
		native_activity_comment_time_tv.setText(mShowUserActivity
				.getCreateDate());
		comment_bottom_line.setVisibility(View.GONE);
		native_activity_right_avatar_tv.setVisibility(View.GONE);
		native_activity_comment_gallery_ll.setVisibility(View.GONE);
		native_activity_comment_like_iv.setVisibility(View.GONE);
		comment_useful_iv.setVisibility(View.GONE);
		comment_useful_ll.setVisibility(View.GONE);
		comment_useful_new_ll.setVisibility(View.GONE);
		comment_bottom_line.setVisibility(View.GONE);
		native_activity_comment_content_tv.setVisibility(View.GONE);
		native_activity_head_detail_tv.setVisibility(View.GONE);
		comment_one_comment_tv.setVisibility(View.GONE);
		native_activity_right_avatar_iv.setVisibility(View.GONE);
		// Resets the comment icon because type 9 swaps in a different image.
		comment_comment_iv.setImageResource(R.drawable.activity_comment_off);
		switch (type) {
		// Types 1 and 2 share the restaurant header; showLikeOrDislikLable then picks the like
		// icon for 1 or the dislike icon for 2.
		case 1:
		case 2:
			native_activity_head_detail_tv.setVisibility(View.GONE);
			native_activity_comment_content_tv.setVisibility(View.GONE);
			native_activity_comment_gallery_ll.setVisibility(View.GONE);
			comment_useful_ll.setVisibility(View.GONE);
			comment_useful_iv.setVisibility(View.GONE);
			native_activity_head_label_two_tv.setText(mShowUserActivity
					.getRestaurantName());
			native_activity_head_label_two_tv.setVisibility(View.VISIBLE);
			setResRightAvatar();
			showLikeOrDislikLable(type, mShowUserActivity.getLikeIt());
			break;
		case 3:
			native_activity_head_detail_tv
					.setText(R.string.NativeActivity004);
			// fall through: types 3, 4 and 6 share the layout below
		case 4:
			// Type 3 falls into this case too, but only type 4 overwrites the label text, so type
			// 3 keeps the text set just above.
			if (type == 4) {
				native_activity_head_detail_tv
						.setText(R.string.NativeActivity003);
			}
		case 6:
			// Types 3 and 4 get the restaurant avatar; type 6 hides it.
			if (type == 3 || type == 4) {
				setResRightAvatar();
			}
			if (type == 6) {
				native_activity_head_detail_tv
						.setText(R.string.NativeActivity001);
				native_activity_right_avatar_iv.setVisibility(View.GONE);
				native_activity_right_avatar_tv.setVisibility(View.GONE);
			}
			// Whatever the branch, the label beside the right avatar stays hidden for types 3, 4
			// and 6.
			native_activity_right_avatar_tv.setVisibility(View.GONE);
			native_activity_head_detail_tv.setVisibility(View.VISIBLE);
			if (!StringUtil.isEmpty(mShowUserActivity.getRestaurantName())) {
				native_activity_head_label_two_tv
						.setText(mShowUserActivity.getRestaurantName());
				native_activity_head_label_two_tv.setVisibility(View.VISIBLE);
			}
			if (!StringUtil.isEmpty(mShowUserActivity.getReviewContent())) {
				// Review content is rendered as HTML in these types, while type 5 below sets the
				// raw text.
				native_activity_comment_content_tv.setText(Html
						.fromHtml(mShowUserActivity.getReviewContent()));
				native_activity_comment_content_tv.setVisibility(View.VISIBLE);
			} else {
				native_activity_comment_content_tv.setVisibility(View.GONE);
			}
			native_activity_comment_like_iv.setVisibility(View.GONE);
			comment_useful_ll.setVisibility(View.GONE);
			comment_useful_iv.setVisibility(View.GONE);
			showHidePicture(); // 图片显示隐藏
			break;
		// Type 5 shows the review with a like label, photos, the thumbs-up button and a
		// comma-separated list of users who praised it.
		case 5: // 有用
			showLikeOrDislikLable(type, mShowUserActivity.getLikeIt());
			showHidePicture(); // 图片显示隐藏,
			native_activity_head_detail_tv.setVisibility(View.GONE);
			native_activity_right_avatar_iv.setVisibility(View.GONE);
			native_activity_right_avatar_tv.setVisibility(View.GONE);
			if (!StringUtil.isEmpty(mShowUserActivity.getRestaurantName())) {
				native_activity_head_label_two_tv
						.setText(mShowUserActivity.getRestaurantName());
				native_activity_head_label_two_tv.setVisibility(View.VISIBLE);
			}
			// The initial icon follows the bean's thumbUp flag; the click handler later toggles it
			// from the icon itself.
			if (mShowUserActivity.getThumbUp()) {
				comment_useful_iv.setImageResource(R.drawable.activity_thumbup_on);
			} else {
				comment_useful_iv
						.setImageResource(R.drawable.activity_thumbup_off);
			}
			String pra = "";
			List<PraiseInMongo> praList = mShowUserActivity
					.getPraiseInMongos();
			if (praList != null) {
				// A LinkedHashSet drops entries equal to earlier ones while keeping first-seen
				// order. Example: praises Ann, Bob, Ann give "Ann, Bob, " in the loop; entries
				// that are null or have an empty name are skipped.
				LinkedHashSet<PraiseInMongo> deDuplicate = new LinkedHashSet<PraiseInMongo>(
						praList);
				List<PraiseInMongo> praList2 = new ArrayList<PraiseInMongo>(
						deDuplicate);
				for (PraiseInMongo praise : praList2) {
					if (praise != null && !StringUtil.isEmpty(praise.getUserName())) {
						pra = pra + praise.getUserName() + ", ";
					}
				}
			}
			if (!StringUtil.isEmpty(pra)) {
				// Cuts the trailing ", " added after the last name, so "Ann, Bob, " becomes "Ann,
				// Bob".
				pra = pra.substring(0, pra.length() - 2);
				comment_useful_tv.setText(pra);
				comment_useful_ll.setVisibility(View.VISIBLE);
				comment_bottom_line.setVisibility(View.VISIBLE);
			} else {
				comment_useful_tv.setText("");
				comment_useful_ll.setVisibility(View.GONE);
				comment_bottom_line.setVisibility(View.GONE);
			}
			comment_useful_iv.setVisibility(View.VISIBLE);
			if (!StringUtil.isEmpty(mShowUserActivity.getReviewContent())) {
				native_activity_comment_content_tv.setText(mShowUserActivity
						.getReviewContent());
				native_activity_comment_content_tv.setVisibility(View.VISIBLE);
			} else {
				native_activity_comment_content_tv.setVisibility(View.GONE);
			}
			// Only type 5 gets a thumbs-up click handler.
			setViewClickListener();
			break;
		case 8: // 关注
			// Type 8 shows the followed diner; the bean must carry a non-null diner here, since
			// its name is read before any null check.
			DinerInMongo diner = mShowUserActivity.getDiner();
			if (!StringUtil.isEmpty(diner.getUserName())) {
				native_activity_head_label_two_tv
						.setText(diner.getUserName());
				native_activity_head_label_two_tv.setVisibility(View.VISIBLE);
			}
			setResRightAvatar(diner);
			native_activity_head_detail_tv
					.setText(R.string.NativeActivity002);
			native_activity_head_detail_tv.setVisibility(View.VISIBLE);
			native_activity_comment_content_tv.setVisibility(View.GONE);
			native_activity_comment_gallery_ll.setVisibility(View.GONE);
			native_activity_comment_like_iv.setVisibility(View.GONE);
			comment_useful_ll.setVisibility(View.GONE);
			comment_useful_iv.setVisibility(View.GONE);
			break;
		// Type 9 shows a meet: white label text, meet comment icons, a thumbnail that opens the
		// meet page and a tinted item background.
		case 9: // MEET
			native_activity_head_detail_tv.setText(R.string.NativeActivity016);
			native_activity_head_detail_tv.setVisibility(View.VISIBLE);
			native_activity_head_detail_tv.setTextColor(mContext.getResources().getColor(R.color.white));
			setResRightMeetClick(mShowUserActivity);
			comment_comment_iv.setImageResource(R.drawable.activity_comment_meet_on);
			comment_more_comment_iv.setImageResource(R.drawable.activity_comment_meet_on);
			if (!StringUtil.isEmpty(mShowUserActivity.getRestaurantName())) {
				native_activity_head_label_two_tv
						.setText(mShowUserActivity.getRestaurantName());
			}
			// Unlike the other branches, the second label is made visible even when the restaurant
			// name is empty.
			native_activity_head_label_two_tv.setVisibility(View.VISIBLE);
			case_item_ll.setBackgroundResource(R.color.color_c1cbd8);
			break;
		}
	}

	/**
	 * Meet avatar: a null thumbnail leaves the avatar hidden by showData's reset, while an empty
	 * one shows the launcher icon. A tap opens the meet-detail web page with the fkId in a JSON
	 * parameter, and only when fkId is not null.
	 */
	private void setResRightMeetClick(final ShowUserActivity showUserActivity) {
		if (showUserActivity.getThumbnail() != null) {
			if (!StringUtil.isEmpty(showUserActivity.getThumbnail())) {
				ImageUtil.getImageLoader().displayImage(
						ImageUtil.parseUrl(showUserActivity.getThumbnail()),
						native_activity_right_avatar_iv,
						ImageUtil.avatarOptions);
			} else {
				native_activity_right_avatar_iv
						.setImageResource(R.drawable.ic_launcher);
			}
			native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
			native_activity_right_avatar_iv
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (showUserActivity.getFkId() != null) {
								ToWebPageUtil.redirectRequireLogin(
										"meet-detail",
										"{\"meetId\":"
												+ showUserActivity.getFkId()
												+ "}", true, mContext, -1);
							}

						}
					});
		}
	}

	/**
	 * Shows the comment count from the bean's list, hiding the row when the list is null or empty.
	 * For language "0" and exactly one comment, "comments" is replaced in the template before
	 * formatting, so the count 1 reads as "comment".
	 */
	private void recheckCommentCount() {
		if (mShowUserActivity != null && mShowUserActivity.getCommentInMongos() != null
				&& mShowUserActivity.getCommentInMongos().size() > 0) {
			comment_more_comment_ll.setVisibility(View.VISIBLE);
			String resource = mContext.getString(R.string.NativeActivity015);
			if ("0".equals(PublicApplication.getInstance().getLang())) {
				if (mShowUserActivity.getCommentInMongos().size() == 1) {
					resource = resource.replace("comments", "comment");
				}
			}
			comment_more_comment_tv.setText(String.format(resource, mShowUserActivity.getCommentInMongos().size()));
		} else {
			comment_more_comment_ll.setVisibility(View.GONE);
		}
	}

	/**
	 * Same formatting as recheckCommentCount but counts mDataArrays.
	 */
	private void recheckCommentAfterDelete() {
		if (mDataArrays != null &&
				mDataArrays.size() > 0) {
			comment_more_comment_ll.setVisibility(View.VISIBLE);
			String resource = mContext.getString(R.string.NativeActivity015);
			if ("0".equals(PublicApplication.getInstance().getLang())) {
				if (mDataArrays.size() == 1) {
					resource = resource.replace("comments", "comment");
				}
			}

			comment_more_comment_tv.setText(String.format(resource, mDataArrays.size()));
		} else {
			comment_more_comment_ll.setVisibility(View.GONE);
		}
	}

	/**
	 * Thumbs-up button; bound in initView, and in the type 5 layout toggled by
	 * setViewClickListener.
	 */
	private ImageView comment_useful_iv;

	/**
	 * Toggles the thumbs-up. The icon and the bean flag flip at once, before the request; only on
	 * server success are the praise names and list updated.
	 */
	private void setViewClickListener() {
		comment_useful_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The current state is detected by comparing the shown drawable's constant state
				// with the "off" drawable's, so any other image counts as "on".
				if (comment_useful_iv.getDrawable().getConstantState()
						.equals(mContext.getResources().getDrawable(R.drawable.activity_thumbup_off).getConstantState())) {
					comment_useful_iv
							.setImageResource(R.drawable.activity_thumbup_on);
					mShowUserActivity.setThumbUp(true);
				} else {
					comment_useful_iv
							.setImageResource(R.drawable.activity_thumbup_off);
					mShowUserActivity.setThumbUp(false);
				}
				RequestParams params = new RequestParams();
				params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
				// The bean's fkId is sent as the review id.
				params.addBodyParameter("reviewId", String.valueOf(mShowUserActivity.getFkId()));
				params.addBodyParameter("ipAddress", NetUtil.getLocalIpAddress(mContext));
				HttpUtil.postData(mContext, "/reviews/praise.json", params,
						new HttpUtil.HttpCallbackAdapter() {

							@Override
							public boolean onFailure(Throwable error, String msg) {
								return super.onFailure(error, msg);
							}

							@Override
							public void resultCodeReturn(String content) {
								super.resultCodeReturn(content);
							}

							@Override
							public void parseJsonData(String content)
									throws JSONException {
								// The current user's praise entry uses the user name, or the first
								// name when the user name is empty.
								PraiseInMongo p = new PraiseInMongo();
								if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
									p.setUserName(Constant.getUserEntity().getUserName());
								} else {
									if (!StringUtil.isEmpty(Constant.getUserEntity().getFirstName())) {
										p.setUserName(Constant.getUserEntity().getFirstName());
									}
								}
								String text = comment_useful_tv.getText().toString();
								List<PraiseInMongo> praList = mShowUserActivity
										.getPraiseInMongos();
								if (praList != null) {
									LinkedHashSet<PraiseInMongo> deDuplicate = new LinkedHashSet<PraiseInMongo>(
											praList);
									praList = new ArrayList<PraiseInMongo>(
											deDuplicate);
								}
								// No names shown yet: the user becomes the only praiser and the
								// row is shown.
								if (StringUtil.isEmpty(text)) {
									if (praList == null) {
										praList = new ArrayList<PraiseInMongo>();
									}
									praList.add(p);
									mShowUserActivity
											.setPraiseInMongos(praList);
									comment_useful_tv.setText(p.getUserName());
									if (comment_useful_ll.getVisibility() == View.GONE) {
										comment_useful_ll.setVisibility(View.VISIBLE);
										comment_bottom_line.setVisibility(View.VISIBLE);
									}
								} else {
									// Whether this click adds or removes the user is decided by
									// the name's presence in the shown text, not by the icon.
									// Example: text "Ann, Bob" and user Bob splits to Ann and Bob,
									// Bob is found and the text becomes "Ann"; user Cy is not
									// found and the text becomes "Ann, Bob, Cy".
									if (!text.equals(p.getUserName())) {
										String[] split = text.split(", ");
										String newName = "";
										boolean isFind = false;
										for (String name : split) {
											if (name.equals(p.getUserName())) {
												isFind = true;
											} else {
												newName += name + ", ";
											}
										}
										if (isFind) {
											if (!StringUtil.isEmpty(newName) && newName.length() > 2) {
												comment_useful_tv.setText(newName.substring(0, newName.length() - 2));
											}
											if (praList != null && praList.size() > 0) {
												for (PraiseInMongo pra : praList) {
													if (p.getUserName().equals(
															pra.getUserName())) {
														// The loop stops right after removal; continuing a
														// for-each over a list that was just changed would
														// throw ConcurrentModificationException.
														praList.remove(pra);
														break;
													}
												}
												mShowUserActivity.setPraiseInMongos(praList);
											}
										} else {
											praList.add(p);
											mShowUserActivity.setPraiseInMongos(praList);
											comment_useful_tv.setText(comment_useful_tv.getText().toString() + ", "
													+ p.getUserName());
										}
										if (comment_useful_ll.getVisibility() == View.GONE) {
											comment_useful_ll.setVisibility(View.VISIBLE);
											comment_bottom_line.setVisibility(View.VISIBLE);
										}
									} else {
										// The text equals the user's own name, so this click
										// removes the only praiser and hides the row.
										comment_useful_tv.setText("");
										comment_useful_ll.setVisibility(View.GONE);
										comment_bottom_line.setVisibility(View.GONE);
										if (praList != null) {
											for (PraiseInMongo pra : praList) {
												if (p.getUserName().equals(
														pra.getUserName())) {
													praList.remove(pra);
													break;
												}
											}
											mShowUserActivity.setPraiseInMongos(praList);
										}
									}
								}
								super.parseJsonData(content);
							}
						}, true, true, false, null, null);
			}
		});
	}

	/**
	 * Restaurant avatar: thumbnail when present, otherwise the launcher icon. A tap opens
	 * RestaurantDetailsActivity with the restaurant id as a string, read from the current bean at
	 * click time.
	 */
	private void setResRightAvatar() {
		if (!StringUtil.isEmpty(mShowUserActivity.getThumbnail())) {
			ImageUtil.getImageLoader().displayImage(
					ImageUtil.parseUrl(mShowUserActivity.getThumbnail()),
					native_activity_right_avatar_iv, ImageUtil.avatarOptions);
		} else {
			native_activity_right_avatar_iv
					.setImageResource(R.drawable.ic_launcher);
		}
		native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
		native_activity_right_avatar_iv
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mContext.startActivity(new Intent(mContext, RestaurantDetailsActivity.class).putExtra("resId",
								String.valueOf(mShowUserActivity.getRestaurantId())));
					}
				});
	}

	/**
	 * Diner avatar for type 8; with a null diner the avatar and its label stay hidden from
	 * showData's reset. A tap opens the other-profile web page only when the diner id is
	 * non-empty.
	 */
	private void setResRightAvatar(final DinerInMongo diner) {
		if (diner != null) {
			if (!StringUtil.isEmpty(diner.getHeadImage())) {
				ImageUtil.getImageLoader().displayImage(
						ImageUtil.parseUrl(diner.getHeadImage()),
						native_activity_right_avatar_iv,
						ImageUtil.avatarOptions);
			} else {
				native_activity_right_avatar_iv
						.setImageResource(R.drawable.ic_launcher);
			}
			native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
			native_activity_right_avatar_iv
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (!StringUtil.isEmpty(diner.getDinerId())) {
								ToWebPageUtil.redirectRequireLogin(
										"other-profile",
										"{\"userId\":" + diner.getDinerId()
												+ "}", true, mContext);
							}
						}
					});
			if (!StringUtil.isEmpty(diner.getUserName())) {
				native_activity_right_avatar_tv.setVisibility(View.VISIBLE);
				native_activity_right_avatar_tv.setText(diner.getUserName());
			} else {
				native_activity_right_avatar_tv.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Shows up to four photo thumbnails and wires them to the full-screen gallery; with no photos
	 * the whole row is hidden.
	 */
	private void showHidePicture() {
		final List<GalleryInMongo> commentPhoto = mShowUserActivity
				.getGalleryInMongo();
		native_activity_comment_gallery_one_iv.setVisibility(View.GONE);
		native_activity_comment_gallery_two_iv.setVisibility(View.GONE);
		native_activity_comment_gallery_three_iv.setVisibility(View.GONE);
		native_activity_comment_gallery_four_iv.setVisibility(View.GONE);
		if (commentPhoto == null || commentPhoto.size() == 0) {
			native_activity_comment_gallery_ll.setVisibility(View.GONE);
		} else {
			native_activity_comment_gallery_ll.setVisibility(View.VISIBLE);
			String mGalleryUrlString = "";
			String ids = "";
			// Each index shows its slot and makes the later slots INVISIBLE, keeping their space.
			// Example: with two photos, slots one and two show images while three and four stay
			// invisible but hold their width. Photos past the fourth get no slot, yet their ids
			// still go into the joined list.
			for (int i = 0; i < commentPhoto.size(); i++) {
				mGalleryUrlString = mGalleryUrlString + ImageUtil.parseUrl(commentPhoto.get(i).getGalleryBigUrl())
						+ ",";
				ids = ids + commentPhoto.get(i).getGalleryId() + ",";
				if (i == 0) {
					ImageUtil.getImageLoader().displayImage(
							ImageUtil.parseUrl(commentPhoto.get(0).getGalleryUrl()),
							native_activity_comment_gallery_one_iv, ImageUtil.options);
					native_activity_comment_gallery_one_iv.setVisibility(View.VISIBLE);
					native_activity_comment_gallery_two_iv.setVisibility(View.INVISIBLE);
					native_activity_comment_gallery_three_iv.setVisibility(View.INVISIBLE);
					native_activity_comment_gallery_four_iv.setVisibility(View.INVISIBLE);
				} else if (i == 1) {
					ImageUtil.getImageLoader().displayImage(
							ImageUtil.parseUrl(commentPhoto.get(1).getGalleryUrl()),
							native_activity_comment_gallery_two_iv, ImageUtil.options);
					native_activity_comment_gallery_two_iv.setVisibility(View.VISIBLE);
					native_activity_comment_gallery_three_iv.setVisibility(View.INVISIBLE);
					native_activity_comment_gallery_four_iv.setVisibility(View.INVISIBLE);
				} else if (i == 2) {
					ImageUtil.getImageLoader().displayImage(
							ImageUtil.parseUrl(commentPhoto.get(2).getGalleryUrl()),
							native_activity_comment_gallery_three_iv, ImageUtil.options);
					native_activity_comment_gallery_three_iv.setVisibility(View.VISIBLE);
					native_activity_comment_gallery_four_iv.setVisibility(View.INVISIBLE);
				} else if (i == 3) {
					ImageUtil.getImageLoader().displayImage(
							ImageUtil.parseUrl(commentPhoto.get(3).getGalleryUrl()),
							native_activity_comment_gallery_four_iv, ImageUtil.options);
					native_activity_comment_gallery_four_iv.setVisibility(View.VISIBLE);
				}
			}
			if (!StringUtil.isEmpty(mGalleryUrlString)) {
				// Cuts the trailing comma from both joined strings; ids "11,12," becomes "11,12".
				mGalleryUrlString = mGalleryUrlString.substring(0, mGalleryUrlString.length() - 1);
				ids = ids.substring(0, ids.length() - 1);
				picOnClick(mGalleryUrlString, ids);
			}

		}
	}

	/**
	 * Each of the four slots opens the gallery at its own index, 0 to 3; the listeners pass only
	 * the joined ids.
	 */
	private void picOnClick(final String mGalleryUrlString,
			final String ids) {
		native_activity_comment_gallery_one_iv
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						loadBigGalleryUseful(0, ids);
					}
				});
		native_activity_comment_gallery_two_iv
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						loadBigGalleryUseful(1, ids);
					}
				});
		native_activity_comment_gallery_three_iv
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						loadBigGalleryUseful(2, ids);
					}
				});
		native_activity_comment_gallery_four_iv
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						loadBigGalleryUseful(3, ids);
					}
				});
	}

	/**
	 * Fetches the images for the given ids, serializes each RestaurantGallery back to JSON, joins
	 * them with commas and opens GalleryUrlActivity at position. Example: two results give
	 * "{...},{...}" with current set to the tapped slot. An empty result opens nothing.
	 */
	protected void loadBigGalleryUseful(final int position, final String ids) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("userId", Constant.getUserId());
		params.addBodyParameter("ids", ids);
		HttpUtil.postData(mContext, "/gallery/load_images.json", params,
				new HttpUtil.HttpCallbackAdapter() {

					@Override
					public boolean onFailure(Throwable error, String msg) {
						return super.onFailure(error, msg);
					}

					@Override
					public void resultCodeReturn(String content) {
					}

					@Override
					public void parseJsonData(String content)
							throws JSONException {
						JSONObject object = new JSONObject(content);
						List<RestaurantGallery> data = GsonUtil
								.getGson()
								.fromJson(
										object.optString("resultList"),
										new TypeToken<List<RestaurantGallery>>() {
										}.getType());
						String bigUrl = "";
						for (RestaurantGallery restaurantGallery : data) {
							restaurantGallery.getGalleryUrl();
							bigUrl += GsonUtil.getGson().toJson(restaurantGallery) + ",";
						}
						if (!StringUtil.isEmpty(bigUrl)) {
							bigUrl = bigUrl.substring(0, bigUrl.length() - 1);
							Intent intent = new Intent();
							intent.putExtra("imageUrls", bigUrl);
							intent.putExtra("current", position);
							intent.setClass(mContext, GalleryUrlActivity.class);
							mContext.startActivity(intent);
						}
						super.parseJsonData(content);
					}
				}, true);
	}

	public void moreComment(View view) {
	}

	/**
	 * Opens the entry author's profile in BonappWebviewActivity, with the dinerId wrapped as
	 * {"userId":...} and an empty userinfo; the bean is read at click time.
	 */
	class JumpProfile implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mContext, BonappWebviewActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("url", "other-profile");
			bundle.putString("parameter", "{\"userId\":" + mShowUserActivity.getDinerId() + "}");
			bundle.putString("userinfo", "");
			intent.putExtras(bundle);
			mContext.startActivity(intent);
		}
	}

	/**
	 * Type 2 shows the dislike icon and type 1 the like icon. For type 5, a null likeIt hides the
	 * icon, 0 means dislike and 1 means like; any other value keeps the previous image. In every
	 * case except the null one the icon ends up visible.
	 */
	private void showLikeOrDislikLable(int type, Integer likeIt) {
		if (type == 2) {
			native_activity_comment_like_iv.setImageResource(R.drawable.reviewdislike_icon);
		} else if (type == 1) {
			native_activity_comment_like_iv.setImageResource(R.drawable.reviewlike_icon);
		} else if (type == 5) {
			if (likeIt == null) {
				native_activity_comment_like_iv.setVisibility(View.GONE);
				return;
			}
			if (likeIt == 0) {
				native_activity_comment_like_iv.setImageResource(R.drawable.reviewdislike_icon);
			} else if (likeIt == 1) {
				native_activity_comment_like_iv.setImageResource(R.drawable.reviewlike_icon);
			}
		}
		native_activity_comment_like_iv.setVisibility(View.VISIBLE);
	}

	/**
	 * Does nothing without an id; otherwise posts the id and user and lets the callback replace
	 * the bean and rerender.
	 */
	private void loadData() {
		RequestParams params = new RequestParams();
		if (!StringUtil.isEmpty(ShowUserActivityId)) {
			params.addBodyParameter("id", ShowUserActivityId);
			params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
			HttpUtil.postData(mContext, "/activity/detail.json", params, new HttpUtil.HttpCallbackAdapter() {
						@Override
						public boolean onFailure(Throwable error, String msg) {
							return super.onFailure(error, msg);
						}

						@Override
						public void resultCodeReturn(String content) {
						}

						@Override
						public void parseJsonData(String content) throws JSONException {
							// The whole model is replaced when the response has one. Nothing is updated, not even the
							// header, unless the response has a non-null comment list. Listeners
							// that read the mShowUserActivity field at click time then see the new
							// object. The list is cleared and refilled in place because the
							// adapter holds this same list.
							JSONObject jsonObject = new JSONObject(content);
							ShowUserActivity result = GsonUtil
											.getGson()
											.fromJson(jsonObject.optString("resultObject"),
											ShowUserActivity.class);
							// A response without a result object keeps the current bean.
							if (result == null) {
								return;
							}
							mShowUserActivity = result;
							if (mShowUserActivity.getCommentInMongos() != null) {
								showData(mShowUserActivity.getActionType());
								// Re-registering the long-press listener is harmless, because it
								// replaces the previous one.
								setData();
								mDataArrays.clear();
								mDataArrays.addAll(mShowUserActivity.getCommentInMongos());
								commentAdapter.notifyDataSetChanged();
								super.parseJsonData(content);
							}
						}
					}, false);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.res_review_comment_btn:
			String sendContent = res_review_comment_et.getText().toString()
					.trim();
			// The input and hint are cleared before validation, so a rejected draft is also
			// discarded.
			res_review_comment_et.setText("");
			res_review_comment_et.setHint("");
			if (StringUtil.isEmpty(sendContent)) {
				showToast(R.string.RestaurantDetailsActivity034);
			} else if (sendContent.length() < 5) {
				showToast(R.string.NativeActivity014);
			} else {
				RequestParams params = new RequestParams();
				params.addBodyParameter("id", ShowUserActivityId);
				params.addBodyParameter("userId", Constant.getUserEntity()
						.getUserId());
				// A reply carries the target diner id, which is cleared here so the next comment
				// is a plain one unless a new reply is started.
				if (!StringUtil.isEmpty(mReplayDinerId)) {
					params.addBodyParameter("replyDinerId", mReplayDinerId);
					mReplayDinerId = "";
				}
				params.addBodyParameter("comment", sendContent);
				HttpUtil.postData(mContext, "/activity/comment.json", params,
						new HttpUtil.HttpCallbackAdapter() {

							@Override
							public boolean onFailure(Throwable error,
									String msg) {
								return super.onFailure(error, msg);
							}

							@Override
							public void resultCodeReturn(String content) {
							}

							@Override
							public void parseJsonData(String content)
									throws JSONException {
								JSONObject jsonObject = new JSONObject(content);
								CommentInMongo data = GsonUtil.getGson().fromJson(jsonObject.optString("resultObject"),
										CommentInMongo.class);
								if (data != null) {
									// The new comment goes to the top of the shown list but to the
									// end of the bean's list; recheckCommentCount counts the
									// bean's list, so the count row changes only when that list
									// exists.
									mDataArrays.add(0, data);
									commentAdapter.notifyDataSetChanged();
									if (mShowUserActivity.getCommentInMongos() != null) {
										List<CommentInMongo> temp = mShowUserActivity
												.getCommentInMongos();
										temp.add(data);
									}
									recheckCommentCount();
									mCommentAmount++;
									mNewAddCommentData.add(0, data);
									Intent accountIntent = new Intent();
									accountIntent.putExtra("mCommentAmount", mCommentAmount);
									accountIntent.putExtra("mPosition", mPosition);
									// Besides the cumulative lists, the result carries the newly
									// created comment object itself.
									accountIntent.putExtra("ReviewComment", data);
									accountIntent.putExtra(
											"NewAddCommentData",
											GsonUtil.getGson().toJson(
													mNewAddCommentData));
									accountIntent.putExtra(
											"DeletedCommentData",
											GsonUtil.getGson().toJson(
													mDeletedCommentData));
									setResult(2020, accountIntent);
									super.parseJsonData(content);
								}
							}
						}, true, true, true, null, null);
			}
			break;
		// Report flow: after confirmation the entry id is sent as both restaurantId and reviewId,
		// with agentType "2" and the user's nickname; a toast confirms success.
		case R.id.comment_report_ll:
			DialogUtils.twoBtnDialog(mContext,
					StringUtil.getResStr(R.string.RestaurantDetailsActivity035),
					StringUtil.getResStr(R.string.RestaurantDetailsActivity028),
					StringUtil.getResStr(R.string.MSGI0018),
					StringUtil.getResStr(R.string.MSGI0019),
					new DialogUtils.TwoBtnDialogCallback() {
						@Override
						public void positiveClick(Button btn, int position,
								String extra) {
							RequestParams params = new RequestParams();
							params.addBodyParameter("restaurantId",
									String.valueOf(ShowUserActivityId));
							params.addBodyParameter("reviewId",
									String.valueOf(ShowUserActivityId));
							params.addBodyParameter("agentType", "2");
							params.addBodyParameter("userName", Constant
									.getUserEntity().getNickName());
							params.addBodyParameter("userId", Constant
									.getUserEntity().getUserId());
							HttpUtil.postData(mContext,
									"/email/flag_review.json",
									params, new HttpUtil.HttpCallbackAdapter() {
										@Override
										public void parseJsonData(String content)
												throws JSONException {
											showToast(R.string.RestaurantDetailsActivity041);
											super.parseJsonData(content);
										}
									}, false);

						}

						@Override
						public void negativeClick(Button btn) {
						}
					});
			break;
		}
	}

	NativeActivityCommentAdapter.onCommentAdapterClickListener adapterClickListener = new NativeActivityCommentAdapter.onCommentAdapterClickListener() {

		@Override
		public void replyBtnClick(String id, String position,
				CommentInMongo commentInMongo) {
			if (res_review_comment_et != null && commentInMongo != null
					&& !StringUtil.isEmpty(commentInMongo.getUserName())) {
				res_review_comment_et.setHint("@" + commentInMongo.getUserName());
				mReplayDinerName = commentInMongo.getUserName();
				mReplayDinerId = String.valueOf(commentInMongo.getDinerId());
				res_review_comment_et.requestFocus();
				res_review_comment_et.setText("");
				showInput();
			}
		}
	};
}
