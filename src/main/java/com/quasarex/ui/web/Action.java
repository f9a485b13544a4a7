/*
 * Declares only public static final String constants, grouped by blank lines into families: short
 * action and page labels, ANDROID_-prefixed PAGE_NEW_ and MD_ labels for screens such as venue
 * detail, home, feed, plus, me and meets, backend-data success labels, and camelCase parameter
 * keys. The class has no methods and no mutable state, so there is no call order or shared data to
 * manage. Each field is a compile-time constant, so Java copies its value into any class that
 * reads it when that class is compiled, and a changed value reaches a caller only after the caller
 * is recompiled. The values are plain strings, and upper-case and lower-case values sit side by
 * side, so any comparison against them depends on exact case, spelling and spacing.
 */
package com.quasarex.ui.web;

/**
 * Holder for static fields only; nothing is stored per instance, so code reads the values as
 * Action.NAME and never needs an object of this class.
 */
public class Action {
    /**
     * The field name and its value differ here: the name ends in OPEN after ACTION_, but the
     * stored string is APP_OPEN, so a text search for the value must look for APP_OPEN and not
     * ACTION_OPEN.
     */
    public static final String ACTION_OPEN = "APP_OPEN";
    /**
     * Signup and login labels come in pairs for each channel, email here and WeChat below, and
     * each pair holds two different strings, so a string comparison can tell a signup from a login
     * on the same channel.
     */
    public static final String ACTION_EMAIL_SIGNUP = "EMAIL_SIGNUP";
    public static final String ACTION_EMAIL_LOGIN = "EMAIL_LOGIN";
    public static final String ACTION_WECHAT_SIGNUP = "WECHAT_SIGNUP";
    public static final String ACTION_WECHAT_LOGIN = "WECHAT_LOGIN";
    /**
     * Values in this first group carry no platform prefix, unlike the ANDROID_-prefixed PAGE_NEW_
     * and MD_ values further down the class, so the two styles cannot be told apart by a shared
     * prefix test.
     */
    public static final String ACTION_VOTE = "VOTE";
    public static final String ACTION_SIGNUP_SHOW = "SIGNUP_SHOW";
    public static final String ACTION_WISH = "WISH";
    public static final String ACTION_USEFUL = "USEFUL";
    public static final String ACTION_FOLLOW = "FOLLOW";
    public static final String ACTION_FAVOURITE = "FAVOURITE";
    public static final String ACTION_MATCH_USER = "MATCH_USER";
    public static final String ACTION_WRITE_REVIEW = "WRITE_REVIEW";
    public static final String ACTION_POST_DISLIKE_RECOMMENDATION = "POST_DISLIKE_RECOMMENDATION";
    /**
     * This pair differs only in CLICK versus POST, in both the field name and the value, and both
     * end in the same RECOMMAND_CUISINE suffix, so an endsWith test on that suffix matches both
     * while equals keeps them apart.
     */
    public static final String ACION_CLICK_RECOMMAND_CUISINE = "CLICK_RECOMMAND_CUISINE";
    public static final String ACION_POST_RECOMMAND_CUISINE = "POST_RECOMMAND_CUISINE";
    /**首页tab PAGE_NEW_HOME_BANNER_NAME*/
    public static final String PAGE_NEW_HOME_BANNER_NAME = "ANDROID_PAGE_NEW_HOME_BANNER_NAME";
    /**搜索首页PAGE_NEW_SEARCH_BANNER_NAME*/
    public static final String PAGE_NEW_SEARCH_BANNER_NAME = "ANDROID_PAGE_NEW_SEARCH_BANNER_NAME";
    /**活动首页tab PAGE_NEW_MEET_LIST_BANNER_NAME*/
    public static final String PAGE_NEW_MEET_LIST_BANNER_NAME = "ANDROID_PAGE_NEW_MEET_LIST_BANNER_NAME";
    /**VenueDetail首页tab PAGE_NEW_VENUE_DETAIL_BANNER_NAME*/
    public static final String PAGE_NEW_VENUE_DETAIL_BANNER_NAME = "ANDROID_PAGE_NEW_VENUE_DETAIL_BANNER_NAME";

    /**
     * Popup advertisement labels cover three stages with one value each, display, click and close,
     * so comparing values can separate a popup that was shown and clicked from one that was shown
     * and then closed.
     */
    public static final String ACTION_DISPLAY_POPUP_ADV = "DISPLAY_POPUP_ADV";
    public static final String ACTION_CLICK_POPUP_ADV = "CLICK_POPUP_ADV";
    public static final String ACTION_CLOSE_POPUP_ADV = "CLOSE_POPUP_ADV";

    /**
     * Uses the ANDROID_PAGE_NEW_ prefix like the banner names above it, not the bare style of the
     * ACTION_ labels around it, so code that groups by the ANDROID_ prefix counts it with those
     * banner names.
     */
    public static final String PAGE_NEW_HOME_CITY = "ANDROID_PAGE_NEW_HOME_CITY";

    /**
     * Start of the CLICK_ family: in this block each value is the field name with ACTION_ removed,
     * for example ACTION_CLICK_MY_ORDER holds CLICK_MY_ORDER, which is the pattern to follow when
     * adding an entry here.
     */
    public static final String ACTION_CLICK_MY_MESSAGE = "CLICK_MY_MESSAGE";
    /**
     * CLICK_AVATOR here and CLICK_AVATAR further down this block are two separate strings that
     * differ in one letter; they are not equal, so code must name the exact constant it means and
     * cannot use one to match the other.
     */
    public static final String ACTION_CLICK_AVATOR = "CLICK_AVATOR";
    public static final String ACTION_CLICK_CURRENT_LEVEL = "CLICK_CURRENT_LEVEL";
    public static final String ACTION_CLICK_MONTHLY_RANKING = "CLICK_MONTHLY_RANKING";
    public static final String ACTION_CLICK_BADGE_LIST = "CLICK_BADGE_LIST";
    public static final String ACTION_CLICK_CHECK_SHARE_MOMENT = "CLICK_CHECK_SHARE_MOMENT";
    public static final String ACTION_CLICK_TAP_IN = "CLICK_TAP_IN";
    public static final String ACTION_CLICK_INVITE_FRIENDS = "CLICK_INVITE_FRIENDS";
    public static final String ACTION_CLICK_MY_ORDER = "CLICK_MY_ORDER";
    public static final String ACTION_CLICK_CHECKIN = "CLICK_CHECKIN";
    public static final String ACTION_CLICK_DEAL = "CLICK_DEAL";
    public static final String ACTION_CLICK_MENU = "CLICK_MENU";
    public static final String ACTION_CLICK_TRANSLATE = "CLICK_TRANSLATE";
    public static final String ACTION_CLICK_USEFUL = "CLICK_USEFUL";
    public static final String ACTION_CLICK_MY_PHOTOS = "CLICK_MY_PHOTOS";
    public static final String ACTION_CLICK_MY_REVIEWS = "CLICK_MY_REVIEWS";
    public static final String ACTION_CLICK_RESERVATION = "CLICK_RESERVATION";
    public static final String ACTION_CLICK_OFFICAL_AVATOR = "CLICK_OFFICAL_AVATOR";
    public static final String ACTION_CLICK_ADD_PHOTO = "CLICK_ADD_PHOTO";
    public static final String ACTION_CLICK_POST_REVIEW = "CLICK_POST_REVIEW";
    public static final String ACTION_CLICK_SHARE = "CLICK_SHARE";
    public static final String ACTION_CLICK_CANCEL_SHARE = "CLICK_CANCEL_SHARE";
    public static final String ACTION_CLICK_CANCEL_POST = "CLICK_CANCEL_POST";
    public static final String ACTION_CLICK_MORE_CONTENT = "CLICK_MORE_CONTENT";
    public static final String ACTION_CLICK_AVATAR = "CLICK_AVATAR";
    public static final String ACTION_CLICK_WISHLIST = "CLICK_WISHLIST";
    public static final String ACTION_CLICK_PIC = "CLICK_PIC";
    public static final String ACTION_CLICK_DONE = "CLICK_DONE";
    public static final String ACTION_CLICK_FOLLOWER = "CLICK_FOLLOWER";

