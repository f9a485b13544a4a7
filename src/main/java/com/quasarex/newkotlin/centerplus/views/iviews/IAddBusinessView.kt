/*
 * View callback for showing data once an add succeeds.
 */
package com.quasarex.newkotlin.centerplus.views.iviews

interface IAddBusinessView {

    fun showSuccessData()

}
