/*
 * Gives typed access to the 16 views of the view_feed_type_twenty_three layout, with no bindable
 * variable. Instances come only from the static inflate and bind factories. These pass the layout
 * id to ViewDataBinding, so the library builds the concrete subclass and fills every field before
 * returning it.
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
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.account.widget.AvatarView;

public abstract class ViewFeedTypeTwentyThreeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout caseItemLl;

  @NonNull
  public final LinearLayout caseTopBgLl;

  @NonNull
  public final RelativeLayout caseTopBgRl;

  @NonNull
  public final LinearLayout feedItemCommentLikeLl;

  @NonNull
  public final LinearLayout meetLiveCheckInLl;

  @NonNull
  public final LinearLayout nativeActivityAllLl;

  @NonNull
  public final AvatarView nativeActivityAvatarAv;

  @NonNull
  public final LinearLayout nativeActivityCommentAvatarLl;

  @NonNull
  public final ImageView nativeActivityCommentLikeIv;

  @NonNull
  public final ImageView nativeActivityFirstIconIv;

  @NonNull
  public final TextView nativeActivityFirstTitleTv;

  @NonNull
  public final TextView nativeActivityHeadFirstTwoTv;

  @NonNull
  public final View nativeActivityOfficialAccountSpaceView;

  @NonNull
  public final ImageView nativeActivityRightAvatarIv;

  @NonNull
  public final TextView nativeActivitySecondTitleTv;

  @NonNull
  public final TextView nativeActivityThirdTitleTv;

  /**
   * Receives views the subclass has already located in the inflated tree, in field order.
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  protected ViewFeedTypeTwentyThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout caseItemLl, LinearLayout caseTopBgLl,
      RelativeLayout caseTopBgRl, LinearLayout feedItemCommentLikeLl,
      LinearLayout meetLiveCheckInLl, LinearLayout nativeActivityAllLl,
      AvatarView nativeActivityAvatarAv, LinearLayout nativeActivityCommentAvatarLl,
      ImageView nativeActivityCommentLikeIv, ImageView nativeActivityFirstIconIv,
      TextView nativeActivityFirstTitleTv, TextView nativeActivityHeadFirstTwoTv,
      View nativeActivityOfficialAccountSpaceView, ImageView nativeActivityRightAvatarIv,
      TextView nativeActivitySecondTitleTv, TextView nativeActivityThirdTitleTv) {
    // Must come first by Java rules, before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.caseItemLl = caseItemLl;
    this.caseTopBgLl = caseTopBgLl;
    this.caseTopBgRl = caseTopBgRl;
    this.feedItemCommentLikeLl = feedItemCommentLikeLl;
    this.meetLiveCheckInLl = meetLiveCheckInLl;
    this.nativeActivityAllLl = nativeActivityAllLl;
    this.nativeActivityAvatarAv = nativeActivityAvatarAv;
    this.nativeActivityCommentAvatarLl = nativeActivityCommentAvatarLl;
    this.nativeActivityCommentLikeIv = nativeActivityCommentLikeIv;
    this.nativeActivityFirstIconIv = nativeActivityFirstIconIv;
    this.nativeActivityFirstTitleTv = nativeActivityFirstTitleTv;
    this.nativeActivityHeadFirstTwoTv = nativeActivityHeadFirstTwoTv;
    this.nativeActivityOfficialAccountSpaceView = nativeActivityOfficialAccountSpaceView;
    this.nativeActivityRightAvatarIv = nativeActivityRightAvatarIv;
    this.nativeActivitySecondTitleTv = nativeActivitySecondTitleTv;
    this.nativeActivityThirdTitleTv = nativeActivityThirdTitleTv;
  }

  @NonNull
  public static ViewFeedTypeTwentyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless set earlier. As with LayoutInflater,
    // the root view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedTypeTwentyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_feed_type_twenty_three through DataBindingUtil and
    // returns its binding; the type argument removes the need for a cast.
    return ViewDataBinding.<ViewFeedTypeTwentyThreeBinding>inflateInternal(inflater, R.layout.view_feed_type_twenty_three, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedTypeTwentyThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, the same as a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedTypeTwentyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root must be added to a container by the caller.
    return ViewDataBinding.<ViewFeedTypeTwentyThreeBinding>inflateInternal(inflater, R.layout.view_feed_type_twenty_three, null, false, component);
  }

  public static ViewFeedTypeTwentyThreeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this creates or looks up its binding with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedTypeTwentyThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding class. The cast holds only when the
    // view's root came from view_feed_type_twenty_three.
    return (ViewFeedTypeTwentyThreeBinding)bind(component, view, R.layout.view_feed_type_twenty_three);
  }
}
