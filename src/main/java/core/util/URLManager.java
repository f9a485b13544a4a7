/*
 * Holds the app's network addresses: fixed endpoint paths, a few absolute asset and socket
 * addresses, and base URLs chosen at run time. Each base family (service, new service,
 * application, stat, pay, H5) is kept as a pair of two-element arrays, one for production and one
 * for test. switchCountry takes index 0 for a China location and index 1 for any other, and
 * getDebugReturnUrl then picks the test or production element from Constant.IS_DEBUG_MODE. The
 * service, new service, application and stat getters first look in a JSON server list saved under
 * selectService and take the first entry of their type, falling back to the location choice. Some
 * static fields call these getters while the class loads, so they are fixed at that moment and
 * depend on the arrays declared above them.
 */
package core.util;

import com.google.gson.Gson;
import com.quasarex.newkotlin.ping.model.Body;
import com.quasarex.newkotlin.ping.model.NetworkUrlModel;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicApplication;

import java.util.List;

/**
 * All members are static, so no instance is needed. Every field except the cached SPUtil is final.
 */
public class URLManager {
    /**
     * Preference helper built on the first getLsm call and reused by every later lookup. Nothing
     * in this class resets it.
     */
    private static SPUtil mLsm;

    /**
     * Builds the helper from the application context the first time it is called. Any URL getter,
     * and any field that calls one during class initialization, therefore relies on
     * PublicApplication.getInstance() already returning an instance.
     */
    public static SPUtil getLsm() {
        if (mLsm == null) {
            mLsm = SPUtil.getInstance(PublicApplication.getInstance().getApplicationContext());
        }
        return mLsm;
    }

    /**
     * Reads the saved location under the LocationString key, passing China as the fallback. The
     * result decides which array element switchCountry returns, and each lookup also rewrites
     * Constant's in-China flag.
     */
    private static String getLocationString() {
        return getLsm().getValue("LocationString", "China");
    }

    /**
     * Absolute image host used as written. Unlike the base URLs below, it does not change with
     * location or debug mode.
     */
    public static final String IMAGE_URL = "http://himg.foodapp.example/";
    /**
     * Literal marker placed at the front of many endpoint constants. No method here replaces it,
     * so those strings still start with the marker when callers read them.
     */
    public static final String NEW_URL_PREFIX = "@BASE_NEW@";
    /**
     * Production H5 pair. Index 0 serves China and index 1 everywhere else, though here both
     * entries hold the same address. getH5Url reads it through switchCountry.
     */
    private static final String[] NEW_H5_PRO_ARRAY = {"http://mapp.foodapp.example/#/", "http://mapp.foodapp.example/#/"};

    /**
     * Test counterpart of the H5 pair, returned instead of the production entry when
     * Constant.IS_DEBUG_MODE is true.
     */
    private static final String[] NEW_H5_TES_ARRAY = {"http://mobileapp.foodapp.example/#/", "http://mobileapp.foodapp.example/#/"};

    /**
     * These constants are paths only. Neither the marker-prefixed ones nor the bare ones such as
     * LOGIN are joined to a base inside this class.
     */
    public static final String MESSAGE_TITLES = NEW_URL_PREFIX + "/users/message/messageMenu";
    public static final String NEW_NOTIFICATION_CENTER = NEW_URL_PREFIX + "/users/message/list";
    public static final String BLOCK_USER = NEW_URL_PREFIX + "/users/user/block";
    public static final String UNBLOCK_USER = NEW_URL_PREFIX + "/users/user/unblock";
    public static final String NEW_MESSAGE_CENTER = NEW_URL_PREFIX + "/users/message/messageList";
    public static final String NEW_NOTIFICATION_READ = NEW_URL_PREFIX + "/users/message/read";

    public static final String ERROR_UEL = NEW_URL_PREFIX + "/users/network/error-url";
    public static final String SERVICE_LIST = NEW_URL_PREFIX + "/users/network/list";
    /**
     * Base pair read by getServiceUrl. It must stay declared above USER_AUTH_URL, because static
     * fields initialize in text order. If it were declared later, it would still be null when
     * switchCountry indexes it during that field's initialization.
     */
    private static final String[] SERVICE_URL_PRO_ARRAY = {"https://iservice2.foodapp.example/", "https://iserviceyatai.foodapp.example/"};
    private static final String[] SERVICE_URL_TES_ARRAY = {"https://testiservice.foodapp.example/", "https://testiservice.foodapp.example/"};
    /**
     * Computed once, when the class loads, from whatever location or saved server list is stored
     * at that moment. Later changes to LocationString or selectService do not update it, whereas a
     * direct getServiceUrl() call would see them. Loading the class also sets Constant's in-China
     * flag as a side effect.
     */
    public static final String USER_AUTH_URL = getServiceUrl() + "/user/oauth_signup.json";
    /**
     * Bare relative path with no marker and no base, so the caller decides what it is appended to.
     */
    public static final String LOGIN = "/user/login.json";
    public static final String ACCOUNT_RECOVERY_PHONE_CONFIRM = "/password/retrieve.json";
    public static final String ACCOUNT_RECOVERY_EMAIL = "/user/send_password_email.json";
    public static final String SIGN_UP_CHECK_EMAIL = "/user/check_email.json";
    public static final String SIGN_UP_CHECK_PHONE = "/user/check_phone.json";
    public static final String CHECK_BIND_ACCOUNT = "/user/find_third_account.json";
    public static final String SIGN_UP_STEP_ONE = "/user/sign_up.json";
    public static final String SIGN_UP_USER_DETAILS = "/user/second.json";
    public static final String SIGN_UP_SEND_VERIFY_CODE = NEW_URL_PREFIX + "users/user/send-verify-code";
    public static final String SIGN_UP_SKIP_STATUS = NEW_URL_PREFIX + "users/user/phoneRequired";
    public static final String SIGN_UP_UPDATE_PHONE = NEW_URL_PREFIX + "users/user/update-diner-phone";
    public static final String SIGN_UP_CONTACT_FRIEND = "/recommend/find_friends.json";
    public static final String SIGN_FOLLOW_FRIENDS = "/follow/followOrCancel.json";
    public static final String ACCOUNT_RECOVERY_PHONE = NEW_URL_PREFIX + "/users/user/verify-code";

