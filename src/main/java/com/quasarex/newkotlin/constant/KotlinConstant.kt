/*
 * Holds app-wide constants grouped by screen: list item view types, request codes for
 * startActivityForResult, venue category and search codes, intent extra keys, guide keys and
 * upload image types. Numbers are distinct within a group but repeat across groups, so a value
 * only has meaning next to the constants it is compared with. For example, SKIP_TO_BLOCK is sent
 * by PrivateLetterActivity when it opens BlockActivity and checked again in its onActivityResult.
 * The array fields are plain val because intArrayOf is not a compile-time constant; each one lists
 * a group of view types in a fixed order.
 */
package com.quasarex.newkotlin.constant

/**
 * 定义的常量类
 *
 */

object KotlinConstant {
    /**
     * This value lies outside every other numeric range in this object, so it cannot match any
     * type or code defined here.
     */
    const val DEFAULT_UI = 8888888
    /**
     * The private-letter screen uses its own literal page size of 10, not these values.
     */
    const val PAGE_NUM = 20
    const val MENU_NUM = 10

    /**-----------------------------------------大首页 HomeFragment-----------------------------------------  */
    const val HOME_BANNER = 0
    /**
     * Home item types run from 0 to 8 in steps of one, and HOME_VERTICAL_LIST follows after a gap
     * at 100.
     */
    const val HOME_SEARCH = 1
    const val HOME_TRENDING_NOW = 2
    /** item type  */
    const val HOME_MEET = 3
    /** 预定  */
    const val HOME_BOOK = 4
    /** 外卖  */
    const val HOME_DELIVERY = 5
    /** diner  */
    const val HOME_DINER = 6
    /** 该用户的汇总信息  */
    const val HOME_USER_LIST = 7
    /** 系统分享列表  */
    const val HOME_SYSTEM_LIST = 8

    /** 纵向列表  */
    const val HOME_VERTICAL_LIST = 100
    /**
     * Lists all ten home types in ascending order. HOME_VERTICAL_LIST has the same value, 100, as
     * CATEGORY_HOTELS and VENUE_BASE_INFO.
     */
    val ARRAY_HOME_TYPE = intArrayOf(HOME_BANNER, HOME_SEARCH, HOME_TRENDING_NOW, HOME_MEET, HOME_BOOK, HOME_DELIVERY, HOME_DINER, HOME_USER_LIST, HOME_SYSTEM_LIST, HOME_VERTICAL_LIST)

    /**-----------------------------------------用户扫码 MeetPeople-----------------------------------------  */
    /**
     * 跳转去登陆 登陆完成回调 IWXAPIEventHandler
     */
    const val MEET_PEOPLE_TO_LOGIN = 801

    /**
     * 跳转到 更新个人信息 提交后需要重新获取数据
     */
    const val MEET_PEOPLE_TO_PROFILE_EDIT = 802


    /**-----------------------------------------场馆分类-----------------------------------------  */
    const val CATEGORY_HOTELS = 100
    /**
     * Categories step by 100, from 100 to 1300, giving thirteen values. EDIT_TEXT_TO_EDIT_CODE
     * shares 700 with CATEGORY_RECREATION, and SKIP_TO_BLOCK shares 1000 with
     * CATEGORY_SPORTS_FITNESS.
     */
    const val CATEGORY_ARTS_CULTURE = 200
    const val CATEGORY_BEAUTY_SPA = 300
    const val CATEGORY_EDUCATION = 400
    const val CATEGORY_HEALTHCARE = 500
    const val CATEGORY_NIGHTLIFE = 600
    const val CATEGORY_RECREATION = 700
    const val CATEGORY_HOUSING = 800
    const val CATEGORY_SERVICE = 900
    const val CATEGORY_SPORTS_FITNESS = 1000
    const val CATEGORY_TRAVEL = 1100
    const val CATEGORY_SHOPING = 1200
    const val CATEGORY_DINING = 1300



    /**
     * 选择省份 返回后 继续查询区域
     */
    const val SELECT_COUNTRY_TO_PROVINCE = 901
    /**
     * 选择国家
     */
    const val SELECT_TO_COUNTRY = 902

    /**-----------------------------------------场馆 100-151-----------------------------------------  */
    const val VENUE_SEARCH = 1
    /**
     * Venue detail types run from 100 to 117 without gaps; the shared gallery and article types
     * follow at 150 and 151.
     */
    const val VENUE_BASE_INFO = 100
    const val VENUE_VOTE_INFO = 101
    const val VENUE_GALLERY_INFO = 102
    const val VENUE_BIZ_INFO = 103
    const val VENUE_ADDRESS_INFO = 104
    const val VENUE_REVIEW_INFO = 105
    const val VENUE_PROMOTION_INFO = 106
    const val VENUE_PURCHASABLE_INFO = 107
    const val VENUE_ADS_INFO = 108
    const val VENUE_DATA_INFO = 109
    const val VENUE_NEARBY_INFO = 110
    const val VENUE_SIMILAR_INFO = 111
    const val VENUE_THIRD_PARTY_INFO = 112
    const val VENUE_CLICKABLE_GALLERY_INFO = 113
    const val VENUE_GALLERY_VOTE_INFO = 114
    const val VENUE_VIDEO_GALLERY_INFO = 115
    const val VENUE_CLAIM_BASE_INFO = 116
    const val VENUE_QUESTION_INFO = 117

