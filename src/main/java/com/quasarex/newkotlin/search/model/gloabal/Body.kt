/*
 * Holds one page of search results with its paginator string and next-page token.
 */
package com.quasarex.newkotlin.search.model.gloabal

data class Body(
    val searchResultList: List<SearchResult>,
    val paginator: String,
    val nextPageToken: String
)
