/*
 * Holds shared key constants; SEARCH_KEY is the string key for search data.
 */
package com.quasarex.newkotlin.spdata

object SPConstant {
    //搜索
    const val SEARCH_KEY = "search_key"
}
