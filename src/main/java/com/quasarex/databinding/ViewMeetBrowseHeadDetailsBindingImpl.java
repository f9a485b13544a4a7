package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ViewMeetBrowseHeadDetailsBindingImpl extends ViewMeetBrowseHeadDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deal_line_ll, 1);
        sViewsWithIds.put(R.id.image_view7, 2);
        sViewsWithIds.put(R.id.image_view8, 3);
        sViewsWithIds.put(R.id.image_view9, 4);
        sViewsWithIds.put(R.id.indicator_default_circle, 5);
        sViewsWithIds.put(R.id.list_meet_times, 6);
        sViewsWithIds.put(R.id.meet_browse_day_tv, 7);
        sViewsWithIds.put(R.id.meet_browse_ll, 8);
        sViewsWithIds.put(R.id.meet_browse_meet_black_ll, 9);
        sViewsWithIds.put(R.id.meet_browse_meet_name_tv, 10);
        sViewsWithIds.put(R.id.meet_browse_meet_seats_tv, 11);
        sViewsWithIds.put(R.id.meet_browse_now_price_tv, 12);
        sViewsWithIds.put(R.id.meet_browse_res_name_tv, 13);
        sViewsWithIds.put(R.id.meet_browse_thumbnail_banner_iv, 14);
        sViewsWithIds.put(R.id.meet_host_icon_ll, 15);
        sViewsWithIds.put(R.id.meet_item_interest_ll, 16);
        sViewsWithIds.put(R.id.meet_item_interest_one_tv, 17);
        sViewsWithIds.put(R.id.meet_item_interest_two_tv, 18);
        sViewsWithIds.put(R.id.meet_language_support_ll, 19);
        sViewsWithIds.put(R.id.meet_price_tv, 20);
        sViewsWithIds.put(R.id.meet_time_ll, 21);
        sViewsWithIds.put(R.id.res_details_deal_line_ll, 22);
        sViewsWithIds.put(R.id.res_details_hours_ll, 23);
        sViewsWithIds.put(R.id.res_details_location_ll, 24);
        sViewsWithIds.put(R.id.res_details_price_ll, 25);
        sViewsWithIds.put(R.id.restaurant_details_location_ll, 26);
        sViewsWithIds.put(R.id.restaurant_details_location_tv, 27);
        sViewsWithIds.put(R.id.rl_default_circle, 28);
        sViewsWithIds.put(R.id.txvLanguage, 29);
        sViewsWithIds.put(R.id.txv_meet_deal_line_time, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewMeetBrowseHeadDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ViewMeetBrowseHeadDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.quasarex.ui.widget.InfiniteIndicatorLayout) bindings[5]
            , (com.quasarex.ui.widget.NoScoListView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
