package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class WidgetProfileSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout settingMeetLl;

    @NonNull
    public final android.widget.LinearLayout settingOrderLl;

    @NonNull
    public final android.widget.LinearLayout settingRewardLl;

    @NonNull
    public final android.widget.LinearLayout settingWalletLl;

    protected WidgetProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout settingMeetLl
        , android.widget.LinearLayout settingOrderLl
        , android.widget.LinearLayout settingRewardLl
        , android.widget.LinearLayout settingWalletLl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingMeetLl = settingMeetLl;
        this.settingOrderLl = settingOrderLl;
        this.settingRewardLl = settingRewardLl;
        this.settingWalletLl = settingWalletLl;
    }

    @NonNull
    public static WidgetProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetProfileSettingBinding>inflateInternal(inflater, com.quasarex.R.layout.widget_profile_setting, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetProfileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WidgetProfileSettingBinding>inflateInternal(inflater, com.quasarex.R.layout.widget_profile_setting, null, false, component);
    }

    public static WidgetProfileSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetProfileSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (WidgetProfileSettingBinding)bind(component, view, com.quasarex.R.layout.widget_profile_setting);
    }
}
