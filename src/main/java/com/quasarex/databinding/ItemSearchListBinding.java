/*
 * Holds ten view handles for the item_search_list layout, along with static factories that inflate
 * that layout or bind an already inflated view to it. The factories that take no component pass
 * the data binding default component to the overloads that take one. Those overloads call the
 * library's inflateInternal or bind with R.layout.item_search_list and return the result as this
 * type. A subclass supplies the actual views through the protected constructor.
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

/**
 * Callers reach the row's views through these public final fields, which stay fixed for the life
 * of the binding.
 */
public abstract class ItemSearchListBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorNameTv;
    @NonNull
    public final ImageView listMineAvatarIv;
    @NonNull
    public final TextView listMineAvatarTv;
    @NonNull
    public final LinearLayout listMineLl;
    @NonNull
    public final TextView listMineSavedNumTv;
    @NonNull
    public final LinearLayout listMineVenuNumLl;
    @NonNull
    public final TextView listMineVenuNumTv;
    @NonNull
    public final LinearLayout listTaggedLl;
    @NonNull
    public final TextView listTaggedTitleTv;
    @NonNull
    public final TextView listTaggedTv;

    protected ItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView authorNameTv, ImageView listMineAvatarIv, TextView listMineAvatarTv,
                                    LinearLayout listMineLl, TextView listMineSavedNumTv, LinearLayout listMineVenuNumLl,
                                    TextView listMineVenuNumTv, LinearLayout listTaggedLl, TextView listTaggedTitleTv,
                                    TextView listTaggedTv) {
        // Each argument goes straight into the field of the same name, so callers must pass the
        // views in exactly this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorNameTv = authorNameTv;
        this.listMineAvatarIv = listMineAvatarIv;
        this.listMineAvatarTv = listMineAvatarTv;
        this.listMineLl = listMineLl;
        this.listMineSavedNumTv = listMineSavedNumTv;
        this.listMineVenuNumLl = listMineVenuNumLl;
        this.listMineVenuNumTv = listMineVenuNumTv;
        this.listTaggedLl = listTaggedLl;
        this.listTaggedTitleTv = listTaggedTitleTv;
        this.listTaggedTv = listTaggedTv;
    }

    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated row to root, while false only uses root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Although deprecated, this is the path every inflate overload with a parent takes.
        return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item_search_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the row comes back detached.
        return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item_search_list, null, false, component);
    }

    public static ItemSearchListBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this type.
        return (ItemSearchListBinding) bind(component, view, R.layout.item_search_list);
    }
}