    const val VENUE_COMMON_GALLERY_INFO = 150
    const val VENUE_COMMON_ARTICLE_INFO = 151
    /** 添加场馆下的搜索  */
    const val VENUE_ADD_SEARCH = 3
    /**
     * Search modes use 1 to 5: VENUE_SEARCH 1, VENUE_MAP_SEARCH 2, VENUE_ADD_SEARCH 3,
     * VENUE_CHECK_SEARCH 4 and VENUE_ALL 5.
     */
    const val VENUE_CHECK_SEARCH = 4
    /** 地图搜索页面  */
    const val VENUE_MAP_SEARCH = 2
    const val VENUE_ALL = 5

    /**
     * Request codes for the venue question screens.
     */
    const val VENUE_PROBLEM_LIST_TO_ASK = 3001
    const val VENUE_PROBLEM_DETAILS_TO_ANSWER = 3002
    const val VENUE_DETAILS_TO_ASK = 3002

    /** 搜索中多选题列表选择后返回data下标  */
    const val SEARCH_ALL = 0
    /**
     * Search result indexes run from 0 to 5 and then 7, so index 6 has no constant.
     */
    const val SEARCH_VENUE = 1
    const val SEARCH_USER = 2
    const val SEARCH_TYPE = 3
    const val SEARCH_KEY = 4
    const val SEARCH_MEET = 5
    const val SEARCH_LIST = 7

    /**
     * Request codes for returning to the search screen from the result list and from the map.
     */
    const val SEARCH_RESULT_TO_SEARCH_CODE = 500
    const val SEARCH_MAP_TO_SEARCH_CODE = 510

    /**
     * Add-business and check-review request codes run from 601 to 604, and editor request codes
     * from 700 to 704.
     */
    const val ADD_BUSINESS_TO_CATEGORY_FIRST_CODE = 601
    const val ADD_BUSINESS_TO_CATEGORY_SECOND_CODE = 602
    const val ADD_BUSINESS_TO_LOCATION_CODE = 603
    const val CHECK_REVIEW_TO_LOCATION_CODE = 604
    const val EDIT_TEXT_TO_EDIT_CODE = 700
    const val EDIT_TO_PREVIEW_CODE = 701
    const val EDIT_TO_SEARCH_CODE = 702
    const val EDIT_TO_THEME_CODE = 703
    const val EDIT_TO_MEET_DEAL_CODE = 704

    /**-----------------------------------------帖子-----------------------------------------  */
    /** 文章类型  */
    /** 文章封面  */
    const val ARTICLE_COVER = 1
    /** 头标题  */
    const val ARTICLE_HEADLINE = 2
    /** 文章标题  */
    const val ARTICLE_SUBHEAD = 3
    /** 文字  */
    const val ARTICLE_TEXT = 4
    /** 照片  */
    const val ARTICLE_PHOTO = 5
    /** 第三方页面  */
    const val ARTICLE_VENUES = 6
    /** 视频  */
    const val ARTICLE_VIDEO = 7
    /** 主题  */
    const val ARTICLE_THEME = 8
    /** 公共  */
    const val ARTICLE_COMMON_SKIP = 9
    /** 类型列表  */
    val ARRAY_ARTICLE_TYPE = intArrayOf(ARTICLE_SUBHEAD, ARTICLE_TEXT, ARTICLE_PHOTO, ARTICLE_VENUES, ARTICLE_VIDEO, ARTICLE_COMMON_SKIP)

    /**-----------------------------------------预约用到的-----------------------------------------  */
    // 短信列表
    /** item type  */
    /** left text  */
    const val LeftTextMessage = 0
    /** Right text  */
    const val RightTextMessage = 1
    /** 系统消息  */
    const val SystemMessage = 2
    /** 预定消息发送者  */
    const val PersonCardMessage = 3
    /** 预定消息的接收者  */
    const val LeftPicMessage = 4
    /** 预定消息的发送者  */
    const val RightPicMessage = 5
    /** 接受视频消息  */
    const val LeftVideoMessage = 6
    /** 发送视频消息  */
    const val RightVideoMessage = 7

    //------------餐厅加载来源------------------------------------//
    /** 餐厅明细加载来源的key  */
    const val EXTRA_BUNDLE_KEY_OF_POSITION = "餐厅明细加载来源的key"
    /** 餐厅明细加载来源所在的位置的key  */
    const val EXTRA_BUNDLE_KEY_OF_POSITION_INDEX = "餐厅明细加载来源所在的位置的key"
    /** 列表选择后是否再跳转其他 Boolean 类型数据  */
    const val EXTRA_KEY_OF_IS_ITEM_CLICK_NEXT = "列表选择后是否再跳转其他"
    /** 选择照片的方式  */
    const val EXTRA_KEY_OF_TAKE_PHOTO_TYPE = "选择照片的方式"


