/*
 * Declares home presenter actions: loading home data with a refresh flag, and showing three kinds
 * of pop-up.
 */
package com.quasarex.newkotlin.home.presenter.iPresenter

import android.content.Context

interface IHomePresenter {

    fun showHomeData(context: Context, isRefresh: Boolean)
    fun showPopAd(context: Context)
    fun showVotePop(context: Context)
    fun showTapInPop(context: Context)

}
