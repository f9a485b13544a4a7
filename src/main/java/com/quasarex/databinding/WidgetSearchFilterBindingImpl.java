/*
 * Builds the search-filter binding by walking the inflated tree once, collecting the root and 18
 * id-tagged views into an array, and handing them to the parent constructor in the parent's field
 * order. No variables or observed fields take part, so the dirty flag only records that a first
 * bind is pending. executeBindings clears that flag without touching any view.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

public class WidgetSearchFilterBindingImpl extends WidgetSearchFilterBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // take slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_detail_rg, 1);
        sViewsWithIds.put(R.id.search_detail_area_rb, 2);
        sViewsWithIds.put(R.id.search_detail_promo_rb, 3);
        sViewsWithIds.put(R.id.search_detail_cuisine_rb, 4);
        sViewsWithIds.put(R.id.search_detail_filter_rb, 5);
        sViewsWithIds.put(R.id.search_detail_filter_rl, 6);
        sViewsWithIds.put(R.id.search_detail_filter_lv, 7);
        sViewsWithIds.put(R.id.search_detail_filter_done_ll, 8);
        sViewsWithIds.put(R.id.search_detail_filter_done_tv, 9);
        sViewsWithIds.put(R.id.search_cuision_sv, 10);
        sViewsWithIds.put(R.id.cuisineactivity_chinese_lv, 11);
        sViewsWithIds.put(R.id.cuisineactivity_other_asia_lv, 12);
        sViewsWithIds.put(R.id.cuisineactivity_european_lv, 13);
        sViewsWithIds.put(R.id.cuisineactivity_american_lv, 14);
        sViewsWithIds.put(R.id.cuisineactivity_others_lv, 15);
        sViewsWithIds.put(R.id.cuisineactivity_categories_lv, 16);
        sViewsWithIds.put(R.id.search_reload_ll, 17);
        sViewsWithIds.put(R.id.search_reload_tv, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetSearchFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: 18 id slots plus slot 0 for the root. It must stay one more than
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WidgetSearchFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot sViewsWithIds gave its view. For example, the first
        // parameter, cuisineactivityAmericanLv, takes bindings[14] because
        // cuisineactivity_american_lv maps to 14. Changing a slot in the map means changing the
        // index here too. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (com.quasarex.ui.widget.AutoWrapListViewDelete) bindings[14]
            , (com.quasarex.ui.widget.AutoWrapListViewDelete) bindings[16]
            , (com.quasarex.ui.widget.AutoWrapListViewDelete) bindings[11]
            , (com.quasarex.ui.widget.AutoWrapListViewDelete) bindings[13]
            , (com.quasarex.ui.widget.AutoWrapListViewDelete) bindings[12]
            , (com.quasarex.ui.widget.AutoWrapListViewDelete) bindings[15]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ListView) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // The root LinearLayout sits in slot 0. Its tag is cleared, and setRootTag then tags the
        // root with this binding so later bind calls on that view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to refresh: the whole
                // binding.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change returns false, which requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, after which hasPendingBindings returns
        // false. The copy is not read afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
