/*
 * Gives typed, non-null access to the views of the view_feed_live_now_suggested_users layout: a
 * root, a see-all row, and three user slots that each hold an avatar, a name and a country. It
 * declares no bindable variable, so callers fill the views directly. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete subclass, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.account.widget.AvatarView;

public abstract class ViewFeedLiveNowSuggestedUsersBinding extends ViewDataBinding {
  /**
   * Receives slot 0 of the mapped views, the layout root.
   */
  @NonNull
  public final LinearLayout feedItemAllLl;

  @NonNull
  public final LinearLayout suggestedSeeAllLl;

  /**
   * Each of the three user slots uses the same trio of avatar, country and name fields; One, Two
   * and Three differ only in the views they point at.
   */
  @NonNull
  public final AvatarView suggestedUserOneAv;

  @NonNull
  public final TextView suggestedUserOneCountryTv;

  @NonNull
  public final TextView suggestedUserOneNameTv;

  @NonNull
  public final AvatarView suggestedUserThreeAv;

  @NonNull
  public final TextView suggestedUserThreeCountryTv;

  @NonNull
  public final TextView suggestedUserThreeNameTv;

  @NonNull
  public final AvatarView suggestedUserTwoAv;

  @NonNull
  public final TextView suggestedUserTwoCountryTv;

  @NonNull
  public final TextView suggestedUserTwoNameTv;

  /**
   * Views arrive in alphabetical field order and are stored as is, so the expected sequence is
   * One, Three, Two; swapping two arguments of the same type would not fail at compile time.
   */
  protected ViewFeedLiveNowSuggestedUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout feedItemAllLl, LinearLayout suggestedSeeAllLl,
      AvatarView suggestedUserOneAv, TextView suggestedUserOneCountryTv,
      TextView suggestedUserOneNameTv, AvatarView suggestedUserThreeAv,
      TextView suggestedUserThreeCountryTv, TextView suggestedUserThreeNameTv,
      AvatarView suggestedUserTwoAv, TextView suggestedUserTwoCountryTv,
      TextView suggestedUserTwoNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedItemAllLl = feedItemAllLl;
    this.suggestedSeeAllLl = suggestedSeeAllLl;
    this.suggestedUserOneAv = suggestedUserOneAv;
    this.suggestedUserOneCountryTv = suggestedUserOneCountryTv;
    this.suggestedUserOneNameTv = suggestedUserOneNameTv;
    this.suggestedUserThreeAv = suggestedUserThreeAv;
    this.suggestedUserThreeCountryTv = suggestedUserThreeCountryTv;
    this.suggestedUserThreeNameTv = suggestedUserThreeNameTv;
    this.suggestedUserTwoAv = suggestedUserTwoAv;
    this.suggestedUserTwoCountryTv = suggestedUserTwoCountryTv;
    this.suggestedUserTwoNameTv = suggestedUserTwoNameTv;
  }

  @NonNull
  public static ViewFeedLiveNowSuggestedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFeedLiveNowSuggestedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
      ) {
    // Inflates the layout under root, attaching it when attachToRoot is true, and returns the
    // binding for that layout id.
    return ViewDataBinding.<ViewFeedLiveNowSuggestedUsersBinding>inflateInternal(inflater, R.layout.view_feed_live_now_suggested_users, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedLiveNowSuggestedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFeedLiveNowSuggestedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ViewFeedLiveNowSuggestedUsersBinding>inflateInternal(inflater, R.layout.view_feed_live_now_suggested_users, null, false, component);
  }

  public static ViewFeedLiveNowSuggestedUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedLiveNowSuggestedUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (ViewFeedLiveNowSuggestedUsersBinding)bind(component, view, R.layout.view_feed_live_now_suggested_users);
  }
}
