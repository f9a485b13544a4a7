/*
 * Shows a profile's "see more" details by copying values from a ProfileSeeMoreNewBean and an
 * IsMyProfile Boolean onto views that the constructor finds once. The setters and invalidateAll
 * only store values, set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and updates only the views tied to the bits that were set:
 * 0x1 marks IsMyProfile, 0x2 marks seeMoreBean and 0x4 forces both groups. Text rows are hidden
 * when StringUtil.isEmpty reports their value as empty, and layoutVF is hidden when IsMyProfile is
 * true.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

import core.util.StringUtil;

public class ActivityProfileSeeMoreBindingImpl extends ActivityProfileSeeMoreBinding {

    /**
     * No included layouts are declared, so mapBindings receives null and resolves only views that
     * belong to this layout itself.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the bindings array for views that carry an id but no
     * binding expression; they take slots 25 to 82 and are only handed to the superclass
     * constructor, never updated here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 25);
        sViewsWithIds.put(R.id.refreshLayout, 26);
        sViewsWithIds.put(R.id.profile_scroll_view, 27);
        sViewsWithIds.put(R.id.imgFirstProfileImg, 28);
        sViewsWithIds.put(R.id.rvProFileImage, 29);
        sViewsWithIds.put(R.id.txvActivity, 30);
        sViewsWithIds.put(R.id.fl_follow, 31);
        sViewsWithIds.put(R.id.profileFollowLl, 32);
        sViewsWithIds.put(R.id.tvAddFriend, 33);
        sViewsWithIds.put(R.id.profileMessageLl, 34);
        sViewsWithIds.put(R.id.profileFollowedLl, 35);
        sViewsWithIds.put(R.id.tapInView, 36);
        sViewsWithIds.put(R.id.layoutInfo, 37);
        sViewsWithIds.put(R.id.iconProfileGenderIv, 38);
        sViewsWithIds.put(R.id.ry_open_icon, 39);
        sViewsWithIds.put(R.id.layoutAge, 40);
        sViewsWithIds.put(R.id.txvAgeRange, 41);
        sViewsWithIds.put(R.id.layoutLanguage, 42);
        sViewsWithIds.put(R.id.txvShowLanguage, 43);
        sViewsWithIds.put(R.id.txvLanguage, 44);
        sViewsWithIds.put(R.id.layoutStatus, 45);
        sViewsWithIds.put(R.id.txvSingleStatue, 46);
        sViewsWithIds.put(R.id.layoutJob, 47);
        sViewsWithIds.put(R.id.txvShowJob, 48);
        sViewsWithIds.put(R.id.txvJob, 49);
        sViewsWithIds.put(R.id.layoutInDustry, 50);
        sViewsWithIds.put(R.id.txvLabelIndustry, 51);
        sViewsWithIds.put(R.id.txvNameIndustry, 52);
        sViewsWithIds.put(R.id.layoutBonId, 53);
        sViewsWithIds.put(R.id.txvBonId, 54);
        sViewsWithIds.put(R.id.TxvJoinTime, 55);
        sViewsWithIds.put(R.id.TxvWishList, 56);
        sViewsWithIds.put(R.id.layoutAccount, 57);
        sViewsWithIds.put(R.id.layoutOption, 58);
        sViewsWithIds.put(R.id.profileEditWechatLl, 59);
        sViewsWithIds.put(R.id.profileEditFacebookLl, 60);
        sViewsWithIds.put(R.id.profileEditInstagramLl, 61);
        sViewsWithIds.put(R.id.profileEditTwitterLl, 62);
        sViewsWithIds.put(R.id.profileLinkInLl, 63);
        sViewsWithIds.put(R.id.layoutCountry, 64);
        sViewsWithIds.put(R.id.rlProFileCountry, 65);
        sViewsWithIds.put(R.id.layouInterest, 66);
        sViewsWithIds.put(R.id.rlProFileInterest, 67);
        sViewsWithIds.put(R.id.layoutCuisine, 68);
        sViewsWithIds.put(R.id.profileSeeMoreFavoriteCuisineRv, 69);
        sViewsWithIds.put(R.id.layoutWine, 70);
        sViewsWithIds.put(R.id.profileSeeMoreFavoriteWineRv, 71);
        sViewsWithIds.put(R.id.layoutTralits, 72);
        sViewsWithIds.put(R.id.profilePersonality, 73);
        sViewsWithIds.put(R.id.layouEditLl, 74);
        sViewsWithIds.put(R.id.layouEdit2, 75);
        sViewsWithIds.put(R.id.settingInvite, 76);
        sViewsWithIds.put(R.id.view4, 77);
        sViewsWithIds.put(R.id.seeMoreLeftBack, 78);
        sViewsWithIds.put(R.id.seeMoreEdit, 79);
        sViewsWithIds.put(R.id.flagOther, 80);
        sViewsWithIds.put(R.id.seeMoreShare, 81);
        sViewsWithIds.put(R.id.ivBlock, 82);
    }

    /**
     * Slots 4 to 17 hold views that have binding expressions but no id, so they are kept here
     * instead of as named superclass fields. The even slots are LinearLayout rows whose visibility
     * is toggled and the odd slots are TextViews that receive text: 4/5 nation, 6/7 from, 8/9
     * school, 10/11 employer, 12/13 most reviewed cuisine, 14/15 most active in, 16/17
     * introduction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Pending-change bits, read and written only inside synchronized(this). The value -1 starts
     * with every bit set, and the constructor's invalidateAll then replaces it with 0x4 so that
     * the first pass binds all views.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills an 83-slot array (indexes 0 to 82) with the views it
     * finds, either by their binding markers or by the ids in sViewsWithIds. The private
     * constructor then unpacks that array.
     */
    public ActivityProfileSeeMoreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its widget type and passes the views in the superclass's field order. The
     * 0 tells ViewDataBinding that no observable fields are watched, which matches onFieldChange
     * always returning false. If a slot's view does not match the cast type, this constructor
     * throws ClassCastException.
     */
    private ActivityProfileSeeMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (android.widget.FrameLayout) bindings[31]
                , (android.widget.ImageView) bindings[80]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[82]
                , (android.widget.LinearLayout) bindings[75]
                , (android.widget.LinearLayout) bindings[74]
                , (android.widget.LinearLayout) bindings[66]
                , (android.widget.RelativeLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.LinearLayout) bindings[64]
                , (android.widget.LinearLayout) bindings[68]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[72]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[70]
                , (com.scwang.smartrefresh.header.MaterialHeader) bindings[26]
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[62]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[59]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[63]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[34]
                , (android.support.v7.widget.RecyclerView) bindings[73]
                , (com.quasarex.ui.widget.ObservableScrollView) bindings[27]
                , (android.support.v7.widget.RecyclerView) bindings[69]
                , (android.support.v7.widget.RecyclerView) bindings[71]
                , (android.support.v7.widget.RecyclerView) bindings[65]
                , (android.support.v7.widget.RecyclerView) bindings[67]
                , (android.support.v7.widget.RecyclerView) bindings[29]
                , (android.support.v7.widget.RecyclerView) bindings[39]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[79]
                , (android.widget.ImageView) bindings[78]
                , (android.widget.ImageView) bindings[81]
                , (com.quasarex.ui.widget.BonImageView) bindings[76]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[25]
                , (com.quasarex.ui.activity.account.widget.ProfileTapInView) bindings[36]
                , (android.view.View) bindings[77]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[46]
        );
        // Clears the tags on the views that carry expressions, since mapBindings has already used
        // them to locate those views; setRootTag then records this binding on root.
        this.iconProfileNameTv.setTag(null);
        this.iconProfilePowerUserIv.setTag(null);
        this.layoutVF.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.profileEditFacebookTv.setTag(null);
        this.profileEditInstagramTv.setTag(null);
        this.profileEditTwitterTv.setTag(null);
        this.profileEditWebsiteLl.setTag(null);
        this.profileEditWebsiteTv.setTag(null);
        this.profileEditWechatTv.setTag(null);
        this.profileLinkInTv.setTag(null);
        this.scrolllayParent.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, the views keep the values
        // they were given by the layout.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it, because 0x4 alone passes both the 0x5 check and the 0x6
     * check in executeBindings. Every view is therefore rebound, whatever else was pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll call until the next executeBindings, which
     * resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable assignment by its BR id to the typed setters. An unknown id
     * returns false and changes nothing. A known id whose value has the wrong type fails the cast
     * with ClassCastException, and null is accepted for both ids.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5: isMyProfile, 13: seeMoreBean
        if (com.quasarex.BR.IsMyProfile == variableId) {
            setIsMyProfile((java.lang.Boolean) variable);
        } else if (com.quasarex.BR.seeMoreBean == variableId) {
            setSeeMoreBean((com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1 under the lock, so the rebind that requestRebind
     * schedules reads the new value. Only layoutVF depends on this bit, and notifyPropertyChanged
     * informs any property listeners registered on this binding.
     */
    @Override
    public void setIsMyProfile(@Nullable java.lang.Boolean IsMyProfile) {
        this.mIsMyProfile = IsMyProfile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.quasarex.BR.IsMyProfile);
        super.requestRebind();
    }

    /**
     * Follows the same pattern with bit 0x2, which drives every text and row-visibility update.
     * Because no fields are observed, editing the bean's contents later refreshes nothing until
     * this setter or invalidateAll is called again.
     */
    @Override
    public void setSeeMoreBean(@Nullable com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean SeeMoreBean) {
        this.mSeeMoreBean = SeeMoreBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.quasarex.BR.seeMoreBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both fields into locals keeps one pass consistent if a setter replaces them on
        // another thread meanwhile. That setter's bit then lands in mDirtyFlags and is handled in
        // the next pass.
        java.lang.Boolean isMyProfile = mIsMyProfile;
        com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean seeMoreBean = mSeeMoreBean;
        // Each value below is applied only under the same mask as the block that computes it, so a
        // default null reaches a view only when the bean itself is null.
        boolean isMyProfile1 = false;
        int isMyProfileViewGONEViewVISIBLE = 0;
        java.lang.String seeMoreBeanInstagramAccount = null;
        java.lang.String seeMoreBeanFrom = null;
        java.lang.String seeMoreBeanMostReviewdCuisine = null;
        java.lang.String seeMoreBeanNation = null;
        java.lang.String seeMoreBeanSchool = null;
        java.lang.String seeMoreBeanEmployer = null;
        java.lang.String seeMoreBeanFaceBookAccount = null;
        java.lang.String seeMoreBeanUserName = null;
        java.lang.String seeMoreBeanMostActiveIn = null;
        java.lang.String seeMoreBeanIntroduction = null;
        java.lang.String seeMoreBeanLinkinAccount = null;
        java.lang.String seeMoreBeanUserStatusIcon = null;
        java.lang.String seeMoreBeanTwitterAccount = null;
        java.lang.String seeMoreBeanBlogAccount = null;
        java.lang.String seeMoreBeanWeChatAccount = null;
        int seeMoreBeanFromEmptyViewGONEViewVISIBLE = 0;
        int seeMoreBeanMostReviewdCuisineEmptyViewGONEViewVISIBLE = 0;
        int seeMoreBeanNationEmptyViewGONEViewVISIBLE = 0;
        int seeMoreBeanSchoolEmptyViewGONEViewVISIBLE = 0;
        int seeMoreBeanEmployerEmptyViewGONEViewVISIBLE = 0;
        int seeMoreBeanUserNameEmptyViewGONEViewVISIBLE = 0;
        int seeMoreBeanMostActiveInEmptyViewGONEViewVISIBLE = 0;
        int seeMoreBeanIntroductionEmptyViewGONEViewVISIBLE = 0;
        int seeMoreBeanUserStatusIconEmptyViewGONEViewVISIBLE = 0;
        int seeMoreBeanBlogAccountEmptyViewGONEViewVISIBLE = 0;

        // The mask 0x5 matches a changed IsMyProfile (0x1) or a full invalidate (0x4). safeUnbox
        // turns a null Boolean into false, so an unset IsMyProfile leaves layoutVF VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isMyProfile.booleanValue()
                isMyProfile1 = android.databinding.ViewDataBinding.safeUnbox(isMyProfile);
            if ((dirtyFlags & 0x5L) != 0) {
                if(isMyProfile1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read isMyProfile.booleanValue() ? View.GONE : View.VISIBLE
                isMyProfileViewGONEViewVISIBLE = ((isMyProfile1) ? (View.GONE) : (View.VISIBLE));
        }
        // The mask 0x6 matches a new bean (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean every getter is skipped and all fifteen strings stay null. They
                // are still passed to StringUtil.isEmpty and setText below.
                if (seeMoreBean != null) {
                    seeMoreBeanInstagramAccount = seeMoreBean.getInstagramAccount();
                    seeMoreBeanFrom = seeMoreBean.getFrom();
                    seeMoreBeanMostReviewdCuisine = seeMoreBean.getMostReviewdCuisine();
                    seeMoreBeanNation = seeMoreBean.getNation();
                    seeMoreBeanSchool = seeMoreBean.getSchool();
                    seeMoreBeanEmployer = seeMoreBean.getEmployer();
                    seeMoreBeanFaceBookAccount = seeMoreBean.getFaceBookAccount();
                    seeMoreBeanUserName = seeMoreBean.getUserName();
                    seeMoreBeanMostActiveIn = seeMoreBean.getMostActiveIn();
                    seeMoreBeanIntroduction = seeMoreBean.getIntroduction();
                    seeMoreBeanLinkinAccount = seeMoreBean.getLinkinAccount();
                    seeMoreBeanUserStatusIcon = seeMoreBean.getUserStatusIcon();
                    seeMoreBeanTwitterAccount = seeMoreBean.getTwitterAccount();
                    seeMoreBeanBlogAccount = seeMoreBean.getBlogAccount();
                    seeMoreBeanWeChatAccount = seeMoreBean.getWeChatAccount();
                }

                // Only ten of the fifteen strings get an emptiness check. The values from
                // getInstagramAccount, getFaceBookAccount, getLinkinAccount, getTwitterAccount and
                // getWeChatAccount only set text and never change a view's visibility.
                boolean seeMoreBeanFromEmpty = StringUtil.isEmpty(seeMoreBeanFrom);
                boolean seeMoreBeanMostReviewdCuisineEmpty = StringUtil.isEmpty(seeMoreBeanMostReviewdCuisine);
                boolean seeMoreBeanNationEmpty = StringUtil.isEmpty(seeMoreBeanNation);
                boolean seeMoreBeanSchoolEmpty = StringUtil.isEmpty(seeMoreBeanSchool);
                boolean seeMoreBeanEmployerEmpty = StringUtil.isEmpty(seeMoreBeanEmployer);
                boolean seeMoreBeanUserNameEmpty = StringUtil.isEmpty(seeMoreBeanUserName);
                boolean seeMoreBeanMostActiveInEmpty = StringUtil.isEmpty(seeMoreBeanMostActiveIn);
                boolean seeMoreBeanIntroductionEmpty = StringUtil.isEmpty(seeMoreBeanIntroduction);
                boolean seeMoreBeanUserStatusIconEmpty = StringUtil.isEmpty(seeMoreBeanUserStatusIcon);
                boolean seeMoreBeanBlogAccountEmpty = StringUtil.isEmpty(seeMoreBeanBlogAccount);
            if ((dirtyFlags & 0x6L) != 0) {
                if(seeMoreBeanFromEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(seeMoreBeanMostReviewdCuisineEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(seeMoreBeanNationEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(seeMoreBeanSchoolEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(seeMoreBeanEmployerEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(seeMoreBeanUserNameEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(seeMoreBeanMostActiveInEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(seeMoreBeanIntroductionEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(seeMoreBeanUserStatusIconEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(seeMoreBeanBlogAccountEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // empty values hide their rows
                seeMoreBeanFromEmptyViewGONEViewVISIBLE = ((seeMoreBeanFromEmpty) ? (View.GONE) : (View.VISIBLE));
                // Example: when StringUtil.isEmpty(seeMoreBeanMostReviewdCuisine) is true the
                // result is View.GONE (8), otherwise View.VISIBLE (0); that result then goes to
                // row mboundView12.
                seeMoreBeanMostReviewdCuisineEmptyViewGONEViewVISIBLE = ((seeMoreBeanMostReviewdCuisineEmpty) ? (View.GONE) : (View.VISIBLE));
                seeMoreBeanNationEmptyViewGONEViewVISIBLE = ((seeMoreBeanNationEmpty) ? (View.GONE) : (View.VISIBLE));
                seeMoreBeanSchoolEmptyViewGONEViewVISIBLE = ((seeMoreBeanSchoolEmpty) ? (View.GONE) : (View.VISIBLE));
                seeMoreBeanEmployerEmptyViewGONEViewVISIBLE = ((seeMoreBeanEmployerEmpty) ? (View.GONE) : (View.VISIBLE));
                seeMoreBeanUserNameEmptyViewGONEViewVISIBLE = ((seeMoreBeanUserNameEmpty) ? (View.GONE) : (View.VISIBLE));
                seeMoreBeanMostActiveInEmptyViewGONEViewVISIBLE = ((seeMoreBeanMostActiveInEmpty) ? (View.GONE) : (View.VISIBLE));
                seeMoreBeanIntroductionEmptyViewGONEViewVISIBLE = ((seeMoreBeanIntroductionEmpty) ? (View.GONE) : (View.VISIBLE));
                seeMoreBeanUserStatusIconEmptyViewGONEViewVISIBLE = ((seeMoreBeanUserStatusIconEmpty) ? (View.GONE) : (View.VISIBLE));
                seeMoreBeanBlogAccountEmptyViewGONEViewVISIBLE = ((seeMoreBeanBlogAccountEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Applies the bean values under the same 0x6 mask used to compute them. A pass with only
        // 0x1 set therefore never overwrites these views with the default nulls.
        if ((dirtyFlags & 0x6L) != 0) {

            // The name TextView gets both its text and its visibility from the user name, so an
            // empty name hides the TextView itself.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.iconProfileNameTv, seeMoreBeanUserName);
            this.iconProfileNameTv.setVisibility(seeMoreBeanUserNameEmptyViewGONEViewVISIBLE);
            // Only the power-user icon's visibility is set here, based on whether
            // getUserStatusIcon is empty; this class never sets its image.
            this.iconProfilePowerUserIv.setVisibility(seeMoreBeanUserStatusIconEmptyViewGONEViewVISIBLE);
            // Each row is toggled on the emptiness of the text that its paired TextView shows; for
            // example, mboundView10 hides when the employer shown in mboundView11 is empty.
            this.mboundView10.setVisibility(seeMoreBeanEmployerEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, seeMoreBeanEmployer);
            this.mboundView12.setVisibility(seeMoreBeanMostReviewdCuisineEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, seeMoreBeanMostReviewdCuisine);
            this.mboundView14.setVisibility(seeMoreBeanMostActiveInEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, seeMoreBeanMostActiveIn);
            this.mboundView16.setVisibility(seeMoreBeanIntroductionEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, seeMoreBeanIntroduction);
            this.mboundView4.setVisibility(seeMoreBeanNationEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, seeMoreBeanNation);
            this.mboundView6.setVisibility(seeMoreBeanFromEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, seeMoreBeanFrom);
            this.mboundView8.setVisibility(seeMoreBeanSchoolEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, seeMoreBeanSchool);
            // The account TextViews get text with no visibility change. The only hideable account
            // row is profileEditWebsiteLl, which follows whether getBlogAccount is empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditFacebookTv, seeMoreBeanFaceBookAccount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditInstagramTv, seeMoreBeanInstagramAccount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditTwitterTv, seeMoreBeanTwitterAccount);
            this.profileEditWebsiteLl.setVisibility(seeMoreBeanBlogAccountEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditWebsiteTv, seeMoreBeanBlogAccount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileEditWechatTv, seeMoreBeanWeChatAccount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileLinkInTv, seeMoreBeanLinkinAccount);
        }
        // layoutVF is GONE when IsMyProfile is true and VISIBLE when it is false or null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.layoutVF.setVisibility(isMyProfileViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isMyProfile
        flag 1 (0x2L): seeMoreBean
        flag 2 (0x4L): null
    flag mapping end*/
}