    /**
     * Post-step labels for email login and signup, plus a WeChat signup done label; they are
     * separate strings from the earlier EMAIL_LOGIN, EMAIL_SIGNUP and WECHAT_SIGNUP values, so the
     * first step and the finished step of each flow stay distinguishable.
     */
    public static final String ACTION_EMAIL_POST_LOGIN = "EMAIL_POST_LOGIN";
    public static final String ACTION_EMAIL_POST_SIGNUP = "EMAIL_POST_SIGNUP";
    public static final String ACTION_WECHAT_SIGNUP_DONE = "WECHAT_SIGNUP_DONE";

    /**
     * More CLICK_ labels that keep the same rule, value equals name minus ACTION_, including the
     * joined meets entry indented with a tab instead of spaces.
     */
    public static final String ACTION_CLICK_SETTING = "CLICK_SETTING";
    public static final String ACTION_CLICK_CHECKED_RESTAURANTS = "CLICK_CHECKED_RESTAURANTS";
    public static final String ACTION_CLICK_BESTOF_ITEM = "CLICK_BESTOF_ITEM";
    public static final String ACTION_CLICK_MY_LIST = "CLICK_MY_LIST";
	public static final String ACTION_CLICK_JOINED_MEETS = "CLICK_JOINED_MEETS";

    /**
     * PAGE_ constants in this block name screens rather than actions; each value is the field name
     * minus PAGE_, for example PAGE_FOLLOW_FEED holds FOLLOW_FEED.
     */
    public static final String PAGE_CONNECT = "CONNECT";
    public static final String PAGE_MY_PROFILE = "MY_PROFILE";
    public static final String PAGE_OTHER_PROFILE = "OTHER_PROFILE";
    public static final String PAGE_DINE = "DINE";
    public static final String PAGE_FEED = "FEED";
    /**
     * Upper-case parameter key, distinct from the camelCase restaurantId key on the next line; a
     * case-sensitive comparison does not treat RESTAURANT_ID and restaurantId as the same key.
     */
    public static final String PARAM_RESTAURANT_ID = "RESTAURANT_ID";
    /**
     * NEW_PARAM_ keys hold camelCase values, the same style as the PARAM_ identifier keys near the
     * end of the class such as meetId and listId.
     */
    public static final String NEW_PARAM_RESTAURANT_ID_KEY = "restaurantId";
    public static final String NEW_PARAM_REVIEW_ID_KEY = "reviewId";
    public static final String PAGE_RESTAURANT_DETAIL = "RESTAURANT_DETAIL";
    public static final String PAGE_HOME = "HOME";
    public static final String PAGE_FOLLOW_FEED = "FOLLOW_FEED";
    public static final String PAGE_POPULAR_FEED = "POPULAR_FEED";
    public static final String PAGE_SUGGEST = "SUGGEST";
    /**
     * City switch and QR scan click labels sit among the page names but keep the ACTION_ rule,
     * value equals name minus ACTION_.
     */
    public static final String ACTION_CLICK_SWITCHCITY = "CLICK_SWITCHCITY";
    public static final String ACTION_CLICK_SCANQRCODE = "CLICK_SCANQRCODE";
    public static final String ACTION_CLICK_FLASH_GIVEAWAY = "CLICK_FLASH_GIVEAWAY";
    /**
     * Unlike its neighbour, this name has no ACTION_ prefix and equals its value exactly; it pairs
     * with the click label above, giving one string for showing the giveaway and one for clicking
     * it.
     */
    public static final String DISPLAY_FLASH_GIVEAWAY = "DISPLAY_FLASH_GIVEAWAY";


    /**
     * Meet screen names follow the PAGE_ rule, value equals name minus PAGE_, while the
     * ACTION_CLICK_MEET_ entries below drop ACTION_ instead.
     */
    public static final String PAGE_MEET_EVENT_LIST = "MEET_EVENT_LIST";
    public static final String PAGE_MEET_EVENT_DETAIL = "MEET_EVENT_DETAIL";
    public static final String PAGE_MEET_ATTENDEELIST = "MEET_ATTENDEELIST";
    /**
     * DISORLIVE is kept as written in both name and value, so a lookup must use this exact
     * spelling; the three other meet click labels follow the same ACTION_ rule.
     */
    public static final String ACTION_CLICK_MEET_DETAIL = "CLICK_MEET_DETAIL";
    public static final String ACTION_CLICK_MEET_DISORLIVE = "CLICK_MEET_DISORLIVE";
    public static final String ACTION_CLICK_MEET_POST = "CLICK_MEET_POST";
    public static final String ACTION_CLICK_MEET_PROMOTION = "CLICK_MEET_PROMOTION";

    /**
     * List and search screens; SEARCH_LIST_AD is SEARCH_LIST plus a suffix, so a startsWith test
     * on SEARCH_LIST matches both values, while equals tells them apart.
     */
    public static final String PAGE_FIND_FRIENDS = "FIND_FRIENDS";
    public static final String PAGE_BEST_OF_LIST = "BEST_OF_LIST";
    public static final String PAGE_CURATED_LIST = "CURATED_LIST";
    public static final String PAGE_FIND_LIST = "FIND_LIST";
    public static final String PAGE_SEARCH_LIST = "SEARCH_LIST";
    public static final String PAGE_SEARCH_LIST_AD = "SEARCH_LIST_AD";

    /**
     * Search and discovery click labels; CLICK_SEARCH is a prefix of CLICK_SEARCH_BY_CUISINE,
     * CLICK_SEARCH_BY_PROMOS, CLICK_SEARCH_VENUE and CLICK_SEARCH_PEOPLE, so only exact comparison
     * keeps the plain search click separate from the others.
     */
    public static final String ACTION_CLICK_SEARCH_BY_CUISINE = "CLICK_SEARCH_BY_CUISINE";
    public static final String ACTION_CLICK_SEARCH_BY_PROMOS = "CLICK_SEARCH_BY_PROMOS";
    public static final String ACTION_CLICK_LIST_ALL = "CLICK_LIST_ALL";
    public static final String ACTION_CLICK_SEARCH = "CLICK_SEARCH";
    public static final String ACTION_CLICK_SEARCH_VENUE = "CLICK_SEARCH_VENUE";
    public static final String ACTION_CLICK_SEARCH_PEOPLE = "CLICK_SEARCH_PEOPLE";
    public static final String ACTION_CLICK_RESTAURANT = "CLICK_RESTAURANT";
    public static final String ACTION_CLICK_NEARME = "CLICK_NEARME";
    /**
     * WeChat share labels split by target, chat or moment, and by content, review, restaurant or
     * the app itself, giving six distinct values; each value is its name minus ACTION_.
     */
    public static final String ACTION_SHARE_WECHAT_REVIEW = "SHARE_WECHAT_REVIEW";
    public static final String ACTION_SHARE_WECHAT_RESTAURANT = "SHARE_WECHAT_RESTAURANT";
    public static final String ACTION_SHARE_WECHAT_SHAREAPP = "SHARE_WECHAT_SHAREAPP";
    public static final String ACTION_SHARE_WECHAT_MOMENT_REVIEW = "SHARE_WECHAT_MOMENT_REVIEW";
    public static final String ACTION_SHARE_WECHAT_MOMENT_RESTAURANT = "SHARE_WECHAT_MOMENT_RESTAURANT";
    public static final String ACTION_SHARE_WECHAT_MOMENT_SHAREAPP = "SHARE_WECHAT_MOMENT_SHAREAPP";

