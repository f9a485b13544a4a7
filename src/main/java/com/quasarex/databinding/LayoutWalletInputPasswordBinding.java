package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutWalletInputPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView passwordTitle;

    @NonNull
    public final com.quasarex.ui.widget.PasswordView passwordView;

    @NonNull
    public final android.widget.RelativeLayout walletInputPasswordContainer;

    protected LayoutWalletInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView passwordTitle
        , com.quasarex.ui.widget.PasswordView passwordView
        , android.widget.RelativeLayout walletInputPasswordContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordTitle = passwordTitle;
        this.passwordView = passwordView;
        this.walletInputPasswordContainer = walletInputPasswordContainer;
    }

    @NonNull
    public static LayoutWalletInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWalletInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutWalletInputPasswordBinding>inflateInternal(inflater, com.quasarex.R.layout.layout_wallet_input_password, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutWalletInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutWalletInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutWalletInputPasswordBinding>inflateInternal(inflater, com.quasarex.R.layout.layout_wallet_input_password, null, false, component);
    }

    public static LayoutWalletInputPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutWalletInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutWalletInputPasswordBinding)bind(component, view, com.quasarex.R.layout.layout_wallet_input_password);
    }
}
