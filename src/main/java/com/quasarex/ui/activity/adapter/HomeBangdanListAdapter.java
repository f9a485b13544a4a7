/*
 * Binds a list of ranked restaurant entries (BangdanListBean) into ListView rows, filling name,
 * cuisine, area, price, cover image, an optional buy button, an optional description, a
 * vote-percentage ring and an upvote toggle. getView inflates or recycles a row, then calls
 * initBuy before initializeViews, because initializeViews reads the buy button's visibility to
 * decide whether the distance label and the vote layout appear. mType 1 selects the
 * vote-and-description layout, and any other value selects the ring. An upvote updates the row and
 * its bean at once, records the restaurant id through BangdanUpvoteManager and posts the change to
 * the server.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.RestaurantDetailVo;
import com.quasarex.manager.BangdanUpvoteManager;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.popup.ListShowPopupWindow;
import com.quasarex.ui.activity.find.findModel.BangdanListBean;
import com.quasarex.ui.widget.CircularProgressBar;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeBangdanListAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private Context mContext;
	/**
	 * Holds the ids of restaurants the user has upvoted, as Strings; both the initial icon state
	 * and the click toggle consult its list.
	 */
	private BangdanUpvoteManager manager = new BangdanUpvoteManager();
	
	/**
	 * The constructor replaces this with the caller's own list reference, so later changes the
	 * caller makes to that list show up in getCount and getView.
	 */
	private List<BangdanListBean> mList = new ArrayList<BangdanListBean>();
	/**
	 * Appended on every getView call, so a row that is scrolled away and back, or rebound, adds
	 * its restaurant id again; nothing here ever clears it.
	 */
	private List<Integer> mRestaurantExpouseList = new ArrayList<Integer>(); //曝光餐厅id列表

	/**
	 * Scratch value shared by all rows; it only carries the percentage from initializeViews to
	 * showProgressOfProgressBar for the row being bound.
	 */
	private Integer mPercent;

	/**
	 * 1 展示投票和描述
	 */
	private final int mType;
	
	/**
	 * Sent as indexId in every vote request, tying the vote to this ranked list.
	 */
	private final int mBangdanId;

	public HomeBangdanListAdapter(Context context, List<BangdanListBean> list, int bangdanId, int mType) {
		this.mContext = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.mList = list;
		mBangdanId = bangdanId;
		this.mType = mType;
	}
	
	/**
	 * Returns the field itself rather than a copy, so the caller sees later additions and can
	 * clear it after reporting them.
	 */
	public List<Integer> getRestaurantExpouseList() {
		return mRestaurantExpouseList;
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
		// A ViewHolder is built only for a freshly inflated row, and recycled rows reuse the one
		// stored as the tag, so one-time setup such as the ring colours belongs in this branch.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.view_home_bangdan_list, null);
			// 新建一个ViewHolder存放convertView的内部属性,避免ListView卡顿
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.home_choose_city_bg_iv = (ImageView) convertView.findViewById(R.id.home_choose_city_bg_iv);
			viewHolder.activity_bangdan_wishlist_ll = convertView.findViewById(R.id.activity_bangdan_wishlist_ll);
			viewHolder.activity_bangdan_wishlist_tv = (TextView) convertView.findViewById(R.id.activity_bangdan_wishlist_tv);
			viewHolder.activity_bangdan_wishlist_iv = (ImageView) convertView.findViewById(R.id.activity_bangdan_wishlist_iv);
			viewHolder.activity_bangdan_res_name_tv = (TextView) convertView.findViewById(R.id.activity_bangdan_res_name_tv);
			viewHolder.activity_bangdan_cuisine_tv = (TextView) convertView.findViewById(R.id.activity_bangdan_cuisine_tv);
			viewHolder.activity_bangdan_address_tv = (TextView) convertView.findViewById(R.id.activity_bangdan_address_tv);
			viewHolder.activity_bangdan_price_tv = (TextView) convertView.findViewById(R.id.activity_bangdan_price_tv);
			viewHolder.activity_bangdan_distance_tv = (TextView) convertView.findViewById(R.id.activity_bangdan_distance_tv);
			viewHolder.activity_bangdan_description_ll = convertView.findViewById(R.id.activity_bangdan_description_ll);
			viewHolder.activity_bangdan_description_tv = (TextView) convertView.findViewById(R.id.activity_bangdan_description_tv);
			viewHolder.activity_bangdan_writter_tv = (TextView) convertView.findViewById(R.id.activity_bangdan_writter_tv);
			viewHolder.activity_bangdan_buy_ll = convertView.findViewById(R.id.activity_bangdan_buy_ll);
			viewHolder.activity_bangdan_buy_tv = (TextView) convertView.findViewById(R.id.activity_bangdan_buy_tv);
			viewHolder.res_details_percent_votes_pb = (CircularProgressBar) convertView.findViewById(R.id.res_details_percent_votes_pb);
			viewHolder.res_details_percent_votes_pb.setSizeColor(R.color.transparent, R.color.white, 20, 10, 10, R.color.transparent);
			
			viewHolder.activity_bangdan_layout_vote = convertView.findViewById(R.id.activity_bangdan_layout_vote);
			viewHolder.activity_bangdan_img_upvote = (ImageView) convertView.findViewById(R.id.activity_bangdan_img_upvote);
			viewHolder.activity_bangdan_txv_vote = (TextView) convertView.findViewById(R.id.activity_bangdan_txv_vote);
			// 将ViewHolder存储在View中（即将控件的引用添加到View中）
			convertView.setTag(viewHolder);
		}
		// initBuy must run first, because initializeViews checks whether activity_bangdan_buy_ll
		// ended up GONE to choose between the distance label and the vote layout.
		initBuy(position, mList.get(position), (ViewHolder) convertView.getTag());
		initializeViews(position, mList.get(position), (ViewHolder) convertView.getTag());
		mRestaurantExpouseList.add(mList.get(position).getFkRestaurantId());

		return convertView;
	}
	
	
	private void initBuy(final int position, final BangdanListBean bangdanListBean, ViewHolder viewHolder){
		// 1 = deal, 2 = third-party link, 3 = web page; anything else hides the button
		switch (bangdanListBean.getClickType()) {
			// Case 0 and default both hide the button, and every branch sets its visibility, so a
			// recycled row never keeps an earlier row's button visible.
			case 0:
				viewHolder.activity_bangdan_buy_ll.setVisibility(View.GONE);
				break;
			case 1:
				viewHolder.activity_bangdan_buy_ll.setVisibility(View.VISIBLE);
				// An empty title keeps whatever text the button already has, either the layout's
				// default or a recycled row's title.
				if (!StringUtil.isJsonEmpty(bangdanListBean.getBtnTitle())) {
					viewHolder.activity_bangdan_buy_tv.setText(bangdanListBean.getBtnTitle());
				}
				viewHolder.activity_bangdan_buy_ll.setOnClickListener(new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						// The deal id is spliced into a JSON string, so dealId 42 gives the
						// parameter {"eatId":42}.
						ToWebPageUtil.redirectRequireLogin("deal-detail", "{\"eatId\":" + bangdanListBean.getDealId() + "}", false, mContext, -1);
					}
				});
				break;
			case 2:
				viewHolder.activity_bangdan_buy_ll.setVisibility(View.VISIBLE);
				if (!StringUtil.isJsonEmpty(bangdanListBean.getBtnTitle())) {
					viewHolder.activity_bangdan_buy_tv.setText(bangdanListBean.getBtnTitle());
				}
				viewHolder.activity_bangdan_buy_ll.setOnClickListener(new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						// With no redirect link the tap does nothing; otherwise the link, after
						// passing through Constant.thirdpartAppendCommentParams, is wrapped as
						// {"redirectUrl": ...}, and JSONObject handles the quoting.
						if (!StringUtil.isJsonEmpty(bangdanListBean.getRedirectLink())) {
							try {
								JSONObject jsonObject = new JSONObject();
								jsonObject.put("redirectUrl", Constant.thirdpartAppendCommentParams(bangdanListBean.getRedirectLink()));
								ToWebPageUtil.redirectRequireLogin("redirect_thirdpart", jsonObject.toString(), false, mContext);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				});
				break;
			case 3:
				viewHolder.activity_bangdan_buy_ll.setVisibility(View.VISIBLE);
				if (!StringUtil.isJsonEmpty(bangdanListBean.getBtnTitle())) {
					viewHolder.activity_bangdan_buy_tv.setText(bangdanListBean.getBtnTitle());
				}
				viewHolder.activity_bangdan_buy_ll.setOnClickListener(new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						// Both the target page and its parameter string come straight from the
						// bean.
						ToWebPageUtil.redirectRequireLogin(bangdanListBean.getWebviewLink(), bangdanListBean.getWebviewParams(), false, mContext,
								-1);
					}
				});
				break;
			default:
				viewHolder.activity_bangdan_buy_ll.setVisibility(View.GONE);
				break;
		}
	}
	
	private void initializeViews(final int position, final BangdanListBean resBean, final ViewHolder viewHolder) {
		// A bean without a restaurant leaves all of the row's views showing whatever the recycled
		// row last displayed.
		if (resBean == null || resBean.getRestaurant() == null) {
			return;
		}
		// Each text field is overwritten only when its value is non-empty, so an empty name,
		// cuisine, area or price leaves a recycled row's earlier text in place.
		if (!StringUtil.isEmpty(resBean.getRestaurant().getName())) {
			viewHolder.activity_bangdan_res_name_tv.setText(resBean.getRestaurant().getName());
		}

		if (!StringUtil.isEmpty(resBean.getRestaurant().getCuisine())) {
			viewHolder.activity_bangdan_cuisine_tv.setText(resBean.getRestaurant().getCuisine());
		}

		if (!StringUtil.isEmpty(resBean.getRestaurant().getArea())) {
			viewHolder.activity_bangdan_address_tv.setText(resBean.getRestaurant().getArea());
		}

		if (!StringUtil.isEmpty(resBean.getRestaurant().getAveragePrice())) {
			viewHolder.activity_bangdan_price_tv.setText(resBean.getRestaurant().getAveragePrice());
		}
		
		//实现想去列表功能
		if (resBean.getIsWishlisted() == 1) {
			viewHolder.activity_bangdan_wishlist_tv.setText(String.format(StringUtil.getResStr(R.string.HomeActivity026), resBean.getWishlistAmount()));
		}else{
			viewHolder.activity_bangdan_wishlist_tv.setText(StringUtil.getResStr(R.string.HomeActivity025));
		}
		viewHolder.activity_bangdan_wishlist_ll.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				RestaurantDetailVo vo = new RestaurantDetailVo();
				// The restaurant id is read from mList at tap time through the captured position,
				// while the name comes from the captured bean.
				vo.setRestaurantId(mList.get(position).getRestaurant().getRestaurantId());
				ListShowPopupWindow menuWindow = new ListShowPopupWindow(mContext, "", resBean.getRestaurant().getName(), vo);
				View anchor = viewHolder.activity_bangdan_wishlist_ll;
				menuWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
				// Repeats the arguments of the show call above for the GrowingIO instrumentation;
				// the popup itself is already shown by that call.
				VdsAgent.showAtLocation((PopupWindow) menuWindow, anchor, Gravity.BOTTOM, 0, 0);
			}
		});

		RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_image320)
				.dontAnimate()
				.centerCrop();
		// parsePicSizeAndURL is asked for a 670 by 350 version of the thumbnail; the Glide request
		// adds a placeholder, no animation and centre cropping.
		Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(resBean.getRestaurant().getThumbnail(), "670", "350")).apply(options).into(viewHolder.home_choose_city_bg_iv);

		ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(resBean.getRestaurant().getThumbnail(), "670", "350"), viewHolder.home_choose_city_bg_iv,
				ImageUtil.emptyloadingOptions);
		
		// The distance label appears only for campaign entries (isCompaign 1) that have no buy
		// button; for example, clickType 1 keeps it hidden even when isCompaign is 1.
		if (resBean.getIsCompaign() == 1 && viewHolder.activity_bangdan_buy_ll.getVisibility() == View.GONE) {
			viewHolder.activity_bangdan_distance_tv.setVisibility(View.VISIBLE);
		} else {
			viewHolder.activity_bangdan_distance_tv.setVisibility(View.GONE);
		}

		if (mType == 1) {
			viewHolder.activity_bangdan_layout_vote.setVisibility(View.VISIBLE);

			// Within type 1 the vote layout and the distance label never show together, because a
			// visible distance label hides the vote layout.
			if (viewHolder.activity_bangdan_distance_tv.getVisibility() == View.VISIBLE) {
				viewHolder.activity_bangdan_layout_vote.setVisibility(View.GONE);
			}else{
				viewHolder.activity_bangdan_layout_vote.setVisibility(View.VISIBLE);
			}

			// When a description is present, the writer line is overwritten only if the writer is
			// non-empty.
			if (StringUtil.isJsonEmpty(resBean.getDescription())) {
				viewHolder.activity_bangdan_description_ll.setVisibility(View.GONE);
			} else {
				viewHolder.activity_bangdan_description_ll.setVisibility(View.VISIBLE);
				if (!StringUtil.isJsonEmpty(resBean.getDescription())) {
					viewHolder.activity_bangdan_description_tv.setText(resBean.getDescription());
				}
				if (!StringUtil.isJsonEmpty(resBean.getWriter())) {
					viewHolder.activity_bangdan_writter_tv.setText(resBean.getWriter());
				}
			}

		} else {
			// Outside type 1, neither the description nor the vote layout is shown, and the
			// percentage ring is used instead.
			viewHolder.activity_bangdan_description_ll.setVisibility(View.GONE);
			viewHolder.activity_bangdan_layout_vote.setVisibility(View.GONE);
		}

		viewHolder.activity_bangdan_wishlist_ll.setVisibility(View.GONE);

		// The ring is updated only when both vote counts are present. With fewer than three votes
		// it is cleared; otherwise getPercentVotes such as "85%" becomes 85 after the percent sign
		// is stripped. Without that value the share is computed and truncated, e.g. 7 likes out of
		// 9 votes gives 77.
		if (resBean.getRestaurant().getLikeVotes() != null && resBean.getRestaurant().getDislikeVotes() != null) {
			int votesNum = resBean.getRestaurant().getLikeVotes() + resBean.getRestaurant().getDislikeVotes();
			if (votesNum < 3) {
				showProgressOfProgressBar(0, votesNum, viewHolder);
			} else {
				if (!StringUtil.isEmpty(resBean.getRestaurant().getPercentVotes())) {
					mPercent = Integer.valueOf(resBean.getRestaurant().getPercentVotes().replaceAll("%", ""));
				} else {
					mPercent = (int) (((float) resBean.getRestaurant().getLikeVotes() / votesNum) * 100);
				}
				showProgressOfProgressBar(mPercent, votesNum, viewHolder);
			}
		}

		// The icon and colour come from the manager's list, not from the bean's isVotedBefore
		// flag; BangdanActivity005 is the voted label and BangdanActivity006 the not-voted one,
		// both filled with getVotes().
		if (manager.getUpvoteResIdList().contains(String.valueOf(resBean.getRestaurant().getRestaurantId()))) {
			viewHolder.activity_bangdan_txv_vote.setTextColor(ContextCompat.getColor(mContext, R.color.bg_main));
			viewHolder.activity_bangdan_txv_vote.setText(String.format(mContext.getString(R.string.BangdanActivity005), resBean.getVotes()));
			viewHolder.activity_bangdan_img_upvote.setImageResource(R.drawable.icon_upvote_done);
		} else {
			viewHolder.activity_bangdan_txv_vote.setTextColor(ContextCompat.getColor(mContext, R.color.text_main));
			viewHolder.activity_bangdan_img_upvote.setImageResource(R.drawable.icon_upvote_un);
			viewHolder.activity_bangdan_txv_vote.setText(String.format(mContext.getString(R.string.BangdanActivity006), resBean.getVotes()));
		}

		viewHolder.activity_bangdan_img_upvote.setOnClickListener(v -> {
				// votedBefore is read from the bean before the toggle below changes it, and it is
				// what postVote sends; the UI branch instead follows the manager's list.
				boolean votedBefore = resBean.getIsVotedBefore() == 1;
				if (manager.getUpvoteResIdList().contains(String.valueOf(resBean.getRestaurant().getRestaurantId()))) {
					viewHolder.activity_bangdan_img_upvote.setImageResource(R.drawable.icon_upvote_un);
					viewHolder.activity_bangdan_txv_vote.setTextColor(ContextCompat.getColor(mContext, R.color.text_main));
					// The count never goes below zero: with 0 votes, cancelling still switches the
					// icon and colour but leaves the text unchanged.
					if (resBean.getVotes() > 0) {
						resBean.setVotes(resBean.getVotes() - 1);
						viewHolder.activity_bangdan_txv_vote.setText(String.format(mContext.getString(R.string.BangdanActivity006), resBean.getVotes()));				
					}
					resBean.setIsVotedBefore(0);
				} else {
					viewHolder.activity_bangdan_txv_vote.setTextColor(ContextCompat.getColor(mContext, R.color.bg_main));
					viewHolder.activity_bangdan_img_upvote.setImageResource(R.drawable.icon_upvote_done);
					// The label is formatted with the incremented count before the bean is
					// updated, so both show the same number, e.g. 12 becomes 13.
					viewHolder.activity_bangdan_txv_vote.setText(mContext.getString(R.string.BangdanActivity005, resBean.getVotes() + 1));
					resBean.setVotes(resBean.getVotes() + 1);
					resBean.setIsVotedBefore(1);
				}

				// Called with the same id whether the tap voted or cancelled; the next tap and
				// every rebind read the manager's list.
				manager.setUpvoteResId(String.valueOf(resBean.getRestaurant().getRestaurantId()));
				// The row and bean are already updated locally, so the request's outcome does not
				// change them.
				postVote(resBean,votedBefore);			
		});
	}
	
	/**
	 * Posts venueId, voteOrCancel and indexId as body parameters; like true sends voteOrCancel
	 * "0", and false sends "1".
	 */
	private void  postVote(BangdanListBean bean,boolean like){
		BonRPsAdapter param = new BonRPsAdapter();
		param.addBodyParameter("venueId", bean.getRestaurant().getRestaurantId()+"");
		param.addBodyParameter("voteOrCancel", like ?"0":"1");
		param.addBodyParameter("indexId", mBangdanId+"");
		// Both callback overrides only defer to HttpCallbackAdapter, so neither a failure nor a
		// reply touches the row or the bean; the trailing false is passed through to
		// HttpUtil.postData.
		HttpUtil.postData(mContext, "@ALAN_NEW@restaurant/indexList/upvoteIndexVenues", param,new HttpUtil.HttpCallbackAdapter() {

			@Override
			public boolean onFailure(Throwable t, String strMsg) {

				return super.onFailure(t, strMsg);
			}

			@Override
			public void parseJsonData(String strResult) throws JSONException {
				super.parseJsonData(strResult);
		
			}
			
		}, false);

	}



	/**
	 * getView stores an instance as each row's tag, so findViewById runs only once per inflated
	 * row.
	 */
	protected class ViewHolder {
		//放一个餐厅图片控件
		private ImageView home_choose_city_bg_iv;
		//放一个餐厅采集量
		private View activity_bangdan_wishlist_ll;
		private TextView activity_bangdan_wishlist_tv;
		private ImageView activity_bangdan_wishlist_iv;
		//放一个餐厅名
		private TextView activity_bangdan_res_name_tv;
		//放一个餐厅类型
		private TextView activity_bangdan_cuisine_tv;
		//放一个地址
		private TextView activity_bangdan_address_tv;
		//放一个人均
		private TextView activity_bangdan_price_tv;
		//放一个距离
		private TextView activity_bangdan_distance_tv;
		//描述
		private View activity_bangdan_description_ll;
		private TextView activity_bangdan_description_tv;
		private TextView activity_bangdan_writter_tv;
		//购买
		private View activity_bangdan_buy_ll;
		private TextView activity_bangdan_buy_tv;

		//评分
		private CircularProgressBar res_details_percent_votes_pb;

		private View activity_bangdan_layout_vote;
		private ImageView activity_bangdan_img_upvote;
		private TextView activity_bangdan_txv_vote;

	}

	/**
	 * Rows with mType 1 skip the ring entirely, so the ring keeps whatever the layout or a
	 * recycled row last set.
	 */
	private void showProgressOfProgressBar(int progress, int votesNum, ViewHolder viewHolder) {
		if(mType==1){
			return;
		}
		
		// Below three votes the progress is 0 and all titles are blanked. Otherwise the title is
		// the percentage, e.g. "77%", and the subtitle is the vote count followed by
		// RestaurantDetailsActivity009, e.g. "9" plus that string for 9 votes.
		if (votesNum < 3) {
			viewHolder.res_details_percent_votes_pb.setProgress(0);
			viewHolder.res_details_percent_votes_pb.setTitle("");
			viewHolder.res_details_percent_votes_pb.setSubTitle("");
			viewHolder.res_details_percent_votes_pb.setThirdTitle("");
		} else {
			viewHolder.res_details_percent_votes_pb.setProgress(progress);
			viewHolder.res_details_percent_votes_pb.setTitle(progress + "%");

			if ("0".equals(PublicApplication.getInstance().getLang())) {
				viewHolder.res_details_percent_votes_pb.setSubTitle(votesNum + mContext.getResources().getString(R.string.RestaurantDetailsActivity009));
			}else{
				viewHolder.res_details_percent_votes_pb.setSubTitle(votesNum + mContext.getResources().getString(R.string.RestaurantDetailsActivity009));
			}
		}
	}
	
}