    /**
     * From here most labels are ANDROID_ followed by the field name, for example
     * MD_APP_STORE_POPUP_UPDATE_VIEW holds ANDROID_MD_APP_STORE_POPUP_UPDATE_VIEW; these three
     * cover the update popup being shown and its later and update choices.
     */
    public static final String MD_APP_STORE_POPUP_UPDATE_VIEW = "ANDROID_MD_APP_STORE_POPUP_UPDATE_VIEW";
    public static final String MD_APP_STORE_POPUP_UPDATE_LATER_CLICK = "ANDROID_MD_APP_STORE_POPUP_UPDATE_LATER_CLICK";
    public static final String MD_APP_STORE_POPUP_UPDATE_DO_CLICK = "ANDROID_MD_APP_STORE_POPUP_UPDATE_DO_CLICK";

    /**
     * Venue detail labels start here; MD_VENUE_DETAIL_VIEW is the screen view, and the INFO_
     * entries that follow each name one field of the info section, such as address, taxi printout,
     * phone, subway, website and hours.
     */
    public static final String MD_VENUE_DETAIL_VIEW = "ANDROID_MD_VENUE_DETAIL_VIEW";
    /**
     * Longest label in the class; its value is still ANDROID_ plus the name, so if either side is
     * edited the other must be changed to match to keep the rule of this block.
     */
    public static final String MD_VENUE_DETAIL_INFO_ADDRESS_DIRECTION_OR_ICON_CLICK_FOR_GAODE_MAP_ONLY_CLICK = "ANDROID_MD_VENUE_DETAIL_INFO_ADDRESS_DIRECTION_OR_ICON_CLICK_FOR_GAODE_MAP_ONLY_CLICK";
    public static final String MD_VENUE_DETAIL_INFO_ADDRESS_CLICK = "ANDROID_MD_VENUE_DETAIL_INFO_ADDRESS_CLICK";
    public static final String MD_VENUE_DETAIL_INFO_TAXI_PRINTOUT_CLICK = "ANDROID_MD_VENUE_DETAIL_INFO_TAXI_PRINTOUT_CLICK";
    public static final String MD_VENUE_DETAIL_INFO_PHONE_CLICK = "ANDROID_MD_VENUE_DETAIL_INFO_PHONE_CLICK";
    public static final String MD_VENUE_DETAIL_INFO_SUBWAY_CLICK = "ANDROID_MD_VENUE_DETAIL_INFO_SUBWAY_CLICK";
    public static final String MD_VENUE_DETAIL_INFO_WEBSITE_CLICK = "ANDROID_MD_VENUE_DETAIL_INFO_WEBSITE_CLICK";
    public static final String MD_VENUE_DETAIL_INFO_HOUR_CLICK = "ANDROID_MD_VENUE_DETAIL_INFO_HOUR_CLICK";
    public static final String MD_VENUE_DETAIL_TOP_GALLERY_SCROLLE = "ANDROID_MD_VENUE_DETAIL_TOP_GALLERY_SCROLL";
    /**
     * Share labels nest one level per step: SHARE_CLICK opens sharing, SHARE_CLICK_CANCEL backs
     * out, and SHARE_BY_ entries record the chosen target.
     */
    public static final String MD_VENUE_DETAIL_SHARE_CLICK = "ANDROID_MD_VENUE_DETAIL_SHARE_CLICK";
    public static final String MD_VENUE_DETAIL_SHARE_CLICK_CANCEL = "ANDROID_MD_VENUE_DETAIL_SHARE_CLICK_CANCEL";
    public static final String MD_VENUE_DETAIL_SHARE_BY_WECHAT_CLICK = "ANDROID_MD_VENUE_DETAIL_SHARE_BY_WECHAT_CLICK";
    public static final String MD_VENUE_DETAIL_SHARE_BY_WECHAT_MOMENT_CLICK = "ANDROID_MD_VENUE_DETAIL_SHARE_BY_WECHAT_MOMENT_CLICK";
    public static final String MD_VENUE_DETAIL_SHARE_BY_FACEBOOK_CLICK = "ANDROID_MD_VENUE_DETAIL_SHARE_BY_FACEBOOK_CLICK";
    /**
     * Mixed-case iOS is kept in both the name and the value, so a case-sensitive comparison must
     * preserve it; the review share block further down writes the same part as IOS in upper case,
     * giving a different string.
     */
    public static final String MD_VENUE_DETAIL_SHARE_BY_iOS_SHARE_CLICK = "ANDROID_MD_VENUE_DETAIL_SHARE_BY_iOS_SHARE_CLICK";
    public static final String MD_VENUE_DETAIL_REPORT_ERROR_CLICK = "ANDROID_MD_VENUE_DETAIL_REPORT_ERROR_CLICK";
    public static final String MD_VENUE_DETAIL_CLAIM_BUSINESS_CLICK = "ANDROID_MD_VENUE_DETAIL_CLAIM_BUSINESS_CLICK";
    /**
     * Three search result labels sit inside the venue detail block, but their values contain
     * SEARCH_RESULT, so grouping values by the prefix ANDROID_MD_VENUE_DETAIL_ leaves them out.
     */
    public static final String MD_SEARCH_RESULT_VENUE_PROMO_CLICK = "ANDROID_MD_SEARCH_RESULT_VENUE_PROMO_CLICK";
    public static final String MD_SEARCH_RESULT_VENUE_MEET_CLICK = "ANDROID_MD_SEARCH_RESULT_VENUE_MEET_CLICK";
    public static final String MD_SEARCH_RESULT_VENUE_PROMO_MORE_CLICK = "ANDROID_MD_SEARCH_RESULT_VENUE_PROMO_MORE_CLICK";
    /**
     * Promo and menu each come as a CLICK and VIEW pair, two strings per feature, so a view can be
     * recorded without a click.
     */
    public static final String MD_VENUE_DETAIL_PROMO_CLICK = "ANDROID_MD_VENUE_DETAIL_PROMO_CLICK";
    public static final String MD_VENUE_DETAIL_PROMO_VIEW = "ANDROID_MD_VENUE_DETAIL_PROMO_VIEW";
    public static final String MD_VENUE_DETAIL_MENU_CLICK = "ANDROID_MD_VENUE_DETAIL_MENU_CLICK";
    public static final String MD_VENUE_DETAIL_MENU_VIEW = "ANDROID_MD_VENUE_DETAIL_MENU_VIEW";
    /**
     * Check-in action bar labels: one for the bar itself and one each for the yes and no answers,
     * three values in all.
     */
    public static final String MD_VENUE_DETAIL_CHECKIN_ACTION_BAR_CLICK = "ANDROID_MD_VENUE_DETAIL_CHECKIN_ACTION_BAR_CLICK";
    public static final String MD_VENUE_DETAIL_CHECKIN_ACTION_BAR_YES_CLICK = "ANDROID_MD_VENUE_DETAIL_CHECKIN_ACTION_BAR_YES_CLICK";
    public static final String MD_VENUE_DETAIL_CHECKIN_ACTION_BAR_NO_CLICK = "ANDROID_MD_VENUE_DETAIL_CHECKIN_ACTION_BAR_NO_CLICK";
    public static final String MD_VENUE_DETAIL_ENGLISH_REVIEW_TAB_CLICK = "ANDROID_MD_VENUE_DETAIL_ENGLISH_REVIEW_TAB_CLICK";
    public static final String MD_VENUE_DETAIL_CHINESE_REVIEW_TAB_CLICK = "ANDROID_MD_VENUE_DETAIL_CHINESE_REVIEW_TAB_CLICK";
    /**
     * Post flow labels nest one level per step: POST, then ADD_PHOTO or ADD_REVIEW, then POST_YES
     * or POST_NO under ADD_REVIEW.
     */
    public static final String MD_VENUE_DETAIL_POST_CLICK = "ANDROID_MD_VENUE_DETAIL_POST_CLICK";
    public static final String MD_VENUE_DETAIL_POST_ADD_PHOTO_CLICK = "ANDROID_MD_VENUE_DETAIL_POST_ADD_PHOTO_CLICK";
    public static final String MD_VENUE_DETAIL_POST_ADD_REVIEW_CLICK = "ANDROID_MD_VENUE_DETAIL_POST_ADD_REVIEW_CLICK";
    public static final String MD_VENUE_DETAIL_POST_ADD_REVIEW_POST_YES_CLICK = "ANDROID_MD_VENUE_DETAIL_POST_ADD_REVIEW_POST_YES_CLICK";
    public static final String MD_VENUE_DETAIL_POST_ADD_REVIEW_POST_NO_CLICK = "ANDROID_MD_VENUE_DETAIL_POST_ADD_REVIEW_POST_NO_CLICK";
    public static final String MD_VENUE_DETAIL_WISHLISTED_CLICK = "ANDROID_MD_VENUE_DETAIL_WISHLISTED_CLICK";
    public static final String MD_VENUE_DETAIL_FAVORITED_CLICK = "ANDROID_MD_VENUE_DETAIL_FAVORITED_CLICK";
    /**
     * Save flow labels follow the same nesting: SAVE, then CREATE_A_LIST and its DONE step, or the
     * wishlisted and favorited choices, which are separate values from the stand-alone WISHLISTED
     * and FAVORITED labels just above.
     */
    public static final String MD_VENUE_DETAIL_SAVE_CLICK = "ANDROID_MD_VENUE_DETAIL_SAVE_CLICK";
    public static final String MD_VENUE_DETAIL_SAVE_CREATE_A_LIST_CLICK = "ANDROID_MD_VENUE_DETAIL_SAVE_CREATE_A_LIST_CLICK";
    public static final String MD_VENUE_DETAIL_SAVE_CREATE_A_LIST_DONE_CLICK = "ANDROID_MD_VENUE_DETAIL_SAVE_CREATE_A_LIST_DONE_CLICK";
    public static final String MD_VENUE_DETAIL_SAVE_WISHLISTED_CLICK = "ANDROID_MD_VENUE_DETAIL_SAVE_WISHLISTED_CLICK";
    public static final String MD_VENUE_DETAIL_SAVE_FAVORITED_CLICK = "ANDROID_MD_VENUE_DETAIL_SAVE_FAVORITED_CLICK";
    /**
     * Book a table, meet and delivery each come as a VIEW and CLICK pair, matching the promo and
     * menu pairs above.
     */
    public static final String MD_VENUE_DETAIL_BOOK_A_TABLE_VIEW = "ANDROID_MD_VENUE_DETAIL_BOOK_A_TABLE_VIEW";
    public static final String MD_VENUE_DETAIL_BOOK_A_TABLE_CLICK = "ANDROID_MD_VENUE_DETAIL_BOOK_A_TABLE_CLICK";
    public static final String MD_VENUE_DETAIL_MEET_CLICK = "ANDROID_MD_VENUE_DETAIL_MEET_CLICK";
    public static final String MD_VENUE_DETAIL_MEET_VIEW = "ANDROID_MD_VENUE_DETAIL_MEET_VIEW";
    public static final String MD_VENUE_DETAIL_DELIVERY_VIEW = "ANDROID_MD_VENUE_DETAIL_DELIVERY_VIEW";
    public static final String MD_VENUE_DETAIL_DELIVERY_CLICK = "ANDROID_MD_VENUE_DETAIL_DELIVERY_CLICK";
    public static final String MD_VENUE_DETAIL_CHECKINS_CLICK = "ANDROID_MD_VENUE_DETAIL_CHECKINS_CLICK";
    /**
     * Values from here to the exposure labels are lower-case and do not follow the ANDROID_ plus
     * name rule, so they must be compared exactly as written; upper-casing them would not produce
     * any other value in this class.
     */
    public static final String MD_VENUR_DETAIL_SEE_REVIEW_DETAIL = "android_md_venue_detail_see_review_detai";
    public static final String MD_CLICK_SEE_ALL_REVIEWS = "android_md_venue_detail_see_all_reviews";
    /**
     * Exposure labels for reviews and for venues, also lower-case; the two values differ only
     * after android_md_, in review versus venue.
     */
    public static final String MD_VENUE_REVIEW_EXPOSURE = "android_md_review_exposure";
    public static final String MD_VENUE_VENUE_EXPOSURE = "android_md_venue_exposure";

