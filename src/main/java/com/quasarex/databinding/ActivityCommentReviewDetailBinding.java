/*
 * Typed handle for the activity_comment_review_detail layout that exposes seven views as public
 * final fields: a TitleBar, a FrameLayout, a NoScoListView, a LinearLayout, two TextViews and an
 * EditText. The layout has no variables, so there are no setters or getters. The inflate and bind
 * methods without a component argument fetch DataBindingUtil's default component and hand off to
 * the deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_comment_review_detail.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.widget.NoScoListView;
import com.quasarex.ui.widget.TitleBar;

public abstract class ActivityCommentReviewDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView resCommentDetailCancelTv;
    @NonNull
    public final LinearLayout resCommentDetailInputLl;
    @NonNull
    public final TextView resCommentDetailSendTv;
    @NonNull
    public final EditText resCommentDetailTextEt;
    @NonNull
    public final FrameLayout resCommentInflater;
    @NonNull
    public final NoScoListView resReviewCommentLv;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The parameter order must match the order in which the subclass passes the cast views. The
     * two TextViews, in the first and third positions, would be swapped without any error if the
     * order were changed.
     */
    protected ActivityCommentReviewDetailBinding(Object bindingComponent, View root_, int localFieldCount,
                                                 TextView resCommentDetailCancelTv, LinearLayout resCommentDetailInputLl, TextView resCommentDetailSendTv, EditText resCommentDetailTextEt, FrameLayout resCommentInflater, NoScoListView resReviewCommentLv, TitleBar titleBar) {
        super(bindingComponent, root_, localFieldCount);
        this.resCommentDetailCancelTv = resCommentDetailCancelTv;
        this.resCommentDetailInputLl = resCommentDetailInputLl;
        this.resCommentDetailSendTv = resCommentDetailSendTv;
        this.resCommentDetailTextEt = resCommentDetailTextEt;
        this.resCommentInflater = resCommentInflater;
        this.resReviewCommentLv = resReviewCommentLv;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityCommentReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root and adds it only when attachToRoot is true; with a null
        // root, the view has no parent.
        return ViewDataBinding.<ActivityCommentReviewDetailBinding>inflateInternal(inflater, R.layout.activity_comment_review_detail,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommentReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        // Passing null and false returns the layout root without a parent.
        return ViewDataBinding.<ActivityCommentReviewDetailBinding>inflateInternal(inflater, R.layout.activity_comment_review_detail,
                null, false, bindingComponent);
    }

    public static ActivityCommentReviewDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentReviewDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view by this layout id and casts it to this type.
        return (ActivityCommentReviewDetailBinding) bind(bindingComponent, view, R.layout.activity_comment_review_detail);
    }
}
