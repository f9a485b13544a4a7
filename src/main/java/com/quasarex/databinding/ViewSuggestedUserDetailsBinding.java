package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.account.widget.AvatarView;

/**
 * Typed handle on the view_suggested_user_details layout. It exposes the avatar, the name, country
 * and description texts, the row container and the follow checkbox.
 */
public abstract class ViewSuggestedUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView findPeopleItemAvatarIv;

  @NonNull
  public final TextView findPeopleItemCommentDescriptionTv;

  @NonNull
  public final LinearLayout findPeopleItemLl;

  @NonNull
  public final TextView suggestedItemCommentCountryTv;

  @NonNull
  public final CheckBox suggestedItemFollowCb;

  @NonNull
  public final TextView suggestedItemUserNameTv;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass must pick the
   * matching array slot for each one, or a cast fails.
   */
  protected ViewSuggestedUserDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView findPeopleItemAvatarIv,
      TextView findPeopleItemCommentDescriptionTv, LinearLayout findPeopleItemLl,
      TextView suggestedItemCommentCountryTv, CheckBox suggestedItemFollowCb,
      TextView suggestedItemUserNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findPeopleItemAvatarIv = findPeopleItemAvatarIv;
    this.findPeopleItemCommentDescriptionTv = findPeopleItemCommentDescriptionTv;
    this.findPeopleItemLl = findPeopleItemLl;
    this.suggestedItemCommentCountryTv = suggestedItemCommentCountryTv;
    this.suggestedItemFollowCb = suggestedItemFollowCb;
    this.suggestedItemUserNameTv = suggestedItemUserNameTv;
  }

  @NonNull
  public static ViewSuggestedUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewSuggestedUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root. When it is false, root only
    // provides layout params.
    return ViewDataBinding.<ViewSuggestedUserDetailsBinding>inflateInternal(inflater, R.layout.view_suggested_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSuggestedUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewSuggestedUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so layout params from a container are not applied
    // until the caller adds it.
    return ViewDataBinding.<ViewSuggestedUserDetailsBinding>inflateInternal(inflater, R.layout.view_suggested_user_details, null, false, component);
  }

  public static ViewSuggestedUserDetailsBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewSuggestedUserDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from view_suggested_user_details yields this type. The layout id
    // selects which binding is built.
    return (ViewSuggestedUserDetailsBinding)bind(component, view, R.layout.view_suggested_user_details);
  }
}
