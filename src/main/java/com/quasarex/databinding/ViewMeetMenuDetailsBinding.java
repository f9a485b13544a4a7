package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewMeetMenuDetailsBinding extends ViewDataBinding {
    protected ViewMeetMenuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewMeetMenuDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMeetMenuDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMeetMenuDetailsBinding>inflateInternal(inflater, com.quasarex.R.layout.view_meet_menu_details, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMeetMenuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMeetMenuDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMeetMenuDetailsBinding>inflateInternal(inflater, com.quasarex.R.layout.view_meet_menu_details, null, false, component);
    }

    public static ViewMeetMenuDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMeetMenuDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMeetMenuDetailsBinding)bind(component, view, com.quasarex.R.layout.view_meet_menu_details);
    }
}
