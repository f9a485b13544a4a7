package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class WidgetHomeTrendingNowBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView homeSuggestResRv;

    protected WidgetHomeTrendingNowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView homeSuggestResRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeSuggestResRv = homeSuggestResRv;
    }

    @NonNull
    public static WidgetHomeTrendingNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetHomeTrendingNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetHomeTrendingNowBinding>inflateInternal(inflater, com.quasarex.R.layout.widget_home_trending_now, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetHomeTrendingNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetHomeTrendingNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WidgetHomeTrendingNowBinding>inflateInternal(inflater, com.quasarex.R.layout.widget_home_trending_now, null, false, component);
    }

    public static WidgetHomeTrendingNowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetHomeTrendingNowBinding bind(@NonNull View view, @Nullable Object component) {
        return (WidgetHomeTrendingNowBinding)bind(component, view, com.quasarex.R.layout.widget_home_trending_now);
    }
}
