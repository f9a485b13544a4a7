/*
 * Concrete binding that fills the fragment_res_one_top_basic views from a venue bean, wifi info
 * and realtime status, and drives two included progress layouts. The static tables tell
 * mapBindings which of the 35 view slots hold included layouts and which hold id-only views; the
 * constructor casts those slots into the fields and starts with a full invalidation. Each setter
 * stores its object, ORs a bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings takes and clears the flags, then refreshes only the views whose flag group is
 * set. It hides the venue text views whose values StringUtil.isJsonEmpty reports empty, and
 * finally lets the included bindings run their own pending work.
 */
package com.quasarex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

import core.util.StringUtil;

public class FragmentResOneTopBasicBindingImpl extends FragmentResOneTopBasicBinding  {

    /**
     * Shared by every instance; describes the layouts included inside the view tree so mapBindings
     * can create their bindings in the right slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 is the total slot count: slots 0 to 9 are views carrying binding expressions, 10 and
        // 11 the included layouts, and 12 to 34 views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The includes live under slot 2, the EasyFlipView; the front layout goes to slot 10 and
        // the back layout to slot 11, matching the casts in the private constructor.
        sIncludes.setIncludes(2, 
            new String[] {"view_res_progress_front", "view_res_progress_back"},
            new int[] {10, 11},
            new int[] { R.layout.view_res_progress_front,
                R.layout.view_res_progress_back});
        // Maps resource ids of views that have no binding expressions to their slots, so
        // mapBindings can still place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resTopPictureVP, 12);
        sViewsWithIds.put(R.id.topTrans, 13);
        sViewsWithIds.put(R.id.mainIvBestAward, 14);
        sViewsWithIds.put(R.id.resPictureNumLl, 15);
        sViewsWithIds.put(R.id.resPictureNumTv, 16);
        sViewsWithIds.put(R.id.resPictureNumIv, 17);
        sViewsWithIds.put(R.id.resProgressLl, 18);
        sViewsWithIds.put(R.id.resLikeLl, 19);
        sViewsWithIds.put(R.id.resLikeIv, 20);
        sViewsWithIds.put(R.id.resLikeTv, 21);
        sViewsWithIds.put(R.id.resDislikeLl, 22);
        sViewsWithIds.put(R.id.resDislikeIv, 23);
        sViewsWithIds.put(R.id.resDislikeTv, 24);
        sViewsWithIds.put(R.id.resNameLl, 25);
        sViewsWithIds.put(R.id.resNameTv, 26);
        sViewsWithIds.put(R.id.tv_open_now, 27);
        sViewsWithIds.put(R.id.resWifiLl, 28);
        sViewsWithIds.put(R.id.resWifiInputLableTv, 29);
        sViewsWithIds.put(R.id.resWifiEditTv, 30);
        sViewsWithIds.put(R.id.resWifiUpdaterTv, 31);
        sViewsWithIds.put(R.id.resTextDetailLine, 32);
        sViewsWithIds.put(R.id.resTextDetail, 33);
        sViewsWithIds.put(R.id.resDetailSeeMoreTv, 34);
    }
    /**
     * Views at slots 0, 1 and 7 are bound but have no id, so they get private fields here instead
     * of public ones in the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public FragmentResOneTopBasicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 35-element array using sIncludes and
        // sViewsWithIds; the private constructor then consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentResOneTopBasicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the two included bindings, observed as local fields 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[32]
            , (android.support.v4.view.ViewPager) bindings[12]
            , (com.quasarex.databinding.ViewResProgressBackBinding) bindings[11]
            , (com.wajahatkarim3.easyflipview.EasyFlipView) bindings[2]
            , (com.quasarex.databinding.ViewResProgressFrontBinding) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[27]
            );
        // These views and the ones below carried tags so that mapBindings could find them; once a
        // view is held in a field, its tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.resAreaTv.setTag(null);
        this.resAverageTv.setTag(null);
        this.resCuisineTv.setTag(null);
        this.resNameSecondTv.setTag(null);
        this.resStarTv.setTag(null);
        this.resTopProgressEfv.setTag(null);
        this.resWifiInputLableEt.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil can later look the binding
        // up from that view.
        setRootTag(root);
        // Ensures the first executeBindings pass fills every view, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x40 alone already satisfies every mask tested
                // in executeBindings (0x44, 0x48, 0x60).
                mDirtyFlags = 0x40L;
        }
        // Included layouts are invalidated too, so a full refresh also reaches the progress front
        // and back views.
        resTopProgressFront.invalidateAll();
        resTopProgressBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resTopProgressFront.hasPendingBindings()) {
            return true;
        }
        if (resTopProgressBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 9 venueBean, 21 wifiInfo, 19 venueCustomInfo, 27 realtimeStatus
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for any id this layout does not declare, so
        // callers can tell an unknown variable apart. A value of the wrong type for a known id
        // fails at the cast.
        boolean variableSet = true;
        if (com.quasarex.BR.venueBean == variableId) {
            setVenueBean((com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueBaseBean) variable);
        }
        else if (com.quasarex.BR.wifiInfo == variableId) {
            setWifiInfo((com.quasarex.ui.activity.find.findModel.ResDetailsBean.WifiInfoBean) variable);
        }
        else if (com.quasarex.BR.venueCustomInfo == variableId) {
            setVenueCustomInfo((com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueCustomInfo) variable);
        }
        else if (com.quasarex.BR.realtimeStatus == variableId) {
            setRealtimeStatus((com.quasarex.ui.activity.find.findModel.ResDetailsBean.RealtimeStatusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is ORed in, so changes already pending from other setters survive.
     * notifyPropertyChanged informs listeners on this binding's venueBean property, and
     * requestRebind schedules the pass that reads the new value.
     */
    public void setVenueBean(@Nullable com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueBaseBean VenueBean) {
        this.mVenueBean = VenueBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.quasarex.BR.venueBean);
        super.requestRebind();
    }
    public void setWifiInfo(@Nullable com.quasarex.ui.activity.find.findModel.ResDetailsBean.WifiInfoBean WifiInfo) {
        this.mWifiInfo = WifiInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.quasarex.BR.wifiInfo);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads this field, so no view changes because of this setter.
     */
    public void setVenueCustomInfo(@Nullable com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueCustomInfo VenueCustomInfo) {
        this.mVenueCustomInfo = VenueCustomInfo;
    }
    /**
     * Sets bit 0x20; executeBindings tests it through mask 0x60, so only the open-now text is
     * refreshed.
     */
    public void setRealtimeStatus(@Nullable com.quasarex.ui.activity.find.findModel.ResDetailsBean.RealtimeStatusBean RealtimeStatus) {
        this.mRealtimeStatus = RealtimeStatus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.quasarex.BR.realtimeStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resTopProgressFront.setLifecycleOwner(lifecycleOwner);
        resTopProgressBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResTopProgressFront((com.quasarex.databinding.ViewResProgressFrontBinding) object, fieldId);
            case 1 :
                return onChangeResTopProgressBack((com.quasarex.databinding.ViewResProgressBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true, which asks for a
     * rebind; a change to any other property of the included binding is ignored here.
     */
    private boolean onChangeResTopProgressFront(ViewResProgressFrontBinding ResTopProgressFront, int fieldId) {
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the front binding, but sets bit 0x2.
     */
    private boolean onChangeResTopProgressBack(ViewResProgressBackBinding ResTopProgressBack, int fieldId) {
        if (fieldId == com.quasarex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model field is read once into a local, so the whole pass works from the same
        // objects even if a setter replaces one meanwhile.
        com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueBaseBean venueBean = mVenueBean;
        com.quasarex.ui.activity.find.findModel.ResDetailsBean.WifiInfoBean wifiInfo = mWifiInfo;
        com.quasarex.ui.activity.find.findModel.ResDetailsBean.RealtimeStatusBean realtimeStatus = mRealtimeStatus;
        java.lang.String venueBeanAveragePrice = null;
        int venueBeanAveragePriceEmptyMboundView7AndroidVisibilityVISIBLEMboundView7AndroidVisibilityGONE = 0;
        java.lang.String venueBeanSecName = null;
        java.lang.String venueBeanCuisine = null;
        java.lang.String venueBeanVenueLevel = null;
        java.lang.String venueBeanArea = null;
        boolean venueBeanAveragePriceEmpty = false;
        java.lang.String realtimeStatusOpenNowStr = null;
        java.lang.String wifiInfoWifiPassword = null;
        int resAreaTvAndroidVisibilityVISIBLEResAreaTvAndroidVisibilityGONE = 0;
        int resNameSecondTvAndroidVisibilityVISIBLEResNameSecondTvAndroidVisibilityGONE = 0;
        int resCuisineTvAndroidVisibilityVISIBLEResCuisineTvAndroidVisibilityGONE = 0;
        int resStarTvAndroidVisibilityVISIBLEResStarTvAndroidVisibilityGONE = 0;
        boolean venueBeanSecNameEmpty = false;
        boolean venueBeanVenueLevelEmpty = false;
        boolean venueBeanCuisineEmpty = false;
        boolean venueBeanAreaEmpty = false;

        // Mask 0x44 means the venue bean changed or everything was invalidated. With a null bean
        // every string stays null, and null is what reaches isJsonEmpty and setText.
        if ((dirtyFlags & 0x44L) != 0) {
            if (venueBean != null) {
                // read venueBean.averagePrice
                venueBeanAveragePrice = venueBean.getAveragePrice();
                // read venueBean.secName
                venueBeanSecName = venueBean.getSecName();
                // read venueBean.venueLevel
                venueBeanVenueLevel = venueBean.getVenueLevel();
                // read venueBean.cuisine
                venueBeanCuisine = venueBean.getCuisine();
                // read venueBean.area
                venueBeanArea = venueBean.getArea();
            }


            // read StringUtil.isJsonEmpty(venueBean.averagePrice)
            venueBeanAveragePriceEmpty = StringUtil.isJsonEmpty(venueBeanAveragePrice);
            // read StringUtil.isJsonEmpty(venueBean.secName)
            venueBeanSecNameEmpty = StringUtil.isJsonEmpty(venueBeanSecName);
            // read StringUtil.isJsonEmpty(venueBean.venueLevel)
            venueBeanVenueLevelEmpty = StringUtil.isJsonEmpty(venueBeanVenueLevel);
            // read StringUtil.isJsonEmpty(venueBean.cuisine)
            venueBeanCuisineEmpty = StringUtil.isJsonEmpty(venueBeanCuisine);
            // read StringUtil.isJsonEmpty(venueBean.area)
            venueBeanAreaEmpty = StringUtil.isJsonEmpty(venueBeanArea);
            // These branches only record in the local snapshot which side of each emptiness test
            // was taken; mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x44L) != 0) {
                if(venueBeanAveragePriceEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(venueBeanSecNameEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(venueBeanVenueLevelEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(venueBeanCuisineEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(venueBeanAreaEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // read StringUtil.isJsonEmpty(venueBean.averagePrice) ? View.GONE : View.VISIBLE
            venueBeanAveragePriceEmptyMboundView7AndroidVisibilityVISIBLEMboundView7AndroidVisibilityGONE = ((venueBeanAveragePriceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read StringUtil.isJsonEmpty(venueBean.secName) ? View.GONE : View.VISIBLE
            resNameSecondTvAndroidVisibilityVISIBLEResNameSecondTvAndroidVisibilityGONE = ((venueBeanSecNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read StringUtil.isJsonEmpty(venueBean.cuisine) ? View.GONE : View.VISIBLE
            resCuisineTvAndroidVisibilityVISIBLEResCuisineTvAndroidVisibilityGONE = ((venueBeanCuisineEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read StringUtil.isJsonEmpty(venueBean.venueLevel) ? View.GONE : View.VISIBLE
            resStarTvAndroidVisibilityVISIBLEResStarTvAndroidVisibilityGONE = ((venueBeanVenueLevelEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read StringUtil.isJsonEmpty(venueBean.area) ? View.GONE : View.VISIBLE
            resAreaTvAndroidVisibilityVISIBLEResAreaTvAndroidVisibilityGONE = ((venueBeanAreaEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs for a wifiInfo change or a full invalidation; a null wifiInfo leaves the password
        // null, which setText applies as well.
        if ((dirtyFlags & 0x48L) != 0) {
                if (wifiInfo != null) {
                    // read wifiInfo.wifiPassword
                    wifiInfoWifiPassword = wifiInfo.getWifiPassword();
                }
        }
        // Mask 0x60 combines the realtimeStatus bit with the invalidate-all bit; a null status
        // leaves the open-now string null.
        if ((dirtyFlags & 0x60L) != 0) {
                if (realtimeStatus != null) {
                    // read realtimeStatus.openNowStr
                    realtimeStatusOpenNowStr = realtimeStatus.getOpenNowStr();
                }
        }
        // mboundView1 is the id-less text view at slot 1, which receives the open-now string.
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, realtimeStatusOpenNowStr);
        }
        // The average price is shown through its text view, but its visibility is set on the
        // enclosing layout at slot 7, so an empty price hides the whole row. The other four fields
        // hide only their own text view.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView7.setVisibility(venueBeanAveragePriceEmptyMboundView7AndroidVisibilityVISIBLEMboundView7AndroidVisibilityGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resAreaTv, venueBeanArea);
            this.resAreaTv.setVisibility(resAreaTvAndroidVisibilityVISIBLEResAreaTvAndroidVisibilityGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resAverageTv, venueBeanAveragePrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resCuisineTv, venueBeanCuisine);
            this.resCuisineTv.setVisibility(resCuisineTvAndroidVisibilityVISIBLEResCuisineTvAndroidVisibilityGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resNameSecondTv, venueBeanSecName);
            this.resNameSecondTv.setVisibility(resNameSecondTvAndroidVisibilityVISIBLEResNameSecondTvAndroidVisibilityGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resStarTv, venueBeanVenueLevel);
            this.resStarTv.setVisibility(resStarTvAndroidVisibilityVISIBLEResStarTvAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The password goes into resWifiInputLableEt, which is bound at slot 9.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resWifiInputLableEt, wifiInfoWifiPassword);
        }
        // Runs on every pass whatever the flags are, after this layout's own views have been set,
        // so any work pending in the included bindings is carried out in the same pass.
        executeBindingsOn(resTopProgressFront);
        executeBindingsOn(resTopProgressBack);
    }
    // 0x1 resTopProgressFront, 0x2 resTopProgressBack, 0x4 venueBean, 0x8 wifiInfo,
    // 0x20 realtimeStatus, 0x40 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
