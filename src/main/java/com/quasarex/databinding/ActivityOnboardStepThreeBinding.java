/*
 * Wraps the third onboarding step's layout, whose root is a RelativeLayout, and exposes its five
 * id-bearing views, including a RecyclerView, as fields. The static bind methods check the root's
 * layout tag and then call the constructor, which maps the view tree once, casts each slot and
 * marks the binding dirty. With nothing bound, the flag methods only record whether a rebind is
 * pending.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;

public class ActivityOnboardStepThreeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the id views; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.topOneRl, 1);
        sViewsWithIds.put(R.id.onboardBgIv, 2);
        sViewsWithIds.put(R.id.topSkipTv, 3);
        sViewsWithIds.put(R.id.cuisineLv, 4);
        sViewsWithIds.put(R.id.cuisineNextTv, 5);
    }
    // views
    @NonNull
    public final RecyclerView cuisineLv;
    @NonNull
    public final TextView cuisineNextTv;
    /**
     * Kept private because the root has no id; it comes from slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView onboardBgIv;
    @NonNull
    public final RelativeLayout topOneRl;
    @NonNull
    public final TextView topSkipTv;

    public ActivityOnboardStepThreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five mapped ids, above the highest index of 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cuisineLv = (android.support.v7.widget.RecyclerView) bindings[4];
        this.cuisineNextTv = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag after bind() checked it, so calling the static bind(view) again
        // on this view throws.
        this.mboundView0.setTag(null);
        this.onboardBgIv = (android.widget.ImageView) bindings[2];
        this.topOneRl = (android.widget.RelativeLayout) bindings[1];
        this.topSkipTv = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Requested only after all fields are set, so the rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1, overwriting the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock that invalidateAll also takes, so no invalidation
        // slips in between read and reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityOnboardStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnboardStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOnboardStepThreeBinding>inflate(inflater, R.layout.activity_onboard_step_three, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOnboardStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnboardStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind() for the tag check.
        return bind(inflater.inflate(R.layout.activity_onboard_step_three, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOnboardStepThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOnboardStepThreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, fails this check and the exception message
        // carries its tag.
        if (!"layout/activity_onboard_step_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOnboardStepThreeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
