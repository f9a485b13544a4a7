/*
 * Binds a list of BonappEventVo items to list rows. Each row inflates view_browse_meet_item once
 * and keeps its child views in a ViewHodler stored as the view's tag. getView first sets the
 * decorations every row shares: the live-now ripple, the interest tags and the banner. It then
 * draws one of three shapes: a promotion image stretched to the screen width when the item has an
 * advertisement background with nonzero height, a blank row when that height is zero, or the
 * regular card with picture, status label, date, seats, price, host avatar and names. Click
 * handlers look the item up in the list by index when tapped, and the list passed in is kept by
 * reference.
 */
package com.quasarex.ui.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.BonappEventVo;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.find.MeetLiveNowActivity;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.RippleView;

import core.util.ImageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.List;

public class BrowseMeetNewAdapter extends BaseAdapter{
	/**
	 * getCount, getItem and every bind index straight into this list, so a caller's changes to it
	 * show on the next getView.
	 */
	private List<BonappEventVo> mList;
	private Context mContext;
	/**
	 * Stays -1 unless the three-argument constructor supplies a type.
	 */
	private int mType=-1;
	private boolean isNeverNotify=true;
	private CustomAdapterCallback mAdapterCallback;
	public BrowseMeetNewAdapter(Context context,
			List<BonappEventVo> list ) {
		mContext=context;
		mList=list;
	}
	
	public BrowseMeetNewAdapter(Context context,
			List<BonappEventVo> list, int type) {
		mContext=context;
		mList=list;
		mType=type;
	}
	
	public void setmAdapterCallback(CustomAdapterCallback mAdapterCallback) {
		this.mAdapterCallback = mAdapterCallback;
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
		// The row id is the position itself, so an id follows the index and not the item when the
		// list is reordered.
		return position;
	}

