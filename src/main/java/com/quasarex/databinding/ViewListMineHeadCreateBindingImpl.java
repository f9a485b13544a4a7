/*
 * Concrete binding for view_list_mine_head_create: it finds its views once, at construction, and
 * tracks pending work in a single flag word. mapBindings fills a four-slot array from the inflated
 * hierarchy. The private constructor casts the slots into the superclass fields and calls
 * invalidateAll to schedule the first pass. No variables or observable fields are declared, so a
 * pass only resets the flags.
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

public class ViewListMineHeadCreateBindingImpl extends ViewListMineHeadCreateBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root view, so the id views use slots 1 to 3. That is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.list_mine_ll, 1);
        sViewsWithIds.put(R.id.list_mine_avatar_iv, 2);
        sViewsWithIds.put(R.id.list_mine_avatar_tv, 3);
    }
    /**
     * All bits start set, so a binding counts as pending before anything has run. invalidateAll in
     * the constructor reduces this to bit 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ViewListMineHeadCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewListMineHeadCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings relied on to spot the layout root. setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here. Any non-zero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass to executePendingBindings, so repeated invalidations before it runs lead
        // to one pass.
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
            // Reading and zeroing happen under one lock, so an invalidateAll from another thread
            // is not overwritten halfway through.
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
