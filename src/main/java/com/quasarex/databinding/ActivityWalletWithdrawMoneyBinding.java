package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityWalletWithdrawMoneyBinding extends ViewDataBinding {
    @NonNull
    public final com.quasarex.ui.widget.TitleBar viewTitle;

    @NonNull
    public final android.widget.TextView walletBalanceAvailable;

    @NonNull
    public final android.widget.TextView walletBalanceTotal;

    @NonNull
    public final android.widget.LinearLayout walletChooseReceivingAccountContainer;

    @NonNull
    public final android.widget.Spinner walletChooseReceivingAccountSpinner;

    @NonNull
    public final android.widget.TextView walletChooseReceivingAccountTextView;

    @NonNull
    public final com.quasarex.databinding.ViewWalletSuccessBinding walletIncludeSuccessView;

    @NonNull
    public final com.quasarex.databinding.LayoutWalletInputPasswordBinding walletInputPasswordInclude;

    @NonNull
    public final android.widget.TextView walletWithdrawMoneyConfirm;

    protected ActivityWalletWithdrawMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quasarex.ui.widget.TitleBar viewTitle
        , android.widget.TextView walletBalanceAvailable
        , android.widget.TextView walletBalanceTotal
        , android.widget.LinearLayout walletChooseReceivingAccountContainer
        , android.widget.Spinner walletChooseReceivingAccountSpinner
        , android.widget.TextView walletChooseReceivingAccountTextView
        , com.quasarex.databinding.ViewWalletSuccessBinding walletIncludeSuccessView
        , com.quasarex.databinding.LayoutWalletInputPasswordBinding walletInputPasswordInclude
        , android.widget.TextView walletWithdrawMoneyConfirm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTitle = viewTitle;
        this.walletBalanceAvailable = walletBalanceAvailable;
        this.walletBalanceTotal = walletBalanceTotal;
        this.walletChooseReceivingAccountContainer = walletChooseReceivingAccountContainer;
        this.walletChooseReceivingAccountSpinner = walletChooseReceivingAccountSpinner;
        this.walletChooseReceivingAccountTextView = walletChooseReceivingAccountTextView;
        this.walletIncludeSuccessView = walletIncludeSuccessView;
        setContainedBinding(this.walletIncludeSuccessView);
        this.walletInputPasswordInclude = walletInputPasswordInclude;
        setContainedBinding(this.walletInputPasswordInclude);
        this.walletWithdrawMoneyConfirm = walletWithdrawMoneyConfirm;
    }

    @NonNull
    public static ActivityWalletWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletWithdrawMoneyBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_wallet_withdraw_money, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletWithdrawMoneyBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_wallet_withdraw_money, null, false, component);
    }

    public static ActivityWalletWithdrawMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWalletWithdrawMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWalletWithdrawMoneyBinding)bind(component, view, com.quasarex.R.layout.activity_wallet_withdraw_money);
    }
}
