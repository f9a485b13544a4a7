package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.R;

public class ActivityAddNewBusinessBindingImpl extends ActivityAddNewBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bangdanTopBackIv, 1);
        sViewsWithIds.put(R.id.bangdanTopTitleTv, 2);
        sViewsWithIds.put(R.id.edt_business_cn_name, 3);
        sViewsWithIds.put(R.id.edt_business_en_name, 4);
        sViewsWithIds.put(R.id.edt_open_hour, 5);
        sViewsWithIds.put(R.id.edt_phone_number, 6);
        sViewsWithIds.put(R.id.img_delivery, 7);
        sViewsWithIds.put(R.id.img_open_time, 8);
        sViewsWithIds.put(R.id.img_option, 9);
        sViewsWithIds.put(R.id.img_take_phone, 10);
        sViewsWithIds.put(R.id.layout_option_info, 11);
        sViewsWithIds.put(R.id.layout_option_info_contain, 12);
        sViewsWithIds.put(R.id.layout_pin_location, 13);
        sViewsWithIds.put(R.id.pick_business_status, 14);
        sViewsWithIds.put(R.id.pick_price_range, 15);
        sViewsWithIds.put(R.id.rb_is_allday_open, 16);
        sViewsWithIds.put(R.id.rb_isdelivery, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.transTopView, 19);
        sViewsWithIds.put(R.id.txv_area, 20);
        sViewsWithIds.put(R.id.txv_business_status, 21);
        sViewsWithIds.put(R.id.txv_first_cuisines, 22);
        sViewsWithIds.put(R.id.txv_price_range, 23);
        sViewsWithIds.put(R.id.txv_second_cuisine, 24);
        sViewsWithIds.put(R.id.txv_show_address, 25);
        sViewsWithIds.put(R.id.txv_submit, 26);
        sViewsWithIds.put(R.id.txv_upload_photo, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAddNewBusinessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewBusinessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.NumberPicker) bindings[14]
            , (android.widget.NumberPicker) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.ScrollView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
