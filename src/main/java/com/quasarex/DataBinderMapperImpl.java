/*
 * Maps Android layout resources to their android.databinding binding classes. A layout id is first
 * turned into a small local number through a static SparseIntArray. A switch on that number then
 * checks the root view's tag against one expected string, and a match builds the binding for that
 * layout. Two nested holder classes keep reverse tables, one from tag string to layout id and one
 * from binding-variable id to name, and each is filled only when first read. There is no instance
 * state; a layout unknown here yields null, and collectDependencies names one more mapper for the
 * library to consult.
 */
package com.quasarex;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.quasarex.databinding.ActivityAccountCaixiRecommendBindingImpl;
import com.quasarex.databinding.ActivityAccountFollowersBindingImpl;
import com.quasarex.databinding.ActivityAccountListAddResBindingImpl;
import com.quasarex.databinding.ActivityAccountListCreateBindingImpl;
import com.quasarex.databinding.ActivityAccountPhoneSignUpBindingImpl;
import com.quasarex.databinding.ActivityAddNewBusinessBindingImpl;
import com.quasarex.databinding.ActivityBigTextBindingImpl;
import com.quasarex.databinding.ActivityBindingTestBindingImpl;
import com.quasarex.databinding.ActivityCommentReviewDetailBindingImpl;
import com.quasarex.databinding.ActivityFeedLiveNowDetailsBindingImpl;
import com.quasarex.databinding.ActivityFoodGalleryBindingImpl;
import com.quasarex.databinding.ActivityFoodGalleryOfNewBindingImpl;
import com.quasarex.databinding.ActivityListDetailsBindingImpl;
import com.quasarex.databinding.ActivityLiveNowDetailsBindingImpl;
import com.quasarex.databinding.ActivityMeetContactInfoConfirmBindingImpl;
import com.quasarex.databinding.ActivityMeetDetailPeopleBindingImpl;
import com.quasarex.databinding.ActivityMeetDetailsBindingImpl;
import com.quasarex.databinding.ActivityMeetLiveNowBindingImpl;
import com.quasarex.databinding.ActivityMeetOrderBindingImpl;
import com.quasarex.databinding.ActivityMeetOrderCouponBindingImpl;
import com.quasarex.databinding.ActivityNotificationCenterMainBindingImpl;
import com.quasarex.databinding.ActivityNotificationListBindingImpl;
import com.quasarex.databinding.ActivityOnboardStepOneBindingImpl;
import com.quasarex.databinding.ActivityOnboardStepThreeBinding;
import com.quasarex.databinding.ActivityOnboardStepTwoBindingImpl;
import com.quasarex.databinding.ActivityProfileConfirmEditBindingImpl;
import com.quasarex.databinding.ActivityProfileEditBindingImpl;
import com.quasarex.databinding.ActivityProfileNewBindingImpl;
import com.quasarex.databinding.ActivityProfileSeeMoreBindingImpl;
import com.quasarex.databinding.ActivityQiandaoBindingImpl;
import com.quasarex.databinding.ActivityRestaurantDetailsActivityCosplayBindingImpl;
import com.quasarex.databinding.ActivitySearchPeopleBindingImpl;
import com.quasarex.databinding.ActivitySuggestVenueBindingImpl;
import com.quasarex.databinding.ActivityUpdateBonappBindingImpl;
import com.quasarex.databinding.ActivityWalletBalanceBindingImpl;
import com.quasarex.databinding.ActivityWalletBankCardBindingImpl;
import com.quasarex.databinding.ActivityWalletBankCardDetailBindingImpl;
import com.quasarex.databinding.ActivityWalletBindingImpl;
import com.quasarex.databinding.ActivityWalletInputPasswordBindingImpl;
import com.quasarex.databinding.ActivityWalletTransactionHistoryBindingImpl;
import com.quasarex.databinding.ActivityWalletWithdrawMoneyBindingImpl;
import com.quasarex.databinding.FragmentResDefaultAnimBindingImpl;
import com.quasarex.databinding.FragmentResFiveBottomRecommendBindingImpl;
import com.quasarex.databinding.FragmentResFourReviewBindingImpl;
import com.quasarex.databinding.FragmentResOneTopBasicBindingImpl;
import com.quasarex.databinding.FragmentResThreeMidBindingImpl;
import com.quasarex.databinding.FragmentResTwoInfoBindingImpl;
import com.quasarex.databinding.FragmentSearchFansResultBindingImpl;
import com.quasarex.databinding.FragmentSearchPeopleResultBindingImpl;
import com.quasarex.databinding.FragmentWalletInputPasswordBindingImpl;
import com.quasarex.databinding.ItemBadgeEarnedAlmostThereBindingImpl;
import com.quasarex.databinding.ItemCityListBindingImpl;
import com.quasarex.databinding.ItemOnboardCuisineBindingImpl;
import com.quasarex.databinding.ItemProfileReviewLikeItemBindingImpl;
import com.quasarex.databinding.ItemResDetailMeetDealBindingImpl;
import com.quasarex.databinding.ItemResFeaturedBindingImpl;
import com.quasarex.databinding.ItemResOptionsBindingImpl;
import com.quasarex.databinding.ItemResReviewDislikeItemBindingImpl;
import com.quasarex.databinding.ItemResReviewLikeItemBindingImpl;
import com.quasarex.databinding.ItemResSimilarBindingImpl;
import com.quasarex.databinding.ItemSearchListBindingImpl;
import com.quasarex.databinding.ItemWalletBankCardDetailBindingImpl;
import com.quasarex.databinding.LayoutWalletInputPasswordBindingImpl;
import com.quasarex.databinding.MeetIntroduceActivityBindingImpl;
import com.quasarex.databinding.PopularViewKeyValueListBindingImpl;
import com.quasarex.databinding.ViewBindingAdapterItemTestBindingImpl;
import com.quasarex.databinding.ViewDialogTimePickerBindingImpl;
import com.quasarex.databinding.ViewFeedLiveNowCheckinItemBindingImpl;
import com.quasarex.databinding.ViewFeedLiveNowPictureItemBindingImpl;
import com.quasarex.databinding.ViewFeedLiveNowSuggestedUsersBindingImpl;
import com.quasarex.databinding.ViewFeedLiveNowVideoItemBindingImpl;
import com.quasarex.databinding.ViewFeedTypeTwentyThreeBindingImpl;
import com.quasarex.databinding.ViewFeedTypeTwentyTwoBindingImpl;
import com.quasarex.databinding.ViewFindFansItemBindingImpl;
import com.quasarex.databinding.ViewFindPeopleItemBindingImpl;
import com.quasarex.databinding.ViewHotSearchPeopleItemBindingImpl;
import com.quasarex.databinding.ViewListMineBigBindingImpl;
import com.quasarex.databinding.ViewListMineBindingImpl;
import com.quasarex.databinding.ViewListMineHeadCreateBigBindingImpl;
import com.quasarex.databinding.ViewListMineHeadCreateBindingImpl;
import com.quasarex.databinding.ViewMeetAddressBindingImpl;
import com.quasarex.databinding.ViewMeetBrowseHeadDetailsBindingImpl;
import com.quasarex.databinding.ViewMeetDetailUpcomingMeetAdapterItemBindingImpl;
import com.quasarex.databinding.ViewMeetDetailVendorsAdapterItemBindingImpl;
import com.quasarex.databinding.ViewMeetEventBindingImpl;
import com.quasarex.databinding.ViewMeetGoingPplBindingImpl;
import com.quasarex.databinding.ViewMeetHostBindingImpl;
import com.quasarex.databinding.ViewMeetLiveOneItemBindingImpl;
import com.quasarex.databinding.ViewMeetLiveThreeItemBindingImpl;
import com.quasarex.databinding.ViewMeetLiveTwoItemBindingImpl;
import com.quasarex.databinding.ViewMeetMenuBindingImpl;
import com.quasarex.databinding.ViewMeetMenuDetailsBindingImpl;
import com.quasarex.databinding.ViewMeetPeopleItemBindingImpl;
import com.quasarex.databinding.ViewMeetTermsBindingImpl;
import com.quasarex.databinding.ViewMeetTopBindingImpl;
import com.quasarex.databinding.ViewMeetUpcomingMeetBindingImpl;
import com.quasarex.databinding.ViewMeetVendorsBindingImpl;
import com.quasarex.databinding.ViewNotificationListItemBindingImpl;
import com.quasarex.databinding.ViewProfileScoreBindingImpl;
import com.quasarex.databinding.ViewProfileUnLoginBindingImpl;
import com.quasarex.databinding.ViewQiandaoItemBindingImpl;
import com.quasarex.databinding.ViewResProgressBackBindingImpl;
import com.quasarex.databinding.ViewResProgressFrontBindingImpl;
import com.quasarex.databinding.ViewSelectProfileImagetBindingImpl;
import com.quasarex.databinding.ViewSuggestedUserDetailsBindingImpl;
import com.quasarex.databinding.ViewVedioBindingImpl;
import com.quasarex.databinding.ViewWalletAddCardStep1BindingImpl;
import com.quasarex.databinding.ViewWalletAddCardStep2BindingImpl;
import com.quasarex.databinding.ViewWalletAddCardStep3BindingImpl;
import com.quasarex.databinding.ViewWalletSuccessBindingImpl;
import com.quasarex.databinding.WalletPopupWindowPaymentPasswordOptionsBindingImpl;
import com.quasarex.databinding.WidgetAddMenuBindingImpl;
import com.quasarex.databinding.WidgetHomeTrendingNowBindingImpl;
import com.quasarex.databinding.WidgetMapSearchFilterBindingImpl;
import com.quasarex.databinding.WidgetMonthlyActivityBindingImpl;
import com.quasarex.databinding.WidgetNinePicShowBindingImpl;
import com.quasarex.databinding.WidgetProfileBadgeBindingImpl;
import com.quasarex.databinding.WidgetProfileListBindingImpl;
import com.quasarex.databinding.WidgetProfileMostPopularListBindingImpl;
import com.quasarex.databinding.WidgetProfileSettingBindingImpl;
import com.quasarex.databinding.WidgetResDetailsInfoBindingImpl;
import com.quasarex.databinding.WidgetSearchFilterBindingImpl;
import com.quasarex.databinding.WidgetTapInBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no fields of its own, so any number of instances share the same static tables. Adding a
 * layout takes four matching edits: a LAYOUT_ constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, a
 * switch case in getDataBinder, and an entry in InnerLayoutIdLookup. If one is missing, that
 * layout returns null from getDataBinder, throws on a tag mismatch, or maps its tag to 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as a layout this mapper does not handle. A constant set to 0
   * would make its layout look unknown and fall through to null.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCAIXIRECOMMEND = 1;

  /**
   * Every value has to differ from every other, since all are case labels in one switch. Java
   * rejects two equal constant labels at compile time, so a duplicated number shows up as a build
   * error rather than as a wrong binding.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTFOLLOWERS = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTLISTADDRES = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTLISTCREATE = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTPHONESIGNUP = 5;

  private static final int LAYOUT_ACTIVITYADDNEWBUSINESS = 6;

  private static final int LAYOUT_ACTIVITYBIGTEXT = 7;

  private static final int LAYOUT_ACTIVITYBINDINGTEST = 8;

  private static final int LAYOUT_ACTIVITYCOMMENTREVIEWDETAIL = 9;

  private static final int LAYOUT_ACTIVITYFEEDLIVENOWDETAILS = 10;

  /**
   * activity_food_gallery gets 11 and activity_food_gallery_of_new gets 12. Neither number is
   * derived from the other, so a shared name prefix never routes one layout to the other's case.
   */
  private static final int LAYOUT_ACTIVITYFOODGALLERY = 11;

  private static final int LAYOUT_ACTIVITYFOODGALLERYOFNEW = 12;

  private static final int LAYOUT_ACTIVITYLISTDETAILS = 13;

  private static final int LAYOUT_ACTIVITYLIVENOWDETAILS = 14;

  private static final int LAYOUT_ACTIVITYMEETCONTACTINFOCONFIRM = 15;

  private static final int LAYOUT_ACTIVITYMEETDETAILPEOPLE = 16;

  private static final int LAYOUT_ACTIVITYMEETDETAILS = 17;

  private static final int LAYOUT_ACTIVITYMEETLIVENOW = 18;

  private static final int LAYOUT_ACTIVITYMEETORDER = 19;

  private static final int LAYOUT_ACTIVITYMEETORDERCOUPON = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONCENTERMAIN = 21;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 22;

  /**
   * The three onboard steps are not numbered together: step one has 23, step two has 24, and step
   * three is the separate constant 123 further down. Only uniqueness and a value above 0 matter to
   * the lookup and the switch.
   */
  private static final int LAYOUT_ACTIVITYONBOARDSTEPONE = 23;

  private static final int LAYOUT_ACTIVITYONBOARDSTEPTWO = 24;

  private static final int LAYOUT_ACTIVITYPROFILECONFIRMEDIT = 25;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 26;

  private static final int LAYOUT_ACTIVITYPROFILENEW = 27;

  private static final int LAYOUT_ACTIVITYPROFILESEEMORE = 28;

  private static final int LAYOUT_ACTIVITYQIANDAO = 29;

  private static final int LAYOUT_ACTIVITYRESTAURANTDETAILSACTIVITYCOSPLAY = 30;

  private static final int LAYOUT_ACTIVITYSEARCHPEOPLE = 31;

  private static final int LAYOUT_ACTIVITYSUGGESTVENUE = 32;

  private static final int LAYOUT_ACTIVITYUPDATEBONAPP = 33;

  /**
   * Worked trace for value 34: the static block stores R.layout.activity_wallet with 34, and
   * getDataBinder reads back 34. It then jumps to this constant's case and builds
   * ActivityWalletBindingImpl only when the root tag equals "layout/activity_wallet_0".
   */
  private static final int LAYOUT_ACTIVITYWALLET = 34;

  /**
   * activity_wallet has 34 and activity_wallet_balance has 35. Because tags are matched with
   * equals, a root tagged for the balance layout but passed in with the plain wallet id reaches
   * case 34 and throws instead of binding.
   */
  private static final int LAYOUT_ACTIVITYWALLETBALANCE = 35;

  private static final int LAYOUT_ACTIVITYWALLETBANKCARD = 36;

  private static final int LAYOUT_ACTIVITYWALLETBANKCARDDETAIL = 37;

  private static final int LAYOUT_ACTIVITYWALLETINPUTPASSWORD = 38;

  private static final int LAYOUT_ACTIVITYWALLETTRANSACTIONHISTORY = 39;

  private static final int LAYOUT_ACTIVITYWALLETWITHDRAWMONEY = 40;

  /**
   * Values 1 to 122 follow the alphabetical order of the layout names, so the activity_ entries
   * end at 40 and the fragment_ entries begin here at 41. That order is only a convention, because
   * the switch dispatches on the value and not on where a constant sits.
   */
  private static final int LAYOUT_FRAGMENTRESDEFAULTANIM = 41;

  private static final int LAYOUT_FRAGMENTRESFIVEBOTTOMRECOMMEND = 42;

  private static final int LAYOUT_FRAGMENTRESFOURREVIEW = 43;

  private static final int LAYOUT_FRAGMENTRESONETOPBASIC = 44;

  private static final int LAYOUT_FRAGMENTRESTHREEMID = 45;

  private static final int LAYOUT_FRAGMENTRESTWOINFO = 46;

  private static final int LAYOUT_FRAGMENTSEARCHFANSRESULT = 47;

  private static final int LAYOUT_FRAGMENTSEARCHPEOPLERESULT = 48;

  private static final int LAYOUT_FRAGMENTWALLETINPUTPASSWORD = 49;

  /**
   * The item_ group starts at 50 and runs to 61. A new constant can take any unused positive
   * number; the others do not need renumbering, since every use refers to the name, not the
   * number.
   */
  private static final int LAYOUT_ITEMBADGEEARNEDALMOSTTHERE = 50;

  private static final int LAYOUT_ITEMCITYLIST = 51;

  private static final int LAYOUT_ITEMONBOARDCUISINE = 52;

  private static final int LAYOUT_ITEMPROFILEREVIEWLIKEITEM = 53;

  private static final int LAYOUT_ITEMRESDETAILMEETDEAL = 54;

  private static final int LAYOUT_ITEMRESFEATURED = 55;

  private static final int LAYOUT_ITEMRESOPTIONS = 56;

  private static final int LAYOUT_ITEMRESREVIEWDISLIKEITEM = 57;

  private static final int LAYOUT_ITEMRESREVIEWLIKEITEM = 58;

  private static final int LAYOUT_ITEMRESSIMILAR = 59;

  private static final int LAYOUT_ITEMSEARCHLIST = 60;

  private static final int LAYOUT_ITEMWALLETBANKCARDDETAIL = 61;

  private static final int LAYOUT_LAYOUTWALLETINPUTPASSWORD = 62;

  private static final int LAYOUT_MEETINTRODUCEACTIVITY = 63;

  private static final int LAYOUT_POPULARVIEWKEYVALUELIST = 64;

  private static final int LAYOUT_VIEWBINDINGADAPTERITEMTEST = 65;

  private static final int LAYOUT_VIEWDIALOGTIMEPICKER = 66;

  private static final int LAYOUT_VIEWFEEDLIVENOWCHECKINITEM = 67;

  private static final int LAYOUT_VIEWFEEDLIVENOWPICTUREITEM = 68;

  private static final int LAYOUT_VIEWFEEDLIVENOWSUGGESTEDUSERS = 69;

  private static final int LAYOUT_VIEWFEEDLIVENOWVIDEOITEM = 70;

  /**
   * twenty_three gets 71 and twenty_two gets 72 because "three" sorts before "two" as text. The
   * numbers follow the spelled-out names, not the quantities they spell.
   */
  private static final int LAYOUT_VIEWFEEDTYPETWENTYTHREE = 71;

  private static final int LAYOUT_VIEWFEEDTYPETWENTYTWO = 72;

  private static final int LAYOUT_VIEWFINDFANSITEM = 73;

  private static final int LAYOUT_VIEWFINDPEOPLEITEM = 74;

  private static final int LAYOUT_VIEWHOTSEARCHPEOPLEITEM = 75;

  /**
   * Four related layouts take 76 to 79 and differ only by the suffixes _big and _head_create. Each
   * has its own tag string, so a view inflated from one of them can only be bound by its own case.
   */
  private static final int LAYOUT_VIEWLISTMINE = 76;

  private static final int LAYOUT_VIEWLISTMINEBIG = 77;

  private static final int LAYOUT_VIEWLISTMINEHEADCREATE = 78;

  private static final int LAYOUT_VIEWLISTMINEHEADCREATEBIG = 79;

  private static final int LAYOUT_VIEWMEETADDRESS = 80;

  private static final int LAYOUT_VIEWMEETBROWSEHEADDETAILS = 81;

  private static final int LAYOUT_VIEWMEETDETAILUPCOMINGMEETADAPTERITEM = 82;

  private static final int LAYOUT_VIEWMEETDETAILVENDORSADAPTERITEM = 83;

  private static final int LAYOUT_VIEWMEETEVENT = 84;

  private static final int LAYOUT_VIEWMEETGOINGPPL = 85;

  private static final int LAYOUT_VIEWMEETHOST = 86;

  /**
   * Alphabetical order also puts one, three and two at 87, 88 and 89. A later layout added here
   * could take a fresh number without disturbing these, because nothing computes one number from
   * another.
   */
  private static final int LAYOUT_VIEWMEETLIVEONEITEM = 87;

  private static final int LAYOUT_VIEWMEETLIVETHREEITEM = 88;

  private static final int LAYOUT_VIEWMEETLIVETWOITEM = 89;

  private static final int LAYOUT_VIEWMEETMENU = 90;

  private static final int LAYOUT_VIEWMEETMENUDETAILS = 91;

  private static final int LAYOUT_VIEWMEETPEOPLEITEM = 92;

  private static final int LAYOUT_VIEWMEETTERMS = 93;

  private static final int LAYOUT_VIEWMEETTOP = 94;

  private static final int LAYOUT_VIEWMEETUPCOMINGMEET = 95;

  private static final int LAYOUT_VIEWMEETVENDORS = 96;

  private static final int LAYOUT_VIEWNOTIFICATIONLISTITEM = 97;

  private static final int LAYOUT_VIEWPROFILESCORE = 98;

  private static final int LAYOUT_VIEWPROFILEUNLOGIN = 99;

  private static final int LAYOUT_VIEWQIANDAOITEM = 100;

  private static final int LAYOUT_VIEWRESPROGRESSBACK = 101;

  private static final int LAYOUT_VIEWRESPROGRESSFRONT = 102;

  private static final int LAYOUT_VIEWSELECTPROFILEIMAGET = 103;

  private static final int LAYOUT_VIEWSUGGESTEDUSERDETAILS = 104;

  private static final int LAYOUT_VIEWVEDIO = 105;

  /**
   * The three add-card step layouts take consecutive values 106, 107 and 108. Their digits sort in
   * natural order, so the names and the numbers rise together here.
   */
  private static final int LAYOUT_VIEWWALLETADDCARDSTEP1 = 106;

  private static final int LAYOUT_VIEWWALLETADDCARDSTEP2 = 107;

  private static final int LAYOUT_VIEWWALLETADDCARDSTEP3 = 108;

  private static final int LAYOUT_VIEWWALLETSUCCESS = 109;

  private static final int LAYOUT_WALLETPOPUPWINDOWPAYMENTPASSWORDOPTIONS = 110;

  private static final int LAYOUT_WIDGETADDMENU = 111;

  private static final int LAYOUT_WIDGETHOMETRENDINGNOW = 112;

  private static final int LAYOUT_WIDGETMAPSEARCHFILTER = 113;

  private static final int LAYOUT_WIDGETMONTHLYACTIVITY = 114;

  private static final int LAYOUT_WIDGETNINEPICSHOW = 115;

  private static final int LAYOUT_WIDGETPROFILEBADGE = 116;

  private static final int LAYOUT_WIDGETPROFILELIST = 117;

  private static final int LAYOUT_WIDGETPROFILEMOSTPOPULARLIST = 118;

  private static final int LAYOUT_WIDGETPROFILESETTING = 119;

  private static final int LAYOUT_WIDGETRESDETAILSINFO = 120;

  private static final int LAYOUT_WIDGETSEARCHFILTER = 121;

  /**
   * 122 ends the alphabetical run of values; widget_tap_in is the last name in that order.
   */
  private static final int LAYOUT_WIDGETTAPIN = 122;

  /**
   * 123 is the highest local number. Its put into the lookup and its switch case both sit among
   * the onboard entries rather than at the end, which shows that neither table depends on numeric
   * order.
   */
  private static final int LAYOUT_ACTIVITYONBOARDSTEPTHREE = 123;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The constructor
   * argument is only an initial capacity; SparseIntArray.put grows its backing arrays when more
   * entries arrive.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // Runs once when the class is initialised, before any method of this class can read the table.
    // Resource ids are distinct per layout, so no put replaces another; if two puts did share a
    // key, SparseIntArray.put would keep only the later value and the earlier layout would become
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_caixi_recommend, LAYOUT_ACTIVITYACCOUNTCAIXIRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_followers, LAYOUT_ACTIVITYACCOUNTFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_list_add_res, LAYOUT_ACTIVITYACCOUNTLISTADDRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_list_create, LAYOUT_ACTIVITYACCOUNTLISTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_phone_sign_up, LAYOUT_ACTIVITYACCOUNTPHONESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_new_business, LAYOUT_ACTIVITYADDNEWBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_text, LAYOUT_ACTIVITYBIGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_test, LAYOUT_ACTIVITYBINDINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_review_detail, LAYOUT_ACTIVITYCOMMENTREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_live_now_details, LAYOUT_ACTIVITYFEEDLIVENOWDETAILS);
    // activity_food_gallery and activity_food_gallery_of_new are separate resource ids, so these
    // two puts create two entries. Each entry leads to its own case, 11 and 12.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_gallery, LAYOUT_ACTIVITYFOODGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_gallery_of_new, LAYOUT_ACTIVITYFOODGALLERYOFNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_details, LAYOUT_ACTIVITYLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_now_details, LAYOUT_ACTIVITYLIVENOWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meet_contact_info_confirm, LAYOUT_ACTIVITYMEETCONTACTINFOCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meet_detail_people, LAYOUT_ACTIVITYMEETDETAILPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meet_details, LAYOUT_ACTIVITYMEETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meet_live_now, LAYOUT_ACTIVITYMEETLIVENOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meet_order, LAYOUT_ACTIVITYMEETORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meet_order_coupon, LAYOUT_ACTIVITYMEETORDERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_center_main, LAYOUT_ACTIVITYNOTIFICATIONCENTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard_step_one, LAYOUT_ACTIVITYONBOARDSTEPONE);
    // This put is in name order between step one and step two while its value is 123.
    // SparseIntArray sorts by key internally, so the order of puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard_step_three, LAYOUT_ACTIVITYONBOARDSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard_step_two, LAYOUT_ACTIVITYONBOARDSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_confirm_edit, LAYOUT_ACTIVITYPROFILECONFIRMEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_new, LAYOUT_ACTIVITYPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_see_more, LAYOUT_ACTIVITYPROFILESEEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qiandao, LAYOUT_ACTIVITYQIANDAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant_details_activity_cosplay, LAYOUT_ACTIVITYRESTAURANTDETAILSACTIVITYCOSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_people, LAYOUT_ACTIVITYSEARCHPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest_venue, LAYOUT_ACTIVITYSUGGESTVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_bonapp, LAYOUT_ACTIVITYUPDATEBONAPP);
    // The entry that makes the wallet trace work: R.layout.activity_wallet to 34. Removing it
    // would make getDataBinder return null for that layout even though case 34 still exists,
    // because only values read from this table reach the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_balance, LAYOUT_ACTIVITYWALLETBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_bank_card, LAYOUT_ACTIVITYWALLETBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_bank_card_detail, LAYOUT_ACTIVITYWALLETBANKCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_input_password, LAYOUT_ACTIVITYWALLETINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_transaction_history, LAYOUT_ACTIVITYWALLETTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_withdraw_money, LAYOUT_ACTIVITYWALLETWITHDRAWMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_res_default_anim, LAYOUT_FRAGMENTRESDEFAULTANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_res_five_bottom_recommend, LAYOUT_FRAGMENTRESFIVEBOTTOMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_res_four_review, LAYOUT_FRAGMENTRESFOURREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_res_one_top_basic, LAYOUT_FRAGMENTRESONETOPBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_res_three_mid, LAYOUT_FRAGMENTRESTHREEMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_res_two_info, LAYOUT_FRAGMENTRESTWOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_fans_result, LAYOUT_FRAGMENTSEARCHFANSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_people_result, LAYOUT_FRAGMENTSEARCHPEOPLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_input_password, LAYOUT_FRAGMENTWALLETINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_badge_earned_almost_there, LAYOUT_ITEMBADGEEARNEDALMOSTTHERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_list, LAYOUT_ITEMCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboard_cuisine, LAYOUT_ITEMONBOARDCUISINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_review_like_item, LAYOUT_ITEMPROFILEREVIEWLIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_detail_meet_deal, LAYOUT_ITEMRESDETAILMEETDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_featured, LAYOUT_ITEMRESFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_options, LAYOUT_ITEMRESOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_review_dislike_item, LAYOUT_ITEMRESREVIEWDISLIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_review_like_item, LAYOUT_ITEMRESREVIEWLIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_similar, LAYOUT_ITEMRESSIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_list, LAYOUT_ITEMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_bank_card_detail, LAYOUT_ITEMWALLETBANKCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_input_password, LAYOUT_LAYOUTWALLETINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meet_introduce_activity, LAYOUT_MEETINTRODUCEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_view_key_value_list, LAYOUT_POPULARVIEWKEYVALUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_binding_adapter_item_test, LAYOUT_VIEWBINDINGADAPTERITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_time_picker, LAYOUT_VIEWDIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_live_now_checkin_item, LAYOUT_VIEWFEEDLIVENOWCHECKINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_live_now_picture_item, LAYOUT_VIEWFEEDLIVENOWPICTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_live_now_suggested_users, LAYOUT_VIEWFEEDLIVENOWSUGGESTEDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_live_now_video_item, LAYOUT_VIEWFEEDLIVENOWVIDEOITEM);
    // R.layout.view_feed_type_twenty_three maps to 71 and the twenty_two layout on the next put
    // maps to 72. Swapping the constants in one of these puts would send each layout to the
    // other's case, where its tag check would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_type_twenty_three, LAYOUT_VIEWFEEDTYPETWENTYTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_type_twenty_two, LAYOUT_VIEWFEEDTYPETWENTYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_fans_item, LAYOUT_VIEWFINDFANSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_people_item, LAYOUT_VIEWFINDPEOPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hot_search_people_item, LAYOUT_VIEWHOTSEARCHPEOPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_mine, LAYOUT_VIEWLISTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_mine_big, LAYOUT_VIEWLISTMINEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_mine_head_create, LAYOUT_VIEWLISTMINEHEADCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_mine_head_create_big, LAYOUT_VIEWLISTMINEHEADCREATEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_address, LAYOUT_VIEWMEETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_browse_head_details, LAYOUT_VIEWMEETBROWSEHEADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_detail_upcoming_meet_adapter_item, LAYOUT_VIEWMEETDETAILUPCOMINGMEETADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_detail_vendors_adapter_item, LAYOUT_VIEWMEETDETAILVENDORSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_event, LAYOUT_VIEWMEETEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_going_ppl, LAYOUT_VIEWMEETGOINGPPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_host, LAYOUT_VIEWMEETHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_live_one_item, LAYOUT_VIEWMEETLIVEONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_live_three_item, LAYOUT_VIEWMEETLIVETHREEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_live_two_item, LAYOUT_VIEWMEETLIVETWOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_menu, LAYOUT_VIEWMEETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_menu_details, LAYOUT_VIEWMEETMENUDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_people_item, LAYOUT_VIEWMEETPEOPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_terms, LAYOUT_VIEWMEETTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_top, LAYOUT_VIEWMEETTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_upcoming_meet, LAYOUT_VIEWMEETUPCOMINGMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meet_vendors, LAYOUT_VIEWMEETVENDORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_list_item, LAYOUT_VIEWNOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_score, LAYOUT_VIEWPROFILESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_un_login, LAYOUT_VIEWPROFILEUNLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_qiandao_item, LAYOUT_VIEWQIANDAOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_res_progress_back, LAYOUT_VIEWRESPROGRESSBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_res_progress_front, LAYOUT_VIEWRESPROGRESSFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_profile_imaget, LAYOUT_VIEWSELECTPROFILEIMAGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_suggested_user_details, LAYOUT_VIEWSUGGESTEDUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vedio, LAYOUT_VIEWVEDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallet_add_card_step1, LAYOUT_VIEWWALLETADDCARDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallet_add_card_step2, LAYOUT_VIEWWALLETADDCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallet_add_card_step3, LAYOUT_VIEWWALLETADDCARDSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_wallet_success, LAYOUT_VIEWWALLETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_popup_window_payment_password_options, LAYOUT_WALLETPOPUPWINDOWPAYMENTPASSWORDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_add_menu, LAYOUT_WIDGETADDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_home_trending_now, LAYOUT_WIDGETHOMETRENDINGNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_map_search_filter, LAYOUT_WIDGETMAPSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_monthly_activity, LAYOUT_WIDGETMONTHLYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_nine_pic_show, LAYOUT_WIDGETNINEPICSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_profile_badge, LAYOUT_WIDGETPROFILEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_profile_list, LAYOUT_WIDGETPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_profile_most_popular_list, LAYOUT_WIDGETPROFILEMOSTPOPULARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_profile_setting, LAYOUT_WIDGETPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_res_details_info, LAYOUT_WIDGETRESDETAILSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_search_filter, LAYOUT_WIDGETSEARCHFILTER);
    // Final put of the 123. A constant that has a case but no put here can never be selected,
    // because getDataBinder reaches the switch only with a value this table returned.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_tap_in, LAYOUT_WIDGETTAPIN);
  }

  /**
   * Builds the binding for one inflated root view. It translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null tag, and checks that the tag is the exact
   * string for that layout before constructing the matching binding class with component and view.
   * A layout id absent from the table gives null, a null tag gives RuntimeException, and a tag for
   * any other layout gives IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id with no entry. For example, R.layout.view_meet_top
    // yields 94, while an id of a layout that was never put, or 0 itself, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results go on to the tag checks. A 0 skips straight to the final return of
    // null, leaving the layout to another mapper such as the one collectDependencies supplies.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only. The expected values are strings of the form
      // "layout/<name>_0", one per layout in this mapper.
      final Object tag = view.getTag();
      // This check runs before the switch, so a root with no tag fails the same way whichever
      // known layout id was passed. An unknown layout id never reaches it and returns null even
      // when the view has no tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a new binding or throws, so no case falls through to the
      // next. The braces around each case body give its statements their own scope.
      switch(localizedLayoutId) {
        // Each case has one accepted tag. The string literal is the receiver of equals, so a tag
        // of another type, such as an Integer, compares false and ends in the
        // IllegalArgumentException rather than a ClassCastException.
        case  LAYOUT_ACTIVITYACCOUNTCAIXIRECOMMEND: {
          if ("layout/activity_account_caixi_recommend_0".equals(tag)) {
            return new ActivityAccountCaixiRecommendBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, which uses the tag's toString. The tag cannot be null here, because the
          // null case was rejected before the switch.
          throw new IllegalArgumentException("The tag for activity_account_caixi_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTFOLLOWERS: {
          if ("layout/activity_account_followers_0".equals(tag)) {
            return new ActivityAccountFollowersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_followers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLISTADDRES: {
          if ("layout/activity_account_list_add_res_0".equals(tag)) {
            return new ActivityAccountListAddResBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_list_add_res is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLISTCREATE: {
          if ("layout/activity_account_list_create_0".equals(tag)) {
            return new ActivityAccountListCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_list_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTPHONESIGNUP: {
          if ("layout/activity_account_phone_sign_up_0".equals(tag)) {
            return new ActivityAccountPhoneSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_phone_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNEWBUSINESS: {
          if ("layout/activity_add_new_business_0".equals(tag)) {
            return new ActivityAddNewBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGTEXT: {
          if ("layout/activity_big_text_0".equals(tag)) {
            return new ActivityBigTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGTEST: {
          if ("layout/activity_binding_test_0".equals(tag)) {
            return new ActivityBindingTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTREVIEWDETAIL: {
          if ("layout/activity_comment_review_detail_0".equals(tag)) {
            return new ActivityCommentReviewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_review_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDLIVENOWDETAILS: {
          if ("layout/activity_feed_live_now_details_0".equals(tag)) {
            return new ActivityFeedLiveNowDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_live_now_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOODGALLERY: {
          if ("layout/activity_food_gallery_0".equals(tag)) {
            return new ActivityFoodGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food_gallery is invalid. Received: " + tag);
        }
        // The match is exact and case-sensitive. "layout/activity_food_gallery_0" arriving with
        // the of_new layout id fails here, even though it is a prefix-sharing tag of a
        // neighbouring layout.
        case  LAYOUT_ACTIVITYFOODGALLERYOFNEW: {
          if ("layout/activity_food_gallery_of_new_0".equals(tag)) {
            return new ActivityFoodGalleryOfNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_food_gallery_of_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTDETAILS: {
          if ("layout/activity_list_details_0".equals(tag)) {
            return new ActivityListDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVENOWDETAILS: {
          if ("layout/activity_live_now_details_0".equals(tag)) {
            return new ActivityLiveNowDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_now_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETCONTACTINFOCONFIRM: {
          if ("layout/activity_meet_contact_info_confirm_0".equals(tag)) {
            return new ActivityMeetContactInfoConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meet_contact_info_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETDETAILPEOPLE: {
          if ("layout/activity_meet_detail_people_0".equals(tag)) {
            return new ActivityMeetDetailPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meet_detail_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETDETAILS: {
          if ("layout/activity_meet_details_0".equals(tag)) {
            return new ActivityMeetDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meet_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETLIVENOW: {
          if ("layout/activity_meet_live_now_0".equals(tag)) {
            return new ActivityMeetLiveNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meet_live_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETORDER: {
          if ("layout/activity_meet_order_0".equals(tag)) {
            return new ActivityMeetOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meet_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETORDERCOUPON: {
          if ("layout/activity_meet_order_coupon_0".equals(tag)) {
            return new ActivityMeetOrderCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meet_order_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONCENTERMAIN: {
          if ("layout/activity_notification_center_main_0".equals(tag)) {
            return new ActivityNotificationCenterMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_center_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new ActivityNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDSTEPONE: {
          if ("layout/activity_onboard_step_one_0".equals(tag)) {
            return new ActivityOnboardStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboard_step_one is invalid. Received: " + tag);
        }
        // Case labels need not follow numeric order. This case, for value 123, sits between 23 and
        // 24 to keep name order, and the switch still dispatches on the value alone.
        case  LAYOUT_ACTIVITYONBOARDSTEPTHREE: {
          if ("layout/activity_onboard_step_three_0".equals(tag)) {
            return new ActivityOnboardStepThreeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboard_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDSTEPTWO: {
          if ("layout/activity_onboard_step_two_0".equals(tag)) {
            return new ActivityOnboardStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboard_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILECONFIRMEDIT: {
          if ("layout/activity_profile_confirm_edit_0".equals(tag)) {
            return new ActivityProfileConfirmEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_confirm_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILENEW: {
          if ("layout/activity_profile_new_0".equals(tag)) {
            return new ActivityProfileNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESEEMORE: {
          if ("layout/activity_profile_see_more_0".equals(tag)) {
            return new ActivityProfileSeeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_see_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQIANDAO: {
          if ("layout/activity_qiandao_0".equals(tag)) {
            return new ActivityQiandaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qiandao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURANTDETAILSACTIVITYCOSPLAY: {
          if ("layout/activity_restaurant_details_activity_cosplay_0".equals(tag)) {
            return new ActivityRestaurantDetailsActivityCosplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant_details_activity_cosplay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPEOPLE: {
          if ("layout/activity_search_people_0".equals(tag)) {
            return new ActivitySearchPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTVENUE: {
          if ("layout/activity_suggest_venue_0".equals(tag)) {
            return new ActivitySuggestVenueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggest_venue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEBONAPP: {
          if ("layout/activity_update_bonapp_0".equals(tag)) {
            return new ActivityUpdateBonappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_bonapp is invalid. Received: " + tag);
        }
        // Trace of a mismatch: if the caller passes R.layout.activity_wallet but the root's tag is
        // "layout/activity_wallet_balance_0", the lookup gives 34 and execution lands here. The
        // equals check fails, and the throw reports activity_wallet with the balance tag.
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETBALANCE: {
          if ("layout/activity_wallet_balance_0".equals(tag)) {
            return new ActivityWalletBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETBANKCARD: {
          if ("layout/activity_wallet_bank_card_0".equals(tag)) {
            return new ActivityWalletBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETBANKCARDDETAIL: {
          if ("layout/activity_wallet_bank_card_detail_0".equals(tag)) {
            return new ActivityWalletBankCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_bank_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETINPUTPASSWORD: {
          if ("layout/activity_wallet_input_password_0".equals(tag)) {
            return new ActivityWalletInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_input_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETTRANSACTIONHISTORY: {
          if ("layout/activity_wallet_transaction_history_0".equals(tag)) {
            return new ActivityWalletTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETWITHDRAWMONEY: {
          if ("layout/activity_wallet_withdraw_money_0".equals(tag)) {
            return new ActivityWalletWithdrawMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_withdraw_money is invalid. Received: " + tag);
        }
        // The first fragment_ case, value 41. Fragment layouts go through the same single-root
        // path as activity layouts; nothing here depends on what kind of screen hosts the view.
        case  LAYOUT_FRAGMENTRESDEFAULTANIM: {
          if ("layout/fragment_res_default_anim_0".equals(tag)) {
            return new FragmentResDefaultAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_res_default_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESFIVEBOTTOMRECOMMEND: {
          if ("layout/fragment_res_five_bottom_recommend_0".equals(tag)) {
            return new FragmentResFiveBottomRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_res_five_bottom_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESFOURREVIEW: {
          if ("layout/fragment_res_four_review_0".equals(tag)) {
            return new FragmentResFourReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_res_four_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESONETOPBASIC: {
          if ("layout/fragment_res_one_top_basic_0".equals(tag)) {
            return new FragmentResOneTopBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_res_one_top_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTHREEMID: {
          if ("layout/fragment_res_three_mid_0".equals(tag)) {
            return new FragmentResThreeMidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_res_three_mid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTWOINFO: {
          if ("layout/fragment_res_two_info_0".equals(tag)) {
            return new FragmentResTwoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_res_two_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHFANSRESULT: {
          if ("layout/fragment_search_fans_result_0".equals(tag)) {
            return new FragmentSearchFansResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_fans_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPEOPLERESULT: {
          if ("layout/fragment_search_people_result_0".equals(tag)) {
            return new FragmentSearchPeopleResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_people_result is invalid. Received: " + tag);
        }
        // fragment_wallet_input_password is one of three password-input layouts. The others are
        // activity_wallet_input_password at 38 and layout_wallet_input_password at 63. Their tags
        // differ in the name part, so each can only be satisfied by a view inflated from its own
        // layout.
        case  LAYOUT_FRAGMENTWALLETINPUTPASSWORD: {
          if ("layout/fragment_wallet_input_password_0".equals(tag)) {
            return new FragmentWalletInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_input_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBADGEEARNEDALMOSTTHERE: {
          if ("layout/item_badge_earned_almost_there_0".equals(tag)) {
            return new ItemBadgeEarnedAlmostThereBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_badge_earned_almost_there is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYLIST: {
          if ("layout/item_city_list_0".equals(tag)) {
            return new ItemCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDCUISINE: {
          if ("layout/item_onboard_cuisine_0".equals(tag)) {
            return new ItemOnboardCuisineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboard_cuisine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEREVIEWLIKEITEM: {
          if ("layout/item_profile_review_like_item_0".equals(tag)) {
            return new ItemProfileReviewLikeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_review_like_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESDETAILMEETDEAL: {
          if ("layout/item_res_detail_meet_deal_0".equals(tag)) {
            return new ItemResDetailMeetDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_detail_meet_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESFEATURED: {
          if ("layout/item_res_featured_0".equals(tag)) {
            return new ItemResFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOPTIONS: {
          if ("layout/item_res_options_0".equals(tag)) {
            return new ItemResOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESREVIEWDISLIKEITEM: {
          if ("layout/item_res_review_dislike_item_0".equals(tag)) {
            return new ItemResReviewDislikeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_review_dislike_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESREVIEWLIKEITEM: {
          if ("layout/item_res_review_like_item_0".equals(tag)) {
            return new ItemResReviewLikeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_review_like_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESSIMILAR: {
          if ("layout/item_res_similar_0".equals(tag)) {
            return new ItemResSimilarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_similar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLIST: {
          if ("layout/item_search_list_0".equals(tag)) {
            return new ItemSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETBANKCARDDETAIL: {
          if ("layout/item_wallet_bank_card_detail_0".equals(tag)) {
            return new ItemWalletBankCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_bank_card_detail is invalid. Received: " + tag);
        }
        // The third password-input layout, value 62. A binding class is chosen per layout, so even
        // similar-looking views get separate binding types and cannot be swapped between cases.
        case  LAYOUT_LAYOUTWALLETINPUTPASSWORD: {
          if ("layout/layout_wallet_input_password_0".equals(tag)) {
            return new LayoutWalletInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_input_password is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINTRODUCEACTIVITY: {
          if ("layout/meet_introduce_activity_0".equals(tag)) {
            return new MeetIntroduceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meet_introduce_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POPULARVIEWKEYVALUELIST: {
          if ("layout/popular_view_key_value_list_0".equals(tag)) {
            return new PopularViewKeyValueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popular_view_key_value_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBINDINGADAPTERITEMTEST: {
          if ("layout/view_binding_adapter_item_test_0".equals(tag)) {
            return new ViewBindingAdapterItemTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_binding_adapter_item_test is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOGTIMEPICKER: {
          if ("layout/view_dialog_time_picker_0".equals(tag)) {
            return new ViewDialogTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDLIVENOWCHECKINITEM: {
          if ("layout/view_feed_live_now_checkin_item_0".equals(tag)) {
            return new ViewFeedLiveNowCheckinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_live_now_checkin_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDLIVENOWPICTUREITEM: {
          if ("layout/view_feed_live_now_picture_item_0".equals(tag)) {
            return new ViewFeedLiveNowPictureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_live_now_picture_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDLIVENOWSUGGESTEDUSERS: {
          if ("layout/view_feed_live_now_suggested_users_0".equals(tag)) {
            return new ViewFeedLiveNowSuggestedUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_live_now_suggested_users is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDLIVENOWVIDEOITEM: {
          if ("layout/view_feed_live_now_video_item_0".equals(tag)) {
            return new ViewFeedLiveNowVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_live_now_video_item is invalid. Received: " + tag);
        }
        // Value 71. Its tag ends in twenty_three_0, so a twenty_two root passed in with this
        // layout id throws here rather than being bound with the wrong class.
        case  LAYOUT_VIEWFEEDTYPETWENTYTHREE: {
          if ("layout/view_feed_type_twenty_three_0".equals(tag)) {
            return new ViewFeedTypeTwentyThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_type_twenty_three is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEEDTYPETWENTYTWO: {
          if ("layout/view_feed_type_twenty_two_0".equals(tag)) {
            return new ViewFeedTypeTwentyTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feed_type_twenty_two is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFINDFANSITEM: {
          if ("layout/view_find_fans_item_0".equals(tag)) {
            return new ViewFindFansItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_find_fans_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFINDPEOPLEITEM: {
          if ("layout/view_find_people_item_0".equals(tag)) {
            return new ViewFindPeopleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_find_people_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOTSEARCHPEOPLEITEM: {
          if ("layout/view_hot_search_people_item_0".equals(tag)) {
            return new ViewHotSearchPeopleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hot_search_people_item is invalid. Received: " + tag);
        }
        // view_list_mine and view_list_mine_big, at 76 and 77, are separate cases with separate
        // tags. "layout/view_list_mine_big_0" does not equal "layout/view_list_mine_0", so a
        // big-layout root sent here with the plain id throws.
        case  LAYOUT_VIEWLISTMINE: {
          if ("layout/view_list_mine_0".equals(tag)) {
            return new ViewListMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTMINEBIG: {
          if ("layout/view_list_mine_big_0".equals(tag)) {
            return new ViewListMineBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_mine_big is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTMINEHEADCREATE: {
          if ("layout/view_list_mine_head_create_0".equals(tag)) {
            return new ViewListMineHeadCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_mine_head_create is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTMINEHEADCREATEBIG: {
          if ("layout/view_list_mine_head_create_big_0".equals(tag)) {
            return new ViewListMineHeadCreateBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_mine_head_create_big is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETADDRESS: {
          if ("layout/view_meet_address_0".equals(tag)) {
            return new ViewMeetAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_address is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETBROWSEHEADDETAILS: {
          if ("layout/view_meet_browse_head_details_0".equals(tag)) {
            return new ViewMeetBrowseHeadDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_browse_head_details is invalid. Received: " + tag);
        }
        // Long layout names need no special handling. The tag literal, the constant and the lookup
        // key must still spell the same name, or the case throws or is never reached.
        case  LAYOUT_VIEWMEETDETAILUPCOMINGMEETADAPTERITEM: {
          if ("layout/view_meet_detail_upcoming_meet_adapter_item_0".equals(tag)) {
            return new ViewMeetDetailUpcomingMeetAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_detail_upcoming_meet_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETDETAILVENDORSADAPTERITEM: {
          if ("layout/view_meet_detail_vendors_adapter_item_0".equals(tag)) {
            return new ViewMeetDetailVendorsAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_detail_vendors_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETEVENT: {
          if ("layout/view_meet_event_0".equals(tag)) {
            return new ViewMeetEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_event is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETGOINGPPL: {
          if ("layout/view_meet_going_ppl_0".equals(tag)) {
            return new ViewMeetGoingPplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_going_ppl is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETHOST: {
          if ("layout/view_meet_host_0".equals(tag)) {
            return new ViewMeetHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_host is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETLIVEONEITEM: {
          if ("layout/view_meet_live_one_item_0".equals(tag)) {
            return new ViewMeetLiveOneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_live_one_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETLIVETHREEITEM: {
          if ("layout/view_meet_live_three_item_0".equals(tag)) {
            return new ViewMeetLiveThreeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_live_three_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETLIVETWOITEM: {
          if ("layout/view_meet_live_two_item_0".equals(tag)) {
            return new ViewMeetLiveTwoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_live_two_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETMENU: {
          if ("layout/view_meet_menu_0".equals(tag)) {
            return new ViewMeetMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETMENUDETAILS: {
          if ("layout/view_meet_menu_details_0".equals(tag)) {
            return new ViewMeetMenuDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_menu_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETPEOPLEITEM: {
          if ("layout/view_meet_people_item_0".equals(tag)) {
            return new ViewMeetPeopleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_people_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETTERMS: {
          if ("layout/view_meet_terms_0".equals(tag)) {
            return new ViewMeetTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETTOP: {
          if ("layout/view_meet_top_0".equals(tag)) {
            return new ViewMeetTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETUPCOMINGMEET: {
          if ("layout/view_meet_upcoming_meet_0".equals(tag)) {
            return new ViewMeetUpcomingMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_upcoming_meet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEETVENDORS: {
          if ("layout/view_meet_vendors_0".equals(tag)) {
            return new ViewMeetVendorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meet_vendors is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONLISTITEM: {
          if ("layout/view_notification_list_item_0".equals(tag)) {
            return new ViewNotificationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILESCORE: {
          if ("layout/view_profile_score_0".equals(tag)) {
            return new ViewProfileScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_score is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEUNLOGIN: {
          if ("layout/view_profile_un_login_0".equals(tag)) {
            return new ViewProfileUnLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_un_login is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQIANDAOITEM: {
          if ("layout/view_qiandao_item_0".equals(tag)) {
            return new ViewQiandaoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_qiandao_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESPROGRESSBACK: {
          if ("layout/view_res_progress_back_0".equals(tag)) {
            return new ViewResProgressBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_res_progress_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESPROGRESSFRONT: {
          if ("layout/view_res_progress_front_0".equals(tag)) {
            return new ViewResProgressFrontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_res_progress_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTPROFILEIMAGET: {
          if ("layout/view_select_profile_imaget_0".equals(tag)) {
            return new ViewSelectProfileImagetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_profile_imaget is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUGGESTEDUSERDETAILS: {
          if ("layout/view_suggested_user_details_0".equals(tag)) {
            return new ViewSuggestedUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_suggested_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVEDIO: {
          if ("layout/view_vedio_0".equals(tag)) {
            return new ViewVedioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vedio is invalid. Received: " + tag);
        }
        // The digit in step1 is part of the tag. Steps 2 and 3 below use their own digits, so each
        // add-card step view binds only through its own case.
        case  LAYOUT_VIEWWALLETADDCARDSTEP1: {
          if ("layout/view_wallet_add_card_step1_0".equals(tag)) {
            return new ViewWalletAddCardStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wallet_add_card_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWALLETADDCARDSTEP2: {
          if ("layout/view_wallet_add_card_step2_0".equals(tag)) {
            return new ViewWalletAddCardStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wallet_add_card_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWALLETADDCARDSTEP3: {
          if ("layout/view_wallet_add_card_step3_0".equals(tag)) {
            return new ViewWalletAddCardStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wallet_add_card_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWALLETSUCCESS: {
          if ("layout/view_wallet_success_0".equals(tag)) {
            return new ViewWalletSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wallet_success is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETPOPUPWINDOWPAYMENTPASSWORDOPTIONS: {
          if ("layout/wallet_popup_window_payment_password_options_0".equals(tag)) {
            return new WalletPopupWindowPaymentPasswordOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_popup_window_payment_password_options is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETADDMENU: {
          if ("layout/widget_add_menu_0".equals(tag)) {
            return new WidgetAddMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_add_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHOMETRENDINGNOW: {
          if ("layout/widget_home_trending_now_0".equals(tag)) {
            return new WidgetHomeTrendingNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_home_trending_now is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMAPSEARCHFILTER: {
          if ("layout/widget_map_search_filter_0".equals(tag)) {
            return new WidgetMapSearchFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_map_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMONTHLYACTIVITY: {
          if ("layout/widget_monthly_activity_0".equals(tag)) {
            return new WidgetMonthlyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_monthly_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNINEPICSHOW: {
          if ("layout/widget_nine_pic_show_0".equals(tag)) {
            return new WidgetNinePicShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_nine_pic_show is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPROFILEBADGE: {
          if ("layout/widget_profile_badge_0".equals(tag)) {
            return new WidgetProfileBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_profile_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPROFILELIST: {
          if ("layout/widget_profile_list_0".equals(tag)) {
            return new WidgetProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_profile_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPROFILEMOSTPOPULARLIST: {
          if ("layout/widget_profile_most_popular_list_0".equals(tag)) {
            return new WidgetProfileMostPopularListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_profile_most_popular_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPROFILESETTING: {
          if ("layout/widget_profile_setting_0".equals(tag)) {
            return new WidgetProfileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_profile_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETRESDETAILSINFO: {
          if ("layout/widget_res_details_info_0".equals(tag)) {
            return new WidgetResDetailsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_res_details_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSEARCHFILTER: {
          if ("layout/widget_search_filter_0".equals(tag)) {
            return new WidgetSearchFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_search_filter is invalid. Received: " + tag);
        }
        // Last case, value 122. After it the switch ends, and because each case returns or throws,
        // the statement after the switch is reached only when no label matched.
        case  LAYOUT_WIDGETTAPIN: {
          if ("layout/widget_tap_in_0".equals(tag)) {
            return new WidgetTapInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_tap_in is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, or a positive value with no case label. Returning null
    // rather than throwing lets the caller treat the layout as belonging to another mapper.
    return null;
  }

  /**
   * Variant for layouts handed over as several root views. Null or empty arrays give null. For a
   * known layout only views[0] has its tag checked, and a null tag throws RuntimeException. No
   * layout in this mapper is handled in the multi-view form, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any indexing, so views[0] below always refers to an existing element. A null
    // array also never reaches the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Later elements of the array are never examined,
      // whatever their tags are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null here for both known and unknown layouts once the tag check has passed. A binding for
    // these layouts comes from the single-view overload.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, backed by InnerLayoutIdLookup. A
   * null or unrecognised tag gives 0, which is not a valid Android resource id, so callers can
   * test for 0 as "no such layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before touching the holder class. A null tag therefore never triggers
    // InnerLayoutIdLookup's static initialiser.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup, which fills its whole map once. The
    // value is held as an Integer so a missing key can be told apart from a stored id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. Example: "layout/view_meet_top_0" gives R.layout.view_meet_top, while
    // "layout/view_meet_top_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its variable name through InnerBrLookup. Ids 0 to 27 have
   * names; SparseArray.get returns null for any other id, including negative ones, so callers must
   * expect null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 3 gives "meetBean" and 17 gives "qiandaoVB". The first call loads InnerBrLookup and
    // runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on so the library can consult them too. A new list and a
   * new mapper instance are created on every call; the capacity of 1 matches the single element
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name, DataBinderMapperImpl,
    // as this class. An import could not bring it in without clashing with this class's own name.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Java initialises a nested class on first use of its static
   * field, so the 28 names are stored only when convertBrIdToString is first called, and the
   * static block runs once.
   */
  private static class InnerBrLookup {
    /**
     * Keys are small consecutive ints, which suits SparseArray better than a HashMap with boxed
     * keys. The constructor argument is only an initial size, and put grows the storage as needed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is "_all", the name the data binding library gives to a change that covers every
      // property. Ids from 1 upward name this app's variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "meetBuyVariable");
      sKeys.put(2, "venueBase");
      sKeys.put(3, "meetBean");
      sKeys.put(4, "isMyProfile");
      // "isMyProfile" at 4 and "IsMyProfile" at 5 differ only in the first letter's case. They are
      // separate ids with separate names, and no case folding happens anywhere in the lookup.
      sKeys.put(5, "IsMyProfile");
      sKeys.put(6, "reviewInfo");
      sKeys.put(7, "resVariable");
      sKeys.put(8, "meetDetailBean");
      sKeys.put(9, "venueBean");
      sKeys.put(10, "reviewBean");
      sKeys.put(11, "meetLiveVariable");
      sKeys.put(12, "addressInfo");
      sKeys.put(13, "seeMoreBean");
      sKeys.put(14, "emblemBeanOne");
      sKeys.put(15, "thirdPartInfo");
      sKeys.put(16, "bindingTestWokaoTwo");
      sKeys.put(17, "qiandaoVB");
      sKeys.put(18, "bindingTestWokao");
      sKeys.put(19, "venueCustomInfo");
      sKeys.put(20, "resDetailsBean");
      sKeys.put(21, "wifiInfo");
      // Id 22 is looked up like any other. A name only appears here if a layout in this module
      // declares a variable with it.
      sKeys.put(22, "bindingAdapterItemTest");
      sKeys.put(23, "peopleSearchVariable");
      sKeys.put(24, "emblemBeanTwo");
      sKeys.put(25, "venueExtraInfo");
      sKeys.put(26, "recentVotingVoBean");
      // 27 is the highest id stored. An id of 28 or more gets null from convertBrIdToString.
      sKeys.put(27, "realtimeStatus");
    }
  }

  /**
   * Holder for the tag-to-layout-id table used by getLayoutId, filled when getLayoutId first needs
   * it. Its keys must be the same strings the switch in getDataBinder compares against. Otherwise
   * getLayoutId would give 0 for a tag that getDataBinder accepts, or an id for a tag it rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap with String keys, so lookups use the tag's equals and hashCode and are exact and
     * case-sensitive. The constructor argument is only an initial capacity, and the map resizes
     * itself as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(122);

    static {
      // Each entry pairs the "_0" tag of a layout with its R.layout id. The same pairing appears
      // in reverse across INTERNAL_LAYOUT_ID_LOOKUP and the switch, and all three must stay in
      // agreement when a layout is renamed.
      sKeys.put("layout/activity_account_caixi_recommend_0", R.layout.activity_account_caixi_recommend);
      sKeys.put("layout/activity_account_followers_0", R.layout.activity_account_followers);
      sKeys.put("layout/activity_account_list_add_res_0", R.layout.activity_account_list_add_res);
      sKeys.put("layout/activity_account_list_create_0", R.layout.activity_account_list_create);
      sKeys.put("layout/activity_account_phone_sign_up_0", R.layout.activity_account_phone_sign_up);
      sKeys.put("layout/activity_add_new_business_0", R.layout.activity_add_new_business);
      sKeys.put("layout/activity_big_text_0", R.layout.activity_big_text);
      sKeys.put("layout/activity_binding_test_0", R.layout.activity_binding_test);
      sKeys.put("layout/activity_comment_review_detail_0", R.layout.activity_comment_review_detail);
      sKeys.put("layout/activity_feed_live_now_details_0", R.layout.activity_feed_live_now_details);
      sKeys.put("layout/activity_food_gallery_0", R.layout.activity_food_gallery);
      sKeys.put("layout/activity_food_gallery_of_new_0", R.layout.activity_food_gallery_of_new);
      sKeys.put("layout/activity_list_details_0", R.layout.activity_list_details);
      sKeys.put("layout/activity_live_now_details_0", R.layout.activity_live_now_details);
      sKeys.put("layout/activity_meet_contact_info_confirm_0", R.layout.activity_meet_contact_info_confirm);
      sKeys.put("layout/activity_meet_detail_people_0", R.layout.activity_meet_detail_people);
      sKeys.put("layout/activity_meet_details_0", R.layout.activity_meet_details);
      sKeys.put("layout/activity_meet_live_now_0", R.layout.activity_meet_live_now);
      sKeys.put("layout/activity_meet_order_0", R.layout.activity_meet_order);
      sKeys.put("layout/activity_meet_order_coupon_0", R.layout.activity_meet_order_coupon);
      sKeys.put("layout/activity_notification_center_main_0", R.layout.activity_notification_center_main);
      sKeys.put("layout/activity_notification_list_0", R.layout.activity_notification_list);
      sKeys.put("layout/activity_onboard_step_one_0", R.layout.activity_onboard_step_one);
      // The step-three entry follows the same pattern as its neighbours; its local number 123
      // plays no part here, since this table stores resource ids, not LAYOUT_ constants.
      sKeys.put("layout/activity_onboard_step_three_0", R.layout.activity_onboard_step_three);
      sKeys.put("layout/activity_onboard_step_two_0", R.layout.activity_onboard_step_two);
      sKeys.put("layout/activity_profile_confirm_edit_0", R.layout.activity_profile_confirm_edit);
      sKeys.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      sKeys.put("layout/activity_profile_new_0", R.layout.activity_profile_new);
      sKeys.put("layout/activity_profile_see_more_0", R.layout.activity_profile_see_more);
      sKeys.put("layout/activity_qiandao_0", R.layout.activity_qiandao);
      sKeys.put("layout/activity_restaurant_details_activity_cosplay_0", R.layout.activity_restaurant_details_activity_cosplay);
      sKeys.put("layout/activity_search_people_0", R.layout.activity_search_people);
      sKeys.put("layout/activity_suggest_venue_0", R.layout.activity_suggest_venue);
      sKeys.put("layout/activity_update_bonapp_0", R.layout.activity_update_bonapp);
      // "layout/activity_wallet_0" maps to R.layout.activity_wallet, completing the wallet trace
      // in reverse. Passing that id back into getDataBinder selects case 34 again.
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_balance_0", R.layout.activity_wallet_balance);
      sKeys.put("layout/activity_wallet_bank_card_0", R.layout.activity_wallet_bank_card);
      sKeys.put("layout/activity_wallet_bank_card_detail_0", R.layout.activity_wallet_bank_card_detail);
      sKeys.put("layout/activity_wallet_input_password_0", R.layout.activity_wallet_input_password);
      sKeys.put("layout/activity_wallet_transaction_history_0", R.layout.activity_wallet_transaction_history);
      sKeys.put("layout/activity_wallet_withdraw_money_0", R.layout.activity_wallet_withdraw_money);
      sKeys.put("layout/fragment_res_default_anim_0", R.layout.fragment_res_default_anim);
      sKeys.put("layout/fragment_res_five_bottom_recommend_0", R.layout.fragment_res_five_bottom_recommend);
      sKeys.put("layout/fragment_res_four_review_0", R.layout.fragment_res_four_review);
      sKeys.put("layout/fragment_res_one_top_basic_0", R.layout.fragment_res_one_top_basic);
      sKeys.put("layout/fragment_res_three_mid_0", R.layout.fragment_res_three_mid);
      sKeys.put("layout/fragment_res_two_info_0", R.layout.fragment_res_two_info);
      sKeys.put("layout/fragment_search_fans_result_0", R.layout.fragment_search_fans_result);
      sKeys.put("layout/fragment_search_people_result_0", R.layout.fragment_search_people_result);
      sKeys.put("layout/fragment_wallet_input_password_0", R.layout.fragment_wallet_input_password);
      sKeys.put("layout/item_badge_earned_almost_there_0", R.layout.item_badge_earned_almost_there);
      sKeys.put("layout/item_city_list_0", R.layout.item_city_list);
      sKeys.put("layout/item_onboard_cuisine_0", R.layout.item_onboard_cuisine);
      sKeys.put("layout/item_profile_review_like_item_0", R.layout.item_profile_review_like_item);
      sKeys.put("layout/item_res_detail_meet_deal_0", R.layout.item_res_detail_meet_deal);
      sKeys.put("layout/item_res_featured_0", R.layout.item_res_featured);
      sKeys.put("layout/item_res_options_0", R.layout.item_res_options);
      sKeys.put("layout/item_res_review_dislike_item_0", R.layout.item_res_review_dislike_item);
      sKeys.put("layout/item_res_review_like_item_0", R.layout.item_res_review_like_item);
      sKeys.put("layout/item_res_similar_0", R.layout.item_res_similar);
      sKeys.put("layout/item_search_list_0", R.layout.item_search_list);
      sKeys.put("layout/item_wallet_bank_card_detail_0", R.layout.item_wallet_bank_card_detail);
      sKeys.put("layout/layout_wallet_input_password_0", R.layout.layout_wallet_input_password);
      sKeys.put("layout/meet_introduce_activity_0", R.layout.meet_introduce_activity);
      sKeys.put("layout/popular_view_key_value_list_0", R.layout.popular_view_key_value_list);
      sKeys.put("layout/view_binding_adapter_item_test_0", R.layout.view_binding_adapter_item_test);
      sKeys.put("layout/view_dialog_time_picker_0", R.layout.view_dialog_time_picker);
      sKeys.put("layout/view_feed_live_now_checkin_item_0", R.layout.view_feed_live_now_checkin_item);
      sKeys.put("layout/view_feed_live_now_picture_item_0", R.layout.view_feed_live_now_picture_item);
      sKeys.put("layout/view_feed_live_now_suggested_users_0", R.layout.view_feed_live_now_suggested_users);
      sKeys.put("layout/view_feed_live_now_video_item_0", R.layout.view_feed_live_now_video_item);
      sKeys.put("layout/view_feed_type_twenty_three_0", R.layout.view_feed_type_twenty_three);
      sKeys.put("layout/view_feed_type_twenty_two_0", R.layout.view_feed_type_twenty_two);
      // view_find_fans_item and view_find_people_item have distinct keys and ids. A tag spelled
      // for one never resolves to the other's layout.
      sKeys.put("layout/view_find_fans_item_0", R.layout.view_find_fans_item);
      sKeys.put("layout/view_find_people_item_0", R.layout.view_find_people_item);
      sKeys.put("layout/view_hot_search_people_item_0", R.layout.view_hot_search_people_item);
      sKeys.put("layout/view_list_mine_0", R.layout.view_list_mine);
      sKeys.put("layout/view_list_mine_big_0", R.layout.view_list_mine_big);
      sKeys.put("layout/view_list_mine_head_create_0", R.layout.view_list_mine_head_create);
      sKeys.put("layout/view_list_mine_head_create_big_0", R.layout.view_list_mine_head_create_big);
      sKeys.put("layout/view_meet_address_0", R.layout.view_meet_address);
      sKeys.put("layout/view_meet_browse_head_details_0", R.layout.view_meet_browse_head_details);
      sKeys.put("layout/view_meet_detail_upcoming_meet_adapter_item_0", R.layout.view_meet_detail_upcoming_meet_adapter_item);
      sKeys.put("layout/view_meet_detail_vendors_adapter_item_0", R.layout.view_meet_detail_vendors_adapter_item);
      sKeys.put("layout/view_meet_event_0", R.layout.view_meet_event);
      sKeys.put("layout/view_meet_going_ppl_0", R.layout.view_meet_going_ppl);
      sKeys.put("layout/view_meet_host_0", R.layout.view_meet_host);
      sKeys.put("layout/view_meet_live_one_item_0", R.layout.view_meet_live_one_item);
      sKeys.put("layout/view_meet_live_three_item_0", R.layout.view_meet_live_three_item);
      sKeys.put("layout/view_meet_live_two_item_0", R.layout.view_meet_live_two_item);
      sKeys.put("layout/view_meet_menu_0", R.layout.view_meet_menu);
      sKeys.put("layout/view_meet_menu_details_0", R.layout.view_meet_menu_details);
      sKeys.put("layout/view_meet_people_item_0", R.layout.view_meet_people_item);
      sKeys.put("layout/view_meet_terms_0", R.layout.view_meet_terms);
      sKeys.put("layout/view_meet_top_0", R.layout.view_meet_top);
      sKeys.put("layout/view_meet_upcoming_meet_0", R.layout.view_meet_upcoming_meet);
      sKeys.put("layout/view_meet_vendors_0", R.layout.view_meet_vendors);
      sKeys.put("layout/view_notification_list_item_0", R.layout.view_notification_list_item);
      sKeys.put("layout/view_profile_score_0", R.layout.view_profile_score);
      sKeys.put("layout/view_profile_un_login_0", R.layout.view_profile_un_login);
      sKeys.put("layout/view_qiandao_item_0", R.layout.view_qiandao_item);
      sKeys.put("layout/view_res_progress_back_0", R.layout.view_res_progress_back);
      sKeys.put("layout/view_res_progress_front_0", R.layout.view_res_progress_front);
      sKeys.put("layout/view_select_profile_imaget_0", R.layout.view_select_profile_imaget);
      sKeys.put("layout/view_suggested_user_details_0", R.layout.view_suggested_user_details);
      sKeys.put("layout/view_vedio_0", R.layout.view_vedio);
      sKeys.put("layout/view_wallet_add_card_step1_0", R.layout.view_wallet_add_card_step1);
      sKeys.put("layout/view_wallet_add_card_step2_0", R.layout.view_wallet_add_card_step2);
      sKeys.put("layout/view_wallet_add_card_step3_0", R.layout.view_wallet_add_card_step3);
      sKeys.put("layout/view_wallet_success_0", R.layout.view_wallet_success);
      sKeys.put("layout/wallet_popup_window_payment_password_options_0", R.layout.wallet_popup_window_payment_password_options);
      sKeys.put("layout/widget_add_menu_0", R.layout.widget_add_menu);
      sKeys.put("layout/widget_home_trending_now_0", R.layout.widget_home_trending_now);
      sKeys.put("layout/widget_map_search_filter_0", R.layout.widget_map_search_filter);
      sKeys.put("layout/widget_monthly_activity_0", R.layout.widget_monthly_activity);
      sKeys.put("layout/widget_nine_pic_show_0", R.layout.widget_nine_pic_show);
      sKeys.put("layout/widget_profile_badge_0", R.layout.widget_profile_badge);
      sKeys.put("layout/widget_profile_list_0", R.layout.widget_profile_list);
      sKeys.put("layout/widget_profile_most_popular_list_0", R.layout.widget_profile_most_popular_list);
      sKeys.put("layout/widget_profile_setting_0", R.layout.widget_profile_setting);
      sKeys.put("layout/widget_res_details_info_0", R.layout.widget_res_details_info);
      sKeys.put("layout/widget_search_filter_0", R.layout.widget_search_filter);
      // Last of the 123 entries, matching the last switch case. A layout added to the switch
      // without an entry here would bind but report 0 from getLayoutId.
      sKeys.put("layout/widget_tap_in_0", R.layout.widget_tap_in);
    }
  }
}
