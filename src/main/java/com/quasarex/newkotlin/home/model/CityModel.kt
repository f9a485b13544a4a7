/*
 * Same code-and-message wrapper as CityListModel, but carrying a single SearchCityModel instead of
 * a list.
 */
package com.quasarex.newkotlin.home.model

class CityModel(val code:Int,val body:SearchCityModel,val message:String) {
}
