/*
 * Holds three view handles for the item_res_similar layout, along with static factories that
 * inflate that layout or bind an existing view to it. Each factory ends in the data binding
 * library's inflateInternal or bind with R.layout.item_res_similar. The overloads without a
 * component pass the default component.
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
import com.quasarex.ui.widget.RoundImageView;

/**
 * A concrete subclass fills the three final view fields through the protected constructor.
 */
public abstract class ItemResSimilarBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView homeNewTrendingResOneIv;
    @NonNull
    public final LinearLayout homeNewTrendingResOneLl;
    @NonNull
    public final TextView homeNewTrendingResOneTv;

    protected ItemResSimilarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RoundImageView homeNewTrendingResOneIv, LinearLayout homeNewTrendingResOneLl,
                                    TextView homeNewTrendingResOneTv) {
        // The views are assigned once and the fields are final, so the binding keeps the same view
        // objects for its whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeNewTrendingResOneIv = homeNewTrendingResOneIv;
        this.homeNewTrendingResOneLl = homeNewTrendingResOneLl;
        this.homeNewTrendingResOneTv = homeNewTrendingResOneTv;
    }

    @NonNull
    public static ItemResSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root, while false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemResSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemResSimilarBinding>inflateInternal(inflater, R.layout.item_res_similar, root, attachToRoot, component);
    }

    @NonNull
    public static ItemResSimilarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemResSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back unattached and without a parent's layout
        // parameters.
        return ViewDataBinding.<ItemResSimilarBinding>inflateInternal(inflater, R.layout.item_res_similar, null, false, component);
    }

    public static ItemResSimilarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemResSimilarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this type.
        return (ItemResSimilarBinding) bind(component, view, R.layout.item_res_similar);
    }
}
