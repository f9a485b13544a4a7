/*
 * Holds compile-time constants in one object: a sample home-page JSON response and several groups
 * of integer codes, each group marked by a shared name prefix. The object has no state and no
 * methods, so nothing needs to be called in any order. Every `const val` is inlined into the code
 * that reads it at compile time, so a changed value only takes effect in code that is recompiled.
 * The same numbers recur across groups (1 is HOME_SEARCH, SEARCH_VENUE and VENUE_SEARCH), so which
 * group a value belongs to has to come from where it is used, not from the number.
 */
package com.quasarex.newkotlin.constant

/**
 * The home string parses to an object whose "section" array holds four sections of types 1, 2, 3
 * and 4, each with id 1 and cityId 21. Each section's "list" holds three items of types 21, 22 and
 * 10 with sort 1, 2 and 3. "actionParameter" and "parameter" are JSON strings, not objects: a
 * parser returns the text {"key":"value"}, which needs a second parse to reach the key. Joining
 * literals with + keeps the value a compile-time constant.
 */
object Constant{
    // Sample home page response
    const val home = "{\n" +
"    \"section\": [\n" +
"        {\n" +
"            \"id\": 1,\n" +
"            \"cityId\": 21,\n" +
"            \"type\": 1,\n" +
"            \"title\": \"Fuck you\",\n" +
"            \"cnTitle\": \"草你妈\",\n" +
"            \"showAction\": 1,\n" +
"            \"actionTitle\": \"All\",\n" +
"            \"cnActionTitle\": \"查看更多\",\n" +
"            \"showAmount\": 1,\n" +
"            \"actionParameter\": \"{\\\"key\\\": \\\"value\\\"}\",\n" +
"            \"sort\": 0,\n" +
"            \"cd\": \"2015-08-02 23:12:31\",\n" +
"            \"ud\": \"2015-08-02 23:12:31\",\n" +
"            \"isValid\": 1,\n" +
"            \"list\": [\n" +
"                {\n" +
"                    \"id\": 1,\n" +
"                    \"fkSectionId\": 1,\n" +
"                    \"type\": 21,\n" +
"                    \"fkId\": 6543,\n" +
"                    \"parameter\": \"{\\\"key\\\":\\\"value\\\"}\",\n" +
"                    \"sourceDinerId\": 765,\n" +
"                    \"contentImage\": \"/image/image.jpng\",\n" +
"                    \"title\": \"Shit\",\n" +
"                    \"cnTitle\": \"一坨屎\",\n" +
"                    \"subTitle\": \"nmmp\",\n" +
"                    \"cnSubTitle\": \"你妈卖批\",\n" +
"                    \"markIcon\": \"/icon/icon.png\",\n" +
"                    \"cnMarkIcon\": \"/icon/icon.png\",\n" +
"                    \"markInfo\": \"mmmm\",\n" +
"                    \"cnMarkInfo\": \"妈卖批\",\n" +
"                    \"extraInfo\": \"nnnnn\",\n" +
"                    \"cnExtraInfo\": \"奶奶的腿儿\",\n" +
"                    \"cd\": \"2015-08-02 23:12:31\",\n" +
"                    \"ud\": \"2015-08-02 23:12:31\",\n" +
"                    \"isValid\": 1,\n" +
"                    \"startDate\": \"2015-08-02 23:12:31\",\n" +
"                    \"expiredDate\": \"2019-08-02 23:12:31\",\n" +
"                    \"sort\": 1\n" +
"                },\n" +
"                {\n" +
"                    \"id\": 2,\n" +
"                    \"fkSectionId\": 1,\n" +
"                    \"type\": 22,\n" +
"                    \"fkId\": 6543,\n" +
"                    \"parameter\": \"{\\\"key\\\":\\\"value\\\"}\",\n" +
"                    \"sourceDinerId\": 765,\n" +
"                    \"contentImage\": \"/image/image.jpng\",\n" +
"                    \"title\": \"Shit\",\n" +
"                    \"cnTitle\": \"一坨屎\",\n" +
"                    \"subTitle\": \"nmmp\",\n" +
"                    \"cnSubTitle\": \"你妈卖批\",\n" +
"                    \"markIcon\": \"/icon/icon.png\",\n" +
"                    \"cnMarkIcon\": \"/icon/icon.png\",\n" +
"                    \"markInfo\": \"mmmm\",\n" +
"                    \"cnMarkInfo\": \"妈卖批\",\n" +
"                    \"extraInfo\": \"nnnnn\",\n" +
"                    \"cnExtraInfo\": \"奶奶的腿儿\",\n" +
"                    \"cd\": \"2015-08-02 23:12:31\",\n" +
"                    \"ud\": \"2015-08-02 23:12:31\",\n" +
"                    \"isValid\": 1,\n" +
"                    \"startDate\": \"2015-08-02 23:12:31\",\n" +
"                    \"expiredDate\": \"2019-08-02 23:12:31\",\n" +
"                    \"sort\": 2\n" +
"                },\n" +
"                {\n" +
"                    \"id\": 3,\n" +
"                    \"fkSectionId\": 1,\n" +
"                    \"type\": 10,\n" +
"                    \"fkId\": 6543,\n" +
"                    \"parameter\": \"{\\\"key\\\":\\\"value\\\"}\",\n" +
"                    \"sourceDinerId\": 765,\n" +
"                    \"contentImage\": \"/image/image.jpng\",\n" +
"                    \"title\": \"Shit\",\n" +
"                    \"cnTitle\": \"一坨屎\",\n" +
"                    \"subTitle\": \"nmmp\",\n" +
"                    \"cnSubTitle\": \"你妈卖批\",\n" +
"                    \"markIcon\": \"/icon/icon.png\",\n" +
"                    \"cnMarkIcon\": \"/icon/icon.png\",\n" +
"                    \"markInfo\": \"mmmm\",\n" +
"                    \"cnMarkInfo\": \"妈卖批\",\n" +
"                    \"extraInfo\": \"nnnnn\",\n" +
"                    \"cnExtraInfo\": \"奶奶的腿儿\",\n" +
"                    \"cd\": \"2015-08-02 23:12:31\",\n" +
"                    \"ud\": \"2015-08-02 23:12:31\",\n" +
"                    \"isValid\": 1,\n" +
"                    \"startDate\": \"2015-08-02 23:12:31\",\n" +
"                    \"expiredDate\": \"2019-08-02 23:12:31\",\n" +
"                    \"sort\": 3\n" +
"                }\n" +
"            ]\n" +
"        },\n" +
"        {\n" +
"            \"id\": 1,\n" +
"            \"cityId\": 21,\n" +
"            \"type\": 2,\n" +
"            \"title\": \"Fuck you\",\n" +
"            \"cnTitle\": \"草你妈\",\n" +
"            \"showAction\": 1,\n" +
"            \"actionTitle\": \"All\",\n" +
"            \"cnActionTitle\": \"查看更多\",\n" +
"            \"showAmount\": 1,\n" +
"            \"actionParameter\": \"{\\\"key\\\": \\\"value\\\"}\",\n" +
"            \"sort\": 0,\n" +
"            \"cd\": \"2015-08-02 23:12:31\",\n" +
"            \"ud\": \"2015-08-02 23:12:31\",\n" +
"            \"isValid\": 1,\n" +
"            \"list\": [\n" +
"                {\n" +
"                    \"id\": 1,\n" +
"                    \"fkSectionId\": 1,\n" +
"                    \"type\": 21,\n" +
"                    \"fkId\": 6543,\n" +
"                    \"parameter\": \"{\\\"key\\\":\\\"value\\\"}\",\n" +
"                    \"sourceDinerId\": 765,\n" +
"                    \"contentImage\": \"/image/image.jpng\",\n" +
"                    \"title\": \"Shit\",\n" +
"                    \"cnTitle\": \"一坨屎\",\n" +
"                    \"subTitle\": \"nmmp\",\n" +
"                    \"cnSubTitle\": \"你妈卖批\",\n" +
"                    \"markIcon\": \"/icon/icon.png\",\n" +
"                    \"cnMarkIcon\": \"/icon/icon.png\",\n" +
"                    \"markInfo\": \"mmmm\",\n" +
"                    \"cnMarkInfo\": \"妈卖批\",\n" +
"                    \"extraInfo\": \"nnnnn\",\n" +
"                    \"cnExtraInfo\": \"奶奶的腿儿\",\n" +
"                    \"cd\": \"2015-08-02 23:12:31\",\n" +
"                    \"ud\": \"2015-08-02 23:12:31\",\n" +
"                    \"isValid\": 1,\n" +
"                    \"startDate\": \"2015-08-02 23:12:31\",\n" +
"                    \"expiredDate\": \"2019-08-02 23:12:31\",\n" +
"                    \"sort\": 1\n" +
"                },\n" +
"                {\n" +
"                    \"id\": 2,\n" +
"                    \"fkSectionId\": 1,\n" +
"                    \"type\": 22,\n" +
"                    \"fkId\": 6543,\n" +
"                    \"parameter\": \"{\\\"key\\\":\\\"value\\\"}\",\n" +
"                    \"sourceDinerId\": 765,\n" +
"                    \"contentImage\": \"/image/image.jpng\",\n" +
"                    \"title\": \"Shit\",\n" +
"                    \"cnTitle\": \"一坨屎\",\n" +
"                    \"subTitle\": \"nmmp\",\n" +
"                    \"cnSubTitle\": \"你妈卖批\",\n" +
"                    \"markIcon\": \"/icon/icon.png\",\n" +
"                    \"cnMarkIcon\": \"/icon/icon.png\",\n" +
"                    \"markInfo\": \"mmmm\",\n" +
"                    \"cnMarkInfo\": \"妈卖批\",\n" +
"                    \"extraInfo\": \"nnnnn\",\n" +
"                    \"cnExtraInfo\": \"奶奶的腿儿\",\n" +
"                    \"cd\": \"2015-08-02 23:12:31\",\n" +
"                    \"ud\": \"2015-08-02 23:12:31\",\n" +
"                    \"isValid\": 1,\n" +
"                    \"startDate\": \"2015-08-02 23:12:31\",\n" +
"                    \"expiredDate\": \"2019-08-02 23:12:31\",\n" +
"                    \"sort\": 2\n" +
"                },\n" +
"                {\n" +
"                    \"id\": 3,\n" +
"                    \"fkSectionId\": 1,\n" +
"                    \"type\": 10,\n" +
"                    \"fkId\": 6543,\n" +
"                    \"parameter\": \"{\\\"key\\\":\\\"value\\\"}\",\n" +
"                    \"sourceDinerId\": 765,\n" +
"                    \"contentImage\": \"/image/image.jpng\",\n" +
"                    \"title\": \"Shit\",\n" +
"                    \"cnTitle\": \"一坨屎\",\n" +
"                    \"subTitle\": \"nmmp\",\n" +
"                    \"cnSubTitle\": \"你妈卖批\",\n" +
"                    \"markIcon\": \"/icon/icon.png\",\n" +
"                    \"cnMarkIcon\": \"/icon/icon.png\",\n" +
"                    \"markInfo\": \"mmmm\",\n" +
"                    \"cnMarkInfo\": \"妈卖批\",\n" +
"                    \"extraInfo\": \"nnnnn\",\n" +
"                    \"cnExtraInfo\": \"奶奶的腿儿\",\n" +
"                    \"cd\": \"2015-08-02 23:12:31\",\n" +
"                    \"ud\": \"2015-08-02 23:12:31\",\n" +
"                    \"isValid\": 1,\n" +
"                    \"startDate\": \"2015-08-02 23:12:31\",\n" +
"                    \"expiredDate\": \"2019-08-02 23:12:31\",\n" +
"                    \"sort\": 3\n" +
"                }\n" +
"            ]\n" +
"        },\n" +
"        {\n" +
"            \"id\": 1,\n" +
"            \"cityId\": 21,\n" +
"            \"type\": 3,\n" +
"            \"title\": \"Fuck you\",\n" +
"            \"cnTitle\": \"草你妈\",\n" +
"            \"showAction\": 1,\n" +
"            \"actionTitle\": \"All\",\n" +
"            \"cnActionTitle\": \"查看更多\",\n" +
"            \"showAmount\": 1,\n" +
"            \"actionParameter\": \"{\\\"key\\\": \\\"value\\\"}\",\n" +
"            \"sort\": 0,\n" +
"            \"cd\": \"2015-08-02 23:12:31\",\n" +
"            \"ud\": \"2015-08-02 23:12:31\",\n" +
"            \"isValid\": 1,\n" +
"            \"list\": [\n" +
"                {\n" +
"                    \"id\": 1,\n" +
"                    \"fkSectionId\": 1,\n" +
"                    \"type\": 21,\n" +
"                    \"fkId\": 6543,\n" +
"                    \"parameter\": \"{\\\"key\\\":\\\"value\\\"}\",\n" +
"                    \"sourceDinerId\": 765,\n" +
"                    \"contentImage\": \"/image/image.jpng\",\n" +
"                    \"title\": \"Shit\",\n" +
"                    \"cnTitle\": \"一坨屎\",\n" +
"                    \"subTitle\": \"nmmp\",\n" +
"                    \"cnSubTitle\": \"你妈卖批\",\n" +
"                    \"markIcon\": \"/icon/icon.png\",\n" +
"                    \"cnMarkIcon\": \"/icon/icon.png\",\n" +
"                    \"markInfo\": \"mmmm\",\n" +
"                    \"cnMarkInfo\": \"妈卖批\",\n" +
"                    \"extraInfo\": \"nnnnn\",\n" +
"                    \"cnExtraInfo\": \"奶奶的腿儿\",\n" +
"                    \"cd\": \"2015-08-02 23:12:31\",\n" +
"                    \"ud\": \"2015-08-02 23:12:31\",\n" +
"                    \"isValid\": 1,\n" +
"                    \"startDate\": \"2015-08-02 23:12:31\",\n" +
"                    \"expiredDate\": \"2019-08-02 23:12:31\",\n" +
"                    \"sort\": 1\n" +
"                },\n" +
"                {\n" +
"                    \"id\": 2,\n" +
"                    \"fkSectionId\": 1,\n" +
"                    \"type\": 22,\n" +
"                    \"fkId\": 6543,\n" +
"                    \"parameter\": \"{\\\"key\\\":\\\"value\\\"}\",\n" +
"                    \"sourceDinerId\": 765,\n" +
"                    \"contentImage\": \"/image/image.jpng\",\n" +
"                    \"title\": \"Shit\",\n" +
"                    \"cnTitle\": \"一坨屎\",\n" +
"                    \"subTitle\": \"nmmp\",\n" +
"                    \"cnSubTitle\": \"你妈卖批\",\n" +
"                    \"markIcon\": \"/icon/icon.png\",\n" +
"                    \"cnMarkIcon\": \"/icon/icon.png\",\n" +
"                    \"markInfo\": \"mmmm\",\n" +
"                    \"cnMarkInfo\": \"妈卖批\",\n" +
"                    \"extraInfo\": \"nnnnn\",\n" +
"                    \"cnExtraInfo\": \"奶奶的腿儿\",\n" +
"                    \"cd\": \"2015-08-02 23:12:31\",\n" +
"                    \"ud\": \"2015-08-02 23:12:31\",\n" +
"                    \"isValid\": 1,\n" +
"                    \"startDate\": \"2015-08-02 23:12:31\",\n" +
"                    \"expiredDate\": \"2019-08-02 23:12:31\",\n" +
"                    \"sort\": 2\n" +
"                },\n" +
"                {\n" +
"                    \"id\": 3,\n" +
"                    \"fkSectionId\": 1,\n" +
"                    \"type\": 10,\n" +
"                    \"fkId\": 6543,\n" +
"                    \"parameter\": \"{\\\"key\\\":\\\"value\\\"}\",\n" +
"                    \"sourceDinerId\": 765,\n" +
"                    \"contentImage\": \"/image/image.jpng\",\n" +
"                    \"title\": \"Shit\",\n" +
"                    \"cnTitle\": \"一坨屎\",\n" +
"                    \"subTitle\": \"nmmp\",\n" +
"                    \"cnSubTitle\": \"你妈卖批\",\n" +
"                    \"markIcon\": \"/icon/icon.png\",\n" +
"                    \"cnMarkIcon\": \"/icon/icon.png\",\n" +
"                    \"markInfo\": \"mmmm\",\n" +
"                    \"cnMarkInfo\": \"妈卖批\",\n" +
"                    \"extraInfo\": \"nnnnn\",\n" +
"                    \"cnExtraInfo\": \"奶奶的腿儿\",\n" +
"                    \"cd\": \"2015-08-02 23:12:31\",\n" +
"                    \"ud\": \"2015-08-02 23:12:31\",\n" +
"                    \"isValid\": 1,\n" +
"                    \"startDate\": \"2015-08-02 23:12:31\",\n" +
"                    \"expiredDate\": \"2019-08-02 23:12:31\",\n" +
"                    \"sort\": 3\n" +
"                }\n" +
"            ]\n" +
"        },\n" +
"        {\n" +
"            \"id\": 1,\n" +
"            \"cityId\": 21,\n" +
"            \"type\": 4,\n" +
"            \"title\": \"Fuck you\",\n" +
"            \"cnTitle\": \"草你妈\",\n" +
"            \"showAction\": 1,\n" +
"            \"actionTitle\": \"All\",\n" +
"            \"cnActionTitle\": \"查看更多\",\n" +
"            \"showAmount\": 1,\n" +
"            \"actionParameter\": \"{\\\"key\\\": \\\"value\\\"}\",\n" +
"            \"sort\": 0,\n" +
"            \"cd\": \"2015-08-02 23:12:31\",\n" +
"            \"ud\": \"2015-08-02 23:12:31\",\n" +
"            \"isValid\": 1,\n" +
"            \"list\": [\n" +
"                {\n" +
"                    \"id\": 1,\n" +
"                    \"fkSectionId\": 1,\n" +
"                    \"type\": 21,\n" +
"                    \"fkId\": 6543,\n" +
"                    \"parameter\": \"{\\\"key\\\":\\\"value\\\"}\",\n" +
"                    \"sourceDinerId\": 765,\n" +
"                    \"contentImage\": \"/image/image.jpng\",\n" +
"                    \"title\": \"Shit\",\n" +
"                    \"cnTitle\": \"一坨屎\",\n" +
"                    \"subTitle\": \"nmmp\",\n" +
"                    \"cnSubTitle\": \"你妈卖批\",\n" +
"                    \"markIcon\": \"/icon/icon.png\",\n" +
"                    \"cnMarkIcon\": \"/icon/icon.png\",\n" +
"                    \"markInfo\": \"mmmm\",\n" +
"                    \"cnMarkInfo\": \"妈卖批\",\n" +
"                    \"extraInfo\": \"nnnnn\",\n" +
"                    \"cnExtraInfo\": \"奶奶的腿儿\",\n" +
"                    \"cd\": \"2015-08-02 23:12:31\",\n" +
"                    \"ud\": \"2015-08-02 23:12:31\",\n" +
"                    \"isValid\": 1,\n" +
"                    \"startDate\": \"2015-08-02 23:12:31\",\n" +
"                    \"expiredDate\": \"2019-08-02 23:12:31\",\n" +
"                    \"sort\": 1\n" +
"                },\n" +
"                {\n" +
"                    \"id\": 2,\n" +
"                    \"fkSectionId\": 1,\n" +
"                    \"type\": 22,\n" +
"                    \"fkId\": 6543,\n" +
"                    \"parameter\": \"{\\\"key\\\":\\\"value\\\"}\",\n" +
"                    \"sourceDinerId\": 765,\n" +
"                    \"contentImage\": \"/image/image.jpng\",\n" +
"                    \"title\": \"Shit\",\n" +
"                    \"cnTitle\": \"一坨屎\",\n" +
"                    \"subTitle\": \"nmmp\",\n" +
"                    \"cnSubTitle\": \"你妈卖批\",\n" +
"                    \"markIcon\": \"/icon/icon.png\",\n" +
"                    \"cnMarkIcon\": \"/icon/icon.png\",\n" +
"                    \"markInfo\": \"mmmm\",\n" +
"                    \"cnMarkInfo\": \"妈卖批\",\n" +
"                    \"extraInfo\": \"nnnnn\",\n" +
"                    \"cnExtraInfo\": \"奶奶的腿儿\",\n" +
"                    \"cd\": \"2015-08-02 23:12:31\",\n" +
"                    \"ud\": \"2015-08-02 23:12:31\",\n" +
"                    \"isValid\": 1,\n" +
"                    \"startDate\": \"2015-08-02 23:12:31\",\n" +
"                    \"expiredDate\": \"2019-08-02 23:12:31\",\n" +
"                    \"sort\": 2\n" +
"                },\n" +
"                {\n" +
"                    \"id\": 3,\n" +
"                    \"fkSectionId\": 1,\n" +
"                    \"type\": 10,\n" +
"                    \"fkId\": 6543,\n" +
"                    \"parameter\": \"{\\\"key\\\":\\\"value\\\"}\",\n" +
"                    \"sourceDinerId\": 765,\n" +
"                    \"contentImage\": \"/image/image.jpng\",\n" +
"                    \"title\": \"Shit\",\n" +
"                    \"cnTitle\": \"一坨屎\",\n" +
"                    \"subTitle\": \"nmmp\",\n" +
"                    \"cnSubTitle\": \"你妈卖批\",\n" +
"                    \"markIcon\": \"/icon/icon.png\",\n" +
"                    \"cnMarkIcon\": \"/icon/icon.png\",\n" +
"                    \"markInfo\": \"mmmm\",\n" +
"                    \"cnMarkInfo\": \"妈卖批\",\n" +
"                    \"extraInfo\": \"nnnnn\",\n" +
"                    \"cnExtraInfo\": \"奶奶的腿儿\",\n" +
"                    \"cd\": \"2015-08-02 23:12:31\",\n" +
"                    \"ud\": \"2015-08-02 23:12:31\",\n" +
"                    \"isValid\": 1,\n" +
"                    \"startDate\": \"2015-08-02 23:12:31\",\n" +
"                    \"expiredDate\": \"2019-08-02 23:12:31\",\n" +
"                    \"sort\": 3\n" +
"                }\n" +
"            ]\n" +
"        }\n" +
"    ]\n" +
"}"

