package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewListMineBigBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView listMineAvatarIv;

    @NonNull
    public final android.widget.TextView listMineAvatarTv;

    @NonNull
    public final android.widget.TextView listMineSavedNumTv;

    @NonNull
    public final android.widget.LinearLayout listMineVenuNumLl;

    @NonNull
    public final android.widget.TextView listMineVenuNumTv;

    @NonNull
    public final android.widget.LinearLayout listPplsDotLl;

    protected ViewListMineBigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView listMineAvatarIv
        , android.widget.TextView listMineAvatarTv
        , android.widget.TextView listMineSavedNumTv
        , android.widget.LinearLayout listMineVenuNumLl
        , android.widget.TextView listMineVenuNumTv
        , android.widget.LinearLayout listPplsDotLl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listMineAvatarIv = listMineAvatarIv;
        this.listMineAvatarTv = listMineAvatarTv;
        this.listMineSavedNumTv = listMineSavedNumTv;
        this.listMineVenuNumLl = listMineVenuNumLl;
        this.listMineVenuNumTv = listMineVenuNumTv;
        this.listPplsDotLl = listPplsDotLl;
    }

    @NonNull
    public static ViewListMineBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewListMineBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewListMineBigBinding>inflateInternal(inflater, com.quasarex.R.layout.view_list_mine_big, root, attachToRoot, component);
    }

    @NonNull
    public static ViewListMineBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewListMineBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewListMineBigBinding>inflateInternal(inflater, com.quasarex.R.layout.view_list_mine_big, null, false, component);
    }

    public static ViewListMineBigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewListMineBigBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewListMineBigBinding)bind(component, view, com.quasarex.R.layout.view_list_mine_big);
    }
}
