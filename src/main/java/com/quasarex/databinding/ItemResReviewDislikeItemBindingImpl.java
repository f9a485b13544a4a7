/*
 * Binds one review item layout to a ReviewVoListBean using the Android data binding library. The
 * static table and the constructors find every view once and hand them to the base binding class.
 * setReviewBean or invalidateAll then sets bits in mDirtyFlags and requests a rebind.
 * executeBindings reads and clears those bits under the instance lock. It derives texts, a
 * drawable and visibilities from the bean and its nested diner, sell item and response objects,
 * and writes them to the views. Bit 0x1 marks a changed bean and 0x2 a full rebind; only a full
 * rebind also sets the response title text.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.account.widget.AvatarView;
import com.quasarex.ui.activity.find.findModel.CreateDinerBean;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.widget.BeanNinePicShowView;
import com.quasarex.ui.widget.image.NoScrollGridView;

import core.util.StringUtil;

public class ItemResReviewDislikeItemBindingImpl extends ItemResReviewDislikeItemBinding  {

    /**
     * Null because this item layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each listed view id the slot it fills in the 47-slot bindings array; only slots 16
        // to 46 appear here, and slots 0 to 15 are not mapped by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.res_details_avatar_ll, 16);
        sViewsWithIds.put(R.id.res_details_comment_avatar_iv, 17);
        sViewsWithIds.put(R.id.resReviewLikeIconIv, 18);
        sViewsWithIds.put(R.id.res_details_comment_name_tv, 19);
        sViewsWithIds.put(R.id.tv_venue, 20);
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

    public ItemResReviewDislikeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 47 slots, one past the highest
        // index 46 in the table; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ItemResReviewDislikeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, which matches onFieldChange always returning
        // false; every other argument is one slot of the bindings array cast to the type the base
        // class expects, so this order must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (View) bindings[45]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[42]
            , (View) bindings[43]
            , (ImageView) bindings[44]
            , (LinearLayout) bindings[33]
            , (TextView) bindings[31]
            , (ImageView) bindings[38]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[29]
            , (NoScrollGridView) bindings[24]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[30]
            , (ImageView) bindings[41]
            , (LinearLayout) bindings[40]
            , (CheckBox) bindings[35]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[25]
            , (CheckBox) bindings[5]
            , (TextView) bindings[32]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[16]
            , (AvatarView) bindings[17]
            , (TextView) bindings[39]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[36]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[46]
            , (BeanNinePicShowView) bindings[22]
            , (ImageView) bindings[18]
            , (TextView) bindings[20]
            );
        // Clears whatever tag the inflated layout left on the root and on the fifteen views that
        // executeBindings writes to, so those views carry no leftover tag.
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

        // setRootTag links the root view to this binding; invalidateAll then marks a full rebind,
        // replacing the all-ones initial value of mDirtyFlags with 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which loses nothing because
                // the 0x3 test in executeBindings also covers 0x2, and 0x2 additionally sets the
                // response title text.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to schedule executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, e.g. 0x1 right after setReviewBean, until
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.reviewBean is accepted and any other id returns false; for that id a value of
        // another type fails the cast with ClassCastException, while null passes and clears the
        // bean.
        if (com.quasarex.BR.reviewBean == variableId) {
            setReviewBean((ResExtrasBean.ReviewInfoBean.ReviewVoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewBean(@Nullable ResExtrasBean.ReviewInfoBean.ReviewVoListBean ReviewBean) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new bean.
        this.mReviewBean = ReviewBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the new bean before the rebind is requested.
        notifyPropertyChanged(com.quasarex.BR.reviewBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered, so no field change can need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside the lock means a setter running during this pass
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one bean even if setReviewBean
        // replaces it meanwhile.
        ResExtrasBean.ReviewInfoBean.ReviewVoListBean reviewBean = mReviewBean;
        String reviewBeanTranslateContent = null;
        boolean reviewBeanCreateDinerVoIsFollowing = false;
        boolean hasSellItem;
        String reviewBeanReviewResponseContent;
        String reviewBeanSellItemTitle;
        int translateVisibility;
        Drawable nationDrawable;
        int verifiedVisibility;
        String meetText;
        int followVisibility;
        String reviewsAmountText;
        int translatedVisibility;
        String reviewBeanCreateDinerVoUserName;
        String reviewBeanCreateDinerVoNation;
        String reviewBeanReviewContent;
        String reviewBeanCreateDateStr;
        int responseVisibility;

        // 0x3 covers both the bean bit and the full-rebind bit; when neither is set every result
        // keeps a neutral default and the view-writing block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            int reviewBeanIsShowTranslate;
            ResExtrasBean.ReviewInfoBean.ReviewVoListBean.ReviewResponseBean reviewBeanReviewResponse;
            ResExtrasBean.ReviewInfoBean.ReviewVoListBean.SellItemBean reviewBeanSellItem;
            int reviewBeanIsNative;
            CreateDinerBean reviewBeanCreateDinerVo;
            int reviewBeanIsVerified;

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
            else {
                // A null bean falls back to nulls and zeros: texts become empty, the response
                // block GONE, the verified block INVISIBLE, the translate button VISIBLE, the
                // follow box VISIBLE and unchecked, the count "0" and the icon nation_icon.
                reviewBeanReviewResponse = null;
                reviewBeanCreateDinerVo = null;
                reviewBeanReviewContent = null;
                reviewBeanSellItem = null;
                reviewBeanTranslateContent = null;
                reviewBeanCreateDateStr = null;
                reviewBeanIsVerified = 0;
                reviewBeanIsNative = 0;
                reviewBeanIsShowTranslate = 0;
            }

            // These tests compare exact values: isShowTranslate must be exactly 0 for
            // translateShown, while isVerified and isNative must be exactly 1; any other number,
            // such as 2, takes the opposite branch.
            boolean translateShown = reviewBeanIsShowTranslate == 0;
            boolean responseMissing = reviewBeanReviewResponse == null;
            boolean verified = reviewBeanIsVerified == 1;
            boolean isNative = reviewBeanIsNative == 1;
            hasSellItem = reviewBeanSellItem != null;

            // Each block records in the local mask which branch a condition took, one bit per
            // outcome; of these bits only 0x80, set when a sell item exists, is read again below
            // to decide whether the title is checked.
            if ((dirtyFlags & 0x3L) != 0) {
                if (translateShown) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (responseMissing) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (verified) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isNative) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasSellItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read reviewBean.reviewResponse.content
            reviewBeanReviewResponseContent = reviewBeanReviewResponse != null ? reviewBeanReviewResponse.getContent() : null;
            // read reviewBean.sellItem.title
            if (reviewBeanSellItem != null) {
                reviewBeanSellItemTitle = reviewBeanSellItem.getTitle();
            }
            else {
                reviewBeanSellItemTitle = null;
            }

            int reviewBeanCreateDinerVoIsDinerSelf;
            int reviewBeanCreateDinerVoReviewsAmount;
            int reviewBeanCreateDinerVoIsFollowingValue;
            // A missing diner yields null name and nation and zero values, so the follow box shows
            // unchecked and the count reads "0".
            if (reviewBeanCreateDinerVo != null) {
                reviewBeanCreateDinerVoIsDinerSelf = reviewBeanCreateDinerVo.getIsDinerSelf();
                reviewBeanCreateDinerVoUserName = reviewBeanCreateDinerVo.getUserName();
                reviewBeanCreateDinerVoReviewsAmount = reviewBeanCreateDinerVo.getReviewsAmount();
                reviewBeanCreateDinerVoIsFollowingValue = reviewBeanCreateDinerVo.getIsFollowing();
                reviewBeanCreateDinerVoNation = reviewBeanCreateDinerVo.getNation();
            }
            else {
                reviewBeanCreateDinerVoUserName = null;
                reviewBeanCreateDinerVoNation = null;
                reviewBeanCreateDinerVoIsFollowingValue = 0;
                reviewBeanCreateDinerVoIsDinerSelf = 0;
                reviewBeanCreateDinerVoReviewsAmount = 0;
            }

            // The translate button and the translated block are exact opposites: isShowTranslate 0
            // gives VISIBLE and GONE, any other value gives GONE and VISIBLE.
            translateVisibility = translateShown ? View.VISIBLE : View.GONE;
            translatedVisibility = translateShown ? View.GONE : View.VISIBLE;
            responseVisibility = responseMissing ? View.GONE : View.VISIBLE;
            // INVISIBLE rather than GONE keeps the verified block's space in the layout when the
            // review is not verified.
            verifiedVisibility = verified ? View.VISIBLE : View.INVISIBLE;
            // isNative 1 selects icon_native_nation and any other value nation_icon, both loaded
            // through the country image view's resources.
            nationDrawable = isNative
                    ? getDrawableFromResource(resDetailsCommentCountryIv, R.drawable.icon_native_nation)
                    : getDrawableFromResource(resDetailsCommentCountryIv, R.drawable.nation_icon);
            // The sell item title fills the resource's format string; this runs even when there is
            // no sell item, and meetVisibility then hides the line.
            meetText = String.format(resDetailsCommentMeetTv.getResources().getString(R.string.RestaurantDetailsActivity058), reviewBeanSellItemTitle);

            // isDinerSelf 0 shows the follow box and any other value hides it; separately,
            // isFollowing 1 checks the box and any other value leaves it unchecked.
            boolean notDinerSelf = reviewBeanCreateDinerVoIsDinerSelf == 0;
            // Always yields a numeric string, e.g. 12 becomes "12" and a missing diner "0".
            reviewsAmountText = String.valueOf(reviewBeanCreateDinerVoReviewsAmount);
            reviewBeanCreateDinerVoIsFollowing = reviewBeanCreateDinerVoIsFollowingValue == 1;

            if ((dirtyFlags & 0x3L) != 0) {
                if (notDinerSelf) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (reviewBeanCreateDinerVoIsFollowing) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            followVisibility = notDinerSelf ? View.VISIBLE : View.GONE;
        }
        else {
            reviewBeanCreateDateStr = null;
            nationDrawable = null;
            reviewsAmountText = null;
            reviewBeanReviewResponseContent = null;
            reviewBeanSellItemTitle = null;
            reviewBeanCreateDinerVoNation = null;
            reviewBeanCreateDinerVoUserName = null;
            reviewBeanReviewContent = null;
            meetText = null;
            translateVisibility = 0;
            hasSellItem = false;
            verifiedVisibility = 0;
            responseVisibility = 0;
            translatedVisibility = 0;
            followVisibility = 0;
        }

        // the meet line is shown only when the sell item has a title
        int titleVisibility;
        // 0x80 is set only in the 0x3 pass above when a sell item exists, so the title is tested
        // only then; otherwise titleVisibility stays 0 and meetVisibility ignores it.
        if ((dirtyFlags & 0x80L) != 0) {
            boolean hasTitle = !StringUtil.isJsonEmpty(reviewBeanSellItemTitle);
            if ((dirtyFlags & 0x80L) != 0) {
                if (hasTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
        }
        else {
            titleVisibility = 0;
        }

        // Trace: no sell item gives GONE; a sell item whose title isJsonEmpty reports empty gives
        // GONE; any other title gives VISIBLE. Outside a 0x3 pass the value is 0, but the block
        // that uses it does not run then.
        int meetVisibility = (dirtyFlags & 0x3L) != 0 ? (hasSellItem ? titleVisibility : View.GONE) : 0;

        // Every bean-derived value is written in this one block, so a change to any bean field
        // refreshes all these views together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.commentBottomResponseContent, reviewBeanReviewResponseContent);
            // The response block and its title share responseVisibility; a response object with
            // null content still shows both, only with empty text.
            this.commentBottomResponseLl.setVisibility(responseVisibility);
            this.commentBottomResponseTitle.setVisibility(responseVisibility);
            // The checked state comes only from isFollowing, while followVisibility decides
            // separately whether the box is shown at all.
            CompoundButtonBindingAdapter.setChecked(this.feedItemFollowCb, reviewBeanCreateDinerVoIsFollowing);
            this.feedItemFollowCb.setVisibility(followVisibility);
            TextViewBindingAdapter.setText(this.resDetailsCommentContentTv, reviewBeanReviewContent);
            ImageViewBindingAdapter.setImageDrawable(this.resDetailsCommentCountryIv, nationDrawable);
            TextViewBindingAdapter.setText(this.resDetailsCommentCountryTv, reviewBeanCreateDinerVoNation);
            TextViewBindingAdapter.setText(this.resDetailsCommentMeetTv, meetText);
            this.resDetailsCommentMeetTv.setVisibility(meetVisibility);
            TextViewBindingAdapter.setText(this.resDetailsCommentNumTv, reviewsAmountText);
            TextViewBindingAdapter.setText(this.resDetailsCommentTimeTv, reviewBeanCreateDateStr);
            TextViewBindingAdapter.setText(this.resDetailsSimilarTv, reviewBeanCreateDinerVoUserName);
            this.resDetailsTranslateTv.setVisibility(translateVisibility);
            this.resDetailsTranslatedLl.setVisibility(translatedVisibility);
            TextViewBindingAdapter.setText(this.resDetailsTranslatedTv, reviewBeanTranslateContent);
            this.resDetailsVerifiedLl.setVisibility(verifiedVisibility);
        }
        // The response title's text comes from a fixed string resource, so it is set only on a
        // full rebind such as the one from the constructor; a pass started by setReviewBean alone
        // (0x1) leaves it untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.commentBottomResponseTitle, commentBottomResponseTitle.getResources().getString(R.string.RestaurantDetailsActivity031));
        }
    }

    // dirty flags: 0x1L reviewBean changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