    /**
     * HOME_BANNER, HOME_SEARCH and HOME_TRENDING_NOW start a run of consecutive values that
     * continues from HOME_MEET to HOME_SYSTEM_LIST below, giving nine distinct values from 0 to 8.
     * A new member should take 9 to keep them distinct. A `when` over these values takes the first
     * branch whose value is equal, so a repeated number would make the later branch unreachable.
     */
    const val HOME_BANNER = 0
    /**
     * HOME_SEARCH shares the value 1 with SEARCH_VENUE and VENUE_SEARCH, so a value of 1 alone
     * doesn't say which group it came from.
     */
    const val HOME_SEARCH = 1
    const val HOME_TRENDING_NOW = 2

    /**
     * The blank line only separates groups of names; the numbers carry on from HOME_TRENDING_NOW,
     * so HOME_MEET is 3.
     */
    const val HOME_MEET = 3
    const val HOME_BOOK = 4
    const val HOME_DELIVERY = 5
    const val HOME_DINER = 6
    const val HOME_USER_LIST = 7
    /**
     * HOME_SYSTEM_LIST is the highest HOME_ value. A range check such as
     * HOME_BANNER..HOME_SYSTEM_LIST covers all nine values, from 0 to 8.
     */
    const val HOME_SYSTEM_LIST = 8

