/*
 * Gives typed access to the ImageView, TextView and LinearLayout that carry ids in
 * R.layout.view_list_mine_head_create. The static inflate overloads inflate that layout, and bind
 * wraps a root that is already inflated. ViewDataBinding then creates the concrete binding and
 * hands the located views to the protected constructor. Because the class is abstract, those
 * factories are the only way to get an instance.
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

public abstract class ViewListMineHeadCreateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView listMineAvatarIv;
    @NonNull
    public final TextView listMineAvatarTv;
    @NonNull
    public final LinearLayout listMineLl;

    /**
     * Stores the three views exactly as the subclass supplies them. _localFieldCount is forwarded
     * so the base class can size its table of observed fields.
     */
    protected ViewListMineHeadCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView listMineAvatarIv
        , TextView listMineAvatarTv
        , LinearLayout listMineLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listMineAvatarIv = listMineAvatarIv;
        this.listMineAvatarTv = listMineAvatarTv;
        this.listMineLl = listMineLl;
    }

    @NonNull
    public static ViewListMineHeadCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. When attachToRoot is true, the inflated
        // layout is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewListMineHeadCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewListMineHeadCreateBinding>inflateInternal(inflater, R.layout.view_list_mine_head_create, root, attachToRoot, component);
    }
    @NonNull
    public static ViewListMineHeadCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewListMineHeadCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root's XML layout_* attributes are not applied
        // until the view is added to a parent.
        return ViewDataBinding.<ViewListMineHeadCreateBinding>inflateInternal(inflater, R.layout.view_list_mine_head_create, null, false, component);
    }
    public static ViewListMineHeadCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewListMineHeadCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of view_list_mine_head_create. The cast assumes the lookup by that
        // layout id yields this class's binding.
        return (ViewListMineHeadCreateBinding)bind(component, view, R.layout.view_list_mine_head_create);
    }
}
