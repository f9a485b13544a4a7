/*
 * Feeds a ListView-style list of restaurant reviews and picks one of two data-bound row layouts
 * from each review's vote action. getView inflates a row or reuses one, keeps the row's binding in
 * the view tag, and then fills in several parts of the row. These are the author avatar, the
 * picture grid, the translate click, the bottom action bar and the follow checkbox, mostly set up
 * through shared singleton helpers. After that the review goes to the binding. Every bound row
 * appends its review id to a list that callers read through getMshowReviewAmount. The activity,
 * review list and callback from the constructor are held by reference, so edits to the caller's
 * list show up on the next getCount or getView.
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
import android.widget.BaseAdapter;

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

public class ResDetailReviewAdapter extends BaseAdapter {

    private final Activity mContext;
    /**
     * Shared with the caller rather than copied; getCount, getItem and getView all read it on each
     * call. A null list makes getCount throw, and an empty list gives zero rows.
     */
    private List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean> mLists;
    private final LayoutInflater inflater;
    /**
     * Used only by the translate click, which passes an empty string to onCustomChange before
     * logging the event.
     */
    private AdapterCallbackAdapter mCallback;
    /**
     * Holds review ids in the order the rows were bound; this class only ever appends to it.
     */
    private List<Integer> mshowReviewAmount=new ArrayList<>();
    public ResDetailReviewAdapter(FragmentActivity context, List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean> lists, AdapterCallbackAdapter callback) {
        this.mContext = context;
        this.mLists = lists;
        mCallback=callback;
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
        // The position doubles as the id, so an id follows the slot, not the review, when the list
        // changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // view types 1 and 2 must stay below this count
        return 3;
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
    public View getView(int position, View convertView, final ViewGroup parent) {
        // The list view only passes back a recycled view of the same type, so its tag holds the
        // binding of the matching layout; each cast below relies on that.
        View tempConvertView = convertView;
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                ItemResReviewLikeItemBinding binding1;
                // First use of this row: inflate through data binding without attaching to the
                // parent, then store the binding in the tag so reuse can skip inflation.
                if (tempConvertView == null) {
                    binding1 = DataBindingUtil.inflate(inflater, R.layout.item_res_review_like_item, parent, false);
                    tempConvertView = binding1.getRoot();
                    tempConvertView.setTag(binding1);
                } else {
                    binding1 = (ItemResReviewLikeItemBinding) tempConvertView.getTag();
                }
                // A missing author hides the avatar with INVISIBLE rather than GONE, so the row
                // keeps the avatar's space and stays aligned.
                if (mLists.get(position).getCreateDinerVo() != null) {
                    // Collects the author's id as a string, power status, head image, self flag,
                    // level and status icon; the avatar view receives the builder itself.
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

                // The lambda captures this call's position and reads the list again at click time,
                // so the review it reports is whatever sits at that index when tapped. It logs the
                // restaurant id and review id under the translate event name.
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
                // The follow checkbox helper receives the activity kept in mContext along with the
                // review.
                RestaurantReviewUtil.getInstance().setTopFun(mContext, binding1.feedItemFollowCb, mLists.get(position));
                // The bean is set after the helpers have wired listeners and the picture grid,
                // letting the layout's binding expressions draw the review text.
                binding1.setReviewBean(mLists.get(position));

                break;
            // Same steps as the liked branch against the disliked layout, except that the avatar
            // builder here sets no status icon.
            case 2:
                ItemResReviewDislikeItemBinding binding2;
                if (tempConvertView == null) {
                    binding2 = DataBindingUtil.inflate(inflater, R.layout.item_res_review_dislike_item, parent, false);
                    tempConvertView = binding2.getRoot();
                    tempConvertView.setTag(binding2);
                } else {
                    binding2 = (ItemResReviewDislikeItemBinding) tempConvertView.getTag();
                }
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
                binding2.setReviewBean(mLists.get(position));

                break;


            // getItemViewType only returns 1 or 2, so this branch is not reached. If it were,
            // convertView would come back unchanged, null included.
            default:
                break;
        }
        // Runs after either branch, so each getView call records one id. A review that scrolls out
        // and back is recorded again, and the list keeps growing while rows are rebound.
        mshowReviewAmount.add(mLists.get(position).getReviewId());
        return tempConvertView;
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and can clear it
     * themselves.
     */
    public List<Integer> getMshowReviewAmount() {
        return mshowReviewAmount;
    }

    /**
     * Pairs a row view with its disliked-layout binding through DataBindingUtil.bind; bind only
     * sets the review bean. getView above keeps bindings in view tags instead of holders.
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

    /**
     * Liked-layout counterpart of the holder above, with the same bind-only behaviour.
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

}