    /**模块--------引导----------  */
    /** 引导大首页  */
    const val GUIDE_HOME_PLUS = "GUIDE_HOME_PLUS"
    /** 引导带我城市  */
    const val GUIDE_HOME_CITY = "GUIDE_HOME_CITY"
    /** 引导大首页搜索  */
    const val GUIDE_HOME_SEARCH = "GUIDE_HOME_SEARCH"
    /** 引导在主页decisionMeet  */
    const val GUIDE_MEET = "GUIDE_MEET"
    /** 引导 邀请好友界面  */
    const val GUIDE_INVITE_FRIEND = "GUIDE_INVITE_FRIEND"
    /** 介绍场馆服务界面  */
    const val GUIDE_VENUE = "GUIDE_VENUE"
    /** 介绍场馆信息  */
    const val GUIDE_VENUE_INFO = "GUIDE_VENUE_INFO"
    /** 引导拉黑时用于显示已读  */
    const val GUIDE_BLOCK = "GUIDE_BLOCK"


    /**图片类型----------*/
    /**
     * 上传给后台图片使用上传图片类型
     */
    const val UPLOAD_VENUE_IMAGE = "0"
    /**
     * Upload image types are strings, not numbers, so they must be compared as text, for example
     * "1" for a diner image.
     */
    const val UPLOAD_DINER_IMAGE = "1"
    const val UPLOAD_RESTAURANT_IMAGE = "2"
    const val UPLOAD_ARTICLE_MEDIA = "3"
    /**
     * 获取登录认证 facebook WeChat
     */
    const val FACEBOOK = "native_facebook"

    /**
     * Facebook获取权限使用
     */
    const val FACEBOOK_PERMISSION = "public_profile"

    /**
     * 微信分享是否成功
     */
    const val FEED_POST_SHARE_WECHAT_MOMENT = 3547

    /**
     * 手机定位 定位成功
     */
    const val FEED_POST_CHECK_IN_SUCCESS = 3333

    // 滑动筛选頁請求參數
    /** 滾動刷新停止時間  */
    const val REFRESH_STOP_TIME = 4000

    // 跳转
    /** 列表选择返回  */
    const val SKIP_TO_BLOCK = 1000
    /** 列表选择返回  */
    const val SKIP_TO_LINE = 1100
    /** 相机返回  */
    const val SKIP_TO_CAMERA = 1200
    /** 地图选点返回  */
    const val SKIP_TO_MAP = 1201
    /** 跳转加号去添加场馆  */
    const val PLUS_TO_ADD_VENUE = 2201

    /** 跳转去添加评论  */
    const val REQUEST_ADD_REVIEW_PAGE = 6872;

    /**-----------------------------------------------Alpha-----------------------------------------------  */
    const val ALPHA_VENUE_PROPERTY = 201
    /**
     * Alpha types run from 200 to 205, with 201 declared first. None of them overlaps the venue
     * detail range of 100 to 151.
     */
    const val ALPHA_GALLERY_BACKGROUND = 200
    const val ALPHA_VENUE_AVATAR_CONTENT = 202
    const val ALPHA_VENUE_AWARDS = 203
    const val ALPHA_VENUE_BASE_INFO = 204
    const val ALPHA_VENUE_INTRODUCTION = 205
    /**
     * Holds 24 distinct types: venue details 100, 101 and 103 to 117, the shared types 150 and
     * 151, and alpha types 201 to 205. VENUE_GALLERY_INFO (102) and ALPHA_GALLERY_BACKGROUND (200)
     * are not in it.
     */
    val ARRAY_VENUE_DETAIL_TYPE = intArrayOf(VENUE_BASE_INFO, VENUE_VOTE_INFO, VENUE_BIZ_INFO, VENUE_ADDRESS_INFO, VENUE_REVIEW_INFO, VENUE_PROMOTION_INFO, VENUE_PURCHASABLE_INFO, VENUE_ADS_INFO, VENUE_DATA_INFO, VENUE_NEARBY_INFO, VENUE_SIMILAR_INFO, VENUE_THIRD_PARTY_INFO, VENUE_CLICKABLE_GALLERY_INFO, VENUE_GALLERY_VOTE_INFO, VENUE_VIDEO_GALLERY_INFO, VENUE_CLAIM_BASE_INFO, VENUE_QUESTION_INFO, VENUE_COMMON_GALLERY_INFO, VENUE_COMMON_ARTICLE_INFO, ALPHA_VENUE_PROPERTY, ALPHA_VENUE_AVATAR_CONTENT, ALPHA_VENUE_AWARDS, ALPHA_VENUE_BASE_INFO, ALPHA_VENUE_INTRODUCTION)
}
