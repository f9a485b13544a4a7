/*
 * Declares the typed binding for layout view_res_progress_front, exposing its two text views,
 * container and RoundProgressBar, plus the bound RecentVotingVoBean. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setRecentVotingVoBean, which has to store the bean in mRecentVotingVoBean for the getter to see
 * it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.quasarex.ui.widget.RoundProgressBar;

public abstract class ViewResProgressFrontBinding extends ViewDataBinding {
  @NonNull
  public final TextView ResProgressPercentTv;

  @NonNull
  public final RelativeLayout outContainer;

  @NonNull
  public final TextView resProgressTopTv;

  @NonNull
  public final RoundProgressBar resTopBasicPb;

  @Bindable
  protected ResDetailsBean.VenueBaseBean.CurrentVoteGroupBean.RecentVotingVoBean mRecentVotingVoBean;

  /**
   * Only stores the view references; _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  protected ViewResProgressFrontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ResProgressPercentTv, RelativeLayout outContainer, TextView resProgressTopTv,
      RoundProgressBar resTopBasicPb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ResProgressPercentTv = ResProgressPercentTv;
    this.outContainer = outContainer;
    this.resProgressTopTv = resProgressTopTv;
    this.resTopBasicPb = resTopBasicPb;
  }

  public abstract void setRecentVotingVoBean(
      @Nullable ResDetailsBean.VenueBaseBean.CurrentVoteGroupBean.RecentVotingVoBean recentVotingVoBean);

  @Nullable
  public ResDetailsBean.VenueBaseBean.CurrentVoteGroupBean.RecentVotingVoBean getRecentVotingVoBean(
      ) {
    return mRecentVotingVoBean;
  }

  @NonNull
  public static ViewResProgressFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewResProgressFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the inflated root is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ViewResProgressFrontBinding>inflateInternal(inflater, R.layout.view_res_progress_front, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewResProgressFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewResProgressFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no container supplies layout parameters for the root view.
    return ViewDataBinding.<ViewResProgressFrontBinding>inflateInternal(inflater, R.layout.view_res_progress_front, null, false, bindingComponent);
  }

  public static ViewResProgressFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewResProgressFrontBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view_res_progress_front hierarchy rather than inflating a new one.
    return (ViewResProgressFrontBinding)bind(bindingComponent, view, R.layout.view_res_progress_front);
  }
}
