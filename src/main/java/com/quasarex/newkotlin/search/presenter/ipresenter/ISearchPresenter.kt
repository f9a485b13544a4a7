package com.quasarex.newkotlin.search.presenter.ipresenter

/**
 * 搜索专用presenter
 */
interface ISearchPresenter
