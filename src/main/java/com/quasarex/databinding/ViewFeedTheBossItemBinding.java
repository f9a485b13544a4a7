/*
 * Gives typed access to every view in the feed item layout `view_feed_the_boss_item` through a
 * data-binding object. A static table maps each view ID to a slot number from 1 to 92, with slot 0
 * for the root. The constructor asks the binding library to fill a 93-slot array from the inflated
 * tree and copies each slot into a final field. The `inflate` and `bind` factories all end in
 * `bind(View, DataBindingComponent)` or `DataBindingUtil.inflate`, and `bind` checks the root tag
 * first. A dirty-flag word tracks whether a rebind is pending. Rebinding clears that word but
 * pushes nothing into the views, so callers work through the public view fields and the stored
 * `FeedBean`.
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
import com.quasarex.ui.widget.ExpandableTextView;
import com.quasarex.ui.widget.NoScoListView;
import com.quasarex.ui.widget.RotateTextView;
import com.quasarex.ui.widget.image.NoScrollGridView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One instance wraps one inflated item view, and its public fields point into that view's
 * hierarchy for as long as the binding lives.
 */
public class ViewFeedTheBossItemBinding extends ViewDataBinding {
    /**
     * Stays null because the layout has no included sub-layouts for `mapBindings` to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource ID to its slot in the array that `mapBindings` returns; the static
     * block at the end of the class fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each public view field is final and is set exactly once in the constructor from the slot the
     * ID table gives it, so every field is non-null after construction as long as the layout holds
     * all the listed IDs.
     */
    @NonNull
    public final LinearLayout caseItemLl;
    @NonNull
    public final ImageView caseTopBgIv;
    @NonNull
    public final LinearLayout caseTopBgLl;
    @NonNull
    public final RelativeLayout caseTopBgRl;
    @NonNull
    public final ImageView commentBottomLine;
    @NonNull
    public final ImageView commentCommentIv;
    @NonNull
    public final LinearLayout commentCommentLl;
    @NonNull
    public final LinearLayout commentEditLl;
    @NonNull
    public final LinearLayout commentMoreCommentLl;
    @NonNull
    public final TextView commentMoreCommentTv;
    @NonNull
    public final TextView commentOneCommentTv;
    @NonNull
    public final LinearLayout commentReportLl;
    @NonNull
    public final CheckBox commentShareIv;
    @NonNull
    public final LinearLayout commentShareLl;
    @NonNull
    public final TextView commentShareTv;
    @NonNull
    public final TextView commentTwoCommentTv;
    @NonNull
    public final CheckBox commentUsefulIv;
    @NonNull
    public final LinearLayout commentUsefulLl;
    @NonNull
    public final NoScoListView discoveryLv;
    @NonNull
    public final LinearLayout feedCommentLl;
    @NonNull
    public final TextView feedCommentTranslateTv;
    @NonNull
    public final LinearLayout feedFunBarLl;
    @NonNull
    public final LinearLayout feedItemAllLl;
    @NonNull
    public final LinearLayout feedItemCommentLikeLl;
    @NonNull
    public final TextView feedItemCommentTv;
    @NonNull
    public final CheckBox feedItemFollowCb;
    @NonNull
    public final TextView feedItemLikeTv;
    /**
     * Typed as the project's own grid widget, so the slot cast in the constructor fails with a
     * ClassCastException if the layout declares a different class for this ID.
     */
    @NonNull
    public final NoScrollGridView feedItemLikerAvatarGv;
    @NonNull
    public final ImageView feedItemLikerAvatarIv;
    @NonNull
    public final RelativeLayout feedItemPicLineOne;
    @NonNull
    public final RelativeLayout feedItemPicLineThree;
    @NonNull
    public final RelativeLayout feedItemPicLineTwo;
    @NonNull
    public final ImageView feedItemQipaIv;
    @NonNull
    public final RelativeLayout feedItemQipaRl;
    @NonNull
    public final ImageView feedItemQipaTypeIv;
    @NonNull
    public final TextView feedItemReadMoreTv;
    @NonNull
    public final LinearLayout feedItemTvLineOne;
    @NonNull
    public final TextView feedItemTvLineOneOneTv;
    @NonNull
    public final TextView feedItemTvLineOneThreeTv;
    @NonNull
    public final TextView feedItemTvLineOneTwoTv;
    @NonNull
    public final LinearLayout feedItemTvLineThree;
    @NonNull
    public final TextView feedItemTvLineThreeOneTv;
    @NonNull
    public final TextView feedItemTvLineThreeThreeTv;
    @NonNull
    public final TextView feedItemTvLineThreeTwoTv;
    @NonNull
    public final LinearLayout feedItemTvLineTwo;
    @NonNull
    public final TextView feedItemTvLineTwoOneTv;
    @NonNull
    public final TextView feedItemTvLineTwoThreeTv;
    @NonNull
    public final TextView feedItemTvLineTwoTwoTv;
    @NonNull
    public final TextView feedItemViewAll;
    @NonNull
    public final RotateTextView iconBadgeLevelTv;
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
    /**
     * Typed as the project's own expandable text view; the cast in the constructor needs the
     * layout element with this ID to be that class or a subclass.
     */
    @NonNull
    public final ExpandableTextView nativeActivityCommentContentTv;
    @NonNull
    public final ImageView nativeActivityCommentGalleryEightIv;
    @NonNull
    public final ImageView nativeActivityCommentGalleryFiveIv;
    @NonNull
    public final ImageView nativeActivityCommentGalleryFourIv;
    /**
     * The nine gallery images sit in three rows of three: row views in slots 34, 42 and 50, with
     * images in slots 35–37, 43–45 and 51–53.
     */
    @NonNull
    public final LinearLayout nativeActivityCommentGalleryLl;
    @NonNull
    public final ImageView nativeActivityCommentGalleryNineIv;
    @NonNull
    public final ImageView nativeActivityCommentGalleryOneIv;
    @NonNull
    public final ImageView nativeActivityCommentGallerySevenIv;
    @NonNull
    public final ImageView nativeActivityCommentGallerySixIv;
    @NonNull
    public final ImageView nativeActivityCommentGalleryThreeIv;
    @NonNull
    public final ImageView nativeActivityCommentGalleryTwoIv;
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
    public final TextView nativeActivityHeadFirstOneTv;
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
    public final TextView nativeActivityHeadThirdOneTv;
    /**
     * Declared as a plain `View`, so any widget class in the layout satisfies the cast.
     */
    @NonNull
    public final View nativeActivityOfficialAccountSpaceView;
    @NonNull
    public final ImageView nativeActivityPowerUserIv;
    @NonNull
    public final ImageView nativeActivityPowerUserQipaIv;
    @NonNull
    public final CircleImageView nativeActivityRightAvatarIv;
    @NonNull
    public final LinearLayout nativeActivityRightAvatarLl;
    @NonNull
    public final TextView nativeActivityRightAvatarTv;
    @NonNull
    public final RoundedImageView nativeActivityRightRectAvatarIv;
    @NonNull
    public final LinearLayout resDetailsTranslatedLl;
    @NonNull
    public final TextView resDetailsTranslatedTv;
    @NonNull
    public final TextView resIdTv;
    /**
     * Bit set of pending changes. Only bit value 2 is ever written, by `invalidateAll`, and zero
     * means nothing is pending; reads and writes happen under the instance lock.
     */
    private long mDirtyFlags;
    /**
     * Holds the feed bean passed through `setVariable` or `setFeedAdapterVariable`; it stays null
     * until one of them is called.
     */
    @Nullable
    private FeedBean mFeedAdapterVariable;

