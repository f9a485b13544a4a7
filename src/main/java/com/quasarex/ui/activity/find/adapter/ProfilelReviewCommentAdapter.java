/*
 * Binds a list of one user's restaurant reviews into rows that all share one data-bound layout.
 * Each row shows a like or dislike marker chosen from the review's vote action. getView fills the
 * binding and hands picture and bottom-bar setup to RestaurantReviewNinePictureUtil and
 * RestaurantReviewUtil. It attaches click handlers that report a translate tap through the
 * callback and analytics, open the review editor for a result, or open the restaurant's detail
 * screen. As rows are bound, their review ids are collected for the host to read through
 * getMshowReviewAmount.
 */
package com.quasarex.ui.activity.find.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ItemProfileReviewLikeItemBinding;
import com.quasarex.databinding.ItemResReviewDislikeItemBinding;
import com.quasarex.databinding.ItemResReviewLikeItemBinding;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.activity.find.AddReviewActivity;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.activity.find.util.RestaurantReviewNinePictureUtil;
import com.quasarex.ui.activity.find.util.RestaurantReviewUtil;
import com.quasarex.ui.web.AP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfilelReviewCommentAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final Activity mContext;
    /**
     * The caller's list reference is kept as is, so the caller's later edits to it show up once
     * the view is told the data changed.
     */
    private List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean> mLists;
    private AdapterCallbackAdapter mCallback;
    /**
     * Receives the review id of every bound row, in bind order, and is never cleared here. A row
     * bound three times during scrolling adds its id three times.
     */
    private List<Integer> mshowReviewAmount = new ArrayList<>();

    public ProfilelReviewCommentAdapter(FragmentActivity context, List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean> infoLists, AdapterCallbackAdapter mCallback) {
        this.mContext = context;
        this.mLists = infoLists;
        this.mCallback = mCallback;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only two row kinds exist: vote action 1 gives type 1, and any other value, such as 0 or -1,
     * gives type 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (mLists.get(position).getVoteAction() == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * BaseAdapter needs each view type to lie between 0 and this count minus one, so the types 1
     * and 2 returned above both fit under 3.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ItemProfileReviewLikeItemBinding mBinding;
        int mViewType = getItemViewType(position);
        // Both row types inflate the same layout, so a recycled view of either type can be cast
        // back to this binding through its tag.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.item_profile_review_like_item, parent, false);
            view = mBinding.getRoot();
            view.setTag(mBinding);
        } else {
            view = convertView;
            mBinding = (ItemProfileReviewLikeItemBinding) view.getTag();
        }

        if (mLists.get(position).getCreateDinerVo() != null) {
            new UserBeanBuilder()
                    .setUserId(String.valueOf(mLists.get(position).getCreateDinerVo().getDinerId()))
                    .setPowerStatus(mLists.get(position).getCreateDinerVo().getPowerStatus())
                    .setHeadImg(mLists.get(position).getCreateDinerVo().getHeadImage())
                    .setIsMeAvatar(mLists.get(position).getCreateDinerVo().getIsDinerSelf())
                    .setUserLevel(mLists.get(position).getCreateDinerVo().getUserLevel());

        }
        //设置图片
        RestaurantReviewNinePictureUtil.getInstance().setNinePictureView(position, mBinding.resNinePictureView, mLists.get(position));
        //设置Translate
        mBinding.resDetailsTranslateTv.setOnClickListener(view1 -> {
            // The callback is called with an empty string before the analytics event is sent. The
            // event map carries the row's restaurant id and review id as strings, and both are
            // read from the list when tapped, not when bound.
            mCallback.onCustomChange("");
            Map map = new HashMap<>();
            map.put("restaurantId", String.valueOf(mLists.get(position).getReviewRestaurant().getRestaurantId()));
            map.put("reviewId", String.valueOf(mLists.get(position).getReviewId()));
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_TRANSLATE_CLICK", map);
        });
        //设置底部操作
        RestaurantReviewUtil.getInstance().setBottomFun(mBinding.commentUsefulLl, mBinding.resDetailsCommentUsefulTv, mBinding.commentCommentLl,
                mBinding.commentCommentIv, mBinding.resDetailsCommentCommentTv, mBinding.commentUsefulIv, mBinding.commentShareLl, mBinding.commentReportLl, mBinding.commentLikeGv,
                mBinding.commentLikeGvLl, mBinding.commentCommentOneTv, mBinding.commentCommentTwoTv, mBinding.commentCommentOneLl, mBinding.commentCommentTwoLl, mBinding.commentCommentAllTv, mLists.get(position));

        // Hands the review bean to the data-bound layout, which fills the views that are not set
        // by hand in this method.
        mBinding.setReviewBean(mLists.get(position));

        // This runs on every bind, including rebinds of recycled views.
        mshowReviewAmount.add(mLists.get(position).getReviewId());
        // A listener is set on every bind, replacing the one left on a recycled view, so each tap
        // acts on the position this view shows now.
        mBinding.txvEditReview.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the editor with request code 1111, so the result reaches the hosting
                // activity's onActivityResult under that code. mLiked is "1" only when the vote
                // action is 1, the review id is sent as a string, and ShowPriceAndPhoto is false.
                mContext.startActivityForResult(new Intent(mContext, AddReviewActivity.class).putExtra("mResId", String.valueOf(mLists.get(position).getReviewRestaurant().getRestaurantId()))
                        .putExtra("mResName", mLists.get(position).getReviewRestaurant().getName())
                        .putExtra("resIcon", mLists.get(position).getReviewRestaurant().getThumbnail())
                        .putExtra("mLiked", mLists.get(position).getVoteAction() == 1 ? "1" : "0")
                        .putExtra("reviewContent", mLists.get(position).getReviewContent())
                        .putExtra("reviewId", mLists.get(position).getReviewId() + "").putExtra("ShowPriceAndPhoto", false), 1111);
            }
        });


        // The restaurant name is set directly as well as through the bean. Tapping it opens the
        // venue details screen with the restaurant id as a string.
        mBinding.txvReviewResName.setText(mLists.get(position).getReviewRestaurant().getName());
        mBinding.txvReviewResName.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mLists.get(position).getReviewRestaurant().getRestaurantId())));
            }
        });

        // Both branches set the icon and the label, so a recycled view never keeps the marker from
        // the review it showed before.
        if (1 == mViewType) {
            mBinding.imgLike.setImageResource(R.drawable.icon_like_on);
            mBinding.txvLikeDes.setText(R.string.RestaurantDetailsActivity001);
        } else {
            mBinding.imgLike.setImageResource(R.drawable.icon_feed_dislike);
            mBinding.txvLikeDes.setText(R.string.RestaurantDetailsActivity002);
        }

        mBinding.txvReviewAddress.setText(mLists.get(position).getReviewRestaurant().getArea());
        return view;
    }

    /**
     * Returns the live list, not a copy, so the caller sees ids added by later binds.
     */
    public List<Integer> getMshowReviewAmount() {
        return mshowReviewAmount;
    }

    /**
     * A RecyclerView holder that binds an existing row view to the like-review layout and sets its
     * review bean.
     */
    public class viewLikeHolder extends RecyclerView.ViewHolder {

        private ItemResReviewLikeItemBinding mBinding;

        public viewLikeHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public ItemResReviewLikeItemBinding getBinding() {
            return mBinding;
        }

        public void bind(@NonNull ResExtrasBean.ReviewInfoBean.ReviewVoListBean item) {
            mBinding.setReviewBean(item);
        }
    }

    /**
     * The same kind of holder for the dislike-review layout.
     */
    public class viewDislikeHolder extends RecyclerView.ViewHolder {

        private ItemResReviewDislikeItemBinding mBinding;

        public viewDislikeHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public ItemResReviewDislikeItemBinding getBinding() {
            return mBinding;
        }

        public void bind(@NonNull ResExtrasBean.ReviewInfoBean.ReviewVoListBean item) {
            mBinding.setReviewBean(item);
        }
    }
}
