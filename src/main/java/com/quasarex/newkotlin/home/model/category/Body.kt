/*
 * Plain data holder for one category entry, listed in the body of a HotKeys response.
 */
package com.quasarex.newkotlin.home.model.category

data class Body(
    val id: Int,
    val menuPlace: Int,
    val cityId: Int,
    val position: Int,
    val title: String,
    val cnTitle: String,
    val icon: String,
    val isValid: String,
    val type: Int,
    val fkId: Int,
    val parameter: String
)
