/*
 * Declares typed fields for the meet detail people layout: image views, linear and relative
 * layouts, and a pull-to-refresh list. Static inflate and bind entry points pass the layout id to
 * ViewDataBinding, which builds the concrete binding and supplies the views through the protected
 * constructor.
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
 * Every field is public and final and set once in the constructor; no binding variables are
 * declared here.
 */
public abstract class ActivityMeetDetailPeopleBinding extends ViewDataBinding {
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
    /**
     * Uses the project's own PullToRefreshListView widget rather than a framework list.
     */
    @NonNull
    public final PullToRefreshListView pullRefreshList;

    /**
     * _localFieldCount is passed to the base class as the number of observable slots the subclass
     * uses.
     */
    protected ActivityMeetDetailPeopleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView nativeActivityAdvCloseIv,
        LinearLayout nativeActivityAdvCloseLl, ImageView nativeActivityAdvIv,
        RelativeLayout nativeActivityAdvRl, LinearLayout nativeActivityNoDataLl,
        RelativeLayout nativtActivityRv, PullToRefreshListView pullRefreshList) {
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
    public static ActivityMeetDetailPeopleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetDetailPeopleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
        return ViewDataBinding.<ActivityMeetDetailPeopleBinding>inflateInternal(inflater, R.layout.activity_meet_detail_people, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeetDetailPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetDetailPeopleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, so the view gets no parent layout parameters.
        return ViewDataBinding.<ActivityMeetDetailPeopleBinding>inflateInternal(inflater, R.layout.activity_meet_detail_people, null, false, component);
    }

    public static ActivityMeetDetailPeopleBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeetDetailPeopleBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from activity_meet_detail_people, and the base bind result is cast to
        // this type.
        return (ActivityMeetDetailPeopleBinding)bind(component, view, R.layout.activity_meet_detail_people);
    }
}