    public static final String LOAD_SIMILAR_DATA = "/recommend/load_diner_similar.json";
    public static final String GALLERY_REPORT_URL = "/email/flag_picture.json";
    public static final String ADD_REVIEW_LOAD_MSG = "/restaurant/find_review_restaurant.json";
    public static final String ADD_REVIEW_SUBMIT = "/reviews/add.json";
    public static final String UPDATE_REVIEW = "/reviews/update.json";
    public static final String QIANDAO_LIST = "/restaurantlist/list.json";
    public static final String PROFILE_DAKA = "/daka/do.json";
    public static final String BANGDAN_DETAIL = "/index_list/find_detail.json";
    public static final String HOME_REMIND = "/advertisements/list.json";
    public static final String HOME_BEST_OF = "/choice/list.json";
    public static final String CHOOSE_CITY = "/city/list.json";
    public static final String HOME_LOAD_CITY = "/city/find_city.json";
    public static final String GALLERY_TYPE = "/gallery/updateGalleryType.json";
    public static final String GALLERY_DELETE_URL = "/gallery/delete.json";
    /**
     * Pay base pair. It has no saved-list override, so getPayUrl follows only the location and the
     * debug flag.
     */
    private static final String[] PAY_URL_PRO_ARRAY = {"https://pay.foodapp.example/pay/request/", "https://pay.yatai.foodapp.example/pay/request/"};
    private static final String[] PAY_URL_TES_ARRAY = {"http://testpay.foodapp.example/pay/request/", "http://testpay.foodapp.example/pay/request/"};
    public static final String PAY_REQUEST_ORDER = "/order/add.json";
    public static final String MEET_COUPON_URL = "/order/prepare.json";
    public static final String RES_DETAILS_FAVORITE = "/favourite/add.json";
    public static final String GALLERY_ADD_URL = "/gallery/add.json";
    /**
     * Holds the same path as GALLERY_DELETE_URL, so the two constants compare equal.
     */
    public static final String GALLERY_DELETE = "/gallery/delete.json";
    public static final String GALLERY_LIKE_URL = "/thumbup/thumbup.json";
    public static final String TRANSLATE = "/translate/en2cn2.json";
    public static final String RES_CHECK_IN = "/restaurantlist/add.json";
    public static final String HOME_NATIVE_ACTIVITY = "/activity/friends_acitvities.json";
    public static final String HOME_NATIVE_ACTIVITY_GALLERY = NEW_URL_PREFIX + "/restaurant/gallery/load_images.json";
    public static final String CHECK_IS_ME = "/user/is_same.json";
    public static final String HOME_FEED_MY_CITY_ACTIVITY = "/activity/popularByCityId.json";
    public static final String HOME_FEED_LATEST_ACTIVITY = "/activity/latest_activities.json";
    public static final String HOME_FEED_POPULAR_ACTIVITY = "/activity/popular.json";
    public static final String NATIVE_ACTIVITY_COMMENT = "/activity/detail.json";
    public static final String NATIVE_ACTIVITY_DETAIL_COMMENT = "/activity/comment.json";
    public static final String NATIVE_ACTIVITY_DELETE_COMMENT = "/activity/delete_comment.json";
    public static final String RES_CHECK_BADGES = "/dinerbadges/querynew.json";
    public static final String RES_REVIEW_LOAD_COMMENT = "/review_comment/find.json";
    public static final String RES_REVIEW_COMMENT = "/review_comment/add.json";
    public static final String RES_REVIEW_DELETE_COMMENT = "/review_comment/delete.json";
    public static final String RES_REPORT_RES_REVIEWS = "/email/flag_review.json";
    public static final String RES_REPORT_RES_REVIEWS_COMMENT = "/email/flag_comment.json";
    public static final String RES_REPORT_RES_RESPONSE = "/email/flag_review_response.json";
    public static final String RES_DETAILS_REVIEW_USEFUL = "/reviews/praise.json";
    public static final String RES_DETAILS_IS_SAVED = "/restaurant/detail_diner_relation.json";
    public static final String RES_DETAILS_COMMENT = "/reviews/list_restaurant.json";
    public static final String RES_DETAILS_BASE = "/restaurant/detail.json";
    public static final String RES_FIRST_COMMENT = "/reviews/load_first_review.json";
    public static final String RES_DETAILS_WISHLIST = "/wish/add.json";
    public static final String RES_MEET_DEAL_MSG = "/restaurant/find_deals.json";
    public static final String RES_DETAILS_MENU = "/thirdPartRedirect/list.json";
    public static final String SHARE_POINT = "/point/share.json";
    public static final String CHECK_UPDATE = NEW_URL_PREFIX + "/users/version/update-check";
    public static final String PROFILE_CHECK_ID = NEW_URL_PREFIX + "/users/user/checkBonAppId.json";
    public static final String PROFILE_DETAILS_NEW_V2 = NEW_URL_PREFIX + "/users/user/profileV2.json";
    public static final String PROFILE_FOOTPRINT = NEW_URL_PREFIX + "/users/feed/feedMap.json";
    public static final String PROFILE_FEED = "/new_activity/find.json";
    public static final String PROFILE_OFFICIAL_ACCOUNT = "/official/profile.json";
    public static final String PROFILE_REVIEW_LIST = NEW_URL_PREFIX + "/restaurant/reviews/userAllReviews";
    public static final String PROFILE_FLAG = NEW_URL_PREFIX + "/feedback/add.json";
    public static final String PROFILE_USER_EMBLEM = NEW_URL_PREFIX + "/users/emblem/list.json";
    public static final String PROFILE_CHECK_BADGES = "/badges/show.json";
    /**
     * Absolute banner prefixes kept apart from the arrays. The production and test constants hold
     * the same address, and no method here chooses between them.
     */
    public static final String PROFILE_BANNER_URL_PREFIX = "https://ads.foodapp.example/";
    public static final String PROFILE_BANNER_URL_TEST_PREFIX = "https://ads.foodapp.example/";
    public static final String PROFILE_UPDATE_PROFILE = NEW_URL_PREFIX + "/users/user/update-profile";
    public static final String PROFILE_FULL = NEW_URL_PREFIX + "/users/user/profile-full";
    public static final String ACCOUNT_SB_LIST = NEW_URL_PREFIX + "/restaurant/customListing/list.json";
    public static final String LIST_SAVE_LIST = NEW_URL_PREFIX + "/restaurant/customListing/saveListing.json";
    public static final String LIST_ADD_OR_DELETE = NEW_URL_PREFIX + "/restaurant/customListing/addOrDelete";
    public static final String LIST_SAVE_BAGNDAN_LIST = NEW_URL_PREFIX + "/restaurant/indexList/saveIndexList.json";
    public static final String LIST_ONE_DETAILS = NEW_URL_PREFIX + "/restaurant/customListingRestaurant/list_restaurantlist.json";
    /**
     * The trailing question mark is part of the constant, so any text appended to it lands in the
     * query part.
     */
    public static final String LIST_DELETE_RES_FROM_LIST = NEW_URL_PREFIX + "/restaurant/customListingRestaurant/delete.json?";
    public static final String LIST_DELETE = NEW_URL_PREFIX + "/restaurant/customListing/delete.json";
    public static final String LIST_ADD_TO_ALREADY_LIST = NEW_URL_PREFIX + "/restaurant/customListingRestaurant/save.json";
    public static final String CHECK_CAN_JOIN = NEW_URL_PREFIX + "/event/bonappEvent/check-can-join";
    public static final String MEET_CHECK_LIST_URL = NEW_URL_PREFIX + "/event/bonappEvent/checkin-list";
    public static final String MEET_FILTER_LIST_URL = NEW_URL_PREFIX + "/event/bonappEvent/meet-filter";
    public static final String MEET_LIST_ADS_URL = NEW_URL_PREFIX + "/event/ads/list";
    public static final String MEET_CHECK_IN = NEW_URL_PREFIX + "/event/bonappEvent/do-checkin";
    public static final String MEET_DETAIL = NEW_URL_PREFIX + "event/bonappEvent/detail.json";
    public static final String MEET_BROWSE_NEW = NEW_URL_PREFIX + "event/bonappEvent/page.json";
    public static final String MEET_DETAIL_PPL = NEW_URL_PREFIX + "event/eventWishlist/list.json";
    public static final String MEET_CREATE_ORDERS = NEW_URL_PREFIX + "/users/orders/create-orders";
    public static final String MEET_SAVE = NEW_URL_PREFIX + "event/eventWishlist/saveOrCancel.json";
    public static final String MEET_PEOPLE = NEW_URL_PREFIX + "users/recommend/users";

