/*
 * Declares the seven view fields of the people search result layout, together with the static
 * inflate and bind helpers for it. The fields are final and set only by the constructor, which a
 * concrete subclass calls with views it has already located. Each inflate overload loads
 * fragment_search_people_result, and each bind overload wraps an existing view of that layout. The
 * overloads without a component delegate to the deprecated ones, passing DataBindingUtil's default
 * component.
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

public abstract class FragmentSearchPeopleResultBinding extends ViewDataBinding {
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
     * The base class receives the observable-field count. The seven views are then copied
     * unchanged into their fields.
     */
    protected FragmentSearchPeopleResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView nativeActivityAdvCloseIv, LinearLayout nativeActivityAdvCloseLl,
        ImageView nativeActivityAdvIv, RelativeLayout nativeActivityAdvRl,
        LinearLayout nativeActivityNoDataLl, RelativeLayout nativtActivityRv,
        PullToRefreshListView pullRefreshList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeActivityAdvCloseIv = nativeActivityAdvCloseIv;
        this.nativeActivityAdvCloseLl = nativeActivityAdvCloseLl;
        this.nativeActivityAdvIv = nativeActivityAdvIv;
        this.nativeActivityAdvRl = nativeActivityAdvRl;
        this.nativeActivityNoDataLl = nativeActivityNoDataLl;
        this.nativtActivityRv = nativtActivityRv;
        this.pullRefreshList = pullRefreshList;
    }
    @NonNull
    public static FragmentSearchPeopleResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root; when it is false, root
        // only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchPeopleResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation goes through the base class helper with this layout's id, which creates the
        // matching binding.
        return ViewDataBinding.<FragmentSearchPeopleResultBinding>inflateInternal(inflater, R.layout.fragment_search_people_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchPeopleResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchPeopleResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and false, the returned tree is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentSearchPeopleResultBinding>inflateInternal(inflater, R.layout.fragment_search_people_result, null, false, bindingComponent);
    }
    public static FragmentSearchPeopleResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchPeopleResultBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view must be the root of a fragment_search_people_result layout for this cast to hold.
        return (FragmentSearchPeopleResultBinding)bind(bindingComponent, view, R.layout.fragment_search_people_result);
    }
}
