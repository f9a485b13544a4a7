/*
 * Gives typed access to the views of the widget_nine_pic_show layout: three RelativeLayouts, nine
 * SquareImageViews named One to Nine, three LinearLayouts with three TextViews each (named by line
 * and position), and a Gallery LinearLayout. The abstract class keeps these views in final fields
 * and offers static inflate and bind factories. Each factory ends in a ViewDataBinding call with
 * R.layout.widget_nine_pic_show. The data binding library then creates a concrete subclass such as
 * WidgetNinePicShowBindingImpl, which finds every view and passes it to the protected constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.newkotlin.widget.SquareImageView;

public abstract class WidgetNinePicShowBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, not layout order, so line Three comes
   * before line Two. The constructor parameters follow the same order.
   */
  @NonNull
  public final RelativeLayout feedItemPicLineOne;

  @NonNull
  public final RelativeLayout feedItemPicLineThree;

  @NonNull
  public final RelativeLayout feedItemPicLineTwo;

  /**
   * Each text line is a LinearLayout with three TextViews. In WidgetNinePicShowBindingImpl, line
   * one fills slots 6 to 9 of the view array, with the container first.
   */
  @NonNull
  public final LinearLayout feedItemTvLineOne;

  @NonNull
  public final TextView feedItemTvLineOneOneTv;

  @NonNull
  public final TextView feedItemTvLineOneThreeTv;

  @NonNull
  public final TextView feedItemTvLineOneTwoTv;

  @NonNull
  public final LinearLayout feedItemTvLineThree;

  @NonNull
  public final TextView feedItemTvLineThreeOneTv;

  @NonNull
  public final TextView feedItemTvLineThreeThreeTv;

  @NonNull
  public final TextView feedItemTvLineThreeTwoTv;

  @NonNull
  public final LinearLayout feedItemTvLineTwo;

  @NonNull
  public final TextView feedItemTvLineTwoOneTv;

  @NonNull
  public final TextView feedItemTvLineTwoThreeTv;

  @NonNull
  public final TextView feedItemTvLineTwoTwoTv;

  /**
   * The image views are declared alphabetically by number word (Eight, Five, Four…). The Impl's
   * view array holds them in numeric order: One to Three at slots 3 to 5, Four to Six at 11 to 13,
   * and Seven to Nine at 19 to 21.
   */
  @NonNull
  public final SquareImageView nativeActivityCommentGalleryEightIv;

  @NonNull
  public final SquareImageView nativeActivityCommentGalleryFiveIv;

  @NonNull
  public final SquareImageView nativeActivityCommentGalleryFourIv;

  /**
   * This view sits at slot 1 of the Impl's view array, right after the root FrameLayout at slot 0.
   */
  @NonNull
  public final LinearLayout nativeActivityCommentGalleryLl;

  @NonNull
  public final SquareImageView nativeActivityCommentGalleryNineIv;

  @NonNull
  public final SquareImageView nativeActivityCommentGalleryOneIv;

  @NonNull
  public final SquareImageView nativeActivityCommentGallerySevenIv;

  @NonNull
  public final SquareImageView nativeActivityCommentGallerySixIv;

  @NonNull
  public final SquareImageView nativeActivityCommentGalleryThreeIv;

  @NonNull
  public final SquareImageView nativeActivityCommentGalleryTwoIv;

  /**
   * Only stores views the subclass has already found. Because the parameters are alphabetical, an
   * index-based subclass must cross-map them: the Impl passes bindings[2] for feedItemPicLineOne
   * and then bindings[18] for feedItemPicLineThree. Swapping two views of the same type still
   * compiles but wires the wrong field.
   */
  protected WidgetNinePicShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout feedItemPicLineOne, RelativeLayout feedItemPicLineThree,
      RelativeLayout feedItemPicLineTwo, LinearLayout feedItemTvLineOne,
      TextView feedItemTvLineOneOneTv, TextView feedItemTvLineOneThreeTv,
      TextView feedItemTvLineOneTwoTv, LinearLayout feedItemTvLineThree,
      TextView feedItemTvLineThreeOneTv, TextView feedItemTvLineThreeThreeTv,
      TextView feedItemTvLineThreeTwoTv, LinearLayout feedItemTvLineTwo,
      TextView feedItemTvLineTwoOneTv, TextView feedItemTvLineTwoThreeTv,
      TextView feedItemTvLineTwoTwoTv, SquareImageView nativeActivityCommentGalleryEightIv,
      SquareImageView nativeActivityCommentGalleryFiveIv,
      SquareImageView nativeActivityCommentGalleryFourIv,
      LinearLayout nativeActivityCommentGalleryLl,
      SquareImageView nativeActivityCommentGalleryNineIv,
      SquareImageView nativeActivityCommentGalleryOneIv,
      SquareImageView nativeActivityCommentGallerySevenIv,
      SquareImageView nativeActivityCommentGallerySixIv,
      SquareImageView nativeActivityCommentGalleryThreeIv,
      SquareImageView nativeActivityCommentGalleryTwoIv) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedItemPicLineOne = feedItemPicLineOne;
    this.feedItemPicLineThree = feedItemPicLineThree;
    this.feedItemPicLineTwo = feedItemPicLineTwo;
    this.feedItemTvLineOne = feedItemTvLineOne;
    this.feedItemTvLineOneOneTv = feedItemTvLineOneOneTv;
    this.feedItemTvLineOneThreeTv = feedItemTvLineOneThreeTv;
    this.feedItemTvLineOneTwoTv = feedItemTvLineOneTwoTv;
    this.feedItemTvLineThree = feedItemTvLineThree;
    this.feedItemTvLineThreeOneTv = feedItemTvLineThreeOneTv;
    this.feedItemTvLineThreeThreeTv = feedItemTvLineThreeThreeTv;
    this.feedItemTvLineThreeTwoTv = feedItemTvLineThreeTwoTv;
    this.feedItemTvLineTwo = feedItemTvLineTwo;
    this.feedItemTvLineTwoOneTv = feedItemTvLineTwoOneTv;
    this.feedItemTvLineTwoThreeTv = feedItemTvLineTwoThreeTv;
    this.feedItemTvLineTwoTwoTv = feedItemTvLineTwoTwoTv;
    this.nativeActivityCommentGalleryEightIv = nativeActivityCommentGalleryEightIv;
    this.nativeActivityCommentGalleryFiveIv = nativeActivityCommentGalleryFiveIv;
    this.nativeActivityCommentGalleryFourIv = nativeActivityCommentGalleryFourIv;
    this.nativeActivityCommentGalleryLl = nativeActivityCommentGalleryLl;
    this.nativeActivityCommentGalleryNineIv = nativeActivityCommentGalleryNineIv;
    this.nativeActivityCommentGalleryOneIv = nativeActivityCommentGalleryOneIv;
    this.nativeActivityCommentGallerySevenIv = nativeActivityCommentGallerySevenIv;
    this.nativeActivityCommentGallerySixIv = nativeActivityCommentGallerySixIv;
    this.nativeActivityCommentGalleryThreeIv = nativeActivityCommentGalleryThreeIv;
    this.nativeActivityCommentGalleryTwoIv = nativeActivityCommentGalleryTwoIv;
  }

  @NonNull
  public static WidgetNinePicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component registered with DataBindingUtil is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetNinePicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<WidgetNinePicShowBinding>inflateInternal(inflater, R.layout.widget_nine_pic_show, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetNinePicShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetNinePicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<WidgetNinePicShowBinding>inflateInternal(inflater, R.layout.widget_nine_pic_show, null, false, component);
  }

  public static WidgetNinePicShowBinding bind(@NonNull View view) {
    // This factory is for a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetNinePicShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class.
    return (WidgetNinePicShowBinding)bind(component, view, R.layout.widget_nine_pic_show);
  }
}
