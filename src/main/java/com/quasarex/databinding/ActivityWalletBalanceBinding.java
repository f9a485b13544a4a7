/*
 * Exposes typed references to the views of the activity_wallet_balance layout: a TitleBar, total
 * and available amounts with their labels, a help icon, a LinearLayout container and two action
 * texts. Static inflate and bind factories hand layout id R.layout.activity_wallet_balance to
 * ViewDataBinding's inflateInternal or bind. The library then builds the concrete subclass, which
 * fills the final fields through the protected constructor.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.widget.TitleBar;

/**
 * Abstract; a subclass finds each view and passes it cast to the field type, including the
 * TitleBar widget.
 */
public abstract class ActivityWalletBalanceBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar viewTitle;
    @NonNull
    public final TextView walletBalanceAvailable;
    @NonNull
    public final TextView walletBalanceAvailableLabel;
    @NonNull
    public final ImageView walletBalanceAvailableLabelHelper;
    @NonNull
    public final LinearLayout walletBalanceContiner;
    @NonNull
    public final TextView walletBalanceTotal;
    @NonNull
    public final TextView walletBalanceTotalLabel;
    @NonNull
    public final TextView walletBalanceTransactionHistory;
    @NonNull
    public final TextView walletBalanceWithdrawMoney;
    /**
     * After the three ViewDataBinding arguments, the views come in alphabetical field order.
     * walletBalanceContiner is typed LinearLayout, so the matching layout view must be a
     * LinearLayout or the subclass's cast fails.
     */
    protected ActivityWalletBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar viewTitle, TextView walletBalanceAvailable, TextView walletBalanceAvailableLabel,
            ImageView walletBalanceAvailableLabelHelper, LinearLayout walletBalanceContiner,
            TextView walletBalanceTotal, TextView walletBalanceTotalLabel, TextView walletBalanceTransactionHistory,
            TextView walletBalanceWithdrawMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTitle = viewTitle;
        this.walletBalanceAvailable = walletBalanceAvailable;
        this.walletBalanceAvailableLabel = walletBalanceAvailableLabel;
        this.walletBalanceAvailableLabelHelper = walletBalanceAvailableLabelHelper;
        this.walletBalanceContiner = walletBalanceContiner;
        this.walletBalanceTotal = walletBalanceTotal;
        this.walletBalanceTotalLabel = walletBalanceTotalLabel;
        this.walletBalanceTransactionHistory = walletBalanceTransactionHistory;
        this.walletBalanceWithdrawMoney = walletBalanceWithdrawMoney;
    }
    @NonNull
    public static ActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component so callers can skip the deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false. The root's layout_ attributes
        // are then ignored until the caller adds it to a parent.
        return ViewDataBinding.<ActivityWalletBalanceBinding>inflateInternal(inflater, R.layout.activity_wallet_balance, null, false, component);
    }
    @NonNull
    public static ActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the two-argument form but lets the caller pick a parent for layout params and
        // attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWalletBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent resolves the root's layout params against it, and attachToRoot true
        // also adds the root to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_balance, root, attachToRoot, component);
    }
    public static ActivityWalletBalanceBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component; the view must be an inflated
        // activity_wallet_balance root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWalletBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the library maps activity_wallet_balance to this binding type
        // for the given view.
        return (ActivityWalletBalanceBinding)bind(component, view, R.layout.activity_wallet_balance);
    }
}
