/*
 * Declares typed handles to views of the food gallery layout, plus the static entry points that
 * create them. A concrete subclass fills the public final fields once, in constructor-parameter
 * order, by casting them out of the mapped view array; callers read them but never reassign them.
 * The inflate overloads build a new view tree from the activity_food_gallery layout, while the
 * bind overloads attach to a tree that already exists. In each pair the shorter overload passes
 * DataBindingUtil's default component to the longer one, which does the work through
 * ViewDataBinding.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract, so a subclass supplies dirty tracking and executeBindings; this class only stores view
 * references and offers factory methods.
 */
public abstract class ActivityFoodGalleryBinding extends ViewDataBinding {

    @NonNull
    public final com.quasarex.ui.activity.account.widget.AvatarView avatarView;
    @NonNull
    public final android.widget.LinearLayout foodGalleryAddDishLl;
    @NonNull
    public final android.widget.ImageView foodGalleryBack;
    @NonNull
    public final android.widget.TextView foodGalleryCancel;
    @NonNull
    public final android.widget.LinearLayout foodGalleryDelete;
    @NonNull
    public final android.widget.EditText foodGalleryDishNameEt;
    @NonNull
    public final android.widget.TextView foodGalleryDishNameTv;
    @NonNull
    public final android.widget.EditText foodGalleryDishPriceEt;
    @NonNull
    public final android.widget.TextView foodGalleryDishPriceTv;
    @NonNull
    public final android.widget.ImageView foodGalleryEditIv;
    @NonNull
    public final android.widget.LinearLayout foodGalleryEditLl;
    @NonNull
    public final android.widget.LinearLayout foodGalleryEditTopLl;
    @NonNull
    public final android.widget.TextView foodGalleryEditTv;
    @NonNull
    public final android.widget.LinearLayout foodGalleryPicBottomLl;
    /**
     * This RecyclerView comes from the v7 support library, not the framework widget set.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView foodGalleryPicBottomRv;
    @NonNull
    public final android.widget.LinearLayout foodGalleryPplBottomLl;
    @NonNull
    public final android.widget.TextView foodGallerySave;
    @NonNull
    public final android.widget.LinearLayout foodGalleryShowAddDishLl;
    @NonNull
    public final android.widget.LinearLayout foodGalleryShowDishLl;
    @NonNull
    public final android.widget.TextView foodGalleryShowDishNameTv;
    @NonNull
    public final android.widget.TextView foodGalleryShowDishPriceTv;
    @NonNull
    public final android.widget.LinearLayout foodGalleryShowTopLl;
    @NonNull
    public final android.widget.LinearLayout galleryConfirmLl;
    @NonNull
    public final android.widget.ImageView galleryLikeIv;
    @NonNull
    public final android.widget.LinearLayout galleryMoreLl;
    @NonNull
    public final android.widget.TextView likeDateTv;
    @NonNull
    public final android.widget.TextView likeLikeTv;
    @NonNull
    public final android.widget.TextView likeNameTv;
    @NonNull
    public final android.widget.LinearLayout likeNumLl;
    @NonNull
    public final android.widget.TextView likeNumTv;
    @NonNull
    public final android.widget.LinearLayout top;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View topTrans;
    /**
     * Typed as the app's own GalleryViewPager, so callers get its methods without a cast.
     */
    @NonNull
    public final com.quasarex.ui.widget.touchgallery.galleryWidget.GalleryViewPager viewer;
    /**
     * Protected, so only subclasses build instances. _localFieldCount tells ViewDataBinding how
     * many observable local fields the subclass tracks, and the views arrive already cast, in the
     * same order as the fields are declared.
     */
    protected ActivityFoodGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quasarex.ui.activity.account.widget.AvatarView avatarView
        , android.widget.LinearLayout foodGalleryAddDishLl
        , android.widget.ImageView foodGalleryBack
        , android.widget.TextView foodGalleryCancel
        , android.widget.LinearLayout foodGalleryDelete
        , android.widget.EditText foodGalleryDishNameEt
        , android.widget.TextView foodGalleryDishNameTv
        , android.widget.EditText foodGalleryDishPriceEt
        , android.widget.TextView foodGalleryDishPriceTv
        , android.widget.ImageView foodGalleryEditIv
        , android.widget.LinearLayout foodGalleryEditLl
        , android.widget.LinearLayout foodGalleryEditTopLl
        , android.widget.TextView foodGalleryEditTv
        , android.widget.LinearLayout foodGalleryPicBottomLl
        , android.support.v7.widget.RecyclerView foodGalleryPicBottomRv
        , android.widget.LinearLayout foodGalleryPplBottomLl
        , android.widget.TextView foodGallerySave
        , android.widget.LinearLayout foodGalleryShowAddDishLl
        , android.widget.LinearLayout foodGalleryShowDishLl
        , android.widget.TextView foodGalleryShowDishNameTv
        , android.widget.TextView foodGalleryShowDishPriceTv
        , android.widget.LinearLayout foodGalleryShowTopLl
        , android.widget.LinearLayout galleryConfirmLl
        , android.widget.ImageView galleryLikeIv
        , android.widget.LinearLayout galleryMoreLl
        , android.widget.TextView likeDateTv
        , android.widget.TextView likeLikeTv
        , android.widget.TextView likeNameTv
        , android.widget.LinearLayout likeNumLl
        , android.widget.TextView likeNumTv
        , android.widget.LinearLayout top
        , android.view.View topTrans
        , com.quasarex.ui.widget.touchgallery.galleryWidget.GalleryViewPager viewer
    ) {
        // The superclass must be initialised first, as Java requires; the assignments after it
        // only copy references.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.foodGalleryAddDishLl = foodGalleryAddDishLl;
        this.foodGalleryBack = foodGalleryBack;
        this.foodGalleryCancel = foodGalleryCancel;
        this.foodGalleryDelete = foodGalleryDelete;
        this.foodGalleryDishNameEt = foodGalleryDishNameEt;
        this.foodGalleryDishNameTv = foodGalleryDishNameTv;
        this.foodGalleryDishPriceEt = foodGalleryDishPriceEt;
        this.foodGalleryDishPriceTv = foodGalleryDishPriceTv;
        this.foodGalleryEditIv = foodGalleryEditIv;
        this.foodGalleryEditLl = foodGalleryEditLl;
        this.foodGalleryEditTopLl = foodGalleryEditTopLl;
        this.foodGalleryEditTv = foodGalleryEditTv;
        this.foodGalleryPicBottomLl = foodGalleryPicBottomLl;
        this.foodGalleryPicBottomRv = foodGalleryPicBottomRv;
        this.foodGalleryPplBottomLl = foodGalleryPplBottomLl;
        this.foodGallerySave = foodGallerySave;
        this.foodGalleryShowAddDishLl = foodGalleryShowAddDishLl;
        this.foodGalleryShowDishLl = foodGalleryShowDishLl;
        this.foodGalleryShowDishNameTv = foodGalleryShowDishNameTv;
        this.foodGalleryShowDishPriceTv = foodGalleryShowDishPriceTv;
        this.foodGalleryShowTopLl = foodGalleryShowTopLl;
        this.galleryConfirmLl = galleryConfirmLl;
        this.galleryLikeIv = galleryLikeIv;
        this.galleryMoreLl = galleryMoreLl;
        this.likeDateTv = likeDateTv;
        this.likeLikeTv = likeLikeTv;
        this.likeNameTv = likeNameTv;
        this.likeNumLl = likeNumLl;
        this.likeNumTv = likeNumTv;
        this.top = top;
        this.topTrans = topTrans;
        this.viewer = viewer;
    }
    @NonNull
    public static ActivityFoodGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so default binding adapters apply. root and
        // attachToRoot behave as they do for LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFoodGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by its resource id and returns the binding for the
        // resulting root, which is cast to this type.
        return (ActivityFoodGalleryBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.quasarex.R.layout.activity_food_gallery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFoodGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new tree is attached nowhere; the caller must add the binding's root
        // view to a hierarchy itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFoodGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false makes this the same as inflate(inflater, null, false,
        // bindingComponent).
        return (ActivityFoodGalleryBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.quasarex.R.layout.activity_food_gallery, null, false, bindingComponent);
    }
    public static ActivityFoodGalleryBinding bind(@NonNull View view) {
        // For a view that was already inflated from activity_food_gallery by other means.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFoodGalleryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to create for the view; the result is cast
        // to this type.
        return (ActivityFoodGalleryBinding)bind(bindingComponent, view, com.quasarex.R.layout.activity_food_gallery);
    }
}
