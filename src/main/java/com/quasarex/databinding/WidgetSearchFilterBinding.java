/*
 * Gives typed, non-null references to the views of the widget_search_filter layout: six
 * AutoWrapListViewDelete lists, a ScrollView, four radio buttons and their RadioGroup, a filter
 * ListView with a done row, and a reload row. Callers get an instance only through the static
 * inflate or bind methods, which pass the layout resource id to ViewDataBinding and return the
 * concrete subclass it builds. The abstract class just stores the views it is handed;
 * WidgetSearchFilterBindingImpl finds each one in the inflated tree and passes it to the
 * constructor.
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
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.widget.AutoWrapListViewDelete;

public abstract class WidgetSearchFilterBinding extends ViewDataBinding {
  /**
   * The six cuisine list fields share one type, so nothing but constructor argument order keeps
   * each one pointing at its own view.
   */
  @NonNull
  public final AutoWrapListViewDelete cuisineactivityAmericanLv;

  @NonNull
  public final AutoWrapListViewDelete cuisineactivityCategoriesLv;

  @NonNull
  public final AutoWrapListViewDelete cuisineactivityChineseLv;

  @NonNull
  public final AutoWrapListViewDelete cuisineactivityEuropeanLv;

  @NonNull
  public final AutoWrapListViewDelete cuisineactivityOtherAsiaLv;

  @NonNull
  public final AutoWrapListViewDelete cuisineactivityOthersLv;

  @NonNull
  public final ScrollView searchCuisionSv;

  @NonNull
  public final RadioButton searchDetailAreaRb;

  @NonNull
  public final RadioButton searchDetailCuisineRb;

  @NonNull
  public final LinearLayout searchDetailFilterDoneLl;

  @NonNull
  public final TextView searchDetailFilterDoneTv;

  @NonNull
  public final ListView searchDetailFilterLv;

  @NonNull
  public final RadioButton searchDetailFilterRb;

  @NonNull
  public final RelativeLayout searchDetailFilterRl;

  @NonNull
  public final RadioButton searchDetailPromoRb;

  @NonNull
  public final RadioGroup searchDetailRg;

  @NonNull
  public final LinearLayout searchReloadLl;

  @NonNull
  public final TextView searchReloadTv;

  /**
   * Parameters follow the fields' alphabetical order and are assigned by position. Six share
   * AutoWrapListViewDelete and four share RadioButton, so swapping two of the same type compiles
   * yet wires the wrong view.
   */
  protected WidgetSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoWrapListViewDelete cuisineactivityAmericanLv,
      AutoWrapListViewDelete cuisineactivityCategoriesLv,
      AutoWrapListViewDelete cuisineactivityChineseLv,
      AutoWrapListViewDelete cuisineactivityEuropeanLv,
      AutoWrapListViewDelete cuisineactivityOtherAsiaLv,
      AutoWrapListViewDelete cuisineactivityOthersLv, ScrollView searchCuisionSv,
      RadioButton searchDetailAreaRb, RadioButton searchDetailCuisineRb,
      LinearLayout searchDetailFilterDoneLl, TextView searchDetailFilterDoneTv,
      ListView searchDetailFilterLv, RadioButton searchDetailFilterRb,
      RelativeLayout searchDetailFilterRl, RadioButton searchDetailPromoRb,
      RadioGroup searchDetailRg, LinearLayout searchReloadLl, TextView searchReloadTv) {
    // The parent keeps the component and root and sizes its observer table from _localFieldCount,
    // which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cuisineactivityAmericanLv = cuisineactivityAmericanLv;
    this.cuisineactivityCategoriesLv = cuisineactivityCategoriesLv;
    this.cuisineactivityChineseLv = cuisineactivityChineseLv;
    this.cuisineactivityEuropeanLv = cuisineactivityEuropeanLv;
    this.cuisineactivityOtherAsiaLv = cuisineactivityOtherAsiaLv;
    this.cuisineactivityOthersLv = cuisineactivityOthersLv;
    this.searchCuisionSv = searchCuisionSv;
    this.searchDetailAreaRb = searchDetailAreaRb;
    this.searchDetailCuisineRb = searchDetailCuisineRb;
    this.searchDetailFilterDoneLl = searchDetailFilterDoneLl;
    this.searchDetailFilterDoneTv = searchDetailFilterDoneTv;
    this.searchDetailFilterLv = searchDetailFilterLv;
    this.searchDetailFilterRb = searchDetailFilterRb;
    this.searchDetailFilterRl = searchDetailFilterRl;
    this.searchDetailPromoRb = searchDetailPromoRb;
    this.searchDetailRg = searchDetailRg;
    this.searchReloadLl = searchReloadLl;
    this.searchReloadTv = searchReloadTv;
  }

  /**
   * A non-null root supplies layout params for the inflated view; attachToRoot true also adds the
   * view to root as a child.
   */
  @NonNull
  public static WidgetSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout, typed
    // to the caller's expected class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_search_filter, root, attachToRoot, component);
  }

  /**
   * For a view with no parent yet, such as one a caller adds later.
   */
  @NonNull
  public static WidgetSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the view gets no parent layout params and stays detached until the
    // caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_search_filter, null, false, component);
  }

  /**
   * The view must be the root of an already inflated widget_search_filter layout, or no matching
   * binding can be built.
   */
  public static WidgetSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base binding type, so the cast narrows it; the layout id
    // picks which binding class is built.
    return (WidgetSearchFilterBinding)bind(component, view, R.layout.widget_search_filter);
  }
}
