package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewListMineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView listMineAvatarIv;

    @NonNull
    public final android.widget.TextView listMineAvatarTv;

    @NonNull
    public final android.widget.LinearLayout listMineSavedLl;

    protected ViewListMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView listMineAvatarIv
        , android.widget.TextView listMineAvatarTv
        , android.widget.LinearLayout listMineSavedLl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listMineAvatarIv = listMineAvatarIv;
        this.listMineAvatarTv = listMineAvatarTv;
        this.listMineSavedLl = listMineSavedLl;
    }

    @NonNull
    public static ViewListMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewListMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewListMineBinding>inflateInternal(inflater, com.quasarex.R.layout.view_list_mine, root, attachToRoot, component);
    }

    @NonNull
    public static ViewListMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewListMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewListMineBinding>inflateInternal(inflater, com.quasarex.R.layout.view_list_mine, null, false, component);
    }

    public static ViewListMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewListMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewListMineBinding)bind(component, view, com.quasarex.R.layout.view_list_mine);
    }
}
