/*
 * Typed view holder for the activity_account_caixi_recommend layout under Android data binding. It
 * exposes the cancel text, the done text and the SpeedRecyclerView as final fields, and offers
 * static factories that return an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads go through
 * ViewDataBinding.bind, so the binding library picks the concrete subclass. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent().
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

import com.quasarex.ui.activity.account.widget.SpeedRecyclerView;

public abstract class ActivityAccountCaixiRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountLoginCancelTv;

  @NonNull
  public final TextView caixiRecommendDoneTv;

  @NonNull
  public final SpeedRecyclerView recyclerView;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are final, so each one
   * is fixed for the life of the binding and must be assigned here in parameter order.
   */
  protected ActivityAccountCaixiRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountLoginCancelTv, TextView caixiRecommendDoneTv,
      SpeedRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLoginCancelTv = accountLoginCancelTv;
    this.caixiRecommendDoneTv = caixiRecommendDoneTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAccountCaixiRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCaixiRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout params, as with LayoutInflater.
    return ViewDataBinding.<ActivityAccountCaixiRecommendBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_account_caixi_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountCaixiRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCaixiRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityAccountCaixiRecommendBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_account_caixi_recommend, null, false, component);
  }

  public static ActivityAccountCaixiRecommendBinding bind(@NonNull View view) {
    // The default component stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCaixiRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountCaixiRecommendBinding)bind(component, view, com.quasarex.R.layout.activity_account_caixi_recommend);
  }
}
