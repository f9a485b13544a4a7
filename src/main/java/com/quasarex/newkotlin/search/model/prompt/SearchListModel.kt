/*
 * Bundles cacheKey, viewType and rank with a User, a ContentVo and a ClickParameter into one
 * immutable record.
 */
package com.quasarex.newkotlin.search.model.prompt

data class SearchListModel(
    val cacheKey: String,
    val viewType: Int,
    val rank: Int,
    val user: User,
    val contentVo: ContentVo,
    val clickParameter: ClickParameter
)
