/*
 * Wires the six ID-tagged views of its layout and the root LinearLayout into ViewMeetHostBinding.
 * It follows the same path as the other implementations here: mapBindings fills an array, then the
 * private constructor casts each slot. With no variables or observed fields, invalidateAll and
 * executeBindings only set and clear a dirty flag.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ViewMeetHostBindingImpl extends ViewMeetHostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These IDs take slots 1 to 6; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.meet_browse_avatar_iv, 1);
        sViewsWithIds.put(R.id.meet_browse_host_name_tv, 2);
        sViewsWithIds.put(R.id.txvNation, 3);
        sViewsWithIds.put(R.id.meet_browse_host_see_all_ll, 4);
        sViewsWithIds.put(R.id.meet_browse_host_content_tv, 5);
        sViewsWithIds.put(R.id.meet_browse_host_see_all_tv, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMeetHostBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root plus the six IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMeetHostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are in superclass order: slot 1 (the RoundImageView at meet_browse_avatar_iv)
        // comes first, then slots 5, 2, 4, 6 and 3.
        super(bindingComponent, root, 0
            , (com.quasarex.ui.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here, so hasPendingBindings means invalidateAll has run
                // and no rebind pass has consumed it yet.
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
        // Every variable id is reported as set, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
