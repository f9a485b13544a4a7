/*
 * Declares typed fields for the live-now details layout, including two nested bindings for its
 * included item layouts. Static entry points either inflate that layout or bind an existing view.
 * Each entry point passes the layout id to ViewDataBinding, which builds the concrete subclass and
 * supplies the views through the protected constructor.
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

public abstract class ActivityLiveNowDetailsBinding extends ViewDataBinding {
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
     * These hold bindings of the included layouts rather than raw views, and the constructor
     * registers both as contained bindings.
     */
    @NonNull
    public final ViewMeetLiveOneItemBinding viewMeetLiveOneInclude;
    @NonNull
    public final ViewMeetLiveTwoItemBinding viewMeetLiveTwoInclude;
    @NonNull
    public final TitleBar viewTitle;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses. The views
     * arrive already found and cast.
     */
    protected ActivityLiveNowDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout feedDetailBottomLl, ScrollView nativeActivitySv, Button resReviewCommentBtn,
        EditText resReviewCommentEt, NoScoListView resReviewCommentLv,
        LinearLayout resReviewCommentThreeLl, ViewMeetLiveOneItemBinding viewMeetLiveOneInclude,
        ViewMeetLiveTwoItemBinding viewMeetLiveTwoInclude, TitleBar viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedDetailBottomLl = feedDetailBottomLl;
        this.nativeActivitySv = nativeActivitySv;
        this.resReviewCommentBtn = resReviewCommentBtn;
        this.resReviewCommentEt = resReviewCommentEt;
        this.resReviewCommentLv = resReviewCommentLv;
        this.resReviewCommentThreeLl = resReviewCommentThreeLl;
        this.viewMeetLiveOneInclude = viewMeetLiveOneInclude;
        // Registers the included binding as a child of this one, tying it to this binding's rebind
        // cycle; the second include gets the same treatment below.
        setContainedBinding(this.viewMeetLiveOneInclude);
        this.viewMeetLiveTwoInclude = viewMeetLiveTwoInclude;
        setContainedBinding(this.viewMeetLiveTwoInclude);
        this.viewTitle = viewTitle;
    }

    @NonNull
    public static ActivityLiveNowDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveNowDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot behaves as in LayoutInflater: when true, the inflated view is added to
        // root.
        return ViewDataBinding.<ActivityLiveNowDetailsBinding>inflateInternal(inflater, R.layout.activity_live_now_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveNowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveNowDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the view is inflated detached and gets no parent layout parameters.
        return ViewDataBinding.<ActivityLiveNowDetailsBinding>inflateInternal(inflater, R.layout.activity_live_now_details, null, false, component);
    }

    public static ActivityLiveNowDetailsBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveNowDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_live_now_details, and the base bind result is cast to
        // this type.
        return (ActivityLiveNowDetailsBinding)bind(component, view, R.layout.activity_live_now_details);
    }
}
