/*
 * Shows the bean's like and dislike counts, percent and colour string on a RoundProgressBar and
 * three text views, following the same rules as ViewResProgressBackBindingImpl but for layout
 * view_res_progress_front. A bean set through setRecentVotingVoBean raises dirty bit 0x1 and
 * requests a rebind, and invalidateAll raises bit 0x2. executeBindings consumes those bits,
 * chooses a mode by whether like + dislike reaches 3, marks which getters and resource strings
 * that mode needs, and writes all view properties together.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;

public class ViewResProgressFrontBindingImpl extends ViewResProgressFrontBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // outContainer is the only view located by id, into slot 5; slots 0 to 4 come from the
        // views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewResProgressFrontBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5 as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewResProgressFrontBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5, 2 and 1 go to the superclass fields in constructor order; slots 0 and 4 are
        // kept here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.quasarex.ui.widget.RoundProgressBar) bindings[1]
            );
        // Each view this class writes to has its tag cleared; outContainer's tag is left
        // unchanged.
        this.ResProgressPercentTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.resProgressTopTv.setTag(null);
        this.resTopBasicPb.setTag(null);
        setRootTag(root);
        // Flags a full first pass so the views show defaults before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so it triggers the same full recomputation as
                // a new bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings has consumed every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.quasarex.BR.recentVotingVoBean == variableId) {
            setRecentVotingVoBean((ResDetailsBean.VenueBaseBean.CurrentVoteGroupBean.RecentVotingVoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecentVotingVoBean(@Nullable ResDetailsBean.VenueBaseBean.CurrentVoteGroupBean.RecentVotingVoBean RecentVotingVoBean) {
        // Order matters: the bean is stored before the flag is raised, so the scheduled pass reads
        // the new value; null is allowed.
        this.mRecentVotingVoBean = RecentVotingVoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.quasarex.BR.recentVotingVoBean);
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
            // Copying and zeroing under the lock keeps bits set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values left at these defaults are what a null bean displays.
        java.lang.String recentVotingVoBeanVoteStr = null;
        int recentVotingVoBeanFlexibleVoteTextColor = 0;
        int recentVotingVoBeanPercent_int_3_like_dislike = 0;
        int recentVotingVoBeanFlexibleVoteColor = 0;
        int recentVotingVoBeanTopTextColor = 0;
        java.lang.String activityBottomString = null;
        java.lang.String recentVotingVoBeanVotePercentStr = null;
        com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueBaseBean.CurrentVoteGroupBean.RecentVotingVoBean recentVotingVoBean = mRecentVotingVoBean;
        java.lang.String activityTopString = null;
        java.lang.String recentVotingVoBeanLastVoteStr = null;
        float recentVotingVoBeanPercent = 0;
        int recentVotingVoBeanPercent_int_3_like = 0;
        java.lang.String recentVotingVoBeanRemainingStr = null;
        boolean recentVotingVoBeanPercent_int_3_like_dislikeGtInt3 = false;
        java.lang.String recentVotingVoBeanVoteColorStart = null;
        java.lang.String percentText = null;
        java.lang.String topText = null;
        java.lang.String bottomText = null;
        int dislike = 0;
        int like = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                        // A null bean leaves like = dislike = 0, selecting the under-3 mode with
                        // "3" as the remaining count.
                        if (recentVotingVoBean != null) {
                        // read recentVotingVoBean.voteColorStart
                        recentVotingVoBeanVoteColorStart = recentVotingVoBean.getVoteColorStart();
                        // read recentVotingVoBean.like
                        like = recentVotingVoBean.getLike();
                        // read recentVotingVoBean.percent
                        recentVotingVoBeanPercent = recentVotingVoBean.getPercent();
                        // read recentVotingVoBean.dislike
                        dislike = recentVotingVoBean.getDislike();
                    }

                // read Color.parseColor(recentVotingVoBean.voteColorStart)
                if (recentVotingVoBeanVoteColorStart != null) {
                    // Skipped for a null colour string, which leaves 0, a fully transparent
                    // colour; an unparseable string makes Color.parseColor throw
                    // IllegalArgumentException.
                    recentVotingVoBeanFlexibleVoteColor = android.graphics.Color.parseColor(recentVotingVoBeanVoteColorStart);
                }

                    // read like + dislike
                    recentVotingVoBeanPercent_int_3_like_dislike = (like) + (dislike);
                    // read like + dislike >= 3
                    recentVotingVoBeanPercent_int_3_like_dislikeGtInt3 = (recentVotingVoBeanPercent_int_3_like_dislike) >= (3);
                if((dirtyFlags & 0x3L) != 0) {
                    // Example: like = 3 and dislike = 0 give 3, so the bean's three string getters
                    // are marked for reading.
                    if(recentVotingVoBeanPercent_int_3_like_dislikeGtInt3) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            // Example: like = 0 and dislike = 2 give 2, so the resource strings
                            // and the remaining count are marked instead.
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read like + dislike >= 3 ? R.color.black : R.color.bg_main
                recentVotingVoBeanFlexibleVoteTextColor = ((recentVotingVoBeanPercent_int_3_like_dislikeGtInt3) ? (getColorFromResource(ResProgressPercentTv, R.color.black)) : (getColorFromResource(ResProgressPercentTv, R.color.bg_main)));
                // read like + dislike >= 3 ? Color.parseColor(recentVotingVoBean.voteColorStart) : R.color.text_main_dark
                recentVotingVoBeanTopTextColor = ((recentVotingVoBeanPercent_int_3_like_dislikeGtInt3) ? (recentVotingVoBeanFlexibleVoteColor) : (getColorFromResource(resProgressTopTv, R.color.text_main_dark)));
        }
        // Only the values for the chosen mode are loaded; the other mode's locals stay null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (recentVotingVoBean != null) {
                        // read recentVotingVoBean.voteStr
                        recentVotingVoBeanVoteStr = recentVotingVoBean.getVoteStr();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read @string/RestaurantDetailsActivity008
                activityBottomString = resProgressTopTv.getResources().getString(R.string.RestaurantDetailsActivity008);
        }
        // Example: like = 0 and dislike = 2 give 3 - 0 - 2 = 1, shown as "1".
        if ((dirtyFlags & 0x40L) != 0) {

                // read 3 - like - dislike
                recentVotingVoBeanPercent_int_3_like = (((3) - (like)) - (dislike));
                // read String.valueOf(3 - like - dislike)
                recentVotingVoBeanRemainingStr = java.lang.String.valueOf(recentVotingVoBeanPercent_int_3_like);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (recentVotingVoBean != null) {
                        // read recentVotingVoBean.votePercentStr
                        recentVotingVoBeanVotePercentStr = recentVotingVoBean.getVotePercentStr();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read @string/RestaurantDetailsActivity009
                activityTopString = mboundView4.getResources().getString(R.string.RestaurantDetailsActivity009);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (recentVotingVoBean != null) {
                        // read recentVotingVoBean.lastVoteStr
                        recentVotingVoBeanLastVoteStr = recentVotingVoBean.getLastVoteStr();
                }
        }
        // In the at-least-3 mode the texts come from votePercentStr, voteStr and lastVoteStr;
        // otherwise from the remaining count, R.string.RestaurantDetailsActivity008 and
        // R.string.RestaurantDetailsActivity009.
        if ((dirtyFlags & 0x3L) != 0) {

                // read like + dislike >= 3 ? recentVotingVoBean.votePercentStr : String.valueOf(3 - like - dislike)
                percentText = ((recentVotingVoBeanPercent_int_3_like_dislikeGtInt3) ? (recentVotingVoBeanVotePercentStr) : (recentVotingVoBeanRemainingStr));
                // read like + dislike >= 3 ? recentVotingVoBean.voteStr : @string/RestaurantDetailsActivity008
                topText = ((recentVotingVoBeanPercent_int_3_like_dislikeGtInt3) ? (recentVotingVoBeanVoteStr) : (activityBottomString));
                // read like + dislike >= 3 ? recentVotingVoBean.lastVoteStr : @string/RestaurantDetailsActivity009
                bottomText = ((recentVotingVoBeanPercent_int_3_like_dislikeGtInt3) ? (recentVotingVoBeanLastVoteStr) : (activityTopString));
        }

        // All view writes happen together under one condition, once per pass that had bit 0x1 or
        // 0x2 pending.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ResProgressPercentTv, percentText);
            // Black text when like + dislike is at least 3, bg_main below that.
            this.ResProgressPercentTv.setTextColor(recentVotingVoBeanFlexibleVoteTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bottomText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resProgressTopTv, topText);
            // The parsed voteColorStart at 3 or more, text_main_dark otherwise.
            this.resProgressTopTv.setTextColor(recentVotingVoBeanTopTextColor);
            // The bar gets the bean's float percent unchanged, and a foreground colour of 0 when
            // voteColorStart was null.
            this.resTopBasicPb.setPercent(recentVotingVoBeanPercent);
            this.resTopBasicPb.setRoundForegroundColor(recentVotingVoBeanFlexibleVoteColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
