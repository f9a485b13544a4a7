/*
 * Implements the order binding with its one MeetBuyBean variable and no binding expressions. The
 * constructor maps seventeen view slots, keeps the untagged root privately, registers itself on
 * the root and requests a first pass. setVariable and setMeetBuyVariable store the bean.
 * executeBindings only consumes the dirty flags, so the views themselves are filled by other code
 * through the public fields.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ActivityMeetOrderBindingImpl extends ActivityMeetOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 16 and the root, which has no entry here, takes slot 0; hence
        // mapBindings is asked for 17 slots.
        sViewsWithIds.put(R.id.view_title, 1);
        sViewsWithIds.put(R.id.meet_order_avatar_iv, 2);
        sViewsWithIds.put(R.id.meet_order_meet_name_tv, 3);
        sViewsWithIds.put(R.id.meet_order_res_name_tv, 4);
        sViewsWithIds.put(R.id.llSelectTicket, 5);
        sViewsWithIds.put(R.id.tv_select_ticket, 6);
        sViewsWithIds.put(R.id.meet_order_quantity_minus_ll, 7);
        sViewsWithIds.put(R.id.meet_order_quantity_tv, 8);
        sViewsWithIds.put(R.id.meet_order_quantity_add_ll, 9);
        sViewsWithIds.put(R.id.meet_order_coupon_ll, 10);
        sViewsWithIds.put(R.id.meet_order_coupon_tv, 11);
        sViewsWithIds.put(R.id.meet_order_price_bottom_tv, 12);
        sViewsWithIds.put(R.id.meet_order_discount_ll, 13);
        sViewsWithIds.put(R.id.meet_order_discount_bottom_tv, 14);
        sViewsWithIds.put(R.id.meet_order_total_bottom_tv, 15);
        sViewsWithIds.put(R.id.meet_order_checkout_tv, 16);
    }
    /**
     * Starts fully set so the binding counts as pending from construction; it is accessed only
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMeetOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMeetOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.quasarex.ui.widget.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.quasarex.ui.widget.TitleBar) bindings[1]
            );
        // The root LinearLayout has no public field, so it is kept privately from slot 0. Its
        // mapping tag is then cleared, and setRootTag stores this binding on the root so that view
        // can be resolved back to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it; requestRebind schedules that pass.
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
        // Only BR.meetBuyVariable is accepted. The cast throws ClassCastException for an object of
        // any other type, and any other id returns false so the caller knows the variable does not
        // belong to this layout.
        if (com.quasarex.BR.meetBuyVariable == variableId) {
            setMeetBuyVariable((com.quasarex.model.MeetBuyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeetBuyVariable(@Nullable com.quasarex.model.MeetBuyBean MeetBuyVariable) {
        // Only stores the bean: it sets no dirty bit and requests no rebind, so no view changes as
        // a result of this call.
        this.mMeetBuyVariable = MeetBuyVariable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notifications never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically; since there are no expressions, this clearing
            // is the whole effect of a binding pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
