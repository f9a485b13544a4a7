/*
 * Binds a place-details screen to its views, and only the address data reaches any view.
 * Construction maps the inflated tree into fourteen slots and passes thirteen of them to the
 * superclass fields. It keeps slot 0 as the root and then calls invalidateAll. Each setter stores
 * its bean, but only setAddressInfo also marks bit 0x4 and asks for a rebind. executeBindings
 * later takes the dirty bits under the object lock. When bit 0x4 or 0x20 is set, it shows or hides
 * the location row and fills the row's text.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

import core.util.StringUtil;

public class FragmentResTwoInfoBindingImpl extends FragmentResTwoInfoBinding  {

    /**
     * No layouts are included, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 are absent, so the
     * root and the two location views are found through their layout tags instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resAdvertiseShowRecycler, 13);
        sViewsWithIds.put(R.id.resImgAdvertiseLayout, 11);
        sViewsWithIds.put(R.id.resImgAdvertiseShow, 12);
        sViewsWithIds.put(R.id.resInfoDetailsView, 10);
        sViewsWithIds.put(R.id.resInfoMeetDealRv, 4);
        sViewsWithIds.put(R.id.resInfoThirdPartyTwo, 3);
        sViewsWithIds.put(R.id.resInfoTitleIv, 9);
        sViewsWithIds.put(R.id.resInfoTitleRl, 7);
        sViewsWithIds.put(R.id.resInfoTitleTv, 8);
        sViewsWithIds.put(R.id.resLocationInfoIv, 5);
        sViewsWithIds.put(R.id.resLocationInfoRightIv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    /**
     * mapBindings walks root and fills an array of 14 slots. That size must cover the highest slot
     * index in the id table, which is 13.
     */
    public FragmentResTwoInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot given in the id table. For example, resInfoMeetDealRv was put
     * at slot 4, so bindings[4] is cast to RecyclerView; a mismatched type would throw
     * ClassCastException. The 0 tells the superclass that no observable fields are watched.
     */
    private FragmentResTwoInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.quasarex.ui.activity.find.widget.ResInfoDetailsView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // The three tag-found views have their tags cleared, and setRootTag links root to this
        // binding. invalidateAll comes last, so the first pass sees a fully built object.
        this.rootLinearLayout.setTag(null);
        this.resLocationInfoRl.setTag(null);
        this.resLocationTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is overwritten rather than OR-ed. 0x20 alone is enough, because
        // executeBindings tests with mask 0x24, which includes it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast matches the id, so a value of another type throws ClassCastException. An
        // unknown id changes nothing and makes the method return false.
        if (com.quasarex.BR.thirdPartInfo == variableId) {
            setThirdPartInfo((com.quasarex.ui.activity.find.findModel.ResDetailsBean.ThirdPartInfoBean) variable);
        }
        else if (com.quasarex.BR.wifiInfo == variableId) {
            setWifiInfo((com.quasarex.ui.activity.find.findModel.ResDetailsBean.WifiInfoBean) variable);
        }
        else if (com.quasarex.BR.addressInfo == variableId) {
            setAddressInfo((com.quasarex.ui.activity.find.findModel.ResDetailsBean.AddressInfoBean) variable);
        }
        else if (com.quasarex.BR.venueBase == variableId) {
            setVenueBase((com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueBaseBean) variable);
        }
        else if (com.quasarex.BR.venueExtraInfo == variableId) {
            setVenueExtraInfo((com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueExtraInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThirdPartInfo(@Nullable com.quasarex.ui.activity.find.findModel.ResDetailsBean.ThirdPartInfoBean ThirdPartInfo) {
        // Only stores the bean. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mThirdPartInfo = ThirdPartInfo;
    }
    @Override
    public void setWifiInfo(@Nullable com.quasarex.ui.activity.find.findModel.ResDetailsBean.WifiInfoBean WifiInfo) {
        this.mWifiInfo = WifiInfo;
    }
    @Override
    public void setAddressInfo(@Nullable com.quasarex.ui.activity.find.findModel.ResDetailsBean.AddressInfoBean AddressInfo) {
        this.mAddressInfo = AddressInfo;
        // Bit 0x4 is set under the same lock that executeBindings uses to snapshot and clear, so a
        // concurrent pass cannot lose it. Listeners of the addressInfo property are then told, and
        // a rebind is scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.quasarex.BR.addressInfo);
        super.requestRebind();
    }
    @Override
    public void setVenueBase(@Nullable com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueBaseBean VenueBase) {
        // Like setThirdPartInfo, this only stores the value and triggers nothing.
        this.mVenueBase = VenueBase;
    }
    @Override
    public void setVenueExtraInfo(@Nullable com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueExtraInfoBean VenueExtraInfo) {
        this.mVenueExtraInfo = VenueExtraInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step. Anything marked after this point
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quasarex.ui.activity.find.findModel.ResDetailsBean.AddressInfoBean addressInfo = mAddressInfo;
        java.lang.String locationAddressSec = null;
        java.lang.String addressInfoAddress = null;
        java.lang.String addressInfoSecAddress = null;
        boolean isAddressInfoNull = false;
        int isAddressInfoNullViewVISIBLEViewGONE = 0;

        // Mask 0x24 covers bit 0x4 (addressInfo set) and bit 0x20 (invalidateAll). For example,
        // after only setAddressInfo, 0x4 & 0x24 = 0x4, so the block runs. With neither bit set,
        // the views keep their old values.
        if ((dirtyFlags & 0x24L) != 0) {



                // With a null bean, both strings stay null and are still passed to isJsonEmpty and
                // String.valueOf below.
                if (addressInfo != null) {
                    // read addressInfo.address
                    addressInfoAddress = addressInfo.getAddress();
                    // read addressInfo.secAddress
                    addressInfoSecAddress = addressInfo.getSecAddress();
                }


                // read StringUtil.isJsonEmpty(addressInfo.address)
                isAddressInfoNull = StringUtil.isJsonEmpty(addressInfoAddress);

                // read String.valueOf(addressInfo.address)
                locationAddressSec = String.valueOf(addressInfoAddress);
                // The text is assembled as address, then the MSGI0032 string resource, then
                // secAddress. For example, address "A" and secAddress "B" give "A" + that resource
                // text + "B".
                locationAddressSec = locationAddressSec + resLocationTv.getResources().getString(R.string.MSGI0032);
                if((dirtyFlags & 0x24L) != 0) {
                    if(isAddressInfoNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // An address that isJsonEmpty reports as empty hides the whole location row with GONE;
            // otherwise the row is VISIBLE. The text is built and set either way.
            if (isAddressInfoNull) {
                    isAddressInfoNullViewVISIBLEViewGONE = View.GONE;
                } else {
                    isAddressInfoNullViewVISIBLEViewGONE = View.VISIBLE;
                }
                locationAddressSec = locationAddressSec + String.valueOf(addressInfoSecAddress);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Both views are written under the same mask, so the row's visibility and its text
            // always change in the same pass.
            this.resLocationInfoRl.setVisibility(isAddressInfoNullViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resLocationTv, locationAddressSec);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): addressInfo
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): !StringUtil.isJsonEmpty(addressInfo.address)
        flag 7 (0x80L): StringUtil.isJsonEmpty(addressInfo.address)
    flag mapping end*/
}
