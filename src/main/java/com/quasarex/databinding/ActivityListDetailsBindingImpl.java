/*
 * Gives typed access to the views of the list details screen and tracks whether a rebind is
 * pending. A static table maps each view id to a slot in the array that mapBindings fills from the
 * inflated root. The private constructor casts those slots into the fields declared by
 * ActivityListDetailsBinding. There are no variables and no observed fields, so a dirty flag set
 * by invalidateAll is the only state, and executeBindings just clears it.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityListDetailsBindingImpl extends ActivityListDetailsBinding  {

    /**
     * Null because this layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. The slots run from 1 to
        // 24 and must stay below the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quasarex.R.id.smart_refresh_list_details, 1);
        sViewsWithIds.put(com.quasarex.R.id.root_layout, 2);
        sViewsWithIds.put(com.quasarex.R.id.app_bar, 3);
        sViewsWithIds.put(com.quasarex.R.id.collapsing_toolbar_layout, 4);
        sViewsWithIds.put(com.quasarex.R.id.head_layout, 5);
        sViewsWithIds.put(com.quasarex.R.id.listDetailsBgIv, 6);
        sViewsWithIds.put(com.quasarex.R.id.list_details_top_ll, 7);
        sViewsWithIds.put(com.quasarex.R.id.listDetailsNameTv, 8);
        sViewsWithIds.put(com.quasarex.R.id.listDetailsDescriptionTv, 9);
        sViewsWithIds.put(com.quasarex.R.id.listDinnerNameLl, 10);
        sViewsWithIds.put(com.quasarex.R.id.listDinnerAv, 11);
        sViewsWithIds.put(com.quasarex.R.id.listDinnerNameTv, 12);
        sViewsWithIds.put(com.quasarex.R.id.listDetailsNumTv, 13);
        sViewsWithIds.put(com.quasarex.R.id.listDetailsSavedNumTv, 14);
        sViewsWithIds.put(com.quasarex.R.id.listDetailsSaveIv, 15);
        sViewsWithIds.put(com.quasarex.R.id.listDetailsEditIv, 16);
        sViewsWithIds.put(com.quasarex.R.id.listDetailsShareIv, 17);
        sViewsWithIds.put(com.quasarex.R.id.listDetailsMapIv, 18);
        sViewsWithIds.put(com.quasarex.R.id.listDetailsBackIv, 19);
        sViewsWithIds.put(com.quasarex.R.id.toolbar, 20);
        sViewsWithIds.put(com.quasarex.R.id.item_view_line, 21);
        sViewsWithIds.put(com.quasarex.R.id.toolbarTitle, 22);
        sViewsWithIds.put(com.quasarex.R.id.nsv, 23);
        sViewsWithIds.put(com.quasarex.R.id.listDetailsResLv, 24);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityListDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length, one more than the highest slot (24) in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityListDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The casts follow the superclass
        // constructor's parameter order rather than slot order, so adding a view means editing the
        // id table, this list and the superclass together.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.quasarex.ui.widget.NoScoListView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (com.quasarex.ui.activity.account.widget.AvatarView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[23]
            , (android.support.design.widget.CoordinatorLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.view.View) bindings[21]
            , (android.support.v7.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag the binding framework put on the root layout while locating views.
        // setRootTag then links this binding to the root view so it can be looked up from it.
        this.smartRefreshListDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an invalidation that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and object, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting inside the lock means an invalidation that arrives during this
            // pass sets the flags again for the next pass. The copied value goes unused because
            // there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
