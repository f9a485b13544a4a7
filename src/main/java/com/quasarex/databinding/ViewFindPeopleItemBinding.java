/*
 * Declares the typed views of the people search list item layout, including a follow CheckBox, and
 * one bindable variable of type FindPeopleBean. The static inflate and bind factories all target
 * the view_find_people_item layout, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the nine views in constructor
 * order and implements the variable setter; the getter returns the value that setter last stored.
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

import com.quasarex.model.FindPeopleBean;

/**
 * Abstract so that callers hold this type while a subclass does view lookup and decides how the
 * variable reaches the views.
 */
public abstract class ViewFindPeopleItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.quasarex.ui.widget.CircleImageView findPeopleItemAvatarIv;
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
    /**
     * Exposed so callers can read or change the follow state and attach their own listeners.
     */
    @NonNull
    public final android.widget.CheckBox findPeopleItemFollowCb;
    @NonNull
    public final android.widget.LinearLayout findPeopleItemLl;
    @NonNull
    public final android.widget.TextView findPeopleItemUserNameTv;
    // variables
    @Bindable
    protected FindPeopleBean mPeopleSearchVariable;

    /**
     * Parameters arrive in a fixed order that the subclass must follow when casting its bindings
     * slots; the avatar here is a CircleImageView, unlike the fans item.
     */
    protected ViewFindPeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quasarex.ui.widget.CircleImageView findPeopleItemAvatarIv
        , android.widget.LinearLayout findPeopleItemCommentCountryLl
        , android.widget.TextView findPeopleItemCommentCountryTv
        , android.widget.LinearLayout findPeopleItemCommentLl
        , android.widget.LinearLayout findPeopleItemCommentNumLl
        , android.widget.TextView findPeopleItemCommentNumTv
        , android.widget.CheckBox findPeopleItemFollowCb
        , android.widget.LinearLayout findPeopleItemLl
        , android.widget.TextView findPeopleItemUserNameTv
    ) {
        // The subclass chooses how many observable fields the base should watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.findPeopleItemAvatarIv = findPeopleItemAvatarIv;
        this.findPeopleItemCommentCountryLl = findPeopleItemCommentCountryLl;
        this.findPeopleItemCommentCountryTv = findPeopleItemCommentCountryTv;
        this.findPeopleItemCommentLl = findPeopleItemCommentLl;
        this.findPeopleItemCommentNumLl = findPeopleItemCommentNumLl;
        this.findPeopleItemCommentNumTv = findPeopleItemCommentNumTv;
        this.findPeopleItemFollowCb = findPeopleItemFollowCb;
        this.findPeopleItemLl = findPeopleItemLl;
        this.findPeopleItemUserNameTv = findPeopleItemUserNameTv;
    }
    /**
     * The implementation stores the value and is expected to schedule a rebind so the views
     * reflect it.
     */
    public abstract void setPeopleSearchVariable(@Nullable FindPeopleBean peopleSearchVariable);
    /**
     * Returns what the setter last stored, or null if it was never called.
     */
    @Nullable
    public FindPeopleBean getPeopleSearchVariable() {
        return mPeopleSearchVariable;
    }

    @NonNull
    public static ViewFindPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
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
    public static ViewFindPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root, if given, only provides layout parameters for the new
        // view.
        return ViewDataBinding.<ViewFindPeopleItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_find_people_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFindPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller must attach the result.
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
    public static ViewFindPeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so layout parameters are applied only when the view is
        // added.
        return ViewDataBinding.<ViewFindPeopleItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_find_people_item, null, false, bindingComponent);
    }
    public static ViewFindPeopleItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFindPeopleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on this layout id mapping to this binding type.
        return (ViewFindPeopleItemBinding)bind(bindingComponent, view, com.quasarex.R.layout.view_find_people_item);
    }
}
