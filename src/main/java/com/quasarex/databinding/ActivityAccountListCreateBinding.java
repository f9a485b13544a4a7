/*
 * Typed view holder for the activity_account_list_create layout under Android data binding. It
 * exposes name and description EditTexts, a MentionEditText for tags, a container for adding
 * resources, cancel and done texts, a RecyclerView and a title spacer view as final fields. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout's id. Both bind
 * overloads go through ViewDataBinding.bind. The library then creates the concrete subclass that
 * fills the fields. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.luckyandyzhang.mentionedittext.MentionEditText;

public abstract class ActivityAccountListCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountListAddDescriptionEt;

  @NonNull
  public final EditText accountListAddListNameEt;

  @NonNull
  public final LinearLayout accountListAddResLl;

  /**
   * The tags input is a MentionEditText rather than a plain EditText, so mention-aware editing
   * goes through this field.
   */
  @NonNull
  public final MentionEditText accountListAddTagsEt;

  @NonNull
  public final TextView accountListCreateCancelTv;

  @NonNull
  public final TextView accountListCreateDoneTv;

  @NonNull
  public final RecyclerView accountListCreateRv;

  /**
   * Typed as a plain View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View titleTransView;

  /**
   * Parameters run in alphabetical order of field name. The two EditText parameters sit side by
   * side, so swapping them in a subclass call still compiles but binds the wrong views.
   */
  protected ActivityAccountListCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountListAddDescriptionEt,
      EditText accountListAddListNameEt, LinearLayout accountListAddResLl,
      MentionEditText accountListAddTagsEt, TextView accountListCreateCancelTv,
      TextView accountListCreateDoneTv, RecyclerView accountListCreateRv, View titleTransView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountListAddDescriptionEt = accountListAddDescriptionEt;
    this.accountListAddListNameEt = accountListAddListNameEt;
    this.accountListAddResLl = accountListAddResLl;
    this.accountListAddTagsEt = accountListAddTagsEt;
    this.accountListCreateCancelTv = accountListCreateCancelTv;
    this.accountListCreateDoneTv = accountListCreateDoneTv;
    this.accountListCreateRv = accountListCreateRv;
    this.titleTransView = titleTransView;
  }

  @NonNull
  public static ActivityAccountListCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountListCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // params, as with LayoutInflater.
    return ViewDataBinding.<ActivityAccountListCreateBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_account_list_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountListCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountListCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityAccountListCreateBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_account_list_create, null, false, component);
  }

  public static ActivityAccountListCreateBinding bind(@NonNull View view) {
    // Resolves the binding for a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountListCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountListCreateBinding)bind(component, view, com.quasarex.R.layout.activity_account_list_create);
  }
}
