/*
 * Binds the meet-detail people layout's root and six id-tagged views into typed fields, with no
 * bound variables and no expressions. The constructor maps the inflated tree once, then
 * invalidateAll sets one dirty bit and requests a rebind. executeBindings later only clears that
 * bit, because no view value here depends on data.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

public class ActivityMeetDetailPeopleBindingImpl extends ActivityMeetDetailPeopleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the array that mapBindings fills; ids take slots 1 to 6
        // and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_activity_adv_rl, 1);
        sViewsWithIds.put(R.id.native_activity_adv_iv, 2);
        sViewsWithIds.put(R.id.native_activity_adv_close_ll, 3);
        sViewsWithIds.put(R.id.native_activity_adv_close_iv, 4);
        sViewsWithIds.put(R.id.native_activity_no_data_ll, 5);
        sViewsWithIds.put(R.id.pull_refresh_list, 6);
    }

    public ActivityMeetDetailPeopleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above. sIncludes is null because this layout
        // includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMeetDetailPeopleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no child bindings or observable
        // fields. Each argument is cast from the slot its id was given, e.g. slot 4 is the close
        // ImageView.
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
        // Queues the first bind; until this call mDirtyFlags holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a full rebind; the assignment also drops any other bits.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock; with no bound data, nothing else is
            // applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }



    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
