/*
 * Declares typed fields for the contact-info confirm layout: its email, phone and code inputs and
 * its two text actions. Static inflate and bind entry points pass the layout id to
 * ViewDataBinding, which creates the concrete binding and supplies the views through the protected
 * constructor.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quasarex.R;

public abstract class ActivityMeetContactInfoConfirmBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final EditText edtPhoneCode;
    @NonNull
    public final TextView txvConfirm;
    @NonNull
    public final TextView txvSendCode;

    /**
     * Stores the views as given; the subclass decides which slot feeds each parameter.
     */
    protected ActivityMeetContactInfoConfirmBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText edtEmail, EditText edtPhone, EditText edtPhoneCode,
        TextView txvConfirm, TextView txvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtEmail = edtEmail;
        this.edtPhone = edtPhone;
        this.edtPhoneCode = edtPhoneCode;
        this.txvConfirm = txvConfirm;
        this.txvSendCode = txvSendCode;
    }

    @NonNull
    public static ActivityMeetContactInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload that delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetContactInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true, the new view is added to root.
        return ViewDataBinding.<ActivityMeetContactInfoConfirmBinding>inflateInternal(inflater, R.layout.activity_meet_contact_info_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeetContactInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetContactInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
        return ViewDataBinding.<ActivityMeetContactInfoConfirmBinding>inflateInternal(inflater, R.layout.activity_meet_contact_info_confirm, null, false, component);
    }

    public static ActivityMeetContactInfoConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMeetContactInfoConfirmBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must have been inflated from activity_meet_contact_info_confirm, and the base
        // bind result is cast to this type.
        return (ActivityMeetContactInfoConfirmBinding)bind(component, view, R.layout.activity_meet_contact_info_confirm);
    }
}
