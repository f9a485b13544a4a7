/*
 * Connects an already inflated layout to the view fields of ViewMeetGoingPplBinding. A static
 * table gives fifteen view IDs fixed slots from 1 to 15, mapBindings fills an Object array from
 * the view tree using that table, and the private constructor casts each slot into the superclass
 * constructor. The root LinearLayout, which mapBindings puts in slot 0, is kept as mboundView0. No
 * variables are bound: executeBindings only clears the dirty flag that invalidateAll sets, so
 * hasPendingBindings turns false after each rebind pass.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ViewMeetGoingPplBindingImpl extends ViewMeetGoingPplBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID gets a fixed slot in the bindings array; slot 0 is never listed here because
        // mapBindings puts the layout root there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meetgoingLL, 1);
        sViewsWithIds.put(R.id.meet_browse_going_ppl_tv, 2);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_gv, 3);
        sViewsWithIds.put(R.id.InterestFilterTrending, 4);
        sViewsWithIds.put(R.id.meetGoingAvatarOne, 5);
        sViewsWithIds.put(R.id.meetGoingAvatarOnePlusTv, 6);
        sViewsWithIds.put(R.id.meetGoingAvatarTwo, 7);
        sViewsWithIds.put(R.id.meetGoingAvatarTwoPlusTv, 8);
        sViewsWithIds.put(R.id.meetGoingAvatarThree, 9);
        sViewsWithIds.put(R.id.meetGoingAvatarThreePlusTv, 10);
        sViewsWithIds.put(R.id.meetGoingAvatarFour, 11);
        sViewsWithIds.put(R.id.meetGoingAvatarFourPlusTv, 12);
        sViewsWithIds.put(R.id.meetGoingAvatarFive, 13);
        sViewsWithIds.put(R.id.bg_alpha, 14);
        sViewsWithIds.put(R.id.meetGoingAvatarFiveTv, 15);
    }
    /**
     * Every bit is set (-1) until the constructor's invalidateAll narrows it to 0x1; any nonzero
     * value counts as pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMeetGoingPplBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: index 0 for the root plus the fifteen IDs in sViewsWithIds,
        // numbered 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewMeetGoingPplBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot 4
        // (the view at InterestFilterTrending) goes first. Each cast throws ClassCastException if
        // the layout's view at that ID has another type. The 0 is the count of observed local
        // fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.quasarex.ui.activity.find.widget.TrendingNowView) bindings[4]
            , (com.quasarex.ui.widget.RoundImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.quasarex.ui.widget.RoundImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.quasarex.ui.widget.RoundImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.quasarex.ui.widget.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.quasarex.ui.widget.RoundImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.quasarex.ui.widget.RoundImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports success for any variableId, although nothing is stored, because this binding has
        // no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock so a concurrent invalidateAll is not lost;
        // nothing is bound from them afterwards.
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
