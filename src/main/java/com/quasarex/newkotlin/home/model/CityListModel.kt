/*
 * Response wrapper with a status code, a message and a mutable list of SearchCityModel entries; as
 * a plain class it has no value equality.
 */
package com.quasarex.newkotlin.home.model

class CityListModel(val code:Int,val body: MutableList<SearchCityModel>,val message:String) {
}
