/*
 * Feeds an Android list with deal rows; each row is bound in getView either as a flash-giveaway
 * card, when its bean has a location, or as a regular deal card, with the ViewHolder reused
 * through recycled views. A flash card copies its views and bean into adapter fields.
 * timerForChope then runs a background thread that counts mMinusTime down in one-second steps and
 * posts messages to mIncomingHandler, which updates those fields' views or asks the
 * DealsListClickListener to remove the row. setAdapterClickListener should be called before a
 * countdown can end, and stopTimer when the screen goes away. setRestrict sets the threshold that
 * chooses between a sold-count badge and a left-count badge.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.DealAdBean;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;

import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.URLManager;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class DealsListAdapter extends  BaseAdapter{
	/**
	 * Inflation context, also used for string and color resources and for the web and HTTP
	 * helpers.
	 */
	private Context mContext;
	/**
	 * Kept as given, so getCount and getView always read the caller's current contents.
	 */
	private List<DealAdBean> mList;
	/**
	 * -1 hides both the sold and left badges; any other value is compared with the remaining
	 * ticket count in getView.
	 */
	private int mRestrict=-1;
	private DealsListClickListener clickCallback;
	
//	倒计时
	private View deals_item_chope_rv;
	private TextView deals_item_chope_num_tv,deals_item_chope_timer_tv;
	private ImageView deals_item_chope_iv;
	private View deals_item_chope_timer_rv,deals_item_chope_fist_tv;
	private Thread mTimeThread;
	/**
	 * Remaining countdown in milliseconds; written by getView and by the timer thread, read by the
	 * handler.
	 */
	private Long mMinusTime;
	/**
	 * Bean of the last bound flash row; the handler and the chope click callback read it when they
	 * run.
	 */
	private DealAdBean advBean;
	
	/**
	 * Built with no explicit Looper, so it runs on the looper of the thread that creates the
	 * adapter; this lets the timer thread hand view updates to that thread.
	 */
	private Handler mIncomingHandler=new Handler(new Handler.Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			try {
				// What 0 is sent when the countdown is already over on entry: it refreshes the
				// voucher count and hides the first-claim text and the timer block.
				if(msg.what==0){
				//改变chope剩余数字
					deals_item_chope_num_tv.setText(String.valueOf(advBean.getChopeFlashGiveAway().getVouchers_available()));
					deals_item_chope_fist_tv.setVisibility(View.GONE);
					deals_item_chope_timer_rv.setVisibility(View.GONE);
					
					return false;
				}else if(msg.what==1){
					// Formats the remaining milliseconds as a clock in GMT so no offset is added;
					// 3,725,000 ms shows "01:02:05", but HH wraps at 24 hours, so 90,000,000 ms
					// shows "01:00:00".
					SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
			        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
			        deals_item_chope_timer_tv.setText(sdf.format(mMinusTime));
				}else if(msg.what==2){
					//刷新list数据
			        clickCallback.removeAdv(advBean.getLocation()-1);		
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
					
			// Returning false lets the Handler fall through to its own handleMessage, which does
			// nothing in the base class.
			return false;
		}
	});
	
	public DealsListAdapter(Context context,List<DealAdBean> list){
		 this.mContext=context;
		 this.mList=list;
	}
	
	@Override
	public int getCount() {
		// Throws if the list passed to the constructor is null.
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so ids are not stable when the list changes.
		return position;
	}

	/**
	 * Shared field; it is only meaningful during one getView call and the setOnclick call it
	 * makes.
	 */
	private ViewHolder viewHolder;
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A null convertView means no recycled row, so the layout is inflated and every view is
		// looked up once and cached in the tag.
		if(convertView==null){
			viewHolder=new ViewHolder();
			// Inflated with a null parent, so the root's layout parameters from XML are not
			// applied.
			convertView=LayoutInflater.from(mContext).inflate(R.layout.view_deals_browse_deals_item, null);
//			闪电送
			//deals内容布局
			viewHolder.deals_item_ll=(LinearLayout) convertView.findViewById(R.id.deals_item_ll);
			//chope展示布局
			viewHolder.deals_item_chope_rv=convertView.findViewById(R.id.deals_item_chope_rv);
			//闪电送人数
			viewHolder.deals_item_chope_num_tv=(TextView) convertView.findViewById(R.id.deals_item_chope_num_tv);
			//闪电送最新一次领取
			viewHolder.deals_item_chope_fist_tv=(TextView) convertView.findViewById(R.id.deals_item_chope_fist_tv);
			//chope倒计时TV
			viewHolder.deals_item_chope_timer_tv=(TextView) convertView.findViewById(R.id.deals_item_chope_timer_tv);
			//闪电送图片
			viewHolder.deals_item_chope_iv=(ImageView) convertView.findViewById(R.id.deals_item_chope_iv);
			//chope倒计时布局
			viewHolder.deals_item_chope_timer_rv=convertView.findViewById(R.id.deals_item_chope_timer_rv);
			
			viewHolder.dealsItemBrowseThumbnailIv= (ImageView) convertView.findViewById(R.id.deals_item_browse_thumbnail_iv);
			viewHolder.dealsItemBuyMoreLl=convertView.findViewById(R.id.deals_item_buy_more_ll);
			viewHolder.dealsItemBookNowLl=convertView.findViewById(R.id.deals_item_book_now_ll);
			viewHolder.dealsItemShareLl=convertView.findViewById(R.id.deals_item_share_ll);
			viewHolder.dealsItemRightBottomIconLl=convertView.findViewById(R.id.deals_item_right_bottom_icon_ll);
			viewHolder.deals_item_sold_out_tv=convertView.findViewById(R.id.deals_item_sold_out_tv);
			viewHolder.dealsItemBrowseDarkBgView=convertView.findViewById(R.id.deals_item_browse_dark_bg_view);
			viewHolder.dealsItemBrowseLl= (LinearLayout) convertView.findViewById(R.id.deals_item_browse_ll);
			viewHolder.dealsItemBrowseTimeIv=(ImageView) convertView.findViewById(R.id.deals_item_browse_time_iv);
			viewHolder.dealsItemBrowseTimeTv=(TextView) convertView.findViewById(R.id.deals_item_browse_time_tv);
			viewHolder.dealsItemBrowseDealsFullDarkView=convertView.findViewById(R.id.deals_item_browse_deals_full_dark_view);
			viewHolder.dealsItemBrowseDealsWhiteLl= (LinearLayout) convertView.findViewById(R.id.deals_item_browse_deals_white_ll);
			viewHolder.dealsItemBrowseDealNameWhiteTv=(TextView) convertView.findViewById(R.id.deals_item_browse_deal_name_white_tv);
			viewHolder.dealsItemBrowseResNameWhiteTv=(TextView) convertView.findViewById(R.id.deals_item_browse_res_name_white_tv);
			viewHolder.dealsItemBrowseCuisineWhiteTv=(TextView) convertView.findViewById(R.id.deals_item_browse_cuisine_white_tv);
			viewHolder.dealsItemBuyMoreTv=(TextView) convertView.findViewById(R.id.deals_item_buy_more_tv);
			viewHolder.dealsItemBookNowTv=(TextView) convertView.findViewById(R.id.deals_item_book_now_tv);
			viewHolder.dealsItemShareTv=(TextView) convertView.findViewById(R.id.deals_item_share_tv);
			//id
			viewHolder.dealsItemIdTv=(TextView) convertView.findViewById(R.id.deals_item_id_tv);
			//position
			viewHolder.dealsItemPositionTv=(TextView) convertView.findViewById(R.id.deals_item_position_tv);
			//广告位布局
			viewHolder.dealsItemAdvItemLl=(LinearLayout) convertView.findViewById(R.id.deals_item_adv_item_ll);
			viewHolder.dealsItemAdvItemIv=(ImageView) convertView.findViewById(R.id.deals_item_adv_item_iv);
			viewHolder.deals_item_top_adv_iv=(ImageView) convertView.findViewById(R.id.deals_item_top_adv_iv);
			
			viewHolder.deals_item_right_bottom_sold_tv=(TextView) convertView.findViewById(R.id.deals_item_right_bottom_sold_tv);
			viewHolder.deals_item_right_bottom_left_tv=(TextView) convertView.findViewById(R.id.deals_item_right_bottom_left_tv);
			viewHolder.deals_item_browse_old_price_tv=(TextView) convertView.findViewById(R.id.deals_item_browse_old_price_tv);
			viewHolder.deals_item_browse_now_price_tv=(TextView) convertView.findViewById(R.id.deals_item_browse_now_price_tv);
			viewHolder.deals_item_browse_price_user_tv=(TextView) convertView.findViewById(R.id.deals_item_browse_price_user_tv);
			
			viewHolder.deals_item_right_bottom_left_ll=convertView.findViewById(R.id.deals_item_right_bottom_left_ll);
			viewHolder.deals_item_right_bottom_sold_ll=convertView.findViewById(R.id.deals_item_right_bottom_sold_ll);
			viewHolder.deals_item_browse_price_ll=convertView.findViewById(R.id.deals_item_browse_price_ll);
			// Later calls get the same holder back from the tag instead of calling findViewById
			// again.
			convertView.setTag(viewHolder);
		}else{
		viewHolder=(ViewHolder) convertView.getTag();
		}
		// A null bean, or one with neither eatId nor location, returns the inflated or recycled
		// view without any rebinding.
		if(mList.get(position)!=null && (mList.get(position).getEatId()!=null || mList.get(position).getLocation()!=null)){
			//deals数据不为空 且 eatId不为空 或者是chope闪电送
			//deals显示数据
			viewHolder.deals_item_sold_out_tv.setVisibility(View.GONE);
			
			// Location takes precedence: a bean with both eatId and location is shown as a flash
			// card.
			if(mList.get(position).getLocation()!=null){
				// Posted on every bind, so scrolling the row back into view posts it again.
				ActionPoster.getInstance().postEvent("DISPLAY_FLASH_GIVEAWAY");
				
				//chope闪电送
				if(viewHolder.deals_item_ll.getVisibility()==View.VISIBLE){
					viewHolder.deals_item_ll.setVisibility(View.GONE);
				}
				if(viewHolder.deals_item_chope_rv.getVisibility()==View.GONE){
					viewHolder.deals_item_chope_rv.setVisibility(View.VISIBLE);
				 }
				
				// Copies the holder's views into adapter fields so the handler can update them off
				// this call.
				deals_item_chope_rv=viewHolder.deals_item_chope_rv;
				deals_item_chope_num_tv=viewHolder.deals_item_chope_num_tv;
				deals_item_chope_timer_tv=viewHolder.deals_item_chope_timer_tv;
				deals_item_chope_iv=viewHolder.deals_item_chope_iv;
				deals_item_chope_timer_rv=viewHolder.deals_item_chope_timer_rv;
				deals_item_chope_fist_tv=viewHolder.deals_item_chope_fist_tv;
//				如果有名额 展示闪电送
				if(mList.get(position).getChopeFlashGiveAway()!=null && mList.get(position).getChopeFlashGiveAway().getVouchers_available()>0){
					deals_item_chope_fist_tv.setVisibility(View.VISIBLE);
				}else{
					deals_item_chope_fist_tv.setVisibility(View.GONE);
				}
				
				advBean=mList.get(position);
//				如果是chope列表，展示chope页面 
				if( mList.get(position).getChopeFlashGiveAway()!=null && mList.get(position).getChopeFlashGiveAway().getVouchers_available()>0 && advBean.getNow()>mList.get(position).getBeiginDatel() ){
					deals_item_chope_rv.setOnClickListener(new View.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							// Asks the server first; only resultCode 1 posts the click event and
							// opens the page URL, and any other result does nothing.
							HttpUtil.postData(mContext, "/thirdad/check_chope.json", null, new HttpUtil.HttpCallbackAdapter() {
								@Override
								public boolean onFailure(Throwable error, String msg) {
									return super.onFailure(error, msg);
								}
								@Override
								public void parseJsonData(String content) throws JSONException {
									JSONObject obj=new JSONObject(content);
									int res=obj.optInt("resultCode");
									if(res==1){
										ActionPoster.getInstance().postEvent("CLICK_FLASH_GIVEAWAY");
										ToWebPageUtil.toWebpageCustom(mContext,advBean.getPageUrl(), null, -1, false, false);
									}
								}
							}, true);
						
						}
					});
				}else{
					// Cleared explicitly because a recycled view may still hold the listener from
					// an earlier bind.
					deals_item_chope_rv.setOnClickListener(null);
				}
				
				// A null getChopeFlashGiveAway throws in the branches below; the catch skips the
				// rest of the binding for this row.
				try {
					//如果现在时间大于预热时间且现在时间必须小于抢单时间
					if(advBean.getNow()>advBean.getPreSoldsDate() && advBean.getNow()<advBean.getBeiginDatel()){
						ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mList.get(position).getPreSoldsImage()) , viewHolder.deals_item_chope_iv, ImageUtil.emptyloadingOptions);
					}else if(mList.get(position).getChopeFlashGiveAway().getVouchers_available()==0){
						//显示sold out图片
						ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mList.get(position).getOverImage()) , viewHolder.deals_item_chope_iv, ImageUtil.emptyloadingOptions);
					}else{
						ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mList.get(position).getImage()) , viewHolder.deals_item_chope_iv, ImageUtil.emptyloadingOptions);
					}
					//剩余闪电送人数
					viewHolder.deals_item_chope_num_tv.setText(String.valueOf(mList.get(position).getChopeFlashGiveAway().getVouchers_available()));
