/*
 * Shows one restaurant review with its comment thread, and lets the user comment, reply, delete
 * comments, vote the review useful, share it, report it or open it for editing. onCreate reads the
 * review and its context from the launching intent, looks up the views in initView, and renders at
 * once if a review was passed. onResume then calls loadData, whose response replaces mReviewsData
 * and reruns setData. setData fills the header, wires the bottom bar and list listeners, and
 * creates a fresh adapter over the shared mDataArrays list. Each add or delete changes
 * mDataArrays, the running mCommentAmount and two change lists, then sets result code 20020 with
 * those totals so the caller can update its own copy.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.model.RestaurantGallery;
import com.quasarex.core.model.ReviewComment;
import com.quasarex.core.model.Reviews;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.activity.account.widget.AvatarView;
import com.quasarex.ui.activity.nativeactivity.adapter.ReviewCommentAdapter;
import com.quasarex.ui.widget.NoScoListView;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;
import com.quasarex.ui.widget.TitleBar;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.NetUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.URLManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the click listener for the send button, the report row and the edit row; onClick
 * picks the action by view id.
 */
public class RestaurantReviewComment extends PublicActivity implements
		View.OnClickListener {
	/**
	 * votes && comment number format
	 */
	private String mUseful, mComment;
	/**
	 * position in feed list, level,
	 */
	private int mPosition, mUserLevel, mVisibleHeight = 0;
	/**
	 * Total number of comments
	 */
	private int mCommentAmount = -1;
	/**
	 * pic thumbnail
	 */
	private String mThumbnail = "";

	/**
	 * Starts as the review decoded from the intent JSON and is replaced by each find.json
	 * response. Most handlers read it without a null check, so they depend on setData having run
	 * with it set.
	 */
	private Reviews mReviewsData;
	/**
	 * Used by loadData only when no review object is available.
	 */
	private String mReviewId = "";
	private AvatarView res_details_comment_avatar_iv;
	private TextView res_details_comment_name_tv, res_details_comment_time_tv,
			res_details_comment_num_tv, res_details_comment_country_tv,
			res_details_comment_content_tv, res_details_similar_tv,
			res_details_comment_useful_tv, res_details_comment_comment_tv,
			res_details_comment_meet_tv;
	private ImageView res_details_comment_like_iv,
			res_details_comment_gallery_one_iv,
			res_details_comment_gallery_two_iv,
			res_details_comment_gallery_three_iv;
	private View res_details_comment_gallery_ll, comment_useful_ll,
			comment_bottom_sharp_line_one_view, comment_report_ll,
			comment_share_ll, comment_bottom_sharp_line_two_iv, comment_edit_ll,
			res_details_comment_country_iv;
	private CheckBox comment_useful_iv;

	/**
	 * mDataArrays backs the adapter and is cleared, prepended to or shrunk in place. The other two
	 * lists collect every comment added or deleted during this visit, newest added first, and are
	 * serialised whole into each result intent.
	 */
	private List<ReviewComment> mDataArrays = new ArrayList<ReviewComment>(), mNewAddCommentData = new ArrayList<ReviewComment>(), mDeletedCommentData = new ArrayList<ReviewComment>();
	private ReviewCommentAdapter commentAdapter;
	private EditText res_review_comment_et;
	private NoScoListView res_review_comment_lv;
	private Button res_review_comment_btn;
	/**
	 * Diner id of the comment being replied to. When it is non-empty it is sent as replyDinerId
	 * with the next comment and then cleared. It is set from a tapped row or from the adapter's
	 * reply button.
	 */
	private String mReplayDinerId;
	private SearchRestaurantQuery mSearchRestaurantQuery;
	/**
	 * Gates the outside-touch handling in dispatchTouchEvent; while it is false, every touch
	 * passes straight through.
	 */
	private boolean mIsShowKeyBoard = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_res_review_comment);

		TitleBar mTitleBar = (TitleBar) findViewById(R.id.comment_title_bar);
		mTitleBar.showLeftIv();

		// The review arrives as a JSON string under "Reviews". A missing extra leaves the review
		// null, and then only loadData, using the reviewId extra, can fill the screen.
		mReviewsData = GsonUtil.getGson().fromJson(
				getIntent().getStringExtra("Reviews"), Reviews.class);
		mReviewId = getIntent().getStringExtra("reviewId");
		mPosition = getIntent().getIntExtra("position", -1);// if from feed
															// list position
		mUserLevel = getIntent().getIntExtra("userLevel", -1);
		// A missing thumbnail becomes an empty string, so the share popup always receives a
		// non-null value.
		mThumbnail = getIntent().getStringExtra("resThumbnail");
		if (mThumbnail == null)
			mThumbnail = "";

		// Views must be looked up before setData, because setData writes to them.
		initView();// init controllers

		if (mReviewsData != null) {
			setData();
			// With zero comments, focus goes straight to the input so the user can write the first
			// one. A null count skips this.
			if (mReviewsData.getCommentAmount() != null
					&& mReviewsData.getCommentAmount() == 0)
				res_review_comment_et.requestFocus();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first start and a return from the web edit page, so
		// the thread and header are fetched again each time.
		loadData();
	}

	/**
	 * Only looks up views and reads the two label formats. Listeners that read the review are set
	 * later, in setData.
	 */
	private void initView() {
		/**
		 * get controllers
		 */
		findViewById(R.id.res_details_translate_tv).setVisibility(View.INVISIBLE);
		res_details_comment_meet_tv = (TextView) findViewById(R.id.res_details_comment_meet_tv);
		res_details_comment_avatar_iv = (AvatarView) findViewById(R.id.res_details_comment_avatar_iv);
		res_details_comment_name_tv = (TextView) findViewById(R.id.res_details_comment_name_tv);
		res_details_comment_like_iv = (ImageView) findViewById(R.id.res_details_comment_like_iv);
		res_details_comment_time_tv = (TextView) findViewById(R.id.res_details_comment_time_tv);
		res_details_comment_num_tv = (TextView) findViewById(R.id.res_details_comment_num_tv);
		res_details_comment_country_tv = (TextView) findViewById(R.id.res_details_comment_country_tv);
		res_details_comment_country_iv = findViewById(R.id.res_details_comment_country_iv);
		res_details_comment_content_tv = (TextView) findViewById(R.id.res_details_comment_content_tv);
		res_details_similar_tv = (TextView) findViewById(R.id.res_details_similar_tv);
		res_details_comment_gallery_ll = findViewById(R.id.res_details_comment_gallery_ll);
		findViewById(R.id.comment_bottom_response_ll).setVisibility(View.GONE);
		comment_useful_iv = (CheckBox) findViewById(R.id.comment_useful_iv);
		res_details_comment_gallery_one_iv = (ImageView) findViewById(R.id.res_details_comment_gallery_one_iv);
		res_details_comment_gallery_two_iv = (ImageView) findViewById(R.id.res_details_comment_gallery_two_iv);
		res_details_comment_gallery_three_iv = (ImageView) findViewById(R.id.res_details_comment_gallery_three_iv);
		res_details_comment_useful_tv = (TextView) findViewById(R.id.res_details_comment_useful_tv);
		res_details_comment_comment_tv = (TextView) findViewById(R.id.res_details_comment_comment_tv);
		comment_useful_ll = findViewById(R.id.comment_useful_ll);
		comment_share_ll = findViewById(R.id.comment_share_ll);
		res_review_comment_btn = (Button) findViewById(R.id.res_review_comment_btn);

		res_review_comment_btn.setOnClickListener(this);
		res_review_comment_et = (EditText) findViewById(R.id.res_review_comment_et);
		comment_report_ll = findViewById(R.id.comment_report_ll);

		comment_report_ll.setOnClickListener(this);
		findViewById(R.id.comment_bottom_line).setVisibility(View.GONE);
		findViewById(R.id.comment_bottom_sharp_line)
				.setVisibility(View.VISIBLE);
		comment_edit_ll = findViewById(R.id.comment_edit_ll);
		comment_edit_ll.setOnClickListener(this);
		comment_bottom_sharp_line_one_view = findViewById(R.id.comment_bottom_sharp_line_one_view);
		comment_bottom_sharp_line_two_iv = findViewById(R.id.comment_bottom_sharp_line_two_iv);
		res_review_comment_lv = (NoScoListView) findViewById(R.id.res_review_comment_lv);

		/**
		 * get votes && comment number format
		 */
		mUseful = getResources().getString(R.string.RestaurantDetailsActivity016);
		mComment = getResources().getString(R.string.RestaurantDetailsActivity017);
	}

	/**
	 * While the keyboard flag is set, a finger-down outside the input area closes the keyboard and
	 * clears the text, the hint and the reply target. It returns true to consume the event, so
	 * that touch never reaches the view under it. Other actions, and touches inside the area, are
	 * dispatched normally.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (!mIsShowKeyBoard) {
			return super.dispatchTouchEvent(event);
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (isShouldHideInput(findViewById(R.id.res_review_comment_three_ll), event)) {
				closeInput();
				res_review_comment_et.setText("");
				res_review_comment_et.setHint("");
				mReplayDinerId = "";
				return true;
			}
		}
		return super.dispatchTouchEvent(event);
	}

	/**
	 * Click specified location, return false
	 */
	private boolean isShouldHideInput(View view, MotionEvent ev) {
		// Returns true only for a point strictly outside the view's rectangle in window
		// coordinates, so a touch on the border counts as outside. A null view never triggers
		// hiding. For a view at (10, 100) sized 200 by 50, bottom is 150: a touch at (50, 120)
		// gives false and one at (50, 160) gives true.
		if (view != null) {
			int[] l = { 0, 0 };
			view.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + view.getHeight(), right = left
					+ view.getWidth();
			if (ev.getX() > left && ev.getX() < right && ev.getY() > top
					&& ev.getY() < bottom)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * set views of show
	 */
	private void setData() {
		// Runs from onCreate and again from every find.json response. Each run rebinds the header,
		// sets the listeners anew and builds a new adapter.
		if (mReviewsData == null)
			return;

		// The avatar combines the review's head image, dinerId and power status with the userLevel
		// taken from the intent extra, not from the review.
		res_details_comment_avatar_iv.setUserBean(new UserBeanBuilder()
				.setHeadImg(mReviewsData.getHeadImage()).setUserLevel(mUserLevel)
				.setUserId(String.valueOf(mReviewsData.getDinerId()))
				.setPowerStatus(mReviewsData.getPowerStatus()));
		// The avatar and the nickname share JumpProfile, which opens the reviewer's profile.
		res_details_comment_avatar_iv.setOnClickListener(new JumpProfile());
		res_details_comment_time_tv.setText(mReviewsData.getDateDesc());
		res_details_comment_num_tv.setText(String.valueOf(mReviewsData
				.getReviewsAmount()));
		// Without a nation, both the text and its icon are removed.
		if (!StringUtil.isEmpty(mReviewsData.getNation())) {
			res_details_comment_country_tv
					.setText(mReviewsData.getNation());
		} else {
			res_details_comment_country_tv.setVisibility(View.GONE);
			res_details_comment_country_iv.setVisibility(View.GONE);
		}
		// The meet link needs both a name and an id. A tap opens the meet-detail page with a JSON
		// body such as {"meetId":5}.
		if (!StringUtil.isEmpty(mReviewsData.getMeetName())
				&& mReviewsData.getMeetId() != null) {
			res_details_comment_meet_tv.setVisibility(View.VISIBLE);
			res_details_comment_meet_tv.setText(String.format(
					mContext.getString(R.string.RestaurantDetailsActivity058), mReviewsData.getMeetName()));
			res_details_comment_meet_tv.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					ToWebPageUtil.redirectRequireLogin("meet-detail",
							"{\"meetId\":" + mReviewsData.getMeetId() + "}", true, mContext, -1);
				}
			});
		} else
			res_details_comment_meet_tv.setVisibility(View.GONE);
		// The content is parsed as HTML, so tags in the review text are rendered rather than shown
		// literally.
		res_details_comment_content_tv.setText(Html.fromHtml(mReviewsData
				.getContent()));
		res_details_similar_tv.setText(mReviewsData.getNickName());
		res_details_similar_tv.setOnClickListener(new JumpProfile());
		// A null or negative helpful count leaves the label as laid out. A count of 7 gives the
		// useful format followed by " (7)".
		if (mReviewsData.getHelpful() != null
				&& mReviewsData.getHelpful() >= 0)
			res_details_comment_useful_tv.setText(mUseful + " ("
					+ mReviewsData.getHelpful() + ")");
		// A null count leaves mCommentAmount at its previous value, which starts at -1.
		if (mReviewsData.getCommentAmount() != null)
			mCommentAmount = mReviewsData.getCommentAmount();
		res_details_comment_comment_tv.setText(mComment + " ("
				+ mCommentAmount + ")");
		/**
		 * hide all pictures before showing the review's gallery
		 */
		res_details_comment_gallery_one_iv.setVisibility(View.GONE);
		res_details_comment_gallery_two_iv.setVisibility(View.GONE);
		res_details_comment_gallery_three_iv.setVisibility(View.GONE);
		List<RestaurantGallery> restaurantGalleries = mReviewsData
				.getRestaurantGalleries();
		// A likeIt of 0 picks the dislike icon and its label; any other value picks the liked
		// pair. Null leaves both untouched.
		if (mReviewsData.getLikeIt() != null) {
			if (mReviewsData.getLikeIt() == 0) {
				res_details_comment_like_iv
						.setImageResource(R.drawable.icon_feed_dislike);
				res_details_comment_name_tv
						.setText(mContext
								.getString(R.string.NativeActivity018));
			} else {
				res_details_comment_like_iv
						.setImageResource(R.drawable.icon_feed_liked);
				res_details_comment_name_tv
						.setText(mContext
								.getString(R.string.NativeActivity017));
			}
		}
		/**
		 * comment edit authority
		 */
		if (mReviewsData.getIsModified() == 0) { // not editable
			// isModified 0 shows the useful and report actions; any other value hides them and
			// shows edit instead.
			comment_useful_ll.setVisibility(View.VISIBLE);
			comment_report_ll.setVisibility(View.VISIBLE);
			comment_edit_ll.setVisibility(View.GONE);
		} else {// allow editing
			comment_useful_ll.setVisibility(View.GONE);
			comment_report_ll.setVisibility(View.GONE);
			comment_edit_ll.setVisibility(View.VISIBLE);
			// In edit mode the first divider gets zero width, a height of 1 and a weight of 0.1.
			comment_bottom_sharp_line_one_view
					.setLayoutParams(new LinearLayout.LayoutParams(0, 1, 0.1f));
		}
		// Bottom-bar listeners are set here rather than in initView because they read
		// mReviewsData.
		setBottomClickListener();

		// The adapter always wraps the same mDataArrays instance. In-place edits to that list,
		// followed by notifyDataSetChanged, therefore update whichever adapter is current.
		commentAdapter = new ReviewCommentAdapter(mContext,
				mDataArrays, mReviewsData.getFkRestaurantId());
		commentAdapter.setAdapterClickListener(adapterClickListener);

		res_review_comment_lv.setAdapter(commentAdapter);
		res_review_comment_lv
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					@Instrumented
					public void onItemClick(AdapterView<?> parent, View itemView,
							int position, long rowId) {
						VdsAgent.onItemClick(this, parent, itemView, position, rowId);
						// Only rows whose isModified is 0 can be replied to by tapping; other rows
						// ignore the tap.
						if (mDataArrays.get(position).getIsModified() != 0)
							return;
						// The hint is "@" plus the row's displayed name, and the reply target is
						// read from the row's hidden id text view, not from mDataArrays.
						res_review_comment_et
								.setHint("@"
										+ ((TextView) itemView
												.findViewById(R.id.res_details_comment_name_tv))
												.getText());
						mReplayDinerId = ((TextView)itemView.findViewById(R.id.res_id_tv)).getText().toString();
						res_review_comment_et.requestFocus();
						res_review_comment_et.setText("");
						showInput();
					}
				});

		/**
		 * comment delete authority
		 */
		res_review_comment_lv
				.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View itemView, final int itemPosition, long rowId) {
						// Each early exit returns true, so the long press is consumed without
						// opening the dialog: when there is no id view, when the id is empty, or
						// when the report icon is showing.
						if (itemView.findViewById(R.id.res_id_tv) == null)
							return true;
						String id = ((TextView) itemView.findViewById(R.id.res_id_tv)).getText().toString();
						if (StringUtil.isEmpty(id))
							return true;
						// The id text must parse as an int, or Integer.valueOf throws
						// NumberFormatException.
						final int commentId = Integer.valueOf(id);
						final View report_iv = itemView
								.findViewById(R.id.res_details_comment_report_iv);
						// Deletion is offered only when the row's report icon is GONE.
						if (report_iv.getVisibility() != View.GONE)
							return true;
						DialogUtils
								.twoBtnDialog(
										mContext,
										getResStr(R.string.MSGI0020),
										getResStr(R.string.RestaurantReviewComment001), 
										getResStr(R.string.MSGI0020),
										getResStr(R.string.MSGI0002),
										new DialogUtils.TwoBtnDialogCallback() {

											@Override
											public void positiveClick(
													TextView textView,
													int commentId,
													String restaurantId) {
												// The comment id sent comes from mDataArrays at the
												// long-pressed position, not from the callback's
												// commentId parameter.
												BonRPsAdapter httpUtils = new BonRPsAdapter();
												httpUtils.addBodyParameter(
														"commentId", String
																.valueOf(mDataArrays
																		.get(itemPosition)
																		.getCommentId()));
												httpUtils.addBodyParameter(
														"userId", Constant.getUserEntity().getUserId());
												HttpUtil.postData(mContext,
														"/review_comment/delete.json",
														httpUtils,
														new HttpUtil.HttpCallbackAdapter() {

															@Override
															public void parseJsonData(
																	String result) {
																// The deleted comment is recorded before its row is
																// removed. The result intent is then rebuilt from
																// the running totals, so the caller sees every add
																// and delete from this visit.
																mDeletedCommentData.add(mDataArrays.get(itemPosition));
																mCommentAmount--;
																Intent intent = new Intent();
														        intent.putExtra("mCommentAmount", mCommentAmount);       
														        intent.putExtra("mPosition", mPosition);
														        intent.putExtra("NewAddCommentData", GsonUtil.getGson().toJson(mNewAddCommentData));
														        intent.putExtra("DeletedCommentData", GsonUtil.getGson().toJson(mDeletedCommentData));
																// The same code 20020 is used after adding a
																// comment. Each setResult call replaces the previous
																// result, and the extras are cumulative, so only the
																// latest call matters.
																setResult(20020, intent);
																mDataArrays
																		.remove(itemPosition);
																commentAdapter
																		.notifyDataSetChanged();
																// The count was lowered before the result intent
																// above was built.

																res_details_comment_comment_tv
																		.setText(mComment
																				+ " ("
																				+ mCommentAmount
																				+ ")");
															}
														},
														true, true, false, null,
														null);
											}

											@Override
											public void negativeClick(TextView textView) {
											}
										}, commentId);
						return true;
					}
				});
		// The gallery comes last because its null check and the i > 2 exit both return from
		// setData; anything placed after it would be skipped in those cases.
		if (restaurantGalleries == null)
			return;
		// At most three images are shown. Each slot reached becomes VISIBLE, later slots become
		// INVISIBLE so they keep their space, and slots never reached stay GONE. With two images,
		// slots one and two are VISIBLE and three is INVISIBLE. With an empty list, all three stay
		// GONE.
		for (int i = 0; i < restaurantGalleries.size(); i++) {
			if (i == 0) {
				ImageUtil.getImageLoader().displayImage(
						ImageUtil.parseUrl(restaurantGalleries.get(0).getGalleryUrl()),
						res_details_comment_gallery_one_iv, ImageUtil.options);
				res_details_comment_gallery_one_iv.setVisibility(View.VISIBLE);
				res_details_comment_gallery_two_iv.setVisibility(View.INVISIBLE);
				res_details_comment_gallery_three_iv
						.setVisibility(View.INVISIBLE);
			} else if (i == 1) {
				ImageUtil.getImageLoader().displayImage(
						ImageUtil.parseUrl(restaurantGalleries.get(1).getGalleryUrl()),
						res_details_comment_gallery_two_iv, ImageUtil.options);
				res_details_comment_gallery_two_iv.setVisibility(View.VISIBLE);
				res_details_comment_gallery_three_iv
						.setVisibility(View.INVISIBLE);
			} else if (i == 2) {
				ImageUtil.getImageLoader().displayImage(
						ImageUtil.parseUrl(restaurantGalleries.get(2).getGalleryUrl()),
						res_details_comment_gallery_three_iv, ImageUtil.options);
				res_details_comment_gallery_three_iv.setVisibility(View.VISIBLE);
			} else if (i > 2) {
				return;
			}
		}
	}

	/**
	 * set bottom button click listener
	 */
	private void setBottomClickListener() {
		// Posts the vote to praise.json with the user id, the review id and the device's local IP
		// address.
		comment_useful_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				BonRPsAdapter httpUtils = new BonRPsAdapter();
				httpUtils.addBodyParameter("userId", Constant.getUserEntity().getUserId());
				httpUtils.addBodyParameter("reviewId",
						String.valueOf(mReviewsData.getId()));
				httpUtils.addBodyParameter("ipAddress", NetUtil.getLocalIpAddress(mContext));
				HttpUtil.postData(mContext,
						"/reviews/praise.json", httpUtils,
						new HttpUtil.HttpCallbackAdapter() {

							@Override
							public boolean onFailure(Throwable t, String strMsg) {
								return super.onFailure(t, strMsg);
							}

							@Override
							public void parseJsonData(String result)
									throws JSONException {
								TextPaint paint = res_details_comment_useful_tv
										.getPaint();
								JSONObject object = new JSONObject(result);
								// resultObject holds the new helpful total, and optInt yields 0
								// when it is absent. A negative value returns early, leaving the
								// label, the checkbox and the bold style unchanged.
								final int helpfulNumber = object
										.optInt("resultObject");
								if (helpfulNumber < 0)
									return;
								res_details_comment_useful_tv
										.setText(mUseful + " (" + helpfulNumber
												+ ")");
								// Keeps the in-memory review in step with the label.
								mReviewsData.setHelpful(helpfulNumber);
								// Each accepted response flips both the checkbox and the label's
								// fake-bold style, so two successful taps restore the starting
								// look.
								if (!comment_useful_iv.isChecked()) {
									comment_useful_iv.setChecked(true);
									paint.setFakeBoldText(true);
								} else { // switch off useful checked state
									comment_useful_iv.setChecked(false);
									paint.setFakeBoldText(false);
								}
								super.parseJsonData(result);
							}
						}, true, true, false, null, null);
			}
		});

		comment_share_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				Reviews review = mReviewsData;
				String mTitle = null, mContent = null;
				Resources resources = mContext.getResources();
				// isModified 1 builds the title from RestaurantDetailsActivity024 plus the 023
				// format with its first "'s" removed. Any other value prefixes the reviewer's
				// nickname to the full 023 format. The title also serves as the share text.
				if (review.getIsModified() == 1)
					mTitle = resources.getString(R.string.RestaurantDetailsActivity024) + String.format(resources
							.getString(R.string.RestaurantDetailsActivity023).replaceFirst("'s", ""),
							review.getRestaurantName());
				else
					mTitle = review.getNickName() + String.format(resources
							.getString(R.string.RestaurantDetailsActivity023), review.getRestaurantName());
				mContent = mTitle;
				// The link is venue-detail-pre on the application URL. For example, restaurantId
				// 12 and reviewId 34 give ...venue-detail-pre?restaurantId=12&reviewId=34.
				SelectShareChannelPopupWindow groupPopupWindow = new SelectShareChannelPopupWindow(
						mContext, mTitle, mContent, URLManager.getApplicationUrl()
								+ "venue-detail-pre?restaurantId="
								+ review.getFkRestaurantId() + "&reviewId="
								+ review.getId(), ImageUtil.parseUrl(mThumbnail));
				groupPopupWindow.showAtLocation(comment_share_ll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				// This second call passes the popup display to VdsAgent; the popup itself is shown
				// by the call above.
				VdsAgent.showAtLocation((PopupWindow) groupPopupWindow, comment_share_ll,
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});
	}

	/**
	 * get comment data
	 */
	private void loadData() {
		// Prefers the id of the loaded review, falls back to the reviewId extra, and sends no
		// request when neither exists.
		BonRPsAdapter httpUtils = new BonRPsAdapter();
		if (mReviewsData != null)
			httpUtils.addBodyParameter("reviewId", String.valueOf(mReviewsData
					.getId()));
		else if (!StringUtil.isEmpty(mReviewId))
			httpUtils.addBodyParameter("reviewId", mReviewId);
		else
			return;
		httpUtils.addBodyParameter("userId", Constant.getUserEntity().getUserId());
		HttpUtil.postData(mContext, "/review_comment/find.json",
				httpUtils, new HttpUtil.HttpCallbackAdapter() {

					@Override
					public boolean onFailure(Throwable t, String strMsg) {
						return super.onFailure(t, strMsg);
					}

					@Override
					public void parseJsonData(String result)
							throws JSONException {
						JSONObject object = new JSONObject(result);
						List<ReviewComment> mList = GsonUtil
								.getGson()
								.fromJson(
										object.optString("resultList"),
										new TypeToken<List<ReviewComment>>() {
										}.getType());
						// The response's review replaces the current one, and setData re-renders
						// before the list is touched, so header counts and permissions follow the
						// server even when there are no comments.
						mReviewsData = GsonUtil.getGson().fromJson(
								object.optString("resultObject"), Reviews.class);
						setData();
						// An empty or missing list returns here and leaves mDataArrays as it was,
						// so the comments already shown stay on screen.
						if (mList == null || mList.size() == 0)
							return;
						// Clearing and refilling, rather than assigning a new list, keeps the
						// instance the adapter holds.
						mDataArrays.clear();
						mDataArrays.addAll(0, mList);
						commentAdapter.notifyDataSetChanged();
						super.parseJsonData(result);
					}
				}, true);
	}

	/**
	 * Reads mReviewsData at click time, so after a reload it opens the profile of the current
	 * review's author.
	 */
	class JumpProfile implements View.OnClickListener {

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			ToWebPageUtil.toOtherProfile(mContext, mReviewsData.getDinerId());
		}

	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.res_review_comment_btn:
			// An encoding failure is only printed and leaves finalContent empty, so the
			// empty-content toast is shown.
			String finalContent = "";
			try {
				String content = res_review_comment_et.getText().toString().trim();
				// keep spaces unencoded by swapping them for a placeholder around encoding
				content = URLEncoder.encode(content.replaceAll(" ",
						"tihuanfu112"), "UTF-8");
				finalContent = content.replaceAll("tihuanfu112", " ");
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			if (StringUtil.isEmpty(finalContent)) {
				showToast(R.string.RestaurantDetailsActivity034);
				return;
			}
			// The 5-character minimum applies to the encoded text. "ab cd" passes with 5
			// characters and "abcd" fails with 4. A single three-byte UTF-8 character encodes to
			// nine characters (%XX three times), so it passes.
			if (finalContent.length() < 5) {
				showToast(R.string.NativeActivity014);
				return;
			} else {
				// Input and hint are cleared as soon as the text is accepted, before the server
				// answers.
				res_review_comment_et.setText("");
				res_review_comment_et.setHint("");
				BonRPsAdapter httpUtils = new BonRPsAdapter();
				httpUtils.addBodyParameter("reviewId",
						String.valueOf(mReviewsData.getId()));
				httpUtils.addBodyParameter("userId", Constant.getUserEntity().getUserId());
				// A reply target adds replyDinerId. The target is cleared right after, so the next
				// comment goes out without one unless a new target is picked.
				if (!StringUtil.isEmpty(mReplayDinerId))
					httpUtils.addBodyParameter("replyDinerId",
							mReplayDinerId);
				httpUtils.addBodyParameter("content", finalContent);
				mReplayDinerId = "";
				HttpUtil.postData(mContext,
						"/review_comment/add.json", httpUtils,
						new HttpUtil.HttpCallbackAdapter() {

							@Override
							public boolean onFailure(Throwable t, String strMsg) {
								return super.onFailure(t, strMsg);
							}

							@Override
							public void parseJsonData(String result)
									throws JSONException {
								JSONObject object = new JSONObject(result);
								ReviewComment mNewReviewComment = GsonUtil
										.getGson()
										.fromJson(
												object.optString("resultObject"),
												ReviewComment.class);
								// The server's copy of the new comment goes to the top of both the
								// visible list and the added list.
								mDataArrays.add(0, mNewReviewComment);
								commentAdapter.notifyDataSetChanged();
								mCommentAmount++; // update number of comments
													// returned to the previous
													// page
								res_details_comment_comment_tv
										.setText(mComment + " ("
												+ mCommentAmount + ")");
								res_review_comment_et.setText("");
								mNewAddCommentData.add(0, mNewReviewComment);
								Intent intent = new Intent();
						        intent.putExtra("mCommentAmount", mCommentAmount);       
						        intent.putExtra("mPosition", mPosition);
						        intent.putExtra("ReviewComment", mNewReviewComment);       
						        intent.putExtra("NewAddCommentData", GsonUtil.getGson().toJson(mNewAddCommentData));
						        intent.putExtra("DeletedCommentData", GsonUtil.getGson().toJson(mDeletedCommentData));
								// The intent carries the running count, the feed position from the
								// launching intent (-1 when absent), the new comment, and the full
								// add and delete lists.
								setResult(20020, intent);
								super.parseJsonData(result);
							}
						}, true, true, true, null, null);
			}
			break;
		case R.id.comment_report_ll: // report to administrator
			// After confirmation, flags the review by posting the restaurant id, the review id,
			// agentType "2", the user's nickname and the user id to flag_review.json. Success only
			// shows a toast.
			DialogUtils
					.twoBtnDialog(
							mContext,
							StringUtil.getResStr(R.string.RestaurantDetailsActivity035),
							StringUtil
									.getResStr(R.string.RestaurantDetailsActivity028),
							StringUtil
									.getResStr(R.string.MSGI0018),
							StringUtil
									.getResStr(R.string.MSGI0019),
							new DialogUtils.TwoBtnDialogCallback() {

								@Override
								public void positiveClick(TextView textView,
										int commentId, String restaurantId) {
									BonRPsAdapter httpUtils = new BonRPsAdapter();
									httpUtils
											.addBodyParameter(
													"restaurantId",
													String.valueOf(mReviewsData
															.getFkRestaurantId()));
									httpUtils.addBodyParameter("reviewId",
											String.valueOf(mReviewsData.getId()));
									httpUtils.addBodyParameter("agentType", "2");
									httpUtils
											.addBodyParameter(
													"userName",
													Constant.getUserEntity()
															.getNickName());
									httpUtils.addBodyParameter("userId",
											Constant.getUserEntity().getUserId());
									HttpUtil
											.postData(
													mContext,
													"/email/flag_review.json",
													httpUtils,
													new HttpUtil.HttpCallbackAdapter() {

														@Override
														public void parseJsonData(
																String result)
																throws JSONException {
															showToast(R.string.RestaurantDetailsActivity041);
															super.parseJsonData(result);
														}
													}, false);
								}

								@Override
								public void negativeClick(TextView textView) {
								}
							});
			break;
		case R.id.comment_edit_ll: // edit comments
			// Opens the review-edit web page with a body such as {"reviewId":34}. When the user
			// comes back, onResume reloads the review and its permissions.
			JSONObject object = new JSONObject();
			try {
				object.put("reviewId", mReviewsData.getId());
				NetUtil.jumpWeb("review-edit", object.toString(), mContext);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		}
	}

	/**
	 * Handles a comment's own reply button. It uses the passed ReviewComment's userName and
	 * fkDinerId and ignores the first two arguments. A null comment, an empty name or a null diner
	 * id does nothing; otherwise it sets the hint and target, focuses and clears the input, and
	 * shows the keyboard.
	 */
	ReviewCommentAdapter.onReviewCommentAdapterClickListener adapterClickListener = new ReviewCommentAdapter.onReviewCommentAdapterClickListener() {

		@Override
		public void replyBtnClick(String replyFkDinerId,
				String replyDinerNickname, ReviewComment mReviewComment) {
			if (res_review_comment_et != null && mReviewComment != null
					&& !StringUtil.isEmpty(mReviewComment.getUserName()) && mReviewComment.getFkDinerId() != null) {
				res_review_comment_et.setHint("@" + mReviewComment
						.getUserName());
				mReplayDinerId = String.valueOf(mReviewComment.getFkDinerId());
				res_review_comment_et.requestFocus();
				res_review_comment_et.setText("");
				showInput();
			}
		}

	};

}
