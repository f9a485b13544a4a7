/*
 * Exposes a typed, non-null reference to each id-bearing view of the
 * view_feed_live_now_picture_item layout, plus one bindable EventReview variable that a feed row
 * can hold. Instances come only from the static inflate and bind factories. These hand the layout
 * id to ViewDataBinding, which builds the concrete subclass, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so a holder can keep the binding and reach any child without findViewById. How the
 * variable reaches the views is left to the subclass through the abstract setter.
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
import com.quasarex.ui.widget.NinePicShowView;
import com.quasarex.ui.widget.image.NoScrollGridView;

/**
 * Abstract so that callers code against this type, while the subclass supplies
 * setMeetLiveVariable, setVariable and the binding pass.
 */
public abstract class ViewFeedLiveNowPictureItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and is assigned once from the constructor
   * argument of the same name.
   */
  @NonNull
  public final LinearLayout caseItemLl;

  @NonNull
  public final LinearLayout caseTopBgLl;

  @NonNull
  public final RelativeLayout caseTopBgRl;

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
   * Receives slot 0 of the mapped views, the layout root, whose tag the subclass clears after
   * construction.
   */
  @NonNull
  public final LinearLayout feedItemAllLl;

  @NonNull
  public final LinearLayout feedItemCommentLikeLl;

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
  public final TextView feedItemMeetNameTv;

  @NonNull
  public final TextView feedItemReadMoreTv;

  @NonNull
  public final LinearLayout liveContentLl;

  @NonNull
  public final LinearLayout liveOneBottomLl;

  /**
   * CircleImageView, ExpandableTextView, NinePicShowView and NoScrollGridView are app widgets; the
   * binding only stores them and calls none of their methods.
   */
  @NonNull
  public final CircleImageView nativeActivityCommentAvatarIv;

  @NonNull
  public final LinearLayout nativeActivityCommentAvatarLl;

  @NonNull
  public final ExpandableTextView nativeActivityCommentContentTv;

  @NonNull
  public final NinePicShowView nativeActivityCommentGalleryLl;

  @NonNull
  public final ImageView nativeActivityCommentLikeIv;

  @NonNull
  public final TextView nativeActivityCommentLikeTv;

  @NonNull
  public final TextView nativeActivityCommentTimeTv;

  @NonNull
  public final TextView nativeActivityHeadFirstTwoTv;

  @NonNull
  public final ImageView nativeActivityHeadIconIv;

  @NonNull
  public final View nativeActivityOfficialAccountSpaceView;

  @NonNull
  public final ImageView nativeActivityPowerUserIv;

  @NonNull
  public final LinearLayout resDetailsTranslatedLl;

  @NonNull
  public final TextView resDetailsTranslatedTv;

  @Bindable
  protected EventReview mMeetLiveVariable;

  /**
   * Parameters come in alphabetical field order, not layout order, and each is stored as is; a
   * subclass must pass the views in exactly this order, because swapping two adjacent arguments of
   * the same type would still compile. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ViewFeedLiveNowPictureItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout caseItemLl, LinearLayout caseTopBgLl,
      RelativeLayout caseTopBgRl, CheckBox commentCommentIv, LinearLayout commentCommentLl,
      LinearLayout commentMoreCommentLl, TextView commentMoreCommentTv, TextView commentOneCommentTv,
      LinearLayout commentReportLl, TextView commentTwoCommentTv, CheckBox commentUsefulIv,
      LinearLayout commentUsefulLl, LinearLayout feedCommentLl, TextView feedCommentTranslateTv,
      LinearLayout feedFunBarLl, LinearLayout feedItemAllLl, LinearLayout feedItemCommentLikeLl,
      TextView feedItemCommentTv, CheckBox feedItemFollowCb, TextView feedItemLikeTv,
      NoScrollGridView feedItemLikerAvatarGv, ImageView feedItemLikerAvatarIv,
      TextView feedItemMeetNameTv, TextView feedItemReadMoreTv, LinearLayout liveContentLl,
      LinearLayout liveOneBottomLl, CircleImageView nativeActivityCommentAvatarIv,
      LinearLayout nativeActivityCommentAvatarLl, ExpandableTextView nativeActivityCommentContentTv,
      NinePicShowView nativeActivityCommentGalleryLl, ImageView nativeActivityCommentLikeIv,
      TextView nativeActivityCommentLikeTv, TextView nativeActivityCommentTimeTv,
      TextView nativeActivityHeadFirstTwoTv, ImageView nativeActivityHeadIconIv,
      View nativeActivityOfficialAccountSpaceView, ImageView nativeActivityPowerUserIv,
      LinearLayout resDetailsTranslatedLl, TextView resDetailsTranslatedTv) {
    // The base constructor runs first, so the fields below are still null while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.caseItemLl = caseItemLl;
    this.caseTopBgLl = caseTopBgLl;
    this.caseTopBgRl = caseTopBgRl;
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
    this.feedItemCommentLikeLl = feedItemCommentLikeLl;
    this.feedItemCommentTv = feedItemCommentTv;
    this.feedItemFollowCb = feedItemFollowCb;
    this.feedItemLikeTv = feedItemLikeTv;
    this.feedItemLikerAvatarGv = feedItemLikerAvatarGv;
    this.feedItemLikerAvatarIv = feedItemLikerAvatarIv;
    this.feedItemMeetNameTv = feedItemMeetNameTv;
    this.feedItemReadMoreTv = feedItemReadMoreTv;
    this.liveContentLl = liveContentLl;
    this.liveOneBottomLl = liveOneBottomLl;
    this.nativeActivityCommentAvatarIv = nativeActivityCommentAvatarIv;
    this.nativeActivityCommentAvatarLl = nativeActivityCommentAvatarLl;
    this.nativeActivityCommentContentTv = nativeActivityCommentContentTv;
    this.nativeActivityCommentGalleryLl = nativeActivityCommentGalleryLl;
    this.nativeActivityCommentLikeIv = nativeActivityCommentLikeIv;
    this.nativeActivityCommentLikeTv = nativeActivityCommentLikeTv;
    this.nativeActivityCommentTimeTv = nativeActivityCommentTimeTv;
    this.nativeActivityHeadFirstTwoTv = nativeActivityHeadFirstTwoTv;
    this.nativeActivityHeadIconIv = nativeActivityHeadIconIv;
    this.nativeActivityOfficialAccountSpaceView = nativeActivityOfficialAccountSpaceView;
    this.nativeActivityPowerUserIv = nativeActivityPowerUserIv;
    this.resDetailsTranslatedLl = resDetailsTranslatedLl;
    this.resDetailsTranslatedTv = resDetailsTranslatedTv;
  }

  /**
   * Gets the meetLiveVariable.
   * @return the meetLiveVariable.
   */
  @Nullable
  public EventReview getMeetLiveVariable() {
    // Returns whatever the last setMeetLiveVariable call stored, or null if no call has been made.
    return mMeetLiveVariable;
  }

  /**
   * Sets the meetLiveVariable.
   * @param meetLiveVariable the new meetLiveVariable.
   */
  public abstract void setMeetLiveVariable(@Nullable EventReview meetLiveVariable);

  @NonNull
  public static ViewFeedLiveNowPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFeedLiveNowPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
      ) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding built for that layout id; the type parameter only fixes the static
    // return type.
    return ViewDataBinding.<ViewFeedLiveNowPictureItemBinding>inflateInternal(inflater, R.layout.view_feed_live_now_picture_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedLiveNowPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFeedLiveNowPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new tree has no parent, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ViewFeedLiveNowPictureItemBinding>inflateInternal(inflater, R.layout.view_feed_live_now_picture_item, null, false, component);
  }

  public static ViewFeedLiveNowPictureItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedLiveNowPictureItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (ViewFeedLiveNowPictureItemBinding)bind(component, view, R.layout.view_feed_live_now_picture_item);
  }
}
