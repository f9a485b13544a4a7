/*
 * Holds typed references to the views of the activity_suggest_venue layout and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_suggest_venue. Every
 * bind overload ends in ViewDataBinding's bind with the same layout id, so the concrete instance
 * is picked by the data binding library rather than built here. The view fields are assigned once
 * in the protected constructor and never reassigned.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract so that a subclass performs the view lookup; the subclass hands each view over already
 * cast to the field's type.
 */
public abstract class ActivitySuggestVenueBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountListCreateCancelTv;
    @NonNull
    public final TextView accountListCreateDoneTv;
    @NonNull
    public final TextView resIdTv;
    @NonNull
    public final TextView restaurantAreasTv;
    @NonNull
    public final RoundedImageView restaurantAvatarIv;
    @NonNull
    public final TextView restaurantNameTv;
    @NonNull
    public final TextView restaurantTypeTv;
    @NonNull
    public final EditText suggestEdt;
    @NonNull
    public final View titleTransView;
    @NonNull
    public final TextView tvSuggestName;
    /**
     * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the
     * number of observable fields to watch. The views follow in alphabetical field order, not
     * layout order, so a subclass must match by name.
     */
    protected ActivitySuggestVenueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountListCreateCancelTv, TextView accountListCreateDoneTv, TextView resIdTv,
            TextView restaurantAreasTv, RoundedImageView restaurantAvatarIv,
            TextView restaurantNameTv, TextView restaurantTypeTv, EditText suggestEdt, View titleTransView,
            TextView tvSuggestName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountListCreateCancelTv = accountListCreateCancelTv;
        this.accountListCreateDoneTv = accountListCreateDoneTv;
        this.resIdTv = resIdTv;
        this.restaurantAreasTv = restaurantAreasTv;
        this.restaurantAvatarIv = restaurantAvatarIv;
        this.restaurantNameTv = restaurantNameTv;
        this.restaurantTypeTv = restaurantTypeTv;
        this.suggestEdt = suggestEdt;
        this.titleTransView = titleTransView;
        this.tvSuggestName = tvSuggestName;
    }
    @NonNull
    public static ActivitySuggestVenueBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, so callers that never configured one
        // need not pass anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySuggestVenueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and its
        // layout_ attributes are not resolved against any parent; the caller must place the root,
        // for example with setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivitySuggestVenueBinding>inflateInternal(inflater, R.layout.activity_suggest_venue, null, false, component);
    }
    @NonNull
    public static ActivitySuggestVenueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySuggestVenueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, the layout_ attributes of the inflated root are resolved against
        // it, and with attachToRoot true the root is also added to that parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggest_venue, root, attachToRoot, component);
    }
    public static ActivitySuggestVenueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySuggestVenueBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_suggest_venue layout, because the cast relies
        // on the library returning the binding class registered for that layout id.
        return (ActivitySuggestVenueBinding)bind(component, view, R.layout.activity_suggest_venue);
    }
}
