/*
 * Gives typed access to the views of the view_meet_address layout: two TextView fields and one
 * ImageView field, all taken from one inflated view tree. An instance is obtained in one of two
 * ways: inflate one of the overloads to build a new tree, or call bind to wrap a root that already
 * exists. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take one. So every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_meet_address.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasarex.R;

public abstract class ViewMeetAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView meetBrowseAddCnTv;
    @NonNull
    public final TextView meetBrowseAddEnTv;
    @NonNull
    public final ImageView meetBrowseAddMapIv;
    /**
     * The base constructor receives the binding component, the root view and the count of local
     * fields the binding tracks; the view references supplied by the concrete subclass are then
     * stored here, the only place these final fields can be set.
     */
    protected ViewMeetAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView meetBrowseAddCnTv, TextView meetBrowseAddEnTv,
            ImageView meetBrowseAddMapIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetBrowseAddCnTv = meetBrowseAddCnTv;
        this.meetBrowseAddEnTv = meetBrowseAddEnTv;
        this.meetBrowseAddMapIv = meetBrowseAddMapIv;
    }
    @NonNull
    public static ViewMeetAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type for the
        // view_meet_address layout.
        return ViewDataBinding.<ViewMeetAddressBinding>inflateInternal(inflater, R.layout.view_meet_address, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMeetAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root with false means the tree is neither attached nor given layout parameters from
        // a parent; the caller adds it to a container later.
        return ViewDataBinding.<ViewMeetAddressBinding>inflateInternal(inflater, R.layout.view_meet_address, null, false, component);
    }
    /**
     * The view must be the root of a view_meet_address tree inflated through data binding; the
     * default component is used for the lookup.
     */
    public static ViewMeetAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMeetAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMeetAddressBinding)bind(component, view, R.layout.view_meet_address);
    }
}
