/*
 * Holds the body of an all-search reply as a list of SearchResultGroupVo groups.
 */
package com.quasarex.newkotlin.search.model.all

data class Body(
    val searchResultGroupVoList: List<SearchResultGroupVo>
)
