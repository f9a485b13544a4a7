/*
 * Holds the four views of the view_meet_menu layout: three TextView fields and one LinearLayout
 * field from a single inflated tree. The inflate overloads create the tree from
 * R.layout.view_meet_menu, and the bind overloads attach to an existing root. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate, so only the
 * component-taking overloads call into ViewDataBinding.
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

public abstract class ViewMeetMenuBinding extends ViewDataBinding {
    /**
     * The menu detail text field among the bound views.
     */
    @NonNull
    public final TextView meetBrowseMenuDetailTv;
    @NonNull
    public final LinearLayout meetBrowseMenuLl;
    @NonNull
    public final TextView meetBrowseMenuTv;
    @NonNull
    public final TextView meetBrowseSeeAllMenu;
    /**
     * Arguments come in field order, which here is ASCII order of the names; three are TextView,
     * so a swapped pair would compile but bind the wrong views.
     */
    protected ViewMeetMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView meetBrowseMenuDetailTv,
            LinearLayout meetBrowseMenuLl, TextView meetBrowseMenuTv, TextView meetBrowseSeeAllMenu) {
        // The base constructor takes the component, the root view and the count of tracked local
        // fields before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.meetBrowseMenuDetailTv = meetBrowseMenuDetailTv;
        this.meetBrowseMenuLl = meetBrowseMenuLl;
        this.meetBrowseMenuTv = meetBrowseMenuTv;
        this.meetBrowseSeeAllMenu = meetBrowseSeeAllMenu;
    }
    @NonNull
    public static ViewMeetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates R.layout.view_meet_menu and returns the binding typed by the
        // explicit type argument.
        return ViewDataBinding.<ViewMeetMenuBinding>inflateInternal(inflater, R.layout.view_meet_menu, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMeetMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false yields a detached tree with no parent layout parameters.
        return ViewDataBinding.<ViewMeetMenuBinding>inflateInternal(inflater, R.layout.view_meet_menu, null, false, component);
    }
    /**
     * Expects the root view of a view_meet_menu tree inflated through data binding; the default
     * component is used.
     */
    public static ViewMeetMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMeetMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The general ViewDataBinding from the base bind is cast to this type, matching the
        // view_meet_menu layout id.
        return (ViewMeetMenuBinding)bind(component, view, R.layout.view_meet_menu);
    }
}
