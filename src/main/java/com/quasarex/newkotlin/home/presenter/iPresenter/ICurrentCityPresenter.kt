/*
 * Declares loading the current city from a Context and BonRPsAdapter params.
 */
package com.quasarex.newkotlin.home.presenter.iPresenter

import android.content.Context

import core.util.BonRPsAdapter

interface ICurrentCityPresenter {

    fun loadCity(context: Context, params: BonRPsAdapter)

}
