/*
 * Implements the binding for widget_res_details_info. It locates the layout's views once, then
 * keeps the phone and website text views in step with the venue extra info value. A long of dirty
 * bits, guarded by synchronized(this), records what has changed. setVenueExtraInfo and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears the bits
 * and writes the text. There are two bits, and both lead to the same two setText calls; no
 * observable field is tracked, so only the setter or a full invalidation causes an update.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

public class WidgetResDetailsInfoBindingImpl extends WidgetResDetailsInfoBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to bind.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0, 1 and 2 are
        // not in this map: the constructor reads them as the root layout and the phone and website
        // text views, the three views whose tags it then resets to null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resPhoneInfoRl, 3);
        sViewsWithIds.put(R.id.resPhoneInfoIv, 4);
        sViewsWithIds.put(R.id.resPhoneInfoRightIv, 5);
        sViewsWithIds.put(R.id.resBranchInfoRl, 6);
        sViewsWithIds.put(R.id.resFlagInfoIv, 7);
        sViewsWithIds.put(R.id.resBranchInfoTv, 8);
        sViewsWithIds.put(R.id.resFlagInfoRightIv, 9);
        sViewsWithIds.put(R.id.resMetroInfoRl, 10);
        sViewsWithIds.put(R.id.resMetroInfoIv, 11);
        sViewsWithIds.put(R.id.resMetroInfoWv, 12);
        sViewsWithIds.put(R.id.resTaxiInfoRl, 13);
        sViewsWithIds.put(R.id.resTaxiInfoIv, 14);
        sViewsWithIds.put(R.id.resTaxiInfoTv, 15);
        sViewsWithIds.put(R.id.resTaxiInfoRightIv, 16);
        sViewsWithIds.put(R.id.resHoursInfoRl, 17);
        sViewsWithIds.put(R.id.resHoursInfoIv, 18);
        sViewsWithIds.put(R.id.resHoursInfoTv, 19);
        sViewsWithIds.put(R.id.resHoursOpenNowTv, 20);
        sViewsWithIds.put(R.id.resHoursInfoRightIv, 21);
        sViewsWithIds.put(R.id.resPaymentInfoRl, 22);
        sViewsWithIds.put(R.id.resPaymentInfoIv, 23);
        sViewsWithIds.put(R.id.resPaymentInfoTv, 24);
        sViewsWithIds.put(R.id.resPaymentInfoRightIv, 25);
        sViewsWithIds.put(R.id.resDeliveryInfoRl, 26);
        sViewsWithIds.put(R.id.resDeliveryInfoIv, 27);
        sViewsWithIds.put(R.id.resDeliveryInfoTv, 28);
        sViewsWithIds.put(R.id.resDeliveryInfoRightIv, 29);
        sViewsWithIds.put(R.id.resWebInfoRl, 30);
        sViewsWithIds.put(R.id.resWebInfoIv, 31);
        sViewsWithIds.put(R.id.resWebInfoRightIv, 32);
        sViewsWithIds.put(R.id.resDietaryInfoRl, 33);
        sViewsWithIds.put(R.id.resDietaryInfoIv, 34);
        sViewsWithIds.put(R.id.resDietaryInfoTv, 35);
        sViewsWithIds.put(R.id.resDietaryInfoRightIv, 36);
        sViewsWithIds.put(R.id.resAmentiesInfoRl, 37);
        sViewsWithIds.put(R.id.resAmentiesInfoIv, 38);
        sViewsWithIds.put(R.id.resAmentiesInfoTv, 39);
        sViewsWithIds.put(R.id.resAmentiesInfoRightIv, 40);
        sViewsWithIds.put(R.id.resDetailMenuLl, 41);
        sViewsWithIds.put(R.id.resMenuInfoIv, 42);
        sViewsWithIds.put(R.id.resMenuTitleTv, 43);
        sViewsWithIds.put(R.id.resMenuSeeAllTv, 44);
        sViewsWithIds.put(R.id.resMenuLL, 45);
        sViewsWithIds.put(R.id.menuTextTv, 46);
        sViewsWithIds.put(R.id.menuAddPhotoTv, 47);
        sViewsWithIds.put(R.id.resMenuViewRv, 48);
    }

    public WidgetResDetailsInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is one more than the highest slot used, 48, so every index in the map and in the
        // constructor fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private WidgetResDetailsInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameters. For example, its first
        // parameter, menuAddPhotoTv, takes bindings[47], the slot the map gives
        // R.id.menuAddPhotoTv. The 0 passed as the local field count matches onFieldChange never
        // handling a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.support.v7.widget.RecyclerView) bindings[48]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.webkit.WebView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[2]
            );
        // Only these three views have their tags cleared here; the other views are located by id,
        // and their tags are left unchanged.
        this.resInfoLayoutLl.setTag(null);
        this.resPhoneInfoTv.setTag(null);
        this.resWebInfoTv.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find the binding again from
        // that view.
        setRootTag(root);
        // Schedules the first pass, so the two text views are written even if setVenueExtraInfo is
        // never called; in that case they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. After construction, the field's all-ones start value
                // becomes just 0x2, which still passes the 0x3 mask in executeBindings. Dropping a
                // pending 0x1 bit here loses nothing, because both bits trigger the same writes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a pass was requested and executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the venueExtraInfo id is accepted. A value of another type throws
        // ClassCastException at the cast, and any other id returns false without changing state.
        if (com.quasarex.BR.venueExtraInfo == variableId) {
            setVenueExtraInfo((com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueExtraInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVenueExtraInfo(@Nullable com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueExtraInfoBean VenueExtraInfo) {
        // The field is stored before the bit is set, so the pass this call triggers reads the new
        // value.
        this.mVenueExtraInfo = VenueExtraInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for the venueExtraInfo property id; the views themselves are
        // written only when executeBindings runs.
        notifyPropertyChanged(com.quasarex.BR.venueExtraInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter call made while this pass runs
        // therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String venueExtraInfoTelephone = null;
        java.lang.String venueExtraInfoWebsite = null;
        // Reading the field once into a local means both getters use the same object, even if the
        // field is replaced during the pass.
        com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueExtraInfoBean venueExtraInfo = mVenueExtraInfo;

        // The mask 0x3 covers both bits. After setVenueExtraInfo the flags are 0x1, and 0x1 & 0x3
        // is 1; after invalidateAll they are 0x2, and 0x2 & 0x3 is 2. Either way the texts are
        // refreshed, while flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null value both strings stay null, so the two text views receive null
                // text rather than keeping their previous text.
                if (venueExtraInfo != null) {
                    // read venueExtraInfo.website
                    venueExtraInfoWebsite = venueExtraInfo.getWebsite();
                    // read venueExtraInfo.telephone
                    venueExtraInfoTelephone = venueExtraInfo.getTelephone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.resPhoneInfoTv, venueExtraInfoTelephone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resWebInfoTv, venueExtraInfoWebsite);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable field is registered, so there
        // is no field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): venueExtraInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
