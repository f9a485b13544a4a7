/*
 * Shows one restaurant review with its photos, helpful count and comment thread, and lets the user
 * post, reply to, delete and report comments, edit the review or share it. onCreate renders the
 * review passed in the intent through setData, and onResume always reloads the review and its
 * comments from the server through loadData, which calls setData again with the fresh copy.
 * Posting and deleting adjust mCommentAmount and the running lists of added and deleted comments,
 * and each time they publish them as the activity result with code 20020 so the caller can patch
 * its own list at mPosition. A global layout listener tracks whether the soft keyboard is open,
 * and dispatchTouchEvent uses that flag to close the keyboard and drop the reply target when the
 * user touches outside the input bar.
 */
package com.quasarex.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.model.RestaurantGallery;
import com.quasarex.core.model.ReviewComment;
import com.quasarex.core.model.Reviews;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.ReviewCommentAdapter;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.quasarex.ui.widget.CircleImageView;
import com.quasarex.ui.widget.NoScoListView;
import com.quasarex.ui.widget.TitleBar;
import com.lidroid.xutils.http.RequestParams;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import core.util.BottomPopupUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.DialogUtils.TwoBtnDialogCallback;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.HttpUtil.HttpCallbackAdapter;
import core.util.ImageUtil;
import core.util.NetUtil;
import core.util.StringUtil;
import core.util.WechatSendHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener so that the send button, the report row and the edit row all route
 * their clicks to the single onClick switch at the end of the class.
 */
public class RestaurantReviewComment extends PublicActivity implements OnClickListener {
	private CircleImageView res_details_comment_avatar_iv;
	private TextView res_details_comment_name_tv;
	private ImageView res_details_comment_like_iv;
	private TextView res_details_comment_time_tv;
	private TextView res_details_comment_num_tv;
	private TextView res_details_comment_country_tv;
	private TextView res_details_comment_content_tv;
	private TextView res_details_similar_tv;
	private ImageView res_details_comment_gallery_one_iv;
	private ImageView res_details_comment_gallery_two_iv;
	private ImageView res_details_comment_gallery_three_iv;
	private TextView res_details_comment_useful_tv;
	private TextView res_details_comment_comment_tv;
	private Button res_review_comment_btn;
	private EditText res_review_comment_et;
	private NoScoListView res_review_comment_lv;
	private View res_details_power_user_iv;
	private View res_details_comment_country_iv;
	private View res_details_comment_gallery_ll;
	private ImageView comment_useful_iv;
	private View comment_useful_ll;
	private View comment_share_ll;
	private View comment_report_ll;
	private View comment_edit_ll;
	private View comment_bottom_sharp_line_one_view;
	private View comment_bottom_sharp_line_two_iv;

	/**
	 * Last visible window height in pixels seen by the layout listener; 0 means nothing has been
	 * measured yet, so the first layout pass only records a baseline.
	 */
	private int mVisibleHeight = 0;
	/**
	 * Localized labels loaded in initView and prefixed to counts, so a helpful count of 3 is shown
	 * as the label followed by " (3)".
	 */
	private String mUseful;
	private String mComment;
	/**
	 * Stays -1 until setData runs; from then on it holds the review's comment count (null read as
	 * 0), rises by one per posted comment and falls by one per deleted comment.
	 */
	private int mCommentAmount = -1;
	