	/**
	 * Overwritten by each getView call, so it refers to the row being bound only during that call;
	 * the listeners below capture the position, not this field.
	 */
	private ViewHodler viewHolder;
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The first use of a row inflates the layout and looks up every child once; the holder
		// then goes into the tag, so a recycled convertView skips both steps.
		if (null == convertView) {
			viewHolder = new ViewHodler();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.view_browse_meet_item, null);
			viewHolder.meet_item_interest_ll = convertView.findViewById(R.id.meet_item_interest_ll);
            viewHolder.meet_item_interest_one_tv = (TextView) convertView.findViewById(R.id.meet_item_interest_one_tv);
            viewHolder.meet_item_interest_two_tv = (TextView) convertView.findViewById(R.id.meet_item_interest_two_tv);
            viewHolder.meet_native_item_ll=convertView.findViewById(R.id.meet_native_item_ll);
            viewHolder.meet_adv_item_ll=convertView.findViewById(R.id.meet_adv_item_ll);
            viewHolder.meet_adv_item_iv=(ImageView) convertView.findViewById(R.id.meet_adv_item_iv);
			viewHolder.meet_browse_thumbnail_iv = (ImageView) convertView
					.findViewById(R.id.meet_browse_thumbnail_iv);
			viewHolder.meet_item_hoster_iv = (ImageView) convertView
                    .findViewById(R.id.meet_item_hoster_iv);
			viewHolder.meet_browse_thumbnail_banner_iv = (ImageView) convertView
					.findViewById(R.id.meet_browse_thumbnail_banner_iv);
			viewHolder.meet_browse_day_tv = (TextView) convertView
					.findViewById(R.id.meet_browse_day_tv);
			viewHolder.meet_browse_meet_name_tv = (TextView) convertView
					.findViewById(R.id.meet_browse_meet_name_tv);
			viewHolder.meet_browse_now_price_tv = (TextView) convertView
					.findViewById(R.id.meet_browse_now_price_tv);
			viewHolder.meet_browse_res_name_tv = (TextView) convertView
					.findViewById(R.id.meet_browse_res_name_tv);
			viewHolder.meet_browse_meet_seats_tv = (TextView) convertView
					.findViewById(R.id.meet_browse_meet_seats_tv);
			viewHolder.meet_browse_sold_out_tv = (TextView) convertView
					.findViewById(R.id.meet_browse_sold_out_tv);
			viewHolder.meet_item_hoster_ll = convertView
                    .findViewById(R.id.meet_item_hoster_ll);
			viewHolder.meet_browse_live_now_rv=(RippleView) convertView
					.findViewById(R.id.meet_browse_live_now_rv);
			viewHolder.meet_browse_live_now_tv=convertView
					.findViewById(R.id.meet_browse_live_now_tv);
			viewHolder.meet_browse_live_now_rl=convertView
					.findViewById(R.id.meet_browse_live_now_rl);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHodler) convertView.getTag();
		}

		// A null entry returns the recycled row unchanged, still showing whatever its previous
		// binding set.
		if (null != mList.get(position)) {

			// A recycled row may still show another item's host avatar, so the host row is hidden
			// here and shown again only when this item has a host.
			viewHolder.meet_item_hoster_ll.setVisibility(View.GONE);
			
			// Only a liveStatus of exactly 1 starts the ripple; null or any other value hides both
			// live-now views and switches off automatic rippling.
			if(null!=mList.get(position).getLiveStatus()&&1==mList.get(position).getLiveStatus().intValue()){
    			setRippleAnim(viewHolder.meet_browse_live_now_rv,
    					viewHolder.meet_browse_live_now_tv);
				viewHolder.meet_browse_live_now_rl.setOnClickListener(new View.OnClickListener() {
					
					@Override
					@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						// The list is read when the row is tapped, using the captured position, so
						// the meetId sent is that of whatever item sits at that index then; it is
						// passed as a String alongside liveNowStatus 1.
						mContext.startActivity(new Intent(mContext, MeetLiveNowActivity.class)
						.putExtra("liveNowStatus", 1)
						.putExtra("meetId", String.valueOf(mList.get(position).getMeetId())));
					}
					
				});
		    }else{
		    	viewHolder.meet_browse_live_now_rv.setVisibility(View.GONE);
		    	viewHolder.meet_browse_live_now_tv.setVisibility(View.GONE);
		    	viewHolder.meet_browse_live_now_rv.setmIsAuto(false);
		    }
			

            // With two or more interests only the first two are shown; with one, the second label
            // becomes INVISIBLE and keeps its space; an empty list hides the whole tag row.
            if (!StringUtil.isEmpty(mList.get(position).getInterests())) {
                viewHolder.meet_item_interest_ll.setVisibility(View.VISIBLE);
                List<String> interest = mList.get(position).getInterests();
                if (interest.size() >= 2) {
                    viewHolder.meet_item_interest_one_tv.setText(interest.get(0));
                    viewHolder.meet_item_interest_two_tv.setText(interest.get(1));
                    viewHolder.meet_item_interest_two_tv.setVisibility(View.VISIBLE);
                } else if (interest.size() == 1) {
                    viewHolder.meet_item_interest_one_tv.setText(interest.get(0));
                    viewHolder.meet_item_interest_two_tv.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.meet_item_interest_ll.setVisibility(View.GONE);
                }
            }else {
                viewHolder.meet_item_interest_ll.setVisibility(View.GONE);
            }
            // Meet type 1 shows the banner, with private_cn when the app language is "1" and
            // private_en otherwise; any other type, or null, hides it.
            if (null!=mList.get(position).getMeetType()&&mList.get(position).getMeetType()==1) {
                viewHolder.meet_browse_thumbnail_banner_iv.setVisibility(View.VISIBLE);
                if(PublicApplication.getInstance().getLang().equals("1")){
                    viewHolder.meet_browse_thumbnail_banner_iv.setImageResource(R.drawable.private_cn);
                }else{
                    viewHolder.meet_browse_thumbnail_banner_iv.setImageResource(R.drawable.private_en);
                }
            }else{
                viewHolder.meet_browse_thumbnail_banner_iv.setVisibility(View.GONE);
            }
            
            // The advertisement layout is used only when an advertisement exists and its
            // background is non-empty; every other item takes the native card branch below.
            if(null!=mList.get(position).getAdvertisement()&&!StringUtil.isEmpty(mList.get(position).getAdvertisement().getBackground())){

                // A zero height hides both layouts, leaving the row blank, and keeps the
                // width/height division below from running.
                if(mList.get(position).getAdvertisement().getHeight()!=0){
                    viewHolder.meet_native_item_ll.setVisibility(View.GONE);
                    viewHolder.meet_adv_item_ll.setVisibility(View.VISIBLE);
                    
                    viewHolder.meet_adv_item_ll.setOnClickListener(new View.OnClickListener() {
                        
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            // A tap posts the promotion event and redirects only when the ad has a
                            // page; with an empty page the tap does nothing.
                            if(!StringUtil.isEmpty(mList.get(position).getAdvertisement().getPage())){
                                ActionPoster.getInstance().postEvent("CLICK_MEET_PROMOTION", "MEET_EVENT_LIST");
                                mList.get(position).getAdvertisement().getParameters();
                                ToWebPageUtil.redirectRequireLogin(mList.get(position).getAdvertisement().getPage(), 
                                        mList.get(position).getAdvertisement().getParameters(), false, mContext);
                            }
                        }
                    });
                    // The aspect ratio is width over height; the image gets the full display width
                    // and that width divided by the ratio as height. Example: a 750x300 ad gives
                    // 2.5, so on a 1080-pixel-wide display the image becomes 1080x432.
                    float rate=((float)mList.get(position).getAdvertisement().getWidth())/((float)mList.get(position).getAdvertisement().getHeight());
                    
                    // This needs mContext to be an Activity; with any other Context the cast
                    // throws once an ad row is bound.
                    int with = ((Activity) mContext).getWindowManager()
                            .getDefaultDisplay().getWidth();
                    ViewGroup.LayoutParams layoutParams = viewHolder.meet_adv_item_iv.getLayoutParams();
                    layoutParams.width=with;
                    layoutParams.height=(int) (with/rate);
                    viewHolder.meet_adv_item_iv.setLayoutParams(layoutParams);
                    
                    // The background goes through ImageUtil.parseUrl before loading, with the
                    // empty-loading options.
                    ImageUtil.getImageLoader().displayImage(
                            ImageUtil.parseUrl(mList.get(position).getAdvertisement().getBackground())
                            , viewHolder.meet_adv_item_iv, ImageUtil.emptyloadingOptions);
                }else{
                    viewHolder.meet_native_item_ll.setVisibility(View.GONE);
                    viewHolder.meet_adv_item_ll.setVisibility(View.GONE);
                }
            }else{
                // Regular card: the native layout is shown and the ad layout hidden, so a recycled
                // ad row flips back.
                viewHolder.meet_native_item_ll.setVisibility(View.VISIBLE);
                viewHolder.meet_adv_item_ll.setVisibility(View.GONE);
                
                setOnclick(viewHolder, position);
                

                // Asks parsePicSizeAndURL for a 480 by 413 version of the meet picture. An empty
                // picture string still calls displayImage, with a null address, so the recycled
                // view is not skipped.
                if (!StringUtil.isEmpty(mList.get(position).getMeetPics())) {
                    ImageUtil.getImageLoader().displayImage(
                            ImageUtil.parsePicSizeAndURL(mList.get(position).getMeetPics(),  "480",  "413")
                            , viewHolder.meet_browse_thumbnail_iv, ImageUtil.emptyloadingOptions);
                } else {
                    ImageUtil.getImageLoader().displayImage(null, viewHolder.meet_browse_thumbnail_iv, ImageUtil.emptyloadingOptions);
                }
    
                if (null != mList.get(position).getMeetType() && 1 == mList.get(position).getMeetType()) {
                    viewHolder.meet_browse_thumbnail_banner_iv.setVisibility(ImageView.VISIBLE);
                    if(PublicApplication.getInstance().getLang().equals("1")){
                        viewHolder.meet_browse_thumbnail_banner_iv.setImageResource(R.drawable.private_cn);
                    }else{
                        viewHolder.meet_browse_thumbnail_banner_iv.setImageResource(R.drawable.private_en);
                    }
                }
    
    
                
                // The four status codes 0, -1, 2 and -3 each show the label with their own string
                // resource; null or any other value hides it.
                if(null!=mList.get(position).getIsBuyStatus()&&mList.get(position).getIsBuyStatus()==0){
                    viewHolder.meet_browse_sold_out_tv.setVisibility(View.VISIBLE);
                    
                    viewHolder.meet_browse_sold_out_tv.setText(mContext.getString(R.string.MeetPage033));
                }else if(null!=mList.get(position).getIsBuyStatus()&&mList.get(position).getIsBuyStatus()==-1){
                    viewHolder.meet_browse_sold_out_tv.setVisibility(View.VISIBLE);
                    
                    viewHolder.meet_browse_sold_out_tv.setText(mContext.getString(R.string.MeetPage034));
                }else if(null!=mList.get(position).getIsBuyStatus()&&mList.get(position).getIsBuyStatus()==2){
                    viewHolder.meet_browse_sold_out_tv.setVisibility(View.VISIBLE);
                    
                    viewHolder.meet_browse_sold_out_tv.setText(mContext.getString(R.string.MeetPage035));
                }else if(null!=mList.get(position).getIsBuyStatus()&&mList.get(position).getIsBuyStatus()==-3){
                    viewHolder.meet_browse_sold_out_tv.setVisibility(View.VISIBLE);
                    
                    viewHolder.meet_browse_sold_out_tv.setText(mContext.getString(R.string.MeetPage036));
                }else{
                    viewHolder.meet_browse_sold_out_tv.setVisibility(View.GONE);
                }
    
                // The date string may hold HTML markup, which Html.fromHtml renders as styled
                // text; an empty value clears the field so no recycled text remains.
                if (!StringUtil.isEmpty(mList.get(position).getMeetDateStr())) {
                    viewHolder.meet_browse_day_tv.setText(Html.fromHtml(mList.get(position).getMeetDateStr()));
                } else {
                    viewHolder.meet_browse_day_tv.setText("");
                }
    
                // The seats text is checked with isJsonEmpty, unlike the other text fields, which
                // use isEmpty.
                if (!StringUtil.isJsonEmpty(mList.get(position).getMeetTrickDesc())) {
                    viewHolder.meet_browse_meet_seats_tv.setText(mList.get(position).getMeetTrickDesc());
                } else {
                    viewHolder.meet_browse_meet_seats_tv.setText("");
                }
                if (!StringUtil.isEmpty(mList.get(position).getPriceDesc())) {
                    viewHolder.meet_browse_now_price_tv.setText(mList.get(position).getPriceDesc());
                } else {
                    viewHolder.meet_browse_now_price_tv.setText("");
                }
                // Shows the host row with the host's head image, loaded with the avatar options;
                // without a host the row stays hidden from the reset at the top of the bind.
                if (null != mList.get(position).getMeetHostVo()) {
                    viewHolder.meet_item_hoster_ll.setVisibility(View.VISIBLE);
                    ImageUtil.getImageLoader().displayImage(
                            ImageUtil.parseUrl(mList.get(position).getMeetHostVo().getHeadImage())
                            , viewHolder.meet_item_hoster_iv, ImageUtil.avatarOptionsWithNoAlpha);
                }
    
    
    
                // Each text field is cleared when its value is empty, because the TextView may
                // hold text from a previous item.
                if (!StringUtil.isEmpty(mList.get(position).getName())) {
                    viewHolder.meet_browse_meet_name_tv.setText(mList.get(position).getName());
                } else {
                    viewHolder.meet_browse_meet_name_tv.setText("");
                }
    
                if (!StringUtil.isEmpty(mList.get(position).getSubName())) {
                    viewHolder.meet_browse_res_name_tv.setText(mList.get(position).getSubName());
                } else {
                    viewHolder.meet_browse_res_name_tv.setText("");
                }
    
                if (!StringUtil.isEmpty(mList.get(position).getSubName())) {
                    viewHolder.meet_browse_res_name_tv.setText(mList.get(position).getSubName());
                }
            }
        }
        return convertView;
    }

    private void setOnclick(final ViewHodler viewHolder, final int position) {
    }

    /**
     * The work is posted to the ripple view's queue, so it runs after getView returns rather than
     * during the bind. It then shows both live-now views, turns on automatic rippling and starts
     * the animation.
     */
    private void setRippleAnim(RippleView meet_browse_live_now_rv,
			final View meet_browse_live_now_tv) {
    	final RippleView rippleView=meet_browse_live_now_rv;
    	 rippleView.post(new Runnable() {
             @Override
			public void run() {
            	 rippleView.setVisibility(View.VISIBLE);
            	 meet_browse_live_now_tv.setVisibility(View.VISIBLE);
            	 rippleView.setmIsAuto(true);
            	 // Both animation arguments are half of R.dimen.dp100 in pixels; for example, if
            	 // that dimension resolves to 300 px, each is 150.
            	 float rvWH=mContext.getResources().getDimension(R.dimen.dp100)/2;
            	 rippleView.createAnimation(rvWH,rvWH);
             }
         });
	}

	/**
	 * Holds the row's child views, found once at inflation and then reached through the view tag
	 * on every later bind of that row.
	 */
	class ViewHodler {
		private View meet_item_interest_ll;
		private TextView meet_item_interest_one_tv;
		private TextView meet_item_interest_two_tv;
		private ImageView meet_browse_thumbnail_iv, meet_browse_thumbnail_banner_iv, meet_item_hoster_iv;
		private TextView meet_browse_day_tv, meet_browse_meet_name_tv,
				meet_browse_now_price_tv, meet_browse_res_name_tv,
				meet_browse_meet_seats_tv, 
				meet_browse_sold_out_tv;
		private RippleView meet_browse_live_now_rv;
		private View meet_item_hoster_ll;
		private View meet_native_item_ll; 
		private View meet_adv_item_ll; 
		private ImageView meet_adv_item_iv;
		private View meet_browse_live_now_tv;
		private View meet_browse_live_now_rl;
	}
}
