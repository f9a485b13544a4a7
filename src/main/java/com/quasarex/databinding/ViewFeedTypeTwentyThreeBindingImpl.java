/*
 * Binds an inflated feed item layout to its views with no data variables, so it only wires view
 * references and keeps the rebind bookkeeping. The constructor walks the view tree once through
 * mapBindings, using the static id table to fill a 16-slot array, and hands each slot to the base
 * constructor as a typed view. A single dirty flag tracks whether a rebind is pending:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.quasarex.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

public class ViewFeedTypeTwentyThreeBindingImpl extends ViewFeedTypeTwentyThreeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids fill slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.case_item_ll, 1);
        sViewsWithIds.put(R.id.case_top_bg_rl, 2);
        sViewsWithIds.put(R.id.case_top_bg_ll, 3);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_ll, 4);
        sViewsWithIds.put(R.id.nativeActivityAvatarAv, 5);
        sViewsWithIds.put(R.id.native_activity_head_first_two_tv, 6);
        sViewsWithIds.put(R.id.feed_item_comment_like_ll, 7);
        sViewsWithIds.put(R.id.native_activity_comment_like_iv, 8);
        sViewsWithIds.put(R.id.meet_live_check_in_ll, 9);
        sViewsWithIds.put(R.id.nativeActivityFirstIconIv, 10);
        sViewsWithIds.put(R.id.nativeActivityFirstTitleTv, 11);
        sViewsWithIds.put(R.id.nativeActivitySecondTitleTv, 12);
        sViewsWithIds.put(R.id.nativeActivityThirdTitleTv, 13);
        sViewsWithIds.put(R.id.native_activity_official_account_space_view, 14);
        sViewsWithIds.put(R.id.native_activity_right_avatar_iv, 15);
    }

    public ViewFeedTypeTwentyThreeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Sixteen slots cover the root at index 0 plus the fifteen ids above; a larger id slot
        // than this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewFeedTypeTwentyThreeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the id table order, so each index must match the base
        // constructor's parameter position; for example bindings[0], the root, goes in the sixth
        // position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quasarex.ui.activity.account.widget.AvatarView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag that the binding mapper used to locate this view, leaving it free for
        // other uses.
        this.nativeActivityAllLl.setTag(null);
        setRootTag(root);
        // Runs last so that a first bind pass is scheduled only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind; it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings next clears the flag.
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
        // No observable fields are tracked, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a change made during the
            // pass sets a bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
