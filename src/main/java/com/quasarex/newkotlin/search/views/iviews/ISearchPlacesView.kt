/*
 * View contract for place results, place-load failure and filter data, each passed as strings.
 */
package com.quasarex.newkotlin.search.views.iviews

import org.json.JSONException

interface ISearchPlacesView {
    @Throws(JSONException::class)
    fun showSearchPlaceData(placeData: String)
    fun showSearchPlaceFailData()
    fun showFilterData(filterData: String)
}
