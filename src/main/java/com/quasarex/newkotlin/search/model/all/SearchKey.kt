/*
 * Wraps a single search string in a value type compared by content.
 */
package com.quasarex.newkotlin.search.model.all

data class SearchKey(val key: String)
