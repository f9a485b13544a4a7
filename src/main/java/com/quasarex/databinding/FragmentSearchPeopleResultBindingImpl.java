/*
 * Concrete binding for the people search result layout that only wires views to fields. The
 * constructor locates seven views, hands them to the superclass, clears the root's tag and calls
 * invalidateAll. No variable or expression exists, so a binding pass does nothing but reset the
 * dirty bits.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

public class FragmentSearchPeopleResultBindingImpl extends FragmentSearchPeopleResultBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 come from this id table, and slot 0 holds the tag-found root. That gives
        // the 7 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_activity_adv_rl, 1);
        sViewsWithIds.put(R.id.native_activity_adv_iv, 2);
        sViewsWithIds.put(R.id.native_activity_adv_close_ll, 3);
        sViewsWithIds.put(R.id.native_activity_adv_close_iv, 4);
        sViewsWithIds.put(R.id.native_activity_no_data_ll, 5);
        sViewsWithIds.put(R.id.pull_refresh_list, 6);
    }

    public FragmentSearchPeopleResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPeopleResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout at bindings[0] is stored as nativtActivityRv.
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
                // The single 0x1 bit marks a pending pass until executeBindings clears it.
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
        // Every id is reported as accepted, and nothing is kept.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits is all this pass does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag; 0x1L means invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
