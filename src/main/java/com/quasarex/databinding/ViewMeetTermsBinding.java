/*
 * Exposes the two TextView fields of the view_meet_terms layout from one inflated tree. The
 * inflate overloads build the tree from R.layout.view_meet_terms, and the bind overloads wrap an
 * existing root. Overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * counterparts, which call ViewDataBinding.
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

public abstract class ViewMeetTermsBinding extends ViewDataBinding {
    @NonNull
    public final TextView meetBrowseTermsTv;
    @NonNull
    public final TextView tvDealTermsTitle;
    /**
     * Both parameters are TextView, so meetBrowseTermsTv must come before tvDealTermsTitle;
     * swapping them compiles but binds each field to the other view.
     */
    protected ViewMeetTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView meetBrowseTermsTv,
            TextView tvDealTermsTitle) {
        // The base class is set up with the component, root and local field count before the two
        // final fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.meetBrowseTermsTv = meetBrowseTermsTv;
        this.tvDealTermsTitle = tvDealTermsTitle;
    }
    @NonNull
    public static ViewMeetTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding for
        // R.layout.view_meet_terms.
        return ViewDataBinding.<ViewMeetTermsBinding>inflateInternal(inflater, R.layout.view_meet_terms, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMeetTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false leave the tree detached and without parent layout parameters.
        return ViewDataBinding.<ViewMeetTermsBinding>inflateInternal(inflater, R.layout.view_meet_terms, null, false, component);
    }
    /**
     * The view must be the root of a view_meet_terms tree inflated through data binding; the
     * lookup uses the default component.
     */
    public static ViewMeetTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMeetTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, cast here because the layout id is
        // view_meet_terms.
        return (ViewMeetTermsBinding)bind(component, view, R.layout.view_meet_terms);
    }
}
