/*
 * Typed view holder for the activity_account_followers layout. It exposes the no-data container
 * and its text, the outer RelativeLayout and a PullToRefreshListView as final fields. The inflate
 * overloads resolve this layout's id through ViewDataBinding.inflateInternal. The bind overloads
 * resolve an existing view through ViewDataBinding.bind, and the library then creates the concrete
 * subclass. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

public abstract class ActivityAccountFollowersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nativeActivityNoDataLl;

  @NonNull
  public final TextView nativeActivityNoDataTv;

  @NonNull
  public final RelativeLayout nativtActivityRv;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  /**
   * Receives each view once from the subclass and stores it in a final field. The parameters run
   * in alphabetical order of field name, so a new view must be slotted into that order both here
   * and in the subclass call.
   */
  protected ActivityAccountFollowersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout nativeActivityNoDataLl, TextView nativeActivityNoDataTv,
      RelativeLayout nativtActivityRv, PullToRefreshListView pullRefreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeActivityNoDataLl = nativeActivityNoDataLl;
    this.nativeActivityNoDataTv = nativeActivityNoDataTv;
    this.nativtActivityRv = nativtActivityRv;
    this.pullRefreshList = pullRefreshList;
  }

  @NonNull
  public static ActivityAccountFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params, as LayoutInflater does.
    return ViewDataBinding.<ActivityAccountFollowersBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_account_followers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityAccountFollowersBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_account_followers, null, false, component);
  }

  public static ActivityAccountFollowersBinding bind(@NonNull View view) {
    // Looks up the binding for a view that has already been inflated, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountFollowersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountFollowersBinding)bind(component, view, com.quasarex.R.layout.activity_account_followers);
  }
}
