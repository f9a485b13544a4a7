/*
 * Wraps the inflated list-details layout, whose root is a CoordinatorLayout, and exposes its
 * nineteen id-bearing views as public final fields so an activity can reach them directly. The
 * static bind methods check the root's layout tag and then call the constructor, which walks the
 * view tree once through mapBindings, casts each slot to its field and marks the binding dirty. No
 * variables or observable fields are bound, so the dirty-flag methods only track whether a rebind
 * is pending, and executeBindings only clears that state.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.widget.NoScoListView;

public class ActivityListDetailsDeleteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's R.id to its slot in the bindings array. Slots run 1 to 19 because slot 0 is
     * always the root; a new id view in the layout needs an entry here, a field, a cast in the
     * constructor and a larger array size.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.listDetailsBgIv, 4);
        sViewsWithIds.put(R.id.list_details_top_ll, 5);
        sViewsWithIds.put(R.id.title_trans_view, 6);
        sViewsWithIds.put(R.id.listDetailsNameTv, 7);
        sViewsWithIds.put(R.id.listDinnerNameLl, 8);
        sViewsWithIds.put(R.id.listDinnerNameTv, 9);
        sViewsWithIds.put(R.id.listDetailsDescriptionTv, 10);
        sViewsWithIds.put(R.id.listDetailsNumTv, 11);
        sViewsWithIds.put(R.id.listDetailsSavedNumTv, 12);
        sViewsWithIds.put(R.id.listDetailsSaveIv, 13);
        sViewsWithIds.put(R.id.listDetailsEditIv, 14);
        sViewsWithIds.put(R.id.listDetailsShareIv, 15);
        sViewsWithIds.put(R.id.listDetailsMapIv, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.nsv, 18);
        sViewsWithIds.put(R.id.listDetailsResLv, 19);
    }
    // views
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final ImageView listDetailsBgIv;
    @NonNull
    public final TextView listDetailsDescriptionTv;
    @NonNull
    public final ImageView listDetailsEditIv;
    @NonNull
    public final ImageView listDetailsMapIv;
    @NonNull
    public final TextView listDetailsNameTv;
    @NonNull
    public final TextView listDetailsNumTv;
    @NonNull
    public final NoScoListView listDetailsResLv;
    @NonNull
    public final ImageView listDetailsSaveIv;
    @NonNull
    public final TextView listDetailsSavedNumTv;
    @NonNull
    public final ImageView listDetailsShareIv;
    @NonNull
    public final LinearLayout listDetailsTopLl;
    @NonNull
    public final LinearLayout listDinnerNameLl;
    @NonNull
    public final TextView listDinnerNameTv;
    @NonNull
    public final NestedScrollView nsv;
    /**
     * Filled from slot 0, the root of the layout, which has no entry in sViewsWithIds.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final View titleTransView;
    @NonNull
    public final Toolbar toolbar;

    public ActivityListDetailsDeleteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 slots means the root plus the 19 mapped ids; the size must stay above the highest
        // index in sViewsWithIds, here 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.collapsingToolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[2];
        this.headLayout = (android.widget.RelativeLayout) bindings[3];
        this.listDetailsBgIv = (android.widget.ImageView) bindings[4];
        this.listDetailsDescriptionTv = (android.widget.TextView) bindings[10];
        this.listDetailsEditIv = (android.widget.ImageView) bindings[14];
        this.listDetailsMapIv = (android.widget.ImageView) bindings[16];
        this.listDetailsNameTv = (android.widget.TextView) bindings[7];
        this.listDetailsNumTv = (android.widget.TextView) bindings[11];
        this.listDetailsResLv = (com.quasarex.ui.widget.NoScoListView) bindings[19];
        this.listDetailsSaveIv = (android.widget.ImageView) bindings[13];
        this.listDetailsSavedNumTv = (android.widget.TextView) bindings[12];
        this.listDetailsShareIv = (android.widget.ImageView) bindings[15];
        this.listDetailsTopLl = (android.widget.LinearLayout) bindings[5];
        this.listDinnerNameLl = (android.widget.LinearLayout) bindings[8];
        this.listDinnerNameTv = (android.widget.TextView) bindings[9];
        this.nsv = (android.support.v4.widget.NestedScrollView) bindings[18];
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that bind() has just checked, so a second call to the static
        // bind(view) on this same view throws.
        this.rootLayout.setTag(null);
        this.titleTransView = (android.view.View) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[17];
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Runs after every field is assigned, so a rebind is only requested once the binding is
        // complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout has; it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after construction this stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id, including ids this layout does not declare, and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock as invalidateAll, so a concurrent
        // invalidation is not lost between the read and the reset; with no expressions to
        // evaluate, the reset is the whole effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityListDetailsDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityListDetailsDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.<ActivityListDetailsDeleteBinding>inflate(inflater, R.layout.activity_list_details_delete, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityListDetailsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityListDetailsDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in
        // bind().
        return bind(inflater.inflate(R.layout.activity_list_details_delete, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityListDetailsDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityListDetailsDeleteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag also fails here, since equals on null gives false, and the message then
        // shows "null".
        if (!"layout/activity_list_details_delete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityListDetailsDeleteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
