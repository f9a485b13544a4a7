/*
 * Binds the rows of a user-built restaurant list, one row per result. Each row shows a thumbnail,
 * an optional ad image, a new or closed badge, the distance, the id, and names ordered by the app
 * language. It also shows cuisine and area, a line naming a related diner whose name is tappable,
 * and a short review preview. A tap on the trash icon only forwards the row position to the
 * registered callback; deleting and refreshing are left to that callback. Because holders are
 * recycled, each optional view is hidden or shown on every bind so an earlier row's content does
 * not carry over.
 */
package com.quasarex.ui.activity.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.widget.RoundImageView;
import com.quasarex.ui.widget.TextViewFixTouchConsume;

import core.util.AccountUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.List;

/**
 * Restaurant列表 adapter
 *
 */
public class ListCreateResListAdapter extends RecyclerView.Adapter<ListCreateResListAdapter.ViewHolder> {
    /**
     * The list is kept by reference, and getItemCount reads it live, so whoever changes it must
     * notify the adapter.
     */
    private List<RestaurantSearchResultVo> mList;
    // 回调接口
    private AdapterCallbackAdapter mCallback;

    /**
     * The callback may be absent; the remove click checks it at tap time, so it can be set before
     * or after binding.
     */
    public void setAdapterCallback(AdapterCallbackAdapter callback) {
        this.mCallback = callback;
    }

