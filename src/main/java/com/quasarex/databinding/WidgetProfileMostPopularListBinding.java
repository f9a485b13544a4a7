package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class WidgetProfileMostPopularListBinding extends ViewDataBinding {
    @NonNull
    public final com.quasarex.ui.activity.find.widget.TrendingNowView profileListTrending;

    @NonNull
    public final android.widget.TextView profileWidgetHeadOneTv;

    @NonNull
    public final android.widget.TextView profileWidgetHeadThreeTv;

    @NonNull
    public final android.widget.TextView profileWidgetHeadTwoTv;

    protected WidgetProfileMostPopularListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quasarex.ui.activity.find.widget.TrendingNowView profileListTrending
        , android.widget.TextView profileWidgetHeadOneTv
        , android.widget.TextView profileWidgetHeadThreeTv
        , android.widget.TextView profileWidgetHeadTwoTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileListTrending = profileListTrending;
        this.profileWidgetHeadOneTv = profileWidgetHeadOneTv;
        this.profileWidgetHeadThreeTv = profileWidgetHeadThreeTv;
        this.profileWidgetHeadTwoTv = profileWidgetHeadTwoTv;
    }

    @NonNull
    public static WidgetProfileMostPopularListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetProfileMostPopularListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetProfileMostPopularListBinding>inflateInternal(inflater, com.quasarex.R.layout.widget_profile_most_popular_list, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetProfileMostPopularListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetProfileMostPopularListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WidgetProfileMostPopularListBinding>inflateInternal(inflater, com.quasarex.R.layout.widget_profile_most_popular_list, null, false, component);
    }

    public static WidgetProfileMostPopularListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetProfileMostPopularListBinding bind(@NonNull View view, @Nullable Object component) {
        return (WidgetProfileMostPopularListBinding)bind(component, view, com.quasarex.R.layout.widget_profile_most_popular_list);
    }
}
