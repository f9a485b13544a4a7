package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;

/**
 * Typed handle on the view_wallet_add_card_step1 layout: the card-number input, the next button
 * and the container.
 */
public abstract class ViewWalletAddCardStep1Binding extends ViewDataBinding {
  @NonNull
  public final EditText walletAddCardStep1CardNumber;

  @NonNull
  public final LinearLayout walletAddCardStep1Container;

  @NonNull
  public final TextView walletAddCardStep1Next;

  /**
   * walletAddCardStep1Container receives slot 0 from the subclass, so it is the layout's root
   * view.
   */
  protected ViewWalletAddCardStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText walletAddCardStep1CardNumber,
      LinearLayout walletAddCardStep1Container, TextView walletAddCardStep1Next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletAddCardStep1CardNumber = walletAddCardStep1CardNumber;
    this.walletAddCardStep1Container = walletAddCardStep1Container;
    this.walletAddCardStep1Next = walletAddCardStep1Next;
  }

  @NonNull
  public static ViewWalletAddCardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewWalletAddCardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ViewWalletAddCardStep1Binding>inflateInternal(inflater, R.layout.view_wallet_add_card_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWalletAddCardStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewWalletAddCardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached and has no parent layout params until the caller adds it somewhere.
    return ViewDataBinding.<ViewWalletAddCardStep1Binding>inflateInternal(inflater, R.layout.view_wallet_add_card_step1, null, false, component);
  }

  public static ViewWalletAddCardStep1Binding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewWalletAddCardStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from view_wallet_add_card_step1. The layout id picks the binding type.
    return (ViewWalletAddCardStep1Binding)bind(component, view, R.layout.view_wallet_add_card_step1);
  }
}
