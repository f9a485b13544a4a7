/*
 * Holds the string constants used as cache keys. A value that ends in an underscore becomes a full
 * key once a suffix is concatenated, and the other values are used as written. Keys are matched by
 * their string value, so two fields with the same value address the same entry.
 */
package com.quasarex.core.constant;

public class CacheKey {

	public static String IS_RUN = "IS_RUN"; 
	
	public static String REQUEST_TIMESTAP = "REQUEST_TIMESTAP";

	/**
	 * Acts as a prefix: appending an id such as 42 yields MEET_KEY_42, giving one key per id.
	 */
	public static String MEET_KEY = "MEET_KEY_";

	public static String INVITE_KEY = "INVITE_";

	/**
	 * INVITE_KEY's value is the leading text of this value, so INVITE_KEY plus BUY_MEET_7 produces
	 * the same string as this prefix plus 7.
	 */
	public static String INVITE_BUY_MEET_KEY = "INVITE_BUY_MEET_";
	
	public static String TAG_KEY = "TAG_";

	public static String FLAG_KEY = "FLAG_";

	public static String FLAGBLACK_KEY = "FLAGBLACK_";

	public static String FANS_KEY = "FANS_";

	/**
	 * The value reads FOLLOWING_, not FOLLOW_, so search by the value when tracing keys built from
	 * it.
	 */
	public static String FOLLOW_KEY = "FOLLOWING_";

	public static String NUMBER_KEY = "NUMBER_";

	public static String LEADERBOARD_BLACK_LIST = "LEADERBOARD_BLACK_LIST";

	/**
	 * A separate whole key: it is LEADERBOARD_BLACK_LIST with _BONAPP appended, not a prefix use
	 * of it.
	 */
	public static String LEADERBOARD_BLACK_LIST_BONAPP = "LEADERBOARD_BLACK_LIST_BONAPP";

	public static String HOT_RESTAURANT_KEY = "HOT_RESTAURANT_KEY";

	public static String LOCATION_NAMES_KEY = "LOCATION_NAMES";

	public static String ALL_NAMES_KEY = "ALL_NAMES_CACHE";

	public static String AWARDCODE_KEY = "AWARDCODE_KEY";

	public static String AWARDCODE_LIST_KEY = "AWARDCODE_LIST_KEY";

	public static String DINER_EMBLEM_KEY = "DINER_EMBLEM_";

	public static String PHONE_CODE = "PHONE_CODE";

	/**
	 * Has the same value as ALL_BADGES further down, so both fields name one entry.
	 */
	public static String ALL_BADGE_KEY = "ALL_BADGES";

	public static String SINGLE_BADGES = "SINGLE_BADGES_";
	
	public static String ALL_BADGES = "ALL_BADGES";

	public static String ALL_PROMOTIONS = "ALL_PROMOTIONS";

	public static String HOT_RESTAURANT_CAHCE = "HOT_RESTAURANT_CAHCE";

	public static String EVERYDAY_RECOMMENDATION = "EVERYDAY_RECOMMENDATION";
	
	public static String DINER_RESTAURANT_LIST_KEY = "DINER_RESTAURANT_LIST_";

	public static String WISH_RESTAURANT_MEET_KEY = "WISH_RESTAURANT_MEET_KEY_";
	
	public static String DINER_RESTAURANT_STAMP_KEY = "DINER_RESTAURANT_STAMP_";
	
	public static String DINER_SETTINGS = "DINER_SETTINGS";

	//购物车相关，商户列表        
	public static String RESTAURANT_LIST_KEY = "RESTAURANT_LIST_";

	/**
	 * A whole key, unlike RESTAURANT_LIST_KEY above, which is a prefix.
	 */
	public static String RESTAURANT_KEY = "RESTAURANT_KEY";

	//购物车内的优惠信息
	public static String DINER_RESTAURANT_PROMOTION = "DINER_RESTAURANT_PROMOTION_";

	public static final String CITYID_POINT = "CITYID_POINT_";

	public static final String THIRD_PART_REDIRECT = "THIRD_PART_REDIRECT_";

