package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class WidgetAddMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView homeSuggestResRv;

    @NonNull
    public final android.widget.TextView menuAddPhotoTv;

    @NonNull
    public final android.widget.TextView menuTextTv;

    protected WidgetAddMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView homeSuggestResRv
        , android.widget.TextView menuAddPhotoTv
        , android.widget.TextView menuTextTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeSuggestResRv = homeSuggestResRv;
        this.menuAddPhotoTv = menuAddPhotoTv;
        this.menuTextTv = menuTextTv;
    }

    @NonNull
    public static WidgetAddMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetAddMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetAddMenuBinding>inflateInternal(inflater, com.quasarex.R.layout.widget_add_menu, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetAddMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetAddMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WidgetAddMenuBinding>inflateInternal(inflater, com.quasarex.R.layout.widget_add_menu, null, false, component);
    }

    public static WidgetAddMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetAddMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (WidgetAddMenuBinding)bind(component, view, com.quasarex.R.layout.widget_add_menu);
    }
}
