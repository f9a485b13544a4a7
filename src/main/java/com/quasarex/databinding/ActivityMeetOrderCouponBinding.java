/*
 * Binds the activity_meet_order_coupon layout to a typed object that exposes a coupon list, a
 * header view, a container and a title bar as final fields. It also holds one MeetBuyBean
 * variable. Factories go through ViewDataBinding to the generated subclass, which fills these
 * fields via the protected constructor and implements the setter.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quasarex.R;
import com.quasarex.model.MeetBuyBean;
import com.quasarex.ui.widget.NoScoListView;
import com.quasarex.ui.widget.TitleBar;

public abstract class ActivityMeetOrderCouponBinding extends ViewDataBinding {
  @Bindable
  protected MeetBuyBean mMeetBuyVariable;

  @NonNull
  public final NoScoListView meetOrderCouponLv;

  @NonNull
  public final View viewMeetOrderCouponHead;

  @NonNull
  public final LinearLayout viewMeetOrderCouponLl;

  @NonNull
  public final TitleBar viewTitle;

  /**
   * The subclass supplies these from fixed slots of its bindings array; the order of the two views
   * typed only as View or LinearLayout must match its casts.
   */
  protected ActivityMeetOrderCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScoListView meetOrderCouponLv, View viewMeetOrderCouponHead,
      LinearLayout viewMeetOrderCouponLl, TitleBar viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetOrderCouponLv = meetOrderCouponLv;
    this.viewMeetOrderCouponHead = viewMeetOrderCouponHead;
    this.viewMeetOrderCouponLl = viewMeetOrderCouponLl;
    this.viewTitle = viewTitle;
  }

  /**
   * Concrete setter lives in the subclass; setVariable with BR.meetBuyVariable ends here as well.
   */
  public abstract void setMeetBuyVariable(@Nullable MeetBuyBean meetBuyVariable);

  @Nullable
  public MeetBuyBean getMeetBuyVariable() {
    return mMeetBuyVariable;
  }

  @NonNull
  public static ActivityMeetOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMeetOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_meet_order_coupon into root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityMeetOrderCouponBinding>inflateInternal(inflater, R.layout.activity_meet_order_coupon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMeetOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMeetOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return ViewDataBinding.<ActivityMeetOrderCouponBinding>inflateInternal(inflater, R.layout.activity_meet_order_coupon, null, false, bindingComponent);
  }

  public static ActivityMeetOrderCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMeetOrderCouponBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout, narrowed to this abstract
    // type.
    return (ActivityMeetOrderCouponBinding)bind(bindingComponent, view, R.layout.activity_meet_order_coupon);
  }
}
