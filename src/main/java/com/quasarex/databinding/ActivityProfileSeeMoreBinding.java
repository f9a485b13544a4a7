/*
 * Holds typed references to the views of the activity_profile_see_more layout, plus two bindable
 * values: a profile bean and a flag for whether the profile is the viewer's own. The static
 * inflate and bind methods are the entry points. Each one fills in the default binding component
 * when none is given and passes the layout id to ViewDataBinding, which builds or reuses the view
 * tree and returns an instance of a concrete subclass. The constructor receives every view already
 * located and keeps it in a final field, so callers reach views through fields rather than through
 * lookups. Both values are set through abstract setters that a subclass implements, and the
 * getters return whatever value is currently stored.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean;
import com.quasarex.ui.activity.account.widget.ProfileTapInView;
import com.quasarex.ui.widget.BonImageView;
import com.quasarex.ui.widget.ObservableScrollView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityProfileSeeMoreBinding extends ViewDataBinding {


    @NonNull
    public final TextView TxvJoinTime;

    @NonNull
    public final TextView TxvWishList;

    @NonNull
    public final FrameLayout flFollow;
    @NonNull
    public final ImageView flagOther;

    @NonNull
    public final ImageView iconProfileGenderIv;

    @NonNull
    public final TextView iconProfileNameTv;

    @NonNull
    public final ImageView iconProfilePowerUserIv;

    @NonNull
    public final ImageView imgFirstProfileImg;

    @NonNull
    public final ImageView ivBlock;

    @NonNull
    public final LinearLayout layouEdit2;

    @NonNull
    public final LinearLayout layouEditLl;

    @NonNull
    public final LinearLayout layouInterest;

    @NonNull
    public final RelativeLayout layoutAccount;

    @NonNull
    public final LinearLayout layoutAge;

    @NonNull
    public final LinearLayout layoutBonId;

    @NonNull
    public final LinearLayout layoutCountry;

    @NonNull
    public final LinearLayout layoutCuisine;

    @NonNull
    public final LinearLayout layoutInDustry;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final LinearLayout layoutJob;

    @NonNull
    public final LinearLayout layoutLanguage;

    @NonNull
    public final LinearLayout layoutOption;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final LinearLayout layoutTralits;

    @NonNull
    public final LinearLayout layoutVF;

    @NonNull
    public final LinearLayout layoutWine;

    /**
     * The header is exposed on its own as well as through smartRefresh, so callers can configure
     * it directly without searching the refresh layout's children.
     */
    @NonNull
    public final MaterialHeader materialHeader;

    @NonNull
    public final LinearLayout profileEditFacebookLl;

    @NonNull
    public final TextView profileEditFacebookTv;

    @NonNull
    public final LinearLayout profileEditInstagramLl;

    @NonNull
    public final TextView profileEditInstagramTv;

    @NonNull
    public final LinearLayout profileEditTwitterLl;

    @NonNull
    public final TextView profileEditTwitterTv;

    @NonNull
    public final LinearLayout profileEditWebsiteLl;

    @NonNull
    public final TextView profileEditWebsiteTv;

    @NonNull
    public final LinearLayout profileEditWechatLl;

    @NonNull
    public final TextView profileEditWechatTv;

    @NonNull
    public final LinearLayout profileFollowLl;

    @NonNull
    public final LinearLayout profileFollowedLl;

    @NonNull
    public final LinearLayout profileLinkInLl;

    @NonNull
    public final TextView profileLinkInTv;

    @NonNull
    public final LinearLayout profileMessageLl;

    /**
     * Each RecyclerView field holds only the widget. Nothing in this class attaches an adapter or
     * layout manager, so the code that uses the binding must do that before any rows appear.
     */
    @NonNull
    public final RecyclerView profilePersonality;

    /**
     * The field is typed as the app's ObservableScrollView rather than a plain ScrollView, so that
     * class's own methods can be called without a cast.
     */
    @NonNull
    public final ObservableScrollView profileScrollView;

    @NonNull
    public final RecyclerView profileSeeMoreFavoriteCuisineRv;

    @NonNull
    public final RecyclerView profileSeeMoreFavoriteWineRv;

    @NonNull
    public final RecyclerView rlProFileCountry;

    @NonNull
    public final RecyclerView rlProFileInterest;

    @NonNull
    public final RecyclerView rvProFileImage;

    @NonNull
    public final RecyclerView ryOpenIcon;

    @NonNull
    public final LinearLayout scrolllayParent;

    @NonNull
    public final ImageView seeMoreEdit;

    @NonNull
    public final ImageView seeMoreLeftBack;

    @NonNull
    public final ImageView seeMoreShare;

    @NonNull
    public final BonImageView settingInvite;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final ProfileTapInView tapInView;

    /**
     * This field is declared as a plain View, so only View methods are available on it unless the
     * caller casts it.
     */
    @NonNull
    public final View titleTransView;

    @NonNull
    public final TextView tvAddFriend;

    @NonNull
    public final TextView txvActivity;

    @NonNull
    public final TextView txvAgeRange;

    @NonNull
    public final TextView txvBonId;

    @NonNull
    public final TextView txvJob;

    @NonNull
    public final TextView txvLabelIndustry;

    @NonNull
    public final TextView txvLanguage;

    @NonNull
    public final TextView txvNameIndustry;

    @NonNull
    public final TextView txvShowJob;

    @NonNull
    public final TextView txvShowLanguage;

    @NonNull
    public final TextView txvSingleStatue;

    @Bindable
    protected ProfileSeeMoreNewBean mSeeMoreBean;

    /**
     * The flag is a boxed Boolean, so it has three states: true, false and null. Before it is set
     * it is null, and unboxing it into a boolean at that point throws NullPointerException.
     */
    @Bindable
    protected Boolean mIsMyProfile;

    /**
     * The view arguments must come in exactly the order the caller supplies them. Many of them
     * share a type, such as the TextViews and LinearLayouts, so swapping two would still compile
     * but would wire each field to the wrong view.
     */
    protected ActivityProfileSeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView TxvJoinTime
            , TextView TxvWishList
            , FrameLayout flFollow
            , ImageView flagOther
            , ImageView iconProfileGenderIv
            , TextView iconProfileNameTv
            , ImageView iconProfilePowerUserIv
            , ImageView imgFirstProfileImg
            , ImageView ivBlock
            , LinearLayout layouEdit2
            , LinearLayout layouEditLl
            , LinearLayout layouInterest
            , RelativeLayout layoutAccount
            , LinearLayout layoutAge
            , LinearLayout layoutBonId
            , LinearLayout layoutCountry
            , LinearLayout layoutCuisine
            , LinearLayout layoutInDustry
            , LinearLayout layoutInfo
            , LinearLayout layoutJob
            , LinearLayout layoutLanguage
            , LinearLayout layoutOption
            , LinearLayout layoutStatus
            , LinearLayout layoutTralits
            , LinearLayout layoutVF
            , LinearLayout layoutWine
            , MaterialHeader materialHeader
            , LinearLayout profileEditFacebookLl
            , TextView profileEditFacebookTv
            , LinearLayout profileEditInstagramLl
            , TextView profileEditInstagramTv
            , LinearLayout profileEditTwitterLl
            , TextView profileEditTwitterTv
            , LinearLayout profileEditWebsiteLl
            , TextView profileEditWebsiteTv
            , LinearLayout profileEditWechatLl
            , TextView profileEditWechatTv
            , LinearLayout profileFollowLl
            , LinearLayout profileFollowedLl
            , LinearLayout profileLinkInLl
            , TextView profileLinkInTv
            , LinearLayout profileMessageLl
            , RecyclerView profilePersonality
            , ObservableScrollView profileScrollView
            , RecyclerView profileSeeMoreFavoriteCuisineRv
            , RecyclerView profileSeeMoreFavoriteWineRv
            , RecyclerView rlProFileCountry
            , RecyclerView rlProFileInterest
            , RecyclerView rvProFileImage
            , RecyclerView ryOpenIcon
            , LinearLayout scrolllayParent
            , ImageView seeMoreEdit
            , ImageView seeMoreLeftBack
            , ImageView seeMoreShare
            , BonImageView settingInvite
            , SmartRefreshLayout smartRefresh
            , ProfileTapInView tapInView
            , View titleTransView
            , TextView tvAddFriend
            , TextView txvActivity
            , TextView txvAgeRange
            , TextView txvBonId
            , TextView txvJob
            , TextView txvLabelIndustry
            , TextView txvLanguage
            , TextView txvNameIndustry
            , TextView txvShowJob
            , TextView txvShowLanguage
            , TextView txvSingleStatue
    ) {
        // Java requires super to run first, so the base binding records the component, the root
        // view and _localFieldCount before any field is assigned. ViewDataBinding uses that count
        // to size its table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.TxvJoinTime = TxvJoinTime;
        this.TxvWishList = TxvWishList;
        this.flFollow = flFollow;
        this.flagOther = flagOther;
        this.iconProfileGenderIv = iconProfileGenderIv;
        this.iconProfileNameTv = iconProfileNameTv;
        this.iconProfilePowerUserIv = iconProfilePowerUserIv;
        this.imgFirstProfileImg = imgFirstProfileImg;
        this.ivBlock = ivBlock;
        this.layouEdit2 = layouEdit2;
        this.layouEditLl = layouEditLl;
        this.layouInterest = layouInterest;
        this.layoutAccount = layoutAccount;
        this.layoutAge = layoutAge;
        this.layoutBonId = layoutBonId;
        this.layoutCountry = layoutCountry;
        this.layoutCuisine = layoutCuisine;
        this.layoutInDustry = layoutInDustry;
        this.layoutInfo = layoutInfo;
        this.layoutJob = layoutJob;
        this.layoutLanguage = layoutLanguage;
        this.layoutOption = layoutOption;
        this.layoutStatus = layoutStatus;
        this.layoutTralits = layoutTralits;
        this.layoutVF = layoutVF;
        this.layoutWine = layoutWine;
        this.materialHeader = materialHeader;
        this.profileEditFacebookLl = profileEditFacebookLl;
        this.profileEditFacebookTv = profileEditFacebookTv;
        this.profileEditInstagramLl = profileEditInstagramLl;
        this.profileEditInstagramTv = profileEditInstagramTv;
        this.profileEditTwitterLl = profileEditTwitterLl;
        this.profileEditTwitterTv = profileEditTwitterTv;
        this.profileEditWebsiteLl = profileEditWebsiteLl;
        this.profileEditWebsiteTv = profileEditWebsiteTv;
        this.profileEditWechatLl = profileEditWechatLl;
        this.profileEditWechatTv = profileEditWechatTv;
        this.profileFollowLl = profileFollowLl;
        this.profileFollowedLl = profileFollowedLl;
        this.profileLinkInLl = profileLinkInLl;
        this.profileLinkInTv = profileLinkInTv;
        this.profileMessageLl = profileMessageLl;
        this.profilePersonality = profilePersonality;
        this.profileScrollView = profileScrollView;
        this.profileSeeMoreFavoriteCuisineRv = profileSeeMoreFavoriteCuisineRv;
        this.profileSeeMoreFavoriteWineRv = profileSeeMoreFavoriteWineRv;
        this.rlProFileCountry = rlProFileCountry;
        this.rlProFileInterest = rlProFileInterest;
        this.rvProFileImage = rvProFileImage;
        this.ryOpenIcon = ryOpenIcon;
        this.scrolllayParent = scrolllayParent;
        this.seeMoreEdit = seeMoreEdit;
        this.seeMoreLeftBack = seeMoreLeftBack;
        this.seeMoreShare = seeMoreShare;
        this.settingInvite = settingInvite;
        this.smartRefresh = smartRefresh;
        this.tapInView = tapInView;
        this.titleTransView = titleTransView;
        this.tvAddFriend = tvAddFriend;
        this.txvActivity = txvActivity;
        this.txvAgeRange = txvAgeRange;
        this.txvBonId = txvBonId;
        this.txvJob = txvJob;
        this.txvLabelIndustry = txvLabelIndustry;
        this.txvLanguage = txvLanguage;
        this.txvNameIndustry = txvNameIndustry;
        this.txvShowJob = txvShowJob;
        this.txvShowLanguage = txvShowLanguage;
        this.txvSingleStatue = txvSingleStatue;
    }

    public abstract void setSeeMoreBean(@Nullable ProfileSeeMoreNewBean seeMoreBean);

    @Nullable
    public ProfileSeeMoreNewBean getSeeMoreBean() {
        // The stored reference is returned as is, so changes made to the returned bean affect the
        // same object this binding holds.
        return mSeeMoreBean;
    }

    @Nullable
    public Boolean getIsMyProfile() {
        // The result is null if the flag was never set. Checking it with Boolean.TRUE.equals(...)
        // avoids the NullPointerException that unboxing would throw.
        return mIsMyProfile;
    }

    /**
     * Like setSeeMoreBean, this is abstract, and its effect on the views is defined by the
     * subclass. Null is allowed by the annotation.
     */
    public abstract void setIsMyProfile(@Nullable Boolean isMyProfile);

    @NonNull
    public static ActivityProfileSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload delegates with DataBindingUtil.getDefaultComponent(), which stays null
        // unless the app has installed a default component. When attachToRoot is false, root only
        // supplies layout parameters and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload is marked @Deprecated, and the non-deprecated overloads with a parent
        // route here. inflateInternal inflates the layout id and creates the binding for it. The
        // type argument fixes the return type, so no cast is needed.
        return ViewDataBinding.<ActivityProfileSeeMoreBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_profile_see_more, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // This path has no parent view, so it goes through the overload that passes null and
        // false. The inflated root then has no parent-derived layout parameters until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileSeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with a null parent and attachToRoot false, which matches the
        // parentless entry point above. Any view it is later added to decides its layout
        // parameters.
        return ViewDataBinding.<ActivityProfileSeeMoreBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_profile_see_more, null, false, component);
    }

    public static ActivityProfileSeeMoreBinding bind(@NonNull View view) {
        // bind wraps a view tree that has already been inflated instead of inflating a new one,
        // again using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileSeeMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id passed is activity_profile_see_more. The view
        // given should therefore be the root of that layout, for example one inflated from it by
        // an activity.
        return (ActivityProfileSeeMoreBinding) bind(component, view, com.quasarex.R.layout.activity_profile_see_more);
    }
}
