/*
 * Implements the live-now binding for a layout with no variables and no binding expressions.
 * Construction locates the views, marks the binding dirty and requests a rebind, and
 * executeBindings then only clears the dirty flags. The static sViewsWithIds table tells
 * mapBindings which slot of the bindings array each view with an id fills, and the root layout
 * takes slot 0.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ActivityMeetLiveNowBindingImpl extends ActivityMeetLiveNowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 11 and slot 0 is left for the root, which is why mapBindings is
        // asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meet_write_something_include, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.top_two_btn_rg, 3);
        sViewsWithIds.put(R.id.res_details_all_reveiews, 4);
        sViewsWithIds.put(R.id.res_details_relevant_reviews, 5);
        sViewsWithIds.put(R.id.res_tab_line_ll, 6);
        sViewsWithIds.put(R.id.res_tab_line_one, 7);
        sViewsWithIds.put(R.id.res_tab_line_two, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.native_activity_no_data_ll, 10);
        sViewsWithIds.put(R.id.pull_refresh_list, 11);
    }
    /**
     * Starts with every bit set, so a new binding already counts as pending; it is only read or
     * written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityMeetLiveNowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMeetLiveNowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quasarex.ui.widget.mylistview.PullToRefreshListView) bindings[11]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.quasarex.ui.widget.TitleBar) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on the root so a later lookup from that view returns it.
        this.nativtActivityRv.setTag(null);
        setRootTag(root);
        // Requests the first executeBindings pass right after the views are in place.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification can
        // ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. With no expressions to evaluate, clearing
        // them is the only effect, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