    /**
     * The PAGE_ prefix here does not mark a screen name: these three values are
     * ANDROID_MD_VENUE_DETAIL_..._CLICK labels in the same form as the MD_ venue detail entries.
     */
    public static final String PAGE_VENUE_DETAIL_VIDEO = "ANDROID_MD_VENUE_DETAIL_VIDEO_CLICK";
    public static final String PAGE_VENUE_DETAIL_MOREBIZINFO = "ANDROID_MD_VENUE_DETAIL_MOREBIZINFO_CLICK";
    public static final String PAGE_VENUE_DETAIL_INQUIRY = "ANDROID_MD_VENUE_DETAIL_INQUIRY_CLICK";
    /**
     * Holds the same string as MD_VENUE_DETAIL_MENU_CLICK, so the two fields cannot be told apart
     * by value; changing one without the other makes them differ.
     */
    public static final String PAGE_ENUE_DETAIL_MENU = "ANDROID_MD_VENUE_DETAIL_MENU_CLICK";
    public static final String MD_VENUE_DETAIL_PHOTO_GALLERY_CLICK = "ANDROID_MD_VENUE_DETAIL_PHOTO_GALLERY_CLICK";
    /**
     * MD_CLICK_VENUE_ labels put the click target after CLICK_; most values are ANDROID_ plus the
     * name, but not all of them, so read each value rather than deriving it from the field name.
     */
    public static final String MD_CLICK_VENUE_PHONE = "ANDROID_MD_CLICK_VENUE_PHONE";
    public static final String MD_CLICK_VENUE_SAVETOLIST = "ANDROID_MD_CLICK_VENUE_SAVETOLIST";
    public static final String MD_CLICK_VENUE_SHARS = "ANDROID_MD_CLICK_VENUE_SHARS";
    public static final String MD_CLICK_VENUE_PROMO = "ANDROID_MD_CLICK_VENUE_PROMO";
    public static final String MD_CLICK_VENUE_MENUES = "ANDROID_MD_CLICK_VENUE_MENUES";
    public static final String MD_CLICK_VENUE_PHOTOS = "ANDROID_CLICK_VENUE_PHOTOS";
    public static final String MD_CLICK_VENUE_WEBSEITE = "ANDROID_MD_CLICK_VENUE_WEBSEITE";
    public static final String MD_CLICK_VENUE_HOURS = "ANDROID_MD_CLICK_HOURS";
    public static final String MD_CLICK_VENUE_ADDRESS = "ANDROID_MD_CLICK_VENUE_ADDRESS";
    public static final String MD_CLICK_VENUE_DETAIL = "ANDROID_MD_CLICK_VENUE_DETAIL";


