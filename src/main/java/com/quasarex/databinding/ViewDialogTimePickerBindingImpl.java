/*
 * Concrete binding for the time-picker layout, whose binding pass writes nothing to the views: it
 * locates the views, tags the root, and keeps a dirty mask that executeBindings only clears. The
 * constructor runs mapBindings over six slots, passes the pickers and text views to the base class
 * by slot, then invalidates, so hasPendingBindings turns false only after the first pass.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quasarex.R;

public class ViewDialogTimePickerBindingImpl extends ViewDialogTimePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: pickYear 1, pickMonth 2, pickDay 3, txvCancle 4, txvSure 5;
        // slot 0 is the root LinearLayout, which needs no entry.
        sViewsWithIds.put(R.id.pickYear, 1);
        sViewsWithIds.put(R.id.pickMonth, 2);
        sViewsWithIds.put(R.id.pickDay, 3);
        sViewsWithIds.put(R.id.txvCancle, 4);
        sViewsWithIds.put(R.id.txvSure, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ViewDialogTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewDialogTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.NumberPicker) bindings[3]
                , (android.widget.NumberPicker) bindings[2]
                , (android.widget.NumberPicker) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so later bind or getBinding calls on that view find
        // it instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask is the whole pass, since no view here depends on a variable.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
