/*
 * Binds one review row: a single review bean drives the text, check state, drawable and visibility
 * of the row's views. The constructor maps the inflated views into a 47-slot array, hands them to
 * the parent binding, and queues a first full pass. setReviewBean later marks bit 0x1 and asks for
 * a rebind. Both routes end in executeBindings, which snapshots and clears the shared mDirtyFlags
 * under the instance lock, reads the bean once, works out each view value, and writes the values
 * for the dirty bits that cover them.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

import core.util.StringUtil;

/**
 * mDirtyFlags starts at all ones, but the constructor's invalidateAll replaces that with 0x2.
 * After that it only gains bit 0x1 (bean replaced) or is reset to 0x2 (full invalidation). The
 * higher bits exist only in the local copy inside executeBindings.
 */
public class ItemResReviewLikeItemBindingImpl extends ItemResReviewLikeItemBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go in slots 16 to 46 of the bindings
        // array. Slots 0 to 15 hold the sixteen bound views whose tags the constructor clears,
        // which is why mapBindings is asked for 47 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.res_details_avatar_ll, 16);
        sViewsWithIds.put(R.id.res_details_comment_avatar_iv, 17);
        sViewsWithIds.put(R.id.resReviewLikeIconIv, 18);
        sViewsWithIds.put(R.id.res_details_comment_name_tv, 19);
        sViewsWithIds.put(R.id.res_details_comment_post_layout, 20);
        sViewsWithIds.put(R.id.resCommentIconIv, 21);
        sViewsWithIds.put(R.id.resNinePictureView, 22);
        sViewsWithIds.put(R.id.commentLikeGvLl, 23);
        sViewsWithIds.put(R.id.commentLikeGv, 24);
        sViewsWithIds.put(R.id.feed_comment_ll, 25);
        sViewsWithIds.put(R.id.commentCommentOneLl, 26);
        sViewsWithIds.put(R.id.commentCommentOneTv, 27);
        sViewsWithIds.put(R.id.commentCommentTwoLl, 28);
        sViewsWithIds.put(R.id.commentCommentTwoTv, 29);
        sViewsWithIds.put(R.id.comment_more_comment_ll, 30);
        sViewsWithIds.put(R.id.commentCommentAllTv, 31);
        sViewsWithIds.put(R.id.feed_item_view_all, 32);
        sViewsWithIds.put(R.id.comment_can_modify, 33);
        sViewsWithIds.put(R.id.comment_useful_ll, 34);
        sViewsWithIds.put(R.id.comment_useful_iv, 35);
        sViewsWithIds.put(R.id.resDetailsCommentUsefulTv, 36);
        sViewsWithIds.put(R.id.comment_comment_ll, 37);
        sViewsWithIds.put(R.id.comment_comment_iv, 38);
        sViewsWithIds.put(R.id.res_details_comment_comment_tv, 39);
        sViewsWithIds.put(R.id.comment_share_ll, 40);
        sViewsWithIds.put(R.id.comment_report_ll, 41);
        sViewsWithIds.put(R.id.comment_bottom_sharp_line, 42);
        sViewsWithIds.put(R.id.comment_bottom_sharp_line_one_view, 43);
        sViewsWithIds.put(R.id.comment_bottom_sharp_line_two_iv, 44);
        sViewsWithIds.put(R.id.comment_bottom_line, 45);
        sViewsWithIds.put(R.id.res_id_tv, 46);
    }

    public ItemResReviewLikeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 47-element array using the id table above,
        // then the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ItemResReviewLikeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or a ClassCastException
        // is thrown when the row is created. The 0 passed to super means no observable fields are
        // tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[42]
            , (android.view.View) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.quasarex.ui.widget.image.NoScrollGridView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (com.quasarex.ui.activity.account.widget.AvatarView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (com.quasarex.ui.widget.BeanNinePicShowView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags that marked these sixteen views for binding, so later getTag calls on
        // them start from null.
        this.caseItemLl.setTag(null);
        this.commentBottomResponseContent.setTag(null);
        this.commentBottomResponseLl.setTag(null);
        this.commentBottomResponseTitle.setTag(null);
        this.feedItemFollowCb.setTag(null);
        this.resDetailsCommentContentTv.setTag(null);
        this.resDetailsCommentCountryIv.setTag(null);
        this.resDetailsCommentCountryTv.setTag(null);
        this.resDetailsCommentMeetTv.setTag(null);
        this.resDetailsCommentNumTv.setTag(null);
        this.resDetailsCommentTimeTv.setTag(null);
        this.resDetailsSimilarTv.setTag(null);
        this.resDetailsTranslateTv.setTag(null);
        this.resDetailsTranslatedLl.setTag(null);
        this.resDetailsTranslatedTv.setTag(null);
        this.resDetailsVerifiedLl.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then queues the first
        // pass with bit 0x2, which is also the only bit that sets the fixed response-title text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.quasarex.BR.reviewBean == variableId) {
            setReviewBean((com.quasarex.ui.activity.find.findModel.ResExtrasBean.ReviewInfoBean.ReviewVoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewBean(@Nullable com.quasarex.ui.activity.find.findModel.ResExtrasBean.ReviewInfoBean.ReviewVoListBean ReviewBean) {
        this.mReviewBean = ReviewBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.quasarex.BR.reviewBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setReviewBean arriving mid-pass
        // leaves fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the bean or a nested object is null. With a
        // null bean, isShowTranslate 0 shows the translate button and hides the translated block,
        // isVerified 0 makes the verified row INVISIBLE, and isNative 0 picks nation_icon. A null
        // createDinerVo leaves isDinerSelf 0, so the follow box is VISIBLE and unchecked, and the
        // review count reads "0".
        int reviewBeanIsShowTranslate = 0;
        boolean reviewBeanIsShowTranslateZero = false;
        com.quasarex.ui.activity.find.findModel.ResExtrasBean.ReviewInfoBean.ReviewVoListBean.ReviewResponseBean reviewBeanReviewResponse = null;
        boolean reviewBeanReviewResponseNull = false;
        java.lang.String reviewBeanReviewResponseContent = null;
        int reviewBeanIsVerified = 0;
        boolean reviewBeanIsVerifiedOne = false;
        int reviewBeanIsNative = 0;
        boolean reviewBeanIsNativeOne = false;
        java.lang.String reviewBeanReviewContent = null;
        com.quasarex.ui.activity.find.findModel.ResExtrasBean.ReviewInfoBean.ReviewVoListBean.SellItemBean reviewBeanSellItem = null;
        boolean reviewBeanSellItemNotNull = false;
        java.lang.String reviewBeanSellItemTitle = null;
        boolean reviewBeanSellItemTitleNotEmpty = false;
        int reviewBeanSellItemTitleVisibility = 0;
        java.lang.String reviewBeanTranslateContent = null;
        java.lang.String reviewBeanCreateDateStr = null;
        com.quasarex.ui.activity.find.findModel.CreateDinerBean reviewBeanCreateDinerVo = null;
        int reviewBeanCreateDinerVoIsDinerSelf = 0;
        boolean reviewBeanCreateDinerVoIsDinerSelfZero = false;
        java.lang.String reviewBeanCreateDinerVoUserName = null;
        int reviewBeanCreateDinerVoReviewsAmount = 0;
        java.lang.String reviewBeanCreateDinerVoReviewsAmountString = null;
        int reviewBeanCreateDinerVoIsFollowing = 0;
        boolean reviewBeanCreateDinerVoIsFollowingOne = false;
        java.lang.String reviewBeanCreateDinerVoNation = null;
        int resDetailsTranslateTvVisibility = 0;
        int resDetailsTranslatedLlVisibility = 0;
        int commentBottomResponseVisibility = 0;
        int resDetailsVerifiedLlVisibility = 0;
        android.graphics.drawable.Drawable resDetailsCommentCountryIvDrawable = null;
        java.lang.String resDetailsCommentMeetTvText = null;
        int resDetailsCommentMeetTvVisibility = 0;
        int feedItemFollowCbVisibility = 0;

        // The bean is read once into a local so the whole pass uses one bean even if setReviewBean
        // swaps the field meanwhile.
        com.quasarex.ui.activity.find.findModel.ResExtrasBean.ReviewInfoBean.ReviewVoListBean reviewBean = mReviewBean;

        // Mask 0x3 covers both a new bean (0x1) and a full invalidation (0x2), and either one
        // forces every bean-derived value to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean none of the getters run, and the locals keep the defaults
                // above.
                if (reviewBean != null) {
                    // read reviewBean.isShowTranslate
                    reviewBeanIsShowTranslate = reviewBean.getIsShowTranslate();
                    // read reviewBean.reviewResponse
                    reviewBeanReviewResponse = reviewBean.getReviewResponse();
                    // read reviewBean.isVerified
                    reviewBeanIsVerified = reviewBean.getIsVerified();
                    // read reviewBean.reviewContent
                    reviewBeanReviewContent = reviewBean.getReviewContent();
                    // read reviewBean.isNative
                    reviewBeanIsNative = reviewBean.getIsNative();
                    // read reviewBean.sellItem
                    reviewBeanSellItem = reviewBean.getSellItem();
                    // read reviewBean.translateContent
                    reviewBeanTranslateContent = reviewBean.getTranslateContent();
                    // read reviewBean.createDateStr
                    reviewBeanCreateDateStr = reviewBean.getCreateDateStr();
                    // read reviewBean.createDinerVo
                    reviewBeanCreateDinerVo = reviewBean.getCreateDinerVo();
                }


                // read reviewBean.isShowTranslate == 0
                reviewBeanIsShowTranslateZero = (reviewBeanIsShowTranslate) == (0);
                // read reviewBean.reviewResponse == null
                reviewBeanReviewResponseNull = (reviewBeanReviewResponse) == (null);
                // read reviewBean.isVerified == 1
                reviewBeanIsVerifiedOne = (reviewBeanIsVerified) == (1);
                // read reviewBean.isNative == 1
                reviewBeanIsNativeOne = (reviewBeanIsNative) == (1);
                // read reviewBean.sellItem != null
                reviewBeanSellItemNotNull = (reviewBeanSellItem) != (null);
            // The bits ORed in here and in the blocks below tag only the local dirtyFlags with the
            // branch each test took. They are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(reviewBeanIsShowTranslateZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((reviewBeanReviewResponseNull) ? (0x2000L) : (0x1000L));
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((reviewBeanIsVerifiedOne) ? (0x800L) : (0x400L));
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((reviewBeanIsNativeOne) ? (0x80000L) : (0x40000L));
            }
            // 0x80 marks a non-null sell item, and it is the bit that later gates the title
            // emptiness check.
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((reviewBeanSellItemNotNull) ? (0x80L) : (0x40L));
            }
                // read reviewBean.reviewResponse.content
                reviewBeanReviewResponseContent = ((reviewBeanReviewResponse) != (null)) ? (reviewBeanReviewResponse.getContent()) : (null);
                // Without a sell item the title stays null.
                if (reviewBeanSellItem != null) {
                    // read reviewBean.sellItem.title
                    reviewBeanSellItemTitle = reviewBeanSellItem.getTitle();
                }
                // A null createDinerVo leaves the name and nation null and the review count 0,
                // which later becomes the text "0".
                if (reviewBeanCreateDinerVo != null) {
                    // read reviewBean.createDinerVo.isDinerSelf
                    reviewBeanCreateDinerVoIsDinerSelf = reviewBeanCreateDinerVo.getIsDinerSelf();
                    // read reviewBean.createDinerVo.userName
                    reviewBeanCreateDinerVoUserName = reviewBeanCreateDinerVo.getUserName();
                    // read reviewBean.createDinerVo.reviewsAmount
                    reviewBeanCreateDinerVoReviewsAmount = reviewBeanCreateDinerVo.getReviewsAmount();
                    // read reviewBean.createDinerVo.isFollowing
                    reviewBeanCreateDinerVoIsFollowing = reviewBeanCreateDinerVo.getIsFollowing();
                    // read reviewBean.createDinerVo.nation
                    reviewBeanCreateDinerVoNation = reviewBeanCreateDinerVo.getNation();
                }


                // read reviewBean.isShowTranslate == 0 ? 0 : 8
                resDetailsTranslateTvVisibility = ((reviewBeanIsShowTranslateZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read reviewBean.isShowTranslate == 0 ? 8 : 0
                resDetailsTranslatedLlVisibility = ((reviewBeanIsShowTranslateZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read reviewBean.reviewResponse == null ? 8 : 0
                commentBottomResponseVisibility = ((reviewBeanReviewResponseNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read reviewBean.isVerified == 1 ? 0 : 4
                resDetailsVerifiedLlVisibility = ((reviewBeanIsVerifiedOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read reviewBean.isNative == 1 ? @drawable/icon_native_nation : @drawable/nation_icon
                resDetailsCommentCountryIvDrawable = ((reviewBeanIsNativeOne) ? (getDrawableFromResource(resDetailsCommentCountryIv, R.drawable.icon_native_nation)) : (getDrawableFromResource(resDetailsCommentCountryIv, R.drawable.nation_icon)));
                // read String.format(@string/RestaurantDetailsActivity058, reviewBean.sellItem.title)
                resDetailsCommentMeetTvText = String.format(resDetailsCommentMeetTv.getResources().getString(R.string.RestaurantDetailsActivity058), reviewBeanSellItemTitle);
                // read reviewBean.createDinerVo.isDinerSelf == 0
                reviewBeanCreateDinerVoIsDinerSelfZero = (reviewBeanCreateDinerVoIsDinerSelf) == (0);
                // read String.valueOf(reviewBean.createDinerVo.reviewsAmount)
                reviewBeanCreateDinerVoReviewsAmountString = String.valueOf(reviewBeanCreateDinerVoReviewsAmount);
                // read reviewBean.createDinerVo.isFollowing == 1
                reviewBeanCreateDinerVoIsFollowingOne = (reviewBeanCreateDinerVoIsFollowing) == (1);
            // Same branch tagging as above, here for isDinerSelf == 0 and isFollowing == 1.
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((reviewBeanCreateDinerVoIsDinerSelfZero) ? (0x20000L) : (0x10000L));
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= ((reviewBeanCreateDinerVoIsFollowingOne) ? (0x200L) : (0x100L));
            }
                // read reviewBean.createDinerVo.isDinerSelf == 0 ? 0 : 8
                feedItemFollowCbVisibility = ((reviewBeanCreateDinerVoIsDinerSelfZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the sell item title is only checked when a sell item is present
        if ((dirtyFlags & 0x80L) != 0) {

                // read !StringUtil.isJsonEmpty(reviewBean.sellItem.title)
                reviewBeanSellItemTitleNotEmpty = !StringUtil.isJsonEmpty(reviewBeanSellItemTitle);
            // Example: a title for which StringUtil.isJsonEmpty returns false sets 0x20 and gives
            // VISIBLE. A title it reports as empty sets 0x10 and gives GONE.
            if((dirtyFlags & 0x80L) != 0) {
                    dirtyFlags |= ((reviewBeanSellItemTitleNotEmpty) ? (0x20L) : (0x10L));
            }
                // read !StringUtil.isJsonEmpty(reviewBean.sellItem.title) ? 0 : 8
                reviewBeanSellItemTitleVisibility = ((reviewBeanSellItemTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The two checks are nested: no sell item gives GONE whatever the title. With a sell item,
        // the title result decides. When 0x80 was not set, reviewBeanSellItemTitleVisibility keeps
        // its default, but the null-item branch never reads it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read reviewBean.sellItem != null ? (!StringUtil.isJsonEmpty(reviewBean.sellItem.title) ? 0 : 8) : 8
                resDetailsCommentMeetTvVisibility = ((reviewBeanSellItemNotNull) ? (reviewBeanSellItemTitleVisibility) : (android.view.View.GONE));
        }
        // All bean-derived values are written together, so rebinding the same views with a null
        // bean resets them to the defaults instead of keeping the previous bean's content.
        if ((dirtyFlags & 0x3L) != 0) {

            // The response layout and its title share one visibility and are both hidden when
            // reviewResponse is null, in which case the content text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentBottomResponseContent, reviewBeanReviewResponseContent);
            this.commentBottomResponseLl.setVisibility(commentBottomResponseVisibility);
            this.commentBottomResponseTitle.setVisibility(commentBottomResponseVisibility);
            // The follow box is checked only when isFollowing is exactly 1, so any other value,
            // such as 2 or -1, leaves it unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.feedItemFollowCb, reviewBeanCreateDinerVoIsFollowingOne);
            this.feedItemFollowCb.setVisibility(feedItemFollowCbVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resDetailsCommentContentTv, reviewBeanReviewContent);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.resDetailsCommentCountryIv, resDetailsCommentCountryIvDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resDetailsCommentCountryTv, reviewBeanCreateDinerVoNation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resDetailsCommentMeetTv, resDetailsCommentMeetTvText);
            this.resDetailsCommentMeetTv.setVisibility(resDetailsCommentMeetTvVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resDetailsCommentNumTv, reviewBeanCreateDinerVoReviewsAmountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resDetailsCommentTimeTv, reviewBeanCreateDateStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resDetailsSimilarTv, reviewBeanCreateDinerVoUserName);
            // The translate button and the translated block are exclusive: isShowTranslate 0 shows
            // only the button, and any other value shows only the block.
            this.resDetailsTranslateTv.setVisibility(resDetailsTranslateTvVisibility);
            this.resDetailsTranslatedLl.setVisibility(resDetailsTranslatedLlVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resDetailsTranslatedTv, reviewBeanTranslateContent);
            // INVISIBLE, unlike GONE, keeps the verified row's space when isVerified is not 1, so
            // the surrounding layout does not shift.
            this.resDetailsVerifiedLl.setVisibility(resDetailsVerifiedLlVisibility);
        }
        // Only a full invalidation rewrites the response title, since its text is a fixed string
        // resource that no bean value changes. A bean swap (0x1) alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentBottomResponseTitle, commentBottomResponseTitle.getResources().getString(R.string.RestaurantDetailsActivity031));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
