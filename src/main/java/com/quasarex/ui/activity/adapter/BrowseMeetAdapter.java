/*
 * Binds a list of meet records to list rows. Each row shows a native meet card, an advertisement
 * image scaled to the screen width, or neither. getView inflates or recycles a row and recovers
 * its ViewHodler. It hides the panels that only some branches use, then takes the advertisement
 * branch when the record has an advertisement background, and the native branch otherwise. The
 * native branch fills the date, price, seat and name fields and picks the dark layout for isOwned
 * 0 or the white layout for isOwned 1. It then calls setOnclick to wire the row's buttons and
 * loadUserAvatar to fill up to seven buyer avatars. The viewHolder field is shared between these
 * calls: getView assigns it and loadUserAvatar reads it, so both must run for the same row in that
 * order.
 */
package com.quasarex.ui.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappMeetVo;
import com.quasarex.core.bean.vo.DinerInOrderVo;
import com.quasarex.core.bean.vo.MeetHostVo;
import com.quasarex.core.model.MeetPics;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.find.AddReviewActivity;
import com.quasarex.ui.widget.CircleImageView;

import core.util.ImageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list given to the constructors is kept by reference, not copied. The adapter reads records
 * from it on every bind and every click, and writes back into those records (chat counts and buyer
 * lists). A caller that changes the list must therefore call notifyDataSetChanged before the rows
 * show the change.
 */
