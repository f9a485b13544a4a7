package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityWalletInputPasswordBinding extends ViewDataBinding {
    protected ActivityWalletInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityWalletInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletInputPasswordBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_wallet_input_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletInputPasswordBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_wallet_input_password, null, false, component);
    }

    public static ActivityWalletInputPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWalletInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWalletInputPasswordBinding)bind(component, view, com.quasarex.R.layout.activity_wallet_input_password);
    }
}
