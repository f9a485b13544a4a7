/*
 * Holds the four views of the view_meet_event layout: two TextView fields, one ImageView field and
 * one LinearLayout field, bound to a single inflated tree. The inflate overloads create the tree
 * from R.layout.view_meet_event. The bind overloads attach to a root that already exists. Each
 * overload without a component argument substitutes DataBindingUtil.getDefaultComponent() and
 * delegates to its counterpart. Only those counterparts reach ViewDataBinding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;

public abstract class ViewMeetEventBinding extends ViewDataBinding {
    @NonNull
    public final TextView meetBrowseEventDetail;
    @NonNull
    public final ImageView meetBrowseEventDetailIv;
    @NonNull
    public final LinearLayout meetBrowseEventLl;
    @NonNull
    public final TextView meetBrowseEventSeeAllTv;
    /**
     * Arguments arrive in the same order as the fields; meetBrowseEventDetail and
     * meetBrowseEventSeeAllTv are both TextView, so swapping them would still compile but bind the
     * wrong views.
     */
    protected ViewMeetEventBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView meetBrowseEventDetail,
            ImageView meetBrowseEventDetailIv, LinearLayout meetBrowseEventLl, TextView meetBrowseEventSeeAllTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetBrowseEventDetail = meetBrowseEventDetail;
        this.meetBrowseEventDetailIv = meetBrowseEventDetailIv;
        this.meetBrowseEventLl = meetBrowseEventLl;
        this.meetBrowseEventSeeAllTv = meetBrowseEventSeeAllTv;
    }
    @NonNull
    public static ViewMeetEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.view_meet_event and builds the binding, typed here
        // through the explicit type argument.
        return ViewDataBinding.<ViewMeetEventBinding>inflateInternal(inflater, R.layout.view_meet_event, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMeetEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the inflated tree detached, with no parent layout
        // parameters applied.
        return ViewDataBinding.<ViewMeetEventBinding>inflateInternal(inflater, R.layout.view_meet_event, null, false, component);
    }
    /**
     * Expects the root view of a view_meet_event tree inflated through data binding and resolves
     * it with the default component.
     */
    public static ViewMeetEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMeetEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, which is cast to this type because the
        // layout id is view_meet_event.
        return (ViewMeetEventBinding)bind(component, view, R.layout.view_meet_event);
    }
}