    public static final String UPLOAD_MEET_VIDEO_URL = "meetVideo/";
    public static final String MEET_LIVE_NOW = NEW_URL_PREFIX + "event/eventreviews/list";

    public static final String LIVE_NOW_LIKE = NEW_URL_PREFIX + "event/eventreviews/like";
    public static final String LIVE_NOW_SEND_COMMENT = NEW_URL_PREFIX + "event/eventreviews/comment";
    public static final String DELETE_MEET_COMMENT = NEW_URL_PREFIX + "event/eventreviews/removecomment.json";


    public static final String NEW_FLAG = NEW_URL_PREFIX + "event/eventreviews/flag";

    public static final String MEET_COMMENT = NEW_URL_PREFIX + "event/eventreviews/post";
    public static final String JSON_CANCEL_MEET = NEW_URL_PREFIX + "/event/bonappEvent/join-cancel-meet";
    public static final String SHOW_TAB_FIRST = NEW_URL_PREFIX + "/restaurant/city/activeTab";


    public static final String ACCOUNT_RECOMMEND_RES = NEW_URL_PREFIX + "/recommend/recommend/restaurants";
    /**
     * Bare path without the marker that also ends in a question mark, so appended text becomes its
     * query string.
     */
    public static final String ACCOUNT_RECOMMEND_RES_DONE = "/user/save_recommend_restaurant.json?";
    public static final String ACCOUNT_MINE_LIST_POP_UP = NEW_URL_PREFIX + "/restaurant/customListing/filter_list.json";
    //    Venue / Product
    public static final String RES_REVIEW_LIST = NEW_URL_PREFIX + "/restaurant/reviews/list";
    public static final String RES_ONE_COMMENT_DETAIL = NEW_URL_PREFIX + "/restaurant/reviews/detail";
    public static final String RES_GALLERY_PICTURE = NEW_URL_PREFIX + "/restaurant/gallery/list";
    public static final String FOOD_GALLERY = NEW_URL_PREFIX + "/restaurant/gallery/load_images";
    public static final String FOOD_GALLERY_UPDATE = NEW_URL_PREFIX + "/restaurant/gallery/updateGallery";
    public static final String RES_MENU_PICTURE = NEW_URL_PREFIX + "/restaurant/gallery/menu_list";
    public static final String RES_DETAILS_IMG = NEW_URL_PREFIX + "/restaurant/gallery/prevlist";
    public static final String GALLERY_PICTURE = NEW_URL_PREFIX + "/restaurant/gallery/userlist";
    public static final String RES_DETAIL_NEW = NEW_URL_PREFIX + "/restaurant/restaurant/detail";
    public static final String RES_DETAIL_NEW_EXTRA = NEW_URL_PREFIX + "/restaurant/restaurant/detail_extra";
    public static final String SEARCH_GLOBAL = NEW_URL_PREFIX + "/search/restaurant/deepSearch";
    public static final String SEARCH_USER_NAME = NEW_URL_PREFIX + "/search/diner/do_search";
    public static final String SEARCH_LIST_RESULT = NEW_URL_PREFIX + "/search/list/do_search";
    public static final String SEARCH_RES_RESULT = NEW_URL_PREFIX + "/search/restaurant/do_search";
    public static final String SEARCH_ALL_RESULT = NEW_URL_PREFIX + "/search/compound/do_search";
    public static final String SEARCH_MEET_RESULT = NEW_URL_PREFIX + "/search/meet/do_search";
    public static final String LOCATION_CITY = NEW_URL_PREFIX + "/restaurant/city/parseCity";
    public static final String VENUE_DETAILS = NEW_URL_PREFIX + "/restaurant/restaurant/detailV2";
    public static final String VENUE_QUEST_LIST = NEW_URL_PREFIX + "/restaurant/quest/list";
    public static final String VENUE_QUEST_DETAILS = NEW_URL_PREFIX + "/restaurant/quest/detail";
    public static final String VENUE_QUEST_DELETE = NEW_URL_PREFIX + "/restaurant/quest/remove";
    public static final String VENUE_QUEST_CARE = NEW_URL_PREFIX + "/restaurant/quest/care";
    public static final String VENUE_QUEST_ASK = NEW_URL_PREFIX + "/restaurant/quest/post";
    public static final String VENUE_QUEST_REPLY = NEW_URL_PREFIX + "/restaurant/quest/reply";
    public static final String VENUE_QUEST_USEFUL = NEW_URL_PREFIX + "/restaurant/quest/useful";

