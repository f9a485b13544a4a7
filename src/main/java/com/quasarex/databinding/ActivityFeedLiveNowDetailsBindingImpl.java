/*
 * Wires the live-now feed details screen's view tree to typed fields and keeps two embedded item
 * bindings, a picture item and a video item, in step with this one. The static tables tell
 * mapBindings which of 11 slots each view lands in, and the private constructor hands those slots
 * to the superclass and then marks everything dirty. Dirty state is a bit mask guarded by this
 * object's lock: change callbacks from the two children set bits, and executeBindings clears the
 * mask and then runs each child's pending bindings. The lifecycle owner and invalidation are
 * passed on to both children so they refresh with the parent.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFeedLiveNowDetailsBindingImpl extends ActivityFeedLiveNowDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all: 0 is the root, 1 the container that holds the includes, 2 and 3 the
        // two included layouts, and 4 to 10 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Inside slot 1, the picture item layout fills slot 2 and the video item layout fills slot
        // 3; the three arrays are matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"view_feed_live_now_picture_item", "view_feed_live_now_video_item"},
            new int[] {2, 3},
            new int[] { com.quasarex.R.layout.view_feed_live_now_picture_item, com.quasarex.R.layout.view_feed_live_now_video_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quasarex.R.id.title_bar, 4);
        sViewsWithIds.put(com.quasarex.R.id.native_activity_sv, 5);
        sViewsWithIds.put(com.quasarex.R.id.res_review_comment_lv, 6);
        sViewsWithIds.put(com.quasarex.R.id.feed_detail_bottom_ll, 7);
        sViewsWithIds.put(com.quasarex.R.id.res_review_comment_three_ll, 8);
        sViewsWithIds.put(com.quasarex.R.id.res_review_comment_et, 9);
        sViewsWithIds.put(com.quasarex.R.id.res_review_comment_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFeedLiveNowDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor first resolves the view tree into the 11-slot array, so the
        // private constructor can cast each entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFeedLiveNowDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two included bindings at local ids 0
        // and 1 that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.quasarex.ui.widget.NoScoListView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.quasarex.databinding.ViewFeedLiveNowPictureItemBinding) bindings[2]
            , (com.quasarex.databinding.ViewFeedLiveNowVideoItemBinding) bindings[3]
            , (com.quasarex.ui.widget.TitleBar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the include container have no public field, so their layout tags are
        // cleared once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first bind by setting the initial dirty bit and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits already set by child changes are
                // replaced by bit 2, which marks a full refresh. The children are then invalidated
                // directly, so their state is covered without bits 0 and 1.
                mDirtyFlags = 0x4L;
        }
        viewMeetLiveOneInclude.invalidateAll();
        viewMeetLiveTwoInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding's own mask is non-zero or either child still has work;
            // the lock only covers reading the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewMeetLiveOneInclude.hasPendingBindings()) {
            return true;
        }
        if (viewMeetLiveTwoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewMeetLiveOneInclude.setLifecycleOwner(lifecycleOwner);
        viewMeetLiveTwoInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the picture-item binding and 1 is the video-item binding, as the casts
        // show. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewMeetLiveOneInclude((com.quasarex.databinding.ViewFeedLiveNowPictureItemBinding) object, fieldId);
            case 1 :
                return onChangeViewMeetLiveTwoInclude((com.quasarex.databinding.ViewFeedLiveNowVideoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMeetLiveOneInclude(com.quasarex.databinding.ViewFeedLiveNowPictureItemBinding ViewMeetLiveOneInclude, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. A change to a single field of the child
        // returns false and leaves the mask alone.
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMeetLiveTwoInclude(com.quasarex.databinding.ViewFeedLiveNowVideoItemBinding ViewMeetLiveTwoInclude, int fieldId) {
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
        synchronized(this) {
            // The read and the reset happen under one lock, so no change callback can set a bit
            // between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are bound in a fixed order, the picture item first and then the video item.
        executeBindingsOn(viewMeetLiveOneInclude);
        executeBindingsOn(viewMeetLiveTwoInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewMeetLiveOneInclude
        flag 1 (0x2L): viewMeetLiveTwoInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
