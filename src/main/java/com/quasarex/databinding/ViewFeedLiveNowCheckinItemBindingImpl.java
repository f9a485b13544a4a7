/*
 * Concrete binding for the live-now check-in layout: the constructor maps the inflated tree into
 * eighteen slots, passes them to the base constructor in its field order, tags the root, and marks
 * everything dirty. executeBindings writes nothing to the views; it only takes and clears the
 * dirty mask under the object's lock. The setter keeps the EventReview for getMeetLiveVariable,
 * and setVariable routes BR.meetLiveVariable to it.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;
import com.quasarex.model.EventReview;

public class ViewFeedLiveNowCheckinItemBindingImpl extends ViewFeedLiveNowCheckinItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers give each id's position in the bindings array; slot 0 is the root,
        // feedItemAllLl, which needs no id entry.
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
        sViewsWithIds.put(R.id.meet_live_check_in_ll, 11);
        sViewsWithIds.put(R.id.native_activity_head_second_two_tv, 12);
        sViewsWithIds.put(R.id.feed_item_meet_name_tv, 13);
        sViewsWithIds.put(R.id.native_activity_comment_time_tv, 14);
        sViewsWithIds.put(R.id.native_activity_official_account_space_view, 15);
        sViewsWithIds.put(R.id.native_activity_right_avatar_iv, 16);
        sViewsWithIds.put(R.id.feed_item_follow_cb, 17);
    }

    /**
     * All bits are set at start, so hasPendingBindings is true until the first pass clears the
     * mask.
     */
    private long mDirtyFlags = -1L;

    public ViewFeedLiveNowCheckinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root in slot 0 plus slots 1 to 17 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ViewFeedLiveNowCheckinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot numbers: caseItemLl
        // is slot 1 but caseTopBgLl is slot 3 and caseTopBgRl slot 2, so reordering either list
        // silently swaps views of the same type.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1] //must correspond to the declaration sequence
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.CheckBox) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (com.quasarex.ui.widget.CircleImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[6]
                , (com.quasarex.ui.widget.CircleImageView) bindings[16]
        );
        // Resets the root's tag once mapBindings has found it, leaving the tag free for other use.
        this.feedItemAllLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; 0x2 is the full-invalidate bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, telling the caller this layout has no such variable.
        if (com.quasarex.BR.meetLiveVariable == variableId) {
            setMeetLiveVariable((EventReview) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMeetLiveVariable(@Nullable EventReview MeetLiveVariable) {
        this.mMeetLiveVariable = MeetLiveVariable;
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
    }
}
