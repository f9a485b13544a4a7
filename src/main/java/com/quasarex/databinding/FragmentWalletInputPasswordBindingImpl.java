/*
 * Binds a root RelativeLayout that holds a title bar, a password title, a password widget and one
 * included success layout, and exposes these views as typed fields. The constructor maps the
 * inflated views into a five-slot array once. After that, the only state is the dirty mask,
 * guarded by this object's lock. Invalidation, pending checks, the lifecycle owner and each
 * binding pass all reach through to the included success binding, which is the only thing a pass
 * updates.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.BR;
import com.quasarex.R;

public class FragmentWalletInputPasswordBindingImpl extends FragmentWalletInputPasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes view_wallet_success, and its binding is stored in slot 1. The
        // capacity of 5 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_wallet_success"},
            new int[] {1},
            new int[] {R.layout.view_wallet_success});
        sViewsWithIds = new SparseIntArray();
        // Views found by these ids land in slots 2 to 4, which the private constructor casts to
        // the superclass field types.
        sViewsWithIds.put(R.id.bottom_title, 2);
        sViewsWithIds.put(R.id.password_title, 3);
        sViewsWithIds.put(R.id.password_view, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWalletInputPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWalletInputPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included success binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.quasarex.ui.widget.PasswordView) bindings[4]
            , (com.quasarex.ui.widget.TitleBar) bindings[2]
            , (com.quasarex.databinding.ViewWalletSuccessBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and invalidates the child, so the first pass runs for both this
        // binding and the included one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately
        // or its views would not be refreshed.
        walletIncludeSuccessView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock and the child's after the lock is released. A
            // true from either means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (walletIncludeSuccessView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner as this one.
        walletIncludeSuccessView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalletIncludeSuccessView((com.quasarex.databinding.ViewWalletSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletIncludeSuccessView(com.quasarex.databinding.ViewWalletSuccessBinding WalletIncludeSuccessView, int fieldId) {
        // Only a whole-object change of the included binding (BR._all) sets bit 0x1 and reports a
        // change. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so changes made during the pass set new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds nothing of its own, so the pass only drives the included binding's
        // pending work.
        executeBindingsOn(walletIncludeSuccessView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, although nothing is stored.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletIncludeSuccessView
        flag 1 (0x2L): null
    flag mapping end*/
}
