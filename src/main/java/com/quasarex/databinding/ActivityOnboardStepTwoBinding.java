/*
 * Gives typed access to the views of the activity_onboard_step_two layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. The three-argument
 * inflate, one-argument inflate and one-argument bind pass DataBindingUtil's default component to
 * the overloads that take a component. Those overloads cast what ViewDataBinding.inflateInternal
 * or bind returns to this abstract type. Every view field is final and set once in the protected
 * constructor, so a subclass must hand over all fourteen views when it is built.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;

public abstract class ActivityOnboardStepTwoBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView accountDoneTv;
    @NonNull
    public final LinearLayout facebookLl;
    @NonNull
    public final LinearLayout lineLl;
    @NonNull
    public final LinearLayout linkedInLl;
    @NonNull
    public final TextView logInHereTv;
    @NonNull
    public final ImageView onboardBgIv;
    @NonNull
    public final TextView promoCodeTv;
    @NonNull
    public final TextView topTitleOneTv;
    @NonNull
    public final TextView tvPolices;
    @NonNull
    public final TextView txvFacebook;
    @NonNull
    public final TextView txvLine;
    @NonNull
    public final TextView txvLinked;
    @NonNull
    public final TextView txvWechat;
    @NonNull
    public final LinearLayout wechatLl;
    /**
     * Views arrive in this parameter order and are stored unchanged; _localFieldCount tells the
     * base class how many observable fields to track, and the subclass shown passes 0.
     */
    protected ActivityOnboardStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountDoneTv
        , LinearLayout facebookLl
        , LinearLayout lineLl
        , LinearLayout linkedInLl
        , TextView logInHereTv
        , ImageView onboardBgIv
        , TextView promoCodeTv
        , TextView topTitleOneTv
        , TextView tvPolices
        , TextView txvFacebook
        , TextView txvLine
        , TextView txvLinked
        , TextView txvWechat
        , LinearLayout wechatLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDoneTv = accountDoneTv;
        this.facebookLl = facebookLl;
        this.lineLl = lineLl;
        this.linkedInLl = linkedInLl;
        this.logInHereTv = logInHereTv;
        this.onboardBgIv = onboardBgIv;
        this.promoCodeTv = promoCodeTv;
        this.topTitleOneTv = topTitleOneTv;
        this.tvPolices = tvPolices;
        this.txvFacebook = txvFacebook;
        this.txvLine = txvLine;
        this.txvLinked = txvLinked;
        this.txvWechat = txvWechat;
        this.wechatLl = wechatLl;
    }
    @NonNull
    public static ActivityOnboardStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOnboardStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the library builds a binding of this type for
        // R.layout.activity_onboard_step_two; any other binding class would throw
        // ClassCastException here.
        return (ActivityOnboardStepTwoBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboard_step_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOnboardStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOnboardStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the inflated view is not attached and gets no parent
        // layout params.
        return (ActivityOnboardStepTwoBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboard_step_two, null, false, bindingComponent);
    }
    /**
     * Meant for a view already inflated from this layout; unlike inflate, the result carries no
     * NonNull annotation.
     */
    public static ActivityOnboardStepTwoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnboardStepTwoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding's static bind which binding to build for view, so a
        // view from a different layout will not produce this type.
        return (ActivityOnboardStepTwoBinding)bind(bindingComponent, view, R.layout.activity_onboard_step_two);
    }
}
