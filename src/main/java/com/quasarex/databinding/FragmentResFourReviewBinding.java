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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;

/**
 * Binding for the fragment_res_four_review layout. Its reviewInfo variable drives the first
 * reviewer row and the name text.
 */
public abstract class FragmentResFourReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llResDetailReview;

  @NonNull
  public final RelativeLayout resReviewFirstUserRl;

  @NonNull
  public final TextView resReviewNameTv;

  @NonNull
  public final LinearLayout resReviewPostForEmptyLl;

  @NonNull
  public final TextView resReviewPostForEmptyTv;

  @NonNull
  public final RecyclerView resReviewRv;

  @NonNull
  public final TextView resReviewSeeAllTv;

  @NonNull
  public final TextView resReviewTitleTv;

  /**
   * Backing field of reviewInfo. The implementation's executeBindings reads it, and a null value
   * hides the first reviewer row.
   */
  @Bindable
  protected ResExtrasBean.ReviewInfoBean mReviewInfo;

  /**
   * The implementation passes 0 for _localFieldCount because reviewInfo is not observed as an
   * observable field.
   */
  protected FragmentResFourReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llResDetailReview, RelativeLayout resReviewFirstUserRl,
      TextView resReviewNameTv, LinearLayout resReviewPostForEmptyLl,
      TextView resReviewPostForEmptyTv, RecyclerView resReviewRv, TextView resReviewSeeAllTv,
      TextView resReviewTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llResDetailReview = llResDetailReview;
    this.resReviewFirstUserRl = resReviewFirstUserRl;
    this.resReviewNameTv = resReviewNameTv;
    this.resReviewPostForEmptyLl = resReviewPostForEmptyLl;
    this.resReviewPostForEmptyTv = resReviewPostForEmptyTv;
    this.resReviewRv = resReviewRv;
    this.resReviewSeeAllTv = resReviewSeeAllTv;
    this.resReviewTitleTv = resReviewTitleTv;
  }

  /**
   * The implementation sets dirty bit 0x1 and requests a rebind, so views update on the next frame
   * rather than immediately.
   */
  public abstract void setReviewInfo(@Nullable ResExtrasBean.ReviewInfoBean reviewInfo);

  @Nullable
  public ResExtrasBean.ReviewInfoBean getReviewInfo() {
    return mReviewInfo;
  }

  /**
   * This uses the default binding component. root and attachToRoot behave as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentResFourReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResFourReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResFourReviewBinding>inflateInternal(inflater, R.layout.fragment_res_four_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResFourReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResFourReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResFourReviewBinding>inflateInternal(inflater, R.layout.fragment_res_four_review, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_res_four_review layout, because the result is
   * cast to this type.
   */
  public static FragmentResFourReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResFourReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this class.
    return (FragmentResFourReviewBinding)bind(component, view, R.layout.fragment_res_four_review);
  }
}
