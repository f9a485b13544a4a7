/*
 * Gives typed access to the six views of the view_meet_host layout. These are a RoundImageView
 * field, four TextView fields including txvNation, and a LinearLayout field. Inflate builds a new
 * tree from R.layout.view_meet_host, and bind wraps a root that already exists. Both routes go
 * through ViewDataBinding. Overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and pass it to the overloads that take one.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.widget.RoundImageView;

public abstract class ViewMeetHostBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView meetBrowseAvatarIv;
    @NonNull
    public final TextView meetBrowseHostContentTv;
    @NonNull
    public final TextView meetBrowseHostNameTv;
    /**
     * A LinearLayout that sits next to the meetBrowseHostSeeAllTv text field among the bound
     * views.
     */
    @NonNull
    public final LinearLayout meetBrowseHostSeeAllLl;
    @NonNull
    public final TextView meetBrowseHostSeeAllTv;
    @NonNull
    public final TextView txvNation;
    /**
     * Four parameters are TextView, so the compiler cannot catch a swapped pair; arguments must
     * follow the field order, in which txvNation comes last.
     */
    protected ViewMeetHostBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView meetBrowseAvatarIv,
            TextView meetBrowseHostContentTv, TextView meetBrowseHostNameTv, LinearLayout meetBrowseHostSeeAllLl,
            TextView meetBrowseHostSeeAllTv, TextView txvNation) {
        // The base constructor runs first with the component, root view and local field count; the
        // final view fields are assigned only after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.meetBrowseAvatarIv = meetBrowseAvatarIv;
        this.meetBrowseHostContentTv = meetBrowseHostContentTv;
        this.meetBrowseHostNameTv = meetBrowseHostNameTv;
        this.meetBrowseHostSeeAllLl = meetBrowseHostSeeAllLl;
        this.meetBrowseHostSeeAllTv = meetBrowseHostSeeAllTv;
        this.txvNation = txvNation;
    }
    @NonNull
    public static ViewMeetHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The explicit type argument lets inflateInternal return this binding for
        // R.layout.view_meet_host.
        return ViewDataBinding.<ViewMeetHostBinding>inflateInternal(inflater, R.layout.view_meet_host, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMeetHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false keep the inflated tree detached and free of parent layout
        // parameters.
        return ViewDataBinding.<ViewMeetHostBinding>inflateInternal(inflater, R.layout.view_meet_host, null, false, component);
    }
    /**
     * The view must be the root of a view_meet_host tree inflated through data binding, resolved
     * with the default component.
     */
    public static ViewMeetHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMeetHostBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, cast to this type for the
        // view_meet_host layout id.
        return (ViewMeetHostBinding)bind(component, view, R.layout.view_meet_host);
    }
}
