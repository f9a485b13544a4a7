/*
 * Each list item shows up to two badges side by side, emblem one and emblem two, in a data-binding
 * layout. holder.bind first hands both emblem beans to the binding, then onBindViewHolder styles
 * each non-null emblem by hand: a progress tint, an image, a tap handler that opens the badge
 * detail, and a count view. The column count decides whether both bottom sections show. Together
 * with mIsMineBadge it also picks which analytics event a tap on the first badge sends. The list
 * is kept by reference and read on every bind.
 */
package com.quasarex.ui.activity.account;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.databinding.ItemBadgeEarnedAlmostThereBinding;
import com.quasarex.ui.activity.account.model.CustomEmblemBean;
import com.quasarex.ui.web.AP;

import core.util.BadgeUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.List;

public class MyBadgeRecyclerViewAdapter extends RecyclerView.Adapter<MyBadgeRecyclerViewAdapter.myBadgeHolder>{

    private final FragmentActivity mActivity;
    private final List<CustomEmblemBean> mList;
    /**
     * A value of 1 hides both bottom sections and 2 shows them. It also splits the first badge's
     * analytics into "earned" (1) and "in progress" (any other value).
     */
    private final int mColumnCount;
    /**
     * Affects only which analytics event name the first badge's tap sends: the user's own badges
     * or another user's.
     */
    private final boolean mIsMineBadge;


    public MyBadgeRecyclerViewAdapter(FragmentActivity activity, List<CustomEmblemBean> list, int listColumnCount, boolean isMineBadge) {
        this.mActivity = activity;
        this.mList = list;
        this.mColumnCount = listColumnCount;
        this.mIsMineBadge = isMineBadge;
    }

    @Override
    public myBadgeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_badge_earned_almost_there, parent, false);
        return new myBadgeHolder(view);
    }

    @Override
    public void onBindViewHolder(final myBadgeHolder holder, final int position) {
        // Sets the binding variables before the manual view changes below, so those changes are
        // applied on top of what the layout binds.
        holder.bind(mList.get(position));
        if (mList.get(position)!=null) {
            if (mList.get(position).getEmblemOne() != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A
                // form such as "#FF8800" parses, and empty strings are skipped here.
                if (!StringUtil.isEmpty(mList.get(position).getEmblemOne().getColor())) {
                    int color = Color.parseColor(mList.get(position).getEmblemOne().getColor());
                    // SRC_IN keeps the progress drawable's shape and fills it with the badge
                    // color.
                    holder.getBinding().profileBadgesOnePb.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
                if (!StringUtil.isEmpty(mList.get(position).getEmblemOne().getAndroidImage())) {
                    Glide.with(mActivity).load(ImageUtil.parseUrl(mList.get(position).getEmblemOne().getAndroidImage())).into(holder.getBinding().profileBadgesOneIv);
                }
                // The listener looks up mList at click time using the position captured at bind
                // time.
                holder.getBinding().profileBadgesOneLl.setOnClickListener(v -> {
                    BadgeUtil.showWithBadgeDetail(mActivity, mList.get(position).getEmblemOne());
                    // Worked case: column count 1 with mIsMineBadge true sends the own-earned
                    // event. Column count 2 with mIsMineBadge false falls to the else branch and
                    // sends the other-user in-progress event.
                    if (mColumnCount == 1) {
                        if (mIsMineBadge) {
                            AP.gIns().p("ANDROID_MD_ME_BADGETS_SEE_MORE_EARNED_BADGE_CLICK");
                        } else {
                            AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_BADGETS_SEE_MORE_EARNED_BADGE_CLICK");
                        }
                    } else {
                        if (mIsMineBadge) {
                            AP.gIns().p("ANDROID_MD_ME_BADGETS_SEE_MORE_IN_PROGRESS_BADGE_CLICK");
                        } else {
                            AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_BADGETS_SEE_MORE_IN_PROGRESS_BADGE_CLICK");
                        }
                    }
                });
                // The count view is only made visible when amount > 1 and is hidden otherwise.
                if (mList.get(position).getEmblemOne().getAmount() > 1) {
                    holder.getBinding().profileBadgesOneNumLl.setVisibility(View.VISIBLE);
                } else {
                    holder.getBinding().profileBadgesOneNumLl.setVisibility(View.GONE);
                }
            }
            // The second badge follows the same steps, but its image load uses a placeholder, and
            // its tap opens the detail without sending analytics.
            if (mList.get(position).getEmblemTwo() != null) {
                if (!StringUtil.isEmpty(mList.get(position).getEmblemTwo().getColor())) {
                    int color = Color.parseColor(mList.get(position).getEmblemTwo().getColor());
                    holder.getBinding().profileBadgesTwoPb.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
                if (!StringUtil.isEmpty(mList.get(position).getEmblemTwo().getAndroidImage())) {
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();
                    Glide.with(mActivity).load(ImageUtil.parseUrl(mList.get(position).getEmblemTwo().getAndroidImage())).apply(options).into(holder.getBinding().profileBadgesTwoIv);
                }
                holder.getBinding().profileBadgesTwoLl.setOnClickListener(v -> {
                    BadgeUtil.showWithBadgeDetail(mActivity, mList.get(position).getEmblemTwo());
                });
                if (mList.get(position).getEmblemTwo().getAmount() > 1) {
                    holder.getBinding().profileBadgesTwoNumLl.setVisibility(View.VISIBLE);
                } else {
                    holder.getBinding().profileBadgesTwoNumLl.setVisibility(View.GONE);
                }
            }
        }
        // Only counts 1 and 2 change the bottom sections. Any other count leaves their visibility
        // as the holder last had it.
        if(mColumnCount==1){
            holder.getBinding().profileBadgesOneBottomLl.setVisibility(View.GONE);
            holder.getBinding().profileBadgesTwoBottomLl.setVisibility(View.GONE);

        }else if(mColumnCount==2){
            holder.getBinding().profileBadgesOneBottomLl.setVisibility(View.VISIBLE);
            holder.getBinding().profileBadgesTwoBottomLl.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class myBadgeHolder extends RecyclerView.ViewHolder {

        private ItemBadgeEarnedAlmostThereBinding mBinding;

        public myBadgeHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the generated binding for a view inflated from a
            // data-binding layout.
            mBinding= DataBindingUtil.bind(itemView);
        }

        /**
         * Private, yet the outer adapter can call it, since Java lets a top-level class reach its
         * nested class's private members.
         */
        private ItemBadgeEarnedAlmostThereBinding getBinding() {
            return mBinding;
        }

        public void bind(@NonNull CustomEmblemBean customEmblemBean){
            mBinding.setEmblemBeanOne(customEmblemBean.getEmblemOne());
            mBinding.setEmblemBeanTwo(customEmblemBean.getEmblemTwo());
        }

    }

}
