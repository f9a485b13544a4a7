/*
 * Binds the views of the view_feed_wishlisted_meet_item layout to typed public fields and holds
 * one FeedBean variable. This layout has only the thirteen views listed in the static table plus
 * the root. bind checks the root's layout marker tag, and the constructor fills a slot array
 * through mapBindings, casts each slot into its field and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty flags under the instance lock, and
 * executeBindings only clears them.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.FeedBean;
import com.quasarex.ui.widget.CircleImageView;

public class ViewFeedWishlistedMeetItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers here must agree with the indexes the constructor casts; for example
    // feed_item_qipa_iv goes to slot 2 and is read back as feedItemQipaIv. Slot 0 is left for the
    // root layout.
    sViewsWithIds.put(R.id.feed_item_qipa_rl, 1);
    sViewsWithIds.put(R.id.feed_item_qipa_iv, 2);
    sViewsWithIds.put(R.id.native_activity_comment_avatar_qipa_iv, 3);
    sViewsWithIds.put(R.id.native_activity_power_user_qipa_iv, 4);
    sViewsWithIds.put(R.id.native_activity_comment_name_qipa_tv, 5);
    sViewsWithIds.put(R.id.feed_item_qipa_type_iv, 6);
    sViewsWithIds.put(R.id.native_activity_head_detail_qipa_tv, 7);
    sViewsWithIds.put(R.id.native_activity_head_label_two_qipa_tv, 8);
    sViewsWithIds.put(R.id.native_activity_comment_time_qipa_tv, 9);
    sViewsWithIds.put(R.id.native_activity_comment_city_qipa_view, 10);
    sViewsWithIds.put(R.id.native_activity_comment_city_qipa_tv, 11);
    sViewsWithIds.put(R.id.res_id_tv, 12);
    sViewsWithIds.put(R.id.meet_position_tv, 13);
  }
  // views
  @NonNull
  public final LinearLayout feedItemAllLl;
  @NonNull
  public final ImageView feedItemQipaIv;
  @NonNull
  public final RelativeLayout feedItemQipaRl;
  @NonNull
  public final ImageView feedItemQipaTypeIv;
  @NonNull
  public final TextView meetPositionTv;
  @NonNull
  public final CircleImageView nativeActivityCommentAvatarQipaIv;
  @NonNull
  public final TextView nativeActivityCommentCityQipaTv;
  @NonNull
  public final View nativeActivityCommentCityQipaView;
  @NonNull
  public final TextView nativeActivityCommentNameQipaTv;
  @NonNull
  public final TextView nativeActivityCommentTimeQipaTv;
  @NonNull
  public final TextView nativeActivityHeadDetailQipaTv;
  @NonNull
  public final TextView nativeActivityHeadLabelTwoQipaTv;
  @NonNull
  public final ImageView nativeActivityPowerUserQipaIv;
  @NonNull
  public final TextView resIdTv;
  // variables
  @Nullable
  private FeedBean mFeedAdapterVariable;

  /**
   * Starts at -1 with every bit set, so pending work is reported even before invalidateAll narrows
   * the value to 0x2.
   */
  private long mDirtyFlags = -1;

  public ViewFeedWishlistedMeetItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 14 is one more than the highest slot, 13, for meet_position_tv. A view that is not
    // found leaves its slot null.
    Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.feedItemAllLl = (LinearLayout) bindings[0];
    // Clears the layout marker tag that bind checked, once the root has been captured in its
    // field.
    this.feedItemAllLl.setTag(null);
    this.feedItemQipaIv = (ImageView) bindings[2];
    this.feedItemQipaRl = (RelativeLayout) bindings[1];
    this.feedItemQipaTypeIv = (ImageView) bindings[6];
    this.meetPositionTv = (TextView) bindings[13];
    this.nativeActivityCommentAvatarQipaIv = (CircleImageView) bindings[3];
    this.nativeActivityCommentCityQipaTv = (TextView) bindings[11];
    this.nativeActivityCommentCityQipaView = (View) bindings[10];
    this.nativeActivityCommentNameQipaTv = (TextView) bindings[5];
    this.nativeActivityCommentTimeQipaTv = (TextView) bindings[9];
    this.nativeActivityHeadDetailQipaTv = (TextView) bindings[7];
    this.nativeActivityHeadLabelTwoQipaTv = (TextView) bindings[8];
    this.nativeActivityPowerUserQipaIv = (ImageView) bindings[4];
    this.resIdTv = (TextView) bindings[12];
    // Associates the root view with this binding, then the next call marks the binding dirty once
    // every field is assigned.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with the single bit 0x2 under the lock shared with
        // hasPendingBindings and executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means a pass is pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is handled and returns true. Other ids return false, and a non-FeedBean
    // object fails the cast.
    if (8 == variableId) {
      setFeedAdapterVariable((FeedBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFeedAdapterVariable(@Nullable FeedBean FeedAdapterVariable) {
    // Stores the reference without setting a dirty bit or requesting a rebind.
    this.mFeedAdapterVariable = FeedAdapterVariable;
  }

  @Nullable
  public FeedBean getFeedAdapterVariable() {
    return mFeedAdapterVariable;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, as the 0 passed to the superclass constructor shows, so
    // every change report returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads and resets the flags atomically. The value that was read is not used, so this pass
        // updates no view.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ViewFeedWishlistedMeetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFeedWishlistedMeetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The parent provides layout parameters, and attachToRoot controls whether the inflated view
    // is added to it.
    return DataBindingUtil.<ViewFeedWishlistedMeetItemBinding>inflate(inflater, com.quasarex.R.layout.view_feed_wishlisted_meet_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewFeedWishlistedMeetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFeedWishlistedMeetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then passes the view to bind, which applies the tag check before
    // construction.
    return bind(inflater.inflate(com.quasarex.R.layout.view_feed_wishlisted_meet_item, null, false), bindingComponent);
  }
  @NonNull
  public static ViewFeedWishlistedMeetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFeedWishlistedMeetItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws when the tag is null or belongs to another layout, and puts the tag that was found in
    // the message.
    if (!"layout/view_feed_wishlisted_meet_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewFeedWishlistedMeetItemBinding(bindingComponent, view);
  }
}