    /**
     * Same string as RES_GALLERY_PICTURE, so either constant yields an identical request path.
     */
    public static final String RES_GALLERY_ALL = NEW_URL_PREFIX + "/restaurant/gallery/list";

    public static final String USER_VOTE = NEW_URL_PREFIX + "/users/user/user-action-restaurants";
    public static final String USER_VOTE_ACTION = NEW_URL_PREFIX + "/restaurant/restaurant/vote";
    public static final String BLOCK_REASON = NEW_URL_PREFIX + "/users/user/blockReason";

    public static final String RESTAURANT_VOTE_SKIP = NEW_URL_PREFIX + "/users/user/user-action-skip";

    public static final String EXTRA_CLICK_LIKE = NEW_URL_PREFIX + "/restaurant/restaurant/extra-click-like";
    /**
     * Absolute default image address, independent of location and debug mode.
     */
    public static final String DEFAULT_PIC = "http://himg.foodapp.example/default/image/default_squre.jpg";
    /**
     * Relative folder path, not a URL. It has no leading slash.
     */
    public static final String SAVE_PATH = "Tastyco/download";
    /**
     * Fixed host without a trailing slash. It is not switched by location or debug mode.
     */
    public static final String SOCKET_CONNECT_URL = "http://sug.foodapp.example";
    /**
     * Folder-style upload prefixes, like UPLOAD_MEET_VIDEO_URL above. They have no leading slash
     * and end with one, unlike the endpoint paths.
     */
    public static final String UPLOAD_RESTAURANT_IMAGE_URL = "restaurant/";
    public static final String UPLOAD_DINER_IMAGE_URL = "diner/";
    public static final String UPLOAD_ARTICLE_IMAGE_URL = "article/";
    public static final String UPLOAD_VENUE_IMAGE_URL = "venue/";
    public static final String NEW_FOLLOW_LIST = NEW_URL_PREFIX + "/users/follow/list.json";
    public static final String COMMON_LIKE = NEW_URL_PREFIX + "/users/action/like-action";
    public static final String COMMON_COMMENT_LIST = NEW_URL_PREFIX + "/users/action/comment-list";
    public static final String COMMON_COMMENT = NEW_URL_PREFIX + "/users/action/comment";
    public static final String COMMON_HIDE_COMMENT = NEW_URL_PREFIX + "/users/action/hideOrShow";
    public static final String COMMON_REPLY = NEW_URL_PREFIX + "/users/action/reply";
    public static final String NEW_SUPER_FEED_DETAIL = "/new_activity/detail.json";
    public static final String NEW_SUPER_SEND_COMMENT = "/new_activity/comment.json";
    public static final String NEW_SUPER_LIKE = "/new_activity/praise.json";
    public static final String NEW_SUPER_COMMENT_DELETE = "/new_activity/delete.json";
    public static final String INVITE_CODE_CHECK = NEW_URL_PREFIX + "/users/invite/validShareCode";
    public static final String INVITE_CODE_SUBMIT = NEW_URL_PREFIX + "/users/invite/submitInviteCode";
    public static final String RES_SHARE_FOR_CHECK_IN = NEW_URL_PREFIX + "/users/invite/shareLink";
    public static final String UPDATE_MEET_ATTENDEE_INFO = NEW_URL_PREFIX + "/users/user/update-meet-attendee-info";
    public static final String QUERY_NECESSARY_INFO = NEW_URL_PREFIX + "/users/user/is-qualified-create-edit-meet";
    public static final String RECOMMEND_QUALIFIED = NEW_URL_PREFIX + "/users/recommend/qualified";


