/*
 * Gives typed access to the three views of the item_res_featured layout, which has no binding
 * variables. Callers get an instance through the static inflate or bind methods. These pass the
 * layout id to the binding library, which builds the concrete binding and returns it cast to this
 * type.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemResFeaturedBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView homeNewTrendingResOneIv;
    @NonNull
    public final CardView homeNewTrendingResOneLl;
    @NonNull
    public final TextView homeNewTrendingResOneTv;

    /**
     * Only stores the views it is given; the base class keeps the root and binding component.
     */
    protected ItemResFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView homeNewTrendingResOneIv
        , CardView homeNewTrendingResOneLl
        , TextView homeNewTrendingResOneTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeNewTrendingResOneIv = homeNewTrendingResOneIv;
        this.homeNewTrendingResOneLl = homeNewTrendingResOneLl;
        this.homeNewTrendingResOneTv = homeNewTrendingResOneTv;
    }
    @NonNull
    public static ItemResFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemResFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout id maps to a binding of this type.
        return (ItemResFeaturedBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.quasarex.R.layout.item_res_featured, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemResFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemResFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root.
        return (ItemResFeaturedBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.quasarex.R.layout.item_res_featured, null, false, bindingComponent);
    }
    public static ItemResFeaturedBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemResFeaturedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_res_featured layout, or the cast fails.
        return (ItemResFeaturedBinding)bind(bindingComponent, view, com.quasarex.R.layout.item_res_featured);
    }

}
