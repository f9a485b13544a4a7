/*
 * Resolves which binding class wraps an inflated layout, checks that the layout and its root view
 * agree, and translates tag strings and binding-variable ids into layout ids and names.
 * getDataBinder picks a case by layout id and reads the root view's tag. It builds the matching
 * binding only when that tag is exactly "layout/" plus the layout name plus "_0"; getLayoutId does
 * the reverse lookup from such a tag to the id. convertBrIdToString finds names by position in a
 * static array kept in a nested holder class. There are no instance fields, so the methods share
 * no state beyond that table and need no call order.
 */
package android.databinding;

import android.view.View;

import com.quasarex.databinding.ActivityAccountCaixiRecommendBinding;
import com.quasarex.databinding.ActivityAccountFollowersBinding;
import com.quasarex.databinding.ActivityAccountListAddResBinding;
import com.quasarex.databinding.ActivityAccountListCreateBinding;
import com.quasarex.databinding.ActivityAccountPhoneSignUpBinding;
import com.quasarex.databinding.ActivityAddNewBusinessBinding;
import com.quasarex.databinding.ActivityBigTextBinding;
import com.quasarex.databinding.ActivityBindingTestBinding;
import com.quasarex.databinding.ActivityCommentReviewDetailBinding;
import com.quasarex.databinding.ActivityFeedLiveNowDetailsBinding;
import com.quasarex.databinding.ActivityFoodGalleryBinding;
import com.quasarex.databinding.ActivityFoodGalleryOfNewBinding;
import com.quasarex.databinding.ActivityListDetailsBinding;
import com.quasarex.databinding.ActivityListDetailsDeleteBinding;
import com.quasarex.databinding.ActivityLiveNowDetailsBinding;
import com.quasarex.databinding.ActivityMeetContactInfoConfirmBinding;
import com.quasarex.databinding.ActivityMeetDetailPeopleBinding;
import com.quasarex.databinding.ActivityMeetDetailsBinding;
import com.quasarex.databinding.ActivityMeetLiveNowBinding;
import com.quasarex.databinding.ActivityMeetOrderBinding;
import com.quasarex.databinding.ActivityMeetOrderCouponBinding;
import com.quasarex.databinding.ActivityNotificationCenterMainBinding;
import com.quasarex.databinding.ActivityNotificationListBinding;
import com.quasarex.databinding.ActivityOnboardStepOneBinding;
import com.quasarex.databinding.ActivityOnboardStepThreeBinding;
import com.quasarex.databinding.ActivityOnboardStepTwoBinding;
import com.quasarex.databinding.ActivityProfileConfirmEditBinding;
import com.quasarex.databinding.ActivityProfileEditBinding;
import com.quasarex.databinding.ActivityProfileNewBinding;
import com.quasarex.databinding.ActivityProfileSeeMoreBinding;
import com.quasarex.databinding.ActivityQiandaoBinding;
import com.quasarex.databinding.ActivityRestaurantDetailsActivityCosplayBinding;
import com.quasarex.databinding.ActivitySearchPeopleBinding;
import com.quasarex.databinding.ActivitySuggestVenueBinding;
import com.quasarex.databinding.ActivityUpdateBonappBinding;
import com.quasarex.databinding.ActivityWalletBalanceBinding;
import com.quasarex.databinding.ActivityWalletBankCardBinding;
import com.quasarex.databinding.ActivityWalletBankCardDetailBinding;
import com.quasarex.databinding.ActivityWalletBinding;
import com.quasarex.databinding.ActivityWalletInputPasswordBinding;
import com.quasarex.databinding.ActivityWalletTransactionHistoryBinding;
import com.quasarex.databinding.ActivityWalletWithdrawMoneyBinding;
import com.quasarex.databinding.FragmentResDefaultAnimBinding;
import com.quasarex.databinding.FragmentResFiveBottomRecommendBinding;
import com.quasarex.databinding.FragmentResFourReviewBinding;
import com.quasarex.databinding.FragmentResOneTopBasicBinding;
import com.quasarex.databinding.FragmentResThreeMidBinding;
import com.quasarex.databinding.FragmentResTwoInfoBinding;
import com.quasarex.databinding.FragmentSearchFansResultBinding;
import com.quasarex.databinding.FragmentSearchPeopleResultBinding;
import com.quasarex.databinding.FragmentWalletInputPasswordBinding;
import com.quasarex.databinding.ItemBadgeEarnedAlmostThereBinding;
import com.quasarex.databinding.ItemCityListBinding;
import com.quasarex.databinding.ItemOnboardCuisineBinding;
import com.quasarex.databinding.ItemProfileReviewLikeItemBinding;
import com.quasarex.databinding.ItemResDetailMeetDealBinding;
import com.quasarex.databinding.ItemResFeaturedBinding;
import com.quasarex.databinding.ItemResOptionsBinding;
import com.quasarex.databinding.ItemResReviewDislikeItemBinding;
import com.quasarex.databinding.ItemResReviewLikeItemBinding;
import com.quasarex.databinding.ItemResSimilarBinding;
import com.quasarex.databinding.ItemSearchListBinding;
import com.quasarex.databinding.ItemWalletBankCardDetailBinding;
import com.quasarex.databinding.LayoutWalletInputPasswordBinding;
import com.quasarex.databinding.MeetIntroduceActivityBinding;
import com.quasarex.databinding.PopularViewKeyValueListBinding;
import com.quasarex.databinding.ViewBindingAdapterItemTestBinding;
import com.quasarex.databinding.ViewDialogTimePickerBinding;
import com.quasarex.databinding.ViewFeedCheckInBigPrizeItemBinding;
import com.quasarex.databinding.ViewFeedCheckInItemBinding;
import com.quasarex.databinding.ViewFeedCheckInPrizeItemBinding;
import com.quasarex.databinding.ViewFeedDislikeItemBinding;
import com.quasarex.databinding.ViewFeedFavoritedItemBinding;
import com.quasarex.databinding.ViewFeedFollowItemBinding;
import com.quasarex.databinding.ViewFeedGetBadgeItemBinding;
import com.quasarex.databinding.ViewFeedGoingMeetItemBinding;
import com.quasarex.databinding.ViewFeedItemBinding;
import com.quasarex.databinding.ViewFeedLikeItemBinding;
import com.quasarex.databinding.ViewFeedLiveNowCheckinItemBinding;
import com.quasarex.databinding.ViewFeedLiveNowPictureItemBinding;
import com.quasarex.databinding.ViewFeedLiveNowSuggestedUsersBinding;
import com.quasarex.databinding.ViewFeedLiveNowVideoItemBinding;
import com.quasarex.databinding.ViewFeedNullItemBinding;
import com.quasarex.databinding.ViewFeedOfficialAccountItemBinding;
import com.quasarex.databinding.ViewFeedPostReviewItemBinding;
import com.quasarex.databinding.ViewFeedTheBossItemBinding;
import com.quasarex.databinding.ViewFeedTypeTwentyThreeBinding;
import com.quasarex.databinding.ViewFeedTypeTwentyTwoBinding;
import com.quasarex.databinding.ViewFeedUpgradeItemBinding;
import com.quasarex.databinding.ViewFeedUploadedPhotoItemBinding;
import com.quasarex.databinding.ViewFeedWishlistedItemBinding;
import com.quasarex.databinding.ViewFeedWishlistedMeetItemBinding;
import com.quasarex.databinding.ViewFindFansItemBinding;
import com.quasarex.databinding.ViewFindPeopleItemBinding;
import com.quasarex.databinding.ViewHotSearchPeopleItemBinding;
import com.quasarex.databinding.ViewListMineBigBinding;
import com.quasarex.databinding.ViewListMineBinding;
import com.quasarex.databinding.ViewListMineHeadCreateBigBinding;
import com.quasarex.databinding.ViewListMineHeadCreateBinding;
import com.quasarex.databinding.ViewMeetAddressBinding;
import com.quasarex.databinding.ViewMeetBrowseHeadDetailsBinding;
import com.quasarex.databinding.ViewMeetDetailUpcomingMeetAdapterItemBinding;
import com.quasarex.databinding.ViewMeetDetailVendorsAdapterItemBinding;
import com.quasarex.databinding.ViewMeetEventBinding;
import com.quasarex.databinding.ViewMeetGoingPplBinding;
import com.quasarex.databinding.ViewMeetHostBinding;
import com.quasarex.databinding.ViewMeetLiveOneItemBinding;
import com.quasarex.databinding.ViewMeetLiveThreeItemBinding;
import com.quasarex.databinding.ViewMeetLiveTwoItemBinding;
import com.quasarex.databinding.ViewMeetMenuBinding;
import com.quasarex.databinding.ViewMeetMenuDetailsBinding;
import com.quasarex.databinding.ViewMeetPeopleItemBinding;
import com.quasarex.databinding.ViewMeetTermsBinding;
import com.quasarex.databinding.ViewMeetTopBinding;
import com.quasarex.databinding.ViewMeetUpcomingMeetBinding;
import com.quasarex.databinding.ViewMeetVendorsBinding;
import com.quasarex.databinding.ViewNotificationListItemBinding;
import com.quasarex.databinding.ViewProfileScoreBinding;
import com.quasarex.databinding.ViewProfileUnLoginBinding;
import com.quasarex.databinding.ViewQiandaoItemBinding;
import com.quasarex.databinding.ViewResProgressBackBinding;
import com.quasarex.databinding.ViewResProgressFrontBinding;
import com.quasarex.databinding.ViewSelectProfileImagetBinding;
import com.quasarex.databinding.ViewSuggestedUserDetailsBinding;
import com.quasarex.databinding.ViewVedioBinding;
import com.quasarex.databinding.ViewWalletAddCardStep1Binding;
import com.quasarex.databinding.ViewWalletAddCardStep2Binding;
import com.quasarex.databinding.ViewWalletAddCardStep3Binding;
import com.quasarex.databinding.ViewWalletSuccessBinding;
import com.quasarex.databinding.WalletPopupWindowPaymentPasswordOptionsBinding;
import com.quasarex.databinding.WidgetAddMenuBinding;
import com.quasarex.databinding.WidgetHomeTrendingNowBinding;
import com.quasarex.databinding.WidgetMapSearchFilterBinding;
import com.quasarex.databinding.WidgetMonthlyActivityBinding;
import com.quasarex.databinding.WidgetNinePicShowBinding;
import com.quasarex.databinding.WidgetNinePictureBinding;
import com.quasarex.databinding.WidgetProfileBadgeBinding;
import com.quasarex.databinding.WidgetProfileListBinding;
import com.quasarex.databinding.WidgetProfileMostPopularListBinding;
import com.quasarex.databinding.WidgetProfileSettingBinding;
import com.quasarex.databinding.WidgetResDetailsInfoBinding;
import com.quasarex.databinding.WidgetSearchFilterBinding;
import com.quasarex.databinding.WidgetTapInBinding;