    //    Wallet
    public static final String WALLET_BALANCE_INFO = NEW_URL_PREFIX + "/users/account/balanceInfo";
    public static final String WALLET_WITHDRAW_CASH = NEW_URL_PREFIX + "/users/account/withdrawCash";
    public static final String WALLET_GET_CARD_BASIC_INFORMATION = NEW_URL_PREFIX + "/users/account/getCardBasicInformation";
    public static final String WALLET_CERTIFICATETYPES = NEW_URL_PREFIX + "/users/account/certificateTypes";
    public static final String WALLET_CONFIRM_CARD_INFORMATION = NEW_URL_PREFIX + "/users/account/confirmCardInformation";
    public static final String WALLET_CONFIRM_PHONE_WITH_SMS_CODE = NEW_URL_PREFIX + "/users/account/confirmPhoneWithSMSCode";
    public static final String WALLET_COMPARE_PASSWORD = NEW_URL_PREFIX + "/users/account/comparePassword";
    public static final String WALLET_SETTER_PAYMENT_PASSWORD = NEW_URL_PREFIX + "/users/account/setterPaymentPassword";
    public static final String WALLET_UNBUNDLED_BANK_CARD = NEW_URL_PREFIX + "/users/account/unbundledBankCard";
    public static final String WALLET_UPDATE_PASSWORD = NEW_URL_PREFIX + "/users/account/updatePassword";
    public static final String WALLET_USER_CARDS = NEW_URL_PREFIX + "/users/account/userCards";
    public static final String WALLET_ALL_ACCOUNT_RECORDS = NEW_URL_PREFIX + "/users/account/allAccountRecords";

    public static final String OPEN_CITY = NEW_URL_PREFIX + "/restaurant/city/findOpenCities";
    public static final String ARTICLE_CREATE = NEW_URL_PREFIX + "/users/article/create-article";
    public static final String ARTICLE_LIST = NEW_URL_PREFIX + "/users/article/article-list";
    public static final String ARTICLE_SEE = NEW_URL_PREFIX + "/users/article/see-article";
    public static final String ARTICLE_DELETE = NEW_URL_PREFIX + "/users/article/delete-article";
    public static final String ARTICLE_PUBLISH = NEW_URL_PREFIX + "/users/article/publish-article";
    public static final String ARTICLE_THEME_URL = NEW_URL_PREFIX + "/users/article/article-theme";
    public static final String ARTICLE_ITEM_COMMIT = NEW_URL_PREFIX + "/users/article/commit-article-item";
    public static final String ARTICLE_ITEM_DELETE = NEW_URL_PREFIX + "/users/article/delete-article-item";
    public static final String ARTICLE_ITEM_DRAG = NEW_URL_PREFIX + "/users/article/change-item-position";
    public static final String ARTICLE_PRAISE = NEW_URL_PREFIX + "/users/article/awards";
    public static final String ARTICLE_PRAISE_LIST = NEW_URL_PREFIX + "/users/article/praise-list";

