/*
 * Binds the review list item layout item_res_review_like_item to typed Java references: each final
 * field holds one view from that layout, and a bindable review bean carries the data shown in it.
 * The inflate overloads build a new view tree from the layout, and the bind overloads wrap a view
 * tree that already exists; both go through ViewDataBinding with the same layout id and return
 * this type. The overloads without a component argument pass DataBindingUtil's default component.
 * Binding data goes through setReviewBean, which subclasses must supply, and getReviewBean reads
 * the stored bean back.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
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

/**
 * Abstract because setReviewBean has no body here, so an instance comes from a subclass, which the
 * inflate and bind methods obtain from the data binding library and cast to this type. Every view
 * field is final and set once in the constructor, so a binding keeps pointing at the same view
 * tree for its whole life.
 */
public abstract class ItemResReviewLikeItemBinding extends android.databinding.ViewDataBinding {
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
     * Typed as NoScrollGridView rather than a plain GridView, so code using this field can reach
     * that widget's own members.
     */
    @NonNull
    public final NoScrollGridView commentLikeGv;
    @NonNull
    public final LinearLayout commentLikeGvLl;
    @NonNull
    public final LinearLayout commentMoreCommentLl;
    /**
     * Despite the Ll suffix this field is an ImageView, not a LinearLayout, so
     * LinearLayout-specific calls will not compile on it.
     */
    @NonNull
    public final ImageView commentReportLl;
    @NonNull
    public final LinearLayout commentShareLl;
    /**
     * A CheckBox, so its checked state can be read and toggled, even though the name ends in Iv.
     */
    @NonNull
    public final CheckBox commentUsefulIv;
    @NonNull
    public final LinearLayout commentUsefulLl;
    @NonNull
    public final LinearLayout feedCommentLl;
    /**
     * Also a CheckBox, so it holds a checked state of its own.
     */
    @NonNull
    public final CheckBox feedItemFollowCb;
    @NonNull
    public final TextView feedItemViewAll;
    @NonNull
    public final ImageView resCommentIconIv;
    @NonNull
    public final LinearLayout resDetailsAvatarLl;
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
    @NonNull
    public final LinearLayout resDetailsTranslatedLl;
    @NonNull
    public final TextView resDetailsTranslatedTv;
    @NonNull
    public final LinearLayout resDetailsVerifiedLl;
    @NonNull
    public final TextView resIdTv;
    /**
     * Typed as the project's BeanNinePicShowView, so callers can use that widget's own API
     * directly instead of casting.
     */
    @NonNull
    public final BeanNinePicShowView resNinePictureView;
    @NonNull
    public final ImageView resReviewLikeIconIv;
    @NonNull
    public final TextView tvVenue;
    /**
     * Null until setReviewBean stores a bean, and protected so a subclass can write it. The
     * Bindable annotation lets the library raise property-change events for this value.
     */
    @Bindable
    protected ResExtrasBean.ReviewInfoBean.ReviewVoListBean mReviewBean;

    /**
     * Each view argument is stored in the field of the same name, so a caller must pass the views
     * in exactly this order. Two views of the same type swapped here would compile and fail only
     * at run time, for example a TextView landing in the wrong field.
     */
    protected ItemResReviewLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout caseItemLl, ImageView commentBottomLine, TextView commentBottomResponseContent
        , LinearLayout commentBottomResponseLl, TextView commentBottomResponseTitle
        , LinearLayout commentBottomSharpLine, View commentBottomSharpLineOneView
        , ImageView commentBottomSharpLineTwoIv, LinearLayout commentCanModify
        , TextView commentCommentAllTv, ImageView commentCommentIv, LinearLayout commentCommentLl
        , LinearLayout commentCommentOneLl, TextView commentCommentOneTv, LinearLayout commentCommentTwoLl
        , TextView commentCommentTwoTv, NoScrollGridView commentLikeGv
        , LinearLayout commentLikeGvLl, LinearLayout commentMoreCommentLl
        , ImageView commentReportLl, LinearLayout commentShareLl, CheckBox commentUsefulIv
        , LinearLayout commentUsefulLl, LinearLayout feedCommentLl, CheckBox feedItemFollowCb
        , TextView feedItemViewAll, ImageView resCommentIconIv, LinearLayout resDetailsAvatarLl
        , AvatarView resDetailsCommentAvatarIv, TextView resDetailsCommentCommentTv
        , TextView resDetailsCommentContentTv, ImageView resDetailsCommentCountryIv
        , TextView resDetailsCommentCountryTv, TextView resDetailsCommentMeetTv
        , TextView resDetailsCommentNameTv, TextView resDetailsCommentNumTv
        , TextView resDetailsCommentTimeTv, TextView resDetailsCommentUsefulTv
        , TextView resDetailsSimilarTv, TextView resDetailsTranslateTv
        , LinearLayout resDetailsTranslatedLl, TextView resDetailsTranslatedTv
        , LinearLayout resDetailsVerifiedLl, TextView resIdTv
        , BeanNinePicShowView resNinePictureView, ImageView resReviewLikeIconIv
        , TextView tvVenue) {
        // The language requires the superclass call first, and it hands the binding component, the
        // root view and the local field count to ViewDataBinding before any view field is set.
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
     * Takes null as well as a bean. How the bean's values reach the views is left to the subclass
     * that implements this method.
     */
    public abstract void setReviewBean(@Nullable ResExtrasBean.ReviewInfoBean.ReviewVoListBean ReviewBean);
    @Nullable
    public ResExtrasBean.ReviewInfoBean.ReviewVoListBean getReviewBean() {
        return mReviewBean;
    }
    @NonNull
    public static ItemResReviewLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemResReviewLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit type argument and the cast both fix the result to this class. A wrong
        // layout id would make the library build a binding for a different layout.
        return (ItemResReviewLikeItemBinding)android.databinding.ViewDataBinding.<ItemResReviewLikeItemBinding>inflateInternal(inflater, R.layout.item_res_review_like_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemResReviewLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemResReviewLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false for the parent, which gives the same detached inflation as the
        // one-argument overload but lets the caller choose the binding component.
        return (ItemResReviewLikeItemBinding)android.databinding.ViewDataBinding.<ItemResReviewLikeItemBinding>inflateInternal(inflater, R.layout.item_res_review_like_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already exists instead of inflating a new one, using the default binding
     * component.
     */
    public static ItemResReviewLikeItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemResReviewLikeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's own three-argument bind, which takes the component first. The
        // layout id tells the library which binding class to build for this view.
        return (ItemResReviewLikeItemBinding)bind(bindingComponent, view, R.layout.item_res_review_like_item);
    }
}
