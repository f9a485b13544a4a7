/*
 * Gives typed access to the views of the view_feed_upgrade_item layout through Android's data
 * binding library, and holds one FeedBean variable. The static inflate and bind factories all end
 * in the constructor. The constructor asks mapBindings to gather the layout's views into a 93-slot
 * array, using the id-to-slot table built in the static block, and then copies each slot into a
 * public final field. The FeedBean can be set by variable id 8 through setVariable or directly,
 * and is read back with getFeedAdapterVariable. mDirtyFlags, guarded by locking on this, records
 * pending work: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings takes and clears it without writing to any view.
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

public class ViewFeedUpgradeItemBinding extends ViewDataBinding {
    
    /**
     * Stays null because this layout declares no included sub-layouts, so mapBindings has nothing
     * to expand for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to the array slot where mapBindings stores that view; the
     * constructor then reads the same slot number back into the matching field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; the table is shared and read-only afterwards for every
        // binding instance.
        sIncludes = null;
        // Slots run from 1 to 92 here; slot 0 is not listed because mapBindings gives it to the
        // root view, which is found by its layout tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        // Worked example: R.id.case_item_ll is given slot 1, so the constructor later casts
        // bindings[1] to LinearLayout and stores it in caseItemLl.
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
        sViewsWithIds.put(R.id.native_activity_head_first_one_tv, 13);
        sViewsWithIds.put(R.id.native_activity_head_first_two_tv, 14);
        sViewsWithIds.put(R.id.native_activity_head_second_one_tv, 15);
        sViewsWithIds.put(R.id.native_activity_head_second_two_tv, 16);
        sViewsWithIds.put(R.id.native_activity_head_third_one_tv, 17);
        sViewsWithIds.put(R.id.native_activity_comment_time_tv, 18);
        sViewsWithIds.put(R.id.native_activity_comment_city_view, 19);
        sViewsWithIds.put(R.id.native_activity_comment_city_tv, 20);
        sViewsWithIds.put(R.id.native_activity_official_account_space_view, 21);
        sViewsWithIds.put(R.id.native_activity_right_avatar_ll, 22);
        sViewsWithIds.put(R.id.native_activity_right_rect_avatar_iv, 23);
        sViewsWithIds.put(R.id.native_activity_right_avatar_iv, 24);
        sViewsWithIds.put(R.id.icon_badge_level_tv, 25);
        sViewsWithIds.put(R.id.native_activity_right_avatar_tv, 26);
        sViewsWithIds.put(R.id.feed_item_follow_cb, 27);
        sViewsWithIds.put(R.id.native_activity_comment_content_tv, 28);
        sViewsWithIds.put(R.id.feed_item_read_more_tv, 29);
        sViewsWithIds.put(R.id.feed_comment_translate_tv, 30);
        sViewsWithIds.put(R.id.res_details_translated_ll, 31);
        sViewsWithIds.put(R.id.res_details_translated_tv, 32);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_ll, 33);
        sViewsWithIds.put(R.id.feed_item_pic_line_one, 34);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_one_iv, 35);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_two_iv, 36);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_three_iv, 37);
        sViewsWithIds.put(R.id.feed_item_tv_line_one, 38);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_one_tv, 39);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_two_tv, 40);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_three_tv, 41);
        sViewsWithIds.put(R.id.feed_item_pic_line_two, 42);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_four_iv, 43);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_five_iv, 44);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_six_iv, 45);
        sViewsWithIds.put(R.id.feed_item_tv_line_two, 46);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_one_tv, 47);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_two_tv, 48);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_three_tv, 49);
        sViewsWithIds.put(R.id.feed_item_pic_line_three, 50);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_seven_iv, 51);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_eight_iv, 52);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_nine_iv, 53);
        sViewsWithIds.put(R.id.feed_item_tv_line_three, 54);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_one_tv, 55);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_two_tv, 56);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_three_tv, 57);
        sViewsWithIds.put(R.id.discovery_lv, 58);
        sViewsWithIds.put(R.id.comment_bottom_line, 59);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_iv, 60);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_gv, 61);
        sViewsWithIds.put(R.id.feed_comment_ll, 62);
        sViewsWithIds.put(R.id.comment_one_comment_tv, 63);
        sViewsWithIds.put(R.id.comment_two_comment_tv, 64);
        sViewsWithIds.put(R.id.comment_more_comment_ll, 65);
        sViewsWithIds.put(R.id.comment_more_comment_tv, 66);
        sViewsWithIds.put(R.id.feed_item_view_all, 67);
        sViewsWithIds.put(R.id.feed_fun_bar_ll, 68);
        sViewsWithIds.put(R.id.comment_useful_ll, 69);
        sViewsWithIds.put(R.id.comment_useful_iv, 70);
        sViewsWithIds.put(R.id.feed_item_like_tv, 71);
        sViewsWithIds.put(R.id.comment_comment_ll, 72);
        sViewsWithIds.put(R.id.comment_comment_iv, 73);
        sViewsWithIds.put(R.id.feed_item_comment_tv, 74);
        sViewsWithIds.put(R.id.comment_share_ll, 75);
        sViewsWithIds.put(R.id.comment_share_iv, 76);
        sViewsWithIds.put(R.id.comment_share_tv, 77);
        sViewsWithIds.put(R.id.comment_edit_ll, 78);
        sViewsWithIds.put(R.id.comment_report_ll, 79);
        // Slots 80 to 90 hold a second set of avatar, name, time and city views whose ids end in
        // qipa, kept as fields separate from slots 5 to 20.
        sViewsWithIds.put(R.id.feed_item_qipa_rl, 80);
        sViewsWithIds.put(R.id.feed_item_qipa_iv, 81);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_qipa_iv, 82);
        sViewsWithIds.put(R.id.native_activity_power_user_qipa_iv, 83);
        sViewsWithIds.put(R.id.native_activity_comment_name_qipa_tv, 84);
        sViewsWithIds.put(R.id.feed_item_qipa_type_iv, 85);
        sViewsWithIds.put(R.id.native_activity_head_detail_qipa_tv, 86);
        sViewsWithIds.put(R.id.native_activity_head_label_two_qipa_tv, 87);
        sViewsWithIds.put(R.id.native_activity_comment_time_qipa_tv, 88);
        sViewsWithIds.put(R.id.native_activity_comment_city_qipa_view, 89);
        sViewsWithIds.put(R.id.native_activity_comment_city_qipa_tv, 90);
        sViewsWithIds.put(R.id.res_id_tv, 91);
        // Slot 92 is the highest index, which is why the constructor asks mapBindings for 93 slots
        // (0 through 92).
        sViewsWithIds.put(R.id.meet_position_tv, 92);
    }
    // views
    @NonNull
    public final LinearLayout caseItemLl;
    /**
     * Each view field below is assigned exactly once, in the constructor, from the slot the static
     * table gives its id; a field's declared type must match the view class in the layout or the
     * cast there fails.
     */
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
    /**
     * Held as a CheckBox, so callers can read and set its checked state as well as use it as a
     * view.
     */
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
    /**
     * The root view of the layout, taken from slot 0 rather than from the id table.
     */
    @NonNull
    public final LinearLayout feedItemAllLl;
    @NonNull
    public final LinearLayout feedItemCommentLikeLl;
    @NonNull
    public final TextView feedItemCommentTv;
    /**
     * A CheckBox as well, so its checked state is available to callers.
     */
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
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View nativeActivityCommentCityQipaView;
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
    // variables
    @Nullable
    private FeedBean mFeedAdapterVariable;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x2, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Both public bind paths reach this constructor only after checking the root's layout tag, so
     * the root passed here is one inflated from view_feed_upgrade_item.
     */
    public ViewFeedUpgradeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument tells the base class how many observable fields this binding watches;
        // zero matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree under root and places each view with a listed id at its
        // slot; a slot whose id is missing from the inflated tree stays null, and the cast below
        // then stores null in that field.
        final Object[] bindings = mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds);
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
        // Slot 0 holds the root view itself, the same view the bind method checked.
        this.feedItemAllLl = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked. A second bind call on the same view therefore
        // sees a null tag and throws.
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
        // Stores this binding on the root view so the library can find the binding again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which hasPendingBindings and executeBindings also
        // read under the same lock.
        synchronized (this) {
                // Any nonzero value counts as pending, so hasPendingBindings returns true from
                // here until executeBindings clears the flags.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; it only schedules a rebind, which later runs
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock so that it sees the latest value written by invalidateAll
        // or executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the feedAdapter variable
        if (8 == variableId) {
            setFeedAdapterVariable((FeedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only replaces the stored reference; it neither changes mDirtyFlags nor requests a rebind.
     */
    public void setFeedAdapterVariable(@Nullable FeedBean FeedAdapterVariable) {
        this.mFeedAdapterVariable = FeedAdapterVariable;
    }

    @Nullable
    public FeedBean getFeedAdapterVariable() {
        return mFeedAdapterVariable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them inside one locked block. A flag set by another thread
        // after this point is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewFeedUpgradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedUpgradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root with the given attachToRoot rule and
        // returns the binding for the new root view.
        return DataBindingUtil.<ViewFeedUpgradeItemBinding>inflate(inflater, R.layout.view_feed_upgrade_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFeedUpgradeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedUpgradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the same
        // layout-tag check applies here too.
        return bind(inflater.inflate(R.layout.view_feed_upgrade_item, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFeedUpgradeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedUpgradeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/view_feed_upgrade_item_0". A view from
        // another layout, or one whose tag was already cleared by an earlier bind, fails this
        // check.
        if (!"layout/view_feed_upgrade_item_0".equals(view.getTag())) {
            // The message includes the tag that was actually found, which is null for a view that
            // was already bound once.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each successful bind builds a new binding instance; the constructor then clears the tag
        // so the same view cannot be bound again.
        return new ViewFeedUpgradeItemBinding(bindingComponent, view);
    }
}
