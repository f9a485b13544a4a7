/*
 * Concrete binding for the food gallery layout: it resolves the view tree into 34 slots and hands
 * 33 of them, cast to their types, to the abstract parent's constructor. Slot 0 is the root
 * RelativeLayout and slots 1 to 33 come from the id table below, so adding a view needs a new id
 * entry, a larger slot count and a new constructor argument together. There are no included
 * layouts, variables or observed fields, so the single dirty bit only records that a pass is due,
 * and executeBindings just clears it.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFoodGalleryBindingImpl extends ActivityFoodGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here, so mapBindings gets null and fills slots only from
        // the id table.
        sIncludes = null;
        // Each layout id is paired with its slot in the array that mapBindings returns. Indices
        // run 1 through 33 with none repeated, because 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quasarex.R.id.viewer, 1);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryPicBottomLl, 2);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryPicBottomRv, 3);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryPplBottomLl, 4);
        sViewsWithIds.put(com.quasarex.R.id.avatarView, 5);
        sViewsWithIds.put(com.quasarex.R.id.like_name_tv, 6);
        sViewsWithIds.put(com.quasarex.R.id.like_date_tv, 7);
        sViewsWithIds.put(com.quasarex.R.id.gallery_like_iv, 8);
        sViewsWithIds.put(com.quasarex.R.id.like_num_ll, 9);
        sViewsWithIds.put(com.quasarex.R.id.like_like_tv, 10);
        sViewsWithIds.put(com.quasarex.R.id.like_num_tv, 11);
        sViewsWithIds.put(com.quasarex.R.id.gallery_more_ll, 12);
        sViewsWithIds.put(com.quasarex.R.id.top, 13);
        sViewsWithIds.put(com.quasarex.R.id.topTrans, 14);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryEditTopLl, 15);
        sViewsWithIds.put(com.quasarex.R.id.gallery_confirm_ll, 16);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryCancel, 17);
        sViewsWithIds.put(com.quasarex.R.id.foodGallerySave, 18);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryAddDishLl, 19);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryDishNameEt, 20);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryDishPriceEt, 21);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryShowTopLl, 22);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryBack, 23);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryShowDishLl, 24);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryDishNameTv, 25);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryDishPriceTv, 26);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryEditLl, 27);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryEditIv, 28);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryEditTv, 29);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryShowAddDishLl, 30);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryShowDishNameTv, 31);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryShowDishPriceTv, 32);
        sViewsWithIds.put(com.quasarex.R.id.foodGalleryDelete, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFoodGalleryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 is the array size: slot 0 for the root plus the 33 id slots. It must stay above
        // the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityFoodGalleryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. Arguments follow the
        // parent's parameter order, not slot order: for example, R.id.avatarView maps to 5, so
        // bindings[5] becomes the first argument, avatarView, while the pager at slot 1 comes last
        // as viewer.
        super(bindingComponent, root, 0
            , (com.quasarex.ui.activity.account.widget.AvatarView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (com.quasarex.ui.widget.touchgallery.galleryWidget.GalleryViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root has no public field, so its layout tag is cleared after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it is enough to mark a full refresh.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's mask matters, since there are no child bindings to ask.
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
        // With no observed fields the switch has no cases, so every change notification is
        // reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset under the lock, so an invalidateAll from another thread
            // cannot slip in between the two steps. No views are bound here, so clearing the mask
            // is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
