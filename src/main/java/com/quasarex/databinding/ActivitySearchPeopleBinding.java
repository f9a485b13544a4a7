/*
 * Declares typed view fields for the activity_search_people layout and static factories that
 * inflate or bind it; the layout has no binding variables. The subclass passes the views in
 * through the constructor. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component.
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
import android.widget.RelativeLayout;

import com.quasarex.R;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

/**
 * Fields are final and set once in the constructor, so callers read them directly.
 */
public abstract class ActivitySearchPeopleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView nativeActivityAdvCloseIv;
    @NonNull
    public final LinearLayout nativeActivityAdvCloseLl;
    @NonNull
    public final ImageView nativeActivityAdvIv;
    @NonNull
    public final RelativeLayout nativeActivityAdvRl;
    @NonNull
    public final LinearLayout nativeActivityNoDataLl;
    @NonNull
    public final RelativeLayout nativtActivityRv;
    @NonNull
    public final PullToRefreshListView pullRefreshList;
    /**
     * Typed as a plain View, as is titleTransView, so widget-specific methods need a cast.
     */
    @NonNull
    public final View searchEditText;
    @NonNull
    public final LinearLayout searchTopLl;
    @NonNull
    public final View titleTransView;

    /**
     * Ten positional view parameters, several sharing a type, so the subclass must keep this order
     * or the wrong view lands in a field without a compile error.
     */
    protected ActivitySearchPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView nativeActivityAdvCloseIv, LinearLayout nativeActivityAdvCloseLl, ImageView nativeActivityAdvIv
        , RelativeLayout nativeActivityAdvRl, LinearLayout nativeActivityNoDataLl, RelativeLayout nativtActivityRv
        , PullToRefreshListView pullRefreshList, View searchEditText, LinearLayout searchTopLl
        , View titleTransView) {
        // The local field count sizes the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeActivityAdvCloseIv = nativeActivityAdvCloseIv;
        this.nativeActivityAdvCloseLl = nativeActivityAdvCloseLl;
        this.nativeActivityAdvIv = nativeActivityAdvIv;
        this.nativeActivityAdvRl = nativeActivityAdvRl;
        this.nativeActivityNoDataLl = nativeActivityNoDataLl;
        this.nativtActivityRv = nativtActivityRv;
        this.pullRefreshList = pullRefreshList;
        this.searchEditText = searchEditText;
        this.searchTopLl = searchTopLl;
        this.titleTransView = titleTransView;
    }

    @NonNull
    public static ActivitySearchPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; the default component
        // is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_search_people and returns its binding cast to this type.
        return ViewDataBinding.<ActivitySearchPeopleBinding>inflateInternal(inflater, R.layout.activity_search_people, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: with a null parent, no parent layout params are applied.
        return ViewDataBinding.<ActivitySearchPeopleBinding>inflateInternal(inflater, R.layout.activity_search_people, null, false, component);
    }
    public static ActivitySearchPeopleBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass looks up or creates the binding for this layout id on the view, and the
        // cast narrows its type.
        return (ActivitySearchPeopleBinding)bind(component, view, R.layout.activity_search_people);
    }
}
