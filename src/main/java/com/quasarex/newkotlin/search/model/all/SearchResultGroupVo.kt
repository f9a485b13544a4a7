/*
 * Groups titled search results together with a click string and click parameter.
 */
package com.quasarex.newkotlin.search.model.all

data class SearchResultGroupVo(
        val groupTitle: String,
        val clickString: String,
        val clickParameter: ClickParameter,
        val compoundSearchResultItemList: List<CompoundSearchResultItem>,
)
