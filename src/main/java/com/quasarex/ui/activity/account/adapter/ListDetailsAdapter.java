/*
 * Binds each restaurant search result in a caller-owned list to a recycled row view, filling in
 * the thumbnail, ad image, new or closed badge, distance, language-ordered name, vote progress
 * ring, cuisine, area, a clickable visit message and a review excerpt. Row views cache their child
 * lookups in a ViewHolder kept in the view's tag, and the adapter's single viewHolder field points
 * at whichever row was bound last. Every getView call also records the bound restaurant id in a
 * list that the caller reads through getShowVisitRestaIdsList. Calling setRefresh(true) beforehand
 * makes the next bind add its id only if that list is still empty.
 */
package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.model.Reviews;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.ResPromoListAdapter;
import com.quasarex.ui.widget.CircularProgressBar;
import com.quasarex.ui.widget.RoundImageView;
import com.quasarex.ui.widget.TextViewFixTouchConsume;

import core.util.AccountUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ListDetailsAdapter extends BaseAdapter {

    private Context mContext;
    private List<RestaurantSearchResultVo> mList;

    private ResPromoListAdapter mResPromoListAdapter;
    /**
     * Shared by all getView calls and reassigned on each one, so outside getView it refers only to
     * the row bound most recently.
     */
    private ViewHolder viewHolder;
    /**
     * When true, the next getView sets it back to false and adds its restaurant id only if no id
     * has been recorded yet.
     */
    boolean isrefresh = false;

    /**
     * Restaurant ids appended in the order rows are bound; a row is rebound each time it comes
     * back into view, so the same id can appear more than once.
     */
    private List<Integer> mShowVisitRestaIdsList = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list are what getCount and getView read.
     */
    public ListDetailsAdapter(Context context, List<RestaurantSearchResultVo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are not stable when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // New views are inflated and their children looked up once; recycled views reuse the
        // holder stored in their tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.view_list_detail_item, null);
            viewHolder.res_id_tv = (TextView) view.findViewById(R.id.res_id_tv);
            viewHolder.restaurant_avatar_iv = (RoundImageView) view.findViewById(R.id.restaurant_avatar_iv);
            viewHolder.restaurant_avatar_new_iv = (ImageView) view.findViewById(R.id.restaurant_avatar_new_iv);
            viewHolder.restaurant_avatar_tv = (TextView) view.findViewById(R.id.restaurant_avatar_tv);
            viewHolder.restaurant_name_tv = (TextView) view.findViewById(R.id.restaurant_name_tv);
            viewHolder.restaurant_type_tv = (TextView) view.findViewById(R.id.restaurant_type_tv);
            viewHolder.restaurant_areas_tv = (TextView) view.findViewById(R.id.restaurant_areas_tv);
            viewHolder.restaurant_ad_iv = (ImageView) view.findViewById(R.id.restaurant_ad_iv);
            viewHolder.res_review_tv = (TextView) view.findViewById(R.id.res_review_tv);
            viewHolder.res_details_percent_votes_pb = (CircularProgressBar) view.findViewById(R.id.res_details_percent_votes_pb);
            // Ring size and colours are set only when the view is created, because a recycled view
            // keeps them.
            viewHolder.res_details_percent_votes_pb.setSizeColor(R.color.bg_color_dark, R.color.text_main, 20f, 8f, 8f);
            viewHolder.res_relationship_ll = view.findViewById(R.id.res_relationship_ll);
            viewHolder.res_relationship_tv = (TextView) view.findViewById(R.id.res_relationship_tv);
            viewHolder.res_review_line = view.findViewById(R.id.res_review_line);
            viewHolder.res_collapse_tv = (TextView) view.findViewById(R.id.res_collapse_tv);
            viewHolder.res_collapse_iv = (ImageView) view.findViewById(R.id.res_collapse_iv);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

            // Hidden first because a recycled row may still show an earlier restaurant's distance;
            // it is shown again below only when this item has a distance string.
            viewHolder.restaurant_avatar_tv.setVisibility(View.GONE);

            // The same options serve both the thumbnail and the ad image, so each shows the
            // default square while it loads.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_squre).dontAnimate();
            Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(i).getThumbnail())).apply(options).into(viewHolder.restaurant_avatar_iv);

            if (!StringUtil.isEmpty(mList.get(i).getAdurl())) {
                viewHolder.restaurant_ad_iv.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(i).getAdurl())).apply(options).into(viewHolder.restaurant_ad_iv);
            } else {
                viewHolder.restaurant_ad_iv.setVisibility(View.GONE);
            }

            // mark new open
            if (mList.get(i).getIsNewOpen() == 1) {
                viewHolder.restaurant_avatar_new_iv.setImageResource(R.drawable.new_icon);
                viewHolder.restaurant_avatar_new_iv.setVisibility(View.VISIBLE);
            } else if (mList.get(i).getIsValid() != null && mList.get(i).getIsValid().intValue() == 3) {
                viewHolder.restaurant_avatar_new_iv.setImageResource(R.drawable.close_icon);
                viewHolder.restaurant_avatar_new_iv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.restaurant_avatar_new_iv.setVisibility(View.GONE);
            }

            if (!StringUtil.isEmpty(mList.get(i).getDistanceStr())) {
                viewHolder.restaurant_avatar_tv.setText(mList.get(i).getDistanceStr());
                viewHolder.restaurant_avatar_tv.setVisibility(View.VISIBLE);
            }

            viewHolder.res_id_tv.setText(String.valueOf(mList.get(i).getRestaurantId()));

            /**
             * 判断语言，根据语言显示餐馆名
             */
            String name = StringUtil.parseResName(mList.get(i).getName());
            // Both names go through parseResName before they are compared; if they match, the name
            // is shown once, otherwise they are joined by two spaces, e.g. name "A" and cnName "B"
            // give "B  A" when the language is "1" and "A  B" otherwise.
            String nameCn = StringUtil.parseResName(mList.get(i).getCnName());
            if ("1".equals(PublicApplication.getInstance().getLang())) {
                if (name.equals(nameCn)) {
                    viewHolder.restaurant_name_tv.setText(name);
                } else {
                    viewHolder.restaurant_name_tv.setText(nameCn + "  " + name);
                }
            } else {
                if (name.equals(nameCn)) {
                    viewHolder.restaurant_name_tv.setText(name);
                } else {
                    viewHolder.restaurant_name_tv.setText(name + "  " + nameCn);
                }
            }

            /*
                      进度条投票信息展示逻辑：
                      1) 真实投票总数 < 3 时，进度为0，title显示投票总数
                      2) 否则有展示百分比时按展示百分比显示，没有时按真实投票占比显示
                  */
            int totalVotes = mList.get(i).getLikeVotes().intValue() + mList.get(i).getDislikeVotes().intValue();
            if (totalVotes < 3) {
                viewHolder.res_details_percent_votes_pb.setProgress(0);  // 少于3票时，进度为0
                viewHolder.res_details_percent_votes_pb.setTitle(String.valueOf(totalVotes));
                // The first subtitle string is used for more than one vote, the second for zero or
                // one.
                if (totalVotes > 1) {
                    viewHolder.res_details_percent_votes_pb.setSubTitle(mContext.getString(R.string.SearchActivity011));
                } else {
                    viewHolder.res_details_percent_votes_pb.setSubTitle(mContext.getString(R.string.SearchActivity012));
                }
                viewHolder.res_details_percent_votes_pb.setThirdTitle("");  //第三行为空
            } else {
                //真实进度
                int mRealProgress = (int) ((mList.get(i).getLikeVotes().intValue() / (float) (mList.get(i).getLikeVotes().intValue() + mList.get(i).getDislikeVotes().intValue())) * 100);
                if (!StringUtil.isEmpty(mList.get(i).getPercentVotes())) {
                    // Percent signs and spaces are stripped before parsing, so "85 %" becomes 85;
                    // if the stripped text is not an integer, Integer.valueOf throws
                    // NumberFormatException. The title below still shows the unstripped string.
                    viewHolder.res_details_percent_votes_pb.setProgress(Integer.valueOf(mList.get(i).getPercentVotes().replaceAll("\\%", "").replaceAll(" ", "")));
                } else {
                    viewHolder.res_details_percent_votes_pb.setProgress(mRealProgress);
                }
                if (!StringUtil.isEmpty(mList.get(i).getPercentVotes())) {
                    viewHolder.res_details_percent_votes_pb.setTitle(mList.get(i).getPercentVotes());
                } else {
                    viewHolder.res_details_percent_votes_pb.setTitle(mRealProgress + "%");
                }
                if (totalVotes > 1) {
                    viewHolder.res_details_percent_votes_pb.setSubTitle(totalVotes + " " + mContext.getString(R.string.SearchActivity011));
                } else {
                    viewHolder.res_details_percent_votes_pb.setSubTitle(totalVotes + " " + mContext.getString(R.string.SearchActivity012));
                }
                viewHolder.res_details_percent_votes_pb.setThirdTitle(mContext.getString(R.string.HomeActivity014));
            }

            viewHolder.restaurant_type_tv.setText(mList.get(i).getCuisine());
            viewHolder.restaurant_areas_tv.setText(mList.get(i).getArea());

            // 餐厅visit record
            if (mList.get(i) != null && mList.get(i).getVoteDiners() != null && mList.get(i).getVoteDiners().size() > 0 && !StringUtil.isEmpty(mList.get(i).getVoteDiners().get(0).getUserName())
                    && !StringUtil.isEmpty(mList.get(i).getMessage())) {
                viewHolder.res_relationship_ll.setVisibility(View.VISIBLE);
                String content = mList.get(i).getMessage().replace("{0}", mList.get(i).getVoteDiners().get(0).getUserName());
                SpannableString spannableString = new SpannableString(content);
                // Draws the name bold in the text_main colour with no underline; a tap opens the
                // profile for the first vote diner's id.
                ClickableSpan clickableSpanClose = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setFakeBoldText(true);
                        ds.setColor(mContext.getResources().getColor(R.color.text_main));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // The item is looked up again at tap time, using the position captured
                        // when this row was bound.
                        AccountUtil.isMeProfileJump(mContext, mList.get(i).getVoteDiners().get(0).getDinerId().intValue());
                    }
                };
                // indexOf finds the first place the name occurs after substitution; if the message
                // had no {0} and the name appears nowhere else, it returns -1 and the text is
                // shown without a link.
                int nameStart = content.indexOf(mList.get(i).getVoteDiners().get(0).getUserName());
                if (nameStart >= 0) {
                    spannableString.setSpan(clickableSpanClose, nameStart,
                            nameStart + mList.get(i).getVoteDiners().get(0).getUserName().length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                viewHolder.res_relationship_tv.setText(spannableString);
                // The link movement method lets the ClickableSpan receive taps; without it the
                // name would be styled but would not react to taps.
                viewHolder.res_relationship_tv.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());
            } else {
                viewHolder.res_relationship_ll.setVisibility(View.GONE);
            }

            // Same test as the visit block above, minus the null check on the item, so the divider
            // is visible together with that block.
            if (mList.get(i).getVoteDiners() != null && mList.get(i).getVoteDiners().size() > 0 && !StringUtil.isEmpty(mList.get(i).getVoteDiners().get(0).getUserName())
                    && !StringUtil.isEmpty(mList.get(i).getMessage())) {
                viewHolder.res_review_line.setVisibility(View.VISIBLE);
            } else {
                viewHolder.res_review_line.setVisibility(View.GONE);
            }

            Reviews reviews = mList.get(i).getReview();
            String resName = mList.get(i).getName();
            // The review is shown only when it has content and the item's raw name is non-empty;
            // the prefix string is set first and the content, passed through
            // parseForReviewTwoLine, is appended after it.
            if (reviews != null && !StringUtil.isEmpty(reviews.getContent()) && !StringUtil.isEmpty(resName)) {
                viewHolder.res_review_tv.setText(R.string.RestaurantDetailsActivity046);
                viewHolder.res_review_tv.append(StringUtil.parseForReviewTwoLine(mList.get(i).getReview().getContent(), mContext));
                viewHolder.res_review_tv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.res_review_tv.setVisibility(View.GONE);
            }

            // Runs on every bind, so ids are recorded in the order rows are bound, not in list
            // order.
            if (isrefresh) {
                isrefresh = false;
                if (mShowVisitRestaIdsList.size() == 0) {  //当已经展示的restaurantId为空时，增加第一个展示的restaurantId
                    mShowVisitRestaIdsList.add(mList.get(i).getRestaurantId());
                }
            } else {
                mShowVisitRestaIdsList.add(mList.get(i).getRestaurantId());
            }

        return view;
    }


    /**
     * Caches one row's child views so that findViewById runs only when the row is first inflated.
     */
    class ViewHolder {
        private TextView res_id_tv;
        private RoundImageView restaurant_avatar_iv;
        private ImageView restaurant_avatar_new_iv;
        private TextView restaurant_avatar_tv;
        private TextView restaurant_name_tv;
        private TextView restaurant_type_tv;
        private TextView restaurant_areas_tv;
        private ImageView restaurant_ad_iv;
        private TextView res_review_tv;
        private CircularProgressBar res_details_percent_votes_pb;
        private View res_relationship_ll;
        private TextView res_relationship_tv;
        private View res_review_line;
        private TextView res_collapse_tv;
        private ImageView res_collapse_iv;

    }

    /**
     * Pass true so that the next bind does not append its id unconditionally; see isrefresh.
     */
    public void setRefresh(boolean isrefresh) {
        this.isrefresh = isrefresh;
    }

    /**
     * Returns the live list, not a copy, so the caller sees later appends and can clear it.
     */
    public List<Integer> getShowVisitRestaIdsList() {
        return mShowVisitRestaIdsList;
    }

    private resAdapterCallback mResAdapterCallback;

    public void setResAdapterCallback(resAdapterCallback callback) {
        this.mResAdapterCallback = callback;
    }

    public interface resAdapterCallback {
        public void refreshListener();
    }

}
