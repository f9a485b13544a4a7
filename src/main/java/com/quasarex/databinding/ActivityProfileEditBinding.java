/*
 * Gives typed access to the views of the activity_profile_edit layout and holds one bindable
 * ProfileSeeMoreNewBean for it. Callers get an instance only through the static inflate or bind
 * methods. These end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id and cast the result to this type. Each view reference is passed once into the
 * constructor and kept in a public final field, so calling code reads views directly instead of
 * looking them up. The bean is stored by an abstract setter that a subclass implements, while this
 * class only reads it back.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.newkotlin.widget.DragSquareCropView;
import com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean;
import com.quasarex.ui.widget.CustomRadioButton;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText blog;

  @NonNull
  public final ImageView btnCancel;

  /**
   * Typed as the app's DragSquareCropView rather than a platform widget, so callers can use its
   * own methods without a cast.
   */
  @NonNull
  public final DragSquareCropView dragSquare;

  @NonNull
  public final EditText edtProfileEmployer;

  @NonNull
  public final EditText edtProfileSchool;

  @NonNull
  public final FrameLayout flPromptPop;

  @NonNull
  public final TextView iconProfileAddNationIv;

  @NonNull
  public final LinearLayout iconProfileAddNationLl;

  @NonNull
  public final ImageView ivNationNew;

  @NonNull
  public final ImageView ivNationRight;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout layoutAccount;

  /**
   * listLanguage and the other RecyclerView fields are plain references. Nothing in this class
   * sets an adapter or layout manager on them, so the calling code must do that before any rows
   * appear.
   */
  @NonNull
  public final RecyclerView listLanguage;

  @NonNull
  public final LinearLayout llProfileEdit;

  @NonNull
  public final LinearLayout profileCountryLl;

  @NonNull
  public final RecyclerView profileCountryRv;

  @NonNull
  public final EditText profileEditAboutMe;

  @NonNull
  public final TextView profileEditCancelTv;

  @NonNull
  public final LinearLayout profileEditCuisineLl;

  @NonNull
  public final EditText profileEditEmailTv;

  @NonNull
  public final EditText profileEditFacebookTv;

  @NonNull
  public final RecyclerView profileEditFavoriteCuisineRv;

  @NonNull
  public final TextView profileEditIDTestTv;

  @NonNull
  public final EditText profileEditIDTv;

  @NonNull
  public final EditText profileEditInstagramTv;

  @NonNull
  public final EditText profileEditLinkInTv;

  @NonNull
  public final EditText profileEditNameTv;

  @NonNull
  public final TextView profileEditPhoneTv;

  @NonNull
  public final TextView profileEditSaveTv;

  /**
   * The two CustomRadioButton fields are independent references. Nothing here groups them, so
   * keeping only one of them selected is left to the layout or the calling code.
   */
  @NonNull
  public final CustomRadioButton profileEditSexFemaleRb;

  @NonNull
  public final CustomRadioButton profileEditSexMaleRb;

  @NonNull
  public final ScrollView profileEditSv;

  @NonNull
  public final EditText profileEditTwitterTv;

  @NonNull
  public final EditText profileEditWechatTv;

  @NonNull
  public final LinearLayout profileEditWineLl;

  @NonNull
  public final RecyclerView profileEditWineRv;

  @NonNull
  public final LinearLayout profileInterestLl;

  @NonNull
  public final RecyclerView profileInterestRv;

  @NonNull
  public final LinearLayout profileLangLl;

  @NonNull
  public final RecyclerView profileLangRv;

  @NonNull
  public final RecyclerView profilePersonalityRv;

  @NonNull
  public final LinearLayout profileTraitsLl;

  @NonNull
  public final TextView profileTxvJobTv;

  /**
   * The Switch fields expose their checked state directly. This class attaches no listeners to
   * them, so reacting to a toggle happens in calling code.
   */
  @NonNull
  public final Switch switchFriends;

  @NonNull
  public final Switch switchHiddenAge;

  @NonNull
  public final Switch switchMeet;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleTransView;

  @NonNull
  public final TextView tvCancelPop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHiddenAge;

  @NonNull
  public final TextView txvAddlanguage;

  @NonNull
  public final TextView txvAge;

  @NonNull
  public final TextView txvLabelCountry;

  @NonNull
  public final TextView txvLabelCuisine;

  @NonNull
  public final TextView txvLabelInterest;

  @NonNull
  public final TextView txvLabelPersonalityLang;

  @NonNull
  public final TextView txvLabelPersonalityTranist;

  @NonNull
  public final TextView txvLabelWine;

  @NonNull
  public final TextView txvMeet;

  @NonNull
  public final TextView txvProfileIndustry;

  @NonNull
  public final TextView txvProfileStatu;

  @Bindable
  protected ProfileSeeMoreNewBean mSeeMoreBean;

  /**
   * Takes the binding component, the layout root and the local field count for ViewDataBinding,
   * then one argument per view in the same order as the field declarations. Swapping two arguments
   * of the same type would still compile but would wire the wrong view to a field.
   */
  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText blog, ImageView btnCancel, DragSquareCropView dragSquare, EditText edtProfileEmployer,
      EditText edtProfileSchool, FrameLayout flPromptPop, TextView iconProfileAddNationIv,
      LinearLayout iconProfileAddNationLl, ImageView ivNationNew, ImageView ivNationRight,
      ImageView ivNew, LinearLayout layoutAccount, RecyclerView listLanguage,
      LinearLayout llProfileEdit, LinearLayout profileCountryLl, RecyclerView profileCountryRv,
      EditText profileEditAboutMe, TextView profileEditCancelTv, LinearLayout profileEditCuisineLl,
      EditText profileEditEmailTv, EditText profileEditFacebookTv,
      RecyclerView profileEditFavoriteCuisineRv, TextView profileEditIDTestTv, EditText profileEditIDTv,
      EditText profileEditInstagramTv, EditText profileEditLinkInTv, EditText profileEditNameTv,
      TextView profileEditPhoneTv, TextView profileEditSaveTv,
      CustomRadioButton profileEditSexFemaleRb, CustomRadioButton profileEditSexMaleRb,
      ScrollView profileEditSv, EditText profileEditTwitterTv, EditText profileEditWechatTv,
      LinearLayout profileEditWineLl, RecyclerView profileEditWineRv, LinearLayout profileInterestLl,
      RecyclerView profileInterestRv, LinearLayout profileLangLl, RecyclerView profileLangRv,
      RecyclerView profilePersonalityRv, LinearLayout profileTraitsLl, TextView profileTxvJobTv,
      Switch switchFriends, Switch switchHiddenAge, Switch switchMeet, View titleTransView,
      TextView tvCancelPop, TextView tvContent, TextView tvHiddenAge, TextView txvAddlanguage,
      TextView txvAge, TextView txvLabelCountry, TextView txvLabelCuisine, TextView txvLabelInterest,
      TextView txvLabelPersonalityLang, TextView txvLabelPersonalityTranist, TextView txvLabelWine,
      TextView txvMeet, TextView txvProfileIndustry, TextView txvProfileStatu) {
    // The base class must be constructed first. It keeps the component and root, and uses the
    // local field count to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.blog = blog;
    this.btnCancel = btnCancel;
    this.dragSquare = dragSquare;
    this.edtProfileEmployer = edtProfileEmployer;
    this.edtProfileSchool = edtProfileSchool;
    this.flPromptPop = flPromptPop;
    this.iconProfileAddNationIv = iconProfileAddNationIv;
    this.iconProfileAddNationLl = iconProfileAddNationLl;
    this.ivNationNew = ivNationNew;
    this.ivNationRight = ivNationRight;
    this.ivNew = ivNew;
    this.layoutAccount = layoutAccount;
    this.listLanguage = listLanguage;
    this.llProfileEdit = llProfileEdit;
    this.profileCountryLl = profileCountryLl;
    this.profileCountryRv = profileCountryRv;
    this.profileEditAboutMe = profileEditAboutMe;
    this.profileEditCancelTv = profileEditCancelTv;
    this.profileEditCuisineLl = profileEditCuisineLl;
    this.profileEditEmailTv = profileEditEmailTv;
    this.profileEditFacebookTv = profileEditFacebookTv;
    this.profileEditFavoriteCuisineRv = profileEditFavoriteCuisineRv;
    this.profileEditIDTestTv = profileEditIDTestTv;
    this.profileEditIDTv = profileEditIDTv;
    this.profileEditInstagramTv = profileEditInstagramTv;
    this.profileEditLinkInTv = profileEditLinkInTv;
    this.profileEditNameTv = profileEditNameTv;
    this.profileEditPhoneTv = profileEditPhoneTv;
    this.profileEditSaveTv = profileEditSaveTv;
    this.profileEditSexFemaleRb = profileEditSexFemaleRb;
    this.profileEditSexMaleRb = profileEditSexMaleRb;
    this.profileEditSv = profileEditSv;
    this.profileEditTwitterTv = profileEditTwitterTv;
    this.profileEditWechatTv = profileEditWechatTv;
    this.profileEditWineLl = profileEditWineLl;
    this.profileEditWineRv = profileEditWineRv;
    this.profileInterestLl = profileInterestLl;
    this.profileInterestRv = profileInterestRv;
    this.profileLangLl = profileLangLl;
    this.profileLangRv = profileLangRv;
    this.profilePersonalityRv = profilePersonalityRv;
    this.profileTraitsLl = profileTraitsLl;
    this.profileTxvJobTv = profileTxvJobTv;
    this.switchFriends = switchFriends;
    this.switchHiddenAge = switchHiddenAge;
    this.switchMeet = switchMeet;
    this.titleTransView = titleTransView;
    this.tvCancelPop = tvCancelPop;
    this.tvContent = tvContent;
    this.tvHiddenAge = tvHiddenAge;
    this.txvAddlanguage = txvAddlanguage;
    this.txvAge = txvAge;
    this.txvLabelCountry = txvLabelCountry;
    this.txvLabelCuisine = txvLabelCuisine;
    this.txvLabelInterest = txvLabelInterest;
    this.txvLabelPersonalityLang = txvLabelPersonalityLang;
    this.txvLabelPersonalityTranist = txvLabelPersonalityTranist;
    this.txvLabelWine = txvLabelWine;
    this.txvMeet = txvMeet;
    this.txvProfileIndustry = txvProfileIndustry;
    this.txvProfileStatu = txvProfileStatu;
  }

  /**
   * Abstract so the concrete binding decides how a new bean is stored and pushed into the views.
   * The annotation allows null, which clears the bean.
   */
  public abstract void setSeeMoreBean(@Nullable ProfileSeeMoreNewBean seeMoreBean);

  @Nullable
  public ProfileSeeMoreNewBean getSeeMoreBean() {
    // Returns the last stored bean, or null if none has been set or null was set.
    return mSeeMoreBean;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortest route for inflating with a parent. It fills in the default component from
    // DataBindingUtil and delegates to the four-argument overload. With attachToRoot true the
    // inflated tree is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload that takes an explicit component. The cast relies on inflateInternal returning the
    // binding created for activity_profile_edit.
    return (ActivityProfileEditBinding)inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other inflate path, but passes a null root and false, so the
    // new tree is attached to nothing.
    return (ActivityProfileEditBinding)inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  public static ActivityProfileEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type depends on view being the root of an activity_profile_edit layout.
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
