/*
 * Holds typed references for activity_wallet_bank_card: a TitleBar, a ListView and five bindings
 * for included layouts, three add-card steps, a success view and a password input. The constructor
 * registers each included binding as contained by this one, so pending bindings of those children
 * run through this binding's pass. The static factories resolve to ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_wallet_bank_card, and the library supplies the
 * concrete instance.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quasarex.R;
import com.quasarex.ui.widget.TitleBar;

/**
 * Abstract; a subclass supplies the plain views and the already-built bindings of the included
 * layouts.
 */
public abstract class ActivityWalletBankCardBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar viewTitle;
    @NonNull
    public final ViewWalletAddCardStep1Binding walletAddCardStep1View;
    @NonNull
    public final ViewWalletAddCardStep2Binding walletAddCardStep2View;
    @NonNull
    public final ViewWalletAddCardStep3Binding walletAddCardStep3View;
    @NonNull
    public final ListView walletBankCardContiner;
    @NonNull
    public final ViewWalletSuccessBinding walletIncludeSuccessView;
    @NonNull
    public final LayoutWalletInputPasswordBinding walletInputPasswordInclude;
    /**
     * Included layouts arrive as binding objects, not views. They are passed with the views in
     * alphabetical field order, so a subclass must keep that order.
     */
    protected ActivityWalletBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar viewTitle, ViewWalletAddCardStep1Binding walletAddCardStep1View,
            ViewWalletAddCardStep2Binding walletAddCardStep2View,
            ViewWalletAddCardStep3Binding walletAddCardStep3View, ListView walletBankCardContiner,
            ViewWalletSuccessBinding walletIncludeSuccessView,
            LayoutWalletInputPasswordBinding walletInputPasswordInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTitle = viewTitle;
        this.walletAddCardStep1View = walletAddCardStep1View;
        // Records this binding as the container of the step 1 binding. Its executePendingBindings
        // is then routed through this binding, keeping the included layout's updates in this
        // binding's pass.
        setContainedBinding(this.walletAddCardStep1View);
        this.walletAddCardStep2View = walletAddCardStep2View;
        setContainedBinding(this.walletAddCardStep2View);
        this.walletAddCardStep3View = walletAddCardStep3View;
        setContainedBinding(this.walletAddCardStep3View);
        // The ListView is a plain view with no binding of its own, so it needs no registration.
        this.walletBankCardContiner = walletBankCardContiner;
        this.walletIncludeSuccessView = walletIncludeSuccessView;
        // Each included binding must be registered right after its field is set; skipping one
        // leaves that child running its passes on its own.
        setContainedBinding(this.walletIncludeSuccessView);
        this.walletInputPasswordInclude = walletInputPasswordInclude;
        setContainedBinding(this.walletInputPasswordInclude);
    }
    @NonNull
    public static ActivityWalletBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWalletBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false. The included layouts are
        // inflated as part of this layout and bound in the same call.
        return ViewDataBinding.<ActivityWalletBankCardBinding>inflateInternal(inflater, R.layout.activity_wallet_bank_card, null, false, component);
    }
    @NonNull
    public static ActivityWalletBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller choose a parent and whether to attach, defaulting the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWalletBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root gives the inflated root its layout params, and attachToRoot true also
        // adds it to that parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_bank_card, root, attachToRoot, component);
    }
    public static ActivityWalletBankCardBinding bind(@NonNull View view) {
        // Wraps an existing activity_wallet_bank_card root view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWalletBankCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the library maps this layout id to this binding type for the
        // given view.
        return (ActivityWalletBankCardBinding)bind(component, view, R.layout.activity_wallet_bank_card);
    }
}