    /**
     * SEARCH_ALL is 0, the same value as HOME_BANNER, and SEARCH_ALL through SEARCH_MEET run from
     * 0 to 5 with no gaps.
     */
    const val SEARCH_ALL = 0
    const val SEARCH_VENUE = 1
    const val SEARCH_USER = 2
    const val SEARCH_TYPE = 3
    const val SEARCH_KEY = 4
    /**
     * SEARCH_MEET is 5 and has the same value as HOME_DELIVERY.
     */
    const val SEARCH_MEET = 5
    /**
     * SEARCH_LIST is 7, not 6, and no SEARCH_ member takes 6. A range test of
     * SEARCH_ALL..SEARCH_MEET (0 to 5) would therefore not include SEARCH_LIST.
     */
    const val SEARCH_LIST = 7

    // DINER CATEGORY
    const val CATEGORY_HOTELS = 100
    /**
     * The CATEGORY_ values are the multiples of 100 from CATEGORY_HOTELS (100) to CATEGORY_DINING
     * (1300), thirteen in all. Dividing by 100 gives 1 to 13 in declared order, for example 200 /
     * 100 = 2 here. The gaps of 99 between neighbours hold no values in this object.
     */
    const val CATEGORY_ARTS_CULTURE = 200
    const val CATEGORY_BEAUTY_SPA = 300
    const val CATEGORY_EDUCATION = 400
    const val CATEGORY_HEALTHCARE = 500
    const val CATEGORY_NIGHTLIFE = 600
    const val CATEGORY_RECREATION = 700
    const val CATEGORY_HOUSING = 800
    const val CATEGORY_SERVICE = 900
    /**
     * CATEGORY_SPORTS_FITNESS is the first value with four digits. Integer division by 100 still
     * keeps the order: 1000 / 100 = 10, then 11, 12 and 13 for the three that follow.
     */
    const val CATEGORY_SPORTS_FITNESS = 1000
    const val CATEGORY_TRAVEL = 1100
    const val CATEGORY_SHOPING = 1200
    /**
     * CATEGORY_DINING is the largest category value at 1300, and it is also the largest number in
     * the object.
     */
    const val CATEGORY_DINING = 1300


