package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.BR;
import com.quasarex.R;

public class ActivityWalletBankCardDetailBindingImpl extends ActivityWalletBankCardDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_wallet_bank_card_detail", "layout_wallet_input_password"},
            new int[] {1, 2},
            new int[] {R.layout.item_wallet_bank_card_detail, R.layout.layout_wallet_input_password});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 3);
        sViewsWithIds.put(R.id.wallet_bank_card_unbind, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWalletBankCardDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBankCardDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.quasarex.databinding.ItemWalletBankCardDetailBinding) bindings[1]
            , (com.quasarex.ui.widget.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.quasarex.databinding.LayoutWalletInputPasswordBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        itemWalletBankCardDetailInclude.invalidateAll();
        walletInputPasswordInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemWalletBankCardDetailInclude.hasPendingBindings()) {
            return true;
        }
        if (walletInputPasswordInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemWalletBankCardDetailInclude.setLifecycleOwner(lifecycleOwner);
        walletInputPasswordInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemWalletBankCardDetailInclude((com.quasarex.databinding.ItemWalletBankCardDetailBinding) object, fieldId);
            case 1 :
                return onChangeWalletInputPasswordInclude((com.quasarex.databinding.LayoutWalletInputPasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemWalletBankCardDetailInclude(com.quasarex.databinding.ItemWalletBankCardDetailBinding ItemWalletBankCardDetailInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletInputPasswordInclude(com.quasarex.databinding.LayoutWalletInputPasswordBinding WalletInputPasswordInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        executeBindingsOn(itemWalletBankCardDetailInclude);
        executeBindingsOn(walletInputPasswordInclude);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemWalletBankCardDetailInclude
        flag 1 (0x2L): walletInputPasswordInclude
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