    /**首页tab点击 */
    public static final String MD_HOME_TAB_CLICK = "ANDROID_MD_HOME_TAB_CLICK";
    /**
     * Home screen labels; CITY_SWITCH_CLICK and CITY_SWITCH_CITY_CLICK further down are two
     * different values, and the second contains the first only as a prefix of CITY_SWITCH_.
     */
    public static final String MD_HOME_SEARCH_FIELD_CLICK = "ANDROID_MD_HOME_SEARCH_FIELD_CLICK";
    public static final String MD_HOME_LIST_CLICK = "ANDROID_MD_HOME_LIST_CLICK";
    public static final String MD_HOME_PROMO_CLICK = "ANDROID_MD_HOME_PROMO_CLICK";
    public static final String MD_HOME_NEAR_ME_CLICK = "ANDROID_MD_HOME_NEAR_ME_CLICK";
    public static final String MD_HOME_QR_CODE_SCANNER_CLICK = "ANDROID_MD_HOME_QR_CODE_SCANNER_CLICK";
    public static final String MD_HOME_CITY_SWITCH_CLICK = "ANDROID_MD_HOME_CITY_SWITCH_CLICK";
    /**
     * Upper-case banner click label; the home banner view label at the end of the class is
     * lower-case, so the two do not share a common case or prefix style.
     */
    public static final String MD_HOME_BANNER_CLICK = "ANDROID_MD_HOME_BANNER_CLICK";
    public static final String MD_HOME_CUISINE_CLICK = "ANDROID_MD_HOME_CUISINE_CLICK";
    public static final String MD_HOME_LIST_VENUE_DETAIL_CLICK = "ANDROID_MD_HOME_LIST_VENUE_DETAIL_CLICK";
    public static final String MD_HOME_LIST_SAVE_CLICK = "ANDROID_MD_HOME_LIST_SAVE_CLICK";
    public static final String MD_HOME_LIST_SHARE_CLICK = "ANDROID_MD_HOME_LIST_SHARE_CLICK";
    public static final String MD_HOME_CITY_SWITCH_CITY_CLICK = "ANDROID_MD_HOME_CITY_SWITCH_CITY_CLICK";
    public static final String MD_HOME_POPUP_WINDOW_ADS_CLICK = "ANDROID_MD_HOME_POPUP_WINDOW_ADS_CLICK";



    /**Feed 模块tab click*/
    public static final String MD_FEED_TAB_CLICK = "ANDROID_MD_FEED_TAB_CLICK";
    /**
     * These trending-now labels are placed under the Feed comment, but their values start
     * ANDROID_MD_HOME_, so grouping by value prefix files them under home.
     */
    public static final String MD_HOME_TRENDING_NOW_OUTSIDE_VENUE_CLICK = "ANDROID_MD_HOME_TRENDING_NOW_OUTSIDE_VENUE_CLICK";
    public static final String MD_HOME_TRENDING_NOW_SEE_ALL_CLICK = "ANDROID_MD_HOME_TRENDING_NOW_SEE_ALL_CLICK";
    public static final String MD_FEED_FOLLOWING_TAB_CLICK = "ANDROID_MD_FEED_FOLLOWING_TAB_CLICK";
    public static final String MD_FEED_POPULAR_TAB_CLICK = "ANDROID_MD_FEED_POPULAR_TAB_CLICK";
    public static final String MD_FEED_CURRENT_CITY_TAB_CLICK = "ANDROID_MD_FEED_CURRENT_CITY_TAB_CLICK";
    /**
     * Search field labels add one level for the tab, food and drinks or people, and the people tab
     * has its own user icon and follow labels below.
     */
    public static final String MD_HOME_SEARCH_FIELD_FOOD_DRINKS_TAB_CLICK = "ANDROID_MD_HOME_SEARCH_FIELD_FOOD_DRINKS_TAB_CLICK";
    public static final String MD_HOME_SEARCH_FIELD_HISTORY_SEARCHES_VENUE_CLICK = "ANDROID_MD_HOME_SEARCH_FIELD_HISTORY_SEARCHES_VENUE_CLICK";
    public static final String MD_HOME_SEARCH_FIELD_HOT_SEARCHES_CLICK = "ANDROID_MD_HOME_SEARCH_FIELD_HOT_SEARCHES_CLICK";
    public static final String MD_HOME_SEARCH_FIELD_PEOPLE_TAB_CLICK = "ANDROID_MD_HOME_SEARCH_FIELD_PEOPLE_TAB_CLICK";
    public static final String MD_HOME_SEARCH_FIELD_PEOPLE_USER_ICON_CLICK = "ANDROID_MD_HOME_SEARCH_FIELD_PEOPLE_USER_ICON_CLICK";
    public static final String MD_HOME_SEARCH_FIELD_PEOPLE_FOLLOW_CLICK = "ANDROID_MD_HOME_SEARCH_FIELD_PEOPLE_FOLLOW_CLICK";
    /**
     * Suggested user labels split into the see-all page and the outside list, with separate user
     * icon values for each place.
     */
    public static final String MD_FEED_FOLLOWING_SUGGESTED_USER_SEE_ALL_CLICK = "ANDROID_MD_FEED_FOLLOWING_SUGGESTED_USER_SEE_ALL_CLICK";
    public static final String MD_FEED_FOLLOWING_SUGGESTED_USER_OUTSIDE_USER_ICON_CLICK = "ANDROID_MD_FEED_FOLLOWING_SUGGESTED_USER_OUTSIDE_USER_ICON_CLICK";
    public static final String MD_FEED_FOLLOWING_SUGGESTED_USER_SEE_ALL_FOLLOW_CLICK = "ANDROID_MD_FEED_FOLLOWING_SUGGESTED_USER_SEE_ALL_FOLLOW_CLICK";
    public static final String MD_FEED_FOLLOWING_SUGGESTED_USER_SEE_ALL_USER_ICON_CLICK = "ANDROID_MD_FEED_FOLLOWING_SUGGESTED_USER_SEE_ALL_USER_ICON_CLICK";
    /**
     * Eight labels under the ME_MEET_OFFACCT path, one per control: user icon, list icon, venue
     * detail jump, translate, pictures, add to a list, like and comment.
     */
    public static final String MD_FEED_ME_MEET_OFFACCT_USER_ICON_CLICK = "ANDROID_MD_FEED_ME_MEET_OFFACCT_USER_ICON_CLICK";
    public static final String MD_FEED_ME_MEET_OFFACCT_LIST_ICON_CLICK = "ANDROID_MD_FEED_ME_MEET_OFFACCT_LIST_ICON_CLICK";
    public static final String MD_FEED_ME_MEET_OFFACCT_VENUE_DETAIL_JUMP_IN_CLICK = "ANDROID_MD_FEED_ME_MEET_OFFACCT_VENUE_DETAIL_JUMP_IN_CLICK";
    public static final String MD_FEED_ME_MEET_OFFACCT_TRANSLATE_CLICK = "ANDROID_MD_FEED_ME_MEET_OFFACCT_TRANSLATE_CLICK";
    public static final String MD_FEED_ME_MEET_OFFACCT_PICTURES_CLICK = "ANDROID_MD_FEED_ME_MEET_OFFACCT_PICTURES_CLICK";
    public static final String MD_FEED_ME_MEET_OFFACCT_ADD_TO_A_LIST_CLICK = "ANDROID_MD_FEED_ME_MEET_OFFACCT_ADD_TO_A_LIST_CLICK";
    public static final String MD_FEED_ME_MEET_OFFACCT_LIKE_CLICK = "ANDROID_MD_FEED_ME_MEET_OFFACCT_LIKE_CLICK";
    public static final String MD_FEED_ME_MEET_OFFACCT_COMMENT_CLICK = "ANDROID_MD_FEED_ME_MEET_OFFACCT_COMMENT_CLICK";



    /**Plus模块tab click*/
    public static final String MD_PLUS_TAB_CLICK = "ANDROID_MD_PLUS_TAB_CLICK";
    /**
     * Plus tab actions; CHECKIN_CLICK has two follow-up labels below it for the search field and
     * the chosen venue.
     */
    public static final String MD_PLUS_CHECKIN_CLICK = "ANDROID_MD_PLUS_CHECKIN_CLICK";
    public static final String MD_PLUS_POST_A_PHOTO_CLICK = "ANDROID_MD_PLUS_POST_A_PHOTO_CLICK";
    public static final String MD_PLUS_ADD_A_VENUE_CLICK = "ANDROID_MD_PLUS_ADD_A_VENUE_CLICK";
    public static final String MD_PLUS_POST_A_REVIEW_CLICK = "ANDROID_MD_PLUS_POST_A_REVIEW_CLICK";
    public static final String MD_PLUS_CHECKIN_SEARCH_FIELD_CLICK = "ANDROID_MD_PLUS_CHECKIN_SEARCH_FIELD_CLICK";
    public static final String MD_PLUS_CHECKIN_VENUE_CLICK = "ANDROID_MD_PLUS_CHECKIN_VENUE_CLICK";

