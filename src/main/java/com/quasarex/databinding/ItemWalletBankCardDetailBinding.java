package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemWalletBankCardDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemWalletBankCardNumber;

    @NonNull
    public final android.widget.TextView itemWalletBankName;

    protected ItemWalletBankCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemWalletBankCardNumber
        , android.widget.TextView itemWalletBankName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemWalletBankCardNumber = itemWalletBankCardNumber;
        this.itemWalletBankName = itemWalletBankName;
    }

    @NonNull
    public static ItemWalletBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWalletBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWalletBankCardDetailBinding>inflateInternal(inflater, com.quasarex.R.layout.item_wallet_bank_card_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWalletBankCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWalletBankCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWalletBankCardDetailBinding>inflateInternal(inflater, com.quasarex.R.layout.item_wallet_bank_card_detail, null, false, component);
    }

    public static ItemWalletBankCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWalletBankCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWalletBankCardDetailBinding)bind(component, view, com.quasarex.R.layout.item_wallet_bank_card_detail);
    }
}
