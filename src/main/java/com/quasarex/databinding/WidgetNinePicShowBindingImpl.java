/*
 * Binds the nine-picture layout, which has no variables or expressions. The public constructor has
 * mapBindings walk the root into a 26-slot array, with sViewsWithIds placing each view that has an
 * id at a fixed slot. The private constructor casts the slots into the base class's fields. The
 * only state is mDirtyFlags, guarded by this object's lock. invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without touching any view, so hasPendingBindings reports
 * true from construction or invalidation until the next pass.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

public class WidgetNinePicShowBindingImpl extends WidgetNinePicShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot, 1 to 25; slot 0 is the root, which has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_activity_comment_gallery_ll, 1);
        sViewsWithIds.put(R.id.feed_item_pic_line_one, 2);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_one_iv, 3);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_two_iv, 4);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_three_iv, 5);
        sViewsWithIds.put(R.id.feed_item_tv_line_one, 6);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_one_tv, 7);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_two_tv, 8);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_three_tv, 9);
        sViewsWithIds.put(R.id.feed_item_pic_line_two, 10);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_four_iv, 11);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_five_iv, 12);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_six_iv, 13);
        sViewsWithIds.put(R.id.feed_item_tv_line_two, 14);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_one_tv, 15);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_two_tv, 16);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_three_tv, 17);
        sViewsWithIds.put(R.id.feed_item_pic_line_three, 18);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_seven_iv, 19);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_eight_iv, 20);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_nine_iv, 21);
        sViewsWithIds.put(R.id.feed_item_tv_line_three, 22);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_one_tv, 23);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_two_tv, 24);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_three_tv, 25);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WidgetNinePicShowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus the 25 ids above, so a new id in the layout needs both an entry and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private WidgetNinePicShowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. The casts then reorder slots into the base
        // constructor's alphabetical order, for example bindings[20] (Eight) before bindings[12]
        // (Five).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.quasarex.newkotlin.widget.SquareImageView) bindings[20]
            , (com.quasarex.newkotlin.widget.SquareImageView) bindings[12]
            , (com.quasarex.newkotlin.widget.SquareImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.quasarex.newkotlin.widget.SquareImageView) bindings[21]
            , (com.quasarex.newkotlin.widget.SquareImageView) bindings[3]
            , (com.quasarex.newkotlin.widget.SquareImageView) bindings[19]
            , (com.quasarex.newkotlin.widget.SquareImageView) bindings[13]
            , (com.quasarex.newkotlin.widget.SquareImageView) bindings[5]
            , (com.quasarex.newkotlin.widget.SquareImageView) bindings[4]
            );
        // Throws ClassCastException if the layout root is no longer a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the root view's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind or DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout uses only one flag bit, so invalidation writes 1 instead of OR-ing
                // bits in.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; this schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, the value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a racing invalidateAll is either consumed
        // by this pass or left set for the next one. No view is updated because nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