    /**Me模块tab click*/
    public static final String MD_ME_TAB_CLICK = "ANDROID_MD_ME_TAB_CLICK";
    /**
     * Not-logged-in labels cover three sign-in icons, WeChat, phone and email, each with its own
     * value.
     */
    public static final String MD_ME_NOT_LOGGED_IN_WECHAT_ICON_CLICK = "ANDROID_MD_ME_NOT_LOGGED_IN_WECHAT_ICON_CLICK";
    public static final String MD_ME_NOT_LOGGED_IN_PHONE_ICON_CLICK = "ANDROID_MD_ME_NOT_LOGGED_IN_PHONE_ICON_CLICK";
    public static final String MD_ME_NOT_LOGGED_IN_EMAIL_ICON_CLICK = "ANDROID_MD_ME_NOT_LOGGED_IN_EMAIL_ICON_CLICK";
    /**
     * Onboarding skip labels sit inside the Me group, but their values start
     * ANDROID_MD_ONBOARDING_ rather than ANDROID_MD_ME_.
     */
    public static final String MD_ONBOARDING_CUISINE_SELECTION_SKIP_CLICK = "ANDROID_MD_ONBOARDING_CUISINE_SELECTION_SKIP_CLICK";
    public static final String MD_ONBOARDING_SIGNIN_SKIP_CLICK = "ANDROID_MD_ONBOARDING_SIGNIN_SKIP_CLICK";
    public static final String MD_ONBOARDING_SIGNUP_SKIP_CLICK = "ANDROID_MD_ONBOARDING_SIGNUP_SKIP_CLICK";
    public static final String MD_ME_INVITE_CLICK = "ANDROID_MD_ME_INVITE_CLICK";
    public static final String MD_ME_REWARDS_CLICK = "ANDROID_MD_ME_REWARDS_CLICK";
    /**
     * The see-more-or-picture pair differs only in its last word, CLICK versus SHARE, in both name
     * and value.
     */
    public static final String MD_ME_SEE_MORE_OR_PROFILE_PICTURE_CLICK = "ANDROID_MD_ME_SEE_MORE_OR_PROFILE_PICTURE_CLICK";
    public static final String MD_ME_SEE_MORE_OR_PROFILE_PICTURE_SHARE = "ANDROID_MD_ME_SEE_MORE_OR_PROFILE_PICTURE_SHARE";
    public static final String MD_ME_FOLLOWERS_CLICK = "ANDROID_MD_ME_FOLLOWERS_CLICK";
    public static final String MD_ME_EDIT_CLICK = "ANDROID_MD_ME_EDIT_CLICK";
    public static final String MD_ME_EDIT_SAVE_CLICK = "ANDROID_MD_ME_EDIT_SAVE_CLICK";
    public static final String MD_ME_TAP_IN_CLICK = "ANDROID_MD_ME_TAP_IN_CLICK";
    public static final String MD_ME_ORDERS_CLICK = "ANDROID_MD_ME_ORDERS_CLICK";
    public static final String MD_ME_REVIEWS_CLICK = "ANDROID_MD_ME_REVIEWS_CLICK";
    public static final String MD_ME_PHOTOS_CLICK = "ANDROID_MD_ME_PHOTOS_CLICK";
    public static final String MD_ME_USER_LEVEL_RING_CLICK = "ANDROID_MD_ME_USER_LEVEL_RING_CLICK";
    public static final String MD_ME_MONTHLY_RANKING_RING_CLICK = "ANDROID_MD_ME_MONTHLY_RANKING_RING_CLICK";
    public static final String MD_ME_MONTHLY_RANKING_RING_ALL_TIME_CLICK = "ANDROID_MD_ME_MONTHLY_RANKING_RING_ALL_TIME_CLICK";
    /**
     * Badge labels for the user's own profile; a parallel set with OTHER_USERS_ after ME_ follows
     * further down for other people's profiles.
     */
    public static final String MD_ME_BADGETS_SEE_MORE_EARNED_CLICK = "ANDROID_MD_ME_BADGETS_SEE_MORE_EARNED_CLICK";
    public static final String MD_ME_BADGETS_SEE_MORE_IN_PROGRESS_CLICK = "ANDROID_MD_ME_BADGETS_SEE_MORE_IN_PROGRESS_CLICK";
    public static final String MD_ME_BADGETS_SEE_MORE_EARNED_BADGE_CLICK = "ANDROID_MD_ME_BADGETS_SEE_MORE_EARNED_BADGE_CLICK";
    public static final String MD_ME_BADGETS_SEE_MORE_IN_PROGRESS_BADGE_CLICK = "ANDROID_MD_ME_BADGETS_SEE_MORE_IN_PROGRESS_BADGE_CLICK";
    public static final String MD_ME_BADGETS_BADGE_OUTSIDE_CLICK = "ANDROID_MD_ME_BADGETS_BADGE_OUTSIDE_CLICK";
    public static final String MD_ME_BADGETS_SEE_MORE_CLICK = "ANDROID_MD_ME_BADGETS_SEE_MORE_CLICK  ";
    public static final String MD_ME_LISTS_SEE_MORE_LIST_CLICK = "ANDROID_MD_ME_LISTS_SEE_MORE_LIST_CLICK";
    public static final String MD_ME_LISTS_SEE_MORE_CREATE_A_LIST_CLICK = "ANDROID_MD_ME_LISTS_SEE_MORE_CREATE_A_LIST_CLICK";
    public static final String MD_ME_LISTS_SEE_MORE_CLICK = "ANDROID_MD_ME_LISTS_SEE_MORE_CLICK";
    public static final String MD_ME_LISTS_OUTSIDE_LIST_CLICK = "ANDROID_MD_ME_LISTS_OUTSIDE_LIST_CLICK";
    public static final String MD_ME_CREATE_A_LIST_OUTSIDE_CLICK = "ANDROID_MD_ME_CREATE_A_LIST_OUTSIDE_CLICK";
    public static final String MD_ME_ACTIVITY_OR_SEE_MORE_CLICK = "ANDROID_MD_ME_ACTIVITY_OR_SEE_MORE_CLICK";
    public static final String MD_ME_ACTIVITY_OR_SEE_MORE_FOODPRINT_CLICK = "ANDROID_MD_ME_ACTIVITY_OR_SEE_MORE_FOODPRINT_CLICK";
    /**
     * OTHER_USERS_ labels mirror many own-profile labels, inserting OTHER_USERS_ after ME_ in both
     * name and value; the follow click here has no own-profile twin.
     */
    public static final String MD_ME_OTHER_USERS_FOLLOW_CLICK = "ANDROID_MD_ME_OTHER_USERS_FOLLOW_CLICK";
    public static final String MD_ME_OTHER_USERS_USER_LEVEL_RING_CLICK = "ANDROID_MD_ME_OTHER_USERS_USER_LEVEL_RING_CLICK";
    public static final String MD_ME_OTHER_USERS_MONTHLY_RANKING_RING_CLICK = "ANDROID_MD_ME_OTHER_USERS_MONTHLY_RANKING_RING_CLICK";
    public static final String MD_ME_OTHER_USERS_MONTHLY_RANKING_RING_ALL_TIME_CLICK = "ANDROID_MD_ME_OTHER_USERS_MONTHLY_RANKING_RING_ALL_TIME_CLICK";
    public static final String MD_ME_OTHER_USERS_FOLLOWERS_CLICK = "ANDROID_MD_ME_OTHER_USERS_FOLLOWERS_CLICK";
    public static final String MD_ME_OTHER_USERS_BADGETS_SEE_MORE_EARNED_CLICK = "ANDROID_MD_ME_OTHER_USERS_BADGETS_SEE_MORE_EARNED_CLICK";
    public static final String MD_ME_OTHER_USERS_BADGETS_SEE_MORE_IN_PROGRESS_CLICK = "ANDROID_MD_ME_OTHER_USERS_BADGETS_SEE_MORE_IN_PROGRESS_CLICK";
    public static final String MD_ME_OTHER_USERS_BADGETS_SEE_MORE_EARNED_BADGE_CLICK = "ANDROID_MD_ME_OTHER_USERS_BADGETS_SEE_MORE_EARNED_BADGE_CLICK";
    public static final String MD_ME_OTHER_USERS_BADGETS_SEE_MORE_IN_PROGRESS_BADGE_CLICK = "ANDROID_MD_ME_OTHER_USERS_BADGETS_SEE_MORE_IN_PROGRESS_BADGE_CLICK";
    public static final String MD_ME_OTHER_USERS_BADGETS_OUTSIDE_BADGE_CLICK = "ANDROID_MD_ME_OTHER_USERS_BADGETS_OUTSIDE_BADGE_CLICK";
    public static final String MD_ME_OTHER_USERS_BADGETS_SEE_MORE_CLICK = "ANDROID_MD_ME_OTHER_USERS_BADGETS_SEE_MORE_CLICK";
    public static final String MD_ME_OTHER_USERS_LISTS_SEE_MORE_LIST_CLICK = "ANDROID_MD_ME_OTHER_USERS_LISTS_SEE_MORE_LIST_CLICK";
    public static final String MD_ME_OTHER_USERS_LISTS_SEE_MORE_CLICK = "ANDROID_MD_ME_OTHER_USERS_LISTS_SEE_MORE_CLICK";
    public static final String MD_ME_OTHER_USERS_LISTS_OUTSIDE_LIST_CLICK = "ANDROID_MD_ME_OTHER_USERS_LISTS_OUTSIDE_LIST_CLICK";
    public static final String MD_ME_OTHER_USERS_ACTIVITY_OR_SEE_MORE_CLICK = "ANDROID_MD_ME_OTHER_USERS_ACTIVITY_OR_SEE_MORE_CLICK";
    public static final String MD_ME_OTHER_USERS_ACTIVITY_OR_SEE_MORE_FOODPRINT_CLICK = "ANDROID_MD_ME_OTHER_USERS_ACTIVITY_OR_SEE_MORE_FOODPRINT_CLICK";
    public static final String MD_ME_OTHER_USERS_SEE_MORE_OR_PROFILE_PICTURE_CLICK = "ANDROID_MD_ME_OTHER_USERS_SEE_MORE_OR_PROFILE_PICTURE_CLICK";
    public static final String MD_ME_OTHER_USERS_SEE_MORE_OR_PROFILE_PICTURE_SHARE_CLICK = "ANDROID_MD_ME_OTHER_USERS_SEE_MORE_OR_PROFILE_PICTURE_SHARE_CLICK";
    public static final String MD_ME_OTHER_USERS_PHOTOS_CLICK = "ANDROID_MD_ME_OTHER_USERS_PHOTOS_CLICK";
    public static final String MD_ME_OTHER_USERS_REVIEWS_CLICK = "ANDROID_MD_ME_OTHER_USERS_REVIEWS_CLICK";




