/*
 * Typed view holder for the activity_account_list_add_res layout. It exposes nineteen views as
 * final fields: title actions, a search input with clear and search icons, count and description
 * texts, a PullToRefreshListView, a SmartRefreshLayout with a RecyclerView, and reload and
 * empty-result groups. The inflate overloads resolve this layout's id through
 * ViewDataBinding.inflateInternal. The bind overloads use ViewDataBinding.bind on an existing
 * view. In both cases the library builds the concrete subclass, which fills these fields.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.ui.widget.mylistview.PullToRefreshListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAccountListAddResBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountListAddClearRes;

  /**
   * Typed as TextView, so callers get no EditText API here without a cast.
   */
  @NonNull
  public final TextView accountListAddListNameEt;

  @NonNull
  public final TextView accountListAddResCountTv;

  /**
   * This is the only EditText in this binding. Text entry on this layout goes through this field.
   */
  @NonNull
  public final EditText accountListAddResNameTv;

  @NonNull
  public final ImageView accountListAddSearchIv;

  @NonNull
  public final TextView accountListCreateCancelTv;

  @NonNull
  public final TextView accountListCreateDoneTv;

  @NonNull
  public final TextView accountListResDescriptionTv;

  @NonNull
  public final PullToRefreshListView accountListResList;

  /**
   * Typed as a plain View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Held alongside refreshLayout and accountListResList, so this layout carries two separate list
   * widgets.
   */
  @NonNull
  public final RecyclerView ryDeeplySearch;

  @NonNull
  public final LinearLayout searchEmptyLl;

  @NonNull
  public final TextView searchNotFoundOneTv;

  @NonNull
  public final TextView searchNotFoundTv;

  /**
   * A reload group and an empty-result group are held as separate containers, so each can be shown
   * or hidden on its own.
   */
  @NonNull
  public final LinearLayout searchReloadLl;

  @NonNull
  public final TextView searchReloadTv;

  @NonNull
  public final View titleTransView;

  @NonNull
  public final TextView txvSecondInfo;

  /**
   * Parameters run in alphabetical order of field name. Several neighbours share a type, for
   * example searchNotFoundOneTv and searchNotFoundTv, so a swapped argument in the subclass still
   * compiles but binds the wrong view.
   */
  protected ActivityAccountListAddResBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView accountListAddClearRes, TextView accountListAddListNameEt,
      TextView accountListAddResCountTv, EditText accountListAddResNameTv,
      ImageView accountListAddSearchIv, TextView accountListCreateCancelTv,
      TextView accountListCreateDoneTv, TextView accountListResDescriptionTv,
      PullToRefreshListView accountListResList, View line, SmartRefreshLayout refreshLayout,
      RecyclerView ryDeeplySearch, LinearLayout searchEmptyLl, TextView searchNotFoundOneTv,
      TextView searchNotFoundTv, LinearLayout searchReloadLl, TextView searchReloadTv,
      View titleTransView, TextView txvSecondInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountListAddClearRes = accountListAddClearRes;
    this.accountListAddListNameEt = accountListAddListNameEt;
    this.accountListAddResCountTv = accountListAddResCountTv;
    this.accountListAddResNameTv = accountListAddResNameTv;
    this.accountListAddSearchIv = accountListAddSearchIv;
    this.accountListCreateCancelTv = accountListCreateCancelTv;
    this.accountListCreateDoneTv = accountListCreateDoneTv;
    this.accountListResDescriptionTv = accountListResDescriptionTv;
    this.accountListResList = accountListResList;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.ryDeeplySearch = ryDeeplySearch;
    this.searchEmptyLl = searchEmptyLl;
    this.searchNotFoundOneTv = searchNotFoundOneTv;
    this.searchNotFoundTv = searchNotFoundTv;
    this.searchReloadLl = searchReloadLl;
    this.searchReloadTv = searchReloadTv;
    this.titleTransView = titleTransView;
    this.txvSecondInfo = txvSecondInfo;
  }

  @NonNull
  public static ActivityAccountListAddResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountListAddResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // params, as with LayoutInflater.
    return ViewDataBinding.<ActivityAccountListAddResBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_account_list_add_res, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountListAddResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountListAddResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityAccountListAddResBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_account_list_add_res, null, false, component);
  }

  public static ActivityAccountListAddResBinding bind(@NonNull View view) {
    // Resolves the binding for a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountListAddResBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountListAddResBinding)bind(component, view, com.quasarex.R.layout.activity_account_list_add_res);
  }
}
