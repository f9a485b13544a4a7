package com.quasarex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewQiandaoItemBinding extends ViewDataBinding {
    @NonNull
    public final com.quasarex.ui.widget.CircleImageView qiandaoAvatarIv;

    @NonNull
    public final android.widget.TextView qiandaoCheckInNumTv;

    @NonNull
    public final android.widget.ImageView qiandaoPowerUserIv;

    @NonNull
    public final android.widget.ImageView qiandaoRangeIv;

    @NonNull
    public final android.widget.RelativeLayout qiandaoRangeRl;

    @NonNull
    public final android.widget.TextView qiandaoRangeTv;

    @NonNull
    public final android.widget.TextView qiandaoUserNameTv;

    @Bindable
    protected com.quasarex.model.QiandaoUserBean mQiandaoVB;

    protected ViewQiandaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quasarex.ui.widget.CircleImageView qiandaoAvatarIv
        , android.widget.TextView qiandaoCheckInNumTv
        , android.widget.ImageView qiandaoPowerUserIv
        , android.widget.ImageView qiandaoRangeIv
        , android.widget.RelativeLayout qiandaoRangeRl
        , android.widget.TextView qiandaoRangeTv
        , android.widget.TextView qiandaoUserNameTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qiandaoAvatarIv = qiandaoAvatarIv;
        this.qiandaoCheckInNumTv = qiandaoCheckInNumTv;
        this.qiandaoPowerUserIv = qiandaoPowerUserIv;
        this.qiandaoRangeIv = qiandaoRangeIv;
        this.qiandaoRangeRl = qiandaoRangeRl;
        this.qiandaoRangeTv = qiandaoRangeTv;
        this.qiandaoUserNameTv = qiandaoUserNameTv;
    }

    public abstract void setQiandaoVB(@Nullable com.quasarex.model.QiandaoUserBean qiandaoVB);

    @Nullable
    public com.quasarex.model.QiandaoUserBean getQiandaoVB() {
        return mQiandaoVB;
    }

    @NonNull
    public static ViewQiandaoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewQiandaoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewQiandaoItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_qiandao_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewQiandaoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewQiandaoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewQiandaoItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_qiandao_item, null, false, component);
    }

    public static ViewQiandaoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewQiandaoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewQiandaoItemBinding)bind(component, view, com.quasarex.R.layout.view_qiandao_item);
    }
}
