package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewMeetDetailVendorsAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView meetBrowseVendorsItemCountryTv;

    @NonNull
    public final android.widget.ImageView meetBrowseVendorsItemIv;

    @NonNull
    public final android.widget.TextView meetBrowseVendorsItemNameTv;

    @NonNull
    public final android.widget.TextView meetBrowseVendorsItemVotesTv;

    protected ViewMeetDetailVendorsAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView meetBrowseVendorsItemCountryTv
        , android.widget.ImageView meetBrowseVendorsItemIv
        , android.widget.TextView meetBrowseVendorsItemNameTv
        , android.widget.TextView meetBrowseVendorsItemVotesTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetBrowseVendorsItemCountryTv = meetBrowseVendorsItemCountryTv;
        this.meetBrowseVendorsItemIv = meetBrowseVendorsItemIv;
        this.meetBrowseVendorsItemNameTv = meetBrowseVendorsItemNameTv;
        this.meetBrowseVendorsItemVotesTv = meetBrowseVendorsItemVotesTv;
    }

    @NonNull
    public static ViewMeetDetailVendorsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMeetDetailVendorsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMeetDetailVendorsAdapterItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_meet_detail_vendors_adapter_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMeetDetailVendorsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMeetDetailVendorsAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMeetDetailVendorsAdapterItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_meet_detail_vendors_adapter_item, null, false, component);
    }

    public static ViewMeetDetailVendorsAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMeetDetailVendorsAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMeetDetailVendorsAdapterItemBinding)bind(component, view, com.quasarex.R.layout.view_meet_detail_vendors_adapter_item);
    }
}
