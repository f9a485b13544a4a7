/*
 * Shows a list of review beans as rows inflated from one layout, with each row held by a
 * data-bound holder. onCreateViewHolder inflates the row, and the holder creates its binding once.
 * onBindViewHolder then fills the row for a position in a fixed sequence: it gives the creator's
 * profile to the avatar view, the picture grid and the bottom and top controls to the two util
 * singletons, and finally the bean to the binding. The list is stored by reference, and every call
 * reads it again at its current size and contents.
 */
package com.quasarex.ui.activity.find.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasarex.R;
import com.quasarex.databinding.ItemResReviewLikeItemBinding;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.activity.find.util.RestaurantReviewNinePictureUtil;
import com.quasarex.ui.activity.find.util.RestaurantReviewUtil;

import java.util.List;

public class TestRecyclerAdapter extends RecyclerView.Adapter<TestRecyclerAdapter.ViewLikeHolder> {
    /**
     * Kept as an Activity and passed to setTopFun along with the follow checkbox and the bean.
     */
    private final Activity mContext;
    private List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean> mLists;

    public TestRecyclerAdapter(FragmentActivity activity, List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean> lists) {
        this.mContext = activity;
        this.mLists = lists;
    }

    @NonNull
    @Override
    public ViewLikeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_res_review_like_item, parent, false);
        return new ViewLikeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewLikeHolder holder, int position) {

        ItemResReviewLikeItemBinding binding = holder.getBinding();

        // The avatar only gets a user bean when the review has a creator; otherwise the avatar
        // view is left exactly as its last bind set it.
        if (mLists.get(position).getCreateDinerVo() != null) {
            // Copies the creator's diner id (converted to a string), power status, head image,
            // self flag and level into a builder that the avatar view reads.
            UserBeanBuilder builder = new UserBeanBuilder()
                    .setUserId(String.valueOf(mLists.get(position).getCreateDinerVo().getDinerId()))
                    .setPowerStatus(mLists.get(position).getCreateDinerVo().getPowerStatus())
                    .setHeadImg(mLists.get(position).getCreateDinerVo().getHeadImage())
                    .setIsMeAvatar(mLists.get(position).getCreateDinerVo().getIsDinerSelf())
                    .setUserLevel(mLists.get(position).getCreateDinerVo().getUserLevel());

            binding.resDetailsCommentAvatarIv.setUserBean(builder);
        }

        // The grid util receives the row position as well as the bean and its nine-picture view.
        RestaurantReviewNinePictureUtil.getInstance().setNinePictureView(position,binding.resNinePictureView, mLists.get(position));

        // Hands every bottom-bar view (useful, comment, share, report, like grid and the two
        // comment-preview rows) to the util together with the bean, so the util sets their state
        // for this review.
        RestaurantReviewUtil.getInstance().setBottomFun(binding.commentUsefulLl,
                binding.resDetailsCommentUsefulTv,
                binding.commentCommentLl,
                binding.commentCommentIv,
                binding.resDetailsCommentCommentTv,
                binding.commentUsefulIv,
                binding.commentShareLl,
                binding.commentReportLl,
                binding.commentLikeGv,
                binding.commentLikeGvLl,
                binding.commentCommentOneTv,
                binding.commentCommentTwoTv,
                binding.commentCommentOneLl,
                binding.commentCommentTwoLl,
                binding.commentCommentAllTv,
                mLists.get(position));

        RestaurantReviewUtil.getInstance().setTopFun(mContext,binding.feedItemFollowCb,mLists.get(position));

        // Sets the review as the layout's binding variable after the utils have configured the
        // individual views.
        holder.bind(mLists.get(position));

    }

    @Override
    public int getItemCount() {
        // Reads the live list size on each call, so an empty list shows no rows.
        return mLists.size();
    }

    public class ViewLikeHolder extends RecyclerView.ViewHolder {

        private ItemResReviewLikeItemBinding mBinding;

        /**
         * The binding is created once from the inflated row and reused each time RecyclerView
         * rebinds this holder to another position.
         */
        public ViewLikeHolder(View itemView) {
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
}
