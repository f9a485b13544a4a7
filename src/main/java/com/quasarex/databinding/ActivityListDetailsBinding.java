/*
 * Holds typed, non-null references to the views of the activity_list_details layout. These include
 * a collapsing app bar with a toolbar, a nested scroll view, a pull-to-refresh container with a
 * material-style header, and several text, image and list views. Every inflate and bind method
 * ends in the data binding library with that single layout id. The overloads without a component
 * supply DataBindingUtil's default component first. The protected constructor only stores the
 * views it receives, so a subclass must locate them and pass them in the declared parameter order.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.account.widget.AvatarView;
import com.quasarex.ui.widget.NoScoListView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: finding the views and running bindings are left to a subclass, and outside code gets
 * instances through inflate or bind.
 */
public abstract class ActivityListDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final ImageView listDetailsBackIv;
    @NonNull
    public final ImageView listDetailsBgIv;
    @NonNull
    public final TextView listDetailsDescriptionTv;
    @NonNull
    public final ImageView listDetailsEditIv;
    @NonNull
    public final ImageView listDetailsMapIv;
    @NonNull
    public final TextView listDetailsNameTv;
    @NonNull
    public final TextView listDetailsNumTv;
    @NonNull
    public final NoScoListView listDetailsResLv;
    @NonNull
    public final ImageView listDetailsSaveIv;
    @NonNull
    public final TextView listDetailsSavedNumTv;
    @NonNull
    public final ImageView listDetailsShareIv;
    @NonNull
    public final LinearLayout listDetailsTopLl;
    @NonNull
    public final AvatarView listDinnerAv;
    @NonNull
    public final LinearLayout listDinnerNameLl;
    @NonNull
    public final TextView listDinnerNameTv;
    /**
     * MaterialHeader and SmartRefreshLayout come from the SmartRefreshLayout library. This class
     * only holds them, and any refresh listener is attached elsewhere.
     */
    @NonNull
    public final MaterialHeader materialHeader;
    @NonNull
    public final NestedScrollView nsv;
    /**
     * Stored like any other field. Whether it is the tree's root view is decided by the layout
     * XML, not by this class.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final SmartRefreshLayout smartRefreshListDetails;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View titleTransView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Parameters follow the field names in alphabetical order and are assigned by position.
     * Reordering them without changing the subclass that calls this would put views into the wrong
     * fields. When types match, that error would still compile.
     */
    protected ActivityListDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
        RelativeLayout headLayout, ImageView listDetailsBackIv, ImageView listDetailsBgIv,
        TextView listDetailsDescriptionTv, ImageView listDetailsEditIv, ImageView listDetailsMapIv,
        TextView listDetailsNameTv, TextView listDetailsNumTv, NoScoListView listDetailsResLv,
        ImageView listDetailsSaveIv, TextView listDetailsSavedNumTv, ImageView listDetailsShareIv,
        LinearLayout listDetailsTopLl, AvatarView listDinnerAv, LinearLayout listDinnerNameLl,
        TextView listDinnerNameTv, MaterialHeader materialHeader, NestedScrollView nsv,
        CoordinatorLayout rootLayout, SmartRefreshLayout smartRefreshListDetails, View titleTransView,
        Toolbar toolbar, TextView toolbarTitle) {
        // _localFieldCount tells the base class how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.headLayout = headLayout;
        this.listDetailsBackIv = listDetailsBackIv;
        this.listDetailsBgIv = listDetailsBgIv;
        this.listDetailsDescriptionTv = listDetailsDescriptionTv;
        this.listDetailsEditIv = listDetailsEditIv;
        this.listDetailsMapIv = listDetailsMapIv;
        this.listDetailsNameTv = listDetailsNameTv;
        this.listDetailsNumTv = listDetailsNumTv;
        this.listDetailsResLv = listDetailsResLv;
        this.listDetailsSaveIv = listDetailsSaveIv;
        this.listDetailsSavedNumTv = listDetailsSavedNumTv;
        this.listDetailsShareIv = listDetailsShareIv;
        this.listDetailsTopLl = listDetailsTopLl;
        this.listDinnerAv = listDinnerAv;
        this.listDinnerNameLl = listDinnerNameLl;
        this.listDinnerNameTv = listDinnerNameTv;
        this.materialHeader = materialHeader;
        this.nsv = nsv;
        this.rootLayout = rootLayout;
        this.smartRefreshListDetails = smartRefreshListDetails;
        this.titleTransView = titleTransView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Inflates with no parent and the default component. The call resolves to the deprecated
     * (LayoutInflater, Object) overload, since the three-argument form needs a boolean.
     */
    @NonNull
    public static ActivityListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that need a parent view group. It adds only the default component before
     * delegating.
     */
    @NonNull
    public static ActivityListDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityListDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false mean the returned root is not attached to any view group.
        return ViewDataBinding.<ActivityListDetailsBinding>inflateInternal(inflater, R.layout.activity_list_details, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityListDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Forwards root and attachToRoot unchanged with the same layout id as the other inflate
        // path.
        return ViewDataBinding.<ActivityListDetailsBinding>inflateInternal(inflater, R.layout.activity_list_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_list_details, using the default component.
     */
    public static ActivityListDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityListDetailsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The base bind resolves a binding for this layout id. The cast assumes the object
        // returned for that id has this type.
        return (ActivityListDetailsBinding)bind(bindingComponent, view, R.layout.activity_list_details);
    }
}