//					chope倒计时
					long endTime=mList.get(position).getEndDatel();
					long now=System.currentTimeMillis();
					// The extra second is used up by the first decrement in the timer thread; with
					// end 10,000,000, now 9,990,000 and reduced time 0 this gives 11,000, and the
					// first tick shows 00:00:10.
					mMinusTime=endTime-(now+  mList.get(position).getReducedTime() )  +1000L ;
					// The timer runs only between the begin and end dates, both compared with the
					// bean's server time rather than the device clock.
					if(advBean.getNow()>advBean.getBeiginDatel() && advBean.getNow()<advBean.getEndDatel()){
						deals_item_chope_timer_rv.setVisibility(View.VISIBLE);
						timerForChope();
					}else{
						deals_item_chope_timer_rv.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				//deals
				if(!StringUtil.isEmpty(mList.get(position).getBannerImage())){
					ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mList.get(position).getBannerImage()) , viewHolder.deals_item_top_adv_iv, ImageUtil.smallNodefaulOptions);
				}
				if(viewHolder.deals_item_ll.getVisibility()==View.GONE){
					viewHolder.deals_item_ll.setVisibility(View.VISIBLE);
				}
					
				if(viewHolder.deals_item_chope_rv.getVisibility()==View.VISIBLE){
					viewHolder.deals_item_chope_rv.setVisibility(View.GONE);
				}
				//set onclick
				setOnclick(viewHolder, position);
				// Id and position are written into text views of the row itself.
				viewHolder.dealsItemIdTv.setText(String.valueOf(mList.get(position).getEatId()));
				viewHolder.dealsItemPositionTv.setText(String.valueOf(position));
				viewHolder.dealsItemBrowseDealNameWhiteTv.setText(mList.get(position).getEatName());
				viewHolder.dealsItemBrowseResNameWhiteTv.setText(mList.get(position).getRestaurantName());
				//按语言显示餐厅名
				if("0".equals(PublicApplication.getInstance().getLang())){
					if(!StringUtil.isEmpty(mList.get(position).getRestaurantCnName())){
						if(mList.get(position).getRestaurantName().equals(mList.get(position).getRestaurantCnName())){
							viewHolder.dealsItemBrowseResNameWhiteTv.setText(mList.get(position).getRestaurantName());
						}else{
							viewHolder.dealsItemBrowseResNameWhiteTv.setText(mList.get(position).getRestaurantName()+mList.get(position).getRestaurantCnName());
						}
					}else{
						viewHolder.dealsItemBrowseResNameWhiteTv.setText(mList.get(position).getRestaurantName());
					}
				}else{
					if(!StringUtil.isEmpty(mList.get(position).getRestaurantCnName())){
						if(mList.get(position).getRestaurantName().equals(mList.get(position).getRestaurantCnName())){
							viewHolder.dealsItemBrowseResNameWhiteTv.setText(mList.get(position).getRestaurantName());
						}else{
							viewHolder.dealsItemBrowseResNameWhiteTv.setText(mList.get(position).getRestaurantCnName()+mList.get(position).getRestaurantName());
						}
					}else{
						viewHolder.dealsItemBrowseResNameWhiteTv.setText(mList.get(position).getRestaurantName());
					}
				}		
				viewHolder.dealsItemBrowseCuisineWhiteTv.setText(mList.get(position).getCuisine());
				// Requests a 480 by 488 version of the thumbnail through the image helper.
				ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(mList.get(position).getThumbnail(), "480", "488") , viewHolder.dealsItemBrowseThumbnailIv, ImageUtil.emptyloadingOptions);
				//设置剩余名额
				int left=0;
				if(mList.get(position).getMaxTickets()!=null){
					left=mList.get(position).getMaxTickets().intValue()-mList.get(position).getSolds();
				}
				// Status 0 shows the price block and the sold or left badge; any other status
				// shows the banner label and action buttons instead.
				if(mList.get(position).getStatus()==0){
					//status=0
					viewHolder.deals_item_right_bottom_sold_ll.setVisibility(View.VISIBLE);
					viewHolder.dealsItemBrowseDarkBgView.setVisibility(View.GONE);
					viewHolder.dealsItemBrowseDealsWhiteLl.setBackgroundColor(mContext.getResources().getColor(R.color.half_transparent));
					viewHolder.dealsItemBrowseTimeIv.setImageResource(R.drawable.icon_deals_banner_corner);
					viewHolder.dealsItemBrowseTimeTv.setVisibility(View.GONE);
					viewHolder.deals_item_browse_price_ll.setVisibility(View.VISIBLE);
					if(mList.get(position).getOriginalPrice()!=null){
						// The cast drops the fraction, so 99.9 shows as "￥99".
						viewHolder.deals_item_browse_old_price_tv.setText("￥"+String.valueOf((int) mList.get(position).getOriginalPrice().doubleValue()));
						viewHolder.deals_item_browse_old_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
					}else{
						viewHolder.deals_item_browse_old_price_tv.setText("");
					}
					// Unlike the original price, the ticket price is unboxed without a null check.
					viewHolder.deals_item_browse_now_price_tv.setText("￥"+String.valueOf((int) mList.get(position).getTicketPrice().doubleValue()));
					if(mList.get(position).getPeopleAmount()!=null){
						// The value 1 selects the singular string and any other value the plural
						// one.
						if(mList.get(position).getPeopleAmount().equals(1)){
							viewHolder.deals_item_browse_price_user_tv.setText(String.format(mContext.getString(R.string.DealsMainActivity013),mList.get(position).getPeopleAmount()));
						}else{
							viewHolder.deals_item_browse_price_user_tv.setText(String.format(mContext.getString(R.string.DealsMainActivity014),mList.get(position).getPeopleAmount()));	
						}
					}else{
						viewHolder.deals_item_browse_price_user_tv.setText("");
					}
					
					viewHolder.dealsItemRightBottomIconLl.setVisibility(View.GONE);
					// Zero or negative remaining shows the sold-out label and hides both badges.
					if(left<=0){
						//卖完
						viewHolder.deals_item_right_bottom_left_ll.setVisibility(View.GONE);
						viewHolder.deals_item_right_bottom_sold_tv.setVisibility(View.GONE);
						viewHolder.deals_item_sold_out_tv.setVisibility(View.VISIBLE);
					}else{
						if(mRestrict==-1){
							viewHolder.deals_item_right_bottom_left_ll.setVisibility(View.GONE);
							viewHolder.deals_item_right_bottom_sold_tv.setVisibility(View.GONE);
						}else{
							// With mRestrict 5, left 10 shows the sold count and left 3 shows "3"
							// remaining; mRestrict 0 always shows the sold count, and a sold count
							// of 0 hides it.
							if(mRestrict<left || mRestrict==0){//卖了几件
								viewHolder.deals_item_right_bottom_left_ll.setVisibility(View.GONE);
								if(mList.get(position).getSolds()!=0){
									viewHolder.deals_item_right_bottom_sold_tv.setVisibility(View.VISIBLE);
									viewHolder.deals_item_right_bottom_sold_tv.setText(String.format(mContext.getString(R.string.DealsMainActivity010),mList.get(position).getSolds()));	
								}else{
									viewHolder.deals_item_right_bottom_sold_tv.setVisibility(View.GONE);
								}
							}else if(mRestrict >= left){//还剩几件
								viewHolder.deals_item_right_bottom_left_ll.setVisibility(View.VISIBLE);
								viewHolder.deals_item_right_bottom_sold_tv.setVisibility(View.GONE);
								viewHolder.deals_item_right_bottom_left_tv.setText(String.valueOf(left));
							}
						}
					}
				}else{
					//banner 右下角
					viewHolder.dealsItemBrowseTimeTv.setVisibility(View.VISIBLE);
					//右下角
					viewHolder.dealsItemRightBottomIconLl.setVisibility(View.VISIBLE);
					viewHolder.deals_item_browse_price_ll.setVisibility(View.GONE);
					viewHolder.deals_item_right_bottom_sold_ll.setVisibility(View.GONE);
					viewHolder.dealsItemBrowseTimeTv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
					viewHolder.dealsItemBookNowLl.setVisibility(View.VISIBLE);
					viewHolder.dealsItemBookNowLl.setAlpha(1);
					viewHolder.dealsItemBuyMoreLl.setVisibility(View.VISIBLE);
					viewHolder.dealsItemBuyMoreLl.setAlpha(1);
					viewHolder.dealsItemShareLl.setVisibility(View.VISIBLE);
					viewHolder.dealsItemShareLl.setAlpha(1);
					// Only exactly 0 dims and disables here; emptyOnclick replaces the listeners
					// that setOnclick just set.
					if(left==0){//卖完
						viewHolder.dealsItemBuyMoreLl.setAlpha(0.5f);
						viewHolder.dealsItemShareLl.setAlpha(0.5f);
						viewHolder.dealsItemBuyMoreLl.setOnClickListener(emptyOnclick);
						viewHolder.dealsItemShareLl.setOnClickListener(emptyOnclick);
					}
					// Status 1 shows booking only when a booking URL exists.
					if(mList.get(position).getStatus()==1){
						if(StringUtil.isEmpty(mList.get(position).getBookUrl())){
							viewHolder.dealsItemBookNowLl.setVisibility(View.GONE);
						}else{
							viewHolder.dealsItemBookNowLl.setVisibility(View.VISIBLE);
						}
						viewHolder.dealsItemBrowseTimeTv.setText(mContext.getString(R.string.DealsMainActivity007));
						viewHolder.dealsItemBrowseTimeIv.setImageResource(R.drawable.icon_deals_banner_corner);
						viewHolder.dealsItemBrowseDarkBgView.setVisibility(View.GONE);
						viewHolder.dealsItemBrowseDealsWhiteLl.setBackgroundColor(mContext.getResources().getColor(R.color.half_transparent));

					}else {
						viewHolder.dealsItemBrowseDarkBgView.setVisibility(View.VISIBLE);
						viewHolder.dealsItemBrowseDealsWhiteLl.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
						viewHolder.dealsItemBookNowLl.setVisibility(View.GONE);
					   // Status 2 gets the yellow corner and pre-sale label; status 3 dims and
					   // disables buy and share; any other status keeps only the dark background.
					   if(mList.get(position).getStatus()==2){
							//pre sale
							viewHolder.dealsItemBrowseTimeIv.setImageResource(R.drawable.icon_deals_banner_corner_yellow);
							viewHolder.dealsItemBrowseTimeTv.setText(mContext.getString(R.string.DealsMainActivity008));
							viewHolder.dealsItemBrowseTimeTv.setBackgroundColor(mContext.getResources().getColor(R.color.bg_main));									
						}
						if(mList.get(position).getStatus()==3){
							//expired
							viewHolder.dealsItemBrowseTimeIv.setImageResource(R.drawable.icon_deals_banner_corner);
							viewHolder.dealsItemBrowseTimeTv.setText(mContext.getString(R.string.DealsMainActivity009));
							viewHolder.dealsItemBuyMoreLl.setAlpha(0.5f);
							viewHolder.dealsItemShareLl.setAlpha(0.5f);
							viewHolder.dealsItemBuyMoreLl.setOnClickListener(emptyOnclick);
							viewHolder.dealsItemShareLl.setOnClickListener(emptyOnclick);
						}
					}
				}
				
			}
		}
		return convertView;
	 }
	

	/**
	 * Caches the row's views in the tag so each recycled row skips the lookups; it holds fields
	 * for both the deal layout and the flash layout.
	 */
	protected class ViewHolder {
		private View dealsItemBuyMoreLl, dealsItemBookNowLl, dealsItemShareLl,dealsItemRightBottomIconLl, deals_item_sold_out_tv, dealsItemBrowseDarkBgView;
		private LinearLayout dealsItemBrowseLl, dealsItemBrowseDealsWhiteLl,deals_item_ll,dealsItemAdvItemLl;
		private ImageView dealsItemBrowseThumbnailIv,dealsItemBrowseTimeIv,dealsItemAdvItemIv,deals_item_top_adv_iv;
		private TextView dealsItemBrowseTimeTv, dealsItemBuyMoreTv, dealsItemBookNowTv, dealsItemShareTv,
				 dealsItemIdTv, dealsItemPositionTv,deals_item_right_bottom_sold_tv,deals_item_right_bottom_left_tv,
				 deals_item_browse_old_price_tv,deals_item_browse_now_price_tv,deals_item_browse_price_user_tv;
		private TextView dealsItemBrowseDealNameWhiteTv, dealsItemBrowseResNameWhiteTv, dealsItemBrowseCuisineWhiteTv;
		
		private View  deals_item_right_bottom_left_ll, deals_item_right_bottom_sold_ll,deals_item_browse_price_ll;
		
		private View dealsItemBrowseDealsFullDarkView;
		
		//chope
		private 	View deals_item_chope_rv;
		private TextView deals_item_chope_num_tv,deals_item_chope_timer_tv;
		private ImageView deals_item_chope_iv;
		private View deals_item_chope_timer_rv;
		private TextView deals_item_chope_fist_tv;
	
	}

	/**
	 * Replaces a real listener so taps on a dimmed button are consumed and do nothing besides
	 * VdsAgent.onClick.
	 */
	private View.OnClickListener emptyOnclick = new View.OnClickListener() {
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
		}
	};
	
	/**
	 * Receives the removeAdv request from the handler's final countdown message.
	 */
	public void setAdapterClickListener(DealsListClickListener callback1){
		this.clickCallback=callback1;
	}
	
	/**
	 * Implemented by the screen to drop the flash row from its data once the countdown ends.
	 */
	public static interface DealsListClickListener {
		public void removeAdv(int position);
	}
	
	
