/*
 * Wraps the view tree of the view_feed_live_now_video_item layout in 41 public final view
 * references and one bindable EventReview variable. Those views are each view the layout gives an
 * id, plus its root. Callers get an instance only through the static inflate or bind factories.
 * These pass the layout resource id to ViewDataBinding, so the library builds the concrete
 * subclass and fills every field before returning it. The subclass implements setMeetLiveVariable,
 * and getMeetLiveVariable reads back whatever was last stored, returning null until a setter call
 * has run.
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
 * Abstract with a protected constructor, so it cannot be created directly. Every field except
 * mMeetLiveVariable is final and fixed when the subclass is constructed.
 */
public abstract class ViewFeedLiveNowVideoItemBinding extends ViewDataBinding {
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
   * In ViewFeedLiveNowVideoItemBindingImpl this is bindings[0], the tagged root of the inflated
   * layout, not a view looked up by id.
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
  public final ImageView nativeActivityCommentLikeIv;

  @NonNull
  public final TextView nativeActivityCommentLikeTv;

  @NonNull
  public final TextView nativeActivityCommentTimeTv;

  @NonNull
  public final TextView nativeActivityHeadFirstTwoTv;

  @NonNull
  public final ImageView nativeActivityHeadIconIv;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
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
   * Called only by the concrete subclass with views it has already found in the inflated tree.
   * Parameters follow this class's field order, not the order of views in the layout.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ViewFeedLiveNowVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout caseItemLl, LinearLayout caseTopBgLl, RelativeLayout caseTopBgRl,
      ImageView commentBottomLine, CheckBox commentCommentIv, LinearLayout commentCommentLl,
      LinearLayout commentMoreCommentLl, TextView commentMoreCommentTv,
      TextView commentOneCommentTv, LinearLayout commentReportLl, TextView commentTwoCommentTv,
      CheckBox commentUsefulIv, LinearLayout commentUsefulLl, LinearLayout feedCommentLl,
      TextView feedCommentTranslateTv, LinearLayout feedFunBarLl, LinearLayout feedItemAllLl,
      LinearLayout feedItemCommentLikeLl, TextView feedItemCommentTv, CheckBox feedItemFollowCb,
      TextView feedItemLikeTv, NoScrollGridView feedItemLikerAvatarGv, ImageView feedItemLikerAvatarIv,
      TextView feedItemMeetNameTv, TextView feedItemReadMoreTv, LinearLayout liveContentLl,
      LinearLayout liveTwoBottomLl, ImageView meetLiveVideoIv, RelativeLayout meetLiveVideoRl,
      CircleImageView nativeActivityCommentAvatarIv, LinearLayout nativeActivityCommentAvatarLl,
      ExpandableTextView nativeActivityCommentContentTv, ImageView nativeActivityCommentLikeIv,
      TextView nativeActivityCommentLikeTv, TextView nativeActivityCommentTimeTv,
      TextView nativeActivityHeadFirstTwoTv, ImageView nativeActivityHeadIconIv,
      View nativeActivityOfficialAccountSpaceView, ImageView nativeActivityPowerUserIv,
      LinearLayout resDetailsTranslatedLl, TextView resDetailsTranslatedTv) {
    // The Java language requires the superclass constructor to run before the final fields are
    // assigned. ViewDataBinding keeps the component and root and sizes its observer slots from
    // _localFieldCount.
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
    this.feedItemCommentLikeLl = feedItemCommentLikeLl;
    this.feedItemCommentTv = feedItemCommentTv;
    this.feedItemFollowCb = feedItemFollowCb;
    this.feedItemLikeTv = feedItemLikeTv;
    this.feedItemLikerAvatarGv = feedItemLikerAvatarGv;
    this.feedItemLikerAvatarIv = feedItemLikerAvatarIv;
    this.feedItemMeetNameTv = feedItemMeetNameTv;
    this.feedItemReadMoreTv = feedItemReadMoreTv;
    this.liveContentLl = liveContentLl;
    this.liveTwoBottomLl = liveTwoBottomLl;
    this.meetLiveVideoIv = meetLiveVideoIv;
    this.meetLiveVideoRl = meetLiveVideoRl;
    this.nativeActivityCommentAvatarIv = nativeActivityCommentAvatarIv;
    this.nativeActivityCommentAvatarLl = nativeActivityCommentAvatarLl;
    this.nativeActivityCommentContentTv = nativeActivityCommentContentTv;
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
   * Abstract so the subclass decides what storing the variable triggers. Null is an accepted
   * argument.
   */
  public abstract void setMeetLiveVariable(@Nullable EventReview meetLiveVariable);

  @Nullable
  public EventReview getMeetLiveVariable() {
    // Returns the last stored value, read without synchronization, or null before any set.
    return mMeetLiveVariable;
  }

  /**
   * Uses DataBindingUtil's process-wide default component, which is null unless
   * setDefaultComponent was called earlier. As with LayoutInflater, root supplies layout
   * parameters, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewFeedLiveNowVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewFeedLiveNowVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_feed_live_now_video_item through DataBindingUtil and
    // returns the binding created for it. The explicit type argument gives the return type without
    // a cast.
    return ViewDataBinding.<ViewFeedLiveNowVideoItemBinding>inflateInternal(inflater, R.layout.view_feed_live_now_video_item, root, attachToRoot, component);
  }
  @NonNull
  public static ViewFeedLiveNowVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached view using the default component, the same as passing a null parent and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ViewFeedLiveNowVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no parent, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<ViewFeedLiveNowVideoItemBinding>inflateInternal(inflater, R.layout.view_feed_live_now_video_item, null, false, component);
  }
  public static ViewFeedLiveNowVideoItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this creates or looks up its binding with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewFeedLiveNowVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the binding class that matches this layout. The cast
    // holds only when the view's root was inflated from view_feed_live_now_video_item.
    return (ViewFeedLiveNowVideoItemBinding)bind(component, view, R.layout.view_feed_live_now_video_item);
  }
}
