/*
 * View callback that receives event search data as a raw string.
 */
package com.quasarex.newkotlin.search.views.iviews

interface ISearchEventView {
    fun showSearchMeetData(meetData: String)
}