    /**Meets模块tab click*/
    public static final String MD_MEET_TAB_CLICK = "ANDROID_MD_MEET_TAB_CLICK";
    /**
     * Meets labels; SEE_ALL_CLICK has two tab labels after it for joined and wishlisted meets, and
     * the DETAIL_ entries name parts of one meet's page.
     */
    public static final String MD_MEET_SAVE_CLICK = "ANDROID_MD_MEET_SAVE_CLICK";
    public static final String MD_MEET_DATE_AND_TIME_CLICK = "ANDROID_MD_MEET_DATE_AND_TIME_CLICK";
    public static final String MD_MEET_ADDRESS_CLICK = "ANDROID_MD_MEET_ADDRESS_CLICK";
    public static final String MD_MEET_EVENT_READ_MORE_CLICK = "ANDROID_MD_MEET_EVENT_READ_MORE_CLICK";
    public static final String MD_MEET_MAP_CLICK = "ANDROID_MD_MEET_MAP_CLICK";
    public static final String MD_MEET_INVITE_CLICK = "ANDROID_MD_MEET_INVITE_CLICK";
    public static final String MD_MEET_JOIN_CLICK = "ANDROID_MD_MEET_JOIN_CLICK";
    public static final String MD_MEET_SEE_ALL_CLICK = "ANDROID_MD_MEET_SEE_ALL_CLICK";
    public static final String MD_MEET_SEE_ALL_JOINED_TAB_CLICK = "ANDROID_MD_MEET_SEE_ALL_JOINED_TAB_CLICK";
    public static final String MD_MEET_SEE_ALL_WISHLISTED_TAB_CLICK = "ANDROID_MD_MEET_SEE_ALL_WISHLISTED_TAB_CLICK";
    public static final String MD_MEET_DETAIL_UPCOMING_MEET_CLICK = "ANDROID_MD_MEET_DETAIL_UPCOMING_MEET_CLICK";
    public static final String MD_MEET_DISCUSSION_OR_LIVE_CLICK = "ANDROID_MD_MEET_DISCUSSION_OR_LIVE_CLICK";
    public static final String MD_MEET_DETAIL_MENU_OR_AGENDA_CLICK = "ANDROID_MD_MEET_DETAIL_MENU_OR_AGENDA_CLICK";
    public static final String MD_MEET_DETAIL_WRITE_SOMETHING_CLICK = "ANDROID_MD_MEET_DETAIL_WRITE_SOMETHING_CLICK";
    public static final String MD_MEET_DETAIL_ABOUT_CLICK = "ANDROID_MD_MEET_DETAIL_ABOUT_CLICK";


    /**
     * App-open and notification labels: opening from a notification, opening from the icon, and
     * the wakeup notification being clicked or received.
     */
    public static final String MD_BON_APP_OPENED_RECEIVED_A_NOTIFICATION = "ANDROID_MD_BON_APP_OPENED_RECEIVED_A_NOTIFICATION";
    public static final String MD_BON_APP_ICON_CLICK = "ANDROID_MD_BON_APP_ICON_CLICK";
    public static final String MD_PHONE_NOTIFICATION_APP_WAKUP_CLICKED_BY_USERS = "ANDROID_MD_PHONE_NOTIFICATION_APP_WAKUP_CLICKED_BY_USERS";
    public static final String MD_PHONE_NOTIFICATION_APP_WAKUP_RECEIVED_BY_PHONE_ONLY_ANDROID = "ANDROID_MD_PHONE_NOTIFICATION_APP_WAKUP_RECEIVED_BY_PHONE_ONLY_ANDROID";

    /**
     * Banner parameter keys in camelCase, one each for venue detail, search and meet list.
     */
    public static final String PARAM_VENUE_DETAIL_BANNER = "venueDetailBanner";
    public static final String PARAM_SEARCH_BANNER = "searchBanner";
    public static final String PARAM_MEET_LIST_BANNER = "meetListBanner";

    /**
     * Identifier keys in camelCase; PARAM_PROMO_ID holds promotionId, longer than its name, so use
     * the constant rather than typing the key by hand.
     */
    public static final String PARAM_MEET_ID = "meetId";
    public static final String PARAM_LIST_ID = "listId";
    public static final String PARAM_SECTION_ID = "sectionId";
    public static final String PARAM_PROMO_ID = "promotionId";
    public static final String PARAM_ITEM_ID = "itemId";
    public static final String PARAM_DEAL_ID = "dealId";

