package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewWalletSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView walletSuccessMessage;

    @NonNull
    public final android.widget.TextView walletSuccessOk;

    @NonNull
    public final android.widget.LinearLayout walletSuccessView;

    protected ViewWalletSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView walletSuccessMessage
        , android.widget.TextView walletSuccessOk
        , android.widget.LinearLayout walletSuccessView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.walletSuccessMessage = walletSuccessMessage;
        this.walletSuccessOk = walletSuccessOk;
        this.walletSuccessView = walletSuccessView;
    }

    @NonNull
    public static ViewWalletSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWalletSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWalletSuccessBinding>inflateInternal(inflater, com.quasarex.R.layout.view_wallet_success, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWalletSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWalletSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWalletSuccessBinding>inflateInternal(inflater, com.quasarex.R.layout.view_wallet_success, null, false, component);
    }

    public static ViewWalletSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWalletSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewWalletSuccessBinding)bind(component, view, com.quasarex.R.layout.view_wallet_success);
    }
}
