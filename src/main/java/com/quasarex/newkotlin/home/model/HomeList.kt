/*
 * Wraps the sections; equality compares the groups list element by element.
 */
package com.quasarex.newkotlin.home.model

data class HomeList(val groups: MutableList<HomeSectionModel>)
