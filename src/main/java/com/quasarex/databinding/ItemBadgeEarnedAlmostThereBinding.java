/*
 * Declares typed handles for two parallel groups of badge views in item_badge_earned_almost_there,
 * plus one bindable emblem bean per group. Each group has a card, an image, a progress bar, a
 * count and several text views. Instances come from the static inflate and bind methods, which
 * pass the fixed layout resource to ViewDataBinding. The concrete subclass receives the views
 * through the constructor and implements the two setters, which store a bean and schedule a
 * rebind. The getters return whatever the last setter stored.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.account.model.ProfileDinerBean;

public abstract class ItemBadgeEarnedAlmostThereBinding extends ViewDataBinding {
    /**
     * Fields whose names contain One belong to the first emblem's views, and fields with Two
     * belong to the second. Each field is final and assigned once by the constructor.
     */
    @NonNull
    public final LinearLayout profileBadgesOneBottomLl;
    @NonNull
    public final TextView profileBadgesOneBottomTv;
    @NonNull
    public final ImageView profileBadgesOneIv;
    @NonNull
    public final CardView profileBadgesOneLl;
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
    @NonNull
    public final LinearLayout profileBadgesTwoBottomLl;
    @NonNull
    public final TextView profileBadgesTwoBottomTv;
    @NonNull
    public final ImageView profileBadgesTwoIv;
    @NonNull
    public final CardView profileBadgesTwoLl;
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
     * Emblem rendered by the first group. It may be null, in which case the subclass shows empty
     * texts, a count of "0" and zero progress.
     */
    @Bindable
    protected ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean mEmblemBeanOne;
    /**
     * Emblem rendered by the second group. When it is null, the subclass also sets that group's
     * card to INVISIBLE.
     */
    @Bindable
    protected ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean mEmblemBeanTwo;

    /**
     * The views arrive in the same order as the field declarations. _localFieldCount is the number
     * of observable fields the subclass watches, which is zero for the implementation shown.
     */
    protected ItemBadgeEarnedAlmostThereBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout profileBadgesOneBottomLl
        , TextView profileBadgesOneBottomTv
        , ImageView profileBadgesOneIv
        , CardView profileBadgesOneLl
        , LinearLayout profileBadgesOneNumLl
        , TextView profileBadgesOneNumTv
        , ProgressBar profileBadgesOnePb
        , RelativeLayout profileBadgesOneRl
        , TextView profileBadgesOneTextOneTv
        , TextView profileBadgesOneTextTwoTv
        , LinearLayout profileBadgesTwoBottomLl
        , TextView profileBadgesTwoBottomTv
        , ImageView profileBadgesTwoIv
        , CardView profileBadgesTwoLl
        , LinearLayout profileBadgesTwoNumLl
        , TextView profileBadgesTwoNumTv
        , ProgressBar profileBadgesTwoPb
        , RelativeLayout profileBadgesTwoRl
        , TextView profileBadgesTwoTextOneTv
        , TextView profileBadgesTwoTextTwoTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileBadgesOneBottomLl = profileBadgesOneBottomLl;
        this.profileBadgesOneBottomTv = profileBadgesOneBottomTv;
        this.profileBadgesOneIv = profileBadgesOneIv;
        this.profileBadgesOneLl = profileBadgesOneLl;
        this.profileBadgesOneNumLl = profileBadgesOneNumLl;
        this.profileBadgesOneNumTv = profileBadgesOneNumTv;
        this.profileBadgesOnePb = profileBadgesOnePb;
        this.profileBadgesOneRl = profileBadgesOneRl;
        this.profileBadgesOneTextOneTv = profileBadgesOneTextOneTv;
        this.profileBadgesOneTextTwoTv = profileBadgesOneTextTwoTv;
        this.profileBadgesTwoBottomLl = profileBadgesTwoBottomLl;
        this.profileBadgesTwoBottomTv = profileBadgesTwoBottomTv;
        this.profileBadgesTwoIv = profileBadgesTwoIv;
        this.profileBadgesTwoLl = profileBadgesTwoLl;
        this.profileBadgesTwoNumLl = profileBadgesTwoNumLl;
        this.profileBadgesTwoNumTv = profileBadgesTwoNumTv;
        this.profileBadgesTwoPb = profileBadgesTwoPb;
        this.profileBadgesTwoRl = profileBadgesTwoRl;
        this.profileBadgesTwoTextOneTv = profileBadgesTwoTextOneTv;
        this.profileBadgesTwoTextTwoTv = profileBadgesTwoTextTwoTv;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
     * the next binding pass rather than at once.
     */
    public abstract void setEmblemBeanOne(@Nullable ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean emblemBeanOne);
    /**
     * Returns the stored bean, which may be null. Reading it does not reflect anything shown in
     * the views.
     */
    @Nullable
    public ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean getEmblemBeanOne() {
        return mEmblemBeanOne;
    }

    public abstract void setEmblemBeanTwo(@Nullable ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean emblemBeanTwo);
    @Nullable
    public ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean getEmblemBeanTwo() {
        return mEmblemBeanTwo;
    }

    @NonNull
    public static ItemBadgeEarnedAlmostThereBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBadgeEarnedAlmostThereBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Deprecated overload. inflateInternal inflates the fixed layout and returns its binding
        // cast to this type.
        return ViewDataBinding.<ItemBadgeEarnedAlmostThereBinding>inflateInternal(inflater, R.layout.item_badge_earned_almost_there, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBadgeEarnedAlmostThereBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBadgeEarnedAlmostThereBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemBadgeEarnedAlmostThereBinding>inflateInternal(inflater, R.layout.item_badge_earned_almost_there, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an already inflated item_badge_earned_almost_there layout. The
     * default component is used.
     */
    public static ItemBadgeEarnedAlmostThereBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBadgeEarnedAlmostThereBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by the layout id, and the result is cast to this abstract type.
        return (ItemBadgeEarnedAlmostThereBinding)bind(bindingComponent, view, R.layout.item_badge_earned_almost_there);
    }
}
