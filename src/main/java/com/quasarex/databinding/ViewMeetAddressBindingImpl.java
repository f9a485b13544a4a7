/*
 * Concrete binding for a layout with two TextViews and an ImageView, found through ids from
 * com.quasarex.R. The public constructor collects the root and the three id views into a four-slot
 * array with mapBindings. The private constructor casts the slots into the superclass
 * constructor's arguments and requests a first binding pass. Because no variables or observable
 * fields are declared, the flag word is the only state.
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

public class ViewMeetAddressBindingImpl extends ViewMeetAddressBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Root is slot 0, so the ids map to slots 1 to 3 of the array sized 4 below.
        sViewsWithIds.put(com.quasarex.R.id.meet_browse_add_en_tv, 1);
        sViewsWithIds.put(com.quasarex.R.id.meet_browse_add_cn_tv, 2);
        sViewsWithIds.put(com.quasarex.R.id.meet_browse_add_map_iv, 3);
    }
    /**
     * Every bit starts set, so hasPendingBindings is true from construction. invalidateAll then
     * reduces the flags to bit 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ViewMeetAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMeetAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Slot 2
        // (meet_browse_add_cn_tv) goes into the first TextView argument and slot 1
        // (meet_browse_add_en_tv) into the second, so swapping these two would still compile but
        // switch the views.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag mapBindings used to find the layout root. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executePendingBindings for later, so several invalidations before it runs are
        // handled by one pass.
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
            // Copying and zeroing under the lock keeps an invalidateAll from another thread from
            // being cleared without effect.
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
