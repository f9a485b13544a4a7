/*
 * Declares the views of the wallet password-entry layout, including a nested binding for an
 * included success view, and the static helpers to inflate or bind that layout. A subclass
 * constructor supplies all four fields once. The overloads without a component use
 * DataBindingUtil's default one and delegate to those that take it. All of them work with
 * fragment_wallet_input_password.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.widget.PasswordView;
import com.quasarex.ui.widget.TitleBar;

public abstract class FragmentWalletInputPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView passwordTitle;
    @NonNull
    public final PasswordView passwordView;
    @NonNull
    public final TitleBar viewTitle;
    @NonNull
    public final ViewWalletSuccessBinding walletIncludeSuccessView;

    /**
     * The included layout arrives as its own binding object rather than as a plain view.
     */
    protected FragmentWalletInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView passwordTitle, PasswordView passwordView, TitleBar viewTitle, ViewWalletSuccessBinding walletIncludeSuccessView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordTitle = passwordTitle;
        this.passwordView = passwordView;
        this.viewTitle = viewTitle;
        this.walletIncludeSuccessView = walletIncludeSuccessView;
        // Registers the included binding with this one as its container. The call reads the field,
        // so it must follow the assignment above.
        setContainedBinding(this.walletIncludeSuccessView);
    }
    @NonNull
    public static FragmentWalletInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller attaches
        // the result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWalletInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id chooses both the layout to inflate and the binding class returned.
        return ViewDataBinding.<FragmentWalletInputPasswordBinding>inflateInternal(inflater, R.layout.fragment_wallet_input_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWalletInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWalletInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false give a detached tree without parent layout parameters.
        return ViewDataBinding.<FragmentWalletInputPasswordBinding>inflateInternal(inflater, R.layout.fragment_wallet_input_password, null, false, bindingComponent);
    }
    public static FragmentWalletInputPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWalletInputPasswordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of a fragment_wallet_input_password layout.
        return (FragmentWalletInputPasswordBinding)bind(bindingComponent, view, R.layout.fragment_wallet_input_password);
    }
}
