/*
 * Declares typed view fields and two nullable ChooseCityBean variables for the
 * activity_restaurant_details_activity_cosplay layout, plus static factories that inflate or bind
 * that layout. Subclasses supply the views through the long constructor and implement the variable
 * setters; the getters just read the protected fields those setters write. The overloads without a
 * component forward to the deprecated ones with DataBindingUtil's default component, and those
 * call the ViewDataBinding helpers with this layout resource.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.ChooseCityBean;
import com.quasarex.ui.widget.LoadingProgressBar;
import com.quasarex.ui.widget.horizonwidget.HorizonViewInsideNestedScrollView;

/**
 * The public final view fields are set once in the constructor, so callers read them directly
 * instead of calling findViewById.
 */
public abstract class ActivityRestaurantDetailsActivityCosplayBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, as is resDetailTopYellow, so layout-specific methods need a cast.
     */
    @NonNull
    public final View bottomPanelLineLl;
    @NonNull
    public final LinearLayout bottomPanelLl;
    @NonNull
    public final FrameLayout flAttention;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCommon;
    @NonNull
    public final ImageView ivResDetailBg;
    @NonNull
    public final ImageView ivReview;
    @NonNull
    public final LoadingProgressBar redMidProgressBar;
    @NonNull
    public final ImageView resDetailCheckInIconIv;
    @NonNull
    public final TextView resDetailCheckInTextIv;
    @NonNull
    public final HorizonViewInsideNestedScrollView resDetailNestedScrollView;
    @NonNull
    public final ImageView resDetailSaveIv;
    @NonNull
    public final TextView resDetailSaveTv;
    @NonNull
    public final TextView resDetailTopNameTv;
    @NonNull
    public final View resDetailTopYellow;
    @NonNull
    public final LinearLayout resDetailsCheckIn;
    @NonNull
    public final ImageView resDetailsCheckInIv;
    @NonNull
    public final LinearLayout resDetailsMore;
    @NonNull
    public final LinearLayout resDetailsPhoto;
    @NonNull
    public final LinearLayout resDetailsPost;
    @NonNull
    public final LinearLayout resDetailsSave;
    @NonNull
    public final LinearLayout resDetailsShare;
    @NonNull
    public final FrameLayout resFiveBottomRecommend;
    @NonNull
    public final FrameLayout resFourReview;
    @NonNull
    public final FrameLayout resThreeMid;
    @NonNull
    public final FrameLayout resTopBase;
    @NonNull
    public final FrameLayout resTwoInfo;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final ImageView titleRightBack;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvReview;
    @Bindable
    protected ChooseCityBean mBindingTestWokao;
    @Bindable
    protected ChooseCityBean mBindingTestWokaoTwo;

    /**
     * The parameters are positional and many share a type, so swapping two LinearLayout or
     * ImageView arguments in a subclass still compiles but puts the wrong view in a field.
     */
    protected ActivityRestaurantDetailsActivityCosplayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomPanelLineLl, LinearLayout bottomPanelLl, FrameLayout flAttention, ImageView ivClose, ImageView ivCommon
        , ImageView ivResDetailBg, ImageView ivReview, LoadingProgressBar redMidProgressBar
        , ImageView resDetailCheckInIconIv, TextView resDetailCheckInTextIv, HorizonViewInsideNestedScrollView resDetailNestedScrollView
        , ImageView resDetailSaveIv, TextView resDetailSaveTv, TextView resDetailTopNameTv, View resDetailTopYellow
        , LinearLayout resDetailsCheckIn, ImageView resDetailsCheckInIv, LinearLayout resDetailsMore, LinearLayout resDetailsPhoto
        , LinearLayout resDetailsPost, LinearLayout resDetailsSave, LinearLayout resDetailsShare
        , FrameLayout resFiveBottomRecommend, FrameLayout resFourReview, FrameLayout resThreeMid
        , FrameLayout resTopBase, FrameLayout resTwoInfo, ImageView titleBack, ImageView titleRightBack
        , TextView tvContent, TextView tvOk, TextView tvReview) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPanelLineLl = bottomPanelLineLl;
        this.bottomPanelLl = bottomPanelLl;
        this.flAttention = flAttention;
        this.ivClose = ivClose;
        this.ivCommon = ivCommon;
        this.ivResDetailBg = ivResDetailBg;
        this.ivReview = ivReview;
        this.redMidProgressBar = redMidProgressBar;
        this.resDetailCheckInIconIv = resDetailCheckInIconIv;
        this.resDetailCheckInTextIv = resDetailCheckInTextIv;
        this.resDetailNestedScrollView = resDetailNestedScrollView;
        this.resDetailSaveIv = resDetailSaveIv;
        this.resDetailSaveTv = resDetailSaveTv;
        this.resDetailTopNameTv = resDetailTopNameTv;
        this.resDetailTopYellow = resDetailTopYellow;
        this.resDetailsCheckIn = resDetailsCheckIn;
        this.resDetailsCheckInIv = resDetailsCheckInIv;
        this.resDetailsMore = resDetailsMore;
        this.resDetailsPhoto = resDetailsPhoto;
        this.resDetailsPost = resDetailsPost;
        this.resDetailsSave = resDetailsSave;
        this.resDetailsShare = resDetailsShare;
        this.resFiveBottomRecommend = resFiveBottomRecommend;
        this.resFourReview = resFourReview;
        this.resThreeMid = resThreeMid;
        this.resTopBase = resTopBase;
        this.resTwoInfo = resTwoInfo;
        this.titleBack = titleBack;
        this.titleRightBack = titleRightBack;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
        this.tvReview = tvReview;
    }
    /**
     * Implemented by the subclass; it stores the bean that getBindingTestWokao later returns.
     */
    public abstract void setBindingTestWokao(@Nullable ChooseCityBean bindingTestWokao);
    /**
     * Returns whatever the setter last stored, or null if the setter was never called or was
     * called with null.
     */
    @Nullable
    public ChooseCityBean getBindingTestWokao() {
        return mBindingTestWokao;
    }
    /**
     * A second variable of the same type, independent of the first, with its own field and BR id.
     */
    public abstract void setBindingTestWokaoTwo(@Nullable ChooseCityBean bindingTestWokaoTwo);
    @Nullable
    public ChooseCityBean getBindingTestWokaoTwo() {
        return mBindingTestWokaoTwo;
    }

    /**
     * Uses the default component registered with DataBindingUtil; attachToRoot decides whether the
     * inflated view is added to root.
     */
    @NonNull
    public static ActivityRestaurantDetailsActivityCosplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestaurantDetailsActivityCosplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding cast to this type.
        return ViewDataBinding.<ActivityRestaurantDetailsActivityCosplayBinding>inflateInternal(inflater, R.layout.activity_restaurant_details_activity_cosplay, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRestaurantDetailsActivityCosplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied to the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestaurantDetailsActivityCosplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach return the view detached.
        return ViewDataBinding.<ActivityRestaurantDetailsActivityCosplayBinding>inflateInternal(inflater, R.layout.activity_restaurant_details_activity_cosplay, null, false, component);
    }
    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static ActivityRestaurantDetailsActivityCosplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRestaurantDetailsActivityCosplayBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind looks up or creates the binding for this layout id on the given
        // view, and the cast narrows its type.
        return (ActivityRestaurantDetailsActivityCosplayBinding)bind(component, view, R.layout.activity_restaurant_details_activity_cosplay);
    }
}
