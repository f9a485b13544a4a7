/*
 * Typed view holder for the view_dialog_time_picker layout: three NumberPicker fields and two
 * TextView fields, with no bindable variables. The inflate overloads without a component argument
 * delegate to the deprecated ones with DataBindingUtil's default component, which call
 * ViewDataBinding.inflateInternal for this layout; bind casts the library's lookup result for the
 * same resource.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quasarex.R;

public abstract class ViewDialogTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final NumberPicker pickDay;
    @NonNull
    public final NumberPicker pickMonth;
    @NonNull
    public final NumberPicker pickYear;
    @NonNull
    public final TextView txvCancle;
    @NonNull
    public final TextView txvSure;

    /**
     * Views are matched by position only, so this parameter order must stay in step with the
     * subclass's super call, which takes pickDay, pickMonth and pickYear from slots 3, 2 and 1.
     */
    protected ViewDialogTimePickerBinding(Object bindingComponent, View root, int localFieldCount, NumberPicker pickDay, NumberPicker pickMonth, NumberPicker pickYear, TextView txvCancle, TextView txvSure) {
        super(bindingComponent, root, localFieldCount);
        this.pickDay = pickDay;
        this.pickMonth = pickMonth;
        this.pickYear = pickYear;
        this.txvCancle = txvCancle;
        this.txvSure = txvSure;
    }

    @NonNull
    public static ViewDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewDialogTimePickerBinding>inflateInternal(inflater, R.layout.view_dialog_time_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false; the caller attaches the returned root view.
        return ViewDataBinding.<ViewDialogTimePickerBinding>inflateInternal(inflater, R.layout.view_dialog_time_picker, null, false, bindingComponent);
    }

    public static ViewDialogTimePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDialogTimePickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the library's generic binding to this type for the layout id given.
        return (ViewDialogTimePickerBinding) bind(bindingComponent, view, R.layout.view_dialog_time_picker);
    }
}
