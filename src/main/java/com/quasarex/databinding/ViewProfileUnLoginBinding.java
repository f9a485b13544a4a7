package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewProfileUnLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout profileLoginRv;

    protected ViewProfileUnLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout profileLoginRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileLoginRv = profileLoginRv;
    }

    @NonNull
    public static ViewProfileUnLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProfileUnLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewProfileUnLoginBinding>inflateInternal(inflater, com.quasarex.R.layout.view_profile_un_login, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProfileUnLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProfileUnLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewProfileUnLoginBinding>inflateInternal(inflater, com.quasarex.R.layout.view_profile_un_login, null, false, component);
    }

    public static ViewProfileUnLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewProfileUnLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewProfileUnLoginBinding)bind(component, view, com.quasarex.R.layout.view_profile_un_login);
    }
}
