package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityWalletBankCardDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.quasarex.databinding.ItemWalletBankCardDetailBinding itemWalletBankCardDetailInclude;

    @NonNull
    public final com.quasarex.ui.widget.TitleBar viewTitle;

    @NonNull
    public final android.widget.TextView walletBankCardUnbind;

    @NonNull
    public final com.quasarex.databinding.LayoutWalletInputPasswordBinding walletInputPasswordInclude;

    protected ActivityWalletBankCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quasarex.databinding.ItemWalletBankCardDetailBinding itemWalletBankCardDetailInclude
        , com.quasarex.ui.widget.TitleBar viewTitle
        , android.widget.TextView walletBankCardUnbind
        , com.quasarex.databinding.LayoutWalletInputPasswordBinding walletInputPasswordInclude
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemWalletBankCardDetailInclude = itemWalletBankCardDetailInclude;
        setContainedBinding(this.itemWalletBankCardDetailInclude);
        this.viewTitle = viewTitle;
        this.walletBankCardUnbind = walletBankCardUnbind;
        this.walletInputPasswordInclude = walletInputPasswordInclude;
        setContainedBinding(this.walletInputPasswordInclude);
    }

    @NonNull
    public static ActivityWalletBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBankCardDetailBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_wallet_bank_card_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletBankCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBankCardDetailBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_wallet_bank_card_detail, null, false, component);
    }

    public static ActivityWalletBankCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWalletBankCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWalletBankCardDetailBinding)bind(component, view, com.quasarex.R.layout.activity_wallet_bank_card_detail);
    }
}
