/*
 * Holds final, typed references to each id'd view in the item_res_review_dislike_item layout, plus
 * one bindable review bean. The views cover the reviewer header, the review text with its
 * translation, a picture view, a like grid, the useful, comment, share and report controls, and a
 * response block. The static inflate and bind overloads resolve the layout and return this type,
 * and those without a component use DataBindingUtil.getDefaultComponent(). Writing the bean is
 * left abstract in setReviewBean, while getReviewBean only reads the protected mReviewBean field,
 * so it returns null until a subclass fills that field.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.account.widget.AvatarView;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.widget.BeanNinePicShowView;
import com.quasarex.ui.widget.image.NoScrollGridView;

public abstract class ItemResReviewDislikeItemBinding extends ViewDataBinding {

    /**
     * Each view field below is final and annotated non-null. It is assigned once in the
     * constructor from the views the subclass found.
     */
    @NonNull
    public final LinearLayout caseItemLl;
    /**
     * Typed only as View, so only generic View methods such as visibility apply to it.
     */
    @NonNull
    public final View commentBottomLine;
    @NonNull
    public final TextView commentBottomResponseContent;
    @NonNull
    public final LinearLayout commentBottomResponseLl;
    @NonNull
    public final TextView commentBottomResponseTitle;
    @NonNull
    public final LinearLayout commentBottomSharpLine;
    @NonNull
    public final View commentBottomSharpLineOneView;
    @NonNull
    public final ImageView commentBottomSharpLineTwoIv;
    @NonNull
    public final LinearLayout commentCanModify;
    @NonNull
    public final TextView commentCommentAllTv;
    @NonNull
    public final ImageView commentCommentIv;
    @NonNull
    public final LinearLayout commentCommentLl;
    @NonNull
    public final LinearLayout commentCommentOneLl;
    @NonNull
    public final TextView commentCommentOneTv;
    @NonNull
    public final LinearLayout commentCommentTwoLl;
    @NonNull
    public final TextView commentCommentTwoTv;
    /**
     * Declared with the NoScrollGridView type, so code that sets its adapter can call that class's
     * methods without a cast.
     */
    @NonNull
    public final NoScrollGridView commentLikeGv;
    @NonNull
    public final LinearLayout commentLikeGvLl;
    @NonNull
    public final LinearLayout commentMoreCommentLl;
    /**
     * Typed as ImageView although its name ends in Ll, so callers must use ImageView methods on
     * it.
     */
    @NonNull
    public final ImageView commentReportLl;
    @NonNull
    public final LinearLayout commentShareLl;
    /**
     * A CheckBox despite the Iv suffix, so it carries a checked state that callers can read and
     * set.
     */
    @NonNull
    public final CheckBox commentUsefulIv;
    @NonNull
    public final LinearLayout commentUsefulLl;
    @NonNull
    public final LinearLayout feedCommentLl;
    /**
     * Also a CheckBox, which gives the follow control its own checked state.
     */
    @NonNull
    public final CheckBox feedItemFollowCb;
    @NonNull
    public final TextView feedItemViewAll;
    @NonNull
    public final ImageView resCommentIconIv;
    @NonNull
    public final LinearLayout resDetailsAvatarLl;
    /**
     * Uses the app's AvatarView type rather than a plain ImageView.
     */
    @NonNull
    public final AvatarView resDetailsCommentAvatarIv;
    @NonNull
    public final TextView resDetailsCommentCommentTv;
    @NonNull
    public final TextView resDetailsCommentContentTv;
    @NonNull
    public final ImageView resDetailsCommentCountryIv;
    @NonNull
    public final TextView resDetailsCommentCountryTv;
    @NonNull
    public final TextView resDetailsCommentMeetTv;
    @NonNull
    public final TextView resDetailsCommentNameTv;
    @NonNull
    public final TextView resDetailsCommentNumTv;
    @NonNull
    public final TextView resDetailsCommentTimeTv;
    @NonNull
    public final TextView resDetailsCommentUsefulTv;
    @NonNull
    public final TextView resDetailsSimilarTv;
    @NonNull
    public final TextView resDetailsTranslateTv;
    /**
     * The container and its text view are separate fields, so the block's visibility and its text
     * can be set independently.
     */
    @NonNull
    public final LinearLayout resDetailsTranslatedLl;
    @NonNull
    public final TextView resDetailsTranslatedTv;
    @NonNull
    public final LinearLayout resDetailsVerifiedLl;
    @NonNull
    public final TextView resIdTv;
    /**
     * Typed as BeanNinePicShowView, so its own methods are reachable without casting.
     */
    @NonNull
    public final BeanNinePicShowView resNinePictureView;
    @NonNull
    public final ImageView resReviewLikeIconIv;
    @NonNull
    public final TextView tvVenue;
    /**
     * Bindable field for the review shown by this item. Nothing in this class writes it, so
     * getReviewBean returns null until a subclass does.
     */
    @Bindable
    protected ResExtrasBean.ReviewInfoBean.ReviewVoListBean mReviewBean;

    /**
     * Takes every view in the same order as the fields are declared, and a subclass must pass them
     * in exactly that order. Many arguments share a type (TextView, LinearLayout, ImageView), so a
     * swapped pair still compiles but wires the wrong view to a field.
     */
    protected ItemResReviewDislikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout caseItemLl, View commentBottomLine, TextView commentBottomResponseContent, LinearLayout commentBottomResponseLl, TextView commentBottomResponseTitle, LinearLayout commentBottomSharpLine, View commentBottomSharpLineOneView, ImageView commentBottomSharpLineTwoIv, LinearLayout commentCanModify, TextView commentCommentAllTv, ImageView commentCommentIv, LinearLayout commentCommentLl, LinearLayout commentCommentOneLl, TextView commentCommentOneTv, LinearLayout commentCommentTwoLl, TextView commentCommentTwoTv, NoScrollGridView commentLikeGv, LinearLayout commentLikeGvLl, LinearLayout commentMoreCommentLl, ImageView commentReportLl, LinearLayout commentShareLl, CheckBox commentUsefulIv, LinearLayout commentUsefulLl, LinearLayout feedCommentLl, CheckBox feedItemFollowCb, TextView feedItemViewAll, ImageView resCommentIconIv, LinearLayout resDetailsAvatarLl, AvatarView resDetailsCommentAvatarIv, TextView resDetailsCommentCommentTv, TextView resDetailsCommentContentTv, ImageView resDetailsCommentCountryIv, TextView resDetailsCommentCountryTv, TextView resDetailsCommentMeetTv, TextView resDetailsCommentNameTv, TextView resDetailsCommentNumTv, TextView resDetailsCommentTimeTv, TextView resDetailsCommentUsefulTv, TextView resDetailsSimilarTv, TextView resDetailsTranslateTv, LinearLayout resDetailsTranslatedLl, TextView resDetailsTranslatedTv, LinearLayout resDetailsVerifiedLl, TextView resIdTv, BeanNinePicShowView resNinePictureView, ImageView resReviewLikeIconIv, TextView tvVenue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caseItemLl = caseItemLl;
        this.commentBottomLine = commentBottomLine;
        this.commentBottomResponseContent = commentBottomResponseContent;
        this.commentBottomResponseLl = commentBottomResponseLl;
        this.commentBottomResponseTitle = commentBottomResponseTitle;
        this.commentBottomSharpLine = commentBottomSharpLine;
        this.commentBottomSharpLineOneView = commentBottomSharpLineOneView;
        this.commentBottomSharpLineTwoIv = commentBottomSharpLineTwoIv;
        this.commentCanModify = commentCanModify;
        this.commentCommentAllTv = commentCommentAllTv;
        this.commentCommentIv = commentCommentIv;
        this.commentCommentLl = commentCommentLl;
        this.commentCommentOneLl = commentCommentOneLl;
        this.commentCommentOneTv = commentCommentOneTv;
        this.commentCommentTwoLl = commentCommentTwoLl;
        this.commentCommentTwoTv = commentCommentTwoTv;
        this.commentLikeGv = commentLikeGv;
        this.commentLikeGvLl = commentLikeGvLl;
        this.commentMoreCommentLl = commentMoreCommentLl;
        this.commentReportLl = commentReportLl;
        this.commentShareLl = commentShareLl;
        this.commentUsefulIv = commentUsefulIv;
        this.commentUsefulLl = commentUsefulLl;
        this.feedCommentLl = feedCommentLl;
        this.feedItemFollowCb = feedItemFollowCb;
        this.feedItemViewAll = feedItemViewAll;
        this.resCommentIconIv = resCommentIconIv;
        this.resDetailsAvatarLl = resDetailsAvatarLl;
        this.resDetailsCommentAvatarIv = resDetailsCommentAvatarIv;
        this.resDetailsCommentCommentTv = resDetailsCommentCommentTv;
        this.resDetailsCommentContentTv = resDetailsCommentContentTv;
        this.resDetailsCommentCountryIv = resDetailsCommentCountryIv;
        this.resDetailsCommentCountryTv = resDetailsCommentCountryTv;
        this.resDetailsCommentMeetTv = resDetailsCommentMeetTv;
        this.resDetailsCommentNameTv = resDetailsCommentNameTv;
        this.resDetailsCommentNumTv = resDetailsCommentNumTv;
        this.resDetailsCommentTimeTv = resDetailsCommentTimeTv;
        this.resDetailsCommentUsefulTv = resDetailsCommentUsefulTv;
        this.resDetailsSimilarTv = resDetailsSimilarTv;
        this.resDetailsTranslateTv = resDetailsTranslateTv;
        this.resDetailsTranslatedLl = resDetailsTranslatedLl;
        this.resDetailsTranslatedTv = resDetailsTranslatedTv;
        this.resDetailsVerifiedLl = resDetailsVerifiedLl;
        this.resIdTv = resIdTv;
        this.resNinePictureView = resNinePictureView;
        this.resReviewLikeIconIv = resReviewLikeIconIv;
        this.tvVenue = tvVenue;
    }

    /**
     * The subclass decides how storing the bean marks bindings dirty, and the annotation allows
     * null.
     */
    public abstract void setReviewBean(@Nullable ResExtrasBean.ReviewInfoBean.ReviewVoListBean reviewBean);

    @Nullable
    public ResExtrasBean.ReviewInfoBean.ReviewVoListBean getReviewBean() {
        return mReviewBean;
    }

    @NonNull
    public static ItemResReviewDislikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that uses the default component; inflation still goes through the
        // component-taking overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemResReviewDislikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The generic type argument lets inflateInternal return this type directly, so no cast is
        // written. Root and attachToRoot pass through, so with attachToRoot true the view is added
        // to root at once.
        return ViewDataBinding.<ItemResReviewDislikeItemBinding>inflateInternal(inflater, R.layout.item_res_review_dislike_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemResReviewDislikeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemResReviewDislikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, which gives a detached view that the caller must add to
        // a parent itself.
        return ViewDataBinding.<ItemResReviewDislikeItemBinding>inflateInternal(inflater, R.layout.item_res_review_dislike_item, null, false, bindingComponent);
    }

    public static ItemResReviewDislikeItemBinding bind(@NonNull View view) {
        // Binds to an existing view tree instead of inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemResReviewDislikeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static ViewDataBinding.bind with this layout id and casts the
        // result. The view must come from item_res_review_dislike_item for the cast to hold.
        return (ItemResReviewDislikeItemBinding)bind(bindingComponent, view, R.layout.item_res_review_dislike_item);
    }
}
