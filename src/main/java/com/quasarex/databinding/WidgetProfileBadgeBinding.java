/*
 * Gives typed access to the views of the widget_profile_badge layout. There are four groups named
 * One to Four, each with an ImageView, a RelativeLayout, two LinearLayouts, a ProgressBar and
 * three TextViews, plus three head TextViews. The abstract class only stores these 35 views in
 * final fields through its protected constructor; a concrete subclass created by the data binding
 * library supplies them. The inflate overloads build the tree from R.layout.widget_profile_badge,
 * and the bind overloads wrap a tree that is already inflated. Each of them ends in a
 * ViewDataBinding call with that layout id.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;

public abstract class WidgetProfileBadgeBinding extends ViewDataBinding {
  /**
   * Groups appear alphabetically by number word: Four, One, Three, Two. Within each group the
   * eight fields are also alphabetical: Iv, Ll, NumLl, NumTv, Pb, Rl, TextOneTv, TextTwoTv. Group
   * Four's views are parameters 1 to 8 after the three base arguments.
   */
  @NonNull
  public final ImageView profileBadgesFourIv;

  @NonNull
  public final LinearLayout profileBadgesFourLl;

  @NonNull
  public final LinearLayout profileBadgesFourNumLl;

  @NonNull
  public final TextView profileBadgesFourNumTv;

  @NonNull
  public final ProgressBar profileBadgesFourPb;

  @NonNull
  public final RelativeLayout profileBadgesFourRl;

  @NonNull
  public final TextView profileBadgesFourTextOneTv;

  @NonNull
  public final TextView profileBadgesFourTextTwoTv;

  /**
   * Group One starts here as view parameter 9, because Four's eight views come first.
   */
  @NonNull
  public final ImageView profileBadgesOneIv;

  @NonNull
  public final LinearLayout profileBadgesOneLl;

  @NonNull
  public final LinearLayout profileBadgesOneNumLl;

  @NonNull
  public final TextView profileBadgesOneNumTv;

  @NonNull
  public final ProgressBar profileBadgesOnePb;

  @NonNull
  public final RelativeLayout profileBadgesOneRl;

  @NonNull
  public final TextView profileBadgesOneTextOneTv;

  @NonNull
  public final TextView profileBadgesOneTextTwoTv;

  /**
   * Group Three takes view parameters 17 to 24.
   */
  @NonNull
  public final ImageView profileBadgesThreeIv;

  @NonNull
  public final LinearLayout profileBadgesThreeLl;

  @NonNull
  public final LinearLayout profileBadgesThreeNumLl;

  @NonNull
  public final TextView profileBadgesThreeNumTv;

  @NonNull
  public final ProgressBar profileBadgesThreePb;

  @NonNull
  public final RelativeLayout profileBadgesThreeRl;

  @NonNull
  public final TextView profileBadgesThreeTextOneTv;

  @NonNull
  public final TextView profileBadgesThreeTextTwoTv;

  /**
   * Group Two takes view parameters 25 to 32.
   */
  @NonNull
  public final ImageView profileBadgesTwoIv;

  @NonNull
  public final LinearLayout profileBadgesTwoLl;

  @NonNull
  public final LinearLayout profileBadgesTwoNumLl;

  @NonNull
  public final TextView profileBadgesTwoNumTv;

  @NonNull
  public final ProgressBar profileBadgesTwoPb;

  @NonNull
  public final RelativeLayout profileBadgesTwoRl;

  @NonNull
  public final TextView profileBadgesTwoTextOneTv;

  @NonNull
  public final TextView profileBadgesTwoTextTwoTv;

  /**
   * The head TextViews come last as parameters 33 to 35, again alphabetical: One, Three, Two.
   */
  @NonNull
  public final TextView profileWidgetHeadOneTv;

  @NonNull
  public final TextView profileWidgetHeadThreeTv;

  @NonNull
  public final TextView profileWidgetHeadTwoTv;

  /**
   * Takes 35 views after the base arguments, in the field order above. Swapping two views of one
   * type in the call still compiles, so a subclass must match each argument to its field by name.
   * The fields are final, so the views stay fixed for the life of the binding.
   */
  protected WidgetProfileBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileBadgesFourIv, LinearLayout profileBadgesFourLl,
      LinearLayout profileBadgesFourNumLl, TextView profileBadgesFourNumTv,
      ProgressBar profileBadgesFourPb, RelativeLayout profileBadgesFourRl,
      TextView profileBadgesFourTextOneTv, TextView profileBadgesFourTextTwoTv,
      ImageView profileBadgesOneIv, LinearLayout profileBadgesOneLl,
      LinearLayout profileBadgesOneNumLl, TextView profileBadgesOneNumTv,
      ProgressBar profileBadgesOnePb, RelativeLayout profileBadgesOneRl,
      TextView profileBadgesOneTextOneTv, TextView profileBadgesOneTextTwoTv,
      ImageView profileBadgesThreeIv, LinearLayout profileBadgesThreeLl,
      LinearLayout profileBadgesThreeNumLl, TextView profileBadgesThreeNumTv,
      ProgressBar profileBadgesThreePb, RelativeLayout profileBadgesThreeRl,
      TextView profileBadgesThreeTextOneTv, TextView profileBadgesThreeTextTwoTv,
      ImageView profileBadgesTwoIv, LinearLayout profileBadgesTwoLl,
      LinearLayout profileBadgesTwoNumLl, TextView profileBadgesTwoNumTv,
      ProgressBar profileBadgesTwoPb, RelativeLayout profileBadgesTwoRl,
      TextView profileBadgesTwoTextOneTv, TextView profileBadgesTwoTextTwoTv,
      TextView profileWidgetHeadOneTv, TextView profileWidgetHeadThreeTv,
      TextView profileWidgetHeadTwoTv) {
    // _localFieldCount sizes the base class's table of observed fields; the other two arguments go
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileBadgesFourIv = profileBadgesFourIv;
    this.profileBadgesFourLl = profileBadgesFourLl;
    this.profileBadgesFourNumLl = profileBadgesFourNumLl;
    this.profileBadgesFourNumTv = profileBadgesFourNumTv;
    this.profileBadgesFourPb = profileBadgesFourPb;
    this.profileBadgesFourRl = profileBadgesFourRl;
    this.profileBadgesFourTextOneTv = profileBadgesFourTextOneTv;
    this.profileBadgesFourTextTwoTv = profileBadgesFourTextTwoTv;
    this.profileBadgesOneIv = profileBadgesOneIv;
    this.profileBadgesOneLl = profileBadgesOneLl;
    this.profileBadgesOneNumLl = profileBadgesOneNumLl;
    this.profileBadgesOneNumTv = profileBadgesOneNumTv;
    this.profileBadgesOnePb = profileBadgesOnePb;
    this.profileBadgesOneRl = profileBadgesOneRl;
    this.profileBadgesOneTextOneTv = profileBadgesOneTextOneTv;
    this.profileBadgesOneTextTwoTv = profileBadgesOneTextTwoTv;
    this.profileBadgesThreeIv = profileBadgesThreeIv;
    this.profileBadgesThreeLl = profileBadgesThreeLl;
    this.profileBadgesThreeNumLl = profileBadgesThreeNumLl;
    this.profileBadgesThreeNumTv = profileBadgesThreeNumTv;
    this.profileBadgesThreePb = profileBadgesThreePb;
    this.profileBadgesThreeRl = profileBadgesThreeRl;
    this.profileBadgesThreeTextOneTv = profileBadgesThreeTextOneTv;
    this.profileBadgesThreeTextTwoTv = profileBadgesThreeTextTwoTv;
    this.profileBadgesTwoIv = profileBadgesTwoIv;
    this.profileBadgesTwoLl = profileBadgesTwoLl;
    this.profileBadgesTwoNumLl = profileBadgesTwoNumLl;
    this.profileBadgesTwoNumTv = profileBadgesTwoNumTv;
    this.profileBadgesTwoPb = profileBadgesTwoPb;
    this.profileBadgesTwoRl = profileBadgesTwoRl;
    this.profileBadgesTwoTextOneTv = profileBadgesTwoTextOneTv;
    this.profileBadgesTwoTextTwoTv = profileBadgesTwoTextTwoTv;
    this.profileWidgetHeadOneTv = profileWidgetHeadOneTv;
    this.profileWidgetHeadThreeTv = profileWidgetHeadThreeTv;
    this.profileWidgetHeadTwoTv = profileWidgetHeadTwoTv;
  }

  @NonNull
  public static WidgetProfileBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetProfileBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<WidgetProfileBadgeBinding>inflateInternal(inflater, R.layout.widget_profile_badge, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetProfileBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetProfileBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give a detached tree; the caller must add getRoot() to a container.
    return ViewDataBinding.<WidgetProfileBadgeBinding>inflateInternal(inflater, R.layout.widget_profile_badge, null, false, component);
  }

  public static WidgetProfileBadgeBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from widget_profile_badge.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetProfileBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id selects this binding class.
    return (WidgetProfileBadgeBinding)bind(component, view, R.layout.widget_profile_badge);
  }
}
