/*
 * Holds direct references to the views of the fragment_res_three_mid layout and one bindable
 * ResDetailsBean, and offers static inflate and bind entry points that return an instance of this
 * type. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_res_three_mid. Every bind overload ends in the inherited bind with the same
 * layout id, so the layout and the returned binding always match. The bean setter is abstract: a
 * subclass stores the bean and refreshes the views, while getResDetailsBean only reads back the
 * last stored value.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.quasarex.ui.widget.NoScoListView;
import com.quasarex.ui.widget.RoundImageView;

public abstract class FragmentResThreeMidBinding extends android.databinding.ViewDataBinding {
    /**
     * The public view fields are final and assigned once in the constructor, so they point at the
     * same views for the life of the binding. Callers use them directly to attach adapters,
     * listeners or visibility changes.
     */
    @NonNull
    public final LinearLayout llWechatArticle;
    @NonNull
    public final RoundImageView myAvatarIv;
    @NonNull
    public final ImageView myAvatarLikeIv;
    @NonNull
    public final RelativeLayout myWriteReviewRl;
    @NonNull
    public final LinearLayout resDetailCheckInLl;
    @NonNull
    public final RelativeLayout resDetailMenuLl;
    @NonNull
    public final LinearLayout resDetailPromLl;
    @NonNull
    public final NoScoListView resDetailPromLv;
    @NonNull
    public final LinearLayout resDetailReviewsLl;
    @NonNull
    public final LinearLayout resDetailSaveListLl;
    @NonNull
    public final LinearLayout resDetailStaffLl;
    @NonNull
    public final LinearLayout resDetailsTopMightLikeLl;
    @NonNull
    public final RecyclerView resDetailsTopMightLikeRv;
    @NonNull
    public final TextView resDetailsTopMightLikeTv;
    @NonNull
    public final RecyclerView resDishView;
    @NonNull
    public final LinearLayout resMenuTitlell;
    @NonNull
    public final RecyclerView resStaffRecyclerView;
    @NonNull
    public final LinearLayout resStaffTitleLl;
    @NonNull
    public final RecyclerView rvWechatArticle;
    @NonNull
    public final TextView tvVenueFeatureSeeMore;
    @NonNull
    public final TextView tvVenueFeatureTitle;
    @NonNull
    public final TextView tvVenueStaffSeeMore;
    @NonNull
    public final TextView tvVenueStaffTitle;
    @NonNull
    public final TextView tvWechatArticle;
    /**
     * Last bean handed to setResDetailsBean. The constructor never sets it, so it stays null until
     * a bean is set, and it is null again after setting null.
     */
    @Bindable
    protected ResDetailsBean mResDetailsBean;
    /**
     * Receives each view already located and cast, in the same order as the fields. Many
     * parameters share a type, such as the LinearLayouts and RecyclerViews, so swapping two of
     * them still compiles but wires a field to the wrong view.
     */
    protected FragmentResThreeMidBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout llWechatArticle, RoundImageView myAvatarIv, ImageView myAvatarLikeIv, RelativeLayout myWriteReviewRl
        , LinearLayout resDetailCheckInLl, RelativeLayout resDetailMenuLl, LinearLayout resDetailPromLl
        , NoScoListView resDetailPromLv, LinearLayout resDetailReviewsLl, LinearLayout resDetailSaveListLl
        , LinearLayout resDetailStaffLl, LinearLayout resDetailsTopMightLikeLl, RecyclerView resDetailsTopMightLikeRv
        , TextView resDetailsTopMightLikeTv, RecyclerView resDishView, LinearLayout resMenuTitlell
        , RecyclerView resStaffRecyclerView, LinearLayout resStaffTitleLl, RecyclerView rvWechatArticle
        , TextView tvVenueFeatureSeeMore, TextView tvVenueFeatureTitle, TextView tvVenueStaffSeeMore
        , TextView tvVenueStaffTitle, TextView tvWechatArticle) {
        // The base class keeps the root view and binding component; localFieldCount sets how many
        // observed objects it tracks for change callbacks.
        super(bindingComponent, root, localFieldCount);
        this.llWechatArticle = llWechatArticle;
        this.myAvatarIv = myAvatarIv;
        this.myAvatarLikeIv = myAvatarLikeIv;
        this.myWriteReviewRl = myWriteReviewRl;
        this.resDetailCheckInLl = resDetailCheckInLl;
        this.resDetailMenuLl = resDetailMenuLl;
        this.resDetailPromLl = resDetailPromLl;
        this.resDetailPromLv = resDetailPromLv;
        this.resDetailReviewsLl = resDetailReviewsLl;
        this.resDetailSaveListLl = resDetailSaveListLl;
        this.resDetailStaffLl = resDetailStaffLl;
        this.resDetailsTopMightLikeLl = resDetailsTopMightLikeLl;
        this.resDetailsTopMightLikeRv = resDetailsTopMightLikeRv;
        this.resDetailsTopMightLikeTv = resDetailsTopMightLikeTv;
        this.resDishView = resDishView;
        this.resMenuTitlell = resMenuTitlell;
        this.resStaffRecyclerView = resStaffRecyclerView;
        this.resStaffTitleLl = resStaffTitleLl;
        this.rvWechatArticle = rvWechatArticle;
        this.tvVenueFeatureSeeMore = tvVenueFeatureSeeMore;
        this.tvVenueFeatureTitle = tvVenueFeatureTitle;
        this.tvVenueStaffSeeMore = tvVenueStaffSeeMore;
        this.tvVenueStaffTitle = tvVenueStaffTitle;
        this.tvWechatArticle = tvWechatArticle;
    }
    /**
     * Implemented by the subclass. In FragmentResThreeMidBindingImpl a null bean makes the three
     * count texts show 0 rather than leaving old text in place.
     */
    public abstract void setResDetailsBean(@Nullable ResDetailsBean ResDetailsBean);
    /**
     * Returns the stored field as it stands; it does not read anything back from the views.
     */
    @Nullable
    public ResDetailsBean getResDetailsBean() {
        return mResDetailsBean;
    }
    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added
     * to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentResThreeMidBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_res_three_mid and casts the result; the cast holds only because
     * that layout id maps to this binding type.
     */
    @Deprecated
    @NonNull
    public static FragmentResThreeMidBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentResThreeMidBinding)android.databinding.ViewDataBinding.<FragmentResThreeMidBinding>inflateInternal(inflater, R.layout.fragment_res_three_mid, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root view is unattached and has no parent layout
     * parameters.
     */
    @NonNull
    public static FragmentResThreeMidBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same path as the four-argument overload, with root fixed to null and attachToRoot fixed to
     * false.
     */
    @Deprecated
    @NonNull
    public static FragmentResThreeMidBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentResThreeMidBinding)android.databinding.ViewDataBinding.<FragmentResThreeMidBinding>inflateInternal(inflater, R.layout.fragment_res_three_mid, null, false, component);
    }
    /**
     * Binds an already inflated view tree instead of inflating a new one, using the default
     * component.
     */
    public static FragmentResThreeMidBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout id so the base bind picks the binding for this layout; view must be the
     * root of a fragment_res_three_mid tree.
     */
    @Deprecated
    public static FragmentResThreeMidBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentResThreeMidBinding)bind(component, view, R.layout.fragment_res_three_mid);
    }
}