//	倒计时
	public void timerForChope(){
		  // An already finished countdown is reported at once, and the thread below is then not
		  // started because the loop condition fails.
		  if(mMinusTime<=0){
			  Message mess=new Message();
				mess.what=0;
				mIncomingHandler.sendMessage(mess);
			}
			// Only one thread runs; when it is still alive, a new bind just resets mMinusTime and
			// the running loop keeps counting from the new value.
			if (mTimeThread == null || !mTimeThread.isAlive()) {
				mTimeThread = new Thread(new Runnable() {
					@Override
					public void run() {
						// From 2,500: 1,500 sends what 1, 500 sends what 1, -500 sends what 2 and
						// the loop ends.
						while (mMinusTime>0) {
							try {
								mMinusTime=mMinusTime-1000L;
								Message mess=new Message();
								if(mMinusTime>0){
									mess.what=1;
								}else{
									mess.what=2;
								}
								mIncomingHandler.sendMessage(mess);
								Thread.sleep(1000L);
							} catch (InterruptedException e) {
								// stopTimer ends the countdown.
								break;
							} catch (Exception e) {
								// Any other exception is printed and the loop carries on with the
								// next tick.
								e.printStackTrace();
							}
							
						}
						
					}
				});
				mTimeThread.start();
			}
	     }

	/**
	 * Ends the countdown thread and drops its pending messages. The screen calls it when it is
	 * destroyed.
	 */
	public void stopTimer(){
		if(mTimeThread!=null){
			// Interrupting wakes the thread from sleep, and the loop then breaks.
			mTimeThread.interrupt();
		}
		// A null token removes every queued message, so no view update or removeAdv arrives after
		// teardown.
		mIncomingHandler.removeCallbacksAndMessages(null);
	}
	
	/**
	 * Each listener reads mList at click time by the captured position, so it uses whatever bean
	 * is at that index when tapped.
	 */
	private void setOnclick(final ViewHolder holder,final int position){
//		设置点击事件
		holder.dealsItemBuyMoreLl.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Without an eatId the tap does nothing; otherwise checkout opens behind the login
				// check.
				if(mList.get(position).getEatId()!=null){
					ToWebPageUtil.redirectRequireLogin("deal-checkout","{\"eatId\":"
							+ (mList.get(position).getEatId()) + "}", true, mContext);
				}
			}
		});

		holder.dealsItemBookNowLl.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
			   try {
				    ActionPoster.getInstance().postEvent("CLICK_RESERVATION");
					JSONObject jsonObj = new JSONObject();
					// The booking URL is wrapped in JSON as redirectUrl and opened through the
					// login-gated third-party redirect.
					jsonObj.put(
							"redirectUrl",
							(mList.get(position).getBookUrl()));
					ToWebPageUtil.redirectRequireLogin("redirect_thirdpart",
							jsonObj.toString(), false, mContext);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});

		holder.dealsItemShareLl.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);

				String shareTitle =(mList.get(position).getEatName());
				String shareContent = "";
				if(mList.get(position).getOriginalPrice()!=null){
					// Discount percent, truncated: ticket 70 over original 90 gives 0.222 and
					// "22%"; without an original price the share text stays empty.
					shareContent = String.format(
						mContext.getString(R.string.DealsMainActivity020), (int) (100 * (1.0
								- mList.get(position).getTicketPrice()
								.doubleValue()
								/ mList.get(position).getOriginalPrice()
										.doubleValue()))
								+ "%");
				}

				// Share thumbnail is requested at 160 by 160.
				String thumbnailUrl = ImageUtil.parsePicSizeAndURL(
						mList.get(position).getThumbnail(), "160",
						"160");

				SelectShareChannelPopupWindow mCenterMenuWindow = new SelectShareChannelPopupWindow(
						mContext, shareTitle, shareContent,
						URLManager.getApplicationUrl() + "deal-share?eatId="
								+ mList.get(position).getEatId(), thumbnailUrl);
				// The popup is anchored to the share button's window and shown centred at the
				// bottom, through VdsAgent when it is a PopupWindow.
				View anchor = holder.dealsItemShareLl;
				if (!(mCenterMenuWindow instanceof PopupWindow)) {
					mCenterMenuWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				} else {
					VdsAgent.showAtLocation((PopupWindow) mCenterMenuWindow, anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				}
			}
		});
	}
	
	/**
	 * Read only in getView, so rows already on screen keep their badges until they are bound
	 * again.
	 */
	public  void setRestrict(int mRestrict){
		this.mRestrict=mRestrict;
	}
	
}
