/*
 * Binds the larger feed item layout, with the root LinearLayout at slot 0 and 33 child views at
 * slots 1 to 33, plus one settable FeedBean. Calls flow the same way as in the other item
 * bindings: each inflate overload either goes through DataBindingUtil or inflates without a parent
 * and then calls bind. bind verifies the root's layout tag before it runs the constructor. The
 * constructor maps the whole view tree once into a 34-slot array, casts each slot to its field's
 * widget type, clears the root tag and schedules a first rebind. Pending work is tracked only in
 * mDirtyFlags, under the instance lock.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.FeedBean;
import com.quasarex.ui.widget.CircleImageView;

public class ViewFeedLikeItemBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so the mapping covers only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot index, covering slots 1 through 33. Slot 0 is kept for the root, which
     * is matched by its tag, so the root's own id is not listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout caseItemLl;
    @NonNull
    public final ImageView caseTopBgIv;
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
    public final ImageView feedItemQipaIv;
    @NonNull
    public final RelativeLayout feedItemQipaRl;
    @NonNull
    public final ImageView feedItemQipaTypeIv;
    @NonNull
    public final TextView meetPositionTv;
    @NonNull
    public final CircleImageView nativeActivityCommentAvatarIv;
    @NonNull
    public final LinearLayout nativeActivityCommentAvatarLl;
    @NonNull
    public final CircleImageView nativeActivityCommentAvatarQipaIv;
    @NonNull
    public final TextView nativeActivityCommentCityQipaTv;
    @NonNull
    public final View nativeActivityCommentCityQipaView;
    @NonNull
    public final TextView nativeActivityCommentCityTv;
    @NonNull
    public final View nativeActivityCommentCityView;
    @NonNull
    public final ImageView nativeActivityCommentLikeIv;
    @NonNull
    public final TextView nativeActivityCommentLikeTv;
    @NonNull
    public final TextView nativeActivityCommentNameQipaTv;
    @NonNull
    public final TextView nativeActivityCommentNameTv;
    @NonNull
    public final TextView nativeActivityCommentTimeQipaTv;
    @NonNull
    public final TextView nativeActivityCommentTimeTv;
    @NonNull
    public final TextView nativeActivityHeadDetailQipaTv;
    @NonNull
    public final TextView nativeActivityHeadFirstTwoTv;
    @NonNull
    public final ImageView nativeActivityHeadIconIv;
    @NonNull
    public final TextView nativeActivityHeadLabelTwoQipaTv;
    @NonNull
    public final TextView nativeActivityHeadSecondOneTv;
    @NonNull
    public final TextView nativeActivityHeadSecondTwoTv;
    @NonNull
    public final View nativeActivityOfficialAccountSpaceView;
    @NonNull
    public final ImageView nativeActivityPowerUserIv;
    @NonNull
    public final ImageView nativeActivityPowerUserQipaIv;
    @NonNull
    public final TextView resIdTv;
    /**
     * executeBindings never reads this, so the views do not reflect it. Only the getter returns
     * it.
     */
    private FeedBean mFeedAdapterVariable;
    /**
     * Any value other than zero means a rebind is pending. Every read and write goes through
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.case_item_ll, 1);
        sViewsWithIds.put(R.id.case_top_bg_rl, 2);
        sViewsWithIds.put(R.id.case_top_bg_iv, 3);
        sViewsWithIds.put(R.id.case_top_bg_ll, 4);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_ll, 5);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_iv, 6);
        sViewsWithIds.put(R.id.native_activity_power_user_iv, 7);
        sViewsWithIds.put(R.id.native_activity_comment_name_tv, 8);
        sViewsWithIds.put(R.id.feed_item_comment_like_ll, 9);
        sViewsWithIds.put(R.id.native_activity_comment_like_iv, 10);
        sViewsWithIds.put(R.id.native_activity_comment_like_tv, 11);
        sViewsWithIds.put(R.id.native_activity_head_icon_iv, 12);
        sViewsWithIds.put(R.id.native_activity_head_first_two_tv, 13);
        sViewsWithIds.put(R.id.native_activity_head_second_one_tv, 14);
        sViewsWithIds.put(R.id.native_activity_head_second_two_tv, 15);
        sViewsWithIds.put(R.id.native_activity_comment_time_tv, 16);
        sViewsWithIds.put(R.id.native_activity_comment_city_view, 17);
        sViewsWithIds.put(R.id.native_activity_comment_city_tv, 18);
        sViewsWithIds.put(R.id.native_activity_official_account_space_view, 19);
        sViewsWithIds.put(R.id.feed_item_follow_cb, 20);
        sViewsWithIds.put(R.id.feed_item_qipa_rl, 21);
        sViewsWithIds.put(R.id.feed_item_qipa_iv, 22);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_qipa_iv, 23);
        sViewsWithIds.put(R.id.native_activity_power_user_qipa_iv, 24);
        sViewsWithIds.put(R.id.native_activity_comment_name_qipa_tv, 25);
        sViewsWithIds.put(R.id.feed_item_qipa_type_iv, 26);
        sViewsWithIds.put(R.id.native_activity_head_detail_qipa_tv, 27);
        sViewsWithIds.put(R.id.native_activity_head_label_two_qipa_tv, 28);
        sViewsWithIds.put(R.id.native_activity_comment_time_qipa_tv, 29);
        sViewsWithIds.put(R.id.native_activity_comment_city_qipa_view, 30);
        sViewsWithIds.put(R.id.native_activity_comment_city_qipa_tv, 31);
        sViewsWithIds.put(R.id.res_id_tv, 32);
        sViewsWithIds.put(R.id.meet_position_tv, 33);
    }

    public ViewFeedLikeItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // invalidateAll overwrites this at the end of the constructor.
        this.mDirtyFlags = -1L;
        // 34 slots hold indices 0 to 33. If a layout id were mapped to 34 or higher, the array
        // would need to grow to match.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 34, ViewFeedLikeItemBinding.sIncludes, ViewFeedLikeItemBinding.sViewsWithIds);
        // caseItemLl comes from slot 1 through the id table, while the root is slot 0 and is
        // assigned to feedItemAllLl below.
        this.caseItemLl = (LinearLayout) bindings[1];
        this.caseTopBgIv = (ImageView) bindings[3];
        this.caseTopBgLl = (LinearLayout) bindings[4];
        this.caseTopBgRl = (RelativeLayout) bindings[2];
        // Slot 0 is the root that mapBindings placed there by its layout tag.
        this.feedItemAllLl = (LinearLayout) bindings[0];
        // Removes the layout tag. If the same root is bound again, the equals check in bind sees
        // null and throws.
        this.feedItemAllLl.setTag(null);
        this.feedItemCommentLikeLl = (LinearLayout) bindings[9];
        // The cast requires the view with id feed_item_follow_cb to be a CheckBox, or the
        // constructor throws ClassCastException.
        this.feedItemFollowCb = (CheckBox) bindings[20];
        this.feedItemQipaIv = (ImageView) bindings[22];
        this.feedItemQipaRl = (RelativeLayout) bindings[21];
        this.feedItemQipaTypeIv = (ImageView) bindings[26];
        this.meetPositionTv = (TextView) bindings[33];
        // Both avatar fields, at slots 6 and 23, must be the app's CircleImageView and not a plain
        // ImageView.
        this.nativeActivityCommentAvatarIv = (CircleImageView) bindings[6];
        this.nativeActivityCommentAvatarLl = (LinearLayout) bindings[5];
        this.nativeActivityCommentAvatarQipaIv = (CircleImageView) bindings[23];
        this.nativeActivityCommentCityQipaTv = (TextView) bindings[31];
        this.nativeActivityCommentCityQipaView = (View) bindings[30];
        this.nativeActivityCommentCityTv = (TextView) bindings[18];
        this.nativeActivityCommentCityView = (View) bindings[17];
        this.nativeActivityCommentLikeIv = (ImageView) bindings[10];
        this.nativeActivityCommentLikeTv = (TextView) bindings[11];
        this.nativeActivityCommentNameQipaTv = (TextView) bindings[25];
        this.nativeActivityCommentNameTv = (TextView) bindings[8];
        this.nativeActivityCommentTimeQipaTv = (TextView) bindings[29];
        this.nativeActivityCommentTimeTv = (TextView) bindings[16];
        this.nativeActivityHeadDetailQipaTv = (TextView) bindings[27];
        this.nativeActivityHeadFirstTwoTv = (TextView) bindings[13];
        this.nativeActivityHeadIconIv = (ImageView) bindings[12];
        this.nativeActivityHeadLabelTwoQipaTv = (TextView) bindings[28];
        this.nativeActivityHeadSecondOneTv = (TextView) bindings[14];
        this.nativeActivityHeadSecondTwoTv = (TextView) bindings[15];
        this.nativeActivityOfficialAccountSpaceView = (View) bindings[19];
        this.nativeActivityPowerUserIv = (ImageView) bindings[7];
        this.nativeActivityPowerUserQipaIv = (ImageView) bindings[24];
        this.resIdTv = (TextView) bindings[32];
        // Stores the binding on the root view so the data binding library can retrieve it for that
        // view.
        this.setRootTag(root);
        // Sets the flags to 2 and requests a rebind, so the new binding reports pending work until
        // executeBindings runs.
        this.invalidateAll();
    }

    @NonNull
    public static ViewFeedLikeItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds for the process.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedLikeItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The type argument is inferred from the return type. DataBindingUtil inflates into the
        // given parent and builds the binding for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.view_feed_like_item, root, attachToRoot, bindingComponent);
    }

    public static ViewFeedLikeItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Goes through the two-argument overload below, so the default component still reaches
        // bind.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedLikeItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null parent and attach set to false mean the root gets no layout parameters from any
        // parent. The tag check happens in bind.
        return bind(inflater.inflate(R.layout.view_feed_like_item, null, false), bindingComponent);
    }

    public static ViewFeedLikeItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFeedLikeItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The string literal calls equals, so a view with no tag is rejected without a
        // NullPointerException. The message then ends in "null".
        if (!"layout/view_feed_like_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ViewFeedLikeItemBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags become exactly 2, and anything set earlier is replaced. requestRebind runs
            // outside the lock.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Starts as true and is cleared only for ids other than 8. With id 8, even a null variable
        // returns true and stores null.
        boolean variableSet = true;
        if (8 == variableId) {
            // Any non-null object that is not a FeedBean throws ClassCastException here.
            this.setFeedAdapterVariable((FeedBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeedAdapterVariable(@Nullable final FeedBean FeedAdapterVariable) {
        // Replaces the stored reference only. The flags are left alone and no rebind is requested.
        this.mFeedAdapterVariable = FeedAdapterVariable;
    }

    public FeedBean getFeedAdapterVariable() {
        return this.mFeedAdapterVariable;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false. The super constructor received zero observed local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state without reading mFeedAdapterVariable or writing to any
            // view.
            this.mDirtyFlags = 0L;
        }
    }
}
