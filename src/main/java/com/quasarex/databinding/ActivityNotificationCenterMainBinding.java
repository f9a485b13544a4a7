package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityNotificationCenterMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView appIvBack;

    @NonNull
    public final android.widget.RadioButton notifyMyNotifyRb;

    @NonNull
    public final android.widget.RadioButton notifySystemNotifyRb;

    @NonNull
    public final android.view.View tabLineOne;

    @NonNull
    public final android.view.View tabLineTwo;

    protected ActivityNotificationCenterMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView appIvBack
        , android.widget.RadioButton notifyMyNotifyRb
        , android.widget.RadioButton notifySystemNotifyRb
        , android.view.View tabLineOne
        , android.view.View tabLineTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIvBack = appIvBack;
        this.notifyMyNotifyRb = notifyMyNotifyRb;
        this.notifySystemNotifyRb = notifySystemNotifyRb;
        this.tabLineOne = tabLineOne;
        this.tabLineTwo = tabLineTwo;
    }

    @NonNull
    public static ActivityNotificationCenterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationCenterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationCenterMainBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_notification_center_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationCenterMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationCenterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationCenterMainBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_notification_center_main, null, false, component);
    }

    public static ActivityNotificationCenterMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationCenterMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotificationCenterMainBinding)bind(component, view, com.quasarex.R.layout.activity_notification_center_main);
    }
}