    public static final String SEARCH_CITY = NEW_URL_PREFIX + "/restaurant/city/findCity";

    public static final String CREATE_VENUE = NEW_URL_PREFIX + "/restaurant/venue/create";

    public static final String SEARCH_NEW_FILTER = NEW_URL_PREFIX + "/restaurant/city/findQueryMenu";
    public static final String SEARCH_LAST_NEW_FILTER = NEW_URL_PREFIX + "/restaurant/city/searchMenu";

    public static final String TAP_IN = NEW_URL_PREFIX + "/users/daka/tap";

    public static final String MEET_CALCUATE = NEW_URL_PREFIX + "/restaurant/product/calculate";

    public static final String MEET_PRODUCTS = NEW_URL_PREFIX + "/event/meet/products";
    public static final String MEET_VALID_DISCOUNT = NEW_URL_PREFIX + "/restaurant/product/valid-discount";
    public static final String SEARCH_FANS_NAME = NEW_URL_PREFIX + "/restaurant/user/fan_diners";

    public static final String UPDATE_VENUE_IINFO = NEW_URL_PREFIX + "/restaurant/restaurant/updateVenue";
    public static final String SELECT_COUNTRY = NEW_URL_PREFIX + "/users/property/nations";
    public static final String USER_EDIT_NATION = "/user/update-nation.json";
    public static final String USER_FILL_OUT_INFO = NEW_URL_PREFIX + "/restaurant/restaurant/booking-phone-update";
    public static final String SEARCH_AD_BANNER = NEW_URL_PREFIX + "restaurant/restaurant/listAds";
    public static final String VENUE_PROPERTY_FULL = NEW_URL_PREFIX + "/restaurant/restaurant/feature";
    public static final String PRIVATE_POLICY = NEW_URL_PREFIX + "/users/user/privacyPolicy";
    public static final String RES_DETAIL_UPDATE_INFO = NEW_URL_PREFIX + "/restaurant/restaurant/updateInfo";
    public static final String USER_PROPERTY_ALL = NEW_URL_PREFIX + "/users/property/all";
    public static final String USER_PRIVATE_MESSAGE = NEW_URL_PREFIX + "/users/message/privateLetterList";
    public static final String USER_SEND_PRIVATE_MESSAGE = NEW_URL_PREFIX + "/users/message/sendPrivateLetter";
    public static final String SEND_VOUCHER_TO_FANS = NEW_URL_PREFIX + "/restaurant/voucher/sendVoucherToOthers";
    public static final String DEAL_DETAIL = NEW_URL_PREFIX + "/restaurant/deal/detail";
    public static final String DELETE_REVIEW = NEW_URL_PREFIX + "/restaurant/reviews/delete";
    public static final String GALLERY_CATEGORY = NEW_URL_PREFIX + "/restaurant/restaurant/queryGalleryCategory";
    public static final String SEARCH_HOT_PPL_SEARCH = NEW_URL_PREFIX + "/users/user/hot_user.json";
    public static final String CONTACT_INFO = NEW_URL_PREFIX + "/users/user/contact";
    public static final String SEARCH_LIST_BRANCHS_KEY = NEW_URL_PREFIX + "/restaurant/restaurant/allBranches";
    public static final String APP_BOOT_ADV = NEW_URL_PREFIX + "/restaurant/advert/splash";
    public static final String DELETE_ACCOUNT = NEW_URL_PREFIX + "/users/user/deleteAccount";
    public static final String BIND_DEVICE_URL = NEW_URL_PREFIX + "/users/device/bind";
    public static final String LOGOUT_UNBIND_PUSH = NEW_URL_PREFIX + "/users/device/unbind";
    public static final String PUSH_RECEIVER_LOAD_UNREAD = NEW_URL_PREFIX + "/users/message/unreadAmount";
    public static final String HOME_PAGE = NEW_URL_PREFIX + "/restaurant/home/list";
    /**
     * New-service base pair read by getNewServiceUrl. A saved-list entry of type 1 overrides it
     * when neither Constant.isDebug() nor Constant.IS_YINGYONGBAO is set.
     */
    private static final String[] SERVICE_NEW_URL_PRO_ARRAY = {"https://service.foodapp.example/", "https://serviceyatai.foodapp.example/"};
    private static final String[] SERVICE_NEW_URL_TES_ARRAY = {"https://testservice.foodapp.example/", "https://testservice.foodapp.example/"};

