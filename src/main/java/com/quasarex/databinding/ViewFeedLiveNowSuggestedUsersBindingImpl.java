/*
 * Fills the suggested-users binding from an inflated tree. Ten view ids map to slots 1–10 of an
 * 11-slot array, with slot 0 as the root, and the constructor casts each slot into its superclass
 * field. With no variables, setVariable stores nothing and returns true for any id, and the dirty
 * flag only feeds hasPendingBindings until executeBindings clears it.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

public class ViewFeedLiveNowSuggestedUsersBindingImpl extends ViewFeedLiveNowSuggestedUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order; for example, suggested_user_two_av is slot 5, which
        // the constructor passes as suggestedUserTwoAv.
        sViewsWithIds.put(R.id.suggested_see_all_ll, 1);
        sViewsWithIds.put(R.id.suggested_user_one_av, 2);
        sViewsWithIds.put(R.id.suggested_user_one_name_tv, 3);
        sViewsWithIds.put(R.id.suggested_user_one_country_tv, 4);
        sViewsWithIds.put(R.id.suggested_user_two_av, 5);
        sViewsWithIds.put(R.id.suggested_user_two_name_tv, 6);
        sViewsWithIds.put(R.id.suggested_user_two_country_tv, 7);
        sViewsWithIds.put(R.id.suggested_user_three_av, 8);
        sViewsWithIds.put(R.id.suggested_user_three_name_tv, 9);
        sViewsWithIds.put(R.id.suggested_user_three_country_tv, 10);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the word to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewFeedLiveNowSuggestedUsersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the ten mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewFeedLiveNowSuggestedUsersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so for user one the country view (slot
        // 4) comes before the name view (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quasarex.ui.activity.account.widget.AvatarView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.quasarex.ui.activity.account.widget.AvatarView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.quasarex.ui.activity.account.widget.AvatarView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's inflated tag, then tags the root with this binding.
        this.feedItemAllLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit used here; it is written under the same lock that
                // hasPendingBindings and executeBindings take.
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
        // Returns true for every variableId and never reads the value, since the class has no
        // variable field to store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is handled and the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock; the pass does nothing else.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
