/*
 * Typed view holder for the view_feed_live_now_checkin_item layout: eighteen view fields, one
 * bindable EventReview variable, and static inflate and bind entry points. Overloads without a
 * component argument fill in DataBindingUtil's default component; the ones with it are deprecated
 * and call ViewDataBinding.inflateInternal or the library bind with this layout resource. The
 * variable setter is abstract and left to a subclass, while getMeetLiveVariable returns whatever
 * that setter stored, or null before any call.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.EventReview;
import com.quasarex.ui.widget.CircleImageView;

public abstract class ViewFeedLiveNowCheckinItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout caseItemLl;
    @NonNull
    public final LinearLayout caseTopBgLl;
    @NonNull
    public final RelativeLayout caseTopBgRl;
    @NonNull
    public final LinearLayout feedItemAllLl;
    @NonNull
    public final LinearLayout feedItemCommentLikeLl;
    @NonNull
    public final CheckBox feedItemFollowCb;
    @NonNull
    public final TextView feedItemMeetNameTv;
    @NonNull
    public final LinearLayout meetLiveCheckInLl;
    /**
     * CircleImageView is a project widget, so the subclass casts its slot to that class; changing
     * the layout's element type breaks the cast at construction time.
     */
    @NonNull
    public final CircleImageView nativeActivityCommentAvatarIv;
    @NonNull
    public final LinearLayout nativeActivityCommentAvatarLl;
    @NonNull
    public final ImageView nativeActivityCommentLikeIv;
    @NonNull
    public final TextView nativeActivityCommentLikeTv;
    @NonNull
    public final TextView nativeActivityCommentTimeTv;
    @NonNull
    public final TextView nativeActivityHeadFirstTwoTv;
    @NonNull
    public final TextView nativeActivityHeadSecondTwoTv;
    /**
     * Declared as plain View, so only base View methods such as visibility are available without a
     * cast.
     */
    @NonNull
    public final View nativeActivityOfficialAccountSpaceView;
    @NonNull
    public final ImageView nativeActivityPowerUserIv;
    @NonNull
    public final CircleImageView nativeActivityRightAvatarIv;
    @Bindable
    protected EventReview mMeetLiveVariable;

    /**
     * The eighteen views arrive sorted by field name, and the subclass must pass its slots in
     * exactly this order, because several parameters share a type (six LinearLayouts, five
     * TextViews) and a misordered argument would compile and run while wiring the wrong view.
     */
    protected ViewFeedLiveNowCheckinItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout caseItemLl, LinearLayout caseTopBgLl, RelativeLayout caseTopBgRl, LinearLayout feedItemAllLl, LinearLayout feedItemCommentLikeLl, CheckBox feedItemFollowCb, TextView feedItemMeetNameTv, LinearLayout meetLiveCheckInLl, CircleImageView nativeActivityCommentAvatarIv, LinearLayout nativeActivityCommentAvatarLl, ImageView nativeActivityCommentLikeIv, TextView nativeActivityCommentLikeTv, TextView nativeActivityCommentTimeTv, TextView nativeActivityHeadFirstTwoTv, TextView nativeActivityHeadSecondTwoTv, View nativeActivityOfficialAccountSpaceView, ImageView nativeActivityPowerUserIv, CircleImageView nativeActivityRightAvatarIv) {
        super(bindingComponent, root, localFieldCount);
        this.caseItemLl = caseItemLl;
        this.caseTopBgLl = caseTopBgLl;
        this.caseTopBgRl = caseTopBgRl;
        this.feedItemAllLl = feedItemAllLl;
        this.feedItemCommentLikeLl = feedItemCommentLikeLl;
        this.feedItemFollowCb = feedItemFollowCb;
        this.feedItemMeetNameTv = feedItemMeetNameTv;
        this.meetLiveCheckInLl = meetLiveCheckInLl;
        this.nativeActivityCommentAvatarIv = nativeActivityCommentAvatarIv;
        this.nativeActivityCommentAvatarLl = nativeActivityCommentAvatarLl;
        this.nativeActivityCommentLikeIv = nativeActivityCommentLikeIv;
        this.nativeActivityCommentLikeTv = nativeActivityCommentLikeTv;
        this.nativeActivityCommentTimeTv = nativeActivityCommentTimeTv;
        this.nativeActivityHeadFirstTwoTv = nativeActivityHeadFirstTwoTv;
        this.nativeActivityHeadSecondTwoTv = nativeActivityHeadSecondTwoTv;
        this.nativeActivityOfficialAccountSpaceView = nativeActivityOfficialAccountSpaceView;
        this.nativeActivityPowerUserIv = nativeActivityPowerUserIv;
        this.nativeActivityRightAvatarIv = nativeActivityRightAvatarIv;
    }

    /**
     * Implemented by the subclass; BR-id lookups through setVariable also land here.
     */
    public abstract void setMeetLiveVariable(@Nullable EventReview MeetLiveVariable);

    @Nullable
    public EventReview getMeetLiveVariable() {
        return mMeetLiveVariable;
    }

    @NonNull
    public static ViewFeedLiveNowCheckinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the view to root only when attachToRoot is true; either way root supplies layout
        // params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFeedLiveNowCheckinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewFeedLiveNowCheckinItemBinding>inflateInternal(inflater, R.layout.view_feed_live_now_checkin_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewFeedLiveNowCheckinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFeedLiveNowCheckinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the root view has no parent layout params until the caller
        // adds it.
        return ViewDataBinding.<ViewFeedLiveNowCheckinItemBinding>inflateInternal(inflater, R.layout.view_feed_live_now_checkin_item, null, false, bindingComponent);
    }

    public static ViewFeedLiveNowCheckinItemBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFeedLiveNowCheckinItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewFeedLiveNowCheckinItemBinding) bind(bindingComponent, view, R.layout.view_feed_live_now_checkin_item);
    }
}
