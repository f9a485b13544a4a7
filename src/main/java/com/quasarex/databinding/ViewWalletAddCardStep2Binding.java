package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewWalletAddCardStep2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bankName;

    @NonNull
    public final android.widget.TextView walletAddCardNum;

    @NonNull
    public final android.widget.EditText walletAddCardStep2BankBranch;

    @NonNull
    public final android.widget.TextView walletAddCardStep2Confirm;

    @NonNull
    public final android.widget.LinearLayout walletAddCardStep2Container;

    @NonNull
    public final android.widget.EditText walletAddCardStep2IdNumber;

    @NonNull
    public final android.widget.Spinner walletAddCardStep2IdType;

    @NonNull
    public final android.widget.EditText walletAddCardStep2OwnerName;

    @NonNull
    public final android.widget.EditText walletAddCardStep2Phone;

    protected ViewWalletAddCardStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bankName
        , android.widget.TextView walletAddCardNum
        , android.widget.EditText walletAddCardStep2BankBranch
        , android.widget.TextView walletAddCardStep2Confirm
        , android.widget.LinearLayout walletAddCardStep2Container
        , android.widget.EditText walletAddCardStep2IdNumber
        , android.widget.Spinner walletAddCardStep2IdType
        , android.widget.EditText walletAddCardStep2OwnerName
        , android.widget.EditText walletAddCardStep2Phone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankName = bankName;
        this.walletAddCardNum = walletAddCardNum;
        this.walletAddCardStep2BankBranch = walletAddCardStep2BankBranch;
        this.walletAddCardStep2Confirm = walletAddCardStep2Confirm;
        this.walletAddCardStep2Container = walletAddCardStep2Container;
        this.walletAddCardStep2IdNumber = walletAddCardStep2IdNumber;
        this.walletAddCardStep2IdType = walletAddCardStep2IdType;
        this.walletAddCardStep2OwnerName = walletAddCardStep2OwnerName;
        this.walletAddCardStep2Phone = walletAddCardStep2Phone;
    }

    @NonNull
    public static ViewWalletAddCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWalletAddCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWalletAddCardStep2Binding>inflateInternal(inflater, com.quasarex.R.layout.view_wallet_add_card_step2, root, attachToRoot, component);
    }

    @NonNull
    public static ViewWalletAddCardStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWalletAddCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWalletAddCardStep2Binding>inflateInternal(inflater, com.quasarex.R.layout.view_wallet_add_card_step2, null, false, component);
    }

    public static ViewWalletAddCardStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWalletAddCardStep2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ViewWalletAddCardStep2Binding)bind(component, view, com.quasarex.R.layout.view_wallet_add_card_step2);
    }
}
