/*
 * Declares the typed view holder for the view_binding_adapter_item_test layout: three view
 * references, one bindable BonappChoiceMenuVo slot, and static inflate and bind entry points.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout resource, and
 * both bind overloads cast the library bind result for the same resource. The variable setter is
 * abstract, so a subclass decides how storing a value marks views for rebinding, while the getter
 * here just returns the stored field.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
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
import com.quasarex.core.bean.vo.BonappChoiceMenuVo;

public abstract class ViewBindingAdapterItemTestBinding extends ViewDataBinding {
    @NonNull
    public final ImageView homeBestOfIv;
    @NonNull
    public final TextView homeBestOfTitle;
    @NonNull
    public final TextView notifyTest;
    @Bindable
    protected BonappChoiceMenuVo mBindingAdapterItemTest;

    /**
     * The subclass passes views already located, matched only by position; the two TextView
     * parameters share a type, so swapping their order would not fail any cast but would wire the
     * wrong view.
     */
    protected ViewBindingAdapterItemTestBinding(Object bindingComponent, View root, int localFieldCount,
                                                ImageView homeBestOfIv, TextView homeBestOfTitle, TextView notifyTest) {
        super(bindingComponent, root, localFieldCount);
        this.homeBestOfIv = homeBestOfIv;
        this.homeBestOfTitle = homeBestOfTitle;
        this.notifyTest = notifyTest;
    }

    public abstract void setBindingAdapterItemTest(@Nullable BonappChoiceMenuVo bindingAdapterItemTest);

    @Nullable
    public BonappChoiceMenuVo getBindingAdapterItemTest() {
        return mBindingAdapterItemTest;
    }

    @NonNull
    public static ViewBindingAdapterItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so any adapters registered through
        // DataBindingUtil apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBindingAdapterItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewBindingAdapterItemTestBinding>inflateInternal(inflater, R.layout.view_binding_adapter_item_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewBindingAdapterItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBindingAdapterItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ViewBindingAdapterItemTestBinding>inflateInternal(inflater, R.layout.view_binding_adapter_item_test, null, false, bindingComponent);
    }

    public static ViewBindingAdapterItemTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBindingAdapterItemTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewBindingAdapterItemTestBinding) bind(bindingComponent, view, R.layout.view_binding_adapter_item_test);
    }
}
