package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quasarex.R;

/**
 * Typed handle on the view_vedio layout. The root RelativeLayout is itself exposed as
 * viewVideoIntruduce.
 */
public abstract class ViewVedioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgProfileFun;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RelativeLayout layoutConvery;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txvEditProfile;

  @NonNull
  public final TextView txvSkip;

  @NonNull
  public final RelativeLayout viewVideoIntruduce;

  /**
   * The order is alphabetical by field. The subclass passes slot 0, the layout root, as
   * viewVideoIntruduce, so that field is the root view.
   */
  protected ViewVedioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgProfileFun, ImageView imgTitle,
      RelativeLayout layoutConvery, ScrollView scrollView, TextView txvEditProfile,
      TextView txvSkip, RelativeLayout viewVideoIntruduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgProfileFun = imgProfileFun;
    this.imgTitle = imgTitle;
    this.layoutConvery = layoutConvery;
    this.scrollView = scrollView;
    this.txvEditProfile = txvEditProfile;
    this.txvSkip = txvSkip;
    this.viewVideoIntruduce = viewVideoIntruduce;
  }

  @NonNull
  public static ViewVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the result is added to root. If false, root only shapes its layout
    // params.
    return ViewDataBinding.<ViewVedioBinding>inflateInternal(inflater, R.layout.view_vedio, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVedioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<ViewVedioBinding>inflateInternal(inflater, R.layout.view_vedio, null, false, component);
  }

  public static ViewVedioBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewVedioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from view_vedio, because the layout id chooses the
    // binding class.
    return (ViewVedioBinding)bind(component, view, R.layout.view_vedio);
  }
}
