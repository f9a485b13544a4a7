/*
 * Holds final references to the views of the fragment_res_two_info layout, plus five separately
 * bindable parts of a ResDetailsBean: address, third-party, venue base, wifi and extra venue info.
 * Callers inflate or bind through the static methods, all of which resolve to
 * R.layout.fragment_res_two_info, and then hand each part to its setter. The setters are abstract,
 * so storing a part and refreshing the views is left to a concrete subclass. The getters only
 * return whatever was last stored, which is null before any set.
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
import com.quasarex.ui.activity.find.widget.ResInfoDetailsView;

public abstract class FragmentResTwoInfoBinding extends android.databinding.ViewDataBinding {
    /**
     * Assigned once in the constructor from views located by the subclass; because they are final,
     * they cannot point elsewhere later.
     */
    @NonNull
    public final RecyclerView resAdvertiseShowRecycler;
    @NonNull
    public final LinearLayout resImgAdvertiseLayout;
    @NonNull
    public final ImageView resImgAdvertiseShow;
    @NonNull
    public final ResInfoDetailsView resInfoDetailsView;
    @NonNull
    public final RecyclerView resInfoMeetDealRv;
    @NonNull
    public final RecyclerView resInfoThirdPartyTwo;
    @NonNull
    public final ImageView resInfoTitleIv;
    @NonNull
    public final RelativeLayout resInfoTitleRl;
    @NonNull
    public final TextView resInfoTitleTv;
    @NonNull
    public final ImageView resLocationInfoIv;
    @NonNull
    public final ImageView resLocationInfoRightIv;
    @NonNull
    public final LinearLayout resLocationInfoRl;
    @NonNull
    public final TextView resLocationTv;
    /**
     * Each part has its own field and setter, so one part can change or be null independently of
     * the others. Nothing here requires the five parts to come from the same ResDetailsBean.
     */
    @Bindable
    protected ResDetailsBean.AddressInfoBean mAddressInfo;
    @Bindable
    protected ResDetailsBean.ThirdPartInfoBean mThirdPartInfo;
    @Bindable
    protected ResDetailsBean.VenueBaseBean mVenueBase;
    @Bindable
    protected ResDetailsBean.WifiInfoBean mWifiInfo;
    @Bindable
    protected ResDetailsBean.VenueExtraInfoBean mVenueExtraInfo;
    /**
     * Argument order matches the field order. The three RecyclerView and four ImageView parameters
     * share types, so a swapped argument compiles but wires the wrong view.
     */
    protected FragmentResTwoInfoBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView resAdvertiseShowRecycler, LinearLayout resImgAdvertiseLayout, ImageView resImgAdvertiseShow
        , ResInfoDetailsView resInfoDetailsView, RecyclerView resInfoMeetDealRv, RecyclerView resInfoThirdPartyTwo
        , ImageView resInfoTitleIv, RelativeLayout resInfoTitleRl, TextView resInfoTitleTv
        , ImageView resLocationInfoIv, ImageView resLocationInfoRightIv, LinearLayout resLocationInfoRl
        , TextView resLocationTv) {
        // localFieldCount goes to the base class, which tracks that many observed objects for
        // change callbacks.
        super(bindingComponent, root, localFieldCount);
        this.resAdvertiseShowRecycler = resAdvertiseShowRecycler;
        this.resImgAdvertiseLayout = resImgAdvertiseLayout;
        this.resImgAdvertiseShow = resImgAdvertiseShow;
        this.resInfoDetailsView = resInfoDetailsView;
        this.resInfoMeetDealRv = resInfoMeetDealRv;
        this.resInfoThirdPartyTwo = resInfoThirdPartyTwo;
        this.resInfoTitleIv = resInfoTitleIv;
        this.resInfoTitleRl = resInfoTitleRl;
        this.resInfoTitleTv = resInfoTitleTv;
        this.resLocationInfoIv = resLocationInfoIv;
        this.resLocationInfoRightIv = resLocationInfoRightIv;
        this.resLocationInfoRl = resLocationInfoRl;
        this.resLocationTv = resLocationTv;
    }
    /**
     * Null is allowed by the annotation on every setter; how a null part is shown is decided by
     * the implementing subclass.
     */
    public abstract void setAddressInfo(@Nullable ResDetailsBean.AddressInfoBean AddressInfo);
    public abstract void setThirdPartInfo(@Nullable ResDetailsBean.ThirdPartInfoBean ThirdPartInfo);
    public abstract void setVenueBase(@Nullable ResDetailsBean.VenueBaseBean VenueBase);
    public abstract void setWifiInfo(@Nullable ResDetailsBean.WifiInfoBean WifiInfo);
    public abstract void setVenueExtraInfo(@Nullable ResDetailsBean.VenueExtraInfoBean venueExtraInfo);
    /**
     * Each getter returns its field as it stands and does not read anything back from the views.
     */
    @Nullable
    public ResDetailsBean.VenueBaseBean getVenueBase() {
        return mVenueBase;
    }
    @Nullable
    public ResDetailsBean.AddressInfoBean getAddressInfo() {
        return mAddressInfo;
    }
    @Nullable
    public ResDetailsBean.WifiInfoBean getWifiInfo() {
        return mWifiInfo;
    }
    @Nullable
    public ResDetailsBean.VenueExtraInfoBean getVenueExtraInfo() {
        return mVenueExtraInfo;
    }
    @Nullable
    public ResDetailsBean.ThirdPartInfoBean getThirdPartInfo() {
        return mThirdPartInfo;
    }
    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the new tree is added
     * to root or root only supplies layout parameters.
     */
    @NonNull
    public static FragmentResTwoInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is valid only because R.layout.fragment_res_two_info maps to this binding type.
     */
    @Deprecated
    @NonNull
    public static FragmentResTwoInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentResTwoInfoBinding)android.databinding.ViewDataBinding.<FragmentResTwoInfoBinding>inflateInternal(inflater, R.layout.fragment_res_two_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root view is unattached.
     */
    @NonNull
    public static FragmentResTwoInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument path, with root fixed to null and attachToRoot fixed to false.
     */
    @Deprecated
    @NonNull
    public static FragmentResTwoInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentResTwoInfoBinding)android.databinding.ViewDataBinding.<FragmentResTwoInfoBinding>inflateInternal(inflater, R.layout.fragment_res_two_info, null, false, component);
    }
    /**
     * Binds an already inflated fragment_res_two_info tree instead of inflating a new one.
     */
    public static FragmentResTwoInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout id so the base bind picks the binding for this layout.
     */
    @Deprecated
    public static FragmentResTwoInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentResTwoInfoBinding)bind(component, view, R.layout.fragment_res_two_info);
    }
}
