/*
 * Gives typed access to the activity_big_text layout: static inflate and bind methods build or
 * attach a binding for that layout through ViewDataBinding, and the result exposes its single
 * TextView as the final field bigTextTv. The inflate and bind methods without a component argument
 * fetch DataBindingUtil's default component and pass it to the deprecated overloads, which do the
 * actual work.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasarex.R;

public abstract class ActivityBigTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView bigTextTv;

    /**
     * The subclass passes in the view it has already located and cast; localFieldCount goes to the
     * superclass unchanged.
     */
    protected ActivityBigTextBinding(Object bindingComponent, View root_, int localFieldCount,
                                     TextView bigTextTv) {
        super(bindingComponent, root_, localFieldCount);
        this.bigTextTv = bigTextTv;
    }

    @NonNull
    public static ActivityBigTextBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBigTextBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_big_text under root, adding it to root only when attachToRoot
        // is true, and returns the binding created for that layout.
        return ViewDataBinding.<ActivityBigTextBinding>inflateInternal(inflater, R.layout.activity_big_text,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBigTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBigTextBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated layout root comes back without a
        // parent.
        return ViewDataBinding.<ActivityBigTextBinding>inflateInternal(inflater, R.layout.activity_big_text,
                null, false, bindingComponent);
    }

    public static ActivityBigTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBigTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on view being the root of an activity_big_text layout, because the
        // binding is looked up by that layout id.
        return (ActivityBigTextBinding) bind(bindingComponent, view, R.layout.activity_big_text);
    }
}
