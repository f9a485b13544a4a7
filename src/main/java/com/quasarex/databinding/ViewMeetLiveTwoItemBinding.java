/*
 * Declares typed handles for the views of the view_meet_live_two_item layout, along with static
 * factories that inflate or attach that layout. Inflate and bind calls made without a component
 * obtain DataBindingUtil's default component and forward to deprecated overloads. Those overloads
 * pass the layout id to the base-class helpers and cast the result. The EventReview variable sits
 * in a protected field that a subclass writes through setMeetLiveVariable and getMeetLiveVariable
 * returns. The protected constructor only stores views that a subclass has already located, so the
 * subclass owns the lookup.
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
import com.quasarex.ui.widget.ExpandableTextView;
import com.quasarex.ui.widget.image.NoScrollGridView;

/**
 * The 35 view fields are final and set once in the constructor, so a handle never changes after
 * construction.
 */
public abstract class ViewMeetLiveTwoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout caseItemLl;

  @NonNull
  public final LinearLayout caseTopBgLl;

  @NonNull
  public final RelativeLayout caseTopBgRl;

  @NonNull
  public final ImageView commentBottomLine;

  @NonNull
  public final CheckBox commentCommentIv;

  @NonNull
  public final LinearLayout commentCommentLl;

  @NonNull
  public final LinearLayout commentMoreCommentLl;

  @NonNull
  public final TextView commentMoreCommentTv;

  @NonNull
  public final TextView commentOneCommentTv;

  @NonNull
  public final LinearLayout commentReportLl;

  @NonNull
  public final TextView commentTwoCommentTv;

  @NonNull
  public final CheckBox commentUsefulIv;

  @NonNull
  public final LinearLayout commentUsefulLl;

  @NonNull
  public final LinearLayout feedCommentLl;

  @NonNull
  public final TextView feedCommentTranslateTv;

  @NonNull
  public final LinearLayout feedFunBarLl;

  /**
   * Holds the root of the layout; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final LinearLayout feedItemAllLl;

  @NonNull
  public final TextView feedItemCommentTv;

  @NonNull
  public final CheckBox feedItemFollowCb;

  @NonNull
  public final TextView feedItemLikeTv;

  @NonNull
  public final NoScrollGridView feedItemLikerAvatarGv;

  @NonNull
  public final ImageView feedItemLikerAvatarIv;

  @NonNull
  public final TextView feedItemReadMoreTv;

  @NonNull
  public final LinearLayout liveContentLl;

  @NonNull
  public final LinearLayout liveTwoBottomLl;

  @NonNull
  public final ImageView meetLiveVideoIv;

  @NonNull
  public final RelativeLayout meetLiveVideoRl;

  @NonNull
  public final CircleImageView nativeActivityCommentAvatarIv;

  @NonNull
  public final LinearLayout nativeActivityCommentAvatarLl;

  @NonNull
  public final ExpandableTextView nativeActivityCommentContentTv;

  @NonNull
  public final TextView nativeActivityCommentTimeTv;

  @NonNull
  public final TextView nativeActivityHeadFirstTwoTv;

  @NonNull
  public final ImageView nativeActivityPowerUserIv;

  @NonNull
  public final LinearLayout resDetailsTranslatedLl;

  @NonNull
  public final TextView resDetailsTranslatedTv;

  @Bindable
  protected EventReview mMeetLiveVariable;

  /**
   * Parameters follow the field names in alphabetical order rather than their position in the
   * layout, so a subclass must match each slot to its parameter by name; for example, the root
   * arrives as feedItemAllLl, the seventeenth view argument.
   */
  protected ViewMeetLiveTwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout caseItemLl, LinearLayout caseTopBgLl, RelativeLayout caseTopBgRl,
      ImageView commentBottomLine, CheckBox commentCommentIv, LinearLayout commentCommentLl,
      LinearLayout commentMoreCommentLl, TextView commentMoreCommentTv,
      TextView commentOneCommentTv, LinearLayout commentReportLl, TextView commentTwoCommentTv,
      CheckBox commentUsefulIv, LinearLayout commentUsefulLl, LinearLayout feedCommentLl,
      TextView feedCommentTranslateTv, LinearLayout feedFunBarLl, LinearLayout feedItemAllLl,
      TextView feedItemCommentTv, CheckBox feedItemFollowCb, TextView feedItemLikeTv,
      NoScrollGridView feedItemLikerAvatarGv, ImageView feedItemLikerAvatarIv,
      TextView feedItemReadMoreTv, LinearLayout liveContentLl, LinearLayout liveTwoBottomLl,
      ImageView meetLiveVideoIv, RelativeLayout meetLiveVideoRl,
      CircleImageView nativeActivityCommentAvatarIv, LinearLayout nativeActivityCommentAvatarLl,
      ExpandableTextView nativeActivityCommentContentTv, TextView nativeActivityCommentTimeTv,
      TextView nativeActivityHeadFirstTwoTv, ImageView nativeActivityPowerUserIv,
      LinearLayout resDetailsTranslatedLl, TextView resDetailsTranslatedTv) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.caseItemLl = caseItemLl;
    this.caseTopBgLl = caseTopBgLl;
    this.caseTopBgRl = caseTopBgRl;
    this.commentBottomLine = commentBottomLine;
    this.commentCommentIv = commentCommentIv;
    this.commentCommentLl = commentCommentLl;
    this.commentMoreCommentLl = commentMoreCommentLl;
    this.commentMoreCommentTv = commentMoreCommentTv;
    this.commentOneCommentTv = commentOneCommentTv;
    this.commentReportLl = commentReportLl;
    this.commentTwoCommentTv = commentTwoCommentTv;
    this.commentUsefulIv = commentUsefulIv;
    this.commentUsefulLl = commentUsefulLl;
    this.feedCommentLl = feedCommentLl;
    this.feedCommentTranslateTv = feedCommentTranslateTv;
    this.feedFunBarLl = feedFunBarLl;
    this.feedItemAllLl = feedItemAllLl;
    this.feedItemCommentTv = feedItemCommentTv;
    this.feedItemFollowCb = feedItemFollowCb;
    this.feedItemLikeTv = feedItemLikeTv;
    this.feedItemLikerAvatarGv = feedItemLikerAvatarGv;
    this.feedItemLikerAvatarIv = feedItemLikerAvatarIv;
    this.feedItemReadMoreTv = feedItemReadMoreTv;
    this.liveContentLl = liveContentLl;
    this.liveTwoBottomLl = liveTwoBottomLl;
    this.meetLiveVideoIv = meetLiveVideoIv;
    this.meetLiveVideoRl = meetLiveVideoRl;
    this.nativeActivityCommentAvatarIv = nativeActivityCommentAvatarIv;
    this.nativeActivityCommentAvatarLl = nativeActivityCommentAvatarLl;
    this.nativeActivityCommentContentTv = nativeActivityCommentContentTv;
    this.nativeActivityCommentTimeTv = nativeActivityCommentTimeTv;
    this.nativeActivityHeadFirstTwoTv = nativeActivityHeadFirstTwoTv;
    this.nativeActivityPowerUserIv = nativeActivityPowerUserIv;
    this.resDetailsTranslatedLl = resDetailsTranslatedLl;
    this.resDetailsTranslatedTv = resDetailsTranslatedTv;
  }

  /**
   * Implementations choose whether storing a value also schedules a rebind.
   */
  public abstract void setMeetLiveVariable(@Nullable EventReview meetLiveVariable);

  @Nullable
  public EventReview getMeetLiveVariable() {
    return mMeetLiveVariable;
  }

  @NonNull
  public static ViewMeetLiveTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was registered on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewMeetLiveTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout against root and attaches it only when attachToRoot is
    // true; the cast relies on this layout id mapping to this binding.
    return (ViewMeetLiveTwoItemBinding)inflateInternal(inflater, R.layout.view_meet_live_two_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewMeetLiveTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewMeetLiveTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached root without parent layout params.
    return (ViewMeetLiveTwoItemBinding)inflateInternal(inflater, R.layout.view_meet_live_two_item, null, false, bindingComponent);
  }
  public static ViewMeetLiveTwoItemBinding bind(@NonNull View view) {
    // Works on an existing view tree, which must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewMeetLiveTwoItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from view_meet_live_two_item, since bind resolves the
    // binding by that layout id.
    return (ViewMeetLiveTwoItemBinding)bind(bindingComponent, view, R.layout.view_meet_live_two_item);
  }
}
