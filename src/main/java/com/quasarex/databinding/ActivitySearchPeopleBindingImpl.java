/*
 * Concrete binding for the people-search layout. The constructor fills ten slots, with slot 0 the
 * root RelativeLayout and slot 1 a LinearLayout that has no id entry, and passes them on in the
 * superclass's parameter order. There are no variables and no expressions, so invalidateAll only
 * sets a dirty bit that executeBindings clears.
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
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

public class ActivitySearchPeopleBindingImpl extends ActivitySearchPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 2 because slots 0 and 1 are filled without an id: the root and
        // searchTopLl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit_text, 2);
        sViewsWithIds.put(R.id.title_trans_view, 3);
        sViewsWithIds.put(R.id.native_activity_adv_rl, 4);
        sViewsWithIds.put(R.id.native_activity_adv_iv, 5);
        sViewsWithIds.put(R.id.native_activity_adv_close_ll, 6);
        sViewsWithIds.put(R.id.native_activity_adv_close_iv, 7);
        sViewsWithIds.put(R.id.native_activity_no_data_ll, 8);
        sViewsWithIds.put(R.id.pull_refresh_list, 9);
    }
    private long mDirtyFlags = -1L;

    public ActivitySearchPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: eight ids plus the two views without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySearchPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, searchTopLl is the ninth argument but comes from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (PullToRefreshListView) bindings[9]
            , (View) bindings[2]
            , (LinearLayout) bindings[1]
            , (View) bindings[3]
            );
        // Both views without ids have their tags cleared; the root's tag is cleared before
        // setRootTag records this binding on it.
        this.nativtActivityRv.setTag(null);
        this.searchTopLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no observed fields, so changes never trigger a rebind.
        switch (localFieldId) {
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
    }
}
