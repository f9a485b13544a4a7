/*
 * Callback contract for a view that receives a city string, or is told that loading it failed.
 */
package com.quasarex.newkotlin.home.view.ivews

interface ICurrentCityView {

    /**
     * city
     */
    fun loadCity(data:String)

    fun loadCityFail()
}
