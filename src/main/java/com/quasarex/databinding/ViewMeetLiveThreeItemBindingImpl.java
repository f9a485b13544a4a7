/*
 * Provides the concrete binding for the three-item layout. In one pass over the view tree it finds
 * the twelve id'd children plus the root and hands them to the abstract parent. sViewsWithIds maps
 * each view id to a slot in the array that mapBindings fills, and the private constructor casts
 * the slots to widget types in the parent's parameter order. A dirty-flag long, guarded by locking
 * on the binding, tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings copies and clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ViewMeetLiveThreeItemBindingImpl extends ViewMeetLiveThreeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays free for the root view; the twelve ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.case_item_ll, 1);
        sViewsWithIds.put(R.id.case_top_bg_rl, 2);
        sViewsWithIds.put(R.id.case_top_bg_ll, 3);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_ll, 4);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_iv, 5);
        sViewsWithIds.put(R.id.native_activity_power_user_iv, 6);
        sViewsWithIds.put(R.id.native_activity_head_first_two_tv, 7);
        sViewsWithIds.put(R.id.meet_live_check_in_ll, 8);
        sViewsWithIds.put(R.id.native_activity_head_icon_iv, 9);
        sViewsWithIds.put(R.id.native_activity_head_second_two_tv, 10);
        sViewsWithIds.put(R.id.native_activity_comment_time_tv, 11);
        sViewsWithIds.put(R.id.feed_item_follow_cb, 12);
    }

    /**
     * -1 sets every bit, so the binding counts as pending even before invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewMeetLiveThreeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewMeetLiveThreeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.quasarex.ui.widget.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            );
        // Removes the root's layout tag before setRootTag associates this binding with the root
        // view.
        this.feedItemAllLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped and only 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers hold, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.meetLiveVariable returns false and changes nothing; a value of
        // another type for that id throws ClassCastException.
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
        // Stores the reference only; mDirtyFlags is left as it is.
        this.mMeetLiveVariable = MeetLiveVariable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a flag set after this point is kept for
            // the next pass; once cleared, hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
