/*
 * Concrete binding for the followers layout. mapBindings fills a four-slot array, the constructor
 * casts the slots into the parent's fields, and one dirty-flag word tracks pending work. Nothing
 * is bound from data, so a rebind only resets that word.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ActivityAccountFollowersBindingImpl extends ActivityAccountFollowersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3. Slot 0 holds the outer RelativeLayout, which the constructor
        // reads without an entry here.
        sViewsWithIds.put(R.id.native_activity_no_data_ll, 1);
        sViewsWithIds.put(R.id.native_activity_no_data_tv, 2);
        sViewsWithIds.put(R.id.pull_refresh_list, 3);
    }

    public ActivityAccountFollowersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAccountFollowersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot-0 view is itself a public field, nativtActivityRv, so there is no separate
        // mboundView0. Arguments go in the parent's order: for example, slot 0 is passed third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quasarex.ui.widget.mylistview.PullToRefreshListView) bindings[3]
            );
        // Clears the tag that was used to locate this view before the root is tagged with the
        // binding itself.
        this.nativtActivityRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The word starts as all ones and invalidateAll
            // sets it to 1, so this stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because this binding holds no variables.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
