/*
 * Copies five string fields of a meet bean into five text views. The constructor finds ten views,
 * clears their binding tags and schedules a first bind. setMeetBean stores the bean and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under
 * the object's lock. Any set bit in the 0x3 mask rewrites all five texts, so there is no partial
 * update.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;

public class ItemResDetailMeetDealBindingImpl extends ItemResDetailMeetDealBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are views found by id; slots 1 to 5 are found through the layout's binding
        // tags.
        sViewsWithIds.put(R.id.res_details_deal_ll, 6);
        sViewsWithIds.put(R.id.meetAvatarCv, 7);
        sViewsWithIds.put(R.id.resMeetAvatarIv, 8);
        sViewsWithIds.put(R.id.meetContentLl, 9);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemResDetailMeetDealBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root at 0, five bound text views at 1 to 5 and four id-only
        // views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemResDetailMeetDealBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is a FrameLayout in this layout, so a different root type would fail this cast.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resDetailsDealPriceOldTv.setTag(null);
        this.resDetailsDealPriceTv.setTag(null);
        this.resDetailsMeetDealTv.setTag(null);
        this.resMeetNameTv.setTag(null);
        this.resMeetTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed; 0x2 alone still passes the 0x3 mask, so the next
                // pass rebinds all five texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a non-null object of the wrong type throws ClassCastException.
        if (com.quasarex.BR.meetBean == variableId) {
            setMeetBean((ResDetailsBean.VenueDealInfoBean.SellItemListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeetBean(@Nullable ResDetailsBean.VenueDealInfoBean.SellItemListBean MeetBean) {
        // Null is allowed and leads the next pass to give every text view a null value.
        this.mMeetBean = MeetBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.quasarex.BR.meetBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock, so a setter that runs during this pass sets fresh bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueDealInfoBean.SellItemListBean meetBean = mMeetBean;
        java.lang.String meetBeanOrinalPrice = null;
        java.lang.String meetBeanBtnTitle = null;
        java.lang.String meetBeanTitle = null;
        java.lang.String meetBeanDesc = null;
        java.lang.String meetBeanPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all five strings null.
                if (meetBean != null) {
                    // read meetBean.orinalPrice
                    meetBeanOrinalPrice = meetBean.getOrinalPrice();
                    // read meetBean.btnTitle
                    meetBeanBtnTitle = meetBean.getBtnTitle();
                    // read meetBean.title
                    meetBeanTitle = meetBean.getTitle();
                    // read meetBean.desc
                    meetBeanDesc = meetBean.getDesc();
                    // read meetBean.price
                    meetBeanPrice = meetBean.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Field-to-view pairing: orinalPrice to the old price, price to the price, btnTitle to
            // the deal button, desc to the name view and title to the title view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resDetailsDealPriceOldTv, meetBeanOrinalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resDetailsDealPriceTv, meetBeanPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resDetailsMeetDealTv, meetBeanBtnTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resMeetNameTv, meetBeanDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resMeetTitleTv, meetBeanTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so only setMeetBean and invalidateAll cause rebinds.
        return false;
    }
    /**
     * Starts at all ones so hasPendingBindings is true until the constructor's invalidateAll sets
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
