/*
 * Wraps the inflated view_feed_favorited_item layout in a data-binding object that exposes its
 * root and 35 id-bearing descendant views as typed final fields. The static table assigns slots,
 * the constructor fills 36 slots through mapBindings and casts them into fields, and the inflate
 * and bind factories lead into that constructor. Compared with the dislike binding, this layout
 * has no like-count text and uses first-one and third-one head texts, so shared view ids sit at
 * different slots. A stored FeedBean is never written to a view; executeBindings only clears the
 * dirty flags that invalidateAll sets and hasPendingBindings reads under the instance lock.
 */
package com.quasarex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasarex.R;
import com.quasarex.model.FeedBean;

public class ViewFeedFavoritedItemBinding extends ViewDataBinding {
    /**
     * Given to mapBindings as null, so no included-layout bindings are resolved.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is absent because the root
     * fills it.
     */
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots are contiguous from 1 to 35, matching the size of 36 in the constructor. For
        // example, feed_item_follow_cb is slot 22 here but slot 23 in the dislike binding, so slot
        // numbers cannot be copied between the two classes.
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
        sViewsWithIds.put(R.id.native_activity_head_first_one_tv, 11);
        sViewsWithIds.put(R.id.native_activity_head_icon_iv, 12);
        sViewsWithIds.put(R.id.native_activity_head_second_two_tv, 13);
        sViewsWithIds.put(R.id.native_activity_head_third_one_tv, 14);
        sViewsWithIds.put(R.id.native_activity_comment_time_tv, 15);
        sViewsWithIds.put(R.id.native_activity_comment_city_view, 16);
        sViewsWithIds.put(R.id.native_activity_comment_city_tv, 17);
        sViewsWithIds.put(R.id.native_activity_official_account_space_view, 18);
        sViewsWithIds.put(R.id.native_activity_right_avatar_ll, 19);
        sViewsWithIds.put(R.id.native_activity_right_avatar_iv, 20);
        sViewsWithIds.put(R.id.native_activity_right_avatar_tv, 21);
        sViewsWithIds.put(R.id.feed_item_follow_cb, 22);
        sViewsWithIds.put(R.id.feed_item_qipa_rl, 23);
        sViewsWithIds.put(R.id.feed_item_qipa_iv, 24);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_qipa_iv, 25);
        sViewsWithIds.put(R.id.native_activity_power_user_qipa_iv, 26);
        sViewsWithIds.put(R.id.native_activity_comment_name_qipa_tv, 27);
        sViewsWithIds.put(R.id.feed_item_qipa_type_iv, 28);
        sViewsWithIds.put(R.id.native_activity_head_detail_qipa_tv, 29);
        sViewsWithIds.put(R.id.native_activity_head_label_two_qipa_tv, 30);
        sViewsWithIds.put(R.id.native_activity_comment_time_qipa_tv, 31);
        sViewsWithIds.put(R.id.native_activity_comment_city_qipa_view, 32);
        sViewsWithIds.put(R.id.native_activity_comment_city_qipa_tv, 33);
        sViewsWithIds.put(R.id.res_id_tv, 34);
        sViewsWithIds.put(R.id.meet_position_tv, 35);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout caseItemLl;
    @NonNull
    public final android.widget.ImageView caseTopBgIv;
    @NonNull
    public final android.widget.LinearLayout caseTopBgLl;
    @NonNull
    public final android.widget.RelativeLayout caseTopBgRl;
    /**
     * Layout root, taken from slot 0 rather than through an id entry.
     */
    @NonNull
    public final android.widget.LinearLayout feedItemAllLl;
    @NonNull
    public final android.widget.LinearLayout feedItemCommentLikeLl;
    @NonNull
    public final android.widget.CheckBox feedItemFollowCb;
    @NonNull
    public final android.widget.ImageView feedItemQipaIv;
    @NonNull
    public final android.widget.RelativeLayout feedItemQipaRl;
    @NonNull
    public final android.widget.ImageView feedItemQipaTypeIv;
    @NonNull
    public final android.widget.TextView meetPositionTv;
    @NonNull
    public final com.quasarex.ui.widget.CircleImageView nativeActivityCommentAvatarIv;
    @NonNull
    public final android.widget.LinearLayout nativeActivityCommentAvatarLl;
    @NonNull
    public final com.quasarex.ui.widget.CircleImageView nativeActivityCommentAvatarQipaIv;
    @NonNull
    public final android.widget.TextView nativeActivityCommentCityQipaTv;
    @NonNull
    public final android.view.View nativeActivityCommentCityQipaView;
    @NonNull
    public final android.widget.TextView nativeActivityCommentCityTv;
    @NonNull
    public final android.view.View nativeActivityCommentCityView;
    @NonNull
    public final android.widget.ImageView nativeActivityCommentLikeIv;
    @NonNull
    public final android.widget.TextView nativeActivityCommentNameQipaTv;
    @NonNull
    public final android.widget.TextView nativeActivityCommentNameTv;
    @NonNull
    public final android.widget.TextView nativeActivityCommentTimeQipaTv;
    @NonNull
    public final android.widget.TextView nativeActivityCommentTimeTv;
    @NonNull
    public final android.widget.TextView nativeActivityHeadDetailQipaTv;
    @NonNull
    public final android.widget.TextView nativeActivityHeadFirstOneTv;
    @NonNull
    public final android.widget.ImageView nativeActivityHeadIconIv;
    @NonNull
    public final android.widget.TextView nativeActivityHeadLabelTwoQipaTv;
    @NonNull
    public final android.widget.TextView nativeActivityHeadSecondTwoTv;
    @NonNull
    public final android.widget.TextView nativeActivityHeadThirdOneTv;
    @NonNull
    public final android.view.View nativeActivityOfficialAccountSpaceView;
    @NonNull
    public final android.widget.ImageView nativeActivityPowerUserIv;
    @NonNull
    public final android.widget.ImageView nativeActivityPowerUserQipaIv;
    @NonNull
    public final com.quasarex.ui.widget.CircleImageView nativeActivityRightAvatarIv;
    @NonNull
    public final android.widget.LinearLayout nativeActivityRightAvatarLl;
    @NonNull
    public final android.widget.TextView nativeActivityRightAvatarTv;
    @NonNull
    public final android.widget.TextView resIdTv;
    // variables
    @Nullable
    private FeedBean mFeedAdapterVariable;

    /**
     * Begins as -1 with all bits set; the constructor's invalidateAll replaces it with 0x2, and
     * any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects root to be the top view of view_feed_favorited_item; bind verifies its tag before
     * calling here.
     */
    public ViewFeedFavoritedItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields are declared to the base class, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);
        // Returns 36 entries, root at slot 0 and the rest at the slots from sViewsWithIds. A view
        // whose type in the layout differs from its cast below makes construction throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.caseItemLl = (android.widget.LinearLayout) bindings[1];
        this.caseTopBgIv = (android.widget.ImageView) bindings[3];
        this.caseTopBgLl = (android.widget.LinearLayout) bindings[4];
        this.caseTopBgRl = (android.widget.RelativeLayout) bindings[2];
        this.feedItemAllLl = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root once it has been mapped; setRootTag then
        // records this binding on the root.
        this.feedItemAllLl.setTag(null);
        this.feedItemCommentLikeLl = (android.widget.LinearLayout) bindings[9];
        this.feedItemFollowCb = (android.widget.CheckBox) bindings[22];
        this.feedItemQipaIv = (android.widget.ImageView) bindings[24];
        this.feedItemQipaRl = (android.widget.RelativeLayout) bindings[23];
        this.feedItemQipaTypeIv = (android.widget.ImageView) bindings[28];
        this.meetPositionTv = (android.widget.TextView) bindings[35];
        this.nativeActivityCommentAvatarIv = (com.quasarex.ui.widget.CircleImageView) bindings[6];
        this.nativeActivityCommentAvatarLl = (android.widget.LinearLayout) bindings[5];
        this.nativeActivityCommentAvatarQipaIv = (com.quasarex.ui.widget.CircleImageView) bindings[25];
        this.nativeActivityCommentCityQipaTv = (android.widget.TextView) bindings[33];
        this.nativeActivityCommentCityQipaView = (android.view.View) bindings[32];
        this.nativeActivityCommentCityTv = (android.widget.TextView) bindings[17];
        this.nativeActivityCommentCityView = (android.view.View) bindings[16];
        this.nativeActivityCommentLikeIv = (android.widget.ImageView) bindings[10];
        this.nativeActivityCommentNameQipaTv = (android.widget.TextView) bindings[27];
        this.nativeActivityCommentNameTv = (android.widget.TextView) bindings[8];
        this.nativeActivityCommentTimeQipaTv = (android.widget.TextView) bindings[31];
        this.nativeActivityCommentTimeTv = (android.widget.TextView) bindings[15];
        this.nativeActivityHeadDetailQipaTv = (android.widget.TextView) bindings[29];
        this.nativeActivityHeadFirstOneTv = (android.widget.TextView) bindings[11];
        this.nativeActivityHeadIconIv = (android.widget.ImageView) bindings[12];
        this.nativeActivityHeadLabelTwoQipaTv = (android.widget.TextView) bindings[30];
        this.nativeActivityHeadSecondTwoTv = (android.widget.TextView) bindings[13];
        this.nativeActivityHeadThirdOneTv = (android.widget.TextView) bindings[14];
        this.nativeActivityOfficialAccountSpaceView = (android.view.View) bindings[18];
        this.nativeActivityPowerUserIv = (android.widget.ImageView) bindings[7];
        this.nativeActivityPowerUserQipaIv = (android.widget.ImageView) bindings[26];
        this.nativeActivityRightAvatarIv = (com.quasarex.ui.widget.CircleImageView) bindings[20];
        this.nativeActivityRightAvatarLl = (android.widget.LinearLayout) bindings[19];
        this.nativeActivityRightAvatarTv = (android.widget.TextView) bindings[21];
        this.resIdTv = (android.widget.TextView) bindings[34];
        setRootTag(root);
        // Sets the dirty flags and schedules the first rebind, leaving hasPendingBindings true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 under the lock, then calls requestRebind after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Synchronised read of the flags, consistent with the writes in invalidateAll and
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 8 is accepted, and its value is cast to FeedBean, so a non-null value of
     * another type throws ClassCastException. Other ids return false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFeedAdapterVariable((FeedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean only; no flag is raised, no rebind is requested, and no binding code reads
     * it back except the getter.
     */
    public void setFeedAdapterVariable(@Nullable FeedBean FeedAdapterVariable) {
        this.mFeedAdapterVariable = FeedAdapterVariable;
    }
    @Nullable
    public FeedBean getFeedAdapterVariable() {
        return mFeedAdapterVariable;
    }

    /**
     * With nothing observed, no local field id can match, so false is returned for every report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the dirty flags atomically under the lock; the taken value is not applied
     * to any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Default-component shortcut; the binding is returned whether or not the view was attached to
     * root.
     */
    @NonNull
    public static ViewFeedFavoritedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedFavoritedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates view_feed_favorited_item and builds its binding, attaching to
        // root only when attachToRoot is true.
        return DataBindingUtil.<ViewFeedFavoritedItemBinding>inflate(inflater, com.quasarex.R.layout.view_feed_favorited_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFeedFavoritedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedFavoritedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and no attaching, so no parent layout params
        // apply. The view then passes through bind's tag check.
        return bind(inflater.inflate(com.quasarex.R.layout.view_feed_favorited_item, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view_feed_favorited_item view with the default component.
     */
    @NonNull
    public static ViewFeedFavoritedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedFavoritedItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout still has this marker. A view from another layout,
        // or one already cleared by an earlier constructor call, throws RuntimeException showing
        // the tag it had.
        if (!"layout/view_feed_favorited_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFeedFavoritedItemBinding(bindingComponent, view);
    }
}
