package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class WidgetMonthlyActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView monthlyActivityRv;

    @NonNull
    public final android.widget.TextView profileWidgetHeadOneTv;

    @NonNull
    public final android.widget.TextView profileWidgetHeadThreeTv;

    @NonNull
    public final android.widget.TextView profileWidgetHeadTwoTv;

    protected WidgetMonthlyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView monthlyActivityRv
        , android.widget.TextView profileWidgetHeadOneTv
        , android.widget.TextView profileWidgetHeadThreeTv
        , android.widget.TextView profileWidgetHeadTwoTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthlyActivityRv = monthlyActivityRv;
        this.profileWidgetHeadOneTv = profileWidgetHeadOneTv;
        this.profileWidgetHeadThreeTv = profileWidgetHeadThreeTv;
        this.profileWidgetHeadTwoTv = profileWidgetHeadTwoTv;
    }

    @NonNull
    public static WidgetMonthlyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetMonthlyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetMonthlyActivityBinding>inflateInternal(inflater, com.quasarex.R.layout.widget_monthly_activity, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetMonthlyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetMonthlyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WidgetMonthlyActivityBinding>inflateInternal(inflater, com.quasarex.R.layout.widget_monthly_activity, null, false, component);
    }

    public static WidgetMonthlyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetMonthlyActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (WidgetMonthlyActivityBinding)bind(component, view, com.quasarex.R.layout.widget_monthly_activity);
    }
}
