/*
 * Declares the view fields of the fans search result layout and the static ways to get a binding
 * for it. A subclass constructor fills all seven fields once, and they stay fixed for the
 * binding's life. The inflate overloads load fragment_search_fans_result, and bind wraps a view
 * already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component on to the ones that take it.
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

public abstract class FragmentSearchFansResultBinding extends ViewDataBinding {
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
     * _localFieldCount tells the base class how many observable fields it tracks. Each view
     * argument is stored unchanged into its matching final field.
     */
    protected FragmentSearchFansResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView nativeActivityAdvCloseIv, LinearLayout nativeActivityAdvCloseLl, ImageView nativeActivityAdvIv,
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
    public static FragmentSearchFansResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchFansResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id passed here decides which layout is inflated and which binding class is
        // created for it.
        return ViewDataBinding.<FragmentSearchFansResultBinding>inflateInternal(inflater, R.layout.fragment_search_fans_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchFansResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSearchFansResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false are passed, so the tree is inflated detached and without parent
        // layout parameters.
        return ViewDataBinding.<FragmentSearchFansResultBinding>inflateInternal(inflater, R.layout.fragment_search_fans_result, null, false, bindingComponent);
    }
    public static FragmentSearchFansResultBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchFansResultBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a fragment_search_fans_result layout.
        return (FragmentSearchFansResultBinding)bind(bindingComponent, view, R.layout.fragment_search_fans_result);
    }
}