	public static final String RESTAURANT_ACTIVE_PROMOTION = "RESTAURANT_ACTIVE_PROMOTION";

	public static String DINER_REDEEM_CODE = "DINER_REDEEM_CODE";

	public static String DAKA = "DAKA_";

	/**
	 * Begins with DAKA's value, so DAKA plus LEADERBOARD_5 and this prefix plus 5 both yield
	 * DAKA_LEADERBOARD_5.
	 */
	public static String DAKA_LEADERBOARD = "DAKA_LEADERBOARD_";

	//红包相关--活动消息红点
	public static String PHONE_EVENT = "PHONE_EVENT_";

	//绑定手机号拿红包
	public static String PHONE_VOUCHER = "PHONE_VOUCHER_";

	//快过期提示
	public static String DINER_TODAY_EXPIRED_CASH = "DINER_TODAY_EXPIRED_CASH_";

	//今日已获取cash
	public static String DINER_TODAY_CASH = "DINER_TODAY_CASH_";

	//今日已转盘抽中cash
	public static String DINER_TODAY_PLAYED = "DINER_TODAY_PLAYED_";

	//今日已转盘消费cash
	public static String DINER_PLAY_AMOUNT = "DINER_PLAY_AMOUNT_";

	//第三方来源帐号
	public static String DINER_THIRD_PART_ACCOUNT = "DINER_THIRD_PART_ACCOUNT";

	//每日随机点评-首次点评的事件
	public static String FIRST_REVIEW_NAME = "FIRST_REVIEW_NAME";

	//自动上线城市列表
	public static String ALL_OPEN_CITY = "ALL_OPEN_CITY";

	//看看也喜欢当前点评id
	public static String CURRENT_FUTURE_REVIEW_ID = "CURRENT_FUTURE_REVIEW_ID";

	//经常被点开关键词
	public static String KEY_WORDS_COLLECTION = "KEY_WORDS_COLLECTION";

	//版本控制
	public static String APP_VERSION_CODE = "APP_VERSION_CODE";
	/**
	 * APP_VERSION_CODE starts with this value, but both are used whole, so they remain separate
	 * keys.
	 */
	public static String APP_VERSION = "APP_VERSION";
	
	//城市版本
	public static String CITY_VERSION = "CITY_VERSION";

	//app官方渠道
	public static String OFFICIAL_ACCOUNT_SET = "OFFICIAL_ACCOUNT_SET";

	public static String HAVE_AD_KEY = "HAVE_AD";

	public static String AGENT_TYPE = "AGENT_TYPE";

	public static String COMPARE_DINER = "COMPARE_DINER";

	public static String COMPARE_DINER_PEC = "COMPARE_DINER_PEC";

	public static String DINER_SURPRISE_GIFT = "DINER_SURPRISE_GIFT";

	public static String STORAGE_DINER_SURPRISE_GIFT = "STORAGE_DINER_SURPRISE_GIFT_";

	/**
	 * The value is camelCase and unrelated to the field name, unlike every other constant here.
	 */
	public static String FUTURE_REVIEW = "featuredReviewList";
	
	//菜单版本
	public static String MENU_VERSION = "MENU_VERSION";
	/**
	 * 最大当天可领取现金是最大为不可以修改
	 */
	public final static String MAX_CURRENT_DAY_AMOUNT = "MAX_CURRENT_DAY_AMOUNT";

	public static String REVIEW_CACHE = "REVIEW_CACHE";

	public static String USER_MODIFY_COUNT = "USER_MODIFY_COUNT_";

	public static String LAST_RANK = "LAST_RANK_";

	public static final String CALC_DINER_CLICKED = "CALC_DINER_CLICKED_";

	public static String AREA = "AREA_";

	
	public static String CUISINE = "CUISINE_";

	
	public static String NATION = "NATION_";
	
	/**
	 * CUISINE plus CATEGORY produces this same string.
	 */
	public static String CUISINE_CATEGORY = "CUISINE_CATEGORY";
	/**
	 * AREA plus REDIS equals this whole key, and CUISINE or NATION plus REDIS equal the next two,
	 * so a REDIS suffix on those prefixes lands on these entries.
	 */
	public static String AREA_REDIS = "AREA_REDIS";
	public static String CUISINE_REDIS = "CUISINE_REDIS";
	public static String NATION_REDIS = "NATION_REDIS";
	public static String DINER_INFO = "DINER_INFO_";

