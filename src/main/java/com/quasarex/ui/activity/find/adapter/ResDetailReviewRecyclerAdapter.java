/*
 * Binds the same review rows as the list-view adapter, but for RecyclerView. getItemViewType sorts
 * each review by vote action, and onCreateViewHolder inflates the liked or disliked layout into a
 * typed holder. onBindViewHolder then fills the avatar, picture grid, translate click, bottom bar
 * and follow checkbox before handing the bean to the holder's binding. Every bind appends the
 * review id to a list exposed through getMshowReviewAmount. The activity, review list and callback
 * from the constructor are held by reference.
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
import com.quasarex.databinding.ItemResReviewDislikeItemBinding;
import com.quasarex.databinding.ItemResReviewLikeItemBinding;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.activity.find.util.RestaurantReviewNinePictureUtil;
import com.quasarex.ui.activity.find.util.RestaurantReviewUtil;
import com.quasarex.ui.web.AP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResDetailReviewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity mContext;
    /**
     * getItemCount and every bind read this list directly. After the caller changes it, a
     * RecyclerView notify call is needed for the rows to match.
     */
    private List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean> mLists;
    private AdapterCallbackAdapter mCallback;
    /**
     * Appended on each onBindViewHolder, so rebinding after a scroll or a notify adds the same id
     * again; this class never removes entries.
     */
    private List<Integer> mshowReviewAmount=new ArrayList<>();

    public ResDetailReviewRecyclerAdapter(FragmentActivity context, List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean> lists, AdapterCallbackAdapter callback) {
        this.mContext = context;
        this.mLists = lists;
        mCallback=callback;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 for a liked review, 2 otherwise
        if(mLists.get(position).getVoteAction()==1){
            return 1;
        }else{
            return 2;
        }

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so only 1 and 2 arrive from this adapter; the
        // default still builds a liked holder, so an unexpected type yields a usable view.
        switch(viewType){
            case 1:
                View v3 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_res_review_like_item, parent, false);
                return new viewLikeHolder(v3);
            case 2:
                View v2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_res_review_dislike_item, parent, false);
                return new viewDislikeHolder(v2);
            default:
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_res_review_like_item, parent, false);
                return new viewLikeHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own type, fixed when onCreateViewHolder made it, so each cast
        // below always matches the holder's class.
        switch (holder.getItemViewType()) {
            case 1: {
                viewLikeHolder holder1 = (viewLikeHolder)holder;
                ItemResReviewLikeItemBinding binding1 = holder1.getBinding();
                // A null author hides the avatar with INVISIBLE, keeping its space so the text
                // stays aligned across rows.
                if (mLists.get(position).getCreateDinerVo() != null) {
                    // The avatar receives the builder itself, filled with the author's id as a
                    // string, power status, head image, self flag, level and status icon.
                    UserBeanBuilder builder = new UserBeanBuilder()
                            .setUserId(String.valueOf(mLists.get(position).getCreateDinerVo().getDinerId()))
                            .setPowerStatus(mLists.get(position).getCreateDinerVo().getPowerStatus())
                            .setHeadImg(mLists.get(position).getCreateDinerVo().getHeadImage())
                            .setIsMeAvatar(mLists.get(position).getCreateDinerVo().getIsDinerSelf())
                            .setUserLevel(mLists.get(position).getCreateDinerVo().getUserLevel())
                            .setUserStatusIcon(mLists.get(position).getCreateDinerVo().getUserStatusIcon());
                    binding1.resDetailsCommentAvatarIv.setUserBean(builder);
                    binding1.resDetailsCommentAvatarIv.setVisibility(View.VISIBLE);
                } else {
                    binding1.resDetailsCommentAvatarIv.setVisibility(View.INVISIBLE);
                }
                //九宫格
                RestaurantReviewNinePictureUtil.getInstance().setNinePictureView(position, binding1.resNinePictureView, mLists.get(position));

                // The lambda uses this bind's position argument. If items move without a rebind,
                // the click logs whatever review is then at that index, and it notifies the
                // callback with an empty string first.
                binding1.resDetailsTranslateTv.setOnClickListener(v -> {
                    mCallback.onCustomChange("");
                    Map<String, String> map = new HashMap<>();
                    map.put("restaurantId", String.valueOf(mLists.get(position).getReviewRestaurant().getRestaurantId()));
                    map.put("reviewId", String.valueOf(mLists.get(position).getReviewId()));
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_TRANSLATE_CLICK", map);
                });
                //底部公共区域
                RestaurantReviewUtil.getInstance().setBottomFun(binding1.commentUsefulLl, binding1.resDetailsCommentUsefulTv,
                        binding1.commentCommentLl, binding1.commentCommentIv, binding1.resDetailsCommentCommentTv, binding1.commentUsefulIv,
                        binding1.commentShareLl, binding1.commentReportLl, binding1.commentLikeGv, binding1.commentLikeGvLl,
                        binding1.commentCommentOneTv, binding1.commentCommentTwoTv,
                        binding1.commentCommentOneLl, binding1.commentCommentTwoLl, binding1.commentCommentAllTv, mLists.get(position));
                RestaurantReviewUtil.getInstance().setTopFun(mContext, binding1.feedItemFollowCb, mLists.get(position));
                // bind only sets the review bean on the binding obtained above, after the helpers
                // have wired their views.
                holder1.bind(mLists.get(position));
            }
            break;
            // Mirrors the liked case on the disliked layout; the avatar builder here sets no
            // status icon.
            case 2: {
                viewDislikeHolder holder2 = (viewDislikeHolder) holder;
                ItemResReviewDislikeItemBinding binding2 = (ItemResReviewDislikeItemBinding)holder2.getBinding();

                if (mLists.get(position).getCreateDinerVo() != null) {
                    UserBeanBuilder builder = new UserBeanBuilder()
                            .setUserId(String.valueOf(mLists.get(position).getCreateDinerVo().getDinerId()))
                            .setPowerStatus(mLists.get(position).getCreateDinerVo().getPowerStatus())
                            .setHeadImg(mLists.get(position).getCreateDinerVo().getHeadImage())
                            .setIsMeAvatar(mLists.get(position).getCreateDinerVo().getIsDinerSelf())
                            .setUserLevel(mLists.get(position).getCreateDinerVo().getUserLevel());
                    binding2.resDetailsCommentAvatarIv.setUserBean(builder);
                    binding2.resDetailsCommentAvatarIv.setVisibility(View.VISIBLE);
                } else {
                    binding2.resDetailsCommentAvatarIv.setVisibility(View.INVISIBLE);
                }

                //九宫格
                RestaurantReviewNinePictureUtil.getInstance().setNinePictureView(position, binding2.resNinePictureView, mLists.get(position));

                binding2.resDetailsTranslateTv.setOnClickListener(v -> {
                    mCallback.onCustomChange("");
                    Map<String, String> map = new HashMap<>();
                    map.put("restaurantId", String.valueOf(mLists.get(position).getReviewRestaurant().getRestaurantId()));
                    map.put("reviewId", String.valueOf(mLists.get(position).getReviewId()));
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_TRANSLATE_CLICK", map);
                });

                //底部公共区域
                RestaurantReviewUtil.getInstance().setBottomFun(binding2.commentUsefulLl, binding2.resDetailsCommentUsefulTv,
                        binding2.commentCommentLl, binding2.commentCommentIv, binding2.resDetailsCommentCommentTv, binding2.commentUsefulIv,
                        binding2.commentShareLl, binding2.commentReportLl, binding2.commentLikeGv, binding2.commentLikeGvLl,
                        binding2.commentCommentOneTv, binding2.commentCommentTwoTv,
                        binding2.commentCommentOneLl, binding2.commentCommentTwoLl, binding2.commentCommentAllTv, mLists.get(position));
                RestaurantReviewUtil.getInstance().setTopFun(mContext, binding2.feedItemFollowCb, mLists.get(position));
                holder2.bind(mLists.get(position));
            }
            break;
        }
        // Runs after the switch whatever the type, so every bind records exactly one id, repeats
        // included.
        mshowReviewAmount.add(mLists.get(position).getReviewId());
    }

    /**
     * Hands out the live list rather than a copy, so callers see later additions and may clear it.
     */
    public List<Integer> getMshowReviewAmount() {
        return mshowReviewAmount;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Binds the inflated liked-row view once, at creation, so every later onBindViewHolder reuses
     * the same binding object.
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

        public void bind(@NonNull ResExtrasBean.ReviewInfoBean.ReviewVoListBean bean) {
            mBinding.setReviewBean(bean);
        }
    }
    /**
     * Disliked-layout counterpart of the liked holder, binding its view once when created.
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

        public void bind(@NonNull ResExtrasBean.ReviewInfoBean.ReviewVoListBean bean) {
            mBinding.setReviewBean(bean);
        }
    }
}
