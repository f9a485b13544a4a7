/*
 * Declares the views and the meet bean for the item_res_detail_meet_deal layout, leaving
 * setMeetBean to a subclass. Callers get an instance from the static inflate or bind methods,
 * which pass the layout id to the binding library. The library builds the concrete binding and
 * hands it back cast to this type. The constructor only stores the view references it is given,
 * and they stay fixed for the binding's life.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.ui.activity.find.findModel.ResDetailsBean;

public abstract class ItemResDetailMeetDealBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected ResDetailsBean.VenueDealInfoBean.SellItemListBean mMeetBean;
    @NonNull
    public final CardView meetAvatarCv;
    @NonNull
    public final LinearLayout meetContentLl;
    @NonNull
    public final RelativeLayout resDetailsDealLl;
    @NonNull
    public final TextView resDetailsDealPriceOldTv;
    @NonNull
    public final TextView resDetailsDealPriceTv;
    @NonNull
    public final TextView resDetailsMeetDealTv;
    @NonNull
    public final ImageView resMeetAvatarIv;
    @NonNull
    public final TextView resMeetNameTv;
    @NonNull
    public final TextView resMeetTitleTv;

    protected ItemResDetailMeetDealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView meetAvatarCv
        , LinearLayout meetContentLl
        , RelativeLayout resDetailsDealLl
        , TextView resDetailsDealPriceOldTv
        , TextView resDetailsDealPriceTv
        , TextView resDetailsMeetDealTv
        , ImageView resMeetAvatarIv
        , TextView resMeetNameTv
        , TextView resMeetTitleTv
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.meetAvatarCv = meetAvatarCv;
        this.meetContentLl = meetContentLl;
        this.resDetailsDealLl = resDetailsDealLl;
        this.resDetailsDealPriceOldTv = resDetailsDealPriceOldTv;
        this.resDetailsDealPriceTv = resDetailsDealPriceTv;
        this.resDetailsMeetDealTv = resDetailsMeetDealTv;
        this.resMeetAvatarIv = resMeetAvatarIv;
        this.resMeetNameTv = resMeetNameTv;
        this.resMeetTitleTv = resMeetTitleTv;
    }
    /**
     * Must store the bean and schedule a rebind so the views pick it up.
     */
    public abstract void setMeetBean(@Nullable ResDetailsBean.VenueDealInfoBean.SellItemListBean MeetBean);
    @android.support.annotation.Nullable
    public ResDetailsBean.VenueDealInfoBean.SellItemListBean getMeetBean() {
        // Returns the stored reference, which is null until setMeetBean runs.
        return mMeetBean;
    }
    @NonNull
    public static ItemResDetailMeetDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemResDetailMeetDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout id maps to a binding of this type.
        return (ItemResDetailMeetDealBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.quasarex.R.layout.item_res_detail_meet_deal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemResDetailMeetDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemResDetailMeetDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the new root is not attached to any view group.
        return (ItemResDetailMeetDealBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.quasarex.R.layout.item_res_detail_meet_deal, null, false, bindingComponent);
    }
    public static ItemResDetailMeetDealBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemResDetailMeetDealBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_res_detail_meet_deal layout, or the cast fails.
        return (ItemResDetailMeetDealBinding)bind(bindingComponent, view, com.quasarex.R.layout.item_res_detail_meet_deal);
    }

}