/**
 * Package-private, so only code inside the android.databinding package can refer to it by name.
 * Every case label in getDataBinder is a layout resource constant, and Java accepts only constant
 * expressions as case labels. This class therefore compiles only against a resource class whose
 * layout fields are static final.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Takes nothing and sets nothing. Every lookup works only from its arguments or from the static
   * name table, so any number of instances behave identically.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns a binding for a single-root layout. The layout id picks the case, and the root view's
   * tag must then be present and equal to the string for that same layout; only then is a new
   * binding built around the view. A missing tag throws RuntimeException, a mismatched tag throws
   * IllegalArgumentException, and an id with no case returns null without looking at the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Case order has no effect on which case runs. The labels form two separately sorted runs, the
    // second restarting at activity_account_caixi_recommend, so a new layout can go anywhere, but
    // a second label with the same id value is a compile error.
    switch(layoutId) {
      // The braces around each case give its tag variable a scope of its own. Without them all
      // cases would share one switch scope, and every later declaration of tag would be a
      // duplicate that does not compile.
      case com.quasarex.R.layout.activity_account_list_add_res: {
        // Read into a local once, so the null test, the equals test and the error message all use
        // the very same object.
        final Object tag = view.getTag();
        // Checked before the name comparison so the two failures stay distinct: a view that was
        // never tagged versus one tagged for some other layout.
        if(tag == null) {
          // No layout name appears in this message because there is no tag to report. Each case in
          // this switch raises this identical text for an untagged root.
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the literal, so it never dereferences tag and returns false for any
        // tag that is not a String. An Integer 5, for example, goes to the exception with
        // "Received: 5". The comparison covers the full text including the "_0" suffix, so
        // "layout/activity_account_list_add_res_1" fails as well.
        if(!"layout/activity_account_list_add_res_0".equals(tag)) {
          // IllegalArgumentException is a subclass of RuntimeException. A caller that wants to
          // react to a wrong tag differently from a missing tag has to catch
          // IllegalArgumentException first.
          throw new IllegalArgumentException("The tag for activity_account_list_add_res is invalid. Received: " + tag);
        }
        // A fresh binding is built on each successful call, so two calls for the same view yield
        // two distinct binding objects. Each case returns directly, so no break is needed and no
        // case falls into the next.
        return new ActivityAccountListAddResBinding(bindingComponent, view);
      }
      // Exact matching matters because this name and activity_account_list_add_res share the
      // prefix activity_account_list_. A root tagged for the other layout that reaches this case
      // with this id is refused rather than wrapped in the wrong class.
      case com.quasarex.R.layout.activity_account_list_create: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_account_list_create_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_account_list_create is invalid. Received: " + tag);
        }
        // The case constant, the expected tag text and this class name all come from the one
        // layout name. Renaming the layout means changing all three together; leaving one behind
        // breaks either compilation or the tag match.
        return new ActivityAccountListCreateBinding(bindingComponent, view);
      }
      // Worked case: a view tagged "layout/activity_food_gallery_of_new_0" passed with the
      // activity_food_gallery id enters this case. It fails equals because of the extra "_of_new"
      // text and throws, instead of building an ActivityFoodGalleryBinding around the wrong
      // layout.
      case com.quasarex.R.layout.activity_food_gallery: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_food_gallery_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_food_gallery is invalid. Received: " + tag);
        }
        return new ActivityFoodGalleryBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_food_gallery_of_new: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_food_gallery_of_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_food_gallery_of_new is invalid. Received: " + tag);
        }
        // The of_new variant has its own binding class. A root for this layout must carry the
        // longer tag, and the shorter activity_food_gallery tag is refused in this case.
        return new ActivityFoodGalleryOfNewBinding(bindingComponent, view);
      }
      // activity_list_details is a prefix of activity_list_details_delete, but
      // "layout/activity_list_details_delete_0" does not equal "layout/activity_list_details_0".
      // Passing the delete screen's root with this id therefore throws instead of building an
      // ActivityListDetailsBinding.
      case com.quasarex.R.layout.activity_list_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_list_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_list_details is invalid. Received: " + tag);
        }
        return new ActivityListDetailsBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_list_details_delete: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_list_details_delete_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_list_details_delete is invalid. Received: " + tag);
        }
        // Reached only with the longer tag. The class built here differs from the one for
        // activity_list_details, so the two screens never share a binding even though their names
        // overlap.
        return new ActivityListDetailsDeleteBinding(bindingComponent, view);
      }
      // Separate from activity_feed_live_now_details further down; the two tags differ only by the
      // "feed_" part. The exact equals keeps each root bound to its own class.
      case com.quasarex.R.layout.activity_live_now_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_live_now_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_live_now_details is invalid. Received: " + tag);
        }
        return new ActivityLiveNowDetailsBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_meet_contact_info_confirm: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_meet_contact_info_confirm_0".equals(tag)) {
          // The message embeds the received tag verbatim. A root from another layout, for example
          // "layout/activity_meet_details_0", shows up as is and points at the layout the view
          // really came from.
          throw new IllegalArgumentException("The tag for activity_meet_contact_info_confirm is invalid. Received: " + tag);
        }
        return new ActivityMeetContactInfoConfirmBinding(bindingComponent, view);
      }
      // activity_meet_detail_people and activity_meet_details differ by "detail_people" against
      // "details". The exact comparison keeps a root from one from being bound as the other.
      case com.quasarex.R.layout.activity_meet_detail_people: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_meet_detail_people_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meet_detail_people is invalid. Received: " + tag);
        }
        return new ActivityMeetDetailPeopleBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_meet_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_meet_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meet_details is invalid. Received: " + tag);
        }
        return new ActivityMeetDetailsBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_meet_live_now: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_meet_live_now_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meet_live_now is invalid. Received: " + tag);
        }
        return new ActivityMeetLiveNowBinding(bindingComponent, view);
      }
      // activity_meet_order is a prefix of activity_meet_order_coupon. The equals test below stops
      // the coupon screen's root, if passed with this id, from being wrapped in
      // ActivityMeetOrderBinding.
      case com.quasarex.R.layout.activity_meet_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_meet_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meet_order is invalid. Received: " + tag);
        }
        return new ActivityMeetOrderBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_meet_order_coupon: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_meet_order_coupon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_meet_order_coupon is invalid. Received: " + tag);
        }
        // Built only for the exact coupon tag; the shorter activity_meet_order tag reaching this
        // case throws.
        return new ActivityMeetOrderCouponBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_notification_center_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_notification_center_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_notification_center_main is invalid. Received: " + tag);
        }
        return new ActivityNotificationCenterMainBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_notification_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_notification_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        return new ActivityNotificationListBinding(bindingComponent, view);
      }
      // The three onboard steps are listed alphabetically, which puts step_three ahead of
      // step_two. That order has no bearing on dispatch, since the switch jumps straight to the
      // matching id.
      case com.quasarex.R.layout.activity_onboard_step_one: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_onboard_step_one_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_onboard_step_one is invalid. Received: " + tag);
        }
        return new ActivityOnboardStepOneBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_onboard_step_three: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_onboard_step_three_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_onboard_step_three is invalid. Received: " + tag);
        }
        return new ActivityOnboardStepThreeBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_onboard_step_two: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_onboard_step_two_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_onboard_step_two is invalid. Received: " + tag);
        }
        return new ActivityOnboardStepTwoBinding(bindingComponent, view);
      }
      // Distinct from activity_profile_edit just below: the tags differ by the "confirm_" part,
      // and each id accepts only its own.
      case com.quasarex.R.layout.activity_profile_confirm_edit: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_profile_confirm_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_profile_confirm_edit is invalid. Received: " + tag);
        }
        return new ActivityProfileConfirmEditBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_profile_edit: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_profile_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        return new ActivityProfileEditBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_profile_new: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_profile_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_profile_new is invalid. Received: " + tag);
        }
        return new ActivityProfileNewBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_profile_see_more: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_profile_see_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_profile_see_more is invalid. Received: " + tag);
        }
        return new ActivityProfileSeeMoreBinding(bindingComponent, view);
      }
      // activity_wallet is a prefix of six other layout names in this switch: balance, bank_card,
      // bank_card_detail, input_password, transaction_history and withdraw_money. Because the
      // check is whole-string equality, only "layout/activity_wallet_0" passes here. Any of those
      // six tags arriving with this id throws.
      case com.quasarex.R.layout.activity_wallet: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_wallet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        return new ActivityWalletBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_wallet_balance: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_wallet_balance_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wallet_balance is invalid. Received: " + tag);
        }
        return new ActivityWalletBalanceBinding(bindingComponent, view);
      }
      // activity_wallet_bank_card and activity_wallet_bank_card_detail differ only by the
      // "_detail" ending, and each has its own binding class. Swapping the ids between the two
      // roots raises IllegalArgumentException either way round.
      case com.quasarex.R.layout.activity_wallet_bank_card: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_wallet_bank_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wallet_bank_card is invalid. Received: " + tag);
        }
        return new ActivityWalletBankCardBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_wallet_bank_card_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_wallet_bank_card_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wallet_bank_card_detail is invalid. Received: " + tag);
        }
        return new ActivityWalletBankCardDetailBinding(bindingComponent, view);
      }
      // Three layouts end in wallet_input_password: this activity one, plus
      // fragment_wallet_input_password and layout_wallet_input_password further down. Each has its
      // own id, tag and binding class. The leading word is part of the compared text, so a
      // fragment root passed with this id is refused.
      case com.quasarex.R.layout.activity_wallet_input_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_wallet_input_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wallet_input_password is invalid. Received: " + tag);
        }
        return new ActivityWalletInputPasswordBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_wallet_transaction_history: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_wallet_transaction_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wallet_transaction_history is invalid. Received: " + tag);
        }
        return new ActivityWalletTransactionHistoryBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_wallet_withdraw_money: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_wallet_withdraw_money_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wallet_withdraw_money is invalid. Received: " + tag);
        }
        return new ActivityWalletWithdrawMoneyBinding(bindingComponent, view);
      }
      // The fragment_res_ layouts (default_anim plus five parts named one through five) each map
      // to their own binding class. A root inflated from one part cannot be bound with another
      // part's id.
      case com.quasarex.R.layout.fragment_res_default_anim: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_res_default_anim_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_res_default_anim is invalid. Received: " + tag);
        }
        return new FragmentResDefaultAnimBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.fragment_res_five_bottom_recommend: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_res_five_bottom_recommend_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_res_five_bottom_recommend is invalid. Received: " + tag);
        }
        return new FragmentResFiveBottomRecommendBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.fragment_res_four_review: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_res_four_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_res_four_review is invalid. Received: " + tag);
        }
        return new FragmentResFourReviewBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.fragment_res_one_top_basic: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_res_one_top_basic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_res_one_top_basic is invalid. Received: " + tag);
        }
        return new FragmentResOneTopBasicBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.fragment_res_three_mid: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_res_three_mid_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_res_three_mid is invalid. Received: " + tag);
        }
        return new FragmentResThreeMidBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.fragment_res_two_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_res_two_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_res_two_info is invalid. Received: " + tag);
        }
        return new FragmentResTwoInfoBinding(bindingComponent, view);
      }
      // Row layouts such as this item go through the same two checks as full screens. An item root
      // without its tag fails with the untagged-view exception, not with null.
      case com.quasarex.R.layout.item_onboard_cuisine: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/item_onboard_cuisine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_onboard_cuisine is invalid. Received: " + tag);
        }
        return new ItemOnboardCuisineBinding(bindingComponent, view);
      }
      // item_profile_review_like_item and item_res_review_like_item share the review_like_item
      // ending but start differently. The full-string comparison keeps each id bound only to its
      // own root.
      case com.quasarex.R.layout.item_profile_review_like_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/item_profile_review_like_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_profile_review_like_item is invalid. Received: " + tag);
        }
        return new ItemProfileReviewLikeItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.item_res_detail_meet_deal: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/item_res_detail_meet_deal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_res_detail_meet_deal is invalid. Received: " + tag);
        }
        return new ItemResDetailMeetDealBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.item_res_featured: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/item_res_featured_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_res_featured is invalid. Received: " + tag);
        }
        return new ItemResFeaturedBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.item_res_options: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/item_res_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_res_options is invalid. Received: " + tag);
        }
        return new ItemResOptionsBinding(bindingComponent, view);
      }
      // item_res_review_dislike_item and item_res_review_like_item differ only by "dis". A like
      // row passed with the dislike id fails equals, because "layout/item_res_review_like_item_0"
      // is shorter than the expected string and cannot equal it.
      case com.quasarex.R.layout.item_res_review_dislike_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/item_res_review_dislike_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_res_review_dislike_item is invalid. Received: " + tag);
        }
        return new ItemResReviewDislikeItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.item_res_review_like_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/item_res_review_like_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_res_review_like_item is invalid. Received: " + tag);
        }
        return new ItemResReviewLikeItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.item_res_similar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/item_res_similar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_res_similar is invalid. Received: " + tag);
        }
        return new ItemResSimilarBinding(bindingComponent, view);
      }
      // Three check-in rows sit together: check_in_big_prize_item, check_in_item and
      // check_in_prize_item. Worked case: a root tagged "layout/view_feed_check_in_prize_item_0"
      // arriving with the big-prize id is refused, because equals needs every character to match,
      // not just the shared ending.
      case com.quasarex.R.layout.view_feed_check_in_big_prize_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_check_in_big_prize_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_check_in_big_prize_item is invalid. Received: " + tag);
        }
        return new ViewFeedCheckInBigPrizeItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_check_in_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_check_in_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_check_in_item is invalid. Received: " + tag);
        }
        return new ViewFeedCheckInItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_check_in_prize_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_check_in_prize_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_check_in_prize_item is invalid. Received: " + tag);
        }
        return new ViewFeedCheckInPrizeItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_dislike_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_dislike_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_dislike_item is invalid. Received: " + tag);
        }
        return new ViewFeedDislikeItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_favorited_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_favorited_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_favorited_item is invalid. Received: " + tag);
        }
        return new ViewFeedFavoritedItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_follow_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_follow_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_follow_item is invalid. Received: " + tag);
        }
        return new ViewFeedFollowItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_get_badge_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_get_badge_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_get_badge_item is invalid. Received: " + tag);
        }
        return new ViewFeedGetBadgeItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_going_meet_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_going_meet_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_going_meet_item is invalid. Received: " + tag);
        }
        return new ViewFeedGoingMeetItemBinding(bindingComponent, view);
      }
      // view_feed_item is the shortest feed row name. Its tag "layout/view_feed_item_0" is never
      // matched by a longer feed tag such as "layout/view_feed_like_item_0", because equals needs
      // identical length and content.
      case com.quasarex.R.layout.view_feed_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_item is invalid. Received: " + tag);
        }
        return new ViewFeedItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_like_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_like_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_like_item is invalid. Received: " + tag);
        }
        return new ViewFeedLikeItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_live_now_checkin_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_live_now_checkin_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_live_now_checkin_item is invalid. Received: " + tag);
        }
        return new ViewFeedLiveNowCheckinItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_live_now_picture_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_live_now_picture_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_live_now_picture_item is invalid. Received: " + tag);
        }
        return new ViewFeedLiveNowPictureItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_live_now_suggested_users: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_live_now_suggested_users_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_live_now_suggested_users is invalid. Received: " + tag);
        }
        return new ViewFeedLiveNowSuggestedUsersBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_live_now_video_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_live_now_video_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_live_now_video_item is invalid. Received: " + tag);
        }
        return new ViewFeedLiveNowVideoItemBinding(bindingComponent, view);
      }
      // The word null in this layout name is only text. The tag checks here work as in every other
      // case, and an actual null tag still fails at the first check.
      case com.quasarex.R.layout.view_feed_null_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_null_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_null_item is invalid. Received: " + tag);
        }
        return new ViewFeedNullItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_official_account_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_official_account_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_official_account_item is invalid. Received: " + tag);
        }
        return new ViewFeedOfficialAccountItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_post_review_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_post_review_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_post_review_item is invalid. Received: " + tag);
        }
        return new ViewFeedPostReviewItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_the_boss_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_the_boss_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_the_boss_item is invalid. Received: " + tag);
        }
        return new ViewFeedTheBossItemBinding(bindingComponent, view);
      }
      // view_feed_type_twenty_three and view_feed_type_twenty_two are separate layouts with
      // separate ids, tags and binding classes. Nothing here links the two beyond the shared name
      // prefix.
      case com.quasarex.R.layout.view_feed_type_twenty_three: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_type_twenty_three_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_type_twenty_three is invalid. Received: " + tag);
        }
        return new ViewFeedTypeTwentyThreeBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_type_twenty_two: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_type_twenty_two_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_type_twenty_two is invalid. Received: " + tag);
        }
        return new ViewFeedTypeTwentyTwoBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_upgrade_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_upgrade_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_upgrade_item is invalid. Received: " + tag);
        }
        return new ViewFeedUpgradeItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_uploaded_photo_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_uploaded_photo_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_uploaded_photo_item is invalid. Received: " + tag);
        }
        return new ViewFeedUploadedPhotoItemBinding(bindingComponent, view);
      }
      // view_feed_wishlisted_item and view_feed_wishlisted_meet_item share the prefix
      // view_feed_wishlisted_. The longer name has "meet_" inserted, so neither tag can satisfy
      // the other's equals test.
      case com.quasarex.R.layout.view_feed_wishlisted_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_wishlisted_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_wishlisted_item is invalid. Received: " + tag);
        }
        return new ViewFeedWishlistedItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_feed_wishlisted_meet_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_feed_wishlisted_meet_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_feed_wishlisted_meet_item is invalid. Received: " + tag);
        }
        return new ViewFeedWishlistedMeetItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_find_fans_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_find_fans_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_find_fans_item is invalid. Received: " + tag);
        }
        return new ViewFindFansItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_find_people_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_find_people_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_find_people_item is invalid. Received: " + tag);
        }
        return new ViewFindPeopleItemBinding(bindingComponent, view);
      }
      // Four list_mine layouts follow: view_list_mine, view_list_mine_big,
      // view_list_mine_head_create and view_list_mine_head_create_big. Every tag ends in "_0", so
      // only the middle text tells them apart, and only the exact string passes.
      case com.quasarex.R.layout.view_list_mine: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_list_mine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_list_mine is invalid. Received: " + tag);
        }
        return new ViewListMineBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_list_mine_big: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_list_mine_big_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_list_mine_big is invalid. Received: " + tag);
        }
        // Returns the big variant's own class. A root tagged "layout/view_list_mine_0" arriving
        // with this id is refused, so the two row sizes are never crossed.
        return new ViewListMineBigBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_list_mine_head_create: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_list_mine_head_create_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_list_mine_head_create is invalid. Received: " + tag);
        }
        return new ViewListMineHeadCreateBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_list_mine_head_create_big: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_list_mine_head_create_big_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_list_mine_head_create_big is invalid. Received: " + tag);
        }
        return new ViewListMineHeadCreateBigBinding(bindingComponent, view);
      }
      // The received tag is joined into the message by string concatenation, which uses its
      // toString text. A non-String tag therefore still produces a readable message.
      case com.quasarex.R.layout.view_meet_address: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_address is invalid. Received: " + tag);
        }
        return new ViewMeetAddressBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_meet_browse_head_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_browse_head_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_browse_head_details is invalid. Received: " + tag);
        }
        return new ViewMeetBrowseHeadDetailsBinding(bindingComponent, view);
      }
      // view_meet_detail_upcoming_meet_adapter_item and view_meet_upcoming_meet both contain
      // upcoming_meet but are different layouts. Each case compares against its own full tag, so
      // neither root can be bound through the other's id.
      case com.quasarex.R.layout.view_meet_detail_upcoming_meet_adapter_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_detail_upcoming_meet_adapter_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_detail_upcoming_meet_adapter_item is invalid. Received: " + tag);
        }
        return new ViewMeetDetailUpcomingMeetAdapterItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_meet_detail_vendors_adapter_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_detail_vendors_adapter_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_detail_vendors_adapter_item is invalid. Received: " + tag);
        }
        return new ViewMeetDetailVendorsAdapterItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_meet_event: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_event_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_event is invalid. Received: " + tag);
        }
        return new ViewMeetEventBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_meet_going_ppl: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_going_ppl_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_going_ppl is invalid. Received: " + tag);
        }
        return new ViewMeetGoingPplBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_meet_host: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_host_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_host is invalid. Received: " + tag);
        }
        return new ViewMeetHostBinding(bindingComponent, view);
      }
      // The live rows are listed one, three, two because of alphabetical order. The switch jumps
      // straight to the matching id, so that order changes nothing at run time.
      case com.quasarex.R.layout.view_meet_live_one_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_live_one_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_live_one_item is invalid. Received: " + tag);
        }
        return new ViewMeetLiveOneItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_meet_live_three_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_live_three_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_live_three_item is invalid. Received: " + tag);
        }
        return new ViewMeetLiveThreeItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_meet_live_two_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_live_two_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_live_two_item is invalid. Received: " + tag);
        }
        return new ViewMeetLiveTwoItemBinding(bindingComponent, view);
      }
      // view_meet_menu is a prefix of view_meet_menu_details. Worked case: a root tagged
      // "layout/view_meet_menu_details_0" passed with the view_meet_menu id enters this case,
      // fails the equals test and throws, rather than producing a ViewMeetMenuBinding.
      case com.quasarex.R.layout.view_meet_menu: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_menu is invalid. Received: " + tag);
        }
        return new ViewMeetMenuBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_meet_menu_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_menu_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_menu_details is invalid. Received: " + tag);
        }
        return new ViewMeetMenuDetailsBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_meet_terms: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_terms_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_terms is invalid. Received: " + tag);
        }
        return new ViewMeetTermsBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_meet_top: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_top_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_top is invalid. Received: " + tag);
        }
        // Round trip example: getLayoutId("layout/view_meet_top_0") yields this layout's id.
        // Passing that id with the same view lands here, passes both checks and returns a
        // ViewMeetTopBinding.
        return new ViewMeetTopBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_meet_upcoming_meet: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_upcoming_meet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_upcoming_meet is invalid. Received: " + tag);
        }
        return new ViewMeetUpcomingMeetBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_meet_vendors: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_vendors_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_vendors is invalid. Received: " + tag);
        }
        return new ViewMeetVendorsBinding(bindingComponent, view);
      }
      // view_profile_score and view_profile_un_login share only the view_profile_ prefix; each
      // accepts just its own tag.
      case com.quasarex.R.layout.view_profile_score: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_profile_score_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_profile_score is invalid. Received: " + tag);
        }
        return new ViewProfileScoreBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_profile_un_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_profile_un_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_profile_un_login is invalid. Received: " + tag);
        }
        return new ViewProfileUnLoginBinding(bindingComponent, view);
      }
      // view_res_progress_back and view_res_progress_front differ only in the last word. Each id
      // accepts only its own tag, so swapping roots between them throws.
      case com.quasarex.R.layout.view_res_progress_back: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_res_progress_back_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_res_progress_back is invalid. Received: " + tag);
        }
        return new ViewResProgressBackBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_res_progress_front: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_res_progress_front_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_res_progress_front is invalid. Received: " + tag);
        }
        return new ViewResProgressFrontBinding(bindingComponent, view);
      }
      // The step layouts put the digit straight after "step", so the expected tag is
      // "layout/view_wallet_add_card_step1_0". A tag spelled
      // "layout/view_wallet_add_card_step_1_0" fails equals.
      case com.quasarex.R.layout.view_wallet_add_card_step1: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_wallet_add_card_step1_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_wallet_add_card_step1 is invalid. Received: " + tag);
        }
        // The class name is the layout name in camel case with "Binding" appended, keeping the
        // digit: view_wallet_add_card_step1 becomes ViewWalletAddCardStep1Binding.
        return new ViewWalletAddCardStep1Binding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_wallet_add_card_step2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_wallet_add_card_step2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_wallet_add_card_step2 is invalid. Received: " + tag);
        }
        return new ViewWalletAddCardStep2Binding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_wallet_add_card_step3: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_wallet_add_card_step3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_wallet_add_card_step3 is invalid. Received: " + tag);
        }
        return new ViewWalletAddCardStep3Binding(bindingComponent, view);
      }
      // Only ids that have a case reach any check. An id without one gets null directly, so a
      // layout absent from this switch produces null rather than an exception.
      case com.quasarex.R.layout.view_wallet_success: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_wallet_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_wallet_success is invalid. Received: " + tag);
        }
        return new ViewWalletSuccessBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.widget_home_trending_now: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/widget_home_trending_now_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_home_trending_now is invalid. Received: " + tag);
        }
        return new WidgetHomeTrendingNowBinding(bindingComponent, view);
      }
      // widget_map_search_filter is widget_search_filter's name with "map_" inserted. The two are
      // bound by separate cases, and passing one root with the other's id throws.
      case com.quasarex.R.layout.widget_map_search_filter: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/widget_map_search_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_map_search_filter is invalid. Received: " + tag);
        }
        return new WidgetMapSearchFilterBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.widget_monthly_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/widget_monthly_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_monthly_activity is invalid. Received: " + tag);
        }
        return new WidgetMonthlyActivityBinding(bindingComponent, view);
      }
      // widget_nine_pic_show and widget_nine_picture start alike, but their tags diverge right
      // after "widget_nine_pic": one continues with "_show", the other with "ture". Since equals
      // compares whole strings, neither passes for the other.
      case com.quasarex.R.layout.widget_nine_pic_show: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/widget_nine_pic_show_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_nine_pic_show is invalid. Received: " + tag);
        }
        return new WidgetNinePicShowBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.widget_nine_picture: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/widget_nine_picture_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_nine_picture is invalid. Received: " + tag);
        }
        return new WidgetNinePictureBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.widget_profile_badge: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/widget_profile_badge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_profile_badge is invalid. Received: " + tag);
        }
        return new WidgetProfileBadgeBinding(bindingComponent, view);
      }
      // widget_profile_list and widget_profile_most_popular_list both end in list. The full
      // comparison keeps each tag tied to its own case.
      case com.quasarex.R.layout.widget_profile_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/widget_profile_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_profile_list is invalid. Received: " + tag);
        }
        return new WidgetProfileListBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.widget_profile_most_popular_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/widget_profile_most_popular_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_profile_most_popular_list is invalid. Received: " + tag);
        }
        return new WidgetProfileMostPopularListBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.widget_profile_setting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/widget_profile_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_profile_setting is invalid. Received: " + tag);
        }
        return new WidgetProfileSettingBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.widget_res_details_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/widget_res_details_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_res_details_info is invalid. Received: " + tag);
        }
        return new WidgetResDetailsInfoBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.widget_search_filter: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/widget_search_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_search_filter is invalid. Received: " + tag);
        }
        return new WidgetSearchFilterBinding(bindingComponent, view);
      }
      // Start of the second sorted run of cases, beginning again at
      // activity_account_caixi_recommend. Placement within the switch carries no meaning for
      // lookup.
      case com.quasarex.R.layout.activity_account_caixi_recommend: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_account_caixi_recommend_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_account_caixi_recommend is invalid. Received: " + tag);
        }
        return new ActivityAccountCaixiRecommendBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_account_followers: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_account_followers_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_account_followers is invalid. Received: " + tag);
        }
        return new ActivityAccountFollowersBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_account_phone_sign_up: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_account_phone_sign_up_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_account_phone_sign_up is invalid. Received: " + tag);
        }
        return new ActivityAccountPhoneSignUpBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_add_new_business: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_add_new_business_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_add_new_business is invalid. Received: " + tag);
        }
        return new ActivityAddNewBusinessBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_big_text: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_big_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_big_text is invalid. Received: " + tag);
        }
        return new ActivityBigTextBinding(bindingComponent, view);
      }
      // activity_binding_test and view_binding_adapter_item_test are separate layouts with
      // separate binding classes. Each goes through the same two checks as the rest.
      case com.quasarex.R.layout.activity_binding_test: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_binding_test_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_binding_test is invalid. Received: " + tag);
        }
        return new ActivityBindingTestBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_comment_review_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_comment_review_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_comment_review_detail is invalid. Received: " + tag);
        }
        return new ActivityCommentReviewDetailBinding(bindingComponent, view);
      }
      // Counterpart of activity_live_now_details near the top of the switch. This tag adds "feed_"
      // and must arrive with this id to pass.
      case com.quasarex.R.layout.activity_feed_live_now_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_feed_live_now_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_feed_live_now_details is invalid. Received: " + tag);
        }
        return new ActivityFeedLiveNowDetailsBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_qiandao: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_qiandao_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_qiandao is invalid. Received: " + tag);
        }
        return new ActivityQiandaoBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_restaurant_details_activity_cosplay: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_restaurant_details_activity_cosplay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_restaurant_details_activity_cosplay is invalid. Received: " + tag);
        }
        return new ActivityRestaurantDetailsActivityCosplayBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_search_people: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_search_people_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_search_people is invalid. Received: " + tag);
        }
        return new ActivitySearchPeopleBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_suggest_venue: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_suggest_venue_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_suggest_venue is invalid. Received: " + tag);
        }
        return new ActivitySuggestVenueBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.activity_update_bonapp: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/activity_update_bonapp_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_update_bonapp is invalid. Received: " + tag);
        }
        return new ActivityUpdateBonappBinding(bindingComponent, view);
      }
      // fragment_search_fans_result and fragment_search_people_result differ only in the middle
      // word; each case accepts only its own tag.
      case com.quasarex.R.layout.fragment_search_fans_result: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_search_fans_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_search_fans_result is invalid. Received: " + tag);
        }
        return new FragmentSearchFansResultBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.fragment_search_people_result: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_search_people_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_search_people_result is invalid. Received: " + tag);
        }
        return new FragmentSearchPeopleResultBinding(bindingComponent, view);
      }
      // Second of the three wallet_input_password layouts. The "fragment_" start is part of the
      // expected string, so the activity or plain-layout variant is refused here.
      case com.quasarex.R.layout.fragment_wallet_input_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/fragment_wallet_input_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_wallet_input_password is invalid. Received: " + tag);
        }
        return new FragmentWalletInputPasswordBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.item_badge_earned_almost_there: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/item_badge_earned_almost_there_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_badge_earned_almost_there is invalid. Received: " + tag);
        }
        return new ItemBadgeEarnedAlmostThereBinding(bindingComponent, view);
      }
      // item_city_list and item_search_list share the _list ending; the full-string comparison
      // distinguishes them.
      case com.quasarex.R.layout.item_city_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/item_city_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
        }
        return new ItemCityListBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.item_search_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/item_search_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
        }
        return new ItemSearchListBinding(bindingComponent, view);
      }
      // item_wallet_bank_card_detail and activity_wallet_bank_card_detail end identically. Only
      // the leading word separates their tags, and each builds a different binding class.
      case com.quasarex.R.layout.item_wallet_bank_card_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/item_wallet_bank_card_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_wallet_bank_card_detail is invalid. Received: " + tag);
        }
        return new ItemWalletBankCardDetailBinding(bindingComponent, view);
      }
      // Third wallet_input_password layout. Here the name itself begins with "layout_", so the
      // expected tag reads "layout/layout_wallet_input_password_0", with the word twice.
      case com.quasarex.R.layout.layout_wallet_input_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/layout_wallet_input_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_wallet_input_password is invalid. Received: " + tag);
        }
        return new LayoutWalletInputPasswordBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.meet_introduce_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/meet_introduce_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for meet_introduce_activity is invalid. Received: " + tag);
        }
        return new MeetIntroduceActivityBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.popular_view_key_value_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/popular_view_key_value_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for popular_view_key_value_list is invalid. Received: " + tag);
        }
        return new PopularViewKeyValueListBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_binding_adapter_item_test: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_binding_adapter_item_test_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_binding_adapter_item_test is invalid. Received: " + tag);
        }
        return new ViewBindingAdapterItemTestBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_dialog_time_picker: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_dialog_time_picker_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_dialog_time_picker is invalid. Received: " + tag);
        }
        return new ViewDialogTimePickerBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_hot_search_people_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_hot_search_people_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_hot_search_people_item is invalid. Received: " + tag);
        }
        return new ViewHotSearchPeopleItemBinding(bindingComponent, view);
      }
      // Three people-row layouts exist: view_find_people_item, view_hot_search_people_item and
      // this view_meet_people_item. All end in people_item_0, and only the full tag selects the
      // right class.
      case com.quasarex.R.layout.view_meet_people_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_meet_people_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_meet_people_item is invalid. Received: " + tag);
        }
        return new ViewMeetPeopleItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_notification_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_notification_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_notification_list_item is invalid. Received: " + tag);
        }
        return new ViewNotificationListItemBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_qiandao_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_qiandao_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_qiandao_item is invalid. Received: " + tag);
        }
        return new ViewQiandaoItemBinding(bindingComponent, view);
      }
      // The layout name ends in "imaget", and that exact spelling appears in the id, the tag and
      // the class name. A tag spelled any other way is refused.
      case com.quasarex.R.layout.view_select_profile_imaget: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_select_profile_imaget_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_select_profile_imaget is invalid. Received: " + tag);
        }
        return new ViewSelectProfileImagetBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.view_suggested_user_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_suggested_user_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_suggested_user_details is invalid. Received: " + tag);
        }
        return new ViewSuggestedUserDetailsBinding(bindingComponent, view);
      }
      // Same spelling rule: the tag must read "layout/view_vedio_0" to match this case.
      case com.quasarex.R.layout.view_vedio: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/view_vedio_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_vedio is invalid. Received: " + tag);
        }
        return new ViewVedioBinding(bindingComponent, view);
      }
      // The longest name in the wallet group. Its tag must be
      // "layout/wallet_popup_window_payment_password_options_0", and the class built is
      // WalletPopupWindowPaymentPasswordOptionsBinding.
      case com.quasarex.R.layout.wallet_popup_window_payment_password_options: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/wallet_popup_window_payment_password_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for wallet_popup_window_payment_password_options is invalid. Received: " + tag);
        }
        return new WalletPopupWindowPaymentPasswordOptionsBinding(bindingComponent, view);
      }
      case com.quasarex.R.layout.widget_add_menu: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/widget_add_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_add_menu is invalid. Received: " + tag);
        }
        return new WidgetAddMenuBinding(bindingComponent, view);
      }
      // Last case of the switch. There is no default label, so an id matching none of the cases
      // leaves the switch and reaches the null return below.
      case com.quasarex.R.layout.widget_tap_in: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(!"layout/widget_tap_in_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for widget_tap_in is invalid. Received: " + tag);
        }
        return new WidgetTapInBinding(bindingComponent, view);
      }
    }
    // Reached only for ids with no case, for example 0 as returned by getLayoutId for an unknown
    // tag. The view is never inspected on this path, so even an untagged view gets null here
    // rather than an exception.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view's tag text into the layout id that getDataBinder
   * expects. Both switches hold 143 entries. Adding a layout means adding it to both, with the tag
   * text here matching the literal in its getDataBinder case, or a round trip through the two
   * methods throws. Null or unknown text gives 0, which Android never uses as a resource id, so 0
   * means not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Required because a switch on a null String throws NullPointerException. This check gives a
    // missing tag the same 0 result as an unknown one.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by hashCode and then equals, so case order is irrelevant and
    // matching is exact and case-sensitive. "layout/View_meet_top_0" returns 0, as does a tag
    // without the "layout/" start.
    switch(tag) {
      // Example: "layout/fragment_res_four_review_0" returns the fragment_res_four_review id.
      // Passing that id with the same view to getDataBinder compares against the same text there
      // and builds a FragmentResFourReviewBinding.
      case "layout/fragment_res_four_review_0":
        return com.quasarex.R.layout.fragment_res_four_review;
      case "layout/view_feed_check_in_big_prize_item_0":
        return com.quasarex.R.layout.view_feed_check_in_big_prize_item;
      // activity_list_details_delete and activity_list_details, further down, are separate
      // entries. A String switch never matches one through a shared prefix with the other.
      case "layout/activity_list_details_delete_0":
        return com.quasarex.R.layout.activity_list_details_delete;
      case "layout/view_res_progress_back_0":
        return com.quasarex.R.layout.view_res_progress_back;
      case "layout/activity_add_new_business_0":
        return com.quasarex.R.layout.activity_add_new_business;
      case "layout/widget_profile_setting_0":
        return com.quasarex.R.layout.widget_profile_setting;
      case "layout/view_meet_browse_head_details_0":
        return com.quasarex.R.layout.view_meet_browse_head_details;
      case "layout/activity_meet_order_coupon_0":
        return com.quasarex.R.layout.activity_meet_order_coupon;
      case "layout/view_feed_live_now_video_item_0":
        return com.quasarex.R.layout.view_feed_live_now_video_item;
      case "layout/item_res_options_0":
        return com.quasarex.R.layout.item_res_options;
      case "layout/activity_suggest_venue_0":
        return com.quasarex.R.layout.activity_suggest_venue;
      case "layout/activity_restaurant_details_activity_cosplay_0":
        return com.quasarex.R.layout.activity_restaurant_details_activity_cosplay;
      case "layout/item_res_similar_0":
        return com.quasarex.R.layout.item_res_similar;
      // One of three wallet_input_password tags in this switch; the fragment_, activity_ and
      // layout_ versions each return a different id.
      case "layout/fragment_wallet_input_password_0":
        return com.quasarex.R.layout.fragment_wallet_input_password;
      case "layout/view_feed_favorited_item_0":
        return com.quasarex.R.layout.view_feed_favorited_item;
      case "layout/activity_list_details_0":
        return com.quasarex.R.layout.activity_list_details;
      case "layout/activity_onboard_step_three_0":
        return com.quasarex.R.layout.activity_onboard_step_three;
      case "layout/item_search_list_0":
        return com.quasarex.R.layout.item_search_list;
      case "layout/fragment_res_three_mid_0":
        return com.quasarex.R.layout.fragment_res_three_mid;
      case "layout/view_find_fans_item_0":
        return com.quasarex.R.layout.view_find_fans_item;
      case "layout/activity_meet_contact_info_confirm_0":
        return com.quasarex.R.layout.activity_meet_contact_info_confirm;
      case "layout/activity_wallet_withdraw_money_0":
        return com.quasarex.R.layout.activity_wallet_withdraw_money;
      case "layout/activity_notification_list_0":
        return com.quasarex.R.layout.activity_notification_list;
      case "layout/view_profile_score_0":
        return com.quasarex.R.layout.view_profile_score;
      case "layout/view_hot_search_people_item_0":
        return com.quasarex.R.layout.view_hot_search_people_item;
      case "layout/activity_onboard_step_one_0":
        return com.quasarex.R.layout.activity_onboard_step_one;
      case "layout/activity_onboard_step_two_0":
        return com.quasarex.R.layout.activity_onboard_step_two;
      case "layout/activity_meet_order_0":
        return com.quasarex.R.layout.activity_meet_order;
      case "layout/fragment_res_one_top_basic_0":
        return com.quasarex.R.layout.fragment_res_one_top_basic;
      case "layout/view_meet_people_item_0":
        return com.quasarex.R.layout.view_meet_people_item;
      case "layout/item_city_list_0":
        return com.quasarex.R.layout.item_city_list;
      case "layout/item_onboard_cuisine_0":
        return com.quasarex.R.layout.item_onboard_cuisine;
      case "layout/view_meet_detail_upcoming_meet_adapter_item_0":
        return com.quasarex.R.layout.view_meet_detail_upcoming_meet_adapter_item;
      case "layout/view_dialog_time_picker_0":
        return com.quasarex.R.layout.view_dialog_time_picker;
      case "layout/view_qiandao_item_0":
        return com.quasarex.R.layout.view_qiandao_item;
      case "layout/activity_account_caixi_recommend_0":
        return com.quasarex.R.layout.activity_account_caixi_recommend;
      case "layout/view_feed_official_account_item_0":
        return com.quasarex.R.layout.view_feed_official_account_item;
      case "layout/activity_wallet_bank_card_0":
        return com.quasarex.R.layout.activity_wallet_bank_card;
      case "layout/fragment_res_two_info_0":
        return com.quasarex.R.layout.fragment_res_two_info;
      case "layout/view_res_progress_front_0":
        return com.quasarex.R.layout.view_res_progress_front;
      case "layout/activity_wallet_transaction_history_0":
        return com.quasarex.R.layout.activity_wallet_transaction_history;
      case "layout/activity_account_followers_0":
        return com.quasarex.R.layout.activity_account_followers;
      case "layout/activity_account_list_add_res_0":
        return com.quasarex.R.layout.activity_account_list_add_res;
      case "layout/view_notification_list_item_0":
        return com.quasarex.R.layout.view_notification_list_item;
      case "layout/activity_wallet_bank_card_detail_0":
        return com.quasarex.R.layout.activity_wallet_bank_card_detail;
      case "layout/widget_nine_pic_show_0":
        return com.quasarex.R.layout.widget_nine_pic_show;
      case "layout/activity_search_people_0":
        return com.quasarex.R.layout.activity_search_people;
      case "layout/item_badge_earned_almost_there_0":
        return com.quasarex.R.layout.item_badge_earned_almost_there;
      case "layout/item_res_featured_0":
        return com.quasarex.R.layout.item_res_featured;
      case "layout/activity_account_list_create_0":
        return com.quasarex.R.layout.activity_account_list_create;
      // The three add_card step tags are consecutive here, each mapping to its own step id, with
      // the digit directly after "step".
      case "layout/view_wallet_add_card_step1_0":
        return com.quasarex.R.layout.view_wallet_add_card_step1;
      case "layout/view_wallet_add_card_step2_0":
        return com.quasarex.R.layout.view_wallet_add_card_step2;
      case "layout/view_wallet_add_card_step3_0":
        return com.quasarex.R.layout.view_wallet_add_card_step3;
      case "layout/widget_add_menu_0":
        return com.quasarex.R.layout.widget_add_menu;
      case "layout/view_meet_host_0":
        return com.quasarex.R.layout.view_meet_host;
      // Only the exact activity_wallet tag maps here; the longer wallet tags have entries of their
      // own elsewhere in this switch.
      case "layout/activity_wallet_0":
        return com.quasarex.R.layout.activity_wallet;
      case "layout/wallet_popup_window_payment_password_options_0":
        return com.quasarex.R.layout.wallet_popup_window_payment_password_options;
      case "layout/widget_profile_most_popular_list_0":
        return com.quasarex.R.layout.widget_profile_most_popular_list;
      case "layout/view_find_people_item_0":
        return com.quasarex.R.layout.view_find_people_item;
      case "layout/view_meet_menu_0":
        return com.quasarex.R.layout.view_meet_menu;
      case "layout/view_vedio_0":
        return com.quasarex.R.layout.view_vedio;
      case "layout/view_feed_the_boss_item_0":
        return com.quasarex.R.layout.view_feed_the_boss_item;
      case "layout/view_meet_address_0":
        return com.quasarex.R.layout.view_meet_address;
      case "layout/activity_update_bonapp_0":
        return com.quasarex.R.layout.activity_update_bonapp;
      case "layout/view_feed_uploaded_photo_item_0":
        return com.quasarex.R.layout.view_feed_uploaded_photo_item;
      case "layout/widget_nine_picture_0":
        return com.quasarex.R.layout.widget_nine_picture;
      case "layout/activity_profile_new_0":
        return com.quasarex.R.layout.activity_profile_new;
      case "layout/view_feed_live_now_checkin_item_0":
        return com.quasarex.R.layout.view_feed_live_now_checkin_item;
      case "layout/view_suggested_user_details_0":
        return com.quasarex.R.layout.view_suggested_user_details;
      case "layout/widget_tap_in_0":
        return com.quasarex.R.layout.widget_tap_in;
      case "layout/activity_meet_detail_people_0":
        return com.quasarex.R.layout.activity_meet_detail_people;
      case "layout/widget_profile_badge_0":
        return com.quasarex.R.layout.widget_profile_badge;
      case "layout/view_meet_going_ppl_0":
        return com.quasarex.R.layout.view_meet_going_ppl;
      case "layout/view_feed_type_twenty_two_0":
        return com.quasarex.R.layout.view_feed_type_twenty_two;
      case "layout/layout_wallet_input_password_0":
        return com.quasarex.R.layout.layout_wallet_input_password;
      case "layout/view_profile_un_login_0":
        return com.quasarex.R.layout.view_profile_un_login;
      case "layout/view_feed_like_item_0":
        return com.quasarex.R.layout.view_feed_like_item;
      case "layout/item_profile_review_like_item_0":
        return com.quasarex.R.layout.item_profile_review_like_item;
      case "layout/activity_food_gallery_0":
        return com.quasarex.R.layout.activity_food_gallery;
      case "layout/activity_account_phone_sign_up_0":
        return com.quasarex.R.layout.activity_account_phone_sign_up;
      case "layout/fragment_res_default_anim_0":
        return com.quasarex.R.layout.fragment_res_default_anim;
      case "layout/view_meet_terms_0":
        return com.quasarex.R.layout.view_meet_terms;
      // The text null in this tag is ordinary content. Only an actual null argument is caught by
      // the check at the top of the method.
      case "layout/view_feed_null_item_0":
        return com.quasarex.R.layout.view_feed_null_item;
      case "layout/item_res_review_like_item_0":
        return com.quasarex.R.layout.item_res_review_like_item;
      case "layout/view_meet_live_one_item_0":
        return com.quasarex.R.layout.view_meet_live_one_item;
      case "layout/view_feed_going_meet_item_0":
        return com.quasarex.R.layout.view_feed_going_meet_item;
      case "layout/view_meet_event_0":
        return com.quasarex.R.layout.view_meet_event;
      case "layout/fragment_res_five_bottom_recommend_0":
        return com.quasarex.R.layout.fragment_res_five_bottom_recommend;
      case "layout/activity_wallet_input_password_0":
        return com.quasarex.R.layout.activity_wallet_input_password;
      case "layout/meet_introduce_activity_0":
        return com.quasarex.R.layout.meet_introduce_activity;
      case "layout/view_meet_top_0":
        return com.quasarex.R.layout.view_meet_top;
      case "layout/view_list_mine_big_0":
        return com.quasarex.R.layout.view_list_mine_big;
      case "layout/item_wallet_bank_card_detail_0":
        return com.quasarex.R.layout.item_wallet_bank_card_detail;
      case "layout/view_meet_live_three_item_0":
        return com.quasarex.R.layout.view_meet_live_three_item;
      case "layout/activity_comment_review_detail_0":
        return com.quasarex.R.layout.activity_comment_review_detail;
      case "layout/view_meet_live_two_item_0":
        return com.quasarex.R.layout.view_meet_live_two_item;
      case "layout/view_meet_menu_details_0":
        return com.quasarex.R.layout.view_meet_menu_details;
      case "layout/activity_meet_live_now_0":
        return com.quasarex.R.layout.activity_meet_live_now;
      case "layout/activity_notification_center_main_0":
        return com.quasarex.R.layout.activity_notification_center_main;
      case "layout/activity_profile_edit_0":
        return com.quasarex.R.layout.activity_profile_edit;
      case "layout/activity_qiandao_0":
        return com.quasarex.R.layout.activity_qiandao;
      case "layout/widget_res_details_info_0":
        return com.quasarex.R.layout.widget_res_details_info;
      case "layout/view_feed_post_review_item_0":
        return com.quasarex.R.layout.view_feed_post_review_item;
      case "layout/view_feed_follow_item_0":
        return com.quasarex.R.layout.view_feed_follow_item;
      case "layout/widget_monthly_activity_0":
        return com.quasarex.R.layout.widget_monthly_activity;
      case "layout/activity_live_now_details_0":
        return com.quasarex.R.layout.activity_live_now_details;
      case "layout/view_select_profile_imaget_0":
        return com.quasarex.R.layout.view_select_profile_imaget;
      case "layout/view_feed_check_in_item_0":
        return com.quasarex.R.layout.view_feed_check_in_item;
      case "layout/activity_wallet_balance_0":
        return com.quasarex.R.layout.activity_wallet_balance;
      case "layout/view_feed_wishlisted_meet_item_0":
        return com.quasarex.R.layout.view_feed_wishlisted_meet_item;
      case "layout/view_feed_type_twenty_three_0":
        return com.quasarex.R.layout.view_feed_type_twenty_three;
      case "layout/view_meet_upcoming_meet_0":
        return com.quasarex.R.layout.view_meet_upcoming_meet;
      case "layout/view_list_mine_0":
        return com.quasarex.R.layout.view_list_mine;
      case "layout/view_meet_detail_vendors_adapter_item_0":
        return com.quasarex.R.layout.view_meet_detail_vendors_adapter_item;
      case "layout/activity_food_gallery_of_new_0":
        return com.quasarex.R.layout.activity_food_gallery_of_new;
      case "layout/activity_binding_test_0":
        return com.quasarex.R.layout.activity_binding_test;
      case "layout/view_feed_wishlisted_item_0":
        return com.quasarex.R.layout.view_feed_wishlisted_item;
      case "layout/view_feed_live_now_picture_item_0":
        return com.quasarex.R.layout.view_feed_live_now_picture_item;
      case "layout/view_binding_adapter_item_test_0":
        return com.quasarex.R.layout.view_binding_adapter_item_test;
      case "layout/popular_view_key_value_list_0":
        return com.quasarex.R.layout.popular_view_key_value_list;
      case "layout/view_list_mine_head_create_0":
        return com.quasarex.R.layout.view_list_mine_head_create;
      // The shortest feed row tag. In an exact-match switch, longer view_feed_ tags never land on
      // it.
      case "layout/view_feed_item_0":
        return com.quasarex.R.layout.view_feed_item;
      case "layout/activity_feed_live_now_details_0":
        return com.quasarex.R.layout.activity_feed_live_now_details;
      case "layout/widget_home_trending_now_0":
        return com.quasarex.R.layout.widget_home_trending_now;
      case "layout/item_res_detail_meet_deal_0":
        return com.quasarex.R.layout.item_res_detail_meet_deal;
      case "layout/view_feed_upgrade_item_0":
        return com.quasarex.R.layout.view_feed_upgrade_item;
      case "layout/activity_meet_details_0":
        return com.quasarex.R.layout.activity_meet_details;
      case "layout/activity_profile_see_more_0":
        return com.quasarex.R.layout.activity_profile_see_more;
      case "layout/view_feed_get_badge_item_0":
        return com.quasarex.R.layout.view_feed_get_badge_item;
      case "layout/activity_profile_confirm_edit_0":
        return com.quasarex.R.layout.activity_profile_confirm_edit;
      case "layout/view_feed_dislike_item_0":
        return com.quasarex.R.layout.view_feed_dislike_item;
      case "layout/view_feed_live_now_suggested_users_0":
        return com.quasarex.R.layout.view_feed_live_now_suggested_users;
      case "layout/fragment_search_people_result_0":
        return com.quasarex.R.layout.fragment_search_people_result;
      case "layout/item_res_review_dislike_item_0":
        return com.quasarex.R.layout.item_res_review_dislike_item;
      case "layout/fragment_search_fans_result_0":
        return com.quasarex.R.layout.fragment_search_fans_result;
      case "layout/view_wallet_success_0":
        return com.quasarex.R.layout.view_wallet_success;
      case "layout/view_list_mine_head_create_big_0":
        return com.quasarex.R.layout.view_list_mine_head_create_big;
      case "layout/activity_big_text_0":
        return com.quasarex.R.layout.activity_big_text;
      case "layout/widget_profile_list_0":
        return com.quasarex.R.layout.widget_profile_list;
      case "layout/view_feed_check_in_prize_item_0":
        return com.quasarex.R.layout.view_feed_check_in_prize_item;
      case "layout/widget_search_filter_0":
        return com.quasarex.R.layout.widget_search_filter;
      case "layout/view_meet_vendors_0":
        return com.quasarex.R.layout.view_meet_vendors;
      case "layout/widget_map_search_filter_0":
        return com.quasarex.R.layout.widget_map_search_filter;
      // Any other text arrives here and leaves with 0, such as a tag for a layout without an
      // entry, or one ending in "_1" instead of "_0".
      default:
        break;
    }
    // The shared not-found result. Since layout resource ids are nonzero, passing 0 on to
    // getDataBinder matches no case there and yields null.
    return 0;
  }

  /**
   * Turns a binding-variable id into its name by using the id as an index into
   * InnerBrLookup.sKeys: 0 gives "_all", 2 gives "addressInfo" and 27 gives "wifiInfo". The table
   * has 28 entries, so 28 and above, and any negative id, return null instead of throwing
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are needed because the id is a plain int: without the lower test, -1 would
    // throw. Reading sKeys here is the first access to InnerBrLookup, which initializes that
    // nested class, so the array is built on the first call rather than when the mapper loads.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Position is the whole mapping. Inserting a name in the middle of sKeys shifts every later
    // id, so entries must stay in the same order as the ids they stand for.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Multi-root overload. It returns null for every layout id and every views array, so none of the
   * layouts above are bound through it; only the single-view getDataBinder produces bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Static holder for the name table. As a separate nested class, it is initialized only when
   * first touched, and convertBrIdToString is its only user here.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
            "_all",
            "IsMyProfile",
            "addressInfo",
            "bindingAdapterItemTest",
            "bindingTestWokao",
            "bindingTestWokaoTwo",
            "emblemBeanOne",
            "emblemBeanTwo",
            "feedAdapterVariable",
            "meetBean",
            "meetBuyVariable",
            "meetDetailBean",
            "meetLiveVariable",
            "peopleSearchVariable",
            "qiandaoVB",
            "realtimeStatus",
            "recentVotingVoBean",
            "resDetailsBean",
            "resVariable",
            "reviewBean",
            "reviewInfo",
            "seeMoreBean",
            "thirdPartInfo",
            "venueBase",
            "venueBean",
            "venueCustomInfo",
            "venueExtraInfo",
            "wifiInfo"};
  }
}
