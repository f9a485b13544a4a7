/*
 * Fills the abstract profile binding from the inflated view tree and keeps its two included
 * layouts in step with it. The static tables let mapBindings collect 50 slots in one walk: slots 0
 * to 3 are tagged views, 4 and 5 are the bindings of the two includes, and 6 to 49 are views found
 * by id. The constructor hands those slots to the base constructor, clears the tags and marks
 * everything dirty. After that, invalidation, pending checks, the lifecycle owner and each execute
 * pass are forwarded to both nested bindings. Meanwhile mDirtyFlags, guarded by synchronizing on
 * this, records which of them reported a change.
 */
package com.quasarex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Beyond the base fields, its only state is mboundView2 (slot 2, a tagged LinearLayout with no
 * public field) and the dirty-flag word. That word starts with all bits set until the
 * constructor's invalidateAll narrows it.
 */
public class ActivityProfileNewBindingImpl extends ActivityProfileNewBinding  {

    /**
     * Lists, per tagged view, the layouts included under it, sized to the same 50 slots that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for views reached by id rather than by tag. It is built once
     * and shared by all instances.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // The view in slot 1 (accountUnLoginLl) contains an include of view_profile_un_login. Its
        // binding goes into slot 4, which the constructor casts to ViewProfileUnLoginBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_profile_un_login"},
            new int[] {4},
            new int[] {com.quasarex.R.layout.view_profile_un_login});
        // Likewise, slot 3 (profileUnLoginInclude) contains activity_onboard_step_two, whose
        // binding goes into slot 5.
        sIncludes.setIncludes(3, 
            new String[] {"activity_onboard_step_two"},
            new int[] {5},
            new int[] {com.quasarex.R.layout.activity_onboard_step_two});
        // Each id is found under the root and stored at its slot. For example, R.id.tv_title lands
        // in slot 36, which the private constructor casts to TextView and passes as tvTitle.
        // Changing a slot number here means changing the matching cast index below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quasarex.R.id.smart_refresh, 6);
        sViewsWithIds.put(com.quasarex.R.id.materialHeader, 7);
        sViewsWithIds.put(com.quasarex.R.id.profileLogedInRl, 8);
        sViewsWithIds.put(com.quasarex.R.id.profile_scroll_view, 9);
        sViewsWithIds.put(com.quasarex.R.id.profileNewTopLl, 10);
        sViewsWithIds.put(com.quasarex.R.id.account_normal_ll, 11);
        sViewsWithIds.put(com.quasarex.R.id.rl_head, 12);
        sViewsWithIds.put(com.quasarex.R.id.accountAvatarIv, 13);
        sViewsWithIds.put(com.quasarex.R.id.profileBaseInfoLl, 14);
        sViewsWithIds.put(com.quasarex.R.id.iconProfileGenderIv, 15);
        sViewsWithIds.put(com.quasarex.R.id.txAge, 16);
        sViewsWithIds.put(com.quasarex.R.id.ry_open_icon, 17);
        sViewsWithIds.put(com.quasarex.R.id.txvSecondInfo, 18);
        sViewsWithIds.put(com.quasarex.R.id.txvThirdInfo, 19);
        sViewsWithIds.put(com.quasarex.R.id.iconProfileSeeMoreTv, 20);
        sViewsWithIds.put(com.quasarex.R.id.icon_profile_badge_level_rv, 21);
        sViewsWithIds.put(com.quasarex.R.id.circularLeave, 22);
        sViewsWithIds.put(com.quasarex.R.id.icon_profile_rank_ll, 23);
        sViewsWithIds.put(com.quasarex.R.id.icon_profile_rank_tv, 24);
        sViewsWithIds.put(com.quasarex.R.id.txvLabelMonth, 25);
        sViewsWithIds.put(com.quasarex.R.id.icon_profile_top_followers_ll, 26);
        sViewsWithIds.put(com.quasarex.R.id.icon_profile_top_followers_num_tv, 27);
        sViewsWithIds.put(com.quasarex.R.id.icon_profile_top_reviews_ll, 28);
        sViewsWithIds.put(com.quasarex.R.id.icon_profile_top_reviews_num_tv, 29);
        sViewsWithIds.put(com.quasarex.R.id.icon_profile_top_photos_ll, 30);
        sViewsWithIds.put(com.quasarex.R.id.icon_profile_top_photos_num_tv, 31);
        sViewsWithIds.put(com.quasarex.R.id.tapInView, 32);
        sViewsWithIds.put(com.quasarex.R.id.profileCustomViewLl, 33);
        sViewsWithIds.put(com.quasarex.R.id.profileBottomSettingView, 34);
        sViewsWithIds.put(com.quasarex.R.id.ll_order, 35);
        sViewsWithIds.put(com.quasarex.R.id.tv_title, 36);
        sViewsWithIds.put(com.quasarex.R.id.tv_subtitle, 37);
        sViewsWithIds.put(com.quasarex.R.id.tv_see_more, 38);
        sViewsWithIds.put(com.quasarex.R.id.ry_order, 39);
        sViewsWithIds.put(com.quasarex.R.id.profileMostPopularView, 40);
        sViewsWithIds.put(com.quasarex.R.id.profileListView, 41);
        sViewsWithIds.put(com.quasarex.R.id.profileBadgesView, 42);
        sViewsWithIds.put(com.quasarex.R.id.profileMonthlyActivityView, 43);
        sViewsWithIds.put(com.quasarex.R.id.settingSettingLl, 44);
        sViewsWithIds.put(com.quasarex.R.id.settingClaimResLl, 45);
        sViewsWithIds.put(com.quasarex.R.id.proImgAdvertiseShow, 46);
        sViewsWithIds.put(com.quasarex.R.id.view_space, 47);
        sViewsWithIds.put(com.quasarex.R.id.icon_profile_local_iv, 48);
        sViewsWithIds.put(com.quasarex.R.id.view_title, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityProfileNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once with the tables above to fill a 50-element array, then delegates to the
        // private constructor, which only reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityProfileNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the localFieldId values 0 and 1
        // handled in onFieldChange. The argument order must follow the base constructor exactly,
        // because each cast index ties one parameter to one slot; for example, bindings[13]
        // becomes accountAvatarIv.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quasarex.databinding.ViewProfileUnLoginBinding) bindings[4]
            , (com.quasarex.ui.widget.CircularProgressBar) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[7]
            , (android.widget.ImageView) bindings[46]
            , (com.quasarex.ui.activity.account.widget.ProfileBadgesView) bindings[42]
            , (android.widget.LinearLayout) bindings[14]
            , (com.quasarex.ui.activity.account.widget.BottomSettingView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (com.quasarex.ui.activity.account.widget.ProfileListView) bindings[41]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.quasarex.ui.activity.account.widget.MonthlyActivityView) bindings[43]
            , (com.quasarex.ui.activity.account.widget.ProfileMostPopularView) bindings[40]
            , (android.widget.LinearLayout) bindings[10]
            , (com.quasarex.ui.widget.ObservableScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.quasarex.databinding.ActivityOnboardStepTwoBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[39]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.quasarex.ui.activity.account.widget.ProfileTapInView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[47]
            , (com.quasarex.ui.widget.TitleBar) bindings[49]
            );
        // The four tagged views (slots 1, 2, 3 and 0) have their tags reset to null once the array
        // has been built.
        this.accountUnLoginLl.setTag(null);
        // Slot 2 has no field in the base class, so it is kept privately here.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.profileUnLoginInclude.setTag(null);
        this.scrolllayParent.setTag(null);
        // Records this binding on the root view so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass. It also invalidates both nested bindings, which the
        // base constructor has already stored by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x4 and drops the others. The children get their own
                // invalidateAll below instead of flags 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        accountUnloginInclude.invalidateAll();
        profileUnLoginView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that every writer in this class uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding, so one check covers
        // the whole tree.
        if (accountUnloginInclude.hasPendingBindings()) {
            return true;
        }
        if (profileUnLoginView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes, so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        accountUnloginInclude.setLifecycleOwner(lifecycleOwner);
        profileUnLoginView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is profileUnLoginView and 1 is accountUnloginInclude. Any other id
        // returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileUnLoginView((com.quasarex.databinding.ActivityOnboardStepTwoBinding) object, fieldId);
            case 1 :
                return onChangeAccountUnloginInclude((com.quasarex.databinding.ViewProfileUnLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileUnLoginView(com.quasarex.databinding.ActivityOnboardStepTwoBinding ProfileUnLoginView, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; other field ids return false and
        // leave the flags untouched. For example, a BR._all notice that arrives before the first
        // pass has run turns 0x4 into 0x4 | 0x1 = 0x5.
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountUnloginInclude(com.quasarex.databinding.ViewProfileUnLoginBinding AccountUnloginInclude, int fieldId) {
        // The same rule for the other include, using flag 0x2.
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside one lock, so a change reported during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This pass sets nothing on this layout's own views; it only runs the pending bindings of
        // the two includes, in this order.
        executeBindingsOn(accountUnloginInclude);
        executeBindingsOn(profileUnLoginView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileUnLoginView
        flag 1 (0x2L): accountUnloginInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
