/*
 * Binds a list of restaurant search results to list rows, one row per result, and recycles row
 * views through a holder stored as each view's tag. For each row, getView fills in the thumbnail,
 * a new or closed badge, the distance or a recommended tag, the two names ordered by app language,
 * and a circular vote gauge. It also builds a clickable relationship line naming the first vote
 * diner, a nested list of deals and a review excerpt. A click on a deal goes through
 * promoItemClick, which records analytics and then opens a meet, eat or promotion page depending
 * on the deal type. An optional callback runs whenever a row's deal list is refilled.
 */
package com.quasarex.ui.fragment.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.RestaurantDeals;
import com.quasarex.core.bean.diner.ShowDinerInfo;
import com.quasarex.core.model.Reviews;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.newkotlin.util.LangUtils;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.ResPromoListAdapter;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.CircularProgressBar;
import com.quasarex.ui.widget.TextViewFixTouchConsume;

import core.util.AccountUtil;
import core.util.ImageUtil;
import core.util.SkipPageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestaurantAdapter extends BaseAdapter {
    /**
     * The list the caller passes in is stored as is, and count and items are read straight from
     * it, so rows change only when the caller changes this list and notifies the adapter.
     */
    private List<RestaurantSearchResultVo> mList;
    private Context mContext;
    /**
     * Holder of the row being bound; getView reassigns it at the start of every call, so it only
     * means something during that call.
     */
    private ViewHolder viewHolder;
    /**
     * Chooses the source label of the CLICK_DEAL event: "FIND_LIST" when true, "SEARCH_LIST"
     * otherwise.
     */
    private final boolean mIsHomeActivity;
    /**
     * Stays null until setResAdapterCallback is called, and is null-checked before each use.
     */
    private resAdapterCallback mResAdapterCallback;

    public RestaurantAdapter(Context context, List<RestaurantSearchResultVo> list, boolean isHomeActivity) {
        this.mContext = context;
        this.mIsHomeActivity = isHomeActivity;
        this.mList = list;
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
        // The position doubles as the id, so ids follow list order rather than the restaurant.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row inflates the layout, looks up each child once, and builds its own deal list
        // and nested adapter. A recycled row gets all of these back from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_restaurant_item, null);
            viewHolder.res_id_tv = (TextView) convertView.findViewById(R.id.res_id_tv);
            viewHolder.restaurant_avatar_iv = (ImageView) convertView.findViewById(R.id.restaurant_avatar_iv);
            viewHolder.restaurant_avatar_new_iv = (ImageView) convertView.findViewById(R.id.restaurant_avatar_new_iv);
            viewHolder.restaurant_avatar_tv = (TextView) convertView.findViewById(R.id.restaurant_avatar_tv);
            viewHolder.restaurant_name_tv = (TextView) convertView.findViewById(R.id.restaurant_name_tv);
            viewHolder.restaurant_type_tv = (TextView) convertView.findViewById(R.id.restaurant_type_tv);
            viewHolder.restaurant_areas_tv = (TextView) convertView.findViewById(R.id.restaurant_areas_tv);
            viewHolder.restaurant_price_tv = (TextView) convertView.findViewById(R.id.restaurant_price_tv);
            viewHolder.restaurant_ad_iv = (ImageView) convertView.findViewById(R.id.restaurant_ad_iv);
            viewHolder.res_review_tv = (TextView) convertView.findViewById(R.id.res_review_tv);
            viewHolder.res_details_percent_votes_pb = (CircularProgressBar) convertView
                    .findViewById(R.id.res_details_percent_votes_pb);

            // Gauge colours and sizes are set once per inflated row because they do not depend on
            // the item.
            viewHolder.res_details_percent_votes_pb.setSizeColor(R.color.bg_color_dark, R.color.text_main, 18, 8, 8);

            viewHolder.res_relationship_ll = convertView.findViewById(R.id.res_relationship_ll);
            viewHolder.res_relationship_tv = (TextView) convertView.findViewById(R.id.res_relationship_tv);

            viewHolder.res_review_line = convertView.findViewById(R.id.res_review_line);
            viewHolder.res_collapse_ll = convertView.findViewById(R.id.res_collapse_ll);
            viewHolder.res_collapse_tv = (TextView) convertView.findViewById(R.id.res_collapse_tv);
            viewHolder.res_collapse_iv = (ImageView) convertView.findViewById(R.id.res_collapse_iv);

            // 推荐tag
            viewHolder.home_new_res_one_ad_tv = (LinearLayout) convertView.findViewById(R.id.home_new_res_one_ad_tv);

            viewHolder.res_prom_lv = (ListView) convertView.findViewById(R.id.res_prom_lv);

            // Each row owns this list, and the nested adapter is built over it; later binds refill
            // this same list in place instead of replacing it.
            viewHolder.resPromoList = new ArrayList<RestaurantDeals>();
            viewHolder.resPromoListAdapter = new ResPromoListAdapter(mContext, viewHolder.resPromoList);
            viewHolder.res_prom_lv.setAdapter(viewHolder.resPromoListAdapter);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Distance starts hidden; the distance and ad-position blocks below decide whether it is
        // shown.
        viewHolder.restaurant_avatar_tv.setVisibility(View.GONE);

        // The thumbnail is requested at 200x200 with a square placeholder. An empty value or the
        // literal string "null" skips the request and shows the default image.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_squre).dontAnimate();
        if (mList.get(position) != null && !TextUtils.isEmpty(mList.get(position).getThumbnail()) && !"null".equals(mList.get(position).getThumbnail())) {
            Glide.with(mContext).load(ImageUtil.parsePNGPicSizeAndURL(mList.get(position).getThumbnail(), "200", "200")).apply(options)
                    .into(viewHolder.restaurant_avatar_iv);
        } else {
            viewHolder.restaurant_avatar_iv.setImageResource(R.mipmap.default_image);
        }

        // The ad image is hidden whenever the item has no ad URL, so a recycled row never keeps a
        // previous item's ad visible.
        if (mList.get(position) != null && !TextUtils.isEmpty(mList.get(position).getAdurl())) {

            viewHolder.restaurant_ad_iv.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getAdurl())).into(viewHolder.restaurant_ad_iv);

        } else {
            viewHolder.restaurant_ad_iv.setVisibility(View.GONE);
        }
        // The new-open badge takes priority: an item with isNewOpen 1 shows the new icon even when
        // isValid is 3. A null isValid counts as not closed.
        if (mList.get(position).getIsNewOpen() == 1) {
            viewHolder.restaurant_avatar_new_iv.setImageResource(R.drawable.new_icon);
            viewHolder.restaurant_avatar_new_iv.setVisibility(View.VISIBLE);
        } else if (mList.get(position).getIsValid() != null && mList.get(position).getIsValid() == 3) {
            viewHolder.restaurant_avatar_new_iv.setImageResource(R.drawable.close_icon);
            viewHolder.restaurant_avatar_new_iv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.restaurant_avatar_new_iv.setVisibility(View.GONE);
        }

        // An empty distance clears the text, so a recycled row does not keep a previous distance.
        if (!StringUtil.isEmpty(mList.get(position).getDistanceStr())) {
            viewHolder.restaurant_avatar_tv.setText(mList.get(position).getDistanceStr());
            viewHolder.restaurant_avatar_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.restaurant_avatar_tv.setText("");
        }
        // This overrides the visibility set just above. A positive ad position, parsed with a
        // default of 0, hides the distance and shows the recommended tag. Otherwise the distance
        // view is made visible, even when its text was cleared. Example: adPosition "2" shows the
        // tag; null or "0" shows the distance view.
        if (mList.get(position).getAdPosition() != null && com.quasarex.core.util.StringUtil.loadDefaultValue(mList.get(position).getAdPosition(), 0) > 0) {
            viewHolder.restaurant_avatar_tv.setVisibility(View.GONE);
            viewHolder.home_new_res_one_ad_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.restaurant_avatar_tv.setVisibility(View.VISIBLE);
            viewHolder.home_new_res_one_ad_tv.setVisibility(View.GONE);
        }
        viewHolder.res_id_tv.setText(String.valueOf(mList.get(position).getRestaurantId()));

        // With language "1" the cn name comes first, otherwise the plain name comes first,
        // separated by two spaces. Equal names are shown once. Example: name "Roma", cnName "R",
        // lang "1" gives "R  Roma".
        String resName = StringUtil.parseResName(mList.get(position).getName());
        String resCnName = StringUtil.parseResName(mList.get(position).getCnName());
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            if (resName.equals(resCnName)) {
                viewHolder.restaurant_name_tv.setText(resName);
            } else {
                viewHolder.restaurant_name_tv.setText(resCnName + "  " + resName);

            }
        } else {
            if (resName.equals(resCnName)) {
                viewHolder.restaurant_name_tv.setText(resName);
            } else {
                viewHolder.restaurant_name_tv.setText(resName + "  " + resCnName);
            }
        }

        // With fewer than three votes the gauge stays empty and its title is the raw count. The
        // subtitle uses string 011 when the count is above 1, otherwise 012, and there is no third
        // title. Example: 1 like and 1 dislike gives title "2" with 011.
        int totalVotes = mList.get(position).getLikeVotes() + mList.get(position).getDislikeVotes();
        if (totalVotes < 3) {
            viewHolder.res_details_percent_votes_pb.setProgress(0);
            viewHolder.res_details_percent_votes_pb.setTitle(String.valueOf(totalVotes));
            if (totalVotes > 1) {
                viewHolder.res_details_percent_votes_pb.setSubTitle(mContext.getString(R.string.SearchActivity011));
            } else {
                viewHolder.res_details_percent_votes_pb.setSubTitle(mContext.getString(R.string.SearchActivity012));
            }
            viewHolder.res_details_percent_votes_pb.setThirdTitle("");
        } else {
            // 计算百分比
            int percent = (int) ((float) mList.get(position).getLikeVotes() / (mList.get(position).getLikeVotes() + mList.get(position).getDislikeVotes()) * 100);
            // This branch always has at least three votes, so the computed percent never divides
            // by zero. It truncates likes/total: 7 likes and 2 dislikes gives 77. A non-empty
            // percentVotes string wins: for the progress, "%" and spaces are stripped before
            // parsing, so "85 %" becomes 85, and the raw string becomes the title.
            if (!StringUtil.isEmpty(mList.get(position).getPercentVotes())) {
                viewHolder.res_details_percent_votes_pb.setProgress(Integer.valueOf(mList.get(position).getPercentVotes().replaceAll("\\%", "").replaceAll(" ", "")));
            } else {
                viewHolder.res_details_percent_votes_pb.setProgress(percent);
            }
            if (!StringUtil.isEmpty(mList.get(position).getPercentVotes())) {
                viewHolder.res_details_percent_votes_pb.setTitle(mList.get(position).getPercentVotes());
            } else {
                viewHolder.res_details_percent_votes_pb.setTitle(percent + "%");
            }
            if (totalVotes > 1) {
                // In this branch the subtitle puts the vote count in front of the label, for
                // example "9 " followed by string 011.
                viewHolder.res_details_percent_votes_pb.setSubTitle(totalVotes + " " + mContext.getString(R.string.SearchActivity011));
            } else {
                viewHolder.res_details_percent_votes_pb.setSubTitle(totalVotes + " " + mContext.getString(R.string.SearchActivity012));
            }
            viewHolder.res_details_percent_votes_pb.setThirdTitle(mContext.getString(R.string.HomeActivity014));
        }
        viewHolder.restaurant_type_tv.setText(mList.get(position).getCuisine());
        viewHolder.restaurant_areas_tv.setText(LangUtils.Companion.setText(mList.get(position).getLocation(), mList.get(position).getCnLocation()));

        // 关系
        if (mList.get(position) != null && mList.get(position).getVoteDiners() != null && mList.get(position).getVoteDiners().size() > 0 && !StringUtil.isEmpty(mList.get(position).getVoteDiners().get(0).getUserName()) && !StringUtil.isEmpty(mList.get(position).getMessage())) {

            // The line appears only when the item exists, has at least one vote diner whose name
            // is non-empty, and carries a non-empty message.
            viewHolder.res_relationship_ll.setVisibility(View.VISIBLE);

            // The message is a template whose "{0}" is replaced by the first vote diner's name.
            // The clickable span covers the first occurrence of that name in the resulting text,
            // if any.
            String relationMessage = mList.get(position).getMessage().replace("{0}", mList.get(position).getVoteDiners().get(0).getUserName());

            SpannableString spannable = new SpannableString(relationMessage);
            // The contains check keeps indexOf from returning -1. If the name is missing from the
            // final text, it is shown with no link. Example: message "{0} likes this" with name
            // "Ann" gives "Ann likes this" and a span over [0,3).
            if (relationMessage.contains(mList.get(position).getVoteDiners().get(0).getUserName()))
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // Renders the linked name bold, in the main text colour and without an
                    // underline, replacing the default link look.
                    super.updateDrawState(ds);
                    ds.setFakeBoldText(true);
                    ds.setColor(mContext.getResources().getColor(R.color.text_main));
                    ds.setUnderlineText(false);
                }

                @Override
                @Instrumented
                public void onClick(View widget) {
                    // The analytics hook runs first. The handler then reads the item at the
                    // position captured when the row was bound and opens the first vote diner's
                    // profile by dinerId.
                    VdsAgent.onClick(this, widget);
                    // 指定点击的那个名字。
                    AccountUtil.isMeProfileJump(mContext, mList.get(position).getVoteDiners().get(0).getDinerId());
                }
            }, relationMessage.indexOf(mList.get(position).getVoteDiners().get(0).getUserName()), relationMessage.indexOf(mList.get(position).getVoteDiners().get(0).getUserName()) + mList.get(position).getVoteDiners().get(0).getUserName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.res_relationship_tv.setText(spannable);
            // A link movement method is needed for a ClickableSpan to receive touches; with none
            // set, tapping the name would do nothing.
            viewHolder.res_relationship_tv.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());

        } else {
            viewHolder.res_relationship_ll.setVisibility(View.GONE);
        }

        // 餐厅活动
        List<RestaurantDeals> dealList = mList.get(position).getRestaurantDeals();
        viewHolder.restaurant_price_tv.setText(mList.get(position).getAveragePrice());

        if (dealList != null && dealList.size() != 0) {
            viewHolder.res_prom_lv.setVisibility(View.VISIBLE);
            // The row's own deal list is refilled before the nested adapter is notified. The
            // callback then runs on every bind that has deals, including rebinds of recycled rows.
            viewHolder.resPromoList.clear();
            viewHolder.resPromoList.addAll(dealList);
            viewHolder.resPromoListAdapter.notifyDataSetChanged();
            if (mResAdapterCallback != null) {
                mResAdapterCallback.refreshListener();
            }
            viewHolder.res_prom_lv.setVisibility(View.VISIBLE);
            // A new listener is attached on each bind with this row's position, so a click looks
            // up the deals of the item currently shown in the row.
            viewHolder.res_prom_lv.setOnItemClickListener(new promoItemClick(position));
        } else {
            viewHolder.res_prom_lv.setVisibility(View.GONE);
            // The collapse area is hidden for rows without deals.
            viewHolder.res_collapse_ll.setVisibility(View.GONE);
        }

        // 显示 大线
        if ((mList.get(position).getVoteDiners() != null && mList.get(position).getVoteDiners().size() > 0 && !StringUtil.isEmpty(mList.get(position).getVoteDiners().get(0).getUserName()) && !StringUtil.isEmpty(mList.get(position).getMessage())) || (dealList != null && dealList.size() > 0)) {
            // The separator shows when the relationship line's conditions hold or the item has at
            // least one deal.
            viewHolder.res_review_line.setVisibility(View.VISIBLE);

        } else {
            viewHolder.res_review_line.setVisibility(View.GONE);
        }

        // 餐厅评论
        Reviews reviewsBean = mList.get(position).getReview();

        // The check uses the raw name, not the parsed one used for the title.
        String resNameRere = mList.get(position).getName();
        // A review line is shown only when the review object, its content and the restaurant name
        // are all present. It is a fixed prefix followed by the content cut to two lines.
        if (reviewsBean != null && !StringUtil.isEmpty(reviewsBean.getContent()) && !StringUtil.isEmpty(resNameRere)) {
            viewHolder.res_review_tv.setText(R.string.RestaurantDetailsActivity046);
            // The excerpt is appended after the prefix resource, so both end up in one text.
            viewHolder.res_review_tv.append(StringUtil.parseForReviewTwoLine(mList.get(position).getReview().getContent(), mContext));
            viewHolder.res_review_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.res_review_tv.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches each row's child views together with its deal list and nested adapter, so recycled
     * rows skip findViewById and reuse the adapter.
     */
    class ViewHolder {

        private TextView res_id_tv;
        private ImageView restaurant_avatar_iv;
        private ImageView restaurant_avatar_new_iv;
        private TextView restaurant_avatar_tv;
        private TextView restaurant_name_tv;
        private TextView restaurant_type_tv;
        private TextView restaurant_areas_tv;
        private TextView restaurant_price_tv;
        private ImageView restaurant_ad_iv;
        private TextView res_review_tv;
        private CircularProgressBar res_details_percent_votes_pb;
        private View res_relationship_ll;
        private TextView res_relationship_tv;

        private View res_review_line;
        private ListView res_prom_lv;
        private View res_collapse_ll;
        private TextView res_collapse_tv;
        private ImageView res_collapse_iv;
        private List<RestaurantDeals> resPromoList;
        private ResPromoListAdapter resPromoListAdapter;
        // 首页Tag
        private LinearLayout home_new_res_one_ad_tv;

    }

    /**
     * Handles clicks in a row's nested deal list. The click index i is used directly on the item's
     * restaurantDeals, which works because binding copies those deals into the nested list in the
     * same order.
     */
    private class promoItemClick implements android.widget.AdapterView.OnItemClickListener {

        private int position;

        /**
         * The position is fixed when the row is bound and is read again from mList at click time.
         */
        promoItemClick(int position) {
            this.position = position;
        }

        @Override
        @Instrumented
        public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long id) {
            // The analytics hook runs before the handler's own logic.
            VdsAgent.onItemClick(this, adapterView, view, i, id);
            Integer restaurantId = mList.get(position).getRestaurantId();
            Integer promotionId = mList.get(position).getRestaurantDeals().get(i).getPromotionId();

            Map<String, String> props = new HashMap<>();
            // params always carries the restaurant id and promo id, and each branch adds a type
            // before passing it to the AP call.
            Map<String, String> params = new HashMap<>();
            params.put("restaurantId", String.valueOf(restaurantId));
            params.put("promoId", String.valueOf(promotionId));

            // Type 7 builds a JSON payload such as {"restaurantId":12,"meetId":34} for restaurant
            // 12 and promotion 34, then redirects to "meet-detail" with login required.
            if (mList.get(position).getRestaurantDeals().get(i).getType() == 7) {// meet活动
                String pushClick = "{\"restaurantId\":" + restaurantId + ",\"meetId\":" + promotionId + "}";
                props.put("meetId", String.valueOf(promotionId));
                params.put("type", "7");
                AP.gIns().p("ANDROID_MD_SEARCH_RESULT_VENUE_MEET_CLICK", params);
                ToWebPageUtil.redirectRequireLogin("meet-detail", pushClick, false, mContext);
            } else if (mList.get(position).getRestaurantDeals().get(i).getType() == 6) { // eat活动
                // Type 6 posts CLICK_DEAL with a source that depends on the home flag, then opens
                // page code 16 with a payload such as {"params":{"eatId":34}}.
                props.put("dealId", String.valueOf(promotionId));
                // CLICK_DEAL
                if (mIsHomeActivity) {
                    ActionPoster.getInstance().postEvent("CLICK_DEAL", "FIND_LIST", props);
                } else {
                    ActionPoster.getInstance().postEvent("CLICK_DEAL", "SEARCH_LIST", props);
                }
                params.put("type", "6");
                AP.gIns().p("ANDROID_MD_SEARCH_RESULT_VENUE_PROMO_CLICK", params);
                SkipPageUtil.Companion.to(mContext, 16, 0, "{\"params\":{\"eatId\":" + promotionId + "}}");
            } else {// 其他活动
                // Any other type goes to "promotion-detail" with restaurantId and promotionId in
                // the payload, and its numeric type is recorded as a string.
                String pushClick = "{\"restaurantId\":" + restaurantId + ",\"promotionId\":" + promotionId + "}";
                props.put("promotionId", String.valueOf(promotionId));
                params.put("type", String.valueOf(mList.get(position).getRestaurantDeals().get(i).getType()));
                AP.gIns().p("ANDROID_MD_SEARCH_RESULT_VENUE_PROMO_CLICK", params);
                ToWebPageUtil.redirectRequireLogin("promotion-detail", pushClick, false, mContext);
            }

        }
    }

    /**
     * May be called at any time; passing null stops the refresh notifications.
     */
    public void setResAdapterCallback(resAdapterCallback resAdapterCallback) {
        this.mResAdapterCallback = resAdapterCallback;
    }

    /**
     * refreshListener is called from getView right after a row's deal list has been refilled and
     * its nested adapter notified.
     */
    public interface resAdapterCallback {
        public void refreshListener();
    }
}
