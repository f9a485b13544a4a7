/*
 * Holds typed references to every view of the fragment_res_one_top_basic layout, plus four
 * bindable model objects whose setters are left to a subclass. The static inflate and bind
 * factories all pass that layout id to ViewDataBinding, which builds the concrete subclass and
 * hands the located views to this constructor. The constructor stores each view and registers the
 * two nested progress bindings as children. The getters return whatever the subclass setters last
 * stored, so a getter called before its setter returns null.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.wajahatkarim3.easyflipview.EasyFlipView;

public abstract class FragmentResOneTopBasicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainIvBestAward;

  @NonNull
  public final TextView resAreaTv;

  @NonNull
  public final TextView resAverageTv;

  @NonNull
  public final TextView resCuisineTv;

  @NonNull
  public final TextView resDetailSeeMoreTv;

  @NonNull
  public final ImageView resDislikeIv;

  @NonNull
  public final LinearLayout resDislikeLl;

  @NonNull
  public final TextView resDislikeTv;

  @NonNull
  public final ImageView resLikeIv;

  @NonNull
  public final LinearLayout resLikeLl;

  @NonNull
  public final TextView resLikeTv;

  @NonNull
  public final LinearLayout resNameLl;

  @NonNull
  public final TextView resNameSecondTv;

  @NonNull
  public final TextView resNameTv;

  @NonNull
  public final ImageView resPictureNumIv;

  @NonNull
  public final LinearLayout resPictureNumLl;

  @NonNull
  public final TextView resPictureNumTv;

  @NonNull
  public final LinearLayout resProgressLl;

  @NonNull
  public final TextView resStarTv;

  @NonNull
  public final TextView resTextDetail;

  @NonNull
  public final View resTextDetailLine;

  @NonNull
  public final ViewPager resTopPictureVP;

  /**
   * Binding for an included layout rather than a plain view; the constructor registers it as a
   * child binding, and so does resTopProgressFront.
   */
  @NonNull
  public final ViewResProgressBackBinding resTopProgressBack;

  @NonNull
  public final EasyFlipView resTopProgressEfv;

  @NonNull
  public final ViewResProgressFrontBinding resTopProgressFront;

  @NonNull
  public final TextView resWifiEditTv;

  @NonNull
  public final TextView resWifiInputLableEt;

  @NonNull
  public final TextView resWifiInputLableTv;

  @NonNull
  public final LinearLayout resWifiLl;

  @NonNull
  public final TextView resWifiUpdaterTv;

  @NonNull
  public final View topTrans;

  @NonNull
  public final TextView tvOpenNow;

  /**
   * Written only through the subclass's setVenueBean and read back by getVenueBean; the same holds
   * for the other three bindable fields below.
   */
  @Bindable
  protected ResDetailsBean.VenueBaseBean mVenueBean;

  @Bindable
  protected ResDetailsBean.WifiInfoBean mWifiInfo;

  @Bindable
  protected ResDetailsBean.RealtimeStatusBean mRealtimeStatus;

  @Bindable
  protected ResDetailsBean.VenueCustomInfo mVenueCustomInfo;

  /**
   * Receives views already located and cast by the subclass; _localFieldCount tells
   * ViewDataBinding how many observable local fields (here the included bindings) the subclass
   * will watch.
   */
  protected FragmentResOneTopBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainIvBestAward, TextView resAreaTv, TextView resAverageTv, TextView resCuisineTv,
      TextView resDetailSeeMoreTv, ImageView resDislikeIv, LinearLayout resDislikeLl,
      TextView resDislikeTv, ImageView resLikeIv, LinearLayout resLikeLl, TextView resLikeTv,
      LinearLayout resNameLl, TextView resNameSecondTv, TextView resNameTv,
      ImageView resPictureNumIv, LinearLayout resPictureNumLl, TextView resPictureNumTv,
      LinearLayout resProgressLl, TextView resStarTv, TextView resTextDetail,
      View resTextDetailLine, ViewPager resTopPictureVP,
      ViewResProgressBackBinding resTopProgressBack, EasyFlipView resTopProgressEfv,
      ViewResProgressFrontBinding resTopProgressFront, TextView resWifiEditTv,
      TextView resWifiInputLableEt, TextView resWifiInputLableTv, LinearLayout resWifiLl,
      TextView resWifiUpdaterTv, View topTrans, TextView tvOpenNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainIvBestAward = mainIvBestAward;
    this.resAreaTv = resAreaTv;
    this.resAverageTv = resAverageTv;
    this.resCuisineTv = resCuisineTv;
    this.resDetailSeeMoreTv = resDetailSeeMoreTv;
    this.resDislikeIv = resDislikeIv;
    this.resDislikeLl = resDislikeLl;
    this.resDislikeTv = resDislikeTv;
    this.resLikeIv = resLikeIv;
    this.resLikeLl = resLikeLl;
    this.resLikeTv = resLikeTv;
    this.resNameLl = resNameLl;
    this.resNameSecondTv = resNameSecondTv;
    this.resNameTv = resNameTv;
    this.resPictureNumIv = resPictureNumIv;
    this.resPictureNumLl = resPictureNumLl;
    this.resPictureNumTv = resPictureNumTv;
    this.resProgressLl = resProgressLl;
    this.resStarTv = resStarTv;
    this.resTextDetail = resTextDetail;
    this.resTextDetailLine = resTextDetailLine;
    this.resTopPictureVP = resTopPictureVP;
    this.resTopProgressBack = resTopProgressBack;
    // Registers the included binding as contained by this one, which ViewDataBinding uses to route
    // the child's rebind requests through this parent; resTopProgressFront is registered the same
    // way below.
    setContainedBinding(this.resTopProgressBack);
    this.resTopProgressEfv = resTopProgressEfv;
    this.resTopProgressFront = resTopProgressFront;
    setContainedBinding(this.resTopProgressFront);
    this.resWifiEditTv = resWifiEditTv;
    this.resWifiInputLableEt = resWifiInputLableEt;
    this.resWifiInputLableTv = resWifiInputLableTv;
    this.resWifiLl = resWifiLl;
    this.resWifiUpdaterTv = resWifiUpdaterTv;
    this.topTrans = topTrans;
    this.tvOpenNow = tvOpenNow;
  }

  /**
   * Abstract so that the subclass decides which dirty flag, if any, a new value sets and whether a
   * rebind follows.
   */
  public abstract void setVenueBean(@Nullable ResDetailsBean.VenueBaseBean venueBean);

  @Nullable
  public ResDetailsBean.VenueBaseBean getVenueBean() {
    return mVenueBean;
  }

  public abstract void setWifiInfo(@Nullable ResDetailsBean.WifiInfoBean wifiInfo);

  @Nullable
  public ResDetailsBean.WifiInfoBean getWifiInfo() {
    return mWifiInfo;
  }

  public abstract void setRealtimeStatus(@Nullable ResDetailsBean.RealtimeStatusBean realtimeStatus);

  @Nullable
  public ResDetailsBean.RealtimeStatusBean getRealtimeStatus() {
    return mRealtimeStatus;
  }

  public abstract void setVenueCustomInfo(@Nullable ResDetailsBean.VenueCustomInfo venueCustomInfo);

  @Nullable
  public ResDetailsBean.VenueCustomInfo getVenueCustomInfo() {
    return mVenueCustomInfo;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component and otherwise behaves like
   * the four-argument overload.
   */
  @NonNull
  public static FragmentResOneTopBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResOneTopBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have LayoutInflater's meaning: root supplies layout params, and
    // attachToRoot decides whether the inflated view is also added to it.
    return ViewDataBinding.<FragmentResOneTopBasicBinding>inflateInternal(inflater, R.layout.fragment_res_one_top_basic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResOneTopBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResOneTopBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot mean the layout's own root layout params are resolved
    // without a parent.
    return ViewDataBinding.<FragmentResOneTopBasicBinding>inflateInternal(inflater, R.layout.fragment_res_one_top_basic, null, false, component);
  }

  public static FragmentResOneTopBasicBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating one; the view must come from
    // fragment_res_one_top_basic for the cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResOneTopBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(component, view, layoutId), which creates a
    // binding for that layout; the cast narrows the result to this type.
    return (FragmentResOneTopBasicBinding)bind(component, view, R.layout.fragment_res_one_top_basic);
  }
}
