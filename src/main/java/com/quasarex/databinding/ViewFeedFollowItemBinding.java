/*
 * Wraps one inflated feed-item layout and resolves its child views once into typed final fields,
 * so callers reach them without repeated lookups. A static table assigns each layout id a slot.
 * The constructor has the data-binding base class fill a 60-slot array from the view tree, then
 * casts each slot into its field. A single nullable FeedBean can be stored and read back, and a
 * long of dirty bits, guarded by the binding's own monitor, records whether a rebind is pending.
 * The static bind helpers check the root's tag before constructing the binding, while the
 * four-argument inflate hands the work to DataBindingUtil.
 */
package com.quasarex.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;

/**
 * The base class owns rebind scheduling and calls back into invalidateAll, hasPendingBindings,
 * setVariable, onFieldChange and executeBindings, which this subclass supplies along with the view
 * fields.
 */
public class ViewFeedFollowItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Null tells mapBindings the layout has no included sub-layouts, so every slot is filled from
     * this layout's own views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view's resource id to its slot in the array built by mapBindings; the root
     * is absent because it takes slot 0. Slot numbers must stay unique, below the 60 passed to
     * mapBindings, and equal to the index the constructor reads, or a field receives the wrong
     * view or the cast throws ClassCastException.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // For example, the view with id case_item_ll lands in bindings[1], which the constructor
        // casts to LinearLayout and stores in caseItemLl.
        sViewsWithIds.put(R.id.case_item_ll, 1);
        sViewsWithIds.put(R.id.case_top_bg_rl, 2);
        sViewsWithIds.put(R.id.case_top_bg_iv, 3);
        sViewsWithIds.put(R.id.case_top_bg_ll, 4);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_ll, 5);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_iv, 6);
        sViewsWithIds.put(R.id.native_activity_power_user_iv, 7);
        sViewsWithIds.put(R.id.native_activity_comment_name_tv, 8);
        sViewsWithIds.put(R.id.native_activity_head_icon_iv, 9);
        sViewsWithIds.put(R.id.native_activity_head_first_one_tv, 10);
        sViewsWithIds.put(R.id.native_activity_head_first_two_tv, 11);
        sViewsWithIds.put(R.id.native_activity_head_second_one_tv, 12);
        sViewsWithIds.put(R.id.native_activity_head_second_two_tv, 13);
        sViewsWithIds.put(R.id.native_activity_comment_time_tv, 14);
        sViewsWithIds.put(R.id.native_activity_comment_city_view, 15);
        sViewsWithIds.put(R.id.native_activity_comment_city_tv, 16);
        sViewsWithIds.put(R.id.native_activity_official_account_space_view, 17);
        sViewsWithIds.put(R.id.native_activity_right_avatar_ll, 18);
        sViewsWithIds.put(R.id.native_activity_right_avatar_iv, 19);
        sViewsWithIds.put(R.id.native_activity_right_avatar_tv, 20);
        sViewsWithIds.put(R.id.feed_item_follow_cb, 21);
        sViewsWithIds.put(R.id.native_activity_comment_content_tv, 22);
        sViewsWithIds.put(R.id.feed_item_read_more_tv, 23);
        sViewsWithIds.put(R.id.feed_comment_translate_tv, 24);
        sViewsWithIds.put(R.id.res_details_translated_ll, 25);
        sViewsWithIds.put(R.id.res_details_translated_tv, 26);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_ll, 27);
        sViewsWithIds.put(R.id.feed_item_pic_line_one, 28);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_one_iv, 29);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_two_iv, 30);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_three_iv, 31);
        sViewsWithIds.put(R.id.feed_item_tv_line_one, 32);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_one_tv, 33);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_two_tv, 34);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_three_tv, 35);
        sViewsWithIds.put(R.id.feed_item_pic_line_two, 36);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_four_iv, 37);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_five_iv, 38);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_six_iv, 39);
        sViewsWithIds.put(R.id.feed_item_tv_line_two, 40);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_one_tv, 41);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_two_tv, 42);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_three_tv, 43);
        sViewsWithIds.put(R.id.feed_item_pic_line_three, 44);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_seven_iv, 45);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_eight_iv, 46);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_nine_iv, 47);
        sViewsWithIds.put(R.id.feed_item_tv_line_three, 48);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_one_tv, 49);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_two_tv, 50);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_three_tv, 51);
        sViewsWithIds.put(R.id.discovery_lv, 52);
        sViewsWithIds.put(R.id.comment_bottom_line, 53);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_iv, 54);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_gv, 55);
        sViewsWithIds.put(R.id.feed_item_view_all, 56);
        sViewsWithIds.put(R.id.feed_fun_bar_ll, 57);
        sViewsWithIds.put(R.id.res_id_tv, 58);
        // Slot 59 is the last one; together with the root in slot 0 this accounts for all 60
        // entries the constructor asks mapBindings for.
        sViewsWithIds.put(R.id.meet_position_tv, 59);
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
    @NonNull
    public final android.widget.ImageView commentBottomLine;
    /**
     * A custom list widget; the layout must declare this same class at this id, or the cast at
     * bindings[52] fails.
     */
    @NonNull
    public final com.quasarex.ui.widget.NoScoListView discoveryLv;
    @NonNull
    public final android.widget.TextView feedCommentTranslateTv;
    @NonNull
    public final android.widget.LinearLayout feedFunBarLl;
    /**
     * The layout's root view, taken from bindings[0] rather than from sViewsWithIds; its plain tag
     * is cleared in the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout feedItemAllLl;
    @NonNull
    public final android.widget.CheckBox feedItemFollowCb;
    @NonNull
    public final com.quasarex.ui.widget.image.NoScrollGridView feedItemLikerAvatarGv;
    @NonNull
    public final android.widget.ImageView feedItemLikerAvatarIv;
    @NonNull
    public final android.widget.RelativeLayout feedItemPicLineOne;
    @NonNull
    public final android.widget.RelativeLayout feedItemPicLineThree;
    @NonNull
    public final android.widget.RelativeLayout feedItemPicLineTwo;
    @NonNull
    public final android.widget.TextView feedItemReadMoreTv;
    @NonNull
    public final android.widget.LinearLayout feedItemTvLineOne;
    @NonNull
    public final android.widget.TextView feedItemTvLineOneOneTv;
    @NonNull
    public final android.widget.TextView feedItemTvLineOneThreeTv;
    @NonNull
    public final android.widget.TextView feedItemTvLineOneTwoTv;
    @NonNull
    public final android.widget.LinearLayout feedItemTvLineThree;
    @NonNull
    public final android.widget.TextView feedItemTvLineThreeOneTv;
    @NonNull
    public final android.widget.TextView feedItemTvLineThreeThreeTv;
    @NonNull
    public final android.widget.TextView feedItemTvLineThreeTwoTv;
    @NonNull
    public final android.widget.LinearLayout feedItemTvLineTwo;
    @NonNull
    public final android.widget.TextView feedItemTvLineTwoOneTv;
    @NonNull
    public final android.widget.TextView feedItemTvLineTwoThreeTv;
    @NonNull
    public final android.widget.TextView feedItemTvLineTwoTwoTv;
    @NonNull
    public final android.widget.TextView feedItemViewAll;
    @NonNull
    public final android.widget.TextView meetPositionTv;
    @NonNull
    public final com.quasarex.ui.widget.CircleImageView nativeActivityCommentAvatarIv;
    @NonNull
    public final android.widget.LinearLayout nativeActivityCommentAvatarLl;
    @NonNull
    public final android.widget.TextView nativeActivityCommentCityTv;
    @NonNull
    public final android.view.View nativeActivityCommentCityView;
    @NonNull
    public final com.quasarex.ui.widget.ExpandableTextView nativeActivityCommentContentTv;
    @NonNull
    public final android.widget.ImageView nativeActivityCommentGalleryEightIv;
    @NonNull
    public final android.widget.ImageView nativeActivityCommentGalleryFiveIv;
    @NonNull
    public final android.widget.ImageView nativeActivityCommentGalleryFourIv;
    @NonNull
    public final android.widget.LinearLayout nativeActivityCommentGalleryLl;
    @NonNull
    public final android.widget.ImageView nativeActivityCommentGalleryNineIv;
    @NonNull
    public final android.widget.ImageView nativeActivityCommentGalleryOneIv;
    @NonNull
    public final android.widget.ImageView nativeActivityCommentGallerySevenIv;
    @NonNull
    public final android.widget.ImageView nativeActivityCommentGallerySixIv;
    @NonNull
    public final android.widget.ImageView nativeActivityCommentGalleryThreeIv;
    @NonNull
    public final android.widget.ImageView nativeActivityCommentGalleryTwoIv;
    @NonNull
    public final android.widget.TextView nativeActivityCommentNameTv;
    @NonNull
    public final android.widget.TextView nativeActivityCommentTimeTv;
    @NonNull
    public final android.widget.TextView nativeActivityHeadFirstOneTv;
    @NonNull
    public final android.widget.TextView nativeActivityHeadFirstTwoTv;
    @NonNull
    public final android.widget.ImageView nativeActivityHeadIconIv;
    @NonNull
    public final android.widget.TextView nativeActivityHeadSecondOneTv;
    @NonNull
    public final android.widget.TextView nativeActivityHeadSecondTwoTv;
    @NonNull
    public final android.view.View nativeActivityOfficialAccountSpaceView;
    @NonNull
    public final android.widget.ImageView nativeActivityPowerUserIv;
    @NonNull
    public final com.quasarex.ui.widget.CircleImageView nativeActivityRightAvatarIv;
    @NonNull
    public final android.widget.LinearLayout nativeActivityRightAvatarLl;
    @NonNull
    public final android.widget.TextView nativeActivityRightAvatarTv;
    @NonNull
    public final android.widget.LinearLayout resDetailsTranslatedLl;
    @NonNull
    public final android.widget.TextView resDetailsTranslatedTv;
    @NonNull
    public final android.widget.TextView resIdTv;
    // variables
    @Nullable
    private com.quasarex.model.FeedBean mFeedAdapterVariable;
    /**
     * Bit set of pending changes, read and written only inside synchronized(this). It starts at
     * -1L, all bits set, and the constructor's call to invalidateAll then replaces it with 0x2L.
     */
    private long mDirtyFlags = -1L;

    /**
     * Runs once per inflated item view. Fields are resolved from the slot array first, then
     * setRootTag links the root to this binding, and only then does invalidateAll mark it dirty,
     * so every field is assigned before a rebind is requested.
     */
    public ViewFeedFollowItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero is the count of observable local fields, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and places each view whose id appears in
        // sViewsWithIds at its slot, with the root itself at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds);
        // Each cast assumes the view type the layout declares at that slot; changing a view's
        // class in the layout without changing the matching cast throws ClassCastException here.
        this.caseItemLl = (android.widget.LinearLayout) bindings[1];
        this.caseTopBgIv = (android.widget.ImageView) bindings[3];
        this.caseTopBgLl = (android.widget.LinearLayout) bindings[4];
        this.caseTopBgRl = (android.widget.RelativeLayout) bindings[2];
        this.commentBottomLine = (android.widget.ImageView) bindings[53];
        this.discoveryLv = (com.quasarex.ui.widget.NoScoListView) bindings[52];
        this.feedCommentTranslateTv = (android.widget.TextView) bindings[24];
        this.feedFunBarLl = (android.widget.LinearLayout) bindings[57];
        // Slot 0 holds the root passed in, so feedItemAllLl refers to the same view as root.
        this.feedItemAllLl = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker that bind checks; after this,
        // calling bind again on the same view fails that check and throws.
        this.feedItemAllLl.setTag(null);
        this.feedItemFollowCb = (android.widget.CheckBox) bindings[21];
        this.feedItemLikerAvatarGv = (com.quasarex.ui.widget.image.NoScrollGridView) bindings[55];
        this.feedItemLikerAvatarIv = (android.widget.ImageView) bindings[54];
        this.feedItemPicLineOne = (android.widget.RelativeLayout) bindings[28];
        this.feedItemPicLineThree = (android.widget.RelativeLayout) bindings[44];
        this.feedItemPicLineTwo = (android.widget.RelativeLayout) bindings[36];
        this.feedItemReadMoreTv = (android.widget.TextView) bindings[23];
        this.feedItemTvLineOne = (android.widget.LinearLayout) bindings[32];
        this.feedItemTvLineOneOneTv = (android.widget.TextView) bindings[33];
        this.feedItemTvLineOneThreeTv = (android.widget.TextView) bindings[35];
        this.feedItemTvLineOneTwoTv = (android.widget.TextView) bindings[34];
        this.feedItemTvLineThree = (android.widget.LinearLayout) bindings[48];
        this.feedItemTvLineThreeOneTv = (android.widget.TextView) bindings[49];
        this.feedItemTvLineThreeThreeTv = (android.widget.TextView) bindings[51];
        this.feedItemTvLineThreeTwoTv = (android.widget.TextView) bindings[50];
        this.feedItemTvLineTwo = (android.widget.LinearLayout) bindings[40];
        this.feedItemTvLineTwoOneTv = (android.widget.TextView) bindings[41];
        this.feedItemTvLineTwoThreeTv = (android.widget.TextView) bindings[43];
        this.feedItemTvLineTwoTwoTv = (android.widget.TextView) bindings[42];
        this.feedItemViewAll = (android.widget.TextView) bindings[56];
        this.meetPositionTv = (android.widget.TextView) bindings[59];
        this.nativeActivityCommentAvatarIv = (com.quasarex.ui.widget.CircleImageView) bindings[6];
        this.nativeActivityCommentAvatarLl = (android.widget.LinearLayout) bindings[5];
        this.nativeActivityCommentCityTv = (android.widget.TextView) bindings[16];
        this.nativeActivityCommentCityView = (android.view.View) bindings[15];
        this.nativeActivityCommentContentTv = (com.quasarex.ui.widget.ExpandableTextView) bindings[22];
        this.nativeActivityCommentGalleryEightIv = (android.widget.ImageView) bindings[46];
        this.nativeActivityCommentGalleryFiveIv = (android.widget.ImageView) bindings[38];
        this.nativeActivityCommentGalleryFourIv = (android.widget.ImageView) bindings[37];
        this.nativeActivityCommentGalleryLl = (android.widget.LinearLayout) bindings[27];
        this.nativeActivityCommentGalleryNineIv = (android.widget.ImageView) bindings[47];
        this.nativeActivityCommentGalleryOneIv = (android.widget.ImageView) bindings[29];
        this.nativeActivityCommentGallerySevenIv = (android.widget.ImageView) bindings[45];
        this.nativeActivityCommentGallerySixIv = (android.widget.ImageView) bindings[39];
        this.nativeActivityCommentGalleryThreeIv = (android.widget.ImageView) bindings[31];
        this.nativeActivityCommentGalleryTwoIv = (android.widget.ImageView) bindings[30];
        this.nativeActivityCommentNameTv = (android.widget.TextView) bindings[8];
        this.nativeActivityCommentTimeTv = (android.widget.TextView) bindings[14];
        this.nativeActivityHeadFirstOneTv = (android.widget.TextView) bindings[10];
        this.nativeActivityHeadFirstTwoTv = (android.widget.TextView) bindings[11];
        this.nativeActivityHeadIconIv = (android.widget.ImageView) bindings[9];
        this.nativeActivityHeadSecondOneTv = (android.widget.TextView) bindings[12];
        this.nativeActivityHeadSecondTwoTv = (android.widget.TextView) bindings[13];
        this.nativeActivityOfficialAccountSpaceView = (android.view.View) bindings[17];
        this.nativeActivityPowerUserIv = (android.widget.ImageView) bindings[7];
        this.nativeActivityRightAvatarIv = (com.quasarex.ui.widget.CircleImageView) bindings[19];
        this.nativeActivityRightAvatarLl = (android.widget.LinearLayout) bindings[18];
        this.nativeActivityRightAvatarTv = (android.widget.TextView) bindings[20];
        this.resDetailsTranslatedLl = (android.widget.LinearLayout) bindings[25];
        this.resDetailsTranslatedTv = (android.widget.TextView) bindings[26];
        this.resIdTv = (android.widget.TextView) bindings[58];
        // Stores this binding on the root so the base class can later find the binding from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the dirty bits under the lock, then requests the rebind after leaving it, so the
     * scheduling call does not run while the monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x2L, a nonzero
                // value that hasPendingBindings reports as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is set. Right after construction mDirtyFlags is 0x2L, so this
     * returns true until executeBindings resets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same monitor as the writers means the check sees the latest value
            // stored by invalidateAll or executeBindings on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by numeric id. Only id 8 is recognised and routed to
     * setFeedAdapterVariable; any other id returns false and changes nothing. Pairing id 8 with an
     * object that is not a FeedBean throws ClassCastException at the cast, while null passes
     * through and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFeedAdapterVariable((com.quasarex.model.FeedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; it neither sets a dirty bit nor requests a rebind, so calling it
     * changes no view.
     */
    public void setFeedAdapterVariable(@Nullable com.quasarex.model.FeedBean FeedAdapterVariable) {
        this.mFeedAdapterVariable = FeedAdapterVariable;
    }

    /**
     * Returns the FeedBean last stored through either setter, or null if none has been set.
     */
    @Nullable
    public com.quasarex.model.FeedBean getFeedAdapterVariable() {
        return mFeedAdapterVariable;
    }

    /**
     * Returns false for every change because no observable fields are registered, so field
     * notifications never trigger an update.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Called by the base class when a rebind runs; it takes the pending bits and resets them to 0,
     * after which hasPendingBindings reports false. No view is written from the stored FeedBean.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting inside one synchronized block means a concurrent invalidateAll
        // either lands before the read and is consumed by this pass, or lands after the reset and
        // stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Inflates under an optional parent with the default binding component.
     */
    @NonNull
    public static ViewFeedFollowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil.inflate with this class's layout; attachToRoot decides whether
     * the new view is added to root.
     */
    @NonNull
    public static ViewFeedFollowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewFeedFollowItemBinding>inflate(inflater, com.quasarex.R.layout.view_feed_follow_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and the default binding component.
     */
    @NonNull
    public static ViewFeedFollowItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Like the four-argument inflate but with no parent, so the resulting view is never attached;
     * the component may be null.
     */
    @NonNull
    public static ViewFeedFollowItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false for attach give a detached view, which bind then checks and
        // wraps.
        return bind(inflater.inflate(com.quasarex.R.layout.view_feed_follow_item, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated view with the default component, under the same tag rule as the
     * two-argument bind.
     */
    @NonNull
    public static ViewFeedFollowItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates the binding directly from an existing view after its root tag passes the check.
     */
    @NonNull
    public static ViewFeedFollowItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string. A missing tag fails the equals check too,
        // and the message then ends in "null". Passing a view inflated from another layout throws
        // here before any child is cast.
        if (!"layout/view_feed_follow_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the children and clears the root's plain tag, so this view cannot
        // pass the check above a second time.
        return new ViewFeedFollowItemBinding(bindingComponent, view);
    }
}
