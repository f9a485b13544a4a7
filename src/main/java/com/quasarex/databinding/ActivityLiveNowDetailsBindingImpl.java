/*
 * Concrete binding for the live-now details layout, which wires up two included item layouts as
 * nested bindings. mapBindings fills an 11-slot array using the id table and the include table.
 * The constructor hands the typed slots to the superclass and keeps the two views that have no id.
 * Invalidation, pending checks, the lifecycle owner and binding execution are each passed down to
 * both includes, and a change reported by an include sets that include's dirty bit here.
 */
package com.quasarex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityLiveNowDetailsBindingImpl extends ActivityLiveNowDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 slots. The two layouts are included inside the view in slot 1 and
        // receive slots 2 and 3, which the constructor casts to their binding types.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"view_meet_live_one_item", "view_meet_live_two_item"}
            , new int[] {2, 3}
            , new int[] {com.quasarex.R.layout.view_meet_live_one_item,
                com.quasarex.R.layout.view_meet_live_two_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 4 to 10, after the root, the include container and the two
        // includes.
        sViewsWithIds.put(com.quasarex.R.id.view_title, 4);
        sViewsWithIds.put(com.quasarex.R.id.native_activity_sv, 5);
        sViewsWithIds.put(com.quasarex.R.id.res_review_comment_lv, 6);
        sViewsWithIds.put(com.quasarex.R.id.feed_detail_bottom_ll, 7);
        sViewsWithIds.put(com.quasarex.R.id.res_review_comment_three_ll, 8);
        sViewsWithIds.put(com.quasarex.R.id.res_review_comment_et, 9);
        sViewsWithIds.put(com.quasarex.R.id.res_review_comment_btn, 10);
    }
    /**
     * These views have no ids and are kept so their binding tags can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityLiveNowDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLiveNowDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include; their indices 0 and 1 are the localFieldId values
        // that onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.quasarex.ui.widget.NoScoListView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.quasarex.databinding.ViewMeetLiveOneItemBinding) bindings[2]
            , (com.quasarex.databinding.ViewMeetLiveTwoItemBinding) bindings[3]
            , (com.quasarex.ui.widget.TitleBar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 mark each include as changed, so 0x4 is the bit for the whole
                // binding. Any of the three bits makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, so a full rebind also rebinds their views.
        viewMeetLiveOneInclude.invalidateAll();
        viewMeetLiveTwoInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either include still has work.
        if (viewMeetLiveOneInclude.hasPendingBindings()) {
            return true;
        }
        if (viewMeetLiveTwoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so their bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewMeetLiveOneInclude.setLifecycleOwner(lifecycleOwner);
        viewMeetLiveTwoInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the first include and 1 is the second; any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMeetLiveOneInclude((com.quasarex.databinding.ViewMeetLiveOneItemBinding) object, fieldId);
            case 1 :
                return onChangeViewMeetLiveTwoInclude((com.quasarex.databinding.ViewMeetLiveTwoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMeetLiveOneInclude(com.quasarex.databinding.ViewMeetLiveOneItemBinding ViewMeetLiveOneInclude, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a
            // rebind. Any other field id returns false.
            case com.quasarex.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewMeetLiveTwoInclude(com.quasarex.databinding.ViewMeetLiveTwoItemBinding ViewMeetLiveTwoInclude, int fieldId) {
        switch (fieldId) {
            case com.quasarex.BR._all: {
                synchronized(this) {
                        // Same rule as the first include, using bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both includes are executed on every pass, first one then two, whatever the copied flags
        // hold.
        executeBindingsOn(viewMeetLiveOneInclude);
        executeBindingsOn(viewMeetLiveTwoInclude);
    }
}
