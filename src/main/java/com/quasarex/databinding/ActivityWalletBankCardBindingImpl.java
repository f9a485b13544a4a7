package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.BR;
import com.quasarex.R;

public class ActivityWalletBankCardBindingImpl extends ActivityWalletBankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_wallet_add_card_step1", "view_wallet_add_card_step2", "view_wallet_add_card_step3", "view_wallet_success", "layout_wallet_input_password"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.view_wallet_add_card_step1, R.layout.view_wallet_add_card_step2, R.layout.view_wallet_add_card_step3, R.layout.view_wallet_success, R.layout.layout_wallet_input_password});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 6);
        sViewsWithIds.put(R.id.wallet_bank_card_continer, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWalletBankCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.quasarex.ui.widget.TitleBar) bindings[6]
            , (com.quasarex.databinding.ViewWalletAddCardStep1Binding) bindings[1]
            , (com.quasarex.databinding.ViewWalletAddCardStep2Binding) bindings[2]
            , (com.quasarex.databinding.ViewWalletAddCardStep3Binding) bindings[3]
            , (android.widget.ListView) bindings[7]
            , (com.quasarex.databinding.ViewWalletSuccessBinding) bindings[4]
            , (com.quasarex.databinding.LayoutWalletInputPasswordBinding) bindings[5]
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
                mDirtyFlags = 0x20L;
        }
        walletAddCardStep1View.invalidateAll();
        walletAddCardStep2View.invalidateAll();
        walletAddCardStep3View.invalidateAll();
        walletIncludeSuccessView.invalidateAll();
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
        if (walletAddCardStep1View.hasPendingBindings()) {
            return true;
        }
        if (walletAddCardStep2View.hasPendingBindings()) {
            return true;
        }
        if (walletAddCardStep3View.hasPendingBindings()) {
            return true;
        }
        if (walletIncludeSuccessView.hasPendingBindings()) {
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
        walletAddCardStep1View.setLifecycleOwner(lifecycleOwner);
        walletAddCardStep2View.setLifecycleOwner(lifecycleOwner);
        walletAddCardStep3View.setLifecycleOwner(lifecycleOwner);
        walletIncludeSuccessView.setLifecycleOwner(lifecycleOwner);
        walletInputPasswordInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWalletAddCardStep1View((com.quasarex.databinding.ViewWalletAddCardStep1Binding) object, fieldId);
            case 1 :
                return onChangeWalletAddCardStep2View((com.quasarex.databinding.ViewWalletAddCardStep2Binding) object, fieldId);
            case 2 :
                return onChangeWalletAddCardStep3View((com.quasarex.databinding.ViewWalletAddCardStep3Binding) object, fieldId);
            case 3 :
                return onChangeWalletIncludeSuccessView((com.quasarex.databinding.ViewWalletSuccessBinding) object, fieldId);
            case 4 :
                return onChangeWalletInputPasswordInclude((com.quasarex.databinding.LayoutWalletInputPasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletAddCardStep1View(com.quasarex.databinding.ViewWalletAddCardStep1Binding WalletAddCardStep1View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletAddCardStep2View(com.quasarex.databinding.ViewWalletAddCardStep2Binding WalletAddCardStep2View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletAddCardStep3View(com.quasarex.databinding.ViewWalletAddCardStep3Binding WalletAddCardStep3View, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletIncludeSuccessView(com.quasarex.databinding.ViewWalletSuccessBinding WalletIncludeSuccessView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalletInputPasswordInclude(com.quasarex.databinding.LayoutWalletInputPasswordBinding WalletInputPasswordInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        executeBindingsOn(walletAddCardStep1View);
        executeBindingsOn(walletAddCardStep2View);
        executeBindingsOn(walletAddCardStep3View);
        executeBindingsOn(walletIncludeSuccessView);
        executeBindingsOn(walletInputPasswordInclude);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletAddCardStep1View
        flag 1 (0x2L): walletAddCardStep2View
        flag 2 (0x4L): walletAddCardStep3View
        flag 3 (0x8L): walletIncludeSuccessView
        flag 4 (0x10L): walletInputPasswordInclude
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
