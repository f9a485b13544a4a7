package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class WidgetProfileBadgeBindingImpl extends WidgetProfileBadgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_badges_four_iv, 1);
        sViewsWithIds.put(R.id.profileBadgesFourLl, 2);
        sViewsWithIds.put(R.id.profile_badges_four_num_ll, 3);
        sViewsWithIds.put(R.id.profile_badges_four_num_tv, 4);
        sViewsWithIds.put(R.id.profile_badges_four_pb, 5);
        sViewsWithIds.put(R.id.profile_badges_four_rl, 6);
        sViewsWithIds.put(R.id.profile_badges_four_text_one_tv, 7);
        sViewsWithIds.put(R.id.profile_badges_four_text_two_tv, 8);
        sViewsWithIds.put(R.id.profileBadgesOneIv, 9);
        sViewsWithIds.put(R.id.profileBadgesOneLl, 10);
        sViewsWithIds.put(R.id.profileBadgesOneNumLl, 11);
        sViewsWithIds.put(R.id.profile_badges_one_num_tv, 12);
        sViewsWithIds.put(R.id.profile_badges_one_pb, 13);
        sViewsWithIds.put(R.id.profileBadgesOneRl, 14);
        sViewsWithIds.put(R.id.profile_badges_one_text_one_tv, 15);
        sViewsWithIds.put(R.id.profile_badges_one_text_two_tv, 16);
        sViewsWithIds.put(R.id.profile_badges_three_iv, 17);
        sViewsWithIds.put(R.id.profileBadgesThreeLl, 18);
        sViewsWithIds.put(R.id.profile_badges_three_num_ll, 19);
        sViewsWithIds.put(R.id.profile_badges_three_num_tv, 20);
        sViewsWithIds.put(R.id.profile_badges_three_pb, 21);
        sViewsWithIds.put(R.id.profile_badges_three_rl, 22);
        sViewsWithIds.put(R.id.profile_badges_three_text_one_tv, 23);
        sViewsWithIds.put(R.id.profile_badges_three_text_two_tv, 24);
        sViewsWithIds.put(R.id.profileBadgesTwoIv, 25);
        sViewsWithIds.put(R.id.profileBadgesTwoLl, 26);
        sViewsWithIds.put(R.id.profileBadgesTwoNumLl, 27);
        sViewsWithIds.put(R.id.profile_badges_two_num_tv, 28);
        sViewsWithIds.put(R.id.profile_badges_two_pb, 29);
        sViewsWithIds.put(R.id.profileBadgesTwoRl, 30);
        sViewsWithIds.put(R.id.profile_badges_two_text_one_tv, 31);
        sViewsWithIds.put(R.id.profile_badges_two_text_two_tv, 32);
        sViewsWithIds.put(R.id.profile_widget_head_one_tv, 33);
        sViewsWithIds.put(R.id.profileWidgetHeadThreeTv, 34);
        sViewsWithIds.put(R.id.profile_widget_head_two_tv, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WidgetProfileBadgeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private WidgetProfileBadgeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
