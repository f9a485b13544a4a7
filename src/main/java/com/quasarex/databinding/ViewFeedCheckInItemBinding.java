/*
 * Keeps typed references to the views of the check-in feed item layout and exposes them as public
 * final fields. The static id table gives each view id a slot in an array that mapBindings fills
 * once in the constructor. The constructor then casts each slot into its field. A FeedBean can be
 * attached through setFeedAdapterVariable or setVariable, but executeBindings only resets the
 * dirty flags and writes nothing to the views. The static inflate and bind methods are the ways
 * in, and bind rejects any view whose tag does not name this layout.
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
 * Each instance is tied to one inflated root view for its whole life, because every view field is
 * final and assigned only in the constructor.
 */
public class ViewFeedCheckInItemBinding extends ViewDataBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings is given no included-layout data and
     * creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the bindings array. Slots run from 1 to 92, and slot 0 is left
     * for the root view. The root is found through its layout tag instead of an id entry, which is
     * why it is absent here and why the array holds 93 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The order of these puts does not matter, but each slot number must match the cast in the
        // constructor. For example, case_item_ll goes to slot 1, and bindings[1] is cast to
        // LinearLayout for caseItemLl. Moving a view to another slot without changing that cast
        // gives the wrong view or a ClassCastException.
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

    /**
     * Each of these fields is filled from a fixed slot of the bindings array, so its declared type
     * must agree with the widget class the layout uses for that id.
     */
    public final LinearLayout caseItemLl;
    public final ImageView caseTopBgIv;
    public final LinearLayout caseTopBgLl;
    public final RelativeLayout caseTopBgRl;
    public final ImageView commentBottomLine;
    public final ImageView commentCommentIv;
    public final LinearLayout commentCommentLl;
    public final LinearLayout commentEditLl;
    public final LinearLayout commentMoreCommentLl;
    public final TextView commentMoreCommentTv;
    public final TextView commentOneCommentTv;
    public final LinearLayout commentReportLl;
    public final CheckBox commentShareIv;
    public final LinearLayout commentShareLl;
    public final TextView commentShareTv;
    public final TextView commentTwoCommentTv;
    public final CheckBox commentUsefulIv;
    public final LinearLayout commentUsefulLl;
    public final NoScoListView discoveryLv;
    public final LinearLayout feedCommentLl;
    public final TextView feedCommentTranslateTv;
    public final LinearLayout feedFunBarLl;
    public final LinearLayout feedItemAllLl;
    public final LinearLayout feedItemCommentLikeLl;
    public final TextView feedItemCommentTv;
    public final CheckBox feedItemFollowCb;
    public final TextView feedItemLikeTv;
    public final NoScrollGridView feedItemLikerAvatarGv;
    public final ImageView feedItemLikerAvatarIv;
    public final RelativeLayout feedItemPicLineOne;
    public final RelativeLayout feedItemPicLineThree;
    public final RelativeLayout feedItemPicLineTwo;
    public final ImageView feedItemQipaIv;
    public final RelativeLayout feedItemQipaRl;
    public final ImageView feedItemQipaTypeIv;
    public final TextView feedItemReadMoreTv;
    public final LinearLayout feedItemTvLineOne;
    public final TextView feedItemTvLineOneOneTv;
    public final TextView feedItemTvLineOneThreeTv;
    public final TextView feedItemTvLineOneTwoTv;
    public final LinearLayout feedItemTvLineThree;
    public final TextView feedItemTvLineThreeOneTv;
    public final TextView feedItemTvLineThreeThreeTv;
    public final TextView feedItemTvLineThreeTwoTv;
    public final LinearLayout feedItemTvLineTwo;
    public final TextView feedItemTvLineTwoOneTv;
    public final TextView feedItemTvLineTwoThreeTv;
    public final TextView feedItemTvLineTwoTwoTv;
    public final TextView feedItemViewAll;
    public final RotateTextView iconBadgeLevelTv;
    public final TextView meetPositionTv;
    public final CircleImageView nativeActivityCommentAvatarIv;
    public final LinearLayout nativeActivityCommentAvatarLl;
    public final CircleImageView nativeActivityCommentAvatarQipaIv;
    public final TextView nativeActivityCommentCityQipaTv;
    public final View nativeActivityCommentCityQipaView;
    public final TextView nativeActivityCommentCityTv;
    public final View nativeActivityCommentCityView;
    public final ExpandableTextView nativeActivityCommentContentTv;
    public final ImageView nativeActivityCommentGalleryEightIv;
    public final ImageView nativeActivityCommentGalleryFiveIv;
    public final ImageView nativeActivityCommentGalleryFourIv;
    public final LinearLayout nativeActivityCommentGalleryLl;
    public final ImageView nativeActivityCommentGalleryNineIv;
    public final ImageView nativeActivityCommentGalleryOneIv;
    public final ImageView nativeActivityCommentGallerySevenIv;
    public final ImageView nativeActivityCommentGallerySixIv;
    public final ImageView nativeActivityCommentGalleryThreeIv;
    public final ImageView nativeActivityCommentGalleryTwoIv;
    public final ImageView nativeActivityCommentLikeIv;
    public final TextView nativeActivityCommentLikeTv;
    public final TextView nativeActivityCommentNameQipaTv;
    public final TextView nativeActivityCommentNameTv;
    public final TextView nativeActivityCommentTimeQipaTv;
    public final TextView nativeActivityCommentTimeTv;
    public final TextView nativeActivityHeadDetailQipaTv;
    public final TextView nativeActivityHeadFirstOneTv;
    public final TextView nativeActivityHeadFirstTwoTv;
    public final ImageView nativeActivityHeadIconIv;
    public final TextView nativeActivityHeadLabelTwoQipaTv;
    public final TextView nativeActivityHeadSecondOneTv;
    public final TextView nativeActivityHeadSecondTwoTv;
    public final TextView nativeActivityHeadThirdOneTv;
    public final View nativeActivityOfficialAccountSpaceView;
    public final ImageView nativeActivityPowerUserIv;
    public final ImageView nativeActivityPowerUserQipaIv;
    public final CircleImageView nativeActivityRightAvatarIv;
    public final LinearLayout nativeActivityRightAvatarLl;
    public final TextView nativeActivityRightAvatarTv;
    public final RoundedImageView nativeActivityRightRectAvatarIv;
    public final LinearLayout resDetailsTranslatedLl;
    public final TextView resDetailsTranslatedTv;
    public final TextView resIdTv;
    /**
     * Nullable because nothing sets it during construction, and setVariable passes null through
     * unchanged.
     */
    @Nullable
    private FeedBean mFeedAdapterVariable;
    /**
     * Starting at -1 sets every bit, so the object counts as having pending bindings from the
     * moment it exists. The constructor then replaces this with the value that invalidateAll
     * writes.
     */
    private long mDirtyFlags = -1;

    public ViewFeedCheckInItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class that no observable fields are tracked. That is
        // consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Walks the root's view tree once and puts each view whose id appears in sViewsWithIds
        // into its slot. The size 93 covers slots 0 through 92.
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
        // Slot 0 is the root view itself, and the root is also the view that bind checked.
        this.feedItemAllLl = (LinearLayout) bindings[0];
        // Clears the plain layout tag that bind looks for. After construction, passing this same
        // root to the static bind again reads a null tag and throws.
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
        // Stores this binding on the root view under the data binding tag key, so
        // DataBindingUtil.getBinding(root) can find it later. The plain tag cleared above stays
        // null.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings is true until
        // that pass reaches executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock that executeBindings uses to read and clear the flags, so a
            // reset there cannot interleave with this write. Any nonzero value counts as pending.
            mDirtyFlags = 2;
        }
        // Schedules a rebind pass that ends in executeBindings instead of running it on the spot,
        // so several invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag word is checked, since there are no nested bindings. This is true
            // after construction or invalidateAll and false once executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and its value is cast to FeedBean. A non-null object of
        // another type therefore throws ClassCastException, while null is stored as it is. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (8 == variableId) {
            setFeedAdapterVariable((FeedBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeedAdapterVariable(@Nullable FeedBean FeedAdapterVariable) {
        // Stores the reference and nothing more. It neither sets a dirty flag nor calls
        // requestRebind, and executeBindings reads nothing from the variable, so changing it
        // leaves the views as they are.
        this.mFeedAdapterVariable = FeedAdapterVariable;
    }

    @Nullable
    public FeedBean getFeedAdapterVariable() {
        // Returns whatever was last set through either setter, or null if nothing has been set
        // yet.
        return mFeedAdapterVariable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no change
        // notification can mark this binding dirty. Returning false reports that nothing needed a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them to 0 under the lock, so a concurrent invalidateAll
        // either lands before the copy or marks the binding dirty again afterwards. Beyond that
        // reset, no view is written in this pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ViewFeedCheckInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default DataBindingComponent, which may be null if none
        // was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedCheckInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with the given parent and lets DataBindingUtil create the binding.
        // The parent supplies layout params and, when attachToRoot is true, receives the new view.
        // The generic type argument fixes the return type as this class.
        return DataBindingUtil.<ViewFeedCheckInItemBinding>inflate(inflater, R.layout.view_feed_check_in_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFeedCheckInItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The variant without a parent, again using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedCheckInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container. The detached view then goes through bind, which checks
        // its layout tag.
        return bind(inflater.inflate(R.layout.view_feed_check_in_item, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFeedCheckInItemBinding bind(@NonNull View view) {
        // Binds an existing view using the default component. The view must still carry this
        // layout's tag, so it must not already have been bound here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFeedCheckInItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag simply fails the check instead of
        // throwing NullPointerException. The message then shows the tag that was found, for
        // example "view tag isn't correct on view:null" for a view bound once before.
        if (!"layout/view_feed_check_in_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the whole tree, clears the tag and schedules the first rebind, so
        // the returned object is ready to use and reports pending bindings.
        return new ViewFeedCheckInItemBinding(bindingComponent, view);
    }
}
