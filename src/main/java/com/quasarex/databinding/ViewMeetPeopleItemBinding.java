package com.quasarex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewMeetPeopleItemBinding extends ViewDataBinding {
    @NonNull
    public final com.quasarex.ui.widget.CircleImageView findPeopleItemAvatarIv;

    @NonNull
    public final android.widget.TextView findPeopleItemAvatarPlusTv;

    @NonNull
    public final android.widget.CheckBox findPeopleItemFollowCb;

    @NonNull
    public final android.widget.LinearLayout findPeopleItemLl;

    @NonNull
    public final android.widget.TextView findPeopleItemUserNameTv;

    @NonNull
    public final android.widget.ImageView imgGender;

    @NonNull
    public final android.widget.TextView meetPeopleInfo1;

    @NonNull
    public final android.widget.TextView meetPeopleInfo2;

    @Bindable
    protected com.quasarex.model.BonappMeetPplBean mPeopleSearchVariable;

    protected ViewMeetPeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quasarex.ui.widget.CircleImageView findPeopleItemAvatarIv
        , android.widget.TextView findPeopleItemAvatarPlusTv
        , android.widget.CheckBox findPeopleItemFollowCb
        , android.widget.LinearLayout findPeopleItemLl
        , android.widget.TextView findPeopleItemUserNameTv
        , android.widget.ImageView imgGender
        , android.widget.TextView meetPeopleInfo1
        , android.widget.TextView meetPeopleInfo2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.findPeopleItemAvatarIv = findPeopleItemAvatarIv;
        this.findPeopleItemAvatarPlusTv = findPeopleItemAvatarPlusTv;
        this.findPeopleItemFollowCb = findPeopleItemFollowCb;
        this.findPeopleItemLl = findPeopleItemLl;
        this.findPeopleItemUserNameTv = findPeopleItemUserNameTv;
        this.imgGender = imgGender;
        this.meetPeopleInfo1 = meetPeopleInfo1;
        this.meetPeopleInfo2 = meetPeopleInfo2;
    }

    public abstract void setPeopleSearchVariable(@Nullable com.quasarex.model.BonappMeetPplBean peopleSearchVariable);

    @Nullable
    public com.quasarex.model.BonappMeetPplBean getPeopleSearchVariable() {
        return mPeopleSearchVariable;
    }

    @NonNull
    public static ViewMeetPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMeetPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMeetPeopleItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_meet_people_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMeetPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMeetPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMeetPeopleItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_meet_people_item, null, false, component);
    }

    public static ViewMeetPeopleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMeetPeopleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMeetPeopleItemBinding)bind(component, view, com.quasarex.R.layout.view_meet_people_item);
    }
}
