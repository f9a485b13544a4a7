/*
 * Holds typed references to the city image view and the city name view of item_city_list. The
 * static factories either inflate that layout or wrap a view already inflated from it, going
 * through ViewDataBinding each time. No bindable variables are declared, so callers set content
 * directly on the two fields.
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
import android.widget.TextView;

import com.quasarex.R;

public abstract class ItemCityListBinding extends ViewDataBinding {
    /**
     * Both fields are final and assigned once by the constructor, in the order the views are
     * passed.
     */
    @NonNull
    public final ImageView homeChooseCityBgIv;
    @NonNull
    public final TextView homeChooseCityTv;

    protected ItemCityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView homeChooseCityBgIv
        , TextView homeChooseCityTv
    ) {
        // _localFieldCount is passed through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeChooseCityBgIv = homeChooseCityBgIv;
        this.homeChooseCityTv = homeChooseCityTv;
    }

    @NonNull
    public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemCityListBinding>inflateInternal(inflater, R.layout.item_city_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false for attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ItemCityListBinding>inflateInternal(inflater, R.layout.item_city_list, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated item_city_list layout, and the default component is
     * used.
     */
    public static ItemCityListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCityListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemCityListBinding)bind(bindingComponent, view, R.layout.item_city_list);
    }
}
