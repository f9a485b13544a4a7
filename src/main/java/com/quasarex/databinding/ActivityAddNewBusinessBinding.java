package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityAddNewBusinessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView bangdanTopBackIv;

    @NonNull
    public final android.widget.TextView bangdanTopTitleTv;

    @NonNull
    public final android.widget.EditText edtBusinessCnName;

    @NonNull
    public final android.widget.EditText edtBusinessEnName;

    @NonNull
    public final android.widget.EditText edtOpenHour;

    @NonNull
    public final android.widget.EditText edtPhoneNumber;

    @NonNull
    public final android.widget.ImageView imgDelivery;

    @NonNull
    public final android.widget.ImageView imgOpenTime;

    @NonNull
    public final android.widget.ImageView imgOption;

    @NonNull
    public final android.widget.ImageView imgTakePhone;

    @NonNull
    public final android.widget.LinearLayout layoutOptionInfo;

    @NonNull
    public final android.widget.LinearLayout layoutOptionInfoContain;

    @NonNull
    public final android.widget.LinearLayout layoutPinLocation;

    @NonNull
    public final android.widget.NumberPicker pickBusinessStatus;

    @NonNull
    public final android.widget.NumberPicker pickPriceRange;

    @NonNull
    public final android.widget.CheckBox rbIsAlldayOpen;

    @NonNull
    public final android.widget.CheckBox rbIsdelivery;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.view.View transTopView;

    @NonNull
    public final android.widget.TextView txvArea;

    @NonNull
    public final android.widget.TextView txvBusinessStatus;

    @NonNull
    public final android.widget.TextView txvFirstCuisines;

    @NonNull
    public final android.widget.TextView txvPriceRange;

    @NonNull
    public final android.widget.TextView txvSecondCuisine;

    @NonNull
    public final android.widget.TextView txvShowAddress;

    @NonNull
    public final android.widget.TextView txvSubmit;

    @NonNull
    public final android.widget.TextView txvUploadPhoto;

    protected ActivityAddNewBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bangdanTopBackIv
        , android.widget.TextView bangdanTopTitleTv
        , android.widget.EditText edtBusinessCnName
        , android.widget.EditText edtBusinessEnName
        , android.widget.EditText edtOpenHour
        , android.widget.EditText edtPhoneNumber
        , android.widget.ImageView imgDelivery
        , android.widget.ImageView imgOpenTime
        , android.widget.ImageView imgOption
        , android.widget.ImageView imgTakePhone
        , android.widget.LinearLayout layoutOptionInfo
        , android.widget.LinearLayout layoutOptionInfoContain
        , android.widget.LinearLayout layoutPinLocation
        , android.widget.NumberPicker pickBusinessStatus
        , android.widget.NumberPicker pickPriceRange
        , android.widget.CheckBox rbIsAlldayOpen
        , android.widget.CheckBox rbIsdelivery
        , android.widget.ScrollView scrollView
        , android.view.View transTopView
        , android.widget.TextView txvArea
        , android.widget.TextView txvBusinessStatus
        , android.widget.TextView txvFirstCuisines
        , android.widget.TextView txvPriceRange
        , android.widget.TextView txvSecondCuisine
        , android.widget.TextView txvShowAddress
        , android.widget.TextView txvSubmit
        , android.widget.TextView txvUploadPhoto
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bangdanTopBackIv = bangdanTopBackIv;
        this.bangdanTopTitleTv = bangdanTopTitleTv;
        this.edtBusinessCnName = edtBusinessCnName;
        this.edtBusinessEnName = edtBusinessEnName;
        this.edtOpenHour = edtOpenHour;
        this.edtPhoneNumber = edtPhoneNumber;
        this.imgDelivery = imgDelivery;
        this.imgOpenTime = imgOpenTime;
        this.imgOption = imgOption;
        this.imgTakePhone = imgTakePhone;
        this.layoutOptionInfo = layoutOptionInfo;
        this.layoutOptionInfoContain = layoutOptionInfoContain;
        this.layoutPinLocation = layoutPinLocation;
        this.pickBusinessStatus = pickBusinessStatus;
        this.pickPriceRange = pickPriceRange;
        this.rbIsAlldayOpen = rbIsAlldayOpen;
        this.rbIsdelivery = rbIsdelivery;
        this.scrollView = scrollView;
        this.transTopView = transTopView;
        this.txvArea = txvArea;
        this.txvBusinessStatus = txvBusinessStatus;
        this.txvFirstCuisines = txvFirstCuisines;
        this.txvPriceRange = txvPriceRange;
        this.txvSecondCuisine = txvSecondCuisine;
        this.txvShowAddress = txvShowAddress;
        this.txvSubmit = txvSubmit;
        this.txvUploadPhoto = txvUploadPhoto;
    }

    @NonNull
    public static ActivityAddNewBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddNewBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddNewBusinessBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_add_new_business, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddNewBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddNewBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddNewBusinessBinding>inflateInternal(inflater, com.quasarex.R.layout.activity_add_new_business, null, false, component);
    }

    public static ActivityAddNewBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddNewBusinessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddNewBusinessBinding)bind(component, view, com.quasarex.R.layout.activity_add_new_business);
    }
}
