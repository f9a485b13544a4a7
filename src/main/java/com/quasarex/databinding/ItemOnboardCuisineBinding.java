/*
 * Exposes the four id-bearing views of the item_onboard_cuisine layout as public final fields, and
 * supplies static factories that return a concrete binding. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload.
 * That overload calls inflateInternal with the layout resource, and bind works the same way over a
 * view that is already inflated. The fields are set once in the constructor and cannot change
 * afterwards.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasarex.R;

public abstract class ItemOnboardCuisineBinding extends ViewDataBinding {

    @NonNull
    public final View choosedBgView;
    @NonNull
    public final CardView cuisineCv;
    @NonNull
    public final ImageView cuisineIv;
    @NonNull
    public final TextView cuisineTv;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the four views follow in
     * field-declaration order, so a caller passing them by position must keep that order.
     */
    protected ItemOnboardCuisineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View choosedBgView, CardView cuisineCv, ImageView cuisineIv, TextView cuisineTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choosedBgView = choosedBgView;
        this.cuisineCv = cuisineCv;
        this.cuisineIv = cuisineIv;
        this.cuisineTv = cuisineTv;
    }

    @NonNull
    public static ItemOnboardCuisineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOnboardCuisineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id and the explicit type argument fix which binding is built and the
        // type it is returned as.
        return ViewDataBinding.<ItemOnboardCuisineBinding>inflateInternal(inflater, R.layout.item_onboard_cuisine, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOnboardCuisineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOnboardCuisineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated view is attached nowhere, so the caller must add getRoot()
        // to a parent itself.
        return ViewDataBinding.<ItemOnboardCuisineBinding>inflateInternal(inflater, R.layout.item_onboard_cuisine, null, false, component);
    }
    public static ItemOnboardCuisineBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOnboardCuisineBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for this layout id over the given view, and the result
        // is cast to this type.
        return (ItemOnboardCuisineBinding)bind(component, view, R.layout.item_onboard_cuisine);
    }
}
