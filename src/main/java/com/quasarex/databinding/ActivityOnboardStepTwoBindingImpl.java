/*
 * Concrete binding for the onboarding step-two layout, where no view shows any bound value. A
 * static table gives each view id a slot in the array that mapBindings fills, and the private
 * constructor casts those slots into the superclass fields. executeBindings only snapshots and
 * clears the dirty flags and writes nothing to any view. The flags exist so hasPendingBindings
 * reports a rebind as pending until that pass runs.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

public class ActivityOnboardStepTwoBindingImpl extends ActivityOnboardStepTwoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot indexes in the bindings array. Slot 0 is the root RelativeLayout, so 14
        // ids plus the root give the array size 15 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboardBgIv, 1);
        sViewsWithIds.put(R.id.account_done_tv, 2);
        sViewsWithIds.put(R.id.topTitleOneTv, 3);
        sViewsWithIds.put(R.id.wechatLl, 4);
        sViewsWithIds.put(R.id.txv_wechat, 5);
        sViewsWithIds.put(R.id.facebookLl, 6);
        sViewsWithIds.put(R.id.txv_facebook, 7);
        sViewsWithIds.put(R.id.lineLl, 8);
        sViewsWithIds.put(R.id.txv_line, 9);
        sViewsWithIds.put(R.id.linkedInLl, 10);
        sViewsWithIds.put(R.id.txv_linked, 11);
        sViewsWithIds.put(R.id.promoCodeTv, 12);
        sViewsWithIds.put(R.id.logInHereTv, 13);
        sViewsWithIds.put(R.id.tvPolices, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOnboardStepTwoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardStepTwoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: this binding
        // watches no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 is the root RelativeLayout; its tag is cleared because mapBindings has already
        // found it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how the library later finds the binding
        // from that view.
        setRootTag(root);
        // Sets a nonzero flag and schedules a pass, so hasPendingBindings returns true until
        // executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped; with 0x1 as the
                // only flag in use, nothing is lost.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers use, so a reset done on another thread is
            // seen in full.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout declares no variables, every id is accepted
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under one lock, so anything marked dirty during a
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }
}
