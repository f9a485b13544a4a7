/*
 * Declares the typed view references for the feed item layout and the static ways to obtain a
 * binding for it. Each inflate overload resolves to ViewDataBinding.inflateInternal with the
 * view_feed_type_twenty_two layout, and each bind overload wraps an already inflated view of that
 * layout; the overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * constructor is only reached from a concrete subclass, which locates the twelve views and passes
 * them in the fixed parameter order. There are no bindable variables, so the class only exposes
 * views.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract so that the concrete subclass supplies view lookup and the rebind logic; callers use
 * this type and the static factories.
 */
public abstract class ViewFeedTypeTwentyTwoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout caseTopBgLl;
    @NonNull
    public final android.widget.RelativeLayout caseTopBgRl;
    @NonNull
    public final android.widget.LinearLayout feedItemAllLl;
    @NonNull
    public final android.widget.LinearLayout meetLiveCheckInLl;
    @NonNull
    public final com.quasarex.ui.widget.RoundImageView nativeActivity23LeftIv;
    @NonNull
    public final android.widget.LinearLayout nativeActivityAllLl;
    @NonNull
    public final android.widget.LinearLayout nativeActivityCommentAvatarLl;
    @NonNull
    public final android.widget.ImageView nativeActivityFirstIconIv;
    @NonNull
    public final android.widget.TextView nativeActivityFirstTitleTv;
    @NonNull
    public final android.view.View nativeActivityOfficialAccountSpaceView;
    @NonNull
    public final android.widget.TextView nativeActivitySecondTitleTv;
    @NonNull
    public final android.widget.TextView nativeActivityThirdTitleTv;

    /**
     * The parameter order is a contract with the subclass, which casts each bindings slot to the
     * matching type; reordering parameters here without matching the subclass would assign views
     * to the wrong fields.
     */
    protected ViewFeedTypeTwentyTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout caseTopBgLl
        , android.widget.RelativeLayout caseTopBgRl
        , android.widget.LinearLayout feedItemAllLl
        , android.widget.LinearLayout meetLiveCheckInLl
        , com.quasarex.ui.widget.RoundImageView nativeActivity23LeftIv
        , android.widget.LinearLayout nativeActivityAllLl
        , android.widget.LinearLayout nativeActivityCommentAvatarLl
        , android.widget.ImageView nativeActivityFirstIconIv
        , android.widget.TextView nativeActivityFirstTitleTv
        , android.view.View nativeActivityOfficialAccountSpaceView
        , android.widget.TextView nativeActivitySecondTitleTv
        , android.widget.TextView nativeActivityThirdTitleTv
    ) {
        // _localFieldCount tells the base class how many observable fields to watch; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.caseTopBgLl = caseTopBgLl;
        this.caseTopBgRl = caseTopBgRl;
        this.feedItemAllLl = feedItemAllLl;
        this.meetLiveCheckInLl = meetLiveCheckInLl;
        this.nativeActivity23LeftIv = nativeActivity23LeftIv;
        this.nativeActivityAllLl = nativeActivityAllLl;
        this.nativeActivityCommentAvatarLl = nativeActivityCommentAvatarLl;
        this.nativeActivityFirstIconIv = nativeActivityFirstIconIv;
        this.nativeActivityFirstTitleTv = nativeActivityFirstTitleTv;
        this.nativeActivityOfficialAccountSpaceView = nativeActivityOfficialAccountSpaceView;
        this.nativeActivitySecondTitleTv = nativeActivitySecondTitleTv;
        this.nativeActivityThirdTitleTv = nativeActivityThirdTitleTv;
    }


    @NonNull
    public static ViewFeedTypeTwentyTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component when the caller has none of its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root An optional parent of the new View.
     * @param attachToRoot true to attach the new View to root.
     * @param bindingComponent The DataBindingComponent or null. Using DataBindingUtil.getDefaultComponent() if you
     *                         don't have a custom class implementing DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ViewFeedTypeTwentyTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the new view is added to root; when it is false root, if
        // given, only supplies layout parameters.
        return ViewDataBinding.<ViewFeedTypeTwentyTwoBinding>inflateInternal(inflater, com.quasarex.R.layout.view_feed_type_twenty_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFeedTypeTwentyTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the deprecated two-argument form, adding the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent or null. Using DataBindingUtil.getDefaultComponent() if you
     *                         don't have a custom class implementing DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ViewFeedTypeTwentyTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ViewFeedTypeTwentyTwoBinding>inflateInternal(inflater, com.quasarex.R.layout.view_feed_type_twenty_two, null, false, bindingComponent);
    }
    public static ViewFeedTypeTwentyTwoBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout, for example by an adapter, rather
        // than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFeedTypeTwentyTwoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the lookup for this layout id produced this binding type.
        return (ViewFeedTypeTwentyTwoBinding)bind(bindingComponent, view, com.quasarex.R.layout.view_feed_type_twenty_two);
    }
}
