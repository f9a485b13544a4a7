/*
 * Builds the tap-in binding from a single pass over the inflated tree, putting the root in slot 0
 * and six id-tagged views in slots 1 to 6, then forwarding them in the parent's field order.
 * Nothing is bound to data, so after the first pending pass the binding has no work to do.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

public class WidgetTapInBindingImpl extends WidgetTapInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slot numbers here decide the bindings indexes read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileTapInLl, 1);
        sViewsWithIds.put(R.id.layoutTapInLl, 2);
        sViewsWithIds.put(R.id.profileTapInedLl, 3);
        sViewsWithIds.put(R.id.profileTapInNumTv, 4);
        sViewsWithIds.put(R.id.profileFollowLl, 5);
        sViewsWithIds.put(R.id.profileFollowedLl, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetTapInBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is six id slots plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetTapInBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutTapInLl, the RelativeLayout, takes bindings[2] because layoutTapInLl is mapped to
        // 2. Every other argument follows the same map.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root LinearLayout comes from slot 0. Its tag is cleared, then setRootTag points the
        // root at this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding as needing a bind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writers, so a concurrent clear is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id, keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock; no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