    public ListCreateResListAdapter( List<RestaurantSearchResultVo> list) {
        this.mList = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_restaurant_create_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Hidden first because the distance branch below only ever shows it; without this reset, a
        // recycled holder would keep a previous row's distance.
        holder.restaurant_avatar_tv.setVisibility(View.GONE);
        // Shows the default square image while loading and skips the fade animation.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_squre)
                .dontAnimate();

        // The application context ties the load to the app's lifetime rather than to a screen.
        Glide.with(PublicApplication.getContext()).load(ImageUtil.parseUrl(mList.get(position).getThumbnail()))
                .apply(options).into(holder.restaurant_avatar_iv);


        // Shown only for a non-empty ad URL; otherwise it is hidden so a recycled row loses its
        // old ad.
        if (!StringUtil.isEmpty(mList.get(position).getAdurl())) {
            holder.restaurant_ad_iv.setVisibility(View.VISIBLE);
            Glide.with(PublicApplication.getContext())
                    .load(ImageUtil.parseUrl(mList.get(position).getAdurl()))
                    .into(holder.restaurant_ad_iv);
        } else {
            holder.restaurant_ad_iv.setVisibility(View.GONE);
        }

        // The position is captured at bind time and passed to onCustomChange; nothing is removed
        // from the list here.
        holder.account_list_remove_iv.setOnClickListener(
                (v) -> {
                    if (mCallback != null) {
                        mCallback.onCustomChange(position);
                    }
                }
        );
        // 是否是新开业
        if (mList.get(position).getIsNewOpen() == 1) {
            holder.restaurant_avatar_new_iv.setImageResource(R.drawable.new_icon);
            holder.restaurant_avatar_new_iv.setVisibility(View.VISIBLE);
            //是否停运
        } else if (mList.get(position).getIsValid() != null && mList.get(position).getIsValid() == 3) {
            holder.restaurant_avatar_new_iv.setImageResource(R.drawable.close_icon);
            holder.restaurant_avatar_new_iv.setVisibility(View.VISIBLE);
        } else {
            holder.restaurant_avatar_new_iv.setVisibility(View.GONE);
        }
        // 距离
        if (!StringUtil.isEmpty(mList.get(position).getDistanceStr())) {
            holder.restaurant_avatar_tv.setText(mList.get(position).getDistanceStr());
            holder.restaurant_avatar_tv.setVisibility(View.VISIBLE);
        }
        holder.res_id_tv.setText(String.valueOf(mList.get(position).getRestaurantId()));
        // 名称
        String resName = StringUtil.parseResName(mList.get(position).getName());
        // 中文名
        String resCnName = StringUtil.parseResName(mList.get(position).getCnName());
        // When the language is "1", the Chinese name goes first; otherwise the other name leads.
        // Identical names are shown once. For example, name "Foo" and cnName "Bar" give "Bar  Foo"
        // for "1" and "Foo  Bar" for anything else.
        if("1".equals(PublicApplication.getInstance().getLang())){

            if (resName.equals(resCnName)) {
                holder.restaurant_name_tv.setText(resName);
            } else {
                holder.restaurant_name_tv.setText(resCnName + "  " + resName);
            }

        }else{
            if (resName.equals(resCnName)) {
                holder.restaurant_name_tv.setText(resName);
            } else {
                holder.restaurant_name_tv.setText(resName + "  " + resCnName);
            }

        }
        // 菜系
        holder.restaurant_type_tv.setText(mList.get(position).getCuisine());
        // 区域
        holder.restaurant_areas_tv.setText(mList.get(position).getArea());


        // The relationship line needs at least one vote diner whose first entry has a user name,
        // plus a message template; any missing piece hides the whole line.
        if (mList.get(position) == null || mList.get(position).getVoteDiners() == null
                || mList.get(position).getVoteDiners().size() <= 0
                || StringUtil.isEmpty(mList.get(position).getVoteDiners().get(0).getUserName())
                || StringUtil.isEmpty(mList.get(position).getMessage())) {
            holder.res_relationship_ll.setVisibility(View.GONE);
        } else {
            holder.res_relationship_ll.setVisibility(View.VISIBLE);

            // Fills the template's {0} with the first diner's name. For example, "{0} saved this"
            // with userA becomes "userA saved this".
            String message = mList.get(position).getMessage().replace("{0}", mList.get(position).getVoteDiners().get(0).getUserName());
            SpannableString ss = new SpannableString(message);
            // The span draws the name bold in the main text color, with no underline.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setFakeBoldText(true);
                    ds.setColor(PublicApplication.getContext().getResources().getColor(R.color.text_main));
                    ds.setUnderlineText(false);
                }

                @Override
                @Instrumented
                public void onClick(View widget) {
                    VdsAgent.onClick(this, widget);
                    // Opens the first diner's profile, passing the diner id converted with
                    // intValue.
                    AccountUtil.isMeProfileJump(PublicApplication.getContext(),mList.get(position).getVoteDiners().get(0).getDinerId().intValue());
                }
            };
            String userName = mList.get(position).getVoteDiners().get(0).getUserName();
            // indexOf finds the first match, so the span covers the earliest occurrence of the
            // name. If the name is not found, no span is set and the line stays plain text.
            int nameStart = message.indexOf(userName);
            if (nameStart >= 0) {
                // The span runs from nameStart to just before nameStart plus the name's length. A
                // five-letter name at 0 covers characters 0 to 4.
                ss.setSpan(clickableSpan, nameStart,
                        nameStart + userName.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            holder.res_relationship_tv.setText(ss);
            // ClickableSpan only receives taps when the TextView has a link movement method, so
            // without this the name would not respond.
            holder.res_relationship_tv.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());
        }
        // 评论
        Reviews review = mList.get(position).getReview();
        // The restaurant name is used here only as a second non-empty check before showing the
        // review.
        String description = mList.get(position).getName();
        if (review != null && !StringUtil.isEmpty(review.getContent())
                && !StringUtil.isEmpty(description)) {

            // The label string is set first, and then the review content, formatted to two lines,
            // is appended after it.
            holder.res_review_tv.setText(R.string.RestaurantDetailsActivity046);
            holder.res_review_tv.append(StringUtil.parseForReviewTwoLine(mList.get(position).getReview().getContent(), PublicApplication.getContext()));
            holder.res_review_tv.setVisibility(View.VISIBLE);

        } else {
            // Hidden when there is no review text, so a recycled row does not show an earlier
            // review.
            holder.res_review_tv.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets values and never
     * searches the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        // 餐厅id
        public TextView res_id_tv;
        // 图片
        public RoundImageView restaurant_avatar_iv;
        // new
        public ImageView restaurant_avatar_new_iv;
        // 距离
        public TextView restaurant_avatar_tv;
        // 下方店名称
        public TextView restaurant_name_tv;
        // 菜系
        public TextView restaurant_type_tv;
        // 区域
        public TextView restaurant_areas_tv;
        // 广告图片
        public ImageView restaurant_ad_iv;
        // 评论
        public TextView res_review_tv;
        // 关系布局
        public View res_relationship_ll;
        // 关系 文本
        public TextView res_relationship_tv;
        // review 下划线
        public View res_review_line;
        public View res_collapse_ll;
        public TextView res_collapse_tv;
        public ImageView res_collapse_iv;

        // 垃圾桶
        private View account_list_remove_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            res_id_tv = itemView.findViewById(R.id.res_id_tv);

            restaurant_avatar_iv = itemView.findViewById(R.id.restaurant_avatar_iv);
            restaurant_avatar_new_iv = itemView.findViewById(R.id.restaurant_avatar_new_iv);
            restaurant_avatar_tv = itemView.findViewById(R.id.restaurant_avatar_tv);
            restaurant_name_tv = itemView.findViewById(R.id.restaurant_name_tv);
            restaurant_type_tv = itemView.findViewById(R.id.restaurant_type_tv);
            restaurant_areas_tv = itemView.findViewById(R.id.restaurant_areas_tv);
            restaurant_ad_iv = itemView.findViewById(R.id.restaurant_ad_iv);

            res_review_tv = itemView.findViewById(R.id.res_review_tv);
            res_relationship_ll = itemView.findViewById(R.id.res_relationship_ll);
            res_relationship_tv = itemView.findViewById(R.id.res_relationship_tv);
            res_review_line = itemView.findViewById(R.id.res_review_line);
            res_collapse_ll = itemView.findViewById(R.id.res_collapse_ll);
            res_collapse_tv = itemView.findViewById(R.id.res_collapse_tv);
            res_collapse_iv = itemView.findViewById(R.id.res_collapse_iv);

            // The field is private, but the enclosing adapter can still reach it, because Java
            // lets an outer class access a nested class's private members.
            account_list_remove_iv = itemView.findViewById(R.id.account_list_remove_iv);

        }
    }


}
