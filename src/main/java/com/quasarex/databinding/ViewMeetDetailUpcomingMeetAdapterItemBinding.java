package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewMeetDetailUpcomingMeetAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView meetBrowseUpcomingItemIv;

    @NonNull
    public final android.widget.TextView meetBrowseUpcomingItemNameTv;

    protected ViewMeetDetailUpcomingMeetAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView meetBrowseUpcomingItemIv
        , android.widget.TextView meetBrowseUpcomingItemNameTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetBrowseUpcomingItemIv = meetBrowseUpcomingItemIv;
        this.meetBrowseUpcomingItemNameTv = meetBrowseUpcomingItemNameTv;
    }

    @NonNull
    public static ViewMeetDetailUpcomingMeetAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMeetDetailUpcomingMeetAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMeetDetailUpcomingMeetAdapterItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_meet_detail_upcoming_meet_adapter_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMeetDetailUpcomingMeetAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMeetDetailUpcomingMeetAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMeetDetailUpcomingMeetAdapterItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_meet_detail_upcoming_meet_adapter_item, null, false, component);
    }

    public static ViewMeetDetailUpcomingMeetAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMeetDetailUpcomingMeetAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMeetDetailUpcomingMeetAdapterItemBinding)bind(component, view, com.quasarex.R.layout.view_meet_detail_upcoming_meet_adapter_item);
    }
}
