package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class WalletPopupWindowPaymentPasswordOptionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView walletChangePaymentPassword;

    @NonNull
    public final android.widget.TextView walletContactUs;

    @NonNull
    public final android.view.View walletOptionsBlankArea;

    @NonNull
    public final android.widget.TextView walletOptionsCancel;

    protected WalletPopupWindowPaymentPasswordOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView walletChangePaymentPassword
        , android.widget.TextView walletContactUs
        , android.view.View walletOptionsBlankArea
        , android.widget.TextView walletOptionsCancel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.walletChangePaymentPassword = walletChangePaymentPassword;
        this.walletContactUs = walletContactUs;
        this.walletOptionsBlankArea = walletOptionsBlankArea;
        this.walletOptionsCancel = walletOptionsCancel;
    }

    @NonNull
    public static WalletPopupWindowPaymentPasswordOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletPopupWindowPaymentPasswordOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WalletPopupWindowPaymentPasswordOptionsBinding>inflateInternal(inflater, com.quasarex.R.layout.wallet_popup_window_payment_password_options, root, attachToRoot, component);
    }

    @NonNull
    public static WalletPopupWindowPaymentPasswordOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletPopupWindowPaymentPasswordOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WalletPopupWindowPaymentPasswordOptionsBinding>inflateInternal(inflater, com.quasarex.R.layout.wallet_popup_window_payment_password_options, null, false, component);
    }

    public static WalletPopupWindowPaymentPasswordOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WalletPopupWindowPaymentPasswordOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (WalletPopupWindowPaymentPasswordOptionsBinding)bind(component, view, com.quasarex.R.layout.wallet_popup_window_payment_password_options);
    }
}