    /**
     * Needs a root whose views carry the IDs in `sViewsWithIds`; `bind` checks the root's layout
     * tag before calling here.
     */
    public ViewFeedTheBossItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes zero observable local fields, which matches `onFieldChange` ignoring every field
        // change.
        super(bindingComponent, root, 0);
        // Marks all bits dirty for the short span before `invalidateAll` at the end replaces the
        // value with 2.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns 93 entries: slot 0 for the root and slots 1–92 for
        // the IDs registered in the static table.
        final Object[] bindings = mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds);
        // Each cast uses the slot from the table, e.g. `R.id.case_item_ll` is put at 1, so
        // `bindings[1]` becomes `caseItemLl`.
        this.caseItemLl = (LinearLayout) bindings[1];
        this.caseTopBgIv = (ImageView) bindings[3];
        this.caseTopBgLl = (LinearLayout) bindings[4];
        this.caseTopBgRl = (RelativeLayout) bindings[2];
        this.commentBottomLine = (ImageView) bindings[59];
        this.commentCommentIv = (ImageView) bindings[73];
        this.commentCommentLl = (LinearLayout) bindings[72];
        this.commentEditLl = (LinearLayout) bindings[78];
        this.commentMoreCommentLl = (LinearLayout) bindings[65];
        this.commentMoreCommentTv = (TextView) bindings[66];
        this.commentOneCommentTv = (TextView) bindings[63];
        this.commentReportLl = (LinearLayout) bindings[79];
        this.commentShareIv = (CheckBox) bindings[76];
        this.commentShareLl = (LinearLayout) bindings[75];
        this.commentShareTv = (TextView) bindings[77];
        this.commentTwoCommentTv = (TextView) bindings[64];
        this.commentUsefulIv = (CheckBox) bindings[70];
        this.commentUsefulLl = (LinearLayout) bindings[69];
        this.discoveryLv = (NoScoListView) bindings[58];
        this.feedCommentLl = (LinearLayout) bindings[62];
        this.feedCommentTranslateTv = (TextView) bindings[30];
        this.feedFunBarLl = (LinearLayout) bindings[68];
        // Slot 0 is always the layout root, which has no entry in `sViewsWithIds`.
        this.feedItemAllLl = (LinearLayout) bindings[0];
        // Clears the layout tag that `bind` checks, so a second `bind` on this same root finds a
        // null tag and throws.
        this.feedItemAllLl.setTag(null);
        this.feedItemCommentLikeLl = (LinearLayout) bindings[9];
        this.feedItemCommentTv = (TextView) bindings[74];
        this.feedItemFollowCb = (CheckBox) bindings[27];
        this.feedItemLikeTv = (TextView) bindings[71];
        this.feedItemLikerAvatarGv = (NoScrollGridView) bindings[61];
        this.feedItemLikerAvatarIv = (ImageView) bindings[60];
        this.feedItemPicLineOne = (RelativeLayout) bindings[34];
        this.feedItemPicLineThree = (RelativeLayout) bindings[50];
        this.feedItemPicLineTwo = (RelativeLayout) bindings[42];
        this.feedItemQipaIv = (ImageView) bindings[81];
        this.feedItemQipaRl = (RelativeLayout) bindings[80];
        this.feedItemQipaTypeIv = (ImageView) bindings[85];
        this.feedItemReadMoreTv = (TextView) bindings[29];
        this.feedItemTvLineOne = (LinearLayout) bindings[38];
        this.feedItemTvLineOneOneTv = (TextView) bindings[39];
        this.feedItemTvLineOneThreeTv = (TextView) bindings[41];
        this.feedItemTvLineOneTwoTv = (TextView) bindings[40];
        this.feedItemTvLineThree = (LinearLayout) bindings[54];
        this.feedItemTvLineThreeOneTv = (TextView) bindings[55];
        this.feedItemTvLineThreeThreeTv = (TextView) bindings[57];
        this.feedItemTvLineThreeTwoTv = (TextView) bindings[56];
        this.feedItemTvLineTwo = (LinearLayout) bindings[46];
        this.feedItemTvLineTwoOneTv = (TextView) bindings[47];
        this.feedItemTvLineTwoThreeTv = (TextView) bindings[49];
        this.feedItemTvLineTwoTwoTv = (TextView) bindings[48];
        this.feedItemViewAll = (TextView) bindings[67];
        this.iconBadgeLevelTv = (RotateTextView) bindings[25];
        this.meetPositionTv = (TextView) bindings[92];
        this.nativeActivityCommentAvatarIv = (CircleImageView) bindings[6];
        this.nativeActivityCommentAvatarLl = (LinearLayout) bindings[5];
        this.nativeActivityCommentAvatarQipaIv = (CircleImageView) bindings[82];
        this.nativeActivityCommentCityQipaTv = (TextView) bindings[90];
        this.nativeActivityCommentCityQipaView = (View) bindings[89];
        this.nativeActivityCommentCityTv = (TextView) bindings[20];
        this.nativeActivityCommentCityView = (View) bindings[19];
        this.nativeActivityCommentContentTv = (ExpandableTextView) bindings[28];
        this.nativeActivityCommentGalleryEightIv = (ImageView) bindings[52];
        this.nativeActivityCommentGalleryFiveIv = (ImageView) bindings[44];
        this.nativeActivityCommentGalleryFourIv = (ImageView) bindings[43];
        this.nativeActivityCommentGalleryLl = (LinearLayout) bindings[33];
        this.nativeActivityCommentGalleryNineIv = (ImageView) bindings[53];
        this.nativeActivityCommentGalleryOneIv = (ImageView) bindings[35];
        this.nativeActivityCommentGallerySevenIv = (ImageView) bindings[51];
        this.nativeActivityCommentGallerySixIv = (ImageView) bindings[45];
        this.nativeActivityCommentGalleryThreeIv = (ImageView) bindings[37];
        this.nativeActivityCommentGalleryTwoIv = (ImageView) bindings[36];
        this.nativeActivityCommentLikeIv = (ImageView) bindings[10];
        this.nativeActivityCommentLikeTv = (TextView) bindings[11];
        this.nativeActivityCommentNameQipaTv = (TextView) bindings[84];
        this.nativeActivityCommentNameTv = (TextView) bindings[8];
        this.nativeActivityCommentTimeQipaTv = (TextView) bindings[88];
        this.nativeActivityCommentTimeTv = (TextView) bindings[18];
        this.nativeActivityHeadDetailQipaTv = (TextView) bindings[86];
        this.nativeActivityHeadFirstOneTv = (TextView) bindings[13];
        this.nativeActivityHeadFirstTwoTv = (TextView) bindings[14];
        this.nativeActivityHeadIconIv = (ImageView) bindings[12];
        this.nativeActivityHeadLabelTwoQipaTv = (TextView) bindings[87];
        this.nativeActivityHeadSecondOneTv = (TextView) bindings[15];
        this.nativeActivityHeadSecondTwoTv = (TextView) bindings[16];
        this.nativeActivityHeadThirdOneTv = (TextView) bindings[17];
        this.nativeActivityOfficialAccountSpaceView = (View) bindings[21];
        this.nativeActivityPowerUserIv = (ImageView) bindings[7];
        this.nativeActivityPowerUserQipaIv = (ImageView) bindings[83];
        this.nativeActivityRightAvatarIv = (CircleImageView) bindings[24];
        this.nativeActivityRightAvatarLl = (LinearLayout) bindings[22];
        this.nativeActivityRightAvatarTv = (TextView) bindings[26];
        this.nativeActivityRightRectAvatarIv = (RoundedImageView) bindings[23];
        this.resDetailsTranslatedLl = (LinearLayout) bindings[31];
        this.resDetailsTranslatedTv = (TextView) bindings[32];
        this.resIdTv = (TextView) bindings[91];
        // Attaches this binding object to the root view so the binding library can find it from
        // that view later.
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field has been assigned.
        this.invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules `executeBindings` through the base class.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier flag value is replaced by the single bit
            // 2.
            this.mDirtyFlags = 2L;
        }
        // Called outside the lock so scheduling never runs while this object's monitor is held.
        this.requestRebind();
    }

    /**
     * Reports true from construction, or from any `invalidateAll`, until `executeBindings` resets
     * the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Generic entry point used when the binding type is not known statically. It returns true only
     * for the one variable ID this layout accepts.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 8 is the only one handled. For example, `setVariable(8, bean)` stores `bean`
        // and returns true, while `setVariable(3, bean)` stores nothing and returns false.
        if (8 != variableId) {
            variableSet = false;
        } else {
            // Non-null values of another type throw a ClassCastException here, while null passes
            // the cast and clears the stored bean.
            this.setFeedAdapterVariable((FeedBean) variable);
        }
        return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so
     * `hasPendingBindings` is unaffected.
     */
    public void setFeedAdapterVariable(@Nullable FeedBean FeedAdapter) {
        this.mFeedAdapterVariable = FeedAdapter;
    }

    /**
     * Returns whatever was last stored, or null if nothing has been set.
     */
    @Nullable
    public FeedBean getFeedAdapterVariable() {
        return this.mFeedAdapterVariable;
    }

    /**
     * Always returns false, meaning no observed field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the base class carries out a scheduled rebind. It takes and clears the pending
     * flags, and no view values are written from them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing happen inside one lock, so an `invalidateAll` that lands afterwards
        // leaves its bit set for the next pass rather than losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Uses the application-wide default binding component; `attachToRoot` behaves as in
     * `LayoutInflater`.
     */
    @NonNull
    public static ViewFeedTheBossItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewFeedTheBossItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to `DataBindingUtil.inflate`, which inflates the layout under `root` and returns a
     * binding of this class for it.
     */
    @NonNull
    public static ViewFeedTheBossItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The explicit type argument fixes the return type, because the library method is generic
        // over the binding class.
        return DataBindingUtil.<ViewFeedTheBossItemBinding>inflate(inflater, R.layout.view_feed_the_boss_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so layout parameters from a future parent are not applied.
     */
    @NonNull
    public static ViewFeedTheBossItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewFeedTheBossItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFeedTheBossItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with `attachToRoot` false returns the layout's own root view, which is
        // then checked and wrapped by `bind`.
        return ViewFeedTheBossItemBinding.bind(inflater.inflate(R.layout.view_feed_the_boss_item, null, false), bindingComponent);
    }

    /**
     * Wraps an already inflated root using the default binding component.
     */
    @NonNull
    public static ViewFeedTheBossItemBinding bind(@NonNull View view) {
        return ViewFeedTheBossItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Entry point for every non-library path: it checks the tag and then builds a new binding over
     * the given root.
     */
    @NonNull
    public static ViewFeedTheBossItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag string marks a root inflated from this layout. A view from any other layout, or
        // a root whose tag the constructor has already cleared, fails here with a RuntimeException
        // that includes the tag found.
        if (!"layout/view_feed_the_boss_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new object and runs `mapBindings` again over the view tree.
        return new ViewFeedTheBossItemBinding(bindingComponent, view);
    }

    static {
        // No included layouts, so `mapBindings` receives null for that table.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.case_item_ll, 1);
        // Slots are assigned in layout order, so a parent container usually has a lower slot than
        // its children. For example, the top background container gets slot 2 and its image gets
        // slot 3.
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.case_top_bg_rl, 2);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.case_top_bg_iv, 3);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.case_top_bg_ll, 4);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_avatar_ll, 5);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_avatar_iv, 6);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_power_user_iv, 7);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_name_tv, 8);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_comment_like_ll, 9);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_like_iv, 10);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_like_tv, 11);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_head_icon_iv, 12);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_head_first_one_tv, 13);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_head_first_two_tv, 14);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_head_second_one_tv, 15);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_head_second_two_tv, 16);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_head_third_one_tv, 17);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_time_tv, 18);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_city_view, 19);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_city_tv, 20);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_official_account_space_view, 21);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_right_avatar_ll, 22);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_right_rect_avatar_iv, 23);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_right_avatar_iv, 24);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.icon_badge_level_tv, 25);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_right_avatar_tv, 26);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_follow_cb, 27);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_content_tv, 28);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_read_more_tv, 29);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_comment_translate_tv, 30);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.res_details_translated_ll, 31);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.res_details_translated_tv, 32);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_ll, 33);
        // Each picture row is followed by its three images and then by a text row with three
        // labels, e.g. row 34, images 35–37, text row 38, labels 39–41.
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_pic_line_one, 34);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_one_iv, 35);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_two_iv, 36);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_three_iv, 37);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_tv_line_one, 38);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_tv_line_one_one_tv, 39);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_tv_line_one_two_tv, 40);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_tv_line_one_three_tv, 41);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_pic_line_two, 42);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_four_iv, 43);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_five_iv, 44);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_six_iv, 45);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_tv_line_two, 46);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_tv_line_two_one_tv, 47);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_tv_line_two_two_tv, 48);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_tv_line_two_three_tv, 49);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_pic_line_three, 50);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_seven_iv, 51);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_eight_iv, 52);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_gallery_nine_iv, 53);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_tv_line_three, 54);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_tv_line_three_one_tv, 55);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_tv_line_three_two_tv, 56);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_tv_line_three_three_tv, 57);
        // Slots 58 to 79 cover the list, liker avatars, comment previews and the action bar, in
        // the order read by the constructor's casts.
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.discovery_lv, 58);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.comment_bottom_line, 59);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_liker_avatar_iv, 60);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_liker_avatar_gv, 61);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_comment_ll, 62);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.comment_one_comment_tv, 63);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.comment_two_comment_tv, 64);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.comment_more_comment_ll, 65);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.comment_more_comment_tv, 66);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_view_all, 67);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_fun_bar_ll, 68);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.comment_useful_ll, 69);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.comment_useful_iv, 70);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_like_tv, 71);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.comment_comment_ll, 72);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.comment_comment_iv, 73);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_comment_tv, 74);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.comment_share_ll, 75);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.comment_share_iv, 76);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.comment_share_tv, 77);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.comment_edit_ll, 78);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.comment_report_ll, 79);
        // Slots 80 to 92 are the last block. The highest slot, 92, is why the constructor asks
        // `mapBindings` for 93 entries.
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_qipa_rl, 80);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_qipa_iv, 81);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_avatar_qipa_iv, 82);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_power_user_qipa_iv, 83);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_name_qipa_tv, 84);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.feed_item_qipa_type_iv, 85);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_head_detail_qipa_tv, 86);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_head_label_two_qipa_tv, 87);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_time_qipa_tv, 88);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_city_qipa_view, 89);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.native_activity_comment_city_qipa_tv, 90);
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.res_id_tv, 91);
        // Adding a view here needs a matching field, a cast in the constructor and a larger slot
        // count, or the new slot index falls outside the array.
        ViewFeedTheBossItemBinding.sViewsWithIds.put(R.id.meet_position_tv, 92);
    }
}
