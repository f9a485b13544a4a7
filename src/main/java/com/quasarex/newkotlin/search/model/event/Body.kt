/*
 * Pairs a list of search results with a paginator in one value.
 */
package com.quasarex.newkotlin.search.model.event

data class Body(
        val searchResultList: List<SearchResult>,
        val paginator: Paginator
)
