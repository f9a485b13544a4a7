/*
 * Gives typed access to the view_meet_upcoming_meet layout's NoScoListView field and TextView
 * field, taken from one inflated tree. Inflate creates the tree from
 * R.layout.view_meet_upcoming_meet, while bind attaches to a root that already exists. Overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one, and only those reach ViewDataBinding.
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

public abstract class ViewMeetUpcomingMeetBinding extends ViewDataBinding {
    /**
     * The list widget declared in the layout, typed as the app's own NoScoListView class.
     */
    @NonNull
    public final NoScoListView meetBrowseUpcomingLv;
    @NonNull
    public final TextView meetBrowseUpcomingNameTv;
    /**
     * The two parameters differ in type, so the compiler rejects a swapped order; the base
     * constructor runs before the fields are stored.
     */
    protected ViewMeetUpcomingMeetBinding(Object _bindingComponent, View _root, int _localFieldCount, NoScoListView meetBrowseUpcomingLv,
            TextView meetBrowseUpcomingNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetBrowseUpcomingLv = meetBrowseUpcomingLv;
        this.meetBrowseUpcomingNameTv = meetBrowseUpcomingNameTv;
    }
    @NonNull
    public static ViewMeetUpcomingMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetUpcomingMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.view_meet_upcoming_meet and returns the binding typed
        // by the explicit type argument.
        return ViewDataBinding.<ViewMeetUpcomingMeetBinding>inflateInternal(inflater, R.layout.view_meet_upcoming_meet, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMeetUpcomingMeetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetUpcomingMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With null root and false, the inflated tree stays detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ViewMeetUpcomingMeetBinding>inflateInternal(inflater, R.layout.view_meet_upcoming_meet, null, false, component);
    }
    /**
     * The view has to be the root of a view_meet_upcoming_meet tree inflated through data binding,
     * resolved with the default component.
     */
    public static ViewMeetUpcomingMeetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMeetUpcomingMeetBinding bind(@NonNull View view, @Nullable Object component) {
        // The general ViewDataBinding from the base bind is cast to this type for the
        // view_meet_upcoming_meet layout id.
        return (ViewMeetUpcomingMeetBinding)bind(component, view, R.layout.view_meet_upcoming_meet);
    }
}
