/*
 * Implements the coupon binding for a layout with one MeetBuyBean variable and no binding
 * expressions. The constructor maps six view slots, two of them unnamed LinearLayouts kept
 * privately, and clears their tags. It then registers the binding on the root and requests a first
 * pass, which only clears the dirty flags.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ActivityMeetOrderCouponBindingImpl extends ActivityMeetOrderCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 5. Slots 0 and 1 go to the two LinearLayouts kept below, which are
        // not listed in this table, so mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.view_meet_order_coupon_head, 2);
        sViewsWithIds.put(R.id.view_title, 3);
        sViewsWithIds.put(R.id.view_meet_order_coupon_ll, 4);
        sViewsWithIds.put(R.id.meet_order_coupon_lv, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMeetOrderCouponBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMeetOrderCouponBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quasarex.ui.widget.NoScoListView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quasarex.ui.widget.TitleBar) bindings[3]
            );
        // Slot 0 is the root and slot 1 is a LinearLayout without a public field; both have the
        // tags used to locate them cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that view can be resolved back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag so that hasPendingBindings reports true until the requested
                // pass runs.
                mDirtyFlags = 0x2L;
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
        // Accepts only BR.meetBuyVariable and returns false for any other id. A value that is not
        // a MeetBuyBean makes the cast throw ClassCastException.
        if (com.quasarex.BR.meetBuyVariable == variableId) {
            setMeetBuyVariable((com.quasarex.model.MeetBuyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeetBuyVariable(@Nullable com.quasarex.model.MeetBuyBean MeetBuyVariable) {
        // Stores the bean without marking anything dirty or requesting a rebind, so the views are
        // left as they are.
        this.mMeetBuyVariable = MeetBuyVariable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing whose change could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock is the entire pass, since no expressions need
            // the captured flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
