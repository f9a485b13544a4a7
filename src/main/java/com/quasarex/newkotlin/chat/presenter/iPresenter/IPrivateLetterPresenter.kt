/*
 * Contract for loading the private-letter list and sending a private letter.
 */
package com.quasarex.newkotlin.chat.presenter.iPresenter

import android.content.Context

import core.util.BonRPsAdapter

interface IPrivateLetterPresenter{
    fun privateLetter(context: Context, params:BonRPsAdapter)
    fun sendPrivateLetter(context: Context, params:BonRPsAdapter)
}
