/*
 * Binds the view_feed_check_in_prize_item layout to an object whose public final fields point
 * straight at its views, so callers reach them without findViewById. A static table maps each view
 * id to a slot number, and the constructor reads each field from that slot of the array that
 * mapBindings fills from one walk of the view tree. Instances come from the inflate overloads or
 * from bind, which checks the root view's tag before building. One nullable FeedBean can be stored
 * through setVariable or its setter, while invalidateAll, hasPendingBindings and executeBindings
 * share the dirty flags under the object lock, and executeBindings only takes and clears them.
 */
package com.quasarex.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quasarex.R;
import com.quasarex.model.FeedBean;

public class ViewFeedCheckInPrizeItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Null means the layout has no included sub-layouts to map; it is passed unchanged to
     * mapBindings in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id view id to its slot in the array mapBindings returns, for example
     * case_top_bg_iv to slot 3, which the constructor reads back as caseTopBgIv from bindings[3].
     * A slot number here and the index in the matching constructor cast must stay in step, or a
     * field gets the wrong view or a ClassCastException.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Runs once at class load, before any constructor, and fills slots 1 to 92 with no gaps or
        // repeats; slot 0 is left out because mapBindings puts the root view there, which is why
        // the array size passed in the constructor is 93.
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
        // Ids grouped as three picture rows of three image views each (slots 35 to 37, 43 to 45
        // and 51 to 53), each paired with a line of three text views; every one of these ids needs
        // a matching cast in the constructor.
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
        // Slots 80 to 90 form a second header group whose ids carry a qipa part beside avatar,
        // name, time and city views, apart from the ones at slots 5 to 20.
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
        sViewsWithIds.put(R.id.meet_position_tv, 92);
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
     * Declared as CheckBox although the name ends in Iv; the field type has to match the element
     * in the layout, since the constructor casts slot 76 to it.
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
     * Also a CheckBox despite the Iv suffix, filled from slot 70; changing the layout element's
     * class means changing this type and its cast together.
     */
    @NonNull
    public final android.widget.CheckBox commentUsefulIv;
    @NonNull
    public final android.widget.LinearLayout commentUsefulLl;
    @NonNull
    public final com.quasarex.ui.widget.NoScoListView discoveryLv;
    @NonNull
    public final android.widget.LinearLayout feedCommentLl;
    @NonNull
    public final android.widget.TextView feedCommentTranslateTv;
    @NonNull
    public final android.widget.LinearLayout feedFunBarLl;
    /**
     * The layout's root view, taken from slot 0 of the mapped array rather than from the id table.
     */
    @NonNull
    public final android.widget.LinearLayout feedItemAllLl;
    @NonNull
    public final android.widget.LinearLayout feedItemCommentLikeLl;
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
    public final com.quasarex.ui.widget.RotateTextView iconBadgeLevelTv;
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
    public final com.makeramen.roundedimageview.RoundedImageView nativeActivityRightRectAvatarIv;
    @NonNull
    public final android.widget.LinearLayout resDetailsTranslatedLl;
    @NonNull
    public final android.widget.TextView resDetailsTranslatedTv;
    @NonNull
    public final android.widget.TextView resIdTv;
    // variables
    @Nullable
    private FeedBean mFeedAdapterVariable;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects root to be the inflated root of this layout; bind checks its tag before calling
     * here, so other callers must make sure the view really is this layout.
     */
    public ViewFeedCheckInPrizeItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields; none are registered, which is why
        // onFieldChange never has a field to handle.
        super(bindingComponent, root, 0);
        // Walks the tree under root once and returns 93 slots: slot 0 is root itself and slots 1
        // to 92 hold the views found by the ids in sViewsWithIds. Each assignment below reads one
        // slot, so a view whose class differs from its cast fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds);
        this.caseItemLl = (android.widget.LinearLayout) bindings[1];
        this.caseTopBgIv = (android.widget.ImageView) bindings[3];
        this.caseTopBgLl = (android.widget.LinearLayout) bindings[4];
        this.caseTopBgRl = (android.widget.RelativeLayout) bindings[2];
        this.commentBottomLine = (android.widget.ImageView) bindings[59];
        this.commentCommentIv = (android.widget.ImageView) bindings[73];
        this.commentCommentLl = (android.widget.LinearLayout) bindings[72];
        this.commentEditLl = (android.widget.LinearLayout) bindings[78];
        this.commentMoreCommentLl = (android.widget.LinearLayout) bindings[65];
        this.commentMoreCommentTv = (android.widget.TextView) bindings[66];
        this.commentOneCommentTv = (android.widget.TextView) bindings[63];
        this.commentReportLl = (android.widget.LinearLayout) bindings[79];
        this.commentShareIv = (android.widget.CheckBox) bindings[76];
        this.commentShareLl = (android.widget.LinearLayout) bindings[75];
        this.commentShareTv = (android.widget.TextView) bindings[77];
        this.commentTwoCommentTv = (android.widget.TextView) bindings[64];
        this.commentUsefulIv = (android.widget.CheckBox) bindings[70];
        this.commentUsefulLl = (android.widget.LinearLayout) bindings[69];
        this.discoveryLv = (com.quasarex.ui.widget.NoScoListView) bindings[58];
        this.feedCommentLl = (android.widget.LinearLayout) bindings[62];
        this.feedCommentTranslateTv = (android.widget.TextView) bindings[30];
        this.feedFunBarLl = (android.widget.LinearLayout) bindings[68];
        this.feedItemAllLl = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that bind compared against on this same view; because it is gone, a
        // second bind call on the same root fails that check and throws.
        this.feedItemAllLl.setTag(null);
        this.feedItemCommentLikeLl = (android.widget.LinearLayout) bindings[9];
        this.feedItemCommentTv = (android.widget.TextView) bindings[74];
        this.feedItemFollowCb = (android.widget.CheckBox) bindings[27];
        this.feedItemLikeTv = (android.widget.TextView) bindings[71];
        this.feedItemLikerAvatarGv = (com.quasarex.ui.widget.image.NoScrollGridView) bindings[61];
        this.feedItemLikerAvatarIv = (android.widget.ImageView) bindings[60];
        this.feedItemPicLineOne = (android.widget.RelativeLayout) bindings[34];
        this.feedItemPicLineThree = (android.widget.RelativeLayout) bindings[50];
        this.feedItemPicLineTwo = (android.widget.RelativeLayout) bindings[42];
        this.feedItemQipaIv = (android.widget.ImageView) bindings[81];
        this.feedItemQipaRl = (android.widget.RelativeLayout) bindings[80];
        this.feedItemQipaTypeIv = (android.widget.ImageView) bindings[85];
        this.feedItemReadMoreTv = (android.widget.TextView) bindings[29];
        this.feedItemTvLineOne = (android.widget.LinearLayout) bindings[38];
        this.feedItemTvLineOneOneTv = (android.widget.TextView) bindings[39];
        this.feedItemTvLineOneThreeTv = (android.widget.TextView) bindings[41];
        this.feedItemTvLineOneTwoTv = (android.widget.TextView) bindings[40];
        this.feedItemTvLineThree = (android.widget.LinearLayout) bindings[54];
        this.feedItemTvLineThreeOneTv = (android.widget.TextView) bindings[55];
        this.feedItemTvLineThreeThreeTv = (android.widget.TextView) bindings[57];
        this.feedItemTvLineThreeTwoTv = (android.widget.TextView) bindings[56];
        this.feedItemTvLineTwo = (android.widget.LinearLayout) bindings[46];
        this.feedItemTvLineTwoOneTv = (android.widget.TextView) bindings[47];
        this.feedItemTvLineTwoThreeTv = (android.widget.TextView) bindings[49];
        this.feedItemTvLineTwoTwoTv = (android.widget.TextView) bindings[48];
        this.feedItemViewAll = (android.widget.TextView) bindings[67];
        this.iconBadgeLevelTv = (com.quasarex.ui.widget.RotateTextView) bindings[25];
        this.meetPositionTv = (android.widget.TextView) bindings[92];
        this.nativeActivityCommentAvatarIv = (com.quasarex.ui.widget.CircleImageView) bindings[6];
        this.nativeActivityCommentAvatarLl = (android.widget.LinearLayout) bindings[5];
        this.nativeActivityCommentAvatarQipaIv = (com.quasarex.ui.widget.CircleImageView) bindings[82];
        this.nativeActivityCommentCityQipaTv = (android.widget.TextView) bindings[90];
        this.nativeActivityCommentCityQipaView = (android.view.View) bindings[89];
        this.nativeActivityCommentCityTv = (android.widget.TextView) bindings[20];
        this.nativeActivityCommentCityView = (android.view.View) bindings[19];
        this.nativeActivityCommentContentTv = (com.quasarex.ui.widget.ExpandableTextView) bindings[28];
        this.nativeActivityCommentGalleryEightIv = (android.widget.ImageView) bindings[52];
        this.nativeActivityCommentGalleryFiveIv = (android.widget.ImageView) bindings[44];
        this.nativeActivityCommentGalleryFourIv = (android.widget.ImageView) bindings[43];
        this.nativeActivityCommentGalleryLl = (android.widget.LinearLayout) bindings[33];
        this.nativeActivityCommentGalleryNineIv = (android.widget.ImageView) bindings[53];
        this.nativeActivityCommentGalleryOneIv = (android.widget.ImageView) bindings[35];
        this.nativeActivityCommentGallerySevenIv = (android.widget.ImageView) bindings[51];
        this.nativeActivityCommentGallerySixIv = (android.widget.ImageView) bindings[45];
        this.nativeActivityCommentGalleryThreeIv = (android.widget.ImageView) bindings[37];
        this.nativeActivityCommentGalleryTwoIv = (android.widget.ImageView) bindings[36];
        this.nativeActivityCommentLikeIv = (android.widget.ImageView) bindings[10];
        this.nativeActivityCommentLikeTv = (android.widget.TextView) bindings[11];
        this.nativeActivityCommentNameQipaTv = (android.widget.TextView) bindings[84];
        this.nativeActivityCommentNameTv = (android.widget.TextView) bindings[8];
        this.nativeActivityCommentTimeQipaTv = (android.widget.TextView) bindings[88];
        this.nativeActivityCommentTimeTv = (android.widget.TextView) bindings[18];
        this.nativeActivityHeadDetailQipaTv = (android.widget.TextView) bindings[86];
        this.nativeActivityHeadFirstOneTv = (android.widget.TextView) bindings[13];
        this.nativeActivityHeadFirstTwoTv = (android.widget.TextView) bindings[14];
        this.nativeActivityHeadIconIv = (android.widget.ImageView) bindings[12];
        this.nativeActivityHeadLabelTwoQipaTv = (android.widget.TextView) bindings[87];
        this.nativeActivityHeadSecondOneTv = (android.widget.TextView) bindings[15];
        this.nativeActivityHeadSecondTwoTv = (android.widget.TextView) bindings[16];
        this.nativeActivityHeadThirdOneTv = (android.widget.TextView) bindings[17];
        this.nativeActivityOfficialAccountSpaceView = (android.view.View) bindings[21];
        this.nativeActivityPowerUserIv = (android.widget.ImageView) bindings[7];
        this.nativeActivityPowerUserQipaIv = (android.widget.ImageView) bindings[83];
        this.nativeActivityRightAvatarIv = (com.quasarex.ui.widget.CircleImageView) bindings[24];
        this.nativeActivityRightAvatarLl = (android.widget.LinearLayout) bindings[22];
        this.nativeActivityRightAvatarTv = (android.widget.TextView) bindings[26];
        this.nativeActivityRightRectAvatarIv = (com.makeramen.roundedimageview.RoundedImageView) bindings[23];
        this.resDetailsTranslatedLl = (android.widget.LinearLayout) bindings[31];
        this.resDetailsTranslatedTv = (android.widget.TextView) bindings[32];
        this.resIdTv = (android.widget.TextView) bindings[91];
        // Stores this binding on the root view so DataBindingUtil can find it again from the view;
        // it runs after every field is assigned.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true from
        // construction until executeBindings first runs, even if no FeedBean is ever set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the fixed value 0x2 instead of adding bits, so earlier flags are
     * replaced; any non-zero value keeps hasPendingBindings true until executeBindings zeroes it.
     */
    @Override
    public void invalidateAll() {
        // Shares the object lock with hasPendingBindings and executeBindings, so this write cannot
        // interleave with their read or reset of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings for later
        // rather than running it here.
        requestRebind();
    }

    /**
     * Reports pending work purely from mDirtyFlags: true after the constructor or any
     * invalidateAll, false once executeBindings has reset the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 8, where the value is cast to FeedBean and stored; null
     * passes the cast and is stored as is, while a non-null object of another type throws
     * ClassCastException. Any other id leaves all state untouched and returns false, so a caller
     * setting variables generically can tell the id does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the feedAdapter variable
        if (8 == variableId) {
            setFeedAdapterVariable((FeedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it neither changes mDirtyFlags nor requests a rebind, so setting
     * a FeedBean on its own does not schedule a binding pass.
     */
    public void setFeedAdapterVariable(@Nullable FeedBean FeedAdapterVariable) {
        this.mFeedAdapterVariable = FeedAdapterVariable;
    }

    /**
     * Returns whatever reference was last stored, null until a FeedBean has been set through this
     * setter or setVariable.
     */
    @Nullable
    public FeedBean getFeedAdapterVariable() {
        return mFeedAdapterVariable;
    }

    /**
     * Returns false for every call, so no change notification can mark this binding dirty; with
     * zero observed fields registered in the constructor there is nothing for it to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty flags in one locked step, so hasPendingBindings turns false and
     * a concurrent invalidateAll lands wholly before or after the reset. Neither the flags nor the
     * FeedBean variable are used to update any view in this body.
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
     * Uses DataBindingUtil's default binding component; root and attachToRoot behave as in
     * LayoutInflater, so with attachToRoot true the inflated view is added to root.
     */
    @NonNull
    public static ViewFeedCheckInPrizeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout and return its binding; the cast holds as long as
     * this layout resolves to this class.
     */
    @NonNull
    public static ViewFeedCheckInPrizeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewFeedCheckInPrizeItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quasarex.R.layout.view_feed_check_in_prize_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default binding component.
     */
    @NonNull
    public static ViewFeedCheckInPrizeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root's layout parameters from the
     * layout are not applied until the view is added to a parent; the detached view is then
     * tag-checked and wrapped by bind.
     */
    @NonNull
    public static ViewFeedCheckInPrizeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quasarex.R.layout.view_feed_check_in_prize_item, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default binding component.
     */
    @NonNull
    public static ViewFeedCheckInPrizeItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose plain tag equals the layout's root tag string; any other tag,
     * including null, throws RuntimeException with the found tag in the message.
     */
    @NonNull
    public static ViewFeedCheckInPrizeItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_feed_check_in_prize_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each successful call builds a new binding and repeats the full view lookup; the
        // constructor then clears the tag, so this path works once per inflated view.
        return new ViewFeedCheckInPrizeItemBinding(bindingComponent, view);
    }
}
