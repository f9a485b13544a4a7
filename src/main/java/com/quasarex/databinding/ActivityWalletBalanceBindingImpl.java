/*
 * Binds activity_wallet_balance, whose root is a RelativeLayout, by resolving nine view ids to
 * array slots in one walk of the hierarchy. The public constructor builds a ten-slot array through
 * mapBindings. The private constructor casts each slot to its field type, clears the root's marker
 * tag, stores the binding on the root and requests the first rebind. Nothing is observed, so the
 * dirty flag only says whether a pass is outstanding.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ActivityWalletBalanceBindingImpl extends ActivityWalletBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root and the nine ids take slots 1 to 9; each number here must
        // match an index used in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 1);
        sViewsWithIds.put(R.id.wallet_balance_continer, 2);
        sViewsWithIds.put(R.id.wallet_balance_total_label, 3);
        sViewsWithIds.put(R.id.wallet_balance_total, 4);
        sViewsWithIds.put(R.id.wallet_balance_available_label, 5);
        sViewsWithIds.put(R.id.wallet_balance_available_label_helper, 6);
        sViewsWithIds.put(R.id.wallet_balance_available, 7);
        sViewsWithIds.put(R.id.wallet_balance_withdraw_money, 8);
        sViewsWithIds.put(R.id.wallet_balance_transaction_history, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWalletBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers the root plus nine ids. R.id.wallet_balance_continer maps to 2, so
        // bindings[2] is cast to LinearLayout and becomes walletBalanceContiner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical field order, not slot order: the available
        // amount is slot 7 but comes second.
        super(bindingComponent, root, 0
            , (com.quasarex.ui.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root, so the layout's top view must be a RelativeLayout for this cast to
        // succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root so later lookups from the view return it.
        setRootTag(root);
        // Runs after every field is assigned, which the scheduled pass relies on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single flag, 0x1 is the full dirty mask; the field starts as all ones, so
                // pending bindings are reported until the first pass.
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
        // Swaps the flags to zero under the shared lock, keeping invalidateAll and
        // hasPendingBindings consistent with this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding registers no observable fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
