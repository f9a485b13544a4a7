/*
 * Declares typed view handles and factory methods for the view_meet_live_three_item layout. The
 * EventReview variable lives in a shared protected field: a subclass writes it and
 * getMeetLiveVariable reads it. Each inflate overload without a component fetches
 * DataBindingUtil's default component and forwards to the matching deprecated overload. That
 * overload passes the layout id to inflateInternal and casts the result. The bind pair follows the
 * same route for a view that is already inflated, and a concrete subclass must hand the located
 * views to the protected constructor in its parameter order.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.EventReview;
import com.quasarex.ui.widget.CircleImageView;

/**
 * Each view field is final and assigned once in the constructor, so the references stay fixed for
 * the binding's lifetime.
 */
public abstract class ViewMeetLiveThreeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout caseItemLl;

  @NonNull
  public final LinearLayout caseTopBgLl;

  @NonNull
  public final RelativeLayout caseTopBgRl;

  /**
   * Receives the layout's root view, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout feedItemAllLl;

  @NonNull
  public final CheckBox feedItemFollowCb;

  @NonNull
  public final LinearLayout meetLiveCheckInLl;

  @NonNull
  public final CircleImageView nativeActivityCommentAvatarIv;

  @NonNull
  public final LinearLayout nativeActivityCommentAvatarLl;

  @NonNull
  public final TextView nativeActivityCommentTimeTv;

  @NonNull
  public final TextView nativeActivityHeadFirstTwoTv;

  @NonNull
  public final ImageView nativeActivityHeadIconIv;

  @NonNull
  public final TextView nativeActivityHeadSecondTwoTv;

  @NonNull
  public final ImageView nativeActivityPowerUserIv;

  @Bindable
  protected EventReview mMeetLiveVariable;

  /**
   * Stores each view argument as passed, so the caller must supply them in exactly this parameter
   * order; _localFieldCount tells the base class how many observable fields to track.
   */
  protected ViewMeetLiveThreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout caseItemLl, LinearLayout caseTopBgLl, RelativeLayout caseTopBgRl,
      LinearLayout feedItemAllLl, CheckBox feedItemFollowCb, LinearLayout meetLiveCheckInLl,
      CircleImageView nativeActivityCommentAvatarIv, LinearLayout nativeActivityCommentAvatarLl,
      TextView nativeActivityCommentTimeTv, TextView nativeActivityHeadFirstTwoTv,
      ImageView nativeActivityHeadIconIv, TextView nativeActivityHeadSecondTwoTv,
      ImageView nativeActivityPowerUserIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseItemLl = caseItemLl;
    this.caseTopBgLl = caseTopBgLl;
    this.caseTopBgRl = caseTopBgRl;
    this.feedItemAllLl = feedItemAllLl;
    this.feedItemFollowCb = feedItemFollowCb;
    this.meetLiveCheckInLl = meetLiveCheckInLl;
    this.nativeActivityCommentAvatarIv = nativeActivityCommentAvatarIv;
    this.nativeActivityCommentAvatarLl = nativeActivityCommentAvatarLl;
    this.nativeActivityCommentTimeTv = nativeActivityCommentTimeTv;
    this.nativeActivityHeadFirstTwoTv = nativeActivityHeadFirstTwoTv;
    this.nativeActivityHeadIconIv = nativeActivityHeadIconIv;
    this.nativeActivityHeadSecondTwoTv = nativeActivityHeadSecondTwoTv;
    this.nativeActivityPowerUserIv = nativeActivityPowerUserIv;
  }

  /**
   * Implementations decide whether storing a new value also schedules a rebind.
   */
  public abstract void setMeetLiveVariable(@Nullable EventReview meetLiveVariable);

  @Nullable
  public EventReview getMeetLiveVariable() {
    return mMeetLiveVariable;
  }

  @NonNull
  public static ViewMeetLiveThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered app-wide on DataBindingUtil,
    // or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewMeetLiveThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast depends on inflateInternal building the binding registered for this layout id.
    return (ViewMeetLiveThreeItemBinding)inflateInternal(inflater, R.layout.view_meet_live_three_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewMeetLiveThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewMeetLiveThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return (ViewMeetLiveThreeItemBinding)inflateInternal(inflater, R.layout.view_meet_live_three_item, null, false, bindingComponent);
  }
  public static ViewMeetLiveThreeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewMeetLiveThreeItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must be the root of this layout for the lookup to yield this binding
    // type.
    return (ViewMeetLiveThreeItemBinding)bind(bindingComponent, view, R.layout.view_meet_live_three_item);
  }
}
