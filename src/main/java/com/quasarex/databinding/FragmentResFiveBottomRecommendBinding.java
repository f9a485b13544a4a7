/*
 * Gives typed access to the views of the fragment_res_five_bottom_recommend layout and to one
 * bindable BonappChoiceMenuVo item. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default component unless
 * one is passed in. A concrete subclass locates the seventeen views and hands them to the
 * protected constructor here. Callers then read the public view fields and may store an item
 * through setBindingAdapterItemTest, which the subclass implements.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappChoiceMenuVo;
import com.quasarex.ui.widget.BonTextView;

/**
 * Abstract because the setter for the bound item and the rebinding logic live in the subclass. The
 * public view fields are final and set once in the constructor, so they never change for the life
 * of a binding.
 */
public abstract class FragmentResFiveBottomRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNearBy;

  @NonNull
  public final BonTextView resAboutContentTv;

  @NonNull
  public final LinearLayout resAboutLl;

  @NonNull
  public final ImageView resAboutPicIv;

  @NonNull
  public final TextView resAboutReadMoreTv;

  @NonNull
  public final TextView resAboutTitleTv;

  @NonNull
  public final LinearLayout resDetailsBottomClaimLl;

  @NonNull
  public final TextView resDetailsBottomClaimTv;

  @NonNull
  public final View resDetailsBottomListLine;

  @NonNull
  public final RecyclerView resDetailsBottomListRv;

  @NonNull
  public final TextView resDetailsBottomListTv;

  @NonNull
  public final View resDetailsBottomSimilarLine;

  @NonNull
  public final RecyclerView resDetailsBottomSimilarRv;

  @NonNull
  public final TextView resDetailsBottomSimilarTv;

  @NonNull
  public final LinearLayout resNearByLL;

  @NonNull
  public final RecyclerView resNearByRecycler;

  @NonNull
  public final TextView tvNearBy;

  /**
   * Holds the item last given to setBindingAdapterItemTest; it stays null until a caller sets one,
   * and getBindingAdapterItemTest returns it as is.
   */
  @Bindable
  protected BonappChoiceMenuVo mBindingAdapterItemTest;

  /**
   * Only assigns the views, in the order the subclass passes them; _localFieldCount tells
   * ViewDataBinding how many observable fields this binding watches.
   */
  protected FragmentResFiveBottomRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNearBy, BonTextView resAboutContentTv,
      LinearLayout resAboutLl, ImageView resAboutPicIv, TextView resAboutReadMoreTv,
      TextView resAboutTitleTv, LinearLayout resDetailsBottomClaimLl,
      TextView resDetailsBottomClaimTv, View resDetailsBottomListLine,
      RecyclerView resDetailsBottomListRv, TextView resDetailsBottomListTv,
      View resDetailsBottomSimilarLine, RecyclerView resDetailsBottomSimilarRv,
      TextView resDetailsBottomSimilarTv, LinearLayout resNearByLL, RecyclerView resNearByRecycler,
      TextView tvNearBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNearBy = ivNearBy;
    this.resAboutContentTv = resAboutContentTv;
    this.resAboutLl = resAboutLl;
    this.resAboutPicIv = resAboutPicIv;
    this.resAboutReadMoreTv = resAboutReadMoreTv;
    this.resAboutTitleTv = resAboutTitleTv;
    this.resDetailsBottomClaimLl = resDetailsBottomClaimLl;
    this.resDetailsBottomClaimTv = resDetailsBottomClaimTv;
    this.resDetailsBottomListLine = resDetailsBottomListLine;
    this.resDetailsBottomListRv = resDetailsBottomListRv;
    this.resDetailsBottomListTv = resDetailsBottomListTv;
    this.resDetailsBottomSimilarLine = resDetailsBottomSimilarLine;
    this.resDetailsBottomSimilarRv = resDetailsBottomSimilarRv;
    this.resDetailsBottomSimilarTv = resDetailsBottomSimilarTv;
    this.resNearByLL = resNearByLL;
    this.resNearByRecycler = resNearByRecycler;
    this.tvNearBy = tvNearBy;
  }

  /**
   * Each subclass decides whether storing the item also marks the binding dirty or schedules a
   * rebind.
   */
  public abstract void setBindingAdapterItemTest(@Nullable BonappChoiceMenuVo bindingAdapterItemTest);

  @Nullable
  public BonappChoiceMenuVo getBindingAdapterItemTest() {
    return mBindingAdapterItemTest;
  }

  /**
   * Inflates the layout under root using the default component. attachToRoot follows
   * LayoutInflater, so with false the view gets root's layout parameters but is not added to it.
   */
  @NonNull
  public static FragmentResFiveBottomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResFiveBottomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResFiveBottomRecommendBinding>inflateInternal(inflater, R.layout.fragment_res_five_bottom_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no layout parameters from a parent are applied
   * to the root view.
   */
  @NonNull
  public static FragmentResFiveBottomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResFiveBottomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResFiveBottomRecommendBinding>inflateInternal(inflater, R.layout.fragment_res_five_bottom_recommend, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentResFiveBottomRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResFiveBottomRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, so that the binding
    // created for this layout id is of this type.
    return (FragmentResFiveBottomRecommendBinding)bind(component, view, R.layout.fragment_res_five_bottom_recommend);
  }
}
