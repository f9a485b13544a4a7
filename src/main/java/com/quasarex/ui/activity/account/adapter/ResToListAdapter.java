/*
 * Binds restaurant search results to list rows. Each row shows a thumbnail, an optional ad image,
 * a new or closed badge, distance, id, a two-language name, cuisine, area, a clickable
 * relationship message, a collapsible promotion list and a review excerpt. Rows can be toggled
 * into a multi-selection kept in mChoosedResList, and every toggle reports the selected count
 * through AdapterCallbackAdapter. Each row owns a nested ResPromoListAdapter whose list getView
 * refills from the item's deals. CollapseOnclick swaps that list between the first deal and all
 * deals and records the state on the item, so recycled rows redraw it the same way.
 */
package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.activity.adapter.ResPromoListAdapter;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.RoundImageView;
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

public class ResToListAdapter extends BaseAdapter {

    /**
     * Restaurants the user has ticked. The row click listener appends and removes entries;
     * remove(Object) matches by equals. getChoosedRes hands out this same instance.
     */
    private List<RestaurantSearchResultVo> mChoosedResList = new ArrayList<>();
    /**
     * The list given to the constructor, kept by reference. Count, items and per-item flags such
     * as isChoosed and isShowPromo are all read from and written to it directly.
     */
    private List<RestaurantSearchResultVo> mList;
    private final boolean mIsHomeActivity;
    /**
     * Reassigned on every getView call. Listeners that need a particular row's holder receive it
     * through their constructor instead of reading this field later.
     */
    private ViewHolder viewHolder;
    /**
     * The placeholder applies only to the avatar load; the ad image is loaded without these
     * options.
     */
    private RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_squre);
    private AdapterCallbackAdapter mCallback;
    private Context mContext;
    /**
     * When true, the checkbox is hidden with INVISIBLE, which keeps its layout space. The row
     * click listener is still attached either way.
     */
    private boolean isSingleChoice = false;
    private resAdapterCallback mResAdapterCallback;
    private ResPromoListAdapter mResPromoListAdapter;


    public ResToListAdapter(Context mContext, List<RestaurantSearchResultVo> restaurants
            , boolean isHomeActivity) {
        this.mContext = mContext;
        this.mIsHomeActivity = isHomeActivity;
        mList = restaurants;
    }

    public void setSingleItemChoice(boolean isSingleItemChoice) {
        this.isSingleChoice = isSingleItemChoice;
    }

    public void setmCallback(AdapterCallbackAdapter adapterCallback) {
        this.mCallback = adapterCallback;
    }

    /**
     * Returns the live selection list, so callers see later toggles without calling again.
     */
    public List<RestaurantSearchResultVo> getChoosedRes() {
        return mChoosedResList;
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
        // Ids are just positions, so they do not stay with an item if the list is reordered.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the layout_ attributes on the XML root are not
            // applied as layout params.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_restaurant_to_list_item, null);

            viewHolder.res_id_tv = convertView.findViewById(R.id.res_id_tv);
            viewHolder.restaurant_avatar_iv = convertView.findViewById(R.id.restaurant_avatar_iv);
            viewHolder.restaurant_avatar_new_iv = convertView
                    .findViewById(R.id.restaurant_avatar_new_iv);
            viewHolder.restaurant_avatar_tv = convertView.findViewById(R.id.restaurant_avatar_tv);
            viewHolder.restaurant_name_tv = convertView.findViewById(R.id.restaurant_name_tv);
            viewHolder.restaurant_type_tv = convertView.findViewById(R.id.restaurant_type_tv);
            viewHolder.restaurant_areas_tv = convertView.findViewById(R.id.restaurant_areas_tv);
            viewHolder.restaurant_ad_iv = convertView.findViewById(R.id.restaurant_ad_iv);
            viewHolder.res_review_tv = convertView.findViewById(R.id.res_review_tv);
            viewHolder.res_relationship_ll = convertView.findViewById(R.id.res_relationship_ll);
            viewHolder.res_relationship_tv = convertView.findViewById(R.id.res_relationship_tv);
            viewHolder.res_review_line = convertView.findViewById(R.id.res_review_line);
            viewHolder.res_collapse_ll = convertView.findViewById(R.id.res_collapse_ll);
            viewHolder.res_collapse_tv = convertView.findViewById(R.id.res_collapse_tv);
            viewHolder.res_collapse_iv = convertView.findViewById(R.id.res_collapse_iv);
            viewHolder.resListChooseCb = (CheckBox) convertView.findViewById(R.id.resListChooseCb);
            viewHolder.resListChooseLl = convertView.findViewById(R.id.resListChooseLl);
            viewHolder.res_prom_lv = convertView.findViewById(R.id.res_prom_lv);
            // Each new row gets its own promotion list and adapter. Later binds clear and refill
            // this same list object in place, then notify the adapter, rather than creating a new
            // adapter.
            viewHolder.resPromoList = new ArrayList<>();
            viewHolder.resPromoListAdapter = new ResPromoListAdapter(mContext, viewHolder.resPromoList);
            viewHolder.res_prom_lv.setAdapter(viewHolder.resPromoListAdapter);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The checkbox is restored from the item's flag on every bind so a recycled view does not
        // carry over the previous row's tick.
        viewHolder.resListChooseCb.setChecked(mList.get(position).isChoosed());

        if (isSingleChoice) {
            viewHolder.resListChooseCb.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.resListChooseCb.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind because it captures this call's position; a
        // recycled view keeping an older listener would toggle the wrong item. A click flips the
        // selection list, the item flag and the checkbox together, then reports the new count.
        viewHolder.resListChooseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // findViewById on v searches only the clicked view and its descendants.
                CheckBox checkBox = (CheckBox) v.findViewById(R.id.resListChooseCb);
                if (!checkBox.isChecked()) {
                    mChoosedResList.add(mList.get(position));
                    mList.get(position).setChoosed(true);
                    checkBox.setChecked(true);
                } else {
                    mChoosedResList.remove(mList.get(position));
                    mList.get(position).setChoosed(false);
                    checkBox.setChecked(false);
                }

                recalculateChoosedResNumber();
            }
        });
        // The distance label is hidden first and shown again below only when a distance string
        // exists, so a recycled row never keeps another restaurant's distance.
        viewHolder.restaurant_avatar_tv.setVisibility(View.GONE);
        Glide.with(mContext)
                .load(ImageUtil.parseUrl(mList.get(position).getThumbnail()))
                .apply(options)
                .into(viewHolder.restaurant_avatar_iv);

        if (!StringUtil.isEmpty(mList.get(position).getAdurl())) {
            viewHolder.restaurant_ad_iv.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(ImageUtil.parseUrl(mList.get(position).getAdurl()))
                    .into(viewHolder.restaurant_ad_iv);
        } else {
            viewHolder.restaurant_ad_iv.setVisibility(View.GONE);
        }

        // The new-open badge takes precedence. The close badge is checked only otherwise, and the
        // null check comes before comparing getIsValid with 3 so a null Integer is never unboxed.
        if (mList.get(position).getIsNewOpen() == 1) {
            viewHolder.restaurant_avatar_new_iv.setImageResource(R.drawable.new_icon);
            viewHolder.restaurant_avatar_new_iv.setVisibility(View.VISIBLE);
        } else {
            if (mList.get(position).getIsValid() != null && mList.get(position).getIsValid() == 3) {
                viewHolder.restaurant_avatar_new_iv.setImageResource(R.drawable.close_icon);
                viewHolder.restaurant_avatar_new_iv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.restaurant_avatar_new_iv.setVisibility(View.GONE);
            }
        }

        if (!StringUtil.isEmpty(mList.get(position).getDistanceStr())) {
            viewHolder.restaurant_avatar_tv.setText(mList.get(position).getDistanceStr());
            viewHolder.restaurant_avatar_tv.setVisibility(View.VISIBLE);
        }

        viewHolder.res_id_tv.setText(String.valueOf(mList.get(position).getRestaurantId()));

        //餐厅名字，如果是英文，则显示中文的翻译，如果是中文，则显示英文的翻译
        String enName = StringUtil.parseResName(mList.get(position).getName());
        String cnName = StringUtil.parseResName(mList.get(position).getCnName());
        // Both names are shown, with their order depending on the app language. For example, with
        // name "Foo" and cnName "Bar", language "1" gives "Bar  Foo" and any other value gives
        // "Foo  Bar". Identical names are shown once.
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            if (enName.equals(cnName)) {
                viewHolder.restaurant_name_tv.setText(enName);
            } else {
                viewHolder.restaurant_name_tv.setText(cnName + "  " + enName);
            }
        } else {
            if (enName.equals(cnName)) {
                viewHolder.restaurant_name_tv.setText(enName);
            } else {
                viewHolder.restaurant_name_tv.setText(enName + "  " + cnName);
            }
        }

        viewHolder.restaurant_type_tv.setText(mList.get(position).getCuisine());
        viewHolder.restaurant_areas_tv.setText(mList.get(position).getArea());

        //关系
        if (mList.get(position) != null
                && mList.get(position).getVoteDiners() != null
                && mList.get(position).getVoteDiners().size() > 0
                && !StringUtil.isEmpty(mList.get(position).getVoteDiners().get(0).getUserName())
                && !StringUtil.isEmpty(mList.get(position).getMessage())) {
            // The relationship block is shown only when the item has a first vote diner with a
            // non-empty user name and a non-empty message.
            viewHolder.res_relationship_ll.setVisibility(View.VISIBLE);

            // The first "{0}" in the message is replaced by the diner's user name. For example,
            // "{0} likes this" with user name "user1" becomes "user1 likes this".
            String content = mList.get(position).getMessage()
                    .replace("{0}", mList.get(position).getVoteDiners().get(0).getUserName());
            SpannableString spanString = new SpannableString(content);
            // Renders the name bold in the main text colour with no underline. A click opens that
            // diner's profile through AccountUtil using the diner id.
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setFakeBoldText(true);
                    ds.setColor(mContext.getResources().getColor(R.color.text_main));
                    ds.setUnderlineText(false);
                }

                @Override
                @Instrumented
                public void onClick(View widget) {
                    VdsAgent.onClick(this, widget);
                    AccountUtil.isMeProfileJump(mContext,
                            mList.get(position).getVoteDiners().get(0).getDinerId().intValue());
                }
            };
            // The span covers the first occurrence of the user name. In the example above, indexOf
            // returns 0 and the span runs from 0 to 0 + 5 = 5. If the message had no "{0}" and
            // does not otherwise contain the name, no span is set and the text stays plain.
            if (content.indexOf(mList.get(position).getVoteDiners().get(0).getUserName()) >= 0) {
                spanString.setSpan(span, content
                                .indexOf(mList.get(position).getVoteDiners().get(0).getUserName()),
                        content.indexOf(mList.get(position).getVoteDiners().get(0).getUserName())
                                + mList.get(position).getVoteDiners().get(0).getUserName().length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            viewHolder.res_relationship_tv.setText(spanString);
            // A ClickableSpan receives clicks only when the TextView has a link movement method
            // installed.
            viewHolder.res_relationship_tv.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());
        } else {
            viewHolder.res_relationship_ll.setVisibility(View.GONE);
        }

        //promotion 逻辑
        List<RestaurantDeals> resPromotionList = mList.get(position).getRestaurantDeals();
        // With no deals, both the nested list and the collapse control are hidden. With more than
        // one deal, the control appears and the list shows either only the first deal or all of
        // them, depending on the item's isShowPromo flag. With exactly one deal, there is no
        // control and that single deal is shown.
        if (resPromotionList == null || resPromotionList.size() == 0) {
            viewHolder.res_prom_lv.setVisibility(View.GONE);
            viewHolder.res_collapse_ll.setVisibility(View.GONE);
        } else {
            viewHolder.res_prom_lv.setVisibility(View.VISIBLE);
            if (resPromotionList.size() > 1) {
                viewHolder.res_collapse_ll.setVisibility(View.VISIBLE);
                // A new listener is created on each bind, capturing this position, this holder and
                // this item's deal list, so a recycled view never toggles a different restaurant.
                viewHolder.res_collapse_ll.setOnClickListener(new CollapseOnclick(position, viewHolder, resPromotionList));
                if (!mList.get(position).isShowPromo()) {
                    viewHolder.res_collapse_iv.setImageResource(R.drawable.black_arrow_down);
                    viewHolder.res_collapse_tv.setText(mContext.getString(R.string.HomeActivity012));
                    viewHolder.resPromoList.clear();
                    viewHolder.resPromoList.add(resPromotionList.get(0));
                } else {
                    viewHolder.res_collapse_iv.setImageResource(R.drawable.black_arrow_up);
                    viewHolder.res_collapse_tv.setText(mContext.getString(R.string.HomeActivity013));
                    viewHolder.resPromoList.clear();
                    viewHolder.resPromoList.addAll(resPromotionList);
                }
            } else {
                viewHolder.res_collapse_ll.setVisibility(View.GONE);
                if (resPromotionList.size() == 1) {
                    viewHolder.resPromoList.clear();
                    viewHolder.resPromoList.addAll(resPromotionList);
                }
            }
            // The nested adapter must be notified after its list is refilled in place. The host
            // callback is then told that the promotion rows changed.
            viewHolder.resPromoListAdapter.notifyDataSetChanged();
            if (mResAdapterCallback != null) {
                mResAdapterCallback.refreshListener();
            }
            viewHolder.res_prom_lv.setVisibility(View.VISIBLE);
            // The outer position is passed along because the nested list's own click position only
            // identifies the deal within this row.
            viewHolder.res_prom_lv.setOnItemClickListener(new promoItemClick(position));
        }

        if ((mList.get(position).getVoteDiners() != null
                && mList.get(position).getVoteDiners().size() > 0
                && !StringUtil.isEmpty(mList.get(position).getVoteDiners().get(0).getUserName())
                && !StringUtil.isEmpty(mList.get(position).getMessage()))
                || (resPromotionList != null && resPromotionList.size() > 0)) {
            // The divider is shown whenever the relationship block or the promotion list is
            // visible, using the same conditions as above.
            viewHolder.res_review_line.setVisibility(View.VISIBLE);
        } else {
            viewHolder.res_review_line.setVisibility(View.GONE);
        }

        Reviews review = mList.get(position).getReview();
        String resName = mList.get(position).getName();
        // The review appears only when both the review content and the restaurant name are
        // non-empty. It is set to a string resource prefix, then the content is appended as parsed
        // by StringUtil.parseForReviewTwoLine.
        if (review == null || StringUtil.isEmpty(review.getContent())
                || StringUtil.isEmpty(resName)) {
            viewHolder.res_review_tv.setVisibility(View.GONE);
        } else {
            viewHolder.res_review_tv.setText(R.string.RestaurantDetailsActivity046);
            viewHolder.res_review_tv.append(StringUtil.parseForReviewTwoLine(mList.get(position)
                    .getReview().getContent(), mContext));
            viewHolder.res_review_tv.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Reports the current selection size; with no callback registered, the count is simply not
     * reported.
     */
    private void recalculateChoosedResNumber() {
        if (mCallback != null) {
            mCallback.onCustomChange(mChoosedResList.size());
        }
    }

    public void setResAdapterCallback(resAdapterCallback resAdapterCallback) {
        this.mResAdapterCallback = resAdapterCallback;
    }

    /**
     * Caches a row's child views together with that row's own promotion list and nested adapter.
     * It is stored as the row view's tag and reused whenever the view is recycled.
     */
    class ViewHolder {
        private TextView res_id_tv;
        private RoundImageView restaurant_avatar_iv;
        private ImageView restaurant_avatar_new_iv;
        private TextView restaurant_avatar_tv;
        private TextView restaurant_name_tv;
        private TextView restaurant_type_tv;
        private TextView restaurant_areas_tv;
        private CheckBox resListChooseCb;
        private View resListChooseLl;
        private ImageView restaurant_ad_iv;
        private TextView res_review_tv;
        private View res_relationship_ll;
        private TextView res_relationship_tv;
        private View res_review_line;
        private ListView res_prom_lv;
        private List<RestaurantDeals> resPromoList;
        private ResPromoListAdapter resPromoListAdapter;
        private View res_collapse_ll;
        private TextView res_collapse_tv;
        private ImageView res_collapse_iv;
    }

    /**
     * Handles clicks inside a row's nested promotion list. The stored field is the restaurant row,
     * while the onItemClick parameter, which shadows it, is the deal index. The two line up
     * because the nested list always holds the item's deals in their original order from index 0,
     * whether collapsed or expanded.
     */
    private class promoItemClick implements AdapterView.OnItemClickListener {

        private int position;

        promoItemClick(int position) {
            this.position = position;
        }

        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // this.position selects the restaurant; the bare position selects the deal within its
            // getRestaurantDeals list.
            Integer resId = mList.get(this.position).getRestaurantId();
            Integer promoId = mList.get(this.position).getRestaurantDeals().get(position)
                    .getPromotionId();
            Map<String, String> valueMaps = new HashMap<>();
            Map<String, String> params = new HashMap<>();

            params.put("restaurantId", String.valueOf(resId));
            params.put("promoId", String.valueOf(promoId));

            // Routing depends on the deal type. Type 7 opens the meet-detail web page, for example
            // {"restaurantId":12,"meetId":34} for restaurant 12 and deal 34. Type 6 posts a
            // CLICK_DEAL event and then opens a page through SkipPageUtil. Any other type opens
            // the promotion-detail web page.
            if (mList.get(this.position).getRestaurantDeals().get(position)
                    .getType() == 7) {
                String data = "{\"restaurantId\":" + resId + ",\"meetId\":" + promoId + "}";
                valueMaps.put("meetId", String.valueOf(promoId));
                params.put("type", "7");

                AP.gIns().p(
                        "ANDROID_MD_SEARCH_RESULT_VENUE_MEET_CLICK", params);
                ToWebPageUtil.redirectRequireLogin("meet-detail", data, false, mContext);
            } else if (mList.get(this.position).getRestaurantDeals().get(position)
                    .getType() == 6) {
                valueMaps.put("dealId", String.valueOf(promoId));
                // The event source is FIND_LIST when the adapter was built for the home activity
                // and SEARCH_LIST otherwise.
                if (mIsHomeActivity) {
                    ActionPoster.getInstance().postEvent(
                            "CLICK_DEAL", "FIND_LIST", valueMaps);
                } else {
                    ActionPoster.getInstance().postEvent(
                            "CLICK_DEAL", "SEARCH_LIST", valueMaps);
                }
                params.put("type", "6");

                AP.gIns().p(
                        "ANDROID_MD_SEARCH_RESULT_VENUE_PROMO_CLICK", params);
                String data = "{\"params\":{\"eatId\":" + promoId + "}}";
                SkipPageUtil.Companion.to(mContext, 16, 0, data);
            } else {
                String data = "{\"restaurantId\":" + resId + ",\"promotionId\":" + promoId + "}";
                valueMaps.put("promotionId", String.valueOf(promoId));
                // For the fallback branch, the analytics type parameter is the deal's own type
                // rather than a fixed value.
                params.put("type", String.valueOf(mList.get(this.position).getRestaurantDeals()
                        .get(position)
                        .getType()));

                AP.gIns().p(
                        "ANDROID_MD_SEARCH_RESULT_VENUE_PROMO_CLICK", params);
                ToWebPageUtil.redirectRequireLogin("promotion-detail", data, false, mContext);
            }

        }
    }


    /**
     * Toggles one row's promotion list between collapsed, showing the first deal, and expanded,
     * showing all deals. It uses the holder and deal list captured when the row was bound.
     */
    private class CollapseOnclick implements View.OnClickListener {
        private int mPosition;
        private List<RestaurantDeals> mResPromotionList;
        private ViewHolder mViewHolder;

        CollapseOnclick(int position, ViewHolder viewHolder, List<RestaurantDeals> resPromotionList) {
            this.mPosition = position;
            this.mResPromotionList = resPromotionList;
            this.mViewHolder = viewHolder;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            AP.gIns().p("ANDROID_MD_SEARCH_RESULT_VENUE_PROMO_MORE_CLICK");
            // The flag is set to true before branching; the collapse branch below overwrites it
            // with false.
            mList.get(this.mPosition).setIsShowPromo(true);
            // The current state is read from the holder list's size rather than the item flag. One
            // entry or fewer means collapsed, so the click expands to all deals; otherwise it
            // collapses back to the first deal.
            if (mViewHolder.resPromoList.size() <= 1) {
                mViewHolder.resPromoList.clear();
                mViewHolder.resPromoList.addAll(mResPromotionList);
                mViewHolder.resPromoListAdapter.notifyDataSetChanged();
                if (mResAdapterCallback != null) {
                    mResAdapterCallback.refreshListener();
                }
                mViewHolder.res_collapse_tv.setText(mContext.getString(R.string.HomeActivity013));
                mViewHolder.res_collapse_iv.setImageResource(R.drawable.black_arrow_up);
            } else {
                mList.get(this.mPosition).setIsShowPromo(false);
                mViewHolder.resPromoList.clear();
                mViewHolder.resPromoList.add(mResPromotionList.get(0));
                mViewHolder.resPromoListAdapter.notifyDataSetChanged();
                if (mResAdapterCallback != null) {
                    mResAdapterCallback.refreshListener();
                }
                mViewHolder.res_collapse_tv.setText(mContext.getString(R.string.HomeActivity012));
                mViewHolder.res_collapse_iv.setImageResource(R.drawable.black_arrow_down);
            }
        }
    }

    /**
     * Implemented by the host, which is notified each time a row's nested promotion list has been
     * refilled, whether during binding or on a collapse toggle.
     */
    public interface resAdapterCallback {

        void refreshListener();
    }
}
