package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewMeetTopBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View meetWriteSomethingInclude;

    @NonNull
    public final android.widget.RadioButton resDetailsAllReveiews;

    @NonNull
    public final android.widget.RadioButton resDetailsRelevantReviews;

    @NonNull
    public final android.view.View resTabLineOne;

    @NonNull
    public final android.view.View resTabLineTwo;

    protected ViewMeetTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View meetWriteSomethingInclude
        , android.widget.RadioButton resDetailsAllReveiews
        , android.widget.RadioButton resDetailsRelevantReviews
        , android.view.View resTabLineOne
        , android.view.View resTabLineTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetWriteSomethingInclude = meetWriteSomethingInclude;
        this.resDetailsAllReveiews = resDetailsAllReveiews;
        this.resDetailsRelevantReviews = resDetailsRelevantReviews;
        this.resTabLineOne = resTabLineOne;
        this.resTabLineTwo = resTabLineTwo;
    }

    @NonNull
    public static ViewMeetTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMeetTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMeetTopBinding>inflateInternal(inflater, com.quasarex.R.layout.view_meet_top, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMeetTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMeetTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMeetTopBinding>inflateInternal(inflater, com.quasarex.R.layout.view_meet_top, null, false, component);
    }

    public static ViewMeetTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMeetTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMeetTopBinding)bind(component, view, com.quasarex.R.layout.view_meet_top);
    }
}
