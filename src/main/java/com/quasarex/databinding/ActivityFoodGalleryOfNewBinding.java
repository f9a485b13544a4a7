/*
 * Holds typed, non-null references to the views of the activity_food_gallery_of_new layout, so
 * callers reach them as fields instead of finding them by id. Every static inflate and bind method
 * ends in the data binding library with that one layout id. The overloads without a component
 * supply DataBindingUtil's default component and pass it to the deprecated overloads that take a
 * component explicitly. The constructor only stores the views it is given, so a concrete subclass
 * must find each view and pass it in the exact parameter order.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.widget.touchgallery.galleryWidget.GalleryViewPager;

/**
 * Abstract because finding each view in the inflated tree and running bindings are left to a
 * subclass. The constructor is protected, so outside code gets instances through inflate or bind.
 */
public abstract class ActivityFoodGalleryOfNewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout foodGalleryAddDishLl;
    @NonNull
    public final ImageView foodGalleryBack;
    @NonNull
    public final TextView foodGalleryCancel;
    @NonNull
    public final LinearLayout foodGalleryDelete;
    @NonNull
    public final EditText foodGalleryDishNameEt;
    @NonNull
    public final EditText foodGalleryDishPriceEt;
    @NonNull
    public final ImageView foodGalleryEditImg;
    @NonNull
    public final ImageView foodGalleryEditIv;
    @NonNull
    public final LinearLayout foodGalleryEditTopLl;
    @NonNull
    public final LinearLayout foodGalleryPicBottomLl;
    @NonNull
    public final RecyclerView foodGalleryPicBottomRv;
    @NonNull
    public final RelativeLayout foodGalleryPplBottomLl;
    @NonNull
    public final TextView foodGallerySave;
    @NonNull
    public final TextView foodGalleryShowAddDishLl;
    @NonNull
    public final TextView foodGalleryShowDishPriceTv;
    @NonNull
    public final LinearLayout foodGalleryShowTopLl;
    @NonNull
    public final LinearLayout foodGallerytParentBottom;
    @NonNull
    public final LinearLayout foodGallyDrinkly;
    @NonNull
    public final RelativeLayout galleryConfirmLl;
    @NonNull
    public final ImageView galleryLikeIv;
    @NonNull
    public final LinearLayout galleryMoreLl;
    @NonNull
    public final ImageView imgAddCategoryLog;
    @NonNull
    public final ImageView imgFoodGallyDrink;
    @NonNull
    public final ImageView imgMenuPhotos;
    @NonNull
    public final ImageView ivVideoStart;
    @NonNull
    public final LinearLayout layoutAddCategory;
    @NonNull
    public final LinearLayout layoutOption;
    @NonNull
    public final TextView likeDateTv;
    @NonNull
    public final TextView likeLikeTv;
    @NonNull
    public final TextView likeNameTv;
    @NonNull
    public final LinearLayout likeNumLl;
    @NonNull
    public final TextView likeNumTv;
    @NonNull
    public final LinearLayout top;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View topTrans;
    @NonNull
    public final TextView txvAddCategoryName;
    @NonNull
    public final TextView txvDishFood;
    /**
     * The project's GalleryViewPager, which ActivityFoodGalleryOfNewBindingImpl fills from slot 1
     * of its bindings array.
     */
    @NonNull
    public final GalleryViewPager viewer;
    /**
     * Parameters follow the field names in alphabetical order, and the subclass passes views by
     * position. Inserting or reordering one here without matching that call would give views to
     * the wrong fields. Where neighbouring types match, such as the many LinearLayouts, ImageViews
     * and TextViews, that mistake still compiles.
     */
    protected ActivityFoodGalleryOfNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout foodGalleryAddDishLl, ImageView foodGalleryBack, TextView foodGalleryCancel, LinearLayout foodGalleryDelete,
        EditText foodGalleryDishNameEt, EditText foodGalleryDishPriceEt, ImageView foodGalleryEditImg,
        ImageView foodGalleryEditIv, LinearLayout foodGalleryEditTopLl, LinearLayout foodGalleryPicBottomLl,
        RecyclerView foodGalleryPicBottomRv, RelativeLayout foodGalleryPplBottomLl, TextView foodGallerySave,
        TextView foodGalleryShowAddDishLl, TextView foodGalleryShowDishPriceTv, LinearLayout foodGalleryShowTopLl,
        LinearLayout foodGallerytParentBottom, LinearLayout foodGallyDrinkly, RelativeLayout galleryConfirmLl,
        ImageView galleryLikeIv, LinearLayout galleryMoreLl, ImageView imgAddCategoryLog,
        ImageView imgFoodGallyDrink, ImageView imgMenuPhotos, ImageView ivVideoStart,
        LinearLayout layoutAddCategory, LinearLayout layoutOption, TextView likeDateTv, TextView likeLikeTv,
        TextView likeNameTv, LinearLayout likeNumLl, TextView likeNumTv, LinearLayout top,
        View topTrans, TextView txvAddCategoryName, TextView txvDishFood, GalleryViewPager viewer) {
        // _localFieldCount tells the base class how many observable fields to track; the Impl
        // subclass in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.foodGalleryAddDishLl = foodGalleryAddDishLl;
        this.foodGalleryBack = foodGalleryBack;
        this.foodGalleryCancel = foodGalleryCancel;
        this.foodGalleryDelete = foodGalleryDelete;
        this.foodGalleryDishNameEt = foodGalleryDishNameEt;
        this.foodGalleryDishPriceEt = foodGalleryDishPriceEt;
        this.foodGalleryEditImg = foodGalleryEditImg;
        this.foodGalleryEditIv = foodGalleryEditIv;
        this.foodGalleryEditTopLl = foodGalleryEditTopLl;
        this.foodGalleryPicBottomLl = foodGalleryPicBottomLl;
        this.foodGalleryPicBottomRv = foodGalleryPicBottomRv;
        this.foodGalleryPplBottomLl = foodGalleryPplBottomLl;
        this.foodGallerySave = foodGallerySave;
        this.foodGalleryShowAddDishLl = foodGalleryShowAddDishLl;
        this.foodGalleryShowDishPriceTv = foodGalleryShowDishPriceTv;
        this.foodGalleryShowTopLl = foodGalleryShowTopLl;
        this.foodGallerytParentBottom = foodGallerytParentBottom;
        this.foodGallyDrinkly = foodGallyDrinkly;
        this.galleryConfirmLl = galleryConfirmLl;
        this.galleryLikeIv = galleryLikeIv;
        this.galleryMoreLl = galleryMoreLl;
        this.imgAddCategoryLog = imgAddCategoryLog;
        this.imgFoodGallyDrink = imgFoodGallyDrink;
        this.imgMenuPhotos = imgMenuPhotos;
        this.ivVideoStart = ivVideoStart;
        this.layoutAddCategory = layoutAddCategory;
        this.layoutOption = layoutOption;
        this.likeDateTv = likeDateTv;
        this.likeLikeTv = likeLikeTv;
        this.likeNameTv = likeNameTv;
        this.likeNumLl = likeNumLl;
        this.likeNumTv = likeNumTv;
        this.top = top;
        this.topTrans = topTrans;
        this.txvAddCategoryName = txvAddCategoryName;
        this.txvDishFood = txvDishFood;
        this.viewer = viewer;
    }

    /**
     * Inflates with no parent and the default component. With two arguments, Java picks the
     * deprecated (LayoutInflater, Object) overload below, since the three-argument form needs a
     * boolean.
     */
    @NonNull
    public static ActivityFoodGalleryOfNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that need a parent view group. It adds only the default component before
     * delegating.
     */
    @NonNull
    public static ActivityFoodGalleryOfNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFoodGalleryOfNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the new root is not attached to any view group. The
        // layout id fixed here is what ties this class to its XML.
        return ViewDataBinding.<ActivityFoodGalleryOfNewBinding>inflateInternal(inflater, R.layout.activity_food_gallery_of_new, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityFoodGalleryOfNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Forwards root and attachToRoot unchanged with the same layout id, so both inflate paths
        // build the same view structure.
        return ViewDataBinding.<ActivityFoodGalleryOfNewBinding>inflateInternal(inflater, R.layout.activity_food_gallery_of_new, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityFoodGalleryOfNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFoodGalleryOfNewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The base bind resolves a binding for this layout id. The cast assumes the object it
        // returns for that id has this type.
        return (ActivityFoodGalleryOfNewBinding)bind(bindingComponent, view, R.layout.activity_food_gallery_of_new);
    }
}
