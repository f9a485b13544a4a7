/*
 * Renders two emblem beans into the two badge view groups of the item layout. Setting a bean
 * stores it, sets bit 0x1 or 0x2, notifies listeners and requests a rebind. invalidateAll sets
 * 0x4, and the constructor calls it so the first pass fills both groups. executeBindings snapshots
 * and clears the mask under the lock, reads each dirty bean, chooses the bean's own color or a
 * resource color, and writes only the group whose bit is set. Because no observable fields are
 * watched, changes inside a bean reach the views only when its setter is called again.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;
import com.quasarex.ui.activity.account.model.ProfileDinerBean;

import core.util.StringUtil;

public class ItemBadgeEarnedAlmostThereBindingImpl extends ItemBadgeEarnedAlmostThereBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These seven views get slots 14 to 20 by id. Slots 0 to 13 are the root and the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.profileBadgesOneLl, 14);
        sViewsWithIds.put(R.id.profileBadgesOneRl, 15);
        sViewsWithIds.put(R.id.profileBadgesOneIv, 16);
        sViewsWithIds.put(R.id.profileBadgesOneNumLl, 17);
        sViewsWithIds.put(R.id.profileBadgesTwoRl, 18);
        sViewsWithIds.put(R.id.profileBadgesTwoIv, 19);
        sViewsWithIds.put(R.id.profileBadgesTwoNumLl, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBadgeEarnedAlmostThereBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots covers indices 0 through 20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemBadgeEarnedAlmostThereBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.support.v7.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileBadgesOneBottomLl.setTag(null);
        this.profileBadgesOneBottomTv.setTag(null);
        this.profileBadgesOneNumTv.setTag(null);
        this.profileBadgesOnePb.setTag(null);
        this.profileBadgesOneTextOneTv.setTag(null);
        this.profileBadgesOneTextTwoTv.setTag(null);
        this.profileBadgesTwoBottomLl.setTag(null);
        this.profileBadgesTwoBottomTv.setTag(null);
        // The second card's visibility depends on whether the second bean is null. The first card
        // has no such binding, so it is never hidden.
        this.profileBadgesTwoLl.setTag(null);
        this.profileBadgesTwoNumTv.setTag(null);
        this.profileBadgesTwoPb.setTag(null);
        this.profileBadgesTwoTextOneTv.setTag(null);
        this.profileBadgesTwoTextTwoTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both group masks, 0x5 and 0x6, so a single call refreshes
                // both groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell that the variable does not belong to this
        // layout.
        if (com.quasarex.BR.emblemBeanOne == variableId) {
            setEmblemBeanOne((com.quasarex.ui.activity.account.model.ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean) variable);
        }
        else if (com.quasarex.BR.emblemBeanTwo == variableId) {
            setEmblemBeanTwo((com.quasarex.ui.activity.account.model.ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmblemBeanOne(@Nullable com.quasarex.ui.activity.account.model.ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean EmblemBeanOne) {
        this.mEmblemBeanOne = EmblemBeanOne;
        // There is no equality check, so setting the same bean again still triggers a full refresh
        // of the first group.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.quasarex.BR.emblemBeanOne);
        super.requestRebind();
    }
    public void setEmblemBeanTwo(@Nullable com.quasarex.ui.activity.account.model.ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean EmblemBeanTwo) {
        this.mEmblemBeanTwo = EmblemBeanTwo;
        synchronized(this) {
            // Bit 0x2 is only inside mask 0x6, so only the second group is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.quasarex.BR.emblemBeanTwo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both beans are read once into locals, so the whole pass works from one pair even if a
        // setter runs meanwhile.
        ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean emblemBeanOne = mEmblemBeanOne;
        ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean emblemBeanTwo = mEmblemBeanTwo;
        String emblemBeanOneTitle = null;
        String emblemBeanOneAcquisitionCondition = null;
        String emblemBeanOneDescription = null;
        String emblemBeanOneColor = null;
        String emblemBeanOneAmountText = null;
        int emblemBeanOneProgress = 0;
        boolean emblemBeanOneHasColor = false;
        String emblemBeanTwoTitle = null;
        String emblemBeanTwoAcquisitionCondition = null;
        String emblemBeanTwoDescription = null;
        String emblemBeanTwoColor = null;
        String emblemBeanTwoAmountText = null;
        int emblemBeanTwoProgress = 0;
        boolean emblemBeanTwoHasColor = false;
        int emblemBeanTwoVisibility = 0;

        // For example, after only setEmblemBeanOne the mask is 0x1. Then 0x1 & 0x5 is nonzero, so
        // this block runs, while 0x1 & 0x6 is 0, so the second group's views keep their old
        // values.
        if ((dirtyFlags & 0x5L) != 0) {
            int emblemBeanOneAmount = 0;
            // With a null bean, the texts stay null and progress and amount stay 0, so the count
            // view shows "0".
            if (emblemBeanOne != null) {
                emblemBeanOneTitle = emblemBeanOne.getTitle();
                emblemBeanOneAcquisitionCondition = emblemBeanOne.getAcquisitionCondition();
                emblemBeanOneProgress = emblemBeanOne.getProgress();
                emblemBeanOneAmount = emblemBeanOne.getAmount();
                emblemBeanOneDescription = emblemBeanOne.getDescription();
                emblemBeanOneColor = emblemBeanOne.getColor();
            }
            emblemBeanOneAmountText = String.valueOf(emblemBeanOneAmount);
            // When StringUtil.isJsonEmpty reports the color as empty, the resource colors are used
            // and no parsing happens.
            emblemBeanOneHasColor = !StringUtil.isJsonEmpty(emblemBeanOneColor);
            if ((dirtyFlags & 0x5L) != 0) {
                if (emblemBeanOneHasColor) {
                    // These extra bits record the branch taken. 0x40|0x100 marks bean one's own
                    // color, which the 0x140 test below picks up.
                    dirtyFlags |= 0x40L | 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            int emblemBeanTwoAmount = 0;
            if (emblemBeanTwo != null) {
                emblemBeanTwoAmount = emblemBeanTwo.getAmount();
                emblemBeanTwoAcquisitionCondition = emblemBeanTwo.getAcquisitionCondition();
                emblemBeanTwoTitle = emblemBeanTwo.getTitle();
                emblemBeanTwoProgress = emblemBeanTwo.getProgress();
                emblemBeanTwoDescription = emblemBeanTwo.getDescription();
                emblemBeanTwoColor = emblemBeanTwo.getColor();
            }
            boolean isEmblemBeanTwoNull = emblemBeanTwo == null;
            if ((dirtyFlags & 0x6L) != 0) {
                // 0x400 marks a null second bean and 0x200 a present one. The visibility itself
                // comes from isEmblemBeanTwoNull.
                dirtyFlags |= isEmblemBeanTwoNull ? 0x400L : 0x200L;
            }
            emblemBeanTwoAmountText = String.valueOf(emblemBeanTwoAmount);
            emblemBeanTwoHasColor = !StringUtil.isJsonEmpty(emblemBeanTwoColor);
            // the second badge keeps its space but is hidden when absent
            emblemBeanTwoVisibility = isEmblemBeanTwoNull ? View.INVISIBLE : View.VISIBLE;
            if ((dirtyFlags & 0x6L) != 0) {
                if (emblemBeanTwoHasColor) {
                    // 0x10|0x1000 marks bean two's own color, which the 0x1010 test below picks
                    // up.
                    dirtyFlags |= 0x10L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x8L | 0x800L;
                }
            }
        }

        int emblemBeanOneParsedColor = 0;
        // Parsing happens only on the has-color branch. For example, a dirty bean one with a color
        // gives 0x1|0x40|0x100 = 0x141, and 0x141 & 0x140 is nonzero. If Color.parseColor cannot
        // read the string, it throws IllegalArgumentException out of the pass.
        if ((dirtyFlags & 0x140L) != 0) {
            emblemBeanOneParsedColor = Color.parseColor(emblemBeanOneColor);
        }
        int emblemBeanTwoParsedColor = 0;
        if ((dirtyFlags & 0x1010L) != 0) {
            emblemBeanTwoParsedColor = Color.parseColor(emblemBeanTwoColor);
        }

        int profileBadgesTwoBottomLlBackgroundColor = 0;
        int profileBadgesTwoTextOneTvTextColor = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // The bottom strip and the title share the bean's color. Without one, the strip uses
            // R.color.bg_main and the title uses R.color.text_main_dark.
            profileBadgesTwoBottomLlBackgroundColor = emblemBeanTwoHasColor ? emblemBeanTwoParsedColor : getColorFromResource(profileBadgesTwoBottomLl, R.color.bg_main);
            profileBadgesTwoTextOneTvTextColor = emblemBeanTwoHasColor ? emblemBeanTwoParsedColor : getColorFromResource(profileBadgesTwoTextOneTv, R.color.text_main_dark);
        }
        int profileBadgesOneTextOneTvTextColor = 0;
        int profileBadgesOneBottomLlBackgroundColor = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            profileBadgesOneTextOneTvTextColor = emblemBeanOneHasColor ? emblemBeanOneParsedColor : getColorFromResource(profileBadgesOneTextOneTv, R.color.text_main_dark);
            profileBadgesOneBottomLlBackgroundColor = emblemBeanOneHasColor ? emblemBeanOneParsedColor : getColorFromResource(profileBadgesOneBottomLl, R.color.bg_main);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The int color is wrapped in a ColorDrawable before it is set as the strip's
            // background.
            ViewBindingAdapter.setBackground(this.profileBadgesOneBottomLl, Converters.convertColorToDrawable(profileBadgesOneBottomLlBackgroundColor));
            TextViewBindingAdapter.setText(this.profileBadgesOneBottomTv, emblemBeanOneAcquisitionCondition);
            TextViewBindingAdapter.setText(this.profileBadgesOneNumTv, emblemBeanOneAmountText);
            // ProgressBar clamps the value to its own range, so out-of-range progress values are
            // not rejected here.
            this.profileBadgesOnePb.setProgress(emblemBeanOneProgress);
            TextViewBindingAdapter.setText(this.profileBadgesOneTextOneTv, emblemBeanOneTitle);
            this.profileBadgesOneTextOneTv.setTextColor(profileBadgesOneTextOneTvTextColor);
            TextViewBindingAdapter.setText(this.profileBadgesOneTextTwoTv, emblemBeanOneDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.profileBadgesTwoBottomLl, Converters.convertColorToDrawable(profileBadgesTwoBottomLlBackgroundColor));
            TextViewBindingAdapter.setText(this.profileBadgesTwoBottomTv, emblemBeanTwoAcquisitionCondition);
            // Applied only when bit 0x2 or 0x4 is set, so a change to bean one alone never alters
            // this card's visibility.
            this.profileBadgesTwoLl.setVisibility(emblemBeanTwoVisibility);
            TextViewBindingAdapter.setText(this.profileBadgesTwoNumTv, emblemBeanTwoAmountText);
            this.profileBadgesTwoPb.setProgress(emblemBeanTwoProgress);
            TextViewBindingAdapter.setText(this.profileBadgesTwoTextOneTv, emblemBeanTwoTitle);
            this.profileBadgesTwoTextOneTv.setTextColor(profileBadgesTwoTextOneTvTextColor);
            TextViewBindingAdapter.setText(this.profileBadgesTwoTextTwoTv, emblemBeanTwoDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
