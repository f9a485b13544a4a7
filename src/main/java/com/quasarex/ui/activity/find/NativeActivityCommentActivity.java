/*
 * Shows one activity-feed post with its comments and lets the user add, reply to and delete
 * comments, praise the post, open its photos and report it. loadData fetches the post on every
 * resume into mShowUserActivity. showData then fills the header according to the post's action
 * type, and the comment list is refilled into mDataArrays, which the adapter was given in
 * initView. Each successful add or delete updates mCommentAmount and the added and deleted comment
 * lists, and sets them as the result under code 2020. A layout listener tracks whether the soft
 * keyboard is open, and dispatchTouchEvent uses that flag to close the keyboard on an outside tap.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.CommentInMongo;
import com.quasarex.core.bean.GalleryInMongo;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.core.bean.diner.DinerInMongo;
import com.quasarex.core.model.mongo.ShowUserActivity;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.activity.nativeactivity.adapter.NativeActivityCommentAdapter;
import com.quasarex.ui.widget.CircleImageView;
import com.quasarex.ui.widget.NoScoListView;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.NetUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The onClick below handles the send button, which initView registers, and the comment_report_ll
 * row.
 */
public class NativeActivityCommentActivity extends PublicActivity implements View.OnClickListener {

	private View native_activity_comment_gallery_ll;
	private ScrollView native_activity_sv;
	private NoScoListView res_review_comment_lv;
	private Button res_review_comment_btn;
	private EditText res_review_comment_et;
	private CircleImageView native_activity_comment_avatar_iv;
	private ImageView native_activity_comment_gallery_one_iv;
	private ImageView native_activity_comment_gallery_two_iv;
	private ImageView native_activity_comment_gallery_three_iv;
	private ImageView native_activity_comment_gallery_four_iv;
	private ImageView native_activity_comment_like_iv;
	private CheckBox comment_useful_iv;
	private TextView comment_one_comment_tv;
	private View comment_bottom_line;
	private TextView comment_comment_tv;
	private TextView comment_more_comment_tv;
	private ImageView comment_comment_iv;
	private ImageView comment_more_comment_iv;
	private View case_item_ll;
	private TextView native_activity_comment_time_tv;
	private TextView native_activity_comment_name_tv;
	private NativeActivityCommentAdapter commentAdapter;
	private CircleImageView native_activity_right_avatar_iv;
	private TextView native_activity_right_avatar_tv;
	/**
	 * Null until the first detail request succeeds. showData, the delete and praise handlers and
	 * JumpProfile all read it, so they only work after that load.
	 */
	private ShowUserActivity mShowUserActivity;
	private TextView native_activity_head_detail_tv;
	private TextView native_activity_head_label_two_tv;
	private View comment_useful_ll;
	private View native_activity_head_ll;
	private TextView native_activity_comment_content_tv;
	private View native_activity_power_user_iv;
	private View comment_more_comment_ll;
	/**
	 * Read from the launching intent in onCreate. When it is empty, loadData sends nothing and the
	 * screen stays unfilled.
	 */
	private String ShowUserActivityId;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The keyboard flag is kept by keyboardListener. While it is false, touches pass through
		// untouched.
		if (!mIsShowKeyBoard) {
			return super.dispatchTouchEvent(ev);
		}
		// Only the initial down event is tested, so a gesture that starts inside the comment bar
		// and moves out does not close the keyboard.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = findViewById(R.id.res_review_comment_three_ll);
			if (isShouldHideInput(v, ev)) {
				closeInput();
				res_review_comment_et.setText("");
				res_review_comment_et.setHint("");
				mReplayDinerId = "";
				// Returning true consumes the down event, so the view under the finger does not
				// receive it. A tap outside the bar while typing only closes the keyboard and
				// drops any pending reply target.
				return true;
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 判断点击是否需要隐藏键盘
	 *
	 * @param view
	 * @param ev
	 * @return
	 */
	private boolean isShouldHideInput(View view, MotionEvent ev) {
		// Compares the raw event point with the view's window position. At the activity level,
		// both are relative to the window.
		if (view != null) {
			int[] l = {0, 0};
			view.getLocationInWindow(l);
			int left = l[0];
			int top = l[1];
			int bottom = top + view.getHeight();
			int right = left + view.getWidth();
			// The comparisons are strict, so a touch exactly on an edge counts as outside. For
			// example, with the bar at left 0 and width 1080, x = 0 or x = 1080 hides the
			// keyboard, while x = 1 does not.
			if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		// A missing bar view never hides the keyboard.
		return false;
	}

	/**
	 * The list shown by the comment adapter. It is refilled in place by loadData and edited in
	 * place by add and delete, because this same object is handed to the adapter in initView.
	 */
	private List<CommentInMongo> mDataArrays = new ArrayList<CommentInMongo>();
	private int mPosition;
	/**
	 * Starts at -1 and is only changed by this screen. Each successful add adds one and each
	 * delete subtracts one, so one add followed by one delete sends -1 back.
	 */
	private int mCommentAmount = -1;
	/**
	 * The diner a reply is aimed at. The reply button sets it, and the send handler and an outside
	 * tap clear it, so each reply target is used for at most one comment.
	 */
	private String mReplayDinerId;
	private String mReplayDinerName;
	NativeActivityCommentAdapter.onCommentAdapterClickListener adapterClickListener = new NativeActivityCommentAdapter.onCommentAdapterClickListener() {

		@Override
		public void replyBtnClick(String replayDinerId, String replayDinerName, CommentInMongo commentInMongo) {

			if (res_review_comment_et != null) {
				// The callback's own id and name arguments are ignored. The reply target comes
				// from the tapped comment, and only when it carries a non-empty user name.
				if (commentInMongo != null && !StringUtil.isEmpty(commentInMongo.getUserName())) {
					res_review_comment_et.setHint("@" + commentInMongo.getUserName());
					mReplayDinerName = commentInMongo.getUserName();
					mReplayDinerId = String.valueOf(commentInMongo.getDinerId());
					// The edit box takes focus before showInput, so the keyboard opens for that
					// field.
					res_review_comment_et.requestFocus();
					res_review_comment_et.setText("");
					showInput();
				}

			}
		}
	};
	/**
	 * Comments deleted and added during this visit. Both lists are sent as JSON in every result
	 * intent, so the caller gets the full history, not just the last change.
	 */
	private List<CommentInMongo> mDeletedCommentData = new ArrayList<>();
	private List<CommentInMongo> mNewAddCommentData = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_native_activity_comment_details);
		native_activity_sv = (ScrollView) findViewById(R.id.native_activity_sv);
		// Starts the page at the top of the scroll view.
		native_activity_sv.smoothScrollTo(0, 0);
		keyboardListener();// 监听软件盘
		// Must be read before initView, because the adapter is built with this id.
		ShowUserActivityId = getIntent().getStringExtra("ShowUserActivityId");
		mPosition = getIntent().getIntExtra("position", -1);
		initView();
		// setData only registers the long-press handler. The post itself arrives from loadData in
		// onResume, which runs after onCreate.
		setData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on the first show and on every return to this screen, so the post and its comments
		// are fetched again each time.
		loadData();
	}

