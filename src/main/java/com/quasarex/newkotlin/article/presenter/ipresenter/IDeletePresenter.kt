/*
 * Declares one article deletion operation taking a context and parameter adapter.
 */
package com.quasarex.newkotlin.article.presenter.ipresenter

import android.content.Context

import core.util.BonRPsAdapter

interface IDeletePresenter {
    fun deleteArticle(context: Context,params : BonRPsAdapter)
}
