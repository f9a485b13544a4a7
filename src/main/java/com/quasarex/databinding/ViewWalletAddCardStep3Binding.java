package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewWalletAddCardStep3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView walletAddCardStep3Confirm;

    @NonNull
    public final android.widget.LinearLayout walletAddCardStep3Container;

    @NonNull
    public final android.widget.EditText walletAddCardStep3SmsCode;

    protected ViewWalletAddCardStep3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView walletAddCardStep3Confirm
        , android.widget.LinearLayout walletAddCardStep3Container
        , android.widget.EditText walletAddCardStep3SmsCode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.walletAddCardStep3Confirm = walletAddCardStep3Confirm;
        this.walletAddCardStep3Container = walletAddCardStep3Container;
        this.walletAddCardStep3SmsCode = walletAddCardStep3SmsCode;
    }

    @NonNull
    public static ViewWalletAddCardStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWalletAddCardStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWalletAddCardStep3Binding>inflateInternal(inflater, com.quasarex.R.layout.view_wallet_add_card_step3, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWalletAddCardStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWalletAddCardStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWalletAddCardStep3Binding>inflateInternal(inflater, com.quasarex.R.layout.view_wallet_add_card_step3, null, false, component);
    }

    public static ViewWalletAddCardStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWalletAddCardStep3Binding bind(@NonNull View view, @Nullable Object component) {
        return (ViewWalletAddCardStep3Binding)bind(component, view, com.quasarex.R.layout.view_wallet_add_card_step3);
    }
}