	/**
	 * A visible height of 0 means no baseline has been recorded yet.
	 */
	private int mVisibleHeight = 0;
	private boolean mIsShowKeyBoard = false;

	private void keyboardListener() {
		native_activity_sv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect r = new Rect();
				native_activity_sv.getWindowVisibleDisplayFrame(r);
				int visibleHeight = r.height();
				// The first layout pass only records the baseline height and makes no keyboard
				// decision.
				if (mVisibleHeight == 0) {
					mVisibleHeight = visibleHeight;
					return;
				}
				if (mVisibleHeight == visibleHeight) {
					return;
				}
				int changeHeight = mVisibleHeight - visibleHeight;
				// Height changes of less than 100 pixels in either direction are ignored. Such
				// shifts are too small to count as the keyboard opening or closing.
				if (changeHeight > 0 && changeHeight < 100) {
					return;
				}
				if (changeHeight < 0 && -changeHeight < 100) {
					return;
				}
				// Example: with a baseline of 1800, a frame of 1100 gives a change of 700. The
				// flag becomes true and the baseline becomes 1100. A later frame of 1800 gives a
				// change of -700, which sets the flag to false.
				mIsShowKeyBoard = mVisibleHeight > visibleHeight;
				mVisibleHeight = visibleHeight;
			}
		});
	}

	private void setData() {
		// 评论listview长按事件。 删除评论
		res_review_comment_lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View view, final int position, long arg3) {

				// Rows without an id view, or with an empty id text, are not deletable. Returning
				// true still consumes the long press.
				if (view.findViewById(R.id.res_id_tv) == null) {
					return true;
				}

				String dinerId = ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString();
				if (StringUtil.isEmpty(dinerId)) {
					return true;
				}

				// A visible report icon marks a row that is not deletable, so the delete dialog is
				// offered only when that icon is gone.
				if (view.findViewById(R.id.res_details_comment_report_iv).getVisibility() != View.GONE) {
					return true;
				}


				DialogUtils.twoBtnDialog(mContext, getResStr(R.string.MSGI0020), getResStr(R.string.RestaurantReviewComment001), getResStr(R.string.MSGI0020),
						getResStr(R.string.MSGI0002), new DialogUtils.TwoBtnDialogCallback() {

							@Override
							public void positiveClick(TextView view, int btnPosition, String edDinerName) {
								// The row index is captured when the dialog opens and used again
								// in the success callback to find and remove the comment.
								final int itemPosition = position;
								BonRPsAdapter requestData = new BonRPsAdapter();
								requestData.addBodyParameter("id", mShowUserActivity.getId());
								requestData.addBodyParameter("commentId", mDataArrays.get(position).getUuid());
								requestData.addBodyParameter("userId", Constant.getUserEntity().getUserId());
								HttpUtil.postData(mContext, "/activity/delete_comment.json", requestData, new HttpUtil.HttpCallbackAdapter() {
									@Override
									public void parseJsonData(String result) {
										// The comment is recorded before it is removed, because
										// remove at the same index follows below.
										mDeletedCommentData.add(mDataArrays.get(itemPosition));
										Intent intent = new Intent();
										mCommentAmount--;
										intent.putExtra("mCommentAmount", mCommentAmount);
										intent.putExtra("mPosition", mPosition);
										intent.putExtra("NewAddCommentData", GsonUtil.getGson().toJson(mNewAddCommentData));
										intent.putExtra("DeletedCommentData", GsonUtil.getGson().toJson(mDeletedCommentData));
										// The result is refreshed after each delete, so leaving
										// the screen at any time reports every change so far.
										setResult(2020, intent);
										mDataArrays.remove(itemPosition);
										// Recounts from the displayed list after the removal. When
										// the list becomes empty, the count row hides.
										recheckCommentAfterDelete();
										commentAdapter.notifyDataSetChanged();
									}
								}, true, true, false, null, null);
							}

							@Override
							public void negativeClick(TextView editText) {
							}
						}, dinerId);
				return true;
			}
		});
	}

	/**
	 * 根据actionType展示不同的数据。
	 *
	 * @param actionType
	 */
	private void showData(int actionType) {

		//默认关闭评论查看
		comment_bottom_line.setVisibility(View.GONE);

		//评论信息展示。
		recheckCommentCount();
		ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mShowUserActivity.getHeadImage()), native_activity_comment_avatar_iv, ImageUtil.avatarOptions);
		// A power status of 1 shows the badge, and any other value hides it.
		if (mShowUserActivity.getPowerStatus() == 1) {
			native_activity_power_user_iv.setVisibility(View.VISIBLE);
		} else {
			native_activity_power_user_iv.setVisibility(View.GONE);
		}
		// Both the avatar and the name open the post author's profile.
		native_activity_comment_avatar_iv.setOnClickListener(new JumpProfile());
		native_activity_comment_name_tv.setText(mShowUserActivity.getUserName());
		native_activity_comment_name_tv.setOnClickListener(new JumpProfile());

		native_activity_comment_time_tv.setText(mShowUserActivity.getCreateDate());

		//页面各个部分默认显示／隐藏
		comment_bottom_line.setVisibility(View.GONE);
		native_activity_right_avatar_tv.setVisibility(View.GONE);
		native_activity_comment_gallery_ll.setVisibility(View.GONE);
		native_activity_comment_like_iv.setVisibility(View.GONE);
		comment_useful_iv.setVisibility(View.GONE);
		comment_useful_ll.setVisibility(View.GONE);
		comment_bottom_line.setVisibility(View.GONE);
		native_activity_comment_content_tv.setVisibility(View.GONE);
		native_activity_head_detail_tv.setVisibility(View.GONE);
		comment_one_comment_tv.setVisibility(View.GONE);
		native_activity_right_avatar_iv.setVisibility(View.GONE);
		// Resets the comment icon every time, because action type 9 swaps it for a different
		// drawable.
		comment_comment_iv.setImageResource(R.drawable.activity_comment_off);

		//根据不同的actionType，显示不同

		switch (actionType) {
			// Like and dislike posts show the restaurant name and a right-hand restaurant avatar.
			// They show no content, photos or praise row.
			case 1:// Like
			case 2:// Dislike
				native_activity_head_detail_tv.setVisibility(View.GONE);
				native_activity_comment_content_tv.setVisibility(View.GONE);
				native_activity_comment_gallery_ll.setVisibility(View.GONE);
				comment_useful_ll.setVisibility(View.GONE);
				comment_useful_iv.setVisibility(View.GONE);
				native_activity_head_label_two_tv.setText(mShowUserActivity.getRestaurantName());
				native_activity_head_label_two_tv.setVisibility(View.VISIBLE);
				setResRightAvatar();
				showLikeOrDislikLable(actionType, mShowUserActivity.getLikeIt());
				break;
			// Cases 3, 4 and 6 fall through into one block. Each actionType check lets a case set
			// only its own heading before the shared steps below run.
			case 3:
				if (actionType == 3) {
					native_activity_head_detail_tv.setText(R.string.NativeActivity004);
				}
			case 4:
				if (actionType == 4) {
					native_activity_head_detail_tv.setText(R.string.NativeActivity003);
				}
			case 6:
				// Only types 3 and 4 get the restaurant avatar. Type 6 keeps it hidden.
				if (actionType == 3 || actionType == 4) {
					setResRightAvatar();
				}
				if (actionType == 6) {
					native_activity_head_detail_tv.setText(R.string.NativeActivity001);
					native_activity_right_avatar_iv.setVisibility(View.GONE);
					native_activity_right_avatar_tv.setVisibility(View.GONE);
				}

				native_activity_right_avatar_tv.setVisibility(View.GONE);
				native_activity_head_detail_tv.setVisibility(View.VISIBLE);
				if (!StringUtil.isEmpty(mShowUserActivity.getRestaurantName())) {
					native_activity_head_label_two_tv.setText(mShowUserActivity.getRestaurantName());
					native_activity_head_label_two_tv.setVisibility(View.VISIBLE);
				}
				if (!StringUtil.isEmpty(mShowUserActivity.getReviewContent())) {
					// These types render the review as HTML, while type 5 below sets it as plain
					// text.
					native_activity_comment_content_tv.setText(Html.fromHtml(mShowUserActivity.getReviewContent()));
					native_activity_comment_content_tv.setVisibility(View.VISIBLE);
				} else {
					native_activity_comment_content_tv.setVisibility(View.GONE);
				}
				native_activity_comment_like_iv.setVisibility(View.GONE);
				comment_useful_ll.setVisibility(View.GONE);
				comment_useful_iv.setVisibility(View.GONE);
				showHidePicture();

				break;
			case 5://thumbUp
				showLikeOrDislikLable(actionType, mShowUserActivity.getLikeIt());
				showHidePicture();
				native_activity_head_detail_tv.setVisibility(View.GONE);
				native_activity_right_avatar_iv.setVisibility(View.GONE);
				native_activity_right_avatar_tv.setVisibility(View.GONE);
				if (!StringUtil.isEmpty(mShowUserActivity.getRestaurantName())) {
					native_activity_head_label_two_tv.setText(mShowUserActivity.getRestaurantName());
					native_activity_head_label_two_tv.setVisibility(View.VISIBLE);
				}
				// The checkbox mirrors the server's thumbs-up state for this user.
				if (mShowUserActivity.getThumbUp()) {
					comment_useful_iv.setChecked(true);
				} else {
					comment_useful_iv.setChecked(false);
				}

				String thumpedUpUserName = "";
				List<PraiseInMongo> praiseInMongos = mShowUserActivity.getPraiseInMongos();
				if (praiseInMongos != null) {
					// Copying through a LinkedHashSet drops repeated praises, keeping each first
					// occurrence in order. Which praises count as repeats depends on
					// PraiseInMongo's equals.
					List<PraiseInMongo> arrayList = new ArrayList<>(new LinkedHashSet<>(praiseInMongos));
					for (PraiseInMongo mPraiseInMongo : arrayList) {
						if (mPraiseInMongo != null && !StringUtil.isEmpty(mPraiseInMongo.getUserName())) {
							// Each name is followed by ", ". Two praises named A and B give "A, B,
							// ".
							thumpedUpUserName += mPraiseInMongo.getUserName() + ", ";
						}
					}
				}
				// The names only decide the divider, which shows when at least one praise has a
				// non-empty user name. The row holds the Like box and shows for every post.
				if (!StringUtil.isEmpty(thumpedUpUserName)) {
					thumpedUpUserName.substring(0, thumpedUpUserName.length() - 2);
					comment_useful_ll.setVisibility(View.VISIBLE);
					comment_bottom_line.setVisibility(View.VISIBLE);
				} else {
					comment_useful_ll.setVisibility(View.VISIBLE);
					comment_bottom_line.setVisibility(View.GONE);
				}
				// The praise checkbox is shown for every type 5 post, and its click handler is
				// attached just below.
				comment_useful_iv.setVisibility(View.VISIBLE);
				if (!StringUtil.isEmpty(mShowUserActivity.getReviewContent())) {
					native_activity_comment_content_tv.setText(mShowUserActivity.getReviewContent());
					native_activity_comment_content_tv.setVisibility(View.VISIBLE);
				} else {
					native_activity_comment_content_tv.setVisibility(View.GONE);
				}

				// 给动态页面，各个按键添加监听功能。
				setViewClickListener();

				break;

			// Type 8 takes its label and avatar from the embedded diner instead of a restaurant.
			case 8:
				DinerInMongo diner = mShowUserActivity.getDiner();
				if (diner != null && !StringUtil.isEmpty(diner.getUserName())) {
					native_activity_head_label_two_tv.setText(diner.getUserName());
					native_activity_head_label_two_tv.setVisibility(View.VISIBLE);
				}
				// With no diner, this returns early, leaving the avatar hidden as set by the
				// defaults above.
				setResRightAvatar(diner);
				native_activity_head_detail_tv.setText(R.string.NativeActivity002);
				native_activity_head_detail_tv.setVisibility(View.VISIBLE);
				native_activity_comment_content_tv.setVisibility(View.GONE);
				native_activity_comment_gallery_ll.setVisibility(View.GONE);
				native_activity_comment_like_iv.setVisibility(View.GONE);
				comment_useful_ll.setVisibility(View.GONE);
				comment_useful_iv.setVisibility(View.GONE);
				break;


			// Type 9 uses a white heading, the meet icons and a tinted background. The right
			// avatar opens the linked meet.
			case 9:
				native_activity_head_detail_tv.setText(R.string.NativeActivity016);
				native_activity_head_detail_tv.setVisibility(View.VISIBLE);
				native_activity_head_detail_tv.setTextColor(mContext.getResources().getColor(R.color.white));
				setResRightMeetClick(mShowUserActivity);
				comment_comment_iv.setImageResource(R.drawable.activity_comment_meet_on);
				comment_more_comment_iv.setImageResource(R.drawable.activity_comment_meet_on);
				if (!StringUtil.isEmpty(mShowUserActivity.getRestaurantName())) {
					native_activity_head_label_two_tv.setText(mShowUserActivity.getRestaurantName());
				}
				// The label is shown even when the restaurant name is empty, in which case it
				// keeps its previous text.
				native_activity_head_label_two_tv.setVisibility(View.VISIBLE);
				case_item_ll.setBackgroundResource(R.color.color_c1cbd8);
				break;
		}
	}

	private void setResRightMeetClick(final ShowUserActivity showUserActivity) {
		// Falls back to the launcher icon when there is no thumbnail.
		if (!StringUtil.isEmpty(showUserActivity.getThumbnail())) {
			ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(showUserActivity.getThumbnail()), native_activity_right_avatar_iv,
					ImageUtil.avatarOptions);
		} else {
			native_activity_right_avatar_iv.setImageResource(R.drawable.ic_launcher);
		}
		native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
		native_activity_right_avatar_iv.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);

				// A null foreign key leaves the click without effect.
				if (showUserActivity.getFkId() == null) {
					return;
				}

				// The meet id is placed into a JSON object string as a bare value, such as
				// {"meetId":42} for key 42.
				ToWebPageUtil.redirectRequireLogin("meet-detail",
						"{\"meetId\":" + showUserActivity.getFkId() + "}", true, mContext, -1);
			}
		});
	}

	/**
	 * 评论总量展示
	 */
	private void recheckCommentCount() {
		// Counts from the model's list, which the add path also appends to. The add and delete
		// paths count from the displayed list instead.
		if (mShowUserActivity != null && mShowUserActivity.getCommentInMongos() != null && mShowUserActivity.getCommentInMongos().size() > 0) {
			comment_more_comment_ll.setVisibility(View.VISIBLE);
			String resStr = mContext.getString(R.string.NativeActivity015);
			if ("0".equals(PublicApplication.getInstance().getLang())) {
				// When getLang() returns "0", a count of exactly one turns "comments" in the
				// template into "comment" before the count is formatted in.
				if (mShowUserActivity.getCommentInMongos().size() == 1) {
					resStr = resStr.replace("comments", "comment");
				}
			}
			comment_more_comment_tv.setText(String.format(resStr, mShowUserActivity.getCommentInMongos().size()));
		} else {
			comment_more_comment_ll.setVisibility(View.GONE);
		}
	}

	private void recheckCommentAfterDelete() {
		// Same counting as recheckCommentCount, but based on the displayed list, which the add and
		// delete handlers keep current.
		if (mDataArrays != null && mDataArrays.size() > 0) {
			comment_more_comment_ll.setVisibility(View.VISIBLE);
			String resStr = mContext.getString(R.string.NativeActivity015);
			if ("0".equals(PublicApplication.getInstance().getLang())) {
				if (mDataArrays.size() == 1) {
					resStr = resStr.replace("comments", "comment");
				}
			}
			comment_more_comment_tv.setText(String.format(resStr, mDataArrays.size()));
		} else {
			comment_more_comment_ll.setVisibility(View.GONE);
		}
	}

	/**
	 * 针对 act,，动态Tab 页面的一些操作。【点赞，评论查看】
	 */
	private void setViewClickListener() {
		// Attached only for type 5 posts, from showData.
		comment_useful_ll.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// The checkbox and the model's flag are flipped before the request is sent. The
				// same request is sent whichever way the toggle goes.
				if (!comment_useful_iv.isChecked()) {
					comment_useful_iv.setChecked(true);
					mShowUserActivity.setThumbUp(true);

				} else {
					comment_useful_iv.setChecked(false);
					mShowUserActivity.setThumbUp(false);
				}
				BonRPsAdapter requestData = new BonRPsAdapter();
				requestData.addBodyParameter("userId", Constant.getUserEntity().getUserId());
				// The post's foreign key is sent as the review id.
				requestData.addBodyParameter("reviewId", String.valueOf(mShowUserActivity.getFkId()));
				requestData.addBodyParameter("ipAddress", NetUtil.getLocalIpAddress(mContext));
				HttpUtil.postData(mContext, "/reviews/praise.json", requestData, new HttpUtil.HttpCallbackAdapter() {
					@Override
					public boolean onFailure(Throwable t, String strMsg) {
						return super.onFailure(t, strMsg);
					}

					@Override
					public void parseJsonData(String result) throws JSONException {
						// Builds a praise entry from the user's name, or their first name when the
						// user name is empty. It is not added to any list or shown here.
						PraiseInMongo mPraiseInMongo = new PraiseInMongo();
						if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
							mPraiseInMongo.setUserName(Constant.getUserEntity().getUserName());
						} else if (!StringUtil.isEmpty(Constant.getUserEntity().getFirstName())) {
							mPraiseInMongo.setUserName(Constant.getUserEntity().getFirstName());
						}

						List<PraiseInMongo> praiseInMongos = mShowUserActivity.getPraiseInMongos();
						if (praiseInMongos != null) {
							List<PraiseInMongo> arrayList = new ArrayList<>(new LinkedHashSet<>(praiseInMongos));
						}

						super.parseJsonData(result);
					}
				}, true, true, false, null, null);

			}
		});

	}

	private void setResRightAvatar() {
		// Falls back to the launcher icon when the post has no thumbnail.
		if (!StringUtil.isEmpty(mShowUserActivity.getThumbnail())) {
			ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mShowUserActivity.getThumbnail()), native_activity_right_avatar_iv,
					ImageUtil.avatarOptions);
		} else {
			native_activity_right_avatar_iv.setImageResource(R.drawable.ic_launcher);
		}
		native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
		native_activity_right_avatar_iv.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Opens the venue details page, passing the restaurant id as a string.
				mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mShowUserActivity.getRestaurantId())));
			}
		});
	}

	private void setResRightAvatar(final DinerInMongo diner) {
		if (diner == null) {
			return;
		}
		if (!StringUtil.isEmpty(diner.getHeadImage())) {
			ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(diner.getHeadImage()), native_activity_right_avatar_iv, ImageUtil.avatarOptions);
		} else {
			native_activity_right_avatar_iv.setImageResource(R.drawable.ic_launcher);
		}
		native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
		native_activity_right_avatar_iv.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Clicks on a diner with an empty id do nothing.
				if (!StringUtil.isEmpty(diner.getDinerId())) {
					ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + diner.getDinerId() + "}", true, mContext);
				}
			}
		});
		// The name under the avatar appears only for a diner with a non-empty user name.
		if (!StringUtil.isEmpty(diner.getUserName())) {
			native_activity_right_avatar_tv.setVisibility(View.VISIBLE);
			native_activity_right_avatar_tv.setText(diner.getUserName());
		} else {
			native_activity_right_avatar_tv.setVisibility(View.GONE);
		}
	}

	/**
	 * 加载图片
	 */
	private void showHidePicture() {
		List<GalleryInMongo> mGalleryInMongo = mShowUserActivity.getGalleryInMongo();
		// All four slots are hidden first, so a post with fewer photos than a previous one leaves
		// no stale images.
		native_activity_comment_gallery_one_iv.setVisibility(View.GONE);
		native_activity_comment_gallery_two_iv.setVisibility(View.GONE);
		native_activity_comment_gallery_three_iv.setVisibility(View.GONE);
		native_activity_comment_gallery_four_iv.setVisibility(View.GONE);
		// No photos hides the whole strip.
		if (mGalleryInMongo == null || mGalleryInMongo.size() == 0) {
			native_activity_comment_gallery_ll.setVisibility(View.GONE);
		} else {
			native_activity_comment_gallery_ll.setVisibility(View.VISIBLE);
			String ids = "";
			String view = "";
			// Every photo adds its big URL and id to the lists, including any beyond the four
			// slots, but only the first four are drawn.
			for (int i = 0; i < mGalleryInMongo.size(); i++) {
				view += ImageUtil.parseUrl(mGalleryInMongo.get(i).getGalleryBigUrl()) + ",";
				ids += mGalleryInMongo.get(i).getGalleryId() + ",";
				if (i == 0) {
					ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mGalleryInMongo.get(0).getGalleryUrl()), native_activity_comment_gallery_one_iv,
							ImageUtil.options);
					native_activity_comment_gallery_one_iv.setVisibility(View.VISIBLE);
					// Slots not yet filled become INVISIBLE, not GONE, so they keep their space.
					// With two photos, slots one and two are visible and three and four are
					// invisible.
					native_activity_comment_gallery_two_iv.setVisibility(View.INVISIBLE);
					native_activity_comment_gallery_three_iv.setVisibility(View.INVISIBLE);
					native_activity_comment_gallery_four_iv.setVisibility(View.INVISIBLE);
				} else if (i == 1) {
					ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mGalleryInMongo.get(1).getGalleryUrl()), native_activity_comment_gallery_two_iv,
							ImageUtil.options);
					native_activity_comment_gallery_two_iv.setVisibility(View.VISIBLE);
					native_activity_comment_gallery_three_iv.setVisibility(View.INVISIBLE);
					native_activity_comment_gallery_four_iv.setVisibility(View.INVISIBLE);
				} else if (i == 2) {
					ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mGalleryInMongo.get(2).getGalleryUrl()), native_activity_comment_gallery_three_iv,
							ImageUtil.options);
					native_activity_comment_gallery_three_iv.setVisibility(View.VISIBLE);
					native_activity_comment_gallery_four_iv.setVisibility(View.INVISIBLE);
				} else if (i == 3) {
					ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mGalleryInMongo.get(3).getGalleryUrl()), native_activity_comment_gallery_four_iv,
							ImageUtil.options);
					native_activity_comment_gallery_four_iv.setVisibility(View.VISIBLE);
				}
			}

			// Each loop pass appends a comma, so the strings are non-empty whenever there is a
			// photo. The trailing comma is trimmed before use.
			if (!StringUtil.isEmpty(view)) {
				picOnClick(view.substring(0, view.length() - 1), ids.substring(0, ids.length() - 1));
			}
		}
	}

	/**
	 * Pic OnClick Listener.
	 *
	 * @param picUrl
	 */
	private void picOnClick(final String picUrl, final String ids) {
		// Each slot passes its own index and the full id list, so the viewer can open at the
		// tapped photo among all of them.
		native_activity_comment_gallery_one_iv.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(0, ids);

			}
		});
		native_activity_comment_gallery_two_iv.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(1, ids);
			}
		});
		native_activity_comment_gallery_three_iv.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(2, ids);
			}
		});
		native_activity_comment_gallery_four_iv.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				loadBigGalleryUseful(3, ids);
			}
		});
	}

	/**
	 * get big gallery info;
	 *
	 * @param position gallery info position;
	 * @param ids      Gallery id string;
	 */
	protected void loadBigGalleryUseful(final int position, String ids) {
		BonRPsAdapter requestData = new BonRPsAdapter();
		requestData.addBodyParameter("userId", Constant.getUserId());
		requestData.addBodyParameter("ids", ids);
		// Asks the server for full details of every listed photo.
		HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/gallery/load_images.json", requestData, new HttpUtil.HttpCallbackAdapter() {
			@Override
			public boolean onFailure(Throwable t, String strMsg) {
				return super.onFailure(t, strMsg);
			}

			@Override
			public void parseJsonData(String result) throws JSONException {
				JSONObject object = new JSONObject(result);
				Type mType = new TypeToken<List<FoodGalleryBean>>() {
				}.getType();
				// The photos are read from the response's resultList field.
				List<FoodGalleryBean> mFoodGalleryList = GsonUtil.getGson().fromJson(object.optString("resultList"), mType);

				// A missing or empty list opens nothing.
				if (mFoodGalleryList != null && mFoodGalleryList.size() > 0) {
					Intent intent = new Intent();
					intent.putExtra("FoodGalleryList", GsonUtil.getGson().toJson(mFoodGalleryList));
					// The tapped slot's index, from 0 to 3, tells the viewer which photo to show
					// first.
					intent.putExtra("current", position);
					intent.putExtra("type", 2);
					intent.setClass(mContext, FoodGalleryOfNewActivity.class);
					mContext.startActivity(intent);
				}

				super.parseJsonData(result);
			}
		}, true);
	}

	/**
	 * 展示like／dislike lable.
	 *
	 * @param actionType 1: like, 2: dislike, 5: thumb up;
	 */
	private void showLikeOrDislikLable(int actionType, Integer likeIt) {
		if (actionType == 2) {
			//dislike 行为
			native_activity_comment_like_iv.setImageResource(R.drawable.reviewdislike_icon);
		} else if (actionType == 1) {
			//like 行为
			native_activity_comment_like_iv.setImageResource(R.drawable.reviewlike_icon);
		} else if (actionType == 5) {
			//动态 like dislike 状态
			if (likeIt == null) {
				// For type 5, a post without a like value hides the icon and returns before the
				// final step that shows it.
				native_activity_comment_like_iv.setVisibility(View.GONE);
				return;
			}
			// A like value other than 1 or 2 keeps whatever image the view already had, but it is
			// still made visible below.
			if (likeIt == 2) {
				native_activity_comment_like_iv.setImageResource(R.drawable.reviewdislike_icon);
			} else if (likeIt == 1) {
				native_activity_comment_like_iv.setImageResource(R.drawable.reviewlike_icon);
			}
		}
		native_activity_comment_like_iv.setVisibility(View.VISIBLE);
	}

	private void loadData() {
		BonRPsAdapter requestData = new BonRPsAdapter();
		// Without a post id, nothing is requested.
		if (StringUtil.isEmpty(ShowUserActivityId)) {
			return;
		}
		requestData.addBodyParameter("id", ShowUserActivityId);
		requestData.addBodyParameter("userId", Constant.getUserEntity().getUserId());
		HttpUtil.postData(mContext, "/activity/detail.json", requestData, new HttpUtil.HttpCallbackAdapter() {
			@Override
			public boolean onFailure(Throwable t, String strMsg) {
				return super.onFailure(t, strMsg);
			}

			@Override
			public void parseJsonData(String result) throws JSONException {
				JSONObject object = new JSONObject(result);
				ShowUserActivity bean = GsonUtil.getGson().fromJson(object.optString("resultObject"), ShowUserActivity.class);
				// A response without a result object keeps the current bean.
				if (bean == null) {
					return;
				}
				mShowUserActivity = bean;
				// A post without a comment list stops here, before showData, so neither the header
				// nor the list is filled.
				if (mShowUserActivity.getCommentInMongos() == null) {
					return;
				}
				// The header is redrawn before the list is replaced, so the count shown comes from
				// the new model.
				showData(mShowUserActivity.getActionType());
				// The list is refilled in place instead of reassigned, because the adapter was
				// built with this same list object.
				mDataArrays.clear();
				mDataArrays.addAll(mShowUserActivity.getCommentInMongos());
				commentAdapter.notifyDataSetChanged();
				super.parseJsonData(result);
			}
		}, false);
	}


	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.res_review_comment_btn:
				String comment = "";
				try {
					// URLEncoder turns spaces into "+". Each space is first swapped for a plain
					// letters-and-digits marker, which encoding leaves unchanged, and the marker
					// is turned back into a space afterwards. The sent text therefore keeps
					// literal spaces.
					String commentEnt = res_review_comment_et.getText().toString().trim().replaceAll(" ", "tihuanfu112");
					comment = URLEncoder.encode(commentEnt, "UTF-8");
					comment = comment.replaceAll("tihuanfu112", " ");
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The box is cleared before validation, so rejected text is lost too.
				res_review_comment_et.setText("");
				res_review_comment_et.setHint("");
				if (StringUtil.isEmpty(comment)) {
					showToast(R.string.RestaurantDetailsActivity034);
					return;
				}
				// The limit applies to the encoded text. "abcd" stays 4 characters and is
				// rejected, while a single "é" becomes "%C3%A9", 6 characters, and passes.
				if (comment.length() < 5) {
					showToast(R.string.NativeActivity014);
					return;
				}

				BonRPsAdapter requestData = new BonRPsAdapter();
				requestData.addBodyParameter("id", ShowUserActivityId);
				requestData.addBodyParameter("userId", Constant.getUserEntity().getUserId());
				// The reply target goes with this one comment only and is then cleared.
				if (!StringUtil.isEmpty(mReplayDinerId)) {
					requestData.addBodyParameter("replyDinerId", mReplayDinerId);
					mReplayDinerId = "";
				}
				requestData.addBodyParameter("comment", comment);
				HttpUtil.postData(mContext, "/activity/comment.json", requestData, new HttpUtil.HttpCallbackAdapter() {
					@Override
					public boolean onFailure(Throwable t, String strMsg) {
						return super.onFailure(t, strMsg);
					}

					@Override
					public void parseJsonData(String result) throws JSONException {
						JSONObject object = new JSONObject(result);
						CommentInMongo resultObject = GsonUtil.getGson().fromJson(object.optString("resultObject"), CommentInMongo.class);

						if (resultObject == null) {
							return;
						}
						// The new comment goes first in the displayed list, which is used for
						// counting. It is also appended at the end of the model's list.
						mDataArrays.add(0, resultObject);
						// The adapter is notified right after the change to its list.
						commentAdapter.notifyDataSetChanged();

						if (mShowUserActivity.getCommentInMongos() != null) {
							mShowUserActivity.getCommentInMongos().add(resultObject);
						}
						// Recounts from the displayed list, which now includes the new comment.
						recheckCommentAfterDelete();

						mCommentAmount++;
						// Newest first, matching the order of the displayed list.
						mNewAddCommentData.add(0, resultObject);
						Intent intent = new Intent();
						intent.putExtra("mCommentAmount", mCommentAmount);
						intent.putExtra("mPosition", mPosition);
						// The new comment itself is also passed directly, besides the JSON lists.
						intent.putExtra("ReviewComment", resultObject);
						intent.putExtra("NewAddCommentData", GsonUtil.getGson().toJson(mNewAddCommentData));
						intent.putExtra("DeletedCommentData", GsonUtil.getGson().toJson(mDeletedCommentData));
						// Sets the same result code as the delete path, so the caller handles both
						// the same way.
						setResult(2020, intent);

						super.parseJsonData(result);
					}
				}, true, true, true, null, null);

				break;
			case R.id.comment_report_ll:
				DialogUtils.twoBtnDialog(mContext, StringUtil.getResStr(R.string.RestaurantDetailsActivity035), StringUtil.getResStr(R.string.RestaurantDetailsActivity028),
						StringUtil.getResStr(R.string.MSGI0018), StringUtil.getResStr(R.string.MSGI0019), new DialogUtils.TwoBtnDialogCallback() {

							@Override
							public void positiveClick(TextView dialogView, int btnPosition, String edDinerName) {
								BonRPsAdapter requestData = new BonRPsAdapter();
								// The post id is sent both as the restaurant id and as the review
								// id.
								requestData.addBodyParameter("restaurantId", String.valueOf(ShowUserActivityId));
								requestData.addBodyParameter("reviewId", String.valueOf(ShowUserActivityId));
								requestData.addBodyParameter("agentType", "2");
								requestData.addBodyParameter("userName", Constant.getUserEntity().getNickName());
								requestData.addBodyParameter("userId", Constant.getUserEntity().getUserId());

								HttpUtil.postData(mContext, "/email/flag_review.json", requestData, new HttpUtil.HttpCallbackAdapter() {
									@Override
									public void parseJsonData(String result) throws JSONException {
										// A confirmation toast appears once the server accepts the
										// report.
										showToast(R.string.RestaurantDetailsActivity041);
										super.parseJsonData(result);
									}
								}, false);
							}

							@Override
							public void negativeClick(TextView editText) {
							}
						});
				break;
		}

	}

	class JumpProfile implements View.OnClickListener {
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			// Reads the post at click time, so it always opens the author of the most recently
			// loaded post.
			ToWebPageUtil.toOtherProfile(mContext, mShowUserActivity.getDinerId());
		}
	}

	public void moreComment(View view) {

	}

	/**
	 * Must run before setData and loadData, which use the views and the adapter bound here.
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
		comment_comment_iv = (ImageView) findViewById(R.id.comment_comment_iv);
		comment_more_comment_iv = (ImageView) findViewById(R.id.comment_more_comment_iv);
		comment_comment_tv = (TextView) findViewById(R.id.comment_comment_tv);
		findViewById(R.id.comment_share_ll).setVisibility(View.GONE); // this page shares nothing
		comment_one_comment_tv = (TextView) findViewById(R.id.comment_one_comment_tv);
		comment_more_comment_tv = (TextView) findViewById(R.id.comment_more_comment_tv);
		native_activity_head_detail_tv = (TextView) findViewById(R.id.native_activity_head_detail_tv);
		native_activity_head_label_two_tv = (TextView) findViewById(R.id.native_activity_head_label_two_tv);
		native_activity_comment_gallery_ll = findViewById(R.id.native_activity_comment_gallery_ll);
		native_activity_comment_gallery_one_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_one_iv);
		comment_useful_iv = (CheckBox) findViewById(R.id.comment_useful_iv);
		native_activity_comment_gallery_two_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_two_iv);
		native_activity_comment_gallery_three_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_three_iv);
		native_activity_comment_gallery_four_iv = (ImageView) findViewById(R.id.native_activity_comment_gallery_four_iv);
		native_activity_power_user_iv = findViewById(R.id.native_activity_power_user_iv);
		native_activity_head_ll = findViewById(R.id.native_activity_head_ll);
		case_item_ll = findViewById(R.id.case_item_ll);
		comment_bottom_line = findViewById(R.id.comment_bottom_line);
		comment_more_comment_ll = findViewById(R.id.comment_more_comment_ll);
		comment_useful_ll = findViewById(R.id.comment_useful_ll);

		// The adapter gets the same list that loadData, add and delete edit in place, along with
		// the post id, which onCreate reads before this call.
		commentAdapter = new NativeActivityCommentAdapter(mContext, mDataArrays, ShowUserActivityId);
		commentAdapter.setAdapterClickListener(adapterClickListener);
		res_review_comment_lv.setAdapter(commentAdapter);
	}

}
