/*
 * Holds typed references to the six views of the widget_tap_in layout: one RelativeLayout, four
 * LinearLayouts and a TextView for a count. Static inflate and bind methods hand the widget_tap_in
 * resource id to ViewDataBinding and return the binding it builds. The concrete
 * WidgetTapInBindingImpl looks up the views and passes them to the constructor.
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

import com.quasarex.R;

public abstract class WidgetTapInBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutTapInLl;

  @NonNull
  public final LinearLayout profileFollowLl;

  @NonNull
  public final LinearLayout profileFollowedLl;

  @NonNull
  public final LinearLayout profileTapInLl;

  @NonNull
  public final TextView profileTapInNumTv;

  @NonNull
  public final LinearLayout profileTapInedLl;

  /**
   * Views are assigned by position in alphabetical field order. Four parameters are LinearLayout,
   * so a swapped pair still compiles.
   */
  protected WidgetTapInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutTapInLl, LinearLayout profileFollowLl, LinearLayout profileFollowedLl,
      LinearLayout profileTapInLl, TextView profileTapInNumTv, LinearLayout profileTapInedLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTapInLl = layoutTapInLl;
    this.profileFollowLl = profileFollowLl;
    this.profileFollowedLl = profileFollowedLl;
    this.profileTapInLl = profileTapInLl;
    this.profileTapInNumTv = profileTapInNumTv;
    this.profileTapInedLl = profileTapInedLl;
  }

  /**
   * root supplies layout params; attachToRoot true also adds the new view to it.
   */
  @NonNull
  public static WidgetTapInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetTapInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_tap_in, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTapInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetTapInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: no layout params and not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_tap_in, null, false, component);
  }

  /**
   * The view must be the root of an inflated widget_tap_in layout.
   */
  public static WidgetTapInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetTapInBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding that the inherited bind returns.
    return (WidgetTapInBinding)bind(component, view, R.layout.widget_tap_in);
  }
}
