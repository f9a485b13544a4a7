/*
 * View callback that receives all-category search results as a raw string.
 */
package com.quasarex.newkotlin.search.views.iviews

interface ISearchAllView {
    fun showSearchAllData(data: String)
}
