/*
 * Wraps one inflated feed post review row and hands out typed references to its views, so that
 * callers can reach each view without searching for it by id. Either the static inflate methods
 * inflate the layout, or bind is given an existing view whose tag names that layout. Both then
 * call the constructor, which has mapBindings fill a 76-slot array and casts each slot into a
 * public final field. A 64-bit dirty mask, guarded by the instance lock, records pending work.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it; no view
 * contents are written here.
 */
package com.quasarex.databinding;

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
import com.quasarex.ui.widget.CircleImageView;
import com.quasarex.ui.widget.ExpandableTextView;
import com.quasarex.ui.widget.NoScoListView;
import com.quasarex.ui.widget.image.NoScrollGridView;

public class ViewFeedPostReviewItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id in the layout to its slot in the bindings array. Slot 0 is
        // left out because mapBindings puts the root view there. The numbers 1 to 75 must match
        // the indexes the constructor reads; for example, R.id.discovery_lv maps to 52 and is cast
        // from bindings[52] into discoveryLv. A slot that doesn't match would hand a field the
        // wrong view, or throw ClassCastException when the types differ.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.feed_comment_translated_ll, 25);
        sViewsWithIds.put(R.id.feed_comment_translated_tv, 26);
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
        sViewsWithIds.put(R.id.feed_comment_ll, 56);
        sViewsWithIds.put(R.id.comment_one_comment_tv, 57);
        sViewsWithIds.put(R.id.comment_two_comment_tv, 58);
        sViewsWithIds.put(R.id.comment_more_comment_ll, 59);
        sViewsWithIds.put(R.id.comment_more_comment_tv, 60);
        sViewsWithIds.put(R.id.feed_item_view_all, 61);
        sViewsWithIds.put(R.id.feed_fun_bar_ll, 62);
        sViewsWithIds.put(R.id.comment_useful_ll, 63);
        sViewsWithIds.put(R.id.comment_useful_iv, 64);
        sViewsWithIds.put(R.id.feed_item_like_tv, 65);
        sViewsWithIds.put(R.id.comment_comment_ll, 66);
        sViewsWithIds.put(R.id.comment_comment_iv, 67);
        sViewsWithIds.put(R.id.feed_item_comment_tv, 68);
        sViewsWithIds.put(R.id.comment_share_ll, 69);
        sViewsWithIds.put(R.id.comment_share_iv, 70);
        sViewsWithIds.put(R.id.comment_share_tv, 71);
        sViewsWithIds.put(R.id.comment_edit_ll, 72);
        sViewsWithIds.put(R.id.comment_report_ll, 73);
        sViewsWithIds.put(R.id.res_id_tv, 74);
        sViewsWithIds.put(R.id.meet_position_tv, 75);
    }
    // views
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
    // variables
    @Nullable
    private  com.quasarex.model.FeedBean mFeedAdapterVariable;
    /**
     * Root of the row, taken from bindings[0] rather than from the id table.
     */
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
    @NonNull
    public final TextView meetPositionTv;
    @NonNull
    public final CircleImageView nativeActivityCommentAvatarIv;
    @NonNull
    public final LinearLayout nativeActivityCommentAvatarLl;
    @NonNull
    public final TextView nativeActivityCommentCityTv;
    @NonNull
    public final View nativeActivityCommentCityView;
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
    public final ImageView nativeActivityCommentLikeIv;
    @NonNull
    public final TextView nativeActivityCommentLikeTv;
    @NonNull
    public final TextView nativeActivityCommentNameTv;
    @NonNull
    public final TextView nativeActivityCommentTimeTv;
    @NonNull
    public final ImageView nativeActivityHeadIconIv;
    @NonNull
    public final TextView nativeActivityHeadSecondTwoTv;
    @NonNull
    public final View nativeActivityOfficialAccountSpaceView;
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
    /**
     * Starts as all bits set, so a fresh instance counts as having pending bindings even before
     * the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1;
    /**
     * Runs the setup in a fixed order: super registers zero observable local fields, mapBindings
     * walks the view tree, each field is cast from its slot, and only then is the root tagged and
     * a first rebind requested. Every field is final and assigned exactly once here. If the layout
     * no longer holds a view with the expected class in a slot, construction fails with
     * ClassCastException instead of leaving a field half set.
     */
    public ViewFeedPostReviewItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 76 is the root slot plus the 75 entries in sViewsWithIds. It has to grow
        // whenever an id is added to the table, or mapBindings will write past the end of the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds);
        this.caseItemLl = (LinearLayout) bindings[1];
        this.caseTopBgIv = (ImageView) bindings[3];
        this.caseTopBgLl = (LinearLayout) bindings[4];
        this.caseTopBgRl = (RelativeLayout) bindings[2];
        this.commentBottomLine = (ImageView) bindings[53];
        this.commentCommentIv = (ImageView) bindings[67];
        this.commentCommentLl = (LinearLayout) bindings[66];
        this.commentEditLl = (LinearLayout) bindings[72];
        this.commentMoreCommentLl = (LinearLayout) bindings[59];
        this.commentMoreCommentTv = (TextView) bindings[60];
        this.commentOneCommentTv = (TextView) bindings[57];
        this.commentReportLl = (LinearLayout) bindings[73];
        this.commentShareIv = (CheckBox) bindings[70];
        this.commentShareLl = (LinearLayout) bindings[69];
        this.commentShareTv = (TextView) bindings[71];
        this.commentTwoCommentTv = (TextView) bindings[58];
        this.commentUsefulIv = (CheckBox) bindings[64];
        this.commentUsefulLl = (LinearLayout) bindings[63];
        this.discoveryLv = (NoScoListView) bindings[52];
        this.feedCommentLl = (LinearLayout) bindings[56];
        this.feedCommentTranslateTv = (TextView) bindings[24];
        this.feedCommentTranslatedLl = (LinearLayout) bindings[25];
        this.feedCommentTranslatedTv = (TextView) bindings[26];
        this.feedFunBarLl = (LinearLayout) bindings[62];
        this.feedItemAllLl = (LinearLayout) bindings[0];
        // Clears the plain tag on the root view, which bind compares against the layout tag
        // string. After this, a later bind on the same root view sees a null tag and throws.
        this.feedItemAllLl.setTag(null);
        this.feedItemCommentLikeLl = (LinearLayout) bindings[9];
        this.feedItemCommentTv = (TextView) bindings[68];
        this.feedItemFollowCb = (CheckBox) bindings[21];
        this.feedItemLikeTv = (TextView) bindings[65];
        this.feedItemLikerAvatarGv = (NoScrollGridView) bindings[55];
        this.feedItemLikerAvatarIv = (ImageView) bindings[54];
        this.feedItemPicLineOne = (RelativeLayout) bindings[28];
        this.feedItemPicLineThree = (RelativeLayout) bindings[44];
        this.feedItemPicLineTwo = (RelativeLayout) bindings[36];
        this.feedItemReadMoreTv = (TextView) bindings[23];
        this.feedItemTvLineOne = (LinearLayout) bindings[32];
        this.feedItemTvLineOneOneTv = (TextView) bindings[33];
        this.feedItemTvLineOneThreeTv = (TextView) bindings[35];
        this.feedItemTvLineOneTwoTv = (TextView) bindings[34];
        this.feedItemTvLineThree = (LinearLayout) bindings[48];
        this.feedItemTvLineThreeOneTv = (TextView) bindings[49];
        this.feedItemTvLineThreeThreeTv = (TextView) bindings[51];
        this.feedItemTvLineThreeTwoTv = (TextView) bindings[50];
        this.feedItemTvLineTwo = (LinearLayout) bindings[40];
        this.feedItemTvLineTwoOneTv = (TextView) bindings[41];
        this.feedItemTvLineTwoThreeTv = (TextView) bindings[43];
        this.feedItemTvLineTwoTwoTv = (TextView) bindings[42];
        this.feedItemViewAll = (TextView) bindings[61];
        this.meetPositionTv = (TextView) bindings[75];
        this.nativeActivityCommentAvatarIv = (CircleImageView) bindings[6];
        this.nativeActivityCommentAvatarLl = (LinearLayout) bindings[5];
        this.nativeActivityCommentCityTv = (TextView) bindings[16];
        this.nativeActivityCommentCityView = (View) bindings[15];
        this.nativeActivityCommentContentTv = (ExpandableTextView) bindings[22];
        this.nativeActivityCommentGalleryEightIv = (ImageView) bindings[46];
        this.nativeActivityCommentGalleryFiveIv = (ImageView) bindings[38];
        this.nativeActivityCommentGalleryFourIv = (ImageView) bindings[37];
        this.nativeActivityCommentGalleryLl = (LinearLayout) bindings[27];
        this.nativeActivityCommentGalleryNineIv = (ImageView) bindings[47];
        this.nativeActivityCommentGalleryOneIv = (ImageView) bindings[29];
        this.nativeActivityCommentGallerySevenIv = (ImageView) bindings[45];
        this.nativeActivityCommentGallerySixIv = (ImageView) bindings[39];
        this.nativeActivityCommentGalleryThreeIv = (ImageView) bindings[31];
        this.nativeActivityCommentGalleryTwoIv = (ImageView) bindings[30];
        this.nativeActivityCommentLikeIv = (ImageView) bindings[10];
        this.nativeActivityCommentLikeTv = (TextView) bindings[11];
        this.nativeActivityCommentNameTv = (TextView) bindings[8];
        this.nativeActivityCommentTimeTv = (TextView) bindings[14];
        this.nativeActivityHeadIconIv = (ImageView) bindings[12];
        this.nativeActivityHeadSecondTwoTv = (TextView) bindings[13];
        this.nativeActivityOfficialAccountSpaceView = (View) bindings[17];
        this.nativeActivityPowerUserIv = (ImageView) bindings[7];
        this.nativeActivityRightAvatarIv = (CircleImageView) bindings[19];
        this.nativeActivityRightAvatarLl = (LinearLayout) bindings[18];
        this.nativeActivityRightAvatarTv = (TextView) bindings[20];
        this.resIdTv = (TextView) bindings[74];
        // Links this binding to the root view so that the data binding library's lookups can find
        // it from the view.
        setRootTag(root);
        // Marks everything dirty and schedules executeBindings, so the first frame after
        // construction goes through one binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Writes the mask under the instance lock because hasPendingBindings and executeBindings
        // read and clear it under the same lock, and a rebind can run on a later frame from
        // another call path.
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. Bit 0x2 is the only bit any method
                // here sets, so a call made while -1 is still stored narrows the mask to 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports true for any nonzero mask, so it returns true from construction until
        // executeBindings has run once. It returns false again only after that pass clears the
        // mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts at true and flips to false for any unknown id. Callers that set variables by
        // numeric id can then tell whether this layout declares that variable.
        boolean variableSet = true;
        // 8 is the generated id of the feedAdapter variable
        if (8 == variableId) {
            setFeedAdapterVariable((com.quasarex.model.FeedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty bit and requests no rebind, and no method here
     * reads the bean back except the getter, so setting it changes no view.
     */
    public void setFeedAdapterVariable(@Nullable com.quasarex.model.FeedBean FeedAdapter) {
        this.mFeedAdapterVariable = FeedAdapter;
    }
    @Nullable
    public com.quasarex.model.FeedBean getFeedAdapterVariable() {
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
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @NonNull
    public static ViewFeedPostReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedPostReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewFeedPostReviewItemBinding>inflate(inflater, com.quasarex.R.layout.view_feed_post_review_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFeedPostReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedPostReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quasarex.R.layout.view_feed_post_review_item, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFeedPostReviewItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedPostReviewItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Compares the literal against the view's tag, so a null tag fails as well. A view
        // inflated from another layout, or one whose tag an earlier binding has already cleared,
        // throws instead of producing a binding whose casts would fail.
        if (!"layout/view_feed_post_review_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every successful call builds a new binding. Two bindings for the same view are never
        // reused or checked for here.
        return new ViewFeedPostReviewItemBinding(bindingComponent, view);
    }
}
