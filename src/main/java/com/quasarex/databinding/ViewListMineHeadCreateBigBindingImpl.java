/*
 * Concrete binding for view_list_mine_head_create_big that finds its views once, at construction,
 * and keeps a dirty-flag word for rebinding. The public constructor walks the inflated hierarchy
 * with mapBindings into a four-slot array. The private constructor casts those slots into the
 * superclass fields, and invalidateAll then schedules a first pass. No variables or observable
 * fields are bound here, so executeBindings only clears the flags.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;

public class ViewListMineHeadCreateBigBindingImpl extends ViewListMineHeadCreateBigBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root, so the three id
        // views take 1 to 3, and the array size passed below is 4.
        sViewsWithIds.put(R.id.list_mine_ll, 1);
        sViewsWithIds.put(R.id.list_mine_avatar_iv, 2);
        sViewsWithIds.put(R.id.list_mine_avatar_tv, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before any pass has run. The
     * constructor's invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ViewListMineHeadCreateBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewListMineHeadCreateBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the layout root. setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Any non-zero value means a binding pass is due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings instead of running it at once, so several invalidations
        // before the next pass share one pass.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the same lock invalidateAll uses, so an
            // invalidation made during a pass is not erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
