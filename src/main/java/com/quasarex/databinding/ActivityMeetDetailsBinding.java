/*
 * Declares the typed handle to the meet-details layout: plain view references, eleven nested
 * bindings for the included sections, and one bindable event-detail value. Callers get an instance
 * through inflate or bind, which pass the activity_meet_details layout id to the data binding
 * library and return a subclass instance. The constructor receives the views and nested bindings
 * that were already located and stores them in final fields. It registers each nested binding as
 * contained in this one. The subclass setter writes the event detail, and getMeetDetailBean reads
 * it back.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.BonappEventDetailVo;
import com.quasarex.ui.widget.horizonwidget.HorizonViewInsideNestedScrollView;

/**
 * Abstract because the event-detail setter, and the mapping of views to slots, belong to the
 * subclass that supplies the constructor arguments.
 */
public abstract class ActivityMeetDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layouBottomBar;
    @NonNull
    public final ViewMeetAddressBinding meetAddressInclude;
    @NonNull
    public final ViewMeetBrowseHeadDetailsBinding meetBrowseHeadDetailsInclude;
    @NonNull
    public final LinearLayout meetDetailsBuyLl;
    @NonNull
    public final LinearLayout meetDetailsInviteLl;
    @NonNull
    public final ImageView meetDetailsSaveIv;
    @NonNull
    public final LinearLayout meetDetailsSaveLl;
    @NonNull
    public final TextView meetDetailsSaveTv;
    @NonNull
    public final ViewMeetEventBinding meetEventInclude;
    @NonNull
    public final ViewMeetGoingPplBinding meetGoingPplInclude;
    @NonNull
    public final ViewMeetHostBinding meetHostInclude;
    @NonNull
    public final ViewMeetMenuBinding meetMenuInclude;
    @NonNull
    public final ViewMeetTermsBinding meetTermsInclude;
    @NonNull
    public final ViewMeetTopBinding meetTopInclude;
    @NonNull
    public final ViewMeetUpcomingMeetBinding meetUpcomingMeetInclude;
    @NonNull
    public final ViewMeetVendorsBinding meetVendorsInclude;
    @NonNull
    public final ViewMeetMenuDetailsBinding meetVenueDetail;
    @NonNull
    public final TextView resDetailNameTv;
    @NonNull
    public final View resDetailTopYellow;
    @NonNull
    public final ImageView resDetailsCheckInIv;
    @NonNull
    public final HorizonViewInsideNestedScrollView resDetailsSv;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final TextView txvJoin;
    @Bindable
    protected BonappEventDetailVo mMeetDetailBean;

    /**
     * _localFieldCount tells the base class how many observed children or fields the subclass
     * tracks, numbered from 0. It must agree with the ids the subclass handles in onFieldChange.
     */
    protected ActivityMeetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layouBottomBar
        , ViewMeetAddressBinding meetAddressInclude
        , ViewMeetBrowseHeadDetailsBinding meetBrowseHeadDetailsInclude
        , LinearLayout meetDetailsBuyLl
        , LinearLayout meetDetailsInviteLl
        , ImageView meetDetailsSaveIv
        , LinearLayout meetDetailsSaveLl
        , TextView meetDetailsSaveTv
        , ViewMeetEventBinding meetEventInclude
        , ViewMeetGoingPplBinding meetGoingPplInclude
        , ViewMeetHostBinding meetHostInclude
        , ViewMeetMenuBinding meetMenuInclude
        , ViewMeetTermsBinding meetTermsInclude
        , ViewMeetTopBinding meetTopInclude
        , ViewMeetUpcomingMeetBinding meetUpcomingMeetInclude
        , ViewMeetVendorsBinding meetVendorsInclude
        , ViewMeetMenuDetailsBinding meetVenueDetail
        , TextView resDetailNameTv
        , View resDetailTopYellow
        , ImageView resDetailsCheckInIv
        , HorizonViewInsideNestedScrollView resDetailsSv
        , ImageView titleBack
        , TextView txvJoin
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layouBottomBar = layouBottomBar;
        this.meetAddressInclude = meetAddressInclude;
        // Links the nested binding to this parent so that its rebind requests are routed through
        // this binding. Every include field below gets the same call right after it is stored.
        setContainedBinding(this.meetAddressInclude);
        this.meetBrowseHeadDetailsInclude = meetBrowseHeadDetailsInclude;
        setContainedBinding(this.meetBrowseHeadDetailsInclude);
        this.meetDetailsBuyLl = meetDetailsBuyLl;
        this.meetDetailsInviteLl = meetDetailsInviteLl;
        this.meetDetailsSaveIv = meetDetailsSaveIv;
        this.meetDetailsSaveLl = meetDetailsSaveLl;
        this.meetDetailsSaveTv = meetDetailsSaveTv;
        this.meetEventInclude = meetEventInclude;
        setContainedBinding(this.meetEventInclude);
        this.meetGoingPplInclude = meetGoingPplInclude;
        setContainedBinding(this.meetGoingPplInclude);
        this.meetHostInclude = meetHostInclude;
        setContainedBinding(this.meetHostInclude);
        this.meetMenuInclude = meetMenuInclude;
        setContainedBinding(this.meetMenuInclude);
        this.meetTermsInclude = meetTermsInclude;
        setContainedBinding(this.meetTermsInclude);
        this.meetTopInclude = meetTopInclude;
        setContainedBinding(this.meetTopInclude);
        this.meetUpcomingMeetInclude = meetUpcomingMeetInclude;
        setContainedBinding(this.meetUpcomingMeetInclude);
        this.meetVendorsInclude = meetVendorsInclude;
        setContainedBinding(this.meetVendorsInclude);
        this.meetVenueDetail = meetVenueDetail;
        setContainedBinding(this.meetVenueDetail);
        this.resDetailNameTv = resDetailNameTv;
        this.resDetailTopYellow = resDetailTopYellow;
        this.resDetailsCheckInIv = resDetailsCheckInIv;
        this.resDetailsSv = resDetailsSv;
        this.titleBack = titleBack;
        this.txvJoin = txvJoin;
    }
    /**
     * Implemented by the subclass; setVariable dispatches to it when it receives the
     * meetDetailBean BR id.
     */
    public abstract void setMeetDetailBean(@Nullable BonappEventDetailVo meetDetailBean);
    @Nullable
    public BonappEventDetailVo getMeetDetailBean() {
        return mMeetDetailBean;
    }
    @NonNull
    public static ActivityMeetDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMeetDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Variant with an explicit component. It inflates activity_meet_details and returns the
        // binding the library builds for that layout.
        return ViewDataBinding.<ActivityMeetDetailsBinding>inflateInternal(inflater, R.layout.activity_meet_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMeetDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, through the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMeetDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the new tree is not attached and takes no
        // parent layout params.
        return ViewDataBinding.<ActivityMeetDetailsBinding>inflateInternal(inflater, R.layout.activity_meet_details, null, false, bindingComponent);
    }
    public static ActivityMeetDetailsBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMeetDetailsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library uses the layout id to choose the binding type; the cast holds only for a
        // view inflated from activity_meet_details.
        return (ActivityMeetDetailsBinding)bind(bindingComponent, view, R.layout.activity_meet_details);
    }
}
