package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityNotificationListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout nativeActivityNoDataLl;

    @NonNull
    public final com.quasarex.ui.widget.mylistview.PullToRefreshListView pullRefreshList;

    protected ActivityNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout nativeActivityNoDataLl
        , com.quasarex.ui.widget.mylistview.PullToRefreshListView pullRefreshList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeActivityNoDataLl = nativeActivityNoDataLl;
        this.pullRefreshList = pullRefreshList;
    }

    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_notification_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_notification_list, null, false, component);
    }

    public static ActivityNotificationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotificationListBinding)bind(component, view, com.quasarex.R.layout.activity_notification_list);
    }
}
