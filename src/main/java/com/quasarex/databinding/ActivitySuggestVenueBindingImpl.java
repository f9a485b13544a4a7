/*
 * Binds activity_suggest_venue by walking the inflated hierarchy once and passing the found views
 * to the abstract parent. The static sViewsWithIds table maps each view id to a slot in a bindings
 * array. The public constructor fills that array through mapBindings, and the private one casts
 * each slot to the parent's field type. The layout declares no variables or observable fields, so
 * the dirty flag only records whether a rebind has been requested.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ActivitySuggestVenueBindingImpl extends ActivitySuggestVenueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 through 10. Renumbering a slot here
        // requires the matching cast in the private constructor to change too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_trans_view, 1);
        sViewsWithIds.put(R.id.account_list_create_cancel_tv, 2);
        sViewsWithIds.put(R.id.account_list_create_done_tv, 3);
        sViewsWithIds.put(R.id.tv_suggest_name, 4);
        sViewsWithIds.put(R.id.restaurant_avatar_iv, 5);
        sViewsWithIds.put(R.id.restaurant_name_tv, 6);
        sViewsWithIds.put(R.id.restaurant_type_tv, 7);
        sViewsWithIds.put(R.id.restaurant_areas_tv, 8);
        sViewsWithIds.put(R.id.res_id_tv, 9);
        sViewsWithIds.put(R.id.suggest_edt, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySuggestVenueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the root slot plus ten id slots. For example, R.id.suggest_edt maps
        // to 10, so bindings[10] is cast to EditText and becomes suggestEdt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestVenueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker the library uses to pick this
        // binding class.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups from that view return this instance
        // instead of building another.
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 marks everything dirty. The initial all-ones value
                // likewise makes hasPendingBindings report true before the first pass.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll. A request that arrives
        // after the reset sets the flag again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
