/*
 * Concrete binding for the list add-res layout. mapBindings fills a twenty-slot array, the
 * constructor casts each slot into one of the parent's nineteen fields, and one dirty-flag word
 * tracks pending work. No variables or observed fields exist, so executeBindings only resets that
 * word.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ActivityAccountListAddResBindingImpl extends ActivityAccountListAddResBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot from 1 to 19. Slot 0 is left for the outer LinearLayout,
        // which the constructor reads as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_trans_view, 1);
        sViewsWithIds.put(R.id.account_list_create_cancel_tv, 2);
        sViewsWithIds.put(R.id.account_list_create_done_tv, 3);
        sViewsWithIds.put(R.id.account_list_add_list_name_et, 4);
        sViewsWithIds.put(R.id.accountListAddResCountTv, 5);
        sViewsWithIds.put(R.id.txvSecondInfo, 6);
        sViewsWithIds.put(R.id.accountListAddResNameTv, 7);
        sViewsWithIds.put(R.id.accountListAddClearRes, 8);
        sViewsWithIds.put(R.id.accountListAddSearchIv, 9);
        sViewsWithIds.put(R.id.accountListResDescriptionTv, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.accountListResList, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.ryDeeplySearch, 14);
        sViewsWithIds.put(R.id.search_reload_ll, 15);
        sViewsWithIds.put(R.id.search_reload_tv, 16);
        sViewsWithIds.put(R.id.search_empty_ll, 17);
        sViewsWithIds.put(R.id.search_not_found_one_tv, 18);
        sViewsWithIds.put(R.id.search_not_found_tv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountListAddResBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 20 is slot 0 plus the nineteen ids above. A new id needs both a put entry and a
        // larger size, or its slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAccountListAddResBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // slot 8 comes first as accountListAddClearRes, and slot 1 comes second to last as
        // titleTransView. Each cast must match that field's declared type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.quasarex.ui.widget.mylistview.PullToRefreshListView) bindings[12]
            , (android.view.View) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Attaches this binding to root before invalidateAll, so a later bind on root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. The word starts as all ones, so it stays true until the
            // first executeBindings clears it.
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
        // With a local field count of 0, nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the reset share one lock, so a concurrent invalidateAll is either
            // cleared here or left set for the next pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
