/*
 * Concrete binding for activity_comment_review_detail. The static table gives each of the seven
 * views with an id a slot from 1 to 7, and mapBindings fills an eight-slot array from the root,
 * using slot 0 for the root LinearLayout. The constructor then casts each slot into the matching
 * superclass field. The layout has no variables, so the only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.widget.NoScoListView;
import com.quasarex.ui.widget.TitleBar;

public class ActivityCommentReviewDetailBindingImpl extends ActivityCommentReviewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must agree with the indices the constructor casts; for example,
        // resCommentDetailTextEt is slot 7 and becomes the EditText field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.resCommentInflater, 2);
        sViewsWithIds.put(R.id.res_review_comment_lv, 3);
        sViewsWithIds.put(R.id.resCommentDetailInputLl, 4);
        sViewsWithIds.put(R.id.resCommentDetailCancelTv, 5);
        sViewsWithIds.put(R.id.resCommentDetailSendTv, 6);
        sViewsWithIds.put(R.id.resCommentDetailTextEt, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCommentReviewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCommentReviewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (EditText) bindings[7]
            , (FrameLayout) bindings[2]
            , (NoScoListView) bindings[3]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidate all. If bindings not already set, then invalidated
        // flags will ensure that bindings gets set during the setRootTag
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag in use.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock; there are no views to update, so this
            // only ends the pending state that hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
