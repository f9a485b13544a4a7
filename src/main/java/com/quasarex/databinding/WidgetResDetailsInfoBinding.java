/*
 * Holds the typed handle for the widget_res_details_info layout: one final reference to each view
 * with an id, plus a bindable venue extra info value whose setter a subclass must supply. Each
 * static inflate and bind method passes that layout's resource id to the data-binding library, so
 * callers get back a binding whose view fields are already filled. A subclass constructor hands
 * the views over in the fixed order that the protected constructor declares. After that, callers
 * pass data in through setVenueExtraInfo and read it back through getVenueExtraInfo.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;

/**
 * The constructor is protected, so callers get instances from inflate or bind, which return the
 * concrete subclass cast to this type.
 */
public abstract class WidgetResDetailsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuAddPhotoTv;

  @NonNull
  public final TextView menuTextTv;

  @NonNull
  public final ImageView resAmentiesInfoIv;

  /**
   * This field is declared as a TextView, and so are resDietaryInfoRightIv and
   * resPaymentInfoRightIv, while every other RightIv field is an ImageView; casting any of these
   * three to ImageView fails at run time.
   */
  @NonNull
  public final TextView resAmentiesInfoRightIv;

  @NonNull
  public final RelativeLayout resAmentiesInfoRl;

  @NonNull
  public final TextView resAmentiesInfoTv;

  @NonNull
  public final RelativeLayout resBranchInfoRl;

  @NonNull
  public final TextView resBranchInfoTv;

  @NonNull
  public final ImageView resDeliveryInfoIv;

  @NonNull
  public final ImageView resDeliveryInfoRightIv;

  @NonNull
  public final RelativeLayout resDeliveryInfoRl;

  @NonNull
  public final TextView resDeliveryInfoTv;

  @NonNull
  public final RelativeLayout resDetailMenuLl;

  @NonNull
  public final ImageView resDietaryInfoIv;

  @NonNull
  public final TextView resDietaryInfoRightIv;

  @NonNull
  public final RelativeLayout resDietaryInfoRl;

  @NonNull
  public final TextView resDietaryInfoTv;

  @NonNull
  public final ImageView resFlagInfoIv;

  @NonNull
  public final ImageView resFlagInfoRightIv;

  @NonNull
  public final ImageView resHoursInfoIv;

  @NonNull
  public final ImageView resHoursInfoRightIv;

  @NonNull
  public final RelativeLayout resHoursInfoRl;

  @NonNull
  public final TextView resHoursInfoTv;

  @NonNull
  public final TextView resHoursOpenNowTv;

  /**
   * The concrete subclass fills this from slot 0 of the mapped views, which is the layout's root
   * view rather than a child found by id.
   */
  @NonNull
  public final LinearLayout resInfoLayoutLl;

  @NonNull
  public final ImageView resMenuInfoIv;

  @NonNull
  public final LinearLayout resMenuLL;

  @NonNull
  public final TextView resMenuSeeAllTv;

  @NonNull
  public final TextView resMenuTitleTv;

  @NonNull
  public final RecyclerView resMenuViewRv;

  @NonNull
  public final ImageView resMetroInfoIv;

  @NonNull
  public final RelativeLayout resMetroInfoRl;

  @NonNull
  public final WebView resMetroInfoWv;

  @NonNull
  public final ImageView resPaymentInfoIv;

  @NonNull
  public final TextView resPaymentInfoRightIv;

  @NonNull
  public final RelativeLayout resPaymentInfoRl;

  @NonNull
  public final TextView resPaymentInfoTv;

  @NonNull
  public final ImageView resPhoneInfoIv;

  @NonNull
  public final ImageView resPhoneInfoRightIv;

  @NonNull
  public final RelativeLayout resPhoneInfoRl;

  @NonNull
  public final TextView resPhoneInfoTv;

  @NonNull
  public final ImageView resTaxiInfoIv;

  @NonNull
  public final ImageView resTaxiInfoRightIv;

  @NonNull
  public final RelativeLayout resTaxiInfoRl;

  @NonNull
  public final TextView resTaxiInfoTv;

  @NonNull
  public final ImageView resWebInfoIv;

  @NonNull
  public final ImageView resWebInfoRightIv;

  @NonNull
  public final RelativeLayout resWebInfoRl;

  @NonNull
  public final TextView resWebInfoTv;

  @Bindable
  protected ResDetailsBean.VenueExtraInfoBean mVenueExtraInfo;

  /**
   * The view parameters are sorted by field name, not by their position in the layout, so a
   * subclass must pass each view in exactly this position. Swapping two parameters of the same
   * type still compiles but wires the wrong view. _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected WidgetResDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView menuAddPhotoTv, TextView menuTextTv, ImageView resAmentiesInfoIv,
      TextView resAmentiesInfoRightIv, RelativeLayout resAmentiesInfoRl, TextView resAmentiesInfoTv,
      RelativeLayout resBranchInfoRl, TextView resBranchInfoTv, ImageView resDeliveryInfoIv,
      ImageView resDeliveryInfoRightIv, RelativeLayout resDeliveryInfoRl, TextView resDeliveryInfoTv,
      RelativeLayout resDetailMenuLl, ImageView resDietaryInfoIv, TextView resDietaryInfoRightIv,
      RelativeLayout resDietaryInfoRl, TextView resDietaryInfoTv, ImageView resFlagInfoIv,
      ImageView resFlagInfoRightIv, ImageView resHoursInfoIv, ImageView resHoursInfoRightIv,
      RelativeLayout resHoursInfoRl, TextView resHoursInfoTv, TextView resHoursOpenNowTv,
      LinearLayout resInfoLayoutLl, ImageView resMenuInfoIv, LinearLayout resMenuLL,
      TextView resMenuSeeAllTv, TextView resMenuTitleTv, RecyclerView resMenuViewRv,
      ImageView resMetroInfoIv, RelativeLayout resMetroInfoRl, WebView resMetroInfoWv,
      ImageView resPaymentInfoIv, TextView resPaymentInfoRightIv, RelativeLayout resPaymentInfoRl,
      TextView resPaymentInfoTv, ImageView resPhoneInfoIv, ImageView resPhoneInfoRightIv,
      RelativeLayout resPhoneInfoRl, TextView resPhoneInfoTv, ImageView resTaxiInfoIv,
      ImageView resTaxiInfoRightIv, RelativeLayout resTaxiInfoRl, TextView resTaxiInfoTv,
      ImageView resWebInfoIv, ImageView resWebInfoRightIv, RelativeLayout resWebInfoRl,
      TextView resWebInfoTv) {
    // Java requires this call before any field is assigned. It gives ViewDataBinding the
    // component, the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.menuAddPhotoTv = menuAddPhotoTv;
    this.menuTextTv = menuTextTv;
    this.resAmentiesInfoIv = resAmentiesInfoIv;
    this.resAmentiesInfoRightIv = resAmentiesInfoRightIv;
    this.resAmentiesInfoRl = resAmentiesInfoRl;
    this.resAmentiesInfoTv = resAmentiesInfoTv;
    this.resBranchInfoRl = resBranchInfoRl;
    this.resBranchInfoTv = resBranchInfoTv;
    this.resDeliveryInfoIv = resDeliveryInfoIv;
    this.resDeliveryInfoRightIv = resDeliveryInfoRightIv;
    this.resDeliveryInfoRl = resDeliveryInfoRl;
    this.resDeliveryInfoTv = resDeliveryInfoTv;
    this.resDetailMenuLl = resDetailMenuLl;
    this.resDietaryInfoIv = resDietaryInfoIv;
    this.resDietaryInfoRightIv = resDietaryInfoRightIv;
    this.resDietaryInfoRl = resDietaryInfoRl;
    this.resDietaryInfoTv = resDietaryInfoTv;
    this.resFlagInfoIv = resFlagInfoIv;
    this.resFlagInfoRightIv = resFlagInfoRightIv;
    this.resHoursInfoIv = resHoursInfoIv;
    this.resHoursInfoRightIv = resHoursInfoRightIv;
    this.resHoursInfoRl = resHoursInfoRl;
    this.resHoursInfoTv = resHoursInfoTv;
    this.resHoursOpenNowTv = resHoursOpenNowTv;
    this.resInfoLayoutLl = resInfoLayoutLl;
    this.resMenuInfoIv = resMenuInfoIv;
    this.resMenuLL = resMenuLL;
    this.resMenuSeeAllTv = resMenuSeeAllTv;
    this.resMenuTitleTv = resMenuTitleTv;
    this.resMenuViewRv = resMenuViewRv;
    this.resMetroInfoIv = resMetroInfoIv;
    this.resMetroInfoRl = resMetroInfoRl;
    this.resMetroInfoWv = resMetroInfoWv;
    this.resPaymentInfoIv = resPaymentInfoIv;
    this.resPaymentInfoRightIv = resPaymentInfoRightIv;
    this.resPaymentInfoRl = resPaymentInfoRl;
    this.resPaymentInfoTv = resPaymentInfoTv;
    this.resPhoneInfoIv = resPhoneInfoIv;
    this.resPhoneInfoRightIv = resPhoneInfoRightIv;
    this.resPhoneInfoRl = resPhoneInfoRl;
    this.resPhoneInfoTv = resPhoneInfoTv;
    this.resTaxiInfoIv = resTaxiInfoIv;
    this.resTaxiInfoRightIv = resTaxiInfoRightIv;
    this.resTaxiInfoRl = resTaxiInfoRl;
    this.resTaxiInfoTv = resTaxiInfoTv;
    this.resWebInfoIv = resWebInfoIv;
    this.resWebInfoRightIv = resWebInfoRightIv;
    this.resWebInfoRl = resWebInfoRl;
    this.resWebInfoTv = resWebInfoTv;
  }

  /**
   * The concrete class stores the value, marks it dirty and schedules a rebind. Null is accepted
   * and leads to null text in the views it drives.
   */
  public abstract void setVenueExtraInfo(@Nullable ResDetailsBean.VenueExtraInfoBean venueExtraInfo);

  @Nullable
  public ResDetailsBean.VenueExtraInfoBean getVenueExtraInfo() {
    return mVenueExtraInfo;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil. When attachToRoot is true the new
   * views are added to root; when it is false, root only supplies layout parameters, as with
   * LayoutInflater.
   */
  @NonNull
  public static WidgetResDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.widget_res_details_info through ViewDataBinding.inflateInternal with an
   * explicit component. The non-deprecated three-argument overload calls this one with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static WidgetResDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetResDetailsInfoBinding>inflateInternal(inflater, R.layout.widget_res_details_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * code adds it to one.
   */
  @NonNull
  public static WidgetResDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetResDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the new tree is returned detached.
    return ViewDataBinding.<WidgetResDetailsInfoBinding>inflateInternal(inflater, R.layout.widget_res_details_info, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from widget_res_details_info, using the default
   * component.
   */
  public static WidgetResDetailsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetResDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, and the result
    // is cast back to this type.
    return (WidgetResDetailsInfoBinding)bind(component, view, R.layout.widget_res_details_info);
  }
}
