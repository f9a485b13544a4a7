/*
 * Concrete binding for view_feed_live_now_video_item. Construction walks the inflated tree once
 * with mapBindings, which uses a static id-to-slot table to collect 41 views into an array. The
 * constructor then hands those views, cast to their declared types, to the abstract parent
 * constructor. A long mask, mDirtyFlags, guarded by the instance monitor, records pending work.
 * invalidateAll sets the mask and schedules a pass, hasPendingBindings reads it, and
 * executeBindings clears it. The single EventReview variable arrives through setVariable or
 * setMeetLiveVariable and is only stored.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;
import com.quasarex.model.EventReview;

public class ViewFeedLiveNowVideoItemBindingImpl extends ViewFeedLiveNowVideoItemBinding  {

    /**
     * Null tells mapBindings that the layout has no included layouts needing their own bindings,
     * so it creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The slots must agree with
     * the bindings[] indexes the private constructor reads. For example, R.id.case_top_bg_ll maps
     * to 3, and bindings[3] becomes caseTopBgLl. Slot 0 is absent because it holds the tagged
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.case_item_ll, 1);
        sViewsWithIds.put(R.id.case_top_bg_rl, 2);
        sViewsWithIds.put(R.id.case_top_bg_ll, 3);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_ll, 4);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_iv, 5);
        sViewsWithIds.put(R.id.native_activity_power_user_iv, 6);
        sViewsWithIds.put(R.id.native_activity_head_first_two_tv, 7);
        sViewsWithIds.put(R.id.feed_item_comment_like_ll, 8);
        sViewsWithIds.put(R.id.native_activity_comment_like_iv, 9);
        sViewsWithIds.put(R.id.native_activity_comment_like_tv, 10);
        sViewsWithIds.put(R.id.native_activity_head_icon_iv, 11);
        sViewsWithIds.put(R.id.feed_item_meet_name_tv, 12);
        sViewsWithIds.put(R.id.native_activity_comment_time_tv, 13);
        sViewsWithIds.put(R.id.native_activity_official_account_space_view, 14);
        sViewsWithIds.put(R.id.feed_item_follow_cb, 15);
        sViewsWithIds.put(R.id.live_content_ll, 16);
        sViewsWithIds.put(R.id.native_activity_comment_content_tv, 17);
        sViewsWithIds.put(R.id.feed_item_read_more_tv, 18);
        sViewsWithIds.put(R.id.feed_comment_translate_tv, 19);
        sViewsWithIds.put(R.id.res_details_translated_ll, 20);
        sViewsWithIds.put(R.id.res_details_translated_tv, 21);
        sViewsWithIds.put(R.id.meet_live_video_rl, 22);
        sViewsWithIds.put(R.id.meet_live_video_iv, 23);
        sViewsWithIds.put(R.id.comment_bottom_line, 24);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_iv, 25);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_gv, 26);
        sViewsWithIds.put(R.id.feed_comment_ll, 27);
        sViewsWithIds.put(R.id.comment_one_comment_tv, 28);
        sViewsWithIds.put(R.id.comment_two_comment_tv, 29);
        sViewsWithIds.put(R.id.comment_more_comment_ll, 30);
        sViewsWithIds.put(R.id.comment_more_comment_tv, 31);
        sViewsWithIds.put(R.id.feed_fun_bar_ll, 32);
        sViewsWithIds.put(R.id.live_two_bottom_ll, 33);
        sViewsWithIds.put(R.id.comment_useful_ll, 34);
        sViewsWithIds.put(R.id.comment_useful_iv, 35);
        sViewsWithIds.put(R.id.feed_item_like_tv, 36);
        sViewsWithIds.put(R.id.comment_comment_ll, 37);
        sViewsWithIds.put(R.id.comment_comment_iv, 38);
        sViewsWithIds.put(R.id.feed_item_comment_tv, 39);
        sViewsWithIds.put(R.id.comment_report_ll, 40);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewFeedLiveNowVideoItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array length: slots 1 to 40 come from sViewsWithIds and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ViewFeedLiveNowVideoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable is tracked. Arguments follow the
        // parent's field order, so the indexes jump around; for example, caseTopBgLl from slot 3
        // comes before caseTopBgRl from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (com.quasarex.ui.widget.image.NoScrollGridView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.quasarex.ui.widget.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quasarex.ui.widget.ExpandableTextView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the layout tag left on the root during inflation, which mapBindings has already
        // used to place the root in slot 0.
        this.feedItemAllLl.setTag(null);
        // Stores this binding on the root view, so later lookups from that view, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass; this runs last, after every
        // view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, and any nonzero value makes
                // hasPendingBindings true. setMeetLiveVariable never sets a bit, so only the
                // initial value and this line leave the mask nonzero.
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released, and the pass it schedules ends in executeBindings,
        // which clears the mask.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read is locked, so the answer can be stale as soon as it is returned.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point for callers that know only a BR id. It returns true only for
     * BR.meetLiveVariable and reports false for any other id without storing anything. A value
     * that is neither null nor an EventReview makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.quasarex.BR.meetLiveVariable == variableId) {
            setMeetLiveVariable((EventReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeetLiveVariable(@Nullable EventReview MeetLiveVariable) {
        // Only stores the reference. Unlike invalidateAll, it sets no dirty bit and requests no
        // rebind, so calling it changes no view.
        this.mMeetLiveVariable = MeetLiveVariable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear use the same lock as invalidateAll. An invalidation that arrives
        // after the snapshot therefore survives into the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions are bound in this layout; only the dirty flags are cleared.
    }
}
