/*
 * Holds one record: an id, short and full cn and en names, a level, a phone code, and integer
 * hotCity and isRealLocation values.
 */
package com.quasarex.newkotlin.home.model

data class SearchCityModel(
    val id: Int,
    val cnName: String,
    val enName: String,
    val fullCnName: String,
    val fullEnName: String,
    val level: Int,
    val phoneCode: String,
    val hotCity: Int,
    val isRealLocation: Int
)
