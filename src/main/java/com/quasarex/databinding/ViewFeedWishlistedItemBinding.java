/*
 * Binds the views of the view_feed_wishlisted_item layout to typed public fields and holds one
 * FeedBean variable. Callers reach it through the inflate overloads or bind. Inflation either goes
 * through DataBindingUtil.inflate or inflates with no parent and hands the view to bind. bind
 * rejects any root whose tag is not the layout's marker before the constructor runs. The
 * constructor collects the views into one array using the static id-to-slot table, casts each slot
 * into its field and then marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings share the dirty flags under the instance lock, and executeBindings only clears
 * them.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.FeedBean;
import com.quasarex.ui.widget.CircleImageView;

public class ViewFeedWishlistedItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each view id maps to a slot in the array that mapBindings fills, and these slot numbers must
    // agree with the indexes cast in the constructor; for example case_top_bg_iv goes to slot 3,
    // which is read back as caseTopBgIv. Slot 0 is not listed here, and the constructor reads the
    // root layout from it.
    sViewsWithIds.put(R.id.case_item_ll, 1);
    sViewsWithIds.put(R.id.case_top_bg_rl, 2);
    sViewsWithIds.put(R.id.case_top_bg_iv, 3);
    sViewsWithIds.put(R.id.case_top_bg_ll, 4);
    sViewsWithIds.put(R.id.native_activity_comment_avatar_ll, 5);
    sViewsWithIds.put(R.id.native_activity_comment_avatar_iv, 6);
    sViewsWithIds.put(R.id.native_activity_power_user_iv, 7);
    sViewsWithIds.put(R.id.native_activity_comment_name_tv, 8);
    sViewsWithIds.put(R.id.feed_item_comment_like_ll, 9);
    sViewsWithIds.put(R.id.native_activity_comment_like_iv, 10);
    sViewsWithIds.put(R.id.native_activity_head_icon_iv, 11);
    sViewsWithIds.put(R.id.native_activity_head_first_one_tv, 12);
    sViewsWithIds.put(R.id.native_activity_head_second_two_tv, 13);
    sViewsWithIds.put(R.id.native_activity_comment_time_tv, 14);
    sViewsWithIds.put(R.id.native_activity_comment_city_view, 15);
    sViewsWithIds.put(R.id.native_activity_comment_city_tv, 16);
    sViewsWithIds.put(R.id.native_activity_official_account_space_view, 17);
    sViewsWithIds.put(R.id.feed_item_follow_cb, 18);
    sViewsWithIds.put(R.id.feed_item_qipa_rl, 19);
    sViewsWithIds.put(R.id.feed_item_qipa_iv, 20);
    sViewsWithIds.put(R.id.native_activity_comment_avatar_qipa_iv, 21);
    sViewsWithIds.put(R.id.native_activity_power_user_qipa_iv, 22);
    sViewsWithIds.put(R.id.native_activity_comment_name_qipa_tv, 23);
    sViewsWithIds.put(R.id.feed_item_qipa_type_iv, 24);
    sViewsWithIds.put(R.id.native_activity_head_detail_qipa_tv, 25);
    sViewsWithIds.put(R.id.native_activity_head_label_two_qipa_tv, 26);
    sViewsWithIds.put(R.id.native_activity_comment_time_qipa_tv, 27);
    sViewsWithIds.put(R.id.native_activity_comment_city_qipa_view, 28);
    sViewsWithIds.put(R.id.native_activity_comment_city_qipa_tv, 29);
    sViewsWithIds.put(R.id.res_id_tv, 30);
    sViewsWithIds.put(R.id.meet_position_tv, 31);
  }
  // views
  @NonNull
  public final LinearLayout caseItemLl;
  @NonNull
  public final ImageView caseTopBgIv;
  @NonNull
  public final LinearLayout caseTopBgLl;
  @NonNull
  public final RelativeLayout caseTopBgRl;
  @NonNull
  public final LinearLayout feedItemAllLl;
  @NonNull
  public final LinearLayout feedItemCommentLikeLl;
  @NonNull
  public final CheckBox feedItemFollowCb;
  @NonNull
  public final ImageView feedItemQipaIv;
  @NonNull
  public final RelativeLayout feedItemQipaRl;
  @NonNull
  public final ImageView feedItemQipaTypeIv;
  @NonNull
  public final TextView meetPositionTv;
  @NonNull
  public final CircleImageView nativeActivityCommentAvatarIv;
  @NonNull
  public final LinearLayout nativeActivityCommentAvatarLl;
  @NonNull
  public final CircleImageView nativeActivityCommentAvatarQipaIv;
  @NonNull
  public final TextView nativeActivityCommentCityQipaTv;
  @NonNull
  public final View nativeActivityCommentCityQipaView;
  @NonNull
  public final TextView nativeActivityCommentCityTv;
  @NonNull
  public final View nativeActivityCommentCityView;
  @NonNull
  public final ImageView nativeActivityCommentLikeIv;
  @NonNull
  public final TextView nativeActivityCommentNameQipaTv;
  @NonNull
  public final TextView nativeActivityCommentNameTv;
  @NonNull
  public final TextView nativeActivityCommentTimeQipaTv;
  @NonNull
  public final TextView nativeActivityCommentTimeTv;
  @NonNull
  public final TextView nativeActivityHeadDetailQipaTv;
  @NonNull
  public final TextView nativeActivityHeadFirstOneTv;
  @NonNull
  public final ImageView nativeActivityHeadIconIv;
  @NonNull
  public final TextView nativeActivityHeadLabelTwoQipaTv;
  @NonNull
  public final TextView nativeActivityHeadSecondTwoTv;
  @NonNull
  public final View nativeActivityOfficialAccountSpaceView;
  @NonNull
  public final ImageView nativeActivityPowerUserIv;
  @NonNull
  public final ImageView nativeActivityPowerUserQipaIv;
  @NonNull
  public final TextView resIdTv;
  // variables
  @Nullable
  private FeedBean mFeedAdapterVariable;

  /**
   * Starts at -1 with every bit set, so a new binding already reports pending work before
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1;

  public ViewFeedWishlistedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 32 is one more than the highest slot, 31, so every mapped view has a place. Any
    // slot whose view is not found stays null, and the cast then stores null into that field.
    Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
    this.caseItemLl = (LinearLayout) bindings[1];
    this.caseTopBgIv = (ImageView) bindings[3];
    this.caseTopBgLl = (LinearLayout) bindings[4];
    this.caseTopBgRl = (RelativeLayout) bindings[2];
    this.feedItemAllLl = (LinearLayout) bindings[0];
    // Clears the layout marker tag that bind checked, now that the root has been captured in its
    // field.
    this.feedItemAllLl.setTag(null);
    this.feedItemCommentLikeLl = (LinearLayout) bindings[9];
    this.feedItemFollowCb = (CheckBox) bindings[18];
    this.feedItemQipaIv = (ImageView) bindings[20];
    this.feedItemQipaRl = (RelativeLayout) bindings[19];
    this.feedItemQipaTypeIv = (ImageView) bindings[24];
    this.meetPositionTv = (TextView) bindings[31];
    this.nativeActivityCommentAvatarIv = (CircleImageView) bindings[6];
    this.nativeActivityCommentAvatarLl = (LinearLayout) bindings[5];
    this.nativeActivityCommentAvatarQipaIv = (CircleImageView) bindings[21];
    this.nativeActivityCommentCityQipaTv = (TextView) bindings[29];
    this.nativeActivityCommentCityQipaView = (View) bindings[28];
    this.nativeActivityCommentCityTv = (TextView) bindings[16];
    this.nativeActivityCommentCityView = (View) bindings[15];
    this.nativeActivityCommentLikeIv = (ImageView) bindings[10];
    this.nativeActivityCommentNameQipaTv = (TextView) bindings[23];
    this.nativeActivityCommentNameTv = (TextView) bindings[8];
    this.nativeActivityCommentTimeQipaTv = (TextView) bindings[27];
    this.nativeActivityCommentTimeTv = (TextView) bindings[14];
    this.nativeActivityHeadDetailQipaTv = (TextView) bindings[25];
    this.nativeActivityHeadFirstOneTv = (TextView) bindings[12];
    this.nativeActivityHeadIconIv = (ImageView) bindings[11];
    this.nativeActivityHeadLabelTwoQipaTv = (TextView) bindings[26];
    this.nativeActivityHeadSecondTwoTv = (TextView) bindings[13];
    this.nativeActivityOfficialAccountSpaceView = (View) bindings[17];
    this.nativeActivityPowerUserIv = (ImageView) bindings[7];
    this.nativeActivityPowerUserQipaIv = (ImageView) bindings[22];
    this.resIdTv = (TextView) bindings[30];
    // Links the root view to this binding object so the binding library can look the binding up
    // from the view.
    setRootTag(root);
    // Runs last, after every field is assigned, so the first pass sees a fully built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the whole flag word with the single bit 0x2, under the same lock that
        // hasPendingBindings and executeBindings use.
        mDirtyFlags = 0x2L;
    }
    // The rebind request is made outside the synchronized block, after the flags are already set.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1, and only executeBindings
      // resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is accepted. Any other id returns false and leaves the stored bean
    // untouched. A non-null object that is not a FeedBean throws ClassCastException at the cast.
    if (8 == variableId) {
      setFeedAdapterVariable((FeedBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFeedAdapterVariable(@Nullable FeedBean FeedAdapterVariable) {
    // Only stores the reference; no dirty bit is set and no rebind is requested, so
    // hasPendingBindings does not change after this call.
    this.mFeedAdapterVariable = FeedAdapterVariable;
  }

  @Nullable
  public FeedBean getFeedAdapterVariable() {
    return mFeedAdapterVariable;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, consistent with the 0 passed to the superclass constructor:
    // no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and resets them to 0 under the lock. The local copy is not used afterwards,
    // so no view is written during a binding pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ViewFeedWishlistedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFeedWishlistedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The parent supplies layout parameters, and attachToRoot decides whether the new view is
    // added to it.
    return DataBindingUtil.<ViewFeedWishlistedItemBinding>inflate(inflater, com.quasarex.R.layout.view_feed_wishlisted_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewFeedWishlistedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFeedWishlistedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then goes through bind, so the tag check applies
    // on this path too.
    return bind(inflater.inflate(com.quasarex.R.layout.view_feed_wishlisted_item, null, false), bindingComponent);
  }
  @NonNull
  public static ViewFeedWishlistedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFeedWishlistedItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null tag, or the marker of a different layout, fails this check, and the exception message
    // shows the tag that was found.
    if (!"layout/view_feed_wishlisted_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewFeedWishlistedItemBinding(bindingComponent, view);
  }
}
