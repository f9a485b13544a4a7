/*
 * Binds activity_update_bonapp by mapping five view ids to array slots and casting each slot into
 * the parent's fields. mapBindings fills a six-element array once in the public constructor, and
 * the private constructor consumes it, then tags the root and schedules a first rebind. No
 * variables are declared, so the dirty flag is a single bit whose only job is to mark that a pass
 * is pending.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ActivityUpdateBonappBindingImpl extends ActivityUpdateBonappBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold the id views and slot 0 the root; these numbers must stay in step with
        // the indices cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upgrade_bg_iv, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.upgrade_content_tv, 3);
        sViewsWithIds.put(R.id.upgrade_tv, 4);
        sViewsWithIds.put(R.id.upgrade_do_latter_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateBonappBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is one root slot plus five id slots. R.id.upgrade_tv sits at 4, so bindings[4] is
        // cast to TextView and passed last as upgradeTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateBonappBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root LinearLayout once the binding exists for it.
        this.mboundView0.setTag(null);
        // Associates this binding with the root so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Placed after all assignments so the scheduled pass never sees an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so setting 0x1 means the whole layout needs binding.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically with respect to invalidateAll, so
        // hasPendingBindings turns false once this pass has started.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
