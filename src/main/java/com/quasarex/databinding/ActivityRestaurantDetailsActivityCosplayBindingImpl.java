/*
 * Concrete binding for the restaurant-details cosplay layout. The constructor maps 33 views into
 * slots, passes 32 of them to the superclass and keeps the root FrameLayout privately. setVariable
 * routes the two BR ids to setters that only store the beans; nothing here sets a dirty bit for
 * them or requests a rebind. invalidateAll marks the whole binding dirty, and executeBindings just
 * clears that mark, since the layout applies no expressions.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.ChooseCityBean;
import com.quasarex.ui.widget.LoadingProgressBar;
import com.quasarex.ui.widget.horizonwidget.HorizonViewInsideNestedScrollView;

public class ActivityRestaurantDetailsActivityCosplayBindingImpl extends ActivityRestaurantDetailsActivityCosplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 32 hold the views that have ids; slot 0, the root, has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resDetailNestedScrollView, 1);
        sViewsWithIds.put(R.id.resTopBase, 2);
        sViewsWithIds.put(R.id.resTwoInfo, 3);
        sViewsWithIds.put(R.id.resThreeMid, 4);
        sViewsWithIds.put(R.id.redMidProgressBar, 5);
        sViewsWithIds.put(R.id.resFourReview, 6);
        sViewsWithIds.put(R.id.resFiveBottomRecommend, 7);
        sViewsWithIds.put(R.id.resDetailTopYellow, 8);
        sViewsWithIds.put(R.id.resDetailTopNameTv, 9);
        sViewsWithIds.put(R.id.titleBack, 10);
        sViewsWithIds.put(R.id.titleRightBack, 11);
        sViewsWithIds.put(R.id.bottom_panel_line_ll, 12);
        sViewsWithIds.put(R.id.bottom_panel_ll, 13);
        sViewsWithIds.put(R.id.res_details_post, 14);
        sViewsWithIds.put(R.id.iv_review, 15);
        sViewsWithIds.put(R.id.tv_review, 16);
        sViewsWithIds.put(R.id.res_details_photo, 17);
        sViewsWithIds.put(R.id.res_details_check_in_iv, 18);
        sViewsWithIds.put(R.id.res_details_check_in, 19);
        sViewsWithIds.put(R.id.res_detail_check_in_icon_iv, 20);
        sViewsWithIds.put(R.id.res_detail_check_in_text_iv, 21);
        sViewsWithIds.put(R.id.res_details_share, 22);
        sViewsWithIds.put(R.id.res_details_save, 23);
        sViewsWithIds.put(R.id.res_detail_save_iv, 24);
        sViewsWithIds.put(R.id.res_detail_save_tv, 25);
        sViewsWithIds.put(R.id.res_details_more, 26);
        sViewsWithIds.put(R.id.fl_attention, 27);
        sViewsWithIds.put(R.id.iv_close, 28);
        sViewsWithIds.put(R.id.iv_common, 29);
        sViewsWithIds.put(R.id.tv_content, 30);
        sViewsWithIds.put(R.id.tv_ok, 31);
        sViewsWithIds.put(R.id.iv_res_detail_bg, 32);
    }
    /**
     * The root FrameLayout from slot 0, held here rather than as a public field of the superclass.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityRestaurantDetailsActivityCosplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the 32 ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityRestaurantDetailsActivityCosplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order; for example, the first argument is slot
        // 12 and the scroll view is slot 1. If the layout changes a view's type, the matching cast
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (LinearLayout) bindings[13]
            , (FrameLayout) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[32]
            , (ImageView) bindings[15]
            , (LoadingProgressBar) bindings[5]
            , (ImageView) bindings[20]
            , (TextView) bindings[21]
            , (HorizonViewInsideNestedScrollView) bindings[1]
            , (ImageView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[9]
            , (View) bindings[8]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[22]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class ever sets; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it here.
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
        // Compares against the generated BR ids. An id matching neither falls through to return
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (com.quasarex.BR.bindingTestWokao == variableId) {
            setBindingTestWokao((ChooseCityBean) variable);
        }
        else if (com.quasarex.BR.bindingTestWokaoTwo == variableId) {
            setBindingTestWokaoTwo((ChooseCityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindingTestWokao(@Nullable ChooseCityBean BindingTestWokao) {
        // Only stores the reference; no property-change notice and no rebind request follow.
        this.mBindingTestWokao = BindingTestWokao;
    }
    @Override
    public void setBindingTestWokaoTwo(@Nullable ChooseCityBean BindingTestWokaoTwo) {
        this.mBindingTestWokaoTwo = BindingTestWokaoTwo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this always reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock invalidateAll uses; with no expressions
        // in the layout, clearing them is the whole rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
