/*
 * Empty interface for the search view; it declares no methods.
 */
package com.quasarex.newkotlin.search.views.iviews

interface ISearchView {

}
