package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityWalletTransactionHistoryBinding extends ViewDataBinding {
    @NonNull
    public final com.quasarex.ui.widget.mylistview.PullToRefreshListView pullRefreshList;

    @NonNull
    public final com.quasarex.ui.widget.TitleBar viewTitle;

    protected ActivityWalletTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quasarex.ui.widget.mylistview.PullToRefreshListView pullRefreshList
        , com.quasarex.ui.widget.TitleBar viewTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pullRefreshList = pullRefreshList;
        this.viewTitle = viewTitle;
    }

    @NonNull
    public static ActivityWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletTransactionHistoryBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_wallet_transaction_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletTransactionHistoryBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_wallet_transaction_history, null, false, component);
    }

    public static ActivityWalletTransactionHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWalletTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWalletTransactionHistoryBinding)bind(component, view, com.quasarex.R.layout.activity_wallet_transaction_history);
    }
}
