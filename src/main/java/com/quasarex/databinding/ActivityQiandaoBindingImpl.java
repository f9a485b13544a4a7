/*
 * Wraps an inflated layout that has no binding variables. The constructor collects its views into
 * a slot array by id, passes them to the superclass in that class's parameter order, then marks
 * everything dirty. Because the layout has no expressions, executeBindings only clears the dirty
 * flag that invalidateAll set.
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
import android.widget.RelativeLayout;

import com.quasarex.R;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

public class ActivityQiandaoBindingImpl extends ActivityQiandaoBinding {

    /**
     * No included layouts, so mapBindings merges nothing in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root, which has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 1);
        sViewsWithIds.put(R.id.native_activity_no_data_ll, 2);
        sViewsWithIds.put(R.id.native_activity_adv_rl, 3);
        sViewsWithIds.put(R.id.native_activity_adv_iv, 4);
        sViewsWithIds.put(R.id.native_activity_adv_close_ll, 5);
        sViewsWithIds.put(R.id.native_activity_adv_close_iv, 6);
        sViewsWithIds.put(R.id.pull_refresh_list, 7);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityQiandaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQiandaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the first
        // view comes from slot 6. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (PullToRefreshListView) bindings[7]
            , (TitleBar) bindings[1]
            );
        // The root is the RelativeLayout from slot 0. Its tag is cleared, and setRootTag then
        // records this binding on the root view.
        this.nativtActivityRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll and executeBindings use the same lock, so a reset in one cannot interleave
        // with a read in the other.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no observed fields, so a change notification never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock; the layout applies no expressions, so
        // clearing them is the whole rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
