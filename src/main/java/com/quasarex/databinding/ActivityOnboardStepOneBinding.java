package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityOnboardStepOneBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView cityRv;

    @NonNull
    public final android.widget.ImageView detectBtnIv;

    @NonNull
    public final android.widget.LinearLayout detectBtnLl;

    @NonNull
    public final android.widget.TextView detectBtnTv;

    @NonNull
    public final android.widget.TextView topTitleOneTv;

    @NonNull
    public final android.widget.TextView topTitleTwoTv;

    protected ActivityOnboardStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView cityRv
        , android.widget.ImageView detectBtnIv
        , android.widget.LinearLayout detectBtnLl
        , android.widget.TextView detectBtnTv
        , android.widget.TextView topTitleOneTv
        , android.widget.TextView topTitleTwoTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityRv = cityRv;
        this.detectBtnIv = detectBtnIv;
        this.detectBtnLl = detectBtnLl;
        this.detectBtnTv = detectBtnTv;
        this.topTitleOneTv = topTitleOneTv;
        this.topTitleTwoTv = topTitleTwoTv;
    }

    @NonNull
    public static ActivityOnboardStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnboardStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnboardStepOneBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_onboard_step_one, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOnboardStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnboardStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnboardStepOneBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_onboard_step_one, null, false, component);
    }

    public static ActivityOnboardStepOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOnboardStepOneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOnboardStepOneBinding)bind(component, view, com.quasarex.R.layout.activity_onboard_step_one);
    }
}
