/*
 * Wraps the inflated view_feed_dislike_item layout in a data-binding object that exposes its root
 * and 36 id-bearing descendant views as typed final fields. The static sViewsWithIds table gives
 * each view id a slot. The constructor has mapBindings fill an array of 37 slots from the view
 * tree and casts each slot into its field, and the inflate and bind factories are the ways to
 * reach that constructor. A FeedBean can be stored through setVariable or its setter, but
 * executeBindings writes nothing to any view; it only consumes the dirty flags that invalidateAll
 * raises and hasPendingBindings reads, all under the instance lock.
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

public class ViewFeedDislikeItemBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as null, so no included-layout bindings are resolved for this layout.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array built by mapBindings; slot 0 is not in
     * the table because it holds the root view.
     */
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 through 36 without gaps, so the array size of 37 in the constructor
        // covers them plus slot 0. Adding a view means adding an entry here, raising that size and
        // casting the new slot in the constructor.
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
        sViewsWithIds.put(R.id.native_activity_right_avatar_ll, 20);
        sViewsWithIds.put(R.id.native_activity_right_avatar_iv, 21);
        sViewsWithIds.put(R.id.native_activity_right_avatar_tv, 22);
        sViewsWithIds.put(R.id.feed_item_follow_cb, 23);
        sViewsWithIds.put(R.id.feed_item_qipa_rl, 24);
        sViewsWithIds.put(R.id.feed_item_qipa_iv, 25);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_qipa_iv, 26);
        sViewsWithIds.put(R.id.native_activity_power_user_qipa_iv, 27);
        sViewsWithIds.put(R.id.native_activity_comment_name_qipa_tv, 28);
        sViewsWithIds.put(R.id.feed_item_qipa_type_iv, 29);
        sViewsWithIds.put(R.id.native_activity_head_detail_qipa_tv, 30);
        sViewsWithIds.put(R.id.native_activity_head_label_two_qipa_tv, 31);
        sViewsWithIds.put(R.id.native_activity_comment_time_qipa_tv, 32);
        sViewsWithIds.put(R.id.native_activity_comment_city_qipa_view, 33);
        sViewsWithIds.put(R.id.native_activity_comment_city_qipa_tv, 34);
        sViewsWithIds.put(R.id.res_id_tv, 35);
        sViewsWithIds.put(R.id.meet_position_tv, 36);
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
     * Root of the layout, filled from slot 0 rather than from an id entry in sViewsWithIds.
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
    public final android.widget.TextView nativeActivityCommentLikeTv;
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
    public final android.widget.TextView nativeActivityHeadFirstTwoTv;
    @NonNull
    public final android.widget.ImageView nativeActivityHeadIconIv;
    @NonNull
    public final android.widget.TextView nativeActivityHeadLabelTwoQipaTv;
    @NonNull
    public final android.widget.TextView nativeActivityHeadSecondOneTv;
    @NonNull
    public final android.widget.TextView nativeActivityHeadSecondTwoTv;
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
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x2; any non-zero value counts as a pending rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects root to be the top view inflated from view_feed_dislike_item; the bind factory
     * checks its tag before calling here.
     */
    public ViewFeedDislikeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Walks the view tree and returns 37 entries indexed by the slots in sViewsWithIds, with
        // the root at slot 0. Each cast below throws ClassCastException if the view found at that
        // id has a different type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.caseItemLl = (android.widget.LinearLayout) bindings[1];
        this.caseTopBgIv = (android.widget.ImageView) bindings[3];
        this.caseTopBgLl = (android.widget.LinearLayout) bindings[4];
        this.caseTopBgRl = (android.widget.RelativeLayout) bindings[2];
        this.feedItemAllLl = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker that bind checks; setRootTag
        // below then records this binding on the root.
        this.feedItemAllLl.setTag(null);
        this.feedItemCommentLikeLl = (android.widget.LinearLayout) bindings[9];
        this.feedItemFollowCb = (android.widget.CheckBox) bindings[23];
        this.feedItemQipaIv = (android.widget.ImageView) bindings[25];
        this.feedItemQipaRl = (android.widget.RelativeLayout) bindings[24];
        this.feedItemQipaTypeIv = (android.widget.ImageView) bindings[29];
        this.meetPositionTv = (android.widget.TextView) bindings[36];
        this.nativeActivityCommentAvatarIv = (com.quasarex.ui.widget.CircleImageView) bindings[6];
        this.nativeActivityCommentAvatarLl = (android.widget.LinearLayout) bindings[5];
        this.nativeActivityCommentAvatarQipaIv = (com.quasarex.ui.widget.CircleImageView) bindings[26];
        this.nativeActivityCommentCityQipaTv = (android.widget.TextView) bindings[34];
        this.nativeActivityCommentCityQipaView = (android.view.View) bindings[33];
        this.nativeActivityCommentCityTv = (android.widget.TextView) bindings[18];
        this.nativeActivityCommentCityView = (android.view.View) bindings[17];
        this.nativeActivityCommentLikeIv = (android.widget.ImageView) bindings[10];
        this.nativeActivityCommentLikeTv = (android.widget.TextView) bindings[11];
        this.nativeActivityCommentNameQipaTv = (android.widget.TextView) bindings[28];
        this.nativeActivityCommentNameTv = (android.widget.TextView) bindings[8];
        this.nativeActivityCommentTimeQipaTv = (android.widget.TextView) bindings[32];
        this.nativeActivityCommentTimeTv = (android.widget.TextView) bindings[16];
        this.nativeActivityHeadDetailQipaTv = (android.widget.TextView) bindings[30];
        this.nativeActivityHeadFirstTwoTv = (android.widget.TextView) bindings[13];
        this.nativeActivityHeadIconIv = (android.widget.ImageView) bindings[12];
        this.nativeActivityHeadLabelTwoQipaTv = (android.widget.TextView) bindings[31];
        this.nativeActivityHeadSecondOneTv = (android.widget.TextView) bindings[14];
        this.nativeActivityHeadSecondTwoTv = (android.widget.TextView) bindings[15];
        this.nativeActivityOfficialAccountSpaceView = (android.view.View) bindings[19];
        this.nativeActivityPowerUserIv = (android.widget.ImageView) bindings[7];
        this.nativeActivityPowerUserQipaIv = (android.widget.ImageView) bindings[27];
        this.nativeActivityRightAvatarIv = (com.quasarex.ui.widget.CircleImageView) bindings[21];
        this.nativeActivityRightAvatarLl = (android.widget.LinearLayout) bindings[20];
        this.nativeActivityRightAvatarTv = (android.widget.TextView) bindings[22];
        this.resIdTv = (android.widget.TextView) bindings[35];
        setRootTag(root);
        // Marks the new binding dirty and schedules its first rebind, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing into them, then requests the rebind outside
     * the lock so the scheduling call does not run while holding it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so it sees
     * either the raised value or the cleared one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only variable id 8 and casts the value to FeedBean, which throws ClassCastException
     * for a non-null value of another type. Any other id leaves state untouched and returns false,
     * telling the caller the variable does not belong to this layout.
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
     * Only stores the reference; it neither sets a dirty flag nor requests a rebind, and
     * executeBindings does not read it.
     */
    public void setFeedAdapterVariable(@Nullable FeedBean FeedAdapterVariable) {
        this.mFeedAdapterVariable = FeedAdapterVariable;
    }
    @Nullable
    public FeedBean getFeedAdapterVariable() {
        return mFeedAdapterVariable;
    }

    /**
     * No observed fields are registered, so no id can match and every change report returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty flags inside the lock, which makes hasPendingBindings false
     * afterwards; the copied flags are not used to update any view.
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
     * Uses the default binding component; the returned binding wraps the new layout whether or not
     * it was attached to root.
     */
    @NonNull
    public static ViewFeedDislikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedDislikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate view_feed_dislike_item and create its binding, adding the
        // view to root only when attachToRoot is true.
        return DataBindingUtil.<ViewFeedDislikeItemBinding>inflate(inflater, com.quasarex.R.layout.view_feed_dislike_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFeedDislikeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedDislikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        // The detached view then goes through bind and its tag check.
        return bind(inflater.inflate(com.quasarex.R.layout.view_feed_dislike_item, null, false), bindingComponent);
    }
    /**
     * For a view already inflated from view_feed_dislike_item, binds it with the default
     * component.
     */
    @NonNull
    public static ViewFeedDislikeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedDislikeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A fresh root of this layout carries this marker until the constructor clears it. A view
        // from another layout, or one whose tag was already cleared by an earlier binding, fails
        // here with the tag found in the message.
        if (!"layout/view_feed_dislike_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFeedDislikeItemBinding(bindingComponent, view);
    }
}