    /**
     * BACKEND_DATA labels: the first two end in VIEW and USER, and all the others in this block
     * end in SUCCESS.
     */
    public static final String MD_BACKEND_DATA_USER_LIST_VIEW = "ANDROID_MD_BACKEND_DATA_USER_LIST_VIEW";
    public static final String MD_BACKEND_DATA_A_NEW_VENUE_SUBMITTED_BY_A_USER = "ANDROID_MD_BACKEND_DATA_A_NEW_VENUE_SUBMITTED_BY_A_USER";
    public static final String MD_BACKEND_DATA_VENUE_DETAIL_CHECKIN_SUCCESS = "ANDROID_MD_BACKEND_DATA_VENUE_DETAIL_CHECKIN_SUCCESS";
    public static final String MD_BACKEND_DATA_VENUE_DETAIL_REVIEW_SUCCESS = "ANDROID_MD_BACKEND_DATA_VENUE_DETAIL_REVIEW_SUCCESS";
    public static final String MD_BACKEND_DATA_VENUE_DETAIL_UPLOAD_PHOTO_SUCCESS = "ANDROID_MD_BACKEND_DATA_VENUE_DETAIL_UPLOAD_PHOTO_SUCCESS";
    public static final String MD_BACKEND_DATA_LIKE_OR_DISLIKE_VOTE_SUCCESS = "ANDROID_MD_BACKEND_DATA_LIKE_OR_DISLIKE_VOTE_SUCCESS";
    public static final String MD_BACKEND_DATA_LIST_SHARE_SUCCESS = "ANDROID_MD_BACKEND_DATA_LIST_SHARE_SUCCESS";
    public static final String MD_BACKEND_DATA_EMAIL_SIGNUP_SUCCESS = "ANDROID_MD_BACKEND_DATA_EMAIL_SIGNUP_SUCCESS";
    public static final String MD_BACKEND_DATA_PHONE_SIGNUP_SUCCESS = "ANDROID_MD_BACKEND_DATA_PHONE_SIGNUP_SUCCESS";
    public static final String MD_BACKEND_DATA_WECHAT_SIGNUP_OR_SIGNIN_SUCCESS = "ANDROID_MD_BACKEND_DATA_WECHAT_SIGNUP_OR_SIGNIN_SUCCESS";
    public static final String MD_BACKEND_DATA_FB_SIGNUP_OR_SIGNIN_SUCCESS = "ANDROID_MD_BACKEND_DATA_FB_SIGNUP_OR_SIGNIN_SUCCESS";
    public static final String MD_BACKEND_DATA_PLUS_CHECKIN_SUCCESS = "ANDROID_MD_BACKEND_DATA_PLUS_CHECKIN_SUCCESS";
    public static final String MD_BACKEND_DATA_VENUE_CLAIMED_BY_AN_OWNER_SUCCESS = "ANDROID_MD_BACKEND_DATA_VENUE_CLAIMED_BY_AN_OWNER_SUCCESS";
    public static final String MD_BACKEND_DATA_BOUGHT_A_DEAL_SUCCESS = "ANDROID_MD_BACKEND_DATA_BOUGHT_A_DEAL_SUCCESS";
    public static final String MD_BACKEND_DATA_BOUGHT_A_MEET_SUCCESS = "ANDROID_MD_BACKEND_DATA_BOUGHT_A_MEET_SUCCESS";
    public static final String MD_BACKEND_DATA_TAPIN_SUCCESS = "ANDROID_MD_BACKEND_DATA_TAPIN_SUCCESS";

    /**
     * Gallery labels: one scroll label, then photo actions where MORE_DOT_CLICK opens a menu with
     * flag and download labels under it, plus a like label.
     */
    public static final String MD_BIG_GALLERY_SCROLL ="ANDROID_MD_BIG_GALLERY_SCROLL";
    public static final String MD_PHOTO_GALLERY_PIC_MORE_DOT_FLAG_CLICK ="ANDROID_MD_PHOTO_GALLERY_PIC_MORE_DOT_FLAG_CLICK";
    public static final String MD_PHOTO_GALLERY_PIC_MORE_DOT_DOWNLOAD_CLICK ="ANDROID_MD_PHOTO_GALLERY_PIC_MORE_DOT_DOWNLOAD_CLICK";
    public static final String MD_PHOTO_GALLERY_PIC_LIKE_CLICK ="ANDROID_MD_PHOTO_GALLERY_PIC_LIKE_CLICK";
    public static final String MD_PHOTO_GALLERY_PIC_MORE_DOT_CLICK ="ANDROID_MD_PHOTO_GALLERY_PIC_MORE_DOT_CLICK";

    public static final String MD_VENUE_PHOTO_CLICK = "ANDROID_MD_VENUE_PHOTO_CLICK";

    /**
     * Review action labels within venue detail; the share entries mirror the venue share labels
     * near the top of the venue block with REVIEW_ inserted.
     */
    public static final String MD_VENUE_DETAIL_MORE_DOT_CLICK = "ANDROID_MD_VENUE_DETAIL_MORE_DOT_CLICK";
    public static final String MD_VENUE_DETAIL_REVIEW_TRANSLATE_CLICK = "ANDROID_MD_VENUE_DETAIL_REVIEW_TRANSLATE_CLICK";
    public static final String MD_VENUE_DETAIL_REVIEW_LIKE_CLICK = "ANDROID_MD_VENUE_DETAIL_REVIEW_LIKE_CLICK";
    public static final String MD_VENUE_DETAIL_REVIEW_SHARE_CLICK = "ANDROID_MD_VENUE_DETAIL_REVIEW_SHARE_CLICK";
    public static final String MD_VENUE_DETAIL_REVIEW_FLAG_CLICK = "ANDROID_MD_VENUE_DETAIL_REVIEW_FLAG_CLICK";
    public static final String MD_VENUE_DETAIL_REVIEW_PHOTO_CLICK = "ANDROID_MD_VENUE_DETAIL_REVIEW_PHOTO_CLICK";
    public static final String MD_VENUE_DETAIL_REVIEW_SHARE_CANCEL_CLICK = "ANDROID_MD_VENUE_DETAIL_REVIEW_SHARE_CANCEL_CLICK";
    public static final String MD_VENUE_DETAIL_REVIEW_SHARE_BY_WECHAT_CLICK = "ANDROID_MD_VENUE_DETAIL_REVIEW_SHARE_BY_WECHAT_CLICK";
    public static final String MD_VENUE_DETAIL_REVIEW_SHARE_BY_WECHAT_MOMENT_CLICK = "ANDROID_MD_VENUE_DETAIL_REVIEW_SHARE_BY_WECHAT_MOMENT_CLICK";
    public static final String MD_VENUE_DETAIL_REVIEW_SHARE_BY_FACEBOOK_CLICK = "ANDROID_MD_VENUE_DETAIL_REVIEW_SHARE_BY_FACEBOOK_CLICK";
    public static final String MD_VENUE_DETAIL_REVIEW_SHARE_BY_IOS_SHARE_CLICK = "ANDROID_MD_VENUE_DETAIL_REVIEW_SHARE_BY_IOS_SHARE_CLICK";
    public static final String MD_VENUE_DETAIL_REVIEW_COMMENT_CLICK = "ANDROID_MD_VENUE_DETAIL_REVIEW_COMMENT_CLICK";

    /**
     * Single label for the like-or-dislike vote click on venue detail; the matching success label
     * is in the BACKEND_DATA block as MD_BACKEND_DATA_LIKE_OR_DISLIKE_VOTE_SUCCESS.
     */
    public static final String MD_VENUE_DETAIL_LIKE_OR_DISLIKE_VOTE_CLICK = "ANDROID_MD_VENUE_DETAIL_LIKE_OR_DISLIKE_VOTE_CLICK";

    /**
     * Lower-case home banner view label; the home banner click label above is upper-case, so the
     * two do not share a prefix in a case-sensitive comparison.
     */
    public static final String MD_HOME_BANNER_VIEW = "android_md_home_banner_view";

}
