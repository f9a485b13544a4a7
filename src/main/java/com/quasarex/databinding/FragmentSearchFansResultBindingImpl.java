/*
 * Concrete binding for the fans search result layout; it connects views but binds no data. The
 * constructor fills seven slots, passes them to the superclass fields, clears the root's tag and
 * runs invalidateAll. There are no variables, observed fields or expressions. The dirty bits only
 * record that a pass is pending, and executeBindings just clears them.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

public class FragmentSearchFansResultBindingImpl extends FragmentSearchFansResultBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root sits at slot 0 and is not in this table. The other six views are found by id
        // into slots 1 to 6, which is why mapBindings is given 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_activity_adv_rl, 1);
        sViewsWithIds.put(R.id.native_activity_adv_iv, 2);
        sViewsWithIds.put(R.id.native_activity_adv_close_ll, 3);
        sViewsWithIds.put(R.id.native_activity_adv_close_iv, 4);
        sViewsWithIds.put(R.id.native_activity_no_data_ll, 5);
        sViewsWithIds.put(R.id.pull_refresh_list, 6);
    }

    public FragmentSearchFansResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFansResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root RelativeLayout, becomes nativtActivityRv. Every other cast follows
        // its slot in the id table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quasarex.ui.widget.mylistview.PullToRefreshListView) bindings[6]
            );
        this.nativtActivityRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it keeps hasPendingBindings true until the next
                // executeBindings.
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
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the whole pass, because no view has an expression to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x1L means invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
