/*
 * Declares the typed handle to the view_meet_live_one_item layout. It holds one public final field
 * per ID-tagged view, one bindable EventReview variable, and static factories that inflate that
 * layout or attach to an existing view. The constructor only stores the views it is handed. A
 * concrete subclass such as ViewMeetLiveOneItemBindingImpl decides which view goes to which
 * parameter and implements setMeetLiveVariable. Callers get an instance through inflate or bind
 * rather than a constructor, because both paths go through the data binding library, which creates
 * the subclass for the layout.
 */
package com.quasarex.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasarex.model.EventReview;

public abstract class ViewMeetLiveOneItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout caseItemLl;
    @NonNull
    public final android.widget.LinearLayout caseTopBgLl;
    @NonNull
    public final android.widget.RelativeLayout caseTopBgRl;
    @NonNull
    public final android.widget.ImageView commentBottomLine;
    @NonNull
    public final android.widget.CheckBox commentCommentIv;
    @NonNull
    public final android.widget.LinearLayout commentCommentLl;
    @NonNull
    public final android.widget.LinearLayout commentMoreCommentLl;
    @NonNull
    public final android.widget.TextView commentMoreCommentTv;
    @NonNull
    public final android.widget.TextView commentOneCommentTv;
    @NonNull
    public final android.widget.LinearLayout commentReportLl;
    @NonNull
    public final android.widget.TextView commentTwoCommentTv;
    @NonNull
    public final android.widget.CheckBox commentUsefulIv;
    @NonNull
    public final android.widget.LinearLayout commentUsefulLl;
    @NonNull
    public final android.widget.LinearLayout feedCommentLl;
    @NonNull
    public final android.widget.TextView feedCommentTranslateTv;
    @NonNull
    public final android.widget.LinearLayout feedFunBarLl;
    /**
     * Holds the layout root: the Impl fills it from slot 0 of the bindings array rather than from
     * an entry in its ID table.
     */
    @NonNull
    public final android.widget.LinearLayout feedItemAllLl;
    @NonNull
    public final android.widget.TextView feedItemCommentTv;
    @NonNull
    public final android.widget.CheckBox feedItemFollowCb;
    @NonNull
    public final android.widget.TextView feedItemLikeTv;
    @NonNull
    public final com.quasarex.ui.widget.image.NoScrollGridView feedItemLikerAvatarGv;
    @NonNull
    public final android.widget.ImageView feedItemLikerAvatarIv;
    @NonNull
    public final android.widget.TextView feedItemReadMoreTv;
    @NonNull
    public final android.widget.LinearLayout liveContentLl;
    @NonNull
    public final android.widget.LinearLayout liveOneBottomLl;
    @NonNull
    public final com.quasarex.ui.widget.CircleImageView nativeActivityCommentAvatarIv;
    @NonNull
    public final android.widget.LinearLayout nativeActivityCommentAvatarLl;
    @NonNull
    public final com.quasarex.ui.widget.ExpandableTextView nativeActivityCommentContentTv;
    @NonNull
    public final com.quasarex.ui.widget.NinePicShowView nativeActivityCommentGalleryLl;
    @NonNull
    public final android.widget.TextView nativeActivityCommentTimeTv;
    @NonNull
    public final android.widget.VideoView nativeActivityCommentVideo;
    @NonNull
    public final android.widget.TextView nativeActivityHeadFirstTwoTv;
    @NonNull
    public final android.widget.ImageView nativeActivityPowerUserIv;
    @NonNull
    public final android.widget.LinearLayout resDetailsTranslatedLl;
    @NonNull
    public final android.widget.TextView resDetailsTranslatedTv;
    // variables
    @Bindable
    protected EventReview mMeetLiveVariable;

    /**
     * Stores each view in the field of the same name, in parameter order. Parameter position is
     * the only link between an argument and its field, so the subclass's argument list must keep
     * exactly this order. _localFieldCount sizes the base class's table of observed fields; the
     * Impl passes 0.
     */
    protected ViewMeetLiveOneItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout caseItemLl
        , android.widget.LinearLayout caseTopBgLl
        , android.widget.RelativeLayout caseTopBgRl
        , android.widget.ImageView commentBottomLine
        , android.widget.CheckBox commentCommentIv
        , android.widget.LinearLayout commentCommentLl
        , android.widget.LinearLayout commentMoreCommentLl
        , android.widget.TextView commentMoreCommentTv
        , android.widget.TextView commentOneCommentTv
        , android.widget.LinearLayout commentReportLl
        , android.widget.TextView commentTwoCommentTv
        , android.widget.CheckBox commentUsefulIv
        , android.widget.LinearLayout commentUsefulLl
        , android.widget.LinearLayout feedCommentLl
        , android.widget.TextView feedCommentTranslateTv
        , android.widget.LinearLayout feedFunBarLl
        , android.widget.LinearLayout feedItemAllLl
        , android.widget.TextView feedItemCommentTv
        , android.widget.CheckBox feedItemFollowCb
        , android.widget.TextView feedItemLikeTv
        , com.quasarex.ui.widget.image.NoScrollGridView feedItemLikerAvatarGv
        , android.widget.ImageView feedItemLikerAvatarIv
        , android.widget.TextView feedItemReadMoreTv
        , android.widget.LinearLayout liveContentLl
        , android.widget.LinearLayout liveOneBottomLl
        , com.quasarex.ui.widget.CircleImageView nativeActivityCommentAvatarIv
        , android.widget.LinearLayout nativeActivityCommentAvatarLl
        , com.quasarex.ui.widget.ExpandableTextView nativeActivityCommentContentTv
        , com.quasarex.ui.widget.NinePicShowView nativeActivityCommentGalleryLl
        , android.widget.TextView nativeActivityCommentTimeTv
        , android.widget.VideoView nativeActivityCommentVideo
        , android.widget.TextView nativeActivityHeadFirstTwoTv
        , android.widget.ImageView nativeActivityPowerUserIv
        , android.widget.LinearLayout resDetailsTranslatedLl
        , android.widget.TextView resDetailsTranslatedTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final and assigned once here, so it refers to the same view for the whole
        // life of the binding.
        this.caseItemLl = caseItemLl;
        this.caseTopBgLl = caseTopBgLl;
        this.caseTopBgRl = caseTopBgRl;
        this.commentBottomLine = commentBottomLine;
        this.commentCommentIv = commentCommentIv;
        this.commentCommentLl = commentCommentLl;
        this.commentMoreCommentLl = commentMoreCommentLl;
        this.commentMoreCommentTv = commentMoreCommentTv;
        this.commentOneCommentTv = commentOneCommentTv;
        this.commentReportLl = commentReportLl;
        this.commentTwoCommentTv = commentTwoCommentTv;
        this.commentUsefulIv = commentUsefulIv;
        this.commentUsefulLl = commentUsefulLl;
        this.feedCommentLl = feedCommentLl;
        this.feedCommentTranslateTv = feedCommentTranslateTv;
        this.feedFunBarLl = feedFunBarLl;
        this.feedItemAllLl = feedItemAllLl;
        this.feedItemCommentTv = feedItemCommentTv;
        this.feedItemFollowCb = feedItemFollowCb;
        this.feedItemLikeTv = feedItemLikeTv;
        this.feedItemLikerAvatarGv = feedItemLikerAvatarGv;
        this.feedItemLikerAvatarIv = feedItemLikerAvatarIv;
        this.feedItemReadMoreTv = feedItemReadMoreTv;
        this.liveContentLl = liveContentLl;
        this.liveOneBottomLl = liveOneBottomLl;
        this.nativeActivityCommentAvatarIv = nativeActivityCommentAvatarIv;
        this.nativeActivityCommentAvatarLl = nativeActivityCommentAvatarLl;
        this.nativeActivityCommentContentTv = nativeActivityCommentContentTv;
        this.nativeActivityCommentGalleryLl = nativeActivityCommentGalleryLl;
        this.nativeActivityCommentTimeTv = nativeActivityCommentTimeTv;
        this.nativeActivityCommentVideo = nativeActivityCommentVideo;
        this.nativeActivityHeadFirstTwoTv = nativeActivityHeadFirstTwoTv;
        this.nativeActivityPowerUserIv = nativeActivityPowerUserIv;
        this.resDetailsTranslatedLl = resDetailsTranslatedLl;
        this.resDetailsTranslatedTv = resDetailsTranslatedTv;
    }
    /**
     * Declared abstract so callers can hand over an EventReview without knowing the concrete
     * class; the Impl's version stores it in mMeetLiveVariable.
     */
    public abstract void setMeetLiveVariable(@Nullable EventReview MeetLiveVariable);
    /**
     * Returns whatever the last setMeetLiveVariable call stored, or null before any call.
     */
    @Nullable
    public EventReview getMeetLiveVariable() {
        return mMeetLiveVariable;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the new
     * view is added to root; with false, root only supplies layout params.
     */
    @NonNull
    public static ViewMeetLiveOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMeetLiveOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes this layout's id to inflateInternal, which inflates it through the data binding
        // library and returns the binding created for it, typed as this class.
        return ViewDataBinding.<ViewMeetLiveOneItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_meet_live_one_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMeetLiveOneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMeetLiveOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false produces a detached view tree.
        return ViewDataBinding.<ViewMeetLiveOneItemBinding>inflateInternal(inflater, com.quasarex.R.layout.view_meet_live_one_item, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view that was already inflated from view_meet_live_one_item, using
     * the default component.
     */
    public static ViewMeetLiveOneItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMeetLiveOneItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the library returning a binding for this layout id, so the view must
        // have been inflated from view_meet_live_one_item.
        return (ViewMeetLiveOneItemBinding)bind(bindingComponent, view, com.quasarex.R.layout.view_meet_live_one_item);
    }
}