    /**
     * Application base pair read by getApplicationUrl. A saved entry of type 2 overrides it under
     * the same conditions as the other families.
     */
    private static final String[] APPLICATION_URL_PRO_ARRAY = {"https://nb2.foodapp.example/api/", "https://nbyatai.foodapp.example/api/"};
    private static final String[] APPLICATION_URL_TES_ARRAY = {"http://testnb.foodapp.example/api/", "http://testnb.foodapp.example/api/"};

    /**
     * Stat base pair. It must stay above POST_ACTION_URL and POST_PAGEVIEW_URL, which call
     * getStatUrl during class initialization and would otherwise index a null array.
     */
    private static final String[] STAT_URL_PRO_ARRAY = {"http://stat.foodapp.example/", "http://stat.yatai.foodapp.example/"};
    private static final String[] STAT_URL_TES_ARRAY = {"http://teststat.foodapp.example/", "http://teststat.foodapp.example/"};
    /**
     * Stat base plus co/, fixed at class load. Example: with location China, IS_DEBUG_MODE false
     * and no saved list, it becomes STAT_URL_PRO_ARRAY[0] followed by co/.
     */
    public static final String POST_ACTION_URL = getStatUrl() + "co/";

    /**
     * Initialized separately from POST_ACTION_URL, so getStatUrl runs a second time. That call
     * re-reads preferences, may parse selectService again, and sets the in-China flag again.
     */
    public static final String POST_PAGEVIEW_URL = getStatUrl() + "pv/";

    /**
     * Another class-load snapshot of the service base. It is declared after the service arrays, so
     * they are already set when it runs.
     */
    public static final String UPLOAD_TOKEN_URL = getServiceUrl() + "/upload/get_uptoken.json";

    /**
     * Resolves the service base. In debug builds, or when IS_YINGYONGBAO is set, it goes straight
     * to the location pair. Otherwise it parses the saved server list and returns the URL of the
     * first entry whose type is 0. Example: a list with types 2 then 0 returns the second entry's
     * URL, while a list holding only types 1 and 3 falls back to the location pair.
     */
    public static String getServiceUrl() {
        // Either flag skips the saved list entirely, so a stored server choice has no effect in
        // those builds.
        if (Constant.isDebug() || Constant.IS_YINGYONGBAO) {
            return getServiceUrl(getLocationString());
        } else {
            // The saved JSON is read afresh on every call, so a value newly stored under
            // selectService takes effect on the next direct lookup. Fields already initialized
            // from it are not refreshed.
            String selectService = getLsm().getValue("selectService", "");
            if (StringUtil.isJsonEmpty(selectService)) {
                return getServiceUrl(getLocationString());
            } else {
                // Parses the whole saved value into Body with a new Gson instance on each call.
                // Nothing is cached, so every lookup repeats the parse.
                Body body = new Gson().fromJson(selectService, Body.class);
                List<NetworkUrlModel> list = body.getList();
                // A null or empty list gives the same result as having no saved value: the
                // location pair decides.
                if (null != list && list.size() > 0) {
                    // Scans in list order and returns on the first type 0 match, so any later
                    // entries of the same type are ignored.
                    for (int i = 0; i < list.size(); i++) {
                        NetworkUrlModel networkUrlModel = list.get(i);
                        if (networkUrlModel.getType() == 0) {
                            return networkUrlModel.getUrl();
                        }
                    }

                    // Reached when the list has entries but none of type 0.
                    return getServiceUrl(getLocationString());
                } else {
                    return getServiceUrl(getLocationString());
                }
            }
        }
    }

    /**
     * Overload that skips preferences and the saved list and picks from SERVICE_URL_PRO_ARRAY or
     * SERVICE_URL_TES_ARRAY. Example: getServiceUrl("Japan") with IS_DEBUG_MODE false returns
     * SERVICE_URL_PRO_ARRAY[1] and sets the in-China flag to 0.
     */
    public static String getServiceUrl(String locationString) {
        return switchCountry(locationString, SERVICE_URL_PRO_ARRAY, SERVICE_URL_TES_ARRAY);
    }

