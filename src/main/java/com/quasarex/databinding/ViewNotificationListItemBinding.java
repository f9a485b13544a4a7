package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewNotificationListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView notifyAvatarIv;

    @NonNull
    public final android.widget.TextView notifyContentTv;

    @NonNull
    public final android.widget.TextView notifyDateTv;

    @NonNull
    public final android.widget.ImageView notifyUnreadIv;

    @NonNull
    public final android.widget.TextView seeAllTv;

    protected ViewNotificationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView notifyAvatarIv
        , android.widget.TextView notifyContentTv
        , android.widget.TextView notifyDateTv
        , android.widget.ImageView notifyUnreadIv
        , android.widget.TextView seeAllTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notifyAvatarIv = notifyAvatarIv;
        this.notifyContentTv = notifyContentTv;
        this.notifyDateTv = notifyDateTv;
        this.notifyUnreadIv = notifyUnreadIv;
        this.seeAllTv = seeAllTv;
    }

    @NonNull
    public static ViewNotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewNotificationListItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_notification_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewNotificationListItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_notification_list_item, null, false, component);
    }

    public static ViewNotificationListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewNotificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewNotificationListItemBinding)bind(component, view, com.quasarex.R.layout.view_notification_list_item);
    }
}
