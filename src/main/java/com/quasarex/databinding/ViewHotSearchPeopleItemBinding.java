package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewHotSearchPeopleItemBinding extends ViewDataBinding {
    @NonNull
    public final com.quasarex.ui.activity.account.widget.AvatarView findPeopleItemAvatarIv;

    @NonNull
    public final android.widget.LinearLayout findPeopleItemCommentCountryLl;

    @NonNull
    public final android.widget.TextView findPeopleItemCommentCountryTv;

    @NonNull
    public final android.widget.TextView findPeopleItemCommentNumTv;

    @NonNull
    public final android.widget.CheckBox findPeopleItemFollowCb;

    @NonNull
    public final android.widget.LinearLayout findPeopleItemLl;

    @NonNull
    public final android.widget.TextView findPeopleItemUserNameTv;

    protected ViewHotSearchPeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quasarex.ui.activity.account.widget.AvatarView findPeopleItemAvatarIv
        , android.widget.LinearLayout findPeopleItemCommentCountryLl
        , android.widget.TextView findPeopleItemCommentCountryTv
        , android.widget.TextView findPeopleItemCommentNumTv
        , android.widget.CheckBox findPeopleItemFollowCb
        , android.widget.LinearLayout findPeopleItemLl
        , android.widget.TextView findPeopleItemUserNameTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.findPeopleItemAvatarIv = findPeopleItemAvatarIv;
        this.findPeopleItemCommentCountryLl = findPeopleItemCommentCountryLl;
        this.findPeopleItemCommentCountryTv = findPeopleItemCommentCountryTv;
        this.findPeopleItemCommentNumTv = findPeopleItemCommentNumTv;
        this.findPeopleItemFollowCb = findPeopleItemFollowCb;
        this.findPeopleItemLl = findPeopleItemLl;
        this.findPeopleItemUserNameTv = findPeopleItemUserNameTv;
    }

    @NonNull
    public static ViewHotSearchPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHotSearchPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHotSearchPeopleItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_hot_search_people_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHotSearchPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHotSearchPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHotSearchPeopleItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_hot_search_people_item, null, false, component);
    }

    public static ViewHotSearchPeopleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHotSearchPeopleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHotSearchPeopleItemBinding)bind(component, view, com.quasarex.R.layout.view_hot_search_people_item);
    }
}