    /**
     * Same lookup shape as getServiceUrl, but it matches saved entries of type 1 and falls back to
     * the new-service pair. The type number is all that separates the families inside one saved
     * list, so the stored entries must use the numbers these four getters test.
     */
    public static String getNewServiceUrl() {
        if (Constant.isDebug() || Constant.IS_YINGYONGBAO) {
            return getNewServiceUrl(getLocationString());
        } else {
            String selectService = getLsm().getValue("selectService", "");
            if (StringUtil.isJsonEmpty(selectService)) {
                return getNewServiceUrl(getLocationString());
            } else {
                Body body = new Gson().fromJson(selectService, Body.class);
                List<NetworkUrlModel> list = body.getList();
                if (null != list && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        NetworkUrlModel networkUrlModel = list.get(i);
                        // Only type 1 entries are taken here. An entry of type 0, 2 or 3 is passed
                        // over even if it comes first.
                        if (networkUrlModel.getType() == 1) {
                            return networkUrlModel.getUrl();
                        }
                    }

                    return getNewServiceUrl(getLocationString());
                } else {
                    return getNewServiceUrl(getLocationString());
                }
            }
        }
    }

    /**
     * Location-only overload for the new-service family, with the same index and debug selection
     * as the service overload.
     */
    public static String getNewServiceUrl(String locationString) {
        return switchCountry(locationString, SERVICE_NEW_URL_PRO_ARRAY, SERVICE_NEW_URL_TES_ARRAY);
    }

    /**
     * The H5 base depends only on the saved location and the debug flag. It never consults the
     * saved server list.
     */
    public static String getH5Url() {
        return getH5Url(getLocationString());
    }

    /**
     * Overload that takes the location directly. Both H5 entries are identical, so here the
     * location changes only the in-China flag.
     */
    public static String getH5Url(String locationString) {
        return switchCountry(locationString, NEW_H5_PRO_ARRAY, NEW_H5_TES_ARRAY);
    }

    /**
     * Application base lookup, matching saved entries of type 2 and otherwise falling back to the
     * location pair. It follows the same branch order as getServiceUrl.
     */
    public static String getApplicationUrl() {
        if (Constant.isDebug() || Constant.IS_YINGYONGBAO) {
            return getApplicationUrl(getLocationString());
        } else {
            String selectService = getLsm().getValue("selectService", "");
            if (StringUtil.isJsonEmpty(selectService)) {
                return getApplicationUrl(getLocationString());
            } else {
                Body body = new Gson().fromJson(selectService, Body.class);
                List<NetworkUrlModel> list = body.getList();
                if (null != list && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        NetworkUrlModel networkUrlModel = list.get(i);
                        // The first type 2 entry wins, and its URL is returned exactly as stored.
                        if (networkUrlModel.getType() == 2) {
                            return networkUrlModel.getUrl();
                        }
                    }

                    return getApplicationUrl(getLocationString());
                } else {
                    return getApplicationUrl(getLocationString());
                }
            }
        }
    }

    /**
     * Location-only overload over the application pair. It never reads preferences.
     */
    public static String getApplicationUrl(String locationString) {
        return switchCountry(locationString, APPLICATION_URL_PRO_ARRAY, APPLICATION_URL_TES_ARRAY);
    }

    /**
     * Stat base lookup, matching saved entries of type 3. Two static fields call it while the
     * class initializes, so its first runs happen at class load.
     */
    public static String getStatUrl() {
        if (Constant.isDebug() || Constant.IS_YINGYONGBAO) {
            return getStatUrl(getLocationString());
        } else {
            String selectService = getLsm().getValue("selectService", "");
            if (StringUtil.isJsonEmpty(selectService)) {
                return getStatUrl(getLocationString());
            } else {
                Body body = new Gson().fromJson(selectService, Body.class);
                List<NetworkUrlModel> list = body.getList();
                if (null != list && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        NetworkUrlModel networkUrlModel = list.get(i);
                        // The first type 3 entry in list order decides the stat base.
                        if (networkUrlModel.getType() == 3) {
                            return networkUrlModel.getUrl();
                        }
                    }

                    return getStatUrl(getLocationString());
                } else {
                    return getStatUrl(getLocationString());
                }
            }
        }
    }

    /**
     * Location-only overload over the stat pair. Index 0 is used for a China location and index 1
     * for any other.
     */
    public static String getStatUrl(String locationString) {
        return switchCountry(locationString, STAT_URL_PRO_ARRAY, STAT_URL_TES_ARRAY);
    }

    /**
     * Pay base taken directly from the saved location, with no saved-list branch.
     */
    public static String getPayUrl() {
        return getPayUrl(getLocationString());
    }

    /**
     * Overload over the pay pair. With IS_DEBUG_MODE true, both locations resolve to the same test
     * address.
     */
    public static String getPayUrl(String locationString) {
        return switchCountry(locationString, PAY_URL_PRO_ARRAY, PAY_URL_TES_ARRAY);
    }

    // China uses the first entry of each array, every other location the second
    private static String switchCountry(String locationString, String[] serviceUrlProArray, String[] serviceUrlTesArray) {
        // A string switch on a null value throws NullPointerException, so overload callers must
        // pass a non-null location. Matching is exact and case-sensitive: a value such as "china"
        // goes to the default branch and gets index 1.
        switch (locationString) {
            case "中国":
            case "China":
                // Every URL lookup rewrites this flag, including the lookups run by static field
                // initialization. The flag therefore reflects the most recent location passed in,
                // even one given explicitly to an overload.
                Constant.setIsInChina(1);
                return getDebugReturnUrl(serviceUrlProArray[0], serviceUrlTesArray[0]);
            default:
                // Any location other than the two China labels counts as outside China and selects
                // the second array element.
                Constant.setIsInChina(0);
                return getDebugReturnUrl(serviceUrlProArray[1], serviceUrlTesArray[1]);
        }
    }

    /**
     * Chooses the test element when Constant.IS_DEBUG_MODE is true and the production element
     * otherwise. This flag is separate from Constant.isDebug(), which only controls whether the
     * saved server list is consulted.
     */
    private static String getDebugReturnUrl(String proUrl, String tesUrl) {
        return Constant.IS_DEBUG_MODE ? tesUrl : proUrl;
    }
}
