/*
 * Binds the activity_meet_live_now layout to a typed object whose final fields hold the layout's
 * views. The static inflate and bind factories either inflate the layout or take a view already
 * inflated from it. Both go through ViewDataBinding, which builds the concrete subclass, and that
 * subclass hands the matched views to the protected constructor here in a fixed order. Each
 * non-deprecated overload does the same as its deprecated partner, but supplies DataBindingUtil's
 * default component instead of taking one.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.quasarex.R;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

public abstract class ActivityMeetLiveNowBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final View meetWriteSomethingInclude;

  @NonNull
  public final LinearLayout nativeActivityNoDataLl;

  @NonNull
  public final RelativeLayout nativtActivityRv;

  @NonNull
  public final PullToRefreshListView pullRefreshList;

  @NonNull
  public final RadioButton resDetailsAllReveiews;

  @NonNull
  public final RadioButton resDetailsRelevantReviews;

  @NonNull
  public final LinearLayout resTabLineLl;

  @NonNull
  public final View resTabLineOne;

  @NonNull
  public final View resTabLineTwo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RadioGroup topTwoBtnRg;

  /**
   * Subclasses pass the views positionally from their bindings array, so this parameter order must
   * match theirs. Swapping two parameters of the same type, such as two View or two RadioButton
   * arguments, still compiles but puts a view into the wrong field.
   */
  protected ActivityMeetLiveNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, View meetWriteSomethingInclude, LinearLayout nativeActivityNoDataLl,
      RelativeLayout nativtActivityRv, PullToRefreshListView pullRefreshList,
      RadioButton resDetailsAllReveiews, RadioButton resDetailsRelevantReviews,
      LinearLayout resTabLineLl, View resTabLineOne, View resTabLineTwo, TitleBar titleBar,
      RadioGroup topTwoBtnRg) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.meetWriteSomethingInclude = meetWriteSomethingInclude;
    this.nativeActivityNoDataLl = nativeActivityNoDataLl;
    this.nativtActivityRv = nativtActivityRv;
    this.pullRefreshList = pullRefreshList;
    this.resDetailsAllReveiews = resDetailsAllReveiews;
    this.resDetailsRelevantReviews = resDetailsRelevantReviews;
    this.resTabLineLl = resTabLineLl;
    this.resTabLineOne = resTabLineOne;
    this.resTabLineTwo = resTabLineTwo;
    this.titleBar = titleBar;
    this.topTwoBtnRg = topTwoBtnRg;
  }

  @NonNull
  public static ActivityMeetLiveNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers never have to handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMeetLiveNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_meet_live_now into root, attaching it only when
    // attachToRoot is true, and returns the binding made for the new view tree; the explicit type
    // argument fixes the return type.
    return ViewDataBinding.<ActivityMeetLiveNowBinding>inflateInternal(inflater, R.layout.activity_meet_live_now, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMeetLiveNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMeetLiveNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the new view unattached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityMeetLiveNowBinding>inflateInternal(inflater, R.layout.activity_meet_live_now, null, false, bindingComponent);
  }

  public static ActivityMeetLiveNowBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, for example one inflated elsewhere
    // and bound afterwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMeetLiveNowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding for this layout id and casts it to the abstract type; every concrete
    // subclass extends it, so the cast holds.
    return (ActivityMeetLiveNowBinding)bind(bindingComponent, view, R.layout.activity_meet_live_now);
  }
}
