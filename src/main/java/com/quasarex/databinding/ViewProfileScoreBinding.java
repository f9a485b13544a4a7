package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewProfileScoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar profileScorePb;

    protected ViewProfileScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar profileScorePb
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileScorePb = profileScorePb;
    }

    @NonNull
    public static ViewProfileScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProfileScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewProfileScoreBinding>inflateInternal(inflater, com.quasarex.R.layout.view_profile_score, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProfileScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProfileScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewProfileScoreBinding>inflateInternal(inflater, com.quasarex.R.layout.view_profile_score, null, false, component);
    }

    public static ViewProfileScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewProfileScoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewProfileScoreBinding)bind(component, view, com.quasarex.R.layout.view_profile_score);
    }
}
