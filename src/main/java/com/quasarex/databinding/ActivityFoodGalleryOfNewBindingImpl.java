/*
 * Concrete binding for activity_food_gallery_of_new. It finds every view of the layout once, hands
 * them to the parent class's fields and runs an empty rebind cycle. A static table maps each view
 * id to a slot in an array that the library fills while walking the inflated tree. The private
 * constructor then casts each slot to its field's type. One dirty-flag long, guarded by this
 * object's monitor, records whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it, and no view is updated in between.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

public class ActivityFoodGalleryOfNewBindingImpl extends ActivityFoodGalleryOfNewBinding  {

    /**
     * Stays null, so no included layouts take part in slot mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slot indices 1 to 37 in the bindings array.
        // Slot 0 holds the root, which needs no entry. Each index must be unique and below the 38
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewer, 1);
        sViewsWithIds.put(R.id.foodGalleryPicBottomLl, 2);
        sViewsWithIds.put(R.id.foodGalleryPicBottomRv, 3);
        sViewsWithIds.put(R.id.foodGallerytParentBottom, 4);
        sViewsWithIds.put(R.id.layoutOption, 5);
        sViewsWithIds.put(R.id.foodGalleryEditImg, 6);
        sViewsWithIds.put(R.id.foodGalleryShowAddDishLl, 7);
        sViewsWithIds.put(R.id.foodGalleryShowDishPriceTv, 8);
        sViewsWithIds.put(R.id.foodGalleryEditIv, 9);
        sViewsWithIds.put(R.id.foodGallyDrinkly, 10);
        sViewsWithIds.put(R.id.txvDishFood, 11);
        sViewsWithIds.put(R.id.imgFoodGallyDrink, 12);
        sViewsWithIds.put(R.id.foodGalleryPplBottomLl, 13);
        sViewsWithIds.put(R.id.like_name_tv, 14);
        sViewsWithIds.put(R.id.like_date_tv, 15);
        sViewsWithIds.put(R.id.gallery_like_iv, 16);
        sViewsWithIds.put(R.id.like_num_ll, 17);
        sViewsWithIds.put(R.id.like_like_tv, 18);
        sViewsWithIds.put(R.id.like_num_tv, 19);
        sViewsWithIds.put(R.id.gallery_more_ll, 20);
        sViewsWithIds.put(R.id.top, 21);
        sViewsWithIds.put(R.id.topTrans, 22);
        sViewsWithIds.put(R.id.foodGalleryEditTopLl, 23);
        sViewsWithIds.put(R.id.gallery_confirm_ll, 24);
        sViewsWithIds.put(R.id.foodGalleryCancel, 25);
        sViewsWithIds.put(R.id.layoutAddCategory, 26);
        sViewsWithIds.put(R.id.txvAddCategoryName, 27);
        sViewsWithIds.put(R.id.imgAddCategoryLog, 28);
        sViewsWithIds.put(R.id.foodGallerySave, 29);
        sViewsWithIds.put(R.id.foodGalleryAddDishLl, 30);
        sViewsWithIds.put(R.id.foodGalleryDishNameEt, 31);
        sViewsWithIds.put(R.id.foodGalleryDishPriceEt, 32);
        sViewsWithIds.put(R.id.foodGalleryShowTopLl, 33);
        sViewsWithIds.put(R.id.foodGalleryBack, 34);
        sViewsWithIds.put(R.id.imgMenuPhotos, 35);
        sViewsWithIds.put(R.id.foodGalleryDelete, 36);
        sViewsWithIds.put(R.id.iv_video_start, 37);
    }
    /**
     * The layout's root, taken from slot 0 and kept so its tag can be reset during construction.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFoodGalleryOfNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots come from the root plus the 37 ids in sViewsWithIds. mapBindings walks the tree
        // from root and puts each view whose id is listed into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityFoodGalleryOfNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order, not by index. For example,
        // R.id.foodGalleryAddDishLl was given slot 30, so bindings[30] goes first. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (com.quasarex.ui.widget.touchgallery.galleryWidget.GalleryViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root, so later
        // lookups from that view find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the same lock that executeBindings uses to read and clear the flags,
                // so a request cannot be lost between those two steps.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the field starts with every bit set and
            // invalidateAll then sets 1. It stays true until executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for every id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, a change to an observable never marks the binding dirty or requests a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

        @Override
        protected void executeBindings() {
            // Copies the flags and zeroes them under the lock, so a request arriving during a pass
            // is kept for the next one. Nothing after the lock touches any view.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
