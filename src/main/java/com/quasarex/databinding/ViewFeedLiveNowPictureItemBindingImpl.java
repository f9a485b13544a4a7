/*
 * Fills the abstract picture-item binding from an inflated view tree and tracks whether a binding
 * pass is pending. The static table maps 38 view ids to slots 1–38 of a 39-slot array that
 * mapBindings fills, with slot 0 as the root, and the private constructor casts each slot into its
 * superclass field. invalidateAll sets a dirty-flag word under the instance lock,
 * hasPendingBindings reads it, and executeBindings clears it. executeBindings writes to no view,
 * and setMeetLiveVariable only stores the value without marking anything dirty.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;
import com.quasarex.model.EventReview;

public class ViewFeedLiveNowPictureItemBindingImpl extends ViewFeedLiveNowPictureItemBinding  {

    /**
     * There are no included layouts, so mapBindings gets no include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is a view's resource id; value is that view's slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, case_item_ll gets slot 1, and the constructor below passes bindings[1] as
        // caseItemLl; slots must stay unique and below 39.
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
        sViewsWithIds.put(R.id.nativeActivityCommentGalleryLl, 22);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_iv, 23);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_gv, 24);
        sViewsWithIds.put(R.id.feed_comment_ll, 25);
        sViewsWithIds.put(R.id.comment_one_comment_tv, 26);
        sViewsWithIds.put(R.id.comment_two_comment_tv, 27);
        sViewsWithIds.put(R.id.comment_more_comment_ll, 28);
        sViewsWithIds.put(R.id.comment_more_comment_tv, 29);
        sViewsWithIds.put(R.id.feed_fun_bar_ll, 30);
        sViewsWithIds.put(R.id.live_one_bottom_ll, 31);
        sViewsWithIds.put(R.id.comment_useful_ll, 32);
        sViewsWithIds.put(R.id.comment_useful_iv, 33);
        sViewsWithIds.put(R.id.feed_item_like_tv, 34);
        sViewsWithIds.put(R.id.comment_comment_ll, 35);
        sViewsWithIds.put(R.id.comment_comment_iv, 36);
        sViewsWithIds.put(R.id.feed_item_comment_tv, 37);
        sViewsWithIds.put(R.id.comment_report_ll, 38);
    }
    /**
     * Starts with all bits set, so a pending binding is reported even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewFeedLiveNowPictureItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots: the 38 ids in the table plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ViewFeedLiveNowPictureItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // bindings[3] comes before bindings[2] for caseTopBgLl and caseTopBgRl. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (com.quasarex.ui.widget.image.NoScrollGridView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (com.quasarex.ui.widget.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quasarex.ui.widget.ExpandableTextView) bindings[17]
            , (com.quasarex.ui.widget.NinePicShowView) bindings[22]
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
        // Clears the tag that the inflated root carried; setRootTag then tags the root with this
        // binding.
        this.feedItemAllLl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit this class sets.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word counts, so this returns true from construction until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.meetLiveVariable is the only id accepted, and any other id returns false and leaves
        // state unchanged. A non-null value of another type throws ClassCastException at the cast.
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
        // Only stores the reference: no dirty bit is set and no rebind is requested, so no view
        // changes as a result.
        this.mMeetLiveVariable = MeetLiveVariable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is handled and the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so an invalidateAll that races with this
            // pass sets bits for the next pass; the local copy is not read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
