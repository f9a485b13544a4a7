/*
 * Section keyed by sectionKey with two titles, where only the items reference is reassignable.
 */
package com.quasarex.newkotlin.search.model.places

data class Section (
    val sectionKey: String,
    val title0: String,
    val title1: String,
    var items: List<Item>
)
