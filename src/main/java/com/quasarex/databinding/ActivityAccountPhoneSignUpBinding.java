package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityAccountPhoneSignUpBinding extends ViewDataBinding {
    protected ActivityAccountPhoneSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityAccountPhoneSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountPhoneSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountPhoneSignUpBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_account_phone_sign_up, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountPhoneSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountPhoneSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountPhoneSignUpBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_account_phone_sign_up, null, false, component);
    }

    public static ActivityAccountPhoneSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountPhoneSignUpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountPhoneSignUpBinding)bind(component, view, com.quasarex.R.layout.activity_account_phone_sign_up);
    }
}
