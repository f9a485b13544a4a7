/*
 * Gives typed access to the check box, linear layout and text view of the item_res_options layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap a view tree that already exists. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. The concrete subclass locates the three views and
 * hands them to the protected constructor.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;

public abstract class ItemResOptionsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CheckBox optionCb;
    @NonNull
    public final LinearLayout optionLl;
    @NonNull
    public final TextView optionTv;

    /**
     * Only stores the views, and _localFieldCount goes to ViewDataBinding unchanged. The
     * references are final, so they stay fixed for the life of the binding.
     */
    protected ItemResOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox optionCb, LinearLayout optionLl, TextView optionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionCb = optionCb;
        this.optionLl = optionLl;
        this.optionTv = optionTv;
    }

    @NonNull
    public static ItemResOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemResOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because this call gives no type argument. Root and attachToRoot are
        // forwarded as given, so with attachToRoot true the new view is added to root straight
        // away.
        return (ItemResOptionsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_res_options,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ItemResOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemResOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view, so the root view gets no
        // layout params from a parent and the caller must attach it itself.
        return (ItemResOptionsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_res_options,
                null,
                false,
                bindingComponent);
    }

    public static ItemResOptionsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemResOptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemResOptionsBinding) android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_res_options);
    }
}
