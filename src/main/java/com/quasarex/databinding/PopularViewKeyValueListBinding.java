package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class PopularViewKeyValueListBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleView;

    @NonNull
    public final android.view.View titleTransView;

    @NonNull
    public final android.widget.TextView txvTitle;

    protected PopularViewKeyValueListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycleView
        , android.view.View titleTransView
        , android.widget.TextView txvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.titleTransView = titleTransView;
        this.txvTitle = txvTitle;
    }

    @NonNull
    public static PopularViewKeyValueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopularViewKeyValueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopularViewKeyValueListBinding>inflateInternal(inflater, com.quasarex.R.layout.popular_view_key_value_list, root, attachToRoot, component);
    }

    @NonNull
    public static PopularViewKeyValueListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopularViewKeyValueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopularViewKeyValueListBinding>inflateInternal(inflater, com.quasarex.R.layout.popular_view_key_value_list, null, false, component);
    }

    public static PopularViewKeyValueListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopularViewKeyValueListBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopularViewKeyValueListBinding)bind(component, view, com.quasarex.R.layout.popular_view_key_value_list);
    }
}
