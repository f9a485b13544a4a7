/*
 * Binds the view_feed_get_badge_item layout's view tree to typed fields, so a feed item can reach
 * each view directly, and holds one FeedBean variable. The static inflate and bind methods either
 * inflate the layout or take an existing root, check the root's layout tag and then construct the
 * binding. The constructor has mapBindings fill a 90-slot array using the id-to-slot table built
 * in the static block, then casts each slot into its field. Pending-binding state lives in
 * mDirtyFlags, guarded by synchronized(this): invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. No observable fields are watched,
 * and executeBindings writes no view.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;
import com.quasarex.model.FeedBean;

public class ViewFeedGetBadgeItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Passed to mapBindings as the include description; being null, no slots are reserved for
     * included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to the slot in the constructor's bindings array where mapBindings
     * stores that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout declares no include tags that need their own binding objects.
        sIncludes = null;
        // Built once at class load and shared by every instance, so the map must never be modified
        // after this block.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root view, which mapBindings finds by its layout
        // tag rather than through this map.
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
        sViewsWithIds.put(R.id.native_activity_comment_time_tv, 17);
        sViewsWithIds.put(R.id.native_activity_comment_city_view, 18);
        sViewsWithIds.put(R.id.native_activity_comment_city_tv, 19);
        sViewsWithIds.put(R.id.native_activity_official_account_space_view, 20);
        sViewsWithIds.put(R.id.native_activity_right_avatar_ll, 21);
        sViewsWithIds.put(R.id.native_activity_right_avatar_iv, 22);
        sViewsWithIds.put(R.id.native_activity_right_avatar_tv, 23);
        sViewsWithIds.put(R.id.feed_item_follow_cb, 24);
        sViewsWithIds.put(R.id.native_activity_comment_content_tv, 25);
        sViewsWithIds.put(R.id.feed_item_read_more_tv, 26);
        sViewsWithIds.put(R.id.feed_comment_translate_tv, 27);
        sViewsWithIds.put(R.id.res_details_translated_ll, 28);
        sViewsWithIds.put(R.id.res_details_translated_tv, 29);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_ll, 30);
        sViewsWithIds.put(R.id.feed_item_pic_line_one, 31);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_one_iv, 32);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_two_iv, 33);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_three_iv, 34);
        sViewsWithIds.put(R.id.feed_item_tv_line_one, 35);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_one_tv, 36);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_two_tv, 37);
        sViewsWithIds.put(R.id.feed_item_tv_line_one_three_tv, 38);
        sViewsWithIds.put(R.id.feed_item_pic_line_two, 39);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_four_iv, 40);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_five_iv, 41);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_six_iv, 42);
        sViewsWithIds.put(R.id.feed_item_tv_line_two, 43);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_one_tv, 44);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_two_tv, 45);
        sViewsWithIds.put(R.id.feed_item_tv_line_two_three_tv, 46);
        sViewsWithIds.put(R.id.feed_item_pic_line_three, 47);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_seven_iv, 48);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_eight_iv, 49);
        sViewsWithIds.put(R.id.native_activity_comment_gallery_nine_iv, 50);
        sViewsWithIds.put(R.id.feed_item_tv_line_three, 51);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_one_tv, 52);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_two_tv, 53);
        sViewsWithIds.put(R.id.feed_item_tv_line_three_three_tv, 54);
        sViewsWithIds.put(R.id.discovery_lv, 55);
        sViewsWithIds.put(R.id.comment_bottom_line, 56);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_iv, 57);
        sViewsWithIds.put(R.id.feed_item_liker_avatar_gv, 58);
        sViewsWithIds.put(R.id.feed_comment_ll, 59);
        sViewsWithIds.put(R.id.comment_one_comment_tv, 60);
        sViewsWithIds.put(R.id.comment_two_comment_tv, 61);
        sViewsWithIds.put(R.id.comment_more_comment_ll, 62);
        sViewsWithIds.put(R.id.comment_more_comment_tv, 63);
        sViewsWithIds.put(R.id.feed_item_view_all, 64);
        sViewsWithIds.put(R.id.feed_fun_bar_ll, 65);
        sViewsWithIds.put(R.id.comment_useful_ll, 66);
        sViewsWithIds.put(R.id.comment_useful_iv, 67);
        sViewsWithIds.put(R.id.feed_item_like_tv, 68);
        sViewsWithIds.put(R.id.comment_comment_ll, 69);
        sViewsWithIds.put(R.id.comment_comment_iv, 70);
        sViewsWithIds.put(R.id.feed_item_comment_tv, 71);
        sViewsWithIds.put(R.id.comment_share_ll, 72);
        sViewsWithIds.put(R.id.comment_share_iv, 73);
        sViewsWithIds.put(R.id.comment_share_tv, 74);
        sViewsWithIds.put(R.id.comment_edit_ll, 75);
        sViewsWithIds.put(R.id.comment_report_ll, 76);
        sViewsWithIds.put(R.id.feed_item_qipa_rl, 77);
        sViewsWithIds.put(R.id.feed_item_qipa_iv, 78);
        sViewsWithIds.put(R.id.native_activity_comment_avatar_qipa_iv, 79);
        sViewsWithIds.put(R.id.native_activity_power_user_qipa_iv, 80);
        sViewsWithIds.put(R.id.native_activity_comment_name_qipa_tv, 81);
        sViewsWithIds.put(R.id.feed_item_qipa_type_iv, 82);
        sViewsWithIds.put(R.id.native_activity_head_detail_qipa_tv, 83);
        sViewsWithIds.put(R.id.native_activity_head_label_two_qipa_tv, 84);
        sViewsWithIds.put(R.id.native_activity_comment_time_qipa_tv, 85);
        sViewsWithIds.put(R.id.native_activity_comment_city_qipa_view, 86);
        sViewsWithIds.put(R.id.native_activity_comment_city_qipa_tv, 87);
        sViewsWithIds.put(R.id.res_id_tv, 88);
        // Highest slot is 89, which is why the constructor asks mapBindings for 90 entries. Adding
        // a view needs a new put with the next free slot, a larger count in that call, and a
        // matching field assignment, or the lookup index runs past the array.
        sViewsWithIds.put(R.id.meet_position_tv, 89);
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
    @NonNull
    public final android.widget.ImageView commentCommentIv;
    @NonNull
    public final android.widget.LinearLayout commentCommentLl;
    @NonNull
    public final android.widget.LinearLayout commentEditLl;
    @NonNull
    public final android.widget.LinearLayout commentMoreCommentLl;
    @NonNull
    public final android.widget.TextView commentMoreCommentTv;
    @NonNull
    public final android.widget.TextView commentOneCommentTv;
    @NonNull
    public final android.widget.LinearLayout commentReportLl;
    /**
     * Declared as a CheckBox despite its suffix, so callers can use its checked state. The cast in
     * the constructor fails if the layout holds a different widget class.
     */
    @NonNull
    public final android.widget.CheckBox commentShareIv;
    @NonNull
    public final android.widget.LinearLayout commentShareLl;
    @NonNull
    public final android.widget.TextView commentShareTv;
    @NonNull
    public final android.widget.TextView commentTwoCommentTv;
    /**
     * Also a CheckBox rather than a plain ImageView, so it carries a checked state that click
     * handling can toggle.
     */
    @NonNull
    public final android.widget.CheckBox commentUsefulIv;
    @NonNull
    public final android.widget.LinearLayout commentUsefulLl;
    /**
     * A custom list type from the app's widget package; its behaviour is defined there, not here.
     */
    @NonNull
    public final com.quasarex.ui.widget.NoScoListView discoveryLv;
    @NonNull
    public final android.widget.LinearLayout feedCommentLl;
    @NonNull
    public final android.widget.TextView feedCommentTranslateTv;
    @NonNull
    public final android.widget.LinearLayout feedFunBarLl;
    /**
     * The only field filled from slot 0, the root of the inflated tree, rather than from an id in
     * sViewsWithIds.
     */
    @NonNull
    public final android.widget.LinearLayout feedItemAllLl;
    @NonNull
    public final android.widget.LinearLayout feedItemCommentLikeLl;
    @NonNull
    public final android.widget.TextView feedItemCommentTv;
    /**
     * Typed as a CheckBox, so its checked state can be read and set directly on this field.
     */
    @NonNull
    public final android.widget.CheckBox feedItemFollowCb;
    @NonNull
    public final android.widget.TextView feedItemLikeTv;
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
    public final android.widget.ImageView feedItemQipaIv;
    @NonNull
    public final android.widget.RelativeLayout feedItemQipaRl;
    @NonNull
    public final android.widget.ImageView feedItemQipaTypeIv;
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
    public final com.quasarex.ui.widget.CircleImageView nativeActivityCommentAvatarQipaIv;
    @NonNull
    public final android.widget.TextView nativeActivityCommentCityQipaTv;
    @NonNull
    public final android.view.View nativeActivityCommentCityQipaView;
    @NonNull
    public final android.widget.TextView nativeActivityCommentCityTv;
    @NonNull
    public final android.view.View nativeActivityCommentCityView;
    /**
     * Custom text view type; any expand or collapse behaviour comes from that class, not from this
     * binding.
     */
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
    public final android.widget.TextView nativeActivityHeadFirstOneTv;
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
    public final android.widget.LinearLayout resDetailsTranslatedLl;
    @NonNull
    public final android.widget.TextView resDetailsTranslatedTv;
    @NonNull
    public final android.widget.TextView resIdTv;
    // variables
    @Nullable
    private FeedBean mFeedAdapterVariable;
    /**
     * Starts with every bit set (-1L). The constructor's invalidateAll call then overwrites it
     * with 0x2 before any rebind can run.
     */
    private long mDirtyFlags = -1L;

    /**
     * Runs only after the tag check in bind or from DataBindingUtil.inflate; it assumes root is
     * the root of view_feed_get_badge_item.
     */
    public ViewFeedGetBadgeItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observable fields this binding listens to. Zero
        // matches onFieldChange having no cases.
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped slot, with the root at slot 0. The result is an array of 90
        // Objects indexed 0 to 89.
        final Object[] bindings = mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds);
        // Each assignment casts its slot to the declared widget type. If the layout's view at that
        // id has another class, construction fails with ClassCastException.
        this.caseItemLl = (android.widget.LinearLayout) bindings[1];
        this.caseTopBgIv = (android.widget.ImageView) bindings[3];
        this.caseTopBgLl = (android.widget.LinearLayout) bindings[4];
        this.caseTopBgRl = (android.widget.RelativeLayout) bindings[2];
        this.commentBottomLine = (android.widget.ImageView) bindings[56];
        this.commentCommentIv = (android.widget.ImageView) bindings[70];
        this.commentCommentLl = (android.widget.LinearLayout) bindings[69];
        this.commentEditLl = (android.widget.LinearLayout) bindings[75];
        this.commentMoreCommentLl = (android.widget.LinearLayout) bindings[62];
        this.commentMoreCommentTv = (android.widget.TextView) bindings[63];
        this.commentOneCommentTv = (android.widget.TextView) bindings[60];
        this.commentReportLl = (android.widget.LinearLayout) bindings[76];
        this.commentShareIv = (android.widget.CheckBox) bindings[73];
        this.commentShareLl = (android.widget.LinearLayout) bindings[72];
        this.commentShareTv = (android.widget.TextView) bindings[74];
        this.commentTwoCommentTv = (android.widget.TextView) bindings[61];
        this.commentUsefulIv = (android.widget.CheckBox) bindings[67];
        this.commentUsefulLl = (android.widget.LinearLayout) bindings[66];
        this.discoveryLv = (com.quasarex.ui.widget.NoScoListView) bindings[55];
        this.feedCommentLl = (android.widget.LinearLayout) bindings[59];
        this.feedCommentTranslateTv = (android.widget.TextView) bindings[27];
        this.feedFunBarLl = (android.widget.LinearLayout) bindings[65];
        this.feedItemAllLl = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain layout tag once it has been mapped. A later static bind call on
        // this same view therefore sees a null tag and throws.
        this.feedItemAllLl.setTag(null);
        this.feedItemCommentLikeLl = (android.widget.LinearLayout) bindings[9];
        this.feedItemCommentTv = (android.widget.TextView) bindings[71];
        this.feedItemFollowCb = (android.widget.CheckBox) bindings[24];
        this.feedItemLikeTv = (android.widget.TextView) bindings[68];
        this.feedItemLikerAvatarGv = (com.quasarex.ui.widget.image.NoScrollGridView) bindings[58];
        this.feedItemLikerAvatarIv = (android.widget.ImageView) bindings[57];
        this.feedItemPicLineOne = (android.widget.RelativeLayout) bindings[31];
        this.feedItemPicLineThree = (android.widget.RelativeLayout) bindings[47];
        this.feedItemPicLineTwo = (android.widget.RelativeLayout) bindings[39];
        this.feedItemQipaIv = (android.widget.ImageView) bindings[78];
        this.feedItemQipaRl = (android.widget.RelativeLayout) bindings[77];
        this.feedItemQipaTypeIv = (android.widget.ImageView) bindings[82];
        this.feedItemReadMoreTv = (android.widget.TextView) bindings[26];
        this.feedItemTvLineOne = (android.widget.LinearLayout) bindings[35];
        this.feedItemTvLineOneOneTv = (android.widget.TextView) bindings[36];
        this.feedItemTvLineOneThreeTv = (android.widget.TextView) bindings[38];
        this.feedItemTvLineOneTwoTv = (android.widget.TextView) bindings[37];
        this.feedItemTvLineThree = (android.widget.LinearLayout) bindings[51];
        this.feedItemTvLineThreeOneTv = (android.widget.TextView) bindings[52];
        this.feedItemTvLineThreeThreeTv = (android.widget.TextView) bindings[54];
        this.feedItemTvLineThreeTwoTv = (android.widget.TextView) bindings[53];
        this.feedItemTvLineTwo = (android.widget.LinearLayout) bindings[43];
        this.feedItemTvLineTwoOneTv = (android.widget.TextView) bindings[44];
        this.feedItemTvLineTwoThreeTv = (android.widget.TextView) bindings[46];
        this.feedItemTvLineTwoTwoTv = (android.widget.TextView) bindings[45];
        this.feedItemViewAll = (android.widget.TextView) bindings[64];
        this.meetPositionTv = (android.widget.TextView) bindings[89];
        this.nativeActivityCommentAvatarIv = (com.quasarex.ui.widget.CircleImageView) bindings[6];
        this.nativeActivityCommentAvatarLl = (android.widget.LinearLayout) bindings[5];
        this.nativeActivityCommentAvatarQipaIv = (com.quasarex.ui.widget.CircleImageView) bindings[79];
        this.nativeActivityCommentCityQipaTv = (android.widget.TextView) bindings[87];
        this.nativeActivityCommentCityQipaView = (android.view.View) bindings[86];
        this.nativeActivityCommentCityTv = (android.widget.TextView) bindings[19];
        this.nativeActivityCommentCityView = (android.view.View) bindings[18];
        this.nativeActivityCommentContentTv = (com.quasarex.ui.widget.ExpandableTextView) bindings[25];
        this.nativeActivityCommentGalleryEightIv = (android.widget.ImageView) bindings[49];
        this.nativeActivityCommentGalleryFiveIv = (android.widget.ImageView) bindings[41];
        this.nativeActivityCommentGalleryFourIv = (android.widget.ImageView) bindings[40];
        this.nativeActivityCommentGalleryLl = (android.widget.LinearLayout) bindings[30];
        this.nativeActivityCommentGalleryNineIv = (android.widget.ImageView) bindings[50];
        this.nativeActivityCommentGalleryOneIv = (android.widget.ImageView) bindings[32];
        this.nativeActivityCommentGallerySevenIv = (android.widget.ImageView) bindings[48];
        this.nativeActivityCommentGallerySixIv = (android.widget.ImageView) bindings[42];
        this.nativeActivityCommentGalleryThreeIv = (android.widget.ImageView) bindings[34];
        this.nativeActivityCommentGalleryTwoIv = (android.widget.ImageView) bindings[33];
        this.nativeActivityCommentLikeIv = (android.widget.ImageView) bindings[10];
        this.nativeActivityCommentLikeTv = (android.widget.TextView) bindings[11];
        this.nativeActivityCommentNameQipaTv = (android.widget.TextView) bindings[81];
        this.nativeActivityCommentNameTv = (android.widget.TextView) bindings[8];
        this.nativeActivityCommentTimeQipaTv = (android.widget.TextView) bindings[85];
        this.nativeActivityCommentTimeTv = (android.widget.TextView) bindings[17];
        this.nativeActivityHeadDetailQipaTv = (android.widget.TextView) bindings[83];
        this.nativeActivityHeadFirstOneTv = (android.widget.TextView) bindings[13];
        this.nativeActivityHeadFirstTwoTv = (android.widget.TextView) bindings[14];
        this.nativeActivityHeadIconIv = (android.widget.ImageView) bindings[12];
        this.nativeActivityHeadLabelTwoQipaTv = (android.widget.TextView) bindings[84];
        this.nativeActivityHeadSecondOneTv = (android.widget.TextView) bindings[15];
        this.nativeActivityHeadSecondTwoTv = (android.widget.TextView) bindings[16];
        this.nativeActivityOfficialAccountSpaceView = (android.view.View) bindings[20];
        this.nativeActivityPowerUserIv = (android.widget.ImageView) bindings[7];
        this.nativeActivityPowerUserQipaIv = (android.widget.ImageView) bindings[80];
        this.nativeActivityRightAvatarIv = (com.quasarex.ui.widget.CircleImageView) bindings[22];
        this.nativeActivityRightAvatarLl = (android.widget.LinearLayout) bindings[21];
        this.nativeActivityRightAvatarTv = (android.widget.TextView) bindings[23];
        this.resDetailsTranslatedLl = (android.widget.LinearLayout) bindings[28];
        this.resDetailsTranslatedTv = (android.widget.TextView) bindings[29];
        this.resIdTv = (android.widget.TextView) bindings[88];
        // Runs after every field is assigned, so the binding is associated with the root only once
        // it is fully built.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true from
        // the end of construction.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so any bits set earlier are replaced, not kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a new instance goes from -1L to 0x2 here, and the next executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so the lock is released before the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, which holds from construction until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so it never
            // sees a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that hold only a variable id. It returns whether this binding
     * recognised that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // generated id of the feedAdapter variable
        if (8 == variableId) {
            // Null passes the cast and is stored as is. A non-null object of any other type throws
            // ClassCastException here.
            setFeedAdapterVariable((FeedBean) variable);
        }
        else {
            // Any other id leaves state untouched and returns false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and does not call requestRebind.
     */
    public void setFeedAdapterVariable(@Nullable FeedBean feedAdapter) {
        this.mFeedAdapterVariable = feedAdapter;
    }
    @Nullable
    public FeedBean getFeedAdapterVariable() {
        return mFeedAdapterVariable;
    }

    /**
     * Takes a snapshot of the dirty flags and clears them in one locked step, so an invalidation
     * that arrives while this runs sets fresh bits for the next pass instead of being lost.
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
     * With zero observed fields, every localFieldId reaches the default case, and returning false
     * requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Convenience form that uses the process-wide default DataBindingComponent.
     */
    @NonNull
    public static ViewFeedGetBadgeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedGetBadgeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, and when attachToRoot is true it adds the result to
        // root. It returns the binding built for that layout, and the cast narrows it to this
        // class.
        return (ViewFeedGetBadgeItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quasarex.R.layout.view_feed_get_badge_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless form: the inflated view is not attached to any ViewGroup.
     */
    @NonNull
    public static ViewFeedGetBadgeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedGetBadgeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so the root gets no layout params from a
        // parent. The result still passes through bind and its tag check.
        return bind(inflater.inflate(com.quasarex.R.layout.view_feed_get_badge_item, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default DataBindingComponent.
     */
    @NonNull
    public static ViewFeedGetBadgeItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedGetBadgeItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. A view from another layout, or one whose
        // tag was already cleared by a previous binding, fails the check.
        if (!"layout/view_feed_get_badge_item_0".equals(view.getTag())) {
            // The message includes the tag that was found, which is null for a view already bound
            // by this class.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding and remaps the views, so calling it again on one view
        // does not return the earlier instance.
        return new ViewFeedGetBadgeItemBinding(bindingComponent, view);
    }
}
