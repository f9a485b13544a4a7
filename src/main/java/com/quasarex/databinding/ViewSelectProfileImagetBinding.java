package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.widget.draggableSquareView.DraggableSquareView;

/**
 * Typed handle on the view_select_profile_imaget layout. Each public field is a view from that
 * layout that has an id, so callers need no findViewById.
 */
public abstract class ViewSelectProfileImagetBinding extends ViewDataBinding {
  @NonNull
  public final DraggableSquareView dragSquare;

  @NonNull
  public final TextView profileEditCancelTv;

  @NonNull
  public final TextView profileEditSaveTv;

  @NonNull
  public final View titleTransView;

  /**
   * The argument order must match the order the subclass reads its bindings array in. A view
   * passed in the wrong place lands in a field of the wrong type.
   */
  protected ViewSelectProfileImagetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DraggableSquareView dragSquare, TextView profileEditCancelTv, TextView profileEditSaveTv,
      View titleTransView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragSquare = dragSquare;
    this.profileEditCancelTv = profileEditCancelTv;
    this.profileEditSaveTv = profileEditSaveTv;
    this.titleTransView = titleTransView;
  }

  @NonNull
  public static ViewSelectProfileImagetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewSelectProfileImagetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ViewSelectProfileImagetBinding>inflateInternal(inflater, R.layout.view_select_profile_imaget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectProfileImagetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewSelectProfileImagetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ViewSelectProfileImagetBinding>inflateInternal(inflater, R.layout.view_select_profile_imaget, null, false, component);
  }

  public static ViewSelectProfileImagetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewSelectProfileImagetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so this cast holds only for a view inflated from
    // view_select_profile_imaget.
    return (ViewSelectProfileImagetBinding)bind(component, view, R.layout.view_select_profile_imaget);
  }
}
