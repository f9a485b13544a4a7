/*
 * Binds the activity_meet_order layout to a typed object. Its sixteen identified views become
 * final fields, and it holds one data variable, a MeetBuyBean. Instances come from the static
 * inflate and bind factories, which go through ViewDataBinding to the generated subclass's
 * constructor, and that constructor fills these fields through the protected constructor here. The
 * subclass's setMeetBuyVariable writes the variable and getMeetBuyVariable reads it back, so
 * callers can keep the bean next to the views that show it.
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
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.MeetBuyBean;
import com.quasarex.ui.widget.CircleImageView;
import com.quasarex.ui.widget.TitleBar;

public abstract class ActivityMeetOrderBinding extends ViewDataBinding {
  @Bindable
  protected MeetBuyBean mMeetBuyVariable;

  @NonNull
  public final LinearLayout llSelectTicket;

  @NonNull
  public final CircleImageView meetOrderAvatarIv;

  @NonNull
  public final TextView meetOrderCheckoutTv;

  @NonNull
  public final LinearLayout meetOrderCouponLl;

  @NonNull
  public final TextView meetOrderCouponTv;

  @NonNull
  public final TextView meetOrderDiscountBottomTv;

  @NonNull
  public final LinearLayout meetOrderDiscountLl;

  @NonNull
  public final TextView meetOrderMeetNameTv;

  @NonNull
  public final TextView meetOrderPriceBottomTv;

  @NonNull
  public final LinearLayout meetOrderQuantityAddLl;

  @NonNull
  public final LinearLayout meetOrderQuantityMinusLl;

  @NonNull
  public final TextView meetOrderQuantityTv;

  @NonNull
  public final TextView meetOrderResNameTv;

  @NonNull
  public final TextView meetOrderTotalBottomTv;

  @NonNull
  public final TextView tvSelectTicket;

  @NonNull
  public final TitleBar viewTitle;

  /**
   * The subclass passes these views positionally from its bindings array, so the order must stay
   * in step with its casts. Most of the arguments are TextViews or LinearLayouts, so swapping two
   * of the same type still compiles but wires the wrong view into a field.
   */
  protected ActivityMeetOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSelectTicket, CircleImageView meetOrderAvatarIv, TextView meetOrderCheckoutTv,
      LinearLayout meetOrderCouponLl, TextView meetOrderCouponTv,
      TextView meetOrderDiscountBottomTv, LinearLayout meetOrderDiscountLl,
      TextView meetOrderMeetNameTv, TextView meetOrderPriceBottomTv,
      LinearLayout meetOrderQuantityAddLl, LinearLayout meetOrderQuantityMinusLl,
      TextView meetOrderQuantityTv, TextView meetOrderResNameTv, TextView meetOrderTotalBottomTv,
      TextView tvSelectTicket, TitleBar viewTitle) {
    // The subclass passes 0 here because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelectTicket = llSelectTicket;
    this.meetOrderAvatarIv = meetOrderAvatarIv;
    this.meetOrderCheckoutTv = meetOrderCheckoutTv;
    this.meetOrderCouponLl = meetOrderCouponLl;
    this.meetOrderCouponTv = meetOrderCouponTv;
    this.meetOrderDiscountBottomTv = meetOrderDiscountBottomTv;
    this.meetOrderDiscountLl = meetOrderDiscountLl;
    this.meetOrderMeetNameTv = meetOrderMeetNameTv;
    this.meetOrderPriceBottomTv = meetOrderPriceBottomTv;
    this.meetOrderQuantityAddLl = meetOrderQuantityAddLl;
    this.meetOrderQuantityMinusLl = meetOrderQuantityMinusLl;
    this.meetOrderQuantityTv = meetOrderQuantityTv;
    this.meetOrderResNameTv = meetOrderResNameTv;
    this.meetOrderTotalBottomTv = meetOrderTotalBottomTv;
    this.tvSelectTicket = tvSelectTicket;
    this.viewTitle = viewTitle;
  }

  /**
   * The concrete class implements this, and its setVariable routes the BR.meetBuyVariable id here
   * too.
   */
  public abstract void setMeetBuyVariable(@Nullable MeetBuyBean meetBuyVariable);

  @Nullable
  public MeetBuyBean getMeetBuyVariable() {
    // Returns the bean last stored by the setter, or null if none has been stored.
    return mMeetBuyVariable;
  }

  @NonNull
  public static ActivityMeetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a caller that inflates into a list or parent container picks
    // root and attachToRoot itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMeetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_meet_order and returns the binding created for its root; the view
    // is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMeetOrderBinding>inflateInternal(inflater, R.layout.activity_meet_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMeetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMeetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the inflated root gets no layout params from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return ViewDataBinding.<ActivityMeetOrderBinding>inflateInternal(inflater, R.layout.activity_meet_order, null, false, bindingComponent);
  }

  public static ActivityMeetOrderBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMeetOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id and narrows it to the abstract type that the
    // concrete class extends.
    return (ActivityMeetOrderBinding)bind(bindingComponent, view, R.layout.activity_meet_order);
  }
}
