/*
 * View callback for list search data; implementations may throw JSONException.
 */
package com.quasarex.newkotlin.search.views.iviews

import org.json.JSONException

interface ISearchListView {
    @Throws(JSONException::class)
    fun showSearchListData(listData: String)
}
