/*
 * Declares the typed views of the fans list item layout and one bindable variable of type
 * CreateDinerBean that feeds its texts. Callers obtain an instance through the inflate or bind
 * factories, which all resolve to the view_find_fans_item layout and fill in the default component
 * when none is given. A concrete subclass supplies the nine views in constructor order and
 * implements the variable setter; the getter here returns whatever that setter last stored.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasarex.ui.activity.find.findModel.CreateDinerBean;

/**
 * Abstract so that view lookup and the reaction to variable changes live in the subclass, while
 * callers program against this type.
 */
public abstract class ViewFindFansItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.quasarex.ui.activity.account.widget.AvatarView findPeopleItemAvatarIv;
    @NonNull
    public final android.widget.LinearLayout findPeopleItemCommentCountryLl;
    @NonNull
    public final android.widget.TextView findPeopleItemCommentCountryTv;
    @NonNull
    public final android.widget.LinearLayout findPeopleItemCommentLl;
    @NonNull
    public final android.widget.LinearLayout findPeopleItemCommentNumLl;
    @NonNull
    public final android.widget.TextView findPeopleItemCommentNumTv;
    @NonNull
    public final android.widget.LinearLayout findPeopleItemLl;
    @NonNull
    public final android.widget.TextView findPeopleItemUserNameTv;
    /**
     * Exposed like the other views so callers can attach their own listeners or state; the
     * subclass binds no data to it.
     */
    @NonNull
    public final android.widget.TextView sendVoucherTv;
    // variables
    @Bindable
    protected CreateDinerBean mPeopleSearchVariable;

    /**
     * Parameter order must match the subclass's casts from its bindings array; a mismatch would
     * store a view in a field of another role or fail the cast.
     */
    protected ViewFindFansItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quasarex.ui.activity.account.widget.AvatarView findPeopleItemAvatarIv
        , android.widget.LinearLayout findPeopleItemCommentCountryLl
        , android.widget.TextView findPeopleItemCommentCountryTv
        , android.widget.LinearLayout findPeopleItemCommentLl
        , android.widget.LinearLayout findPeopleItemCommentNumLl
        , android.widget.TextView findPeopleItemCommentNumTv
        , android.widget.LinearLayout findPeopleItemLl
        , android.widget.TextView findPeopleItemUserNameTv
        , android.widget.TextView sendVoucherTv
    ) {
        // A field count of 0 from the subclass means no observable fields are registered with the
        // base.
        super(_bindingComponent, _root, _localFieldCount);
        this.findPeopleItemAvatarIv = findPeopleItemAvatarIv;
        this.findPeopleItemCommentCountryLl = findPeopleItemCommentCountryLl;
        this.findPeopleItemCommentCountryTv = findPeopleItemCommentCountryTv;
        this.findPeopleItemCommentLl = findPeopleItemCommentLl;
        this.findPeopleItemCommentNumLl = findPeopleItemCommentNumLl;
        this.findPeopleItemCommentNumTv = findPeopleItemCommentNumTv;
        this.findPeopleItemLl = findPeopleItemLl;
        this.findPeopleItemUserNameTv = findPeopleItemUserNameTv;
        this.sendVoucherTv = sendVoucherTv;
    }
    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the user name and
     * nation texts update on the next pass.
     */
    public abstract void setPeopleSearchVariable(@Nullable CreateDinerBean peopleSearchVariable);
    /**
     * Returns the last value given to the setter, or null before any call; it does not read back
     * from the views.
     */
    @Nullable
    public CreateDinerBean getPeopleSearchVariable() {
        return mPeopleSearchVariable;
    }

    @NonNull
    public static ViewFindFansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root An optional parent of the new View.
     * @param attachToRoot true to attach the new View to root.
     * @param bindingComponent The DataBindingComponent or null. Using DataBindingUtil.getDefaultComponent() if you
     *                         don't have a custom class implementing DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ViewFindFansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewFindFansItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_find_fans_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFindFansItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent or null. Using DataBindingUtil.getDefaultComponent() if you
     *                         don't have a custom class implementing DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ViewFindFansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null as parent and false for attach leaves layout parameters unset until the
        // view is added somewhere.
        return ViewDataBinding.<ViewFindFansItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_find_fans_item, null, false, bindingComponent);
    }
    public static ViewFindFansItemBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout, for example one reused by a list adapter.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFindFansItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the layout id resolves to this binding type.
        return (ViewFindFansItemBinding)bind(bindingComponent, view, com.quasarex.R.layout.view_find_fans_item);
    }
}
