/*
 * Shows a list of review beans in two row layouts, picked per item from its vote action.
 * getItemViewType maps each review to type 1 or 2, onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder casts the holder back by that same type and fills it. Both
 * branches run the same steps: avatar, picture grid, a translate click listener, bottom and top
 * controls through the util singletons, then the bean into the binding. The list is stored by
 * reference and read again on every call, including at click time inside the listeners.
 */
package com.quasarex.ui.activity.find.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasarex.R;
import com.quasarex.databinding.ItemResReviewDislikeItemBinding;
import com.quasarex.databinding.ItemResReviewLikeItemBinding;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.activity.find.util.RestaurantReviewNinePictureUtil;
import com.quasarex.ui.activity.find.util.RestaurantReviewUtil;
import com.quasarex.ui.web.AP;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestTypeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to setTopFun with each row's follow checkbox.
     */
    private final Activity mContext;
    private List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean> mLists;
    /**
     * Told of each translate click through onCustomChange with an empty string.
     */
    private AdapterCallbackAdapter mCallback;

    public TestTypeRecyclerAdapter(Activity activity, List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean> lists, AdapterCallbackAdapter callback) {
        this.mContext = activity;
        this.mLists = lists;
        this.mCallback = callback;
    }

    // 1 = review with a like vote, 2 = any other vote
    @Override
    public int getItemViewType(int position) {
        // For example, a vote action of 1 gives type 1 and the like layout, while 0 or 2 gives
        // type 2 and the dislike layout.
        if (mLists.get(position).getVoteAction() == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type here is the value returned by getItemViewType, so each type maps to the
        // holder class its bind branch casts to.
        switch (viewType) {
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_res_review_like_item, parent, false);
                return new viewLikeHolder(view1);
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_res_review_dislike_item, parent, false);
                return new viewDislikeHolder(view2);
        }
        // Any type other than 1 or 2 is given the like layout and holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_res_review_like_item, parent, false);
        return new viewLikeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Switching on the holder's own type keeps each cast matched to the class
        // onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case 1:
                viewLikeHolder viewLikeHolder = (viewLikeHolder) holder;
                ItemResReviewLikeItemBinding binding1 = viewLikeHolder.getBinding();

                // With no creator the avatar view is hidden, so a recycled row does not keep the
                // avatar it last showed.
                if (mLists.get(position).getCreateDinerVo() != null) {
                    // Copies the creator's diner id (as a string), power status, head image, self
                    // flag and level into the builder read by the avatar view.
                    UserBeanBuilder builder1 = new UserBeanBuilder()
                            .setUserId(String.valueOf(mLists.get(position).getCreateDinerVo().getDinerId()))
                            .setPowerStatus(mLists.get(position).getCreateDinerVo().getPowerStatus())
                            .setHeadImg(mLists.get(position).getCreateDinerVo().getHeadImage())
                            .setIsMeAvatar(mLists.get(position).getCreateDinerVo().getIsDinerSelf())
                            .setUserLevel(mLists.get(position).getCreateDinerVo().getUserLevel());

                    binding1.resDetailsCommentAvatarIv.setUserBean(builder1);
                    binding1.resDetailsCommentAvatarIv.setVisibility(View.VISIBLE);
                } else {
                    binding1.resDetailsCommentAvatarIv.setVisibility(View.INVISIBLE);
                }

                // The grid util receives the row position along with the bean.
                RestaurantReviewNinePictureUtil.getInstance().setNinePictureView(position, binding1.resNinePictureView, mLists.get(position));

                // The listener is replaced on every bind. It reads the list at click time using
                // the holder's current adapter position, so the review at that index must have a
                // non-null restaurant.
                binding1.resDetailsTranslateTv.setOnClickListener(view -> {
                    // The callback fires on every click, before the position check, so it runs
                    // even when the row has no adapter position.
                    mCallback.onCustomChange("");

                    // NO_POSITION is returned when the holder is not tied to an adapter position,
                    // so no event is sent for such a click.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The event map carries the restaurant id and review id as strings under the
                    // keys restaurantId and reviewId.
                    Map<String, String> map = new HashMap<>();
                    map.put("restaurantId", String.valueOf(mLists.get(pos).getReviewRestaurant().getRestaurantId()));
                    map.put("reviewId", String.valueOf(mLists.get(pos).getReviewId()));
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_TRANSLATE_CLICK", map);

                });

                // Passes every bottom-bar view of the like layout, plus the bean, so the util sets
                // their state for this review.
                RestaurantReviewUtil.getInstance().setBottomFun(binding1.commentUsefulLl,
                        binding1.resDetailsCommentUsefulTv,
                        binding1.commentCommentLl,
                        binding1.commentCommentIv,
                        binding1.resDetailsCommentCommentTv,
                        binding1.commentUsefulIv,
                        binding1.commentShareLl,
                        binding1.commentReportLl,
                        binding1.commentLikeGv,
                        binding1.commentLikeGvLl,
                        binding1.commentCommentOneTv,
                        binding1.commentCommentTwoTv,
                        binding1.commentCommentOneLl,
                        binding1.commentCommentTwoLl,
                        binding1.commentCommentAllTv,
                        mLists.get(position));

                // The top controls get the activity, the follow checkbox and the bean.
                RestaurantReviewUtil.getInstance().setTopFun(mContext, binding1.feedItemFollowCb, mLists.get(position));
                // Sets the review as the binding variable after the utils have configured the
                // views.
                viewLikeHolder.bind(mLists.get(position));
                break;
            case 2:
                // This branch repeats the like branch step for step, but on the dislike layout's
                // binding.
                viewDislikeHolder viewDislikeHolder = (viewDislikeHolder) holder;
                ItemResReviewDislikeItemBinding binding2 = viewDislikeHolder.getBinding();

                // Same creator check as the like branch. With no creator the avatar is hidden.
                if (mLists.get(position).getCreateDinerVo() != null) {
                    UserBeanBuilder builder1 = new UserBeanBuilder()
                            .setUserId(String.valueOf(mLists.get(position).getCreateDinerVo().getDinerId()))
                            .setPowerStatus(mLists.get(position).getCreateDinerVo().getPowerStatus())
                            .setHeadImg(mLists.get(position).getCreateDinerVo().getHeadImage())
                            .setIsMeAvatar(mLists.get(position).getCreateDinerVo().getIsDinerSelf())
                            .setUserLevel(mLists.get(position).getCreateDinerVo().getUserLevel());

                    binding2.resDetailsCommentAvatarIv.setUserBean(builder1);
                    binding2.resDetailsCommentAvatarIv.setVisibility(View.VISIBLE);
                } else {
                    binding2.resDetailsCommentAvatarIv.setVisibility(View.INVISIBLE);
                }

                RestaurantReviewNinePictureUtil.getInstance().setNinePictureView(position,binding2.resNinePictureView, mLists.get(position));

                // Same click handling as the like branch. The review at the clicked position must
                // still have a restaurant when clicked.
                binding2.resDetailsTranslateTv.setOnClickListener(view -> {
                    mCallback.onCustomChange("");

                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Map<String,String> map = new HashMap<>();
                    map.put("restaurantId",String.valueOf(mLists.get(pos).getReviewRestaurant().getRestaurantId()));
                    map.put("reviewId",String.valueOf(mLists.get(pos).getReviewId()));
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_TRANSLATE_CLICK",map);

                });


                // Both layouts expose the same view ids, so the util call is identical apart from
                // the binding it reads from.
                RestaurantReviewUtil.getInstance().setBottomFun(binding2.commentUsefulLl,
                        binding2.resDetailsCommentUsefulTv,
                        binding2.commentCommentLl,
                        binding2.commentCommentIv,
                        binding2.resDetailsCommentCommentTv,
                        binding2.commentUsefulIv,
                        binding2.commentShareLl,
                        binding2.commentReportLl,
                        binding2.commentLikeGv,
                        binding2.commentLikeGvLl,
                        binding2.commentCommentOneTv,
                        binding2.commentCommentTwoTv,
                        binding2.commentCommentOneLl,
                        binding2.commentCommentTwoLl,
                        binding2.commentCommentAllTv,
                        mLists.get(position));

                RestaurantReviewUtil.getInstance().setTopFun(mContext, binding2.feedItemFollowCb, mLists.get(position));

                // As in the like branch, the bean is bound last.
                viewDislikeHolder.bind(mLists.get(position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so an empty list shows no rows.
        return mLists.size();
    }

    public class viewLikeHolder extends RecyclerView.ViewHolder {

        private ItemResReviewLikeItemBinding mBinding;

        /**
         * Creates the like-layout binding once from the inflated row, and every later bind of this
         * recycled view reuses it.
         */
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

    public class viewDislikeHolder extends RecyclerView.ViewHolder {

        private ItemResReviewDislikeItemBinding mBinding;

        /**
         * Creates the dislike-layout binding once, and every later bind of this holder reuses it.
         */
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
