/*
 * Holds typed references to every view of the activity_profile_new layout that a caller needs,
 * plus the bindings of its two included layouts, each set once in the constructor and never
 * reassigned. Callers get an instance either through inflate, which inflates the layout, or
 * through bind, which wraps a view tree that is already inflated. Each overload without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 * ActivityProfileNewBindingImpl reads the views out of its slot array and passes them to the
 * constructor in a fixed order. The two nested bindings are registered there as contained bindings
 * of this one.
 */
package com.quasarex.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.account.widget.BottomSettingView;
import com.quasarex.ui.activity.account.widget.MonthlyActivityView;
import com.quasarex.ui.activity.account.widget.ProfileBadgesView;
import com.quasarex.ui.activity.account.widget.ProfileListView;
import com.quasarex.ui.activity.account.widget.ProfileMostPopularView;
import com.quasarex.ui.activity.account.widget.ProfileTapInView;
import com.quasarex.ui.widget.CircularProgressBar;
import com.quasarex.ui.widget.ObservableScrollView;
import com.quasarex.ui.widget.TitleBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract, so only a subclass can supply the views. All public fields are final, so a rebind
 * never swaps a reference; it only changes the content of the views they point to.
 */
public abstract class ActivityProfileNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountAvatarIv;

  @NonNull
  public final LinearLayout accountNormalLl;

  /**
   * The implementation reads this from slot 1. It hosts the view_profile_un_login include, whose
   * binding is accountUnloginInclude rather than this view.
   */
  @NonNull
  public final LinearLayout accountUnLoginLl;

  /**
   * A binding object, not a View, so the include's inner views are reached through its own fields.
   * The constructor registers it as a contained binding.
   */
  @NonNull
  public final ViewProfileUnLoginBinding accountUnloginInclude;

  @NonNull
  public final CircularProgressBar circularLeave;

  @NonNull
  public final LinearLayout iconProfileBadgeLevelRv;

  @NonNull
  public final ImageView iconProfileGenderIv;

  @NonNull
  public final ImageView iconProfileLocalIv;

  @NonNull
  public final RelativeLayout iconProfileRankLl;

  @NonNull
  public final TextView iconProfileRankTv;

  @NonNull
  public final TextView iconProfileSeeMoreTv;

  @NonNull
  public final LinearLayout iconProfileTopFollowersLl;

  @NonNull
  public final TextView iconProfileTopFollowersNumTv;

  @NonNull
  public final LinearLayout iconProfileTopPhotosLl;

  @NonNull
  public final TextView iconProfileTopPhotosNumTv;

  @NonNull
  public final LinearLayout iconProfileTopReviewsLl;

  @NonNull
  public final TextView iconProfileTopReviewsNumTv;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final ImageView proImgAdvertiseShow;

  @NonNull
  public final ProfileBadgesView profileBadgesView;

  @NonNull
  public final LinearLayout profileBaseInfoLl;

  @NonNull
  public final BottomSettingView profileBottomSettingView;

  @NonNull
  public final LinearLayout profileCustomViewLl;

  @NonNull
  public final ProfileListView profileListView;

  @NonNull
  public final RelativeLayout profileLogedInRl;

  @NonNull
  public final MonthlyActivityView profileMonthlyActivityView;

  @NonNull
  public final ProfileMostPopularView profileMostPopularView;

  @NonNull
  public final LinearLayout profileNewTopLl;

  @NonNull
  public final ObservableScrollView profileScrollView;

  /**
   * The implementation reads this from slot 3. It hosts the activity_onboard_step_two include, and
   * that include's binding is profileUnLoginView.
   */
  @NonNull
  public final LinearLayout profileUnLoginInclude;

  /**
   * A nested binding whose type follows the included layout (activity_onboard_step_two), not this
   * field's name. It is also registered as contained.
   */
  @NonNull
  public final ActivityOnboardStepTwoBinding profileUnLoginView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView ryOpenIcon;

  @NonNull
  public final RecyclerView ryOrder;

  /**
   * Read from slot 0, the layout root, which the implementation also tags with setRootTag.
   */
  @NonNull
  public final LinearLayout scrolllayParent;

  @NonNull
  public final LinearLayout settingClaimResLl;

  @NonNull
  public final LinearLayout settingSettingLl;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ProfileTapInView tapInView;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txAge;

  @NonNull
  public final TextView txvLabelMonth;

  @NonNull
  public final TextView txvSecondInfo;

  @NonNull
  public final TextView txvThirdInfo;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final TitleBar viewTitle;

  /**
   * Stores each argument in the field of the same name. _localFieldCount tells ViewDataBinding how
   * many observed sources this binding tracks; the implementation passes 2, one for each nested
   * binding.
   */
  protected ActivityProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountAvatarIv, LinearLayout accountNormalLl, LinearLayout accountUnLoginLl,
      ViewProfileUnLoginBinding accountUnloginInclude, CircularProgressBar circularLeave,
      LinearLayout iconProfileBadgeLevelRv, ImageView iconProfileGenderIv,
      ImageView iconProfileLocalIv, RelativeLayout iconProfileRankLl, TextView iconProfileRankTv,
      TextView iconProfileSeeMoreTv, LinearLayout iconProfileTopFollowersLl,
      TextView iconProfileTopFollowersNumTv, LinearLayout iconProfileTopPhotosLl,
      TextView iconProfileTopPhotosNumTv, LinearLayout iconProfileTopReviewsLl,
      TextView iconProfileTopReviewsNumTv, LinearLayout llOrder, MaterialHeader materialHeader,
      ImageView proImgAdvertiseShow, ProfileBadgesView profileBadgesView,
      LinearLayout profileBaseInfoLl, BottomSettingView profileBottomSettingView,
      LinearLayout profileCustomViewLl, ProfileListView profileListView,
      RelativeLayout profileLogedInRl, MonthlyActivityView profileMonthlyActivityView,
      ProfileMostPopularView profileMostPopularView, LinearLayout profileNewTopLl,
      ObservableScrollView profileScrollView, LinearLayout profileUnLoginInclude,
      ActivityOnboardStepTwoBinding profileUnLoginView, RelativeLayout rlHead,
      RecyclerView ryOpenIcon, RecyclerView ryOrder, LinearLayout scrolllayParent,
      LinearLayout settingClaimResLl, LinearLayout settingSettingLl,
      SmartRefreshLayout smartRefresh, ProfileTapInView tapInView, TextView tvSeeMore,
      TextView tvSubtitle, TextView tvTitle, TextView txAge, TextView txvLabelMonth,
      TextView txvSecondInfo, TextView txvThirdInfo, View viewSpace, TitleBar viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAvatarIv = accountAvatarIv;
    this.accountNormalLl = accountNormalLl;
    this.accountUnLoginLl = accountUnLoginLl;
    this.accountUnloginInclude = accountUnloginInclude;
    // Marks accountUnloginInclude as contained in this binding, so a rebind it requests is routed
    // through this binding instead of being scheduled on its own.
    setContainedBinding(this.accountUnloginInclude);
    this.circularLeave = circularLeave;
    this.iconProfileBadgeLevelRv = iconProfileBadgeLevelRv;
    this.iconProfileGenderIv = iconProfileGenderIv;
    this.iconProfileLocalIv = iconProfileLocalIv;
    this.iconProfileRankLl = iconProfileRankLl;
    this.iconProfileRankTv = iconProfileRankTv;
    this.iconProfileSeeMoreTv = iconProfileSeeMoreTv;
    this.iconProfileTopFollowersLl = iconProfileTopFollowersLl;
    this.iconProfileTopFollowersNumTv = iconProfileTopFollowersNumTv;
    this.iconProfileTopPhotosLl = iconProfileTopPhotosLl;
    this.iconProfileTopPhotosNumTv = iconProfileTopPhotosNumTv;
    this.iconProfileTopReviewsLl = iconProfileTopReviewsLl;
    this.iconProfileTopReviewsNumTv = iconProfileTopReviewsNumTv;
    this.llOrder = llOrder;
    this.materialHeader = materialHeader;
    this.proImgAdvertiseShow = proImgAdvertiseShow;
    this.profileBadgesView = profileBadgesView;
    this.profileBaseInfoLl = profileBaseInfoLl;
    this.profileBottomSettingView = profileBottomSettingView;
    this.profileCustomViewLl = profileCustomViewLl;
    this.profileListView = profileListView;
    this.profileLogedInRl = profileLogedInRl;
    this.profileMonthlyActivityView = profileMonthlyActivityView;
    this.profileMostPopularView = profileMostPopularView;
    this.profileNewTopLl = profileNewTopLl;
    this.profileScrollView = profileScrollView;
    this.profileUnLoginInclude = profileUnLoginInclude;
    this.profileUnLoginView = profileUnLoginView;
    // The same registration for the second include. Both must be in place before the
    // implementation's constructor calls invalidateAll, which reaches into these two children.
    setContainedBinding(this.profileUnLoginView);
    this.rlHead = rlHead;
    this.ryOpenIcon = ryOpenIcon;
    this.ryOrder = ryOrder;
    this.scrolllayParent = scrolllayParent;
    this.settingClaimResLl = settingClaimResLl;
    this.settingSettingLl = settingSettingLl;
    this.smartRefresh = smartRefresh;
    this.tapInView = tapInView;
    this.tvSeeMore = tvSeeMore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.txAge = txAge;
    this.txvLabelMonth = txvLabelMonth;
    this.txvSecondInfo = txvSecondInfo;
    this.txvThirdInfo = txvThirdInfo;
    this.viewSpace = viewSpace;
    this.viewTitle = viewTitle;
  }

  /**
   * Inflates a new copy of the layout with the default component. When attachToRoot is false, root
   * only supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated form that takes an explicit component. Every inflate overload ends either here or
   * in the other component overload, and both resolve R.layout.activity_profile_new.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileNewBinding>inflateInternal(inflater, R.layout.activity_profile_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the returned root has no
   * parent layout parameters until it is added.
   */
  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileNewBinding>inflateInternal(inflater, R.layout.activity_profile_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_profile_new instead of inflating a new one, and
   * forwards to the component overload with the default component.
   */
  public static ActivityProfileNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can find the binding for that layout, then casts the
    // result to this type.
    return (ActivityProfileNewBinding)bind(component, view, R.layout.activity_profile_new);
  }
}