	/**
	 * A prefix like DINER_INFO; an id of 42 gives DINER_80_SIM_42.
	 */
	public static String DINER_80_SIM = "DINER_80_SIM_";

	public static String DINER_MEET_CHAT = "DINER_MEET_CHAT_";

	/**
	 * DINER_MEET_SAVED has an underscore where DINER_MEET_SAVEDSTATUS continues with STATUS, so
	 * keys built from the two prefixes never collide.
	 */
	public static String DINER_MEET_SAVED = "DINER_MEET_SAVED_";

	public static String DINER_MEET_SAVEDSTATUS = "DINER_MEET_SAVEDSTATUS_";

	public static String DINER_WRITE_REVIEW_IN_RESTAURANT_MEET = "DINER_WRITE_REVIEW_IN_RESTAURANT_MEET_";

	public static String RESTAURANT_VOTE_DINERID = "RESTAURANT_VOTE_DINERID_";

	public static String RESTAURANT_LIKE_VOTE_DINERID = "RESTAURANT_LIKE_VOTE_DINERID_";

	public static String DINER_USE_CARD_KEY = "DINER_USE_CARD_";

	/**
	 * A whole key with no trailing underscore, unlike the DINER prefixes around it.
	 */
	public static String DINER_VOTE_KEY = "DINER_VOTE";

	public static String USER_ORDER_MONEY = "USER_ORDER_MONEY_";

	public static String HOT_SEARCH_KEY = "HOT_SEARCH_";

	public static String MEET_HOST = "MEET_HOST_";

	public static String MEET_DATE_AMOUNT = "MEET_DATE_AMOUNT_";

	public static String MEET_SAVED_AMOUNT = "MEET_SAVED_AMOUNT_";

	/**
	 * A whole key, whereas MEET_HOST, MEET_DATE_AMOUNT and MEET_SAVED_AMOUNT above are prefixes.
	 */
	public static String MEET_BUYER = "MEET_BUYER";

	//微信领取抵用券相关
	public static String WECHAT_REFERAL_VOUCHER_PRICE = "WECHAT_REFERAL_VOUCHER_PRICE";

	public static String WECHAT_REFERAL_LEFT_VOUCHER_AMOUNT = "WECHAT_REFERAL_LEFT_VOUCHER_AMOUNT";

	public static String WECHAT_REFERAL_VOUCHER_AMOUNT = "WECHAT_REFERAL_VOUCHER_AMOUNT";

	public static String LEFT_WECHAT_VOUCHER = "LEFT_WECHAT_VOUCHER";

	public static String LIMIT_WECHAT_VOUCHER = "LIMIT_WECHAT_VOUCHER";

	public static String MONEY_FROM_INVITE = "MONEY_FROM_INVITE_";

	public static String LATEST_REFERAL_LINK = "LATEST_REFERAL_LINK";

	public static String WHEEL_GAME_MONEY = "WHEEL_GAME_MONEY";

	/**
	 * A prefix; a suffix such as 3 gives CHANNEL_INFO_3.
	 */
	public static String CHANNEL_INFO = "CHANNEL_INFO_";

	/**
	 * This value diverges from THIRD_PART_REDIRECT at the letter after THIRD_PART_, so keys built
	 * from the two never overlap.
	 */
	public static String THIRD_PART_URL = "THIRD_PART_URL_";

	//10点评入口
	public static String TOP_REVIEW = "TOP_REVIEW";

	//用户信息cache
	public static String USERINFO = "USERINFO";

	//venu-index页面信息
	//当前餐厅id
	public static String VENUE_INDEXINFO_CURRENT_RESTAURANT_ID = "VENUE_INDEXINFO_CURRENT_RESTAURANT_ID_";
	//上一家餐厅id
	public static String VENUE_INDEXINFO_BEFORE_RESTAURANT_ID = "VENUE_INDEXINFO_BEFORE_RESTAURANT_ID_";

}
