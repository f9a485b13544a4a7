/*
 * Provides the concrete binding for the two-item layout. It resolves 34 id'd views plus the root
 * in one mapBindings pass and passes them to the abstract parent. sViewsWithIds assigns each id a
 * slot number, and the private constructor reorders those slots into the parent's alphabetical
 * parameter list with a cast per widget type. A single long of dirty bits, read and written only
 * while synchronized on the binding, links the rebind methods. invalidateAll marks it and asks for
 * a rebind, executeBindings takes and zeroes it, and hasPendingBindings tests it for non-zero.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ViewMeetLiveTwoItemBindingImpl extends ViewMeetLiveTwoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root; the 34 ids fill slots 1 through 34, numbered
        // independently of the parent's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.case_item_ll, 1);
        sViewsWithIds.put(R.id.case_top_bg_rl, 2);
        sViewsWithIds.put(R.id.case_top_bg_ll, 3);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_ll, 4);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_iv, 5);
        sViewsWithIds.put(R.id.native_activity_power_user_iv, 6);
        sViewsWithIds.put(R.id.native_activity_head_first_two_tv, 7);
        sViewsWithIds.put(R.id.native_activity_comment_time_tv, 8);
        sViewsWithIds.put(R.id.feed_item_follow_cb, 9);
        sViewsWithIds.put(R.id.live_content_ll, 10);
        sViewsWithIds.put(R.id.native_activity_comment_content_tv, 11);
        sViewsWithIds.put(R.id.feed_item_read_more_tv, 12);
        sViewsWithIds.put(R.id.feed_comment_translate_tv, 13);
        sViewsWithIds.put(R.id.res_details_translated_ll, 14);
        sViewsWithIds.put(R.id.res_details_translated_tv, 15);
        sViewsWithIds.put(R.id.meet_live_video_rl, 16);
        sViewsWithIds.put(R.id.meet_live_video_iv, 17);
        sViewsWithIds.put(R.id.comment_bottom_line, 18);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_iv, 19);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_gv, 20);
        sViewsWithIds.put(R.id.feed_comment_ll, 21);
        sViewsWithIds.put(R.id.comment_one_comment_tv, 22);
        sViewsWithIds.put(R.id.comment_two_comment_tv, 23);
        sViewsWithIds.put(R.id.comment_more_comment_ll, 24);
        sViewsWithIds.put(R.id.comment_more_comment_tv, 25);
        sViewsWithIds.put(R.id.feed_fun_bar_ll, 26);
        sViewsWithIds.put(R.id.live_two_bottom_ll, 27);
        sViewsWithIds.put(R.id.comment_useful_ll, 28);
        sViewsWithIds.put(R.id.comment_useful_iv, 29);
        sViewsWithIds.put(R.id.feed_item_like_tv, 30);
        sViewsWithIds.put(R.id.comment_comment_ll, 31);
        sViewsWithIds.put(R.id.comment_comment_iv, 32);
        sViewsWithIds.put(R.id.feed_item_comment_tv, 33);
        sViewsWithIds.put(R.id.comment_report_ll, 34);
    }

    /**
     * Every bit set at first, so pending work is reported even before the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewMeetLiveTwoItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots are the root plus 34 mapped ids; the length must exceed the largest slot
        // number, 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ViewMeetLiveTwoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot for the matching parameter by name; for example,
        // commentBottomLine is slot 18 in sViewsWithIds but the fourth view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[33]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (com.quasarex.ui.widget.image.NoScrollGridView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.quasarex.ui.widget.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quasarex.ui.widget.ExpandableTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the root's layout tag, then setRootTag associates this binding with the root
        // view.
        this.feedItemAllLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits, so only 0x2 is pending afterwards.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and executeBindings, so the check never sees a
            // half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other returns false, and a non-EventReview value here
        // throws ClassCastException.
        if (com.quasarex.BR.meetLiveVariable == variableId) {
            setMeetLiveVariable((com.quasarex.model.EventReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeetLiveVariable(@Nullable com.quasarex.model.EventReview MeetLiveVariable) {
        // Keeps the reference only; the dirty bits are not touched.
        this.mMeetLiveVariable = MeetLiveVariable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock; bits set after the reset remain
            // for the next pass, and hasPendingBindings then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