    /**
     * The VENUE_ codes run from 1 to 4 and start at 1, not 0, so 0 matches no VENUE_ constant.
     * Numerically they equal HOME_SEARCH..HOME_MEET and SEARCH_VENUE..SEARCH_TYPE, so mixing
     * groups in one comparison can't tell them apart.
     */
    const val VENUE_SEARCH = 1
    const val VENUE_MAP_SEARCH = 2
    const val VENUE_ADD_SEARCH = 3
    /**
     * VENUE_CHECK_SEARCH is the highest VENUE_ value. A new VENUE_ member taking 5 would keep the
     * run unbroken.
     */
    const val VENUE_CHECK_SEARCH = 4

    /**
     * MENU_NUM and PAGE_NUM stand alone rather than forming a run of ids. Nothing here ties them
     * to each other or to the groups above, and PAGE_NUM simply holds twice MENU_NUM's value.
     */
    const val MENU_NUM = 10
    /**
     * Because the value is inlined, a module compiled against 20 keeps using 20 until it is
     * rebuilt, even after this line changes.
     */
    const val PAGE_NUM = 20

    // REQUEST CODE
    const val ADD_BUSINESS_TO_LOCATION_CODE = 603
    /**
     * The request codes aren't declared in numeric order: ADD_BUSINESS_TO_LOCATION_CODE (603)
     * comes before 601 and 602. All five codes (500, 510, 601, 602 and 603) are distinct from one
     * another, so a handler matching on the code finds at most one of them. A new code should
     * avoid these five numbers.
     */
    const val ADD_BUSINESS_TO_CATEGORY_FIRST_CODE = 601
    const val ADD_BUSINESS_TO_CATEGORY_SECOND_CODE = 602
    /**
     * SEARCH_RESULT_TO_SEARCH_CODE is 500, the same value as CATEGORY_HEALTHCARE. Code that
     * receives both kinds of number in one Int can't tell them apart by value.
     */
    const val SEARCH_RESULT_TO_SEARCH_CODE = 500
    /**
     * SEARCH_MAP_TO_SEARCH_CODE is 510, which isn't a multiple of 100, so unlike 500 it equals no
     * CATEGORY_ value. It is the only request code outside the 600s apart from
     * SEARCH_RESULT_TO_SEARCH_CODE.
     */
    const val SEARCH_MAP_TO_SEARCH_CODE = 510
}
