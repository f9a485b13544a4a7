/*
 * Typed handle for the activity_feed_live_now_details layout. It exposes the layout's views as
 * public final fields, plus two nested bindings for included layouts: a
 * ViewFeedLiveNowPictureItemBinding and a ViewFeedLiveNowVideoItemBinding. The constructor stores
 * each argument and registers both nested bindings as contained in this one. The inflate and bind
 * methods without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_feed_live_now_details.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.quasarex.R;
import com.quasarex.ui.widget.NoScoListView;
import com.quasarex.ui.widget.TitleBar;

public abstract class ActivityFeedLiveNowDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout feedDetailBottomLl;
    @NonNull
    public final ScrollView nativeActivitySv;
    @NonNull
    public final Button resReviewCommentBtn;
    @NonNull
    public final EditText resReviewCommentEt;
    @NonNull
    public final NoScoListView resReviewCommentLv;
    @NonNull
    public final LinearLayout resReviewCommentThreeLl;
    /**
     * Binding for an included layout rather than a plain view, so the views inside it are reached
     * through its own fields.
     */
    @NonNull
    public final ViewFeedLiveNowPictureItemBinding viewMeetLiveOneInclude;
    @NonNull
    public final ViewFeedLiveNowVideoItemBinding viewMeetLiveTwoInclude;
    @NonNull
    public final TitleBar viewTitle;

    /**
     * The parameter order must match what the subclass passes; the two LinearLayouts, first and
     * sixth, would be swapped without any error if the order were changed.
     */
    protected ActivityFeedLiveNowDetailsBinding(Object bindingComponent, View root_, int localFieldCount,
                                                LinearLayout feedDetailBottomLl, ScrollView nativeActivitySv, Button resReviewCommentBtn, EditText resReviewCommentEt, NoScoListView resReviewCommentLv, LinearLayout resReviewCommentThreeLl, ViewFeedLiveNowPictureItemBinding viewMeetLiveOneInclude, ViewFeedLiveNowVideoItemBinding viewMeetLiveTwoInclude, TitleBar viewTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.feedDetailBottomLl = feedDetailBottomLl;
        this.nativeActivitySv = nativeActivitySv;
        this.resReviewCommentBtn = resReviewCommentBtn;
        this.resReviewCommentEt = resReviewCommentEt;
        this.resReviewCommentLv = resReviewCommentLv;
        this.resReviewCommentThreeLl = resReviewCommentThreeLl;
        this.viewMeetLiveOneInclude = viewMeetLiveOneInclude;
        // Registers the included binding as contained in this one, so a rebind it requests is
        // forwarded to this binding; the field must be assigned first because the call reads it.
        setContainedBinding(this.viewMeetLiveOneInclude);
        this.viewMeetLiveTwoInclude = viewMeetLiveTwoInclude;
        // The second included layout needs its own registration call, just like the first.
        setContainedBinding(this.viewMeetLiveTwoInclude);
        this.viewTitle = viewTitle;
    }

    @NonNull
    public static ActivityFeedLiveNowDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedLiveNowDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root, adding it only when attachToRoot is true.
        return ViewDataBinding.<ActivityFeedLiveNowDetailsBinding>inflateInternal(inflater, R.layout.activity_feed_live_now_details,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFeedLiveNowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedLiveNowDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        // A null parent and false return the layout root without a parent.
        return ViewDataBinding.<ActivityFeedLiveNowDetailsBinding>inflateInternal(inflater, R.layout.activity_feed_live_now_details,
                null, false, bindingComponent);
    }

    public static ActivityFeedLiveNowDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedLiveNowDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view by this layout id and casts it.
        return (ActivityFeedLiveNowDetailsBinding) bind(bindingComponent, view, R.layout.activity_feed_live_now_details);
    }
}
