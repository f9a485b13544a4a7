/*
 * Builds the concrete binding for view_meet_live_one_item. A static table gives 34 view IDs fixed
 * slots, mapBindings fills a 35-slot array from the view tree, and the private constructor hands
 * those slots to ViewMeetLiveOneItemBinding in its parameter order. The single variable, an
 * EventReview, is accepted through setVariable or setMeetLiveVariable and is only stored.
 * executeBindings clears the dirty flags without touching any view, so the stored value is
 * reachable only through getMeetLiveVariable.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ViewMeetLiveOneItemBindingImpl extends ViewMeetLiveOneItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These IDs take slots 1 to 34; slot 0 stays for the root, which here is feedItemAllLl.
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
        sViewsWithIds.put(R.id.nativeActivityCommentGalleryLl, 16);
        sViewsWithIds.put(R.id.nativeActivityCommentVideo, 17);
        sViewsWithIds.put(R.id.comment_bottom_line, 18);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_iv, 19);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_gv, 20);
        sViewsWithIds.put(R.id.feed_comment_ll, 21);
        sViewsWithIds.put(R.id.comment_one_comment_tv, 22);
        sViewsWithIds.put(R.id.comment_two_comment_tv, 23);
        sViewsWithIds.put(R.id.comment_more_comment_ll, 24);
        sViewsWithIds.put(R.id.comment_more_comment_tv, 25);
        sViewsWithIds.put(R.id.feed_fun_bar_ll, 26);
        sViewsWithIds.put(R.id.live_one_bottom_ll, 27);
        sViewsWithIds.put(R.id.comment_useful_ll, 28);
        sViewsWithIds.put(R.id.comment_useful_iv, 29);
        sViewsWithIds.put(R.id.feed_item_like_tv, 30);
        sViewsWithIds.put(R.id.comment_comment_ll, 31);
        sViewsWithIds.put(R.id.comment_comment_iv, 32);
        sViewsWithIds.put(R.id.feed_item_comment_tv, 33);
        sViewsWithIds.put(R.id.comment_report_ll, 34);
    }
    /**
     * Starts at -1, with every bit set, so the binding reads as pending until invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ViewMeetLiveOneItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 slots are the root in slot 0 plus the 34 IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ViewMeetLiveOneItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: caseItemLl is slot 1,
        // but caseTopBgLl (slot 3) comes before caseTopBgRl (slot 2). The 0 means no observable
        // fields are registered, matching onFieldChange returning false.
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
            , (com.quasarex.ui.widget.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quasarex.ui.widget.ExpandableTextView) bindings[11]
            , (com.quasarex.ui.widget.NinePicShowView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.VideoView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The root doubles as feedItemAllLl, so its layout tag is cleared through that field
        // rather than through a separate root field.
        this.feedItemAllLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding sets 0x2 where the other bindings here set 0x1; either way, any
                // nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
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
        // Only BR.meetLiveVariable is accepted. The cast throws ClassCastException for an object
        // that is not an EventReview, and null passes through and clears the stored value.
        if (com.quasarex.BR.meetLiveVariable == variableId) {
            setMeetLiveVariable((com.quasarex.model.EventReview) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeetLiveVariable(@Nullable com.quasarex.model.EventReview MeetLiveVariable) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so setting it
        // does not by itself change any view.
        this.mMeetLiveVariable = MeetLiveVariable;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock; nothing afterwards uses them, so a rebind
        // pass just leaves hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