	/**
	 * May be null when the caller passed only a review id; loadData replaces it with the server
	 * copy on every resume.
	 */
	private Reviews mReviewsData;
	private SearchRestaurantQuery mSearchRestaurantQuery;
	private String mThumbnail="";
	private String mReviewId="";
	/**
	 * The same list instance is handed to the adapter, so it must be changed in place and followed
	 * by notifyDataSetChanged rather than reassigned.
	 */
	private List<ReviewComment> mDataArrays = new ArrayList<ReviewComment>();
	/**
	 * Comments added and deleted during this visit; both are serialized to JSON into the activity
	 * result so the caller sees the cumulative changes, not just the last one.
	 */
	private List<ReviewComment> mNewAddCommentData = new ArrayList<ReviewComment>();
	private List<ReviewComment> mDeletedCommentData = new ArrayList<ReviewComment>();
	private ReviewCommentAdapter commentAdapter;
	/**
	 * Index of this review in the caller's list, -1 when not supplied; it is returned unchanged in
	 * the result.
	 */
	private int mPosition;
	/**
	 * Diner id of the comment being replied to; null or empty means a plain comment. It is cleared
	 * after each send and on a touch outside the input bar.
	 */
	private String mReplayDinerId;
	private boolean mIsShowKeyBoard = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_res_review_comment);

		TitleBar titleBar = (TitleBar) findViewById(R.id.view_title);
		titleBar.showLeftIv();

		// The review object is optional; when it is missing, only the "reviewId" extra lets
		// loadData fetch the review.
		mReviewsData = (Reviews) getIntent().getSerializableExtra("Reviews");
		mReviewId = getIntent().getStringExtra("reviewId");
		mPosition = getIntent().getIntExtra("position", -1);
		mThumbnail = getIntent().getStringExtra("resThumbnail");
		// A missing thumbnail becomes "" so the share image address is built from an empty name
		// rather than from null.
		if(mThumbnail==null)mThumbnail = "";

		initView();

		// With a review in hand the header is drawn at once, and when it has exactly zero comments
		// the input box takes focus to invite the first one.
		if (mReviewsData != null) {
			setData();
			if (mReviewsData.getCommentAmount() != null
					&& mReviewsData.getCommentAmount() == 0) {
				res_review_comment_et.requestFocus();
			}
		}

		// Registered after initView because the listener hangs off the comment list view, which
		// must already be looked up.
		keyboardListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every return to the foreground, for example after the review-edit web page
		// closes, so the review text and the comment list are refreshed.
		loadData();
	}

	/**
	 * 监听软键盘弹出和关闭事件
	 */
	private void keyboardListener() {
		// Infers the keyboard state from the visible display frame height. A change smaller than
		// 100 px either way is ignored as noise and does not move the baseline; a larger drop
		// means shown, a larger rise means hidden. Example: baseline 1800, frame 1100 gives a
		// difference of 700, so the flag becomes true and 1100 becomes the baseline; a later 1800
		// gives -700 and sets it false.
		res_review_comment_lv.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						Rect r = new Rect();
						// r will be populated with the coordinates of your view
						// that area still visible.
						res_review_comment_lv.getWindowVisibleDisplayFrame(r);

						int visibleHeight = r.height();
						if (mVisibleHeight == 0) {
							mVisibleHeight = visibleHeight;
						} else {
							if (mVisibleHeight != visibleHeight) {
								int dis = mVisibleHeight - visibleHeight;
								if (dis > 0 && dis < 100 || dis < 0
										&& -dis < 100)
									return;
							} else {
								return;
							}

							if (mVisibleHeight > visibleHeight) {
								mIsShowKeyBoard = true;
							} else {
								mIsShowKeyBoard = false;
							}
							mVisibleHeight = visibleHeight;
						}
					}
				});
	}

	private void initView() {
		res_details_comment_avatar_iv = (CircleImageView) findViewById(R.id.res_details_comment_avatar_iv);
		res_details_comment_name_tv = (TextView) findViewById(R.id.res_details_comment_name_tv);
		res_details_comment_like_iv = (ImageView) findViewById(R.id.res_details_comment_like_iv);
		res_details_comment_time_tv = (TextView) findViewById(R.id.res_details_comment_time_tv);
		res_details_comment_num_tv = (TextView) findViewById(R.id.res_details_comment_num_tv);
		res_details_comment_country_tv = (TextView) findViewById(R.id.res_details_comment_country_tv);
		res_details_comment_country_iv = (View) findViewById(R.id.res_details_comment_country_iv);
		res_details_comment_content_tv = (TextView) findViewById(R.id.res_details_comment_content_tv);
		res_details_similar_tv = (TextView) findViewById(R.id.res_details_similar_tv);
		res_details_comment_gallery_ll = (View) findViewById(R.id.res_details_comment_gallery_ll);
		// The response row in the shared comment layout is never used on this screen.
		findViewById(R.id.comment_bottom_response_ll).setVisibility(View.GONE);

		comment_useful_iv = (ImageView) findViewById(R.id.comment_useful_iv);
		res_details_comment_gallery_one_iv = (ImageView) findViewById(R.id.res_details_comment_gallery_one_iv);
		res_details_comment_gallery_two_iv = (ImageView) findViewById(R.id.res_details_comment_gallery_two_iv);
		res_details_comment_gallery_three_iv = (ImageView) findViewById(R.id.res_details_comment_gallery_three_iv);
		res_details_comment_useful_tv = (TextView) findViewById(R.id.res_details_comment_useful_tv);
		res_details_comment_comment_tv = (TextView) findViewById(R.id.res_details_comment_comment_tv);
		res_details_power_user_iv = (View) findViewById(R.id.res_details_power_user_iv);
		comment_useful_ll = (View) findViewById(R.id.comment_useful_ll);
		comment_share_ll = (View) findViewById(R.id.comment_share_ll);
		res_review_comment_btn = (Button) findViewById(R.id.res_review_comment_btn);
		res_review_comment_btn.setOnClickListener(this);
		res_review_comment_et = (EditText) findViewById(R.id.res_review_comment_et);
		comment_report_ll = (View) findViewById(R.id.comment_report_ll);
		comment_report_ll.setOnClickListener(this);
						
		// 下拉菜单的底部分隔线变成圆角
		findViewById(R.id.comment_bottom_line).setVisibility(View.GONE);
		findViewById(R.id.comment_bottom_sharp_line).setVisibility(View.VISIBLE);
		
		comment_edit_ll = (View) findViewById(R.id.comment_edit_ll);
		comment_edit_ll.setOnClickListener(this);
		comment_bottom_sharp_line_one_view = (View) findViewById(R.id.comment_bottom_sharp_line_one_view);
		comment_bottom_sharp_line_two_iv = (View) findViewById(R.id.comment_bottom_sharp_line_two_iv);
		
		res_review_comment_lv = (NoScoListView) findViewById(R.id.res_review_comment_lv);
		// Loaded once here and reused by every count label update in setData and in the request
		// callbacks.
		mUseful = getResources().getString(R.string.RestaurantDetailsActivity016);
		mComment = getResources().getString(R.string.RestaurantDetailsActivity017);
	}
	
	/**
	 * Only intercepts while the keyboard is believed open. An ACTION_DOWN outside the input bar
	 * closes the keyboard, clears text, hint and reply target, and returns true so that the same
	 * touch does not also click whatever lies under it.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		
		if (!mIsShowKeyBoard) {
			return super.dispatchTouchEvent(ev);
		}
		
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {  
			
			View v = (View) findViewById(R.id.res_review_comment_three_ll); 
			if (isShouldHideInput(v, ev)) {
				
				closeInput();
				res_review_comment_et.setText("");
				res_review_comment_et.setHint("");
				mReplayDinerId = "";
				return true;
			}
		}
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * Tests the touch point against the view's window rectangle with strict comparisons, so a
	 * point on the edge counts as outside. Example: bar at top 1500 with height 120 keeps y 1550
	 * inside and returns false. A null view returns false, so nothing is hidden.
	 */
	private boolean isShouldHideInput(View v, MotionEvent event) {  
		if (v != null) {  
			int[] l = {0, 0};  
			v.getLocationInWindow(l);  
			int left = l[0],  
				top = l[1],  
				bottom = top + v.getHeight(),  
				right = left + v.getWidth();  
			if (event.getX() > left && event.getX() < right 
					&& event.getY() > top && event.getY() < bottom) {  
				// 点击区域在输入栏内
				return false;  
			} else {  
				return true;  
			}
		}
		return false;  
	} 

	/**
	 * Called from onCreate and again after each loadData, so every call rebuilds the adapter over
	 * mDataArrays and re-registers the row and bottom bar listeners.
	 */
	@SuppressWarnings("deprecation")
	private void setData() {
		if (mReviewsData != null) {
			ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mReviewsData.getHeadImage()),
					res_details_comment_avatar_iv, ImageUtil.avatarOptions);
			// The badge appears only for a power status of exactly 1; null or any other value
			// hides it.
			if (mReviewsData.getPowerStatus() != null && mReviewsData.getPowerStatus() == 1) {
				res_details_power_user_iv.setVisibility(View.VISIBLE);
			} else {
				res_details_power_user_iv.setVisibility(View.GONE);
			}

			res_details_comment_avatar_iv.setOnClickListener(new JumpProfile());
			res_details_comment_name_tv.setText(mReviewsData.getNickName());
			res_details_comment_name_tv.setOnClickListener(new JumpProfile());
			res_details_comment_time_tv.setText(mReviewsData.getDateDesc());

			res_details_comment_num_tv.setText(String.valueOf(mReviewsData
					.getReviewsAmount()));
			if (!StringUtil.isEmpty(mReviewsData.getNation())) {
				res_details_comment_country_tv.setText(mReviewsData.getNation());
			} else {
				res_details_comment_country_tv.setVisibility(View.GONE);
				res_details_comment_country_iv.setVisibility(View.GONE);
			}

			// The review body is rendered as HTML, so markup in the content is applied rather than
			// shown as text.
			res_details_comment_content_tv.setText(Html.fromHtml(mReviewsData.getContent()));
			if (!StringUtil.isEmpty(mReviewsData.getComparePercent())) {
				res_details_similar_tv.setText(mReviewsData.getComparePercent());
			}

			// A null or negative helpful count leaves the label at whatever text it already had.
			if (mReviewsData.getHelpful() != null && mReviewsData.getHelpful() >= 0) {
				res_details_comment_useful_tv.setText(mUseful + " (" + mReviewsData.getHelpful()+ ")");
			}

			mCommentAmount = mReviewsData.getCommentAmount() != null ? mReviewsData.getCommentAmount() : 0;
			res_details_comment_comment_tv.setText(mComment + " ("	+ mCommentAmount + ")");

			// All three photo views start GONE; the loop below reveals only as many as there are
			// photos.
			res_details_comment_gallery_one_iv.setVisibility(View.GONE);
			res_details_comment_gallery_two_iv.setVisibility(View.GONE);
			res_details_comment_gallery_three_iv.setVisibility(View.GONE);

			List<RestaurantGallery> commentPhoto = mReviewsData.getRestaurantGalleries();

			// A like flag of 0 shows the dislike icon and any other value the like icon; null
			// leaves the current icon in place.
			if (mReviewsData.getLikeIt() != null) {
				if (mReviewsData.getLikeIt() == 0) {
					res_details_comment_like_iv.setImageResource(R.drawable.reviewdislike_icon);
				} else {
					res_details_comment_like_iv.setImageResource(R.drawable.reviewlike_icon);
				}
			}
			
			// A flag of 0 offers the helpful and report actions; any other value swaps them for
			// the edit action and shrinks the first separator to a thin weighted line to fit the
			// changed row.
			if (mReviewsData.getIsModified()==0) {
				comment_useful_ll.setVisibility(View.VISIBLE);
				comment_report_ll.setVisibility(View.VISIBLE);
				comment_edit_ll.setVisibility(View.GONE);

			} else {
				comment_useful_ll.setVisibility(View.GONE);
				comment_report_ll.setVisibility(View.GONE);
				comment_edit_ll.setVisibility(View.VISIBLE);
				comment_bottom_sharp_line_one_view.setLayoutParams(new LinearLayout.LayoutParams(0, 1, 0.1f));
			}
			
			setBottomClickListener();

			// The restaurant id is passed so the adapter can build its rows for that restaurant.
			commentAdapter = new ReviewCommentAdapter(mContext,mDataArrays,mReviewsData.getFkRestaurantId());
			commentAdapter.setAdapterClickListener(adapterClickListener);

			res_review_comment_lv.setAdapter(commentAdapter);
			
			// Tapping a row whose comment has a flag of 0 turns the input into a reply: the hint
			// becomes "@" plus the row's name, the hidden id text becomes the reply target, and
			// the keyboard opens.
			res_review_comment_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					if (mDataArrays.get(position).getIsModified() == 0) {
						TextView textview = (TextView) view.findViewById(R.id.res_details_comment_name_tv);
						res_review_comment_et.setHint("@" + textview.getText());
						mReplayDinerId = ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString();
						res_review_comment_et.requestFocus();
						res_review_comment_et.setText("");
						showInput();
					}
				}
				
			});
			
			// A long press offers deletion only on rows that carry an id and whose report icon is
			// hidden. After confirmation it posts the delete, and on success records the comment,
			// lowers the count, republishes the result and removes the row. It returns true in
			// every case so the press never also fires the item click.
			res_review_comment_lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view,
						final int itemPosition, long id) {
					if(view.findViewById(R.id.res_id_tv)!=null){
						String id2 = ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString();
						if(!StringUtil.isEmpty(id2)){
							int intId = Integer.valueOf(id2);
							if(view.findViewById(R.id.res_details_comment_report_iv).getVisibility()==View.GONE){
								DialogUtils.twoBtnDialog(mContext, getResStr(R.string.MSGI0020),
										getResStr(R.string.RestaurantReviewComment001),
										getResStr(R.string.MSGI0020), getResStr(R.string.MSGI0002),new TwoBtnDialogCallback(){
	
									@Override
									public void positiveClick(Button btn, int position,
											String extra) {

										RequestParams params = new RequestParams();
										params.addBodyParameter("commentId",String.valueOf(mDataArrays.get(itemPosition).getCommentId()));
										params.addBodyParameter("userId", Constant.getUserEntity().getUserId());

										HttpUtil.postData(mContext,"/review_comment/delete.json",params,new HttpCallbackAdapter() {
											@Override
											public void parseJsonData(String content)throws JSONException {
												// The comment is read by index before
												// mDataArrays.remove below, so this order must be
												// kept or the wrong entry would be recorded.
												mDeletedCommentData.add(mDataArrays.get(itemPosition));
												mCommentAmount = mCommentAmount - 1;
												Intent accountIntent = new Intent();
												accountIntent.putExtra("mCommentAmount",mCommentAmount);
												accountIntent.putExtra("mPosition",mPosition);
												accountIntent.putExtra("NewAddCommentData",
														GsonUtil.getGson().toJson(mNewAddCommentData));
												accountIntent.putExtra("DeletedCommentData",
														GsonUtil.getGson().toJson(mDeletedCommentData));
												// The result is rewritten on every change and always
												// carries both lists, so the caller receives the
												// whole set of additions and deletions however many
												// were made.
												setResult(20020, accountIntent);
												mDataArrays.remove(itemPosition);
												commentAdapter.notifyDataSetChanged();
												res_details_comment_comment_tv.setText(mComment + " ("	+ mCommentAmount + ")");
											}
											
										}, true,true,false,null,null);
									}
	
									@Override
									public void negativeClick(Button btn) {
									}
									
								},intId);							
							}
						}
					}
					
					return true;
				}
			
			});

			// Shows at most three photos. With two photos, the first and second become visible and
			// the third is set INVISIBLE, which keeps its space in the row; with none, all three
			// stay GONE.
			if (commentPhoto != null) {
				for (int i = 0; i < commentPhoto.size(); i++) {
					if (i == 0) {
						ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(commentPhoto.get(0).getGalleryUrl()), res_details_comment_gallery_one_iv, ImageUtil.options);
						res_details_comment_gallery_one_iv.setVisibility(View.VISIBLE);
						res_details_comment_gallery_two_iv.setVisibility(View.INVISIBLE);
						res_details_comment_gallery_three_iv.setVisibility(View.INVISIBLE);
					} else if (i == 1) {
						ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(commentPhoto.get(1).getGalleryUrl()), res_details_comment_gallery_two_iv, ImageUtil.options);
						res_details_comment_gallery_two_iv.setVisibility(View.VISIBLE);
						res_details_comment_gallery_three_iv.setVisibility(View.INVISIBLE);
					} else if (i == 2) {
						ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(commentPhoto.get(2).getGalleryUrl()), res_details_comment_gallery_three_iv, ImageUtil.options);
						res_details_comment_gallery_three_iv.setVisibility(View.VISIBLE);
					} else if (i == 3) {
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Handles the reply button inside an adapter row. It ignores a null comment or one without a
	 * user name or diner id; otherwise it sets up the reply the same way a row tap does.
	 */
	ReviewCommentAdapter.onReviewCommentAdapterClickListener adapterClickListener = new ReviewCommentAdapter.onReviewCommentAdapterClickListener() {
		@Override
		public void replyBtnClick(String positionStr, String resId, ReviewComment data) {
			if (res_review_comment_et != null) {
				if (data == null) {
					return;
				}
			
				if (StringUtil.isEmpty(data.getUserName()) || data.getFkDinerId() == null) {
					return;
				}
				
				res_review_comment_et.setHint("@" +data.getUserName());
				mReplayDinerId = String.valueOf(data.getFkDinerId());
				res_review_comment_et.requestFocus();
				res_review_comment_et.setText("");
				showInput();
			}
		}
	};

	/**
	 * Wires the helpful and share actions of the bottom bar; it runs from setData, so the handlers
	 * always read the latest mReviewsData.
	 */
	private void setBottomClickListener(){
		comment_useful_ll.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				
				// Records an analytics event before the helpful request is sent.
				TalkingDataAppCpa.onCustEvent7();
				RequestParams params = new RequestParams();
				params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
				params.addBodyParameter("reviewId", String.valueOf(mReviewsData.getId()));
				params.addBodyParameter("ipAddress", NetUtil.getLocalIpAddress(mContext));
				HttpUtil.postData(mContext, "/reviews/praise.json", params,
						new HttpCallbackAdapter() {

							@Override
							public boolean onFailure(Throwable error, String msg) {
								return super.onFailure(error, msg);
							}

							@Override
							public void parseJsonData(String content)
									throws JSONException {
								TextPaint tp = res_details_comment_useful_tv .getPaint();
								JSONObject json = new JSONObject(content);
								// The server returns the new helpful count; optInt yields 0 when
								// the field is missing. A negative value leaves the label, icon
								// and stored count untouched and skips the base handler.
								int usefulNum = json.optInt("resultObject");
								if (usefulNum >= 0) {
									res_details_comment_useful_tv.setText(mUseful + " (" + usefulNum + ")");
									mReviewsData.setHelpful(usefulNum);
									// The icon toggles by comparing the current drawable's
									// constant state with the off drawable, and the label's bold
									// text follows the icon state.
									if (comment_useful_iv.getDrawable().getConstantState().equals(mContext.getResources().getDrawable(R.drawable.detail_likereview_off).getConstantState())) {
										comment_useful_iv.setImageResource(R.drawable.detail_likereview_on);
										tp.setFakeBoldText(true);
									} else {
										comment_useful_iv.setImageResource(R.drawable.detail_likereview_off);
										tp.setFakeBoldText(false);
									}
									super.parseJsonData(content);
								}
							}
						}, true, true, false, null,null);
			}
			
		});
		
		comment_share_ll.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Opens a two-option share popup; the choice handler builds the message, link and
				// image and sends them to the option picked.
				BottomPopupUtil.startSelect((Activity) mContext,
						comment_share_ll, new OnClickListener() {
							@Override
							public void onClick(View v) {
								TalkingDataAppCpa.onCustEvent8();
								Reviews data = mReviewsData;
								Resources resource = mContext.getResources();
								String shareMsg = "";
								// With a flag of 1 the message drops the first "'s" from the
								// template and starts with a fixed string; otherwise it starts
								// with the reviewer's nickname. Either way the restaurant name
								// fills the template.
								if(data.getIsModified()==1)
								{
									shareMsg = resource.getString(R.string.RestaurantDetailsActivity024)+String.format(resource.getString(R.string.RestaurantDetailsActivity023).replaceFirst("'s", ""), data.getRestaurantName());
								}
								else
								{
									shareMsg = data.getNickName()+String.format(resource.getString(R.string.RestaurantDetailsActivity023), data.getRestaurantName());
								}

								WechatSendHelper wechatSendHelper = new WechatSendHelper(mContext);
								
								// The link carries both the restaurant id and the review id, and
								// the image is addressed by the thumbnail name kept from the
								// intent.
								String webUrl = "http://m.restaurant-app.example/detail.html?restaurantId="+data.getFkRestaurantId()+"&reviewId="+data.getId();
								String imageUrl = "http://img1.restaurant-images.example/" + mThumbnail;
								// The first option shares to a chat and the second to the moments
								// feed; each then dismisses the shared popup window.
								switch (v.getId()) {
								case R.id.bottom_popup_first_ll:

									wechatSendHelper.shareInWeChat(shareMsg, shareMsg, webUrl, imageUrl);
		
									BottomPopupUtil.menuWindow.dismiss();
									break;
								case R.id.bottom_popup_second_ll:
									
									wechatSendHelper.shareInMoment(shareMsg, shareMsg, webUrl, imageUrl);

									BottomPopupUtil.menuWindow.dismiss();
									break;
								}
							}
						}, R.drawable.wechatlogo_icon, R.drawable.wechatmoment_icon,
						R.string.RestaurantDetailsActivity021, 
						R.string.RestaurantDetailsActivity022);
			}
		});
	}
	
	/**
	 * Sends the review id taken from the review object if present, otherwise from the intent
	 * extra; with neither, no request is made. The response carries the comment list in resultList
	 * and the review in resultObject.
	 */
	private void loadData() {
		RequestParams params = new RequestParams();
		if(mReviewsData!=null) 
		{
			params.addBodyParameter("reviewId", String.valueOf(mReviewsData.getId()));
		}
		else if(!StringUtil.isEmpty(mReviewId))
		{
			params.addBodyParameter("reviewId", mReviewId);
		}
		else
		{
			return;
		}
		params.addBodyParameter("userId", Constant.getUserEntity().getUserId());

		HttpUtil.postData(mContext, "/review_comment/find.json", params,
				new HttpCallbackAdapter() {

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
						JSONObject jsonObject = new JSONObject(content);
						List<ReviewComment> data = GsonUtil.getGson().fromJson(
								jsonObject.optString("resultList"),
								new TypeToken<List<ReviewComment>>() {}.getType());
						mReviewsData = GsonUtil.getGson().fromJson(
								jsonObject.optString("resultObject"),
								Reviews.class);
						// setData runs before the list check, so the header refreshes even when
						// the review has no comments.
						setData();
						
						// An empty or missing list returns early, keeping the previously shown
						// comments and skipping the base handler.
						if (data == null || data.size()==0) {
							return;
						}

						// Cleared and refilled in place so the adapter, which holds this same
						// list, sees the new rows.
						mDataArrays.clear();
						mDataArrays.addAll(0, data);
						commentAdapter.notifyDataSetChanged();

						super.parseJsonData(content);
					}

				}, true);
	}
	
	
	/**
	 * Opens the reviewer's profile in the web view activity on the "other-profile" page, passing
	 * the diner id as JSON, e.g. {"userId":42}.
	 */
	class JumpProfile implements OnClickListener{
		@Override
		public void onClick(View v) {
			Intent intent=new Intent(mContext,BonappWebviewActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("url", "other-profile");
			bundle.putString("parameter", "{\"userId\":"+mReviewsData.getDinerId()+"}");
			bundle.putString("userinfo","");
			intent.putExtras(bundle);
			mContext.startActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opens restaurant search sorted by rating, highest first.
		case R.id.flash_more_1:
			mSearchRestaurantQuery = new SearchRestaurantQuery();
			mSearchRestaurantQuery.setSort("rating.desc");			
			startActivity(new Intent(mContext, SearchDetailsActivity.class)
					.putExtra("searchRestaurantQuery", mSearchRestaurantQuery));
			break;
		// Validates the trimmed text: empty shows one toast and fewer than 5 characters shows
		// another, so "good" is rejected and "great" is accepted. The input and reply target are
		// cleared when the request is sent, not when it succeeds.
		case R.id.res_review_comment_btn:
			String sendContent = res_review_comment_et.getText().toString().trim();
			if (StringUtil.isEmpty(sendContent)) {
				showToast(R.string.RestaurantDetailsActivity034);
			} else if (sendContent.length() < 5) {
				showToast(R.string.NativeActivity014);
			} else {
				res_review_comment_et.setText("");
				res_review_comment_et.setHint("");
				TalkingDataAppCpa.onCustEvent6();
				RequestParams params = new RequestParams();
				params.addBodyParameter("reviewId", String.valueOf(mReviewsData.getId()));
				params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
				// The reply target is sent only when one is set; otherwise the comment is posted
				// against the review alone.
				if (!StringUtil.isEmpty(mReplayDinerId)) {
					params.addBodyParameter("replyDinerId", mReplayDinerId);
				}
				params.addBodyParameter("content", sendContent);
				mReplayDinerId = "";
								
				HttpUtil.postData(mContext, "/review_comment/add.json", params,
						new HttpCallbackAdapter() {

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
								JSONObject jsonObject = new JSONObject(content);
								ReviewComment data = GsonUtil.getGson().fromJson(
										jsonObject.optString("resultObject"),
										ReviewComment.class);				
								
								// The new comment goes to the head of both the visible list and
								// the added list, so both keep newest first.
								mDataArrays.add(0, data);
								commentAdapter.notifyDataSetChanged();
								
								mCommentAmount = mCommentAmount + 1;
								res_details_comment_comment_tv.setText(mComment + " ("	+ mCommentAmount + ")");
								res_review_comment_et.setText("");
								mNewAddCommentData.add(0,data);
								Intent accountIntent = new Intent();
								accountIntent.putExtra("mCommentAmount",mCommentAmount);
								accountIntent.putExtra("mPosition",mPosition);
								// Besides both JSON lists, the result carries the single newly
								// added comment.
								accountIntent.putExtra("ReviewComment",data);
								accountIntent.putExtra("NewAddCommentData",
										GsonUtil.getGson().toJson(mNewAddCommentData));
								accountIntent.putExtra("DeletedCommentData",
										GsonUtil.getGson().toJson(mDeletedCommentData));
								setResult(20020, accountIntent);
								
								super.parseJsonData(content);
							}

						}, true, true, true,null,null);
			}
			break;
		// Opens the review-edit web page with the review id as JSON; the reload in onResume shows
		// the edits on return.
		case R.id.comment_edit_ll: 
			JSONObject reviewJsonObject = new JSONObject();
			try {
				reviewJsonObject.put("reviewId", mReviewsData.getId());
				NetUtil.jumpWeb("review-edit", reviewJsonObject.toString(),mContext);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		// Asks for confirmation, then flags the review with the restaurant id, review id, a fixed
		// agent type of "2" and the current user's name and id, and shows a toast on success.
		case R.id.comment_report_ll:				
			DialogUtils.twoBtnDialog(mContext,
					StringUtil.getResStr(R.string.RestaurantDetailsActivity035),
					StringUtil.getResStr(R.string.RestaurantDetailsActivity028),
					StringUtil.getResStr(R.string.MSGI0018),
					StringUtil.getResStr(R.string.MSGI0019),new TwoBtnDialogCallback(){

						@Override
						public void positiveClick(Button btn, int position,
								String extra) {
							RequestParams params = new RequestParams();
							params.addBodyParameter("restaurantId",String.valueOf(mReviewsData.getFkRestaurantId()));
							params.addBodyParameter("reviewId", String.valueOf(mReviewsData.getId()));
							params.addBodyParameter("agentType", "2");
							params.addBodyParameter("userName", Constant.getUserEntity().getNickName());
							params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
							
							HttpUtil.postData(mContext, "/email/flag_review.json", params,
									new HttpCallbackAdapter() {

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
	
}
