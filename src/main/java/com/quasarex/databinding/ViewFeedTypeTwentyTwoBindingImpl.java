/*
 * Concrete binding for the feed item layout with no data variables: it finds the views, hands them
 * to the abstract base, and tracks pending rebinds with one dirty bit. The constructor maps the
 * view tree into a 12-slot array through the static id table, passes the slots to the base, clears
 * the root tag and requests a first pass. executeBindings only clears the flag, since nothing in
 * this layout is bound to data.
 */
package com.quasarex.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

public class ViewFeedTypeTwentyTwoBindingImpl extends ViewFeedTypeTwentyTwoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 hold the views found by id; slot 0 is the root, which is located by its
        // layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nativeActivityAllLl, 1);
        sViewsWithIds.put(R.id.case_top_bg_rl, 2);
        sViewsWithIds.put(R.id.case_top_bg_ll, 3);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_ll, 4);
        sViewsWithIds.put(R.id.nativeActivity23LeftIv, 5);
        sViewsWithIds.put(R.id.meet_live_check_in_ll, 6);
        sViewsWithIds.put(R.id.nativeActivityFirstIconIv, 7);
        sViewsWithIds.put(R.id.nativeActivityFirstTitleTv, 8);
        sViewsWithIds.put(R.id.nativeActivitySecondTitleTv, 9);
        sViewsWithIds.put(R.id.nativeActivityThirdTitleTv, 10);
        sViewsWithIds.put(R.id.native_activity_official_account_space_view, 11);
    }

    public ViewFeedTypeTwentyTwoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Twelve slots hold the root at index 0 and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewFeedTypeTwentyTwoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match base parameter positions: bindings[0], the root, lands in
        // feedItemAllLl, the third parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.quasarex.ui.widget.RoundImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root was found through its tag, so clearing it here removes the marker once mapping
        // is complete.
        this.feedItemAllLl.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass after every field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the lone flag and means rebind everything.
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
            // Snapshot and reset happen under one lock so a concurrent invalidateAll is not lost.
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
