/*
 * Binds one review list item to a review bean. The constructor collects 41 views into fields and
 * schedules a first bind. setReviewBean stores the bean and sets dirty bit 0x1, and the binding
 * library later runs executeBindings. executeBindings takes and clears the dirty bits, derives
 * texts and visibilities from the bean and pushes them onto nine views. Bit 0x2 comes from
 * invalidateAll and also writes the constant response title. mDirtyFlags is the only state shared
 * between threads, and after construction every read or write of it happens inside
 * synchronized(this).
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;

import core.util.StringUtil;

public class ItemProfileReviewLikeItemBindingImpl extends ItemProfileReviewLikeItemBinding  {

    /**
     * Null because the layout embeds no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slots 10 to 40 belong to views that
        // have an id but no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txvReviewResName, 10);
        sViewsWithIds.put(R.id.imgLike, 11);
        sViewsWithIds.put(R.id.txvLikeDes, 12);
        sViewsWithIds.put(R.id.txvReviewTime, 13);
        sViewsWithIds.put(R.id.txvReviewAddress, 14);
        sViewsWithIds.put(R.id.resNinePictureView, 15);
        sViewsWithIds.put(R.id.commentLikeGvLl, 16);
        sViewsWithIds.put(R.id.commentLikeGv, 17);
        sViewsWithIds.put(R.id.txvEditReview, 18);
        sViewsWithIds.put(R.id.feed_comment_ll, 19);
        sViewsWithIds.put(R.id.commentCommentOneLl, 20);
        sViewsWithIds.put(R.id.commentCommentOneTv, 21);
        sViewsWithIds.put(R.id.commentCommentTwoLl, 22);
        sViewsWithIds.put(R.id.commentCommentTwoTv, 23);
        sViewsWithIds.put(R.id.comment_more_comment_ll, 24);
        sViewsWithIds.put(R.id.commentCommentAllTv, 25);
        sViewsWithIds.put(R.id.feed_item_view_all, 26);
        sViewsWithIds.put(R.id.comment_can_modify, 27);
        sViewsWithIds.put(R.id.comment_useful_ll, 28);
        sViewsWithIds.put(R.id.comment_useful_iv, 29);
        sViewsWithIds.put(R.id.resDetailsCommentUsefulTv, 30);
        sViewsWithIds.put(R.id.comment_comment_ll, 31);
        sViewsWithIds.put(R.id.comment_comment_iv, 32);
        sViewsWithIds.put(R.id.res_details_comment_comment_tv, 33);
        sViewsWithIds.put(R.id.comment_share_ll, 34);
        sViewsWithIds.put(R.id.comment_report_ll, 35);
        sViewsWithIds.put(R.id.comment_bottom_sharp_line, 36);
        sViewsWithIds.put(R.id.comment_bottom_sharp_line_one_view, 37);
        sViewsWithIds.put(R.id.comment_bottom_sharp_line_two_iv, 38);
        sViewsWithIds.put(R.id.comment_bottom_line, 39);
        sViewsWithIds.put(R.id.res_id_tv, 40);
    }

    public ItemProfileReviewLikeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and fills an array of 41 slots. Slot 0 is
        // the root, slots 1 to 9 are views found by the binding tags in the layout, and slots 10
        // to 40 are views found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ItemProfileReviewLikeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parameter order of the base constructor, or construction fails
        // with a ClassCastException. The 0 says no observable fields are tracked, which fits
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.quasarex.ui.widget.image.NoScrollGridView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (com.quasarex.ui.widget.BeanNinePicShowView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find these views, which frees each
        // view's tag for other use; the root instead gets setRootTag so the binding can be found
        // again from the root view.
        this.caseItemLl.setTag(null);
        this.commentBottomResponseContent.setTag(null);
        this.commentBottomResponseLl.setTag(null);
        this.commentBottomResponseTitle.setTag(null);
        this.resDetailsCommentContentTv.setTag(null);
        this.resDetailsCommentMeetTv.setTag(null);
        this.resDetailsCommentTimeTv.setTag(null);
        this.resDetailsTranslateTv.setTag(null);
        this.resDetailsTranslatedLl.setTag(null);
        this.resDetailsTranslatedTv.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the defaults for a null bean before any bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so a pending 0x1 bit is dropped. That is harmless, because
                // 0x2 alone passes the 0x3 mask that guards every bean-derived value.
                mDirtyFlags = 0x2L;
        }
        // Posts executeBindings for a later frame instead of running it now, so several changes in
        // a row cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value of the field also counts as pending until the
            // constructor's invalidateAll replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the reviewBean id is accepted; any other id returns false and leaves the binding
        // unchanged. A non-null object of the wrong type throws ClassCastException at the cast.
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
        // Only the flag is written under the lock, not the bean reference. A null bean is allowed
        // and binds like a bean whose fields are all absent.
        this.mReviewBean = ReviewBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's reviewBean property know it changed, then asks for a
        // rebind that applies the new bean to the views.
        notifyPropertyChanged(com.quasarex.BR.reviewBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A setter that runs during this pass sets
        // fresh bits and so triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResExtrasBean.ReviewInfoBean.ReviewVoListBean reviewBean = mReviewBean;
        int reviewBeanIsShowTranslate = 0;
        java.lang.String reviewBeanReviewContent = null;
        ResExtrasBean.ReviewInfoBean.ReviewVoListBean.SellItemBean reviewBeanSellItem = null;
        ResExtrasBean.ReviewInfoBean.ReviewVoListBean.ReviewResponseBean reviewBeanReviewResponse = null;
        java.lang.String reviewBeanTranslateContent = null;
        java.lang.String createDateStr = null;
        boolean reviewBeanIsShowTranslateZero = false;
        boolean reviewBeanSellItemNotNull = false;
        boolean reviewBeanReviewResponseNull = false;
        java.lang.String reviewBeanSellItemGetTitle = null;
        java.lang.String reviewBeanReviewResponseContent = null;
        int resDetailsTranslateTvVisibility = 0;
        int resDetailsTranslatedLlVisibility = 0;
        int reviewResponseVisibility = 0;
        java.lang.String resDetailsCommentMeetText = null;
        boolean reviewBeanSellItemTitleNotEmpty = false;
        int sellItemTitleVisibility = 0;
        int resDetailsCommentMeetVisibility = 0;

        // True when the bean changed (0x1), when invalidateAll ran (0x2), or both.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every value keeps its default: isShowTranslate is 0 and the
                // sell item and response are null. The translate button then shows, the translated
                // block and response rows are hidden, the meet line is gone and the texts are
                // null.
                if (reviewBean != null) {
                    // read reviewBean.isShowTranslate
                    reviewBeanIsShowTranslate = reviewBean.getIsShowTranslate();
                    // read reviewBean.reviewContent
                    reviewBeanReviewContent = reviewBean.getReviewContent();
                    // read reviewBean.sellItem
                    reviewBeanSellItem = reviewBean.getSellItem();
                    // read reviewBean.reviewResponse
                    reviewBeanReviewResponse = reviewBean.getReviewResponse();
                    // read reviewBean.translateContent
                    reviewBeanTranslateContent = reviewBean.getTranslateContent();
                    // read reviewBean.createDateStr
                    createDateStr = reviewBean.getCreateDateStr();
                }


                // read reviewBean.isShowTranslate == 0
                reviewBeanIsShowTranslateZero = reviewBeanIsShowTranslate == 0;
                // read reviewBean.sellItem != null
                reviewBeanSellItemNotNull = reviewBeanSellItem != null;
                // read reviewBean.reviewResponse == null
                reviewBeanReviewResponseNull = reviewBeanReviewResponse == null;
            if((dirtyFlags & 0x3L) != 0) {
                // isShowTranslate 0 shows the translate button and hides the translated block; any
                // other value, for example 1, swaps the two.
                if(reviewBeanIsShowTranslateZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x80 marks a non-null sell item; the title check below tests it, so
                // StringUtil.isJsonEmpty runs only when there is a sell item.
                if(reviewBeanSellItemNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A null response hides both the response row and its title.
                if(reviewBeanReviewResponseNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Without a sell item the title stays null. The meet text is still formatted from
                // it, but its view is hidden in that case.
                if (reviewBeanSellItem != null) {
                    // read reviewBean.sellItem.title
                    reviewBeanSellItemGetTitle = reviewBeanSellItem.getTitle();
                }

                if (reviewBeanReviewResponse != null) {
                    // read reviewBean.reviewResponse.content
                    reviewBeanReviewResponseContent = reviewBeanReviewResponse.getContent();
                }

                // read reviewBean.isShowTranslate == 0 ? View.VISIBLE : View.GONE
                resDetailsTranslateTvVisibility = ((reviewBeanIsShowTranslateZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read reviewBean.isShowTranslate == 0 ? View.GONE : View.VISIBLE
                resDetailsTranslatedLlVisibility = ((reviewBeanIsShowTranslateZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read reviewBean.reviewResponse == null ? View.GONE : View.VISIBLE
                reviewResponseVisibility = ((reviewBeanReviewResponseNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read String.format(resDetailsCommentMeetTv.getResources().getString(R.string.RestaurantDetailsActivity058),reviewBean.sellItem.title)
            resDetailsCommentMeetText = String.format(this.resDetailsCommentMeetTv.getResources().getString(R.string.RestaurantDetailsActivity058), reviewBeanSellItemGetTitle);
        }

        // Only set when the current bean has a non-null sell item in this pass.
        if ((dirtyFlags & 0x80L) != 0) {

                // read !StringUtil.isJsonEmpty(reviewBean.sellItem.title)
                reviewBeanSellItemTitleNotEmpty = !StringUtil.isJsonEmpty(reviewBeanSellItemGetTitle);
            if((dirtyFlags & 0x80L) != 0) {
                // A title that StringUtil.isJsonEmpty does not reject makes the meet line visible;
                // otherwise it is GONE.
                if(reviewBeanSellItemTitleNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read StringUtil.isJsonEmpty(reviewBean.sellItem.title) ? View.GONE : View.VISIBLE
                sellItemTitleVisibility = ((reviewBeanSellItemTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: with a null sell item the meet line is GONE. The title visibility is then never
        // read, even though its default of 0 equals View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read reviewBean.sellItem != null ? (StringUtil.isJsonEmpty(reviewBean.sellItem.title) ? View.GONE : View.VISIBLE) : View.GONE
                resDetailsCommentMeetVisibility = ((reviewBeanSellItemNotNull) ? (sellItemTitleVisibility) : (android.view.View.GONE));
        }
        // All view writes happen after every value is derived, so each view gets a final value
        // from one consistent read of the bean.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText only touches the view when the text differs, so
            // rebinding an unchanged bean does not reset it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentBottomResponseContent, reviewBeanReviewResponseContent);
            // The row and its title share one visibility, so the title never shows without its
            // response.
            this.commentBottomResponseLl.setVisibility(reviewResponseVisibility);
            this.commentBottomResponseTitle.setVisibility(reviewResponseVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resDetailsCommentContentTv, reviewBeanReviewContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resDetailsCommentMeetTv, resDetailsCommentMeetText);
            this.resDetailsCommentMeetTv.setVisibility(resDetailsCommentMeetVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resDetailsCommentTimeTv, createDateStr);
            this.resDetailsTranslateTv.setVisibility(resDetailsTranslateTvVisibility);
            this.resDetailsTranslatedLl.setVisibility(resDetailsTranslatedLlVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resDetailsTranslatedTv, reviewBeanTranslateContent);
        }
        // The constant title is written only on a full invalidation. setReviewBean alone (0x1)
        // skips this and leaves the text from the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentBottomResponseTitle, this.commentBottomResponseTitle.getResources().getString(R.string.RestaurantDetailsActivity031));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so rebinds come only from setReviewBean and
        // invalidateAll.
        return false;
    }
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full rebind; the higher bits exist only
     * in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
