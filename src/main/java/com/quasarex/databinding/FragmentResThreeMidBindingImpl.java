/*
 * Implements the bean setter of FragmentResThreeMidBinding and turns the bean's venueBase review,
 * check-in and saved counts into text on three unnamed TextViews. The constructor asks mapBindings
 * to collect 28 views from the inflated tree into an array, using sViewsWithIds to place the views
 * that have ids. It then passes slots 4 to 27 to the parent and keeps slots 0 to 3 itself. Setters
 * and invalidateAll mark bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and writes the texts, so changes reach the
 * views only through that deferred pass.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;

public class FragmentResThreeMidBindingImpl extends FragmentResThreeMidBinding  {

    /**
     * Null means the layout has no include entries, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent here, so
        // those four views are located without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resDetailPromLl, 4);
        sViewsWithIds.put(R.id.resDetailPromLv, 5);
        sViewsWithIds.put(R.id.resDetailReviewsLl, 6);
        sViewsWithIds.put(R.id.resDetailCheckInLl, 7);
        sViewsWithIds.put(R.id.resDetailSaveListLl, 8);
        sViewsWithIds.put(R.id.resDetailsTopMightLikeLl, 9);
        sViewsWithIds.put(R.id.resDetailsTopMightLikeTv, 10);
        sViewsWithIds.put(R.id.resDetailsTopMightLikeRv, 11);
        sViewsWithIds.put(R.id.resDetailStaffLl, 12);
        sViewsWithIds.put(R.id.resStaffTitleLl, 13);
        sViewsWithIds.put(R.id.tv_venue_staff_title, 14);
        sViewsWithIds.put(R.id.tv_venue_staff_see_more, 15);
        sViewsWithIds.put(R.id.resStaffRecyclerView, 16);
        sViewsWithIds.put(R.id.resDetailMenuLl, 17);
        sViewsWithIds.put(R.id.resMenuTitlell, 18);
        sViewsWithIds.put(R.id.tv_venue_feature_title, 19);
        sViewsWithIds.put(R.id.tv_venue_feature_see_more, 20);
        sViewsWithIds.put(R.id.resDishView, 21);
        sViewsWithIds.put(R.id.ll_wechat_article, 22);
        sViewsWithIds.put(R.id.tv_wechat_article, 23);
        sViewsWithIds.put(R.id.rv_wechat_article, 24);
        sViewsWithIds.put(R.id.myWriteReviewRl, 25);
        sViewsWithIds.put(R.id.myAvatarIv, 26);
        sViewsWithIds.put(R.id.myAvatarLikeIv, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * 28 is the slot count, one more than the highest slot 27 in sViewsWithIds, so every mapped
     * view has a place in the array.
     */
    public FragmentResThreeMidBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentResThreeMidBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because this binding observes no objects, which is why
        // onFieldChange always returns false. The casts must follow the parent constructor's
        // order: slot 22 goes to llWechatArticle, slot 26 to myAvatarIv, and so on.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (com.quasarex.ui.widget.RoundImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (com.quasarex.ui.widget.NoScoListView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each privately held view once it has been located, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, so a later DataBindingUtil lookup on the root view
        // finds this instance.
        setRootTag(root);
        // Marks the state dirty so the first pass writes the count texts even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 instead of ORing it in. This also overwrites the
                // all-ones starting value; because the 0x3 mask includes 0x2, executeBindings
                // still recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags, and true again after
            // each setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the binding id of resDetailsBean
        if (com.quasarex.BR.resDetailsBean == variableId) {
            // An object that is not a ResDetailsBean throws ClassCastException here.
            setResDetailsBean((ResDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResDetailsBean(@Nullable ResDetailsBean ResDetailsBean) {
        // Stores the bean first, then sets bit 0x1 under the lock, so the next executeBindings
        // pass sees a pending change and reads this bean.
        this.mResDetailsBean = ResDetailsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of resDetailsBean, then schedules the rebind. No equality
        // check is made, so setting the same bean again still triggers a full refresh.
        notifyPropertyChanged(com.quasarex.BR.resDetailsBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 no observed object can report a change, and returning false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A setter that runs during this pass then
        // sets fresh bits and schedules another pass instead of having its change lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resDetailsBeanVenueBaseSavedAmount = null;
        java.lang.String resDetailsBeanVenueBaseCheckInAmount = null;
        java.lang.String resDetailsBeanVenueBaseReviewsAmount = null;
        int resDetailsBeanVenueBaseSavedAmount_ = 0;
        int resDetailsBeanVenueBaseCheckInAmount_ = 0;
        // Reads the bean field once into a local, so the whole pass works from one value.
        com.quasarex.ui.activity.find.findModel.ResDetailsBean resDetailsBean = mResDetailsBean;
        int resDetailsBeanVenueBaseReviewsAmount_ = 0;
        com.quasarex.ui.activity.find.findModel.ResDetailsBean.VenueBaseBean resDetailsBeanVenueBase = null;

        // 0x3 covers bit 0x1 from setResDetailsBean and bit 0x2 from invalidateAll, so either one
        // recomputes the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean or a null venueBase, all three counts stay at 0, and
                // String.valueOf makes them "0". The views therefore show 0 rather than keeping
                // stale text.
                if (resDetailsBean != null) {
                    // read resDetailsBean.venueBase
                    resDetailsBeanVenueBase = resDetailsBean.getVenueBase();
                }


                // Example: savedAmount 12, checkInAmount 3 and reviewsAmount 40 become the strings
                // "12", "3" and "40" below.
                if (resDetailsBeanVenueBase != null) {
                    // read resDetailsBean.venueBase.savedAmount
                    resDetailsBeanVenueBaseSavedAmount_ = resDetailsBeanVenueBase.getSavedAmount();
                    // read resDetailsBean.venueBase.checkInAmount
                    resDetailsBeanVenueBaseCheckInAmount_ = resDetailsBeanVenueBase.getCheckInAmount();
                    // read resDetailsBean.venueBase.reviewsAmount
                    resDetailsBeanVenueBaseReviewsAmount_ = resDetailsBeanVenueBase.getReviewsAmount();
                }


                // read String.valueOf(resDetailsBean.venueBase.savedAmount)
                resDetailsBeanVenueBaseSavedAmount = java.lang.String.valueOf(resDetailsBeanVenueBaseSavedAmount_);
                // read String.valueOf(resDetailsBean.venueBase.checkInAmount)
                resDetailsBeanVenueBaseCheckInAmount = java.lang.String.valueOf(resDetailsBeanVenueBaseCheckInAmount_);
                // read String.valueOf(resDetailsBean.venueBase.reviewsAmount)
                resDetailsBeanVenueBaseReviewsAmount = java.lang.String.valueOf(resDetailsBeanVenueBaseReviewsAmount_);
        }
        // Same mask as above, so texts are written exactly when they were computed. Reviews go to
        // mboundView1, check-ins to mboundView2 and the saved count to mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resDetailsBeanVenueBaseReviewsAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resDetailsBeanVenueBaseCheckInAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, resDetailsBeanVenueBaseSavedAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
