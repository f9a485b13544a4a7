/*
 * Wraps one inflated feed item layout: it looks up 70 child views once by resource id and exposes
 * them with the root as public final fields, so callers need no repeated view lookups. The static
 * id-to-slot table feeds the constructor's single mapBindings pass, and each field is then read
 * from its slot. A long of dirty flags, guarded by the instance lock, tracks whether a binding
 * pass is pending; invalidateAll sets it and executeBindings clears it. The static inflate and
 * bind methods are the ways in, and bind rejects any view whose tag does not name this layout.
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
import com.quasarex.ui.widget.image.NoScrollGridView;

public class ViewFeedUploadedPhotoItemBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are declared, so mapBindings gets null here and resolves every view
     * from sViewsWithIds alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array that mapBindings returns; slots run 1 to
     * 70, and slot 0 is kept for the root, which has no entry here.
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
    public final LinearLayout feedCommentTranslatedLl;
    @NonNull
    public final TextView feedCommentTranslatedTv;
    @NonNull
    public final LinearLayout feedFunBarLl;
    @NonNull
    public final LinearLayout feedItemAllLl;
    @NonNull
    public final TextView feedItemCommentTv;
    @NonNull
    public final CheckBox feedItemFollowCb;
    @NonNull
    public final TextView feedItemLikeTv;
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
    /**
     * The FeedBean last passed to setFeedAdapterVariable or setVariable; it stays null until one
     * of them is called.
     */
    @Nullable
    private FeedBean mFeedAdapterVariable;
    /**
     * Every bit starts set, so the object reports pending bindings from creation on; the
     * constructor then narrows this to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView meetPositionTv;
    @NonNull
    public final CircleImageView nativeActivityCommentAvatarIv;
    @NonNull
    public final LinearLayout nativeActivityCommentAvatarLl;
    @NonNull
    public final ExpandableTextView nativeActivityCommentContentTv;
    @NonNull
    public final ImageView nativeActivityCommentGalleryEightIv;
    @NonNull
    public final ImageView nativeActivityCommentGalleryFiveIv;
    @NonNull
    public final ImageView nativeActivityCommentGalleryFourIv;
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
    public final TextView nativeActivityCommentNameTv;
    @NonNull
    public final TextView nativeActivityHeadFirstOneTv;
    @NonNull
    public final ImageView nativeActivityHeadIconIv;
    @NonNull
    public final TextView nativeActivityHeadSecondTwoTv;
    /**
     * Typed as plain View, so the constructor's cast accepts any view class placed at that id in
     * the layout.
     */
    @NonNull
    public final View  nativeActivityOfficialAccountSpaceView;
    @NonNull
    public final ImageView nativeActivityPowerUserIv;
    @NonNull
    public final CircleImageView nativeActivityRightAvatarIv;
    @NonNull
    public final LinearLayout nativeActivityRightAvatarLl;
    @NonNull
    public final TextView nativeActivityRightAvatarTv;
    @NonNull
    public final TextView resIdTv;

    static {
        // Runs once per class load; every id must be unique, because a repeated put would
        // overwrite the earlier slot and leave that slot unfilled.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.native_activity_head_second_two_tv, 11);
        sViewsWithIds.put(R.id.native_activity_official_account_space_view, 12);
        sViewsWithIds.put(R.id.native_activity_right_avatar_ll, 13);
        sViewsWithIds.put(R.id.native_activity_right_avatar_iv, 14);
        sViewsWithIds.put(R.id.native_activity_right_avatar_tv, 15);
        sViewsWithIds.put(R.id.feed_item_follow_cb, 16);
        sViewsWithIds.put(R.id.native_activity_comment_content_tv, 17);
        sViewsWithIds.put(R.id.feed_item_read_more_tv, 18);
        sViewsWithIds.put(R.id.feed_comment_translate_tv, 19);
        sViewsWithIds.put(R.id.feed_comment_translated_ll, 20);
        sViewsWithIds.put(R.id.feed_comment_translated_tv, 21);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_ll, 22);
        sViewsWithIds.put(R.id.feed_item_pic_line_one, 23);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_one_iv, 24);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_two_iv, 25);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_three_iv, 26);
        sViewsWithIds.put(R.id.feed_item_tv_line_one, 27);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_one_tv, 28);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_two_tv, 29);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_three_tv, 30);
        sViewsWithIds.put(R.id.feed_item_pic_line_two, 31);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_four_iv, 32);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_five_iv, 33);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_six_iv, 34);
        sViewsWithIds.put(R.id.feed_item_tv_line_two, 35);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_one_tv, 36);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_two_tv, 37);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_three_tv, 38);
        sViewsWithIds.put(R.id.feed_item_pic_line_three, 39);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_seven_iv, 40);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_eight_iv, 41);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_nine_iv, 42);
        sViewsWithIds.put(R.id.feed_item_tv_line_three, 43);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_one_tv, 44);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_two_tv, 45);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_three_tv, 46);
        sViewsWithIds.put(R.id.discovery_lv, 47);
        sViewsWithIds.put(R.id.comment_bottom_line, 48);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_iv, 49);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_gv, 50);
        sViewsWithIds.put(R.id.feed_comment_ll, 51);
        sViewsWithIds.put(R.id.comment_one_comment_tv, 52);
        sViewsWithIds.put(R.id.comment_two_comment_tv, 53);
        sViewsWithIds.put(R.id.comment_more_comment_ll, 54);
        sViewsWithIds.put(R.id.comment_more_comment_tv, 55);
        sViewsWithIds.put(R.id.feed_item_view_all, 56);
        sViewsWithIds.put(R.id.feed_fun_bar_ll, 57);
        sViewsWithIds.put(R.id.comment_useful_ll, 58);
        sViewsWithIds.put(R.id.comment_useful_iv, 59);
        sViewsWithIds.put(R.id.feed_item_like_tv, 60);
        sViewsWithIds.put(R.id.comment_comment_ll, 61);
        sViewsWithIds.put(R.id.comment_comment_iv, 62);
        sViewsWithIds.put(R.id.feed_item_comment_tv, 63);
        sViewsWithIds.put(R.id.comment_share_ll, 64);
        sViewsWithIds.put(R.id.comment_share_iv, 65);
        sViewsWithIds.put(R.id.comment_share_tv, 66);
        sViewsWithIds.put(R.id.comment_edit_ll, 67);
        sViewsWithIds.put(R.id.comment_report_ll, 68);
        sViewsWithIds.put(R.id.res_id_tv, 69);

        // The highest slot is 70, which is why the constructor asks mapBindings for an array of 71
        // entries.
        sViewsWithIds.put(R.id.meet_position_tv, 70);
    }

    /**
     * Reached through bind, which has already checked the root's tag; calling it directly skips
     * that check.
     */
    public ViewFeedUploadedPhotoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);

        // Walks the view tree once and returns an array of size 71 in which each mapped view sits
        // at its slot from sViewsWithIds and the root sits at slot 0; a size below 71 would make
        // the reads of slots up to 70 fail.
        Object[] bindings = mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds);
            // Each cast must match the class of the view at that id in the layout; a mismatch
            // throws ClassCastException while this constructor runs, so changing a view's type in
            // the layout needs the matching field type changed here.
            this.caseItemLl = (LinearLayout) bindings[1];
            this.caseTopBgIv = (ImageView) bindings[3];
            this.caseTopBgLl = (LinearLayout) bindings[4];
            this.caseTopBgRl = (RelativeLayout) bindings[2];
            this.commentBottomLine = (ImageView) bindings[48];
            this.commentCommentIv = (ImageView) bindings[62];
            this.commentCommentLl = (LinearLayout) bindings[61];
            this.commentEditLl = (LinearLayout) bindings[67];
            this.commentMoreCommentLl = (LinearLayout) bindings[54];
            this.commentMoreCommentTv = (TextView) bindings[55];
            this.commentOneCommentTv = (TextView) bindings[52];
            this.commentReportLl = (LinearLayout) bindings[68];
            this.commentShareIv = (CheckBox) bindings[65];
            this.commentShareLl = (LinearLayout) bindings[64];
            this.commentShareTv = (TextView) bindings[66];
            this.commentTwoCommentTv = (TextView) bindings[53];
            this.commentUsefulIv = (CheckBox) bindings[59];
            this.commentUsefulLl = (LinearLayout) bindings[58];
            this.discoveryLv = (NoScoListView) bindings[47];
            this.feedCommentLl = (LinearLayout) bindings[51];
            this.feedCommentTranslateTv = (TextView) bindings[19];
            this.feedCommentTranslatedLl = (LinearLayout) bindings[20];
            this.feedCommentTranslatedTv = (TextView) bindings[21];
            this.feedFunBarLl = (LinearLayout) bindings[57];
            // Slot 0 is the root passed in, so this field and the root parameter refer to the same
            // LinearLayout.
            this.feedItemAllLl = (LinearLayout) bindings[0];
            // Clears the root's plain tag, which holds the layout marker that bind compares
            // against.
            this.feedItemAllLl.setTag(null);
            this.feedItemCommentTv = (TextView) bindings[63];
            this.feedItemFollowCb = (CheckBox) bindings[16];
            this.feedItemLikeTv = (TextView) bindings[60];
            this.feedItemLikerAvatarGv = (NoScrollGridView) bindings[50];
            this.feedItemLikerAvatarIv = (ImageView) bindings[49];
            this.feedItemPicLineOne = (RelativeLayout) bindings[23];
            this.feedItemPicLineThree = (RelativeLayout) bindings[39];
            this.feedItemPicLineTwo = (RelativeLayout) bindings[31];
            this.feedItemReadMoreTv = (TextView) bindings[18];
            this.feedItemTvLineOne = (LinearLayout) bindings[27];
            this.feedItemTvLineOneOneTv = (TextView) bindings[28];
            this.feedItemTvLineOneThreeTv = (TextView) bindings[30];
            this.feedItemTvLineOneTwoTv = (TextView) bindings[29];
            this.feedItemTvLineThree = (LinearLayout) bindings[43];
            this.feedItemTvLineThreeOneTv = (TextView) bindings[44];
            this.feedItemTvLineThreeThreeTv = (TextView) bindings[46];
            this.feedItemTvLineThreeTwoTv = (TextView) bindings[45];
            this.feedItemTvLineTwo = (LinearLayout) bindings[35];
            this.feedItemTvLineTwoOneTv = (TextView) bindings[36];
            this.feedItemTvLineTwoThreeTv = (TextView) bindings[38];
            this.feedItemTvLineTwoTwoTv = (TextView) bindings[37];
            this.feedItemViewAll = (TextView) bindings[56];
            this.meetPositionTv = (TextView) bindings[70];
            this.nativeActivityCommentAvatarIv = (CircleImageView) bindings[6];
            this.nativeActivityCommentAvatarLl = (LinearLayout) bindings[5];
            this.nativeActivityCommentContentTv = (ExpandableTextView) bindings[17];
            this.nativeActivityCommentGalleryEightIv = (ImageView) bindings[41];
            this.nativeActivityCommentGalleryFiveIv = (ImageView) bindings[33];
            this.nativeActivityCommentGalleryFourIv = (ImageView) bindings[32];
            this.nativeActivityCommentGalleryLl = (LinearLayout) bindings[22];
            this.nativeActivityCommentGalleryNineIv = (ImageView) bindings[42];
            this.nativeActivityCommentGalleryOneIv = (ImageView) bindings[24];
            this.nativeActivityCommentGallerySevenIv = (ImageView) bindings[40];
            this.nativeActivityCommentGallerySixIv = (ImageView) bindings[34];
            this.nativeActivityCommentGalleryThreeIv = (ImageView) bindings[26];
            this.nativeActivityCommentGalleryTwoIv = (ImageView) bindings[25];
            this.nativeActivityCommentNameTv = (TextView) bindings[8];
            this.nativeActivityHeadFirstOneTv = (TextView) bindings[10];
            this.nativeActivityHeadIconIv = (ImageView) bindings[9];
            this.nativeActivityHeadSecondTwoTv = (TextView) bindings[11];
            this.nativeActivityOfficialAccountSpaceView = (View) bindings[12];
            this.nativeActivityPowerUserIv = (ImageView) bindings[7];
            this.nativeActivityRightAvatarIv = (CircleImageView) bindings[14];
            this.nativeActivityRightAvatarLl = (LinearLayout) bindings[13];
            this.nativeActivityRightAvatarTv = (TextView) bindings[15];
            this.resIdTv = (TextView) bindings[69];
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Runs last, once every field is assigned, so a rebind it schedules never sees unassigned
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
     * Stores the reference only; it neither sets dirty flags nor requests a rebind, so nothing is
     * scheduled by this call.
     */
    public void setFeedAdapterVariable(@Nullable FeedBean FeedAdapterVariable) {
        this.mFeedAdapterVariable = FeedAdapterVariable;
    }

    @Nullable
    public FeedBean getFeedAdapterVariable() {
        return mFeedAdapterVariable;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ViewFeedUploadedPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedUploadedPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewFeedUploadedPhotoItemBinding>inflate(inflater, R.layout.view_feed_uploaded_photo_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFeedUploadedPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedUploadedPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_feed_uploaded_photo_item, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFeedUploadedPhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedUploadedPhotoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_feed_uploaded_photo_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFeedUploadedPhotoItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
