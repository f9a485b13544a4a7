/*
 * Holds the view_meet_vendors layout's two TextView fields and its NoScoListView field, all from
 * one inflated tree. The inflate overloads build the tree from R.layout.view_meet_vendors, and the
 * bind overloads wrap an existing root. Each overload without a component substitutes
 * DataBindingUtil.getDefaultComponent() and delegates. Every path therefore ends in
 * ViewDataBinding with the same layout id.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.widget.NoScoListView;

public abstract class ViewMeetVendorsBinding extends ViewDataBinding {
    @NonNull
    public final TextView meetBrowseSeeAllVendors;
    @NonNull
    public final NoScoListView meetBrowseVendorsLv;
    @NonNull
    public final TextView meetBrowseVendorsNameTv;
    /**
     * Parameters follow the field order; the list sits between the two TextView arguments, so a
     * caller mixing up the text fields would still compile.
     */
    protected ViewMeetVendorsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView meetBrowseSeeAllVendors,
            NoScoListView meetBrowseVendorsLv, TextView meetBrowseVendorsNameTv) {
        // The base constructor gets the component, root view and local field count before the
        // three final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.meetBrowseSeeAllVendors = meetBrowseSeeAllVendors;
        this.meetBrowseVendorsLv = meetBrowseVendorsLv;
        this.meetBrowseVendorsNameTv = meetBrowseVendorsNameTv;
    }
    @NonNull
    public static ViewMeetVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The explicit type argument lets inflateInternal return this binding for
        // R.layout.view_meet_vendors.
        return ViewDataBinding.<ViewMeetVendorsBinding>inflateInternal(inflater, R.layout.view_meet_vendors, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMeetVendorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false produce a detached tree without parent layout parameters, which the
        // caller places later.
        return ViewDataBinding.<ViewMeetVendorsBinding>inflateInternal(inflater, R.layout.view_meet_vendors, null, false, component);
    }
    /**
     * Expects the root of a view_meet_vendors tree inflated through data binding, looked up with
     * the default component.
     */
    public static ViewMeetVendorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMeetVendorsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, cast to this type because the layout id
        // is view_meet_vendors.
        return (ViewMeetVendorsBinding)bind(component, view, R.layout.view_meet_vendors);
    }
}