public class BrowseMeetAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, read string and colour resources and start screens. The advertisement
     * branch casts it to Activity to read the display width, so it must be an Activity whenever an
     * advertisement row is bound.
     */
    private Context mContext;
    
    /**
     * Chooses which action panel an owned meet shows. The value 1 shows the review button. Any
     * other value, including the -1 left by the two-argument constructor, shows buy-more and
     * invite-followers instead.
     */
    private int mType = -1; 

    private List<BonappMeetVo> mList;

    /**
     * Holder of the row that getView bound most recently. loadUserAvatar reads this field rather
     * than taking a parameter, so it only targets the right row when called inside the same
     * getView pass.
     */
    private ViewHodler viewHolder;

    /**
     * Leaves mType at -1, so owned meets get the buy-more and invite panel rather than the review
     * button.
     */
    public BrowseMeetAdapter(Context context, List<BonappMeetVo> list) {
        mContext = context;
        mList = list;
    }

    public BrowseMeetAdapter(Context context, List<BonappMeetVo> list, int type) {
        mContext = context;
        mList = list;
        mType = type;
    }

    @Override
    public int getCount() {
        // Null entries are counted too; getView returns such rows without filling them.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflation and every findViewById lookup run only for a new row. A recycled row gets its
        // holder back from the tag set below, which avoids repeating the lookups while scrolling.
        if (convertView == null) {
            viewHolder = new ViewHodler();
            // Inflating with a null root means the item layout's root layout parameters are not
            // resolved against the list at this point.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_meet_browse_meets_item, null);

            viewHolder.meet_browse_avatar_one_iv = (CircleImageView) convertView
                    .findViewById(R.id.meet_browse_avatar_one_iv);
            viewHolder.meet_browse_avatar_two_iv = (CircleImageView) convertView
                    .findViewById(R.id.meet_browse_avatar_two_iv);
            viewHolder.meet_browse_avatar_three_iv = (CircleImageView) convertView
                    .findViewById(R.id.meet_browse_avatar_three_iv);
            viewHolder.meet_browse_avatar_four_iv = (CircleImageView) convertView
                    .findViewById(R.id.meet_browse_avatar_four_iv);
            viewHolder.meet_browse_avatar_five_iv = (CircleImageView) convertView
                    .findViewById(R.id.meet_browse_avatar_five_iv);
            viewHolder.meet_browse_avatar_six_iv = (CircleImageView) convertView
                    .findViewById(R.id.meet_browse_avatar_six_iv);
            viewHolder.meet_browse_avatar_seven_iv = (CircleImageView) convertView
                    .findViewById(R.id.meet_browse_avatar_seven_iv);

            viewHolder.meet_browse_avatar_one_power_iv = (ImageView) convertView
                    .findViewById(R.id.meet_browse_avatar_one_power_iv);
            viewHolder.meet_browse_avatar_two_power_iv = (ImageView) convertView
                    .findViewById(R.id.meet_browse_avatar_two_power_iv);
            viewHolder.meet_browse_avatar_three_power_iv = (ImageView) convertView
                    .findViewById(R.id.meet_browse_avatar_three_power_iv);
            viewHolder.meet_browse_avatar_four_power_iv = (ImageView) convertView
                    .findViewById(R.id.meet_browse_avatar_four_power_iv);
            viewHolder.meet_browse_avatar_five_power_iv = (ImageView) convertView
                    .findViewById(R.id.meet_browse_avatar_five_power_iv);
            viewHolder.meet_browse_avatar_six_power_iv = (ImageView) convertView
                    .findViewById(R.id.meet_browse_avatar_six_power_iv);
            viewHolder.meet_browse_avatar_seven_power_iv = (ImageView) convertView
                    .findViewById(R.id.meet_browse_avatar_seven_power_iv);

            viewHolder.meet_item_top_adv_iv = (ImageView) convertView.findViewById(R.id.meet_item_top_adv_iv);
            viewHolder.meet_item_interest_ll = convertView.findViewById(R.id.meet_item_interest_ll);
            viewHolder.meet_item_interest_one_tv = (TextView) convertView.findViewById(R.id.meet_item_interest_one_tv);
            viewHolder.meet_item_interest_two_tv = (TextView) convertView.findViewById(R.id.meet_item_interest_two_tv);

            viewHolder.meet_adv_item_iv = (ImageView) convertView.findViewById(R.id.meet_adv_item_iv);

            viewHolder.meet_share_iv = (ImageView) convertView.findViewById(R.id.meet_share_iv);
            viewHolder.meet_browse_thumbnail_iv = (ImageView) convertView.findViewById(R.id.meet_browse_thumbnail_iv);
            viewHolder.meet_item_hoster_iv = (ImageView) convertView.findViewById(R.id.meet_item_hoster_iv);
            viewHolder.meet_item_hoster_white_iv = (ImageView) convertView.findViewById(R.id.meet_item_hoster_white_iv);
            viewHolder.meet_browse_thumbnail_banner_iv = (ImageView) convertView
                    .findViewById(R.id.meet_browse_thumbnail_banner_iv);

            viewHolder.meet_browse_day_tv = (TextView) convertView.findViewById(R.id.meet_browse_day_tv);
            viewHolder.meet_browse_month_tv = (TextView) convertView.findViewById(R.id.meet_browse_month_tv);
            viewHolder.meet_browse_time_tv = (TextView) convertView.findViewById(R.id.meet_browse_time_tv);

            viewHolder.meet_browse_meet_name_tv = (TextView) convertView.findViewById(R.id.meet_browse_meet_name_tv);
            viewHolder.meet_browse_now_price_tv = (TextView) convertView.findViewById(R.id.meet_browse_now_price_tv);
            viewHolder.meet_browse_res_name_tv = (TextView) convertView.findViewById(R.id.meet_browse_res_name_tv);
            viewHolder.meet_browse_meet_seats_tv = (TextView) convertView.findViewById(R.id.meet_browse_meet_seats_tv);
            viewHolder.meet_browse_sold_out_tv = (TextView) convertView.findViewById(R.id.meet_browse_sold_out_tv);

            viewHolder.meet_id_tv = (TextView) convertView.findViewById(R.id.meet_id_tv);
            viewHolder.meet_position_tv = (TextView) convertView.findViewById(R.id.meet_position_tv);

            viewHolder.meet_browse_meet_name_white_tv = (TextView) convertView
                    .findViewById(R.id.meet_browse_meet_name_white_tv);
            viewHolder.meet_browse_res_name_white_tv = (TextView) convertView
                    .findViewById(R.id.meet_browse_res_name_white_tv);

            viewHolder.meet_meet_unread_iv = (TextView) convertView.findViewById(R.id.meet_meet_unread_iv);

            viewHolder.meet_my_meet_ll = convertView.findViewById(R.id.meet_my_meet_ll);
            viewHolder.meet_browse_dark_bg_view = convertView.findViewById(R.id.meet_browse_dark_bg_view);

            viewHolder.meet_browse_meet_white_ll = convertView.findViewById(R.id.meet_browse_meet_white_ll);
            viewHolder.meet_browse_meet_black_ll = convertView.findViewById(R.id.meet_browse_meet_black_ll);

            viewHolder.meet_adv_item_ll = convertView.findViewById(R.id.meet_adv_item_ll);
            viewHolder.meet_native_item_ll = convertView.findViewById(R.id.meet_native_item_ll);

            viewHolder.meet_browse_avatar_ll = convertView.findViewById(R.id.meet_browse_avatar_ll);
            viewHolder.meet_browse_avatar_dote_ll = convertView.findViewById(R.id.meet_browse_avatar_dote_ll);

            viewHolder.meet_item_hoster_ll = convertView.findViewById(R.id.meet_item_hoster_ll);
            viewHolder.meet_item_hoster_white_ll = convertView.findViewById(R.id.meet_item_hoster_white_ll);

            viewHolder.meet_review_ll = convertView.findViewById(R.id.meet_review_ll);
            viewHolder.meet_buy_more_ll = convertView.findViewById(R.id.meet_buy_more_ll);

            viewHolder.meet_invite_followers_ll = convertView.findViewById(R.id.meet_invite_followers_ll);
            viewHolder.meet_meet_chat_ll = convertView.findViewById(R.id.meet_meet_chat_ll);
            // Storing the holder as the view's tag is what lets the else branch recover it when
            // the list hands back a recycled row.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHodler) convertView.getTag();
        }

        // A null record returns the row untouched, so a recycled view keeps whatever its previous
        // row displayed.
        if (mList.get(position) == null) {
            return convertView;

        } else {
            // Rows are recycled, so every panel that only some branches switch on is hidden first.
            // Each branch below then makes visible just the panels it needs.
            viewHolder.meet_my_meet_ll.setVisibility(View.GONE);
            viewHolder.meet_browse_dark_bg_view.setVisibility(View.GONE);
            viewHolder.meet_browse_meet_white_ll.setVisibility(View.GONE);
            viewHolder.meet_browse_meet_black_ll.setVisibility(View.GONE);
            viewHolder.meet_browse_thumbnail_banner_iv.setVisibility(View.GONE);

            viewHolder.meet_item_hoster_ll.setVisibility(View.GONE);

            if (!StringUtil.isEmpty(mList.get(position).getInterest())) {
                viewHolder.meet_item_interest_ll.setVisibility(View.VISIBLE);
                // String.split drops trailing empty strings. "a,b,c" shows a and b, "a" shows a
                // alone with the second label INVISIBLE so it keeps its space, and "," gives an
                // empty array, which hides the whole panel.
                String[] interestArray = mList.get(position).getInterest().split(",");
                if (interestArray.length >= 2) {
                    viewHolder.meet_item_interest_one_tv.setText(interestArray[0]);
                    viewHolder.meet_item_interest_two_tv.setText(interestArray[1]);
                    viewHolder.meet_item_interest_two_tv.setVisibility(View.VISIBLE);

                } else if (interestArray.length == 1) {
                    viewHolder.meet_item_interest_one_tv.setText(interestArray[0]);
                    viewHolder.meet_item_interest_two_tv.setVisibility(View.INVISIBLE);

                } else {
                    viewHolder.meet_item_interest_ll.setVisibility(View.GONE);
                }

            } else {
                viewHolder.meet_item_interest_ll.setVisibility(View.GONE);
            }

            // A record is drawn as an advertisement only when it has an advertisement object with
            // a non-empty background. A missing object or an empty background makes it a native
            // meet.
            if (mList.get(position).getAdvertisement() == null
                    || StringUtil.isEmpty(mList.get(position).getAdvertisement().getBackground())) {
                /** NATIVE ITEM BLOCK */

                /** NATIVE ITEM VIEW BLOCK */
                viewHolder.meet_native_item_ll.setVisibility(View.VISIBLE);
                viewHolder.meet_adv_item_ll.setVisibility(View.GONE);

                /** LOAD TOP BANNER IMAGE **/
                if (!StringUtil.isEmpty(mList.get(position).getBannerImage())) {
                    // The banner URL is passed through ImageUtil.parseUrl before loading with the
                    // small no-default options.
                    ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mList.get(position).getBannerImage()),
                            viewHolder.meet_item_top_adv_iv, ImageUtil.smallNodefaulOptions);
                } else {
                    // The call is still made with a null URI rather than skipped, so the loader is
                    // given this view for the current row.
                    ImageUtil.getImageLoader().displayImage(null, viewHolder.meet_item_top_adv_iv, ImageUtil.smallNodefaulOptions);
                }

                // isValid 0 dims the share icon to alpha 100 out of 255, and any other non-null
                // value restores 255. A null isValid leaves whatever alpha the recycled view had.
                if (mList.get(position).getIsValid() != null && mList.get(position).getIsValid() == 0) {
                    viewHolder.meet_share_iv.setAlpha(100);

                } else if (mList.get(position).getIsValid() != null) {
                    viewHolder.meet_share_iv.setAlpha(255);
                }

                /** SET UP ONCLICK METHOD **/
                setOnclick(viewHolder, position);

                /** LOD MEET IMAGE **/
                if (mList.get(position).getMeetPics() != null && mList.get(position).getMeetPics().size() > 0
                        && !StringUtil.isEmpty(mList.get(position).getMeetPics().get(0).getPicPath())) {
                    // Only the first picture is used, requested at 480 by 413 through
                    // parsePicSizeAndURL. A missing list, an empty list or an empty first path
                    // takes the null branch below instead.
                    ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(
                            mList.get(position).getMeetPics().get(0).getPicPath(), "480", "413"),
                            viewHolder.meet_browse_thumbnail_iv, ImageUtil.emptyloadingOptions);
                } else {
                    ImageUtil.getImageLoader().displayImage(null, viewHolder.meet_browse_thumbnail_iv, ImageUtil.emptyloadingOptions);
                }

                /** SHOW PRIVATE MEET FLAG **/
                if (mList.get(position).getMeetType() == 1) {
                    viewHolder.meet_browse_thumbnail_banner_iv.setVisibility(View.VISIBLE);
                    if (PublicApplication.getInstance().getLang().equals("1")) {
                        viewHolder.meet_browse_thumbnail_banner_iv.setImageResource(R.drawable.private_cn);
                    } else {
                        viewHolder.meet_browse_thumbnail_banner_iv.setImageResource(R.drawable.private_en);
                    }
                }

                /** SHOW HAVE BEEN SOLD FLAG **/
                if (mList.get(position).getIsValid() != null && mList.get(position).getIsValid() == 0) {
                    // Uses the same isValid 0 test as the share icon, so a sold-out label always
                    // comes with the dimmed share icon. A null isValid hides the label.
                    viewHolder.meet_browse_sold_out_tv.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.meet_browse_sold_out_tv.setVisibility(View.GONE);
                }

                /** SET UP DAY AND TIME **/
                if (!StringUtil.isEmpty(mList.get(position).getDay())) {
                    // Day, month and time are written only when non-empty, so an empty value
                    // leaves the recycled row's text in place.
                    viewHolder.meet_browse_day_tv.setText(mList.get(position).getDay());
                }
                if (!StringUtil.isEmpty(mList.get(position).getMonth())) {
                    viewHolder.meet_browse_month_tv.setText(mList.get(position).getMonth());
                }
                if (!StringUtil.isEmpty(mList.get(position).getTime())) {
                    viewHolder.meet_browse_time_tv.setText(mList.get(position).getTime());
                }

                /** SET UP AVAILABLE SEAT **/
                if (mList.get(position).getMinTickets() != null && mList.get(position).getMaxTickets() != null) {
                    // The MeetMainActivity004 string is used as a format with two arguments, the
                    // minimum then the maximum ticket count. It is filled only when both counts
                    // are non-null.
                    viewHolder.meet_browse_meet_seats_tv.setText(String.format(
                            mContext.getResources().getString(R.string.MeetMainActivity004),
                            mList.get(position).getMinTickets(), mList.get(position).getMaxTickets()));
                }

                /** SET UP PRICE **/
                if (mList.get(position).getPrice() != null) {
                    // The price is truncated toward zero, not rounded: 99.9 shows as ￥99 and 120.0
                    // as ￥120.
                    viewHolder.meet_browse_now_price_tv
                            .setText("￥" + String.valueOf((int) mList.get(position).getPrice().doubleValue()));
                }

                /*** NOT OWN MEET ***/
                if (mList.get(position).getIsOwned() == 0) {

                    // isOwned 0 uses the dark layout with the host avatar inside the card. isOwned
                    // 1 uses the white layout with the action panel. Any other value leaves both
                    // layouts hidden by the reset above.
                    viewHolder.meet_browse_meet_black_ll.setVisibility(View.VISIBLE);

                    /** SET UP HOSTER IMAGE **/
                    if (mList.get(position).getMeetHosts() != null && mList.get(position).getMeetHosts().size() > 0
                            && mList.get(position).getMeetHosts().get(0) != null) {
                        // Only the first host is shown, and only when the hosts list is non-empty
                        // and its first entry is non-null. Otherwise the host panel stays hidden.
                        viewHolder.meet_item_hoster_ll.setVisibility(View.VISIBLE);
                        ImageUtil.getImageLoader().displayImage(
                                ImageUtil.parseUrl(mList.get(position).getMeetHosts().get(0).getHeadImage()),
                                viewHolder.meet_item_hoster_iv, ImageUtil.avatarOptionsWithNoAlpha);
                    }

                    /** SET UP MEET NAME **/
                    if (!StringUtil.isEmpty(mList.get(position).getName())) {
                        // The name is cleared explicitly here, so a recycled row never shows a
                        // stale name in the dark layout.
                        viewHolder.meet_browse_meet_name_tv.setText(mList.get(position).getName());
                    } else {
                        viewHolder.meet_browse_meet_name_tv.setText("");
                    }

                    /** SET UP RESTAURANT NAME **/
                    if (!StringUtil.isEmpty(mList.get(position).getSubName())) {
                        // Both values are written in turn, so the restaurant name wins when both
                        // exist. With neither, the recycled text is left unchanged.
                        viewHolder.meet_browse_res_name_tv.setText(mList.get(position).getSubName());
                    }
                    if (!StringUtil.isEmpty(mList.get(position).getRestaurantName())) {
                        viewHolder.meet_browse_res_name_tv.setText(mList.get(position).getRestaurantName());
                    }

                }
                /*** OWNED MEET ***/
                else if (mList.get(position).getIsOwned() == 1) {

                    // The owned layout shows the white card, the dark background view and the
                    // my-meet action strip together.
                    viewHolder.meet_browse_meet_white_ll.setVisibility(View.VISIBLE);
                    viewHolder.meet_browse_dark_bg_view.setVisibility(View.VISIBLE);
                    viewHolder.meet_my_meet_ll.setVisibility(View.VISIBLE);

                    if(mType == 1){
                        // In review mode only the review button is visible; buy-more and
                        // invite-followers are hidden.
                        viewHolder.meet_review_ll.setVisibility(View.VISIBLE);
                        viewHolder.meet_buy_more_ll.setVisibility(View.GONE);
                        viewHolder.meet_invite_followers_ll.setVisibility(View.GONE);
                        if (mList.get(position).getIsWritten() == 1) {//判断是否写过评论
                            // An already-reviewed meet shows the button at half opacity. Its
                            // listener, set by setOnclick, is replaced with one that only calls
                            // VdsAgent.onClick, so tapping does nothing else.
                            viewHolder.meet_review_ll.setAlpha(0.5f);
                            viewHolder.meet_review_ll.setOnClickListener(new OnClickListener() {
                                
                                @Override
                                @Instrumented
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                }
                            });
                        }else{
                            // Unreviewed meets keep the listener from setOnclick, which opens
                            // AddReviewActivity. The alpha is reset to 1 because a recycled row
                            // may have been dimmed.
                            viewHolder.meet_review_ll.setAlpha(1f);
                        }
                    } else {
                        // Outside review mode, owned meets show buy-more and invite-followers and
                        // hide the review button.
                        viewHolder.meet_review_ll.setVisibility(View.GONE);
                        viewHolder.meet_buy_more_ll.setVisibility(View.VISIBLE);
                        viewHolder.meet_invite_followers_ll.setVisibility(View.VISIBLE);
                    }
                    
                    /** SET UP HOSTER IMAGE **/
                    viewHolder.meet_item_hoster_ll.setVisibility(View.GONE);

                    if (mList.get(position).getMeetHosts() != null && mList.get(position).getMeetHosts().size() > 0
                            && mList.get(position).getMeetHosts().get(0) != null) {
                        // Uses the same first-host test as the dark layout, but explicitly hides
                        // the white host panel in the else branch.
                        viewHolder.meet_item_hoster_white_ll.setVisibility(View.VISIBLE);

                        ImageUtil.getImageLoader().displayImage(
                                ImageUtil.parseUrl(mList.get(position).getMeetHosts().get(0).getHeadImage()),
                                viewHolder.meet_item_hoster_white_iv, ImageUtil.avatarOptionsWithNoAlpha);
                    } else {
                        viewHolder.meet_item_hoster_white_ll.setVisibility(View.GONE);
                    }

                    /** SET UP UNREAD CHAT AMOUNT **/
                    if (mList.get(position).getChatAmount() != 0) {
                        // The badge is a TextView that shows the raw count. The chat listener sets
                        // the count to 0, so later binds keep the badge hidden.
                        viewHolder.meet_meet_unread_iv.setVisibility(View.VISIBLE);
                        viewHolder.meet_meet_unread_iv.setText(String.valueOf(mList.get(position).getChatAmount()));
                    } else {
                        viewHolder.meet_meet_unread_iv.setVisibility(View.GONE);
                    }

                    /** SET UP MEET NAME **/
                    if (!StringUtil.isEmpty(mList.get(position).getName())) {
                        // Unlike the dark layout, an empty name here leaves the recycled text in
                        // place.
                        viewHolder.meet_browse_meet_name_white_tv.setText(mList.get(position).getName());
                    }

                    /** SET UP RESTAURANT NAME **/
                    if (!StringUtil.isEmpty(mList.get(position).getRestaurantName())) {
                        // Only the restaurant name is used in the white layout; subName is
                        // ignored.
                        viewHolder.meet_browse_res_name_white_tv.setText(mList.get(position).getRestaurantName());
                    }
                }

                /** SET BUYER AVATAR IMG **/
                loadUserAvatar(mList.get(position));
                if (mList.get(position).getMeetId() != null) {
                    // The meet id is written only when known, while the row position below is
                    // always written.
                    viewHolder.meet_id_tv.setText(String.valueOf(mList.get(position).getMeetId()));
                }
                viewHolder.meet_position_tv.setText(String.valueOf(position));

            } else {
                /** ADVERTISEMENT BLOCK */

                if (mList.get(position).getAdvertisement().getHeight() != 0) {

                    /** ADVERTISEMENT VIEW BLOCK */
                    viewHolder.meet_native_item_ll.setVisibility(View.GONE);
                    viewHolder.meet_adv_item_ll.setVisibility(View.VISIBLE);

                    // The listener captures position and reads the record when tapped. Nothing
                    // happens if the advertisement has no page to open.
                    viewHolder.meet_adv_item_ll.setOnClickListener(new OnClickListener() {

                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (!StringUtil.isEmpty(mList.get(position).getAdvertisement().getPage())) {
                                ToWebPageUtil.redirectRequireLogin(mList.get(position).getAdvertisement().getPage(),
                                        mList.get(position).getAdvertisement().getParameters(), false, mContext);
                            }

                        }
                    });

                    // Width over height of the advertisement image. For example, a 750 by 300
                    // image gives a ratio of 2.5.
                    float radio = (float) mList.get(position).getAdvertisement().getWidth()
                            / (float) mList.get(position).getAdvertisement().getHeight();

                    // The image is stretched to the full display width. This cast requires
                    // mContext to be an Activity.
                    int width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();

                    ViewGroup.LayoutParams params = viewHolder.meet_adv_item_iv.getLayoutParams();
                    params.width = width;
                    // Height is the screen width divided by the ratio, so the aspect ratio is
                    // kept. With a 1080 pixel display and a ratio of 2.5, the height is (int)
                    // 432.0 = 432.
                    params.height = (int) (width / radio);
                    // The changed params must be set back on the view for the new size to take
                    // effect on the next layout.
                    viewHolder.meet_adv_item_iv.setLayoutParams(params);

                    ImageUtil.getImageLoader().displayImage(
                            ImageUtil.parseUrl(mList.get(position).getAdvertisement().getBackground()),
                            viewHolder.meet_adv_item_iv, ImageUtil.emptyloadingOptions);

                } else {
                    viewHolder.meet_native_item_ll.setVisibility(View.GONE);
                    viewHolder.meet_adv_item_ll.setVisibility(View.GONE);
                }
            }

        }
        return convertView;
    }

    /**
     * Installs click listeners on the four action buttons of a native row. Each listener captures
     * position and looks the record up in mList when tapped. It therefore sees edits made to the
     * list after binding, but relies on the position still being in range.
     */
    private void setOnclick(final ViewHodler viewHolder, final int position) {
        /** BUY MORE BUTTON ONLICK EVENT **/
        viewHolder.meet_buy_more_ll.setOnClickListener(new OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // Buying is allowed unless isValid is exactly 0; a null isValid counts as
                // available. Types other than 0 and 1 do nothing.
                if (mList.get(position).getIsValid() == null || mList.get(position).getIsValid() != 0) {
                    if (mList.get(position).getMeetType() == 1) {
                        // meetType 1 opens the meet detail page with a JSON string built by
                        // concatenation. A numeric id gives {"meetId":123}, and a null id gives
                        // {"meetId":null}.
                        ToWebPageUtil.redirectRequireLogin("meet-detail","{\"meetId\":"
                                + mList.get(position).getMeetId() + "}",true,mContext,-1);
                    } else if(mList.get(position).getMeetType() == 0){
                        // meetType 0 opens checkout with a JSON payload of the meet's name, venue,
                        // date fields, ticket range, week, sold count and price.
                        JSONObject reviewJsonObject = new JSONObject();
                        try {
                            reviewJsonObject.put("meetId", mList.get(position).getMeetId());
                            reviewJsonObject.put("meetName", mList.get(position).getName());
                            reviewJsonObject.put("venueName", mList.get(position).getRestaurantName());
                            reviewJsonObject.put("meetMonth", mList.get(position).getMonth());
                            reviewJsonObject.put("meetDay", mList.get(position).getDay());
                            reviewJsonObject.put("meetTime", mList.get(position).getTime());
                            reviewJsonObject.put("meetMinTickets", mList.get(position).getMinTickets());
                            reviewJsonObject.put("meetMaxTickets", mList.get(position).getMaxTickets());
                            reviewJsonObject.put("meetWeekH", mList.get(position).getWeek());
                            reviewJsonObject.put("meetSolds", mList.get(position).getSolds());
                            reviewJsonObject.put("meetPrice", mList.get(position).getPrice());
                            if (mList.get(position).getMeetPics() != null && mList.get(position).getMeetPics().size() > 0) {
                                // The thumbnail key is added only when at least one picture
                                // exists; its path is passed through parseUrl unchecked.
                                reviewJsonObject.put("meetThumbnail", ImageUtil.parseUrl(mList.get(position).getMeetPics().get(0).getPicPath()));
                            }
                            ToWebPageUtil.redirectRequireLogin("meet-checkout", reviewJsonObject.toString(),
                                    false,mContext);
                        } catch (JSONException e) {
                            // JSONObject.put throws for non-finite numbers such as a NaN price.
                            // The redirect is then skipped and the trace is only printed.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        /** INVITE FOLLOWER BUTTON ONLICK EVENT **/
        viewHolder.meet_invite_followers_ll.setOnClickListener(new OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The invite payload carries the id, name, venue and one picture URL.
                JSONObject reviewJsonObject = new JSONObject();
                try {
                    reviewJsonObject.put("meetId", mList.get(position).getMeetId());
                    reviewJsonObject.put("meetName", mList.get(position).getName());
                    reviewJsonObject.put("venueName", mList.get(position).getRestaurantName());
                    if (mList.get(position).getMeetPics() == null || mList.get(position).getMeetPics().size() == 0) {
                        // Without pictures, a fixed default image path with resize parameters is
                        // used so the invite always has a picture.
                        reviewJsonObject.put("meetInvitePicture",
                                ImageUtil.parseUrl("detail.jpg?imageView2/1/w/160/h/160/q/50/format/jpg"));
                    } else {
                        reviewJsonObject.put("meetInvitePicture",
                                ImageUtil.parseUrl(mList.get(position).getMeetPics().get(0).getPicPath()));
                    }
                    ToWebPageUtil.redirectRequireLogin("meet-invite", reviewJsonObject.toString(),
                            false,mContext);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

        /** WRITE REVIEW BUTTON ONLICK EVENT **/
        viewHolder.meet_review_ll.setOnClickListener(new OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Both ids are needed as intent extras, so the tap is ignored if either is null.
                if (mList.get(position).getMeetId() == null || mList.get(position).getFkRestaurantId() == null) {
                    return;
                }

                // An empty restaurant name becomes "" so the extra is never null.
                String resName = "";
                if (StringUtil.isEmpty(mList.get(position).getRestaurantName())) {
                    resName = "";
                } else {
                    resName = mList.get(position).getRestaurantName();
                }
                // The ids are sent as strings via String.valueOf. FLAG_ACTIVITY_NEW_TASK lets the
                // start work even when mContext is not an Activity.
                mContext.startActivity(new Intent(mContext, AddReviewActivity.class)
                        .putExtra("mResId", String.valueOf(mList.get(position).getFkRestaurantId()))
                        .putExtra("mResName", resName)
                        .putExtra("mMeetId", String.valueOf(mList.get(position).getMeetId()))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        /** CHAT BUTTON ONLICK EVENT **/
        /** GO TO INSIDE MEET CHAT PAGE **/
        viewHolder.meet_meet_chat_ll.setOnClickListener(new OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The unread state is checked through the badge's visibility. Hiding the badge and
                // zeroing chatAmount together keeps it hidden when the row is bound again.
                if (viewHolder.meet_meet_unread_iv.getVisibility() == View.VISIBLE) {
                    viewHolder.meet_meet_unread_iv.setVisibility(View.GONE);
                    mList.get(position).setChatAmount(0);
                }

                // Opens the chat page with the meet id concatenated into JSON, the same way as the
                // detail redirect.
                ToWebPageUtil.redirectRequireLogin("meet-chat",
                        "{\"meetId\":" + mList.get(position).getMeetId() + "}",
                        true,mContext);
            }
        });

    }

    /**
     * Fills the seven avatar slots of the row held in viewHolder from the record's buyers. Buyers
     * who hold several tickets are repeated, the repeats are drawn darkened, and slots beyond
     * maxTickets are hidden when maxTickets is 7 or less.
     */
    private void loadUserAvatar(BonappMeetVo bonappMeetVo) {
        // Every slot is reset to the default head, made visible, given a white border, stripped of
        // its power badge and undarkened. This happens before any early return, so a recycled row
        // never keeps the previous row's buyers.
        viewHolder.meet_browse_avatar_one_iv.setImageResource(R.drawable.meetlist_defaulthead);
        viewHolder.meet_browse_avatar_two_iv.setImageResource(R.drawable.meetlist_defaulthead);
        viewHolder.meet_browse_avatar_three_iv.setImageResource(R.drawable.meetlist_defaulthead);
        viewHolder.meet_browse_avatar_four_iv.setImageResource(R.drawable.meetlist_defaulthead);
        viewHolder.meet_browse_avatar_five_iv.setImageResource(R.drawable.meetlist_defaulthead);
        viewHolder.meet_browse_avatar_six_iv.setImageResource(R.drawable.meetlist_defaulthead);
        viewHolder.meet_browse_avatar_seven_iv.setImageResource(R.drawable.meetlist_defaulthead);

        viewHolder.meet_browse_avatar_one_iv.setVisibility(View.VISIBLE);
        viewHolder.meet_browse_avatar_two_iv.setVisibility(View.VISIBLE);
        viewHolder.meet_browse_avatar_three_iv.setVisibility(View.VISIBLE);
        viewHolder.meet_browse_avatar_four_iv.setVisibility(View.VISIBLE);
        viewHolder.meet_browse_avatar_five_iv.setVisibility(View.VISIBLE);
        viewHolder.meet_browse_avatar_six_iv.setVisibility(View.VISIBLE);
        viewHolder.meet_browse_avatar_seven_iv.setVisibility(View.VISIBLE);

        // The dots view is visible by default and hidden only when maxTickets fits in the seven
        // slots.
        viewHolder.meet_browse_avatar_dote_ll.setVisibility(View.VISIBLE);

        viewHolder.meet_browse_avatar_one_iv.setBorderColor(mContext.getResources().getColor(R.color.white));
        viewHolder.meet_browse_avatar_two_iv.setBorderColor(mContext.getResources().getColor(R.color.white));
        viewHolder.meet_browse_avatar_three_iv.setBorderColor(mContext.getResources().getColor(R.color.white));
        viewHolder.meet_browse_avatar_four_iv.setBorderColor(mContext.getResources().getColor(R.color.white));
        viewHolder.meet_browse_avatar_five_iv.setBorderColor(mContext.getResources().getColor(R.color.white));
        viewHolder.meet_browse_avatar_six_iv.setBorderColor(mContext.getResources().getColor(R.color.white));
        viewHolder.meet_browse_avatar_seven_iv.setBorderColor(mContext.getResources().getColor(R.color.white));

        viewHolder.meet_browse_avatar_one_power_iv.setVisibility(View.GONE);
        viewHolder.meet_browse_avatar_two_power_iv.setVisibility(View.GONE);
        viewHolder.meet_browse_avatar_three_power_iv.setVisibility(View.GONE);
        viewHolder.meet_browse_avatar_four_power_iv.setVisibility(View.GONE);
        viewHolder.meet_browse_avatar_five_power_iv.setVisibility(View.GONE);
        viewHolder.meet_browse_avatar_six_power_iv.setVisibility(View.GONE);
        viewHolder.meet_browse_avatar_seven_power_iv.setVisibility(View.GONE);

        viewHolder.meet_browse_avatar_one_iv.setIsDark(false);
        viewHolder.meet_browse_avatar_two_iv.setIsDark(false);
        viewHolder.meet_browse_avatar_three_iv.setIsDark(false);
        viewHolder.meet_browse_avatar_four_iv.setIsDark(false);
        viewHolder.meet_browse_avatar_five_iv.setIsDark(false);
        viewHolder.meet_browse_avatar_six_iv.setIsDark(false);
        viewHolder.meet_browse_avatar_seven_iv.setIsDark(false);

        // This is the record's own list, and the expansion below inserts entries into it in place.
        List<DinerInOrderVo> buyersList = bonappMeetVo.getBuyers();

        viewHolder.meet_browse_avatar_ll.setVisibility(View.VISIBLE);

        // With no buyers, all seven default heads stay visible, whatever maxTickets is.
        if (buyersList == null || buyersList.size() == 0) {
            return;
        }

        /** 设置头像个数并进行头像填充 */
        if (bonappMeetVo.getMaxTickets() != null && bonappMeetVo.getMaxTickets() <= 7) {

            viewHolder.meet_browse_avatar_dote_ll.setVisibility(View.INVISIBLE);
            // Cases fall through so every avatar beyond the ticket count is hidden
            switch (bonappMeetVo.getMaxTickets()) {
            case 1:
                viewHolder.meet_browse_avatar_two_iv.setVisibility(View.INVISIBLE);
            case 2:
                viewHolder.meet_browse_avatar_three_iv.setVisibility(View.INVISIBLE);
            case 3:
                viewHolder.meet_browse_avatar_four_iv.setVisibility(View.INVISIBLE);
            case 4:
                viewHolder.meet_browse_avatar_five_iv.setVisibility(View.INVISIBLE);
            case 5:
                viewHolder.meet_browse_avatar_six_iv.setVisibility(View.INVISIBLE);
            case 6:
                viewHolder.meet_browse_avatar_seven_iv.setVisibility(View.INVISIBLE);
                break;

            default:
                break;
            }
        }

        /** 为每个预定买家的多张票生成对应个数的买家头像 */
        for (int i = 0; i < buyersList.size(); i++) {
            // Entries with null, -1, 0 or 1 pieces are left as they are; only counts of 2 or more
            // are expanded.
            Integer orderPieces = buyersList.get(i).getOrderPieces();
            if(orderPieces == null ||  orderPieces == 0 || orderPieces == 1 || orderPieces == -1){
                continue;
            } else {
                // The original is set to 1 piece, so a later bind of the same record does not
                // expand that buyer again.
                buyersList.get(i).setOrderPieces(1);
                // The copy keeps the buyer's relation, head image and power status so the repeats
                // look like the buyer, and it is marked with the nation "fake".
                DinerInOrderVo fakeBuyer = new DinerInOrderVo();
                fakeBuyer.setRelation(buyersList.get(i).getRelation());  
                fakeBuyer.setHeadImage(buyersList.get(i).getHeadImage());
                fakeBuyer.setHeadImage(buyersList.get(i).getHeadImage());
                fakeBuyer.setPowerStatus(buyersList.get(i).getPowerStatus());
                for(int x=0; x<orderPieces-1; x++){
                    fakeBuyer.setNation("fake");
                    // The same fakeBuyer object is inserted orderPieces - 1 times right after the
                    // original. Example: buyer A with 3 pieces turns [A, B] into [A, fake, fake,
                    // B].
                    buyersList.add(i + 1, fakeBuyer);
                }
            }
        }

        viewHolder.meet_browse_avatar_one_iv.setIsDark(false);
        viewHolder.meet_browse_avatar_two_iv.setIsDark(false);
        viewHolder.meet_browse_avatar_three_iv.setIsDark(false);
        viewHolder.meet_browse_avatar_four_iv.setIsDark(false);
        viewHolder.meet_browse_avatar_five_iv.setIsDark(false);
        viewHolder.meet_browse_avatar_six_iv.setIsDark(false);
        viewHolder.meet_browse_avatar_seven_iv.setIsDark(false);

        // List index i maps to slot i + 1. In every case, a fake entry darkens its slot,
        // powerStatus 1 shows that slot's badge, and a qualifying relation type gives the slot the
        // bg_main border.
        for (int i = 0; i < buyersList.size(); i++) {
            Object relationDegree = null;
            // The relation type stays null unless the relation exists and has a non-null "type"
            // entry.
            if(buyersList.get(i).getRelation() != null && buyersList.get(i).getRelation().get("type") != null)
                relationDegree = buyersList.get(i).getRelation().get("type");
            switch (i) {
            case 0:
                ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(buyersList.get(i).getHeadImage()),
                        viewHolder.meet_browse_avatar_one_iv, ImageUtil.avatarOptionsWithNoAlpha);
                if ("fake".equals(buyersList.get(i).getNation())) {
                    viewHolder.meet_browse_avatar_one_iv.setIsDark(true);
                }
                if (buyersList.get(i).getPowerStatus() == 1) {
                    viewHolder.meet_browse_avatar_one_power_iv.setVisibility(View.VISIBLE);
                }
                // The type is compared by equals with the Double values 0.0 and 5.0. Any other
                // non-null value, including a non-Double such as an Integer 0, gets the bg_main
                // border.
                if(relationDegree != null && !relationDegree.equals(0.0) && !relationDegree.equals(5.0)){
                    viewHolder.meet_browse_avatar_one_iv.setBorderColor(
                            mContext.getResources().getColor(R.color.bg_main));
                }
                break;
            case 1:
                ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(buyersList.get(i).getHeadImage()),
                        viewHolder.meet_browse_avatar_two_iv, ImageUtil.avatarOptionsWithNoAlpha);
                if ("fake".equals(buyersList.get(i).getNation())) {
                    viewHolder.meet_browse_avatar_two_iv.setIsDark(true);
                }
                if (buyersList.get(i).getPowerStatus() == 1) {
                    viewHolder.meet_browse_avatar_two_power_iv.setVisibility(View.VISIBLE);
                }
                if(relationDegree != null && !relationDegree.equals(0.0) && !relationDegree.equals(5.0)){
                    viewHolder.meet_browse_avatar_two_iv.setBorderColor(
                            mContext.getResources().getColor(R.color.bg_main));
                }
                break;
            case 2:
                ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(buyersList.get(i).getHeadImage()),
                        viewHolder.meet_browse_avatar_three_iv, ImageUtil.avatarOptionsWithNoAlpha);
                if ("fake".equals(buyersList.get(i).getNation())) {
                    viewHolder.meet_browse_avatar_three_iv.setIsDark(true);
                }
                if (buyersList.get(i).getPowerStatus() == 1) {
                    viewHolder.meet_browse_avatar_three_power_iv.setVisibility(View.VISIBLE);
                }
                if(relationDegree != null && !relationDegree.equals(0.0) && !relationDegree.equals(5.0)){
                    viewHolder.meet_browse_avatar_three_iv.setBorderColor(
                            mContext.getResources().getColor(R.color.bg_main));
                }
                break;
            case 3:
                ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(buyersList.get(i).getHeadImage()),
                        viewHolder.meet_browse_avatar_four_iv, ImageUtil.avatarOptionsWithNoAlpha);
                if ("fake".equals(buyersList.get(i).getNation())) {
                    viewHolder.meet_browse_avatar_four_iv.setIsDark(true);
                }
                if (buyersList.get(i).getPowerStatus() == 1) {
                    viewHolder.meet_browse_avatar_four_power_iv.setVisibility(View.VISIBLE);
                }
                if (relationDegree != null && !relationDegree.equals(0.0) && !relationDegree.equals(5.0)) {
                    viewHolder.meet_browse_avatar_four_iv.setBorderColor(mContext.getResources().getColor(
                            R.color.bg_main));
                }
                break;
            case 4:
                ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(buyersList.get(i).getHeadImage()),
                        viewHolder.meet_browse_avatar_five_iv, ImageUtil.avatarOptionsWithNoAlpha);
                if ("fake".equals(buyersList.get(i).getNation())) {
                    viewHolder.meet_browse_avatar_five_iv.setIsDark(true);
                }
                if (buyersList.get(i).getPowerStatus() == 1) {
                    viewHolder.meet_browse_avatar_five_power_iv.setVisibility(View.VISIBLE);
                }
                if(relationDegree != null && !relationDegree.equals(0.0) && !relationDegree.equals(5.0)){
                    viewHolder.meet_browse_avatar_five_iv.setBorderColor(
                            mContext.getResources().getColor(R.color.bg_main));
                }
                break;
            case 5:
                ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(buyersList.get(i).getHeadImage()),
                        viewHolder.meet_browse_avatar_six_iv, ImageUtil.avatarOptionsWithNoAlpha);
                if ("fake".equals(buyersList.get(i).getNation())) {
                    viewHolder.meet_browse_avatar_six_iv.setIsDark(true);
                }
                if (buyersList.get(i).getPowerStatus() == 1) {
                    viewHolder.meet_browse_avatar_six_power_iv.setVisibility(View.VISIBLE);
                }
                if (relationDegree != null && !relationDegree.equals(0.0) && !relationDegree.equals(5.0)) {
                    viewHolder.meet_browse_avatar_six_iv.setBorderColor(mContext.getResources().getColor(
                            R.color.bg_main));
                }
                break;
            case 6:
                // Slot seven is the last slot; any later entries fall to the default case below.
                ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(buyersList.get(i).getHeadImage()),
                        viewHolder.meet_browse_avatar_seven_iv, ImageUtil.avatarOptionsWithNoAlpha);
                if ("fake".equals(buyersList.get(i).getNation())) {
                    viewHolder.meet_browse_avatar_seven_iv.setIsDark(true);
                }
                if (buyersList.get(i).getPowerStatus() == 1) {
                    viewHolder.meet_browse_avatar_seven_power_iv.setVisibility(View.VISIBLE);
                }
                if (relationDegree != null && !relationDegree.equals(0.0) && !relationDegree.equals(5.0)) {
                    viewHolder.meet_browse_avatar_seven_iv.setBorderColor(mContext.getResources().getColor(
                            R.color.bg_main));
                }
                break;

            // Buyers and repeats after the seventh entry have no slot and are not drawn. If
            // maxTickets hid some slots, entries in those slots are loaded into views that stay
            // INVISIBLE.
            default:
                break;
            }
        }
    }

    /**
     * Keeps the child views of one inflated row so that binding avoids repeated findViewById
     * lookups. One instance is created per inflated row and stored as that row's tag.
     */
    class ViewHodler {
        private ImageView meet_share_iv;
        private ImageView meet_browse_thumbnail_iv;
        private ImageView meet_item_hoster_iv;
        private ImageView meet_item_hoster_white_iv;
        private ImageView meet_browse_thumbnail_banner_iv;
        private TextView meet_browse_day_tv;
        private TextView meet_browse_month_tv;
        private TextView meet_browse_time_tv;
        private TextView meet_browse_meet_name_tv;
        private TextView meet_browse_now_price_tv;
        private TextView meet_browse_res_name_tv;
        private TextView meet_browse_meet_seats_tv;
        private TextView meet_browse_sold_out_tv;
        private ImageView meet_adv_item_iv;

        private TextView meet_id_tv;
        private TextView meet_position_tv;

        private TextView meet_browse_meet_name_white_tv;
        private TextView meet_browse_res_name_white_tv;

        /**
         * A TextView despite its name; it shows the unread chat count as a badge.
         */
        private TextView meet_meet_unread_iv;

        private View meet_my_meet_ll;
        private View meet_browse_dark_bg_view;

        /**
         * Only one of the white (owned) and black (not owned) layouts is made visible per native
         * row.
         */
        private View meet_browse_meet_white_ll;
        private View meet_browse_meet_black_ll;

        /**
         * Exactly one of these two blocks is visible when an advertisement with non-zero height or
         * a native meet is bound, and neither when the advertisement height is 0.
         */
        private View meet_adv_item_ll;
        private View meet_native_item_ll;

        private View meet_item_interest_ll;
        private TextView meet_item_interest_one_tv;
        private TextView meet_item_interest_two_tv;

        private View meet_browse_avatar_ll;
        private CircleImageView meet_browse_avatar_one_iv;
        private ImageView meet_browse_avatar_one_power_iv;
        private CircleImageView meet_browse_avatar_two_iv;
        private ImageView meet_browse_avatar_two_power_iv;
        private CircleImageView meet_browse_avatar_three_iv;
        private ImageView meet_browse_avatar_three_power_iv;
        private CircleImageView meet_browse_avatar_four_iv;
        private ImageView meet_browse_avatar_four_power_iv;
        private CircleImageView meet_browse_avatar_five_iv;
        private ImageView meet_browse_avatar_five_power_iv;
        private CircleImageView meet_browse_avatar_six_iv;
        private ImageView meet_browse_avatar_six_power_iv;
        private CircleImageView meet_browse_avatar_seven_iv;
        private ImageView meet_browse_avatar_seven_power_iv;

        /**
         * Visible unless the record has buyers and maxTickets is 7 or less.
         */
        private View meet_browse_avatar_dote_ll;

        private View meet_item_hoster_ll;
        private View meet_item_hoster_white_ll;
        private View meet_review_ll;
        private View meet_buy_more_ll;
        private View meet_invite_followers_ll;
        private View meet_meet_chat_ll;

        private ImageView meet_item_top_adv_iv;
    }

}
