/*
 * Exposes the views in R.layout.view_meet_browse_head_details as thirty public final fields, so
 * callers set text, images and visibility on them directly. Most are LinearLayouts, TextViews and
 * ImageViews; one RelativeLayout and two widgets from com.quasarex.ui.widget
 * (InfiniteIndicatorLayout and NoScoListView) complete the set. An instance comes from the static
 * inflate overloads, which inflate the layout, or from bind on an existing root. In both cases
 * ViewDataBinding creates the concrete binding and feeds the views found in the hierarchy to the
 * protected constructor in its fixed parameter order.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.widget.InfiniteIndicatorLayout;
import com.quasarex.ui.widget.NoScoListView;

public abstract class ViewMeetBrowseHeadDetailsBinding extends ViewDataBinding {
    /**
     * Each field is marked non-null and final, so callers may use it without checks once
     * construction has finished. The constructor itself does not check for null.
     */
    @NonNull
    public final LinearLayout dealLineLl;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    /**
     * The declared type fixes which widget class the matching view in the layout must have. A view
     * of another class could not be passed here.
     */
    @NonNull
    public final InfiniteIndicatorLayout indicatorDefaultCircle;
    @NonNull
    public final NoScoListView listMeetTimes;
    @NonNull
    public final TextView meetBrowseDayTv;
    @NonNull
    public final LinearLayout meetBrowseLl;
    @NonNull
    public final LinearLayout meetBrowseMeetBlackLl;
    @NonNull
    public final TextView meetBrowseMeetNameTv;
    @NonNull
    public final TextView meetBrowseMeetSeatsTv;
    @NonNull
    public final TextView meetBrowseNowPriceTv;
    @NonNull
    public final TextView meetBrowseResNameTv;
    @NonNull
    public final ImageView meetBrowseThumbnailBannerIv;
    @NonNull
    public final LinearLayout meetHostIconLl;
    @NonNull
    public final LinearLayout meetItemInterestLl;
    @NonNull
    public final TextView meetItemInterestOneTv;
    @NonNull
    public final TextView meetItemInterestTwoTv;
    @NonNull
    public final LinearLayout meetLanguageSupportLL;
    @NonNull
    public final TextView meetPriceTv;
    @NonNull
    public final LinearLayout meetTimeLL;
    @NonNull
    public final LinearLayout resDetailsDealLineLl;
    @NonNull
    public final LinearLayout resDetailsHoursLl;
    @NonNull
    public final LinearLayout resDetailsLocationLl;
    @NonNull
    public final LinearLayout resDetailsPriceLl;
    @NonNull
    public final LinearLayout restaurantDetailsLocationLl;
    @NonNull
    public final TextView restaurantDetailsLocationTv;
    @NonNull
    public final RelativeLayout rlDefaultCircle;
    @NonNull
    public final TextView txvLanguage;
    @NonNull
    public final TextView txvMeetDealLineTime;

    /**
     * Views arrive in the same order as the fields, sorted by name. Several neighbouring
     * parameters share a type, for example the five LinearLayouts from resDetailsDealLineLl to
     * restaurantDetailsLocationLl, or the three ImageViews imageView7 to imageView9. Passing them
     * in a different order would still compile but would wire a field to the wrong view, so any
     * caller must keep this exact order.
     */
    protected ViewMeetBrowseHeadDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dealLineLl
        , ImageView imageView7
        , ImageView imageView8
        , ImageView imageView9
        , InfiniteIndicatorLayout indicatorDefaultCircle
        , NoScoListView listMeetTimes
        , TextView meetBrowseDayTv
        , LinearLayout meetBrowseLl
        , LinearLayout meetBrowseMeetBlackLl
        , TextView meetBrowseMeetNameTv
        , TextView meetBrowseMeetSeatsTv
        , TextView meetBrowseNowPriceTv
        , TextView meetBrowseResNameTv
        , ImageView meetBrowseThumbnailBannerIv
        , LinearLayout meetHostIconLl
        , LinearLayout meetItemInterestLl
        , TextView meetItemInterestOneTv
        , TextView meetItemInterestTwoTv
        , LinearLayout meetLanguageSupportLL
        , TextView meetPriceTv
        , LinearLayout meetTimeLL
        , LinearLayout resDetailsDealLineLl
        , LinearLayout resDetailsHoursLl
        , LinearLayout resDetailsLocationLl
        , LinearLayout resDetailsPriceLl
        , LinearLayout restaurantDetailsLocationLl
        , TextView restaurantDetailsLocationTv
        , RelativeLayout rlDefaultCircle
        , TextView txvLanguage
        , TextView txvMeetDealLineTime
    ) {
        // _localFieldCount sizes the base class's table of observed fields and must be set before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dealLineLl = dealLineLl;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.indicatorDefaultCircle = indicatorDefaultCircle;
        this.listMeetTimes = listMeetTimes;
        this.meetBrowseDayTv = meetBrowseDayTv;
        this.meetBrowseLl = meetBrowseLl;
        this.meetBrowseMeetBlackLl = meetBrowseMeetBlackLl;
        this.meetBrowseMeetNameTv = meetBrowseMeetNameTv;
        this.meetBrowseMeetSeatsTv = meetBrowseMeetSeatsTv;
        this.meetBrowseNowPriceTv = meetBrowseNowPriceTv;
        this.meetBrowseResNameTv = meetBrowseResNameTv;
        this.meetBrowseThumbnailBannerIv = meetBrowseThumbnailBannerIv;
        this.meetHostIconLl = meetHostIconLl;
        this.meetItemInterestLl = meetItemInterestLl;
        this.meetItemInterestOneTv = meetItemInterestOneTv;
        this.meetItemInterestTwoTv = meetItemInterestTwoTv;
        this.meetLanguageSupportLL = meetLanguageSupportLL;
        this.meetPriceTv = meetPriceTv;
        this.meetTimeLL = meetTimeLL;
        this.resDetailsDealLineLl = resDetailsDealLineLl;
        this.resDetailsHoursLl = resDetailsHoursLl;
        this.resDetailsLocationLl = resDetailsLocationLl;
        this.resDetailsPriceLl = resDetailsPriceLl;
        this.restaurantDetailsLocationLl = restaurantDetailsLocationLl;
        this.restaurantDetailsLocationTv = restaurantDetailsLocationTv;
        this.rlDefaultCircle = rlDefaultCircle;
        this.txvLanguage = txvLanguage;
        this.txvMeetDealLineTime = txvMeetDealLineTime;
    }

    @NonNull
    public static ViewMeetBrowseHeadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout
        // becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetBrowseHeadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_meet_browse_head_details with the given component. The returned binding's
        // fields point at views inside the newly inflated hierarchy.
        return ViewDataBinding.<ViewMeetBrowseHeadDetailsBinding>inflateInternal(inflater, R.layout.view_meet_browse_head_details, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMeetBrowseHeadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and with no parent, which suits a view that is
        // added somewhere later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMeetBrowseHeadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so layout_* attributes on the XML
        // root are ignored until the view is placed in a parent.
        return ViewDataBinding.<ViewMeetBrowseHeadDetailsBinding>inflateInternal(inflater, R.layout.view_meet_browse_head_details, null, false, component);
    }
    public static ViewMeetBrowseHeadDetailsBinding bind(@NonNull View view) {
        // Wraps a view that was inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMeetBrowseHeadDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_meet_browse_head_details. The cast assumes the lookup
        // for that layout id returns this class's binding.
        return (ViewMeetBrowseHeadDetailsBinding)bind(component, view, R.layout.view_meet_browse_head_details);
    }
}
