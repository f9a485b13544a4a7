/*
 * Concrete binding for the contact-info confirm layout, with no variables or observed fields. The
 * id table places five views in slots 1 to 5 of a 6-slot array built by mapBindings, and the root
 * LinearLayout sits in slot 0. A single dirty bit records whether a rebind is pending.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMeetContactInfoConfirmBindingImpl extends ActivityMeetContactInfoConfirmBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quasarex.R.id.edtEmail, 1);
        sViewsWithIds.put(com.quasarex.R.id.edtPhone, 2);
        sViewsWithIds.put(com.quasarex.R.id.edtPhoneCode, 3);
        sViewsWithIds.put(com.quasarex.R.id.txvSendCode, 4);
        sViewsWithIds.put(com.quasarex.R.id.txvConfirm, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityMeetContactInfoConfirmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMeetContactInfoConfirmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so txvConfirm takes slot 5 and
        // txvSendCode takes slot 4, the reverse of their order in the id table.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; with no variables it stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id, stores nothing and returns true.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock. Nothing is bound from the copy because no variables exist.
            mDirtyFlags = 0;
        }
    }
}
