package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout nativtActivityRv;

    @NonNull
    public final com.quasarex.ui.widget.TitleBar viewTitle;

    @NonNull
    public final android.widget.TextView walletBalance;

    @NonNull
    public final android.widget.LinearLayout walletMyBalance;

    @NonNull
    public final android.widget.LinearLayout walletMyBankCards;

    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout nativtActivityRv
        , com.quasarex.ui.widget.TitleBar viewTitle
        , android.widget.TextView walletBalance
        , android.widget.LinearLayout walletMyBalance
        , android.widget.LinearLayout walletMyBankCards
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativtActivityRv = nativtActivityRv;
        this.viewTitle = viewTitle;
        this.walletBalance = walletBalance;
        this.walletMyBalance = walletMyBalance;
        this.walletMyBankCards = walletMyBankCards;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_wallet, null, false, component);
    }

    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWalletBinding)bind(component, view, com.quasarex.R.layout.activity_wallet);
    }
}
