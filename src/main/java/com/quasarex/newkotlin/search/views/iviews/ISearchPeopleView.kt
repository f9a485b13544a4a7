/*
 * View callback for people search data; implementations may throw JSONException.
 */
package com.quasarex.newkotlin.search.views.iviews

import org.json.JSONException

interface ISearchPeopleView {
    @Throws(JSONException::class)
    fun showSearchPeopleData(peopleData: String)
}
