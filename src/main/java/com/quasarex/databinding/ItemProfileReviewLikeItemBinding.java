/*
 * Holds the views of the item_profile_review_like_item layout and one bindable variable, the
 * review bean, for a concrete subclass to fill and redraw. The views arrive once through the
 * protected constructor and stay fixed in public final fields, so callers reach them directly from
 * the binding. The static inflate and bind overloads are the ways to obtain an instance. Those
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants, which pass the layout resource to inflateInternal or bind. The review bean is read
 * through getReviewBean, and changing it goes through the abstract setReviewBean.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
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
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.widget.BeanNinePicShowView;
import com.quasarex.ui.widget.image.NoScrollGridView;

public abstract class ItemProfileReviewLikeItemBinding extends ViewDataBinding {

    /**
     * Each view field is final and copied once from the constructor argument of the same name, so
     * no field can be swapped for another view after construction.
     */
    @NonNull
    public final LinearLayout caseItemLl;
    @NonNull
    public final ImageView commentBottomLine;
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
     * Typed as the project's NoScrollGridView, so only a view of that class can be passed for this
     * field.
     */
    @NonNull
    public final NoScrollGridView commentLikeGv;
    @NonNull
    public final LinearLayout commentLikeGvLl;
    @NonNull
    public final LinearLayout commentMoreCommentLl;
    @NonNull
    public final ImageView commentReportLl;
    @NonNull
    public final LinearLayout commentShareLl;
    /**
     * Typed as a CheckBox, not an ImageView, so code using it gets the checked state and listeners
     * of a CheckBox.
     */
    @NonNull
    public final CheckBox commentUsefulIv;
    @NonNull
    public final LinearLayout commentUsefulLl;
    @NonNull
    public final LinearLayout feedCommentLl;
    @NonNull
    public final TextView feedItemViewAll;
    @NonNull
    public final ImageView imgLike;
    @NonNull
    public final TextView resDetailsCommentCommentTv;
    @NonNull
    public final TextView resDetailsCommentContentTv;
    @NonNull
    public final TextView resDetailsCommentMeetTv;
    @NonNull
    public final TextView resDetailsCommentTimeTv;
    @NonNull
    public final TextView resDetailsCommentUsefulTv;
    @NonNull
    public final TextView resDetailsTranslateTv;
    @NonNull
    public final LinearLayout resDetailsTranslatedLl;
    @NonNull
    public final TextView resDetailsTranslatedTv;
    @NonNull
    public final TextView resIdTv;
    /**
     * Typed as the project's BeanNinePicShowView, so a plain view cannot fill this field.
     */
    @NonNull
    public final BeanNinePicShowView resNinePictureView;
    @NonNull
    public final TextView txvEditReview;
    @NonNull
    public final TextView txvLikeDes;
    @NonNull
    public final TextView txvReviewAddress;
    @NonNull
    public final TextView txvReviewResName;
    @NonNull
    public final TextView txvReviewTime;
    @Bindable
    protected ResExtrasBean.ReviewInfoBean.ReviewVoListBean mReviewBean;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * 41 views follow in the same order as the field declarations, and a swapped pair of the same
     * type would still compile while binding the wrong view.
     */
    protected ItemProfileReviewLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout caseItemLl, ImageView commentBottomLine, TextView commentBottomResponseContent
        , LinearLayout commentBottomResponseLl, TextView commentBottomResponseTitle
        , LinearLayout commentBottomSharpLine, View commentBottomSharpLineOneView
        , ImageView commentBottomSharpLineTwoIv, LinearLayout commentCanModify
        , TextView commentCommentAllTv, ImageView commentCommentIv, LinearLayout commentCommentLl
        , LinearLayout commentCommentOneLl, TextView commentCommentOneTv
        , LinearLayout commentCommentTwoLl, TextView commentCommentTwoTv
        , NoScrollGridView commentLikeGv, LinearLayout commentLikeGvLl
        , LinearLayout commentMoreCommentLl, ImageView commentReportLl, LinearLayout commentShareLl
        , CheckBox commentUsefulIv, LinearLayout commentUsefulLl, LinearLayout feedCommentLl
        , TextView feedItemViewAll, ImageView imgLike, TextView resDetailsCommentCommentTv
        , TextView resDetailsCommentContentTv, TextView resDetailsCommentMeetTv
        , TextView resDetailsCommentTimeTv, TextView resDetailsCommentUsefulTv
        , TextView resDetailsTranslateTv, LinearLayout resDetailsTranslatedLl
        , TextView resDetailsTranslatedTv, TextView resIdTv, BeanNinePicShowView resNinePictureView
        , TextView txvEditReview, TextView txvLikeDes, TextView txvReviewAddress
        , TextView txvReviewResName, TextView txvReviewTime
        ) {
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
        this.feedItemViewAll = feedItemViewAll;
        this.imgLike = imgLike;
        this.resDetailsCommentCommentTv = resDetailsCommentCommentTv;
        this.resDetailsCommentContentTv = resDetailsCommentContentTv;
        this.resDetailsCommentMeetTv = resDetailsCommentMeetTv;
        this.resDetailsCommentTimeTv = resDetailsCommentTimeTv;
        this.resDetailsCommentUsefulTv = resDetailsCommentUsefulTv;
        this.resDetailsTranslateTv = resDetailsTranslateTv;
        this.resDetailsTranslatedLl = resDetailsTranslatedLl;
        this.resDetailsTranslatedTv = resDetailsTranslatedTv;
        this.resIdTv = resIdTv;
        this.resNinePictureView = resNinePictureView;
        this.txvEditReview = txvEditReview;
        this.txvLikeDes = txvLikeDes;
        this.txvReviewAddress = txvReviewAddress;
        this.txvReviewResName = txvReviewResName;
        this.txvReviewTime = txvReviewTime;
    }

    /**
     * Abstract, so the concrete subclass decides how the bean is stored and what is redrawn; the
     * annotation permits null.
     */
    public abstract void setReviewBean(@Nullable ResExtrasBean.ReviewInfoBean.ReviewVoListBean reviewBean);
    @Nullable
    public ResExtrasBean.ReviewInfoBean.ReviewVoListBean getReviewBean() { return mReviewBean; }

    /**
     * A parent given with attachToRoot false lets the inflater size the root from that parent's
     * layout params without adding it to the parent.
     */
    @NonNull
    public static ItemProfileReviewLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProfileReviewLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout resource and builds its binding through the given
        // component; the explicit type argument sets the returned type.
        return ViewDataBinding.<ItemProfileReviewLikeItemBinding>inflateInternal(inflater, R.layout.item_profile_review_like_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemProfileReviewLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProfileReviewLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root is left unattached and without parent layout params, so the
        // caller adds getRoot() to a container itself.
        return ViewDataBinding.<ItemProfileReviewLikeItemBinding>inflateInternal(inflater, R.layout.item_profile_review_like_item, null, false, component);
    }
    public static ItemProfileReviewLikeItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProfileReviewLikeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for this layout id over an existing view, and the
        // result is cast to this type.
        return (ItemProfileReviewLikeItemBinding)bind(component, view, R.layout.item_profile_review_like_item);
    }
}
