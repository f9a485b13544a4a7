/*
 * Exposes the views of R.layout.activity_qiandao as final fields and offers static inflate and
 * bind methods that create or attach a binding through ViewDataBinding. The concrete subclass
 * comes from ViewDataBinding and passes the located views to the protected constructor. The
 * overloads that take no component use DataBindingUtil's default component.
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
import android.widget.RelativeLayout;

import com.quasarex.R;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

public abstract class ActivityQiandaoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nativeActivityAdvCloseIv;

  @NonNull
  public final LinearLayout nativeActivityAdvCloseLl;

  @NonNull
  public final ImageView nativeActivityAdvIv;

  @NonNull
  public final RelativeLayout nativeActivityAdvRl;

  @NonNull
  public final LinearLayout nativeActivityNoDataLl;

  @NonNull
  public final RelativeLayout nativtActivityRv;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  @NonNull
  public final TitleBar viewTitle;

  /**
   * Stores views that have already been located in the layout; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityQiandaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nativeActivityAdvCloseIv, LinearLayout nativeActivityAdvCloseLl,
      ImageView nativeActivityAdvIv, RelativeLayout nativeActivityAdvRl,
      LinearLayout nativeActivityNoDataLl, RelativeLayout nativtActivityRv,
      PullToRefreshListView pullRefreshList, TitleBar viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeActivityAdvCloseIv = nativeActivityAdvCloseIv;
    this.nativeActivityAdvCloseLl = nativeActivityAdvCloseLl;
    this.nativeActivityAdvIv = nativeActivityAdvIv;
    this.nativeActivityAdvRl = nativeActivityAdvRl;
    this.nativeActivityNoDataLl = nativeActivityNoDataLl;
    this.nativtActivityRv = nativtActivityRv;
    this.pullRefreshList = pullRefreshList;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ActivityQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_qiandao under root, attaching it only when attachToRoot is true, and
    // returns the binding for the new views.
    return ViewDataBinding.<ActivityQiandaoBinding>inflateInternal(inflater, R.layout.activity_qiandao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQiandaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned binding's
    // root view to a container itself.
    return ViewDataBinding.<ActivityQiandaoBinding>inflateInternal(inflater, R.layout.activity_qiandao, null, false, component);
  }

  /**
   * Attaches a binding to a view that has already been inflated from this layout, using the
   * default component.
   */
  public static ActivityQiandaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQiandaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.activity_qiandao, because that layout
    // id selects the binding that is created.
    return (ActivityQiandaoBinding)bind(component, view, R.layout.activity_qiandao);
  }
}
